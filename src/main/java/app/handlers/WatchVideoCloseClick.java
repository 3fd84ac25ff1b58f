/*
 * Closes the given dialog, then reloads the video screen by starting a new WatchVideoActivity and
 * finishing the current one.
 */
package app.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.dranono.makemoneyonline.WatchVideoActivity;

public class WatchVideoCloseClick implements View.OnClickListener {
    public final WatchVideoActivity activity;
    public final Dialog dialog;
    public WatchVideoCloseClick(WatchVideoActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View view) {
        // Dismissed first so the dialog window does not outlive the activity finished below.
        dialog.dismiss();
        activity.startActivity(new Intent(activity, WatchVideoActivity.class));
        activity.finish();
    }
}
