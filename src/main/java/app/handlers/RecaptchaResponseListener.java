package app.handlers;

import com.dranono.makemoneyonline.RecaptchaActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class RecaptchaResponseListener implements c.a.b.p.b_2 {
    public RecaptchaResponseListener(RecaptchaActivity activity) {
    }
    @Override
    public void a(Object o) {
        String s = (String) o;
        try {
            JSONObject jsonObject = new JSONObject(s);
            boolean error = jsonObject.getBoolean("error");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
