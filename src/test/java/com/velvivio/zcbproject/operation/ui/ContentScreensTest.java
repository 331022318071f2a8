/*
 * Drives three content screens under Robolectric and checks what they show and send. The trim test
 * passes a video item in through the launch intent and reads it back from the activity result. The
 * two detail tests start a fake backend with canned JSON for each request path. They reach the
 * screen through the app's scheme link or its router and wait for the views to fill. They then
 * inspect both the view text and the request bodies the server recorded.
 */
package com.velvivio.zcbproject.operation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvivio.lbpet.base.BaseConstants;
import com.velvivio.lbpet.base.CommBaseApplication;
import com.velvivio.lbpet.base.router.operation.OperationRouter;
import com.velvivio.lbpet.base.scheme.SchemeUntil;
import com.velvivio.lbpet.base.widgets.CommentToolbarLayout;
import com.velvivio.zcbproject.operation.Backend;
import com.velvivio.zcbproject.operation.R;
import com.velvivio.zcbproject.operation.Screen;
import com.velvivio.zcbproject.operation.ui.article.EvalutaionDetailVideoActivity;
import com.velvivio.zcbproject.operation.ui.content.ContentH5DetailActivity;
import com.velvivio.zcbproject.operation.ui.content.TrimVideoActivity;
import com.ypx.imagepicker.bean.ImageItem;

