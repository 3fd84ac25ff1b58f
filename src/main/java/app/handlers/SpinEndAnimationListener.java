/*
 * Reacts to the end of the spin wheel's animation. It reads the prize for the sector where the
 * wheel stopped into the spin screen's prize cache and shows an ad if one is ready. It then opens
 * a bonus dialog naming the prize, and that dialog's button goes to SpinTimerClickListener. The
 * start and repeat callbacks do nothing.
 */
package app.handlers;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.TextView;

import com.dranono.makemoneyonline.R;
import com.dranono.makemoneyonline.SpinActivity;
import com.unity3d.ads.UnityAds;

public class SpinEndAnimationListener implements Animation.AnimationListener {

    /**
     * The spin screen this listener reads and writes: its angle, its prize cache, its strings, its
     * inflater and the activity it shows the ad on.
     */
    public final SpinActivity activity;

    public SpinEndAnimationListener(SpinActivity spinActivity) {
        this.activity = spinActivity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    /**
     * The wheel has eight 45-degree sectors, so the index is the angle reduced to 0..359 and
     * divided by 45. For example, an angle of 1000 gives 280, and 280 / 45 = 6, so the prize is
     * spinPrizes[6]; the largest index, 359 / 45, is 7.
     */
    @Override
    public void onAnimationEnd(Animation animation) {
        // the prize of the sector the wheel stopped on
        activity.userIdCache = SpinActivity.spinPrizes[(activity.currentAngle % 360) / 45];
        // The ad is optional: when none is ready the bonus dialog still opens.
        if (UnityAds.isReady(activity.getString(R.string.surfacingId))) {
            UnityAds.show(activity.activity, activity.getString(R.string.surfacingId));
        }
        Dialog dialog = new Dialog(activity);
        // Back presses and taps outside do not close the dialog, so the user can only go on
        // through its button.
        dialog.setCancelable(false);
        View view = activity.getLayoutInflater().inflate(R.layout.bonus, null);
        dialog.setContentView(view);
        dialog.show();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button button = view.findViewById(R.id.Clim_Button_Id);
        TextView winText = view.findViewById(R.id.Win_Text_Id);
        // Builds, for example, "You got 10 coins" from the two string resources around the cached
        // prize.
        winText.setText(activity.getString(R.string.you_got) + activity.userIdCache + activity.getString(R.string.coin));
        // The listener gets both the screen and this dialog.
        button.setOnClickListener(new SpinTimerClickListener(activity, dialog));
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
