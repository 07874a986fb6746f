/*
 * Builds one center-cropped ImageView per URL, up to nine, in a three-column SquareGridLayout with
 * 4 dp gaps, loading each through Glide with optional rounded corners. Each click passes the
 * tapped index and the stored URL list to the listener. setRadius and setOnImageLoaderListener
 * only store values; the radius is read when setUrlList loads images.
 */
package com.ixvera.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of up to nine images, three to a row. Tapping an image reports its position and the
 * whole list to the ImageLoaderListener.
 */
public class NineGridTestLayout extends SquareGridLayout {
    private static final int MAX_COUNT = 9;

    /**
     * Corner radius in dp, converted with the parent's density at load time; it must be set before
     * setUrlList, because existing images are not reloaded when it changes.
     */
    private int radius;
    private List<String> urlList = new ArrayList<>();
    private ImageLoaderListener listener;

    public NineGridTestLayout(Context context) {
        this(context, null);
    }

    public NineGridTestLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 3, 4);
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setOnImageLoaderListener(ImageLoaderListener listener) {
        this.listener = listener;
    }

    public void setUrlList(List<String> urls) {
        // The list is kept by reference, so the listener receives the caller's list, including
        // entries past the nine shown.
        urlList = urls;
        removeAllViews();
        // Every call removes all child views and rebuilds the grid; e.g. 12 URLs give nine images,
        // while clicks still report all 12.
        for (int i = 0; i < Math.min(urls.size(), MAX_COUNT); i++) {
            // The index is copied to a final local so each click listener captures its own
            // position.
            final int position = i;
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onLoadImgList(position, urlList);
                    }
                }
            });
            addView(imageView);
            if (radius > 0) {
                // CenterCrop runs before RoundedCorners, so the corners are cut from the already
                // cropped image.
                Glide.with(this).load(urls.get(i)).transform(new CenterCrop(), new RoundedCorners((int) (radius * density))).into(imageView);
            } else {
                Glide.with(this).load(urls.get(i)).centerCrop().into(imageView);
            }
        }
    }

    public interface ImageLoaderListener {
        void onLoadImgList(int position, List<String> list);
    }
}
