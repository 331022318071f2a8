/*
 * Lets the user take or pick a single image, reads it into bytes and hands the bytes to an
 * ImageUploadListener. showChooseImageDialog opens a two-option dialog. One option asks for camera
 * permission and then opens the camera. The other opens a single-image gallery picker. Both open
 * through ImagePickerUtils. The host Activity must forward its onActivityResult here. That call
 * turns the chosen path into bytes through SaveImageTools. It then reports start, end and result
 * to the listener on the UI thread.
 */
package com.velvivio.lbpet.base.widgets

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import com.lwkandroid.imagepicker.data.ImageBean
import com.lwkandroid.imagepicker.data.ImagePickType
import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions
import com.velvivio.lbpet.base.CommBaseApplication
import com.velvivio.lbpet.base.utils.DialogUtils
import com.velvivio.lbpet.base.utils.ImagePickerUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.zcj_common_libs.utils.LogUtil
import com.velvivio.zcj_common_libs.utils.SaveImageTools
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class ChoosePhotoViewHolder(private var ctx: Activity?, private var uploadListener: ImageUploadListener?) {

    /**
     * All three are called on the UI thread. startCompress comes when loading begins, then
     * endCompress, then upload only if bytes were produced.
     */
    interface ImageUploadListener {
        fun upload(buf: ByteArray, code: Int)
        fun startCompress()
        fun endCompress()
    }

    fun showChooseImageDialog() {
        // The first option asks for camera permission before shooting. The second opens the
        // gallery picker straight away, with no permission request.
        DialogUtils.uploadVideoDialog(ctx, "拍照", "从手机相册选择", object : DialogUtils.onChoosePicListener {
            override fun onChoosePicture() {
                // requestEach emits one Permission for each requested permission, so onNext runs
                // once here, for CAMERA.
                RxPermissions(ctx as Activity)
                    .requestEach(Manifest.permission.CAMERA)
                    .subscribe(object : Observer<Permission> {
                        override fun onSubscribe(d: Disposable) {
                        }

                        override fun onNext(permission: Permission) {
                            // There are three outcomes. Denied with rationale allowed gives a
                            // retry hint. Denied without rationale (as after "don't ask again")
                            // points the user to permission settings. Granted opens the camera.
                            if (permission.shouldShowRequestPermissionRationale == true) {
                                ToastUtils.toast("开启相机，请授予权限")
                            } else {
                                if (!permission.granted) {
                                    ToastUtils.toast("开启相机，请前往权限管理中授予权限")
                                } else {
                                    //权限已被授予
                                    takePhone()
                                }
                            }
                        }

                        override fun onError(e: Throwable) {
                            //权限发生错误
                        }

                        override fun onComplete() {
                            //权限请求结束
                        }
                    })
            }

            override fun onChooseVideo() {
                choosePhone()
            }
        })
    }

    /**
     * This call and choosePhone differ only in the pick type.
     */
    private fun takePhone() {
        ImagePickerUtils.getInstances().startSelectPhoto(
            ctx,
            ImagePickType.ONLY_CAMERA,
            true,
            1,
            1,
            720,
            720
        )
    }

    private fun choosePhone() {
        ImagePickerUtils.getInstances().startSelectPhoto(
            ctx,
            ImagePickType.SINGLE,
            true,
            1,
            1,
            720,
            720
        )
    }

    /**
     * The host must call this from its own onActivityResult. Results with other request codes,
     * non-OK results and null data are dropped with no feedback.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == ImagePickerUtils.REQUEST_CODE && resultCode ==Activity.RESULT_OK && data != null ){
            var imagePath = ""
            var list = data.getParcelableArrayListExtra<ImageBean>("ImageBeans")
            // Each bean overwrites imagePath, so the last one wins; with paths a then b, b is
            // used. A null or empty list leaves the empty string, which leads to the toast below.
            list?.forEach { imagePath = it.imagePath }
            LogUtil.i("图片地址----："+imagePath)
            if (!TextUtils.isEmpty(imagePath)) {
                // Each callback is posted back with runOnUiThread, so the upload listener runs on
                // the UI thread whichever thread the callback arrives on.
                SaveImageTools.getImageByteByTask("",imagePath,object : SaveImageTools.TransListener{
                    override fun onStart() {
                        CommBaseApplication.runOnUiThread { uploadListener?.startCompress() }
                    }

                    override fun onResult(buf: ByteArray?) {
                        CommBaseApplication.runOnUiThread {
                            // endCompress runs even when buf is null, so any progress state the
                            // host shows can close on failure. upload receives requestCode, which
                            // here always equals ImagePickerUtils.REQUEST_CODE.
                            uploadListener?.endCompress()
                            if(buf != null){
                                uploadListener?.upload(buf,requestCode)
                            }
                        }
                    }
                })
            } else { ToastUtils.toast("图片不存在") }

        }
    }
}
