/*
 * Renders the drawable through a BitmapShader as a circle inside the padding, scaled so the image
 * covers the content box and centered. Drawables that are not bitmaps are first drawn into a new
 * bitmap at their intrinsic size. The paint and matrix are reused across draws, while a new shader
 * is built on each draw.
 */
package com.ixvera.base.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView that draws its picture center-cropped into a circle.
 */
public class CircleImageView extends AppCompatImageView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix shaderMatrix = new Matrix();

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        Bitmap bitmap = getBitmap(width, height);
        if (bitmap == null) {
            return;
        }
        // The larger ratio makes the bitmap cover the box; e.g. a 200x100 bitmap in a 100x100 box
        // scales by 1.0, then shifts -50 px in x to center it.
        float scale = Math.max((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        shaderMatrix.setScale(scale, scale);
        shaderMatrix.postTranslate(getPaddingLeft() + (width - bitmap.getWidth() * scale) / 2f,
                getPaddingTop() + (height - bitmap.getHeight() * scale) / 2f);
        // CLAMP repeats edge pixels past the bitmap, which only shows if the scaled image does not
        // cover the circle.
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shader.setLocalMatrix(shaderMatrix);
        paint.setShader(shader);
        // The radius is half the shorter side, so a non-square box shows a centered circle with
        // blank space along the longer axis.
        canvas.drawCircle(getPaddingLeft() + width / 2f, getPaddingTop() + height / 2f, Math.min(width, height) / 2f, paint);
    }

    private Bitmap getBitmap(int width, int height) {
        Drawable drawable = getDrawable();
        // A box with no width or height returns null here, so no zero-sized bitmap is created and
        // onDraw draws nothing.
        if (drawable == null || width <= 0 || height <= 0) {
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables with no intrinsic size, such as a plain color, are rendered at the content
        // size instead.
        int w = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : width;
        int h = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : height;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // The bounds are saved and restored so drawing into the temporary bitmap does not move
        // where the drawable is drawn elsewhere.
        Rect bounds = drawable.copyBounds();
        drawable.setBounds(0, 0, w, h);
        drawable.draw(new Canvas(bitmap));
        drawable.setBounds(bounds);
        return bitmap;
    }
}
