/*
 * Opens the picture viewer with three names and a picked index of 1, then checks that the pager
 * holds three pages and starts on index 1 and that the counter reads "2/3". Moving the pager to
 * index 2 and idling the main looper must turn the counter to "3/3", so the counter is the
 * zero-based position plus one over the list size.
 */
package com.velvivio.zcbproject.mainui.imgui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import android.support.v4.view.ViewPager;

import com.velvivio.lbpet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ShowImgListTest {

    @Test
    public void theViewerPagesThePicturesHandedInFromThePickedOne() {
        ArrayList<String> pictures = new ArrayList<>(Arrays.asList("f-1", "f-2", "f-3"));
        ShowImgListActivity activity = Robolectric.buildActivity(ShowImgListActivity.class,
                new Intent().putExtra("img_select_no", 1).putExtra("img_list", pictures)).setup().get();
        ViewPager pager = activity.findViewById(R.id.img_viewpager);
        TextView count = activity.findViewById(R.id.tv_img_nums);
        assertEquals(3, pager.getAdapter().getCount());
        // img_select_no is used as the zero-based pager index, so 1 selects "f-2".
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/3", count.getText().toString());

        pager.setCurrentItem(2);
        // Idling lets the page change reach the listener that rewrites the counter before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3/3", count.getText().toString());
    }
}
