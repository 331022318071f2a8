/*
 * Re-encodes the video at videoPath into outputFile with its frames rotated by rotationDegrees,
 * using one Media3 Transformer export that suspends the caller until it ends. Completion is left
 * to the listener, which receives the continuation and outputFile. Meanwhile a main-looper
 * runnable polls progress every 100 ms, and cancelling the coroutine stops the export and deletes
 * outputFile.
 */
package com.example.easy_video_editor.utils

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.effect.ScaleAndRotateTransformation
import androidx.media3.transformer.EditedMediaItem
import androidx.media3.transformer.Effects
import androidx.media3.transformer.ProgressHolder
import androidx.media3.transformer.Transformer
import java.io.File
import kotlinx.coroutines.suspendCancellableCoroutine

@UnstableApi
suspend fun rotateVideo(videoPath: String, rotationDegrees: Float, context: Context, outputFile: File): String {
    return suspendCancellableCoroutine { continuation ->
        val mediaItem = MediaItem.Builder()
            .setUri(Uri.fromFile(File(videoPath)))
            .build()

        // Media3 applies this angle counter-clockwise, so passing 90f turns a landscape frame onto
        // its side.
        val rotationEffect = ScaleAndRotateTransformation.Builder()
            .setRotationDegrees(rotationDegrees)
            .build()
        
        // An empty audio processor list carries the audio track through unchanged.
        val effects = Effects(
            /* audioProcessors= */ emptyList(),
            /* videoEffects= */ listOf(rotationEffect)
        )

        val editedMediaItem = EditedMediaItem.Builder(mediaItem)
            .setEffects(effects)
            .build()

        val transformer = Transformer.Builder(context)
            .addListener(RotateVideoTransformerListener(continuation, outputFile))
            .build()

        transformer.start(editedMediaItem, outputFile.absolutePath)

        val progressHolder = ProgressHolder()
        val mainHandler = Handler(Looper.getMainLooper())
        
        // Start progress polling
        val progressRunnable = object : Runnable {
            override fun run() {
                // Once the coroutine has resumed or been cancelled, the runnable returns without
                // re-posting itself, which ends the 100 ms polling loop.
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
