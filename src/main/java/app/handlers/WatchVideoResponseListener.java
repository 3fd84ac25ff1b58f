/*
 * Parses a video-screen reply as JSON and reads its boolean error field; bad or missing data
 * raises JSONException, which is only printed.
 */
package app.handlers;

import com.dranono.makemoneyonline.WatchVideoActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class WatchVideoResponseListener implements com.android.volley.Response.Listener<String> {
    public WatchVideoResponseListener(WatchVideoActivity activity) {
    }
    @Override
    public void onResponse(String s) {
        try {
            JSONObject jsonObject = new JSONObject(s);
            jsonObject.getBoolean("error");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
