/*
 * When loading referral statistics fails, closes the referral-view activity's progress dialog and
 * shows a short "error" toast, with no retry.
 */
package app.handlers;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dranono.makemoneyonline.ReferViewActivity;

public class ReferViewErrorListener implements Response.ErrorListener {

    public final ReferViewActivity activity;

    public ReferViewErrorListener(ReferViewActivity referViewActivity) {
        this.activity = referViewActivity;

    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressDialog.dismiss();
        Toast.makeText(activity, "error", Toast.LENGTH_SHORT).show();
    }
}
