/*
 * Reads every video row from the device's external media store into a list of VideoBean objects,
 * newest first by date added. Each bean holds the file path, the bucket (album) name and the
 * duration. The constructor keeps the Context, and getVideos uses its content resolver to run a
 * fresh query on each call, returning a new list every time.
 */
package com.velvivio.zcbproject.common.media;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;

/**
 * 读取媒体库里的视频：路径、相册名、时长
 */
public class VideoLoader {
    private final Context context;

    public VideoLoader(Context context) {
        this.context = context;
    }

    public List<VideoBean> getVideos() {
        List<VideoBean> videos = new ArrayList<>();
        String[] projection = {MediaStore.Video.Media.DATA, MediaStore.Video.Media.BUCKET_DISPLAY_NAME, MediaStore.Video.Media.DURATION};
        // try-with-resources closes the cursor once the loop ends. If query returns null, the loop
        // guard skips reading and the method returns an empty list.
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection,
                null, null, MediaStore.Video.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                VideoBean bean = new VideoBean();
                // Indexes 0, 1 and 2 follow the order of the projection array, so reordering that
                // array means changing these indexes too.
                bean.setPath(cursor.getString(0));
                bean.setAlbum(cursor.getString(1));
                bean.setDuration(cursor.getLong(2));
                videos.add(bean);
            }
        }
        return videos;
    }
}
