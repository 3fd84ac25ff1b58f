package com.dranono.makemoneyonline;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import b.b.c.h;

import c.a.b.p;
import c.a.b.t;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TopLevelActivity extends h {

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
        userId = s.getString("USERID", "0");


        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.show();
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

        c.a.b.v.h stringRequest = new c.a.b.v.h(1, leadUrl, new p.b_2() {
            @Override
            public void a(Object result) {
                String response = (String) result;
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
                    e.printStackTrace();
                }
            }
        }, new p.a_2() {
            @Override
            public void a(t error) {

            }
        }) {

            @Override
            public Map<String, String> o() {
                Map<String, String> map = new HashMap<>();
                map.put("android_api", "YOUR_API_KEY");
                map.put("android_id", userId);
                return map;
            }
        };
        b.i.b.b_2.P(this).a(stringRequest);
    }
}
