/*
 * Handles the add-amount button on the video screen. It queues a POST carrying the user id, then
 * at once restarts WatchVideoActivity and dismisses the given dialog. The restart does not wait
 * for the server, so it happens whether or not the request succeeds.
 */
package app.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.dranono.makemoneyonline.WatchVideoActivity;
import com.android.volley.Request;

public class WatchVideoAddAmountClick implements View.OnClickListener {
    public final WatchVideoActivity activity;
    public final Dialog dialog;
    public WatchVideoAddAmountClick(WatchVideoActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View view) {
        WatchVideoRequest request = new WatchVideoRequest(activity, Request.Method.POST,
                "https://server.example/make_money_online/watch_imp_amount_add.php",
                new WatchVideoResponseListener(activity),
                new WatchVideoErrorListener(activity));
        // A new Volley request queue is created per click from the application context, so it is
        // not tied to the activity finished below.
        com.android.volley.toolbox.Volley.newRequestQueue(activity.getApplicationContext()).add(request);
        // Starting a new instance and finishing this one reloads the screen.
        activity.startActivity(new Intent(activity, WatchVideoActivity.class));
        activity.finish();
        dialog.dismiss();
    }
}
