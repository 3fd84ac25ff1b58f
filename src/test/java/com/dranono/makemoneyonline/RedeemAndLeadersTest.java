/*
 * Tests the redeem screen and the leaderboard. The redeem helper picks a reward card, types an
 * account into the first child of the dialog's custom view and confirms it. The tests then check
 * the coins left and the withdraw entry in the backend. The leader test gives three users very
 * high coin counts and checks the order. The last test marks endpoints as failing and checks that
 * each screen's progress dialog closes.
 */
package com.dranono.makemoneyonline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import backend.BackendStub;
import cn.pedant.SweetAlert.SweetAlertDialog;

public class RedeemAndLeadersTest extends AppTestBase {

    /** Picks a reward card and answers its dialog with this account. */
    private static AlertDialog redeem(RedeemActivity page, int card, String account) {
        // Assumes the card opens an AlertDialog whose custom area holds the account field as its
        // first child.
        click(page, card);
        AlertDialog dialog = (AlertDialog) dialog();
        EditText input = (EditText) ((android.view.ViewGroup) dialog.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0);
        input.setText(account);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the tasks already posted to the main looper without moving its clock.
        passTime(0);
        return dialog;
    }

    /**
     * The 4000-coin PayPal card leaves 1000 of 5000 coins, and the backend records "id card
     * account". Confirming the success dialog finishes the screen.
     */
    @Test
    public void redeemTakesThePriceOffAndClosesTheScreen() throws Exception {
        String id = signedInUser("redeemer");
        BackendStub.user(id).coins = 5000;
        RedeemActivity page = start(RedeemActivity.class);
        waitUntil("the coins", () -> "5000".equals(text(page, R.id.HomeMainCoin)));
        assertEquals("redeemer@gmail.com", text(page, R.id.gmailidtext1));
        redeem(page, R.id.paypal4000_1, "redeemer@paypal.example");
        waitUntil("the success dialog", () -> dialog() instanceof SweetAlertDialog);
        assertEquals("Your withdraw request is received", ((SweetAlertDialog) dialog()).getContentText());
        dialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        assertTrue(page.isFinishing());
        assertEquals(1000, coins(id));
        assertTrue(BackendStub.WITHDRAWS.contains(id + " paypal4000_1 redeemer@paypal.example"));
    }

    /**
     * An empty account brings a toast without a request. The 46000-coin card is refused by the
     * backend because the user has 5000, and the coins stay at 5000.
     */
    @Test
    public void emptyAccountAndTooFewCoinsAreRefused() throws Exception {
        String id = signedInUser("spender");
        BackendStub.user(id).coins = 5000;
        RedeemActivity page = start(RedeemActivity.class);
        waitUntil("the coins", () -> "5000".equals(text(page, R.id.HomeMainCoin)));
        redeem(page, R.id.Freefire4000_100, "");
        assertEquals(page.getString(R.string.method_box_is_empty), ShadowToast.getTextOfLatestToast());

        redeem(page, R.id.card46000_25, "gift@example.com");
        waitUntil("the refusal", () -> dialog() instanceof SweetAlertDialog);
        assertEquals("You need 46000 coins for this reward", ((SweetAlertDialog) dialog()).getContentText());
        assertEquals(5000, coins(id));
    }

    /**
     * The backend keeps users across tests, so these three get amounts in the millions to rank
     * above all others. They are created in an order that differs from their rank, so sorting by
     * coins is what is checked.
     */
    @Test
    public void leaderboardShowsTheTopThree() throws Exception {
        String[] names = {"bronze", "gold", "silver"};
        int[] amounts = {9000001, 9000003, 9000002};
        for (int i = 0; i < 3; i++) {
            BackendStub.user(signedInUser(names[i])).coins = amounts[i];
        }
        TopLevelActivity page = start(TopLevelActivity.class);
        waitUntil("the leaders", () -> !page.progressDialog.isShowing());
        assertEquals("gold", text(page, R.id.firstUserName));
        assertEquals("9000003", text(page, R.id.firstUserAmounr));
        assertEquals("silver", text(page, R.id.secondUserName));
        assertEquals("bronze", text(page, R.id.thirdUserName));
        assertEquals("9000001", text(page, R.id.thirdUserAmounr));
    }

    /**
     * A failing leader page or withdraw request must still close the screen's progress dialog, and
     * a failed withdraw leaves the coins untouched.
     */
    @Test
    public void failedRequestsReleaseTheScreens() throws Exception {
        String id = signedInUser("unserved");
        BackendStub.user(id).coins = 5000;
        BackendStub.FAILING.add("leaderpage_data_get.php");
        TopLevelActivity leaders = start(TopLevelActivity.class);
        waitUntil("the leaders' progress closing", () -> !leaders.progressDialog.isShowing());

        RedeemActivity page = start(RedeemActivity.class);
        waitUntil("the coins", () -> "5000".equals(text(page, R.id.HomeMainCoin)));
        BackendStub.FAILING.add("withdraw_data_store.php");
        redeem(page, R.id.paypal4000_1, "unserved@paypal.example");
        waitUntil("the withdraw's progress closing", () -> !page.loadingDialog.isShowing());
        assertEquals(5000, coins(id));
    }
}
