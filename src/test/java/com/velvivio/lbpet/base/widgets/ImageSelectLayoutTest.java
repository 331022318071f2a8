/*
 * Walks the image picking flow under Robolectric: a photo row is put in the shadow MediaStore, the
 * add cell of ImageSelectLayout starts ZcbMultiImageCropActivity for a result, the test clicks the
 * first grid cell and next, then feeds the picker's result back to the host. The layout must then
 * hold one URL naming the photo and have two child views.
 */
package com.velvivio.lbpet.base.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.velvivio.lbpet.base.R;
import com.velvivio.lbpet.base.widgets.imagepicker.ImageSelectLayout;
import com.velvivio.lbpet.base.widgets.imagepicker.ZcbMultiImageCropActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ImageSelectLayoutTest {

    @Test
    public void photoPickedInThePickerShowsInTheGrid() {
        ContentValues photo = new ContentValues();
        photo.put(MediaStore.MediaColumns.DISPLAY_NAME, "dog.jpg");
        photo.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        // The row must exist before the picker opens so its query finds the photo.
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photo);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ImageSelectLayout layout = new ImageSelectLayout(host);
        host.setContentView(layout);
        layout.setData(new ArrayList<>());

        layout.findViewById(R.id.llAdd).performClick();
        // Robolectric records startActivityForResult instead of launching, so the picker is built
        // by hand from the recorded intent.
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        ZcbMultiImageCropActivity picker = Robolectric.buildActivity(ZcbMultiImageCropActivity.class, started.intent).setup().get();
        // Idling runs work posted to the main thread, such as binding the queried photos into the
        // grid.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = picker.findViewById(R.id.mRecyclerView);
        // The grid creates no cells until measured and laid out, so getChildAt(0) needs this pass.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        grid.getChildAt(0).performClick();
        picker.findViewById(R.id.mTvNext).performClick();
        Intent result = shadowOf(picker).getResultIntent();
        // receiveResult delivers the picker's code and intent to the host as if the picker had
        // returned.
        shadowOf(host).receiveResult(started.intent, shadowOf(picker).getResultCode(), result);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, layout.getImageUrls().size());
        assertTrue(layout.getImageUrls().get(0), layout.getImageUrls().get(0).contains("/dog"));
        assertEquals(2, layout.getChildCount());
    }
}
