/*
 * OK handler for the redeem success alert. It closes the alert with animation, finishes the redeem
 * activity it reaches through the owning RedeemResponseHandler, and then dismisses that activity's
 * loading dialog.
 */
package app.handlers;

import cn.pedant.SweetAlert.SweetAlertDialog;

public class RedeemSuccessClickListener implements SweetAlertDialog.OnSweetClickListener {

    public final RedeemResponseHandler owner;

    public RedeemSuccessClickListener(RedeemResponseHandler owner){
        this.owner = owner;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {

        sweetAlertDialog.dismissWithAnimation();
        owner.activity.finish();
        owner.activity.loadingDialog.dismiss();
    }
}
