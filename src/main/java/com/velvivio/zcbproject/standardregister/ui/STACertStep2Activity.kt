/*
 * Collects the dog owner's name, birthday, sex, phone and identity document as the second step of
 * a registration flow, editing the RegisterSubmitModel taken from LocalData when the activity is
 * created. initData fills the form either from the server's registration detail or from that
 * cached model. Card photos picked in the upload layout are sent as Base64 for recognition, and
 * once both sides are uploaded the recognized fields fill the form. Next runs submit, which
 * validates and copies the fields into the model, then has the server check the card number; only
 * a valid result saves the model back to LocalData and opens the next screen. The activity
 * registers with EventBus in initView, unregisters in onDestroy, and finishes itself when an
 * InfoCommitSuccessEvent arrives.
 */
package com.velvivio.zcbproject.standardregister.ui

import android.content.Intent
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.dto.PetRegisterDetailDto
import com.velvivio.lbpet.base.dto.PutImageDto
import com.velvivio.lbpet.base.dto.UploadRecognitionImgDto
import com.velvivio.lbpet.base.event.InfoCommitSuccessEvent
import com.velvivio.lbpet.base.model.AuthInfoModel
import com.velvivio.lbpet.base.model.FileRecognitionBase64Model
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.BaseReq
import com.velvivio.lbpet.base.rest.entity.CheckCardDto
import com.velvivio.lbpet.base.rest.entity.CheckCardModel
import com.velvivio.lbpet.base.rest.entity.PetOwnerRegisterModel
import com.velvivio.lbpet.base.rest.entity.RegisterSubmitModel
import com.velvivio.lbpet.base.router.standard.StandardRouter
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout
import com.velvivio.zcj_common_libs.common.helper.ChooseDialogHelper
import com.velvivio.zcj_common_libs.utils.AdjustUtil
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.InputTools
import com.velvivio.zcbproject.standardregister.R
import com.velvivio.zcbproject.standardregister.databinding.StaActivityCertStep2LayoutBinding
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode
import java.text.ParseException
import java.util.Date

/**
 * 犬主信息录入步骤2
 */
class STACertStep2Activity : STACertStepBaseActivity() {

    /**
     * Set by ARouter injection from the "petNo" extra and passed on unchanged to the next step.
     */
    @JvmField
    var petNo: String? = null
    /**
     * Set by injection from the "KEY_IS_UNIT" extra; it picks the name label and is passed to the
     * next step.
     */
    @JvmField
    var isUnit: Boolean = false

    private lateinit var binding: StaActivityCertStep2LayoutBinding
    /**
     * Selected document type, 1 to 3 as mapped in putModelForCache; it is sent as the recognition
     * type and stored as cardType on submit.
     */
    private var authNum: Int = 0
    /**
     * One-based sex chosen in the picker; it is also handed back to the picker as the current
     * selection.
     */
    private var sex: Int = 0
    //注册实体
    private val model: RegisterSubmitModel = LocalData.getRegisterSubmitModel()
    //键盘弹出，预留滚动距离
    private var scrollHeight: Int = 0

    override fun initView() {
        super.initView()
        binding = StaActivityCertStep2LayoutBinding.inflate(layoutInflater)
        val contentView = findViewById<View>(R.id.flContent) as FrameLayout
        // Detaches the root if it already has a parent, because ViewGroup.addView throws for a
        // view that still has one.
        binding.root.parent?.let { (it as ViewGroup).removeView(binding.root) }
        contentView.addView(binding.root)
        // Injection has to happen before isUnit is read a few lines below, or the label would
        // always use the non-unit text.
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        setTitle("犬主信息")
        getNextButton()?.text = "下一步"
        initListener()

        if (isUnit){
            binding.etRealname.setLable("单位养犬人姓名")
        } else {
            binding.etRealname.setLable("真实姓名")
        }

        // Runs on every layout pass. While the card number or mobile field has focus, it passes
        // the previous scrollHeight to AdjustUtil and stores what comes back. Otherwise it calls
        // AdjustUtil with 10000 and resets scrollHeight to 0.
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener {
            if (binding.etCardNum.hasFocus() || binding.etMobile.hasFocus()) {
                titleBar?.setBackgroundResource(R.mipmap.common_cert_top_titler_bg)
                //获取需要滚动的距离，这个根据具体的需要来确定
                scrollHeight = AdjustUtil.keyBoardShowAdjust(this, getllContainer(), binding.etCardNum, scrollHeight)
            } else {
                Log.d("alex", "step2 强制恢复布局 scrollHeight:" + scrollHeight)
                // The title bar is made transparent only if a scroll distance was recorded since
                // the last reset.
                if (scrollHeight != 0){
                    titleBar?.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
                }
                AdjustUtil.keyBoardShowAdjust(this, getllContainer(), binding.etCardNum, 10000)
                scrollHeight = 0
            }
        }
    }

