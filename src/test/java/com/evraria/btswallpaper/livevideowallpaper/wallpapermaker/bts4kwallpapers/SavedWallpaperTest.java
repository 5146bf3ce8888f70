/*
 * Tests SavedViewWallpaperActivity on files written straight into the app's files directory, and
 * drives the ServiceWallpaper engine through its callbacks. The static helpers save, handle and
 * mediaStore are package-visible, and PreviewWallpaperTest reuses handle and mediaStore. handle
 * adds a fake system activity so that implicit intents for an action resolve. mediaStore fixes the
 * URI of the next image insert and captures its bytes. Glide is torn down after each test, so its
 * process-wide instance does not carry into the next test's application.
 */
package com.evraria.btswallpaper.livevideowallpaper.wallpapermaker.bts4kwallpapers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.net.Uri;
import android.provider.MediaStore;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.evraria.btswallpaper.livevideowallpaper.wallpapermaker.bts4kwallpapers.Service.ServiceWallpaper;
import com.evraria.btswallpaper.livevideowallpaper.wallpapermaker.bts4kwallpapers.UI.SavedViewWallpaperActivity;
import com.google.android.gms.ads.AdView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

/** A saved wallpaper: set as wallpaper, share, apply as live wallpaper; the live wallpaper's engine. */
@RunWith(RobolectricTestRunner.class)
public class SavedWallpaperTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // Glide keeps a single process-wide instance, so it is reset to keep the next test from
        // using the old context.
        Glide.tearDown();
    }

    /**
     * Overwrites any file of the same name. The returned file's absolute path is what open()
     * passes as the link extra.
     */
    static File save(String name, byte[] bytes) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        Files.write(file.toPath(), bytes);
        return file;
    }

    /** An app of the system that handles the action. */
    static void handle(String action) throws Exception {
        // The component names are arbitrary; the handler only has to exist in the shadow package
        // manager.
        ComponentName handler = new ComponentName("system", "Handler");
        IntentFilter filter = new IntentFilter(action);
        // Implicit activity intents resolve only to filters with the default category.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        if (action.equals(Intent.ACTION_SEND)) {
            // A send intent carries an image type, so the filter needs a matching data type to
            // resolve.
            filter.addDataType("image/*");
        }
        // addActivityIfNotPresent lets handle be called more than once without adding the
        // component twice.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(handler);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(handler, filter);
    }

    /** The system's media store, which keeps the image that is offered to the chooser. */
    static ByteArrayOutputStream mediaStore() {
        ByteArrayOutputStream image = new ByteArrayOutputStream();
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // With the next insert id fixed at 1, the inserted image's URI is EXTERNAL_CONTENT_URI
        // with 1 appended, which is the URI checked in the chooser test.
        shadowOf(resolver).setNextDatabaseIdForInserts(1);
        // Writes opened on that URI go into the returned buffer, so a non-empty buffer shows the
        // image was written.
        shadowOf(resolver).registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), image);
        return image;
    }

    private Activity open(File file, boolean isVideo) {
        Intent intent = new Intent(app, SavedViewWallpaperActivity.class)
                .putExtra("wallpaper_img_link", file.getAbsolutePath()).putExtra("isVideo", isVideo);
        return Robolectric.buildActivity(SavedViewWallpaperActivity.class, intent).setup().get();
    }

    @Test
    public void setImageOffersItThroughTheChooser() throws Exception {
        ByteArrayOutputStream image = mediaStore();
        File file = save("sunset.jpg", new byte[] {1, 2, 3});
        Activity activity = open(file, false);
        // The file is deleted after opening, so it is missing when the button is clicked; the
        // activity must toast and start nothing.
        file.delete();
        activity.findViewById(R.id.set_wallpaper).performClick();
        assertEquals("Wallpaper file not found", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Writing the file again makes the second click succeed.
        save("sunset.jpg", new byte[] {1, 2, 3});
        activity.findViewById(R.id.set_wallpaper).performClick();
        assertTrue(image.size() > 0);
        // The click is also expected to log an analytics event with this action.
        assertTrue(ShadowLog.getLogsForTag("MyAppAnalytics").stream().anyMatch(item -> item.msg.contains("action=mainonlinebtn")));
        assertTrue(((ViewGroup) activity.findViewById(R.id.ad_container)).getChildAt(0) instanceof AdView);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent attach = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, attach.getAction());
        assertEquals(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), attach.getData());
    }

    @Test
    public void shareSendsAContentUriOfTheFileProvider() throws Exception {
        handle(Intent.ACTION_SEND);
        Activity activity = open(save("sunset.jpg", new byte[] {1, 2, 3}), false);
        activity.findViewById(R.id.share_wallpaper).performClick();
        Intent send = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream must be a content URI from the app's own file provider, not a file path.
        assertEquals(app.getPackageName() + ".fileprovider", stream.getAuthority());
        // Reading through the content resolver proves the URI leads back to the saved bytes.
        assertArrayEquals(new byte[] {1, 2, 3}, app.getContentResolver().openInputStream(stream).readAllBytes());
    }

    @Test
    public void setVideoCopiesItToFileMp4AndAppliesTheLiveWallpaper() throws Exception {
        byte[] video = {9, 8, 7, 6};
        Activity activity = open(save("dance.mp4", video), true);
        activity.findViewById(R.id.set_video_wallpaper).performClick();
        // With no handler registered yet, the activity must toast and start nothing.
        assertEquals("Your device not supported for videos", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        handle(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        activity.findViewById(R.id.set_video_wallpaper).performClick();
        assertArrayEquals(video, Files.readAllBytes(new File(app.getFilesDir(), "file.mp4").toPath()));
        Intent apply = shadowOf(activity).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, apply.getAction());
        ComponentName component = apply.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
        assertEquals(ServiceWallpaper.class.getName(), component.getClassName());
    }

    @Test
    public void engineLoopsFileMp4WhileVisible() throws Exception {
        File file = save("file.mp4", new byte[] {1});
        // ShadowMediaPlayer needs media info registered for a data source before it can prepare
        // it. The info gives a duration of 1000 ms and a preparation delay of 0.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(1000, 0));
        // A one-element array, because the lambda cannot assign a local variable.
        MediaPlayer[] player = new MediaPlayer[1];
        // Captures the player that the engine creates, so its shadow can be checked.
        ShadowMediaPlayer.setCreateListener((created, shadow) -> player[0] = created);

        WallpaperService service = Robolectric.buildService(ServiceWallpaper.class).create().get();
        // The engine callbacks are called directly, in the order the system would call them:
        // surface created, then visibility changes, then surface destroyed.
        WallpaperService.Engine engine = service.onCreateEngine();
        engine.onSurfaceCreated(new SurfaceView(app).getHolder());
        engine.onVisibilityChanged(true);
        ShadowMediaPlayer shadow = shadowOf(player[0]);
        assertEquals(ShadowMediaPlayer.State.STARTED, shadow.getState());
        assertEquals(DataSource.toDataSource(file.getAbsolutePath()), shadow.getDataSource());
        assertEquals(true, player[0].isLooping());

        // Hiding the wallpaper pauses playback, and destroying the surface releases the player,
        // which ends in the END state.
        engine.onVisibilityChanged(false);
        assertEquals(ShadowMediaPlayer.State.PAUSED, shadow.getState());
        engine.onSurfaceDestroyed(null);
        assertEquals(ShadowMediaPlayer.State.END, shadow.getState());
    }
}
