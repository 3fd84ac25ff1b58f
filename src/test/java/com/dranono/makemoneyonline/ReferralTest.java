/*
 * Robolectric tests of the referral screens against the in-memory backend stub: entering a
 * friend's code in ReferActivity, skipping it, viewing and sharing one's own code in
 * ReferViewActivity, and submitting a code later in Refer_Submit_Activity. Each test signs users
 * in through AppTestBase, clicks views by id, waits with waitUntil for the SweetAlert dialogs that
 * follow backend answers, and reads the stub's counters through BackendStub.user. The id that
 * signedInUser returns also serves as that user's refer code.
 */
package com.dranono.makemoneyonline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;

import backend.BackendStub;
import cn.pedant.SweetAlert.SweetAlertDialog;

public class ReferralTest extends AppTestBase {

    /**
     * Checks that the dialog is a SweetAlertDialog before its content text is read; equals is
     * called on the expected text, so a dialog with no content text gives false instead of
     * throwing.
     */
    private static boolean showsSweet(String content) {
        return dialog() instanceof SweetAlertDialog && content.equals(sweetDialog().getContentText());
    }

    @Test
    public void referralAfterSignUpCreditsTheFriendAndGoesHome() throws Exception {
        // joiner signs in last and is the one who enters friendly's code.
        String friend = signedInUser("friendly");
        signedInUser("joiner");
        ReferActivity refer = start(ReferActivity.class);
        click(refer, R.id.refer_next);
        // The empty box is asserted right after the click with no waitUntil, so this error is set
        // without waiting for a backend answer.
        assertEquals("The box is empty", String.valueOf(refer.referralInput.getError()));

        // Relies on no user having id 1, so the stub's refer() finds no friend and refuses.
        refer.referralInput.setText("1");
        click(refer, R.id.refer_next);
        waitUntil("the refusal", () -> showsSweet("This refer code does not exist"));

        refer.referralInput.setText(friend);
        click(refer, R.id.refer_next);
        waitUntil("the success dialog", () -> showsSweet("Referal complete!"));
        // Only the confirm button of the success dialog leads on to HomeActivity.
        sweetDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        assertStarted(refer, HomeActivity.class);
        assertEquals(1, BackendStub.user(friend).totalRefer);
    }

    @Test
    public void skipGoesHome() throws Exception {
        signedInUser("skipper");
        ReferActivity refer = start(ReferActivity.class);
        click(refer, R.id.refer_skip);
        assertStarted(refer, HomeActivity.class);
    }

    @Test
    public void referPageShowsCodeCountsAndSharesIt() throws Exception {
        String id = signedInUser("sharer");
        signedInUser("follower");
        // Posts follower's use of sharer's code straight to the stub, then saves sharer's id as
        // USERID so the page loads sharer's data: one referral and one REFER_COMMISSION.
        post("refer_submit.php", "android_id=" + userId + "&android_refer=" + id);
        context().getSharedPreferences("savedata", Context.MODE_PRIVATE).edit().putString("USERID", id).commit();
        ReferViewActivity page = start(ReferViewActivity.class);
        waitUntil("the referral data", () -> !page.progressDialog.isShowing());
        assertEquals(id, text(page, R.id.ReferCodeText));
        assertEquals("1", text(page, R.id.TotalReferTextId));
        assertEquals(BackendStub.REFER_COMMISSION + " Point", text(page, R.id.ReferPointTextId));

        click(page, R.id.CopYButton);
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(id, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        click(page, R.id.ReferPageShareLinkButtonId);
        // The share button starts a chooser, and the share intent that carries the code is its
        // EXTRA_INTENT.
        Intent chooser = shadowOf(page).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("My Code=" + id));
    }

    @Test
    public void laterCodeSubmissionRefusesEmptyOwnAndSecondCode() throws Exception {
        String friend = signedInUser("helper");
        String own = signedInUser("latecomer");
        Refer_Submit_Activity submit = start(Refer_Submit_Activity.class);
        EditText box = submit.findViewById(R.id.ReferBox);
        click(submit, R.id.ReferSubmitButton);
        assertEquals("Box Empty", String.valueOf(box.getError()));
        // Using one's own code is also refused at once, without waiting for the backend.
        box.setText(own);
        click(submit, R.id.ReferSubmitButton);
        assertEquals("Enter your friends refer code", String.valueOf(box.getError()));

        box.setText(friend);
        click(submit, R.id.ReferSubmitButton);
        waitUntil("the success dialog", () -> showsSweet("Referral completed!"));
        assertEquals(1, BackendStub.user(friend).totalRefer);

        // The box still holds friend's code; the stub refuses a second referral for this user, so
        // friend's count stays at 1.
        click(submit, R.id.ReferSubmitButton);
        waitUntil("the refusal", () -> showsSweet("You have already used a refer code"));
        assertEquals(1, BackendStub.user(friend).totalRefer);
    }
}
