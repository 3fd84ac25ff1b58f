/*
 * Dialog button listener that dismisses its dialog; unlike cancel, dismiss does not fire the
 * dialog's cancel listener.
 */
package app.handlers;

import android.content.DialogInterface;

import com.dranono.makemoneyonline.HomeActivity;

public class DismissClickListener implements DialogInterface.OnClickListener {

    public DismissClickListener(HomeActivity.VpnCheck.VpnAlert aux) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
