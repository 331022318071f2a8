/*
 * Runs a transfer step that collects the pet owner's identity: name, birth date, card type, card
 * number, phone and a front and back card photo. The form is filled from a shared
 * TransferConfirmModel read from LocalData. Each photo is sent as base64 to a recognition API, and
 * once both sides are uploaded the recognized values fill the form. On next, submit checks each
 * input in turn, writes it into the model, saves the model to LocalData and routes to the next
 * step. EventBus registration in initView is paired with unregistration in onDestroy, and an
 * InfoCommitSuccessEvent finishes the screen.
 */
package com.velvivio.zcbproject.subtransfer.ui

import android.content.Intent
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import cn.zalritra.restlib.RestCallback

import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.dto.PutImageDto
import com.velvivio.lbpet.base.dto.SeeAuthInfoDto
import com.velvivio.lbpet.base.dto.UploadRecognitionImgDto
import com.velvivio.lbpet.base.event.InfoCommitSuccessEvent
import com.velvivio.lbpet.base.model.AuthInfoModel
import com.velvivio.lbpet.base.model.FileRecognitionBase64Model
import com.velvivio.lbpet.base.model.TransferConfirmModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.subtransfer.SubTransferRouter
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout
import com.velvivio.zcbproject.subtransfer.R
import com.velvivio.zcbproject.subtransfer.databinding.TransferActivityCertStep2LayoutBinding
import com.velvivio.zcbproject.subtransfer.ui.base.TransferCertStepBaseActivity
import com.velvivio.zcj_common_libs.common.helper.ChooseDialogHelper
import com.velvivio.zcj_common_libs.utils.AdjustUtil
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.InputTools

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

import java.text.ParseException
import java.util.Date

class TransferCertStep2Activity : TransferCertStepBaseActivity()
{
    @JvmField
    var transferId: String? = null
    private lateinit var binding: TransferActivityCertStep2LayoutBinding

    /**
     * Card type code 1, 2 or 3, matching the labels in putModelForCache. It is also sent as the
     * recognition type and saved as cardType. It stays 0 until putModelForCache runs.
     */
    private var authNum: Int = 0
    /**
     * Read once when the activity is constructed. This screen edits its petOwnerRegisterModel and
     * stores the whole model back in submit.
     */
    private val model: TransferConfirmModel = LocalData.getTransferConfirmModel()
    /**
     * Offset returned by AdjustUtil while a keyboard-bound field has focus. A non-zero value means
     * the title bar was switched to its image background.
     */
    private var scrollHeight = 0
    override fun initView()
    {
        super.initView()
        binding = TransferActivityCertStep2LayoutBinding.inflate(layoutInflater)
        val fl = findViewById<FrameLayout>(R.id.flContent)
        (binding.root.parent as? ViewGroup)?.removeView(binding.root)
        fl.addView(binding.root)
        // Fills transferId from the intent extras. putModelForOnline and submit read it.
        ARouter.getInstance().inject(this)
        // Needed for onDataSynEvent to receive events. It is undone in onDestroy.
        EventBus.getDefault().register(this)
        setTitle("养犬资格认证")

        getNextButton().text = "下一步"
        initListener()
        val activity = this
        // Runs on every global layout pass, so the adjustment is re-checked whenever the layout
        // changes, such as when the keyboard opens or closes.
        activity.window.decorView.viewTreeObserver.addOnGlobalLayoutListener {
            // Only the card number and mobile fields trigger the adjustment, and the offset is
            // always measured against etCardNum, even when etMobile has focus.
            if (activity.binding.etCardNum.hasFocus() || activity.binding.etMobile.hasFocus()){
                activity.getTitleBar().setBackgroundResource(R.mipmap.common_cert_top_titler_bg)
                activity.scrollHeight = AdjustUtil.keyBoardShowAdjust(
                    activity,
                    activity.getllContainer(),
                    activity.binding.etCardNum,
                    activity.scrollHeight
                )
            } else {
                if (activity.scrollHeight != 0){
                    // The background is restored only if an adjustment was recorded since the last
                    // reset.
                    activity.getTitleBar().setBackgroundColor(
                        ContextCompat.getColor(activity, R.color.transparent))
                }
                // Passes 10000 in place of the stored offset, then resets the offset to 0 so the
                // next focus starts fresh.
                AdjustUtil.keyBoardShowAdjust(
                    activity,
                    activity.getllContainer(),
                    activity.binding.etCardNum,
                    10000
                )
                activity.scrollHeight = 0
            }
        }

    }

