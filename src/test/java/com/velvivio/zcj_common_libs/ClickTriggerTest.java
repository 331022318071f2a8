/*
 * Checks that clickWithTrigger with a 300 ms interval drops a tap that arrives within the interval
 * of the previous accepted tap and accepts one that arrives after it.
 */
package com.velvivio.zcj_common_libs;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.velvivio.zcj_common_libs.common.extensions.ViewExtensionsKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClickTriggerTest {
    private int clicks;

    @Test
    public void aSecondTapWithinTheIntervalIsIgnored() throws InterruptedException {
        View button = new View(Robolectric.buildActivity(Activity.class).setup().get());
        ViewExtensionsKt.clickWithTrigger(button, 300, v -> {
            clicks++;
            // The listener is a Kotlin function returning Unit, so Java code has to return null
            // from it.
            return null;
        });
        button.performClick();
        // The second tap comes straight after the first, within 300 ms, so it is ignored and the
        // count stays 1.
        button.performClick();
        assertEquals(1, clicks);
        // Sleeping 350 ms, past the 300 ms interval, lets the next tap through. This waits in real
        // time, so it slows the test.
        Thread.sleep(350);
        button.performClick();
        assertEquals(2, clicks);
    }
}
