/*
 * Handles any failed redeem-page request by dismissing the activity's loading dialog and showing a
 * short "error" toast. loadingDialog must already exist on the activity, or the dismiss call
 * throws.
 */
package app.handlers;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dranono.makemoneyonline.RedeemActivity;

public class RedeemPageErrorListener implements Response.ErrorListener {

    public final RedeemActivity activity;

    public RedeemPageErrorListener(RedeemActivity redeemActivity){
        this.activity = redeemActivity;

    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        activity.loadingDialog.dismiss();
        Toast.makeText(activity, "error", Toast.LENGTH_SHORT).show();

    }
}
