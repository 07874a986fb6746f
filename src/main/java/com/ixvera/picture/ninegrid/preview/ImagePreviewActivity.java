/*
 * Reads the image list and start index from the Intent and shows one full-screen ImageView per
 * image in a ViewPager2. A one-based position label is kept in step with the current page.
 */
package com.ixvera.picture.ninegrid.preview;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.ixvera.aidoctor.base.R;
import com.ixvera.picture.ninegrid.ImageInfo;

import java.util.List;

/**
 * Full-screen pager over the "IMAGE_INFO" list, opened at "CURRENT_ITEM". Tapping an image closes
 * it.
 */
public class ImagePreviewActivity extends AppCompatActivity {
    private List<ImageInfo> imageInfo;
    private TextView tvPager;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_preview);
        // Required extra: it must be a Serializable list of ImageInfo, because without it
        // imageInfo is null and every size() call below throws.
        imageInfo = (List<ImageInfo>) getIntent().getSerializableExtra("IMAGE_INFO");
        int currentItem = getIntent().getIntExtra("CURRENT_ITEM", 0);
        tvPager = findViewById(R.id.tv_pager);
        ViewPager2 viewPager = findViewById(R.id.vp_image);
        viewPager.setAdapter(new ImageAdapter());
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Positions are zero-based and the label is one-based, so position 2 of 5 shows
                // "3/5".
                tvPager.setText((position + 1) + "/" + imageInfo.size());
            }
        });
        // Jumps without animation; ViewPager2 clamps an index that is past the end.
        viewPager.setCurrentItem(currentItem, false);
        // Set directly as well, because opening at index 0, which is already the current item,
        // fires no page-change callback.
        tvPager.setText((currentItem + 1) + "/" + imageInfo.size());
    }

    private class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each page is a bare ImageView filling the pager. Binding casts itemView back to
            // ImageView, so the holder needs no fields.
            ImageView imageView = new ImageView(parent.getContext());
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            return new RecyclerView.ViewHolder(imageView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // fitCenter shows the whole image inside the page without cropping.
            Glide.with(holder.itemView).load(imageInfo.get(position).getBigImageUrl()).fitCenter().into((ImageView) holder.itemView);
        }

        @Override
        public int getItemCount() {
            return imageInfo.size();
        }
    }
}
