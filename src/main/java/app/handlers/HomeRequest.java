package app.handlers;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.dranono.makemoneyonline.HomeActivity;

import java.util.HashMap;
import java.util.Map;

 public class HomeRequest extends StringRequest {

    /**
     * Volley's string request sends the form returned by getParams as the POST body.
     */
    public final HomeActivity activity;

    public HomeRequest(HomeActivity homeActivity, int method, String url, Response.Listener<String> response, Response.ErrorListener error) {
        super(method, url, response, error);
        this.activity = homeActivity;
    }

    @Override
    public Map<String, String> getParams() {
        //returning parameters
        Map<String, String> params = new HashMap<>();
        // the POST parameters:
        params.put("android_api", "API_KEY_PLACEHOLDER");
        // Read when Volley builds the body, not when the request is created, so the id must
        // already be set on the activity by then.
        params.put("android_id", activity.userId);
        return params;
    }


}