    override fun getCurrentPoint(): Int = 0

    override fun getConteLayoutId(): Int =
        R.layout.transfer_activity_cert_step2_layout

    override fun onNextClick() {
        // submit either shows the first failed check as a toast or saves the model and navigates.
        submit()
    }

    override fun initData()
    {
        // The remote lookup is asynchronous, so the form is filled from the cached model right
        // away, without waiting for it.
        getPowerRegisterData()
        putModelForCache()
    }


    private fun putModelForOnline(t: SeeAuthInfoDto) {
        model.id = transferId
        // Replaces petOwnerRegisterModel with a new object, so photo paths and firstRegister set
        // earlier are not carried over. The birthday is converted by DateUtil.times2Date.
        model.petOwnerRegisterModel = TransferConfirmModel.PetOwnerRegisterModelDTO()
        model.petOwnerRegisterModel.realname = t.realname
        model.petOwnerRegisterModel.birthday = DateUtil.times2Date(t.birthday)
        model.petOwnerRegisterModel.cardType = t.cardType
        model.petOwnerRegisterModel.cardNo = t.cardNo
        putModelForCache()
    }

    private fun putModelForCache() {
        if (model != null) {
            binding.etRealname.setText(model.petOwnerRegisterModel.realname)
            binding.tvBirth.text = (model.petOwnerRegisterModel.birthday ?: "")
            // A missing cardType defaults to 1. A value outside 1..3 leaves the label empty but is
            // still passed to lfiuCard.
            authNum = model.petOwnerRegisterModel.cardType?.toInt() ?: 1
            binding.tvCardType.text = when (authNum) {
                1 -> "身份证"
                2 -> "港澳台居民身份证"
                3 -> "护照"
                else -> ""
            }
            binding.etCardNum.text = (model.petOwnerRegisterModel.cardNo ?: "")
            // The phone always comes from the logged-in user, not from the model.
            binding.etMobile.text = (LocalData.getLoginUser().phone ?: "")
            binding.lfiuCard.setCardType(authNum)
            // The list always holds two entries, front then back. An empty PutImageDto marks a
            // side without a stored path, and a stored full path serves as both id and fullPath.
            val list =  ArrayList<PutImageDto>()

            if (model.petOwnerRegisterModel.cardFrontFull.isNullOrEmpty()) {
                list.add(PutImageDto())
            } else {
                val dto = PutImageDto()
                dto.id = model.petOwnerRegisterModel.cardFrontFull
                dto.fullPath = model.petOwnerRegisterModel.cardFrontFull
                list.add(dto)
            }
            if (model.petOwnerRegisterModel.cardReverSeFull.isNullOrEmpty()){
                list.add(PutImageDto())
            } else {
                val dto = PutImageDto()
                dto.id = model.petOwnerRegisterModel.cardReverSeFull
                dto.fullPath = model.petOwnerRegisterModel.cardReverSeFull

                list.add(dto)
            }
            binding.lfiuCard.setImgsDatas(list)
            // The info section is shown only when the layout reports both sides uploaded.
            if(binding.lfiuCard.isUploadOne && binding.lfiuCard.isUploadTwo)
                binding.llInfo.visibility = View.VISIBLE
        }
    }

