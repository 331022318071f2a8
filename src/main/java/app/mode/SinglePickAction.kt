/*
 * Click action for the upload screen's source dialog. It closes the dialog and opens the picker in
 * single-image mode, reusing one shared ImagePickerHelper.
 */
package app.mode

import android.view.View

import com.valrelin.noseprint.ui.NormalUploadActivity
import com.lwkandroid.imagepicker.data.ImagePickType

import app.media.ImagePickerHelper

internal class SinglePickAction constructor(
    private val activity: NormalUploadActivity,
    private val requestCode: Int
) : Function1<View, kotlin.Unit> {

    override fun invoke(view: View) {
        activity.selectTypeDialog.dismiss()
        if (ImagePickerHelper.instance == null) {
            ImagePickerHelper.instance = ImagePickerHelper()
        }
        // requestCode is passed on unchanged.
        ImagePickerHelper.instance!!.pickImages(activity, ImagePickType.SINGLE, true, requestCode)
    }

}
