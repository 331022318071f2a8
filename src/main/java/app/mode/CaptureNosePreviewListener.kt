/*
 * Feeds camera preview frames to the capture activity's detection handler one at a time. While the
 * activity's processing flag is set, frames are dropped. Otherwise each frame is copied into a new
 * CameraData and posted as MSG_DETECT_NOSEPRINT, replacing any frame still queued.
 */
package app.mode

import com.valrelin.noseprint.ui.CaptureNoseActivity
import com.norsaro.code.camerapreview.CameraData
import com.norsaro.code.camerapreview.OnPreviewCallbackListener

import app.config.logInfo

internal class CaptureNosePreviewListener(private val activity: CaptureNoseActivity) :
    OnPreviewCallbackListener {

    override fun onPreviewFrame(data: CameraData?) {
        if (activity.processing) {
            return
        }
        data?.let {
            // Drop any pending frame so only the latest one gets detected
            activity.detectHandler.removeMessages(CaptureNoseActivity.MSG_DETECT_NOSEPRINT)
            // The message carries its own CameraData object rather than the callback's argument.
            val frame = CameraData().apply {
                width = it.width
                height = it.height
                this.data = it.data
            }
            activity.detectHandler.obtainMessage(CaptureNoseActivity.MSG_DETECT_NOSEPRINT, frame)
                .sendToTarget()
        }
    }

    override fun bestPreviewSize(width: Int, height: Int) {
        logInfo("mika-nose", "Camera Best Preview Size = $width,$height")
    }

    override fun onError(errorCode: Int, message: String?) {
        logInfo("mika-nose", "相机出现错误（$errorCode,$message）")
    }
}
