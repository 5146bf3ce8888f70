/*
 * Inflates the activity_view_anime_wallpaper layout, or wraps a root that is already inflated, and
 * exposes its RelativeLayout root and twenty typed public view fields, one of which is the root
 * itself. Both inflate overloads end in bind. bind looks up every other field's view by resource
 * ID and calls the private constructor only after all of them are found, so a binding object never
 * holds a null view. The first child that cannot be found stops binding with a
 * NullPointerException that carries that child's resource name. A root that is not a
 * RelativeLayout fails on a cast instead.
 */
package com.evraria.btswallpaper.livevideowallpaper.wallpapermaker.bts4kwallpapers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evraria.btswallpaper.livevideowallpaper.wallpapermaker.bts4kwallpapers.R;

public final class ActivityViewAnimeWallpaperBinding implements ViewBinding {
  /**
   * The top view of the layout, returned by getRoot; bind stores the same object in
   * mainRelativeLayoutOnlineWallpaper, so the two always refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final RelativeLayout adsLayout;

  @NonNull
  public final ImageButton backBtnImgView;

  @NonNull
  public final ImageButton backBtnVidView;

  @NonNull
  public final RelativeLayout imageViewLayout;

  @NonNull
  public final ImageView imageViewOnlineWallpaper;

  @NonNull
  public final LinearLayout linearLayoutMain;

  @NonNull
  public final LinearLayout linearLayoutVideo;

  @NonNull
  public final TextView loading;

  @NonNull
  public final ProgressBar loadingGif;

  /**
   * Not found by a child lookup: bind fills it with the root view itself, so changing the root's
   * type in the layout changes what this field can hold.
   */
  @NonNull
  public final RelativeLayout mainRelativeLayoutOnlineWallpaper;

  @NonNull
  public final ProgressBar progressBarHomeMain;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout relativeLayoutVideo;

  @NonNull
  public final Button saveOnlineWallpaper;

  @NonNull
  public final Button saveVideoWall;

  @NonNull
  public final Button setOnlineWallpaper;

  @NonNull
  public final Button setVideoWall;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final RelativeLayout videoViewLayout;

