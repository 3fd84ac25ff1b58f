/*
 * Volley string request for the math screen that posts a fixed API value and the math activity's
 * user id as form fields.
 */
package app.handlers;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.dranono.makemoneyonline.MathActivity;

import java.util.HashMap;
import java.util.Map;

public class MathUserRequest extends StringRequest {

    public final MathActivity activity;

    public MathUserRequest(MathActivity mathActivity, int method, String url,
                           Response.Listener<String> response, Response.ErrorListener error) {
        super(method, url, response, error);
        this.activity = mathActivity;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("android_api", "API_KEY_PLACEHOLDER");
        // The id is read from the activity each time Volley builds the body, not captured when the
        // request is created.
        params.put("android_id", activity.userId);

        return params;
    }


}
