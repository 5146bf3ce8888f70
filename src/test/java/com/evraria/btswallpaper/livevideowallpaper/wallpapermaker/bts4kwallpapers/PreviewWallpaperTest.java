package com.evraria.btswallpaper.livevideowallpaper.wallpapermaker.bts4kwallpapers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.evraria.btswallpaper.livevideowallpaper.wallpapermaker.bts4kwallpapers.Service.ServiceWallpaper;
import com.evraria.btswallpaper.livevideowallpaper.wallpapermaker.bts4kwallpapers.UI.PreViewWallActivity;
import com.google.android.gms.ads.AdView;
import com.squareup.picasso.PicassoProvider;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** An online wallpaper, served on this machine: preview, download, set; and the app-open ad. */
@RunWith(RobolectricTestRunner.class)
public class PreviewWallpaperTest {
    /**
     * Short fixed payloads; the tests only compare saved files with them byte for byte, so their
     * content matters only for that equality.
     */
    private static final byte[] IMAGE = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9};
    private static final byte[] VIDEO = {0, 0, 0, 24, 'f', 't', 'y', 'p', 5, 6};

    private final Application app = RuntimeEnvironment.getApplication();
    private HttpServer server;

    @Before
    public void serveWallpapers() throws Exception {
        // Port 0 lets the system pick a free port, and a backlog of 0 asks HttpServer for the
        // system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/wall.jpg", exchange -> reply(exchange, IMAGE));
        server.createContext("/clip.mp4", exchange -> reply(exchange, VIDEO));
        // Length 0 makes HttpServer send a chunked body. The handler writes and flushes the bytes,
        // then throws before the body is closed, so the client gets data but no proper end of the
        // response.
        server.createContext("/broken.mp4", exchange -> {
            exchange.sendResponseHeaders(200, 0);
            exchange.getResponseBody().write(VIDEO);
            exchange.getResponseBody().flush();
            throw new IllegalStateException("connection lost");
        });
        server.start();
    }

    /**
     * The declared length equals the body size, and closing the stream in try-with-resources
     * completes the exchange.
     */
    private static void reply(com.sun.net.httpserver.HttpExchange exchange, byte[] body) throws java.io.IOException {
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    @After
    public void stopServer() {
        // A delay of 0 stops at once, without waiting for open exchanges.
        server.stop(0);
    }

    private String link(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    /**
     * setup() takes the activity through create, start and resume, so its views exist when this
     * returns.
     */
    private Activity open(String path, String name, String type) {
        Intent intent = new Intent(app, PreViewWallActivity.class)
                .putExtra("wallpaper_img_link", link(path)).putExtra("name", name).putExtra("type", type);
        return Robolectric.buildActivity(PreViewWallActivity.class, intent).setup().get();
    }

    /** Lets the main looper run, in steps, until the condition holds (at most ten seconds). */
    private static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // Each of the 200 rounds advances the main looper clock by 100 ms, so posted and delayed
        // tasks run. The 50 ms real sleep gives the server thread wall-clock time, and the 200
        // sleeps add up to the ten seconds.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        // Fails the test when time runs out instead of returning quietly.
        assertTrue(condition.getAsBoolean());
    }

    private File saved(String suffix) {
        // file.mp4 is skipped because the set-video step copies into that fixed name, so only the
        // downloaded file counts.
        File[] files = app.getFilesDir().listFiles((dir, name) -> name.endsWith(suffix) && !name.equals("file.mp4"));
        // Returns null when there are zero or several matches, or when the single file is still
        // empty. For example, a freshly created zero-length dance.mp4 does not yet count as saved.
        return files.length == 1 && files[0].length() > 0 ? files[0] : null;
    }

    @Test
    public void imagePreviewDownloadsAndSets() throws Exception {
        // PicassoProvider is created by hand under the package's Picasso authority, so Picasso has
        // a context before the activity loads the preview.
        ProviderInfo info = new ProviderInfo();
        info.authority = app.getPackageName() + ".com.squareup.picasso";
        Robolectric.buildContentProvider(PicassoProvider.class).create(info);
        // Makes the next MediaStore image insert take id 1 and collects whatever is written to it;
        // the check after the set click uses this.
        ByteArrayOutputStream image = SavedWallpaperTest.mediaStore();

        Activity activity = open("/wall.jpg", "sunset", "free");
        // The banner is expected as the first child of the ad container.
        assertTrue(((ViewGroup) activity.findViewById(R.id.ad_container)).getChildAt(0) instanceof AdView);
        ImageView preview = activity.findViewById(R.id.image_view_online_wallpaper);
        idleUntil(() -> preview.getDrawable() instanceof BitmapDrawable);

        activity.findViewById(R.id.save_online_wallpaper).performClick();
        // Waits for both conditions, because the set button is expected to appear only once the
        // file is on disk.
        idleUntil(() -> saved(".jpg") != null && activity.findViewById(R.id.set_online_wallpaper).isShown());
        // The saved file name starts with the name extra.
        assertTrue(saved(".jpg").getName().startsWith("sunset"));
        assertArrayEquals(IMAGE, Files.readAllBytes(saved(".jpg").toPath()));
        // After a successful save the save button is expected to be gone.
        assertEquals(View.GONE, activity.findViewById(R.id.save_online_wallpaper).getVisibility());

        activity.findViewById(R.id.set_online_wallpaper).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The started intent is a chooser; the attach-data request sits inside it under
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_ATTACH_DATA, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        assertTrue(image.size() > 0);
    }

    @Test
    public void videoDownloadsThroughTheWatchDialogAndSetsTheLiveWallpaper() throws Exception {
        Activity activity = open("/clip.mp4", "dance", "premium");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.video_view_layout).getVisibility());

        // Save opens a dialog, and its watch button is expected to close the dialog and start the
        // download.
        activity.findViewById(R.id.save_video_wall).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.watch).performClick();
        assertFalse(dialog.isShowing());
        idleUntil(() -> saved(".mp4") != null && activity.findViewById(R.id.set_video_wall).isShown());
        assertArrayEquals(VIDEO, Files.readAllBytes(saved(".mp4").toPath()));

        // Without an app that handles the live-wallpaper action, the apply step is expected to
        // stop with a toast (see SavedWallpaperTest), so one is registered first.
        SavedWallpaperTest.handle(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        activity.findViewById(R.id.set_video_wall).performClick();
        // Setting the wallpaper copies the download to file.mp4, the fixed file that the live
        // wallpaper engine plays.
        assertArrayEquals(VIDEO, Files.readAllBytes(new File(app.getFilesDir(), "file.mp4").toPath()));
        Intent apply = shadowOf(activity).getNextStartedActivity();
        ComponentName component = apply.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
        assertEquals(ServiceWallpaper.class.getName(), component.getClassName());
    }

    @Test
    public void aBrokenDownloadIsReportedAndLeavesNoFile() throws Exception {
        Activity activity = open("/broken.mp4", "dance", "premium");
        activity.findViewById(R.id.save_video_wall).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.watch).performClick();
        // Waiting for the dialog to close gives the failed download time to end.
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Download failed", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.findViewById(R.id.set_video_wall).isShown());
        // The files directory must be fully empty: no partial download and no file.mp4.
        assertEquals(0, app.getFilesDir().listFiles().length);
    }

    @Test
    public void watchLaterAsksAgainBeforeTheDownload() throws Exception {
        Activity activity = open("/clip.mp4", "dance", "premium");
        activity.findViewById(R.id.save_video_wall).performClick();
        // Watch later opens a second dialog; its no button declines.
        ShadowDialog.getLatestDialog().findViewById(R.id.watch_later).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.no_watch).performClick();
        // A second of looper time lets anything that was wrongly posted run before checking that
        // nothing was saved.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(null, saved(".mp4"));

        activity.findViewById(R.id.save_video_wall).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.watch_later).performClick();
        // Choosing yes on the second dialog goes ahead with the download.
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_close).performClick();
        idleUntil(() -> saved(".mp4") != null);
    }

    @Test
    public void appOpenAdIsRequestedOnReturnToTheForegroundAndNoneShown() {
        // A started activity exists before the lifecycle events are sent.
        Robolectric.buildActivity(Activity.class).setup();
        // Clearing the log first means only messages from the stop and start below are counted.
        ShadowLog.clear();
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        // ON_STOP then ON_START stands for leaving the app and coming back to it.
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        // Runs posted tasks, including NoAdServer's no-fill answer.
        shadowOf(Looper.getMainLooper()).idle();

        String appOpenUnit = app.getString(R.string.AdmobAppOpen);
        assertTrue(logged("AppOpenManager", "Can not show ad."));
        // NoAdServer.answer writes this line under the Ads tag for each load it receives.
        assertTrue(logged("Ads", "Ad request for " + appOpenUnit));
        // No load ever succeeds here, so the show message must never appear.
        assertFalse(logged("AppOpenManager", "Will show ad."));
    }

    private static boolean logged(String tag, String message) {
        // The message must match exactly; containing it is not enough.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.equals(message));
    }
}
