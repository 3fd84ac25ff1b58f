/*
 * Tests the home screen: its data and drawer, recovery from a failed load, the daily check-in, the
 * country check in front of task screens, and navigation to the other screens. Arrival of home
 * data is detected by the screen's notice field becoming non-null. Started screens are checked one
 * at a time, because each assertStarted consumes the next started intent.
 */
package com.dranono.makemoneyonline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.Gravity;

import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendStub;

import cn.pedant.SweetAlert.SweetAlertDialog;

public class HomeTest extends AppTestBase {

    /**
     * A new user shows 0 coins and the notice button shows the backend's notice text. The back
     * press closes the open drawer instead of finishing the screen.
     */
    @Test
    public void homeShowsCoinsNoticeAndDrawer() throws Exception {
        signedInUser("homer");
        HomeActivity home = start(HomeActivity.class);
        waitUntil("the home data", () -> home.notice != null);
        assertEquals("0", text(home, R.id.HomeMainCoin));
        assertEquals("homer", text(home, R.id.HomeUserName));

        click(home, R.id.HomeNoticeiddd);
        assertEquals(BackendStub.NOTICE, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        click(home, R.id.HomeDrawerOpenClose);
        // One second of frames lets the drawer's slide finish before its state is read.
        drawFrames(home, 1);
        assertTrue(home.drawerLayout.isDrawerOpen(Gravity.START));
        home.onBackPressed();
        drawFrames(home, 1);
        assertFalse(home.drawerLayout.isDrawerOpen(Gravity.START));
        assertFalse(home.isFinishing());
    }

    /**
     * A failing home endpoint makes the progress dialog close and an "error" toast appear. With
     * the endpoint restored and no active network reported, a new home screen still gets its data.
     */
    @Test
    public void homeLoadsOfflineAndIsReleasedWhenItsDataFails() throws Exception {
        signedInUser("offline");
        BackendStub.FAILING.add("homepage_data_get.php");
        HomeActivity home = start(HomeActivity.class);
        waitUntil("the progress closing", () -> !home.progressDialog.isShowing());
        assertEquals("error", ShadowToast.getTextOfLatestToast());

        BackendStub.FAILING.clear();
        shadowOf(context().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        HomeActivity offline = start(HomeActivity.class);
        waitUntil("the home data", () -> offline.notice != null);
    }

    /**
     * The first check-in pays 50 coins, and the home coin count reloads while the dialog is still
     * open. The second check-in is refused and leaves the total at 50.
     */
    @Test
    public void dailyCheckInPaysOnceADay() throws Exception {
        String id = signedInUser("daily");
        HomeActivity home = start(HomeActivity.class);
        waitUntil("the home data", () -> home.notice != null);
        click(home, R.id.DailyCheckInButton);
        waitUntil("the bonus dialog", () -> showsDialogWith(R.id.Win_Text_Id));
        assertEquals("You got 50 coins", dialogText(R.id.Win_Text_Id));
        waitUntil("the coins reloaded", () -> "50".equals(text(home, R.id.HomeMainCoin)));
        clickInDialog(R.id.Clim_Button_Id);

        click(home, R.id.DailyCheckInButton);
        waitUntil("the refusal", () -> dialog() instanceof SweetAlertDialog);
        assertEquals(home.getString(R.string.daily_check_faild), sweetDialog().getContentText());
        assertEquals(50, coins(id));
    }

    /**
     * With the country US the captcha screen opens. With BD each task button shows an AlertDialog
     * instead: its positive button starts a "market" VIEW intent and its negative button only
     * closes it.
     */
    @Test
    public void tasksOpenOnlyOutsideBangladesh() throws Exception {
        signedInUser("traveller");
        HomeActivity home = start(HomeActivity.class);
        click(home, R.id.RecaptchaButton);
        waitUntil("the captcha screen", () -> shadowOf(home).peekNextStartedActivity() != null);
        assertStarted(home, RecaptchaActivity.class);

        BackendStub.setCountry("BD");
        click(home, R.id.MathSilverButton);
        waitUntil("the VPN dialog", () -> dialog() instanceof AlertDialog && dialog().isShowing());
        AlertDialog vpn = (AlertDialog) dialog();
        vpn.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil("the market link", () -> shadowOf(home).peekNextStartedActivity() != null);
        Intent market = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market", market.getData().getScheme());

        click(home, R.id.OpenSpinPage);
        // Compared with the first dialog, so that only a newly shown one ends the wait.
        waitUntil("the VPN dialog", () -> dialog() != vpn && dialog().isShowing());
        ((AlertDialog) dialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        waitUntil("the dialog closing", () -> !dialog().isShowing());
        assertEquals(null, shadowOf(home).getNextStartedActivity());
    }

    /**
     * Bottom navigation items, drawer menu items and the two home buttons each start their own
     * screen.
     */
    @Test
    public void navigationOpensTheOtherScreens() throws Exception {
        signedInUser("navigator");
        HomeActivity home = start(HomeActivity.class);
        BottomNavigationView bottom = home.findViewById(R.id.BottomNavigationId);
        bottom.setSelectedItemId(R.id.BottomNavItemMyJob);
        assertStarted(home, MyJobRunActivity.class);
        bottom.setSelectedItemId(R.id.BottomNavItemInstantTask);
        assertStarted(home, InstantTaskActivity.class);

        home.navigationView.getMenu().performIdentifierAction(R.id.NavItemRedeem, 0);
        assertStarted(home, RedeemActivity.class);
        home.navigationView.getMenu().performIdentifierAction(R.id.NavItemReferSubmit, 0);
        assertStarted(home, Refer_Submit_Activity.class);
        click(home, R.id.TopupButton);
        assertStarted(home, TopLevelActivity.class);
        click(home, R.id.ReferButton);
        assertStarted(home, ReferViewActivity.class);
    }
}
