/*
 * Robolectric tests of the saved-wallpaper grid, clicking real item views and checking the files
 * on disk. Setup writes four files into the files directory before the activity is built, so the
 * fragment's first load finds them; file.mp4, the name the live wallpaper plays, is expected to be
 * left out. Items are found by name through the fragment's list, so the tests do not depend on
 * listing order.
 */
package com.evraria.btswallpaper.livevideowallpaper.wallpapermaker.bts4kwallpapers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evraria.btswallpaper.livevideowallpaper.wallpapermaker.bts4kwallpapers.Fragments.FavouriteWallFragment;
import com.evraria.btswallpaper.livevideowallpaper.wallpapermaker.bts4kwallpapers.UI.HomeActivity;
import com.evraria.btswallpaper.livevideowallpaper.wallpapermaker.bts4kwallpapers.UI.SavedViewWallpaperActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** The saved wallpapers on the home screen: listing, selecting and deleting, opening. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /**
     * Same order as the names written in setup: 0 one.jpg, 1 two.jpg, 2 clip.mp4, 3 file.mp4; the
     * delete and open tests index by this.
     */
    private final List<File> files = new ArrayList<>();
    private HomeActivity home;
    private FavouriteWallFragment fragment;
    private RecyclerView list;

    @Before
    public void saveWallpapersAndOpenHome() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getFilesDir();
        for (String name : new String[] {"one.jpg", "two.jpg", "clip.mp4", "file.mp4"}) {
            File file = new File(dir, name);
            // Only the names and existence of the files matter, so each holds its own name as
            // bytes.
            Files.write(file.toPath(), name.getBytes());
            files.add(file);
        }
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        fragment = (FavouriteWallFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragment_saved_wallpapers);
        list = home.findViewById(R.id.recycler_view_saved_wallpaper_main);
        // The flag is static, so it is cleared here rather than carried in from another test.
        FavouriteWallFragment.isLongClicked = false;
    }

    @After
    public void tearDown() {
        // Glide keeps a process-wide instance; tearing it down keeps one test's loads from
        // reaching the next.
        Glide.tearDown();
    }

    private int position(String name) {
        for (int i = 0; i < fragment.savedWallData.size(); i++) {
            if (fragment.savedWallData.get(i).getName().equals(name)) {
                return i;
            }
        }
        throw new AssertionError(name + " not listed");
    }

    private View item(String name) {
        ShadowLooper.idleMainLooper();
        // Robolectric does no real layout, so the list is measured and laid out by hand at 1080 by
        // 4000, large enough for every item to get a view.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.getLayoutManager().findViewByPosition(position(name));
    }

    @Test
    public void listsSavedImagesAndVideosButNotTheLiveWallpaperFile() {
        // Four files written, minus file.mp4, leaves 3.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(View.GONE, home.findViewById(R.id.no_wallpaper).getVisibility());
        assertTrue(fragment.savedWallData.get(position("clip.mp4")).isVideo());
        assertFalse(fragment.savedWallData.get(position("one.jpg")).isVideo());
        assertEquals(View.VISIBLE, item("clip.mp4").findViewById(R.id.saved_wallpaper_video_mark).getVisibility());
        assertEquals(3, list.getChildCount());
    }

    @Test
    public void longPressSelectsAndDeleteRemovesTheSelectedFiles() {
        item("one.jpg").performLongClick();
        assertEquals("1 selected", fragment.mActionMode.getTitle());
        item("one.jpg").performClick();
        // Tapping the only selected item clears it, and with none selected the mode is gone.
        assertNull("no selection closes the mode", fragment.mActionMode);

        item("one.jpg").performLongClick();
        // While selecting, a tap toggles clip.mp4 instead of opening it, making the count 2.
        item("clip.mp4").performClick();
        assertEquals("2 selected", fragment.mActionMode.getTitle());
        assertTrue(fragment.mActionMode.getMenu().performIdentifierAction(R.id.action_delete, 0));

        // one.jpg and clip.mp4 are gone, while two.jpg, never selected, remains.
        assertFalse(files.get(0).exists());
        assertFalse(files.get(2).exists());
        assertTrue(files.get(1).exists());
        assertNull(fragment.mActionMode);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("two.jpg", fragment.savedWallData.get(0).getName());
        // Once the mode ends the static long-press flag is expected back to false, so the next tap
        // opens a wallpaper.
        assertFalse(FavouriteWallFragment.isLongClicked);
    }

    @Test
    public void deletingEveryWallpaperShowsTheEmptyState() {
        item("one.jpg").performLongClick();
        item("two.jpg").performClick();
        item("clip.mp4").performClick();
        fragment.mActionMode.getMenu().performIdentifierAction(R.id.action_delete, 0);
        // Deleting all three listed files leaves the list empty and shows the empty-state view.
        assertEquals(View.VISIBLE, home.findViewById(R.id.no_wallpaper).getVisibility());
    }

    @Test
    public void tapOpensTheSavedWallpaper() {
        // With no selection active, a tap opens the viewer, passing the file's absolute path and
        // its video flag.
        item("clip.mp4").performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(SavedViewWallpaperActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(files.get(2).getAbsolutePath(), intent.getStringExtra("wallpaper_img_link"));
        assertTrue(intent.getBooleanExtra("isVideo", false));
    }
}
