/*
 * Binds the activity_view_saved_wallpaper layout to its RelativeLayout root and twenty-one typed
 * public fields, one of which is the root itself. Among the fields are a Mobile Ads NativeAdView
 * and ad text, icon and button views, alongside the image, video and button views. Both inflate
 * overloads finish in bind. bind performs the child lookups in a fixed order and only then calls
 * the private constructor, so every field is non-null on any binding that exists. The first child
 * that cannot be found ends binding with a NullPointerException naming its resource. A view whose
 * type differs from its field's type ends binding with a ClassCastException instead.
 */
package com.evraria.btswallpaper.livevideowallpaper.wallpapermaker.bts4kwallpapers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evraria.btswallpaper.livevideowallpaper.wallpapermaker.bts4kwallpapers.R;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class ActivityViewSavedWallpaperBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; relativeLayoutMain is the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adAttribution;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final ImageView adIcon;

  /**
   * Typed as the Mobile Ads NativeAdView, so the layout must declare that class under ad_view.
   * Another view type with this ID fails the cast in bind with ClassCastException rather than the
   * missing-view message.
   */
  @NonNull
  public final NativeAdView adView;

  @NonNull
  public final RelativeLayout adsLayout;

  @NonNull
  public final ImageButton backBtnImgView;

  @NonNull
  public final ImageButton backBtnVidView;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final RelativeLayout imageViewLayout;

  @NonNull
  public final ImageView imageViewWallpaper;

  @NonNull
  public final LinearLayout laytop;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Filled in bind from the root view by cast, not by a child lookup, so it and getRoot always
   * return one view.
   */
  @NonNull
  public final RelativeLayout relativeLayoutMain;

  @NonNull
  public final Button setVideoWallpaper;

  @NonNull
  public final Button setWallpaper;

  @NonNull
  public final Button shareWallpaper;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final RelativeLayout videoViewLayout;

  /**
   * Only bind calls this private constructor, after rejecting every null lookup; it copies the
   * views into the final fields without checking them.
   */
  private ActivityViewSavedWallpaperBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView adAttribution, @NonNull TextView adBody, @NonNull Button adCallToAction,
      @NonNull RelativeLayout adContainer, @NonNull TextView adHeadline, @NonNull ImageView adIcon,
      @NonNull NativeAdView adView, @NonNull RelativeLayout adsLayout,
      @NonNull ImageButton backBtnImgView, @NonNull ImageButton backBtnVidView,
      @NonNull FrameLayout flAdplaceholder, @NonNull RelativeLayout imageViewLayout,
      @NonNull ImageView imageViewWallpaper, @NonNull LinearLayout laytop,
      @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout relativeLayoutMain,
      @NonNull Button setVideoWallpaper, @NonNull Button setWallpaper,
      @NonNull Button shareWallpaper, @NonNull VideoView videoView,
      @NonNull RelativeLayout videoViewLayout) {
    this.rootView = rootView;
    this.adAttribution = adAttribution;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adContainer = adContainer;
    this.adHeadline = adHeadline;
    this.adIcon = adIcon;
    this.adView = adView;
    this.adsLayout = adsLayout;
    this.backBtnImgView = backBtnImgView;
    this.backBtnVidView = backBtnVidView;
    this.flAdplaceholder = flAdplaceholder;
    this.imageViewLayout = imageViewLayout;
    this.imageViewWallpaper = imageViewWallpaper;
    this.laytop = laytop;
    this.relativeLayout = relativeLayout;
    this.relativeLayoutMain = relativeLayoutMain;
    this.setVideoWallpaper = setVideoWallpaper;
    this.setWallpaper = setWallpaper;
    this.shareWallpaper = shareWallpaper;
    this.videoView = videoView;
    this.videoViewLayout = videoViewLayout;
  }

  /**
   * Returns the root typed as RelativeLayout, so callers need no cast from View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach, leaving the root detached and without layout params
   * from a parent.
   */
  @NonNull
  public static ActivityViewSavedWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so the view passed to bind is always the layout root; when
   * attachToParent is true the root is added to parent afterwards, which requires a non-null
   * parent or addView throws.
   */
  @NonNull
  public static ActivityViewSavedWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_view_saved_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups stop at the first failure, so only one missing view is ever reported. For example,
   * if both ad_body and video_view are absent, ad_attribution is found, the ad_body lookup returns
   * null with id already set to R.id.ad_body, and video_view is never searched.
   */
  @NonNull
  public static ActivityViewSavedWallpaperBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Control leaves this block without returning only through a break, and id then holds the
    // failed ID.
    missingId: {
      id = R.id.ad_attribution;
      TextView adAttribution = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adAttribution == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      Button adCallToAction = (Button) ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_container;
      RelativeLayout adContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_icon;
      ImageView adIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.ad_view;
      NativeAdView adView = (NativeAdView) ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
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

      id = R.id.fl_adplaceholder;
      FrameLayout flAdplaceholder = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder == null) {
        break missingId;
      }

      id = R.id.image_view_layout;
      RelativeLayout imageViewLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageViewLayout == null) {
        break missingId;
      }

      id = R.id.image_view_wallpaper;
      ImageView imageViewWallpaper = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewWallpaper == null) {
        break missingId;
      }

      id = R.id.laytop;
      LinearLayout laytop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (laytop == null) {
        break missingId;
      }

      id = R.id.relative_layout;
      RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // Cast from the root rather than looked up, since findChildViewById searches below the root;
      // id keeps R.id.relative_layout here, because a failed cast throws instead of breaking.
      RelativeLayout relativeLayoutMain = (RelativeLayout) rootView;

      id = R.id.set_video_wallpaper;
      Button setVideoWallpaper = (Button) ViewBindings.findChildViewById(rootView, id);
      if (setVideoWallpaper == null) {
        break missingId;
      }

      id = R.id.set_wallpaper;
      Button setWallpaper = (Button) ViewBindings.findChildViewById(rootView, id);
      if (setWallpaper == null) {
        break missingId;
      }

      id = R.id.share_wallpaper;
      Button shareWallpaper = (Button) ViewBindings.findChildViewById(rootView, id);
      if (shareWallpaper == null) {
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

      // Runs only after all twenty lookups succeeded, so the constructor receives no null view.
      return new ActivityViewSavedWallpaperBinding((RelativeLayout) rootView, adAttribution, adBody,
          adCallToAction, adContainer, adHeadline, adIcon, adView, adsLayout, backBtnImgView,
          backBtnVidView, flAdplaceholder, imageViewLayout, imageViewWallpaper, laytop,
          relativeLayout, relativeLayoutMain, setVideoWallpaper, setWallpaper, shareWallpaper,
          videoView, videoViewLayout);
    }
    // getResourceName turns the integer ID into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
