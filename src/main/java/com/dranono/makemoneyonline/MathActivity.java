/*
 * Runs a math task screen. Two random digits are shown, and the user's balance, bonus amount and
 * daily limit counts are loaded from the server with the stored USERID. On submit the typed sum is
 * checked. A correct answer below the limit shows a Unity ad when one is ready, plus a bonus
 * dialog. A correct answer at or over the limit queues the amount-add request and shows a collect
 * dialog. loadMathPageData fills maxText, doneText and bonusAmount, which the submit handler
 * reads. The progress dialog opened in onCreate blocks input until that load ends.
 */
package com.dranono.makemoneyonline;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import app.handlers.MathAccountRequest;
import app.handlers.MathActivityClickListener;
import app.handlers.MathAddAmountClick;
import app.handlers.MathDialogClickListener;
import app.handlers.MathRestartClickListener;
import app.handlers.MathResponseListener;
import app.handlers.MathSilentErrorListener;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.unity3d.ads.UnityAds;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class MathActivity extends AppCompatActivity {

    public Random random = new Random();
    /**
     * nextInt(9) gives 0 to 8, so the expected sum ranges from 0 to 16 and stays fixed for this
     * instance.
     */
    public int firstOperand = random.nextInt(9);
    public int secondOperand =random.nextInt(9);
    public Button submitButton;
    public TextView firstOperandText, secondOperandText, homeCoinText, homeUsdText, doneText, maxText;
    public EditText answerBox;
    /**
     * A self reference passed to the handler classes and dialogs.
     */
    public MathActivity activity;
    /**
     * Filled from "android_math_imp_amount" in the page-data response; it is null until then.
     */
    public String bonusAmount;
    public Animation scrollUpAnimation, scrollDownAnimation;
    public ImageView backButton;
    public String userId;
    public ProgressDialog progressDialog;
    public static final int DEFAULT_CODE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_math);

        activity = MathActivity.this;
        // DEFAULT_CODE is 0, so this expression is false and Unity Ads starts outside test mode.
        UnityAds.initialize(activity, getString(R.string.unityGameID), DEFAULT_CODE != 0);
        firstOperandText = findViewById(R.id.Math1);
        secondOperandText = findViewById(R.id.Math2);

        answerBox = findViewById(R.id.Math_Ans_Box);
        submitButton = findViewById(R.id.Math_Submit_Button);
        firstOperandText.setText(String.valueOf(firstOperand));
        secondOperandText.setText(String.valueOf(secondOperand));

        homeCoinText = findViewById(R.id.HomeMainCoin);
        homeUsdText = findViewById(R.id.HomeMainUSD);
        doneText = findViewById(R.id.Done);
        maxText = findViewById(R.id.Max);

        backButton = findViewById(R.id.BackButton1);


        SharedPreferences readData = getSharedPreferences("savedata", MODE_PRIVATE);
        // An unregistered user is sent to the server as "0".
        userId = readData.getString("USERID", "0");

        // Non-cancelable and shown before the request, so the user cannot submit until
        // loadMathPageData dismisses it. The success, JSON-error and network-error paths all
        // dismiss it.
        progressDialog = new ProgressDialog(MathActivity.this);
        progressDialog.setCancelable(false);
        progressDialog.show();
        progressDialog.setContentView(R.layout.progress_duialouger);     progressDialog.getWindow().setBackgroundDrawable(null);

        loadMathPageData();


        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        scrollUpAnimation = AnimationUtils.loadAnimation(MathActivity.this, R.anim.scrole_up);
        scrollDownAnimation = AnimationUtils.loadAnimation(MathActivity.this, R.anim.scrole_down);
        submitButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View sublayout, MotionEvent event) {
                int submitGesture = event.getAction();
                switch (submitGesture) {
                    case MotionEvent.ACTION_DOWN:
                        submitButton.startAnimation(scrollUpAnimation);
                        break;
                    case MotionEvent.ACTION_UP:
                        submitButton.startAnimation(scrollDownAnimation);
                        break;
                }
                // Returning false leaves the event unconsumed, so the click listener below still
                // fires after the press animation.
                return false;
            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty box never reaches parsing; it only gets an inline error.
                boolean contacontentsEqualed = answerBox.getText().toString().equals("");

                if (!contacontentsEqualed)
                {

                    int answer;
                    try {
                        answer = Integer.parseInt(answerBox.getText().toString());
                    } catch (NumberFormatException e) {
                        answer = -1; // too long for an int: never the sum
                    }
                    // For example 3 and 7 need the answer 10; anything unparsable becomes -1,
                    // which can never equal a sum of 0 to 16.
                    int sum = firstOperand + secondOperand;
                    if (answer == sum)
                    {
                        // Both counts are parsed back from the text that loadMathPageData put into
                        // the views.
                        int maxIntercepts = Integer.parseInt(maxText.getText().toString());
                        int doneIntercepts = Integer.parseInt(doneText.getText().toString());
                        // Daily limit reached: no ad, only the bonus collection dialog
                        if (maxIntercepts <= doneIntercepts)
                        {
                            Dialog mDialog = new Dialog(activity);
                            mDialog.setCancelable(false);
                            final View mView = getLayoutInflater().inflate(R.layout.click_notice, null);
                            mDialog.setContentView(mView);
                            mDialog.show();

                            mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            Button getAdBtn = mView.findViewById(R.id.LoadAdButton);
                            TextView textViewTitel = mView.findViewById(R.id.Congress);
                            TextView noticeBody = mView.findViewById(R.id.WonIdd);

                            textViewTitel.setText(R.string.congress);
                            noticeBody.setText(R.string.work_success_complete);
                            getAdBtn.setText(R.string.collect_bonus);
                                   // The amount-add request is queued as soon as this dialog
                                   // appears, not when its button is pressed.
                                   String urlPath = "https://earning-backend.example/make_money_online/math_click_amount_add.php";
                            MathAccountRequest addAmount = new MathAccountRequest(activity, Request.Method.POST, urlPath, new MathResponseListener(activity), new MathSilentErrorListener(activity));
                            Volley.newRequestQueue(activity.getApplicationContext()).add(addAmount);
                            getAdBtn.setOnClickListener(new MathRestartClickListener(activity, mDialog));


                        } else {

                            // The ad shows only when Unity reports the placement ready; the bonus
                            // dialog opens either way.
                            if (UnityAds.isReady(getString(R.string.surfacingId))) {
                                UnityAds.show(activity, getString(R.string.surfacingId));
                            }
                            Dialog mDialog = new Dialog(activity);
                            mDialog.setCancelable(false);
                            final View mView = getLayoutInflater().inflate(R.layout.bonus, null);
                            mDialog.setContentView(mView);
                            mDialog.show();
                            mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            Button goBackBtn = mView.findViewById(R.id.Clim_Button_Id);
                            TextView win = mView.findViewById(R.id.Win_Text_Id);
                            // For example a bonusAmount of "5" shows the you_got text, then 5,
                            // then the coin text.
                            String add1 = getString(R.string.you_got) + bonusAmount + getString(R.string.coin);
                            win.setText(add1);
                            goBackBtn.setOnClickListener(new MathAddAmountClick(activity, mDialog));
                        }
                    } else {
                        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(MathActivity.this, SweetAlertDialog.ERROR_TYPE);
                        sweetAlertDialog.setTitleText(getString(R.string.opps));
                        sweetAlertDialog.setContentText(getString(R.string.not_correct_answer));
                        sweetAlertDialog.show();

                    }

                } else {
                    answerBox.setError("box empty");

                }
            }
        });

    }

    /**
     * Posts the stored user id and returns at once; the listeners below handle the result on the
     * main thread.
     */
    public final void loadMathPageData() {
        StringRequest request = new StringRequest(Request.Method.POST, "https://earning-backend.example/make_money_online/mathpage_data_get.php",
                new ResultPrompt() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            boolean error = jsonObject.getBoolean("error");
                            // When the server's "error" flag is false, a non-cancelable timer
                            // dialog shows the server's "message" text with Home and Refresh
                            // buttons. The fields below are filled either way.
                            if (!error)
                            {

                                Dialog shortTime = new Dialog(MathActivity.this);
                                shortTime.setCancelable(false);
                                View timmerDialog = getLayoutInflater().inflate(R.layout.full_timer, null);
                                shortTime.setContentView(timmerDialog);
                                shortTime.show();

                                shortTime.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                                TextView counter = timmerDialog.findViewById(R.id.ShortTimeId);
                                Button goHome1 = timmerDialog.findViewById(R.id.GoHome);
                                Button refreshApp =  timmerDialog.findViewById(R.id.Refresh);
                                // Here this is the ResultPrompt listener, not the activity; the
                                // handlers reach MathActivity through its activity field.
                                goHome1.setOnClickListener(new MathDialogClickListener(this));
                                refreshApp.setOnClickListener(new MathActivityClickListener(this));
                                String time = jsonObject.getString("message");
                                counter.setText("" +time);

                            }
                            // All five keys must be present. A missing one throws JSONException,
                            // and the catch closes the dialog and the screen.
                            homeCoinText.setText(jsonObject.getString("android_amount"));
                            homeUsdText.setText(String.valueOf(jsonObject.getString("android_convert")));
                            bonusAmount = jsonObject.getString("android_math_imp_amount");
                            maxText.setText(String.valueOf(jsonObject.getString("android_math_imp")));
                            doneText.setText(String.valueOf(jsonObject.getString("android_math_own_imp")));
                            progressDialog.dismiss();

                        } catch (JSONException e) {
                            e.printStackTrace();
                            progressDialog.dismiss();
                            finish();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On any network or server error the screen closes after a short toast.
                progressDialog.dismiss();
                Toast.makeText(MathActivity.this, "error", Toast.LENGTH_SHORT).show();
                finish();
            }
        }) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>();
                map.put("android_api", "API_KEY_PLACEHOLDER");
                map.put("android_id", userId);
                return map;
            }
        };
        // A new request queue is built for each call.
        Volley.newRequestQueue(this).add(request);
    }

    /**
     * Lets listener-scoped code and handlers get at the enclosing MathActivity through one public
     * field.
     */
    public abstract class ResultPrompt implements Response.Listener<String> {
        public final MathActivity activity = MathActivity.this;
    }
}
