/*
 * Runs step 2 of a certification flow, which collects the community, detail address, police
 * station, optional emergency contact and residence-proof images. Everything goes into a
 * RegisterSubmitModel draft read from LocalData. initData starts two requests: a hint-text lookup
 * and a prefill of the form from the server, which falls back to the cached draft. Picking a
 * community, or prefilling with both ids, starts a police-station lookup that writes the station
 * id into the draft. submit checks every field, writes the draft back to LocalData and routes to
 * step 3. The screen stays registered on EventBus from initView to onDestroy and closes itself
 * when an InfoCommitSuccessEvent arrives.
 */
package com.velvivio.zcbproject.csregist.ui

import android.content.Intent
import android.text.TextUtils
import android.util.Base64
import android.view.Gravity
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.dto.CopywritingDto
import com.velvivio.lbpet.base.dto.PoliceStationListDto
import com.velvivio.lbpet.base.dto.PutImageDto
import com.velvivio.lbpet.base.dto.SeeAuthInfoDto
import com.velvivio.lbpet.base.event.InfoCommitSuccessEvent
import com.velvivio.lbpet.base.model.AuthInfoModel
import com.velvivio.lbpet.base.model.CopywritingModel
import com.velvivio.lbpet.base.model.PoliceStationModel
import com.velvivio.lbpet.base.model.PutImageModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.PetOwnerRegisterModel
import com.velvivio.lbpet.base.rest.entity.RegisterSubmitModel
import com.velvivio.lbpet.base.router.cs.CSRouter
import com.velvivio.lbpet.base.utils.LocationCacheManager
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.ChoiceStreetPopWindow
import com.velvivio.lbpet.base.widgets.LableImageUploadLayout
import com.velvivio.zcj_common_libs.utils.AdjustUtil
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.LogUtil
import com.velvivio.zcbproject.csregist.R
import com.velvivio.zcbproject.csregist.databinding.ActivityCertStep2MiddleLayoutBinding
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

class CertStep2MiddleActivity : CertStepBaseActivity() {

    /**
     * Unregisters before super so the bus stops delivering events to this activity once it is
     * destroyed.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun getCurrentPoint(): Int {
        return 2
    }

    /**
     * Runs on the main thread; any InfoCommitSuccessEvent posted while registered finishes this
     * step.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        finish()
    }

    override fun getConteLayoutId(): Int {
        return R.layout.activity_cert_step2_middle_layout
    }

    /**
     * Assigned in initView. Every callback below reads it, so none may run before initView.
     */
    private lateinit var binding: ActivityCertStep2MiddleLayoutBinding

    /**
     * Holds the street id (sid from the picker, streetId from the draft). submit stores it as
     * streetId and stores communityId as addressId.
     */
    var addressId: String = ""
    var communityId: String = ""

    @JvmField
    var petNo: String? = null

    /**
     * Offset returned by AdjustUtil while a contact field has focus. 0 means no shift is recorded.
     */
    private var scrollHeight: Int = 0
    /**
     * Read from LocalData once, when the activity is constructed. This screen mutates it in place
     * but persists it only in submit.
     */
    private val model: RegisterSubmitModel = LocalData.getRegisterSubmitModel()

    override fun onNextClick() {
        submit()
    }

    override fun initView() {
        super.initView()
        // The inflated layout is added into the base's flContent container instead of replacing
        // the content view.
        binding = ActivityCertStep2MiddleLayoutBinding.inflate(layoutInflater)
        findViewById<FrameLayout>(R.id.flContent).addView(binding.root)
        // Fills petNo from the intent before anything can read it.
        ARouter.getInstance().inject(this@CertStep2MiddleActivity)
        EventBus.getDefault().register(this)
        setTitle("认证信息")
        nextButton?.text = "下一步"
        initListener()

        // Keep the emergency contact fields visible above the soft keyboard
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener {
            // The listener fires on every layout pass. While neither contact field is focused, it
            // resets the offset to 0. While one is focused, it feeds the previous offset back into
            // AdjustUtil and stores the result.
            if (!binding.etName.hasFocus() && !binding.etMobile.hasFocus()) {
                // Makes the title bar transparent again only when leaving a shifted state, not on
                // every layout pass.
                if (scrollHeight != 0) {
                    titleBar?.setBackgroundColor(
                        ContextCompat.getColor(this@CertStep2MiddleActivity, R.color.transparent)
                    )
                }
                AdjustUtil.keyBoardShowAdjust(this@CertStep2MiddleActivity, llContainer, binding.etMobile, 10000)
                scrollHeight = 0
            } else {
                titleBar?.setBackgroundResource(R.mipmap.common_cert_top_titler_bg)
                scrollHeight = AdjustUtil.keyBoardShowAdjust(this@CertStep2MiddleActivity, llContainer, binding.etMobile, scrollHeight)
            }
        }
    }

