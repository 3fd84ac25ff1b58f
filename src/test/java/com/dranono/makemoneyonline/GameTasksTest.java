/*
 * Tests the video, spin and scratch tasks and what happens when a task page fails to load. Spin
 * and scratch are driven by the screens' own animation and touch handling: the test draws frames
 * so the wheel comes to rest, or dispatches finger strokes over the scratch card. The shown prize
 * is then compared with the backend's coin count. The wait test fills a spin round through direct
 * posts first, and the failure test marks each task's page endpoint as failing in turn.
 */
package com.dranono.makemoneyonline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.anupkumarpanwar.scratchview.ScratchView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import backend.BackendStub;

import cn.pedant.SweetAlert.SweetAlertDialog;

public class GameTasksTest extends AppTestBase {

    /**
     * The video button leads straight to a 20-coin reward dialog, and claiming it restarts the
     * screen.
     */
    @Test
    public void watchedVideoEarnsTheReward() throws Exception {
        String id = signedInUser("viewer");
        WatchVideoActivity page = startTask(WatchVideoActivity.class);
        click(page, R.id.Video_load_Button);
        assertEquals("You got 20 coins", dialogText(R.id.Win_Text_Id));
        clickInDialog(R.id.Clim_Button_Id);
        assertStarted(page, WatchVideoActivity.class);
        waitUntil("the reward", () -> coins(id) == 20);
    }

    @Test
    public void spinPaysThePrizeTheWheelStopsOn() throws Exception {
        String id = signedInUser("spinner");
        SpinActivity page = startTask(SpinActivity.class);
        click(page, R.id.SpinButton);
        drawFrames(page, 11);
        String prize = SpinActivity.spinPrizes[(page.currentAngle % 360) / 45];
        assertEquals("You got " + prize + " coins", dialogText(R.id.Win_Text_Id));
        clickInDialog(R.id.Clim_Button_Id);
        waitUntil("the prize", () -> coins(id) == Integer.parseInt(prize));
        // Nine seconds after the claim the spin screen starts itself again.
        passTime(9);
        assertStarted(page, SpinActivity.class);
    }

    /** Scratches the card row by row with the finger. */
    private static void scratch(View card) {
        // Strokes run at every eighth of the card's height, from 0 to the full height, so nine
        // rows are scratched. Each row is a down, move and up across the full width with one
        // timestamp.
        long now = SystemClock.uptimeMillis();
        for (float y = 0; y <= card.getHeight(); y += card.getHeight() / 8f) {
            card.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, y, 0));
            card.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, card.getWidth(), y, 0));
            card.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, card.getWidth(), y, 0));
        }
    }

    @Test
    public void scratchedCardPaysItsAmount() throws Exception {
        String id = signedInUser("scratcher");
        ScratchActivity page = startTask(ScratchActivity.class);
        ScratchView card = page.findViewById(R.id.ScratchitemId);
        // The card is scratched twice so that continued scratching is tested.
        scratch(card);
        scratch(card);
        passTime(1);
        // Only one win dialog may appear, even though scratching went on after the reveal.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.Win_Text_Id) != null).count());
        // The card's hidden amount is read from the page itself.
        String amount = text(page, R.id.WinTextId);
        assertEquals("You got " + amount + " coins", dialogText(R.id.Win_Text_Id));
        clickInDialog(R.id.Clim_Button_Id);
        waitUntil("the amount", () -> coins(id) == Integer.parseInt(amount));
    }

    @Test
    public void rewardsAreRefusedDuringTheWait() throws Exception {
        String id = signedInUser("impatient");
        for (int i = 0; i < 10; i++) {
            post("spin_imp_amount_add.php", "android_id=" + id + "&android_amount=5");
        }
        post("spin_click_amount_add.php", "android_id=" + id);
        SpinActivity page = start(SpinActivity.class);
        waitUntil("the timer dialog", () -> showsDialogWith(R.id.GoHome));
        click(page, R.id.SpinButton);
        drawFrames(page, 11);
        clickInDialog(R.id.Clim_Button_Id);
        waitUntil("the refusal", () -> dialog() instanceof SweetAlertDialog);
        assertEquals("This task is waiting for its next round", ((SweetAlertDialog) dialog()).getContentText());
        assertEquals(50, coins(id));
    }

    /**
     * FAILING is only cleared before each test, so endpoints build up over the loop; each screen
     * asks only for its own page, so Map.of's order does not matter. The screen must finish and
     * leave no dialog showing.
     */
    @Test
    public void taskScreensCloseWhenTheirPageDataFails() throws Exception {
        signedInUser("stranded");
        Map<Class<? extends Activity>, String> pages = Map.of(RecaptchaActivity.class, "captchapage_data_get.php",
                MathActivity.class, "mathpage_data_get.php", WatchVideoActivity.class, "watchpage_data_get.php",
                SpinActivity.class, "spinpage_data_get.php", ScratchActivity.class, "scratchpage_data_get.php");
        for (Map.Entry<Class<? extends Activity>, String> page : pages.entrySet()) {
            BackendStub.FAILING.add(page.getValue());
            Activity screen = start(page.getKey());
            waitUntil(page.getValue() + " failing", screen::isFinishing);
            assertFalse(dialog().isShowing());
        }
    }
}
