/*
 * Skips cropping: onStartCrop copies the source image's bytes to destinationUri, then reports back
 * to the fragment the way a crop screen would. The report is always posted to the main thread, so
 * the fragment's onActivityResult runs after onStartCrop has returned.
 */
package com.ixvera.base.widget.selectorimage;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FileIOUtils;
import com.luck.picture.lib.config.Crop;
import com.luck.picture.lib.engine.CropFileEngine;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * PictureSelector crop engine without a crop screen: the picked image is copied unchanged to the
 * crop destination and handed back as the crop result.
 */
public class ImageCropEngine implements CropFileEngine {

    @Override
    public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
        // Stays null unless the copy succeeds; a null result selects the error code below.
        Intent result = null;
        try (InputStream in = fragment.requireContext().getContentResolver().openInputStream(srcUri)) {
            if (FileIOUtils.writeFileFromIS(destinationUri.getPath(), in)) {
                result = new Intent().putExtra(MediaStore.EXTRA_OUTPUT, destinationUri);
            }
        } catch (IOException ignored) {
        }
        Intent data = result;
        // Either RESULT_OK with EXTRA_OUTPUT set, or Crop.RESULT_CROP_ERROR with no intent when
        // opening or writing failed.
        int code = result != null ? Activity.RESULT_OK : Crop.RESULT_CROP_ERROR;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                fragment.onActivityResult(requestCode, code, data);
            }
        });
    }
}
