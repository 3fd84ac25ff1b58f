/*
 * Handles a failed referral request by closing the referral activity's loading dialog and showing
 * a short "error" toast.
 */
package app.handlers;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dranono.makemoneyonline.ReferActivity;

public class ReferErrorListener implements Response.ErrorListener {

    public final ReferActivity activity;

    public ReferErrorListener(ReferActivity referActivity) {
        this.activity = referActivity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // There is no null check here, so the loading dialog must exist before this request is
        // queued.
        activity.loadingDialog.dismiss();
        Toast.makeText(activity, "error", Toast.LENGTH_SHORT).show();
    }
}
