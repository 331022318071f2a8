/*
 * Runs step two of a pet-owner certification form: community and police station, detailed address,
 * residence images, emergency contact, job and disability images. Every screen edit goes into the
 * shared RegisterSubmitModel draft from LocalData. On load, the draft is refilled from the
 * server's saved owner info, or left as stored if the request fails, and then copied into the
 * views. Picking a community triggers a police-station lookup, and submit is blocked until that
 * lookup succeeds. A valid submit writes the draft back to LocalData and routes to step three; an
 * InfoCommitSuccessEvent finishes this screen.
 */
package com.velvivio.zcbproject.whregister.ui

import android.content.Intent
import android.text.TextUtils
import android.util.Base64
import android.view.Gravity
import android.view.View
import android.widget.RadioGroup
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.CommBaseActivity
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
import com.velvivio.lbpet.base.router.wh.WHRouter
import com.velvivio.lbpet.base.utils.StringUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.LableImageUploadLayout
import com.velvivio.lbpet.base.widgets.WHChoiceStreetPopWindow
import com.velvivio.zcbproject.whregister.databinding.WhActivityCertStep2MiddleLayoutBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.common.helper.ChooseDialogHelper
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.LogUtil
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

class WHCertStep2MiddleActivity : CommBaseActivity() {

    /**
     * Kept as a plain JVM field so the generated router injector can assign it from the intent
     * extras.
     */
    @JvmField
    var petNo: String? = null
    /**
     * Zero-based index into relationNames; the stored relation code is this plus one, so 0 means
     * code 1 when the user never picks.
     */
    var selectPostion: Int = 0
    /**
     * The same draft object is read and written by every method here and is persisted only at the
     * end of submit.
     */
    private val model: RegisterSubmitModel = LocalData.getRegisterSubmitModel()
    var addressId: String = ""
    var communityId: String = ""
    private lateinit var binding: WhActivityCertStep2MiddleLayoutBinding
    /**
     * Becomes true only when the last police-station lookup returned at least one station; any
     * later lookup failure resets it.
     */
    var hasPolice: Boolean = false

    override fun getLayoutId(): Int {
        return com.velvivio.zcbproject.whregister.R.layout.wh_activity_cert_step2_middle_layout
    }

    /**
     * Relation labels, where relation code n maps to index n - 1 (code 3 is index 2).
     */
    private var relationNames: ArrayList<String> = ArrayList()
    override fun getBindingView(): View {
        binding = WhActivityCertStep2MiddleLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        finish()
    }

    override fun initView() {
        // Injection must run before petNo is read in submit.
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        binding.titbar.setTitle("认证信息")
        // The list must be filled before putModelForCache indexes it with the stored relation
        // code.
        relationNames.addAll(WHConstans.getRelationList())
        getDialogHintMsg()
        initListener()
    }

    override fun initData() {
        getPowerRegisterData()
    }

    private fun getDialogHintMsg() {
        val model = CopywritingModel()
        model.openCityId = LocalData.getLoginUser().cityId
        model.type = 20
        RestUtil.getZcbPointApi(this).copywritingInfo(model,
            object : RestCallback<CopywritingDto?>() {
                override fun success(info: CopywritingDto?) {
                    // A blank title is replaced by a default heading; a null response sets an
                    // empty dialog message on the residence-image layout.
                    run {
                        if (info != null) {
                            if (info.title.isNullOrEmpty()) {
                                info.title = "居住证明提示";
                            }
                            (binding.liuAddressImages.setDialogMsg(
                                info.title,
                                info.content,
                                1
                            ))
                        } else
                            binding.liuAddressImages.setDialogMsg("", "", 1)
                    }
                }

                override fun error(code: String?, errorMsg: String?) {
                    ToastUtils.toast(errorMsg)
                }
            })
    }

