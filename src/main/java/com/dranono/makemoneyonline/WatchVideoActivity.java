/*
 * Runs the watch-video reward screen. On creation it initializes UnityAds, reads the saved user
 * id, shows a blocking progress dialog and calls fetchWatchPage, whose reply fills the coin, USD,
 * max and done views and the per-ad reward amount. Tapping the video button compares the done
 * count with the max count. When the max has been reached, it shows a completion dialog and posts
 * a bonus request. Otherwise it shows a Unity ad if one is ready, then a reward dialog. The public
 * fields hold the views and server values that both paths read.
 */
package com.dranono.makemoneyonline;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.android.volley.VolleyError;
import com.android.volley.Request;

import app.handlers.WatchVideoBackClick;
import app.handlers.WatchVideoRefreshClick;
import app.handlers.WatchVideoAddAmountClick;
import app.handlers.WatchVideoCloseClick;
import app.handlers.WatchVideoResponseListenerAlt;
import app.handlers.WatchVideoErrorListenerAlt;
import app.handlers.WatchVideoRequest2;

import com.unity3d.ads.UnityAds;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class WatchVideoActivity extends AppCompatActivity {

    public TextView coinView;
    public TextView usdView;
    public TextView doneView;
    public TextView maxView;

    public static final int ZERO = 0x0;

    public ImageView backButton;
    public ImageView videoLoadButton;

    public Animation scrollUpAnimation;
    public Animation scrollDownAnimation;

    public ProgressDialog progressDialog;
    public String userId;
    /**
     * Set only in fetchWatchPage's response; until then the non-cancelable progress dialog covers
     * the screen.
     */
    public String rewardCoins;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_watch_video);

        // The false argument turns off UnityAds test mode.
        UnityAds.initialize(this, getString(R.string.unityGameID), false);

        coinView = findViewById(R.id.HomeMainCoin);
        usdView = findViewById(R.id.HomeMainUSD);
        doneView = findViewById(R.id.Done);
        maxView = findViewById(R.id.Max);

        backButton = findViewById(R.id.BackButton1);
        videoLoadButton = findViewById(R.id.Video_load_Button);

        SharedPreferences s = getSharedPreferences("savedata", MODE_PRIVATE);
        userId = s.getString("USERID", "0");


        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.show();
        progressDialog.setContentView(R.layout.progress_duialouger);
        progressDialog.getWindow().setBackgroundDrawable(null);

        // The request is asynchronous, so its callbacks fill the views after onCreate has returned
        // and the listeners below are attached.
        fetchWatchPage();

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        scrollUpAnimation = AnimationUtils.loadAnimation(this, R.anim.scrole_up);
        scrollDownAnimation = AnimationUtils.loadAnimation(this, R.anim.scrole_down);

        videoLoadButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    videoLoadButton.startAnimation(scrollUpAnimation);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    videoLoadButton.startAnimation(scrollDownAnimation);
                }
                // Returning false leaves the event unconsumed, so the click listener below still
                // fires after the press animations.
                return false;
            }
        });

        videoLoadButton.setOnClickListener(new View.OnClickListener () {
            @Override
            public void onClick(View v) {

                // The done count has reached the maximum: collect the bonus instead of showing an ad
                if (Integer.parseInt(maxView.getText().toString()) <= Integer.parseInt(doneView.getText().toString())) {
                    // Both counts are parsed from text set by fetchWatchPage. For example, max
                    // "10" and done "10" gives 10 <= 10, which takes this bonus path, while done
                    // "7" takes the ad path.
                    final Dialog okDialog = new Dialog(WatchVideoActivity.this);
                    okDialog.setCancelable(false);
                    LayoutInflater inflater = getLayoutInflater() ;
                    View view = inflater.inflate(R.layout.click_notice, null);
                    okDialog.setContentView(view);
                    okDialog.show();

                    okDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    Button okButton = (Button) view.findViewById(R.id.LoadAdButton);

                    TextView congressView = (TextView) view.findViewById(R.id.Congress);
                    TextView wonIDView = (TextView) view.findViewById(R.id.WonIdd);

                    congressView.setText(R.string.congress);
                    wonIDView.setText(R.string.work_success_complete);
                    okButton.setText(R.string.collect_bonus);

                    final String APP_MAIN_URL = "https://earnings.example/make_money_online/";
                    String watchpageBonusUrl = APP_MAIN_URL + "watch_click_amount_add.php";
                    // The bonus request and its listeners receive the activity itself, and the
                    // request is queued at once, while the dialog is still waiting for a tap.
                    WatchVideoRequest2 stringRequest2 = new WatchVideoRequest2(WatchVideoActivity.this, Request.Method.POST, watchpageBonusUrl, new WatchVideoResponseListenerAlt(WatchVideoActivity.this), new WatchVideoErrorListenerAlt(WatchVideoActivity.this));
                    Volley.newRequestQueue(getApplicationContext()).add(stringRequest2);
                    // The collect button's handler gets the dialog so it can close it. No other
                    // code here dismisses this dialog, because it is non-cancelable.
                    okButton.setOnClickListener(new WatchVideoCloseClick(WatchVideoActivity.this, okDialog));

                } else {
                    // The loading toast is shown before the readiness check, so when no ad is
                    // ready the user sees it followed by the failure toast.
                    Toast.makeText(WatchVideoActivity.this, getResources().getString(R.string.ad_loading_please_wait), Toast.LENGTH_LONG).show();
                    // Asks whether the placement named by surfacingId has an ad loaded.
                    if (!UnityAds.isReady(getString(R.string.surfacingId))) {
                        Toast.makeText(WatchVideoActivity.this, getResources().getString(R.string.ad_load_faild), Toast.LENGTH_LONG).show();
                    } else {
                        UnityAds.show(WatchVideoActivity.this, getString(R.string.surfacingId));

                        // The reward dialog is created right after show() is called; this method
                        // consults no ad-completion callback.
                        final Dialog okDialog = new Dialog(WatchVideoActivity.this);
                        okDialog.setCancelable(false);

                        LayoutInflater inflater = getLayoutInflater() ;
                        View view = inflater.inflate(R.layout.bonus, null);
                        okDialog.setContentView(view);
                        okDialog.show();

                        okDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        Button okButton = (Button) view.findViewById(R.id.Clim_Button_Id);

                        TextView congressView = view.findViewById(R.id.Win_Text_Id);
                        // With rewardCoins "5", the text is the you_got string, then "5", then the
                        // coin string.
                        congressView.setText(getString(R.string.you_got) + rewardCoins + getString(R.string.coin));

                        // The claim button's handler receives the activity and the dialog.
                        okButton.setOnClickListener(new WatchVideoAddAmountClick(WatchVideoActivity.this, okDialog));
                    }
                }

            }
        });

    }

    /**
     * Posts the user id and API key, then reads the JSON reply. When "error" is false, a timer
     * dialog shows the server's message with back and refresh buttons. In both cases the counts
     * and reward amount are copied into the views and fields afterwards. Any JSONException, such
     * as a missing key or a non-boolean "error", and any network error close the screen instead of
     * leaving it empty.
     */
    public final void fetchWatchPage() {
        final String APP_MAIN_URL = "https://earnings.example/make_money_online/";
        final String watchpageDataUrl = APP_MAIN_URL + "watchpage_data_get.php";

        // Copy of the outer instance used as the dialog context, because inside the anonymous
        // listener "this" is the ReloadPrompt.
        WatchVideoActivity watchVideoActivity2 = WatchVideoActivity.this;

        StringRequest stringRequest = new StringRequest(Request.Method.POST, watchpageDataUrl, new ReloadPrompt() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);

                    boolean error = jsonObject.getBoolean("error");


                    // Show the timer dialog with the server's message
                    if(!error) {
                        Dialog okDialog = new Dialog(watchVideoActivity2);
                        okDialog.setCancelable(false);
                        LayoutInflater inflater = getLayoutInflater() ;
                        View view = inflater.inflate(R.layout.full_timer, null);
                        okDialog.setContentView(view);
                        okDialog.show();
                        okDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


                        TextView messageView = (TextView) view.findViewById(R.id.ShortTimeId);
                        Button backButton = (Button) view.findViewById(R.id.GoHome);
                        Button refreshButton = (Button) view.findViewById(R.id.Refresh);

                        // Both handlers receive the listener itself, and its host field gives them
                        // the activity.
                        backButton.setOnClickListener(new WatchVideoBackClick(this));
                        refreshButton.setOnClickListener(new WatchVideoRefreshClick(this));

                        messageView.setText(jsonObject.getString("message"));
                    }

                    coinView.setText(jsonObject.getString("android_amount"));
                    usdView.setText(String.valueOf(jsonObject.getString("android_convert")));
                    maxView.setText(String.valueOf(jsonObject.getString("android_watch_imp")));
                    doneView.setText(String.valueOf(jsonObject.getString("android_watch_own_imp")));
                    // Kept as text for the reward dialog built in the click listener.
                    rewardCoins = jsonObject.getString("android_watch_imp_amount");


                    progressDialog.dismiss();

                } catch (JSONException e) {
                    e.printStackTrace();
                    progressDialog.dismiss();
                    // Unlike the leaderboard screen, a parse failure here closes the activity.
                    finish();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                Toast.makeText(WatchVideoActivity.this, "error", Toast.LENGTH_SHORT).show();
                // A network or server error also closes the activity after the toast.
                finish();
            }
        }) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>();
                map.put("android_api", "YOUR_API_KEY");
                map.put("android_id", userId);
                return map;
            }
        };
        Volley.newRequestQueue(this).add(stringRequest);
    }

    /**
     * A response listener that exposes the enclosing activity through host. Because it is an inner
     * class, each instance is tied to the activity that created it.
     */
    public abstract class ReloadPrompt implements Response.Listener<String> {
        public final WatchVideoActivity host = WatchVideoActivity.this;
    }
}
