/*
 * Walks the two licence steps. The first screen shows a materials prompt and its next button
 * starts LicenceActivity2. On the second screen the next button, with the promise box unchecked,
 * shows a toast and starts nothing. Once the box is checked, the same button opens
 * PetOwnerInfoActivity with licence_type 1. The second step is built from the very intent the
 * first one started, so any extras it carries pass along.
 */
package com.velvivio.zcbproject.mainui.licenceui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.mainui.meui.userinfoui.PetOwnerInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LicenceTest {

    @Test
    public void theLicenceStepsListTheMaterialsAndNeedThePromiseAgreed() throws Exception {
        // An empty Bundle is passed as extras, so the first step starts with no values set.
        LicenceActivity1 first = Robolectric.buildActivity(LicenceActivity1.class, new Intent().putExtras(new android.os.Bundle())).setup().get();
        assertTrue(((TextView) first.findViewById(R.id.tv_show)).getText().toString().startsWith("请准备以下材料"));
        first.findViewById(R.id.btn_ready_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent toSecond = shadowOf(first).getNextStartedActivity();
        assertEquals(LicenceActivity2.class.getName(), toSecond.getComponent().getClassName());

        LicenceActivity2 second = Robolectric.buildActivity(LicenceActivity2.class, toSecond).setup().get();
        second.findViewById(R.id.btn_ready_next1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请同意协议内容", ShadowToast.getTextOfLatestToast());
        // A null next intent shows that the refused click launched nothing.
        assertNull(shadowOf(second).getNextStartedActivity());

        // More than a second passes between the two clicks of btn_ready_next1.
        Thread.sleep(1100);
        ((CheckBox) second.findViewById(R.id.cb_check)).setChecked(true);
        second.findViewById(R.id.btn_ready_next1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent toOwner = shadowOf(second).getNextStartedActivity();
        assertEquals(PetOwnerInfoActivity.class.getName(), toOwner.getComponent().getClassName());
        // licence_type 1 is expected even though the first intent carried no extras.
        assertEquals(1, toOwner.getIntExtra("licence_type", 0));
    }
}
