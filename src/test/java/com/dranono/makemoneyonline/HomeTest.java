package com.dranono.makemoneyonline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.Gravity;

import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import backend.BackendStub;

import cn.pedant.SweetAlert.SweetAlertDialog;

public class HomeTest extends AppTestBase {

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
        drawFrames(home, 1);
        assertTrue(home.drawerLayout.isDrawerOpen(Gravity.START));
        home.onBackPressed();
        drawFrames(home, 1);
        assertFalse(home.drawerLayout.isDrawerOpen(Gravity.START));
        assertFalse(home.isFinishing());
    }
}
