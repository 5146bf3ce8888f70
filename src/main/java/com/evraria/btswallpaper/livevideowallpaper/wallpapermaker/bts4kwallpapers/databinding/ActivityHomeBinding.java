/*
 * Wraps the activity_home layout so callers reach its root RelativeLayout, bottom navigation view
 * and toolbar through typed fields instead of repeated lookups. Either inflate overload builds the
 * view tree and hands it to bind. bind looks up each required child by id and casts it, then
 * either returns a filled binding or throws naming the first id it could not find. bind is also
 * called by the drawer binding, which passes in its included copy of this layout.
 */
package com.evraria.btswallpaper.livevideowallpaper.wallpapermaker.bts4kwallpapers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.evraria.btswallpaper.livevideowallpaper.wallpapermaker.bts4kwallpapers.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityHomeBinding {
  private final RelativeLayout rootView;

  public final BottomNavigationView navView;

  /**
   * Holds the same object as the root, because bind casts rootView itself into this field rather
   * than looking up a child.
   */
  public final RelativeLayout relativeLayout;

  public final Toolbar toolbarMain;

  private ActivityHomeBinding(RelativeLayout rootView,
      BottomNavigationView navView, RelativeLayout relativeLayout,
      Toolbar toolbarMain) {
    this.rootView = rootView;
    this.navView = navView;
    this.relativeLayout = relativeLayout;
    this.toolbarMain = toolbarMain;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityHomeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent can still supply layout parameters, and the explicit
    // addView below does the attaching; passing true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityHomeBinding bind(View rootView) {
    // On a missing child, id holds the resource id reported in the exception.
    int id;
    missingId: {
      id = R.id.nav_view;
      BottomNavigationView navView = (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.toolbar_main;
      Toolbar toolbarMain = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }

      return new ActivityHomeBinding((RelativeLayout) rootView, navView, relativeLayout,
          toolbarMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
