/*
 * Fills the redeem screen's balance by parsing the reply, putting android_amount into coinText and
 * dismissing the loading dialog. If parsing or the key lookup fails, coinText keeps its old text
 * and the loading dialog is still dismissed.
 */
package app.handlers;

import com.android.volley.Response;
import com.dranono.makemoneyonline.RedeemActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class RedeemResponseListener implements Response.Listener<String> {

    public final RedeemActivity activity;

    public RedeemResponseListener(RedeemActivity redeemActivity){
        this.activity = redeemActivity;
    }

    @Override
    public void onResponse(String resp) {


        try {
            final JSONObject data = new JSONObject(resp);
            activity.coinText.setText(data.getString("android_amount"));
            activity.loadingDialog.dismiss();
        }catch (JSONException e){
            e.printStackTrace();
            activity.loadingDialog.dismiss();
        }
    }
}