    private fun initListener() {
        binding.tvBirth.setOnClickListener {
            InputTools.HideKeyboard(binding.etRealname)
            if (!binding.tvBirth.text.isBlank()) {
                ChooseDialogHelper.getInstances().showTimes(this, DateUtil.strToData(binding.tvBirth.text.trim().toString()))
            } else {
                ChooseDialogHelper.getInstances().showTimes(this, Date())
            }
            // The callback is set on the same helper instance each time the dialog opens. A date
            // later than now, where the stamp minus the current date is above 0, is rejected. A
            // ParseException leaves the text unchanged.
            ChooseDialogHelper.getInstances().getResult { time, position ->
                try {
                    if (DateUtil.dateToStamp2(time) - DateUtil.getCurrentdate() > 0) {
                        ToastUtils.showToast("请选择正确的出生日期")
                    } else {
                        binding.tvBirth.text = (time)
                    }
                } catch (e: ParseException) {

                }
            }
        }

        binding.tvCardType.setOnClickListener { _ ->
            InputTools.HideKeyboard(binding.etRealname)
            ChooseDialogHelper.getInstances().singleChoose(authNum, this, PetStrUtils.getInstances().getAuthType())
            // position is zero-based, so the first option maps to authNum 1. The label is updated
            // before the check, and choosing the same type again keeps the number and photos.
            ChooseDialogHelper.getInstances().getResult { `val`, position ->
                        binding.tvCardType.text = (`val`)
                        if (authNum == position + 1) {
                            return@getResult
                        }
                        // Clearing happens while authNum still holds the old type. The new type is
                        // then set and passed to the upload layout.
                        clearByCartChange()
                        authNum = position + 1
                        binding.lfiuCard.setCardType(authNum)
                    }
        }

        // 101 and 102 are the codes handed back to upload. putImageMethodForAI sends face 1 for
        // 101 and face 2 for any other code.
        binding.lfiuCard.setImageUploadListener(
            101,
            102,
            0,
            object : LableFixedImageUploadLayout.ImageUploadListener {
                override fun upload(buf: ByteArray?, code: Int) {
                    if (buf != null) {
                        putImageMethodForAI(buf, code)
                    }
                }

                override fun startCompress() {
                    showLoading()
                }

                override fun endCompress() {
                    stopLoading()
                }
            }
        )
    }

    /**
     * The number, photos and recognition result belong to the previous card type, so all are
     * cleared in both the view and the model.
     */
    private fun clearByCartChange() {
        binding.etCardNum.text = ""
        binding.lfiuCard.resetCardUploadLayout(authNum)
        model.petOwnerRegisterModel.cardNo = ""
        model.petOwnerRegisterModel.cardFront = ""
        model.petOwnerRegisterModel.cardFrontFull = ""
        model.petOwnerRegisterModel.cardReverse = ""
        model.petOwnerRegisterModel.cardReverSeFull = ""
        model.fileCertificateDTOBean = UploadRecognitionImgDto.FileCertificateDTOBean()
    }


