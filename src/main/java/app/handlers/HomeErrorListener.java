/*
 * Handles a failed Volley request from the home screen by closing the home activity's progress
 * dialog, if one exists, and showing a short "error" toast.
 */
package app.handlers;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dranono.makemoneyonline.HomeActivity;

 public class HomeErrorListener implements Response.ErrorListener {

    public final HomeActivity activity;

    public HomeErrorListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The null check lets this run even when no progress dialog was ever created.
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
        Toast.makeText(activity, "error", Toast.LENGTH_SHORT).show();
    }
}
