/*
 * Binds each entry of a list shared with FavouriteWallFragment and ActionModeCallback to a grid
 * cell: Glide draws the file at the entry's path, and two marks show whether it is a video and
 * whether it is selected. Taps and long presses look the entry up again by the holder's current
 * position, then either open SavedViewWallpaperActivity or go through setSelected. Selection lives
 * only in the flags on the SavedWallData objects, which is why getSelectedWallpaperCount scans the
 * list instead of keeping a counter.
 */
package com.evraria.btswallpaper.livevideowallpaper.wallpapermaker.bts4kwallpapers.Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.view.ActionMode;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evraria.btswallpaper.livevideowallpaper.wallpapermaker.bts4kwallpapers.Fragments.FavouriteWallFragment;
import com.evraria.btswallpaper.livevideowallpaper.wallpapermaker.bts4kwallpapers.Models.SavedWallData;
import com.evraria.btswallpaper.livevideowallpaper.wallpapermaker.bts4kwallpapers.R;
import com.evraria.btswallpaper.livevideowallpaper.wallpapermaker.bts4kwallpapers.UI.SavedViewWallpaperActivity;

import java.util.ArrayList;

/**
 * Grid of the saved wallpapers. A tap opens the wallpaper, a long press starts selecting, and
 * while selecting a tap toggles the item.
 */
public class AdapterSavedWallpaper extends RecyclerView.Adapter<AdapterSavedWallpaper.ViewHolder> {
    private final Context mContext;
    /**
     * Held by reference, not copied, so flags that ActionModeCallback clears on the same list show
     * up here on the next bind or count.
     */
    private final ArrayList<SavedWallData> savedWallData;
    /**
     * Fixed at construction; a tap treats a non-null value, like the static long-press flag, as
     * meaning selection is on.
     */
    private final ActionMode mActionMode;
    private final FavouriteWallFragment fragment;

    public AdapterSavedWallpaper(Context mContext, ArrayList<SavedWallData> savedWallData, ActionMode mActionMode, FavouriteWallFragment fragment) {
        this.mContext = mContext;
        this.savedWallData = savedWallData;
        this.mActionMode = mActionMode;
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_saved_wallpaper, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SavedWallData data = savedWallData.get(position);
        Glide.with(mContext).load(data.getPath()).into(holder.wallpaper);
        holder.videoMark.setVisibility(data.isVideo() ? View.VISIBLE : View.GONE);
        // Both marks are set on every bind because holders are recycled; leaving one out would
        // keep the mark of whatever item the holder showed before.
        holder.selectedMark.setVisibility(data.isSelected() ? View.VISIBLE : View.GONE);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens rather than taken from the bind, since
                // the cell may have moved since it was bound.
                int clickedPosition = holder.getAdapterPosition();
                SavedWallData clicked = savedWallData.get(clickedPosition);
                if (FavouriteWallFragment.isLongClicked || mActionMode != null) {
                    setSelected(clickedPosition, !clicked.isSelected());
                } else {
                    Intent intent = new Intent(mContext, SavedViewWallpaperActivity.class);
                    intent.putExtra("wallpaper_img_link", clicked.getPath());
                    intent.putExtra("isVideo", clicked.isVideo());
                    mContext.startActivity(intent);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                FavouriteWallFragment.isLongClicked = true;
                setSelected(holder.getAdapterPosition(), true);
                // Returning true consumes the long press, so no click follows it and the item is
                // not toggled straight back off.
                return true;
            }
        });
    }

    // Every change of selection goes through the fragment, which opens, retitles or closes the
    // action mode.
    private void setSelected(int position, boolean selected) {
        // Example: with one.jpg already selected, a tap calls this with false; the flag clears,
        // the cell rebinds with its selected mark hidden, and the fragment is told.
        savedWallData.get(position).setSelected(selected);
        notifyItemChanged(position);
        fragment.StartActionMode();
    }

    /**
     * A full pass over the list stays exact after any mix of toggles; e.g. two of three entries
     * selected gives 2, and an empty list gives 0.
     */
    public int getSelectedWallpaperCount() {
        int count = 0;
        for (SavedWallData data : savedWallData) {
            if (data.isSelected()) {
                count++;
            }
        }
        return count;
    }

    @Override
    public int getItemCount() {
        return savedWallData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView wallpaper, videoMark, selectedMark;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            wallpaper = itemView.findViewById(R.id.saved_wallpaper_image);
            videoMark = itemView.findViewById(R.id.saved_wallpaper_video_mark);
            selectedMark = itemView.findViewById(R.id.saved_wallpaper_selected_mark);
        }
    }
}
