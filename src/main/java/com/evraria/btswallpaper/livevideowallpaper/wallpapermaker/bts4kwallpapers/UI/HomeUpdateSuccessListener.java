/*
 * Hands a successful app-update info lookup back to HomeActivity, passing on the activity given at
 * construction and the AppUpdateInfo it received.
 */
package com.evraria.btswallpaper.livevideowallpaper.wallpapermaker.bts4kwallpapers.UI;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.tasks.OnSuccessListener;

/**
 * One listener class serves two update callbacks. Kind 0 goes to
 * HomeActivity.startUpdateIfAvailable and any other value goes to
 * HomeActivity.resumeUpdateInProgress.
 */
public final class HomeUpdateSuccessListener implements OnSuccessListener<AppUpdateInfo> {
    public final int kind;
    public final HomeActivity activity;

    public HomeUpdateSuccessListener(HomeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onSuccess(AppUpdateInfo appUpdateInfo) {
        // The kind is fixed at construction, so each instance always routes to the same handler;
        // values such as 1 or -1 both take the default branch.
        switch (this.kind) {
            case 0:
                HomeActivity.startUpdateIfAvailable(activity, appUpdateInfo);
                return;
            default:
                HomeActivity.resumeUpdateInProgress(activity, appUpdateInfo);
                return;
        }
    }
}
