/*
 * Bridges callback-based video export to suspending code. Each listener holds a
 * CancellableContinuation and resumes it once, with the output path on success or the error on
 * failure. It deletes the output file when the export fails or is cancelled. The poller reposts
 * itself on a Handler while the Transformer reports an export under way.
 */
package com.example.easy_video_editor.utils

import android.os.Handler
import androidx.media3.transformer.Composition
import androidx.media3.transformer.ExportException
import androidx.media3.transformer.ExportResult
import androidx.media3.transformer.ProgressHolder
import androidx.media3.transformer.Transformer
import com.otaliastudios.transcoder.TranscoderListener
import kotlinx.coroutines.CancellableContinuation
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** Resumes the waiting coroutine with the output path when the export ends, or with its error. */
class OutputFileTransformerListener(
    private val continuation: CancellableContinuation<String>,
    private val outputFile: File
) : Transformer.Listener {
    override fun onCompleted(composition: Composition, exportResult: ExportResult) {
        // isActive skips a continuation that was already cancelled or resumed, so a late callback
        // does nothing.
        if (continuation.isActive) continuation.resume(outputFile.absolutePath)
    }

    override fun onError(composition: Composition, exportResult: ExportResult, exportException: ExportException) {
        // The partial output is removed before the error reaches the caller.
        outputFile.delete()
        if (continuation.isActive) continuation.resumeWithException(exportException)
    }
}

/**
 * All three aliases name one class, so these operations share the same completion and error
 * handling.
 */
typealias TrimVideoTransformerListener = OutputFileTransformerListener
typealias RotateVideoTransformerListener = OutputFileTransformerListener
typealias RemoveAudioTransformerListener = OutputFileTransformerListener

fun buildTransformerListener(cont: CancellableContinuation<String>, outputFile: File): Transformer.Listener =
    OutputFileTransformerListener(cont, outputFile)

/** Reads the export's progress every 100 ms until the export has ended. */
fun buildProgressPoller(transformer: Transformer, progressHolder: ProgressHolder, handler: Handler): Runnable =
    object : Runnable {
        override fun run() {
            // After an export ends, getProgress reports PROGRESS_STATE_NOT_STARTED again, which
            // stops the loop; posted before start(), it stops on its first run.
            if (transformer.getProgress(progressHolder) != Transformer.PROGRESS_STATE_NOT_STARTED) {
                handler.postDelayed(this, 100)
            }
        }
    }

/**
 * outputPath is what the caller receives, and outputFile is only deleted on cancel or failure, so
 * both should name the same file.
 */
fun buildTranscodeListener(cont: CancellableContinuation<String>, outputPath: String, outputFile: File): TranscoderListener =
    object : TranscoderListener {
        override fun onTranscodeProgress(progress: Double) {}

        override fun onTranscodeCompleted(successCode: Int) {
            if (cont.isActive) cont.resume(outputPath)
        }

        override fun onTranscodeCanceled() {
            outputFile.delete()
            // cancel() instead of resume makes the suspended caller see a CancellationException.
            cont.cancel()
        }

        override fun onTranscodeFailed(exception: Throwable) {
            outputFile.delete()
            if (cont.isActive) cont.resumeWithException(exception)
        }
    }
