/*
 * Handles the confirm button of the redeem dialog. An empty amount field shows a toast and nothing
 * is sent. Otherwise the text is stored in the activity's note, a non-cancelable loading dialog is
 * shown, and a RedeemRequest is posted to the withdraw endpoint with RedeemResponseHandler and
 * RedeemErrorListener.
 */
package app.handlers;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import com.android.volley.toolbox.Volley;

import com.android.volley.Request;
import com.dranono.makemoneyonline.R;
import com.dranono.makemoneyonline.RedeemActivity;

public class RedeemConfirmListener implements DialogInterface.OnClickListener {

    public final RedeemActivity activity;
    public final EditText amountText;

    public RedeemConfirmListener(RedeemActivity activity,EditText amountText){
        this.activity = activity;
        this.amountText = amountText;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Only the exact empty string is refused, so a field holding just spaces passes.
        if(amountText.getText().toString().equals("")){
            Toast.makeText(activity,
                    activity.getString(R.string.method_box_is_empty)
                    ,Toast.LENGTH_SHORT).show();
        }else{
            dialogInterface.dismiss();
            activity.note=amountText.getText().toString();
            // RedeemResponseHandler later dismisses whatever loadingDialog the activity holds, so
            // this field must be set before the request is queued.
            activity.loadingDialog = new ProgressDialog(activity);
            activity.loadingDialog.setCancelable(false);
            activity.loadingDialog.show();
            // setContentView is called after show(), which replaces the progress dialog's default
            // content with the custom layout.
            activity.loadingDialog. setContentView(R.layout.progress_duialouger);
            activity.loadingDialog.getWindow().setBackgroundDrawable(null);
            RedeemRequest ss=new RedeemRequest(activity,Request.Method.POST,
                    "https://earn-server.example/make_money_online/withdraw_data_store.php", new RedeemResponseHandler(activity),
                    new RedeemErrorListener(activity));
            Volley.newRequestQueue(activity).add(ss);
        }

    }
}
