package app.handlers;

import com.dranono.makemoneyonline.RecaptchaActivity;

public class RecaptchaErrorListener implements c.a.b.p.a_2 {
    public RecaptchaErrorListener(RecaptchaActivity activity) {
    }
    @Override
    public void a(c.a.b.t volleyError) {
    }
}
