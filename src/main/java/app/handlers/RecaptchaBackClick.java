/*
 * Click listener that forwards a tap to the back-pressed dispatcher of the owning prompt's host
 * activity, so the button acts exactly like a system back press.
 */
package app.handlers;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.dranono.makemoneyonline.RecaptchaActivity;

public class RecaptchaBackClick implements View.OnClickListener {
    public final RecaptchaActivity.ReloadPrompt owner;
    public RecaptchaBackClick(RecaptchaActivity.ReloadPrompt prompt) {
        this.owner = prompt;
    }
    @Override
    public void onClick(View view) {
        ComponentActivity activity = owner.host;
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