    private fun getPowerRegisterData() {
        val model =
            AuthInfoModel()
        model.openCityId =
            (LocalData.getLoginUser().cityId.toString())
        RestUtil.getPolicePointApi(
            this@WHCertStep2MiddleActivity
        ).petOwnerRegisterInfo(model, object :
            RestCallback<SeeAuthInfoDto?>() {
            override fun success(t: SeeAuthInfoDto?) {
                // A null body does nothing, so neither the server data nor the cached draft is
                // pushed into the views.
                if (t != null) {
                    putModelForOnline(t)
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                // Code "3211" falls back to the locally stored draft quietly. Any other error shows
                // its message and also falls back.
                if (code != "3211") {
                    ToastUtils.toast(errorMsg)
                }
                putModelForCache()
            }
        })
    }

    private fun putModelForOnline(t: SeeAuthInfoDto) {
        // Replaces the whole owner sub-model, so fields not copied below are dropped from the
        // draft.
        model.petOwnerRegisterModel = PetOwnerRegisterModel()
        model.petOwnerRegisterModel.realname = t.realname
        model.petOwnerRegisterModel.birthday = DateUtil.times2Date(t.birthday)
        model.petOwnerRegisterModel.sex = t.sex
        model.petOwnerRegisterModel.cardType = t.cardType
        model.petOwnerRegisterModel.cardNo = t.cardNo
        model.petOwnerRegisterModel.streetId = t.streetId.toString()
        model.petOwnerRegisterModel.communityId = t.conveniencePointId
        model.petOwnerRegisterModel
            .communityStr = t.conveniencePointName
        model.petOwnerRegisterModel.addressDetail = t.addressDetail
        model.petOwnerRegisterModel.emergencyUser = t.emergencyUser
        model.petOwnerRegisterModel.emergencyPhone = t.emergencyPhone
        model.petOwnerRegisterModel.addressImage = t.addressImage
        model.petOwnerRegisterModel.workUnit = t.workUnit
        model.petOwnerRegisterModel.job = t.job
        model.petOwnerRegisterModel.emergencyPhoneRelation = t.emergencyPhoneRelation
        model.petOwnerRegisterModel.disabilityFlag = t.disabilityFlag

        model.petOwnerRegisterModel
            .disabilityCertificateImage = t.disabilityCertificateImage

        // The server joins image ids with ":::"; blank pieces are skipped, and each id serves as
        // both id and fullPath.
        val imgs: List<String> =
            t.disabilityCertificateImage.split(":::")
        // Cleared first so reloading does not duplicate entries.
        model.petOwnerDisabilityMap.clear()
        for (str in imgs) {
            if (StringUtils.isNotEmpty(str)) {
                val dto = PutImageDto()
                dto.id = str
                dto.fullPath = str
                model.petOwnerDisabilityMap.add(dto)
            }
        }

        // Shares the view-filling path with the error fallback.
        putModelForCache()
    }

    private fun putModelForCache() {
        if (model != null) {
            // The community selection is restored, and its police station fetched, only when both
            // the street id and the community id are present.
            if ((model.petOwnerRegisterModel.streetId ?: "").length > 0 && (model.petOwnerRegisterModel.communityId ?: "").length > 0) {
                addressId =
                    model.petOwnerRegisterModel.streetId?:""
                communityId =
                    model.petOwnerRegisterModel
                        .communityId?:""
                binding.tvShequ.setText(model.petOwnerRegisterModel.communityStr)
                getPoliceStationList(addressId, communityId)
            }

            binding.etAddress.setText(
                model.petOwnerRegisterModel
                    .addressDetail?:""
            )
            binding.liuAddressImages.setImgsDatas(model.addressImageMap)
            binding.liuDisability.setImgsDatas(model.petOwnerDisabilityMap)
            binding.etName.setText(model.petOwnerRegisterModel.emergencyUser)
            binding.etMobile.setText(model.petOwnerRegisterModel.emergencyPhone)
            binding.etWork.setText(model.petOwnerRegisterModel.job)
            binding.etWorkUnit.setText(model.petOwnerRegisterModel.workUnit)
            // Codes above zero are shown using label index code - 1, and that index becomes the
            // dialog's current selection.
            if (model.petOwnerRegisterModel.emergencyPhoneRelation > 0) {
                binding.tvRelation.setText(
                    relationNames[model.petOwnerRegisterModel
                        .emergencyPhoneRelation - 1]
                )
                selectPostion =
                    model.petOwnerRegisterModel.emergencyPhoneRelation - 1

            }
            // Only flag 1 shows the disability uploader and checks "yes"; every other value hides
            // it.
            if (model.petOwnerRegisterModel.disabilityFlag == 1) {
                binding.liuDisability.setVisibility(View.VISIBLE)
                binding.rbyes.isChecked = true
            } else {
                binding.liuDisability.setVisibility(View.GONE)
                binding.rbyes.isChecked = false
            }
        }
    }

    private fun initListener() {
        binding.tvShequ.setOnClickListener { v: View? -> showAddressLogText() }

        // Request code 101 tags residence images and 102 tags disability images; the code travels
        // with the upload and back through putImageMethod.
        binding.liuAddressImages.setImageUploadListener(101,
            object : LableImageUploadLayout.ImageUploadListener {
                override fun upload(buf: ByteArray?, code: Int) {
                    if (buf != null)
                        putImageMethod(buf, code)
                }

                override fun startCompress() {
                    showLoading()
                }

                override fun endCompress() {
                    stopLoading()
                }
            })
        // clickWithTrigger wraps submit, unlike the other plain click listeners here.
        binding.btOne.clickWithTrigger { submit() }
        binding.tvRelation.setOnClickListener { selectRelation() }
        // Any checked button other than rbyes sets the flag to 0 and hides the disability
        // uploader.
        binding.rgDisability.setOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener { group: RadioGroup?, checkedId: Int ->
            val id = binding.rgDisability.checkedRadioButtonId
            if (id == binding.rbyes.id) {
                model.petOwnerRegisterModel.disabilityFlag = 1
                binding.liuDisability.setVisibility(View.VISIBLE)
            } else {
                model.petOwnerRegisterModel.disabilityFlag = 0
                binding.liuDisability.setVisibility(View.GONE)
            }
        })

        binding.liuDisability.setImageUploadListener(102,
            object : LableImageUploadLayout.ImageUploadListener {
                override fun upload(buf: ByteArray?, code: Int) {
                    if (buf != null)
                        putImageMethod(buf, code)
                }

                override fun startCompress() {
                    showLoading()
                }

                override fun endCompress() {
                    stopLoading()
                }
            })


    }

