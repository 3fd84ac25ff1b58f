/*
 * Volley error callback for the video screen that does nothing on failure; the activity argument
 * is not stored.
 */
package app.handlers;

import com.dranono.makemoneyonline.WatchVideoActivity;

public class WatchVideoErrorListenerAlt implements com.android.volley.Response.ErrorListener {
    public WatchVideoErrorListenerAlt(WatchVideoActivity activity) {
    }
    @Override
    public void onErrorResponse(com.android.volley.VolleyError volleyError) {
    }
}
