/*
 * Handles a click on the captcha dialog's button by posting a RecaptchaIdRequest to the captcha
 * amount endpoint, with RecaptchaResponseListener and RecaptchaErrorListener attached. It does not
 * wait for the reply. It shows a countdown dialog over the host activity and dismisses the dialog
 * it was given. When the five-second timer ends, it starts a new instance of the host activity's
 * class and finishes the captcha activity, so the screen reloads whatever the server answered.
 */
package app.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.android.volley.toolbox.Volley;

import com.android.volley.Request;
import com.dranono.makemoneyonline.R;
import com.dranono.makemoneyonline.RecaptchaActivity;

public class CaptchaButtonListener implements View.OnClickListener {

    public final RecaptchaActivity recaptchaActivity;
    public final Dialog dialog;

    public CaptchaButtonListener(RecaptchaActivity recaptchaActivity,Dialog dialog){
        this.recaptchaActivity = recaptchaActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        RecaptchaIdRequest request = new RecaptchaIdRequest(recaptchaActivity, Request.Method.POST,
                "https://earn-server.example/make_money_online/captcha_imp_amount_add.php",
                new RecaptchaResponseListener(recaptchaActivity), new RecaptchaErrorListener(recaptchaActivity));
        // A new Volley queue is created on every click, built from the application context rather
        // than the activity.
        Volley.newRequestQueue(recaptchaActivity.getApplicationContext()).add(request);
        final Dialog timerDialog = new Dialog(recaptchaActivity.hostActivity);
        // The dialog is not cancelable, so the back button cannot close it before the timer
        // finishes.
        timerDialog.setCancelable(false);
        View loadingView = recaptchaActivity.hostActivity.getLayoutInflater().inflate(R.layout.short_timer, null);
        timerDialog.setContentView(loadingView);
        timerDialog.show();
        // The transparent window background is applied after show(), so only the inflated layout
        // is visible.
        timerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        final TextView Stext = loadingView.findViewById(R.id.ShortTimeId);
        // Short countdown, then the screen is reopened
        CountDownTimer ssCountDownTimer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long l) {
                Stext.setText(""+l/1000);

            }

            @Override
            public void onFinish() {
                cancel();
                // The host activity is relaunched by its runtime class before this activity
                // finishes, and the timer dialog is dismissed last.
                recaptchaActivity.startActivity(new Intent(recaptchaActivity.hostActivity,
                        recaptchaActivity.hostActivity.getClass()));
                recaptchaActivity.finish();
                timerDialog.dismiss();
            }
        };
        ssCountDownTimer.start();
        // The original dialog is dismissed only after the timer has been started.
        dialog.dismiss();

    }
}
