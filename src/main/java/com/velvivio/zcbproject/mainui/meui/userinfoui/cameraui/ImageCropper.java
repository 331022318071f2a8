/*
 * Collects camera settings through chained setters and then launches MyCameraActivity3 with them
 * as intent extras, so the call order is of, then any setters, then start. Settings that are never
 * set go out as their defaults: a null photo name, ratio 1 and zero margins.
 */
package com.velvivio.zcbproject.mainui.meui.userinfoui.cameraui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * 打开带裁剪框的拍照界面 MyCameraActivity3
 */
public class ImageCropper {
    private final Uri outputUri;
    private String photoName;
    private float viewRatio = 1;
    private int marginByWidth;
    private int marginByHeight;

    private ImageCropper(Uri outputUri) {
        this.outputUri = outputUri;
    }

    public static ImageCropper of(Uri outputUri) {
        return new ImageCropper(outputUri);
    }

    public ImageCropper setPhotoName(String photoName) {
        this.photoName = photoName;
        return this;
    }

    public ImageCropper setViewRatio(float viewRatio) {
        this.viewRatio = viewRatio;
        return this;
    }

    public ImageCropper setMargin(int marginByWidth, int marginByHeight) {
        this.marginByWidth = marginByWidth;
        this.marginByHeight = marginByHeight;
        return this;
    }

    /**
     * Each setting travels under its field's name as the extra key, so the receiving screen must
     * read those same keys. Setter calls made after start do not change an intent already sent.
     */
    public void start(Activity activity) {
        Intent intent = new Intent(activity, MyCameraActivity3.class);
        intent.putExtra("outputUri", outputUri);
        intent.putExtra("photoName", photoName);
        intent.putExtra("viewRatio", viewRatio);
        intent.putExtra("marginByWidth", marginByWidth);
        intent.putExtra("marginByHeight", marginByHeight);
        activity.startActivity(intent);
    }
}
