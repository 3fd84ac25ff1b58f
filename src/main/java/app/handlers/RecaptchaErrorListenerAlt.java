package app.handlers;

import com.dranono.makemoneyonline.RecaptchaActivity;

public class RecaptchaErrorListenerAlt implements c.a.b.p.a_2 {
    public RecaptchaErrorListenerAlt(RecaptchaActivity activity) {
    }
    @Override
    public void a(c.a.b.t volleyError) {
    }
}
