/*
 * Reacts to a failed login-screen request by dismissing the activity's progress dialog, so the
 * screen is not left blocked, and showing a short "error" toast. progressDialog must already exist
 * when a failure arrives.
 */
package app.handlers;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dranono.makemoneyonline.LoginActivity;

public class LoginErrorListener implements Response.ErrorListener {

    public final LoginActivity activity;

    public LoginErrorListener(LoginActivity loginActivity){
        this.activity = loginActivity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        activity.progressDialog.dismiss();
        Toast.makeText(activity,"error",Toast.LENGTH_SHORT).show();
    }
}
