package app.handlers;

import com.dranono.makemoneyonline.WatchVideoActivity;

public class WatchVideoErrorListener implements c.a.b.p.a_2 {
    public WatchVideoErrorListener(WatchVideoActivity activity) {
    }
    @Override
    public void a(c.a.b.t volleyError) {
    }
}
