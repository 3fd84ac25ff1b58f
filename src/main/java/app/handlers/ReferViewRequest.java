package app.handlers;

import com.dranono.makemoneyonline.ReferViewActivity;

import java.util.HashMap;
import java.util.Map;

public class ReferViewRequest extends c.a.b.v.h {
    public final ReferViewActivity activity;
    public ReferViewRequest(ReferViewActivity activity, int method, String url, c.a.b.p.b_2 listener, c.a.b.p.a_2 errorListener) {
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
