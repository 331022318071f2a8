/*
 * Collects a new owner's details for a pet ownership transfer and submits them with the injected
 * petNo. ID card photos go through a recognition upload that can prefill the name and card number,
 * and address-proof photos go through a plain image upload. The street picker stores district,
 * street and community ids in fields that submitInfo reads later. submitInfo checks the fields in
 * a fixed order, builds a TransferWnerShipModel, posts it, then opens the success route and
 * finishes. Picked-image results reach the two upload widgets through onActivityResult.
 */
package com.velvivio.zcbproject.standardregister.ui.transfer

import android.content.Intent
import android.text.TextUtils
import android.util.Base64
import android.view.Gravity
import android.view.View

import cn.zalritra.restlib.RestCallback

import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.PutImageDto
import com.velvivio.lbpet.base.dto.UploadRecognitionImgDto
import com.velvivio.lbpet.base.model.FileRecognitionBase64Model
import com.velvivio.lbpet.base.model.PutImageModel
import com.velvivio.lbpet.base.model.TransferWnerShipModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.ChoiceStreetPopWindow
import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout
import com.velvivio.lbpet.base.widgets.LableImageUploadLayout
import com.velvivio.zcbproject.standardregister.R
import com.velvivio.zcbproject.standardregister.databinding.BengbuActivityTransferownerLayoutBinding
import com.velvivio.zcj_common_libs.utils.LogUtil

class PetTransferownershipActivity : CommBaseActivity() {

    /**
     * Assigned in getBindingView, and read by initView and every callback, so those depend on
     * getBindingView having run first.
     */
    private lateinit var binding: BengbuActivityTransferownerLayoutBinding
    /**
     * Filled from the intent by ARouter.inject in initView and sent unchanged with the submit
     * request; stays null when no extra is present.
     */
    @JvmField
    var petNo: String? = null
    /**
     * Last recognition result whose card number was longer than 10 characters; setMoreInfoUi
     * copies its name and number into the form.
     */
    var recognitionImgDto: UploadRecognitionImgDto? = null

    override fun getBindingView(): View {
        binding = BengbuActivityTransferownerLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.bengbu_activity_transferowner_layout
    }

    override fun initData() {

    }

    override fun initView() {
        // Must run before submitInfo reads petNo.
        ARouter.getInstance().inject(this)
        binding.customTitleBar.setTitle("犬只过户")
        binding.customTitleBar.setTitleBold()
        binding.tvShequ.setOnClickListener { showAddressLogText() }
        binding.submit.setOnClickListener { submitInfo() }
        // Address photos use code 1001 and go to putImageMethod; the loading indicator covers only
        // the compression step.
        binding.liuAddressImages.setImageUploadListener(1001, object : LableImageUploadLayout.ImageUploadListener {
            override fun upload(buf: ByteArray?, code: Int) {
                if (buf != null) {
                    putImageMethod(buf, code)
                }
            }

            override fun startCompress() {
                showLoading()
            }

            override fun endCompress() {
                stopLoading()
            }

        })
        // The slot codes 101 and 102 come back as the upload position, which putImageMethodForAI
        // turns into the face value.
        binding.lfiuCard.setImageUploadListener(101, 102, 0, object : LableFixedImageUploadLayout.ImageUploadListener {
            override fun upload(buf: ByteArray?, positon: Int) {
                if (buf != null) {
                    putImageMethodForAI(buf, positon)
                }
            }

            override fun startCompress() {
                showLoading()
            }

            override fun endCompress() {
                stopLoading()
            }

        })
    }

    /**
     * Encodes the bytes as Base64 without line breaks and uploads them as jpeg. On success the
     * widget gets the result with the same code; errors are logged, shown as a toast and passed to
     * the base callback.
     */
    private fun putImageMethod(bitmapByte: ByteArray, code: Int) {
        val fileNode = Base64.encodeToString(bitmapByte, Base64.NO_WRAP)
        val putImageDto = PutImageModel()
        putImageDto.fileBase64 = fileNode
        putImageDto.suffix = "jpeg"
        RestUtil.getPolicePointApi(this)
            .uploadImg(putImageDto, object : RestCallback<PutImageDto>() {
                override fun success(t: PutImageDto?) {
                    binding.liuAddressImages.onUploadSuccess(t, code)
                }

                override fun error(code: String?, errorMsg: String?) {
                    LogUtil.e(errorMsg)
                    ToastUtils.showToast(errorMsg)
                    super.error(code, errorMsg)
                }
            })
    }

