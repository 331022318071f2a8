/*
 * Lets the user take a photo or record a video with the device's camera app and returns the file
 * path to the caller. Both output files are named in onCreate under the external cache dir.
 * capture hands one of them to the camera through a FileProvider URI, and onActivityResult maps
 * the outcome to result codes 101, 102 or 103.
 */
package com.velvivio.zcbproject.mainui.petshowui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 拍照或录像，结果码 101 图片(path)，102 视频(path 封面, videoUrl)，103 相机不可用
 */
public class CameraActivity extends AppCompatActivity {
    private static final int REQUEST_PICTURE = 1;
    private static final int REQUEST_VIDEO = 2;
    private File pictureFile;
    private File videoFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Button picture = new Button(this);
        picture.setText("拍照");
        // The lambda reads pictureFile at click time. Clicks only arrive after onCreate has
        // returned and assigned the field below, so the later assignment is in time.
        picture.setOnClickListener(v -> capture(MediaStore.ACTION_IMAGE_CAPTURE, pictureFile, REQUEST_PICTURE));
        Button video = new Button(this);
        video.setText("录像");
        video.setOnClickListener(v -> capture(MediaStore.ACTION_VIDEO_CAPTURE, videoFile, REQUEST_VIDEO));
        root.addView(picture);
        root.addView(video);
        setContentView(root);
        // One timestamp names both files, e.g. picture_123.jpg and video_123.mp4.
        long time = System.currentTimeMillis();
        pictureFile = new File(getExternalCacheDir(), "picture_" + time + ".jpg");
        videoFile = new File(getExternalCacheDir(), "video_" + time + ".mp4");
    }

    private void capture(String action, File output, int requestCode) {
        Intent intent = new Intent(action);
        // The authority must match a FileProvider declared by the app whose paths cover the
        // external cache dir.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", output));
        try {
            startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException | SecurityException e) {
            // When no camera app can handle the intent or permission is refused, the screen ends
            // with code 103 and no data.
            setResult(103);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture sets no result and keeps this screen open, so the user can choose
        // again.
        if (resultCode != RESULT_OK) {
            return;
        }
        Intent result = new Intent();
        if (requestCode == REQUEST_PICTURE) {
            result.putExtra("path", pictureFile.getAbsolutePath());
            setResult(101, result);
        } else if (requestCode == REQUEST_VIDEO) {
            result.putExtra("path", saveCover(videoFile));
            result.putExtra("videoUrl", videoFile.getAbsolutePath());
            setResult(102, result);
        }
        // A RESULT_OK reply for any other request code still finishes, leaving the default
        // RESULT_CANCELED.
        finish();
    }

    private String saveCover(File video) {
        // The cover sits beside the video with ".jpg" appended, e.g. video_123.mp4 gives
        // video_123.mp4.jpg.
        File cover = new File(getExternalCacheDir(), video.getName() + ".jpg");
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(video.getAbsolutePath());
            // With no time given, the retriever picks a representative frame. It returns null when
            // no frame can be decoded.
            Bitmap frame = retriever.getFrameAtTime();
            if (frame != null) {
                try (FileOutputStream out = new FileOutputStream(cover)) {
                    frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
            } else {
                return "";
            }
        } catch (RuntimeException | IOException e) {
            // A decode or write failure yields an empty path instead of a cover. release still
            // runs in finally, and any failure it raises is ignored.
            return "";
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        return cover.getAbsolutePath();
    }
}
