package app.handlers;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dranono.makemoneyonline.RedeemActivity;

public class RedeemErrorListener2 implements Response.ErrorListener {

    public RedeemErrorListener2(RedeemActivity redeemActivity){

    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {

    }
}
