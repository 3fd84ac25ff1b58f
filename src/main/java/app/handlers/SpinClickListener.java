/*
 * View click handler for the spin result prompt. It routes the click through the back-press
 * dispatcher, so registered back callbacks get it before the default back action.
 */
package app.handlers;

import android.view.View;

import com.dranono.makemoneyonline.SpinActivity;

public class SpinClickListener implements View.OnClickListener {

    public final SpinActivity.ResultPrompt parent;

    public SpinClickListener(SpinActivity.ResultPrompt parentSpins) {
        this.parent = parentSpins;
    }

    @Override
    public void onClick(View v) {
        // same as pressing the back button
        parent.activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
