/*
 * Binds the navigation drawer layout, whose root DrawerLayout holds a NavigationView and an
 * included copy of the home layout. bind finds the included view by id and hands it to
 * ActivityHomeBinding.bind, so the result nests a full home binding under the included field. The
 * navigation view is then looked up, and a missing child in either step ends in a
 * NullPointerException naming its id.
 */
package com.evraria.btswallpaper.livevideowallpaper.wallpapermaker.bts4kwallpapers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBindings;

import com.evraria.btswallpaper.livevideowallpaper.wallpapermaker.bts4kwallpapers.R;
import com.google.android.material.navigation.NavigationView;

public final class ActivityNavigationDrawerBinding {
  private final DrawerLayout rootView;

  public final DrawerLayout drawerLayout;

  /**
   * Nested binding for the included home layout; its toolbar and bottom navigation are reached as
   * included.toolbarMain and included.navView.
   */
  public final ActivityHomeBinding included;

  public final NavigationView navigationView;

  private ActivityNavigationDrawerBinding(DrawerLayout rootView,
      DrawerLayout drawerLayout, ActivityHomeBinding included,
      NavigationView navigationView) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.included = included;
    this.navigationView = navigationView;
  }

  public DrawerLayout getRoot() {
    return rootView;
  }

  public static ActivityNavigationDrawerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityNavigationDrawerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_navigation_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityNavigationDrawerBinding bind(View rootView) {
    // On a missing child, id holds the resource id reported in the exception.
    int id;
    missingId: {
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // A missing view inside the home layout throws from this nested call with that layout's own
      // id, so navigation_view is only checked after the whole home subtree is found; the included
      // view must also be a RelativeLayout, since the nested bind casts it.
      ActivityHomeBinding binding_included = ActivityHomeBinding.bind(included);

      id = R.id.navigation_view;
      NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      return new ActivityNavigationDrawerBinding((DrawerLayout) rootView, drawerLayout,
          binding_included, navigationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
