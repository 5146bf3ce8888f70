/*
 * Wraps AdMob loading for four banner sizes, interstitials, rewarded ads and app open ads behind
 * static methods, so every caller shares one copy of each loaded full-screen ad. Each load method
 * starts an asynchronous request whose callback writes the result into a static field, or null on
 * failure, and the matching getter just returns that field. A getter called before the callback
 * fires, or after a failed load, therefore returns null. Each banner method builds a fresh AdView,
 * starts its request and puts it in the given container, replacing whatever was there.
 */
package com.evraria.btswallpaper.livevideowallpaper.wallpapermaker.bts4kwallpapers.Ads;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.evraria.btswallpaper.livevideowallpaper.wallpapermaker.bts4kwallpapers.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class GoogleAdsManager {

    /**
     * Set only by the callbacks in LoadInterstitial: it holds the most recent loaded interstitial,
     * is cleared on failure, and is read through GetInterstitial.
     */
    public static InterstitialAd mInterstitialAd;
    public static int AdCounter = 1;
    /**
     * Written only by the loadRewardedAds callbacks, so it stays null until a load succeeds and
     * goes back to null after a failed one.
     */
    public static RewardedAd mRewardedAd;
    public static boolean isAdmobRewardedLoaded;


    public static void LoadInterstitial(Context mContext) {

        AdRequest adRequest_interstertial = new AdRequest.Builder().build();
        // The load returns at once, and mInterstitialAd keeps its previous value until one of the
        // callbacks below runs. A second call can therefore overwrite an ad that was never shown.
        InterstitialAd.load(mContext, mContext.getResources().getString(R.string.AdmobIntersterial), adRequest_interstertial,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        Log.d("ContentValues", "Inters Ad was loaded.");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.d("ContentValues", loadAdError.getMessage());
                        // A failed load discards any earlier ad, so GetInterstitial then returns
                        // null.
                        mInterstitialAd = null;
                    }
                });
    }


    /**
     * All four banner methods use the same banner unit id from resources and differ only in size.
     * The request starts before the view is attached, and removeAllViews leaves the new AdView as
     * the container's only child.
     */
    public static AdView ShowBanner(Context mContext, RelativeLayout mContainer) {
        AdView mAdView = new AdView(mContext);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId(mContext.getResources().getString(R.string.AdmobBanner));

        AdRequest mAdRequest = new AdRequest.Builder().build();
        mAdView.loadAd(mAdRequest);

        mContainer.removeAllViews();

        mContainer.addView(mAdView);
        return mAdView;
    }

    public static AdView ShowLargeBanner(Context mContext, RelativeLayout mContainer) {
        AdView mAdView = new AdView(mContext);
        mAdView.setAdSize(AdSize.LARGE_BANNER);
        mAdView.setAdUnitId(mContext.getResources().getString(R.string.AdmobBanner));

        AdRequest mAdRequest = new AdRequest.Builder().build();
        mAdView.loadAd(mAdRequest);

        mContainer.removeAllViews();

        mContainer.addView(mAdView);
        return mAdView;
    }

    public static AdView ShowMediumBanner(Context mContext, RelativeLayout mContainer) {
        AdView mAdView = new AdView(mContext);
        mAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        mAdView.setAdUnitId(mContext.getResources().getString(R.string.AdmobBanner));
        AdRequest mAdRequest = new AdRequest.Builder().build();
        mAdView.loadAd(mAdRequest);
        mContainer.removeAllViews();
        mContainer.addView(mAdView);
        return mAdView;
    }

    /**
     * mContext must be an Activity, because the display is read from its window manager; any other
     * Context fails the cast.
     */
    public static AdView ShowInlineBanner(Context mContext, RelativeLayout mContainer) {

        Display display = ((Activity) mContext).getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts the screen width from pixels to density-independent units, which the adaptive
        // size expects. For example, 1080 pixels at density 2.625 gives 411 once the int cast
        // drops the fraction.
        int adWidth = (int) (widthPixels / density);

        // Inline adaptive size with a maximum height of 320
        AdSize adaptiveSize = AdSize.getInlineAdaptiveBannerAdSize(adWidth, 320);

        AdView mAdView = new AdView(mContext);
        mAdView.setAdUnitId(mContext.getResources().getString(R.string.AdmobBanner));
        mAdView.setAdSize(adaptiveSize);

        AdRequest mAdRequest = new AdRequest.Builder().build();
        mAdView.loadAd(mAdRequest);
        mContainer.removeAllViews();
        mContainer.addView(mAdView);
        return mAdView;
    }

    public static InterstitialAd GetInterstitial() {
        return mInterstitialAd;
    }

    /**
     * Separate from the app open ad that AppOpenAdManager keeps in its own instance field; only
     * loadAppOpenAd writes this one.
     */
    public static AppOpenAd appOpenAd;

    public static void loadRewardedAds(Context mContext) {
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(mContext, mContext.getResources().getString(R.string.AdmobRewarded), adRequest,
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.d("ContentValues", loadAdError.toString());
                        mRewardedAd = null;
                    }

                    @Override
                    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                        mRewardedAd = rewardedAd;
                        Log.d("ContentValues", "Ad was loaded.");
                    }
                });
    }

    public static RewardedAd getRewardedAd() {
        return mRewardedAd;
    }

    public static void loadAppOpenAd(Context mContext) {
        AdRequest mAdRequest = new AdRequest.Builder().build();
        // Requests a portrait app open ad: on success the static field takes the new ad, and on
        // failure it is cleared.
        AppOpenAd.load(mContext, mContext.getResources().getString(R.string.AdmobAppOpen),
                mAdRequest, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd mAppOpenAd) {
                        appOpenAd = mAppOpenAd;
					}

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        appOpenAd = null;
                    }
                });
    }

    public static AppOpenAd getAppOpenAd() {
        return appOpenAd;
    }
}
