package app.handlers;

import com.dranono.makemoneyonline.RecaptchaActivity;

import java.util.HashMap;
import java.util.Map;

public class RecaptchaIdRequest extends c.a.b.v.h {
    public final RecaptchaActivity activity;
    public RecaptchaIdRequest(RecaptchaActivity activity, int method, String url, c.a.b.p.b_2 listener, c.a.b.p.a_2 errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }
    @Override
    public Map<String, String> o() {
        Map<String, String> map = new HashMap<>();
        map.put("android_api", "API_KEY_PLACEHOLDER");
        map.put("android_id", activity.userId);
        return map;
    }
}
