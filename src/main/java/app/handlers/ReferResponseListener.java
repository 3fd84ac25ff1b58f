/*
 * Handles the referral server's JSON reply. When "error" is true it shows a success alert whose
 * confirm button, through HomeRedirectListener, sends the user to the home screen. When it is
 * false it shows an error alert with the reply's "message". Every path closes the loading dialog.
 */
package app.handlers;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.Response;
import com.dranono.makemoneyonline.ReferActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class ReferResponseListener implements Response.Listener<String> {

    public final ReferActivity activity;

    public ReferResponseListener(ReferActivity referActivity) {
        this.activity = referActivity;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getBoolean("error")){
                activity.loadingDialog.dismiss();
                SweetAlertDialog successAlert = new SweetAlertDialog(activity, SweetAlertDialog.SUCCESS_TYPE);
                // Passing this listener gives the redirect handler access to the referral activity
                // it starts from and then finishes.
                successAlert.setTitleText("Nice job!")
                        .setContentText("Referal complete!")
                        .setConfirmText("Next!")
                        .setConfirmClickListener(new HomeRedirectListener(this))
                        .show();
            } else {
                activity.loadingDialog.dismiss();
                SweetAlertDialog errorAlert = new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE);
                errorAlert.setTitleText("opps...");
                // If the reply has no "message" string this throws, the catch runs, and the alert
                // is never shown.
                errorAlert.setContentText(jsonObject.getString("message"));
                errorAlert.show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            activity.loadingDialog.dismiss();
        }

    }
}
