/*
 * Shows the redeem catalogue of PayPal, Bkash, Free Fire and gift-card tiles. Each tile stores a
 * payment method, a display amount and a product id in the activity's fields and then opens an
 * input dialog. The dialog's Submit and cancel buttons pass the activity, holding that choice, and
 * the input box to separate handler classes. On start the screen also shows the saved name and
 * email, puts up a blocking loading dialog and posts a request for the withdraw page data, whose
 * request and listeners receive the activity.
 */
package com.dranono.makemoneyonline;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;

import androidx.appcompat.app.AppCompatActivity;
import com.android.volley.toolbox.Volley;
import com.android.volley.Request;

import app.handlers.RedeemCancelListener;
import app.handlers.RedeemConfirmListener;
import app.handlers.RedeemPageErrorListener;
import app.handlers.RedeemPageRequest;
import app.handlers.RedeemResponseListener;

public class RedeemActivity extends AppCompatActivity {
    public TextView coinText;
    public CardView paypal3Card,paypal5Card,paypal10Card,paypal1Card, freeFire100Card, freeFire310Card, freeFire520Card, freeFire1060Card,
    giftCard10, giftCard15, giftCard20, giftCard25;
    public ProgressDialog loadingDialog;
    /**
     * paymentMethod, productId and amountLabel form the current selection and are set together on
     * each tile click, so the last tile clicked wins; userId, name and email come from saved
     * preferences.
     */
    public String userId, paymentMethod,productId,amountLabel,note,email,name;


    @Override
    public void onBackPressed() {
        // Back closes this screen directly instead of using the default handling.
        RedeemActivity.this.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redeem);

