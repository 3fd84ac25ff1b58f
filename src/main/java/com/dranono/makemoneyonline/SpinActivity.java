package com.dranono.makemoneyonline;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import b.b.c.h;
import b.i.b.b_2;

import c.a.b.p;
import c.a.b.t;
import c.d.b.a.c.k;
import c.d.b.a.f.a.ab;
import c.d.b.a.f.a.dk2;
import c.d.b.a.f.a.gi;
import c.d.b.a.f.a.ji;
import c.d.b.a.f.a.jn2;
import c.d.b.a.f.a.km2;
import c.d.b.a.f.a.kn2;
import c.d.b.a.f.a.m0;
import c.d.b.a.f.a.nn2;
import c.d.b.a.f.a.pn2;
import c.d.b.a.f.a.qn2;
import c.d.b.a.f.a.sn2;
import c.d.b.a.f.a.ta;
import c.d.b.a.f.a.vk;
import c.d.b.a.f.a.z;
import c.d.b.a.f.a.zk2;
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

public class SpinActivity extends h {



    public Button spinButton;
    public ImageView spinImage;
    public TextView coinText,usdText,doneText,maxText;
    public ProgressDialog progressDialog;
    public String  UserId;
    public ImageView backButton;
    public Activity activity;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spin);


        activity = SpinActivity.this;



        c.d.b.a.a.x.c_2 initListener = new c.d.b.a.a.x.c_2() {
            @Override
            public void a(c.d.b.a.a.x.b_2 initializationStatus) {
            }
        };

        // Mobile Ads SDK initialization
        nn2 settingManager = nn2.e();
        synchronized (settingManager.b) {
            if (settingManager.d) {
                nn2.e().a.add(initListener);
            } else if (settingManager.e) {
                settingManager.a();
            } else {
                settingManager.d = true;
                nn2.e().a.add(initListener);
                try {
                    // keeps the RemoteException handler valid for the compiler
                    if (false) {
                        throw (RemoteException) null;
                    }
                    if (ta.b == null) {
                        ta.b = new ta();
                    }
                    ta.b.a(this, null);
                    settingManager.d(this);
                    settingManager.c_4.J0(settingManager.new a_2(null));
                    settingManager.c_4.Y4(new ab());
                    settingManager.c_4.H0();
                    km2 adsService = settingManager.c_4;
                    qn2 initCallback = new qn2(settingManager, this);
                    adsService.M6(null, new c.d.b.a.d.b_2<>(initCallback));
                    m0.a(this);
                    z<Boolean> initFlag = m0.R2;
                    if (!zk2.j.f.a(initFlag).booleanValue() && !settingManager.b().endsWith("0")) {
                        k.a2("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        settingManager.h = new sn2(settingManager);
                        vk.b.post(new pn2(settingManager, initListener));
                    }
                } catch (RemoteException e) {
                    k.R1("MobileAdsSettingManager initialization failed", e);
                }
            }
        }



        rewardedAd = new c.d.b.a.a.d0.a_2(SpinActivity.this, getResources().getString(R.string.AdmobRewardAdCode));

        UnityAds.initialize(activity, getString(R.string.unityGameID), false);

        c.d.b.a.a.d0.c_2 rewardedAdLoadCallback = new c.d.b.a.a.d0.c_2() {};

        // load the rewarded ad with a test device registered
        c.d.b.a.a.d0.a_2 adToLoad = rewardedAd;
        jn2 requestBuilder = new jn2();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        kn2 adRequest = new kn2(requestBuilder);
        gi adImpl = adToLoad.a;
        if (adImpl != null) {
            try {
                // keeps the RemoteException handler valid for the compiler
                if (false) {
                    throw (RemoteException) null;
                }
                adImpl.b.V2(dk2.a(adImpl.c_4, adRequest), new ji(rewardedAdLoadCallback, adImpl));
            } catch (RemoteException e) {
                k.W1("#007 Could not call remote method.", e);
            }
        }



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


        fetchSpinPageData();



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

                return false;
            }
        });



            spinButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // daily limit reached: done count has caught up with the maximum
                    if (Integer.parseInt(maxText.getText().toString())<=Integer.parseInt(doneText.getText().toString())){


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


                        SpinUserRequest spinSubmitRequest = new SpinUserRequest(SpinActivity.this,
                                1,
                                "https://api.example/make_money_online/spin_click_amount_add.php",
                                new SpinResponseListener2(SpinActivity.this),
                                new SpinErrorListener2(SpinActivity.this));
                        b_2.P(getApplicationContext()).a(spinSubmitRequest);



                        loadButton.setOnClickListener(new SpinCloseListener(SpinActivity.this,dialog));


                    }
                    else {



                        Random r = new Random();
                        String[] spinDegrees = {"2", "1", "9220", "9100", "9220", "9100", "9220", "9300", "9220", "9100","9220","9600","9100","6000","9600","9220","6000","9220","9600","9220","9220","9600","6000","9220","9300","9220","9100","9220","9220","9300","9220","6000","9100","9300","9100",};

                        String spinAngle = spinDegrees[new Random().nextInt(35)];


                        previousAngle = currentAngle % 360;


                        currentAngle = Integer.parseInt(spinAngle);


                        RotateAnimation rotateAnimation = new RotateAnimation(previousAngle, currentAngle, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                        rotateAnimation.setDuration(9600);
                        rotateAnimation.setFillAfter(true);
                        rotateAnimation.setInterpolator(new DecelerateInterpolator());
                        rotateAnimation.setAnimationListener(new SpinEndAnimationListener(SpinActivity.this));

                        spinImage.startAnimation(rotateAnimation);


                    }



                }
            });



    }

    public final void fetchSpinPageData() {

        c.a.b.v.h spinPageRequest = new c.a.b.v.h(1, "https://api.example/make_money_online/spinpage_data_get.php",
                new p.b_2() {
                    @Override
                    public void a(Object result) {
                        String response = (String) result;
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

                                gohome_button.setOnClickListener(new SpinClickListener(this));
                                refresh_button.setOnClickListener(new SpinBackClickListener(this));
                                messageText.setText(object.getString("message"));

                            }


                            coinText.setText(object.getString("android_amount"));
                            usdText.setText(String.valueOf(object.getString("android_convert")));
                            maxText.setText(String.valueOf(object.getString("android_spin_imp")));
                            doneText.setText(String.valueOf(object.getString("android_spin_own_imp")));
                            progressDialog.dismiss();


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new p.a_2() {
                    @Override
                    public void a(t error) {

                    }
                }) {
            @Override
            public Map<String, String> o() {
                Map<String, String> map = new HashMap<>();
                map.put("android_api", "YOUR_API_KEY");
                map.put("android_id", UserId );
                return map;
            }
        };
        b_2.P(SpinActivity.this).a(spinPageRequest);


    }

   public Animation spinUpAnimation, spinDownAnimation;

   public c.d.b.a.a.d0.a_2 rewardedAd;
    public int previousAngle = 0;
    public int currentAngle = 0;
    public String spinAngle;



    public static final int initialAngle = 0;



    public void yter(View view) {





    }






}
