/*
 * Form body for a scratch-screen POST, carrying the API key and the activity's UserId as
 * android_id. Volley calls getParams when it encodes the body, so UserId is read at send time
 * rather than when the request is built.
 */
package app.handlers;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.dranono.makemoneyonline.ScratchActivity;

import java.util.HashMap;
import java.util.Map;

public class ScratchRequest2 extends StringRequest {

    public final ScratchActivity scratchActivity;

    public ScratchRequest2(ScratchActivity scratchActivity, int method, String url,
                           Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.scratchActivity = scratchActivity;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String,String> params = new HashMap<>();
        params.put("android_api", "YOUR_API_KEY");
        //Add the data you'd like to send to the server.
        params.put("android_id", scratchActivity.UserId);
        return params;
    }
}
