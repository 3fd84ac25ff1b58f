/*
 * Dialog button listener that only dismisses the dialog whose button was pressed; the prompt
 * passed to the constructor is not kept.
 */
package app.handlers;

import android.content.DialogInterface;

import com.dranono.makemoneyonline.HomeActivity;

public class HomeShareCancelListener implements DialogInterface.OnClickListener {
    public HomeShareCancelListener(HomeActivity.WatchCardAction.VpnPrompt prompt) {
    }
    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
