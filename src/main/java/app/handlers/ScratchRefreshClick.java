/*
 * Click listener that asks the owning prompt's host ScratchActivity to run fetchScratchPageData
 * again, refetching the page.
 */
package app.handlers;

import android.view.View;

import com.dranono.makemoneyonline.ScratchActivity;

public class ScratchRefreshClick implements View.OnClickListener {
    public final ScratchActivity.ReloadPrompt owner;
    public ScratchRefreshClick(ScratchActivity.ReloadPrompt prompt) {
        this.owner = prompt;
    }
    @Override
    public void onClick(View view) {
        ScratchActivity activity = owner.host;
        activity.fetchScratchPageData();
    }
}
