/*
 * Cuts the video at videoPath down to the span from startTimeMs to endTimeMs and writes it to
 * outputFile through a Media3 Transformer export, suspending the caller until it ends. The
 * listener, given the continuation and outputFile, settles the result. Progress is polled on the
 * main looper every 100 ms while the continuation is active, and cancelling the coroutine stops
 * the export and deletes outputFile.
 */
package com.example.easy_video_editor.utils

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.transformer.ProgressHolder
import androidx.media3.transformer.Transformer
import java.io.File
import kotlinx.coroutines.suspendCancellableCoroutine

@UnstableApi
suspend fun trimVideo(
    videoPath: String,
    startTimeMs: Long,
    endTimeMs: Long,
    context: Context,
    outputFile: File
): String {
    return suspendCancellableCoroutine { continuation ->
        val mediaItem = MediaItem.Builder()
            .setUri(Uri.fromFile(File(videoPath)))
            .setClippingConfiguration(
                MediaItem.ClippingConfiguration.Builder()
                    .setStartPositionMs(startTimeMs)
                    .setEndPositionMs(endTimeMs)
                    .build()
            )
            .build()

        val transformer = Transformer.Builder(context)
            .addListener(TrimVideoTransformerListener(continuation, outputFile))
            .build()

        transformer.start(mediaItem, outputFile.absolutePath)

        val progressHolder = ProgressHolder()
        val mainHandler = Handler(Looper.getMainLooper())
        
        // Start progress polling
        val progressRunnable = object : Runnable {
            override fun run() {
                if (!continuation.isActive) return
                transformer.getProgress(progressHolder)
                mainHandler.postDelayed(this, 100)
            }
        }
        mainHandler.post(progressRunnable)
        
        continuation.invokeOnCancellation {
            transformer.cancel()
            outputFile.delete()
        }
    }
}
