/*
 * Countdown for the scratch card that does nothing on each tick and acts only when time runs out.
 * At the end it shows a Unity ad if the placement named by surfacingId is ready, then a
 * non-cancelable bonus dialog with the amount won. Pressing the claim button posts a
 * ScratchRequest, shows a five-second countdown dialog and closes the bonus dialog. When that
 * countdown ends, the class of the activity's activity field is relaunched and the scratch
 * activity finishes.
 */
package app.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.android.volley.toolbox.Volley;

import com.android.volley.Request;
import com.dranono.makemoneyonline.R;
import com.dranono.makemoneyonline.ScratchActivity;
import com.unity3d.ads.UnityAds;

public class ScratchBonusTimer extends CountDownTimer {

    /**
     * The ScratchActivity reveal listener; its activity field supplies every context, view and
     * string used in this class.
     */
    public final ScratchActivity.ScratchRevealListener holder;

    public ScratchBonusTimer(ScratchActivity.ScratchRevealListener holder, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.holder = holder;
    }

    @Override
    public void onTick(long l) {

    }

    @Override
    public void onFinish() {
        // If no ad is ready, the ad is skipped and the bonus dialog still appears.
        if (UnityAds.isReady(holder.activity.getString(R.string.surfacingId))) {
            // The ad is shown on the activity's activity field, not on the ScratchActivity itself.
            UnityAds.show(holder.activity.activity,
                    holder.activity.getString(R.string.surfacingId));
        }
        final Dialog dialog = new Dialog(holder.activity);
        dialog.setCancelable(false);
        View loadingView = holder.activity.getLayoutInflater().inflate(R.layout.bonus, null);
        dialog.setContentView(loadingView);
        dialog.show();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button button = loadingView.findViewById(R.id.Clim_Button_Id);
        TextView winText=loadingView.findViewById(R.id.Win_Text_Id);
        // The parts are joined with no added spaces; for example, if winText shows 20, the label
        // reads you_got, then "20", then coin.
        winText.setText(holder.activity.getString(R.string.you_got)+
                holder.activity.winText.getText().toString()+holder.activity.getString(R.string.coin));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // New response and error handlers are created per click; ScratchResponseHandler
                // shows an alert only when the reply's error is false.
                ScratchRequest request = new ScratchRequest(holder.activity, Request.Method.POST,
                        "https://earn-server.example/make_money_online/scratch_imp_amount_add.php",
                        new ScratchResponseHandler(holder.activity), new ScratchErrorListener(holder.activity));
                // The request goes onto a fresh queue, and the screen moves on without waiting for
                // the reply.
                Volley.newRequestQueue(holder.activity.getApplicationContext()).add(request);
                final Dialog timerDialog = new Dialog(holder.activity);
                timerDialog.setCancelable(false);
                View loadingView = holder.activity.getLayoutInflater().inflate(R.layout.short_timer, null);
                timerDialog.setContentView(loadingView);
                timerDialog.show();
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

                        holder.activity.startActivity(new Intent(holder.activity.activity,
                                holder.activity.activity.getClass()));
                        holder.activity.finish();
                        timerDialog.dismiss();
                    }
                };
                ssCountDownTimer.start();
                // The bonus dialog is dismissed after the timer starts; the timer dialog itself is
                // dismissed in onFinish.
                dialog.dismiss();
            }
        });
    }
}
