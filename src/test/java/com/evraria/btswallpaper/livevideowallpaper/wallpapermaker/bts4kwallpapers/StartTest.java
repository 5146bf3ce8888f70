/*
 * Starts whichever activity the manifest names as the launcher, found through the package's launch
 * intent. It lets four seconds of looper time pass, then checks that interstitial, rewarded and
 * app-open loads were requested. Those requests show up as NoAdServer log lines under the Ads tag.
 * It also checks that the launcher started HomeActivity and finished itself, then opens
 * HomeActivity with that same intent. The println lines only print what each screen shows in the
 * test output.
 */
package com.evraria.btswallpaper.livevideowallpaper.wallpapermaker.bts4kwallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;


import com.evraria.btswallpaper.livevideowallpaper.wallpapermaker.bts4kwallpapers.UI.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The app as a user starts it: the manifest's launcher activity, then the home screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensHomeScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity launcher = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        TextView loading = launcher.findViewById(R.id.loading_wallpaper_text);
        System.out.println("Launcher " + launcher.getClass().getSimpleName() + " shows: " + loading.getText());

        // Four seconds lets delayed tasks run, such as the ad loads and the hand-off to the home
        // screen.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        for (int unit : new int[] {R.string.AdmobIntersterial, R.string.AdmobRewarded, R.string.AdmobAppOpen}) {
            String request = "Ad request for " + context.getString(unit);
            // The request string is the assertion message, so a failure names the ad unit that was
            // never requested.
            assertTrue(request, ShadowLog.getLogsForTag("Ads").stream().anyMatch(item -> item.msg.equals(request)));
        }
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.isFinishing());

        // Reusing the launcher's intent opens the home screen just as the launcher asked for it.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        View list = home.findViewById(R.id.recycler_view_saved_wallpaper_main);
        // A fresh install has no saved wallpapers, so the empty-state view is expected.
        assertEquals(View.VISIBLE, home.findViewById(R.id.no_wallpaper).getVisibility());
        System.out.println("Home shows: title " + home.getSupportActionBar().getTitle()
                + ", saved wallpapers list " + (list.isShown() ? "shown" : "hidden")
                + ", empty state " + (home.findViewById(R.id.no_wallpaper).isShown() ? "shown" : "hidden"));
    }
}
