/*
 * Parses a recaptcha reply as JSON and reads its boolean error field; malformed JSON or a missing
 * or non-boolean field raises JSONException, which is only printed.
 */
package app.handlers;

import com.dranono.makemoneyonline.RecaptchaActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class RecaptchaResponseListener implements com.android.volley.Response.Listener<String> {
    public RecaptchaResponseListener(RecaptchaActivity activity) {
    }
    @Override
    public void onResponse(String s) {
        try {
            JSONObject jsonObject = new JSONObject(s);
            boolean error = jsonObject.getBoolean("error");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
