/*
 * Runs the spin-wheel screen. onCreate initialises Mobile Ads and Unity Ads, starts loading a
 * rewarded ad, reads the stored user id and shows a blocking progress dialog. It then binds views
 * and calls fetchSpinPageData, which fills the coin, converted-amount, maximum and done counters.
 * Press and release on the spin button play scroll animations. A click either shows the limit
 * notice and queues a request once done has reached the maximum, or rotates the wheel to a
 * randomly chosen angle. previousAngle and currentAngle persist between spins, so each spin starts
 * where the last one stopped.
 */
package com.dranono.makemoneyonline;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import com.android.volley.toolbox.Volley;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.VolleyError;
import com.android.volley.Request;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import app.handlers.SpinUserRequest;
import app.handlers.SpinEndAnimationListener;
import app.handlers.SpinClickListener;
import app.handlers.SpinBackClickListener;
import app.handlers.SpinCloseListener;
import app.handlers.SpinResponseListener2;
import app.handlers.SpinErrorListener2;

import com.unity3d.ads.UnityAds;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class SpinActivity extends AppCompatActivity {



    public Button spinButton;
    public ImageView spinImage;
    public TextView coinText,usdText,doneText,maxText;
    public ProgressDialog progressDialog;
    public String  UserId;
    public ImageView backButton;
    public Activity activity;
    // the prize the wheel stopped on, sent as android_amount by SpinAmountRequest
    public String userIdCache;
    // one prize per 45 degree sector of the wheel, read off where the wheel stops (currentAngle % 360)
    public static final String[] spinPrizes = {"5", "10", "15", "20", "25", "30", "40", "50"};
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spin);


        activity = SpinActivity.this;



        OnInitializationCompleteListener initListener = new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        };

        // Mobile Ads SDK initialization
        MobileAds.initialize(this, initListener);



        // The rewarded ad unit id comes from string resources; the load itself starts a few lines
        // below.
        rewardedAd = new RewardedAd(SpinActivity.this, getResources().getString(R.string.AdmobRewardAdCode));

        // The third argument is Unity Ads' test-mode flag, set to false here.
        UnityAds.initialize(activity, getString(R.string.unityGameID), false);

        RewardedAdLoadCallback rewardedAdLoadCallback = new RewardedAdLoadCallback() {};

        // load the rewarded ad with a test device registered
        rewardedAd.loadAd(new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build(), rewardedAdLoadCallback);



        SharedPreferences sharedPreferences = getSharedPreferences("savedata", Context.MODE_PRIVATE);
        UserId = sharedPreferences.getString("USERID", "0" );



        progressDialog = new ProgressDialog(SpinActivity.this);
        progressDialog.setCancelable(false);
        progressDialog.show();
        progressDialog.setContentView(R.layout.progress_duialouger);
        progressDialog.getWindow().setBackgroundDrawable(null);



        spinButton = findViewById(R.id.SpinButton);
        spinImage = findViewById(R.id.SpinImage);
        coinText = findViewById(R.id.HomeMainCoin);
        usdText = findViewById(R.id.HomeMainUSD);
        doneText = findViewById(R.id.Done);
        maxText = findViewById(R.id.Max);
        backButton = findViewById(R.id.BackButton1);






        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                finish();
            }
        });


        // Fills the counters asynchronously; the click handler below parses them, so they must
        // hold digits before the first click.
        fetchSpinPageData();



        // Both animations are loaded once and reused for every press and release.
        spinUpAnimation = AnimationUtils.loadAnimation(this, R.anim.scrole_up);
        spinDownAnimation = AnimationUtils.loadAnimation(this, R.anim.scrole_down);



        spinButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    spinButton.startAnimation(spinUpAnimation);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    spinButton.startAnimation(spinDownAnimation);
                }

                // Returning false leaves the event unconsumed, so the click listener below still
                // fires after the press animation.
                return false;
            }
        });



            spinButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // daily limit reached: done count has caught up with the maximum
                    if (Integer.parseInt(maxText.getText().toString())<=Integer.parseInt(doneText.getText().toString())){


                        // The dialog cannot be cancelled and stays open until the collect button's
                        // listener acts on it.
                        final Dialog dialog = new Dialog(activity);
                        dialog.setCancelable(false);
                        final View view = getLayoutInflater().inflate(R.layout.click_notice, null);
                        dialog.setContentView(view);
                        dialog.show();
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


                        Button loadButton = (Button) view.findViewById(R.id.LoadAdButton);
                        TextView congresText = (TextView) view.findViewById(R.id.Congress);
                        TextView faildText = (TextView) view.findViewById(R.id.WonIdd);

                        congresText.setText(R.string.congress);
                        faildText.setText(R.string.work_success_complete);
                        loadButton.setText(R.string.collect_bonus);


                        // Method 1 is POST, and the queue is created from the application context.
                        SpinUserRequest spinSubmitRequest = new SpinUserRequest(SpinActivity.this,
                                1,
                                "https://api.example/make_money_online/spin_click_amount_add.php",
                                new SpinResponseListener2(SpinActivity.this),
                                new SpinErrorListener2(SpinActivity.this));
                        Volley.newRequestQueue(getApplicationContext()).add(spinSubmitRequest);



                        // The close listener receives both the activity and this dialog.
                        loadButton.setOnClickListener(new SpinCloseListener(SpinActivity.this,dialog));


                    }
                    else {



                        Random r = new Random();
                        // The array has 35 entries, matching the bound of nextInt(35), so every
                        // index from 0 to 34 is valid. Repeats weight the draw: "9220" fills 14
                        // slots, while "2" and "1" fill one each.
                        String[] spinDegrees = {"2", "1", "9220", "9100", "9220", "9100", "9220", "9300", "9220", "9100","9220","9600","9100","6000","9600","9220","6000","9220","9600","9220","9220","9600","6000","9220","9300","9220","9100","9220","9220","9300","9220","6000","9100","9300","9100",};

                        String spinAngle = spinDegrees[new Random().nextInt(35)];


                        // The old target is reduced to its visible rest angle so the new rotation
                        // starts where the wheel appears to be. For example, after 9220 it starts
                        // at 220, because 9220 − 25×360 = 220. The other rest angles are 100 for
                        // 9100, 300 for 9300, and 240 for both 9600 and 6000.
                        previousAngle = currentAngle % 360;


                        // The raw target is stored without reduction; for "2" or "1" it is usually
                        // below the start angle, so the wheel turns backward, for example from 220
                        // to 2.
                        currentAngle = Integer.parseInt(spinAngle);


                        // Both pivots at 0.5 relative to the image rotate it around its centre.
                        RotateAnimation rotateAnimation = new RotateAnimation(previousAngle, currentAngle, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                        // The 9600 ms duration combined with the decelerating interpolator makes
                        // the wheel slow down smoothly before stopping.
                        rotateAnimation.setDuration(9600);
                        // fillAfter keeps the final angle once the animation ends; without it the
                        // image would snap back to 0 degrees.
                        rotateAnimation.setFillAfter(true);
                        rotateAnimation.setInterpolator(new DecelerateInterpolator());
                        // The end listener receives this activity, so it can read currentAngle and
                        // the other public fields.
                        rotateAnimation.setAnimationListener(new SpinEndAnimationListener(SpinActivity.this));

                        spinImage.startAnimation(rotateAnimation);


                    }



                }
            });



    }

    /**
     * Posts android_api and the user id and reads the JSON reply. When the error flag is false, a
     * full_timer dialog shows the server's message. In both cases the spin counters are then
     * filled. A parse failure or a network error dismisses the progress dialog and finishes the
     * activity.
     */
    public final void fetchSpinPageData() {

        StringRequest spinPageRequest = new StringRequest(Request.Method.POST, "https://api.example/make_money_online/spinpage_data_get.php",
                new ResultPrompt() {
                    @Override
                    public void onResponse(String response) {
                        try {


                            JSONObject object = new JSONObject(response);
                            if (!object.getBoolean("error")) {


                                final Dialog dialog = new Dialog(SpinActivity.this);
                                dialog.setCancelable(false);
                                final View view = getLayoutInflater().inflate(R.layout.full_timer, null);
                                dialog.setContentView(view);
                                dialog.show();
                                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                                TextView messageText = (TextView) view.findViewById(R.id.ShortTimeId);
                                Button gohome_button = (Button) view.findViewById(R.id.GoHome);
                                Button refresh_button = (Button) view.findViewById(R.id.Refresh);

                                // Both buttons receive this ResultPrompt instance, whose activity
                                // field points to SpinActivity.
                                gohome_button.setOnClickListener(new SpinClickListener(this));
                                refresh_button.setOnClickListener(new SpinBackClickListener(this));
                                messageText.setText(object.getString("message"));

                            }


                            coinText.setText(object.getString("android_amount"));
                            usdText.setText(String.valueOf(object.getString("android_convert")));
                            // The spin keys android_spin_imp and android_spin_own_imp fill the
                            // counters that the spin button's limit check compares.
                            maxText.setText(String.valueOf(object.getString("android_spin_imp")));
                            doneText.setText(String.valueOf(object.getString("android_spin_own_imp")));
                            progressDialog.dismiss();


                        } catch (JSONException e) {
                            e.printStackTrace();
                            progressDialog.dismiss();
                            finish();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressDialog.dismiss();
                        Toast.makeText(SpinActivity.this, "error", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                }) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>();
                map.put("android_api", "YOUR_API_KEY");
                map.put("android_id", UserId );
                return map;
            }
        };
        // Responses arrive on the main thread, so the callbacks above update views directly.
        Volley.newRequestQueue(SpinActivity.this).add(spinPageRequest);


    }

   /**
    * Field order does not matter in Java, so onCreate can assign these even though they are
    * declared below it.
    */
   public Animation spinUpAnimation, spinDownAnimation;

   public RewardedAd rewardedAd;
    /**
     * Both angles start at 0, so the first spin begins from the image's resting position.
     */
    public int previousAngle = 0;
    public int currentAngle = 0;
    public String spinAngle;



    public static final int initialAngle = 0;



    public void yter(View view) {





    }

    /**
     * Gives response listeners an activity field pointing to this SpinActivity, so they can pass
     * themselves to click handlers that need it.
     */
    public abstract class ResultPrompt implements Response.Listener<String> {
        public final SpinActivity activity = SpinActivity.this;
    }
}
