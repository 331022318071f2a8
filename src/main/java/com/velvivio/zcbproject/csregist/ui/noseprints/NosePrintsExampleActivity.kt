/*
 * Runs the nose-print photo flow. It shows an example fragment, asks for camera permission, takes
 * or picks one photo and previews it. It then compresses and uploads the photo and returns the
 * detection result to the caller. The two fragments are created once in initView and swapped by
 * showFragment, which tracks the visible one in mCurrentFragment. Control goes gotoSelect, image
 * picker, onActivityResult, processImagePick, showCheckFragment, then confirm, compressImage,
 * putImageMethod and finishSelect. The activity finishes with RESULT_OK only when the response has
 * its confidence flag set.
 */
package com.velvivio.zcbproject.csregist.ui.noseprints

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import cn.zalritra.restlib.RestCallback
import com.lwkandroid.imagepicker.data.ImageBean
import com.lwkandroid.imagepicker.data.ImagePickType
import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.CommBaseApplication
import com.velvivio.lbpet.base.config.Constants
import com.velvivio.lbpet.base.dto.FileNoseDetectDTO
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.utils.DialogUtils
import com.velvivio.lbpet.base.utils.ImagePickerUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.zcbproject.csregist.R
import com.velvivio.zcbproject.csregist.databinding.CsActivityNosePrintsExampleBinding
import com.velvivio.zcj_common_libs.utils.LogUtil
import com.velvivio.zcj_common_libs.utils.SaveImageTools
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.io.Serializable

class NosePrintsExampleActivity : CommBaseActivity() {

    private lateinit var binding: CsActivityNosePrintsExampleBinding

    private var filePath: String? = null

    /**
     * Read from the launching intent's "petNo" extra, empty when absent, and sent unchanged with
     * the upload.
     */
    private var petNo = ""

    /**
     * Zero-based order from "key_position"; the upload sends it one-based, so 0 becomes "1".
     */
    protected var position: Int = 0

    override fun getBindingView(): View {
        binding = CsActivityNosePrintsExampleBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initData() {
    }

    override fun getLayoutId(): Int {
        return R.layout.cs_activity_nose_prints_example
    }

    lateinit var mContext: Context

    override fun initView() {
        mContext = this

        binding.titleBar.setTitle("")
        binding.titleBar.hideLine(android.view.View.GONE)

        petNo = intent.getStringExtra("petNo") ?: ""
        // 获取宠物的顺序
        position = intent.getIntExtra("key_position", 0)

        // These must be created before showExampleFragment, since showFragment and onBackPressed
        // read the lateinit fields.
        mNosePrintsExampleFragment = NosePrintsExampleFragment.newInstance()
        mCheckNosePrintsFragment = CheckNosePrintsFragment.newInstance()
        showExampleFragment()
    }

    fun gotoSelect() {
        // Switching back to the example first means the check screen is left behind while the
        // picker opens.
        showExampleFragment()
        val permissions = arrayOf(Manifest.permission.CAMERA)
        // requestEach emits one Permission per requested permission. Only a granted camera
        // permission opens the take-or-choose dialog; the other branches just show a toast.
        RxPermissions(this)
            .requestEach(*permissions)
            .subscribe(object : Observer<Permission> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(permission: Permission) {
                    if (permission.shouldShowRequestPermissionRationale) {
                        ToastUtils.toast("开启相机，请授予权限")
                    } else if (!permission.granted) {
                        ToastUtils.toast("开启相机，请前往权限管理中授予权限")
                    } else {
                        DialogUtils.uploadVideoDialog(
                            mContext,
                            "拍照",
                            "从手机相册选择",
                            object : DialogUtils.onChoosePicListener {
                                // onChoosePicture starts camera capture and onChooseVideo starts
                                // single album selection. Both use the same request code, so
                                // onActivityResult handles them in one branch.
                                override fun onChoosePicture() {
                                    takePhone(REQUEST_CODE_PICK_IMAGE)
                                }

                                override fun onChooseVideo() {
                                    choosePhone(REQUEST_CODE_PICK_IMAGE)
                                }
                            }
                        )
                    }
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }
            })
    }

    internal fun takePhone(code: Int) {//相机拍照
        ImagePickerUtils.getInstances()
            .startSelectPhotoNoCropByCode(this, ImagePickType.ONLY_CAMERA, true, code)
    }

    internal fun choosePhone(code: Int) { //相册选择
        ImagePickerUtils.getInstances()
            .startSelectPhotoNoCropByCode(this, ImagePickType.SINGLE, true, code)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code, a cancelled result or null data is ignored, leaving the current
        // fragment in place.
        if (requestCode == REQUEST_CODE_PICK_IMAGE && resultCode == RESULT_OK) {
            (data)?.let {
                processImagePick(it, requestCode)
            }
        }
    }

    val REQUEST_CODE_PICK_IMAGE = 10002

