package com.dranono.makemoneyonline;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import backend.BackendStub;

/**
 * The start command (README): brings the backend stub up, launches the app as the launcher does
 * (MainActivity on a fresh install), lets the splash run and prints what the next screen shows.
 * Not one of the tests: surefire runs it only when asked for by name.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void launch() throws Exception {
        BackendStub.start();
        // Sends the MAIN/LAUNCHER intent the launcher sends.
        Activity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        System.out.println("[splash] " + visibleTexts(main.getWindow().getDecorView(), new StringBuilder()));
        // Three seconds covers the splash delay before it starts the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        Intent next = shadowOf(main).getNextStartedActivity();
        // Builds whichever screen the splash chose, passing the same intent.
        Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        Activity screen = Robolectric.buildActivity(type, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("[" + type.getSimpleName() + "] "
                + visibleTexts(screen.getWindow().getDecorView(), new StringBuilder()));
    }

    /**
     * Walks the tree depth first and skips invisible views together with their children. Each
     * non-empty text is appended after " | ".
     */
    static StringBuilder visibleTexts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" | ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                visibleTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}
