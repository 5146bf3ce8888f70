/*
 * Robolectric tests that drive HomeActivity's drawer, back button and update checks, each from a
 * fully set-up activity. The privacy test follows the started intent into PrivacyActivity and
 * opens the asset behind the URL its WebView loaded. The update tests swap FakeAppUpdateManager
 * instances into appUpdateManager and idle the main looper so the task listeners run before
 * asserting.
 */
package com.evraria.btswallpaper.livevideowallpaper.wallpapermaker.bts4kwallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.core.view.GravityCompat;

import com.evraria.btswallpaper.livevideowallpaper.wallpapermaker.bts4kwallpapers.UI.HomeActivity;
import com.evraria.btswallpaper.livevideowallpaper.wallpapermaker.bts4kwallpapers.UI.HomeUpdateSuccessListener;
import com.evraria.btswallpaper.livevideowallpaper.wallpapermaker.bts4kwallpapers.UI.PrivacyActivity;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

/** The home screen's drawer to the privacy page, its quit confirmation and its update check. */
@RunWith(RobolectricTestRunner.class)
public class HomeMenuTest {
    private ActivityController<HomeActivity> controller;
    private HomeActivity home;

    @Before
    public void openHome() {
        // setup() runs create, start and resume, so the activity's own update checks have already
        // gone to the real manager before any test replaces it.
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        home = controller.get();
    }

    @Test
    public void drawerOpensThePrivacyPolicyPage() throws Exception {
        NavigationView drawer = home.findViewById(R.id.navigation_view);
        assertTrue(drawer.getMenu().performIdentifierAction(R.id.nav_privacy, 0));
        // Robolectric records started activities instead of launching them, so the intent is read
        // back here.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(PrivacyActivity.class.getName(), intent.getComponent().getClassName());

        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class, intent).setup().get();
        WebView page = privacy.findViewById(R.id.webView);
        String url = shadowOf(page).getLastLoadedUrl();
        assertEquals("file:///android_asset/privacy.html", url);
        // Stripping the scheme prefix leaves the asset name, privacy.html, which must exist and
        // contain the page title.
        try (InputStream in = privacy.getAssets().open(url.substring("file:///android_asset/".length()))) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("Privacy policy"));
        }
        assertTrue(privacy.onSupportNavigateUp());
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void backClosesTheDrawerThenAsksBeforeQuitting() {
        DrawerLayout drawerLayout = home.findViewById(R.id.drawer_layout);
        // Opened without animation so the drawer is fully open before back is pressed.
        drawerLayout.openDrawer(GravityCompat.START, false);
        home.onBackPressed();
        // Forty frames of 25 ms give one second of looper time, with computeScroll stepping the
        // closing animation each frame until it settles.
        for (int frame = 0; frame < 40; frame++) {
            ShadowLooper.idleMainLooper(25, TimeUnit.MILLISECONDS);
            drawerLayout.computeScroll();
        }
        assertFalse(drawerLayout.isDrawerOpen(GravityCompat.START));
        // The first back only closed the drawer, so no dialog has been shown yet.
        assertNull(ShadowDialog.getLatestDialog());

        home.onBackPressed();
        Dialog quit = ShadowDialog.getLatestDialog();
        quit.findViewById(R.id.btn_cancel).performClick();
        assertFalse(quit.isShowing());
        // Cancel dismisses the dialog and leaves the activity running.
        assertFalse(home.isFinishing());

        home.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_okay).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void availableUpdateStartsTheImmediateFlowAndNoneDoesNothing() {
        FakeAppUpdateManager none = new FakeAppUpdateManager(home);
        home.appUpdateManager = none;
        // Adds a listener with mode 0, the value onCreate passes, without recreating the activity.
        none.getAppUpdateInfo().addOnSuccessListener(new HomeUpdateSuccessListener(home, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(none.isImmediateFlowVisible());

        FakeAppUpdateManager available = new FakeAppUpdateManager(home);
        // setUpdateAvailable takes the available version code, here 2, and makes the fake report
        // an update.
        available.setUpdateAvailable(2);
        home.appUpdateManager = available;
        available.getAppUpdateInfo().addOnSuccessListener(new HomeUpdateSuccessListener(home, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(available.isImmediateFlowVisible());
    }

    @Test
    public void resumeRestartsOnlyAnUpdateInProgress() {
        // A one-element array lets the anonymous subclass count immediate flow starts.
        int[] flows = new int[1];
        FakeAppUpdateManager update = new FakeAppUpdateManager(home) {
            @Override
            public boolean startUpdateFlowForResult(AppUpdateInfo info, int type, Activity activity, int requestCode) {
                flows[0] += type == AppUpdateType.IMMEDIATE ? 1 : 0;
                return super.startUpdateFlowForResult(info, type, activity, requestCode);
            }
        };
        update.setUpdateAvailable(2);
        home.appUpdateManager = update;
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("an update not yet started is left to onCreate", 0, flows[0]);

        // The test starts the flow itself, which counts 1 and lets the fake move on to accepting
        // and downloading.
        update.startUpdateFlowForResult(update.getAppUpdateInfo().getResult(), AppUpdateType.IMMEDIATE, home, 0);
        update.userAcceptsUpdate();
        update.downloadStarts();
        assertEquals(UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS, update.getAppUpdateInfo().getResult().updateAvailability());
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // 2 is the test's own start plus one from onResume finding the update in progress.
        assertEquals(2, flows[0]);
    }
}
