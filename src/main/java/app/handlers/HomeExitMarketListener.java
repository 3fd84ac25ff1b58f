/*
 * Dialog button listener that closes its dialog and then opens one fixed app's store listing,
 * launching through the host activity reached from the owning prompt. It tries the store app's
 * market scheme first and falls back to the web listing.
 */
package app.handlers;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.dranono.makemoneyonline.HomeActivity;

public class HomeExitMarketListener implements DialogInterface.OnClickListener {
    /**
     * Owning prompt; its inner.host activity is the context both store intents are started from.
     */
    public final HomeActivity.SpinCardAction.VpnPrompt owner;
    public HomeExitMarketListener(HomeActivity.SpinCardAction.VpnPrompt prompt) {
        this.owner = prompt;
    }
    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        String packageName = owner.inner.host.getApplicationContext().getPackageName();
        Uri parse = Uri.parse("market://details?id=com.example.supervpnfree");
        Intent intent = new Intent("android.intent.action.VIEW", parse);
        // NO_HISTORY keeps the store screen off the back stack; NEW_DOCUMENT with MULTIPLE_TASK
        // opens it as a separate task on each click.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            owner.inner.host.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Reached when no installed app handles the market scheme; this second start has no
            // catch, so it throws if nothing can view the web link either.
            owner.inner.host.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.supervpnfree")));
        }
    }
}
