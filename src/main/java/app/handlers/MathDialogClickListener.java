/*
 * View click handler for the math result prompt. It routes the click through the activity's
 * back-press dispatcher, so registered back callbacks handle it before the default back action.
 */
package app.handlers;

import android.view.View;

import com.dranono.makemoneyonline.MathActivity;

public class MathDialogClickListener implements View.OnClickListener {

    public final MathActivity.ResultPrompt parent;

    public MathDialogClickListener(MathActivity.ResultPrompt parentOfDialog) {
        this.parent = parentOfDialog;
    }

    @Override
    public void onClick(View v) {
        // same as pressing the back button
        parent.activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
