/*
 * Parses the home request's JSON reply and branches on its boolean "error" field. A true value
 * shows the bonus dialog and reloads the home data. A false value shows an error alert with the
 * daily-check-failed text and closes the progress dialog.
 */
package app.handlers;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.Response;
import com.dranono.makemoneyonline.HomeActivity;
import com.dranono.makemoneyonline.R;

import org.json.JSONException;
import org.json.JSONObject;

 public class HomeResponseListener implements Response.Listener<String> {

    public final HomeActivity activity;

    public HomeResponseListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public void onResponse(String response) {
        // A reply that is not JSON, or that has no boolean "error" field, goes to the catch, which
        // only logs and closes the progress dialog.
        try {
            JSONObject jsonObject = new JSONObject(response);
            boolean rankNineOne = jsonObject.getBoolean("error");
            if (rankNineOne) {
                HomeActivity.showBonusDialog(activity);
                activity.loadHomeData();
            }


            // The same field is read again, so exactly one of the two branches runs for any reply
            // that has it.
            boolean rankOneZero = jsonObject.getBoolean("error");
            if (!rankOneZero) {
                SweetAlertDialog errorDialog = new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE);
                errorDialog.setTitleText("Oops...");
                errorDialog.setContentText(activity.getString(R.string.daily_check_faild));
                errorDialog.show();
                activity.progressDialog.dismiss();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            activity.progressDialog.dismiss();
        }
    }
}
