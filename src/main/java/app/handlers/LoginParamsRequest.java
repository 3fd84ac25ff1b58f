/*
 * Supplies the form fields for a login or registration POST: the API key, the activity's
 * randomNumber as android_id, and the name, email and deviceId. Volley calls getParams while
 * encoding the body, so these activity fields must be set before the request is sent.
 */
package app.handlers;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.dranono.makemoneyonline.LoginActivity;

import java.util.HashMap;
import java.util.Map;

public class LoginParamsRequest extends StringRequest {

    public final LoginActivity loginActivity;

    public LoginParamsRequest(LoginActivity loginActivity, int method, String url,
                              Response.Listener<String> listener,
                              Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.loginActivity = loginActivity;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String,String> params = new HashMap<>();
        //Add the data you'd like to send to the server.
        params.put("android_api", "YOUR_API_KEY");
        // String.valueOf turns the number into its decimal text; for example, 4821 is sent as
        // "4821".
        params.put("android_id",String.valueOf(loginActivity.randomNumber));
        params.put("android_name", loginActivity.name);
        params.put("android_email",loginActivity.email);
        params.put("android_imie",loginActivity.deviceId);
        return params;
    }
}
