// Stand-in for LanSoEditor com.lansosdk.videoeditor.MediaInfo: a video file's size, read with android.media.MediaMetadataRetriever.
package com.lansosdk.videoeditor;

import android.media.MediaMetadataRetriever;

public class MediaInfo {
    private final String filePath;
    private int width;
    private int height;

    public MediaInfo(String filePath) {
        this.filePath = filePath;
    }

    /** Reads the file; false when it holds no readable video. */
    public boolean prepare() {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(filePath);
            String w = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String h = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            if (w == null || h == null) {
                return false;
            }
            width = Integer.parseInt(w);
            height = Integer.parseInt(h);
            return width > 0 && height > 0;
        } catch (RuntimeException e) {
            return false;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
