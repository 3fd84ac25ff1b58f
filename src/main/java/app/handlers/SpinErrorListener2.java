/*
 * Error listener for a spin request that ignores every failure; the constructor keeps nothing and
 * onErrorResponse is empty.
 */
package app.handlers;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dranono.makemoneyonline.SpinActivity;

public class SpinErrorListener2 implements Response.ErrorListener {

    public SpinErrorListener2(SpinActivity spinActivity){

    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {

    }
}
