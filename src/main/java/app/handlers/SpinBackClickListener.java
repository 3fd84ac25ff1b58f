/*
 * View click handler for the spin result prompt; it asks the prompt's activity to fetch the spin
 * page data again.
 */
package app.handlers;

import android.view.View;

import com.dranono.makemoneyonline.SpinActivity;

public class SpinBackClickListener implements View.OnClickListener {

    public final SpinActivity.ResultPrompt parent;

    public SpinBackClickListener(SpinActivity.ResultPrompt parentSpins) {
        this.parent = parentSpins;
    }

    @Override
    public void onClick(View v) {
        parent.activity.fetchSpinPageData();
    }
}
