/*
 * Click listener that dismisses the dialog given at construction; the HomeActivity argument is
 * accepted but not stored.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;

import com.dranono.makemoneyonline.HomeActivity;

public class HomeDismissClick implements View.OnClickListener {
    public final Dialog dialog;
    public HomeDismissClick(HomeActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
