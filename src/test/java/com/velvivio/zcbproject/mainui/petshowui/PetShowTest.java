/*
 * Drives the pet-show feature against a local BackendServer: the post list with its header and
 * highlighted posts, publishing picture and video posts, the post detail with comments, and the
 * two ways a video reaches the publish screen, from the device's media list and from the camera.
 * Requests are checked by reading back the last body sent to each path, and screens are followed
 * by reading the intents they start and building the targets by hand. The local idleUntil polls
 * any condition, unlike the text-based helper imported from BusinessRecordsTest. Setup selects the
 * local base URL and rebuilds the network factory; teardown clears the flag and the stored login.
 */
package com.velvivio.zcbproject.mainui.petshowui;

import static com.velvivio.zcbproject.mainui.BusinessRecordsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lwkandroid.imagepicker.data.ImageBean;
import com.velvivio.lbpet.R;
import com.velvivio.lbpet.base.BaseConstants;
import com.velvivio.lbpet.base.CommBaseApplication;
import com.velvivio.lbpet.base.utils.localstore.LocalData;
import com.velvivio.zcbproject.common.httputils.NetworkFactory;
import com.velvivio.zcbproject.operation.Screen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class PetShowTest {

    /**
     * The rebuild comes after the flag, so it runs with the local base URL already selected.
     */
    @Before
    public void localMode() {
        CommBaseApplication.LocalBaseUrl = true;
        NetworkFactory.rebuild();
    }

    @After
    public void localModeOff() {
        // Several tests give the stored login a token, so it is cleared here to keep it out of
        // later tests.
        CommBaseApplication.LocalBaseUrl = false;
        LocalData.INSTANCE.clearLoginUser();
    }

    /**
     * Up to 100 rounds of a 50 ms sleep followed by a main-looper idle, about five seconds; it
     * returns on timeout without failing, so each caller asserts the outcome itself.
     */
    static void idleUntil(Activity a, java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * The paging fixture holds two posts; the list must show them, the paging request must ask for
     * pageNo 1, and the first child of the two-column list must span both columns.
     */
    @Test
    public void postsListWhatTheBackendHolds() throws Exception {
        try (BackendServer server = BackendServer.start(BaseConstants.LOCAL_API_BASE)) {
            server.put("/zcb-business/app/pet_show/paging",
                    "{\"total\":2,\"content\":[{\"id\":\"31\",\"content\":\"Walk in the park\",\"userNickname\":\"Mimi\",\"likeCount\":4,\"type\":1},"
                    + "{\"id\":\"32\",\"content\":\"Nap in the sun\",\"userNickname\":\"Bobo\",\"likeCount\":7,\"type\":1}]}");
            PetShowActivity activity = Robolectric.buildActivity(PetShowActivity.class,
                    new Intent().putExtra("pet_show_flag", 0)).setup().get();
            idleUntil(activity, () -> texts(activity.getWindow().getDecorView()).contains("Nap in the sun"));

            assertTrue(texts(activity.getWindow().getDecorView()).contains("Mimi"));
            assertTrue(server.last("/zcb-business/app/pet_show/paging").body.contains("\"pageNo\":1"));
            RecyclerView list = activity.findViewById(R.id.rl_pet_show_list);
            assertTrue("the header takes the whole row of the two-column list",
                    ((StaggeredGridLayoutManager.LayoutParams) list.getChildAt(0).getLayoutParams()).isFullSpan());

            // vp_best_list must end up with at least two children; the loop keeps the one whose
            // texts include "Bobo", and that view must also show its like count of 7.
            ViewGroup best = activity.findViewById(R.id.vp_best_list);
            idleUntil(activity, () -> best.getChildCount() >= 2);
            View bobo = null;
            for (int i = 0; i < best.getChildCount(); i++) {
                if (texts(best.getChildAt(i)).contains("Bobo")) bobo = best.getChildAt(i);
            }
            assertTrue(texts(bobo).contains("7"));
            bobo.performClick();
            Intent opened = shadowOf(activity).getNextStartedActivity();
            assertEquals(PetShowDetailActivity.class.getName(), opened.getComponent().getClassName());
            // The id arrives as the string "32" in the response but must reach the detail screen
            // as int extra 32.
            assertEquals(32, opened.getIntExtra("pet_show_id", 0));
        }
    }

    /**
     * Publishing starts from the list screen, where iv_right opens a dialog whose item 0 leads to
     * PublishPetActivity; the picked picture goes to the base64 endpoint, and the id "img-7" it
     * returns must be in the add request along with the typed title and content.
     */
    @Test
    public void aPostIsPublishedWithWhatWasTyped() throws Exception {
        try (BackendServer server = BackendServer.start(BaseConstants.LOCAL_API_BASE)) {
            server.put("/zcb-file/common/files/app/base64", "{\"id\":\"img-7\",\"fullPath\":\"p\"}");
            server.put("/zcb-business/app/pet_show/add", "\"ok\"");
            LocalData.INSTANCE.getLoginUser().setToken("token-1");
            PetShowActivity petShow = Robolectric.buildActivity(PetShowActivity.class,
                    new Intent().putExtra("pet_show_flag", 0)).setup().get();
            petShow.findViewById(R.id.iv_right).performClick();
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
            shadowOf(Looper.getMainLooper()).idle();
            Intent start = shadowOf(petShow).getNextStartedActivity();
            assertEquals(PublishPetActivity.class.getName(), start.getComponent().getClassName());
            PublishPetActivity activity = Robolectric.buildActivity(PublishPetActivity.class, start).setup().get();
            Screen.assertUsable(activity);

            // A small temporary .jpg file gives the picker result a real path to upload from.
            File picture = File.createTempFile("pet", ".jpg");
            try (FileOutputStream out = new FileOutputStream(picture)) {
                out.write(new byte[]{1, 2, 3, 4});
            }
            ArrayList<ImageBean> picked = new ArrayList<>();
            picked.add(new ImageBean(picture.getPath()));
            activity.findViewById(R.id.iv_select_picture).performClick();
            Intent picker = shadowOf(activity).getNextStartedActivity();
            // The picker is never run; its result is delivered directly, with the picked ImageBean
            // list under the "ImageBeans" extra.
            shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("ImageBeans", picked));
            idleUntil(activity, () -> server.last("/zcb-file/common/files/app/base64") != null);
            // Once the upload request has been seen, a 300 ms pause and an idle let its response
            // be applied before the text is typed and tv_right is clicked.
            Thread.sleep(300);
            shadowOf(Looper.getMainLooper()).idle();

            ((EditText) activity.findViewById(R.id.et_title)).setText("Sunday");
            ((EditText) activity.findViewById(R.id.et_content)).setText("Our first walk");
            activity.findViewById(R.id.tv_right).performClick();
            // The publish screen finishing marks the end of the submit; only then is the add body
            // read.
            idleUntil(activity, activity::isFinishing);

            String sent = server.last("/zcb-business/app/pet_show/add").body;
            assertTrue(sent, sent.contains("\"title\":\"Sunday\"") && sent.contains("\"content\":\"Our first walk\"")
                    && sent.contains("img-7"));
        }
    }

    /**
     * The detail screen loads post 31 from the pet_show_id extra, along with its comments and like
     * status; the wait needs both the post content and the comment "So cute" rendered before
     * anything is checked.
     */
    @Test
    public void aPostShowsItsDetailAndTakesAComment() throws Exception {
        try (BackendServer server = BackendServer.start(BaseConstants.LOCAL_API_BASE)) {
            server.put("/zcb-business/app/pet_show/info", "{\"id\":31,\"title\":\"Sunday\",\"content\":\"Walk in the park\","
                    + "\"userNickname\":\"Mimi\",\"createTime\":1700000000000,\"likeCount\":4,\"type\":1,\"fileIdList\":[\"f-1\"]}");
            server.put("/zcb-business/app/pet_show/comment_paging",
                    "{\"total\":1,\"content\":[{\"userNickname\":\"Bo\",\"content\":\"So cute\",\"createTime\":1700000000000}]}");
            server.put("/zcb-business/app/pet_show/like_status", "{\"status\":0}");
            server.put("/zcb-business/app/pet_show/comment", "\"ok\"");
            LocalData.INSTANCE.getLoginUser().setToken("token-1");
            PetShowDetailActivity activity = Robolectric.buildActivity(PetShowDetailActivity.class,
                    new Intent().putExtra("pet_show_id", 31)).setup().get();
            idleUntil(activity, () -> texts(activity.getWindow().getDecorView()).contains("So cute")
                    && texts(activity.getWindow().getDecorView()).contains("Walk in the park"));
            String shown = texts(activity.getWindow().getDecorView());
            assertTrue(shown, shown.contains("Walk in the park") && shown.contains("Mimi"));
            assertTrue(server.last("/zcb-business/app/pet_show/info").body.contains("31"));

            // rl_comment opens the comment input; the send button must post the typed text as
            // "comment" together with the post id.
            activity.findViewById(R.id.rl_comment).performClick();
            ((EditText) activity.findViewById(R.id.et_comment_content)).setText("Lovely dog");
            activity.findViewById(R.id.tv_send_comment).performClick();
            idleUntil(activity, () -> server.last("/zcb-business/app/pet_show/comment") != null);
            String sent = server.last("/zcb-business/app/pet_show/comment").body;
            assertTrue(sent, sent.contains("\"comment\":\"Lovely dog\"") && sent.contains("31"));
        }
    }

    /**
     * Ten comment rows with a total of 11 mean the first page does not hold every comment. After a
     * comment is sent the list is reloaded; if the reload appended the first page again, the count
     * would grow by ten.
     */
    @Test
    public void aCommentSentUnderAPostWithMorePagesShowsEachCommentOnce() throws Exception {
        try (BackendServer server = BackendServer.start(BaseConstants.LOCAL_API_BASE)) {
            StringBuilder rows = new StringBuilder();
            for (int i = 1; i <= 10; i++) {
                rows.append(i > 1 ? "," : "").append("{\"userNickname\":\"Bo\",\"content\":\"Nice ").append(i).append("\",\"createTime\":1700000000000}");
            }
            server.put("/zcb-business/app/pet_show/info", "{\"id\":31,\"title\":\"Sunday\",\"content\":\"Walk in the park\","
                    + "\"userNickname\":\"Mimi\",\"createTime\":1700000000000,\"likeCount\":4,\"type\":1,\"fileIdList\":[\"f-1\"]}");
            server.put("/zcb-business/app/pet_show/comment_paging", "{\"total\":11,\"content\":[" + rows + "]}");
            server.put("/zcb-business/app/pet_show/like_status", "{\"status\":0}");
            server.put("/zcb-business/app/pet_show/comment", "\"ok\"");
            LocalData.INSTANCE.getLoginUser().setToken("token-1");
            PetShowDetailActivity activity = Robolectric.buildActivity(PetShowDetailActivity.class,
                    new Intent().putExtra("pet_show_id", 31)).setup().get();
            RecyclerView list = activity.findViewById(R.id.lr_comment_list);
            // Waits until the adapter reports more than 10 items, then records that count as the
            // baseline.
            idleUntil(activity, () -> list.getAdapter().getItemCount() > 10);
            int shown = list.getAdapter().getItemCount();

            activity.findViewById(R.id.rl_comment).performClick();
            ((EditText) activity.findViewById(R.id.et_comment_content)).setText("Lovely dog");
            activity.findViewById(R.id.tv_send_comment).performClick();
            idleUntil(activity, () -> server.last("/zcb-business/app/pet_show/comment") != null);
            // This wait is expected to run its full five seconds, since the count must not rise;
            // the timeout is the passing case, and the assertion then checks the count is
            // unchanged.
            idleUntil(activity, () -> list.getAdapter().getItemCount() > shown);
            assertEquals("the first page replaces the list after the comment", shown, list.getAdapter().getItemCount());
        }
    }

    /**
     * The same temporary file serves as both video and cover path. The form upload must name the
     * file, and the add request must carry the returned id "video-5", the typed content and type
     * 2.
     */
    @Test
    public void aVideoPostIsUploadedAndPublishedWithWhatWasTyped() throws Exception {
        try (BackendServer server = BackendServer.start(BaseConstants.LOCAL_API_BASE)) {
            server.put("/zcb-file/common/files/app/base64", "{\"id\":\"cover-3\"}");
            server.put("/zcb-file/common/files/app/form", "{\"id\":\"video-5\"}");
            server.put("/zcb-business/app/pet_show/add", "\"ok\"");
            File video = File.createTempFile("clip", ".mp4");
            try (FileOutputStream out = new FileOutputStream(video)) {
                out.write(new byte[]{0, 0, 0, 24});
            }
            // The shadow retriever keys frames and metadata by data-source path, so the 8 by 8
            // frame and the 640 by 480 size apply only when the screen reads this exact path.
            ShadowMediaMetadataRetriever.addFrame(video.getPath(), 0, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
            ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "640");
            ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "480");
            Intent start = new Intent().putExtra("pet_show_video_path", video.getPath())
                    .putExtra("pet_show_img_path", video.getPath()).putExtra("pet_show_video_flag", 0);
            PublishPetVideoActivity activity = Robolectric.buildActivity(PublishPetVideoActivity.class, start).setup().get();

            ((EditText) activity.findViewById(R.id.et_content)).setText("Fetch!");
            activity.findViewById(R.id.tv_right).performClick();
            idleUntil(activity, () -> server.last("/zcb-business/app/pet_show/add") != null);

            assertTrue(server.last("/zcb-file/common/files/app/form").body.contains(video.getName()));
            String sent = server.last("/zcb-business/app/pet_show/add").body;
            assertTrue(sent, sent.contains("\"content\":\"Fetch!\"") && sent.contains("video-5") && sent.contains("\"type\":2"));
        }
    }

    /**
     * A provider registered for "media" answers every query with one row: the temporary file's
     * path, "Camera" and 3725000 ms. That duration is 3725 s, or one hour, two minutes and five
     * seconds, which the list must render as "01:02:05".
     */
    @Test
    public void aVideoPickedFromTheDeviceGoesToThePublishScreen() throws Exception {
        File video = File.createTempFile("walk", ".mp4");
        // registerProviderInternal binds this provider to the "media" authority, so MediaStore
        // queries from the screen land here.
        ShadowContentResolver.registerProviderInternal("media", new ContentProvider() {
            @Override
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                MatrixCursor videos = new MatrixCursor(projection);
                // MatrixCursor.addRow throws IllegalArgumentException when the value count differs
                // from the column count, so this row fits only a projection of exactly three
                // columns in this order.
                videos.addRow(new Object[]{video.getPath(), "Camera", 3725000L});
                return videos;
            }

            @Override public boolean onCreate() { return true; }
            @Override public String getType(Uri uri) { return null; }
            @Override public Uri insert(Uri uri, ContentValues values) { return null; }
            @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
            @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
        });
        try (BackendServer server = BackendServer.start(BaseConstants.LOCAL_API_BASE)) {
            // The pet-show screen is built first because the publish intent is read from it below,
            // not from the video list.
            PetShowActivity petShow = Robolectric.buildActivity(PetShowActivity.class,
                    new Intent().putExtra("pet_show_flag", 0)).setup().get();
            VideoListActivity activity = Robolectric.buildActivity(VideoListActivity.class).setup().get();
            idleUntil(activity, () -> texts(activity.getWindow().getDecorView()).contains("01:02:05"));

            View row = activity.findViewById(R.id.text_duration);
            while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
            row.performClick();
            // Item 1 of the dialog must finish the list and start PublishPetVideoActivity with the
            // picked path.
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
            shadowOf(Looper.getMainLooper()).idle();

            assertTrue(activity.isFinishing());
            Intent publish = shadowOf(petShow).getNextStartedActivity();
            assertEquals(PublishPetVideoActivity.class.getName(), publish.getComponent().getClassName());
            assertEquals(video.getPath(), publish.getStringExtra("pet_show_video_path"));
        }
    }

    @Test
    public void aVideoShotWithTheCameraGoesToThePublishScreen() throws Exception {
        // Storage, audio and camera permissions are granted before the flow starts; dialog item 1
        // on the list screen must open CameraActivity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        try (BackendServer server = BackendServer.start(BaseConstants.LOCAL_API_BASE)) {
            LocalData.INSTANCE.getLoginUser().setToken("token-1");
            PetShowActivity petShow = Robolectric.buildActivity(PetShowActivity.class,
                    new Intent().putExtra("pet_show_flag", 0)).setup().get();
            petShow.findViewById(R.id.iv_right).performClick();
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
            shadowOf(Looper.getMainLooper()).idle();
            Intent toCamera = shadowOf(petShow).getNextStartedActivity();
            assertEquals(CameraActivity.class.getName(), toCamera.getComponent().getClassName());

            CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, toCamera).setup().get();
            // The camera screen's buttons are reached by position: the first child of the content
            // view holds them, and child 1 must start a system video-capture intent.
            ViewGroup buttons = (ViewGroup) ((ViewGroup) camera.findViewById(android.R.id.content)).getChildAt(0);
            buttons.getChildAt(1).performClick();
            Intent capture = shadowOf(camera).getNextStartedActivity();
            assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, capture.getAction());
            // Robolectric does not pass results between activities by itself, so the capture
            // result is delivered to the camera screen here, and the camera screen's own result is
            // handed to the pet-show screen a few lines below.
            shadowOf(camera).receiveResult(capture, Activity.RESULT_OK, new Intent());
            assertTrue(camera.isFinishing());

            shadowOf(petShow).receiveResult(toCamera, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
            Intent publish = shadowOf(petShow).getNextStartedActivity();
            assertEquals(PublishPetVideoActivity.class.getName(), publish.getComponent().getClassName());
            // The capture intent must carry a content Uri under EXTRA_OUTPUT, and it must be the
            // FileProvider Uri, under the package name plus ".fileProvider", for the same file
            // whose path is handed to the publish screen.
            Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            assertEquals("the camera app is handed a content Uri, not a file one", "content", output.getScheme());
            assertEquals(output, FileProvider.getUriForFile(camera, camera.getPackageName() + ".fileProvider",
                    new File(publish.getStringExtra("pet_show_video_path"))));
        }
    }
}
