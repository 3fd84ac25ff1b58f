package app.handlers;

import com.dranono.makemoneyonline.ScratchActivity;

public class ScratchErrorListener implements c.a.b.p.a_2 {
    public ScratchErrorListener(ScratchActivity activity) {
    }
    @Override
    public void a(c.a.b.t volleyError) {
    }
}
