/*
 * Runs the headline screens under Robolectric, first against a local BackendServer that serves
 * canned JSON per path, then with a detail page that has no server at all. The first test checks
 * that one served article shows up on three pages, that a served type name is shown, and that
 * tapping the row opens the web detail with the article id. The second checks that the detail page
 * shows the title it was handed and loads a URL built from the headline id and the login token.
 * find, count and waitFor walk the window's view tree by substring.
 */
package com.velvivio.zcbproject.mainui.headlineui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvivio.lbpet.base.BaseConstants;
import com.velvivio.lbpet.R;
import com.velvivio.lbpet.base.CommBaseApplication;
import com.velvivio.lbpet.base.utils.localstore.LocalData;
import com.velvivio.zcbproject.common.httputils.NetworkFactory;
import com.velvivio.zcbproject.operation.ui.webview.HeadlineDetailWebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class HeadlineTest {

    @Before
    public void localMode() {
        // The flag is set before NetworkFactory.rebuild(), so the rebuild runs while local mode is
        // on; the tests then start BackendServer on LOCAL_API_BASE.
        CommBaseApplication.LocalBaseUrl = true;
        NetworkFactory.rebuild();
    }

    @After
    public void localModeOff() {
        CommBaseApplication.LocalBaseUrl = false;
    }

    /**
     * Depth-first search that returns the first TextView whose text contains the given substring,
     * or null if none does; with "News", any label that merely contains the word also matches.
     */
    static TextView find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return (TextView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = find(((ViewGroup) v).getChildAt(i), text);
            if (t != null) return t;
        }
        return null;
    }

    /**
     * Counts the TextViews in the tree whose text contains the substring; a matching TextView adds
     * 1 and is not searched further, so three rows showing one title give 3.
     */
    static int count(View v, String text) {
        if (v instanceof TextView) return ((TextView) v).getText().toString().contains(text) ? 1 : 0;
        int n = 0;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) n += count(((ViewGroup) v).getChildAt(i), text);
        return n;
    }

    /**
     * Polls at most 100 times, 50 ms apart (about 5 s), idling the main looper each round so work
     * posted from the network thread runs; returns null if the text never shows.
     */
    static TextView waitFor(Activity a, String text) throws InterruptedException {
        for (int i = 0; i < 100 && find(a.getWindow().getDecorView(), text) == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return find(a.getWindow().getDecorView(), text);
    }

    @Test
    public void headlinesOfTheBackendsTypesListAndOpenTheirDetail() throws Exception {
        try (BackendServer server = BackendServer.start(BaseConstants.LOCAL_API_BASE)) {
            // BackendServer answers each request to a path with the body put for it, so every page
            // that asks for paging gets the same single article with typeId 3.
            server.put("/zcb-business/app/article/headline_type_list", "[{\"id\":1,\"name\":\"Safety\"},{\"id\":2,\"name\":\"Top\"},{\"id\":3,\"name\":\"News\"}]");
            server.put("/zcb-business/app/article/paging",
                    "{\"total\":1,\"content\":[{\"id\":77,\"typeId\":3,\"title\":\"Dog law passed\",\"commentCount\":2,\"createTime\":1700000000000}]}");
            HeadlineActivity activity = Robolectric.buildActivity(HeadlineActivity.class,
                    new Intent().putExtra("home_headline_type", 2)).setup().get();
            TextView title = waitFor(activity, "Dog law passed");

            // The pages fill in one by one, so polling continues until the title is counted three
            // times or 100 rounds pass.
            for (int i = 0; i < 100 && count(activity.getWindow().getDecorView(), "Dog law passed") < 3; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("the security, headline and news pages each list it", 3, count(activity.getWindow().getDecorView(), "Dog law passed"));
            assertTrue(find(activity.getWindow().getDecorView(), "News") != null);
            // Climbs from the title to the RecyclerView's direct child, which is the row that
            // takes the click.
            View row = title;
            while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
            row.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(HeadlineDetailWebActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(77, next.getIntExtra("headline_id", 0));
        }
    }

    @Test
    public void theHeadlineDetailLoadsThePageOfTheHeadlineHandedIn() {
        // The token is set before setup and cleared right after it, so only the activity's
        // creation can read it; the expected URL joins id 77 from the intent with token-4.
        LocalData.INSTANCE.getLoginUser().setToken("token-4");
        HeadlineDetailActivity activity = Robolectric.buildActivity(HeadlineDetailActivity.class,
                new Intent().putExtra("headline_id", 77).putExtra("title_name", "News")).setup().get();
        LocalData.INSTANCE.clearLoginUser();

        assertEquals("News", ((TextView) activity.findViewById(R.id.title_name)).getText().toString());
        assertEquals("?id=77&token=token-4", shadowOf((WebView) activity.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
