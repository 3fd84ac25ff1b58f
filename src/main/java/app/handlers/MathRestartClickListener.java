/*
 * View click handler that closes the given dialog and restarts the math screen by launching a new
 * MathActivity and finishing the current one.
 */
package app.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.dranono.makemoneyonline.MathActivity;

public class MathRestartClickListener implements View.OnClickListener {

    public final Dialog dialog;
    public final MathActivity activity;

    public MathRestartClickListener(MathActivity activityUno, Dialog dialogDos) {
        this.activity = activityUno;
        this.dialog = dialogDos;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before the activity finishes so that its window is not left
        // attached to a finishing activity.
        dialog.dismiss();
        activity.startActivity(new Intent(activity, MathActivity.class));
        activity.finish();
    }
}