    private fun selectRelation() {
        // The dialog receives the one-based position while the listener stores a zero-based one.
        ChooseDialogHelper.getInstances()
            .singleChoose(selectPostion + 1, this, relationNames)
        ChooseDialogHelper.getInstances()
            .getResult(ChooseDialogHelper.OnChooseResultListener { s, position ->
                selectPostion = position
                binding.tvRelation.setText(s)
            })
    }

    /**
     * Checks run in order and the first failure shows a toast and returns. The fields assigned
     * before a failing check stay changed in memory, but only a full pass saves the draft.
     */
    private fun submit() {
        // addressId holds the street id and is empty until a community has been chosen or
        // restored.
        if (addressId.isNotEmpty()) {
            // The community id, not the street id, is what both sub-models receive as addressId.
            model.petOwnerRegisterModel.addressId = communityId
            model.petRegisterModel.addressId = communityId
            model.petOwnerRegisterModel.streetId = addressId
            model.petOwnerRegisterModel.communityId = communityId
            model.petOwnerRegisterModel.communityStr = binding.tvShequ.text
            // Set by getPoliceStationList, so submit cannot pass before a successful station
            // lookup.
            if (!hasPolice) {
                ToastUtils.toast("所选地区暂时不用提交犬证申请")
                return
            }
            if (binding.etAddress.text.isNullOrEmpty()) {
                ToastUtils.toast("请填写详细地址")
                return
            }
            model.petOwnerRegisterModel.addressDetail =
                binding.etAddress.text
            // Zero is the "no station" value written by the lookup's empty and error paths.
            if (model.petOwnerRegisterModel.policeStationId == 0) {
                ToastUtils.toast("治安大队不能空")
                return
            }

            if (binding.liuAddressImages.getImgsDatas().size == 0) {
                ToastUtils.toast("请上传有效居住证图片")
                return
            }
            if (binding.etName.text.isNullOrEmpty()) {
                ToastUtils.toast("请填写联系人")
                return
            }

            model.petOwnerRegisterModel
                .emergencyUser = binding.etName.text.toString()
            if (binding.etMobile.text.isNullOrEmpty()) {
                ToastUtils.toast("请填写联系电话")
                return
            }
            // Accepted lengths: 8, 11, or 12 digits starting with "0"
            if (binding.etMobile.text.length != 8) {
                // Eight- and eleven-digit numbers pass without a prefix check; any other length
                // fails.
                if (binding.etMobile.text.length != 11) {
                    if (binding.etMobile.text.length != 12) {
                        ToastUtils.toast("电话格式有误")
                        return
                    } else if (!binding.etMobile.text.startsWith("0")) {
                        ToastUtils.toast("电话格式有误")
                        return
                    }
                }
            }
            model.petOwnerRegisterModel
                .emergencyPhone = binding.etMobile.text.toString()
            model.petOwnerRegisterModel
                .workUnit = binding.etWorkUnit.text.toString()
            model.petOwnerRegisterModel.job = binding.etWork.text.toString()
            if (model.petOwnerRegisterModel.disabilityFlag == 1) {
                // With the disability flag on, at least two images are required.
                if (binding.liuDisability.getImgsDatas().size < 2) {
                    ToastUtils.toast("请上传残疾证图片和导盲犬证图片")
                    return
                }
            }
            // Reset before joining so repeated submits do not accumulate. Ids "a" and "b" give
            // "a:::b", the format putModelForOnline splits.
            model.petOwnerRegisterModel.disabilityCertificateImage = ""

            binding.liuDisability.getImgsDatas().forEachIndexed { index, dto ->
                if (index != 0) {
                    model.petOwnerRegisterModel.disabilityCertificateImage += ":::" + dto.id
                } else
                    model.petOwnerRegisterModel.disabilityCertificateImage += dto.id
            }

            // The layout lists are kept in the draft so the views can be refilled from it on a
            // later visit.
            model.petOwnerDisabilityMap = binding.liuDisability.getImgsDatas()
            // Converts the zero-based selection back to a one-based relation code.
            model.petOwnerRegisterModel.emergencyPhoneRelation =
                selectPostion + 1
            model.petOwnerRegisterModel.addressImage = ""

            binding.liuAddressImages.getImgsDatas().forEachIndexed { index, dto ->
                if (index != 0) {
                    model.petOwnerRegisterModel.addressImage += ":::" + dto.id
                } else
                    model.petOwnerRegisterModel.addressImage += dto.id
            }
            model.addressImageMap = binding.liuAddressImages.getImgsDatas()
            // The draft is persisted before routing so step three reads the updated model.
            LocalData.setRegisterSubmitModel(model)
            WHRouter.toCertStep3UI(
                this@WHCertStep2MiddleActivity,
                petNo = petNo ?: ""
            )
        } else ToastUtils.toast("请选择社区")


    }


