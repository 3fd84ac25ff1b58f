/*
 * Dialog button listener for the redeem screen. Its constructor ignores the activity passed in,
 * and its onClick does nothing.
 */
package app.handlers;

import android.content.DialogInterface;

import com.dranono.makemoneyonline.RedeemActivity;

public class RedeemCancelListener implements DialogInterface.OnClickListener {

    public RedeemCancelListener(RedeemActivity activity){}

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

    }
}
