/*
 * Calls the suspending trimVideo from Java with a hand-made Continuation as its last argument,
 * pumps the main looper until resumeWith stores an outcome, and expects a source that cannot be
 * read to fail with ExportException and to leave no output file.
 */
package com.example.easy_video_editor.utils;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.media3.transformer.ExportException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/** media3's Transformer runs here up to its asset loader; Robolectric has no codecs to decode a real video. */
@RunWith(RobolectricTestRunner.class)
public class TrimVideoTest {

    @Test
    public void trimOfAnUnreadableVideoFailsWithTheExportError() throws Exception {
        File out = new File(RuntimeEnvironment.getApplication().getCacheDir(), "trimmed.mp4");
        Object[] result = new Object[1];
        TrimVideoKt.trimVideo("/missing.mp4", 0L, 1000L, RuntimeEnvironment.getApplication(), out,
                new Continuation<String>() {
                    @Override
                    public CoroutineContext getContext() {
                        return EmptyCoroutineContext.INSTANCE;
                    }

                    @Override
                    public void resumeWith(Object value) {
                        // From Java, resumeWith sees the boxed outcome: the value itself on
                        // success, a kotlin.Result.Failure instance on error.
                        result[0] = value;
                    }
                });
        // Up to 50 rounds of 100 ms looper time plus 20 ms real sleep, about one second of real
        // waiting in all; idling runs the work posted to the main thread.
        for (int i = 0; i < 50 && result[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(result[0] instanceof Result.Failure);
        assertTrue(((Result.Failure) result[0]).exception instanceof ExportException);
        assertTrue(!out.exists());
    }
}
