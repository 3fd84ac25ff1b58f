/*
 * Lets the user enter a friend's referral code and submit it to the server. onCreate reads the
 * stored user id and email from the "savedata" preferences and wires the back and submit buttons.
 * On submit, the code is checked locally: empty text, or text equal to the user's own id, puts an
 * error on the input field and returns focus to it. Any other text opens a progress dialog that
 * cannot be cancelled and queues a Volley POST, handing this activity to both listeners.
 */
package com.dranono.makemoneyonline;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import androidx.appcompat.app.AppCompatActivity;
import com.android.volley.toolbox.Volley;

import app.handlers.ReferSubmitResponseListener;
import app.handlers.ReferSubmitErrorListener;
import app.handlers.ReferSubmitRequest;

public class Refer_Submit_Activity extends AppCompatActivity {


    public EditText ref_box;
    public CardView ref_button;

    public ProgressDialog progressDialog;
    public String UserId, Email;
    public ImageView backButton;

    @Override
    public void onBackPressed() {


         // Finishes without calling super, so back simply closes the screen.
         finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refer__submit_);




        SharedPreferences sharedPreferences = getSharedPreferences("savedata", Context.MODE_PRIVATE);
        UserId = sharedPreferences.getString("USERID", "0" );
        String Persone_name = sharedPreferences.getString("NAME","0");
        Email = sharedPreferences.getString("EMAIL","0");




        ref_button = findViewById(R.id.ReferSubmitButton);
        ref_box = findViewById(R.id.ReferBox);
        backButton = findViewById(R.id.BackButtonID);





        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                finish();
            }
        });




        ref_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Compares the raw text without trimming, so input made only of spaces is not
                // treated as empty.
                if (ref_box.getText().toString().isEmpty()){

                    ref_box.setError("Box Empty");
                    ref_box.requestFocus();

                }

                else if (ref_box.getText().toString().equals(UserId)) {
                    // The match is exact and case-sensitive. When no id was saved, UserId is "0",
                    // so entering "0" is rejected here.
                    ref_box.setError("Enter your friends refer code");
                    ref_box.requestFocus();
                }



                else {


                    // A new dialog is created on each valid submit. It cannot be cancelled, so it
                    // stays up until something dismisses it.
                    progressDialog = new ProgressDialog(Refer_Submit_Activity.this);
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                    progressDialog.setContentView(R.layout.progress_duialouger);
                    progressDialog.getWindow().setBackgroundDrawable(null);




                    // Method 1 is Volley's POST; the activity itself is passed to the request and
                    // to both listeners.
                    ReferSubmitRequest  referSubmitRequest = new ReferSubmitRequest(Refer_Submit_Activity.this,
                            1,
                            "https://api.example/make_money_online/refer_submit.php",
                            new ReferSubmitResponseListener(Refer_Submit_Activity.this),
                            new ReferSubmitErrorListener(Refer_Submit_Activity.this));
                    Volley.newRequestQueue(Refer_Submit_Activity.this).add(referSubmitRequest);


                }


            }
        });



    }
}