    /**
     * Stops at the first failed check and shows a toast for it, in this order: name, card number,
     * both card photos, phone, community, address detail, then address photos. The request is sent
     * only when every check passes.
     */
    private fun submitInfo() {
        val bean = TransferWnerShipModel()
        if (binding.etName.text.isEmpty()) {
            ToastUtils.showToast("请输入姓名")
            return
        }
        bean.setUserRealname(binding.etName.text)
        if (binding.etCardNo.text.isEmpty()) {
            ToastUtils.showToast("请输入身份证号")
            return
        }
        bean.setCardNo(binding.etCardNo.text)
        // Only indexes 0 and 1 are used, as front and reverse; with a single image the reverse
        // stays unset and the next check fails.
        binding.lfiuCard.imgsDatas?.apply {
            forEachIndexed { index, putImageDto ->
                if (index == 0) {
                    bean.setCardFront(putImageDto.fullPath)
                }
                if (index == 1) {
                    bean.setCardReverse(putImageDto.fullPath)
                }
            }
        }
        // A null or blank path counts as missing.
        if ((bean.getCardFront() ?: "").trim().length == 0 || (bean.getCardReverse() ?: "").trim().length == 0) {
            ToastUtils.toast("请上传身份证照")
            return
        }
        bean.setCardType(1)
        if (binding.etPhone.text.isEmpty()) {
            ToastUtils.showToast("请输入手机号码")
            return
        }
        bean.setUserPhone(binding.etPhone.text)
        // Only the shown text is checked; the ids below come from the picker callback and stay
        // empty if it never set them.
        if (binding.tvShequ.text.isEmpty()) {
            ToastUtils.showToast("请选择社区")
            return
        }
        bean.setCommunityId(communityId)
        bean.setDistrictId(districtId)
        bean.setStreetId(addressId)

        if (binding.etAddressDetail.text.isEmpty()) {
            ToastUtils.showToast("请输入详细地址")
            return
        }
        bean.setAddressDetail(binding.etAddressDetail.text)
        // Address photos may be skipped unless the city config's addressImgs flag is 1.
        if (binding.liuAddressImages.imgsDatas.isEmpty()) {
            if (LocalData.getStandardCityConfigDto().cityFormParamConfigDto.addressImgs == 1) { //上传居住证明
                ToastUtils.toast("请上传居住证明")
                return
            }
        } else {
            // address image paths are joined with ":::"
            binding.liuAddressImages.imgsDatas.forEachIndexed { index, putImageDto ->
                if (index != 0) {
                    // For paths a and b, the first pass appends a and the second appends ":::b",
                    // so the separator appears only between entries.
                    bean.setAddressImage(bean.getAddressImage() + ":::"+putImageDto.fullPath)
                } else {
                    bean.setAddressImage(bean.getAddressImage() + putImageDto.fullPath)
                }
            }
        }
        bean.setPetNo(petNo)
        showLoading()
        // Loading stays visible until a callback runs. On success the success screen opens and
        // this activity finishes, so back does not return to the filled form.
        RestUtil.getPolicePointApi(this).submitTransferWnerShip(bean, object : RestCallback<String>() {
            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.showToast(errorMsg)
                LogUtil.e(errorMsg)
                stopLoading()
            }

            override fun success(t: String?) {
                ARouter.getInstance().build("/standard/cert/transferownershipSuccess").navigation(this@PetTransferownershipActivity)
                stopLoading()
                finish()
            }
        })
    }

    /**
     * Sends face 1 for position 101 and 2 for any other position, with type 1. Every result goes
     * to the widget. recognitionImgDto changes only when the recognized card number is longer than
     * 10 characters, so a result with no cardNum keeps the earlier accepted data.
     */
    private fun putImageMethodForAI(bitmapByte: ByteArray, position: Int) {
        val fileNode = Base64.encodeToString(bitmapByte, Base64.NO_WRAP)
        val fileRecognitionBase64Model = FileRecognitionBase64Model()
        fileRecognitionBase64Model.fileBase64 = fileNode
        fileRecognitionBase64Model.suffix = "jpeg"
        fileRecognitionBase64Model.face = if (position == 101) 1 else 2
        fileRecognitionBase64Model.type = 1
        RestUtil.getPolicePointApi(this).uploadRecognitionImgForJN(fileRecognitionBase64Model,
            object : RestCallback<UploadRecognitionImgDto>() {
                override fun success(t: UploadRecognitionImgDto?) {
                    val cardNum = t?.fileCertificateDTO?.wordsResult?.cardNum ?: ""
                    if (cardNum.length > 10) {
                        recognitionImgDto = t
                    }
                    binding.lfiuCard.onUploadSuccess(t, position)
                    // Runs even when recognitionImgDto was not replaced, so it rewrites name and
                    // card number from the last accepted result, or clears them if none exists,
                    // replacing typed text.
                    setMoreInfoUi()
                }

                override fun error(code: String?, errorMsg: String?) {
                    ToastUtils.toast(errorMsg ?: "")
                    super.error(code, errorMsg)
                }
            }
        )
    }

    /**
     * Picker ids, empty until the street picker reports them, and read by submitInfo.
     */
    var addressId = ""
    var districtId = ""
    var communityId = ""
    private fun showAddressLogText() {
        val streetPopWindow =
            ChoiceStreetPopWindow(this)
        streetPopWindow.showAtLocation(
            binding.tvShequ, Gravity.BOTTOM, 0, 0
        )
        streetPopWindow.setAddressListener(
            ChoiceStreetPopWindow.OnAddressCListener { area, street, sq, dId, sid, sqId ->
                LogUtil.e("area=$area street=$street sq=$sq dId=$dId sid=$sid sqId=$sqId")
                // Community and street ids change only for non-empty values, so a partial
                // selection keeps earlier ids; dId is asserted non-null.
                if (!TextUtils.isEmpty(sqId)) {
                    communityId = sqId!!
                }
                if (!TextUtils.isEmpty(sid)) {
                    addressId = sid!!
                }
                if (dId!!.isNotEmpty()) {
                    districtId = dId
                }
                // Area, street and community names are joined with no separator.
                binding.tvShequ.text = "$area$street$sq"
            })
    }

    /**
     * Both upload widgets receive every result, whatever the request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        binding.lfiuCard.onActivityResult(requestCode, resultCode, data)
        binding.liuAddressImages.onActivityResult(requestCode, resultCode, data)
    }

    private fun setMoreInfoUi() {
        binding.etName.text = recognitionImgDto?.fileCertificateDTO?.wordsResult?.nameChn ?: ""
        binding.etCardNo.text = recognitionImgDto?.fileCertificateDTO?.wordsResult?.cardNum ?: ""
    }

}
