/*
 * Shows the app's saved images and videos from its private files directory in a two-column grid,
 * with a placeholder when there are none. loadData rebuilds the list and a new adapter when the
 * view is created and on every resume, so files added or removed elsewhere appear when the screen
 * returns. StartActionMode and setNullToActionMode keep a contextual action bar in step with the
 * adapter's selection count. The action mode and the list are passed to each new adapter and to
 * the action mode callback.
 */
package com.evraria.btswallpaper.livevideowallpaper.wallpapermaker.bts4kwallpapers.Fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evraria.btswallpaper.livevideowallpaper.wallpapermaker.bts4kwallpapers.Adapters.AdapterSavedWallpaper;
import com.evraria.btswallpaper.livevideowallpaper.wallpapermaker.bts4kwallpapers.Models.SavedWallData;
import com.evraria.btswallpaper.livevideowallpaper.wallpapermaker.bts4kwallpapers.R;
import com.evraria.btswallpaper.livevideowallpaper.wallpapermaker.bts4kwallpapers.UI.ActionModeCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class FavouriteWallFragment extends Fragment {
    /**
     * Static, so every instance shares it; setNullToActionMode resets it to false.
     */
    public static boolean isLongClicked = false;
    public Context mContext;
    public RecyclerView recyclerView;
    private AdapterSavedWallpaper adapterSavedWallpaper;
    public ArrayList<SavedWallData> savedWallData;
    public ActionMode mActionMode;
    private RelativeLayout layout_no_wallpaper;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Stored here because onCreateView and loadData use it as their context, so both rely on
        // the fragment being attached first.
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_favorite_wall, container, false);

        recyclerView = rootView.findViewById(R.id.recycler_view_saved_wallpaper_main);
        layout_no_wallpaper = rootView.findViewById(R.id.no_wallpaper);
        savedWallData = new ArrayList<>();
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        loadData();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        loadData();
    }

    public void StartActionMode() {
        // A null adapter counts as having no selection.
        boolean hasCheckedItems = adapterSavedWallpaper != null && adapterSavedWallpaper.getSelectedWallpaperCount() > 0;

        if (hasCheckedItems && mActionMode == null) {
            // there are some selected items, start the actionMode
            mActionMode = ((AppCompatActivity) requireActivity()).startSupportActionMode(new ActionModeCallback(mContext, adapterSavedWallpaper, savedWallData, this));
        } else if (!hasCheckedItems && mActionMode != null) {
            // there are no selected items, finish the actionMode
            mActionMode.finish();
            setNullToActionMode();

        }
        if (mActionMode != null)
            //set the toolbar title
            mActionMode.setTitle(adapterSavedWallpaper.getSelectedWallpaperCount() + " selected");
    }

    @SuppressLint("NotifyDataSetChanged")
    public void loadData() {

        // The list is cleared in place rather than replaced, so the same object stays shared with
        // any action mode callback created earlier.
        savedWallData.clear();
        File myDirectory = mContext.getFilesDir();

        if (myDirectory != null && myDirectory.isDirectory()) {
            File[] files = myDirectory.listFiles();
            if (files != null) {
                for (File file : files) {
                    // Matches any name containing ".jpg", not only the ending, so a name like
                    // "a.jpg.tmp" is listed as an image.
                    if (file.getName().contains(".jpg")) {

                        savedWallData.add(new SavedWallData(file.getAbsolutePath(), file.getName(), false, false));

                    } else if (file.getName().contains(".mp4")) {
                        // A video named exactly "file.mp4" is left out of the list.
                        if (!file.getName().equals("file.mp4")) {

                            // The last flag is true for .mp4 entries and false for .jpg ones.
                            savedWallData.add(new SavedWallData(file.getAbsolutePath(), file.getName(), false, true));

                        }
                    }
                }
            }
            // Reverses the order in which listFiles returned the files.
            Collections.reverse(savedWallData);

            // A fresh adapter is made on every load and receives the current action mode, which
            // may be null.
            adapterSavedWallpaper = new AdapterSavedWallpaper(mContext, savedWallData, mActionMode, this);
            recyclerView.setAdapter(adapterSavedWallpaper);
            adapterSavedWallpaper.notifyDataSetChanged();

            // If the directory is missing, the method never reaches this point and the placeholder
            // keeps its previous visibility.
            if (savedWallData.size() > 0) {
                layout_no_wallpaper.setVisibility(View.GONE);
            } else {
                layout_no_wallpaper.setVisibility(View.VISIBLE);
            }
        }
    }

    public void setNullToActionMode() {
        isLongClicked = false;
        if (mActionMode != null) {
            mActionMode = null;
        }
    }
}
