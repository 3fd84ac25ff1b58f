/*
 * Handles the refer-submit server reply. It parses the body as JSON and branches on its boolean
 * error flag, closing the activity's progress dialog in both branches before showing one of two
 * SweetAlert dialogs. Only the true branch wires a confirm listener, ReferSuccessClickListener,
 * which closes the screen.
 */
package app.handlers;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.dranono.makemoneyonline.Refer_Submit_Activity;

import org.json.JSONException;
import org.json.JSONObject;

public class ReferSubmitResponseListener implements com.android.volley.Response.Listener<String> {
    public final Refer_Submit_Activity activity;
    public ReferSubmitResponseListener(Refer_Submit_Activity activity) {
        this.activity = activity;
    }
    @Override
    public void onResponse(String s) {
        try {
            JSONObject jsonObject = new JSONObject(s);
            boolean error = jsonObject.getBoolean("error");
            // When the flag is true, the completion dialog is shown; when it is false, an
            // error-type dialog shows the reply's message field.
            if (error) {
                activity.progressDialog.dismiss();
                new SweetAlertDialog(activity, SweetAlertDialog.SUCCESS_TYPE)
                        .setTitleText("Nice job!")
                        .setContentText("Referral completed!")
                        .setConfirmText("SUBMIT!")
                        .setConfirmClickListener(new ReferSuccessClickListener(this))
                        .show();
            } else {
                activity.progressDialog.dismiss();
                SweetAlertDialog pDialog = new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE);
                pDialog.setTitleText("Opps...");
                // getString throws JSONException when message is absent; that is caught below
                // after the progress dialog is already gone.
                pDialog.setContentText(jsonObject.getString("message"));
                pDialog.show();
            }
        } catch (JSONException e) {
            // Malformed JSON or a missing error field lands here; nothing beyond the stack trace
            // is shown to the user.
            e.printStackTrace();
        }
    }
}
