/*
 * Volley error callback for the recaptcha screen that takes no action; the activity argument is
 * not stored.
 */
package app.handlers;

import com.dranono.makemoneyonline.RecaptchaActivity;

public class RecaptchaErrorListener implements com.android.volley.Response.ErrorListener {
    public RecaptchaErrorListener(RecaptchaActivity activity) {
    }
    @Override
    public void onErrorResponse(com.android.volley.VolleyError volleyError) {
    }
}
