/*
 * Close button for a spin dialog. It dismisses the dialog, starts a new SpinActivity and finishes
 * the current one, so the spin screen comes back as a fresh instance.
 */
package app.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.dranono.makemoneyonline.SpinActivity;

public class SpinCloseListener implements View.OnClickListener {

    public final SpinActivity activity;
    public final Dialog dialog;

    public SpinCloseListener(SpinActivity activity,Dialog dialog){
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.startActivity(new Intent(activity, SpinActivity.class));
        activity.finish();

    }
}
