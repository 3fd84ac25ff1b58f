/*
 * Parses a video-screen reply as JSON and reads its boolean error field; a JSONException from
 * malformed or incomplete data is printed and swallowed.
 */
package app.handlers;

import com.dranono.makemoneyonline.WatchVideoActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class WatchVideoResponseListenerAlt implements com.android.volley.Response.Listener<String> {
    public WatchVideoResponseListenerAlt(WatchVideoActivity activity) {
    }
    @Override
    public void onResponse(String s) {
        try {
            JSONObject jsonObject = new JSONObject(s);
            boolean error = jsonObject.getBoolean("error");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