    /**
     * Both upload layouts receive every result, with the request code, for whichever one started
     * the image pick.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        binding.liuDisability.onActivityResult(requestCode, resultCode, data)
        binding.liuAddressImages.onActivityResult(requestCode, resultCode, data)
    }

    private fun putImageMethod(bitmapByte: ByteArray, requestCode: Int) {
        // NO_WRAP keeps the Base64 payload on a single line.
        val base64: String = Base64.encodeToString(bitmapByte, Base64.NO_WRAP)
        val model =
            PutImageModel()
        model.fileBase64 = base64
        model.suffix = "jpeg"
        RestUtil.getPolicePointApi(this@WHCertStep2MiddleActivity)
            .uploadImg(model, object :
                RestCallback<PutImageDto?>() {
                override fun success(t: PutImageDto?) {
                    // The uploaded image and the request code are passed to both layouts; 101 or
                    // 102 identifies which one requested it.
                    binding.liuAddressImages.onUploadSuccess(t, requestCode)
                    binding.liuDisability.onUploadSuccess(t, requestCode)
                }

                override fun error(code: String?, errorMsg: String?) {
                    LogUtil.e(errorMsg)
                    ToastUtils.showToast(errorMsg)
                    // The base callback also runs after the log and toast.
                    super.error(code, errorMsg)
                }
            })
    }

    private fun showAddressLogText() {
        val window =
            WHChoiceStreetPopWindow(
                this
            )
        window.showAtLocation(binding.tvShequ, Gravity.BOTTOM, 0, 0)
        // An empty community or street id keeps the previous value, while districtId is always
        // overwritten, with an empty string when null. A new lookup then runs with the resulting
        // ids.
        window.setAddressListener { area, street, sq, dId, sid, sqId ->
            LogUtil.e(
                "area=" + area
                        + " street=" + street
                        + " sq=" + sq
                        + " dId=" + dId
                        + " sid=" + sid
                        + " sqId=" + sqId
            )
            if (!TextUtils.isEmpty(
                    sqId
                )
            ) {
                communityId = sqId!!
            }
            if (!TextUtils.isEmpty(
                    sid
                )
            ) {
                addressId = sid!!
            }
            model.petOwnerRegisterModel.districtId = dId?:""
            binding.tvShequ.setText(area + street + sq)
            // Refreshes the station and hasPolice for the new area.
            getPoliceStationList(addressId, communityId)
        }
    }

    /**
     * Keeps the police station in both sub-models in step with the chosen area.
     */
    private fun getPoliceStationList(streetId: String, communityId: String) {
        val model =
            PoliceStationModel()
        model.openCityId = (LocalData.getLoginUser().cityId.toString())
        model.streetId = streetId
        model.communityId = communityId
        RestUtil.getPolicePointApi(this)
            .streetPoliceList(model, object : RestCallback<List<PoliceStationListDto>>() {
                override fun success(streetPoliceListDtos: List<PoliceStationListDto>?) {
                    // The callback uses the activity's draft, which the local request model named
                    // model would otherwise shadow.
                    val submitModel = this@WHCertStep2MiddleActivity.model
                    // Only the first station in the list is used. Its id goes into both
                    // sub-models, and the street and community ids it was found for are written
                    // into the owner model.
                    if (streetPoliceListDtos != null && streetPoliceListDtos.size != 0) {
                        binding.tvPoliceName.setText(streetPoliceListDtos[0].name
                            ?: "")
                        submitModel.petOwnerRegisterModel
                            .policeStationId = streetPoliceListDtos[0].id
                        submitModel.petRegisterModel
                            .policeStationId = streetPoliceListDtos[0].id
                        submitModel.petOwnerRegisterModel
                            .policeStationStr = streetPoliceListDtos[0].name
                        submitModel.petOwnerRegisterModel
                            .communityId = communityId
                        submitModel.petOwnerRegisterModel
                            .streetId = streetId
                        hasPolice = true
                    } else {
                        ToastUtils.toast("附近暂无治安支队")
                        binding.tvPoliceName.setText("")
                        submitModel.petOwnerRegisterModel.policeStationId = 0
                        submitModel.petRegisterModel.policeStationId = 0
                        submitModel.petOwnerRegisterModel.policeStationStr = ""
                        hasPolice = false
                    }
                }

                // A failed lookup clears the same fields as an empty result, so stale station data
                // cannot be submitted.
                override fun error(code: String?, errorMsg: String?) {
                    super.error(code, errorMsg)
                    ToastUtils.toast(errorMsg)
                    binding.tvPoliceName.setText("")
                    val submitModel = this@WHCertStep2MiddleActivity.model
                    submitModel.petOwnerRegisterModel.policeStationId = 0
                    submitModel.petRegisterModel.policeStationId = 0
                    submitModel.petOwnerRegisterModel.policeStationStr = ""
                    hasPolice = false
                }
            })
    }
}
