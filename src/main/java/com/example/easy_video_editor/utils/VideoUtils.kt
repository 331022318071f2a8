/*
 * Wraps four media edits as suspend functions that resume only when the continuation handed to
 * their listener is resumed or cancelled. compressVideo runs a Transcoder job from the transcoder
 * library; extractAudio, adjustVideoSpeed and cropVideo build a Media3 EditedMediaItem, start a
 * Transformer export to outputFile, and post a progress poller on the main looper. On cancellation
 * each function stops its job and deletes outputFile, so any partial output is removed.
 */
package com.example.easy_video_editor.utils

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.audio.SonicAudioProcessor
import androidx.media3.effect.ScaleAndRotateTransformation
import androidx.media3.effect.SpeedChangeEffect
import androidx.media3.transformer.EditedMediaItem
import androidx.media3.transformer.Effects
import androidx.media3.transformer.ProgressHolder
import androidx.media3.transformer.Transformer
import com.otaliastudios.transcoder.Transcoder
import com.otaliastudios.transcoder.source.UriDataSource
import com.otaliastudios.transcoder.strategy.DefaultAudioStrategy
import com.otaliastudios.transcoder.strategy.DefaultVideoStrategy
import kotlinx.coroutines.suspendCancellableCoroutine
import java.io.File

class VideoUtils {
    companion object {
        /**
         * The transcoder writes to outputPath but cancellation deletes outputFile, so both must
         * name the same file for cleanup to remove a partial result. The returned String is
         * whatever buildTranscodeListener resumes cont with.
         */
        suspend fun compressVideo(
            targetHeight: Int,
            context: Context,
            videoPath: String,
            outputPath: String,
            outputFile: File,
        ): String =
            suspendCancellableCoroutine { cont ->
                val videoStrategy = DefaultVideoStrategy.atMost(targetHeight).build()
                // -1 keeps the input's channel count and sample rate
                val audioStrategy =
                    DefaultAudioStrategy.builder()
                        .channels(-1)
                        .sampleRate(-1)
                        .build()
                val source = UriDataSource(context, Uri.parse(videoPath))

                // transcode() starts the job right away and returns a Future; it is kept so the
                // cancellation handler can stop the work.
                val future =
                    Transcoder.into(outputPath)
                        .addDataSource(source)
                        .setVideoTrackStrategy(videoStrategy)
                        .setAudioTrackStrategy(audioStrategy)
                        .setListener(
                            buildTranscodeListener(
                                cont = cont,
                                outputPath = outputPath,
                                outputFile = outputFile
                            )
                        )
                        .transcode()

                // If the coroutine is already cancelled when this is registered, the handler runs
                // at once, so the job is still stopped and the file deleted.
                cont.invokeOnCancellation {
                    future.cancel(true)
                    outputFile.delete()
                }
            }

        suspend fun extractAudio(
            videoPath: String,
            context: Context,
            outputFile: File
        ): String = suspendCancellableCoroutine { cont ->
            val mediaItem = MediaItem.Builder()
                .setUri(Uri.fromFile(File(videoPath)))
                .build()

            // setRemoveVideo drops the video track, so the export holds only audio, encoded as AAC
            // through setAudioMimeType.
            val editedItem = EditedMediaItem.Builder(mediaItem)
                .setRemoveVideo(true)
                .build()

            val transformer = Transformer.Builder(context)
                .setAudioMimeType(MimeTypes.AUDIO_AAC)
                .addListener(buildTransformerListener(cont, outputFile))
                .build()

            // The export starts before the poller and the cancel handler are set up; both refer to
            // this same transformer.
            transformer.start(editedItem, outputFile.absolutePath)

            // A fresh ProgressHolder for each export is handed to the poller, which reads progress
            // from the transformer into it.
            val progressHolder = ProgressHolder()
            val handler = Handler(Looper.getMainLooper())
            handler.post(
                buildProgressPoller(
                    transformer = transformer,
                    progressHolder = progressHolder,
                    handler = handler
                )
            )
            cont.invokeOnCancellation {
                transformer.cancel()
                outputFile.delete()
            }
        }


        suspend fun adjustVideoSpeed(
            videoPath: String,
            speedMultiplier: Float,
            context: Context,
            outputFile: File
        ): String = suspendCancellableCoroutine { cont ->
            val mediaItem = MediaItem.Builder()
                .setUri(Uri.fromFile(File(videoPath)))
                .build()

            // The same multiplier goes to both the video effect and the Sonic audio processor so
            // that picture and sound stay in step. For example, 2.0 makes a 10 s clip play in
            // about 5 s.
            val videoEffect = SpeedChangeEffect(speedMultiplier)
            val audioProcessor = SonicAudioProcessor().apply { setSpeed(speedMultiplier) }
            // Effects takes audio processors first and video effects second.
            val effects = Effects(
                listOf(audioProcessor),
                listOf(videoEffect)
            )

            val editedItem = EditedMediaItem.Builder(mediaItem)
                .setEffects(effects)
                .build()

            val transformer = Transformer.Builder(context)
                .addListener(buildTransformerListener(cont, outputFile))
                .build()

            transformer.start(editedItem, outputFile.absolutePath)

            val progressHolder = ProgressHolder()
            val handler = Handler(Looper.getMainLooper())
            handler.post(
                buildProgressPoller(
                    transformer = transformer,
                    progressHolder = progressHolder,
                    handler = handler
                )
            )
            cont.invokeOnCancellation {
                transformer.cancel()
                outputFile.delete()
            }
        }

        suspend fun cropVideo(
            videoPath: String,
            scaleWidth: Float,
            scaleHeight: Float,
            context: Context,
            outputFile: File
        ): String = suspendCancellableCoroutine { cont ->
            val mediaItem = MediaItem.Builder()
                .setUri(Uri.fromFile(File(videoPath)))
                .build()

            // This scales each frame by the given factors rather than cutting a region out of it.
            // For example, 0.5 and 0.5 halve both width and height.
            val transformEffect = ScaleAndRotateTransformation.Builder()
                .setScale(scaleWidth, scaleHeight)
                .build()

            // The audio processor list is empty, so the audio track is left without effects.
            val editedItem = EditedMediaItem.Builder(mediaItem)
                .setEffects(Effects(emptyList(), listOf(transformEffect)))
                .build()

            val transformer = Transformer.Builder(context)
                .addListener(buildTransformerListener(cont, outputFile))
                .build()

            transformer.start(editedItem, outputFile.absolutePath)

            val progressHolder = ProgressHolder()
            val handler = Handler(Looper.getMainLooper())
            handler.post(
                buildProgressPoller(
                    transformer = transformer,
                    progressHolder = progressHolder,
                    handler = handler
                )
            )
            // transformer.cancel() stops the export, and deleting the file discards whatever was
            // written before cancellation.
            cont.invokeOnCancellation {
                transformer.cancel()
                outputFile.delete()
            }
        }

    }
}
