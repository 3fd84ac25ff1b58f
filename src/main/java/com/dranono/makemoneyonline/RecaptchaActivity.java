/*
 * Runs a copy-the-number captcha task. On start it shows a blocking loading dialog, starts Unity
 * Ads, shows a random number and posts the saved user id to the server. The reply fills in the
 * coin balance, the captcha limit, the count already done and the reward per captcha. When the
 * typed number matches, the shown done and limit counts decide which dialog appears: a completion
 * dialog that posts a request to add the amount, or a reward dialog, preceded by an ad if one is
 * ready. The submit path reads values that the load stored in fields and text views, and any load
 * failure or malformed reply closes the activity.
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
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.android.volley.VolleyError;
import com.android.volley.Request;

import app.handlers.CaptchaButtonListener;
import app.handlers.RecaptchaBackClick;
import app.handlers.RecaptchaCloseClick;
import app.handlers.RecaptchaErrorListenerAlt;
import app.handlers.RecaptchaIdRequestAlt;
import app.handlers.RecaptchaRefreshClick;
import app.handlers.RecaptchaResponseListenerAlt;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.unity3d.ads.UnityAds;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fields are public, so the handler classes that are given this activity can reach the views, the
 * dialog and the loaded values.
 */
public class RecaptchaActivity extends AppCompatActivity {
    public ProgressDialog loadingDialog;
    public ImageView backButton;
    public TextView mathText;
    public EditText answerBox;
    public Button submitButton;
    public String userId, rewardAmount;
    public TextView coinText,  doneText, maxText,usdText ;
    public Random random = new Random();
    /**
     * Drawn once per activity instance, in the range 0 to 99998, and never reassigned in this
     * class, so the same number stays the answer after right or wrong tries.
     */
    public int captchaAnswer = random.nextInt(99999);
    public Activity hostActivity;
    public Animation scrollUpAnim ,scrollDownAnim;
    public static final int NO_FLAG =0;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recaptcha);

        // ***** INITIALIZE THE ACTIVITY ************* //
        hostActivity= this;

        //SHOW THE PROGRESS DIALOG
        loadingDialog = new ProgressDialog(hostActivity);
        // Not cancelable, so the back key cannot hide it; it stays up until a callback in
        // loadCaptchaData dismisses it.
        loadingDialog.setCancelable(false);
        loadingDialog.show();
        loadingDialog.setContentView(R.layout.progress_duialouger);
        loadingDialog.getWindow().setBackgroundDrawable(null);

        //UNITY INITIALIZED (UnityAds)
        UnityAds.initialize(RecaptchaActivity.this, getString(R.string.unityGameID), false);

        // **** 1.IMPLEMENT ALL VIEWS ******* //
        mathText =findViewById(R.id.Math1);
        answerBox =findViewById(R.id.Math_Ans_Box);
        submitButton =findViewById(R.id.Math_Submit_Button);

        // The number itself is the challenge: the user must type it back, for example a shown 4271
        // is answered with 4271.
        mathText.setText(String.valueOf(captchaAnswer));

        coinText=findViewById(R.id.HomeMainCoin);
        usdText=findViewById(R.id.HomeMainUSD);

        doneText=findViewById(R.id.Done);
        maxText=findViewById(R.id.Max);

        backButton=findViewById(R.id.BackButton1);

        //GET USER DATA
        SharedPreferences prefs= getSharedPreferences("savedata", Context.MODE_PRIVATE);
        // With no saved id the default "0" is used and sent as android_id by loadCaptchaData.
        userId= prefs.getString("USERID", "0");


        //RETRIVE THE MAIN DATA
        loadCaptchaData();


        // BACK BUTTON
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RecaptchaActivity.this.finish();
            }
        });

        //ADD SUBMIT BUTTON ANIMATION
        scrollUpAnim = AnimationUtils.loadAnimation(hostActivity,R.anim.scrole_up);
        scrollDownAnim = AnimationUtils.loadAnimation(hostActivity,R.anim.scrole_down);

        submitButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_DOWN){
                    submitButton.startAnimation(scrollUpAnim);
                }else if(event.getAction() == MotionEvent.ACTION_UP){
                    submitButton.startAnimation(scrollDownAnim);
                }
                // Returning false leaves the touch unconsumed, so the click listener below still
                // gets the tap; the animations are only a pressed effect.
                return false;
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Two separate checks rather than if/else: for an empty box only the error marker
                // is set and nothing else runs.
                if (answerBox.getText().toString().equals("")){

                    answerBox.setError(getString(R.string.empty_box));
                }
                if(!answerBox.getText().toString().equals("")){
                    int userAnswer;
                    try {
                        // Leading zeros are accepted, so "04271" parses to 4271 and matches a
                        // shown 4271; text that is not a number at all also falls into the catch.
                        userAnswer = Integer.parseInt(answerBox.getText().toString());
                    } catch (NumberFormatException e) {
                        userAnswer = -1; // too long for an int: never the captcha's number
                    }

                    if(userAnswer==captchaAnswer){
                        // Compare the captchas already done with the allowed maximum
                        int done = Integer.parseInt(doneText.getText().toString());
                        int max = Integer.parseInt(maxText.getText().toString());

                        // With a limit of 20 and 20 done, the completion branch runs; with 5 done,
                        // the reward branch runs. A done count above the limit is treated the same
                        // as equal.
                        if (max <= done){

                            //********* SHOW ALERT WORK COMPLETE ********************
                            Dialog alert2 = new Dialog(hostActivity);
                            alert2.setCancelable(false);

                            LayoutInflater inflaters = hostActivity.getLayoutInflater();
                            View alertView2 = inflaters.inflate(R.layout.click_notice, null);
                            alert2.setContentView(alertView2);
                            alert2.show();

                           // INITIALIZE ALL ALERT DIALOG INFO
                            alert2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            Button close = alertView2.findViewById(R.id.LoadAdButton);
                            TextView congress = alertView2.findViewById(R.id.Congress);
                            TextView wonId_d = alertView2.findViewById(R.id.WonIdd);

                            congress.setText(R.string.congress);
                            wonId_d.setText(R.string.work_success_complete);

                            close.setText(R.string.collect_bonus);

                            //******* SEND THE CAPTCHA AMOUNT TO THE USER ACCOUNT ***************
                            RecaptchaIdRequestAlt amountBackRequest = new  RecaptchaIdRequestAlt(RecaptchaActivity.this,Request.Method.POST, "https://earn-backend.example/make_money_online/captcha_click_amount_add.php",
                                    new  RecaptchaResponseListenerAlt(RecaptchaActivity.this),new RecaptchaErrorListenerAlt(RecaptchaActivity.this));
                            // A fresh Volley queue is made for this one request; the request and
                            // both listeners are given the activity to work with.
                            Volley.newRequestQueue(getApplicationContext()).add(amountBackRequest);

                            // AFTER COMPLETE ADD WORK, CLOSE ALERT DIALOG
                            close.setOnClickListener(new  RecaptchaCloseClick(RecaptchaActivity.this,alert2));
                        }
                        else {
                            /*******   TASK ARE INCOMPLETE    ****/
                            if (UnityAds.isReady(getString(R.string.surfacingId)))
                                UnityAds.show(hostActivity, getString(R.string.surfacingId));

                            Dialog alert = new Dialog(hostActivity);
                            alert.setCancelable(false);

                            LayoutInflater inflater = hostActivity.getLayoutInflater();
                            View alertView = inflater.inflate(R.layout.bonus, null);
                            alert.setContentView(alertView);
                            alert.show();


                            alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            Button ok = alertView.findViewById(R.id.Clim_Button_Id);
                            TextView winText = alertView.findViewById(R.id.Win_Text_Id);
                            // rewardAmount is the per-captcha amount string stored by
                            // loadCaptchaData, so a reply value of 10 shows as you_got + "10" +
                            // coin.
                            winText.setText(getString(R.string.you_got) + rewardAmount +getString(R.string.coin));

                            // The listener is given both the activity and the dialog so it can
                            // close the dialog and act on the screen.
                            ok.setOnClickListener(new CaptchaButtonListener(RecaptchaActivity.this,alert));

                        }


                    }
                    else{
                        // A wrong number only shows an error alert; the captcha number is
                        // unchanged, so the user can try again.
                        SweetAlertDialog pDialog = new SweetAlertDialog(hostActivity, SweetAlertDialog.ERROR_TYPE);
                        pDialog.setTitleText(getString(R.string.opps));
                        pDialog.setContentText(getString(R.string.not_correct_answer));
                        pDialog.show();
                    }
                }
            }
        });
    }

    /**
     * Posts the user id and API fields to the captcha data endpoint, and on reply fills the
     * balance, USD value, limit, done count and reward amount. A reply whose error flag is false
     * also opens a non-cancelable dialog with the server message and go-home and refresh buttons;
     * the views are filled in either case. A JSON problem or a network error finishes the
     * activity.
     */
    public final void loadCaptchaData() {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://earn-backend.example/make_money_online/captchapage_data_get.php",
                new ReloadPrompt() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            // Dismissed before parsing, so the loading dialog closes even when the
                            // reply then fails to parse.
                            loadingDialog.dismiss();
                            //Parse the server response
                            JSONObject object = new JSONObject(response);

                            if (!object.getBoolean("error")) {
                                Dialog alert = new Dialog(hostActivity);
                                alert.setCancelable(false);

                                LayoutInflater inflater = hostActivity.getLayoutInflater();
                                View alertView = inflater.inflate(R.layout.full_timer, null);
                                alert.setContentView(alertView);
                                alert.show();

                                alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                                TextView messageNotice = alertView.findViewById(R.id.ShortTimeId);
                                Button goBack=alertView.findViewById(R.id.GoHome);
                                Button refresh=alertView.findViewById(R.id.Refresh);

                                // Here this is the anonymous listener, not the activity; the
                                // button handlers receive it, with the activity in its host field.
                                goBack.setOnClickListener(new RecaptchaBackClick(this));

                                refresh.setOnClickListener(new RecaptchaRefreshClick(this));

                                messageNotice.setText(object.getString("message"));


                            }

                            // getString throws if a key is missing, which lands in the catch below
                            // and closes the screen.
                            coinText.setText(object.getString("android_amount"));
                            usdText.setText(String.valueOf(object.getString("android_convert")));
                            //captcha limit
                            maxText.setText(String.valueOf(object.getString("android_captcha_imp")));
                            //captchas done by the user
                            doneText.setText(String.valueOf(object.getString("android_captcha_own_imp")));

                            rewardAmount=object.getString("android_captcha_imp_amount");

                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A reply that is not JSON, or lacks one of the keys read above, ends
                            // the activity; views set before the failing key keep their new text.
                            finish();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On a network or server error the loading dialog is hidden, a short toast
                        // is shown and the screen closes.
                        loadingDialog.dismiss();
                        Toast.makeText(hostActivity, "error", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                }) {
            @Override
            public Map<String, String> getParams() {
                // Volley sends these as a form-encoded POST body when the request is dispatched.
                Map<String, String> params = new HashMap<>();
                params.put("android_api","YOUR_API_KEY");
                params.put("android_id", userId);
                return params;
            }

        };

        // Volley delivers responses on the main thread, so the callbacks above can update views
        // and show dialogs directly.
        Volley.newRequestQueue(this).add(stringRequest);
    }

    /**
     * Its host field captures the enclosing activity when a listener is built, so code holding
     * only the listener can still reach the activity.
     */
    public abstract class ReloadPrompt implements Response.Listener<String> {
        public final RecaptchaActivity host = RecaptchaActivity.this;
    }
}