    /**
     * 图片选择结果处理
     */
    private fun processImagePick(data: Intent, requestCode: Int) {
        // Only the first entry of "ImageBeans" is used. A null or empty list gives an empty path,
        // which leads to the not-found toast instead of the preview.
        val list = data.getParcelableArrayListExtra<ImageBean>("ImageBeans")
        val singleImagePath = if (list != null && list.size > 0) {
            list[0].imagePath
        } else ""
        if (!TextUtils.isEmpty(singleImagePath)) {
            showCheckFragment(singleImagePath)
        } else {
            ToastUtils.toast("图片不存在")
        }
    }

    private lateinit var mNosePrintsExampleFragment: NosePrintsExampleFragment
    private lateinit var mCheckNosePrintsFragment: CheckNosePrintsFragment
    private var mCurrentFragment: Fragment? = null

    private fun compressImage(imagePath: String) {
        // The compressed file arrives in onFile, which starts the upload; the byte buffer given to
        // onResult is not used.
        SaveImageTools.getImageByteByTask("", imagePath, 1000, object : SaveImageTools.FileTransListener {
            override fun onStart() {
                LogUtil.d("=======mira onStart")
                // The loading dialog is posted through runOnUiThread, so it is created on the main
                // thread whichever thread calls onStart.
                CommBaseApplication.runOnUiThread {
                    showLoading("图片上传中...")
                    isUploading = true
                }
            }

            override fun onResult(buf: ByteArray?) {
            }

            override fun onFile(filePath: String?) {
                LogUtil.d("=======mira onFile filePath:$filePath")
                filePath?.let {
                    putImageMethod(it)
                }
            }
        })
    }

    private var isUploading: Boolean = false
    private fun putImageMethod(filePath: String) {
        isUploading = true
        // Kept so finishSelect can return the compressed file's path alongside the detection
        // result.
        this.filePath = filePath

        RestUtil.getPolicePointApi(mContext)
            .noseDetectUpload(
                filePath,
                "2",
                "${position + 1}",
                petNo,
                "---------",
                "--",
                object : RestCallback<FileNoseDetectDTO>() {
                    // The loading dialog is dismissed, and the server message is shown if present,
                    // otherwise a generic retry toast. The user stays on the check screen and can
                    // confirm again.
                    override fun error(code: String?, errorMsg: String?) {
                        stopLoading()
                        isUploading = false
                        if (!TextUtils.isEmpty(errorMsg)) {
                            ToastUtils.showToast(errorMsg)
                        } else {
                            ToastUtils.toast("上传失败，请稍后再试!")
                        }
                    }

                    override fun success(t: FileNoseDetectDTO?) {
                        Log.d("mira", "noseDetectUpload success t:$t")
                        stopLoading()
                        isUploading = false
                        // A null response only dismisses loading. A response without the
                        // confidence flag keeps the activity open with a retry toast.
                        t?.let {
                            if (it.isConfidenceFlag) {
                                finishSelect(it)
                            } else {
                                ToastUtils.showToast("检测失败，请重新上传图片！")
                            }
                        }
                    }
                })
    }

    private fun showExampleFragment() {
        showFragment(mNosePrintsExampleFragment)
    }

    private fun showCheckFragment(path: String) {
        showFragment(mCheckNosePrintsFragment)
        mCheckNosePrintsFragment.showImage(path)
    }

    private fun showFragment(fragment: Fragment?) {
        // The identity check makes a request for the already visible fragment a no-op, so no empty
        // transaction is committed.
        if (mCurrentFragment !== fragment) {
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            mCurrentFragment?.let {
                fragmentTransaction.hide(it)
            }
            // Each fragment is added to flContent only the first time and afterwards just shown.
            // commitAllowingStateLoss lets the switch go through even after state has been saved.
            if (!fragment!!.isAdded) {    // 先判断是否被add过
                fragmentTransaction.add(R.id.flContent, fragment).commitAllowingStateLoss()
            } else {
                fragmentTransaction.show(fragment).commitAllowingStateLoss()
            }
            mCurrentFragment = fragment
        }
    }

    override fun onBackPressed() {
        // Back from the preview returns to the example instead of closing the activity.
        if (mCurrentFragment == mCheckNosePrintsFragment) {
            showExampleFragment()
            return
        }
        super.onBackPressed()
    }

    fun confirm(imagePath: String?) {
        // A null path, meaning no image was delivered yet, does nothing.
        imagePath?.let {
            compressImage(it)
        }
    }

    private fun finishSelect(imagePath: FileNoseDetectDTO) {
        val intent = Intent()
        // The DTO goes back under "images" and the compressed path under Constants.IMG_BASE_PATH
        // for the caller to read.
        intent.putExtra("images", imagePath as Serializable)
        intent.putExtra(Constants.IMG_BASE_PATH, filePath)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

}
