/*
 * Glide transformation that redraws the source at its own size inside a path whose four corners
 * each have their own radius, filling the path through a shader of the source with an anti-aliased
 * paint. The four radii make up a key string that drives equals, hashCode and the disk cache key.
 * Transforms with equal radii therefore share cached results, and transforms with different radii
 * don't.
 */
package com.velvivio.zcj_common_libs.widgets;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Rounds each corner by its own radius in pixels: top left, top right, bottom right, bottom left.
 */
public class CustomRoundCornerTransform extends BitmapTransformation {
    private static final String ID = "com.velvivio.zcj_common_libs.widgets.CustomRoundCornerTransform";
    private final float topLeft, topRight, bottomRight, bottomLeft;

    public CustomRoundCornerTransform(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap source, int outWidth, int outHeight) {
        // The output keeps the source size; outWidth and outHeight are not used.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        Path path = new Path();
        // addRoundRect takes x,y radius pairs clockwise from the top left. Each pair repeats one
        // value, so every corner is a circular arc.
        path.addRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()),
                new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft},
                Path.Direction.CW);
        canvas.drawPath(path, paint);
        return result;
    }

    private String key() {
        // Example: radii 8, 8, 0, 0 give the ID directly followed by "8.0,8.0,0.0,0.0", with no
        // separator between the ID and the first radius.
        return ID + topLeft + "," + topRight + "," + bottomRight + "," + bottomLeft;
    }

    @Override
    public boolean equals(Object o) {
        // Equality is by key, so a RoundCornerTransform with the same radii equals a
        // CustomRoundCornerTransform built from them.
        return o instanceof CustomRoundCornerTransform && ((CustomRoundCornerTransform) o).key().equals(key());
    }

    @Override
    public int hashCode() {
        return key().hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(key().getBytes(Charset.forName("UTF-8")));
    }
}
