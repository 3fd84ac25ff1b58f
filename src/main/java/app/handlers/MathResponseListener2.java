/*
 * Response listener for the math screen that parses the reply as JSON and reads its error flag,
 * but neither branch changes any state. The constructor keeps no reference to the activity, and
 * parse failures are only printed.
 */
package app.handlers;

import com.android.volley.Response;
import com.dranono.makemoneyonline.MathActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class MathResponseListener2 implements Response.Listener<String> {

    public MathResponseListener2(MathActivity mathActivity){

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
