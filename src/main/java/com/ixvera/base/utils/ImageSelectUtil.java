/*
 * Opens PictureSelector to take a photo or pick one gallery image, and turns the selector's result
 * Intent into UpdatePhotoInfo entries. The caller passes a requestCode to selectImg and later
 * hands the Intent from its result callback to parseData.
 */
package com.ixvera.base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ixvera.base.widget.selectorimage.GlideEngine;
import com.ixvera.base.widget.selectorimage.UpdatePhotoInfo;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

public class ImageSelectUtil {

    public static void selectImg(Activity activity, boolean isCamera, int requestCode, int aspectX, int aspectY) {
        if (isCamera) {
            // The camera path sets no image engine and uses forResultActivity, while the gallery
            // path below sets the Glide engine and limits the pick to a single image.
            PictureSelector.create(activity)
                    .openCamera(SelectMimeType.ofImage())
                    .forResultActivity(requestCode);
        } else {
            PictureSelector.create(activity)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setSelectionMode(SelectModeConfig.SINGLE)
                    .setMaxSelectNum(1)
                    .forResult(requestCode);
        }
    }

    public static ArrayList<UpdatePhotoInfo> parseData(Context context, Intent data) {
        ArrayList<UpdatePhotoInfo> list = new ArrayList<>();
        // A null Intent yields an empty list rather than null, so callers can iterate the result
        // directly.
        if (data == null) {
            return list;
        }
        for (LocalMedia media : PictureSelector.obtainSelectorList(data)) {
            UpdatePhotoInfo info = new UpdatePhotoInfo();
            info.localPath = media.getRealPath();
            // getSize is in bytes, so integer division keeps whole kilobytes; e.g. 1,500 bytes
            // becomes 1.
            info.photoSize = media.getSize() / 1024;
            list.add(info);
        }
        return list;
    }
}
