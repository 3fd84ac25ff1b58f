/*
 * Error listener for a scratch request that ignores every failure: the constructor keeps nothing,
 * and onErrorResponse is empty.
 */
package app.handlers;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dranono.makemoneyonline.ScratchActivity;

public class ScratchErrorListener2 implements Response.ErrorListener {

    public ScratchErrorListener2(ScratchActivity activity){

    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {

    }
}