import java.io.Serializable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ContentScreensTest {

    @Test
    public void trimScreenHandsThePickedVideoBack() {
        ImageItem video = new ImageItem();
        // Only this path is compared after the round trip, so it is the one field set.
        video.path = "/sdcard/DCIM/walk.mp4";
        // The cast picks the Serializable overload of putExtra, matching getSerializableExtra on
        // the result; setup() takes the activity through create, start and resume.
        TrimVideoActivity activity = Robolectric.buildActivity(TrimVideoActivity.class,
                new Intent().putExtra("video_path", (Serializable) video)).setup().get();
        // Tapping the confirm text is expected to set RESULT_OK and return the item under
        // key_data.
        activity.findViewById(R.id.tv_right).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        ImageItem back = (ImageItem) shadowOf(activity).getResultIntent().getSerializableExtra("key_data");
        assertEquals("/sdcard/DCIM/walk.mp4", back.path);
    }

    @After
    public void localModeOff() {
        // Runs after every test, including the trim test that starts no server, so the static flag
        // never carries its value into the next test.
        CommBaseApplication.LocalBaseUrl = false;
    }

    @Test
    public void evaluationVideoOpenedFromItsLinkUncollectsWithTheCancelRequest() throws Exception {
        // Every media source reports a 3000 ms duration and no preparation delay, so the shadow
        // player can prepare the video URL from the canned article.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        try (BackendServer server = Backend.start()) {
            // The article starts collected (collectStatus 1) with five collects, so one tap on
            // collect should uncollect it and bring the count from 5 to 4.
            server.put("/zcb-business/app/article_new/info_ext", "{\"id\":42,\"title\":\"洗澡教程\",\"author\":\"李医生\","
                    + "\"briefDesc\":\"洗澡前先梳毛\",\"content\":\"" + BaseConstants.LOCAL_API_BASE + "media/bath.mp4\","
                    + "\"videoDisplayType\":1,\"collectStatus\":1,\"collectCount\":5,\"likeCount\":3,\"commentCount\":2}");
            server.put("/zcb-business/app/user_favorite/new_cancel", "\"ok\"");
            server.put("/zcb-business/app/user_favorite/collect_article", "\"ok\"");
            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            // The link with id 42 and articleType 6 is expected to route to the evaluation video
            // screen that is taken from the route below.
            SchemeUntil.INSTANCE.schemeJump("zcb://app/article?id=42&articleType=6", caller, 0L, 3);
            EvalutaionDetailVideoActivity activity = CardScreensTest.openRouted("/operation/evaluation_detail_video",
                    EvalutaionDetailVideoActivity.class);
            TextView author = activity.findViewById(R.id.tvAuthor);
            // The author text appearing shows that the info_ext response has been applied to the
            // screen.
            Backend.until(() -> "李医生".contentEquals(author.getText()));
            Screen.assertShows(activity.getWindow().getDecorView(), "李医生", "洗澡前先梳毛");
            TextView collects = activity.findViewById(R.id.tvCollectCount);
            assertEquals("5", collects.getText().toString());

            activity.findViewById(R.id.llCollect).performClick();
            String cancel = "/zcb-business/app/user_favorite/new_cancel";
            // The condition needs both the cancel request and the new count, so the checks below
            // don't run while only one of them has happened.
            Backend.until(() -> server.last(cancel) != null && "4".contentEquals(collects.getText()));
            // The body doubles as the failure message; it must name article 42.
            assertTrue(server.last(cancel).body, server.last(cancel).body.contains("\"id\":42"));
            // No collect request means the tap chose cancel rather than a second collect.
            assertNull(server.last("/zcb-business/app/user_favorite/collect_article"));
            assertEquals("4", collects.getText().toString());
        }
    }

    @Test
    public void richTextArticleShowsItsCommentBarAndComments() throws Exception {
        try (BackendServer server = Backend.start()) {
            // contentType 3 with an HTML paragraph as content; collectCount 6 and likeCount 11 are
            // the numbers the comment bar must show, while readCount is not checked.
            server.put("/zcb-business/app/life_content_new/info", "{\"id\":9,\"contentType\":3,\"title\":\"春季驱虫\","
                    + "\"authorName\":\"宠物医院\",\"content\":\"<p>春天到了，记得给狗狗驱虫。</p>\",\"readCount\":30,"
                    + "\"collectCount\":6,\"likeCount\":11}");
            // Two top-level comments with no replies, so the list needs at least two rows.
            server.put("/zcb-business/app/comment/paging", "{\"pageNo\":1,\"total\":2,\"content\":["
                    + "{\"id\":71,\"nickname\":\"小白\",\"content\":\"已经驱过了\",\"createTime\":\"1577836800000\",\"children\":[]},"
                    + "{\"id\":72,\"nickname\":\"阿花\",\"content\":\"多久一次\",\"createTime\":\"1577836800000\",\"children\":[]}]}");
            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            OperationRouter.INSTANCE.toContentDetail(caller, 3, 9L, 0, 0, 0L);
            ContentH5DetailActivity activity = CardScreensTest.openRouted("/operation/content_life_h5_detail", ContentH5DetailActivity.class);
            TextView title = activity.findViewById(R.id.tvTitle);
            RecyclerView comments = activity.findViewById(R.id.recyclerView);
            TextView content = activity.findViewById(R.id.tvContent);
            // Title, comment rows and body text come from separate requests, so all three are
            // waited for together.
            Backend.until(() -> "春季驱虫".contentEquals(title.getText()) && comments.getAdapter() != null
                    && comments.getAdapter().getItemCount() >= 2 && content.getText().length() > 0);
            // The comment page must be requested with the content id 9 as businessId.
            assertTrue(server.last("/zcb-business/app/comment/paging").body.contains("\"businessId\":9"));
            Screen.assertShows(activity.getWindow().getDecorView(), "春季驱虫", "宠物医院");
            assertTrue(Screen.onScreen(content) && content.getText().toString().contains("春天到了，记得给狗狗驱虫。"));

            CommentToolbarLayout bar = activity.findViewById(R.id.commentToolbar);
            Screen.draw();
            assertTrue("the comment bar is not on screen", Screen.onScreen(bar));
            assertTrue(Screen.onScreen(bar.getCollectCountTV()) && "6".contentEquals(bar.getCollectCountTV().getText()));
            assertTrue(Screen.onScreen(bar.getLikeCountTV()) && "11".contentEquals(bar.getLikeCountTV().getText()));
        }
    }
}