  /**
   * Private, so bind is the only caller; it stores what it is given without checks and relies on
   * bind having stopped at any null lookup.
   */
  private ActivityViewAnimeWallpaperBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adContainer, @NonNull RelativeLayout adsLayout,
      @NonNull ImageButton backBtnImgView, @NonNull ImageButton backBtnVidView,
      @NonNull RelativeLayout imageViewLayout, @NonNull ImageView imageViewOnlineWallpaper,
      @NonNull LinearLayout linearLayoutMain, @NonNull LinearLayout linearLayoutVideo,
      @NonNull TextView loading, @NonNull ProgressBar loadingGif,
      @NonNull RelativeLayout mainRelativeLayoutOnlineWallpaper,
      @NonNull ProgressBar progressBarHomeMain, @NonNull RelativeLayout relativeLayout,
      @NonNull RelativeLayout relativeLayoutVideo, @NonNull Button saveOnlineWallpaper,
      @NonNull Button saveVideoWall, @NonNull Button setOnlineWallpaper,
      @NonNull Button setVideoWall, @NonNull VideoView videoView,
      @NonNull RelativeLayout videoViewLayout) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adsLayout = adsLayout;
    this.backBtnImgView = backBtnImgView;
    this.backBtnVidView = backBtnVidView;
    this.imageViewLayout = imageViewLayout;
    this.imageViewOnlineWallpaper = imageViewOnlineWallpaper;
    this.linearLayoutMain = linearLayoutMain;
    this.linearLayoutVideo = linearLayoutVideo;
    this.loading = loading;
    this.loadingGif = loadingGif;
    this.mainRelativeLayoutOnlineWallpaper = mainRelativeLayoutOnlineWallpaper;
    this.progressBarHomeMain = progressBarHomeMain;
    this.relativeLayout = relativeLayout;
    this.relativeLayoutVideo = relativeLayoutVideo;
    this.saveOnlineWallpaper = saveOnlineWallpaper;
    this.saveVideoWall = saveVideoWall;
    this.setOnlineWallpaper = setOnlineWallpaper;
    this.setVideoWall = setVideoWall;
    this.videoView = videoView;
    this.videoViewLayout = videoViewLayout;
  }

  /**
   * Returns the root typed as RelativeLayout rather than plain View, so callers get the concrete
   * type without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root is left detached and gets no layout params
   * generated from a parent during inflation.
   */
  @NonNull
  public static ActivityViewAnimeWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false and then adds the root by hand, so the value handed
   * to bind is the layout's own root and never the parent, which inflate would return when
   * attaching. The parent still supplies layout params during inflation. When attachToParent is
   * true the parent must be non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityViewAnimeWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_view_anime_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step writes its resource ID into id before searching, so when a search returns null the
   * break leaves id holding exactly the ID that failed. For example, if only
   * progress_bar_home_main is absent, the ten lookups before it succeed, the root cast passes, id
   * becomes R.id.progress_bar_home_main, and the thrown message ends with that resource's name.
   */
  @NonNull
  public static ActivityViewAnimeWallpaperBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block is the failure path: success returns from inside it, so the code after the
    // block runs only after a break.
    missingId: {
      id = R.id.ad_container;
      RelativeLayout adContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.ads_layout;
      RelativeLayout adsLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (adsLayout == null) {
        break missingId;
      }

      id = R.id.back_btn_img_view;
      ImageButton backBtnImgView = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (backBtnImgView == null) {
        break missingId;
      }

      id = R.id.back_btn_vid_view;
      ImageButton backBtnVidView = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (backBtnVidView == null) {
        break missingId;
      }

      id = R.id.image_view_layout;
      RelativeLayout imageViewLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageViewLayout == null) {
        break missingId;
      }

      id = R.id.image_view_online_wallpaper;
      ImageView imageViewOnlineWallpaper = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewOnlineWallpaper == null) {
        break missingId;
      }

      id = R.id.linear_layout_main;
      LinearLayout linearLayoutMain = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMain == null) {
        break missingId;
      }

      id = R.id.linear_layout_video;
      LinearLayout linearLayoutVideo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutVideo == null) {
        break missingId;
      }

      id = R.id.loading;
      TextView loading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loading_gif;
      ProgressBar loadingGif = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingGif == null) {
        break missingId;
      }

      // Taken by cast instead of a lookup because findChildViewById searches the root's children
      // and not the root itself. id is not updated here, so a root of another type raises
      // ClassCastException at this point rather than the missing-view message.
      RelativeLayout mainRelativeLayoutOnlineWallpaper = (RelativeLayout) rootView;

      id = R.id.progress_bar_home_main;
      ProgressBar progressBarHomeMain = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBarHomeMain == null) {
        break missingId;
      }

      id = R.id.relative_layout;
      RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.relative_layout_video;
      RelativeLayout relativeLayoutVideo = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutVideo == null) {
        break missingId;
      }

      id = R.id.save_online_wallpaper;
      Button saveOnlineWallpaper = (Button) ViewBindings.findChildViewById(rootView, id);
      if (saveOnlineWallpaper == null) {
        break missingId;
      }

      id = R.id.save_video_wall;
      Button saveVideoWall = (Button) ViewBindings.findChildViewById(rootView, id);
      if (saveVideoWall == null) {
        break missingId;
      }

      id = R.id.set_online_wallpaper;
      Button setOnlineWallpaper = (Button) ViewBindings.findChildViewById(rootView, id);
      if (setOnlineWallpaper == null) {
        break missingId;
      }

      id = R.id.set_video_wall;
      Button setVideoWall = (Button) ViewBindings.findChildViewById(rootView, id);
      if (setVideoWall == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = (VideoView) ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.video_view_layout;
      RelativeLayout videoViewLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoViewLayout == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so every argument is non-null; the root is
      // cast a second time for the private rootView field.
      return new ActivityViewAnimeWallpaperBinding((RelativeLayout) rootView, adContainer,
          adsLayout, backBtnImgView, backBtnVidView, imageViewLayout, imageViewOnlineWallpaper,
          linearLayoutMain, linearLayoutVideo, loading, loadingGif, mainRelativeLayoutOnlineWallpaper,
          progressBarHomeMain, relativeLayout, relativeLayoutVideo, saveOnlineWallpaper,
          saveVideoWall, setOnlineWallpaper, setVideoWall, videoView, videoViewLayout);
    }
    // getResourceName gives the full package:type/entry form, so the message names the ID readably
    // rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
