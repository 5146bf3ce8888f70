/*
 * Starts the interstitial, rewarded and app-open ad loads through GoogleAdsManager, then runs a
 * fixed countdown that fills the progress bar and its text on each tick. When the timer ends it
 * takes whatever app-open ad has loaded by then and shows it with a callback that opens
 * HomeActivity on dismissal, or opens HomeActivity at once when none is ready; nothing waits for a
 * slower load.
 */
package com.evraria.btswallpaper.livevideowallpaper.wallpapermaker.bts4kwallpapers.UI;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.appcompat.app.AppCompatActivity;

import com.evraria.btswallpaper.livevideowallpaper.wallpapermaker.bts4kwallpapers.Ads.GoogleAdsManager;
import com.evraria.btswallpaper.livevideowallpaper.wallpapermaker.bts4kwallpapers.databinding.ActivityLauncherBinding;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Splash screen: loads the ads while its progress bar fills, then opens the home screen, after the
 * app-open ad when one has loaded.
 */
public class LauncherActivity extends AppCompatActivity {
    private static final long SPLASH_MILLIS = 3000;
    private static final long TICK_MILLIS = 100;

    private ActivityLauncherBinding binding;
    private CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLauncherBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        GoogleAdsManager.LoadInterstitial(this);
        GoogleAdsManager.loadRewardedAds(this);
        GoogleAdsManager.loadAppOpenAd(this);

        timer = new CountDownTimer(SPLASH_MILLIS, TICK_MILLIS) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Multiplying by 100 before dividing avoids truncating to 0; e.g. 1800 ms left
                // gives (3000 - 1800) * 100 / 3000 = 40.
                int percent = (int) ((SPLASH_MILLIS - millisUntilFinished) * 100 / SPLASH_MILLIS);
                binding.progressBar.setProgress(percent);
                binding.loadingWallpaperText.setText("Loading wallpapers… " + percent + "%");
            }

            @Override
            public void onFinish() {
                // CountDownTimer does not tick at zero, so the bar would stop short of full
                // without this.
                binding.progressBar.setProgress(100);
                showAppOpenAdThenHome();
            }
        }.start();
    }

    private void showAppOpenAdThenHome() {
        AppOpenAd appOpenAd = GoogleAdsManager.getAppOpenAd();
        if (appOpenAd != null) {
            appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    openHome();
                }
            });
            appOpenAd.show(this);
        } else {
            openHome();
        }
    }

    private void openHome() {
        startActivity(new Intent(LauncherActivity.this, HomeActivity.class));
        // Finishing the splash keeps back on the home screen from returning to it.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onFinish from opening the home screen after this activity is gone.
        timer.cancel();
    }
}
