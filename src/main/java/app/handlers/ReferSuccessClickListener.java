/*
 * Confirm handler for the referral completion dialog: it animates the dialog away, then finishes
 * the Refer_Submit_Activity reached through the stored response listener.
 */
package app.handlers;

import cn.pedant.SweetAlert.SweetAlertDialog;

public class ReferSuccessClickListener implements SweetAlertDialog.OnSweetClickListener {
    public final ReferSubmitResponseListener activity;
    public ReferSuccessClickListener(ReferSubmitResponseListener activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismissWithAnimation();
        activity.activity.finish();
    }
}
