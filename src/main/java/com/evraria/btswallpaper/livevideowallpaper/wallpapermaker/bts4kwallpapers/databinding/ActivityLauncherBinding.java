/*
 * Gives typed access to the activity_launcher layout: its root RelativeLayout, an image, a loading
 * text, a progress container and a progress bar. The inflate overloads create the tree from the
 * layout resource and pass it to bind. bind checks four children in a fixed order (app_name,
 * loading_wallpaper_text, progress, progressBar) and stops at the first one missing, throwing a
 * NullPointerException that names it. Only when all four are found does it build the binding.
 */
package com.evraria.btswallpaper.livevideowallpaper.wallpapermaker.bts4kwallpapers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.evraria.btswallpaper.livevideowallpaper.wallpapermaker.bts4kwallpapers.R;

public final class ActivityLauncherBinding {
  private final RelativeLayout rootView;

  public final ImageView appName;

  /**
   * Refers to the root view itself, so home and getRoot() return the same RelativeLayout.
   */
  public final RelativeLayout home;

  public final TextView loadingWallpaperText;

  public final LinearLayout progress;

  public final ProgressBar progressBar;

  private ActivityLauncherBinding(RelativeLayout rootView, ImageView appName,
      RelativeLayout home, TextView loadingWallpaperText,
      LinearLayout progress, ProgressBar progressBar) {
    this.rootView = rootView;
    this.appName = appName;
    this.home = home;
    this.loadingWallpaperText = loadingWallpaperText;
    this.progress = progress;
    this.progressBar = progressBar;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityLauncherBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityLauncherBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityLauncherBinding bind(View rootView) {
    // On a missing child, id holds the resource id reported in the exception.
    int id;
    missingId: {
      id = R.id.app_name;
      ImageView appName = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      // No lookup happens here: the root is taken as the home view, and this cast throws
      // ClassCastException if the inflated root is not a RelativeLayout.
      RelativeLayout home = (RelativeLayout) rootView;

      id = R.id.loading_wallpaper_text;
      TextView loadingWallpaperText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loadingWallpaperText == null) {
        break missingId;
      }

      id = R.id.progress;
      LinearLayout progress = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      // Example: if both progress and progressBar are absent, the break fires here with id still
      // set to R.id.progress, so only that id is named and progressBar is never looked up.
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ActivityLauncherBinding((RelativeLayout) rootView, appName, home,
          loadingWallpaperText, progress, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
