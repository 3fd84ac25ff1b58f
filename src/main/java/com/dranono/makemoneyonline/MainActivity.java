/*
 * Acts as the splash screen. It starts OneSignal push handling, animates the logo, then routes on
 * the "savedata" preferences. When both versioncode and USERID are stored, it shows the auto-login
 * text and starts a SplashTimer. Otherwise it clears any USERID, NAME and EMAIL left without a
 * versioncode, and showSplashThenLogin opens LoginActivity after about two seconds.
 */
package com.dranono.makemoneyonline;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.onesignal.OneSignal;

import app.handlers.SplashTimer;

import com.github.ybq.android.spinkit.SpinKitView;

public class MainActivity extends AppCompatActivity {

    public SpinKitView spinKit;
    public TextView titleText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


		/* OneSignal Initialization */
        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init();

        Animation scrollDownAnimation = AnimationUtils.loadAnimation(MainActivity.this, R.anim.scrole_down_auto);
        ImageView splashLogoImg = findViewById(R.id.SplashLogoImg);
        splashLogoImg.startAnimation(scrollDownAnimation);
        spinKit = findViewById(R.id.spin_kit1);
        titleText = findViewById(R.id.TexiId);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        SharedPreferences getVersion = getApplicationContext().getSharedPreferences("savedata", MODE_PRIVATE);
        // In the shown code, versioncode is written only by LoginActivity.finishRegistration,
        // together with USERID.
        if (getVersion.contains("versioncode"))
        {
            SharedPreferences var = getSharedPreferences("savedata", MODE_PRIVATE);
            String userId = var.getString("USERID", "0");

            if (var.contains("USERID"))
            {
                String idFound = var.getString("USERID", "");
                titleText.setText(R.string.auto_login);
                spinKit.setVisibility(View.VISIBLE);

                // SplashTimer gets this activity, a 1000 ms total and a 1000 ms tick interval;
                // what it opens at the end is decided there.
                SplashTimer splashTimere = new SplashTimer(this, 1000L, 1000L);
                splashTimere.start();
            } else {
                showSplashThenLogin();
            }
        } else {
            // Data from an older install without a version code is cleared
            SharedPreferences preferences = getApplicationContext().getSharedPreferences("savedata", MODE_PRIVATE);
            // Each remove uses its own synchronous commit, so all three keys are gone before
            // showSplashThenLogin runs.
            if (preferences.contains("USERID")) {
                preferences.edit().remove("USERID").commit();
                preferences.edit().remove("NAME").commit();
                preferences.edit().remove("EMAIL").commit();
            }
            showSplashThenLogin();
        }
    }

    public void showSplashThenLogin()
    {
        titleText.setText(R.string.check_info);
        spinKit.setVisibility(View.VISIBLE);
        // 2000 ms in total with ticks every 1000 ms; onTick does nothing, so only onFinish
        // matters.
        CountDownTimer countDownTimer = new CountDownTimer(2000L, 1000L) {
            @Override
            public void onTick(long h) {

            }

            @Override
            public void onFinish() {
                spinKit.setVisibility(View.GONE);
                titleText.setVisibility(View.GONE);
                cancel();
                startActivity(new Intent(MainActivity.this, LoginActivity.class));
                // Finishing the splash means Back from the login screen does not return here.
                finish();
            }
        };
        countDownTimer.start();
    }
}
