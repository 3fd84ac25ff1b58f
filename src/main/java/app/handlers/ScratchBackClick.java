/*
 * Click listener that forwards a tap to the back-pressed dispatcher of the owning prompt's host
 * activity, so it behaves like a system back press.
 */
package app.handlers;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.dranono.makemoneyonline.ScratchActivity;

public class ScratchBackClick implements View.OnClickListener {
    public final ScratchActivity.ReloadPrompt owner;
    public ScratchBackClick(ScratchActivity.ReloadPrompt prompt) {
        this.owner = prompt;
    }
    @Override
    public void onClick(View view) {
        ComponentActivity activity = owner.host;
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
