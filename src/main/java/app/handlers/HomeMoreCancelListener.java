/*
 * Dialog button listener that only dismisses the dialog whose button was pressed; the prompt
 * passed to the constructor is not stored.
 */
package app.handlers;

import android.content.DialogInterface;

import com.dranono.makemoneyonline.HomeActivity;

public class HomeMoreCancelListener implements DialogInterface.OnClickListener {
    public HomeMoreCancelListener(HomeActivity.ScratchCardAction.VpnPrompt prompt) {
    }
    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
