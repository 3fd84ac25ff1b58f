/*
 * Fills the referral-view screen from the server's JSON: the total referral count, then the
 * referral commission with a " Point" suffix, and finally closes the progress dialog.
 */
package app.handlers;

import com.android.volley.Response;
import com.dranono.makemoneyonline.ReferViewActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class ReferViewResponseListener implements Response.Listener<String> {
    public final ReferViewActivity activity;

    public ReferViewResponseListener(ReferViewActivity referViewActivity) {
        this.activity = referViewActivity;
    }

    @Override
    public void onResponse(String response) {
        try {
            // If a field is missing, filling stops partway, earlier text may already be updated,
            // and the catch still closes the dialog.
            JSONObject jsonObject = new JSONObject(response);
            String totalRefer = jsonObject.getString("android_total_refer");
            activity.total_refer_text.setText(totalRefer);
            String referCommission = jsonObject.getString("android_refer_comission");
            // For example, a commission of "50" is shown as "50 Point".
            activity.refer_point_text.setText(referCommission + " Point");
            activity.progressDialog.dismiss();
        } catch (JSONException e) {
            e.printStackTrace();
            activity.progressDialog.dismiss();
        }
    }
}
