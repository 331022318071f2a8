/*
 * Does the same frame hand-off as the capture listener, but for the recognize activity. Frames are
 * dropped while detecting is true. Otherwise each frame is copied into a new CameraData and posted
 * as message 1001, after any message still queued is removed.
 */
package app.mode

import com.valrelin.noseprint.ui.RecognizeNoseActivity
import com.norsaro.code.camerapreview.CameraData
import com.norsaro.code.camerapreview.OnPreviewCallbackListener

import app.config.logInfo

internal class RecognizePreviewListener(private val activity: RecognizeNoseActivity) :
    OnPreviewCallbackListener {

    override fun onPreviewFrame(data: CameraData?) {
        if (activity.detecting) {
            return
        }
        data?.let {
            // Drop any pending frame so only the latest one gets detected
            activity.detectHandler?.removeMessages(1001)
            val frame = CameraData().apply {
                width = it.width
                height = it.height
                this.data = it.data
            }
            // detectHandler is nullable; when it is null, the frame is dropped without notice.
            activity.detectHandler?.obtainMessage(1001, frame)
                ?.sendToTarget()
        }
    }

    override fun bestPreviewSize(width: Int, height: Int) {
        logInfo("mika-nose", "Camera Best Preview Size = $width,$height")
    }

    override fun onError(errorCode: Int, message: String?) {
        logInfo("mika-nose", "相机出现错误（$errorCode,$message）")
    }
}
