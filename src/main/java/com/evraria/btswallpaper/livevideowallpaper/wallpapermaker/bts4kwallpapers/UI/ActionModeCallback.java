package com.evraria.btswallpaper.livevideowallpaper.wallpapermaker.bts4kwallpapers.UI;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.view.ActionMode;

import com.evraria.btswallpaper.livevideowallpaper.wallpapermaker.bts4kwallpapers.Adapters.AdapterSavedWallpaper;
import com.evraria.btswallpaper.livevideowallpaper.wallpapermaker.bts4kwallpapers.Fragments.FavouriteWallFragment;
import com.evraria.btswallpaper.livevideowallpaper.wallpapermaker.bts4kwallpapers.Models.SavedWallData;
import com.evraria.btswallpaper.livevideowallpaper.wallpapermaker.bts4kwallpapers.R;

import java.io.File;
import java.util.ArrayList;

/**
 * The action mode of the saved wallpapers: its delete action removes the selected wallpapers from
 * the files directory and the list.
 */
public class ActionModeCallback implements ActionMode.Callback {
    private final AdapterSavedWallpaper adapterSavedWallpaper;
    private final ArrayList<SavedWallData> savedWallData;
    private final FavouriteWallFragment fragment;

    public ActionModeCallback(Context mContext, AdapterSavedWallpaper adapterSavedWallpaper, ArrayList<SavedWallData> savedWallData, FavouriteWallFragment fragment) {
        this.adapterSavedWallpaper = adapterSavedWallpaper;
        this.savedWallData = savedWallData;
        this.fragment = fragment;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        mode.getMenuInflater().inflate(R.menu.menu_action_mode, menu);
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        if (item.getItemId() != R.id.action_delete) {
            return false;
        }
        for (SavedWallData data : savedWallData) {
            if (data.isSelected()) {
                new File(data.getPath()).delete();
            }
        }
        mode.finish();
        // The list is read again from disk once the mode is over, which drops the deleted files and
        // shows the empty state when none is left.
        fragment.loadData();
        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        for (SavedWallData data : savedWallData) {
            data.setSelected(false);
        }
        adapterSavedWallpaper.notifyDataSetChanged();
        fragment.setNullToActionMode();
    }
}
