/*
 * Collects three nose photos for the pet named by the "petNo" extra and submits them as a nose
 * archive. Adding to the picker opens the example screen under request code 10004, and its result,
 * a FileNoseDetectDTO plus a base path, becomes a picker item. Tapping an item opens the preview
 * under 10005, and a confirmed preview deletes that url. Submitting sends the first three urls to
 * noseArchive. On success it posts SupplyNosePrintsSuccessEvent and finishes.
 */
package com.velvivio.zcbproject.csregist.ui.noseprints

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.View
import cn.zalritra.restlib.RestCallback
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.config.Constants
import com.velvivio.lbpet.base.dto.FileNoseDetectDTO
import com.velvivio.lbpet.base.event.SupplyNosePrintsSuccessEvent
import com.velvivio.lbpet.base.model.PetNoseArchiveModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.cs.CSRouter
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.widgets.dialog.NosePrintsExampleDialog
import com.velvivio.lbpet.base.widgets.imagepicker.StateImagePickLayout
import com.velvivio.zcbproject.csregist.R
import com.velvivio.zcbproject.csregist.databinding.CsActivitySupplyNosePrintsBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import de.greenrobot.event.EventBus

class SupplyNosePrintsActivity : CommBaseActivity(){
    /**
     * Assigned in initView before any listener can use it. An empty value closes the screen at
     * once.
     */
    private lateinit var petNo: String

    /**
     * This code goes both to the picker and to the example screen, and onActivityResult matches on
     * it to tell an added image from a preview result.
     */
    val REQUEST_CODE_PICK_IMAGE = 10004
    val REQUEST_CODE_PREVIEW_IMAGE = 10005
    private var mContext: Context? = null
    var exampleDialog: NosePrintsExampleDialog? = null
    private lateinit var binding: CsActivitySupplyNosePrintsBinding
    override fun getLayoutId(): Int {
        return R.layout.cs_activity_supply_nose_prints
    }

    override fun getBindingView(): View {
        binding = CsActivitySupplyNosePrintsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        mContext = this
        binding?.titleBar?.setTitle("补录鼻纹")
        // A missing extra becomes "", so the single isEmpty check below covers both the null case
        // and the empty case.
        petNo = intent.getStringExtra("petNo")?:""
        if (TextUtils.isEmpty(petNo)) {
            finish()
            return
        }

        binding.sImagePicker.setRequestCode(REQUEST_CODE_PICK_IMAGE)
        binding.sImagePicker.setOnViewClickListener(object : StateImagePickLayout.OnViewClickListener {
            override fun onAdd(position: Int): Boolean {
                Log.d("leon", "count:" + binding.sImagePicker.getImageUrls().size)
                // The picker position is zero-based and the example screen gets a one-based slot,
                // so the first empty slot, at position 0, is sent as 1.
                CSRouter.toNosePrintsExampleActivity(this@SupplyNosePrintsActivity, petNo, position + 1, REQUEST_CODE_PICK_IMAGE)
                return false
            }

            override fun onClick(pos: Int, imageItem: StateImagePickLayout.ImageItem) {
                // The preview returns this same url on confirm, and onActivityResult then deletes
                // it from the picker.
                CSRouter.toNosePrintsPreviewActivity(this@SupplyNosePrintsActivity, imageItem.url, REQUEST_CODE_PREVIEW_IMAGE)
            }
        })

        binding.tvConfirm.clickWithTrigger {
            submit()
        }
    }

    private fun submit() {
        val imageUrls: List<String> = binding.sImagePicker.getImageUrls()
        // Only the count is checked. With more than three images, every url from index 3 onward is
        // left out of the request.
        if (imageUrls.size < 3) {
            ToastUtils.showToast("请上传3张鼻纹图片")
            return
        }
        val model = PetNoseArchiveModel()
        model.petNo = (petNo)
        model.businessType = (2)
        // Picker order decides the side: index 0 is left, 1 is front, 2 is right.
        model.photoNoseLeft = (imageUrls[0])
        model.photoNoseFront = (imageUrls[1])
        model.photoNoseRight = (imageUrls[2])

        showLoading()
        // Disabling the button blocks duplicate submissions while the request runs. Both callbacks
        // turn it back on.
        binding.tvConfirm.setEnabled(false)
        RestUtil.getPolicePointApi(this).noseArchive(model, object : RestCallback<String>() {
            override fun success(t: String?) {
                stopLoading()
                binding.tvConfirm.setEnabled(true)
                ToastUtils.showToast("补录成功")
                // Posting on the default EventBus before finish lets subscribers react to the
                // successful re-entry.
                EventBus.getDefault().post(SupplyNosePrintsSuccessEvent())
                finish()
            }

            // The server message is shown when it is non-empty, otherwise a generic failure toast.
            // The screen stays open so the user can retry.
            override fun error(code: String?, errorMsg: String?) {
                if (!TextUtils.isEmpty(errorMsg)) {
                    ToastUtils.showToast(errorMsg)
                } else {
                    ToastUtils.showToast("提交失败")
                }
                binding.tvConfirm.setEnabled(true)
                stopLoading()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_PICK_IMAGE && resultCode == RESULT_OK && data != null) {
            // The nullable cast means a missing or absent extra adds nothing.
            val `object` = data.getSerializableExtra("images") as FileNoseDetectDTO?
            val imgBasePath = data.getStringExtra(Constants.IMG_BASE_PATH)?:""
            if (`object` != null) {
                var imgPath = `object`.fullPath
                var imageItem = StateImagePickLayout.ImageItem(imgBasePath, imgPath, 0)
                // requestCode here is always 10004, the same code the picker was given in
                // initView.
                binding.sImagePicker.onUploadSuccess(imageItem, requestCode)
            }
        } else if (requestCode == REQUEST_CODE_PREVIEW_IMAGE && resultCode == RESULT_OK && data != null) {
            var url = data.getStringExtra("url")
            // Removes the previewed image so its slot can be filled again. The preview sends OK
            // only from its confirm button.
            binding.sImagePicker.delete(url)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if(exampleDialog!=null){
            exampleDialog?.dismiss()
        }
    }

    override fun initData() {
    }
}
