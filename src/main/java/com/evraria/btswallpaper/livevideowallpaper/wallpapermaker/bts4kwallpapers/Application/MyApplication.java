package com.evraria.btswallpaper.livevideowallpaper.wallpapermaker.bts4kwallpapers.Application;

import android.app.Application;
import android.util.Log;

import com.evraria.btswallpaper.livevideowallpaper.wallpapermaker.bts4kwallpapers.AppOpenAd.AppOpenAdManager;

/**
 * Starts the app-open ad manager with the process, and records the screens' analytics events.
 */
public class MyApplication extends Application {

    private static final String ANALYTICS_TAG = "MyAppAnalytics";

    public AppOpenAdManager appOpenAdManager;

    @Override
    public void onCreate() {
        super.onCreate();
        appOpenAdManager = new AppOpenAdManager(this);
    }

    /**
     * No analytics service is bound, so each event is recorded in the log as category, action and
     * label.
     */
    public static void MyAppAnalytics(String category, String action, String label) {
        Log.i(ANALYTICS_TAG, "category=" + category + " action=" + action + " label=" + label);
    }
}
