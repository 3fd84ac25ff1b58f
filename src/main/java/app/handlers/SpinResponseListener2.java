/*
 * Spin-screen response listener that parses the JSON and reads error but acts on neither value. A
 * malformed reply only prints a stack trace, and the activity passed in is not kept.
 */
package app.handlers;

import com.android.volley.Response;
import com.dranono.makemoneyonline.SpinActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class SpinResponseListener2 implements Response.Listener<String> {

    public SpinResponseListener2(SpinActivity spinActivity){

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
