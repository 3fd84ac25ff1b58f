/*
 * Listener for a scratch-screen reply that parses the JSON and reads error but acts on neither
 * outcome. A malformed reply only prints a stack trace, and the activity passed in is not kept.
 */
package app.handlers;

import com.android.volley.Response;
import com.dranono.makemoneyonline.ScratchActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class ScratchAckListener implements Response.Listener<String> {

    public ScratchAckListener(ScratchActivity activity){

    }

    @Override
    public void onResponse(String resp) {

        try {
            final JSONObject data = new JSONObject(resp);
            if(data.getBoolean("error")){

            }
        }catch (JSONException e){
            e.printStackTrace();
        }
    }
}
