package com.velvivio.zcbproject.operation.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.velvivio.zcbproject.operation.R;
import com.velvivio.zcbproject.operation.ui.content.TrimVideoActivity;
import com.ypx.imagepicker.bean.ImageItem;

import java.io.Serializable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContentScreensTest {

    @Test
    public void trimScreenHandsThePickedVideoBack() {
        ImageItem video = new ImageItem();
        video.path = "/sdcard/DCIM/walk.mp4";
        TrimVideoActivity activity = Robolectric.buildActivity(TrimVideoActivity.class,
                new Intent().putExtra("video_path", (Serializable) video)).setup().get();
        activity.findViewById(R.id.tv_right).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        ImageItem back = (ImageItem) shadowOf(activity).getResultIntent().getSerializableExtra("key_data");
        assertEquals("/sdcard/DCIM/walk.mp4", back.path);
    }
}
