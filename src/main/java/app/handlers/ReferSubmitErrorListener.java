/*
 * Error callback for the refer-submit request that closes the activity's progress dialog and shows
 * a short error toast, leaving the screen open.
 */
package app.handlers;

import android.widget.Toast;

import com.dranono.makemoneyonline.Refer_Submit_Activity;

public class ReferSubmitErrorListener implements com.android.volley.Response.ErrorListener {
    public final Refer_Submit_Activity activity;
    public ReferSubmitErrorListener(Refer_Submit_Activity activity) {
        this.activity = activity;
    }
    @Override
    public void onErrorResponse(com.android.volley.VolleyError volleyError) {
        activity.progressDialog.dismiss();
        Toast.makeText(activity, "error", Toast.LENGTH_SHORT).show();
    }
}
