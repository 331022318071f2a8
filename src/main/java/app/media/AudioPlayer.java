/*
 * Streams raw PCM audio from an app asset to an AudioTrack on a background HandlerThread.
 * initPlayThread must run once before any playback request, because playPcmFromAsset posts its
 * work to the static handler that initPlayThread creates. The static playing flag is shared by all
 * instances. While it is set, new requests are refused, and clearing it through setPlaying(false)
 * from another thread ends the current read loop. The static lock lets only one playback body run
 * at a time.
 */
package app.media;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

public class AudioPlayer {
    public static final Object lock = new Object();
    /**
     * Volatile, so a stop written from another thread is seen by the read loop on the play thread.
     */
    public static volatile boolean playing;
    /**
     * Replaced by a new track on each playback and set back to null once that track is released.
     */
    public AudioTrack audioTrack;
    public static HandlerThread playThread;
    public static Handler playHandler;

    public static void initPlayThread() {
        playThread = new HandlerThread("play thread");
        playThread.start();
        playHandler = new Handler(playThread.getLooper());
    }

    /**
     * Returns the value it was given, so callers can set the flag and test it in one expression.
     */
    public static boolean setPlaying(boolean playing) {
        AudioPlayer.playing = playing;
        return playing;
    }

    public synchronized void playPcmFromAsset(final Context context, final String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return;
        }

        // Refuses the request while a clip is playing; the flag is raised only on the play thread,
        // after the track has started.
        if (playing) {
            return;
        }

        playHandler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (lock) {
                    // 先创建一个音频播放器
                    int bufferSize = AudioTrack.getMinBufferSize(16000,
                            AudioFormat.CHANNEL_OUT_MONO,
                            AudioFormat.ENCODING_PCM_16BIT);
                    // The format is 16000 Hz mono 16-bit PCM, so the asset's bytes are written as
                    // they are at 16000 samples times 2 bytes = 32000 bytes per second. The buffer
                    // uses the minimum size the platform reports.
                    audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, 16000,
                            AudioFormat.CHANNEL_OUT_MONO,
                            AudioFormat.ENCODING_PCM_16BIT,
                            bufferSize,
                            AudioTrack.MODE_STREAM);
                    InputStream inputStream = null;
                    try {
                        inputStream = context.getAssets().open(fileName);
                        // 播放
                        audioTrack.play();
                        byte[] buffer = new byte[bufferSize];
                        setPlaying(true);
                        while (true) {
                            int read = inputStream.read(buffer);
                            // Stops at end of stream or when the flag was cleared elsewhere; only
                            // the bytes actually read are written.
                            if (-1 == read || !playing) {
                                break;
                            } else {
                                audioTrack.write(buffer, 0, read);
                            }
                        }
                    } catch (IllegalStateException e) {
                        Log.e("Audio", "playPCMRecord: e : " + e);
                    } catch (Exception e) {
                        Log.e("Audio", "playPCMRecord: e : " + e);
                    } finally {
                        // Runs on every exit path: it clears the flag so later requests are
                        // accepted, then releases the track and closes the stream.
                        setPlaying(false);
                        try {
                            if (audioTrack != null) {
                                audioTrack.stop();
                                audioTrack.release();
                                audioTrack = null;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            if (inputStream != null) {
                                inputStream.close();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }
}
