// Stand-in for LanSoEditor com.lansosdk.videoeditor.LanSongFileUtil: file helpers.
package com.lansosdk.videoeditor;

import java.io.File;

public class LanSongFileUtil {

    public static void deleteFile(String path) {
        if (path != null) {
            File file = new File(path);
            if (file.exists()) {
                file.delete();
            }
        }
    }
}
