/*
 * Shows the home screen of a coin-earning app: onCreate reads the stored user id, name and email
 * from the "savedata" preferences, fills the header views, and wires each card, drawer item and
 * bottom tab to another screen. loadHomeData posts the user id to the server and fills the coin
 * balance, the notice text and the daily check-in amount from the JSON reply. It runs from
 * onCreate and again from every onPostResume, so the balance refreshes when the user returns. The
 * recaptcha, math, watch, spin and scratch cards first ask ip-api.com for the device's country
 * code, then either open their screen or show a VPN prompt. A non-cancelable progress dialog,
 * shown at start-up or on daily check-in, is shared through the progressDialog field and dismissed
 * when home data arrives or by showBonusDialog.
 */
package com.dranono.makemoneyonline;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.android.volley.VolleyError;
import com.android.volley.Request;

import app.handlers.DismissClickListener;
import app.handlers.HomeDismissClick;
import app.handlers.HomeErrorListener;
import app.handlers.HomeExitCancelListener;
import app.handlers.HomeExitMarketListener;
import app.handlers.HomeMoreCancelListener;
import app.handlers.HomeMoreMarketListener;
import app.handlers.HomeRateCancelListener;
import app.handlers.HomeRateMarketListener;
import app.handlers.HomeRequest;
import app.handlers.HomeResponseListener;
import app.handlers.HomeShareCancelListener;
import app.handlers.HomeShareMarketListener;
import app.handlers.UpdateClickListener;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeActivity extends AppCompatActivity {
    public DrawerLayout drawerLayout;
    public ImageView drawerOpenCloseButton;
    public NavigationView navigationView;
    public CardView dailyCheckInButton, recaptchaButton,watchButton,referButton,spinButton,scratchButton,mathButton,topupButton;
    /**
     * userId is read once in onCreate and sent with every home-data request. notice and
     * dailyCheckAmount stay null until a home-data reply has been parsed.
     */
    public String userId,notice,dailyCheckAmount;
    public Context context;
    /**
     * Shared by the start-up spinner, the daily check-in spinner, loadHomeData and
     * showBonusDialog, which dismiss it. It stays null when the device starts with no active
     * network, because that branch shows its dialog through a local variable instead.
     */
    public ProgressDialog progressDialog;
    public TextView emailText,userNameText,mainCoinText;
    public String email;
    public ImageView noticeButton;
    @Override
    public void onBackPressed() {
        DrawerLayout drawerLayout = this.drawerLayout;
        if (drawerLayout.isDrawerOpen(Gravity.LEFT)) {
            this.drawerLayout.closeDrawer(Gravity.LEFT);
        } else {
            super.onBackPressed();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Chooses the start-up dialog from the active network: Wi-Fi or mobile gets the blocking
        // spinner, no active network gets a titled message dialog, and any other network type gets
        // no dialog at all.
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        if (activeNetwork != null) {
            if (activeNetwork.getType()== ConnectivityManager.TYPE_WIFI || activeNetwork.getType()==ConnectivityManager.TYPE_MOBILE)
            {
                progressDialog = new ProgressDialog(this);
                // Not cancelable, so the user waits until the reply in loadHomeData dismisses it.
                progressDialog.setCancelable(false);

                // The custom layout is set after show(), once ProgressDialog has built its own
                // content, so that content does not replace it. The null background removes the
                // default frame so only the custom layout is drawn.
                progressDialog.show();
                progressDialog.setContentView(R.layout.progress_duialouger);
                progressDialog.getWindow().setBackgroundDrawable(null);
            }

        }else {
            // Being local, this dialog is never reached by the dismiss in loadHomeData. It keeps
            // the default cancelable setting, so the user can close it with back.
            ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setTitle("No connection");
            progressDialog.setIcon(R.drawable.ic_baseline_signal_cellular_connected_no_internet_4_bar_24);
            progressDialog.setMessage("Please turn on your internet or wifi connection");
            progressDialog.show();
        }

        context = this;
        // Each value falls back to the string "0" when it is not stored. With no saved data, the
        // header shows "0" for name and email, and "0" is sent as the user id.
        SharedPreferences sharedPreferences = getSharedPreferences("savedata",MODE_PRIVATE);
        userId = sharedPreferences.getString("USERID","0");
        String name = sharedPreferences.getString("NAME","0");
         email = sharedPreferences.getString("EMAIL","0");
        TextView username = findViewById(R.id.usernameid);
        TextView gmail = findViewById(R.id.gmailidtext);
        username.setText(name);
        gmail.setText(email);
        navigationView = findViewById(R.id.NavViewId);
        drawerLayout = findViewById(R.id.DrawerLayout);
        drawerOpenCloseButton = findViewById(R.id.HomeDrawerOpenClose);
        dailyCheckInButton = findViewById(R.id.DailyCheckInButton);
        recaptchaButton = findViewById(R.id.RecaptchaButton);
        // The anonymous VpnCheck subclass lets the response listener below be a VpnAlert, whose
        // enclosing instance is this click listener.
        recaptchaButton.setOnClickListener(new VpnCheck() {
            @Override
            public void onClick(final View view) {
                // The reply is parsed as JSON and only its countryCode field is read. A malformed
                // body or a missing field throws JSONException, which is just printed, so no
                // dialog appears and no screen opens.
                StringRequest request = new StringRequest(Request.Method.POST, "http://ip-api.com/json/", new VpnAlert() {
                    @Override
                    public void onResponse(String response) {
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(response);
                            String status = jsonObject.getString("countryCode");

                            // Users located in BD are asked to connect through a VPN instead of opening the task
                            if (status.equals("BD")){
                                androidx.appcompat.app.AlertDialog.Builder alertBuilder = new androidx.appcompat.app.AlertDialog.Builder(HomeActivity.this);
                                alertBuilder.setTitle("\u09ad\u09bf\u09aa\u09bf\u098f\u09a8 \u09a6\u09b0\u0995\u09be\u09b0");
                                alertBuilder.setMessage("\u0986\u09aa\u09a8\u09bf \u09ad\u09bf\u09aa\u09bf\u098f\u09a8 (\u0995\u09be\u09a8\u09c7\u0995\u09cd\u099f \u0987\u0989\u098f\u09b8\u098f, \u09af\u09c1\u0995\u09cd\u09a4\u09b0\u09be\u099c\u09cd\u09af, \u0995\u09be\u09a8\u09be\u09a1\u09be \u0987\u09a4\u09cd\u09af\u09be\u09a6\u09bf) \u09ac\u09be\u09a6 \u09a6\u09bf\u09af\u09bc\u09c7 \u0995\u09be\u099c\u099f\u09bf \u09b6\u09c7\u09b7 \u0995\u09b0\u09a4\u09c7 \u09aa\u09be\u09b0\u09ac\u09c7\u09a8 \u09a8\u09be\u0964 \u0986\u09aa\u09a8\u09bf \u09af\u09a6\u09bf \u0995\u09be\u099c\u099f\u09bf \u09b6\u09c7\u09b7 \u0995\u09b0\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c7\u09a8 \u09a4\u09ac\u09c7 \u0986\u09aa\u09a8\u09be\u0995\u09c7 \u0985\u09b0\u09cd\u09a5 \u09aa\u09cd\u09b0\u09a6\u09be\u09a8 \u0995\u09b0\u09be \u09b9\u09ac\u09c7 \u09a8\u09be");
                                // Here this is the VpnAlert instance, not the activity, so the
                                // button handlers receive the response-listener object.
                                UpdateClickListener listener = new UpdateClickListener(this);
                                alertBuilder.setPositiveButton("VPN", listener);
                                DismissClickListener listener2 = new DismissClickListener(this);
                                alertBuilder.setNegativeButton("Close", listener2);
                                alertBuilder.setIcon(android.R.drawable.ic_dialog_alert);
                                // Not cancelable, so back or an outside tap cannot close it; only
                                // its two buttons can.
                                alertBuilder.setCancelable(false);
                                alertBuilder.show();
                            }else {

                                Intent intent = new Intent(HomeActivity.this,RecaptchaActivity.class);
                                startActivity(intent);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        Toast.makeText(HomeActivity.this, "error", Toast.LENGTH_SHORT).show();
                    }
                });

                // Each click creates a fresh request queue. Volley delivers the reply on the main
                // thread, so the dialog and startActivity calls above run on the UI thread.
                Volley.newRequestQueue(HomeActivity.this).add(request);
            }
        });
        emailText = findViewById(R.id.HomeEmailID);
        userNameText = findViewById(R.id.HomeUserName);
        topupButton = findViewById(R.id.TopupButton);
        noticeButton = findViewById(R.id.HomeNoticeiddd);
        noticeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows whatever notice the last home-data reply stored. Before any reply arrives,
                // notice is null and the dialog shows only its title.
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(R.string.notice);
                builder.setMessage(notice);
                AlertDialog alertDialog= builder.create();
                alertDialog.show();
            }
        });
        userNameText.setText(name);
        emailText.setText(email);
        dailyCheckInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reassigns the shared field, so a later dismiss in loadHomeData or
                // showBonusDialog acts on this spinner and not on the start-up one.
                progressDialog = new ProgressDialog(HomeActivity.this);
                progressDialog.setCancelable(false);

                progressDialog.show();
                progressDialog.setContentView(R.layout.progress_duialouger);
                progressDialog.getWindow().setBackgroundDrawable(null);
                // The check-in is posted through HomeRequest with this activity. Its reply goes to
                // HomeResponseListener and its failures to HomeErrorListener, each built with the
                // activity.
                HomeRequest request = new HomeRequest(HomeActivity.this,Request.Method.POST,"https://api.example/make_money_online/daily_check_data_add.php",new HomeResponseListener(HomeActivity.this),new HomeErrorListener(HomeActivity.this));
                Volley.newRequestQueue(HomeActivity.this).add(request);
            }
        });

        // Called before mainCoinText is looked up on the next line. This works because the reply
        // is delivered later on the main thread, after onCreate has returned and the field is set.
        loadHomeData();
        mainCoinText = findViewById(R.id.HomeMainCoin);
        spinButton = findViewById(R.id.OpenSpinPage);
        scratchButton = findViewById(R.id.ScratchSilverButton);
        watchButton = findViewById(R.id.WatchhSilverButton);
        mathButton = findViewById(R.id.MathSilverButton);
        referButton = findViewById(R.id.ReferButton);
        topupButton = findViewById(R.id.TopupButton);
        // Top-up and refer open their screens directly, with no country lookup.
        topupButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(HomeActivity.this,TopLevelActivity.class);
                startActivity(intent);
            }
        });

        referButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(HomeActivity.this, ReferViewActivity.class);
                startActivity(intent);
            }
        });
        // Uses the same country check as the recaptcha card, built on CardAction so the response
        // listener can be a VpnPrompt. Each card gives the VPN dialog its own pair of handler
        // classes.
        mathButton.setOnClickListener(new MathCardAction() {
            @Override
            public void onClick(final View view) {
                StringRequest request = new StringRequest(Request.Method.POST, "http://ip-api.com/json/", new VpnPrompt() {
                    @Override
                    public void onResponse(String response) {
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(response);
                            String status = jsonObject.getString("countryCode");

                            if (status.equals("BD")){
                                androidx.appcompat.app.AlertDialog.Builder alertBuilder = new androidx.appcompat.app.AlertDialog.Builder(HomeActivity.this);
                                alertBuilder.setTitle("\u09ad\u09bf\u09aa\u09bf\u098f\u09a8 \u09a6\u09b0\u0995\u09be\u09b0");
                                alertBuilder.setMessage("\u0986\u09aa\u09a8\u09bf \u09ad\u09bf\u09aa\u09bf\u098f\u09a8 (\u0995\u09be\u09a8\u09c7\u0995\u09cd\u099f \u0987\u0989\u098f\u09b8\u098f, \u09af\u09c1\u0995\u09cd\u09a4\u09b0\u09be\u099c\u09cd\u09af, \u0995\u09be\u09a8\u09be\u09a1\u09be \u0987\u09a4\u09cd\u09af\u09be\u09a6\u09bf) \u09ac\u09be\u09a6 \u09a6\u09bf\u09af\u09bc\u09c7 \u0995\u09be\u099c\u099f\u09bf \u09b6\u09c7\u09b7 \u0995\u09b0\u09a4\u09c7 \u09aa\u09be\u09b0\u09ac\u09c7\u09a8 \u09a8\u09be\u0964 \u0986\u09aa\u09a8\u09bf \u09af\u09a6\u09bf \u0995\u09be\u099c\u099f\u09bf \u09b6\u09c7\u09b7 \u0995\u09b0\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c7\u09a8 \u09a4\u09ac\u09c7 \u0986\u09aa\u09a8\u09be\u0995\u09c7 \u0985\u09b0\u09cd\u09a5 \u09aa\u09cd\u09b0\u09a6\u09be\u09a8 \u0995\u09b0\u09be \u09b9\u09ac\u09c7 \u09a8\u09be");
                                // The math card's dialog takes the HomeRate handlers, built with
                                // the VpnPrompt instance that this refers to here.
                                HomeRateMarketListener listener = new HomeRateMarketListener(this);
                                alertBuilder.setPositiveButton("VPN", listener);
                                HomeRateCancelListener listener2 = new HomeRateCancelListener(this);
                                alertBuilder.setNegativeButton("Close", listener2);
                                alertBuilder.setIcon(android.R.drawable.ic_dialog_alert);
                                alertBuilder.setCancelable(false);
                                alertBuilder.show();
                            }else {

                                // Any country code other than "BD" opens the math screen.
                                Intent intent = new Intent(HomeActivity.this, MathActivity.class);
                                startActivity(intent);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        Toast.makeText(HomeActivity.this, "error", Toast.LENGTH_SHORT).show();
                    }
                });

                Volley.newRequestQueue(HomeActivity.this).add(request);
            }
        });
        watchButton.setOnClickListener(new WatchCardAction() {
            @Override
            public void onClick(final View view) {
                // Same flow as the math card. For example, {"countryCode":"US"} starts
                // WatchVideoActivity, and "BD" shows the dialog with the HomeShare handlers.
                StringRequest request = new StringRequest(Request.Method.POST, "http://ip-api.com/json/", new VpnPrompt() {
                    @Override
                    public void onResponse(String response) {
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(response);
                            String status = jsonObject.getString("countryCode");
                            if (status.equals("BD")){
                                androidx.appcompat.app.AlertDialog.Builder alertBuilder = new androidx.appcompat.app.AlertDialog.Builder(HomeActivity.this);
                                alertBuilder.setTitle("\u09ad\u09bf\u09aa\u09bf\u098f\u09a8 \u09a6\u09b0\u0995\u09be\u09b0");
                                alertBuilder.setMessage("\u0986\u09aa\u09a8\u09bf \u09ad\u09bf\u09aa\u09bf\u098f\u09a8 (\u0995\u09be\u09a8\u09c7\u0995\u09cd\u099f \u0987\u0989\u098f\u09b8\u098f, \u09af\u09c1\u0995\u09cd\u09a4\u09b0\u09be\u099c\u09cd\u09af, \u0995\u09be\u09a8\u09be\u09a1\u09be \u0987\u09a4\u09cd\u09af\u09be\u09a6\u09bf) \u09ac\u09be\u09a6 \u09a6\u09bf\u09af\u09bc\u09c7 \u0995\u09be\u099c\u099f\u09bf \u09b6\u09c7\u09b7 \u0995\u09b0\u09a4\u09c7 \u09aa\u09be\u09b0\u09ac\u09c7\u09a8 \u09a8\u09be\u0964 \u0986\u09aa\u09a8\u09bf \u09af\u09a6\u09bf \u0995\u09be\u099c\u099f\u09bf \u09b6\u09c7\u09b7 \u0995\u09b0\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c7\u09a8 \u09a4\u09ac\u09c7 \u0986\u09aa\u09a8\u09be\u0995\u09c7 \u0985\u09b0\u09cd\u09a5 \u09aa\u09cd\u09b0\u09a6\u09be\u09a8 \u0995\u09b0\u09be \u09b9\u09ac\u09c7 \u09a8\u09be");
                                HomeShareMarketListener listener = new HomeShareMarketListener(this);
                                alertBuilder.setPositiveButton("VPN", listener);
                                HomeShareCancelListener listener2 = new HomeShareCancelListener(this);
                                alertBuilder.setNegativeButton("Close", listener2);
                                alertBuilder.setIcon(android.R.drawable.ic_dialog_alert);
                                alertBuilder.setCancelable(false);
                                alertBuilder.show();
                            }else {

                                Intent intent = new Intent(HomeActivity.this, WatchVideoActivity.class);
                                startActivity(intent);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        Toast.makeText(HomeActivity.this, "error", Toast.LENGTH_SHORT).show();
                    }
                });

                Volley.newRequestQueue(HomeActivity.this).add(request);
            }
        });
        spinButton.setOnClickListener(new SpinCardAction() {
            @Override
            public void onClick(final View view) {
                // Same flow again, with SpinActivity on success and the HomeExit handlers in the
                // dialog.
                StringRequest request = new StringRequest(Request.Method.POST, "http://ip-api.com/json/", new VpnPrompt() {
                    @Override
                    public void onResponse(String response) {
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(response);
                            String status = jsonObject.getString("countryCode");

                            if (status.equals("BD")){
                                androidx.appcompat.app.AlertDialog.Builder alertBuilder = new androidx.appcompat.app.AlertDialog.Builder(HomeActivity.this);
                                alertBuilder.setTitle("\u09ad\u09bf\u09aa\u09bf\u098f\u09a8 \u09a6\u09b0\u0995\u09be\u09b0");
                                alertBuilder.setMessage("\u0986\u09aa\u09a8\u09bf \u09ad\u09bf\u09aa\u09bf\u098f\u09a8 (\u0995\u09be\u09a8\u09c7\u0995\u09cd\u099f \u0987\u0989\u098f\u09b8\u098f, \u09af\u09c1\u0995\u09cd\u09a4\u09b0\u09be\u099c\u09cd\u09af, \u0995\u09be\u09a8\u09be\u09a1\u09be \u0987\u09a4\u09cd\u09af\u09be\u09a6\u09bf) \u09ac\u09be\u09a6 \u09a6\u09bf\u09af\u09bc\u09c7 \u0995\u09be\u099c\u099f\u09bf \u09b6\u09c7\u09b7 \u0995\u09b0\u09a4\u09c7 \u09aa\u09be\u09b0\u09ac\u09c7\u09a8 \u09a8\u09be\u0964 \u0986\u09aa\u09a8\u09bf \u09af\u09a6\u09bf \u0995\u09be\u099c\u099f\u09bf \u09b6\u09c7\u09b7 \u0995\u09b0\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c7\u09a8 \u09a4\u09ac\u09c7 \u0986\u09aa\u09a8\u09be\u0995\u09c7 \u0985\u09b0\u09cd\u09a5 \u09aa\u09cd\u09b0\u09a6\u09be\u09a8 \u0995\u09b0\u09be \u09b9\u09ac\u09c7 \u09a8\u09be");
                                HomeExitMarketListener listener = new HomeExitMarketListener(this);
                                alertBuilder.setPositiveButton("VPN", listener);
                                HomeExitCancelListener listener2 = new HomeExitCancelListener(this);
                                alertBuilder.setNegativeButton("Close", listener2);
                                alertBuilder.setIcon(android.R.drawable.ic_dialog_alert);
                                alertBuilder.setCancelable(false);
                                alertBuilder.show();
                            }else {

                                Intent intent = new Intent(HomeActivity.this, SpinActivity.class);
                                startActivity(intent);
                            }


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        Toast.makeText(HomeActivity.this, "error", Toast.LENGTH_SHORT).show();
                    }
                });

                Volley.newRequestQueue(HomeActivity.this).add(request);
            }
        });

        scratchButton.setOnClickListener(new ScratchCardAction() {
            @Override
            public void onClick(final View view) {
                // Same flow again, with ScratchActivity on success and the HomeMore handlers in
                // the dialog.
                StringRequest request = new StringRequest(Request.Method.POST, "http://ip-api.com/json/", new VpnPrompt() {
                    @Override
                    public void onResponse(String response) {
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(response);
                            String status = jsonObject.getString("countryCode");

                            if (status.equals("BD")){
                                androidx.appcompat.app.AlertDialog.Builder alertBuilder = new androidx.appcompat.app.AlertDialog.Builder(HomeActivity.this);
                                alertBuilder.setTitle("\u09ad\u09bf\u09aa\u09bf\u098f\u09a8 \u09a6\u09b0\u0995\u09be\u09b0");
                                alertBuilder.setMessage("\u0986\u09aa\u09a8\u09bf \u09ad\u09bf\u09aa\u09bf\u098f\u09a8 (\u0995\u09be\u09a8\u09c7\u0995\u09cd\u099f \u0987\u0989\u098f\u09b8\u098f, \u09af\u09c1\u0995\u09cd\u09a4\u09b0\u09be\u099c\u09cd\u09af, \u0995\u09be\u09a8\u09be\u09a1\u09be \u0987\u09a4\u09cd\u09af\u09be\u09a6\u09bf) \u09ac\u09be\u09a6 \u09a6\u09bf\u09af\u09bc\u09c7 \u0995\u09be\u099c\u099f\u09bf \u09b6\u09c7\u09b7 \u0995\u09b0\u09a4\u09c7 \u09aa\u09be\u09b0\u09ac\u09c7\u09a8 \u09a8\u09be\u0964 \u0986\u09aa\u09a8\u09bf \u09af\u09a6\u09bf \u0995\u09be\u099c\u099f\u09bf \u09b6\u09c7\u09b7 \u0995\u09b0\u09be\u09b0 \u099a\u09c7\u09b7\u09cd\u099f\u09be \u0995\u09b0\u09c7\u09a8 \u09a4\u09ac\u09c7 \u0986\u09aa\u09a8\u09be\u0995\u09c7 \u0985\u09b0\u09cd\u09a5 \u09aa\u09cd\u09b0\u09a6\u09be\u09a8 \u0995\u09b0\u09be \u09b9\u09ac\u09c7 \u09a8\u09be");
                                HomeMoreMarketListener listener = new HomeMoreMarketListener(this);
                                alertBuilder.setPositiveButton("VPN", listener);
                                HomeMoreCancelListener listener2 = new HomeMoreCancelListener(this);
                                alertBuilder.setNegativeButton("Close", listener2);
                                alertBuilder.setIcon(android.R.drawable.ic_dialog_alert);
                                alertBuilder.setCancelable(false);
                                alertBuilder.show();
                            }else {

                                Intent intent = new Intent(HomeActivity.this, ScratchActivity.class);
                                startActivity(intent);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        Toast.makeText(HomeActivity.this, "error", Toast.LENGTH_SHORT).show();
                    }
                });

                Volley.newRequestQueue(HomeActivity.this).add(request);
            }
        });
        drawerOpenCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Opens from the left edge, the same side that onBackPressed checks and closes.
                drawerLayout.openDrawer(Gravity.LEFT);
            }
        });

        // Only the redeem and refer-submit items open screens. Every selection, matched or not,
        // closes the drawer and returns true, so the tapped item is shown as selected.
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                if (item.getItemId() == R.id.NavItemRedeem) {
                    startActivity(new Intent(HomeActivity.this, RedeemActivity.class));
                } else if (item.getItemId() == R.id.NavItemReferSubmit) {
                    startActivity(new Intent(HomeActivity.this, Refer_Submit_Activity.class));
                }
                drawerLayout.closeDrawer(Gravity.LEFT);
                return true;
            }
        });

        BottomNavigationView bottomNavigationView = findViewById(R.id.BottomNavigationId);
        // Returns true for every tab, including ids that match neither branch, so the tapped tab
        // is always marked selected even when it opens nothing.
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {

                int id = item.getItemId();
                if (id == R.id.BottomNavItemInstantTask) {
                    Intent intent = new Intent(HomeActivity.this, InstantTaskActivity.class);
                    startActivity(intent);

                }
                else if (id == R.id.BottomNavItemMyJob)
                {


                    Intent intent = new Intent(HomeActivity.this, MyJobRunActivity.class);
                    startActivity(intent);
                }
                return true;
            }
        });
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        loadHomeData();
    }

    /**
     * Posts the API key and the user id. On success it shows android_amount as the balance and
     * keeps android_home_notice and android_daily_check_amount for the notice dialog and the bonus
     * dialog. For example, a reply of
     * {"android_amount":"120","android_home_notice":"Hi","android_daily_check_amount":"5"} shows
     * 120, and the bonus text then uses 5.
     */
    public final void loadHomeData() {
        StringRequest request = new StringRequest(Request.Method.POST, "https://api.example/make_money_online/homepage_data_get.php", new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {

                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(s);
                    // The keys are read in order, so a missing key stops the remaining
                    // assignments. Values already set from an earlier reply are kept.
                    mainCoinText.setText(jsonObject.getString("android_amount"));
                    notice = jsonObject.getString("android_home_notice");
                    dailyCheckAmount = jsonObject.getString("android_daily_check_amount");

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Sits outside the try, so the spinner closes even when parsing fails. The null
                // check covers a start with no network, where the field was never set.
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }
        }, new HomeErrorListener(HomeActivity.this)){
            @Override
            public Map<String, String> getParams() {
                HashMap<String, String> hashMap =new HashMap<>();
                hashMap.put("android_api","YOUR_API_KEY");
                hashMap.put("android_id",userId);
                return hashMap;
            }
        };

        Volley.newRequestQueue(this).add(request);
    }
    public static final int DEFAULT_ZERO = 0x0;

    /**
     * Needs progressDialog to be set, as the daily check-in click sets it before sending its
     * request; a null field here would throw. It closes that spinner, then shows the bonus layout
     * in a non-cancelable dialog.
     */
    public static void showBonusDialog(HomeActivity homeActivity){
        homeActivity.progressDialog.dismiss();
        final Dialog dialog = new Dialog(homeActivity);
        dialog.setCancelable(false);

        // Inflated with no parent, so the dialog's window alone decides how the layout is sized.
        View view = homeActivity.getLayoutInflater().inflate(R.layout.bonus,null);

        dialog.setContentView(view);
        dialog.show();
        // transparent window background for the custom layout
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button yesButton = view.findViewById(R.id.Clim_Button_Id);

        TextView messageText = view.findViewById(R.id.Win_Text_Id);

        // Builds the text from the you_got string, the stored amount and the coin string. If no
        // home-data reply has stored an amount yet, String.valueOf puts "null" in the text.
        messageText.setText(homeActivity.getString(R.string.you_got)+ String.valueOf(homeActivity.dailyCheckAmount)+homeActivity.getString(R.string.coin));

        yesButton.setText("OK");

        MediaPlayer mp = MediaPlayer.create(homeActivity, R.raw.when_win_points);
        mp.start();
        // Releases the player once the sound finishes, so each bonus creates and frees its own
        // player.
        mp.setOnCompletionListener(MediaPlayer::release);
        // The button's handler gets both the activity and this dialog, because the dialog cannot
        // be closed any other way.
        yesButton.setOnClickListener(new HomeDismissClick(homeActivity,dialog));
    }
    /**
     * Abstract click listener for the recaptcha card that keeps a reference to the activity. Its
     * inner VpnAlert can only be created inside such a listener, and it reaches the listener
     * through outer.
     */
    public abstract class VpnCheck implements View.OnClickListener {
        public final HomeActivity activity = HomeActivity.this;
        public abstract class VpnAlert implements Response.Listener<String> {
            public final VpnCheck outer = VpnCheck.this;
        }
    }

    /** The math, scratch, watch and spin cards' click listener, with its country response listener. */
    public abstract class CardAction implements View.OnClickListener {
        /**
         * The host field, together with the inner field of VpnPrompt, gives a country-reply
         * listener a path back to its click listener and to the activity.
         */
        public final HomeActivity host = HomeActivity.this;
        public abstract class VpnPrompt implements Response.Listener<String> {
            public final CardAction inner = CardAction.this;
        }
    }

    /**
     * The four empty subclasses only give each card's listener its own type; they add no behaviour
     * to CardAction.
     */
    public abstract class MathCardAction extends CardAction {
    }

    public abstract class ScratchCardAction extends CardAction {
    }

    public abstract class WatchCardAction extends CardAction {
    }

    public abstract class SpinCardAction extends CardAction {
    }

    public interface AlertCallback {
    }
}
