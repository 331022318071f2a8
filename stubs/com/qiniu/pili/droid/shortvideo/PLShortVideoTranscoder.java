// Stand-in for Qiniu PLShortVideo com.qiniu.pili.droid.shortvideo.PLShortVideoTranscoder: the transcoding engine is not available here, so transcode() refuses (returns false).
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;

public class PLShortVideoTranscoder {
    private final String srcFilePath;
    private final String dstFilePath;

    public PLShortVideoTranscoder(Context context, String srcFilePath, String dstFilePath) {
        this.srcFilePath = srcFilePath;
        this.dstFilePath = dstFilePath;
    }

    /** Returns false: no transcode is started and the listener is not called. */
    public boolean transcode(int width, int height, int bitrate, int rotateDegrees, boolean reverse,
                             PLVideoSaveListener listener) {
        return false;
    }

    public void cancelTranscode() {
    }
}
