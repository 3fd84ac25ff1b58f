/*
 * Tests sign-in on the login screen with the Google account chooser answered by the test. New
 * emails are registered under the screen's random number and go on to the referral screen. A known
 * email goes to home, a blocked one brings the block dialog, and an empty one brings the server's
 * message. The Facebook button and the terms link are checked as well.
 */
package com.dranono.makemoneyonline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;

import backend.BackendStub;

public class LoginTest extends AppTestBase {

    /** Signs in with the Google account chooser answering with this account. */
    private LoginActivity signIn(String account) {
        // The chooser is started for a result and its result is fed back with the account under
        // "authAccount".
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.GoogleSignIn);
        Intent chooser = shadowOf(login).getNextStartedActivityForResult().intent;
        assertEquals("com.google.android.gms.common.account.CHOOSE_ACCOUNT", chooser.getAction());
        // The chooser also sits in the plain started-activity queue and is taken off here, so
        // later checks see the screen after sign-in.
        shadowOf(login).getNextStartedActivity();
        shadowOf(login).receiveResult(chooser, Activity.RESULT_OK, new Intent().putExtra("authAccount", account));
        return login;
    }

    /**
     * A new email becomes a user whose id is the screen's random number and whose name is the
     * email's part before the @.
     */
    @Test
    public void newAccountIsRegisteredAndGoesToReferral() {
        LoginActivity login = signIn("newcomer@gmail.com");
        waitUntil("the next screen", () -> shadowOf(login).peekNextStartedActivity() != null);
        assertStarted(login, ReferActivity.class);
        String id = context().getSharedPreferences("savedata", Context.MODE_PRIVATE).getString("USERID", null);
        assertEquals(String.valueOf(login.randomNumber), id);
        assertEquals("newcomer@gmail.com", BackendStub.user(id).email);
        assertEquals("newcomer", BackendStub.user(id).name);
    }

    /**
     * A known email keeps the stored id and opens home; after the backend blocks an email, signing
     * in with it shows a dialog titled "Block User".
     */
    @Test
    public void knownEmailSignsInActiveUserAndRefusesBlockedOne() throws Exception {
        String id = signedInUser("regular");
        LoginActivity login = signIn("regular@gmail.com");
        waitUntil("the home screen", () -> shadowOf(login).peekNextStartedActivity() != null);
        assertStarted(login, HomeActivity.class);
        assertEquals(id, context().getSharedPreferences("savedata", Context.MODE_PRIVATE).getString("USERID", null));

        signedInUser("naughty");
        BackendStub.block("naughty@gmail.com");
        signIn("naughty@gmail.com");
        waitUntil("the block dialog", () -> dialog() instanceof cn.pedant.SweetAlert.SweetAlertDialog
                && "Block User".equals(sweetDialog().getTitleText()));
    }

    /**
     * An empty account is passed on to the backend, and its refusal message is shown as it stands.
     */
    @Test
    public void refusedSignUpShowsServerMessage() {
        signIn("");
        waitUntil("the error dialog", () -> dialog() instanceof cn.pedant.SweetAlert.SweetAlertDialog
                && "The email or id is missing".equals(sweetDialog().getContentText()));
    }

    /**
     * Facebook only shows an unavailable message, and the terms link opens a VIEW intent with
     * data.
     */
    @Test
    public void facebookIsUnavailableAndTermsOpenTheBrowser() {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.FbSignIn);
        assertEquals("Facebook sign-in is currently unavailable!", sweetDialog().getContentText());
        click(login, R.id.TermsID);
        Intent browser = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertNotNull(browser.getData());
    }
}
