/*
 * Checks the wallpaper detail screens against a fake backend, with the wallpaper manager shadowed
 * by RecordingWallpaperManager so that setting a wallpaper can be observed. setUp starts the
 * server and puts a token on the logged-in user; after each test, tearDown closes the server,
 * resets the static local-URL flag and clears the user. The image and video tests first place a
 * file where DownLoadConfigUtil says a download of that URL is kept, then open the screen and tap
 * download on the first page. The reuse test instead points its pictures at a socket that never
 * answers, so its download stays in progress while the pager moves.
 */
package com.velvivio.zcbproject.operation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.view.ViewGroup;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.velvivio.lbpet.base.CommBaseApplication;
import com.velvivio.lbpet.base.RoutesSeen;
import com.velvivio.lbpet.base.router.operation.OperationRouter;
import com.velvivio.lbpet.base.utils.DownLoadConfigUtil;
import com.velvivio.lbpet.base.utils.localstore.LocalData;
import com.velvivio.zcbproject.operation.Backend;
import com.velvivio.zcbproject.operation.R;
import com.velvivio.zcbproject.operation.Screen;
import com.velvivio.zcbproject.operation.ui.fundesktop.VideoWallPaperService;
import com.velvivio.zcbproject.operation.ui.fundesktop.WallPaperDetailsActivity;
import com.velvivio.zcbproject.operation.ui.fundesktop.WallPaperImageDetailsActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecordingWallpaperManager.class)
public class FunDesktopScreensTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        LocalData.INSTANCE.getLoginUser().setToken("token-1");
    }

    @After
    public void tearDown() {
        server.close();
        CommBaseApplication.LocalBaseUrl = false;
        LocalData.INSTANCE.clearLoginUser();
    }

    @Test
    public void aDownloadedImageIsSetAsTheWallpaper() throws Exception {
        // No port is given, so the URL names port 80 on the loopback address; the saved file's
        // name is derived from this exact string.
        String url = "http://127.0.0.1/wallpaper/cat.png";
        File dir = new File(DownLoadConfigUtil.INSTANCE.getWallPaperFilePhotoDirectory());
        dir.mkdirs();
        // The file name is the MD5-based name plus suffix that DownLoadConfigUtil derives from the
        // URL, placed in the photo wallpaper directory.
        File saved = new File(dir, DownLoadConfigUtil.INSTANCE.getMd5FileName(url) + DownLoadConfigUtil.INSTANCE.getFilesSuffix(url));
        try (FileOutputStream out = new FileOutputStream(saved)) {
            // A 4x4 PNG gives the file real image bytes to decode.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        server.put("/zcb-business/app/wallPaper/info", "{\"id\":5,\"category\":1,\"url\":\"" + url + "\",\"pic1\":\"" + url + "\"}");
        // The slider returns no items, so only wallpaper 5 is paged.
        server.put("/zcb-business/app/wallPaper/slider", "{\"content\":[]}");

        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        OperationRouter.INSTANCE.toWallPaperImageActivity(caller, 5, 0);
        WallPaperImageDetailsActivity details = CardScreensTest.openRouted("/operation/wallpaperImageDetail", WallPaperImageDetailsActivity.class);
        ViewPager pages = details.findViewById(R.id.mViewPager);
        Backend.until(() -> pages.getChildCount() > 0);
        View page = pages.getChildAt(0);
        page.findViewById(R.id.llDownLoad).performClick();

        // The tap must leave the shadow's home field set and show the success toast.
        assertNotNull(RecordingWallpaperManager.home);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPageReusedWhileAnImageDownloadsShowsItsOwnDownloadButton() throws Exception {
        // Port 0 takes a free loopback port with a backlog of 50; the socket never accepts or
        // replies, so a download from it connects and then waits for data until the socket closes
        // at the end of this block.
        try (ServerSocket slow = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"))) {
            String url = "http://127.0.0.1:" + slow.getLocalPort() + "/wallpaper/dog.png";
            server.put("/zcb-business/app/wallPaper/info", "{\"id\":7,\"category\":2,\"pic1\":\"" + url + "\",\"pic2\":\"" + url + "\",\"pic3\":\"" + url + "\"}");
            StringBuilder slider = new StringBuilder();
            // Ids 8 to 15 give eight slider items, each preceded by a comma except the first.
            for (int id = 8; id < 16; id++) {
                String pic = "http://127.0.0.1/wallpaper/" + id + ".png";
                slider.append(id > 8 ? "," : "").append("{\"id\":").append(id).append(",\"category\":2,\"pic1\":\"").append(pic)
                        .append("\",\"pic2\":\"").append(pic).append("\",\"pic3\":\"").append(pic).append("\"}");
            }
            server.put("/zcb-business/app/wallPaper/slider", "{\"pageNo\":1,\"content\":[" + slider + "]}");
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

            OperationRouter.INSTANCE.toWallPaperImageActivity(Robolectric.buildActivity(Activity.class).setup().get(), 7, 0);
            WallPaperImageDetailsActivity details = CardScreensTest.openRouted("/operation/wallpaperImageDetail", WallPaperImageDetailsActivity.class);
            ViewPager pages = details.findViewById(R.id.mViewPager);
            // Nine pages are wallpaper 7 plus the eight slider items; five children are the pages
            // the pager has built so far.
            Backend.until(() -> pages.getAdapter().getCount() == 9 && pages.getChildCount() == 5);
            View first = pages.getChildAt(0);
            first.findViewById(R.id.llDownLoad).performClick();
            // The first page now shows its progress view for the stalled download.
            assertEquals(View.VISIBLE, first.findViewById(R.id.ivProgress).getVisibility());

            pages.setCurrentItem(7, false);
            // Near the end the slider is fetched again and its eight items are appended, 9 + 8 =
            // 17 pages, with nine pages built.
            Backend.until(() -> pages.getAdapter().getCount() == 17 && pages.getChildCount() == 9);
            // The first page's view is still in the pager, so it has been reused for another item
            // while its download is pending.
            assertSame(pages, first.getParent());
            // Every built page, the reused one included, must show the download button and hide
            // the progress view.
            for (int i = 0; i < pages.getChildCount(); i++) {
                assertEquals(View.VISIBLE, pages.getChildAt(i).findViewById(R.id.llDownLoad).getVisibility());
                assertEquals(View.GONE, pages.getChildAt(i).findViewById(R.id.ivProgress).getVisibility());
            }
        }
        // Closing the slow socket ends the pending download, which is expected to fail with the
        // network-error toast.
        Backend.until(() -> "网络异常,下载失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aDownloadedVideoIsOfferedAsTheLiveWallpaper() throws Exception {
        String url = "http://127.0.0.1/wallpaper/run.mp4";
        // An empty file under the derived name in the video directory is all this test needs on
        // disk.
        File dir = new File(DownLoadConfigUtil.INSTANCE.getWallPaperFileMp4Directory());
        dir.mkdirs();
        new File(dir, DownLoadConfigUtil.INSTANCE.getMd5FileName(url) + DownLoadConfigUtil.INSTANCE.getFilesSuffix(url)).createNewFile();
        server.put("/zcb-business/app/wallPaper/info", "{\"id\":6,\"category\":1,\"url\":\"" + url + "\",\"pic1\":\"" + url + "\"}");
        server.put("/zcb-business/app/wallPaper/slider", "{\"content\":[]}");

        OperationRouter.INSTANCE.toWallPaperActivity(Robolectric.buildActivity(Activity.class).setup().get(), 6, 0);
        WallPaperDetailsActivity details = CardScreensTest.openRouted("/operation/wallpaperDetail", WallPaperDetailsActivity.class);
        ViewGroup pages = details.findViewById(R.id.mViewPager);
        Backend.until(() -> pages.getChildCount() > 0);
        pages.getChildAt(0).findViewById(R.id.llDownLoad).performClick();

        // The tap is expected to start the live-wallpaper chooser for a result, naming
        // VideoWallPaperService in this app as the component to preview.
        Intent chooser = shadowOf(details).getNextStartedActivityForResult().intent;
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.getAction());
        assertEquals(new ComponentName(details, VideoWallPaperService.class),
                chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
    }
}
