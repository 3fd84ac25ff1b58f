/*
 * Dialog button listener that cancels its dialog when clicked, so any cancel listener set on that
 * dialog also runs.
 */
package app.handlers;

import android.content.DialogInterface;

import com.dranono.makemoneyonline.HomeActivity;

public class CancelDialogListener implements DialogInterface.OnClickListener {

    public CancelDialogListener(HomeActivity.AlertCallback callback) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
