/*
 * Shows an app open ad whenever the whole process comes to the foreground, using activity
 * callbacks to track which screen is in front. The constructor registers this object for each
 * activity's lifecycle and for the process lifecycle, and the process ON_START event reaches
 * onStart. onStart shows a cached ad if it is fresh, or starts a load if not. A loaded ad is
 * cached with its load time and stays available for four hours; dismissing it clears the cache and
 * starts the next load. The static isShowingAd flag stops a second ad from showing while one is on
 * screen.
 */
package com.evraria.btswallpaper.livevideowallpaper.wallpapermaker.bts4kwallpapers.AppOpenAd;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.evraria.btswallpaper.livevideowallpaper.wallpapermaker.bts4kwallpapers.Application.MyApplication;
import com.evraria.btswallpaper.livevideowallpaper.wallpapermaker.bts4kwallpapers.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

/** Loads and shows app open ads when activities change states. */
public class AppOpenAdManager implements  LifecycleObserver, Application.ActivityLifecycleCallbacks  {

    private static final String LOG_TAG = "AppOpenManager";

    private final MyApplication myApplication;
    private AppOpenAd appOpenAd = null;
    /**
     * Updated on every start and resume, and cleared only when that same activity is destroyed. It
     * supplies the activity that shows the ad and the resources used to read the ad unit id.
     */
    private Activity currentActivity;
    private AppOpenAd.AppOpenAdLoadCallback appOpenAdLoadCallback;

    private static boolean isShowingAd = false;

    /**
     * Milliseconds since the epoch when the cached ad arrived; it stays 0 until the first
     * successful load.
     */
    private long loadTime = 0;

    public AppOpenAdManager(MyApplication myApplication) {
        this.myApplication = myApplication;
        this.myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * Compares elapsed wall-clock time with the limit. For numHours 4 the limit is 14,400,000 ms,
     * so an ad loaded 3 hours ago (10,800,000 ms) still passes and one loaded 5 hours ago does
     * not.
     */
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }


    /**
     * Does nothing while a fresh ad is cached, so a usable cached ad is never replaced by a new
     * load.
     */
    public void fetchAd()  {

        if (!isAdAvailable()) {
            appOpenAdLoadCallback  = new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void onAdLoaded(final AppOpenAd ad) {
                    super.onAdLoaded(ad);
                    appOpenAd = ad;
                    // Recording the time here is what lets isAdAvailable expire the ad four hours
                    // later.
                    loadTime = (new Date()).getTime();
                }
            };
            try {
                AdRequest request = getAdRequest();

                // If no activity has started yet, currentActivity is null, so the resource lookup
                // throws and the catch below returns without loading.
                AppOpenAd.load(
                        myApplication,
                        currentActivity.getResources().getString(R.string.AdmobAppOpen),
                        request,AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                        appOpenAdLoadCallback);
            }catch (Exception e){

            }
        }
    }

    public boolean isAdAvailable() {
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }


    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared only when the current activity itself is destroyed, since a screen that finishes
        // after starting the next one is destroyed after the next one has started.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {

        showAdIfAvailable();
        Log.d(LOG_TAG, "onStart");
    }

    public void showAdIfAvailable() {
        // The ad is shown in whichever activity is current at this moment.
        if (!isShowingAd && isAdAvailable()) {
            Log.d(LOG_TAG, "Will show ad.");
            appOpenAd.show(currentActivity);
            appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                @Override
                public void onAdDismissedFullScreenContent() {
                    // Set the reference to null so isAdAvailable() returns false.
                    super.onAdDismissedFullScreenContent();
                    appOpenAd = null;
                    isShowingAd = false;

                    try {
                        // Loading right after dismissal lets the next return to the foreground
                        // usually show an ad at once.
                        fetchAd();
                    }catch (Exception e){

                    }
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent();
                    // Set here rather than before show, so the flag is true only while the ad is
                    // actually on screen.
                    isShowingAd = true;
                }
            });

        } else {
            Log.d(LOG_TAG, "Can not show ad.");
            // An ad loaded from here is not shown now; it waits for the next ON_START.
            fetchAd();
        }
    }


}
