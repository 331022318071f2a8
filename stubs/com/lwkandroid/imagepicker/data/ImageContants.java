// Stand-in for lwkandroid ImagePicker 1.x com.lwkandroid.imagepicker.data.ImageContants: the default cache folder.
package com.lwkandroid.imagepicker.data;

import android.os.Environment;

public class ImageContants {
    public static final String DEF_CACHE_PATH =
            Environment.getExternalStorageDirectory().getAbsolutePath() + "/ImagePicker/";
}
