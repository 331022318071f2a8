/*
 * Returns a file's length scaled to bytes, KB, MB or GB by powers of 1024.
 */
package com.velvivio.zcbproject.common.utils;

import java.io.File;

/**
 * 文件大小，sizeType：1 B、2 KB、3 MB、4 GB
 */
public class FileSizeUtils {
    public static final int SIZETYPE_B = 1;
    public static final int SIZETYPE_KB = 2;
    public static final int SIZETYPE_MB = 3;
    public static final int SIZETYPE_GB = 4;

    /**
     * The size is 0 for a null path, a missing file or a directory, and is then divided per
     * sizeType; 1536 bytes with SIZETYPE_KB gives 1.5, and any unknown type returns plain bytes.
     */
    public static double getFileSize(String filePath, int sizeType) {
        File file = filePath == null ? null : new File(filePath);
        long size = file != null && file.isFile() ? file.length() : 0;
        switch (sizeType) {
            case SIZETYPE_KB:
                return size / 1024d;
            case SIZETYPE_MB:
                return size / (1024d * 1024d);
            case SIZETYPE_GB:
                return size / (1024d * 1024d * 1024d);
            default:
                return size;
        }
    }
}
