/*
 * Loads a privacy page from the app's own assets into a WebView, with an up button that just
 * closes the screen.
 */
package com.evraria.btswallpaper.livevideowallpaper.wallpapermaker.bts4kwallpapers.UI;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.evraria.btswallpaper.livevideowallpaper.wallpapermaker.bts4kwallpapers.databinding.ActivityPrivacyBinding;

/**
 * Shows the privacy policy page that ships with the app, so it opens without a network.
 */
public class PrivacyActivity extends AppCompatActivity {
    public static final String PRIVACY_POLICY_URL = "file:///android_asset/privacy.html";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPrivacyBinding binding = ActivityPrivacyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        // The bar can be null, so the up arrow is enabled only when one exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        binding.webView.loadUrl(PRIVACY_POLICY_URL);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
