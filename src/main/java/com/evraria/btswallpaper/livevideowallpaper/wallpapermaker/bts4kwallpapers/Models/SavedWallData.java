package com.evraria.btswallpaper.livevideowallpaper.wallpapermaker.bts4kwallpapers.Models;

/**
 * One wallpaper saved in the app's files directory: its path, file name, whether it is selected in
 * the action mode, and whether it is a video.
 */
public class SavedWallData {
    private final String path;
    private final String name;
    private boolean selected;
    private final boolean isVideo;

    public SavedWallData(String path, String name, boolean selected, boolean isVideo) {
        this.path = path;
        this.name = name;
        this.selected = selected;
        this.isVideo = isVideo;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isVideo() {
        return isVideo;
    }
}
