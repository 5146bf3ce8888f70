/*
 * Shows one wallpaper passed in through the intent extras and lets the user download it into the
 * app's private files directory and then apply it. When type is "premium" the wallpaper is a
 * looping streamed video; otherwise it is an image loaded with Picasso. Saving goes through an ad
 * step: an interstitial, or for videos a rewarded ad with an interstitial fallback, is shown
 * first, and DownloadWallpaper starts when the ad is dismissed or at once if no ad is loaded. The
 * DownloadWallpaper task streams the link into a file made by createImageFile, keeps it in
 * mlocalFile, and on success swaps the save buttons for set buttons. Whether a wallpaper is
 * already saved is decided by scanning the files directory for a non-empty .jpg or .mp4 whose name
 * contains the wallpaper name, so the set buttons depend on the naming done in createImageFile.
 */
package com.evraria.btswallpaper.livevideowallpaper.wallpapermaker.bts4kwallpapers.UI;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.evraria.btswallpaper.livevideowallpaper.wallpapermaker.bts4kwallpapers.Ads.GoogleAdsManager;
import com.evraria.btswallpaper.livevideowallpaper.wallpapermaker.bts4kwallpapers.Application.MyApplication;
import com.evraria.btswallpaper.livevideowallpaper.wallpapermaker.bts4kwallpapers.R;
import com.evraria.btswallpaper.livevideowallpaper.wallpapermaker.bts4kwallpapers.Service.ServiceWallpaper;
import com.evraria.btswallpaper.livevideowallpaper.wallpapermaker.bts4kwallpapers.databinding.ActivityViewAnimeWallpaperBinding;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.squareup.picasso.Picasso;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.channels.FileChannel;

/**
 * Activity state lives in fields shared by onCreate's click handlers and the DownloadWallpaper
 * task, whose onPostExecute runs on the main thread and updates the same views.
 */
public class PreViewWallActivity extends AppCompatActivity {


    private RelativeLayout main_relative_layout;
    private LinearLayout linearLayout;
    private RelativeLayout relativeLayout;
    private ImageView img_wallpaper,gifImageView ;
    private Button btn_save,btn_set,btn_save_vid,btn_set_vid;
    /**
     * link, name and type come from the intent extras. name is both the prefix of the saved file
     * and the search key for the is-downloaded checks, and type "premium" selects the video path
     * throughout. title is set only in the image branch of onCreate.
     */
    private String link,name,title,type;
    private RelativeLayout rev_vv_layout,rev_layout;
    private VideoView videolayout;
    private ProgressBar progressBar,progressBar1;
    private ProgressDialog progressDialog;
    private Button no_btn, yes_btn ,watch_btn,watch_later_btn;
    public Context context;
    private TextView Loading;
    /**
     * Set by doInBackground to the new download target, and by isVideoWallpaperAlreadyDownloaded
     * to the matching saved video. The set-video handler reads it only after that call.
     */
    private File mlocalFile = null;
    private ImageButton btn_back_vid,btn_back_img;


    /**
     * Both ad references are fetched again from GoogleAdsManager on every tap, so a null here
     * means no ad was ready at that moment.
     */
    private InterstitialAd mInterstitialAd;
    private RewardedAd mRewardedAd;
    /**
     * View binding for the layout; every view field is taken from it in onCreate.
     */
    private ActivityViewAnimeWallpaperBinding binding;
    private AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
           // The binding must be inflated and set as content before any view fields are read from
           // it.
           binding = ActivityViewAnimeWallpaperBinding.inflate(getLayoutInflater());
           setContentView(binding.getRoot());

        main_relative_layout =  binding.mainRelativeLayoutOnlineWallpaper;
        linearLayout = binding.linearLayoutMain;
        img_wallpaper = binding.imageViewOnlineWallpaper;
        btn_save = binding.saveOnlineWallpaper;
        relativeLayout = binding.relativeLayout;
        progressBar = binding.progressBarHomeMain;
        progressBar1 = binding.loadingGif;
        rev_vv_layout = binding.videoViewLayout;
        rev_layout = binding.imageViewLayout;
        videolayout = binding.videoView;
        btn_set = binding.setOnlineWallpaper;
        btn_save_vid = binding.saveVideoWall;
        btn_set_vid = binding.setVideoWall;
        Loading = binding.loading;
        btn_back_img = binding.backBtnImgView;
        btn_back_vid = binding.backBtnVidView;



