/*
 * Interprets the server's JSON reply to the email check by its message field. "not_access" and
 * "BLOCK" dismiss the progress dialog and show an error alert. "active" shows a success toast,
 * opens HomeActivity, finishes the login screen and stores the returned id, name and email in the
 * "savedata" preferences. Any other message leaves the progress dialog open. A reply that is not
 * JSON, or that lacks a key read here, ends in the catch, which only dismisses the progress
 * dialog.
 */
package app.handlers;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.Response;
import com.dranono.makemoneyonline.HomeActivity;
import com.dranono.makemoneyonline.LoginActivity;
import com.dranono.makemoneyonline.R;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginResponseHandler implements Response.Listener<String> {

    public final LoginActivity activity;

    public LoginResponseHandler(LoginActivity loginActivity){
        this.activity = loginActivity;
    }

    @Override
    public void onResponse(String response) {

        try {
            final JSONObject data = new JSONObject(response);
            // These are three separate ifs rather than else-if, but one message value can match
            // only one of them.
            if(data.getString("message").equals("not_access")){
                activity.progressDialog.dismiss();
                SweetAlertDialog sDialog = new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE);
                sDialog.setTitleText("Lo siento...");
                sDialog.setContentText(activity.getString(R.string.email_no_match));
                sDialog.show();
            }
            if(data.getString("message").equals("BLOCK")){
                activity.progressDialog.dismiss();
                SweetAlertDialog sDialog = new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE);
                sDialog.setTitleText("Block User");
                sDialog.setContentText("You are blocked by admin");
                sDialog.show();
            }
            if(data.getString("message").equals("active")){
                activity.progressDialog.dismiss();
                Toast.makeText(activity,"Login Success..",
                        Toast.LENGTH_SHORT).show();
                activity.startActivity(new Intent(activity, HomeActivity.class));
                activity.finish();
                // The preferences are written after finish(), which only schedules the activity's
                // end, so this code still runs.
                SharedPreferences prefs = activity.getApplicationContext()
                        .getSharedPreferences("savedata", 0);
                SharedPreferences.Editor editor = prefs.edit();
                // getString throws JSONException on a missing key; the exception then skips
                // apply(), so none of these values are saved.
                editor.putString("USERID",String.valueOf(data.getString("android_id")));
                editor.putString("NAME",String.valueOf(data.getString("android_name")));
                editor.putString("EMAIL",String.valueOf(data.getString("android_email")));
                // versioncode is always stored as the fixed string "1".
                editor.putString("versioncode","1");
                // apply() updates the in-memory preferences at once and writes to disk
                // asynchronously.
                editor.apply();
            }

        }catch (JSONException e){
            e.printStackTrace();
            activity.progressDialog.dismiss();
        }
    }
}
