/*
 * Places home-screen widgets through Robolectric's ShadowAppWidgetManager, with ProviderUpdates
 * installed, and checks what they show and where a tap goes. One test runs WidgetService's
 * onCreate with no user logged in and expects the large widget to show 请登录 with its refresh icon
 * visible; the other places one widget of each of the three providers and taps each at once. Every
 * tap on root_layout must start MainActivity.
 */
package com.velvivio.lbpet.appwidget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.velvivio.lbpet.R;
import com.velvivio.lbpet.app.ui.MainActivity;
import com.velvivio.lbpet.base.utils.localstore.LocalData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = DataAppWidgetProviderTest.ProviderUpdates.class)
public class DataAppWidgetProviderTest {

    /** The home screen: an update sent for a provider reaches each of its widgets. */
    @Implements(AppWidgetManager.class)
    public static class ProviderUpdates extends ShadowAppWidgetManager {
        /**
         * Sends an update addressed by provider to every widget id placed for it through the
         * per-id overload, so views made by createWidget get RemoteViews sent by ComponentName;
         * with none placed, the id array is empty and nothing changes.
         */
        @Implementation
        protected void updateAppWidget(ComponentName provider, RemoteViews views) {
            updateAppWidget(getAppWidgetIds(provider), views);
        }
    }

    @Test
    public void updateShowsTheWidgetDataAndATapOpensMainActivity() {
        LocalData.INSTANCE.clearLoginUser(); // the widget of a user who is not logged in
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = Shadow.extract(AppWidgetManager.getInstance(app));
        int id = widgets.createWidget(DataAppWidgetProvider.class, R.layout.appwidget_provider_layout);

        // Only onCreate runs, with no start command, so whatever updates the widget must begin
        // there; five seconds of looper time then lets posted or delayed work finish.
        Robolectric.buildService(WidgetService.class).create();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        View widget = widgets.getViewFor(id);
        assertEquals("请登录", ((TextView) widget.findViewById(R.id.tvTit)).getText().toString());
        assertEquals(View.VISIBLE, widget.findViewById(R.id.iv_refresh).getVisibility());
        // The tap fires the PendingIntent set on root_layout; the start is read from the
        // application, since the widget has no activity of its own.
        widget.findViewById(R.id.root_layout).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void tapOnAWidgetJustPlacedOpensMainActivity() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = Shadow.extract(AppWidgetManager.getInstance(app));
        int[] ids = {
                widgets.createWidget(DataAppWidgetProvider.class, R.layout.appwidget_provider_layout),
                widgets.createWidget(DataAppWidgetProviderMid.class, R.layout.appwidget_provider_layout_mid),
                widgets.createWidget(DataAppWidgetProviderMin.class, R.layout.appwidget_provider_layout_min)};

        // getNextStartedActivity removes the intent it returns, so each round sees only the start
        // from its own tap.
        for (int id : ids) {
            widgets.getViewFor(id).findViewById(R.id.root_layout).performClick();
            Intent next = shadowOf(app).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        }
    }
}
