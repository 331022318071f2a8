/*
 * Hands out picker builders with fixed presets and opens a full-screen preview of a list of
 * images. Each builder gets its own new presenter and freshly built mime-type sets.
 * initPickerBuilder and imagePick produce the same mixed image-and-video setup, while
 * initOnlyImagePickerBuild allows fewer items and images only. preview passes the list and the
 * start position to ImagePreviewActivity under two intent keys.
 */
package com.velvivio.lbpet.base.widgets.imagepicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;
import com.ypx.imagepicker.presenter.IPickerPresenter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class ImagePickerRouter {
    private static final String TAG = "ImagePicker";

    /**
     * Allows up to 6 items, 4 per row, and no camera tile. It accepts JPEG and PNG images plus
     * MPEG, MP4 and AVI videos lasting 5 to 120 seconds.
     */
    public static ZcbCropPickerBuilder initPickerBuilder() {
        IPickerPresenter presenter = new ZcbPickerPresenter();
        return new ZcbCropPickerBuilder(presenter)
                .setMaxCount(6)// 最大选择图片数量
                .showCamera(false)// 是否显示拍照
                .setColumnCount(4)// 每行显示个数
                .mimeTypes(getMimeTypes())// 显示的图片类型
                .setMaxVideoDuration(120000L)//毫秒时间
                .setMinVideoDuration(5000L);
    }

    /**
     * 初始化图片
     */
    public static ZcbCropPickerBuilder initOnlyImagePickerBuild() {
        IPickerPresenter presenter = new ZcbPickerPresenter();
        // The video limits are still set, but the mime set holds only JPEG and PNG.
        return new ZcbCropPickerBuilder(presenter)
                .setMaxCount(3)// 最大选择图片数量
                .showCamera(false)// 是否显示拍照
                .setColumnCount(4)// 每行显示个数
                .mimeTypes(getImageMimeTypes())// 显示的图片类型
                .setMaxVideoDuration(120000L)//毫秒时间
                .setMinVideoDuration(5000L);
    }

    public static ZcbCropPickerBuilder imagePick(Activity activity, OnImagePickCompleteListener2 listener) {
        IPickerPresenter presenter = new ZcbPickerPresenter();
        return new ZcbCropPickerBuilder(presenter)
                .setMaxCount(6)// 最大选择图片数量
                .showCamera(false)// 是否显示拍照
                .setColumnCount(4)// 每行显示个数
                .mimeTypes(getMimeTypes())// 显示的图片类型
                .setMaxVideoDuration(120000L)//毫秒时间
                .setMinVideoDuration(5000L);
    }

    /**
     * 显示的图片类型
     */
    public static Set<MimeType> getMimeTypes() {
        // Union of the image and video sets, built anew on each call.
        Set<MimeType> imageMimeTypes = new HashSet<>();
        imageMimeTypes.addAll(getImageMimeTypes());
        imageMimeTypes.addAll(getVideoMimeTypes());
        return imageMimeTypes;
    }

    /**
     * 显示视频类型
     */
    private static Set<MimeType> getVideoMimeTypes() {
        Set<MimeType> videoMimeTypes = new HashSet<>();
        videoMimeTypes.add(MimeType.MPEG);
        videoMimeTypes.add(MimeType.MP4);
        videoMimeTypes.add(MimeType.AVI);
        return videoMimeTypes;
    }

    /**
     * 显示图片类型
     */
    private static Set<MimeType> getImageMimeTypes() {
        Set<MimeType> imageMimeTypes = new HashSet<>();
        imageMimeTypes.add(MimeType.JPEG);
        imageMimeTypes.add(MimeType.PNG);
        return imageMimeTypes;
    }

    /**
     * position is 0-based, and the preview shows it as position + 1.
     */
    public static void preview(Context context, ArrayList<String> images, int position) {
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        // ArrayList is Serializable, so it goes in as a Serializable extra, which matches
        // getSerializableExtra on the receiving side.
        intent.putExtra("key_image_list", images);
        intent.putExtra("key_position", position);
        context.startActivity(intent);
    }
}
