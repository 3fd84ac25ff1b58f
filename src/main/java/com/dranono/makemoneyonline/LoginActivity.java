/*
 * Runs the sign-in screen. The terms and privacy links open in a browser, the Facebook button only
 * shows an error dialog, and the Google button opens the Google Play services account picker with
 * request code 2. When the picker returns OK, onActivityResult takes the chosen account name as
 * the email, derives a name from it, queues a Volley signup request and shows a non-cancelable
 * progress dialog. The static finishRegistration dismisses that dialog, so it must run after
 * onActivityResult has created it. It then saves the random id, name and email to the "savedata"
 * preferences and moves on to ReferActivity.
 */
package com.dranono.makemoneyonline;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.common.internal.Preconditions;

import app.handlers.LoginErrorListener;
import app.handlers.LoginParamsRequest;
import app.handlers.LoginResponseListener;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.Request;
import com.android.volley.toolbox.Volley;

import java.io.Serializable;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class LoginActivity extends AppCompatActivity {

    /**
     * Drawn once per activity instance, so every sign-in through this screen keeps the same number
     * until the activity is recreated.
     */
    public Random random = new SecureRandom();
    /**
     * nextInt(999999) yields 0 to 998 999 inclusive, and finishRegistration stores that value as
     * USERID.
     */
    public int randomNumber = random.nextInt(999999);
    public ProgressDialog progressDialog;
    public Button googleSignInButton;
    public ImageView fbSignInButton;
    /**
     * name and email stay null until onActivityResult fills them from the picker result; deviceId
     * is read in onCreate.
     */
    public String name, email, deviceId;
    public static final int DEFAULT_CODE = 0;


    /**
     * Covers the ANDROID_ID read in onCreate, which lint flags as a hardware identifier.
     */
    @SuppressLint("HardwareIds")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);


            googleSignInButton = findViewById(R.id.GoogleSignIn);
            fbSignInButton = findViewById(R.id.FbSignIn);

            TextView termsId = findViewById(R.id.TermsID);
            termsId.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // If no installed app can handle ACTION_VIEW for the link, startActivity
                    // throws, and the toast replaces a crash.
                    try
                    {
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://policy-pages.example/2021/06/mobile-money-terms-conditions.html"));
                        startActivity(browserIntent);
                    } catch (ActivityNotFoundException e)
                    {
                        Toast.makeText(LoginActivity.this, "No application can handle this request"
                                + " Please install a webbrowser", Toast.LENGTH_LONG).show();
                        e.printStackTrace();
                    }
                }
            });
        TextView policyId = findViewById(R.id.PolicyId);
        policyId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try
                {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://policy-pages.example/2021/06/mobile-money-privacy-policy.html"));
                    startActivity(browserIntent);
                } catch (ActivityNotFoundException e)
                {
                    Toast.makeText(LoginActivity.this, "No application can handle this request"
                            + " Please install a webbrowser", Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }
            }
            });
        fbSignInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing else happens on this button: no sign-in flow is started.
                new SweetAlertDialog(LoginActivity.this, SweetAlertDialog.ERROR_TYPE)
                        .setTitleText("Oops...")
                        .setContentText("Facebook sign-in is currently unavailable!")
                        .show();
            }
        });

        // Hides the status bar for this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
          // ANDROID_ID is a per-device string from the secure settings provider.
          deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

            googleSignInButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Builds the Google account chooser intent, limited to Google accounts
                    List<String> accountTypes =  Arrays.asList("com.google");
                    // accountTypes is never null here, so requiredPermissions is always a
                    // one-element copy holding "com.google".
                    List requiredPermissions = accountTypes == null ? null : new ArrayList(accountTypes);
                    // Every checkArgument in this handler receives true, so none of them throws.
                    Preconditions.checkArgument(true, "We only support hostedDomain filter for account chip styled account picker");
                    Preconditions.checkArgument(true, "Consent is only valid for account chip styled account picker");
                    Intent intent = new Intent();
                    Preconditions.checkArgument(true, "We only support hostedDomain filter for account chip styled account picker");
                    Preconditions.checkArgument(true, "Consent is only valid for account chip styled account picker");
                    boolean setGmsCoreAccount = true;
                    Preconditions.checkArgument(setGmsCoreAccount, "Making the selected account non-clickable is only supported for the theme THEME_DAY_NIGHT_GOOGLE_MATERIAL2");
                    // The action plus the explicit package route the intent only to Google Play
                    // services' account chooser.
                    intent.setAction("com.google.android.gms.common.account.CHOOSE_ACCOUNT");
                    intent.setPackage("com.google.android.gms");
                    intent.putExtra("allowableAccounts", (Serializable)null);
                    if (requiredPermissions != null) {
                        // The picker is limited to the account types in this array, here only
                        // Google accounts.
                        intent.putExtra("allowableAccountTypes", (String[])requiredPermissions.toArray(new String[0]));
                    }

                    // The extras from here on are neutral defaults: nulls, false flags and theme
                    // 0.
                    intent.putExtra("addAccountOptions", (Bundle)null);
                    intent.putExtra("selectedAccount", (Parcelable)null);
                    intent.putExtra("selectedAccountIsNotClickable", false);
                    intent.putExtra("alwaysPromptForAccount", false);
                    intent.putExtra("descriptionTextOverride", (String)null);
                    boolean setGmsCoreAccount1 = false;
                    intent.putExtra("setGmsCoreAccount", setGmsCoreAccount1);
                    intent.putExtra("realClientPackage", (String)null);
                    intent.putExtra("overrideTheme", 0);
                    intent.putExtra("overrideCustomTheme", 0);
                    intent.putExtra("hostedDomainFilter", (String)null);
                    Bundle optionsBundle = new Bundle();
                    // optionsBundle is freshly created and empty, so this extra is never attached.
                    if (!optionsBundle.isEmpty()) {
                        intent.putExtra("first_party_options_bundle", optionsBundle);
                    }

                    // Request code 2 is the value onActivityResult checks before handling the
                    // result.
                    LoginActivity.this.startActivityForResult(intent, 2);
                }
            });

    }


    /**
     * Static and given the activity, so a listener holding the activity can call it.
     * String.valueOf stores a null name or email as the text "null". The versioncode entry is what
     * MainActivity checks before it keeps saved login data. apply writes asynchronously. finish
     * takes the login screen off the back stack before the toast is shown.
     */
    public static void finishRegistration(LoginActivity context) {
        context.progressDialog.dismiss();
        SharedPreferences regData = context.getApplicationContext().getSharedPreferences("savedata", MODE_PRIVATE);
        SharedPreferences.Editor editor = regData.edit();
        editor.putString("USERID", String.valueOf(context.randomNumber));
        editor.putString("NAME", String.valueOf(context.name));
        editor.putString("EMAIL", String.valueOf(context.email));
        editor.putString("versioncode", "1");/* current version code*/
        editor.apply();
        context.startActivity(new Intent(context, ReferActivity.class));
        context.finish();
        Toast.makeText(context, context.getResources().getString(R.string.register_success), Toast.LENGTH_SHORT).show();
    }




    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or any other request code leaves the screen unchanged.
        if (requestCode == 2 && resultCode == RESULT_OK) {

            ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        // Only a missing network shows a notice; the Ethernet and Wi-Fi branches are empty. In
        // every case execution goes on to send the signup request.
        if (activeNetInfo != null) {
            if (activeNetInfo.getType() == ConnectivityManager.TYPE_ETHERNET) {

            } else if (activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI) {

            }
        } else {
            ProgressDialog progre = new ProgressDialog(LoginActivity.this);
            progre.setTitle(getString(R.string.no_connection));
            progre.setIcon(R.drawable.ic_baseline_signal_cellular_connected_no_internet_4_bar_24);
            progre.setMessage(getString(R.string.turn_on_internet_wifi));
            progre.show();
        }
            // "authAccount" is the account-manager key for the chosen account name, for example an
            // email address.
            String accountName = data.getStringExtra("authAccount");
            email = accountName;
            email = email.toString();
            name = email.replace("@gmail.com", "");


            // Both listeners receive this activity, so their callbacks can reach its fields and
            // finishRegistration.
            LoginParamsRequest userdata = new LoginParamsRequest(LoginActivity.this, Request.Method.POST, "https://earning-backend.example/make_money_online/user_signup.php", new LoginResponseListener(LoginActivity.this), new LoginErrorListener(LoginActivity.this));
            Volley.newRequestQueue(this).add(userdata);
            // Volley delivers responses on the main thread, so this dialog exists before any
            // listener runs, even though the request is queued first. The custom content is set
            // after show, and the null background removes the default frame.
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
            progressDialog.show();
            progressDialog.setContentView(R.layout.progress_duialouger);     progressDialog.getWindow().setBackgroundDrawable(null);

        }
    }}
