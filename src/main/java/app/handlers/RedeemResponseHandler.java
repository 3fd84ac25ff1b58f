/*
 * Reads the reply to the withdraw request. When error is true, a success alert shows the server's
 * message, and its OK button closes the redeem screen and the loading dialog through
 * RedeemSuccessClickListener. Otherwise an error alert shows the message and the loading dialog is
 * dismissed at once. Malformed JSON only dismisses the loading dialog.
 */
package app.handlers;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.Response;
import com.dranono.makemoneyonline.RedeemActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class RedeemResponseHandler implements Response.Listener<String> {

    public final RedeemActivity activity;

    public RedeemResponseHandler(RedeemActivity redeemActivity){
        this.activity = redeemActivity;
    }

    @Override
    public void onResponse(String resp) {

        try {
            final JSONObject data = new JSONObject(resp);
            // On this path the loading dialog stays up until the user taps OK.
            if(data.getBoolean("error")){
                new SweetAlertDialog(activity, SweetAlertDialog.SUCCESS_TYPE)
                        .setTitleText("Nice job!")
                        .setContentText(data.getString("message"))
                        .setConfirmText("OK!")
                        .setConfirmClickListener(new RedeemSuccessClickListener(this))
                        .show();
            }else{
                SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(activity,
                        SweetAlertDialog.ERROR_TYPE);
                sweetAlertDialog.setTitleText("Opps...");
                sweetAlertDialog.setContentText(data.getString("message"));
                sweetAlertDialog.show();

                sweetAlertDialog.show();
                activity.loadingDialog.dismiss();
            }
        }catch (JSONException e){
            e.printStackTrace();
            activity.loadingDialog.dismiss();
        }
    }
}
