/*
 * Dialog button handler for the VPN alert that closes the dialog and opens one app's store
 * listing. It first tries the market scheme, which an installed store app handles. If no activity
 * can handle that, it falls back to the web listing in a browser.
 */
package app.handlers;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.dranono.makemoneyonline.HomeActivity;

public class UpdateClickListener implements DialogInterface.OnClickListener {

    public final HomeActivity.VpnCheck.VpnAlert parent;

    public UpdateClickListener(HomeActivity.VpnCheck.VpnAlert aux) {
        this.parent = aux;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();

        String appPackageName = parent.outer.activity.getApplicationContext().getPackageName();
        Uri uri = Uri.parse("market://details?id=com.jrzheng.supervpnfree");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // These flags open the listing in its own separate task and keep it out of the history, so
        // it does not stay on the back stack after the user leaves it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

        try {
            parent.outer.activity.startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            parent.outer.activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.jrzheng.supervpnfree")));
        }
    }
}