        Bundle extras = getIntent().getExtras();
        // Both set buttons start hidden and are shown only once a download is found on disk or
        // completes.
        btn_set.setVisibility(View.GONE);
        btn_set_vid.setVisibility(View.GONE);


        // With no extras, link, name and type stay null.
        if (extras != null) {
            link = extras.getString("wallpaper_img_link");
            name = extras.getString("name");
            type = extras.getString("type");
        }


        // Only a saved .jpg is looked for, so this swap of save for set applies to image
        // wallpapers.
        if (isAlreadyDownloaded(name)){
            btn_save.setVisibility(View.GONE);
            btn_set.setVisibility(View.VISIBLE);
        }

        // Premium entries are treated as video: the image area is hidden and the video is streamed
        // straight from link. A white background and a spinner cover the view until playback is
        // ready.
        if (link != null && type.equals("premium")){
            rev_layout.setVisibility(View.GONE);
            rev_vv_layout.setVisibility(View.VISIBLE);
            videolayout.setBackgroundColor(Color.WHITE);
            progressBar1.setVisibility(View.VISIBLE);


            Uri uri = Uri.parse(link);
            videolayout.setVideoURI(uri);
            // onPrepared fires once the stream can play, and only then is the loading UI removed.
            videolayout.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.setLooping(true);
                    videolayout.start();
                    progressBar1.setVisibility(View.GONE);
                    Loading.setVisibility(View.GONE);
                    // The background is made transparent again so the video frames show instead of
                    // the white cover.
                    videolayout.setBackgroundColor(Color.TRANSPARENT);

                }
            });


        }else {

            rev_layout.setVisibility(View.VISIBLE);
            rev_vv_layout.setVisibility(View.GONE);
            Picasso.get().load(link).placeholder(R.drawable.loading).into(img_wallpaper);
            // The current time in milliseconds, a 13-digit count as a string, gives a unique title
            // for the MediaStore entry made when the image is set.
            title =  String.valueOf(System.currentTimeMillis());
        }


        // Both back buttons go through onBackPressed, so they act like the system back key.
        btn_back_vid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        btn_back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });





        // The activity is kept as a Context so inner listeners can cast it back to Activity when
        // showing ads.
        context = PreViewWallActivity.this;
        //download_wallpaper
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If an interstitial is ready, the download waits for its dismiss callback;
                // otherwise it starts at once. Either way a new interstitial is requested so the
                // next tap may have one.
                mInterstitialAd  = GoogleAdsManager.GetInterstitial();
                if (mInterstitialAd != null) {
                    mInterstitialAd.show((Activity) context);
                    // The callback is attached right after show; it acts only on dismissal, which
                    // happens later when the user closes the ad.
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();
                            DownloadWallpaper();
                            GoogleAdsManager.LoadInterstitial(context);
                        }
                    });
                } else {
                    DownloadWallpaper();
                    GoogleAdsManager.LoadInterstitial(context);
                }
                // Logs the tap with the same labels whichever branch ran.
                MyApplication.MyAppAnalytics("3d wallpaper","mainonlinebtn","premiumbutton");
            }
        });

        //set_wallpaper
        btn_set.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    // Setting needs a saved .jpg, but the bitmap used is the one currently shown
                    // in the ImageView, not the saved file.
                    if (isAlreadyDownloaded(name)){
                        // If the shown drawable is not a BitmapDrawable, the cast throws and the
                        // catch below shows the failure toast.
                        Bitmap mBitmap = ((BitmapDrawable) img_wallpaper.getDrawable()).getBitmap();
                        if (mBitmap != null){
                            Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                            mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                            // insertImage writes the bitmap into the shared image collection and
                            // returns its content URI as a string, which the chooser intent
                            // carries on. If it returns null, Uri.parse throws and the catch
                            // reports failure.
                            String path = MediaStore.Images.Media.insertImage(getContentResolver(), mBitmap, title, null);
                            intent.setDataAndType(Uri.parse(path), "image/*");
                            intent.putExtra("mimeType", "image/*");
                            intent.addFlags ( Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION );
                            startActivity(Intent.createChooser(intent, "Set as:"));
                        }
                    }else {
                        Toast.makeText(PreViewWallActivity.this, "First download wallpaper", Toast.LENGTH_SHORT).show();
                    }


                }catch (Exception e){
                    Toast.makeText(PreViewWallActivity.this, "Could not set wallpaper", Toast.LENGTH_SHORT).show();
                }
                MyApplication.MyAppAnalytics("3d wallpaper","mainonlinebtn","premiumbutton");
            }
        });


        btn_save_vid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Playback pauses while the ad choice dialog is up.
                videolayout.pause();
                AlertDialog.Builder builder = new AlertDialog.Builder(PreViewWallActivity.this);
                // The dialog offers watch now or watch later. Both lead to the same chain:
                // rewarded ad, then interstitial, then direct download.
                View view =  getLayoutInflater().inflate(R.layout.alert_dialog,null);
                watch_btn = view.findViewById(R.id.watch);
                watch_later_btn = view.findViewById(R.id.watch_later);
                no_btn = findViewById(R.id.no_watch);
                yes_btn = findViewById(R.id.yes_close);
                builder.setView(view);
                AlertDialog dialog = builder.create();
                // A transparent window background lets the custom layout's own shape show instead
                // of the default dialog frame.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();
                watch_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                     dialog.dismiss();
                     // The order of preference is a loaded rewarded ad, then an interstitial, then
                     // an immediate download. The earned-reward listener is empty, so the download
                     // is tied to the ad's dismissal, not to the reward.
                     mRewardedAd = GoogleAdsManager.getRewardedAd();
                        mInterstitialAd  = GoogleAdsManager.GetInterstitial();
                        if (mRewardedAd != null) {
                            mRewardedAd.show((Activity) context, new OnUserEarnedRewardListener() {
                                @Override
                                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {

                                }
                            });
                            mRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    super.onAdDismissedFullScreenContent();
                                    DownloadWallpaper();
                                    // Each ad type reloads only itself after it is used.
                                    GoogleAdsManager.loadRewardedAds(context);
                                }
                            });
                        }else if (mInterstitialAd != null){
                            mInterstitialAd.show((Activity) context);
                            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    super.onAdDismissedFullScreenContent();
                                    DownloadWallpaper();
                                    GoogleAdsManager.LoadInterstitial(context);
                                }
                            });
                        }else {
                            // With no ad available, the download starts directly and a rewarded ad
                            // is requested for next time.
                            DownloadWallpaper();
                            GoogleAdsManager.loadRewardedAds(context);
                        }

                    }
                });

                watch_later_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The first dialog is dismissed before a second confirmation dialog is
                        // built from its own layout. Its no button only closes it, and yes runs
                        // the same ad chain as watch.
                        dialog.dismiss();
                        AlertDialog.Builder builder = new AlertDialog.Builder(PreViewWallActivity.this);
                        View view1 =  getLayoutInflater().inflate(R.layout.alert_dialog_watch_later,null);
                        no_btn = view1.findViewById(R.id.no_watch);
                        yes_btn = view1.findViewById(R.id.yes_close);
                        builder.setView(view1);
                        AlertDialog dialog1 = builder.create();
                        dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog1.show();
                        no_btn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog1.dismiss();
                            }
                        });
                        yes_btn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog1.dismiss();
                                mRewardedAd = GoogleAdsManager.getRewardedAd();
                                mInterstitialAd  = GoogleAdsManager.GetInterstitial();
                                if (mRewardedAd != null) {
                                    mRewardedAd.show((Activity) context, new OnUserEarnedRewardListener() {
                                        @Override
                                        public void onUserEarnedReward(@NonNull RewardItem rewardItem) {

                                        }
                                    });
                                    mRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                        @Override
                                        public void onAdDismissedFullScreenContent() {
                                            super.onAdDismissedFullScreenContent();
                                            DownloadWallpaper();
                                            GoogleAdsManager.loadRewardedAds(context);
                                        }
                                    });
                                }else if (mInterstitialAd != null){
                                    mInterstitialAd.show((Activity) context);
                                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                        @Override
                                        public void onAdDismissedFullScreenContent() {
                                            super.onAdDismissedFullScreenContent();
                                            DownloadWallpaper();
                                            GoogleAdsManager.LoadInterstitial(context);
                                        }
                                    });
                                }else {
                                    DownloadWallpaper();
                                    GoogleAdsManager.loadRewardedAds(context);
                                }
                            }
                        });

                    }
                });

            }
        });





        //set_video_wallpaper
        btn_set_vid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // isVideoWallpaperAlreadyDownloaded also points mlocalFile at the matching file,
                // so it must run before mlocalFile is used below. When it returns false, nothing
                // is applied.
                if (isVideoWallpaperAlreadyDownloaded(name)){

                    Uri myUri = Uri.fromFile(mlocalFile);
                    if (myUri != null && "file".equalsIgnoreCase(myUri.getScheme())){
                        try {
                            // The service plays a fixed files/file.mp4, so each apply overwrites
                            // that one file with the chosen video. copyVideoFile rethrows on
                            // failure, so ApplyWallpaper is skipped when the copy fails.
                            copyVideoFile(mlocalFile,new File(getFilesDir()+"/file.mp4"));
                            ServiceWallpaper.ApplyWallpaper(PreViewWallActivity.this);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }else {
                        try {
                            copyVideoFile(mlocalFile,new File(getFilesDir()+"/file.mp4"));
                            ServiceWallpaper.ApplyWallpaper(PreViewWallActivity.this);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                }




                MyApplication.MyAppAnalytics("3d wallpaper","mainonlinebtn","premiumbutton");

            }
        });




        //Banner Ad
        adView  = GoogleAdsManager.ShowBanner(this,binding.adContainer);

    }

    //create image file
    private File createImageFile() throws IOException {
        // Downloads go to app-private internal storage, the same directory both is-downloaded
        // checks scan.
        File storageDir = getFilesDir();
        File image = null;
        // createTempFile puts a random number between prefix and suffix, so name "rose" gives
        // something like rose1234567890.jpg: the name stays unique and still contains the
        // wallpaper name. It needs a prefix of at least three characters and throws otherwise,
        // which doInBackground catches as a failed download.
        if(type.equals("premium")) {
            image = File.createTempFile(name, ".mp4", storageDir);
        }else {
            image = File.createTempFile(name, ".jpg", storageDir);
        }
        return image;
    }

    //check if wallpaper is already downloaded or not
    private boolean isAlreadyDownloaded(String fileName) {
        // listFiles returns null if the directory cannot be listed; that case and an empty
        // directory both mean not downloaded.
        File[] listFile = getFilesDir().listFiles();
        if (listFile != null && listFile.length > 0) {
            for (int i = 0; i <= listFile.length - 1; i++) {
                // Zero-length files are skipped, so an empty file left by a failed write does not
                // count.
                if (listFile[i].length() > 0) {
                    if (listFile[i].getAbsolutePath().endsWith(".jpg")) {
                        // Matching is by substring, so name "rose" matches rose123.jpg and any
                        // other .jpg whose name includes "rose".
                        if (listFile[i].getName().contains(fileName)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    //check if video wallpaper is already downloaded or not
    private boolean isVideoWallpaperAlreadyDownloaded(String fileName) {
        // Same scan as isAlreadyDownloaded but for .mp4. It also stores the match in mlocalFile
        // for the caller.
        File[] listFile = getFilesDir().listFiles();
        if (listFile != null && listFile.length>0){
            for (int i =0;i<= listFile.length-1;i++){
                if (listFile[i].length()>0){
                    if (listFile[i].getAbsolutePath().endsWith(".mp4")){
                        if (listFile[i].getName().contains(fileName)){
                            // The first match in listing order wins, and listFiles gives no
                            // guaranteed order.
                            mlocalFile = listFile[i];
                            return  true;
                        }
                    }
                }
            }
        }
        return false;
    }








    //method to download wallpaper
    public void DownloadWallpaper(){
        // A new spinner dialog that cannot be cancelled covers the screen while the task runs.
        // onPostExecute dismisses it on both success and failure.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");
        progressDialog.setTitle("Downloading Wallpaper");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();
        progressDialog.setCancelable(false);
        // Each call starts a new task instance, since an AsyncTask can execute only once.
        new DownloadWallpaper().execute(link);

    }



    //download wallpaper
    @SuppressLint("StaticFieldLeak")
    public class DownloadWallpaper extends AsyncTask<String, String, String> {

        /**
         * Runs off the main thread and touches no views. It returns the saved path or null, and
         * onPostExecute uses that to choose between success and failure.
         */
        @Override
        public String doInBackground(String... f_url) {
            int count;
            InputStream input = null;
            OutputStream output = null;
            File target = null;
            try {
                URL url = new URL(f_url[0]);
                URLConnection connection = url.openConnection();
                connection.connect();
                // Bytes are read through an 8 KB buffered stream and copied in 1 KB chunks.
                input = new BufferedInputStream(url.openStream(), 8192);
                // The target is kept in a local as well as in mlocalFile, so the catch can delete
                // exactly the file this run created.
                mlocalFile = target = createImageFile();
                output = new FileOutputStream(mlocalFile);
                // read returns how many bytes it filled, so each pass writes only that count. A
                // final read of 300 bytes writes just 300, and -1 ends the loop.
                byte data[] = new byte[1024];
                while ((count = input.read(data)) != -1) {
                    // writing data to file
                    output.write(data, 0, count);
                }
                // flushing output
                output.flush();
                // closing streams
                output.close();
                input.close();
                // The path is returned only after both streams close without error. The finally
                // closes them again, which has no effect on streams already closed.
                return mlocalFile.getAbsolutePath();

            } catch (Exception e) {
                Log.e("Error: ", String.valueOf(e.getMessage()));
                // A partial file would pass as downloaded, so it is removed.
                if (target != null) {
                    target.delete();
                }
            } finally {
                try {
                    if (output != null) {
                        output.close();
                    }
                    if (input != null) {
                        input.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // Reached only through the catch, signalling failure.
            return null;
        }

        /**
         * file_url is the downloaded file's path, or null when doInBackground caught an exception
         * and removed what it had written.
         */
        @Override
        public void onPostExecute(String file_url) {
         // On failure the buttons stay as they were, so the user can try again.
         if (file_url == null) {
             progressDialog.dismiss();
             Toast.makeText(PreViewWallActivity.this, "Download failed", Toast.LENGTH_SHORT).show();
             return;
         }
         Toast.makeText(PreViewWallActivity.this, "Download complete", Toast.LENGTH_SHORT).show();
         // Both pairs of buttons are switched whatever the type; the hidden layout keeps the other
         // pair out of view.
         btn_save_vid.setVisibility(View.GONE);
         btn_save.setVisibility(View.GONE);
         btn_set.setVisibility(View.VISIBLE);
         btn_set_vid.setVisibility(View.VISIBLE);


            // For video, the preview switches from the remote stream to the downloaded local file,
            // which loops like the stream did.
            if (type.equals("premium")){
                rev_layout.setVisibility(View.GONE);
                rev_vv_layout.setVisibility(View.VISIBLE);
                progressDialog.dismiss();
                // Plays the local file only if it is still recorded and present on disk.
                if (mlocalFile != null && mlocalFile.exists()) {
                    videolayout.setVideoPath(mlocalFile.getAbsolutePath());
                    videolayout.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            mp.setLooping(true);
                            videolayout.start();
                        }
                    });
                }
            }else {
                progressDialog.dismiss();
            }
        }
    }



    //copy the downloaded video to files/file.mp4, which the wallpaper service plays
    public void copyVideoFile(File source, File destination) throws IOException {
        FileChannel in = null;
        FileChannel out = null;
        FileInputStream inputStream = null;
        FileOutputStream outputStream = null;
        try {
            inputStream = new FileInputStream(source);
            outputStream = new FileOutputStream(destination);
            in = inputStream.getChannel();
            out = outputStream.getChannel();
            // transferTo copies from position 0 for the whole source size without a user buffer.
            // The FileOutputStream opened above has already emptied any earlier file.mp4.
            in.transferTo(0, in.size(), out);
        } catch (IOException e) {
            e.printStackTrace();
            // Rethrown so that the caller does not apply a missing or partial file.mp4.
            throw e;
        } finally {
            // Streams and their channels are closed here whether the copy succeeded or threw;
            // errors while closing are only logged.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (in != null) {
                    in.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }



    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The banner is paused, resumed and destroyed in step with the activity, and the null
        // check covers ShowBanner returning no view.
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
}
