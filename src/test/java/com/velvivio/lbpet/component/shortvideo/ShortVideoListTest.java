/*
 * Opens the video detail screen for content id 7 against a stubbed backend and checks that its
 * pager ends up with two pages and that the first page's player is playing. The info request
 * supplies the first video and the paging request supplies one more, so the adapter count reaches
 * 2. The test polls the main looper until firstPagePlayer finds a VideoView on the first page that
 * is playing and the second page has arrived.
 */
package com.velvivio.lbpet.component.shortvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.dueeeke.videoplayer.player.VideoView;
import com.velvivio.lbpet.base.BaseConstants;
import com.velvivio.lbpet.base.CommBaseApplication;
import com.velvivio.zcbproject.operation.Backend;
import com.velvivio.zcbproject.operation.R;
import com.velvivio.zcbproject.operation.ui.adapter.Tiktok2Adapter;
import com.velvivio.zcbproject.operation.ui.content.ContentVideoDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ShortVideoListTest {

    @After
    public void tearDown() {
        // The flag is static, so it is reset after each test to keep it from carrying over into
        // the next one.
        CommBaseApplication.LocalBaseUrl = false;
    }

    @Test
    public void theListPlaysItsFirstVideo() throws Exception {
        // Every media source reports a 3000 ms duration and no preparation delay, so the shadow
        // media player can reach the playing state without real media.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        try (BackendServer server = Backend.start()) {
            server.put("/zcb-business/app/life_content_new/info", "{\"id\":7,\"contentType\":1,\"content\":\"遛狗\",\"videoUrl\":\""
                    + BaseConstants.LOCAL_API_BASE + "media/first.mp4\"}");
            server.put("/zcb-business/app/life_content_new/paging_video", "{\"pageNo\":1,\"content\":[{\"id\":8,"
                    + "\"contentType\":1,\"content\":\"洗澡\",\"videoUrl\":\"" + BaseConstants.LOCAL_API_BASE + "media/second.mp4\"}]}");
            ContentVideoDetailActivity activity = Robolectric.buildActivity(ContentVideoDetailActivity.class,
                    new Intent().putExtra("id", 7L).putExtra("key_showMore", 2)).setup().get();
            ViewPager pager = activity.findViewById(R.id.mViewPager);
            VideoView<?> player = null;
            // Runs up to 300 rounds. Each round advances the main looper by 20 ms of looper time
            // and sleeps 10 ms of real time so background replies can land. It stops early once
            // the first page's player exists and is playing and the adapter holds at least 2
            // pages.
            for (int i = 0; i < 300 && (player == null || !player.isPlaying() || pager.getAdapter().getCount() < 2); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                Thread.sleep(10);
                player = firstPagePlayer(pager);
            }
            // Id 7 came from the intent extra, so finding it in the info request body shows the
            // screen asked for that content.
            assertTrue(server.last("/zcb-business/app/life_content_new/info").body.contains("\"id\":7"));
            assertEquals(2, pager.getAdapter().getCount());
            assertNotNull(player);
            assertEquals(VideoView.STATE_PLAYING, player.getCurrentPlayState());
        }
    }

    /**
     * Pages are recognised by a Tiktok2Adapter.ViewHolder tag, and mPosition 0 marks the first
     * page. The first child of that page's player container is returned only when it is a
     * VideoView. Otherwise the method returns null, which makes the caller keep polling.
     */
    private static VideoView<?> firstPagePlayer(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            Object tag = pager.getChildAt(i).getTag();
            if (tag instanceof Tiktok2Adapter.ViewHolder && ((Tiktok2Adapter.ViewHolder) tag).mPosition == 0) {
                View first = ((Tiktok2Adapter.ViewHolder) tag).mPlayerContainer.getChildAt(0);
                return first instanceof VideoView ? (VideoView<?>) first : null;
            }
        }
        return null;
    }
}
