package com.evraria.btswallpaper.livevideowallpaper.wallpapermaker.bts4kwallpapers.UI;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.tasks.OnSuccessListener;

/**
 * One listener class serves two update callbacks. Kind 0 goes to HomeActivity.h and any other
 * value goes to HomeActivity.g.
 */
public final class HomeUpdateSuccessListener implements OnSuccessListener {
    public final int kind;
    public final HomeActivity activity;

    public HomeUpdateSuccessListener(HomeActivity homeActivity, int i) {
        this.kind = i;
        this.activity = homeActivity;
    }

    @Override
    public final void onSuccess(Object obj) {
        // The result is cast to AppUpdateInfo in both branches, so any other type throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                HomeActivity.h(activity, (AppUpdateInfo) obj);
                return;
            default:
                HomeActivity.g(activity, (AppUpdateInfo) obj);
                return;
        }
    }
}
