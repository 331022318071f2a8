package com.velvivio.zcj_common_libs.video;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import java.io.ByteArrayOutputStream;

/**
 * The cover picture of a video: its first frame, as a bitmap or JPEG bytes.
 */
public class VideoFrameUtils {
    private static final VideoFrameUtils INSTANCE = new VideoFrameUtils();

    public static VideoFrameUtils getInstance() {
        return INSTANCE;
    }

    /** The frame at the start of the video file; null when it can't be read. */
    public Bitmap getFrame(String videoPath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            return retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /** JPEG bytes of the bitmap; null for no bitmap. */
    public byte[] toBytes(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
        return out.toByteArray();
    }
}
