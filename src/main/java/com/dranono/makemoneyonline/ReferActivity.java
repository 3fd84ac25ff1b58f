/*
 * Lets a user enter a referral code or skip straight to the home screen. Skipping starts
 * HomeActivity and finishes this screen. A non-empty code is posted through a referral request
 * whose listeners receive the activity, while a blocking loading dialog is shown during the
 * request. The saved user id and email are read into public fields at start, where those handlers
 * can reach them.
 */
package com.dranono.makemoneyonline;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.android.volley.toolbox.Volley;
import com.android.volley.Request;

import app.handlers.ReferErrorListener;
import app.handlers.ReferRequest;
import app.handlers.ReferResponseListener;

public class ReferActivity extends AppCompatActivity {
    public EditText referralInput;
    public Button nextButton;
    public TextView skipText;
    public ProgressDialog loadingDialog;
    public  String userId,  email;


    @Override
    public void onBackPressed() {
        // Hands back presses to the dispatcher, which runs any registered callbacks or falls back
        // to the default back handling.
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refer);

        //retrieve saved user data
        SharedPreferences prefs = getSharedPreferences("savedata", MODE_PRIVATE);
        // Missing values fall back to the string "0".
        userId= prefs.getString("USERID", "0");
        prefs.getString("NAME", "0");
        email= prefs.getString("EMAIL", "0");

        nextButton=findViewById(R.id.refer_next);
        referralInput=findViewById(R.id.ReferSubmitBox);
        skipText=findViewById(R.id.refer_skip);


        //SKIP BUTTON CLICK ACTION
        skipText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mainActivity= new Intent(ReferActivity.this, HomeActivity.class);
                startActivity(mainActivity);
                // Finished so that pressing back on the home screen does not return to the
                // referral screen.
                ReferActivity.this.finish();
            }
        });
//NEXT BUTTON
       nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //check empty box
                if (referralInput.getText().toString().equals(""))
                    referralInput.setError("The box is empty");

                else {
                    //*******  SUBMIT REFER ID *****
                    ReferRequest referSubmit= new ReferRequest(ReferActivity.this,Request.Method.POST,"https://earn-backend.example/make_money_online/refer_submit.php",
                            new ReferResponseListener(ReferActivity.this), new ReferErrorListener(ReferActivity.this));
                    // Only an exactly empty string is rejected above, so a code made of spaces is
                    // still sent.
                    Volley.newRequestQueue(ReferActivity.this).add(referSubmit);

                    // Created after the request is queued, which works because Volley posts
                    // responses to the main thread; that thread is busy with this click until it
                    // returns, so the dialog exists before any listener runs.
                    loadingDialog = new ProgressDialog(ReferActivity.this);
                    loadingDialog.setCancelable(false);
                    loadingDialog.show();
                    loadingDialog.setContentView(R.layout.progress_duialouger);
                    loadingDialog.getWindow().setBackgroundDrawable(null);
                }
            }
        });
}
}
