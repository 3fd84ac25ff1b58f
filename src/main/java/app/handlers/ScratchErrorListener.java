/*
 * Volley error callback for the scratch screen that takes no action; the activity argument is not
 * stored.
 */
package app.handlers;

import com.dranono.makemoneyonline.ScratchActivity;

public class ScratchErrorListener implements com.android.volley.Response.ErrorListener {
    public ScratchErrorListener(ScratchActivity activity) {
    }
    @Override
    public void onErrorResponse(com.android.volley.VolleyError volleyError) {
    }
}
