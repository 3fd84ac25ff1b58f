package app.handlers;

import com.dranono.makemoneyonline.WatchVideoActivity;

public class WatchVideoErrorListenerAlt implements c.a.b.p.a_2 {
    public WatchVideoErrorListenerAlt(WatchVideoActivity activity) {
    }
    @Override
    public void a(c.a.b.t volleyError) {
    }
}
