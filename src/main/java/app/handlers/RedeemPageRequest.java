/*
 * Form body for the redeem screen's POST: the API key plus the activity's userId as android_id.
 * Volley calls getParams while building the body, so userId is read when the request is sent, not
 * when it is constructed.
 */
package app.handlers;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.dranono.makemoneyonline.RedeemActivity;

import java.util.HashMap;
import java.util.Map;

public class RedeemPageRequest extends StringRequest {

    public final RedeemActivity redeemActivity;

    public RedeemPageRequest(RedeemActivity redeemActivity, int method, String url,
                          Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.redeemActivity = redeemActivity;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String,String> params = new HashMap<>();
        params.put("android_api", "YOUR_API_KEY");
        //Add the data you'd like to send to the server.
        params.put("android_id", redeemActivity.userId);
        return params;
    }
}
