/*
 * Base for the app's Robolectric tests. It starts the shared backend stub once per class, then
 * resets the country and failing endpoints before each test and gives the device media info and an
 * ANDROID_ID. Tests create a signed-in user, start screens and then poll with waitUntil. Polling
 * is needed because backend replies arrive on other threads and only take effect once the main
 * looper runs. The remaining helpers read view texts, click views and dialogs, check the next
 * started activity, and read or post to the backend directly.
 */
package com.dranono.makemoneyonline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import backend.BackendStub;
import cn.pedant.SweetAlert.SweetAlertDialog;

/** Runs the app against the backend stub, reached through the same settings as the start command. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /**
     * Shared by every test in the JVM, so each signed-in user gets a new id, starting at 500000,
     * even though the backend keeps its users between tests.
     */
    private static final AtomicInteger NEXT_ID = new AtomicInteger(500000);

    /**
     * The id of the user most recently made by signedInUser.
     */
    protected String userId;

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendStub.start();
    }

    /**
     * Runs before each test, so a country or failing endpoint set by one test does not carry into
     * the next.
     */
    @Before
    public void hostSetup() {
        BackendStub.setCountry("US");
        BackendStub.FAILING.clear();
        // the host's part: the media player knows the app's sounds
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
        // a device has an ANDROID_ID, which Robolectric leaves unset
        Settings.Secure.putString(context().getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
    }

    /** A user known to the backend and saved on the device, as after sign-in. */
    protected String signedInUser(String name) throws Exception {
        userId = String.valueOf(NEXT_ID.getAndIncrement());
        BackendStub.signUp(userId, name, name + "@gmail.com");
        // commit() writes synchronously, so the values are in place before the test starts any
        // activity.
        context().getSharedPreferences("savedata", Context.MODE_PRIVATE).edit()
                .putString("USERID", userId).putString("NAME", name)
                .putString("EMAIL", name + "@gmail.com").putString("versioncode", "1").commit();
        return userId;
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    protected static <T extends Activity> T start(Class<T> type) {
        // setup() drives the activity through create, start and resume, so its first backend
        // requests are already sent when this returns.
        return Robolectric.buildActivity(type).setup().get();
    }

    /** Starts a task screen and waits for its page data (the round's maximum). */
    protected static <T extends Activity> T startTask(Class<T> type) {
        T page = start(type);
        // Every task page's round maximum is expected to be 10, so this text marks the page data
        // as arrived.
        waitUntil("the page data", () -> "10".equals(text(page, R.id.Max)));
        return page;
    }

    /** Lets the main looper run, with the backend answering on other threads, until the condition holds. */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        // Up to 500 rounds, each one running the main looper's pending tasks and then checking,
        // with 20 ms sleeps between rounds, so about ten seconds of real time pass before the test
        // fails. Checking after idle() lets callbacks posted by backend threads run first.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt becomes an assertion error, so the wait never ends silently.
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    protected static void passTime(long seconds) {
        // Advances the paused main looper's clock, running delayed tasks such as timers that fall
        // due within the span.
        shadowOf(Looper.getMainLooper()).idleFor(seconds, TimeUnit.SECONDS);
    }

    /** Draws frames for the given seconds, as the screen would, so that animated views move on. */
    protected static void drawFrames(Activity activity, int seconds) {
        // View animations only step forward when drawn. Each frame runs 50 ms of looper time and
        // then draws the whole window, so 20 frames make a second; drawFrames(page, 11) draws 220
        // frames.
        Canvas canvas = new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < seconds * 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
            activity.getWindow().getDecorView().draw(canvas);
        }
    }

    protected static Dialog dialog() {
        // The dialog most recently shown, or null if none.
        return ShadowDialog.getLatestDialog();
    }

    protected static boolean showsDialogWith(int viewId) {
        Dialog dialog = dialog();
        // A dialog is only counted while it is showing and contains the given view.
        return dialog != null && dialog.isShowing() && dialog.findViewById(viewId) != null;
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String dialogText(int id) {
        return ((TextView) dialog().findViewById(id)).getText().toString();
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    protected static void clickInDialog(int id) {
        View view = dialog().findViewById(id);
        view.performClick();
    }

    protected static void assertStarted(Activity from, Class<?> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // Compares class names. When nothing was started the actual value is null, so any expected
        // class fails the check.
        assertEquals(expected.getName(), next == null ? null : next.getComponent().getClassName());
    }

    /** A request to the backend as another session of the user would make it. */
    protected static String post(String endpoint, String form) throws Exception {
        // setDoOutput makes this a POST with the form as its body, and the whole reply is read as
        // UTF-8. HttpURLConnection throws on an error status when getInputStream is called.
        HttpURLConnection connection = (HttpURLConnection)
                new URL("https://api.example/make_money_online/" + endpoint).openConnection();
        connection.setDoOutput(true);
        connection.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    protected static SweetAlertDialog sweetDialog() {
        // Throws ClassCastException when the latest dialog is of another kind.
        return (SweetAlertDialog) dialog();
    }

    protected static int coins(String id) {
        // Reads the coin count from the backend stub's own state, not from any screen.
        return BackendStub.user(id).coins;
    }
}
