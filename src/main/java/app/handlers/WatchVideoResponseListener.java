package app.handlers;

import com.dranono.makemoneyonline.WatchVideoActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class WatchVideoResponseListener implements c.a.b.p.b_2 {
    public WatchVideoResponseListener(WatchVideoActivity activity) {
    }
    @Override
    public void a(Object o) {
        String s = (String) o;
        try {
            JSONObject jsonObject = new JSONObject(s);
            jsonObject.getBoolean("error");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
