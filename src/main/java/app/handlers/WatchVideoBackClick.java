/*
 * Click listener that forwards a tap to the back-pressed dispatcher of the owning prompt's host
 * activity, giving the same result as a system back press.
 */
package app.handlers;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.dranono.makemoneyonline.WatchVideoActivity;

public class WatchVideoBackClick implements View.OnClickListener {
    public final WatchVideoActivity.ReloadPrompt owner;
    public WatchVideoBackClick(WatchVideoActivity.ReloadPrompt prompt) {
        this.owner = prompt;
    }
    @Override
    public void onClick(View view) {
        ComponentActivity activity = owner.host;
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
