/*
 * Robolectric tests for the two lists of reactions to the user's posts: comments on them and likes
 * of them. Each test serves a canned paging reply from a local BackendServer and starts the list
 * activity. It then polls the view tree until a row's text appears and checks the request body.
 * Last, it taps that row and expects PetShowDetailActivity to start with the row's post id. The
 * static helpers find, waitFor and openRow all work through the main looper and are used in that
 * order.
 */
package com.velvivio.zcbproject.mainui.praiseui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvivio.lbpet.R;
import com.velvivio.lbpet.base.BaseConstants;
import com.velvivio.lbpet.base.CommBaseApplication;
import com.velvivio.zcbproject.common.httputils.NetworkFactory;
import com.velvivio.zcbproject.mainui.petshowui.PetShowDetailActivity;
import com.velvivio.zcbproject.operation.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class PraiseTest {

    @Before
    public void localMode() {
        // The flag is set before NetworkFactory.rebuild runs, so that call already sees local mode
        // on.
        CommBaseApplication.LocalBaseUrl = true;
        NetworkFactory.rebuild();
    }

    @After
    public void localModeOff() {
        // Only the flag is switched back; nothing is rebuilt here, and the next test's @Before
        // rebuilds again.
        CommBaseApplication.LocalBaseUrl = false;
    }

    /**
     * Depth-first search, children in index order, for the first TextView whose text contains the
     * given text as a substring. Searching "Bo" would also match a view showing "Bob", and the
     * first hit in tree order wins. Returns null when nothing matches.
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
     * Each round checks first, then sleeps 50 ms and drains the main looper so a network reply
     * posted meanwhile gets bound. Up to 100 rounds gives about five seconds. The final find runs
     * once more, so null means the text never appeared.
     */
    static TextView waitFor(Activity a, String text) throws InterruptedException {
        for (int i = 0; i < 100 && find(a.getWindow().getDecorView(), text) == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return find(a.getWindow().getDecorView(), text);
    }

    /** Taps the list row holding the view and returns the post id the opened detail screen gets. */
    static int openRow(Activity a, View inRow) {
        // Climbs parents until the current view's parent is the RecyclerView, so row ends as the
        // list's item view and not some inner child.
        View row = inRow;
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
        // Idling runs anything the click handler posted before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Reads the intent the tap started; if nothing was started it is null and the next line
        // throws.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(PetShowDetailActivity.class.getName(), next.getComponent().getClassName());
        // Gives 0 when the "pet_show_id" extra is missing, which never equals the 31 or 42 the
        // tests expect.
        return next.getIntExtra("pet_show_id", 0);
    }

    @Test
    public void myCommentsListWhatTheBackendHoldsAndOpenTheirPost() throws Exception {
        try (BackendServer server = BackendServer.start(BaseConstants.LOCAL_API_BASE)) {
            // One comment on post 31; its content "So cute" is the text waitFor looks for.
            server.put("/zcb-business/app/pet_show/comment_me_paging",
                    "{\"total\":1,\"content\":[{\"petShowId\":31,\"userNickname\":\"Bo\",\"content\":\"So cute\",\"createTime\":\"2024-05-01 10:00:00\"}]}");
            MyCommentActivity activity = Robolectric.buildActivity(MyCommentActivity.class).setup().get();
            TextView row = waitFor(activity, "So cute");

            assertTrue(find(activity.getWindow().getDecorView(), "Bo") != null);
            // The first request the screen sends on start must ask for page 1.
            assertTrue(server.last("/zcb-business/app/pet_show/comment_me_paging").body.contains("\"pageNo\":1"));
            // The id must come from the tapped row, so it equals the petShowId 31 in the reply.
            assertEquals(31, openRow(activity, row));
        }
    }

    @Test
    public void myPraiseListsWhoLikedWhichPostAndOpensIt() throws Exception {
        try (BackendServer server = BackendServer.start(BaseConstants.LOCAL_API_BASE)) {
            // Two likes, on posts 42 and 43. Each row shows a fixed prefix followed by the post
            // content in brackets, which is why the waited-for text joins both.
            server.put("/zcb-business/app/pet_show/like_me_paging",
                    "{\"total\":2,\"content\":[{\"petShowId\":42,\"userNickname\":\"Lin\",\"petShowContent\":\"Beach day\",\"createTime\":\"2024-05-01 10:00:00\"},"
                    + "{\"petShowId\":43,\"userNickname\":\"Mei\",\"petShowContent\":\"Snow walk\",\"createTime\":\"2024-05-02 10:00:00\"}]}");
            MyPraiseActivity activity = Robolectric.buildActivity(MyPraiseActivity.class).setup().get();
            TextView row = waitFor(activity, "点赞了你的作品《Beach day》");

            assertTrue(find(activity.getWindow().getDecorView(), "Lin") != null);
            // Checks that both rows are laid out inside the list and do not overlap, not merely
            // that they exist in the tree.
            Backend.assertRowsOnScreen(activity.findViewById(R.id.lr_my_praise_list), "点赞了你的作品《Beach day》", "点赞了你的作品《Snow walk》");
            // Every page request must carry a page size of 20.
            assertTrue(server.last("/zcb-business/app/pet_show/like_me_paging").body.contains("\"pageSize\":20"));
            assertEquals(42, openRow(activity, row));
        }
    }
}
