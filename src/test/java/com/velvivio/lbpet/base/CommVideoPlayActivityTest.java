/*
 * Opens two video screens under Robolectric: the common player reached through ZCBRouter, playing
 * a file written to the app cache, and the noseprint guide, whose player view must sit inside its
 * play frame and whose start button finishes with RESULT_OK. For the routed screen, the intent
 * ARouter starts is captured and then used to build the activity.
 */
package com.velvivio.lbpet.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.velvivio.lbpet.base.router.zcb.ZCBRouter;
import com.velvivio.zcbproject.operation.ui.noseprint.NoseprintVideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;

/** The video screen opens through ZCBRouter and plays a file from this machine. */
@RunWith(RobolectricTestRunner.class)
public class CommVideoPlayActivityTest {

    @Test
    public void playsALocalFile() throws Exception {
        File clip = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4");
        try (FileOutputStream out = new FileOutputStream(clip)) {
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        }
        String url = clip.getAbsolutePath();
        // ShadowMediaPlayer plays only data sources it has MediaInfo for, so the clip is
        // registered under the same Uri the screen will open; MediaInfo(3000, 0) gives a 3000 ms
        // duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(url)),
                new ShadowMediaPlayer.MediaInfo(3000, 0));

        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ZCBRouter.INSTANCE.toCommVideoPlayActivity(from, url, "");
        // ARouter reaches startActivity only after a pool thread, so awaitStartedActivity polls
        // the main looper up to 100 times at 20 ms intervals.
        Intent next = RoutesSeen.awaitStartedActivity();
        assertEquals(CommVideoPlayActivity.class.getName(), next.getComponent().getClassName());

        CommVideoPlayActivity screen = Robolectric.buildActivity(CommVideoPlayActivity.class, next).setup().get();
        // Idling the main looper runs the queued prepare and start steps, so isPlaying reflects
        // the started player.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.getMVideoView().isPlaying());
    }

    @Test
    public void theNoseprintGuidePlaysInItsOwnFrameAndItsStartReturnsOk() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NoseprintVideoActivity.class)
                .putExtra("url", "guide.mp4").putExtra("key_data", "");
        NoseprintVideoActivity guide = Robolectric.buildActivity(NoseprintVideoActivity.class, intent).setup().get();
        View frame = guide.findViewById(com.velvivio.zcbproject.operation.R.id.flPlayLayout);
        Object parent = guide.findViewById(R.id.tiktokView);
        // Walks up from tiktokView through its parents until it meets the frame or leaves the View
        // tree; if the frame is not an ancestor, parent ends as a non-View and assertSame fails.
        while (parent != frame && parent instanceof View) {
            parent = ((View) parent).getParent();
        }
        assertSame(frame, parent);
        guide.findViewById(com.velvivio.zcbproject.operation.R.id.tvStart).performClick();
        // The result code is set by the tvStart click, not by finishing the screen.
        assertEquals(Activity.RESULT_OK, shadowOf(guide).getResultCode());
    }
}
