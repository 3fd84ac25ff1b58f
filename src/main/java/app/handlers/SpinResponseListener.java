/*
 * Checks the JSON reply to a spin request. When its "error" flag is false it shows a
 * non-cancelable error alert titled "Hacker" with the server's message; a true flag shows nothing.
 */
package app.handlers;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.Response;
import com.dranono.makemoneyonline.SpinActivity;

import org.json.JSONException;
import org.json.JSONObject;

 public class SpinResponseListener implements Response.Listener<String> {

    public final SpinActivity activity;

    public SpinResponseListener(SpinActivity spinActivity) {
        this.activity = spinActivity;
    }

    @Override
    public void onResponse(String response) {
        try {
            // A malformed reply, or one without a boolean "error" field, is only logged.
            JSONObject jsonObject = new JSONObject(response);
            boolean rankOne = jsonObject.getBoolean("error");
            if (!rankOne) {
                SweetAlertDialog errorDialog = new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE);
                errorDialog.setTitleText("Hacker");
                // Back presses and outside taps cannot close the alert; only its own button can.
                errorDialog.setCancelable(false);
                errorDialog.setContentText(jsonObject.getString("message"));
                errorDialog.show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
