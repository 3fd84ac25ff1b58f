/*
 * Shows the top three leaderboard entries fetched from the server. On creation it reads the saved
 * user id, shows a blocking progress dialog and posts the id with an API key through Volley. The
 * JSON reply fills three name views and three amount views. The dialog is dismissed on success, on
 * a parse failure, or on a network error (which also shows a toast). The system back key and the
 * on-screen back image both just finish the activity.
 */
package com.dranono.makemoneyonline;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.android.volley.VolleyError;
import com.android.volley.Request;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TopLevelActivity extends AppCompatActivity {

    public TextView firstUserName;
    public TextView secondUserName;
    public TextView thirdUserName;

    public TextView firstUserAmount;
    public TextView secondUserAmount;
    public TextView thirdUserAmount;

    public ProgressDialog progressDialog;
    public String userId;

    @Override
    public void onBackPressed() {
        // Finishes the activity directly, matching the on-screen back image in onCreate.
        this.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_level);

        ImageView backButton = (ImageView) findViewById(R.id.BackButton1);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        SharedPreferences s = getSharedPreferences("savedata", MODE_PRIVATE);
        // When no id has been saved, "0" is used, so the request is still sent, with "0" as
        // android_id.
        userId = s.getString("USERID", "0");


        progressDialog = new ProgressDialog(this);
        // The user cannot dismiss this dialog, so it only goes away when one of the request
        // callbacks below calls dismiss().
        progressDialog.setCancelable(false);
        progressDialog.show();
        // Called after show() so the custom layout replaces the dialog's default content, which is
        // built when it is first shown; clearing the background leaves only that layout visible.
        progressDialog.setContentView(R.layout.progress_duialouger);
        progressDialog.getWindow().setBackgroundDrawable(null);

        firstUserName = (TextView) findViewById(R.id.firstUserName);
        secondUserName = (TextView) findViewById(R.id.secondUserName);
        thirdUserName = (TextView) findViewById(R.id.thirdUserName);

        firstUserAmount = (TextView) findViewById(R.id.firstUserAmounr);
        secondUserAmount = (TextView) findViewById(R.id.secondtUserAmounr);
        thirdUserAmount = (TextView) findViewById(R.id.thirdUserAmounr);

        final String APP_MAIN_URL = "https://earnings.example/make_money_online/";
        final String leadUrl = APP_MAIN_URL + "leaderpage_data_get.php";

        // Volley runs the listeners on the main thread, so they can set the TextViews directly.
        // getString throws JSONException for any missing key, which lands in the catch block.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, leadUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    firstUserName.setText(jsonObject.getString("android_first_user_name"));
                    secondUserName.setText(jsonObject.getString("android_second_user_name"));
                    thirdUserName.setText(jsonObject.getString("android_third_user_name"));

                    firstUserAmount.setText(jsonObject.getString("android_first_user_amount"));
                    secondUserAmount.setText(jsonObject.getString("android_second_user_amount"));
                    thirdUserAmount.setText(jsonObject.getString("android_third_user_amount"));

                    progressDialog.dismiss();
                } catch (JSONException e) {
                    // A malformed body or a missing key ends up here. Views set before the failing
                    // key keep their new text, and the rest keep their layout text.
                    e.printStackTrace();
                    progressDialog.dismiss();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                Toast.makeText(TopLevelActivity.this, "error", Toast.LENGTH_SHORT).show();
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
        // Each call builds a new request queue for this single request.
        Volley.newRequestQueue(this).add(stringRequest);
    }
}
