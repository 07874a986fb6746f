/*
 * Static helpers that load images from a URL into an ImageView through Glide. Glide.with(context)
 * ties each request to that context's lifecycle.
 */
package com.ixvera.base.imageload;

import android.content.Context;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class ImageLoader {

    public static void loadNetImage(Context context, String url, int placeholder, ImageView imageView) {
        // The same placeholder shows while loading and again if the load fails.
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    public static void loadNetImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void displayCircle(Context context, ImageView imageView, String url, int placeholder) {
        // circleCrop crops the bitmap to a circle. The placeholder is shown as given.
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).circleCrop().into(imageView);
    }

    public static void displayCircle(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).circleCrop().into(imageView);
    }

    public static void displayRound(Context context, ImageView imageView, String url, int radius) {
        // The radius is in dp, so 8 becomes 16 px on a density-2 screen. CenterCrop runs before
        // RoundedCorners, so the corners are cut on the already cropped image.
        Glide.with(context).load(url).transform(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(radius))).into(imageView);
    }
}
