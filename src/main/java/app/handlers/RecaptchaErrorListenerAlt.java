/*
 * Volley error callback for the recaptcha screen that does nothing on failure; the activity
 * argument is not stored.
 */
package app.handlers;

import com.dranono.makemoneyonline.RecaptchaActivity;

public class RecaptchaErrorListenerAlt implements com.android.volley.Response.ErrorListener {
    public RecaptchaErrorListenerAlt(RecaptchaActivity activity) {
    }
    @Override
    public void onErrorResponse(com.android.volley.VolleyError volleyError) {
    }
}
