/*
 * Tests the captcha and math task screens against the backend stub. Each test signs in a new user
 * and starts the task. It answers through the screen's own answer field, using the expected answer
 * the activity exposes, and then follows the reward dialog to the backend's coin count. The round
 * tests first bring the task count to ten with direct posts, then check the bonus collection, the
 * restart and the timer dialog the next screen shows.
 */
package com.dranono.makemoneyonline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;

import cn.pedant.SweetAlert.SweetAlertDialog;

public class CaptchaAndMathTest extends AppTestBase {

    /** Whether the backend has the task waiting for its next round. */
    private static boolean waits(String task, String id) {
        // Posts to, for example, "mathpage_data_get.php" and treats a reply containing
        // "error":false as waiting. Exceptions become AssertionError so the check can run inside a
        // BooleanSupplier.
        try {
            return post(task + "page_data_get.php", "android_id=" + id).contains("\"error\":false");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The coins reach the backend only after the claim button is pressed, and five seconds later
     * the screen starts itself again.
     */
    @Test
    public void correctCaptchaEarnsTheRewardAndReopens() throws Exception {
        String id = signedInUser("captcha");
        RecaptchaActivity page = startTask(RecaptchaActivity.class);
        page.answerBox.setText(String.valueOf(page.captchaAnswer));
        click(page, R.id.Math_Submit_Button);
        assertEquals("You got 10 coins", dialogText(R.id.Win_Text_Id));
        clickInDialog(R.id.Clim_Button_Id);
        waitUntil("the reward", () -> coins(id) == 10);
        passTime(5);
        assertStarted(page, RecaptchaActivity.class);
    }

    /**
     * Clicking with the box empty sets an error on the field, and an off-by-one answer brings a
     * SweetAlert message; the math screen's empty-box text is the literal "box empty". After both
     * refusals the user still has no coins.
     */
    @Test
    public void wrongAndEmptyAnswersAreRefused() throws Exception {
        String id = signedInUser("guesser");
        RecaptchaActivity captcha = startTask(RecaptchaActivity.class);
        click(captcha, R.id.Math_Submit_Button);
        assertEquals(captcha.getString(R.string.empty_box), String.valueOf(captcha.answerBox.getError()));
        captcha.answerBox.setText(String.valueOf(captcha.captchaAnswer + 1));
        click(captcha, R.id.Math_Submit_Button);
        assertEquals(captcha.getString(R.string.not_correct_answer), ((SweetAlertDialog) dialog()).getContentText());

        MathActivity math = startTask(MathActivity.class);
        click(math, R.id.Math_Submit_Button);
        assertEquals("box empty", String.valueOf(math.answerBox.getError()));
        math.answerBox.setText(String.valueOf(math.firstOperand + math.secondOperand + 1));
        click(math, R.id.Math_Submit_Button);
        assertEquals(math.getString(R.string.not_correct_answer), ((SweetAlertDialog) dialog()).getContentText());
        assertEquals(0, coins(id));
    }

    /**
     * Same flow as the captcha test, with the expected answer taken from the two operands' sum.
     */
    @Test
    public void correctSumEarnsTheRewardAndReopens() throws Exception {
        String id = signedInUser("mathematician");
        MathActivity page = startTask(MathActivity.class);
        page.answerBox.setText(String.valueOf(page.firstOperand + page.secondOperand));
        click(page, R.id.Math_Submit_Button);
        assertEquals("You got 10 coins", dialogText(R.id.Win_Text_Id));
        clickInDialog(R.id.Clim_Button_Id);
        waitUntil("the reward", () -> coins(id) == 10);
        passTime(5);
        assertStarted(page, MathActivity.class);
    }

    /**
     * Ten direct posts bring the math count to ten, and the eleventh is still answered with
     * "error":false. Answering that round offers the collect-bonus button instead of the claim
     * button, the backend then reports the task as waiting, and the user ends with 100 coins.
     */
    @Test
    public void fullRoundIsCollectedAndThenWaits() throws Exception {
        String id = signedInUser("diligent");
        for (int i = 0; i < 10; i++) {
            post("math_imp_amount_add.php", "android_id=" + id);
        }
        assertTrue(post("math_imp_amount_add.php", "android_id=" + id).contains("\"error\":false"));
        MathActivity page = startTask(MathActivity.class);
        assertEquals("10", text(page, R.id.Done));
        page.answerBox.setText(String.valueOf(page.firstOperand + page.secondOperand));
        click(page, R.id.Math_Submit_Button);
        assertEquals(page.getString(R.string.collect_bonus), dialogText(R.id.LoadAdButton));
        waitUntil("the round collected", () -> waits("math", id));
        clickInDialog(R.id.LoadAdButton);
        assertStarted(page, MathActivity.class);
        assertEquals(100, coins(id));

        // A screen opened during the wait shows the 30-minute timer dialog and a done count of 0.
        MathActivity waiting = start(MathActivity.class);
        waitUntil("the timer dialog", () -> showsDialogWith(R.id.GoHome));
        assertEquals("Next round in 30 min", dialogText(R.id.ShortTimeId));
        assertEquals("0", text(waiting, R.id.Done));
        // Kept so that the reload can be recognised by a different dialog instance appearing.
        android.app.Dialog first = dialog();
        clickInDialog(R.id.Refresh);
        waitUntil("the page reloaded", () -> dialog() != first && showsDialogWith(R.id.GoHome));
        clickInDialog(R.id.GoHome);
        // GoHome closes the waiting screen.
        assertTrue(waiting.isFinishing());
    }

    /**
     * The captcha round is collected the same way; here the restart is checked before polling the
     * backend for the waiting state.
     */
    @Test
    public void fullCaptchaRoundIsCollectedAndReopensTheCaptcha() throws Exception {
        String id = signedInUser("captchafan");
        for (int i = 0; i < 10; i++) {
            post("captcha_imp_amount_add.php", "android_id=" + id);
        }
        RecaptchaActivity page = startTask(RecaptchaActivity.class);
        assertEquals("10", text(page, R.id.Done));
        page.answerBox.setText(String.valueOf(page.captchaAnswer));
        click(page, R.id.Math_Submit_Button);
        clickInDialog(R.id.LoadAdButton);
        assertStarted(page, RecaptchaActivity.class);
        waitUntil("the round collected", () -> waits("captcha", id));
    }
}
