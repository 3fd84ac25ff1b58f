/*
 * Closes the given dialog, then restarts RecaptchaActivity by starting a fresh instance from
 * hostActivity and finishing the current one.
 */
package app.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.dranono.makemoneyonline.MathActivity;
import com.dranono.makemoneyonline.RecaptchaActivity;

public class RecaptchaCloseClick implements View.OnClickListener {
    public final RecaptchaActivity activity;
    public final Dialog dialog;
    public RecaptchaCloseClick(RecaptchaActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View view) {
        // Dismissed first so the dialog window does not outlive the activity finished below.
        dialog.dismiss();
        activity.startActivity(new Intent(activity.hostActivity, RecaptchaActivity.class));
        activity.finish();
    }
}
