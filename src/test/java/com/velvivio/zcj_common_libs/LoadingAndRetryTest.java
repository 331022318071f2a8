/*
 * Checks the state switching of LoadingAndRetryManager on an activity whose content is one
 * TextView. The retry view arrives through the listener's setRetryEvent callback, and the test
 * counts taps on it. Calling showLoading, showRetry and showContent in turn changes which of the
 * content and retry views are visible.
 */
package com.velvivio.zcj_common_libs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.velvivio.zcj_common_libs.widgets.retryview.LoadingAndRetryManager;
import com.velvivio.zcj_common_libs.widgets.retryview.OnLoadingAndRetryListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoadingAndRetryTest {
    /**
     * Set only when the manager calls setRetryEvent. The assertions later dereference it, so the
     * callback must have happened by showRetry.
     */
    private View retry;
    private int retries;

    @Test
    public void aFailedLoadShowsRetryAndATapRetries() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextView content = new TextView(activity);
        // The content view is installed before generate, which is passed the activity.
        activity.setContentView(content);
        LoadingAndRetryManager manager = LoadingAndRetryManager.generate(activity, new OnLoadingAndRetryListener() {
            @Override
            public void setRetryEvent(View retryView) {
                retry = retryView;
                // Each tap on the retry view adds one, so a single click must give 1.
                retryView.setOnClickListener(v -> retries++);
            }
        });
        manager.showLoading();
        // While loading is shown, the original content is hidden.
        assertEquals(View.GONE, content.getVisibility());
        manager.showRetry();
        assertEquals(View.VISIBLE, retry.getVisibility());
        retry.performClick();
        assertEquals(1, retries);
        manager.showContent();
        assertEquals(View.VISIBLE, content.getVisibility());
        // Going back to content both shows the original view and hides the retry view again.
        assertTrue(retry.getVisibility() == View.GONE);
    }
}
