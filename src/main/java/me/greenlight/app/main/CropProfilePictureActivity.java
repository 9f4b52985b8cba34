/*
 * Screen that lets the user crop an image whose Uri arrives as the launching Intent's data.
 * onCreate binds the views and loads the image with Picasso into the CropView, skipping the memory
 * cache. Tapping the submit button writes the crop as a JPEG in the cache directory. The activity
 * then finishes with the file path in a result extra, or with RESULT_CANCELED if cropping fails.
 */
package me.greenlight.app.main;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lyft.android.scissors.CropView;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.concurrent.ExecutionException;

import me.greenlight.R;
import me.greenlight.app.base.UIActivity;

public class CropProfilePictureActivity extends UIActivity {

    /**
     * Request code that callers can pass when they start this screen for a result.
     */
    public static final int CROP_PHOTO_REQUEST = 300;
    /**
     * Extra key under which the result Intent carries the path of the cropped file.
     */
    public static final String EXTRA_RETURN_FILE_PATH = "EXTRA_RETURN_FILE_PATH";

    @BindView(R.id.crop_view)
    CropView cropView;

    @BindView(R.id.submit_fab)
    FloatingActionButton pickButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop_profile_pic);
        // Binding has to follow setContentView, so that the bound views already exist in the
        // layout.
        ButterKnife.bind(this);

        // Set Title
        onUpdateTitle("Crop and center your photo");

        Uri cropImageUri = getIntent().getData();

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        // The image is bounded to a square twice the screen width; a 1080 px wide screen gives
        // 2160×2160. centerInside scales it down, keeping its aspect ratio. NO_CACHE and NO_STORE
        // skip reading from and writing to Picasso's memory cache.
        Picasso.get().load(cropImageUri)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .resize(outMetrics.widthPixels * 2, outMetrics.widthPixels * 2)
                .centerInside()
                .into(cropView);
    }

    // Events
    @OnClick(R.id.submit_fab)
    public void onSubmitClicked() {
        // The file name is fixed, so each crop overwrites the previous one.
        File out = new File(getCacheDir(), "cropped.jpg");

        try {
            // get() blocks until the JPEG, at full quality 100, has been written. The result path
            // is set only after the file exists.
            cropView.extensions().crop()
                    .quality(100)
                    .format(Bitmap.CompressFormat.JPEG)
                    .into(out)
                    .get();
        } catch (InterruptedException | ExecutionException e) {
            // On interruption or a failed crop, the activity ends with RESULT_CANCELED and no path
            // extra.
            setResult(Activity.RESULT_CANCELED);
            finish();
            return;
        }

        Intent returnIntent = new Intent();
        returnIntent.putExtra(EXTRA_RETURN_FILE_PATH, out.getPath());
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    @Override
    public void onPhotoSuccess(File photoFile) {
        return;
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        return;
    }
}
