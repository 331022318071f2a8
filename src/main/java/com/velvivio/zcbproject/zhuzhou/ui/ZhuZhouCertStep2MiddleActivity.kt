/*
 * Runs the address step of the dog registration form. It collects the street and district, the
 * jurisdiction unit, the emergency contact, and residence or unit proof images, and writes them
 * into the shared LocalData.registerSubmitModel before routing to step 3. initView builds the
 * layout, applies the routed extras, registers for EventBus, and sets up the unit or personal
 * variant. initData then restores cached values. Picking an address calls getPoliceStationList and
 * then getPoliceStreetList, and these set policeStationId and hasPolice, which submit checks. An
 * InfoCommitSuccessEvent closes the screen.
 */
package com.velvivio.zcbproject.zhuzhou.ui

import android.content.Intent
import android.text.TextUtils
import android.util.Base64
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.dto.CopywritingDto
import com.velvivio.lbpet.base.dto.ListPoliceStationForCheckDto
import com.velvivio.lbpet.base.dto.PoliceStationListDto
import com.velvivio.lbpet.base.dto.PutImageDto
import com.velvivio.lbpet.base.event.InfoCommitSuccessEvent
import com.velvivio.lbpet.base.model.CopywritingModel
import com.velvivio.lbpet.base.model.ListPoliceStationForCheckModel
import com.velvivio.lbpet.base.model.PoliceStationModel
import com.velvivio.lbpet.base.model.PutImageModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.zhuzhou.ZhuZhouRouter
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.ChoiceStreetPopWindow
import com.velvivio.lbpet.base.widgets.LableImageUploadLayout
import com.velvivio.lbpet.base.widgets.StepLayout3
import com.velvivio.zcbproject.zhuzhou.R
import com.velvivio.zcbproject.zhuzhou.databinding.ZhuzhouActivityCertStep2MiddleLayoutBinding
import com.velvivio.zcj_common_libs.common.helper.ChooseDialogHelper
import com.velvivio.zcj_common_libs.utils.AdjustUtil
import com.velvivio.zcj_common_libs.utils.LogUtil
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

class ZhuZhouCertStep2MiddleActivity : ZhuZhouCertStepBaseActivity() {
    /**
     * Created in initView, so any method that touches binding must run after initView.
     */
    private lateinit var binding: ZhuzhouActivityCertStep2MiddleLayoutBinding
    override fun getConteLayoutId(): Int {
        return R.layout.zhuzhou_activity_cert_step2_middle_layout
    }

    /**
     * The next action goes through submit. submit either shows the first failing check as a toast
     * and returns, or saves the model and opens step 3.
     */
    override fun onNextClick() {
        submit()
    }

    /**
     * 当前步骤
     */
    override fun getCurrentPoint(): Int {
        return StepLayout3.STEP_1_MIDDLE
    }


    /**
     * Holds one id/name pair from listPoliceStationForCheck. A policeStationId of 0 in the model
     * means nothing is selected, and submit rejects it.
     */
    class PoliceStation(var id: Int = 0, var name: String = "")

    /**
     * Written directly by the ARouter injector. Until ARouter.inject runs in initView, this and
     * the other routed fields hold only these defaults.
     */
    @JvmField
    var optType = 0

    @JvmField
    var petNo: String? = null

    @JvmField
    var isUnit = false

    /**
     * Nullable. Only the exact value 3 hides the contact block in initView; null shows it.
     */
    @JvmField
    var registerStatus: Int? = 0

    /**
     * Becomes true only when getPoliceStreetList returns a non-empty list. The failure paths and
     * an empty station list set it to false. submit refuses to continue while it is false, and it
     * starts false even when cached data exists.
     */
    var hasPolice = false

    /**
     * The last offset returned by AdjustUtil while a contact field has focus. A nonzero value
     * means the layout was shifted, so the title bar background is reset when focus leaves.
     */
    private var scrollHeight = 0
    /**
     * The shared submit model from LocalData, read once when the activity is created. Edits here
     * change that object, and submit stores it back before navigating.
     */
    private val model = LocalData.registerSubmitModel
    /**
     * The street id from the picker or the cache. submit stops with a "choose a community" toast
     * while it is empty.
     */
    var addressId: String = ""
    var districtId: String = ""

