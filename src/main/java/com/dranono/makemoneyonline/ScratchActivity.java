/*
 * Runs the scratch-card screen. onCreate initialises Unity Ads, binds views, reads the stored user
 * id, shows a blocking progress dialog and calls fetchScratchPageData. That call posts the id and
 * fills the coin, converted-amount, maximum and done counters from the JSON reply. A prize is
 * drawn at random from scratchAmounts and placed under the scratch layer before any scratching
 * starts. Touching the card compares the maximum and done counters; once done reaches the maximum,
 * a notice dialog opens and a second request is queued. Fully revealing the card starts a
 * ScratchBonusTimer.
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

import app.handlers.ScratchBackClick;
import app.handlers.ScratchBonusTimer;
import app.handlers.ScratchRefreshClick;
import app.handlers.ScratchCloseListener;
import app.handlers.ScratchAckListener;
import app.handlers.ScratchErrorListener2;
import app.handlers.ScratchRequest2;

import com.anupkumarpanwar.scratchview.ScratchView;
import com.unity3d.ads.UnityAds;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class  ScratchActivity extends AppCompatActivity {



    public TextView coinText,usdText,doneText,maxText;
    public TextView winText;
    public ScratchView scratchView;
    /**
     * Entries are drawn uniformly by index, so repeats weight the draw. "2" fills 25 of the 68
     * slots, roughly a 37% chance, while "10" appears once, a 1 in 68 chance.
     */
    public static final String[] scratchAmounts = {"2","1","3","1","4","5","2","10","2","6","4","2","4","2","5","5","2","2","9","2","2","2","3","5","2","3","3","1","7","8","4","4","5","4","2","2","3","5","5","2","6","2","1","3","2","1","6","4","1","2","2","4","2","4","2","1","2","2","4","3","2","3","3","1","2","4","1","2"};

    public ImageView backButton;

    public ProgressDialog progressDialog;
    public String  UserId;
    public Activity activity;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scratch);


        activity = ScratchActivity.this;

        // The third argument is Unity Ads' test-mode flag, set to false here.
        UnityAds.initialize(activity, getString(R.string.unityGameID), false);




        coinText = findViewById(R.id.HomeMainCoin);
        usdText = findViewById(R.id.HomeMainUSD);
        doneText = findViewById(R.id.Done);
        maxText = findViewById(R.id.Max);
        winText = findViewById(R.id.WinTextId);
        scratchView = findViewById(R.id.ScratchitemId);
        backButton = findViewById(R.id.BackButton1);
        SharedPreferences sharedPreferences = getSharedPreferences("savedata", Context.MODE_PRIVATE);
        UserId = sharedPreferences.getString("USERID", "0" );



        progressDialog = new ProgressDialog(ScratchActivity.this);
        progressDialog.setCancelable(false);
        progressDialog.show();
        progressDialog.setContentView(R.layout.progress_duialouger);
        progressDialog.getWindow().setBackgroundDrawable(null);


        // The request is asynchronous, so the counters still hold their layout text until the
        // reply arrives.
        fetchScratchPageData();



        Random  r = new Random();
        // nextInt(length) returns an index from 0 to 67, always within the array.
        String scratch_win = scratchAmounts[r.nextInt(scratchAmounts.length)];
        winText.setText(String.valueOf(scratch_win));



        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {



                finish();


            }
        });



        scratchView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {


               // Only the initial press is checked, so one touch gesture produces at most one
               // limit dialog. Both counters are parsed with Integer.parseInt, so they must hold
               // digits by the time the card is touched.
               if (event.getAction() == MotionEvent.ACTION_DOWN) {

                   // daily limit reached: done count has caught up with the maximum
                   if (Integer.parseInt(maxText.getText().toString())<=Integer.parseInt(doneText.getText().toString())){



                       final Dialog dialog = new Dialog(ScratchActivity.this);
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


                       // Built with method 1, which is POST, and this activity passed to the
                       // request and both listeners.
                       ScratchRequest2 scratchSpinRequest2 = new ScratchRequest2(ScratchActivity.this,
                               1,
                               "https://api.example/make_money_online/scratch_click_amount_add.php",
                               new ScratchAckListener(ScratchActivity.this),
                               new ScratchErrorListener2(ScratchActivity.this));
                       Volley.newRequestQueue(getApplicationContext()).add(scratchSpinRequest2);



                       // The close listener receives both the activity and this dialog.
                       loadButton.setOnClickListener(new ScratchCloseListener(ScratchActivity.this,dialog));


                   }




                }
                // Returning false leaves the event unconsumed, so the ScratchView still handles
                // the touch even after the limit dialog appears.
                return false;
            }
        });





        // ScratchRevealListener is an inner class whose activity field holds this ScratchActivity.
        scratchView.setRevealListener(new ScratchRevealListener() {

            @Override
            public void onRevealed(ScratchView scratchView) {

                // Here, this refers to the anonymous reveal listener, not the activity; the timer
                // is given that listener and two 1000L values.
                new ScratchBonusTimer(this, 1000L, 1000L).start();


            }

            @Override
            public void onRevealPercentChangedListener(ScratchView scratchView, float percent) {

            }
        });



    }

    /**
     * Posts android_api and the user id, then parses the reply as JSON. When the reply's error
     * flag is false, a full_timer dialog shows the server's message with two buttons. In both
     * cases the four counters are then filled from the reply. A JSON parse failure or a network
     * error dismisses the progress dialog and finishes the activity.
     */
    public final void fetchScratchPageData() {

        StringRequest scratchPageRequest = new StringRequest(Request.Method.POST, "https://api.example/make_money_online/scratchpage_data_get.php",
                new ReloadPrompt() {
                    @Override
                    public void onResponse(String response) {
                        try {


                            JSONObject object = new JSONObject(response);
                            // getBoolean throws JSONException if "error" is missing or not a
                            // boolean, which sends control to the catch block.
                            if (!object.getBoolean("error")) {


                                final Dialog dialog = new Dialog(ScratchActivity.this);
                                dialog.setCancelable(false);
                                final View view = getLayoutInflater().inflate(R.layout.full_timer, null);
                                dialog.setContentView(view);
                                dialog.show();
                                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                                TextView messageText = (TextView) view.findViewById(R.id.ShortTimeId);
                                Button gohome_button = (Button) view.findViewById(R.id.GoHome);
                                Button refresh_button = (Button) view.findViewById(R.id.Refresh);




                                // Here this is the ReloadPrompt instance, so the click handlers
                                // reach the activity through its host field.
                                gohome_button.setOnClickListener(new ScratchBackClick(this));

                                refresh_button.setOnClickListener(new ScratchRefreshClick(this));



                                messageText.setText(object.getString("message"));



                            }


                         // These lines run whether or not the dialog was shown. A missing key
                         // throws and takes the catch path, finishing the activity even while that
                         // dialog is open.
                         coinText.setText(object.getString("android_amount"));
                         usdText.setText(String.valueOf(object.getString("android_convert")));
                         maxText.setText(String.valueOf(object.getString("android_scratch_imp")));
                         doneText.setText(String.valueOf(object.getString("android_scratch_own_imp")));
                         progressDialog.dismiss();

                        }

                        catch (JSONException e) {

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
                        Toast.makeText(ScratchActivity.this, "error", Toast.LENGTH_SHORT).show();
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
       // Volley delivers onResponse and onErrorResponse on the main thread, which is why the
       // callbacks update views directly.
       Volley.newRequestQueue(this).add(scratchPageRequest);


    }

    /**
     * Gives response listeners a host field pointing to this activity, so they can pass themselves
     * to handlers that need the activity.
     */
    public abstract class ReloadPrompt implements Response.Listener<String> {
        public final ScratchActivity host = ScratchActivity.this;
    }

    /**
     * Same pattern for reveal callbacks: the activity field holds the enclosing ScratchActivity.
     */
    public abstract class ScratchRevealListener implements ScratchView.IRevealListener {
        public final ScratchActivity activity = ScratchActivity.this;
    }
}
