/*
 * Volley string request for the recaptcha screen that sends a fixed api value and the activity's
 * userId as form parameters.
 */
package app.handlers;

import com.dranono.makemoneyonline.RecaptchaActivity;

import java.util.HashMap;
import java.util.Map;

public class RecaptchaIdRequestAlt extends com.android.volley.toolbox.StringRequest {
    public final RecaptchaActivity activity;
    public RecaptchaIdRequestAlt(RecaptchaActivity activity, int method, String url, com.android.volley.Response.Listener<String> listener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }
    @Override
    public Map<String, String> getParams() {
        Map<String, String> map = new HashMap<>();
        map.put("android_api", "API_KEY_PLACEHOLDER");
        map.put("android_id", activity.userId);
        return map;
    }
}
