/*
 * Volley string request that reports a spin amount. Its POST form holds a fixed API value, the
 * spin activity's UserId as the id, and its userIdCache field as the amount.
 */
package app.handlers;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.dranono.makemoneyonline.SpinActivity;

import java.util.HashMap;
import java.util.Map;

public class SpinAmountRequest extends StringRequest {

    public final SpinActivity activity;

    public SpinAmountRequest(SpinActivity spinActivity, int method, String url, Response.Listener<String> response, Response.ErrorListener error) {
        super(method, url, response, error);
        this.activity = spinActivity;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // the POST parameters:
        params.put("android_api", "API_KEY_PLACEHOLDER");
        params.put("android_id", activity.UserId);
        // The amount is whatever string userIdCache holds at the moment Volley builds the body.
        params.put("android_amount", activity.userIdCache);
        return params;
    }
}
