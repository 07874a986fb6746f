/*
 * Wraps each URL in an ImageInfo and opens ImagePreviewActivity at the given position. The top
 * activity launches it when one exists; otherwise the application context from Utils.getApp does.
 */
package com.ixvera.base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.ixvera.picture.ninegrid.ImageInfo;
import com.ixvera.picture.ninegrid.preview.ImagePreviewActivity;

import java.util.ArrayList;
import java.util.List;

public class ImageShowUtils {

    public static void showImage(List<String> urls, int position) {
        ArrayList<ImageInfo> info = new ArrayList<>();
        for (String url : urls) {
            ImageInfo imageInfo = new ImageInfo();
            imageInfo.setBigImageUrl(url);
            info.add(imageInfo);
        }
        Activity activity = ActivityUtils.getTopActivity();
        Context context = activity != null ? activity : Utils.getApp();
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        intent.putExtra("IMAGE_INFO", info);
        intent.putExtra("CURRENT_ITEM", position);
        // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK, so the
        // flag is added only on the application-context fallback.
        if (activity == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
