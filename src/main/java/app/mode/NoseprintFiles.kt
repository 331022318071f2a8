/*
 * Shared file helpers: the table of prompt sounds and the capture output directory.
 */
package app.mode

import android.content.Context

import com.valrelin.noseprint.R

import java.io.File

internal object NoseprintFiles {

/**
 * Keys are the exact prompt strings and values are PCM file names.
 */
val promptSounds = mapOf(
    "请靠近一点！" to "noseprint_move_close.pcm",
    "请离远一点！" to "noseprint_move_away.pcm",
    "采集完成！" to "noseprint_capture_complete.pcm",
    "请从正面拍摄鼻纹!" to "noseprint_positive.pcm"
)

/**
 * Use external media if it is available, our app's file directory otherwise
 */
fun getOutputDirectory(context: Context): File {
    val mediaDir = context.externalMediaDirs.firstOrNull()?.let {
        File(it, context.resources.getString(R.string.app_name) + "_nose").apply { mkdirs() }
    }
    // filesDir is used when there is no external media dir or mkdirs left the folder missing.
    return if (mediaDir != null && mediaDir.exists()) mediaDir else context.filesDir
}
}