    override fun initView() {
        super.initView()
        binding = ZhuzhouActivityCertStep2MiddleLayoutBinding.inflate(layoutInflater)
        val layout = findViewById<View>(R.id.flContent) as FrameLayout
        // Detaches the root if it already has a parent, because addView throws when the child is
        // attached elsewhere.
        binding.root.parent?.run {
            (this as ViewGroup).removeView(binding.root)
        }
        layout.addView(binding.root)
        // Must come before the isUnit branch below, otherwise isUnit is still false and the
        // personal layout is shown.
        ARouter.getInstance().inject(this)
        // Paired with unregister in onDestroy.
        EventBus.getDefault().register(this)
        setTitle("养犬登记申请")
        nextButton?.run {
            text = "下一步"
        }

        list.clear()
        binding.tvPoliceName.setLable("辖区${LocalData.standardCityConfigDto.cityCheckUnitAlias}")
        // Unit applicants see the unit name field, the city's unit certificate label and
        // description, and a unit address label. Personal applicants see the residence permit
        // label, marked optional when addressImgs is 0. The legal person fields are hidden in both
        // branches.
        if (isUnit) {
            binding.etUnitName.visibility = View.VISIBLE
            binding.etLegalName.visibility = View.GONE
            binding.etLegalPhone.visibility = View.GONE
            binding.liuAddressImages.setLable(LocalData.standardCityConfigDto.unitCertExplanFromDto.label)

            binding.liuAddressImages.descText =
                LocalData.standardCityConfigDto.unitCertExplanFromDto.desc
            binding.tvShequ.setLable("单位地址")
        } else {
            binding.etUnitName.visibility = View.GONE
            binding.etLegalName.visibility = View.GONE
            binding.etLegalPhone.visibility = View.GONE
            binding.liuAddressImages.setLable("有效居住证图片${if (LocalData.standardCityConfigDto.cityFormParamConfigDto.addressImgs == 0) "(选填)" else ""}")

            binding.liuAddressImages.descText =
                LocalData.standardCityConfigDto.cityFormResidencePermitTxt
            binding.tvShequ.setLable("养犬地址")
        }
        initListener()
        // Runs on every layout pass. If neither etName nor etMobile has focus, it restores the
        // layout, resets scrollHeight to 0 and returns. Otherwise it shows the title background
        // and feeds the previous offset into AdjustUtil, storing the result for the next pass.
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener {
            if (!binding.etName.hasFocus() && !binding.etMobile.hasFocus()) {
                if (scrollHeight != 0) {
                    titleBar?.setBackgroundColor(
                        ContextCompat.getColor(
                            this@ZhuZhouCertStep2MiddleActivity,
                            R.color.transparent
                        )
                    )
                }
                // 输入框无焦点时还原布局
                AdjustUtil.keyBoardShowAdjust(
                    this@ZhuZhouCertStep2MiddleActivity,
                    getllContainer(),
                    binding.etMobile,
                    10000
                )
                scrollHeight = 0
                return@addOnGlobalLayoutListener
            }
            titleBar?.setBackgroundResource(R.mipmap.common_cert_top_titler_bg)
            // 输入框有焦点时随键盘调整布局
            scrollHeight =
                AdjustUtil.keyBoardShowAdjust(
                    this@ZhuZhouCertStep2MiddleActivity,
                    getllContainer(),
                    binding.etMobile,
                    scrollHeight
                )
        }

        // The contact block stays visible unless registerStatus is exactly 3.
        binding.llContact.visibility =
            if (registerStatus == null || registerStatus != 3)
                View.VISIBLE else View.GONE
    }


    override fun initData() {
        // The residence proof dialog text is fetched only for personal applicants, because unit
        // applicants upload a different document.
        if (!isUnit) {
            // 居住证弹框提示
            getDialogHintMsg()
        }
        putModelForCache()
    }

