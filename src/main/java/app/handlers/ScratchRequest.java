package app.handlers;

import com.dranono.makemoneyonline.ScratchActivity;

import java.util.HashMap;
import java.util.Map;

public class ScratchRequest extends c.a.b.v.h {
    public final ScratchActivity activity;
    public ScratchRequest(ScratchActivity activity, int method, String url, c.a.b.p.b_2 listener, c.a.b.p.a_2 errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }
    @Override
    public Map<String, String> o() {
        Map<String, String> map = new HashMap<>();
        map.put("android_api", "API_KEY_PLACEHOLDER");
        map.put("android_id", activity.userId);
        map.put("android_amount", activity.winText.getText().toString());
        return map;
    }
}
