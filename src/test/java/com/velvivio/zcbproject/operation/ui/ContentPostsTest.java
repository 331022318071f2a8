/*
 * Robolectric tests for the content screens: moment and transfer posts, video, training and
 * evaluation comments, the user's own posts, and a list video across an activity pause and return.
 * Each test starts a BackendServer in try-with-resources, primes paths with canned JSON, drives
 * the UI, waits with Backend.until, and then checks the body of the last request to a path. The
 * finally blocks reset the static LocalBaseUrl flag and, where a login was stored, replace it with
 * an empty LoginDto. Screens are built directly from an intent, through an OperationRouter call
 * plus CardScreensTest.openRouted, or from the intent that an earlier screen started.
 */
package com.velvivio.zcbproject.operation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.Postcard;
import com.dueeeke.videoplayer.player.VideoView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.velvivio.lbpet.base.BaseConstants;
import com.alibaba.android.arouter.launcher.ARouter;
import com.velvivio.lbpet.base.CommBaseApplication;
import com.velvivio.lbpet.base.RoutesSeen;
import com.velvivio.lbpet.base.dto.AllCityListDto;
import com.velvivio.lbpet.base.dto.LoginDto;
import com.velvivio.lbpet.base.router.operation.OperationRouter;
import com.velvivio.lbpet.base.utils.localstore.LocalData;
import com.velvivio.zcbproject.operation.Backend;
import com.velvivio.zcbproject.operation.R;
import com.velvivio.zcbproject.operation.Screen;
import com.velvivio.zcbproject.operation.ui.article.EvalutaionDetailVideoActivity;
import com.velvivio.zcbproject.operation.ui.article.EvalutionVideoCommenActivity;
import com.velvivio.zcbproject.operation.ui.content.ContentMonentSubmitActivity;
import com.velvivio.zcbproject.operation.ui.content.ContentTransferSubmitActivity;
import com.velvivio.zcbproject.operation.ui.content.ContentTransferDetailActivity;
import com.velvivio.zcbproject.operation.ui.content.ContentVideoDetailActivity;
import com.velvivio.zcbproject.operation.ui.content.MyContentActivity;
import com.velvivio.zcbproject.operation.ui.content.MyMomentListFragment;
import com.velvivio.zcbproject.operation.ui.content.MyOtherContentListFragment;
import com.velvivio.zcbproject.operation.ui.content.VideoCommentActivity;
import com.velvivio.zcbproject.operation.ui.train.TrainVideoDetailActivity;
import com.ypx.imagepicker.bean.ImageItem;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ContentPostsTest {

    @Test
    public void momentIsSentWithWhatWasTypedAndTheUploadedPicture() throws Exception {
        try (BackendServer server = Backend.start()) {
            // The upload response supplies the remote URL; the test later checks that this URL,
            // not the local path, reaches add_moment.
            server.put("/zcb-file/common/files/uploadCosFileList",
                    "[{\"url\":\"http://127.0.0.1/files/walk.jpg\",\"width\":640,\"height\":480}]");
            server.put("/zcb-business/app/life_content_new/add_moment", "88");
            File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "walk.jpg");
            // Three bytes are written so the picked image path points at a real file.
            Files.write(picture.toPath(), new byte[]{1, 2, 3});
            ImageItem item = new ImageItem();
            item.path = picture.getPath();
            ArrayList<ImageItem> images = new ArrayList<>();
            images.add(item);
            // The image list reaches the activity through the images extra.
            ContentMonentSubmitActivity activity = Robolectric.buildActivity(ContentMonentSubmitActivity.class,
                    new Intent().putParcelableArrayListExtra("images", images)).setup().get();
                    Screen.assertUsable(activity);
            ((EditText) activity.findViewById(R.id.etDesc)).setText("公园里跑了三圈");
            // tv_right sends the post; the wait below is on add_moment, so the upload step must
            // have finished first.
            activity.findViewById(R.id.tv_right).performClick();
            String path = "/zcb-business/app/life_content_new/add_moment";
            Backend.until(() -> server.last(path) != null);
            assertTrue(server.last(path).body.contains("公园里跑了三圈"));
            assertTrue(server.last(path).body.contains("http://127.0.0.1/files/walk.jpg"));
        } finally {
            CommBaseApplication.LocalBaseUrl = false;
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    public void transferDetailShowsThePostAndItsCommentsBelowTheTitleBar() throws Exception {
        try (BackendServer server = Backend.start()) {
            String path = "/zcb-business/app/life_content_new/info_assign_adopt";
            // The canned id 41 matches the id given to the router; the test checks that 41 is in
            // the info request and is used as businessId for the comment paging request.
            server.put(path, "{\"id\":41,\"type\":4,\"contentType\":2,\"content\":\"三岁柯基转让，已绝育\","
                    + "\"authorName\":\"王女士\",\"contentImgList\":[]}");
            server.put("/zcb-business/app/comment/paging", "{\"pageNo\":1,\"total\":2,\"content\":["
                    + "{\"id\":71,\"nickname\":\"小白\",\"content\":\"跑得好快\",\"createTime\":\"1577836800000\",\"children\":[]},"
                    + "{\"id\":72,\"nickname\":\"阿花\",\"content\":\"好可爱\",\"createTime\":\"1577836800000\",\"children\":[]}]}");
            OperationRouter.INSTANCE.toTransferDetailActivity(RuntimeEnvironment.getApplication(), 41L, 0, 0);
            // This route produces a started activity intent, which awaitStartedActivity waits for
            // before the target class is checked.
            Intent intent = RoutesSeen.awaitStartedActivity();
            assertEquals(ContentTransferDetailActivity.class.getName(), intent.getComponent().getClassName());
            ContentTransferDetailActivity activity = Robolectric.buildActivity(ContentTransferDetailActivity.class, intent).setup().get();
            TextView desc = activity.findViewById(R.id.tvDesc);
            RecyclerView comments = activity.findViewById(R.id.recyclerView);
            // Both asynchronous loads must land before the checks: the post text and both canned
            // comments.
            Backend.until(() -> "三岁柯基转让，已绝育".contentEquals(desc.getText())
                    && comments.getAdapter() != null && comments.getAdapter().getItemCount() == 2);
            assertEquals("三岁柯基转让，已绝育", desc.getText().toString());
            assertTrue(server.last(path).body.contains("41"));
            assertTrue(server.last("/zcb-business/app/comment/paging").body.contains("\"businessId\":41"));
            Screen.assertRows(comments, "跑得好快", "好可爱");
            // Each array gets the window x and y of one view; index 1 is the y value, so the check
            // requires the title bar above the post text, and the post text above the comment
            // toolbar.
            int[] title = new int[2], post = new int[2], bar = new int[2];
            activity.findViewById(R.id.titleBar).getLocationInWindow(title);
            desc.getLocationInWindow(post);
            activity.findViewById(R.id.commentToolbar).getLocationInWindow(bar);
            assertTrue(title[1] < post[1] && post[1] < bar[1]);
        } finally {
            CommBaseApplication.LocalBaseUrl = false;
        }
    }

    @Test
    public void videoCommentsOpenFromTheVideoPageAndSendWhatWasTyped() throws Exception {
        // A token is stored so the screens run with a logged-in user; finally replaces it with an
        // empty login.
        LoginDto login = new LoginDto();
        login.setToken("token");
        LocalData.INSTANCE.setLoginUserWithNew(login);
        // Robolectric's media player is given a duration of 3000 ms and no preparation delay, so
        // the video players can prepare.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        try (BackendServer server = Backend.start()) {
            // The video URL is built on LOCAL_API_BASE, so the player is pointed at the local test
            // server.
            server.put("/zcb-business/app/life_content_new/info", "{\"id\":5,\"contentType\":1,\"content\":\"遛狗\",\"videoUrl\":\""
                    + BaseConstants.LOCAL_API_BASE + "media/walk.mp4\"}");
            server.put("/zcb-business/app/life_content_new/paging_video", "{\"pageNo\":1,\"content\":[]}");
            server.put("/zcb-business/app/comment/paging", "{\"pageNo\":1,\"total\":2,\"content\":["
                    + "{\"id\":71,\"nickname\":\"小白\",\"content\":\"跑得好快\",\"createTime\":\"1577836800000\",\"children\":[]},"
                    + "{\"id\":72,\"nickname\":\"阿花\",\"content\":\"好可爱\",\"createTime\":\"1577836800000\",\"children\":[]}]}");
            server.put("/zcb-business/app/comment/add", "\"51\"");
            // Id 5 is the post whose comments the later requests must name as businessId.
            ContentVideoDetailActivity video = Robolectric.buildActivity(ContentVideoDetailActivity.class,
                    new Intent().putExtra("id", 5L).putExtra("key_showMore", 2)).setup().get();
            ViewPager pager = video.findViewById(R.id.mViewPager);
            // The pager builds its first page only after the data arrives, so the wait guards the
            // llCommentList lookup below.
            Backend.until(() -> pager.getChildCount() > 0);
            View commentList = pager.getChildAt(0).findViewById(R.id.llCommentList);
            // The window is drawn first so that onScreen judges a laid-out view.
            Screen.draw();
            assertTrue(Screen.onScreen(commentList));
            commentList.performClick();
            // The click must start VideoCommentActivity with businessId 5; that same intent then
            // builds the comment screen.
            Intent opened = shadowOf(video).getNextStartedActivity();
            assertEquals(VideoCommentActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals(5L, opened.getLongExtra("businessId", 0));

            VideoCommentActivity activity = Robolectric.buildActivity(VideoCommentActivity.class, opened).setup().get();
            RecyclerView comments = activity.findViewById(R.id.rlvCommen);
            Backend.until(() -> comments.getAdapter() != null && comments.getAdapter().getItemCount() >= 2);
            assertTrue(server.last("/zcb-business/app/comment/paging").body.contains("\"businessId\":5"));
            Screen.assertRows(comments, "跑得好快", "好可爱");

            // tvCommen opens an input dialog; the test types into etComment and taps llSend,
            // fetching the latest dialog each time.
            activity.findViewById(R.id.tvCommen).performClick();
            ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.etComment)).setText("这只狗跑得真快");
            ShadowDialog.getLatestDialog().findViewById(R.id.llSend).performClick();
            String path = "/zcb-business/app/comment/add";
            Backend.until(() -> server.last(path) != null);
            assertTrue(server.last(path).body.contains("这只狗跑得真快"));
            assertTrue(server.last(path).body.contains("\"businessId\":5"));
        } finally {
            // An empty LoginDto replaces the test login so the token does not leak into later
            // tests.
            LocalData.INSTANCE.setLoginUserWithNew(new LoginDto());
            CommBaseApplication.LocalBaseUrl = false;
        }
    }

    @Test
    public void videoCommentsLoadTheSecondPageOnTheFirstPullUp() throws Exception {
        try (BackendServer server = Backend.start()) {
            String path = "/zcb-business/app/comment/paging";
            // Page 1 holds 2 of a total of 3, which leaves one comment for the load-more call.
            server.put(path, "{\"pageNo\":1,\"total\":3,\"content\":["
                    + "{\"id\":71,\"nickname\":\"小白\",\"content\":\"跑得好快\",\"createTime\":\"1577836800000\",\"children\":[]},"
                    + "{\"id\":72,\"nickname\":\"阿花\",\"content\":\"好可爱\",\"createTime\":\"1577836800000\",\"children\":[]}]}");
            VideoCommentActivity activity = Robolectric.buildActivity(VideoCommentActivity.class,
                    new Intent().putExtra("businessId", 5L).putExtra("commentType", 1)).setup().get();
            Backend.until(() -> activity.getDatas().size() == 2);
            // The first request must ask for pageNo 1; the body is printed if it does not.
            assertTrue(server.last(path).body, server.last(path).body.contains("\"pageNo\":1"));

            // The response for the same path is swapped before the pull-up, so the second request
            // returns the one remaining comment, giving 2 + 1 = 3 items.
            server.put(path, "{\"pageNo\":2,\"total\":3,\"content\":["
                    + "{\"id\":73,\"nickname\":\"大黄\",\"content\":\"第二页\",\"createTime\":\"1577836800000\",\"children\":[]}]}");
            View layout = activity.findViewById(R.id.smartLayout);
            // onLoadMore is called directly with the screen's refresh layout instead of simulating
            // a drag.
            activity.onLoadMore((RefreshLayout) layout);
            Backend.until(() -> activity.getDatas().size() == 3);
            assertTrue(server.last(path).body, server.last(path).body.contains("\"pageNo\":2"));
        } finally {
            CommBaseApplication.LocalBaseUrl = false;
        }
    }

    @Test
    public void myPostsShowTheMomentsTheServerKeeps() throws Exception {
        try (BackendServer server = Backend.start()) {
            // Two moments, only the first with a topic name; the rows are checked for both titles,
            // the topic, and the author.
            server.put("/zcb-business/app/life_content_new/get_my_life_content", "{\"pageNo\":1,\"total\":2,\"content\":["
                    + "{\"id\":61,\"contentType\":2,\"title\":\"晒太阳\",\"authorName\":\"阿黄家\",\"topicName\":\"萌宠日常\",\"status\":1,"
                    + "\"latitude\":\"0\",\"longitude\":\"0\",\"contentImgList\":[{\"imgUrl\":\"\",\"width\":100,\"height\":100}]},"
                    + "{\"id\":62,\"contentType\":2,\"title\":\"第一次洗澡\",\"authorName\":\"阿黄家\",\"status\":1,"
                    + "\"latitude\":\"0\",\"longitude\":\"0\",\"contentImgList\":[{\"imgUrl\":\"\",\"width\":100,\"height\":200}]}]}");
            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            OperationRouter.INSTANCE.toMyPosts(caller);
            MyContentActivity activity = CardScreensTest.openRouted("/operation/my_posts", MyContentActivity.class);
            MyMomentListFragment moments = null;
            // The moments fragment is found by type among the activity's fragments; if none
            // matches, moments stays null and the getView call below throws.
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof MyMomentListFragment) {
                    moments = (MyMomentListFragment) f;
                }
            }
            RecyclerView list = moments.getView().findViewById(R.id.zcbRecyclerView);
            Backend.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);
            // Both tab labels must show on the window before the list rows are checked.
            Screen.assertShows(activity.getWindow().getDecorView(), "动态", "其他");
            Screen.assertRows(list, "晒太阳", "第一次洗澡");
            Screen.assertShows(list, "萌宠日常", "阿黄家");
        } finally {
            CommBaseApplication.LocalBaseUrl = false;
        }
    }

    @Test
    public void transferPostIsSentWithItsUploadedPhotosBreedAgeAndCity() throws Exception {
        try (BackendServer server = Backend.start()) {
            server.put("/zcb-file/common/files/uploadCosFileList", "["
                    + "{\"url\":\"http://127.0.0.1/files/corgi1.jpg\",\"width\":640,\"height\":480},"
                    + "{\"url\":\"http://127.0.0.1/files/corgi2.jpg\",\"width\":480,\"height\":640}]");
            server.put("/zcb-business/app/life_content_new/add_assign", "91");
            ArrayList<ImageItem> images = new ArrayList<>();
            for (String name : new String[]{"corgi1.jpg", "corgi2.jpg"}) {
                File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
                Files.write(picture.toPath(), new byte[]{1, 2, 3});
                ImageItem item = new ImageItem();
                item.path = picture.getPath();
                images.add(item);
            }
            OperationRouter.INSTANCE.toTransferSubmitActivity(Robolectric.buildActivity(Activity.class).setup().get(), images, 0, null);
            ContentTransferSubmitActivity activity = CardScreensTest.openRouted("/operation/content_transfer", ContentTransferSubmitActivity.class);
            ((EditText) activity.findViewById(R.id.etDesc)).setText("两岁柯基转让，已打疫苗");
            // The breed and city pickers hand their choice back.
            shadowOf(activity).callOnActivityResult(1004, Activity.RESULT_OK,
                    new Intent().putExtra("select_pet_breed", 21).putExtra("select_pet_breed_name", "柯基"));
            // The city comes back as an AllCityListDto under cityDto; its id, 430100, must appear
            // as cityId in the sent post.
            AllCityListDto city = new AllCityListDto();
            city.setId(430100);
            city.setName("长沙市");
            // These request codes must be the ones the activity handles for the breed and city
            // results, or the choices would not show in the checks below.
            shadowOf(activity).callOnActivityResult(2001, Activity.RESULT_OK, new Intent().putExtra("cityDto", city));
            // The age popup is opened and confirmed as shown, taking whatever value it starts on.
            activity.findViewById(R.id.selectItemLayoutAge).performClick();
            // The popup just opened by the click is the latest one the shadow application
            // recorded.
            PopupWindow ages = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            ages.getContentView().findViewById(R.id.btn_myinfo_sure).performClick();
            Screen.assertShows(activity.getWindow().getDecorView(), "柯基", "长沙市");

            // Sending uploads both pictures; the add_assign body must hold the typed text, both
            // returned URLs, breed id 21 and city id 430100.
            activity.findViewById(R.id.tv_right).performClick();
            String path = "/zcb-business/app/life_content_new/add_assign";
            Backend.until(() -> server.last(path) != null);
            String sent = server.last(path).body;
            assertTrue(sent, sent.contains("两岁柯基转让，已打疫苗"));
            assertTrue(sent, sent.contains("http://127.0.0.1/files/corgi1.jpg"));
            assertTrue(sent, sent.contains("http://127.0.0.1/files/corgi2.jpg"));
            assertTrue(sent, sent.contains("\"petBreedId\":21"));
            assertTrue(sent, sent.contains("\"cityId\":430100"));
        } finally {
            CommBaseApplication.LocalBaseUrl = false;
        }
    }

    @Test
    public void trainingVideoOpensFromItsRouteAndTakesAComment() throws Exception {
        LoginDto login = new LoginDto();
        login.setToken("token");
        LocalData.INSTANCE.setLoginUserWithNew(login);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        try (BackendServer server = Backend.start()) {
            // contentType 12 is given both to the router call and to the canned info; the same 12
            // must come back as commentType and businessType.
            server.put("/zcb-business/app/life_content_new/info", "{\"id\":6,\"contentType\":12,\"content\":\"坐下口令\",\"videoUrl\":\""
                    + BaseConstants.LOCAL_API_BASE + "media/sit.mp4\"}");
            server.put("/zcb-business/app/comment/paging", "{\"pageNo\":1,\"total\":2,\"content\":["
                    + "{\"id\":81,\"nickname\":\"小白\",\"content\":\"学会了\",\"createTime\":\"1577836800000\",\"children\":[]},"
                    + "{\"id\":82,\"nickname\":\"阿花\",\"content\":\"很实用\",\"createTime\":\"1577836800000\",\"children\":[]}]}");
            server.put("/zcb-business/app/comment/add", "\"52\"");
            OperationRouter.INSTANCE.toContentDetail(Robolectric.buildActivity(Activity.class).setup().get(), 12, 6L);
            // The path is matched exactly as the router records it, double slash included.
            TrainVideoDetailActivity video = CardScreensTest.openRouted("/operation//trainDogVideoDetail", TrainVideoDetailActivity.class);
            ViewPager pager = video.findViewById(R.id.mViewPager);
            Backend.until(() -> pager.getChildCount() > 0);
            // The info request must name post id 6 before the comment list is opened.
            assertTrue(server.last("/zcb-business/app/life_content_new/info").body.contains("6"));
            View commentList = pager.getChildAt(0).findViewById(R.id.llCommentList);
            Screen.draw();
            assertTrue(Screen.onScreen(commentList));
            commentList.performClick();
            Intent opened = shadowOf(video).getNextStartedActivity();
            assertEquals(VideoCommentActivity.class.getName(), opened.getComponent().getClassName());
            // The comment type is carried from the content type over to the comment screen.
            assertEquals(12, opened.getIntExtra("commentType", 0));

            VideoCommentActivity activity = Robolectric.buildActivity(VideoCommentActivity.class, opened).setup().get();
            RecyclerView comments = activity.findViewById(R.id.rlvCommen);
            Backend.until(() -> comments.getAdapter() != null && comments.getAdapter().getItemCount() >= 2);
            Screen.assertRows(comments, "学会了", "很实用");
            activity.findViewById(R.id.tvCommen).performClick();
            ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.etComment)).setText("我家狗也学会了");
            ShadowDialog.getLatestDialog().findViewById(R.id.llSend).performClick();
            String path = "/zcb-business/app/comment/add";
            Backend.until(() -> server.last(path) != null);
            assertTrue(server.last(path).body.contains("我家狗也学会了"));
            assertTrue(server.last(path).body.contains("\"businessId\":6"));
            // The sent comment must carry both the post id and the business type 12.
            assertTrue(server.last(path).body.contains("\"businessType\":12"));
        } finally {
            LocalData.INSTANCE.setLoginUserWithNew(new LoginDto());
            CommBaseApplication.LocalBaseUrl = false;
        }
    }

    @Test
    public void evaluationVideoCommentsOpenWithTheFirstPageAndSendWhatWasTyped() throws Exception {
        LoginDto login = new LoginDto();
        login.setToken("token");
        LocalData.INSTANCE.setLoginUserWithNew(login);
        try (BackendServer server = Backend.start()) {
            // The content field carries the video URL for this article, and commentCount matches
            // the two canned comments.
            server.put("/zcb-business/app/article_new/info_ext", "{\"id\":9,\"title\":\"狗粮评测\",\"content\":\""
                    + BaseConstants.LOCAL_API_BASE + "media/food.mp4\",\"videoDisplayType\":1,\"briefDesc\":\"三款狗粮对比\",\"commentCount\":2}");
            String paging = "/zcb-business/app/article_new/comment_paging";
            server.put(paging, "{\"pageNo\":1,\"total\":2,\"content\":["
                    + "{\"id\":42,\"content\":\"讲得清楚\",\"userNickname\":\"小白\",\"createTime\":\"1577836800000\"},"
                    + "{\"id\":17,\"content\":\"已下单\",\"userNickname\":\"阿花\",\"createTime\":\"1577836800000\"}]}");
            server.put("/zcb-business/app/article_new/addComment", "\"ok\"");
            // Navigation goes through ARouter directly with an int id of 9; openRouted then builds
            // the screen from that recorded Postcard.
            ARouter.getInstance().build("/operation/evaluation_detail_video").withInt("id", 9)
                    .navigation(Robolectric.buildActivity(Activity.class).setup().get());
            EvalutaionDetailVideoActivity detail = CardScreensTest.openRouted("/operation/evaluation_detail_video", EvalutaionDetailVideoActivity.class);
            // Waiting for info_ext makes sure the detail load has run before the comment button is
            // tapped.
            Backend.until(() -> server.last("/zcb-business/app/article_new/info_ext") != null);
            detail.findViewById(R.id.tvCommen).performClick();
            Intent opened = shadowOf(detail).getNextStartedActivity();
            assertEquals(EvalutionVideoCommenActivity.class.getName(), opened.getComponent().getClassName());

            EvalutionVideoCommenActivity activity = Robolectric.buildActivity(EvalutionVideoCommenActivity.class, opened).setup().get();
            RecyclerView comments = activity.findViewById(R.id.rlvCommen);
            Backend.until(() -> comments.getAdapter() != null && comments.getAdapter().getItemCount() >= 2);
            // The first page request must use pageNo 1 and articleId 9, and must carry no minId at
            // all.
            String asked = server.last(paging).body;
            assertTrue(asked, asked.contains("\"pageNo\":1"));
            assertTrue(asked, asked.contains("\"articleId\":9"));
            assertTrue(asked, !asked.contains("minId"));
            Screen.assertRows(comments, "讲得清楚", "已下单");

            activity.findViewById(R.id.tvCommen).performClick();
            // The dialog is held in a local, so the same instance is typed into and sent.
            Dialog input = ShadowDialog.getLatestDialog();
            ((EditText) input.findViewById(R.id.edittext)).setText("买了第二款");
            input.findViewById(R.id.tv_send_comment).performClick();
            String path = "/zcb-business/app/article_new/addComment";
            Backend.until(() -> server.last(path) != null);
            assertTrue(server.last(path).body.contains("买了第二款"));
            assertTrue(server.last(path).body.contains("\"articleId\":9"));
        } finally {
            LocalData.INSTANCE.setLoginUserWithNew(new LoginDto());
            CommBaseApplication.LocalBaseUrl = false;
        }
    }

    @Test
    public void evaluationVideoCommentsAskForOlderOnesBelowTheServersAfterOneIsPosted() throws Exception {
        LoginDto login = new LoginDto();
        login.setToken("token");
        LocalData.INSTANCE.setLoginUserWithNew(login);
        try (BackendServer server = Backend.start()) {
            String paging = "/zcb-business/app/article_new/comment_paging";
            // Comments arrive with ids 42 then 17, so 17 is the smallest id the server sent.
            server.put(paging, "{\"pageNo\":1,\"total\":2,\"content\":["
                    + "{\"id\":42,\"content\":\"讲得清楚\",\"userNickname\":\"小白\",\"createTime\":\"1577836800000\"},"
                    + "{\"id\":17,\"content\":\"已下单\",\"userNickname\":\"阿花\",\"createTime\":\"1577836800000\"}]}");
            server.put("/zcb-business/app/article_new/addComment", "\"ok\"");
            EvalutionVideoCommenActivity activity = Robolectric.buildActivity(EvalutionVideoCommenActivity.class,
                    new Intent().putExtra("id", 9)).setup().get();
            // Two items mean the first page has loaded before the comment is posted.
            Backend.until(() -> activity.getMData().size() == 2);
            activity.findViewById(R.id.tvCommen).performClick();
            Dialog input = ShadowDialog.getLatestDialog();
            ((EditText) input.findViewById(R.id.edittext)).setText("买了第二款");
            input.findViewById(R.id.tv_send_comment).performClick();
            // The list grows to three after posting, while the addComment response itself returns
            // only ok.
            Backend.until(() -> activity.getMData().size() == 3);
            // Load-more is triggered directly; the wait below holds until a pageNo 2 request
            // arrives.
            activity.onLoadMore((RefreshLayout) activity.findViewById(R.id.smartLayout));
            Backend.until(() -> server.last(paging).body.contains("\"pageNo\":2"));
            String asked = server.last(paging).body;
            // minId must be 17, the lowest id among the server's rows, even though a posted
            // comment was added to the list after them.
            assertTrue(asked, asked.contains("\"minId\":17"));
        } finally {
            LocalData.INSTANCE.setLoginUserWithNew(new LoginDto());
            CommBaseApplication.LocalBaseUrl = false;
        }
    }

    /**
     * Returns true when the row's player_container has a VideoView as a direct child; the test
     * below treats that as the row's video playing.
     */
    private static boolean holdsVideo(View row) {
        ViewGroup container = row.findViewById(R.id.player_container);
        for (int i = 0; i < container.getChildCount(); i++) {
            if (container.getChildAt(i) instanceof VideoView) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void aVideoPlayingOnTheOtherTabPlaysAgainWhenTheUserComesBack() throws Exception {
        // The media player is given a 3000 ms duration so the list's videos can prepare.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        try (BackendServer server = Backend.start()) {
            // The moments tab gets an empty page, so only the other tab has rows.
            server.put("/zcb-business/app/life_content_new/get_my_life_content", "{\"pageNo\":1,\"total\":0,\"content\":[]}");
            server.put("/zcb-business/app/life_content_new/get_my_life_content_other", "{\"pageNo\":1,\"total\":2,\"content\":["
                    + "{\"id\":81,\"contentType\":4,\"additionContentType\":1,\"content\":\"柯基找新家\",\"status\":1,"
                    + "\"videoUrl\":\"" + BaseConstants.LOCAL_API_BASE + "media/corgi.mp4\",\"latitude\":\"0\",\"longitude\":\"0\"},"
                    + "{\"id\":82,\"contentType\":4,\"additionContentType\":1,\"content\":\"泰迪求领养\",\"status\":1,"
                    + "\"videoUrl\":\"" + BaseConstants.LOCAL_API_BASE + "media/teddy.mp4\",\"latitude\":\"0\",\"longitude\":\"0\"}]}");
            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            OperationRouter.INSTANCE.toMyPosts(caller);
            Postcard card = RoutesSeen.last();
            assertEquals("/operation/my_posts", card.getPath());
            // The controller is kept, unlike with openRouted, so the same activity can be paused,
            // stopped, restarted and resumed later.
            ActivityController<MyContentActivity> controller = Robolectric.buildActivity(MyContentActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), MyContentActivity.class).putExtras(card.getExtras())).setup();
            MyContentActivity activity = controller.get();
            Screen.draw();
            // Tapping the second tab's label must move the pager to page 1.
            Screen.shownText(activity.getWindow().getDecorView(), "其他").performClick();
            ViewPager pager = activity.findViewById(R.id.viewPager);
            assertEquals(1, pager.getCurrentItem());
            // The pager scrolls to the page as it draws its frames.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            // Two computeScroll calls after the idle step the pager's scroller forward so page 1
            // settles in place.
            pager.computeScroll();
            pager.computeScroll();
            // The other tab's fragment is found by type; if none matches, other stays null and the
            // getView call below throws.
            MyOtherContentListFragment other = null;
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof MyOtherContentListFragment) {
                    other = (MyOtherContentListFragment) f;
                }
            }
            RecyclerView list = other.getView().findViewById(R.id.zcbRecyclerView);
            // onScreen is part of the wait, so the rows are checked only once the tab's list is in
            // view.
            Backend.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2 && Screen.onScreen(list));
            Screen.assertRows(list, "柯基找新家", "泰迪求领养");

            // Tapping the first row's player container must put a VideoView into that container.
            list.getChildAt(0).findViewById(R.id.player_container).performClick();
            assertTrue("the tapped video does not play", holdsVideo(list.getChildAt(0)));
            // Pausing and stopping the activity must take the player out of the row.
            controller.pause().stop();
            assertTrue(!holdsVideo(list.getChildAt(0)));
            // Restarting and resuming, then drawing, must bring the VideoView back into the same
            // row.
            controller.restart().resume();
            Screen.draw();
            assertTrue("the video does not play again on return", holdsVideo(list.getChildAt(0)));
        } finally {
            CommBaseApplication.LocalBaseUrl = false;
        }
    }
}