    /**
     * The two requests are independent, and their responses may arrive in either order.
     */
    override fun initData() {
        getDialogHintMsg()
        getPowerRegisterData()
    }

    /**
     * Requests the hint with type 20 for the user's city and passes it to the image uploader's
     * dialog. An empty title gets the default title, and a null response sets empty text. An error
     * only shows a toast.
     */
    private fun getDialogHintMsg() {
        val model = CopywritingModel()
        model.openCityId = LocalData.getLoginUser().cityId
        model.type = 20
        RestUtil.getZcbPointApi(this@CertStep2MiddleActivity).copywritingInfo(
            model,
            object : RestCallback<CopywritingDto>() {
                override fun success(t: CopywritingDto?) {
                    t?.let {
                        if (it.title.isEmpty()) {
                            it.title = "居住证明提示"
                        }
                        binding.liuAddressImages.setDialogMsg(it.title, it.content, 1)
                    } ?: let { binding.liuAddressImages.setDialogMsg("", "", 1) }
                }

                override fun error(code: String?, errorMsg: String?) {
                    ToastUtils.toast(errorMsg)
                }

            },
        )
    }

    /**
     * Fetches the user's existing owner registration. A null success body changes nothing. An
     * error shows its message unless the code is "3211", then renders the cached draft.
     */
    private fun getPowerRegisterData() {
        val model = AuthInfoModel()
        model.openCityId = LocalData.getLoginUser().cityId.toString()
        RestUtil.getPolicePointApi(this@CertStep2MiddleActivity).petOwnerRegisterInfo(
            model,
            object : RestCallback<SeeAuthInfoDto>() {
                override fun success(t: SeeAuthInfoDto?) {
                    t?.let {
                        putModelForOnline(it)
                    }
                }

                override fun error(code: String?, errorMsg: String?) {
                    // This error code falls back to the cached model quietly; any other error
                    // shows its message and also falls back.
                    if (code != "3211") {
                        ToastUtils.toast(errorMsg)
                    }
                    putModelForCache()
                }
            })
    }

    /**
     * Replaces the draft's owner sub-model with a new one, so earlier owner values not copied here
     * are dropped. birthday is converted with DateUtil, and streetId is turned into a string.
     */
    private fun putModelForOnline(t: SeeAuthInfoDto) {
        model.petOwnerRegisterModel = PetOwnerRegisterModel().apply {
            realname = t.realname
            birthday = DateUtil.times2Date(t.birthday)
            sex = t.sex
            cardType = t.cardType
            cardNo = t.cardNo
            streetId = t.streetId.toString()
            communityId = t.conveniencePointId
            communityStr = t.conveniencePointName
            addressDetail = t.addressDetail
            emergencyUser = t.emergencyUser
            emergencyPhone = t.emergencyPhone
            addressImage = t.addressImage
        }
        putModelForCache()
    }

