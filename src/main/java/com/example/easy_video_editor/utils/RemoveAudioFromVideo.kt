/*
 * Produces a video-only copy of the file at videoPath by running a Media3 Transformer export with
 * audio removal, suspending the caller until the export ends. The listener is handed the
 * continuation and outputFile and decides how the call finishes. This function only starts the
 * export, polls progress on the main looper every 100 ms while the continuation is active, and on
 * coroutine cancellation stops the export and deletes outputFile.
 */
package com.example.easy_video_editor.utils

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.transformer.EditedMediaItem
import androidx.media3.transformer.ProgressHolder
import androidx.media3.transformer.Transformer
import java.io.File
import kotlinx.coroutines.suspendCancellableCoroutine

@UnstableApi
suspend fun removeAudioFromVideo(videoPath: String, context: Context, outputFile: File): String {
    return suspendCancellableCoroutine { continuation ->
        val mediaItem = MediaItem.Builder()
            .setUri(Uri.fromFile(File(videoPath)))
            .build()

        // Only the audio track is dropped; video passes through with no effects applied.
        val editedMediaItem = EditedMediaItem.Builder(mediaItem)
            .setRemoveAudio(true)
            .build()

        val transformer = Transformer.Builder(context)
            .addListener(RemoveAudioTransformerListener(continuation, outputFile))
            .build()

        transformer.start(editedMediaItem, outputFile.absolutePath)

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
