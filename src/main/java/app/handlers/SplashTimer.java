/*
 * Splash countdown that does nothing on each tick. When it finishes, it hides the activity's
 * spinKit and title, opens HomeActivity and finishes MainActivity, which takes the splash screen
 * off the back stack. The caller sets the length and the tick interval.
 */
package app.handlers;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;

import com.dranono.makemoneyonline.HomeActivity;
import com.dranono.makemoneyonline.MainActivity;

public class SplashTimer extends CountDownTimer {

    public final MainActivity mainActivity ;

    public SplashTimer(MainActivity mainActivity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mainActivity =mainActivity;
    }

    @Override
    public void onTick(long l) {

    }

    @Override
    public void onFinish() {
        cancel();
        mainActivity.spinKit.setVisibility(View.GONE);
        mainActivity.titleText.setVisibility(View.GONE);
        mainActivity.startActivity(new Intent(mainActivity, HomeActivity.class));
        mainActivity.finish();
    }
}
