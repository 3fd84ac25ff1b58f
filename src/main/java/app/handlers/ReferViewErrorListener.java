package app.handlers;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dranono.makemoneyonline.ReferViewActivity;

public class ReferViewErrorListener implements Response.ErrorListener {

    public ReferViewErrorListener(ReferViewActivity referViewActivity) {

    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
