/*
 * When a redeem request fails, closes the redeem activity's loading dialog and shows the Volley
 * error's text in a short toast.
 */
package app.handlers;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dranono.makemoneyonline.RedeemActivity;

public class RedeemErrorListener implements Response.ErrorListener {
    public final RedeemActivity activity;

    public RedeemErrorListener(RedeemActivity redeemActivity) {
        this.activity = redeemActivity;
    }


    @Override
    public void onErrorResponse(VolleyError error) {
        activity.loadingDialog.dismiss();
        // The error's toString gives its class name followed by any message, and that is the text
        // the user sees.
        Toast.makeText(activity.getApplicationContext(), error.toString(), Toast.LENGTH_SHORT).show();
    }
}
