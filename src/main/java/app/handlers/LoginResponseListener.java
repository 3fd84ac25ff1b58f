/*
 * Handles the reply to the registration request. When error is true, the message decides the next
 * step. "Successfully Registered" calls LoginActivity.finishRegistration. An already registered
 * email chains a LoginEmailRequest to the check-user endpoint, handled by LoginResponseHandler and
 * LoginErrorHandler. When error is false, the progress dialog closes and the server's message
 * appears in an error alert.
 */
package app.handlers;

import com.android.volley.toolbox.Volley;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.Request;
import com.android.volley.Response;
import com.dranono.makemoneyonline.LoginActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginResponseListener implements Response.Listener<String> {

    public final LoginActivity activity;

    public LoginResponseListener(LoginActivity loginActivity){
        this.activity = loginActivity;
    }

    @Override
    public void onResponse(String response) {

        try {
            final JSONObject data = new JSONObject(response);
            // Both known outcomes arrive with error set to true; any other message with error true
            // does nothing and leaves the progress dialog open.
            if(data.getBoolean("error")){
                if (data.getString("message").equals("Successfully Registered")){
                    LoginActivity.finishRegistration(activity);
                }else if(data.getString("message").equals("User email Already Registered !!")){
                    LoginEmailRequest ss=new LoginEmailRequest(activity,Request.Method.POST,
                            "https://earn-server.example/make_money_online/check_user.php", new LoginResponseHandler(activity),
                            new LoginErrorHandler(activity));
                    // The progress dialog stays open across the chained request, and the next
                    // handler dismisses it.
                    Volley.newRequestQueue(activity).add(ss);
                }
            }else{
                activity.progressDialog.dismiss();
                SweetAlertDialog re = new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE);
                re.setTitleText("opps...");
                re.setContentText(data.getString("message"));
                re.show();
            }
        }catch (JSONException e){
            e.printStackTrace();
            activity.progressDialog.dismiss();
        }
    }
}
