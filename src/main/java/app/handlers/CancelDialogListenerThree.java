/*
 * Another dialog button listener that cancels the owning dialog on click, which fires the dialog's
 * cancel listener if one is set.
 */
package app.handlers;

import android.content.DialogInterface;

import com.dranono.makemoneyonline.HomeActivity;

public class CancelDialogListenerThree implements DialogInterface.OnClickListener {

    public CancelDialogListenerThree(HomeActivity.AlertCallback callback) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
