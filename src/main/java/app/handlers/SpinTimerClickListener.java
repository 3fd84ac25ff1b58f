/*
 * Click handler that posts the spin amount and then runs a nine-second countdown in a
 * non-cancelable overlay. It queues a SpinAmountRequest, whose reply goes to SpinResponseListener,
 * shows the timer dialog and closes the dialog it was built with. When the countdown ends, it
 * launches the class of the spin activity's activity field, finishes the spin activity and closes
 * the overlay.
 */
package app.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.toolbox.Volley;
import com.dranono.makemoneyonline.R;
import com.dranono.makemoneyonline.SpinActivity;

public class SpinTimerClickListener implements View.OnClickListener {

    public final SpinActivity activity;
    public final Dialog dialog;



    public SpinTimerClickListener(SpinActivity spinActivity, Dialog dialog) {
        this.activity = spinActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        SpinAmountRequest amountRequest = new SpinAmountRequest(activity, Request.Method.POST, "https://rewards-server.example/make_money_online/spin_imp_amount_add.php",
                new SpinResponseListener(activity), new SpinErrorListener(activity));

        // The request is sent asynchronously, so the countdown below starts without waiting for
        // its reply.
        Volley.newRequestQueue(activity.getApplicationContext()).add(amountRequest);

        Dialog timerDialog = new Dialog(activity);
        // Non-cancelable, so back presses and outside taps cannot skip the countdown.
        timerDialog.setCancelable(false);
        View dialogView = activity.getLayoutInflater().inflate(R.layout.short_timer, null);
        timerDialog.setContentView(dialogView);
        timerDialog.show();
        // transparent window background
        timerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView timerText = (TextView) dialogView.findViewById(R.id.ShortTimeId);

        // 9000 ms total in 1000 ms steps; each tick shows whole seconds left by integer division,
        // for example 4500 ms shows "4".
        new CountDownTimer(9000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                timerText.setText(new StringBuilder("").append(millisUntilFinished / 1000).toString());
            }

            @Override
            public void onFinish() {
                cancel();
                // A new instance of that class is started before the current activity finishes,
                // which gives a fresh screen once the timer runs out.
                activity.startActivity(new Intent(activity.activity, activity.activity.getClass()));
                activity.finish();
                timerDialog.dismiss();
            }
        }.start();
        // The original dialog closes right away while the timer overlay keeps counting.
        dialog.dismiss();
    }
}