    /**
     * Requests copy for the logged-in user's city. A body with an empty title gets the default
     * residence proof heading before title and content go to the image layout's dialog. A null
     * body sets an empty title and content. Errors only show a toast.
     */
    private fun getDialogHintMsg() {
        val model = CopywritingModel().apply {
            openCityId = LocalData.loginUser.cityId
            type = 20
        }
        RestUtil.getZcbPointApi(this).copywritingInfo(model, object : RestCallback<CopywritingDto>() {
            override fun success(t: CopywritingDto?) {
                t?.run {
                    if (title.isEmpty()) {
                        title = "居住证明提示"
                    }
                    binding.liuAddressImages.setDialogMsg(title, content, 1)
                } ?: binding.liuAddressImages.setDialogMsg("", "", 1)
            }

            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg)
            }
        })
    }

    private fun putModelForCache() {
        model?.run {
            // Address ids and the shown address are restored only when both ids are cached. The
            // station lists are then queried again, so policeStationId and hasPolice are rebuilt;
            // without that query hasPolice stays false and submit refuses. The remaining fields
            // are restored in every case.
            if (!TextUtils.isEmpty(petRegisterModel.addressId) && !TextUtils.isEmpty(petRegisterModel.districtId)) {
                addressId = model.petRegisterModel.addressId.toString()
                districtId = model.petRegisterModel.districtId.toString()
                binding.tvShequ.setText( model.petRegisterModel.addressFull)
                getPoliceStationList(addressId, districtId)
            }
            binding.etAddress.setText(model.petRegisterModel.addressDetail ?: "")
            binding.liuAddressImages.setImgsDatas(addressImageMap)
            binding.etName.setText(petOwnerRegisterModel.emergencyUser)
            binding.etMobile.setText(petOwnerRegisterModel.emergencyPhone)
            binding.etUnitName.setText(petOwnerRegisterModel.departmentName)
            binding.etLegalName.setText(petOwnerRegisterModel.legalPerson)
            binding.etLegalPhone.setText(petOwnerRegisterModel.legalPhone)
        }
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy so no event reaches the finishing activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        finish()
    }

    private fun initListener() {
        binding.tvShequ.setOnClickListener {
            showAddressLogText()
        }
        // Request code 1001 ties this layout to results forwarded from onActivityResult. A null
        // buffer is ignored, and compression start and end toggle the loading indicator.
        binding.liuAddressImages.setImageUploadListener(1001, object : LableImageUploadLayout.ImageUploadListener {
            override fun upload(buf: ByteArray?, code: Int) {
                buf?.run {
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


    private fun submit() {
        if (addressId.isNotEmpty()) {
            // The address ids and community text are written into the model before any validation.
            // Later failed checks therefore still leave these fields changed.
            model.run {
                petOwnerRegisterModel.addressId = addressId

                model.petRegisterModel.addressId = addressId
                // streetId reuses the same value as addressId.
                petOwnerRegisterModel.streetId = addressId
                petOwnerRegisterModel.communityStr = binding.tvShequ.text

                if (!hasPolice) {
                    ToastUtils.toast("所选地区暂时不用提交犬证申请")
                    return
                }
                if (binding.etAddress.text.isNullOrEmpty()) {
                    ToastUtils.toast("请填写详细地址")
                    return
                }
                model.petOwnerRegisterModel.addressDetail = (binding.etAddress.text)
                model.petRegisterModel.addressDetail = (binding.etAddress.text)

                if (model.petOwnerRegisterModel.policeStationId == 0) {
                    ToastUtils.toast("${LocalData.standardCityConfigDto.cityCheckUnitAlias}不能空")
                    return
                }
                model.petOwnerRegisterModel.emergencyUser = (binding.etName.text.toString())
                // A non-empty phone must be 8, 11 or 12 characters long; for example, 5 characters
                // fails and 11 passes. An empty field skips the check, and the emergencyPhone
                // already in the model is kept.
                if (binding.etMobile.text.isNotEmpty() && !(binding.etMobile.text.length == 11 ||
                            binding.etMobile.text.length == 8||binding.etMobile.text.length == 12)
                ) {
                    ToastUtils.toast("电话格式有误")
                    return
                }
                if (binding.etMobile.text.isNotEmpty()) {
                    model.petOwnerRegisterModel.emergencyPhone = (binding.etMobile.text.toString())
                }
                if (isUnit && TextUtils.isEmpty(binding.etUnitName.text)) {
                    ToastUtils.toast("请填写工作单位")
                    return
                }
                model.petOwnerRegisterModel.departmentName = (binding.etUnitName.text)
                // Reset before the ids are joined with ":::" in list order. For example, ids 5 and
                // 9 give "5:::9".
                model.petOwnerRegisterModel.addressImage = ""
                // Without images, unit applicants are always stopped. Personal applicants are
                // stopped only when addressImgs is 1; otherwise addressImage stays empty and
                // addressImageMap is left as it was.
                if (binding.liuAddressImages.imgsDatas.size == 0) {
                    if (isUnit) {
                        ToastUtils.toast(
                            "请上传${LocalData.standardCityConfigDto.unitCertExplanFromDto.label}图片"
                        )
                        return
                    } else {
                        if (LocalData.standardCityConfigDto.cityFormParamConfigDto.addressImgs == 1) {
                            ToastUtils.toast("请上传居住证明")
                            return
                        }
                    }
                } else {
                    for ((i, image) in binding.liuAddressImages.imgsDatas.withIndex()) {
                        if (i != 0) {
                            model.petOwnerRegisterModel.addressImage += ":::${image.id}"
                        } else {
                            model.petOwnerRegisterModel.addressImage += image.id
                        }
                    }
                    model.addressImageMap = binding.liuAddressImages.imgsDatas
                }
                model.petRegisterModel.addressImage = model.petOwnerRegisterModel.addressImage
                // Stores the edited model back and opens step 3, passing an empty string when
                // petNo is null.
                LocalData.registerSubmitModel = model
                ZhuZhouRouter.toCertStep3UI(this@ZhuZhouCertStep2MiddleActivity, optType, petNo ?: "", isUnit)
            }
        } else {
            ToastUtils.toast("请选择社区")
            return
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards picker and camera results to the image layout, which matches them by request
        // code.
        binding.liuAddressImages.onActivityResult(requestCode, resultCode, data)
    }

    private fun putImageMethod(bitmapByte: ByteArray, code: Int) {
        // Base64 转码
        val imgBase64 = Base64.encodeToString(bitmapByte, Base64.NO_WRAP)
        val model = PutImageModel().apply {
            fileBase64 = imgBase64
            suffix = "jpeg"
        }
        RestUtil.getPolicePointApi(this).uploadImg(model, object : RestCallback<PutImageDto>() {
            override fun success(t: PutImageDto?) {
                // Passes the original code back so the layout can assign the upload result to the
                // slot that asked for it.
                binding.liuAddressImages.onUploadSuccess(t, code)
            }

            override fun error(code: String?, errorMsg: String?) {
                LogUtil.e(errorMsg)
                ToastUtils.showToast(errorMsg)
                super.error(code, errorMsg)
            }
        })
    }

    private fun showAddressLogText() {
        val window = ChoiceStreetPopWindow(this, 2)
        window.showAtLocation(binding.tvShequ, Gravity.BOTTOM, 0, 0)
        // addressId and districtId are replaced only by non-empty values, so an empty street keeps
        // the previous one. The model's districtId, by contrast, takes dId as given. The shown
        // text is area plus street, and the station lookup then runs again.
        window.setAddressListener { area, street, sq, dId, sid, sqId ->
            LogUtil.e("area=" + area + " street=" + street + " sq=" + sq + " dId=" + dId + " sid=" + sid + " sqId=" + sqId)
            if (!TextUtils.isEmpty(sid)) {
                addressId = sid
            }
            if (dId.isNotEmpty()) {
                districtId = dId
            }
            model.petOwnerRegisterModel.districtId = dId
            binding.tvShequ.setText(area + street)
            model.petOwnerRegisterModel.communityStr = (area + street)
            getPoliceStationList(addressId, districtId)
        }
    }

    private fun showPliceStations() {
        if (list.isEmpty()) {
            return
        }
        val names = ArrayList<String>()
        // Names are added in list order, so the chosen index which points back to the same list
        // entry.
        list.forEach {
            names.add(it.name)
        }
        ChooseDialogHelper.getInstances().singleChoose(0, this, names)
        ChooseDialogHelper.getInstances().getResult { _, which ->
            model.petOwnerRegisterModel.policeStationId = (list[which].id)
            model.petRegisterModel.policeStationId = (list[which].id)
            model.petOwnerRegisterModel.policeStationStr = (list[which].name ?: "")
            binding.tvPoliceName.setText(list[which].name)
        }
    }

    /**
     * Filled by getPoliceStationList in server order, and cleared again on every response.
     */
    private val list = ArrayList<PoliceStation>()

    private fun getPoliceStationList(streetId: String, districtId: String) {
        val stationModel = ListPoliceStationForCheckModel()
        stationModel.streetId = streetId
        stationModel.districtId = districtId
        RestUtil.getPolicePointApi(this).listPoliceStationForCheck(stationModel,
            object : RestCallback<List<ListPoliceStationForCheckDto>?>() {
                override fun success(streetPoliceListDtos: List<ListPoliceStationForCheckDto>?) {
                    // A single result is selected directly. With several results, the previously
                    // chosen id is kept if it is still present, otherwise the first entry is used.
                    // For example, a previous id 7 with results 3 and 7 keeps 7, while results 3
                    // and 5 select 3.
                    list.clear()
                    var policeName: String = ""
                    streetPoliceListDtos?.run {
                        streetPoliceListDtos.forEach {
                            list.add(PoliceStation(it.id, it.name ?: ""))
                        }
                    }
                    if (list.isNotEmpty()) {
                        var fond = false
                        if (list.size == 1) {
                            policeName = list[0].name
                            model.petOwnerRegisterModel.policeStationId = (list[0].id)
                            model.petRegisterModel.policeStationId = (list[0].id)
                            model.petOwnerRegisterModel.policeStationStr = list[0].name
                        } else {
                            list.forEach {
                                val policeId = it.id
                                if (policeId == model.petOwnerRegisterModel.policeStationId) {
                                    model.petOwnerRegisterModel.policeStationId = (it.id)
                                    model.petRegisterModel.policeStationId = (it.id)
                                    model.petOwnerRegisterModel.policeStationStr = it.name
                                    policeName = it.name
                                    fond = true
                                }
                            }

                            if (!fond) {
                                policeName = list[0].name
                                model.petOwnerRegisterModel.policeStationId = (list[0].id)
                                model.petRegisterModel.policeStationId = (list[0].id)
                                model.petOwnerRegisterModel.policeStationStr = list[0].name
                            }
                        }
                        model.petOwnerRegisterModel.streetId = (streetId)
                        // The chosen name is carried into the street lookup, which builds the
                        // final label and sets hasPolice.
                        getPoliceStreetList(streetId, policeName)
                    } else {
                        // An empty list clears the selection in both models and blocks submit
                        // through hasPolice.
                        ToastUtils.toast("附近暂无${LocalData.standardCityConfigDto.cityCheckUnitAlias}")
                        binding.tvPoliceName.text = ""
                        model.petOwnerRegisterModel.policeStationId = (0)
                        model.petRegisterModel.policeStationId = (0)
                        model.petOwnerRegisterModel.policeStationStr = ("")
                        hasPolice = false
                    }
                }

                override fun error(code: String?, errorMsg: String?) {
                    super.error(code, errorMsg)
                    ToastUtils.toast(errorMsg)
                    binding.tvPoliceName.text = ""
                    model.petOwnerRegisterModel.policeStationId = (0)
                    model.petRegisterModel.policeStationId = (0)
                    model.petOwnerRegisterModel.policeStationStr = ("")
                    hasPolice = false
                }
            })
    }

    private fun getPoliceStreetList(streetId: String, areaPoliceAddress: String) {
        // Queries by city and street only, with communityId left null.
        val stationModel = PoliceStationModel().apply {
            openCityId = LocalData.loginUser.cityId.toString()
            this.streetId = streetId
            this.communityId = null
        }
        RestUtil.getPolicePointApi(this).streetPoliceList(stationModel,
            object : RestCallback<List<PoliceStationListDto>?>() {
                override fun success(streetPoliceListDtos: List<PoliceStationListDto>?) {
                    // The label shows the selected unit name followed by the first returned
                    // station's name.
                    if (!streetPoliceListDtos.isNullOrEmpty()) {
                        binding.tvPoliceName.text =
                            ("${areaPoliceAddress}${streetPoliceListDtos[0].name}")
                        hasPolice = true
                    } else {
                        ToastUtils.toast("附近暂无派出所")
                        binding.tvPoliceName.text = areaPoliceAddress
                        model.petOwnerRegisterModel.policeStationId = 0
                        model.petRegisterModel.policeStationId = 0
                        model.petOwnerRegisterModel.policeStationStr = ""
                    }
                }

                // An error shows only the unit name, clears the selection, and sets hasPolice to
                // false.
                override fun error(code: String?, errorMsg: String?) {
                    super.error(code, errorMsg)
                    ToastUtils.showToast(errorMsg)
                    binding.tvPoliceName.text =areaPoliceAddress
                    model.petOwnerRegisterModel.policeStationId = (0)
                    model.petRegisterModel.policeStationId = (0)
                    model.petOwnerRegisterModel.policeStationStr=("")
                    hasPolice = false
                }
            })
    }

    /**
     * Reports 2 as the step count, while getCurrentPoint places this screen at STEP_1_MIDDLE.
     */
    override fun getStepCount(): Int {
        return 2
    }
}