    /**
     * Renders the draft into the form. The image list comes from addressImageMap, not from the
     * addressImage id string.
     */
    private fun putModelForCache() {
        model?.let {
            // Both ids must be non-empty before the screen shows the community and looks up
            // police. For example, streetId "12" with communityId "" skips this block and keeps
            // the current ids, but the text fields below are still filled.
            if ((it.petOwnerRegisterModel?.streetId ?: "").length > 0 && (it.petOwnerRegisterModel?.communityId ?: "").length > 0) {
                addressId = it.petOwnerRegisterModel?.streetId ?: ""
                communityId = it.petOwnerRegisterModel?.communityId ?: ""
                binding.tvShequ.text = it.petOwnerRegisterModel?.communityStr ?: ""
                getPoliceStationList(addressId, communityId)
            }
            // Text fields are filled whether or not the address block above ran.
            binding.etAddress.setText(it.petOwnerRegisterModel?.addressDetail ?: "")
            binding.liuAddressImages.setImgsDatas(model.addressImageMap)
            binding.etName.setText(it.petOwnerRegisterModel?.emergencyUser)
            binding.etMobile.setText(it.petOwnerRegisterModel?.emergencyPhone)
        }
    }

    private fun initListener() {
        binding.tvShequ.setOnClickListener {
            showAddressLogText()
        }
        // Null buffers are dropped. Compression start and end show and hide the loading indicator
        // around the upload.
        binding.liuAddressImages.setImageUploadListener(1001, object : LableImageUploadLayout.ImageUploadListener {
            override fun upload(buf: ByteArray?, code: Int) {
                buf?.let {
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
    }

    /**
     * Checks run in order, and the first failure shows a toast and returns without persisting. The
     * ids and community label are copied into the in-memory draft before the later checks, so they
     * stay set even when a later check fails.
     */
    private fun submit() {
        if (addressId.isNullOrEmpty()) {
            ToastUtils.toast("请选择社区")
            return
        }
        model.petOwnerRegisterModel.addressId = communityId
        model.petRegisterModel.addressId = communityId
        model.petOwnerRegisterModel.streetId = addressId
        model.petOwnerRegisterModel.communityId = communityId
        model.petOwnerRegisterModel.communityStr = binding.tvShequ.text
        if (binding.etAddress.text.isNullOrEmpty()) {
            ToastUtils.toast("请填写详细地址")
            return
        }
        model.petOwnerRegisterModel.addressDetail = binding.etAddress.text.toString()
        // The id is 0 until a police lookup succeeds, and after an empty or failed lookup.
        if (model.petOwnerRegisterModel.policeStationId == 0) {
            ToastUtils.toast("派出所不能空")
            return
        }
        // Optional field. When it is empty, whatever value the draft already holds is kept.
        if (binding.etName.text.isNotEmpty()) {
            model.petOwnerRegisterModel.emergencyUser = binding.etName.text.toString()
        }

        if (binding.etMobile.text.isNotEmpty()) {
            // Only the length is checked. 8 or 11 characters pass, and 12 pass only with a leading
            // "0". For example, "0101234567" (10) is rejected.
            if (binding.etMobile.text.length == 8
                || binding.etMobile.text.length == 11
                || (binding.etMobile.text.length == 12 && binding.etMobile.text.startsWith("0"))
            ) {
                model.petOwnerRegisterModel.emergencyPhone = binding.etMobile.text.toString()
            } else {
                ToastUtils.toast("电话格式有误")
                return
            }
        }
        if (binding.liuAddressImages.getImgsDatas().size == 0) {
            ToastUtils.toast("请上传有效居住证图片")
            return
        }
        // Cleared first so a repeated submit does not append to the previous ids. Ids a, b and c
        // become "a:::b:::c".
        model.petOwnerRegisterModel.addressImage = ""
        binding.liuAddressImages.getImgsDatas().forEachIndexed { index, it ->
            if (index != 0) {
                model.petOwnerRegisterModel.addressImage += ":::" + it.id
            } else {
                model.petOwnerRegisterModel.addressImage += it.id
            }
        }
        // Keeps the image objects so putModelForCache can restore the uploader when the draft is
        // shown again.
        model.addressImageMap = binding.liuAddressImages.getImgsDatas()
        // This is the only place the screen writes the draft back to LocalData.
        LocalData.setRegisterSubmitModel(model)
        CSRouter.toCertStep3UI(this@CertStep2MiddleActivity, petNo = petNo)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Hands picker results to the uploader, which handles its own request codes.
        binding.liuAddressImages.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Sends the bytes as Base64 with no line breaks and suffix "jpeg". The response goes back to
     * the uploader with the same code it gave.
     */
    private fun putImageMethod(bitmapByte: ByteArray, code: Int) {
        val bitmapStr = "" + Base64.encodeToString(bitmapByte, Base64.NO_WRAP)
        val model = PutImageModel()
        model.fileBase64 = bitmapStr
        model.suffix = "jpeg"
        RestUtil.getPolicePointApi(this).uploadImg(
            model, object : RestCallback<PutImageDto>() {
                override fun success(t: PutImageDto?) {
                    binding.liuAddressImages.onUploadSuccess(t, code)
                }

                override fun error(code: String?, errorMsg: String?) {
                    // Shows the message and then defers to the base callback's error handling.
                    ToastUtils.showToast(errorMsg)
                    super.error(code, errorMsg)
                }

            },
        )
    }

    /**
     * Opens the street picker at the bottom, starting from the cached district. An empty sqId or
     * sid keeps the previous id. The label joins area, street and community names.
     */
    private fun showAddressLogText() {
        val district = LocationCacheManager.getDistrict()
        val streetPopWindow = ChoiceStreetPopWindow(this)
        streetPopWindow.showAtLocation(binding.tvShequ, Gravity.BOTTOM, 0, 0)
        streetPopWindow.setInitArea(district)
        streetPopWindow.setAddressListener { area, jd, sq, dId, sid, sqId ->
            LogUtil.e("area=$area street=$jd sq=$sq dId=$dId sid=$sid sqId=$sqId")
            if (!TextUtils.isEmpty(sqId)) {
                communityId = sqId!!
            }
            if (!TextUtils.isEmpty(sid)) {
                addressId = sid!!
            }
            model.petOwnerRegisterModel.districtId = dId!!
            binding.tvShequ.text = area + jd + sq
            // The lookup runs on every pick, even when neither id changed.
            getPoliceStationList(addressId, communityId)
        }
    }

    /**
     * Looks up stations for the user's city, street and community, and uses only the first entry.
     * A null or empty list, or an error, clears the label and sets both station ids to 0, which
     * makes submit refuse to continue.
     */
    private fun getPoliceStationList(streetId: String, communityId: String) {
        val model = PoliceStationModel().apply {
            openCityId = LocalData.getLoginUser().cityId.toString()
            this.streetId = streetId
            this.communityId = communityId
        }
        RestUtil.getPolicePointApi(this).streetPoliceList(model, object : RestCallback<List<PoliceStationListDto>>() {
            override fun success(streetPoliceListDtos: List<PoliceStationListDto>?) {
                if (streetPoliceListDtos.isNullOrEmpty()) {
                    ToastUtils.toast("附近暂无派出所")
                    binding.tvPoliceName.text = ""
                    // The qualified this@ is needed because the local val model here is the
                    // request object, which shadows the activity's draft.
                    this@CertStep2MiddleActivity.model.petOwnerRegisterModel.policeStationId = 0
                    this@CertStep2MiddleActivity.model.petRegisterModel.policeStationId = 0
                    this@CertStep2MiddleActivity.model.petOwnerRegisterModel.policeStationStr = ""
                    return
                }
                binding.tvPoliceName.text = streetPoliceListDtos[0].name ?: ""
                this@CertStep2MiddleActivity.model.petOwnerRegisterModel.policeStationId = streetPoliceListDtos[0].id
                this@CertStep2MiddleActivity.model.petRegisterModel.policeStationId = streetPoliceListDtos[0].id
                this@CertStep2MiddleActivity.model.petOwnerRegisterModel.policeStationStr = streetPoliceListDtos[0].name
                // A successful lookup also writes the queried ids into the draft, so a later
                // prefill or return sees the same community.
                this@CertStep2MiddleActivity.model.petOwnerRegisterModel.communityId = communityId
                this@CertStep2MiddleActivity.model.petOwnerRegisterModel.streetId = streetId
            }

            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg)
                binding.tvPoliceName.text = ""
                this@CertStep2MiddleActivity.model.petOwnerRegisterModel.policeStationId = 0
                this@CertStep2MiddleActivity.model.petRegisterModel.policeStationId = 0
                this@CertStep2MiddleActivity.model.petOwnerRegisterModel.policeStationStr = ""
            }
        })
    }

}
