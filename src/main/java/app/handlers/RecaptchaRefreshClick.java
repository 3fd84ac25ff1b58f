/*
 * Click listener that asks the owning prompt's host RecaptchaActivity to run loadCaptchaData
 * again, refetching the captcha data.
 */
package app.handlers;

import android.view.View;

import com.dranono.makemoneyonline.RecaptchaActivity;

public class RecaptchaRefreshClick implements View.OnClickListener {
    public final RecaptchaActivity.ReloadPrompt owner;
    public RecaptchaRefreshClick(RecaptchaActivity.ReloadPrompt prompt) {
        this.owner = prompt;
    }
    @Override
    public void onClick(View view) {
        RecaptchaActivity activity = owner.host;
        activity.loadCaptchaData();
    }
}
