/*
 * Click action for the upload screen's source dialog. It closes the dialog and opens the
 * camera-only image picker with the given request code.
 */
package app.mode

import android.view.View

import com.valrelin.noseprint.ui.NormalUploadActivity
import com.lwkandroid.imagepicker.data.ImagePickType

import app.media.ImagePickerHelper

internal class CameraPickAction constructor(
    private val activity: NormalUploadActivity,
    private val requestCode: Int
) : Function1<View, kotlin.Unit> {

    override fun invoke(view: View) {
        activity.selectTypeDialog.dismiss()
        // Creates the shared picker helper on first use so later clicks reuse it.
        if (ImagePickerHelper.instance == null) {
            ImagePickerHelper.instance = ImagePickerHelper()
        }
        ImagePickerHelper.instance!!.pickImages(
            activity,
            ImagePickType.ONLY_CAMERA,
            true,
            requestCode
        )
    }
}
