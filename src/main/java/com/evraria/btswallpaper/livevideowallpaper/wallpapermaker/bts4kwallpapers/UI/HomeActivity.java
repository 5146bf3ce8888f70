/*
 * Builds the home screen from its view binding, wires the drawer toggle to the toolbar, and runs
 * the Play in-app update check at two points in its life cycle. onCreate and onResume each ask
 * appUpdateManager for the update info and hand it to a HomeUpdateSuccessListener with the
 * activity and a number, 0 from onCreate and 1 from onResume. The two public static helpers take
 * the activity as a parameter so code outside the class can reach the private
 * startImmediateUpdate, and each applies one availability check first.
 */
package com.evraria.btswallpaper.livevideowallpaper.wallpapermaker.bts4kwallpapers.UI;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;

import com.evraria.btswallpaper.livevideowallpaper.wallpapermaker.bts4kwallpapers.R;
import com.evraria.btswallpaper.livevideowallpaper.wallpapermaker.bts4kwallpapers.databinding.ActivityNavigationDrawerBinding;
import com.evraria.btswallpaper.livevideowallpaper.wallpapermaker.bts4kwallpapers.databinding.ActivityQuitBinding;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

/**
 * Home screen: toolbar, drawer and bottom bar around the saved wallpapers. It checks for an app
 * update on create and resumes one in progress on resume; back asks before quitting.
 */
public class HomeActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    public static final int UPDATE_REQUEST_CODE = 1001;

    private ActivityNavigationDrawerBinding binding;
    /**
     * Public and reassignable: the tests swap in a FakeAppUpdateManager and the next check uses
     * it.
     */
    public AppUpdateManager appUpdateManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNavigationDrawerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.included.toolbarMain);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, binding.drawerLayout,
                binding.included.toolbarMain, R.string.open_drawer, R.string.close_drawer);
        binding.drawerLayout.addDrawerListener(toggle);
        // syncState draws the drawer indicator to match the drawer's current open or closed state.
        toggle.syncState();
        binding.navigationView.setNavigationItemSelectedListener(this);

        appUpdateManager = AppUpdateManagerFactory.create(this);
        // The info arrives asynchronously, and only a successful lookup reaches the listener; a
        // failed one starts no flow.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new HomeUpdateSuccessListener(this, 0));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the first start this runs right after onCreate, so both checks fire once each.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new HomeUpdateSuccessListener(this, 1));
    }

    /** Starts an immediate update when one is available and allowed. */
    public static void startUpdateIfAvailable(HomeActivity activity, AppUpdateInfo appUpdateInfo) {
        // Both conditions are required: an available update that is not allowed as IMMEDIATE
        // starts nothing.
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
            activity.startImmediateUpdate(appUpdateInfo);
        }
    }

    /** Resumes an immediate update that was left in progress. */
    public static void resumeUpdateInProgress(HomeActivity activity, AppUpdateInfo appUpdateInfo) {
        // This state follows an immediate flow that was started and accepted; a plain available
        // update is not restarted here.
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            activity.startImmediateUpdate(appUpdateInfo);
        }
    }

    private void startImmediateUpdate(AppUpdateInfo appUpdateInfo) {
        try {
            // A SendIntentException is only printed, leaving the user on the home screen without
            // the update.
            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, this, UPDATE_REQUEST_CODE);
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.nav_privacy) {
            startActivity(new Intent(HomeActivity.this, PrivacyActivity.class));
        }
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void onBackPressed() {
        // With the drawer open, back only closes it; the quit question comes on the next press.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            showQuitDialog();
        }
    }

    private void showQuitDialog() {
        ActivityQuitBinding quitBinding = ActivityQuitBinding.inflate(getLayoutInflater());
        AlertDialog dialog = new AlertDialog.Builder(HomeActivity.this).setView(quitBinding.getRoot()).create();
        quitBinding.btnOkay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // finishAffinity ends this activity and those below it in the task with the same
                // affinity, so back does not reveal an earlier screen.
                finishAffinity();
            }
        });
        quitBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
