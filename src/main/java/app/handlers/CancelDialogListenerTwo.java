/*
 * Dialog button listener whose click cancels the dialog it belongs to, triggering any cancel
 * listener attached to it.
 */
package app.handlers;

import android.content.DialogInterface;

import com.dranono.makemoneyonline.HomeActivity;

public class CancelDialogListenerTwo implements DialogInterface.OnClickListener {

    public CancelDialogListenerTwo(HomeActivity.AlertCallback callback) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
