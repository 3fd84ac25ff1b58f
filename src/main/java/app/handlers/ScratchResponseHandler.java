/*
 * Handles the reply to the scratch amount request. Only when error is false does it show a
 * non-cancelable error alert with the server's message. When error is true nothing is shown, and a
 * malformed reply is only printed.
 */
package app.handlers;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.Response;
import com.dranono.makemoneyonline.ScratchActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class ScratchResponseHandler implements Response.Listener<String> {

    public final ScratchActivity activity;

    public ScratchResponseHandler(ScratchActivity scratchActivity){
        this.activity = scratchActivity;
    }

    @Override
    public void onResponse(String resp) {

        try {
            final JSONObject data = new JSONObject(resp);
            if(!data.getBoolean("error")){
                SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE);
                sweetAlertDialog.setTitleText("Hacker");
                // Because the alert is not cancelable, the back button or a tap outside cannot
                // close it.
                sweetAlertDialog.setCancelable(false);
                sweetAlertDialog.setContentText(data.getString("message"));
                sweetAlertDialog.show();
            }
        }catch (JSONException e){
            e.printStackTrace();
        }
    }
}
