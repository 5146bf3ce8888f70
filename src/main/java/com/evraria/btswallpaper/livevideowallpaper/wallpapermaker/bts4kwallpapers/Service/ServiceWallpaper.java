/*
 * Supplies one VideoEngine per request, and each engine owns a MediaPlayer that plays the copied
 * video, silent and looping, onto the wallpaper surface. The player is built when the surface
 * appears, runs only while the wallpaper is visible, and is released when the surface or the
 * engine goes away; a failed load leaves it null, so the visibility handler does nothing.
 * ApplyWallpaper is how the app hands this service to the system picker.
 */
package com.evraria.btswallpaper.livevideowallpaper.wallpapermaker.bts4kwallpapers.Service;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.evraria.btswallpaper.livevideowallpaper.wallpapermaker.bts4kwallpapers.UI.SavedViewWallpaperActivity;

import java.io.IOException;

/**
 * Live wallpaper that plays files/file.mp4 in a loop. The wallpaper screens copy the chosen video
 * to that name before they apply this service.
 */
public class ServiceWallpaper extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        return new VideoEngine();
    }

    /**
     * Opens the system's live wallpaper preview for this service, or tells the user that the device
     * has none.
     */
    public static void ApplyWallpaper(Context context) {
        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(context, ServiceWallpaper.class));
        // resolveActivity returns null when no activity handles the live wallpaper picker, in
        // which case startActivity would throw, so the user is told instead.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            SavedViewWallpaperActivity.NotSupported();
        }
    }

    private class VideoEngine extends Engine {
        private MediaPlayer mediaPlayer;

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setSurface(holder.getSurface());
            try {
                mediaPlayer.setDataSource(getFilesDir() + "/file.mp4");
                mediaPlayer.setLooping(true);
                mediaPlayer.setVolume(0f, 0f);
                mediaPlayer.prepare();
                // A surface can exist while the wallpaper is hidden; playback then waits for
                // onVisibilityChanged.
                if (isVisible()) {
                    mediaPlayer.start();
                }
            } catch (IOException e) {
                e.printStackTrace();
                releasePlayer();
            }
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);
            if (mediaPlayer == null) {
                return;
            }
            if (visible) {
                mediaPlayer.start();
            } else {
                mediaPlayer.pause();
            }
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            // The player is released before super so it stops drawing to the surface before the
            // surface goes away.
            releasePlayer();
            super.onSurfaceDestroyed(holder);
        }

        @Override
        public void onDestroy() {
            releasePlayer();
            super.onDestroy();
        }

        /**
         * The null check and reset let onSurfaceDestroyed and onDestroy both call this; whichever
         * runs second does nothing.
         */
        private void releasePlayer() {
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }
    }
}
