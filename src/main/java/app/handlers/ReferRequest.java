/*
 * Volley string request that submits a referral code. Its POST form holds a fixed API value, the
 * user's id and email, and the code typed into the referral input.
 */
package app.handlers;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.dranono.makemoneyonline.ReferActivity;

import java.util.HashMap;
import java.util.Map;

public class ReferRequest extends StringRequest {

    public final ReferActivity activity;

    public ReferRequest(ReferActivity referActivity, int method, String url, Response.Listener<String> response, Response.ErrorListener error) {
        super(method, url, response, error);
        this.activity = referActivity;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // the POST parameters:
        params.put("android_api", "API_KEY_PLACEHOLDER");
        params.put("android_id", activity.userId);
        params.put("android_email", activity.email);
        // The code is the input field's current text, converted to a plain string with no trimming
        // and no check for empty input.
        params.put("android_refer", activity.referralInput.getText().toString());
        return params;
    }
}
