/*
 * Shows one saved wallpaper from the file path passed in the launching intent, either as a looping
 * video or as an image, with a banner ad. onCreate wires every button. The image can be inserted
 * into MediaStore and offered to a "Set as" chooser, or shared through a FileProvider URI. A video
 * is copied to a fixed file in the app's files directory before ServiceWallpaper.ApplyWallpaper is
 * called. The AdView created in onCreate is paused, resumed and destroyed with the activity, and
 * the static myContext set there is what lets the static NotSupported show a toast.
 */
package com.evraria.btswallpaper.livevideowallpaper.wallpapermaker.bts4kwallpapers.UI;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.evraria.btswallpaper.livevideowallpaper.wallpapermaker.bts4kwallpapers.Ads.GoogleAdsManager;
import com.evraria.btswallpaper.livevideowallpaper.wallpapermaker.bts4kwallpapers.Application.MyApplication;
import com.evraria.btswallpaper.livevideowallpaper.wallpapermaker.bts4kwallpapers.R;
import com.evraria.btswallpaper.livevideowallpaper.wallpapermaker.bts4kwallpapers.Service.ServiceWallpaper;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdView;


import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public class SavedViewWallpaperActivity extends AppCompatActivity {
    private ImageView iv_wallpaper;
    private Button btn_share, btn_set,btn_set_video_wallpaper,btn_save_video_wallpaper;
    private String wallpaper,title;
    /**
     * Read from the isVideo extra; it stays false when the extras are absent, which keeps the
     * image layout visible.
     */
    private boolean isVideo;
    private AdView adView;
    private VideoView videoView;
    private RelativeLayout relativeLayout, layout_main,iv_layout,vv_layout;
    /**
     * Holds the last decoded image; the set-wallpaper handler tests it for null to detect a failed
     * decode.
     */
    private Bitmap bitmap;
    private ImageButton btn_back_img,btn_back_vid;
    /**
     * Set in onCreate so that the static NotSupported has a context for its toast. It holds the
     * application context, so no destroyed activity is kept.
     */
    public static Context myContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_saved_wallpaper);

        videoView=findViewById(R.id.video_view);
        vv_layout=findViewById(R.id.video_view_layout);
        iv_layout=findViewById(R.id.image_view_layout);

        myContext = getApplicationContext();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            wallpaper = bundle.getString("wallpaper_img_link");
            isVideo = bundle.getBoolean("isVideo");
        }
        // Only the video flag swaps the layouts, and the image layout is the default. The video
        // view and Glide are both still given the same path whichever mode is active.
        if(isVideo){
            iv_layout.setVisibility(View.GONE);
            vv_layout.setVisibility(View.VISIBLE);
        }
        Uri uri = Uri.parse(wallpaper);
        videoView.setVideoURI(uri);
        // setVideoURI prepares asynchronously, so looping and playback can only be switched on
        // once the player reports it is ready.
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setLooping(true);
                videoView.start();
            }
        });

        relativeLayout = findViewById(R.id.relative_layout);
        layout_main = findViewById(R.id.relative_layout_main);
        iv_wallpaper = findViewById(R.id.image_view_wallpaper);
        btn_share = findViewById(R.id.share_wallpaper);
        btn_set = findViewById(R.id.set_wallpaper);
        btn_set_video_wallpaper=findViewById(R.id.set_video_wallpaper);
        btn_save_video_wallpaper=findViewById(R.id.save_video_wall);
        RelativeLayout ad_container = findViewById(R.id.ad_container);
        btn_back_img = findViewById(R.id.back_btn_img_view);
        btn_back_vid = findViewById(R.id.back_btn_vid_view);
        adView = GoogleAdsManager.ShowBanner(this, ad_container);
        Glide.with(SavedViewWallpaperActivity.this).load(wallpaper).into(iv_wallpaper);

        // Fixed once per activity as the launch time in milliseconds, written as decimal digits.
        // Every MediaStore insert made from this screen therefore uses the same title.
        title= String.valueOf(System.currentTimeMillis());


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

        btn_set.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Here wallpaper is treated as a plain file path, not a URI; ARGB_8888 asks for
                // full colour depth when decoding.
                File wallpaperImg = null;
                if (wallpaper != null) {
                    wallpaperImg = new File(wallpaper);
                }
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                try (FileInputStream input = new FileInputStream(wallpaperImg)) {
                    bitmap = BitmapFactory.decodeStream(input, null, options);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // decodeStream returns null for data it cannot decode. In that case, or when the
                // file could not be opened, the user gets a toast and nothing is inserted.
                if (bitmap == null) {
                    Toast.makeText(SavedViewWallpaperActivity.this, "Wallpaper file not found", Toast.LENGTH_SHORT).show();
                    return;
                }

                Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                // The bitmap is inserted into the device's image store, and the returned content
                // URI string is what the chooser receives. The receiving app therefore gets a
                // MediaStore URI rather than the private file path.
                String path = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, title, null);

                Uri imageUri = Uri.parse(path);
                intent.setDataAndType(imageUri, "image/*");
                intent.putExtra("mimeType", "image/*");
                intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                // ACTION_ATTACH_DATA with an image type lets the user pick any app that accepts an
                // image to attach. The analytics event is sent after the chooser is launched.
                startActivity(Intent.createChooser(intent, "Set as:"));
                MyApplication.MyAppAnalytics("3d wallpaper","mainonlinebtn","premiumbutton");
            }
        });
        btn_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    Uri uri;
                    // From API 23 the file is exposed as a content URI through the FileProvider
                    // authority, with read permission granted to the receiver; older versions pass
                    // a file URI directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        File fileWithinMyDir = new File(wallpaper);
                        uri = FileProvider.getUriForFile(SavedViewWallpaperActivity.this, "com.evraria.btswallpaper.livevideowallpaper.wallpapermaker.bts4kwallpapers.fileprovider", fileWithinMyDir);
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    } else {
                        uri = Uri.fromFile(new File(wallpaper));
                    }
                    shareIntent.setType("image/*");
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    // Starting only when some app resolves the intent avoids
                    // ActivityNotFoundException. Any exception, such as FileProvider rejecting a
                    // path outside its configured roots, ends the share silently, and the
                    // analytics event after the try is still sent.
                    if (shareIntent.resolveActivity(getPackageManager()) != null) {
                        startActivity(shareIntent);
                    }
                } catch (Exception e) {
                }
                MyApplication.MyAppAnalytics("3d wallpaper","mainonlinebtn","premiumbutton");
            }
        });

        btn_set_video_wallpaper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The chosen video overwrites file.mp4 in the files directory before
                    // ApplyWallpaper runs. If the copy throws, ApplyWallpaper is skipped and only
                    // the stack trace is logged.
                    copyVideoFile(new File(wallpaper),new File(SavedViewWallpaperActivity.this.getFilesDir()+"/file.mp4"));
                    ServiceWallpaper.ApplyWallpaper(SavedViewWallpaperActivity.this);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                MyApplication.MyAppAnalytics("3d wallpaper","mainonlinebtn","premiumbutton");
            }
        });

    }

    /**
     * Static so it can be called without an activity reference; it relies on myContext, which
     * stays null until some instance has run onCreate.
     */
    public static void NotSupported() {
        Toast.makeText(myContext, "Your device not supported for videos", Toast.LENGTH_SHORT).show();
    }

    // Copies sourceFile to destFile through file channels; I/O errors are logged and rethrown
    public void copyVideoFile(File sourceFile,File destFile) throws IOException {
        FileInputStream fileInputStream = null;
        FileChannel inChannel = null;
        FileOutputStream fileOutputStream=null;
        FileChannel outChannel=null;
        try {
            fileInputStream = new FileInputStream(sourceFile);
            fileOutputStream=new FileOutputStream(destFile);
            inChannel = fileInputStream.getChannel();
            outChannel=fileOutputStream.getChannel();
            // A single transferTo from position 0 for the channel's full size. Opening the
            // FileOutputStream already truncated destFile, so a shorter video leaves no old
            // trailing bytes.
            inChannel.transferTo(0, inChannel.size(), outChannel);
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        } finally {
            // Close failures are only logged, so they never replace an IOException already being
            // rethrown from the copy.
            try {
                if (fileInputStream != null)
                    fileInputStream.close();
                if (inChannel != null)
                    inChannel.close();
                if (fileOutputStream != null)
                    fileOutputStream.close();
                if (outChannel != null)
                    outChannel.close();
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
        // The null check covers ShowBanner having returned no view; onPause and onResume guard the
        // same way before touching the ad.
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