        ImageView back=findViewById(R.id.BackButton1);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RedeemActivity.this.finish();
            }
        });
        // * * * *   INITIALIZE ALL WIEGET   * * * * * **//
            //GIFT CARDS
        giftCard10=findViewById(R.id.card33000_10);
        giftCard15=findViewById(R.id.card37000_15);
        giftCard20=findViewById(R.id.card42000_20);
        giftCard25=findViewById(R.id.card46000_25);
            //PAY-PAL CARDS
        paypal1Card=findViewById(R.id.paypal4000_1);
        paypal3Card=findViewById(R.id.paypal11000_3);
        paypal5Card=findViewById(R.id.paypal18000_5);
        paypal10Card=findViewById(R.id.paypal33000_10);

       //ALL OFF FREE FIRE DIAMOND BUTTONS
        freeFire100Card=findViewById(R.id.Freefire4000_100);
        freeFire310Card=findViewById(R.id.Freefire11000_310);
        freeFire520Card=findViewById(R.id.Freefire18000_520);
        freeFire1060Card=findViewById(R.id.Freefire33000_1060);

        //   * * * *  IMPLEMENT CLICK LISTENER * * * *  * //
        //PAY-PAL CARDS
        //1$
        paypal1Card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every tile sets all three selection fields before calling showInputDialog, which
                // needs paymentMethod to be non-null because it calls equals on it.
                amountLabel="1$";
                paymentMethod="Paypal";
                productId="paypal4000_1";
                RedeemActivity.showInputDialog(RedeemActivity.this);

            }
        });
        //3$
        paypal3Card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                amountLabel="3$";
                paymentMethod="Paypal";
                productId="paypal11000_3";
                RedeemActivity.showInputDialog(RedeemActivity.this);
            }
        });
        //5$
        paypal5Card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                amountLabel="5$";
                paymentMethod="Paypal";
                productId="paypal18000_5";
                RedeemActivity.showInputDialog(RedeemActivity.this);
            }
        });
        //10$
        paypal10Card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                amountLabel="10$";
                paymentMethod="Paypal";
                productId="paypal33000_10";
                RedeemActivity.showInputDialog(RedeemActivity.this);
            }
        });

        //BKASH CARDS
        CardView bkash1 =findViewById(R.id.bkash4000_1);
        CardView bkash3 =findViewById(R.id.bkash11000_3);
        CardView bkash5 =findViewById(R.id.bkash18000_5);
        CardView bkash10 =findViewById(R.id.bkash33000_10);

        bkash1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                amountLabel="100 TK";
                paymentMethod="Bkash";
                productId="bkash4000_1";
                RedeemActivity.showInputDialog(RedeemActivity.this);

            }
        });

        bkash3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                amountLabel="300 TK";
                paymentMethod="Bkash";
                productId="bkash11000_3";
                RedeemActivity.showInputDialog(RedeemActivity.this);
            }
        });
        bkash5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                amountLabel="500 TK";
                paymentMethod="Bkash";
                productId="bkash18000_5";
                RedeemActivity.showInputDialog(RedeemActivity.this);
            }
        });
        bkash10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                amountLabel="1000 TK";
                paymentMethod="Bkash";
                productId="bkash33000_10";
                RedeemActivity.showInputDialog(RedeemActivity.this);
            }
        });

        //FREE FIRE
        freeFire100Card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Free Fire amounts are labelled as diamond counts, and the FreeFire method gets
                // the player id hint in the dialog.
                amountLabel="100 diamonds";
                paymentMethod="FreeFire";
                productId="Freefire4000_100";
                RedeemActivity.showInputDialog(RedeemActivity.this);
            }
        });

        freeFire310Card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                amountLabel="310 diamonds";
                paymentMethod="FreeFire";
                productId="Freefire11000_310";
                RedeemActivity.showInputDialog(RedeemActivity.this);
            }
        });

        freeFire520Card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                amountLabel="520 diamonds";
               paymentMethod="FreeFire";
                productId="Freefire18000_520";
                RedeemActivity.showInputDialog(RedeemActivity.this);
            }
        });

        freeFire1060Card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                amountLabel="1060 diamonds";
                paymentMethod="FreeFire";
                productId="Freefire33000_1060";
               RedeemActivity.showInputDialog(RedeemActivity.this);
            }
        });

        giftCard10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gift cards get no hint in the dialog, since showInputDialog only has branches
                // for Paypal, Bkash and FreeFire.
                amountLabel="10$";
                paymentMethod="Gift cards";
                productId="card33000_10";
                RedeemActivity.showInputDialog(RedeemActivity.this);
            }
        });

        giftCard15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                amountLabel="15$";
                paymentMethod="Gift cards";
                productId="card37000_15";
                RedeemActivity.showInputDialog(RedeemActivity.this);
            }
        });

        giftCard20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                amountLabel="20$";
                paymentMethod="Gift cards";
                productId="card42000_20";
                RedeemActivity.showInputDialog(RedeemActivity.this);
            }
        });

        giftCard25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                amountLabel="25$";
                paymentMethod="Gift cards";
                productId="card46000_25";
                RedeemActivity.showInputDialog(RedeemActivity.this);
            }
        });
        // SHOW PROGRESS DIALOG
        loadingDialog = new ProgressDialog(RedeemActivity.this);
        // Not cancelable and not dismissed in this class, so it stays up until handler code with
        // access to the activity's public loadingDialog field closes it.
        loadingDialog.setCancelable(false);
        loadingDialog.show();
        loadingDialog.setContentView(R.layout.progress_duialouger);
        loadingDialog.getWindow().setBackgroundDrawable(null);

       // RETRIEVE ALL USER DATA AND WIEGET
        SharedPreferences prefs = this.getSharedPreferences("savedata", Context.MODE_PRIVATE);
        // Each missing value falls back to the string "0", which is then shown or sent as is.
        userId= prefs.getString("USERID", "0");
        name= prefs.getString("NAME", "0");
        email= prefs.getString("EMAIL", "0");

        coinText=findViewById(R.id.HomeMainCoin);

        TextView nameId=findViewById(R.id.usernameid1);
        TextView gmailId=findViewById(R.id.gmailidtext1);

        // Name and email come from local storage, not from the server reply.
        nameId.setText(name);
        gmailId.setText(email);

        //  LOAD MAIN DATA FROM SERVER
        RedeemPageRequest amountRequest=new RedeemPageRequest(RedeemActivity.this,Request.Method.POST,"https://earn-backend.example/make_money_online/withdrawpage_data_get.php",
                new RedeemResponseListener(RedeemActivity.this), new RedeemPageErrorListener(RedeemActivity.this));
        // A new Volley queue is made for this request; the request and its listeners are given the
        // activity.
        Volley.newRequestQueue(RedeemActivity.this).add(amountRequest);

    }


//REDEEM INPUT ACTION
   public static void showInputDialog(RedeemActivity activity) {
        // Create EditText box to input message
        final EditText input = new EditText(activity);

        //HINT TEXT FOR DIFFERENT REDEEM
       if (activity.paymentMethod.equals("Paypal")){
           // Hints are chosen by exact, case-sensitive matches on paymentMethod, so the strings
           // must equal those set in the tile listeners.
           input.setHint(R.string.put_your_paypal_email);
       }
       if (activity.paymentMethod.equals("Bkash")){
           input.setHint("Bkash No");
       }
       if (activity.paymentMethod.equals("FreeFire")){
           input.setHint(R.string.player_id);
       }
        // Creates AlertDialog
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        // Set the dialog text, input box and buttons
        String message= activity.paymentMethod + " " + activity.amountLabel;
        // The message joins the method and the amount, for example "Bkash 300 TK".
        builder.setMessage(message);
        builder.setView(input);
        // The EditText is passed so the handler can read the typed email, number or player id when
        // Submit is pressed.
        builder.setPositiveButton("Submit", new RedeemConfirmListener(activity,input));
        // The cancel handler receives only the activity, not the input box.
        builder.setNegativeButton("cerca", new RedeemCancelListener(activity));


       builder.create().show();


    }


}
