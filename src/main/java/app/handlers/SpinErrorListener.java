/*
 * Volley error listener for spin requests with an empty body, so a failure leaves no message and
 * changes no state.
 */
package app.handlers;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dranono.makemoneyonline.SpinActivity;

public class SpinErrorListener implements Response.ErrorListener {

    public SpinErrorListener(SpinActivity spinActivity) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
