/*
 * Volley string request that submits a referral, posting a fixed api value with the activity's
 * UserId, Email and the current text of its ref_box field.
 */
package app.handlers;

import com.dranono.makemoneyonline.Refer_Submit_Activity;

import java.util.HashMap;
import java.util.Map;

public class ReferSubmitRequest extends com.android.volley.toolbox.StringRequest {
    public final Refer_Submit_Activity activity;
    public ReferSubmitRequest(Refer_Submit_Activity activity, int method, String url, com.android.volley.Response.Listener<String> listener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }
    @Override
    public Map<String, String> getParams() {
        Map<String, String> map = new HashMap<>();
        map.put("android_api", "API_KEY_PLACEHOLDER");
        map.put("android_id", activity.UserId);
        map.put("android_email", activity.Email);
        // Read when Volley builds the body, so it sends whatever is typed at that moment, an empty
        // string included.
        map.put("android_refer", activity.ref_box.getText().toString());
        return map;
    }
}
