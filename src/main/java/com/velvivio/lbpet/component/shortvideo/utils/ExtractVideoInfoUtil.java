/*
 * Holds one MediaMetadataRetriever opened on a local file path when constructed. extractFrame and
 * getVideoDegree both read from it, and release must be called once the caller is done with it.
 */
package com.velvivio.lbpet.component.shortvideo.utils;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import java.io.File;

/**
 * Reads a local video's first frame and its rotation.
 */
public class ExtractVideoInfoUtil {

    private final MediaMetadataRetriever retriever;

    public ExtractVideoInfoUtil(String path) {
        // A missing or empty path fails before any retriever is made. If the retriever rejects the
        // file, it is released before the exception is passed on, so a failed constructor leaves
        // nothing open.
        if (TextUtils.isEmpty(path) || !new File(path).exists()) {
            throw new IllegalArgumentException("video file not found: " + path);
        }
        retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
        } catch (RuntimeException e) {
            release();
            throw e;
        }
    }

    /**
     * The first frame, or an empty 1x1 bitmap when none can be decoded.
     */
    public Bitmap extractFrame() {
        Bitmap bitmap = retriever.getFrameAtTime();
        return bitmap != null ? bitmap : Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
    }

    /**
     * Rotation in degrees (0, 90, 180 or 270).
     */
    public int getVideoDegree() {
        String degree = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
        try {
            // A missing rotation tag and a non-numeric one both read as 0.
            return degree == null ? 0 : Integer.parseInt(degree);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void release() {
        try {
            retriever.release();
        } catch (Exception ignored) {
        }
    }
}
