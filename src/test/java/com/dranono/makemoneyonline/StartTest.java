/*
 * Robolectric tests of where MainActivity leads after its splash: a fresh install, a saved user,
 * and saved data that has no version code entry.
 */
package com.dranono.makemoneyonline;

import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;

public class StartTest extends AppTestBase {

    @Test
    public void freshInstallGoesToLoginAfterSplash() {
        MainActivity main = start(MainActivity.class);
        passTime(3);
        assertStarted(main, LoginActivity.class);
    }

    @Test
    public void savedUserIsSignedInAutomatically() throws Exception {
        signedInUser("saved");
        MainActivity main = start(MainActivity.class);
        passTime(2);
        assertStarted(main, HomeActivity.class);
    }

    @Test
    public void dataOfAnInstallWithoutVersionCodeIsCleared() {
        SharedPreferences prefs = context().getSharedPreferences("savedata", Context.MODE_PRIVATE);
        // Only USERID, NAME and EMAIL are saved; the test expects USERID removed and the login
        // screen shown after start.
        prefs.edit().putString("USERID", "42").putString("NAME", "old").putString("EMAIL", "old@gmail.com").commit();
        MainActivity main = start(MainActivity.class);
        passTime(3);
        assertFalse(prefs.contains("USERID"));
        assertStarted(main, LoginActivity.class);
    }
}
