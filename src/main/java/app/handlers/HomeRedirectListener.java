/*
 * Confirm-button handler for the referral success alert. It closes the alert with its animation,
 * opens the home screen and finishes the referral activity, so back does not return to it.
 */
package app.handlers;

import android.content.Intent;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.dranono.makemoneyonline.HomeActivity;

 public class HomeRedirectListener implements SweetAlertDialog.OnSweetClickListener {
    public final ReferResponseListener referListener;

    public HomeRedirectListener(ReferResponseListener referResponseListener) {
        this.referListener = referResponseListener;
    }

    @Override
    public void onClick(SweetAlertDialog sDialog) {
        sDialog.dismissWithAnimation();
        referListener.activity.startActivity(new Intent(referListener.activity, HomeActivity.class));
        referListener.activity.finish();
    }
}
