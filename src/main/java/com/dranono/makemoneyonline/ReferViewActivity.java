/*
 * Shows the user's referral code and lets them copy it or share it, while a referral-page request
 * runs in the background. onCreate opens a progress dialog that the user cannot cancel. It reads
 * the stored user id from the "savedata" preferences, displays that id as the code, and then
 * queues a Volley request whose response and error listeners each receive this activity. The share
 * and copy handlers both read the userId field, so they rely on onCreate having set it first.
 */
package com.dranono.makemoneyonline;

import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import androidx.appcompat.app.AppCompatActivity;
import com.android.volley.toolbox.Volley;

import app.handlers.ReferViewResponseListener;
import app.handlers.ReferViewErrorListener;
import app.handlers.ReferViewRequest;

public class ReferViewActivity extends AppCompatActivity {



    public TextView refer_code_text, refer_point_text, total_refer_text;
    public ProgressDialog progressDialog;

    @Override
    public void onBackPressed() {


         // Finishes directly instead of calling super, so back always closes this screen.
         finish();
    }

    public String userId;
    public LinearLayout copy_btn;
    public ImageView back_button;
    public CardView shareButton;
    public Animation clickAnimation;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refer_view);


        // The custom layout is set after show(). Showing a ProgressDialog builds its default
        // content, which setContentView then replaces. The null background removes the default
        // window frame.
        progressDialog = new ProgressDialog(ReferViewActivity.this);
        progressDialog.setCancelable(false);
        progressDialog.show();
        progressDialog.setContentView(R.layout.progress_duialouger);
        progressDialog.getWindow().setBackgroundDrawable(null);



        refer_code_text = findViewById(R.id.ReferCodeText);
        copy_btn = findViewById(R.id.CopYButton);
        back_button = findViewById(R.id.back_button11);
        shareButton = findViewById(R.id.ReferPageShareLinkButtonId);
        total_refer_text = findViewById(R.id.TotalReferTextId);
        refer_point_text = findViewById(R.id.ReferPointTextId);



        SharedPreferences sharedPreferences = getSharedPreferences("savedata", Context.MODE_PRIVATE);
        // Falls back to "0" when no USERID was saved. In that case the screen shows "0" and the
        // shared text reads "My Code=0".
        userId = sharedPreferences.getString("USERID", "0" );
        refer_code_text.setText(userId);



        // Method 1 is Volley's Request.Method.POST.
        ReferViewRequest referViewRequest = new ReferViewRequest(ReferViewActivity.this,
                1,
                "https://api.example/make_money_online/referpage_data_get.php",
                new ReferViewResponseListener(ReferViewActivity.this),
                new ReferViewErrorListener(ReferViewActivity.this));
        // Each call creates a new request queue for this one request.
        Volley.newRequestQueue(ReferViewActivity.this).add(referViewRequest);



        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The animation is reloaded on every click and kept in the clickAnimation field.
                clickAnimation = AnimationUtils.loadAnimation(ReferViewActivity.this,R.anim.animation);
                shareButton.startAnimation(clickAnimation);



                final String appPackageName = getApplicationContext().getPackageName();
                // The invite text ends with the user id and a store link built from this app's own
                // package name. With userId "123", one line reads "My Code=123", followed by a
                // blank line and the install link.
                String sub = "Spin Lucky Wheel Earn Coins!\nScratch the Card Earn Coins!\nComplete Math Earn Coins!\nWatch Video To Earn Coins!\nUse My Invite Code Earn Coins!"+"\n" +"My Code=" + userId +"\n\n" +"Install Now :   https://play.google.com/store/apps/details?id=" + appPackageName;
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                sendIntent.putExtra(Intent.EXTRA_TEXT,sub);
                // Wrapping the intent in createChooser shows the app picker on every share instead
                // of reusing a default target.
                startActivity(Intent.createChooser(sendIntent, getString(R.string.app_name)));



            }
        });

        back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                finish();
            }
        });




        copy_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // The clip label and the clip text are both the user id.
                ClipData clip = ClipData.newPlainText(userId, userId);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(getApplicationContext(), "Copyed", Toast.LENGTH_SHORT).show();


            }
        });



    }
}
