/*
 * Close button for a scratch dialog. It dismisses the dialog, starts a new ScratchActivity and
 * finishes the current one, so the scratch screen comes back as a fresh instance.
 */
package app.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.dranono.makemoneyonline.ScratchActivity;

public class ScratchCloseListener implements View.OnClickListener {

    public final Dialog dialog;
    public final ScratchActivity activity;

    public ScratchCloseListener( ScratchActivity activity,Dialog dialog) {
        this.dialog=dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.startActivity(new Intent(activity, ScratchActivity.class));
        activity.finish();
    }
}