    override fun getConteLayoutId(): Int {
        return R.layout.sta_activity_cert_step2_layout
    }

    override fun getCurrentPoint(): Int {
        return 1
    }
    override fun onNextClick() {
        submit()
    }

    override fun initData() {
        getPowerRegisterData()
    }

    /**
     * Replaces the owner model with a fresh one, so cached image paths are dropped and both upload
     * slots come out empty; a missing birthday becomes 0L before formatting.
     */
    private fun putModelForOnline(t: PetRegisterDetailDto){
        model.petOwnerRegisterModel = PetOwnerRegisterModel()
        model.petOwnerRegisterModel.realname = t.realname
        model.petOwnerRegisterModel.birthday = DateUtil.getTime2Str(t.birthday ?: 0L)
        model.petOwnerRegisterModel.sex = t.sex
        model.petOwnerRegisterModel.cardType = t.cardType
        model.petOwnerRegisterModel.cardNo = t.cardNo
        putModelForCache()
    }

    /**
     * Writes the model into the views. A sex other than 1, including null, shows as 女, and a
     * missing card type falls back to 1.
     */
    private fun putModelForCache(){
        if (model != null) {
            binding.etRealname.setText(model.petOwnerRegisterModel.realname)
            binding.tvBirth.text = model.petOwnerRegisterModel.birthday ?: ""
            binding.tvSex.text = if (model.petOwnerRegisterModel.sex == 1) "男" else "女"
            binding.etMobile.setText(LocalData.loginUser.phone ?: "")
            authNum = model.petOwnerRegisterModel.cardType?:1
            binding.tvCardType.text = when(authNum){
                1-> "身份证"
                2-> "港澳台居民身份证"
                3-> "护照"
                else-> ""
            }
            binding.etCardNum.setText(model.petOwnerRegisterModel.cardNo ?: "")
            binding.etMobile.setText(LocalData.loginUser.phone ?: "")
            binding.lfiuCard.setCardType(authNum)
            // The list always holds two entries, front then back, with an empty PutImageDto
            // standing in for a missing side so that each side keeps its position.
            val list = ArrayList<PutImageDto>()
            if (!model.petOwnerRegisterModel.cardFrontFull.isNullOrEmpty()){
                val dto = PutImageDto()
                dto.id = model.petOwnerRegisterModel.cardFrontFull
                dto.fullPath = model.petOwnerRegisterModel.cardFrontFull
                list.add(dto)
            }else{
                val dto = PutImageDto()
                list.add(dto)
            }
            if (!model.petOwnerRegisterModel.cardReverSeFull.isNullOrEmpty()){
                val dto = PutImageDto()
                dto.id = model.petOwnerRegisterModel.cardReverSeFull
                dto.fullPath = model.petOwnerRegisterModel.cardReverSeFull
                list.add(dto)
            }else{
                val dto = PutImageDto()
                list.add(dto)
            }

            binding.lfiuCard.setImgsDatas(list)
            // The detail block is revealed only when the layout reports both sides uploaded.
            if (binding.lfiuCard.isUploadOne && binding.lfiuCard.isUploadTwo){
                binding.llInfo.visibility = View.VISIBLE
            }
        }
    }

