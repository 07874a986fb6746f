/*
 * Keeps the picked images in selectList and rebuilds every cell from it in refresh. refresh runs
 * after each change: setOther, setMaxPhoto, clearAll, setSelectList, setStringList and each
 * delete. PictureSelector results come back through onActivityResult, which converts them and
 * appends them through setSelectList and its maxPhoto cap.
 */
package com.ixvera.picture.selectgvimage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.ixvera.base.widget.SquareGridLayout;
import com.ixvera.base.widget.selectorimage.GlideEngine;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of picked images, four to a row, followed by an add cell while fewer than maxPhoto are
 * picked. The add cell opens PictureSelector on the host Activity under requestCode; the host
 * forwards its onActivityResult here. With setOther(true) the add cell is reported to the
 * OnItemClick listener instead, and the host picks and calls setSelectList itself.
 */
public class CustomSelectImageView extends SquareGridLayout {

    /**
     * Insertion order is display order; listeners get copies, never this list.
     */
    private final List<UpdatePhotoInfo> selectList = new ArrayList<>();
    /**
     * Must match the code the host passes to onActivityResult; defaults to 0.
     */
    private int requestCode;
    private boolean camera = true;
    private boolean other;
    /**
     * Lowering this below the current count keeps the existing images and only hides the add cell.
     */
    private int maxPhoto = 9;
    private OnItemClick onItemClick;

    public CustomSelectImageView(Context context) {
        this(context, null);
    }

    public CustomSelectImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 4, 8);
        refresh();
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public void setCamera(boolean camera) {
        this.camera = camera;
    }

    public void setOther(boolean other) {
        this.other = other;
        refresh();
    }

    public void setMaxPhoto(int maxPhoto) {
        this.maxPhoto = maxPhoto;
        refresh();
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public void clearAll() {
        selectList.clear();
        refresh();
    }

    public List<String> getSelectsImageList() {
        List<String> paths = new ArrayList<>();
        for (UpdatePhotoInfo info : selectList) {
            paths.add(info.localPath);
        }
        return paths;
    }

    public List<UpdatePhotoInfo> getSelectImageList() {
        // Returns a copy, so callers can change it without affecting the grid.
        return new ArrayList<>(selectList);
    }

    public void setSelectList(List<UpdatePhotoInfo> list) {
        // Appends rather than replaces, and stops adding once maxPhoto is reached: with 7 of 9
        // picked, a list of 4 adds the first 2 and drops the rest.
        for (UpdatePhotoInfo info : list) {
            if (selectList.size() < maxPhoto) {
                selectList.add(info);
            }
        }
        refresh();
    }

    public void setStringList(List<String> list) {
        // Replaces the whole selection; empty paths are skipped and at most maxPhoto are kept.
        selectList.clear();
        for (String path : list) {
            if (!path.isEmpty() && selectList.size() < maxPhoto) {
                UpdatePhotoInfo info = new UpdatePhotoInfo();
                info.localPath = path;
                selectList.add(info);
            }
        }
        refresh();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Ignores other request codes, cancels and missing data, so several grids can share one
        // host Activity when each has its own code.
        if (requestCode != this.requestCode || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        List<UpdatePhotoInfo> images = new ArrayList<>();
        for (LocalMedia media : PictureSelector.obtainSelectorList(data)) {
            UpdatePhotoInfo info = new UpdatePhotoInfo();
            // Prefers the cropped file, then the compressed one, then the original path.
            if (media.isCut()) {
                info.localPath = media.getCutPath();
            } else if (media.isCompressed()) {
                info.localPath = media.getCompressPath();
            } else {
                info.localPath = media.getRealPath();
            }
            images.add(info);
        }
        setSelectList(images);
    }

    private void refresh() {
        // Rebuilds all cells from scratch, so each cell's captured position always matches its
        // index in selectList.
        removeAllViews();
        for (int i = 0; i < selectList.size(); i++) {
            final int position = i;
            FrameLayout cell = new FrameLayout(getContext());
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(imageView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            Glide.with(this).load(selectList.get(i).localPath).centerCrop().into(imageView);
            cell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClick != null) {
                        // Tapping a picked image reports its index and a copy of the selection.
                        onItemClick.onClick(position, getSelectImageList());
                    }
                }
            });
            // With other set, no delete badge is shown and the host manages the list.
            if (!other) {
                TextView delete = new TextView(getContext());
                delete.setText("删除");
                delete.setTextSize(10);
                delete.setTextColor(Color.WHITE);
                delete.setBackgroundColor(Color.parseColor("#80000000"));
                delete.setPadding((int) (4 * density), (int) (2 * density), (int) (4 * density), (int) (2 * density));
                delete.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removing by the captured index is valid because refresh rebuilds every
                        // cell and renumbers those after it.
                        selectList.remove(position);
                        refresh();
                    }
                });
                // The badge sits in the cell's top end corner.
                cell.addView(delete, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            }
            addView(cell);
        }
        // The add cell appears only while the count is below maxPhoto, so a full grid offers no
        // way to add.
        if (selectList.size() < maxPhoto) {
            TextView add = new TextView(getContext());
            add.setText("添加图片");
            add.setTextSize(12);
            add.setTextColor(Color.parseColor("#999999"));
            add.setGravity(Gravity.CENTER);
            add.setBackgroundColor(Color.parseColor("#F5F5F5"));
            add.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (other) {
                        if (onItemClick != null) {
                            // Reports position selectList.size(), one past the last image, so the
                            // listener can tell the add cell from an image.
                            onItemClick.onClick(selectList.size(), getSelectImageList());
                        }
                    } else {
                        pickImages();
                    }
                }
            });
            addView(add);
        }
    }

    /**
     * Only the remaining room may be picked: with maxPhoto 9 and 3 already picked, up to 6 more.
     * camera decides whether the camera entry is shown.
     */
    private void pickImages() {
        Activity activity = ActivityUtils.getActivityByContext(getContext());
        PictureSelector.create((Context) activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(maxPhoto - selectList.size())
                .isDisplayCamera(camera)
                .forResult(requestCode);
    }

    public interface OnItemClick {
        void onClick(int position, List<UpdatePhotoInfo> selectList);
    }
}
