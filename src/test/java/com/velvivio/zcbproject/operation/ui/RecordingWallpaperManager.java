package com.velvivio.zcbproject.operation.ui;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import java.io.InputStream;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Keeps the wallpaper the app sets (Robolectric's own shadow needs a newer SDK than the one run here). */
@Implements(WallpaperManager.class)
public class RecordingWallpaperManager {
    static Bitmap home;

    @Implementation
    protected int setStream(InputStream data, Rect visibleCropHint, boolean allowBackup, int which) {
        home = BitmapFactory.decodeStream(data);
        return 1;
    }

    @Implementation
    protected WallpaperInfo getWallpaperInfo() {
        return null;
    }
}
