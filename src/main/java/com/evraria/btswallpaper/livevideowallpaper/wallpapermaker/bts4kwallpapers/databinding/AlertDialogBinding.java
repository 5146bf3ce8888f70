/*
 * Binds the alert_dialog layout to its ConstraintLayout root, a CardView, two text views and two
 * buttons. Both inflate overloads end in bind. bind finds all five children before calling the
 * private constructor, so every field of a returned binding is non-null. The first child that is
 * missing ends binding with a NullPointerException naming its resource.
 */
package com.evraria.btswallpaper.livevideowallpaper.wallpapermaker.bts4kwallpapers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evraria.btswallpaper.livevideowallpaper.wallpapermaker.bts4kwallpapers.R;

public final class AlertDialogBinding implements ViewBinding {
  /**
   * The ConstraintLayout root returned by getRoot; it is cast from the view passed to bind only
   * after all five lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView alertWindow;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final Button watch;

  @NonNull
  public final Button watchLater;

  /**
   * Private, so bind is the only way to build this object, and it passes only views it has already
   * found.
   */
  private AlertDialogBinding(@NonNull ConstraintLayout rootView, @NonNull CardView alertWindow,
      @NonNull TextView textView, @NonNull TextView textView2, @NonNull Button watch,
      @NonNull Button watchLater) {
    this.rootView = rootView;
    this.alertWindow = alertWindow;
    this.textView = textView;
    this.textView2 = textView2;
    this.watch = watch;
    this.watchLater = watchLater;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so bind always receives the layout root; attachToParent true then
   * adds it to parent, which must be non-null.
   */
  @NonNull
  public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first null, with id holding that lookup's ID. For
   * example, if watch_later is absent, the four earlier lookups succeed and the message names
   * watch_later.
   */
  @NonNull
  public static AlertDialogBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.alertWindow;
      CardView alertWindow = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (alertWindow == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.watch;
      Button watch = (Button) ViewBindings.findChildViewById(rootView, id);
      if (watch == null) {
        break missingId;
      }

      id = R.id.watch_later;
      Button watchLater = (Button) ViewBindings.findChildViewById(rootView, id);
      if (watchLater == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout passes every lookup and fails only at this cast with
      // ClassCastException.
      return new AlertDialogBinding((ConstraintLayout) rootView, alertWindow, textView, textView2,
          watch, watchLater);
    }
    // getResourceName turns the failing integer ID into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
