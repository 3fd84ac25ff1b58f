/*
 * Volley success listener for math requests. It parses the reply as JSON and reads its "error"
 * flag, and the result changes no screen state.
 */
package app.handlers;

import com.android.volley.Response;
import com.dranono.makemoneyonline.MathActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class MathResponseListener implements Response.Listener<String> {

    public MathResponseListener(MathActivity mathActivity) {
    }

    @Override
    public void onResponse(String response) {
        // Malformed JSON, or a reply with no boolean "error" field, is only logged.
        try {
            JSONObject jsonObject = new JSONObject(response);
            // the flag is read but not acted upon
            jsonObject.getBoolean("error");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
