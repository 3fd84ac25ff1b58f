/*
 * Volley error listener for the math screen whose callback does nothing, so the user gets no
 * feedback when a request fails.
 */
package app.handlers;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dranono.makemoneyonline.MathActivity;

public class MathNoopErrorListener implements Response.ErrorListener {

    public MathNoopErrorListener(MathActivity mathActivity) {

    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // errors are ignored
    }
}
