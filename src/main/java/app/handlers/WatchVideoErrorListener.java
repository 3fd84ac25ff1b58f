/*
 * Volley error callback for the video screen that takes no action; the activity argument is not
 * stored.
 */
package app.handlers;

import com.dranono.makemoneyonline.WatchVideoActivity;

public class WatchVideoErrorListener implements com.android.volley.Response.ErrorListener {
    public WatchVideoErrorListener(WatchVideoActivity activity) {
    }
    @Override
    public void onErrorResponse(com.android.volley.VolleyError volleyError) {
    }
}
