/*
 * Handles the button that records an earned amount on the math screen by posting to the server,
 * showing a non-cancelable five-second countdown dialog, and then reloading the screen. The POST
 * is fire-and-forget, and the countdown and reload run regardless of the server's answer. The
 * dialog passed in is dismissed as soon as the click is handled, while the countdown dialog stays
 * up until the timer finishes.
 */
package app.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.dranono.makemoneyonline.MathActivity;
import com.dranono.makemoneyonline.R;
import com.android.volley.Request;

public class MathAddAmountClick implements View.OnClickListener {
    public final MathActivity activity;
    public final Dialog dialog;

    public MathAddAmountClick(MathActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // A new Volley request queue is built on each click from the application context;
        // MathUserRequest supplies the form fields.
        com.android.volley.toolbox.Volley.newRequestQueue(activity.getApplicationContext()).add(new MathUserRequest(activity, Request.Method.POST,
                "https://server.example/make_money_online/math_imp_amount_add.php",
                new MathResponseListener2(activity),
                new MathNoopErrorListener(activity)));
        // Local dialog that shadows the field: this countdown dialog is the one closed in
        // onFinish, while this.dialog is closed at the end of onClick.
        Dialog dialog = new Dialog(activity.activity);
        // Not cancelable, so back presses and outside taps cannot skip the countdown.
        dialog.setCancelable(false);
        View view2 = activity.activity.getLayoutInflater().inflate(R.layout.short_timer, null);
        dialog.setContentView(view2);
        dialog.show();
        // Called after show(), once the window exists, so only the inflated layout is visible and
        // not a dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        final TextView textView = (TextView) view2.findViewById(R.id.ShortTimeId);
        // Counts down five seconds, then restarts the host activity
        new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long j) {
                // Shows whole seconds left, for example j = 4300 gives 4; ticks come roughly once
                // per 1000 ms.
                textView.setText("" + (j / 1000));
            }

            @Override
            public void onFinish() {
                cancel();
                // Starts a new instance of activity.activity's class and finishes the current
                // activity, which reloads the math screen from scratch.
                activity.startActivity(new Intent(activity.activity, activity.activity.getClass()));
                activity.finish();
                dialog.dismiss();
            }
        }.start();
        // Dismisses the dialog that held the clicked button; the timer keeps running
        // independently.
        this.dialog.dismiss();
    }
}
