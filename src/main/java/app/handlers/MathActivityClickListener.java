/*
 * View click handler tied to the math screen's result prompt; a click makes the prompt's activity
 * reload the math page data.
 */
package app.handlers;

import android.view.View;

import com.dranono.makemoneyonline.MathActivity;

public class MathActivityClickListener implements View.OnClickListener {

    public final MathActivity.ResultPrompt parent;

    public MathActivityClickListener(MathActivity.ResultPrompt parentActivity) {
        this.parent = parentActivity;
    }

    @Override
    public void onClick(View v) {
        parent.activity.loadMathPageData();
    }
}
