/*
 * Binds the quit screen layout, exposing its root RelativeLayout, an ImageView, cancel and okay
 * buttons, a LinearLayout and a text view. inflate creates the tree from the layout and passes it
 * to bind. bind looks up five children in a fixed order and throws a NullPointerException naming
 * the first missing one. Only when all five resolve does it cast the root and build the binding,
 * whose final fields then give direct access to each view.
 */
package com.evraria.btswallpaper.livevideowallpaper.wallpapermaker.bts4kwallpapers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.evraria.btswallpaper.livevideowallpaper.wallpapermaker.bts4kwallpapers.R;

public final class ActivityQuitBinding {
  private final RelativeLayout rootView;

  public final ImageView a;

  public final Button btnCancel;

  public final Button btnOkay;

  public final LinearLayout linearLayout;

  public final TextView txtFilePath;

  private ActivityQuitBinding(RelativeLayout rootView, ImageView a,
      Button btnCancel, Button btnOkay, LinearLayout linearLayout,
      TextView txtFilePath) {
    this.rootView = rootView;
    this.a = a;
    this.btnCancel = btnCancel;
    this.btnOkay = btnOkay;
    this.linearLayout = linearLayout;
    this.txtFilePath = txtFilePath;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityQuitBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityQuitBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_quit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order decides the error message: if both btn_cancel and txt_file_path are missing, id
   * is still R.id.btn_cancel when the break fires, so that id is reported and the later lookups
   * never run.
   */
  public static ActivityQuitBinding bind(View rootView) {
    // On a missing child, id holds the resource id reported in the exception.
    int id;
    missingId: {
      id = R.id.a;
      ImageView a = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (a == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_okay;
      Button btnOkay = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnOkay == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.txt_file_path;
      TextView txtFilePath = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFilePath == null) {
        break missingId;
      }

      return new ActivityQuitBinding((RelativeLayout) rootView, a, btnCancel, btnOkay, linearLayout,
          txtFilePath);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException instead if the id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
