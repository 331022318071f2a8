/*
 * Resolves the activity that answers this package's launcher intent, builds it through
 * Robolectric's full setup while a local backend server runs, and prints every visible non-empty
 * text in its window, depth first. The only assertion is a non-null decor view, so the test mainly
 * fails when resolving or launching throws.
 */
package com.velvivio.lbpet;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import server.BackendServer;

import com.velvivio.lbpet.base.BaseConstants;
import com.velvivio.lbpet.base.CommBaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the program from the manifest's launcher, with the backend stand-in running and the app in its
 * local mode, and prints the texts its screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherShowsItsScreen() throws Exception {
        CommBaseApplication.LocalBaseUrl = true;
        // The server opens before launch and try-with-resources closes it afterwards, even on
        // failure, so requests made during startup can reach it.
        try (BackendServer backend = BackendServer.start(BaseConstants.LOCAL_API_BASE)) {
            System.out.println("Backend stand-in on " + BaseConstants.LOCAL_API_BASE);
            launch();
        }
    }

    private void launch() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // get(0) takes the first match; with no launcher activity it throws
        // IndexOutOfBoundsException.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0).get(0);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(launcher.activityInfo.name);
        Activity activity = Robolectric.buildActivity(cls, main).setup().get();
        System.out.println("Started " + cls.getName());
        print(activity.getWindow().getDecorView());
        assertNotNull(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // isShown is false when this view or any ancestor is not VISIBLE or it is not attached, so
        // a hidden branch is skipped whole; Button and other TextView subclasses are printed too.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
