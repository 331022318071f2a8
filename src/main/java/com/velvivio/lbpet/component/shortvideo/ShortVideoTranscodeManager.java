/*
 * Factory returning a new TranscoderMediaCodec on each call, bound to the given source and
 * destination paths.
 */
package com.velvivio.lbpet.component.shortvideo;

import android.content.Context;

public class ShortVideoTranscodeManager {

    public static Transcoder getInstantce(Context context, String srcFilepath, String dstFilePath){
        return new TranscoderMediaCodec(srcFilepath, dstFilePath);
    }
}
