/*
 * Forwards picture loads to the GlideUtils instance through one shared loader; the many public
 * names are aliases over just three GlideUtils calls. Plain loads go to loadNormalImg, with or
 * without a placeholder resource, rounded loads pass the radius to loadRoundCornerImg, and avatar
 * loads go to loadUserHead. The arguments pass through unchanged, so the context, view and path
 * rules are those of GlideUtils.
 */
package com.velvivio.zcj_common_libs.utils;

import android.content.Context;
import android.widget.ImageView;

/**
 * Picture loading of the registration screens, done by GlideUtils. A path may be a URL, a file
 * path or a resource id; radius is in dp.
 */
public class ImageLoader {
    /**
     * Created with the class, so getInstance needs no locking and every caller shares this object,
     * which holds no fields.
     */
    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    /**
     * Looks up GlideUtils on each call rather than keeping it in a field.
     */
    private GlideUtils glide() {
        return GlideUtils.getInstances();
    }

    public void load(Context context, ImageView view, Object path) {
        glide().loadNormalImg(context, view, path);
    }

    public void load(Context context, ImageView view, float radius, Object path) {
        glide().loadRoundCornerImg(context, view, radius, path);
    }

    public void loadImage(Context context, ImageView view, Object path) {
        glide().loadNormalImg(context, view, path);
    }

    public void loadImage(Context context, ImageView view, Object path, int placeholder) {
        glide().loadNormalImg(context, view, path, placeholder);
    }

    public void loadImageWithPlaceholder(Context context, ImageView view, Object path, int placeholder) {
        glide().loadNormalImg(context, view, path, placeholder);
    }

    public void display(Context context, ImageView view, Object path, int placeholder) {
        glide().loadNormalImg(context, view, path, placeholder);
    }

    public void loadPhoto(Context context, ImageView view, Object path) {
        glide().loadNormalImg(context, view, path);
    }

    public void loadAvatar(Context context, ImageView view, Object path) {
        glide().loadUserHead(context, view, path);
    }

    public void loadHead(Context context, ImageView view, Object path) {
        glide().loadUserHead(context, view, path);
    }

    public void loadHeadImage(Context context, ImageView view, Object path) {
        glide().loadUserHead(context, view, path);
    }

    /**
     * Passes radius to the round-corner call, like loadRoundImage; no separate circle crop is made
     * here.
     */
    public void loadCircleImage(Context context, ImageView view, float radius, Object path) {
        glide().loadRoundCornerImg(context, view, radius, path);
    }

    public void loadRoundImage(Context context, ImageView view, float radius, Object path) {
        glide().loadRoundCornerImg(context, view, radius, path);
    }

    public void loadRounded(Context context, ImageView view, float radius, Object path) {
        glide().loadRoundCornerImg(context, view, radius, path);
    }

    public void loadRoundedImage(Context context, ImageView view, float radius, Object path) {
        glide().loadRoundCornerImg(context, view, radius, path);
    }
}
