/*
 * Click listener that asks the owning prompt's host WatchVideoActivity to run fetchWatchPage
 * again, refetching the page.
 */
package app.handlers;

import android.view.View;

import com.dranono.makemoneyonline.WatchVideoActivity;

public class WatchVideoRefreshClick implements View.OnClickListener {
    public final WatchVideoActivity.ReloadPrompt owner;
    public WatchVideoRefreshClick(WatchVideoActivity.ReloadPrompt prompt) {
        this.owner = prompt;
    }
    @Override
    public void onClick(View view) {
        WatchVideoActivity activity = owner.host;
        activity.fetchWatchPage();
    }
}