    private fun initListener() {
        // Opens the date picker at the date currently shown, or at today when the field is blank.
        binding.tvBirth.setOnClickListener {
            InputTools.HideKeyboard(binding.etCardNum)
            if (!binding.tvBirth.text.isBlank()){
                ChooseDialogHelper.getInstances().showTimes(this,
                    DateUtil.strToData(binding.tvBirth.text.trim().toString()))
            }else{
                ChooseDialogHelper.getInstances().showTimes(this, Date())
            }
            // Rejects any date later than the current time with a toast. A ParseException leaves
            // the field unchanged.
            ChooseDialogHelper.getInstances().getResult { time, _ ->
                try {
                    val currentTime = DateUtil.getCurrentdate()
                    if (DateUtil.dateToStamp2(time) - currentTime > 0 ){
                        ToastUtils.showToast("请选择正确的出生日期")
                        return@getResult
                    }
                    binding.tvBirth.text = time
                } catch (e: ParseException) {

                }
            }
        }

        binding.tvSex.setOnClickListener {
            InputTools.HideKeyboard(binding.etCardNum)
            ChooseDialogHelper.getInstances().singleChoose(sex, this, PetStrUtils.getInstances().getUserSex())
            ChooseDialogHelper.getInstances().getResult { result, index ->
                sex = index + 1
                model.petOwnerRegisterModel.sex = sex
                binding.tvSex.text = result
            }
        }

        binding.tvCardType.setOnClickListener {
            InputTools.HideKeyboard(binding.etCardNum)
            ChooseDialogHelper.getInstances().singleChoose(authNum, this, PetStrUtils.getInstances().getAuthType())
            ChooseDialogHelper.getInstances().getResult { result, index ->
                binding.tvCardType.text = result
                // Choosing the same type again only relabels. A new type clears the number and
                // images first, while authNum still holds the old type; setCardType then receives
                // the new one.
                if (authNum == (index + 1)){
                    return@getResult
                }
                clearByCartChange()
                authNum = index + 1
                binding.lfiuCard.setCardType(authNum)
            }
        }

        // Request codes 101 and 102 are the two card sides; the code comes back in upload, and a
        // null buffer is ignored.
        binding.lfiuCard.setImageUploadListener(101, 102, 0, object : LableFixedImageUploadLayout.ImageUploadListener{
            override fun upload(buf: ByteArray?, code: Int) {
                buf?.let { putImageMethodForAI(buf, code) }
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
     * Resets the number, both image slots, the stored card paths and the recognition result, so
     * setMoreInfoUi cannot fill the form with data from the previous document type.
     */
    private fun clearByCartChange(){
        binding.etCardNum.setText("")
        binding.lfiuCard.resetCardUploadLayout(authNum)
        val list = ArrayList<PutImageDto>()
        val dto1 = PutImageDto()
        list.add(dto1)
        val dto2 = PutImageDto()
        list.add(dto2)
        binding.lfiuCard.setImgsDatas(list)
        model.petOwnerRegisterModel.cardNo = ""
        model.petOwnerRegisterModel.cardFront = ""
        model.petOwnerRegisterModel.cardFrontFull = ""
        model.petOwnerRegisterModel.cardReverse = ""
        model.petOwnerRegisterModel.cardReverSeFull = ""
        model.fileCertificateDTOBean = UploadRecognitionImgDto.FileCertificateDTOBean()
    }

    /**
     * The detail request is made only when the login user's cityId is positive.
     */
    private fun getPowerRegisterData() {
        //已有城市时拉取线上登记信息，否则使用本地缓存
        if (LocalData.getLoginUser().cityId > 0 ){
            val model = AuthInfoModel()
            RestUtil.getPolicePointApi(this).petOwnerRegisterDetail(BaseReq(), object : RestCallback<PetRegisterDetailDto>() {
                override fun success(t: PetRegisterDetailDto?) {
                    // A successful response with a null body leaves the form unfilled, because
                    // only the error path falls back to the cache.
                    if (t != null ){
                        putModelForOnline(t)
                    }
                }

                override fun error(code: String?, errorMsg: String?) {
                    //未有过线上信息，使用本地缓存
                    if (code != "3211"){
                        ToastUtils.toast(errorMsg ?: "")
                    }
                    putModelForCache()
                }
            })
        }else{
            putModelForCache()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards picker or camera results to the upload layout, which owns the image selection.
        binding.lfiuCard.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Encodes without line breaks and marks code 101 as face 1 and any other code as face 2, with
     * authNum as the document type.
     */
    private fun putImageMethodForAI(bitmapByte: ByteArray, code: Int) {
        val base64 =
            Base64.encodeToString(bitmapByte, Base64.NO_WRAP)
        val model = FileRecognitionBase64Model()
        model.fileBase64 = base64
        model.suffix = "jpeg"
        model.setFace(if (code == 101) 1 else 2)
        model.setType(authNum)
        RestUtil.getPolicePointApi(this).uploadRecognitionImgForJN(model, object :
            RestCallback<UploadRecognitionImgDto?>() {
            override fun success(model: UploadRecognitionImgDto?) {
                val cardNum = model?.fileCertificateDTO?.wordsResult?.cardNum ?: ""
                // The recognition result is kept only when the card number is longer than 10
                // characters; an empty result keeps the previous bean. The layout is told about
                // the upload either way.
                if (cardNum.length > 10){
                    this@STACertStep2Activity.model.fileCertificateDTOBean = model?.fileCertificateDTO?: UploadRecognitionImgDto.FileCertificateDTOBean()
                }
                binding.lfiuCard.onUploadSuccess(model, code)
                setMoreInfoUi()
            }

            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg ?: "")
                super.error(code, errorMsg)
            }
        })
    }

    /**
     * Only after both sides are uploaded, the form is overwritten with the stored recognition
     * fields. A sex of "1" or a missing sex gives 男/1, and any other value gives 女/2.
     */
    private fun setMoreInfoUi(){
        if (binding.lfiuCard.isUploadOne && binding.lfiuCard.isUploadTwo){
            binding.llInfo.visibility = View.VISIBLE
            binding.etRealname.setText(model.fileCertificateDTOBean.wordsResult?.nameChn)
            binding.tvBirth.text = model.fileCertificateDTOBean.wordsResult?.birthday ?: ""
            binding.tvSex.text = if ((model?.fileCertificateDTOBean?.wordsResult?.sex ?: "1") == "1") "男" else "女"
            model.petOwnerRegisterModel.sex = if ((model?.fileCertificateDTOBean?.wordsResult?.sex ?: "1") == "1") 1 else 2
            binding.etCardNum.setText(model.fileCertificateDTOBean.wordsResult?.cardNum)
            binding.etMobile.setText(LocalData.loginUser.phone ?: "")
        }
    }

    /**
     * Each check stops at the first failure with a toast. Fields copied before that point stay in
     * the in-memory model, but they are not saved to LocalData.
     */
    private fun submit() {
        if (binding.etRealname.text.isNullOrBlank()) {
            ToastUtils.toast("请输入姓名")
            return
        }
        // Names longer than 20 characters are refused, so a 21-character name stops here.
        if ((binding.etRealname.text?.length ?: 0) > 20) {
            ToastUtils.toast("名字输入不能超过20个字符")
            return
        }
        model.petOwnerRegisterModel.realname = binding.etRealname.text
        if (binding.tvBirth.text.isBlank()) {
            ToastUtils.toast("请填写出生日期")
            return
        }
        model.petOwnerRegisterModel.birthday = binding.tvBirth.text
        if (binding.etMobile.text.isBlank()) {
            ToastUtils.toast("请填写手机号")
            return
        }
        if (binding.tvCardType.text.isBlank()) {
            ToastUtils.toast("请选择证件类型")
            return
        }
        model.petOwnerRegisterModel.cardType = authNum
        if (binding.etCardNum.text.isBlank()) {
            ToastUtils.toast("请输入证件号码")
            return
        }
        model.petOwnerRegisterModel.cardNo = binding.etCardNum.text.toString()

        // Entry 0 supplies the front image and entry 1 the back; any further entries are ignored.
        binding.lfiuCard.imgsDatas?.forEachIndexed { index, imgsData ->
            if (index == 0) {
                model.petOwnerRegisterModel.cardFront = imgsData.id
                model.petOwnerRegisterModel.cardFrontFull = imgsData.fullPath
            }
            if (index == 1) {
                model.petOwnerRegisterModel.cardReverse = imgsData.id
                model.petOwnerRegisterModel.cardReverSeFull = imgsData.fullPath
            }
        }
        // An id made only of whitespace counts as a missing photo.
        if ((model.petOwnerRegisterModel.cardFront ?: "").trim().isEmpty() ||
            (model.petOwnerRegisterModel.cardReverse ?: "").trim().isEmpty()
        ) {
            ToastUtils.toast("请上传证件照")
            return
        }
        val submitModel = CheckCardModel()
        submitModel.cardNo = model.petOwnerRegisterModel.cardNo
        submitModel.cardType = model.petOwnerRegisterModel.cardType ?: 1
        // firstRegister is always sent as 1.
        submitModel.firstRegister = 1
        //验证身份证
        RestUtil.getPolicePointApi(this).checkCard(submitModel, object : RestCallback<CheckCardDto>(){
            override fun success(t: CheckCardDto?) {
                // Only a non-null response with a true status saves the model to LocalData and
                // navigates; anything else reports an invalid number.
                if (t != null && t.status){
                    LocalData.setRegisterSubmitModel(model)
                    StandardRouter.toCertStep2MiddleUI(this@STACertStep2Activity, petNo ?: "", isUnit)
                }else{
                    ToastUtils.toast("证件号码不合法")
                }
            }
            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg ?: "")
                super.error(code, errorMsg)
            }
        })
    }


    override fun onDestroy() {
        // Undoes the registration made in initView.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        finish()
    }
}
