/*
 * Volley string request that submits a redemption. Its POST form holds the user's id, name and
 * email, the chosen product id, a note and a fixed API value.
 */
package app.handlers;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.dranono.makemoneyonline.RedeemActivity;

import java.util.HashMap;
import java.util.Map;

public class RedeemRequest extends StringRequest {

    public final RedeemActivity activity;

    public RedeemRequest(RedeemActivity redeemActivity, int method, String url, Response.Listener<String> response, Response.ErrorListener error) {
        super(method, url, response, error);
        this.activity = redeemActivity;
    }


    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();

        // the POST parameters:
        params.put("android_id", activity.userId);
        // Each value is read from the redeem activity when Volley builds the body, so it reflects
        // the activity's fields at send time, not when the request was constructed.
        params.put("android_name", activity.name);
        params.put("android_email", activity.email);
        params.put("android_method", activity.productId);
        params.put("android_method_no", activity.note);
        params.put("android_api", "API_KEY_PLACEHOLDER");

        return params;
    }
}
