/*
 * Loads images into ImageViews with Glide through one shared instance. Almost every method
 * forwards to one of three core loads: loadImage for a plain url, loadImage with a placeholder, or
 * loadRoundedImage with a radius in dp. display with a resId loads a drawable resource instead.
 * Each request is bound to the given context through Glide.with, and no state is kept here.
 */
package com.velvivio.zcbproject.common.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * 图片加载（Glide）
 */
public class ImageLoader {
    private static final ImageLoader instance = new ImageLoader();

    public static ImageLoader getInstance() {
        return instance;
    }

    public void loadImage(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * The same resource shows while loading and when the load fails.
     */
    public void loadImage(Context context, ImageView imageView, String url, int placeholder) {
        Glide.with(context).load(url).apply(new RequestOptions().placeholder(placeholder).error(placeholder)).into(imageView);
    }

    /** radius 为 dp 圆角 */
    public void loadImage(Context context, ImageView imageView, float radius, String url) {
        loadRoundedImage(context, imageView, radius, url);
    }

    public void display(Context context, ImageView imageView, String url) {
        loadImage(context, imageView, url);
    }

    /**
     * Loads a drawable resource id rather than a url.
     */
    public void display(Context context, ImageView imageView, int resId) {
        Glide.with(context).load(resId).into(imageView);
    }

    /**
     * These rounded variants differ only in name; each passes the dp radius on to
     * loadRoundedImage.
     */
    public void display(Context context, ImageView imageView, float radius, String url) {
        loadRoundedImage(context, imageView, radius, url);
    }

    public void displayRoundImage(Context context, ImageView imageView, float radius, String url) {
        loadRoundedImage(context, imageView, radius, url);
    }

    public void displayRoundedImage(Context context, ImageView imageView, float radius, String url) {
        loadRoundedImage(context, imageView, radius, url);
    }

    public void loadRoundImage(Context context, ImageView imageView, float radius, String url) {
        loadRoundedImage(context, imageView, radius, url);
    }

    public void loadRoundedImage(Context context, ImageView imageView, float radius, String url) {
        // Converts dp to px by screen density; for example, radius 8 at density 2 gives 16 px. The
        // floor of 1 keeps RoundedCorners from getting 0 or less, which it refuses.
        int px = Math.max(1, (int) (radius * context.getResources().getDisplayMetrics().density));
        // CenterCrop runs first, so the corners are rounded on the already cropped frame.
        Glide.with(context).load(url).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(px))).into(imageView);
    }
    /**
     * From here on each name only forwards to the plain loadImage, with no transform or
     * placeholder.
     */
    public void displayImage(Context context, ImageView imageView, String url) {
        loadImage(context, imageView, url);
    }

    public void load(Context context, ImageView imageView, String url) {
        loadImage(context, imageView, url);
    }

    public void loadAvatar(Context context, ImageView imageView, String url) {
        loadImage(context, imageView, url);
    }

    public void loadCoverImage(Context context, ImageView imageView, String url) {
        loadImage(context, imageView, url);
    }

    public void loadHeadImage(Context context, ImageView imageView, String url) {
        loadImage(context, imageView, url);
    }

    public void displayHeadImage(Context context, ImageView imageView, String url) {
        loadImage(context, imageView, url);
    }

    public void displayCircle(Context context, ImageView imageView, String url) {
        loadImage(context, imageView, url);
    }

    public void loadCircleImage(Context context, ImageView imageView, String url) {
        loadImage(context, imageView, url);
    }

    public void loadCommentAvatar(Context context, ImageView imageView, String url) {
        loadImage(context, imageView, url);
    }

    public void loadPhoto(Context context, ImageView imageView, String url) {
        loadImage(context, imageView, url);
    }

    public void loadRemoteImage(Context context, ImageView imageView, String url) {
        loadImage(context, imageView, url);
    }

    public void loadThumbnail(Context context, ImageView imageView, String url) {
        loadImage(context, imageView, url);
    }
}
