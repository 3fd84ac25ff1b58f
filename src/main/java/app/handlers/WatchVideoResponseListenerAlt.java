package app.handlers;

import com.dranono.makemoneyonline.WatchVideoActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class WatchVideoResponseListenerAlt implements c.a.b.p.b_2 {
    public WatchVideoResponseListenerAlt(WatchVideoActivity activity) {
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