    private fun getPowerRegisterData() {
        // Runs only for a positive cityId. The local AuthInfoModel shadows the field, so the
        // callback qualifies the outer model.
        if (LocalData.getLoginUser().cityId > 0) {
            val model = AuthInfoModel()
            model.openCityId = (LocalData.getLoginUser().cityId).toString()
            RestUtil.getPolicePointApi(this)
                    .petOwnerRegisterInfo(model, object : RestCallback<SeeAuthInfoDto>() {
                        override fun success(t: SeeAuthInfoDto?) {
                            if (t != null) {
                                // Any non-null response marks the owner as not first-registered on
                                // the shared model. Errors are ignored.
                                this@TransferCertStep2Activity.model.petOwnerRegisterModel.firstRegister = false
                            }
                        }

                        override fun error(code: String?, errorMsg: String?) {

                        }
                    })
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded so the upload layout receives the picked or captured image.
        binding.lfiuCard.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 上传图片AI方法
     */
    private fun putImageMethodForAI(bitmapByte: ByteArray, code: Int) {
        // NO_WRAP produces base64 without line breaks.
        val photo_base64 = Base64.encodeToString(bitmapByte, Base64.NO_WRAP)
        val model: FileRecognitionBase64Model
        model = FileRecognitionBase64Model()
        model.fileBase64 = (photo_base64)
        model.suffix = ("jpeg")
        model.face = (if (code == 101) 1 else 2)
        model.type = (authNum)

        RestUtil.getPolicePointApi(this).uploadRecognitionImgForJN(model, object :
                RestCallback<UploadRecognitionImgDto>() {
            override fun success(t: UploadRecognitionImgDto?) {

                val num = t?.fileCertificateDTO?.wordsResult?.cardNum ?: ""

                // The recognition result is stored only when the card number is longer than 10
                // characters. For example, an 18-character number is kept, while an empty one
                // leaves the previous result in place. The layout is told of success either way.
                if (num.length > 10) {
                    this@TransferCertStep2Activity.model.fileCertificateDTOBean =
                            t?.fileCertificateDTO?: UploadRecognitionImgDto.FileCertificateDTOBean()
                }
                binding.lfiuCard.onUploadSuccess(
                    t,
                    code
                )
                setMoreInfoUi()
            }

            override fun error(code: String?, errorMsg: String?) {
                // Shows the server message, or an empty toast if it is null, before the base
                // handling.
                ToastUtils.toast(errorMsg?:"")
                super.error(code, errorMsg)
            }
        })
    }

    private fun setMoreInfoUi() {
        // Fills from model.fileCertificateDTOBean, which may hold an earlier result or an empty
        // bean. Any values the user typed are overwritten.
        if (binding.lfiuCard.isUploadOne && binding.lfiuCard.isUploadTwo) {
            binding.llInfo.visibility = View.VISIBLE
            binding.etRealname.setText(model.fileCertificateDTOBean.wordsResult?.nameChn)
            binding.tvBirth.setText(model.fileCertificateDTOBean.wordsResult?.birthday)
            binding.etCardNum.setText(model.fileCertificateDTOBean.wordsResult?.cardNum)
            binding.etMobile.text = (LocalData.getLoginUser().phone ?: "")
        }
    }

    /**
     * Checks run in order, and the first failure shows a toast and returns. Fields that passed are
     * already written into the in-memory model, though it is not saved to LocalData.
     */
    private fun submit() {
        if (binding.etRealname.text.isNullOrBlank()) {
            ToastUtils.toast("请输入姓名")
            return
        }

        if(binding.etRealname.text.length > 20){
            ToastUtils.toast("名字输入不能超过20个字符")
            return
        }

        model.petOwnerRegisterModel.realname = (binding.etRealname.text)
        if (binding.tvBirth.text.isNullOrBlank()) {
            ToastUtils.toast("请填写出生日期")
            return
        }
        model.petOwnerRegisterModel.birthday = (binding.tvBirth.text)

        if (binding.tvCardType.text.isNullOrBlank()) {
            ToastUtils.toast("请选择证件类型")
            return
        }
        model.petOwnerRegisterModel.cardType = (authNum)

        if (binding.etCardNum.text.isNullOrBlank()) {
            ToastUtils.toast("请输入证件号码")
            return
        }
        model.petOwnerRegisterModel.cardNo = (binding.etCardNum.text.toString())

        val cardMap = binding.lfiuCard.getImgsDatas()
        // Index 0 is the front and index 1 the back, and other indexes are ignored. A null list
        // leaves the earlier model values.
        cardMap?.forEachIndexed { index, putImageDto ->
            if(index == 0){
                model.petOwnerRegisterModel.cardFront = (
                    putImageDto.id
                )
                model.petOwnerRegisterModel.cardFrontFull = (
                    putImageDto.fullPath)
            }
            if(index == 1){
                model.petOwnerRegisterModel.cardReverse = (
                    putImageDto.id
                )
                model.petOwnerRegisterModel.cardReverSeFull = (
                    putImageDto.fullPath)
            }
        }

        // The photos are checked through their id fields, not their full paths.
        if (model.petOwnerRegisterModel.cardFront.isNullOrEmpty() || model.petOwnerRegisterModel.cardReverse.isNullOrEmpty()) {
            ToastUtils.toast("请上传证件照")
            return
        }

        // The model is saved before navigating, so the next step can read it from LocalData.
        LocalData.setTransferConfirmModel(model)
        SubTransferRouter.toTransferStep2MiddleUI(this, transferId?:"")
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Closes this step once the commit success event arrives, handled on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        finish()
    }
}
