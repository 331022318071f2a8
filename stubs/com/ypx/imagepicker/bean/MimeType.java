// Stand-in for YImagePicker 3.x com.ypx.imagepicker.bean.MimeType: the media types a picker shows.
package com.ypx.imagepicker.bean;

import java.util.EnumSet;
import java.util.Set;

/**
 * Lists fewer types than the library's enum, which also has GIF.
 */
public enum MimeType {
    JPEG("image/jpeg"),
    PNG("image/png"),
    MPEG("video/mpeg"),
    MP4("video/mp4"),
    AVI("video/avi");

    private final String mMimeTypeName;

    MimeType(String mimeTypeName) {
        mMimeTypeName = mimeTypeName;
    }

    public String getMimeTypeName() {
        return mMimeTypeName;
    }

    public static Set<MimeType> ofImage() {
        return EnumSet.of(JPEG, PNG);
    }

    public static Set<MimeType> ofVideo() {
        return EnumSet.of(MPEG, MP4, AVI);
    }
}
