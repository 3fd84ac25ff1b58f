/*
 * Dialog button listener that only dismisses the dialog whose button was pressed; the
 * constructor's prompt argument is ignored.
 */
package app.handlers;

import android.content.DialogInterface;

import com.dranono.makemoneyonline.HomeActivity;

public class HomeRateCancelListener implements DialogInterface.OnClickListener {
    public HomeRateCancelListener(HomeActivity.MathCardAction.VpnPrompt prompt) {
    }
    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
