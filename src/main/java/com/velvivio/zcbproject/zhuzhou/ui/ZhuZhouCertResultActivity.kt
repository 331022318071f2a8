/*
 * Shows the approval progress of one pet's registration and lets the owner act on each stage.
 * `initData` loads the pet list, the owner's details and the product list. The chosen pet's
 * `petStatus` then picks a panel: step 1 for submitted or withdrawn, step 2 for rejected, or step
 * 3 for approved, which loads queue and registration-point data. From there the owner can
 * withdraw, re-apply, pick and submit a new registration point, call or navigate to the point, or
 * go to card purchase. `pet`, `petNo`, `ownerAuthInfoDto` and `descriptionDto` are shared by the
 * network callbacks, and the EventBus subscription is registered in `initView` and removed in
 * `onDestroy`.
 */
package com.velvivio.zcbproject.zhuzhou.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.Toast

import androidx.core.content.ContextCompat

import cn.zalritra.restlib.RestCallback

import com.alibaba.android.arouter.launcher.ARouter
import com.tbruyelle.rxpermissions2.RxPermissions
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.bean.BuyOrderListBean
import com.velvivio.lbpet.base.bean.QueueNumBean
import com.velvivio.lbpet.base.dto.AdvertisingDto
import com.velvivio.lbpet.base.dto.AppConfigDto
import com.velvivio.lbpet.base.dto.CommenlityHintDto
import com.velvivio.lbpet.base.dto.DescriptionDto
import com.velvivio.zcbproject.common.dto.PetAuthInfoDto
import com.velvivio.lbpet.base.dto.PetBizPaggingDto
import com.velvivio.lbpet.base.dto.PetCardPageDto
import com.velvivio.lbpet.base.dto.PetInformationDto
import com.velvivio.lbpet.base.dto.PetRegisterDetailDto
import com.velvivio.lbpet.base.dto.ProductItemDto
import com.velvivio.lbpet.base.event.InfoCommitSuccessEvent
import com.velvivio.lbpet.base.event.ModifyPetInfoSuccessEvent
import com.velvivio.lbpet.base.model.AdModel
import com.velvivio.lbpet.base.model.ApprovalMsgContentModel
import com.velvivio.lbpet.base.model.CommenlityHintContentModel
import com.velvivio.lbpet.base.model.CommonPagingModel
import com.velvivio.lbpet.base.model.DiscountModel
import com.velvivio.zcbproject.common.model.GetQueueNumModel
import com.velvivio.lbpet.base.model.PetAuthModel
import com.velvivio.lbpet.base.model.PetCardPageModel
import com.velvivio.lbpet.base.model.PetInformationModel
import com.velvivio.lbpet.base.model.RegisterWithdrawModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.BaseReq
import com.velvivio.lbpet.base.rest.entity.ChangeConveniencePointModel2
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.router.zhuzhou.ZhuZhouRouter
import com.velvivio.lbpet.base.utils.LocationUtils
import com.velvivio.lbpet.base.utils.StringUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.zhuzhou.R
import com.velvivio.zcbproject.zhuzhou.databinding.ZhuzhouActivityCertResultLayoutBinding
import com.velvivio.zcbproject.zhuzhou.ui.helper.PetRegistHelper
import com.velvivio.zcbproject.zhuzhou.ui.widgets.dialog.ProductListDialog
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.GlideUtils
import com.velvivio.zcj_common_libs.utils.LogUtil
import com.velvivio.zcj_common_libs.utils.PhoneUtils
import com.velvivio.zcj_common_libs.widgets.ConfirmDialog
import com.velvivio.zcj_common_libs.widgets.dialog.SingleChoiceDialog

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class ZhuZhouCertResultActivity : CommBaseActivity() {
    lateinit var binding: ZhuzhouActivityCertResultLayoutBinding
    /**
     * The pet whose progress is shown. It is chosen from the pet list in `getPetList`, and
     * `cancelApply` also updates its status locally.
     */
    var pet: PetInformationDto? = null
    /**
     * Latest owner registration details. `getOwnerInfo`, `getPowerRegisterData` and
     * `getPetRegisterReseasonData` all overwrite it. Its `registerStatus` goes to the re-apply
     * route, and its police station, district and street go to the point picker.
     */
    private var ownerAuthInfoDto: PetRegisterDetailDto? = null
    @JvmField
    var petNo: String? = null
    /**
     * District of the owner, filled by `getPowerRegisterData`. `getApprovalMessageContent` uses it
     * as the address id when the type is neither 3 nor 0.
     */
    var districtId: String? = null
    /**
     * Registration point currently assigned to the pet, converted from the queue response in
     * `setStep3UI`.
     */
    private var preConveniencePointDTO: DescriptionDto? = null
    var dialog: SingleChoiceDialog<String>? = null
    /**
     * Subscription of the latest call-permission request, kept so that `callPhone` and `onDestroy`
     * can dispose it.
     */
    var disposable: Disposable? = null
    /**
     * While this is non-null, the step-3 submit button sends the picked point instead of opening
     * the picker.
     */
    private var descriptionDto: DescriptionDto? = null//新的拟登记点
    var typeface: Typeface? = null
    private var cancelConfirmDialog: ConfirmDialog? = null
    /**
     * Products shown by `ProductListDialog`. It stays null until `getProductList` succeeds, and
     * while null the dialog is not opened.
     */
    private var productList: List<ProductItemDto>? = null
    private var productListDialog: ProductListDialog? = null

    @JvmField
    var isUnit = false

    var adUrl: String = ""
    /**
     * Request code used when the location settings screen is started from `getImmunityPoint`.
     */
    private val PRIVATE_CODE = 1315

    override fun getBindingView(): View {
        binding = ZhuzhouActivityCertResultLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.zhuzhou_activity_cert_result_layout
    }

    override fun initView() {
        ARouter.getInstance().inject(this)
        binding.titbar.setTitle("养犬审批流程")
        binding.titbar.hideLine(GONE)
        // Tracks which title-bar look is showing, so the background is switched only when
        // scrolling crosses between the top (scrollY 0) and any offset, not on every scroll event.
        var showTopBg = true
        binding.scrollview.setOnScrollChangeListener { mView, scrollX, scrollY, oldScrollX, oldScrollY ->
            LogUtil.e("scroll--   scrollX: $scrollX   + scrollY + $scrollY  oldScrollY  $oldScrollY ")
            if (scrollY > 0) {
                if (showTopBg) {
                    binding.ivTopBg.visibility = View.VISIBLE
                    binding.titbar.setBackgroundResource(R.mipmap.common_cert_top_titler_bg)
                    showTopBg=false
                }
            } else {
                if (!showTopBg) {
                    binding.ivTopBg.visibility = View.GONE
                    binding.titbar.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
                    showTopBg=true
                }
            }
        }
        // Registration is needed for `onEvent` and `onDataSynEvent` to receive posts. It is
        // balanced by the unregister in `onDestroy`.
        EventBus.getDefault().register(this)
        // The labels, button texts and hints below come from the standard city configuration held
        // in `LocalData`, not from fixed resources.
        binding.tvMydLable.setText("${LocalData.getStandardCityConfigDto().cityConvenienceAlias}：")
        binding.tvGetCard.setText(LocalData.getStandardCityConfigDto().cityButtonBuyCardTxt)
        binding.tvSjDesc.setText(LocalData.getStandardCityConfigDto().cityButtonBuyCardDescTxt)
        binding.tvStep2Hint.text = LocalData.getStandardCityConfigDto().certResultDescHintFromDto.label
        binding.btOne.text = LocalData.getStandardCityConfigDto().certResultBtnDescFromDto.label
    }

    /**
     * Starts three independent requests whose replies may arrive in any order. Only the pet list
     * decides which step panel is drawn. It is called again on `ModifyPetInfoSuccessEvent` to
     * reload everything.
     */
    override fun initData() {
        getPetList()
        getOwnerInfo()
        getProductList()
    }

    private fun getPetList() {
        RestUtil.getPolicePointApi(this).petList(PetInformationModel(), object : RestCallback<List<PetInformationDto>?>() {
            override fun start() {
                showLoading()
            }

            override fun stop() {
                stopLoading()
            }

            // A null list stops here without posting the event below. An empty list skips panel
            // selection but still posts it.
            override fun success(petInformationlist: List<PetInformationDto>?) {
                if (null == petInformationlist) return
                val invalidPets = petInformationlist
                if (invalidPets.isNotEmpty()) {
                    // Picks the pet whose number matches `petNo`. When several match, the last one
                    // wins.
                    for (pet in invalidPets) {
                        if (pet.petNo == petNo) {
                            this@ZhuZhouCertResultActivity.pet = pet
                        }
                    }
                    // Falls back to the first pet only when no pet has ever been set. On a reload
                    // with no match, the pet chosen earlier stays.
                    if (null == this@ZhuZhouCertResultActivity.pet) {
                        this@ZhuZhouCertResultActivity.pet = invalidPets[0]
                    }
                    this@ZhuZhouCertResultActivity.petNo = this@ZhuZhouCertResultActivity.pet?.petNo
                    val status = this@ZhuZhouCertResultActivity.pet?.petStatus
                    // Status -1 and 1 both show step 1, where `setStep1UI` tells them apart.
                    // Status 2 fetches the rejection reasons, and 3 or 4 fetch the assigned point.
                    // Any other status leaves the panels unchanged.
                    if (status == -1) {
                        //已撤回
                        setStep1UI()
                    } else if (status == 1) {
                        //已提交，待审核
                        setStep1UI()
                    } else if (status == 2) {
                        //审核不通过，拿原因
                        getPetRegisterReseasonData(this@ZhuZhouCertResultActivity.pet!!.petNo)
                    } else if (status == 3 || status == 4) {
                        //审核通过/待确定收养
                        getPowerRegisterData()
                    }
                }
                val handler = Handler(Looper.getMainLooper())
                // Posts `InfoCommitSuccessEvent` on the main thread half a second after the list
                // is handled, whenever the list is non-null.
                handler.postDelayed({ EventBus.getDefault().post(InfoCommitSuccessEvent()) }, 500)
            }
        })
    }

    /**
     * 主人信息详情
     */
    private fun getOwnerInfo() {
        RestUtil.getPolicePointApi(this).petOwnerRegisterDetail(BaseReq(), object : RestCallback<PetRegisterDetailDto>() {

            override fun success(c: PetRegisterDetailDto?) {
                ownerAuthInfoDto = c
            }
        })
    }

    private fun getProductList() {
        RestUtil.getPolicePointApi(this).getProductList(BaseReq(), object : RestCallback<List<ProductItemDto>>() {
            override fun success(productItemDtos: List<ProductItemDto>?) {
                productList = productItemDtos
            }
        })
    }

    /**
     * Used for approved pets. It copies the pet's registration point and confirmation flag from
     * the owner's pet list into `pet`, then loads queue data for that point, which draws step 3.
     */
    private fun getPowerRegisterData() {
        val model = BaseReq()
        RestUtil.getPolicePointApi(this).petOwnerRegisterDetail(model, object : RestCallback<PetRegisterDetailDto>() {
            override fun success(c: PetRegisterDetailDto?) {
                ownerAuthInfoDto = c
                if (c != null) {
                    val list = c.petList
                    if (list != null) {
                        for (petinfo in list) {
                            // The list entry's `petNo` is turned into text by concatenation so it
                            // can be compared with the string `petNo` of `pet`.
                            if ("" + petinfo.petNo == pet?.petNo) {
                                pet?.conveniencePointId = petinfo.conveniencePointId ?: 0
                                pet?.confirmFlag = petinfo.confirmFlag ?: 0
                            }
                        }
                    }

                    // Without a match, or without a point id, this requests point "0". The reply,
                    // or an error, then draws step 3.
                    getImmunityPointData("" + (pet?.conveniencePointId ?: 0))
                    districtId = c.districtId
                }

            }
        })
    }

    /**
     * 获取常规提示文案
     *
     * @param type
     */
    private fun getApprovalMessageContent(type : Int?) {
        // Maps the caller's type to a request. 3 asks for type 3 by city, and 0 asks for type 5 by
        // city. Anything else, including null, asks for type 1 by district, falling back to the
        // city when `districtId` is null.
        val model = ApprovalMsgContentModel()
        if (type == 3) {
            model.setType(3)
            model.setAddressId(LocalData.getLoginUser().cityId)
        } else if (type == 0) {
            model.setType(5)
            model.setAddressId(LocalData.getLoginUser().cityId)
        } else {
            // `districtId` is held as text and parsed to an integer here.
            model.setAddressId(districtId?.toInt() ?: LocalData.getLoginUser().cityId.toInt())
            model.setType(1)
        }
        RestUtil.getZcbPointApi(this).approvalMessageContent(model, object : RestCallback<Map<String, Any>>() {

            override fun success(bean: Map<String, Any>?) {
                bean?.let {
                    // Type 3 text fills the step-1 description. Every other type, for example
                    // status 0 sent as request type 5, fills the step-3 order hint.
                    if (type == 3) {
                        binding.tvDesc.text = StringUtils.ToDBC(it["content"]?.toString())
                    } else {
                        binding.tvOrderHint.text = StringUtils.ToDBC(it["content"]?.toString())
                    }
                }
            }
        })
    }

    /**
     * The queue response describes the point the pet is assigned to. A success with a body, or any
     * error, redraws step 3. A success with a null body leaves the screen unchanged.
     */
    private fun getImmunityPointData(conveniencePointId: String) {
        val model = GetQueueNumModel()
        model.setConveniencePointId(conveniencePointId)
        model.setOpenCityId("" + LocalData.getLoginUser().cityId)
        RestUtil.getPolicePointApi(this).get_queue_num(model, object : RestCallback<QueueNumBean?>() {

            override fun success(bean: QueueNumBean?) {
                if (bean != null) {
                    setStep3UI(bean)
                }
            }

            override fun error(code: String, error: String) {
                // On error, step 3 is drawn with no point, so the submit button is disabled until
                // a point is picked.
                setStep3UI(null)
            }
        })
    }

    /**
     * @param type
     *
     * 常规提示的文案内容
     */
    private fun commonalityHint(type: Int) {
        // Fills the service hint in the rejection panel. Only `setStep2UI` calls this, with type
        // 2.
        val req = CommenlityHintContentModel()
        req.setAddressId(LocalData.getLoginUser().cityId)
        req.setType(type)
        RestUtil.getZcbPointApi(this).commonalityHint(req, object : RestCallback<CommenlityHintDto?>() {

            override fun success(bean: CommenlityHintDto?) {
                bean?.let {
                    binding.tvWxServiceHint.text = StringUtils.ToDBC(it.content)
                }
            }
        })
    }

    /**
     * 拿审核不通过原因
     *
     * @param petNo
     */
    private fun getPetRegisterReseasonData(petNo: String) {
        val petAuthModel = PetAuthModel()
        petAuthModel.setPetNo(petNo)
        RestUtil.getPolicePointApi(this).petRegisterInfo(
                petAuthModel,
                object : RestCallback<PetAuthInfoDto?>() {

                    override fun success(c: PetAuthInfoDto?) {
                        c?.let { setStep2UI(it) }
                    }
                }
        )
        RestUtil.getPolicePointApi(this).petOwnerRegisterDetail(BaseReq(),object:RestCallback<PetRegisterDetailDto>(){
            override fun success(t: PetRegisterDetailDto?) {
                ownerAuthInfoDto = t
            }
        })
    }

    /**
     * 一步骤已提交，待审核
     */
    private fun setStep1UI() {
        PetRegistHelper.showResultTopTips(binding.step, 0)
        binding.rlStep1.visibility = VISIBLE
        binding.llStep2.visibility = GONE
        binding.llStep3.visibility = GONE
        binding.flPetCardInfo.visibility = GONE
        if (pet != null && pet!!.petStatus == -1) {
            binding.tvCancelApply.visibility = GONE
            binding.tvReApply.visibility = VISIBLE
            binding.tvDesc.text = "您的犬证资料已撤回！"
        } else {
            binding.tvCancelApply.visibility = VISIBLE
            getApprovalMessageContent(3)
            binding.tvReApply.visibility = GONE
        }

        fetchAd(1)
        binding.tvCancelApply.clickWithTrigger(block = {
            showCancelConfirmDialog()
        })
        // Re-applying opens the modify screen for `petNo`, using 0 as the register status when the
        // owner details have not arrived.
        binding.tvReApply.clickWithTrigger(block = {
            ZhuZhouRouter.toCertModifPetOwnerUI(this@ZhuZhouCertResultActivity, (petNo ?: ""), ownerAuthInfoDto?.registerStatus?: 0, isUnit)
        })
    }

    /**
     * The dialog is built once and reused. "Confirm" runs `cancelApply`, which dismisses it when
     * done.
     */
    private fun showCancelConfirmDialog() {
        if (cancelConfirmDialog == null) {
            cancelConfirmDialog = ConfirmDialog(this).apply {
                setTitle("确认撤回登记申请？")
            }
            cancelConfirmDialog?.setMessage("")
            cancelConfirmDialog?.setYesOnclickListener("确认") {
                cancelApply()
            }
            cancelConfirmDialog?.setNoOnclickListener("取消") {
                cancelConfirmDialog?.dismiss()
            }
        }
        cancelConfirmDialog?.show()
    }


    /**
     * 审核不通过，查看原因
     *
     * @param c
     */
    private fun setStep2UI(c: PetAuthInfoDto) {
        PetRegistHelper.showResultTopTips(binding.step, 1)
        binding.rlStep1.visibility = GONE
        binding.llStep2.visibility = VISIBLE
        binding.llStep3.visibility = GONE
        binding.flPetCardInfo.visibility = GONE
        commonalityHint(2)
        binding.frameBack.setBackgroundColor(ContextCompat.getColor(this, R.color.my_color_f5f5f5))
        if (c.reason.isNotEmpty()) {
            // Reasons are joined by ":::" in one string. For example "A:::B" becomes "1.A\n2.B\n",
            // and the final newline is cut off below.
            val reasonStr = c.reason.split(":::").toTypedArray()
            val errorReason = StringBuilder()
            for (i in reasonStr.indices) {
                val index = i + 1
                errorReason.append(index.toString() + "." + reasonStr[i] + "\n")
            }
            if (errorReason.isNotEmpty()) binding.tvReason.text = errorReason.subSequence(0, errorReason.length - 1).toString()
        }
        binding.tvTime.text = DateUtil.getTime2Str(c.checkTime)
        // Re-applying from the rejection panel opens the same modify screen as in step 1.
        binding.btOne.clickWithTrigger(block = {
            ZhuZhouRouter.toCertModifPetOwnerUI(this@ZhuZhouCertResultActivity, (petNo ?: ""), ownerAuthInfoDto?.registerStatus?:0, isUnit)
        })
    }

    /**
     * Draws the approved panel. With null data, it shows an empty point and a disabled submit
     * button until a point is picked. With data, it shows the assigned point, the card upgrade
     * entry and the actions that depend on `confirmFlag`. The advert requested here is type 2.
     */
    private fun setStep3UI(d: QueueNumBean?) {
        // `convertConvenience` never returns null. With no queue data it yields an empty
        // `DescriptionDto`.
        preConveniencePointDTO = convertConvenience(d?.conveniencePointDTO)
        binding.frameBack.setBackgroundColor(ContextCompat.getColor(this, R.color.my_color_f5f5f5))
        binding.rlStep1.visibility = GONE
        binding.llStep2.visibility = GONE
        binding.llStep3.visibility = VISIBLE
        binding.flPetCardInfo.visibility = GONE
        // One button serves two roles. With no picked point it opens the picker, and after a point
        // arrives through `onDataSynEvent` it submits that point.
        binding.tvSubmit.clickWithTrigger(block = {
            if (descriptionDto == null) {
                getImmunityPoint()
            } else {
                submitConveniencePoint()
            }
        })
        PetRegistHelper.showResultTopTips(binding.step, 2)
        if (d == null) {
            showConveniencePoint(DescriptionDto())
            getApprovalMessageContent(1)
            binding.tvSubmit.setText("提交登记点")
            binding.tvSubmit.setEnabled(false)
            binding.flPetCardInfo.visibility = GONE
            binding.tvOrderHint.visibility = GONE
            binding.ivSuccessFlag.visibility = GONE
            binding.llConveniencePointName.clickWithTrigger(block = {
                getImmunityPoint()
            })
        } else {
            binding.tvSubmit.text = "更改选中登记点"
            binding.tvSubmit.isEnabled = true
            binding.tvOrderHint.visibility = VISIBLE
            binding.ivSuccessFlag.visibility = VISIBLE
            // A point status of 0 hides the step-3 block entirely.
            if (d.conveniencePointDTO?.status == 0) {
                binding.llStep3.visibility = GONE
            } else {
                binding.llStep3.visibility = VISIBLE
            }

            // When the point-chosen switch is 1, the message type follows the point's status, so
            // status 0 asks for type 5 and status 3 fills `tvDesc`. Otherwise it always asks for
            // type 1.
            if (LocalData.getStandCertProcessSwitchDto().pointChosenFlag == 1) {
                getApprovalMessageContent(d.conveniencePointDTO?.status)
            } else {
                getApprovalMessageContent(1)
            }
            showConveniencePoint(preConveniencePointDTO)
            // The card upgrade switch is looked up by the user's city id as text. A missing city
            // counts as 0, which hides the upgrade entry.
            val cityId = AppConfigDto.getCitySwitchMap(LocalData.getAppConfig().cardUpgradeSwitchMapping)

            val switch = cityId[""+LocalData.getLoginUser().cityId]?:0
            if (switch == 0){
                binding.LLImmuneGetCard.visibility = GONE
                binding.tvSjDesc.visibility = GONE
            }else{
                binding.LLImmuneGetCard.visibility = VISIBLE
                binding.tvSjDesc.visibility = VISIBLE
                binding.llresuleBootom.visibility = VISIBLE
            }
            binding.LLImmuneGetCard.clickWithTrigger(block = {
                checkBindCardNew()
            })
            // When the point is confirmed, it can no longer be changed. The submit button and the
            // arrow on the point name go away.
            if (pet?.confirmFlag == 1) {
                //确认选择登记点1 已选 0 未选

                binding.tvSubmit.visibility = GONE
                binding.tvConveniencePointName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

                // With online payment on, a buy-card button is shown that runs the card checks.
                // Otherwise the product list dialog is offered.
                if (LocalData.getStandardCityConfigDto().onlinePay == 1) {
                    binding.tvByCard.visibility = VISIBLE
                    binding.flPetCardInfo.visibility = GONE
                    binding.tvByCard.setOnClickListener(View.OnClickListener { checkBindCardNew() })
                } else {
                    binding.tvByCard.visibility = GONE
                    binding.flPetCardInfo.visibility = VISIBLE
                    binding.flPetCardInfo.clickWithTrigger(block = {
                        showChangeConveniencePointSuccess()
                    })
                }
            } else {
                // When the point is not confirmed, tapping its name opens the picker to choose
                // another point.
                binding.tvSubmit.visibility = VISIBLE

                binding.llConveniencePointName.clickWithTrigger(block = {
                    getImmunityPoint()
                })
            }
        }
        fetchAd(2)
    }


    /**
     * Copies the queue point into the `DescriptionDto` shape used by `showConveniencePoint` and
     * `submitConveniencePoint`. Numeric ids and flags are turned into text. With null input, every
     * field is left unset.
     */
    private fun convertConvenience(d: QueueNumBean.ConveniencePointDTOBean?): DescriptionDto {
        val bean = DescriptionDto()
        if (d != null) {
            bean.setId("" + d.id)
            bean.setName(d.name)
            bean.setProvinceId("" + d.provinceId)
            bean.setCityId("" + d.cityId)
            bean.setDistrictId("" + d.districtId)
            bean.setStreetId("" + d.streetId)
            bean.setCommunityId("" + d.communityId)
            bean.setAddress(d.address)
            bean.setAddressFull(d.addressFull)
            bean.setLongitude(d.longitude)
            bean.setLatitude(d.latitude)
            bean.setTel(d.tel)
            bean.setMedicalCertNo(d.medicalCertNo)
            bean.setIsDesignated("" + d.isDesignated)
            bean.setIsRecommend("" + d.isRecommend)
            bean.setPicAddress(d.picAddress)
            bean.setDescription(d.description)
        }
        return bean
    }

    /**
     * Opening the point picker needs the location service and both location permissions. When
     * either is missing, this method only sends the user to settings or asks for the permissions,
     * so the picker opens on a later tap.
     */
    private fun getImmunityPoint() {
        hideSoftKeyboard()
        if (!LocationUtils.getInstances().isOPen(this)) {
            Toast.makeText(this, "未开启定位服务权限,请开启", Toast.LENGTH_SHORT).show()
            val intent = Intent()
            intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
            startActivityForResult(intent, PRIVATE_CODE)
        } else if (applicationContext.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                || applicationContext.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            getPermissions()
        } else {
            // The picker is scoped by the owner's police station (0 when unknown), district and
            // street.
            ZCBRouter.toImmunityPointUIByCity(
                this, 0, null, "" + (ownerAuthInfoDto?.policeStationId ?: 0), ownerAuthInfoDto?.districtId, ownerAuthInfoDto?.streetId
            )
        }
    }

    private fun getPermissions() {
        val rxPermissions = RxPermissions(this)
        rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(object : Observer<Boolean> {
            override fun onSubscribe(d: Disposable) {}

            // Granting starts location with address format 2 but does not open the picker. Denial
            // shows a hint to enable the permission in settings.
            override fun onNext(aBoolean: Boolean) {
                if (aBoolean) {
                    LocationUtils.getInstances().initLocation(this@ZhuZhouCertResultActivity, null)
                    LocationUtils.getInstances().setAddressFormat(2)
                } else {
                    Toast.makeText(this@ZhuZhouCertResultActivity, "请到设置-权限管理中开启", Toast.LENGTH_LONG).show()
                }
            }

            override fun onError(e: Throwable) {}
            override fun onComplete() {}
        })
    }

    /**
     * Looks up first-page pet records with status 4 (up to 20). If this pet appears, it goes to
     * the pet card screen. Otherwise `checkBuy` decides between the purchase record and the card
     * goods list. A failed request also goes to the pet card screen.
     */
    private fun checkBindCardNew() {
        val model = CommonPagingModel()
        model.pageNo = 1
        model.pageSize = 20
        val conditionBean = CommonPagingModel.ConditionBean()
        conditionBean.petStatus = 4
        model.condition = conditionBean

        RestUtil.getPolicePointApi(this).jnPetBizPagging(model, object : RestCallback<PetBizPaggingDto>() {
            override fun success(petCardPageDto: PetBizPaggingDto?) {
                if (petHasCardNew(petCardPageDto)) {
                    toCartUI()
                } else {
                    checkBuy()
                }
            }

            override fun error(code: String, error: String) {
                toCartUI()
            }
        })
    }

    /**
     * Same decision as `checkBindCardNew`, but it checks the owner's card page and shows loading
     * while the request runs.
     */
    private fun checkBindCard() {
        val model = PetCardPageModel()
        model.pageNo = 1
        model.pageSize = 20
        showLoading()
        RestUtil.getZcbPointApi(this).cardOwnerPaginate(model, object : RestCallback<PetCardPageDto>() {
            override fun success(petCardPageDto: PetCardPageDto?) {
                stopLoading()
                if (petHasCard(petCardPageDto)) {
                    toCartUI()
                } else {
                    checkBuy()
                }
            }

            override fun error(code: String, error: String) {
                super.error(code, error)
                stopLoading()
                toCartUI()
            }
        })
    }

    /**
     * True only if an entry on the given page has this activity's `petNo`. A null page or an empty
     * content list gives false.
     */
    private fun petHasCardNew(petCardPageDto: PetBizPaggingDto?): Boolean {
        var isHasCard = false
        val size = petCardPageDto?.content?.size ?: 0
        if (size > 0) {
            for (cardItemDto in petCardPageDto!!.content) {
                if (cardItemDto.petNo == petNo) {
                    isHasCard = true
                    break
                }
            }
        }
        return isHasCard
    }

    /**
     * Same rule as `petHasCardNew`, applied to the card page type.
     */
    private fun petHasCard(petCardPageDto: PetCardPageDto?): Boolean {
        var isHasCard = false
        if (petCardPageDto != null && petCardPageDto.content != null && petCardPageDto.content!!.size > 0) {
            for (cardItemDto in petCardPageDto.content) {
                if (cardItemDto.petNo == petNo) {
                    isHasCard = true
                    break
                }
            }
        }
        return isHasCard
    }

    private fun toCartUI() {
        ZCBRouter.toPetCardUI(this)
    }

    /**
     * Opens the card goods list for the current `petNo`.
     */
    private fun toSelectCartUI() {
        ZCBRouter.toPetCardGoodList(this, petNo)
    }

    /**
     * Withdraws the current pet's application. With no pet loaded, it only closes the dialog.
     */
    private fun cancelApply() {
        if (null == pet) {
            if (null != cancelConfirmDialog) {
                cancelConfirmDialog?.dismiss()
            }
            return
        }
        pet?.apply {
            val model = RegisterWithdrawModel()
            // Inside `apply` the receiver's own `petNo` is used, meaning the pet's, not the
            // activity field.
            model.petNo = petNo
            RestUtil.getPolicePointApi(this@ZhuZhouCertResultActivity).registerWithdraw(model, object : RestCallback<String>() {
                override fun success(baseRsp: String) {

                    cancelConfirmDialog?.dismiss()
                    pet?.apply {
                        // The status is set locally to -1, so `setStep1UI` redraws as withdrawn
                        // without reloading the list.
                        petStatus = -1
                    }
                    setStep1UI()
                }

                override fun error(code: String, error: String) {
                    super.error(code, error)
                    cancelConfirmDialog?.dismiss()
                    // On failure the dialog is closed and the server's message is shown, and the
                    // panel stays as it was.
                    ToastUtils.showToast(error)
                }
            })
        }

    }

    /**
     * 再次确定购买 检测
     */
    private fun checkBuy() {
        val model = DiscountModel()
        model.setPage(1)
        model.setPagesize(100)
        val map = HashMap<String, Any>()
        map["status"] = -1
        map["productType"] = 1
        model.condition = map
        RestUtil.getZcbPointApi(this).getBuyOrderList(model, object : RestCallback<BuyOrderListBean?>() {
            override fun success(buyOrderListBean: BuyOrderListBean?) {
                if (buyOrderListBean != null) {
                    if (buyOrderListBean.content != null && buyOrderListBean.content.size > 0) {
                        var dto: BuyOrderListBean.ContentBean
                        for (contentBean in buyOrderListBean.content) {
                            dto = contentBean
                            if (dto.getStatus() == 0 || dto.getStatus() == 1 || dto.getStatus() == 2) {
                                ZCBRouter.toPetCardBuyRecord(this@ZhuZhouCertResultActivity, petNo)
                                return
                            }
                        }
                        toSelectCartUI()
                    } else {
                        toSelectCartUI()
                    }
                } else {
                    toSelectCartUI()
                }
            }

            override fun error(code: String, error: String) {
                toSelectCartUI()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters from EventBus, matching `initView`, and closes every dialog and pending
        // permission subscription this screen may still hold.
        EventBus.getDefault().unregister(this)
        cancelConfirmDialog?.dismiss()
        disposable?.dispose()
        dialog?.dismiss()
        productListDialog?.dismiss()
    }


    /**
     * Another screen reports a successful edit, so every request in `initData` is re-run and the
     * panels are redrawn.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onEvent(event: ModifyPetInfoSuccessEvent) {
        initData()
    }

    /**
     * @param fetchAdType 广告类型
     */
    private fun fetchAd(fetchAdType: Int) {
        val model = AdModel()
        model.cityId = LocalData.getLoginUser().cityId
        model.type = fetchAdType
        RestUtil.getZcbPointApi(this).getAdvertisingByCityId(model, object : RestCallback<AdvertisingDto?>() {
            override fun success(dto: AdvertisingDto?) {
                dto?.let { updateAdvertisingUI(it) }
            }
        })
    }

    /**
     * The advert is shown only when it has a cover image. The link is kept in `adUrl`, so a tap
     * opens the latest advert's page, with an empty link when `uri` is null.
     */
    fun updateAdvertisingUI(dto: AdvertisingDto) {
        if (!TextUtils.isEmpty(dto.coverId)) {
            binding.llAd.visibility = VISIBLE
            binding.llresuleBootom.visibility = VISIBLE
            GlideUtils.getInstances().loadNormalImg(this, binding.ivAd, dto.coverId, R.mipmap.base_bg_shadow_bottom)
            adUrl = dto.uri ?: ""
            binding.llAd.clickWithTrigger(block = {
                ZCBRouter.toCommonWebViewActivity(this@ZhuZhouCertResultActivity, adUrl, false)
            })
            if (!TextUtils.isEmpty(dto.briefDesc)) {
                binding.tvAdDesc.visibility = VISIBLE
                binding.tvAdDesc.text = dto.briefDesc
            }
        }
    }

    /**
     * Receives any `DescriptionDto` posted on the default bus, such as a point chosen in the
     * picker. It stores the point as the pending selection and shows it.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(descriptionDto: DescriptionDto) {
        this.descriptionDto = descriptionDto
        setImmunityPointData()
    }


    /**
     * A null point leaves the views untouched. Otherwise the text, photo, navigation and call
     * buttons are all refreshed.
     */
    private fun showConveniencePoint(descriptionDto: DescriptionDto?) {
        if (descriptionDto != null) {

            binding.tvConveniencePointName.text = descriptionDto.name ?: ""
            binding.tvMydDesc.text = descriptionDto.description ?: ""
            binding.tvConveniencePointAddress.text = descriptionDto.address ?: ""
            binding.tvConveniencePointPhone.text = descriptionDto.tel ?: ""
            if (TextUtils.isEmpty(descriptionDto.picAddress)) {
                binding.ivConveniencePointPhoto.visibility = GONE
            } else {
                binding.ivConveniencePointPhoto.visibility = VISIBLE
                GlideUtils.getInstances().setloadRoundCornerImgTwo(this, binding.ivConveniencePointPhoto, 8, descriptionDto.picAddress
                    , R.mipmap.common_new_default_error)
            }
            // Navigation is offered only when both coordinates are positive. For example latitude
            // 1.5 and longitude 2.5 open "geo:1.5,2.5", while a zero or negative value hides the
            // button and clears its listener.
            if (descriptionDto.latitude > 0 && descriptionDto.longitude > 0) {
                binding.ivNavigation.visibility = VISIBLE
                binding.ivNavigation.clickWithTrigger(block = {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:${descriptionDto.latitude},${descriptionDto.longitude}")))
                })
            } else {
                binding.ivNavigation.visibility = GONE
                binding.ivNavigation.setOnClickListener(null)
            }
            // Only a null phone hides the call button. An empty number still shows it.
            if (descriptionDto.tel != null) {
                binding.ivCallPhone.visibility = VISIBLE
                binding.ivCallPhone.clickWithTrigger(block = {
                    callPhone(descriptionDto.tel)
                })
            } else {
                binding.ivCallPhone.visibility = GONE
                binding.ivCallPhone.setOnClickListener(null)
            }
        }
    }

    /**
     * Shows the pending point, hides the success mark and changes the button to submit mode. With
     * no pending point, it only hides the mark.
     */
    private fun setImmunityPointData() {
        binding.ivSuccessFlag.visibility = GONE
        showConveniencePoint(descriptionDto)
        if (descriptionDto != null) {
            binding.tvSubmit.text = "确认提交"
            binding.tvSubmit.isEnabled = true
        }
    }

    /**
     * Any earlier permission request is disposed first, so only the latest tap can open the
     * dialog.
     */
    fun callPhone(phone: String) {
        if (disposable != null) {
            disposable!!.dispose()
        }
        disposable = RxPermissions(this).request(Manifest.permission.CALL_PHONE).subscribe { aBoolean ->
            if (aBoolean) {
                showCallPhoneDialog(phone)
            } else {
                ToastUtils.showToast("请开启拨打权限")
            }
        }
    }

    /**
     * The dialog is created once and then reused. Each call replaces its items with the single
     * number, and choosing it dials that number.
     */
    private fun showCallPhoneDialog(phone: String) {
        if (dialog == null) {
            dialog = SingleChoiceDialog<String>(this).apply {
                setOnSelectedListener(object : SingleChoiceDialog.OnSelectedListener<String> {
                    override fun onSelected(position: Int, data: String) {
                        PhoneUtils.callPhone(this@ZhuZhouCertResultActivity, data)
                    }
                })
            }
        }
        dialog?.setData(arrayListOf(phone))
        dialog?.show()
    }

    /**
     * descriptionDto
     * 确定选择后请求接口
     */
    private fun submitConveniencePoint() {
        if (null == descriptionDto) {
            ToastUtils.showToast("请选择登记点")
            return
        }
        if (descriptionDto!!.id == null) {
            descriptionDto = null
            return
        }
        descriptionDto?.let { selected ->
            val model = ChangeConveniencePointModel2()
            model.conveniencePointId = selected.id
            model.petNo = petNo
            RestUtil.getPolicePointApi(this).changeConveniencePoint2(model, object : RestCallback<String>() {

                // After success the pending point is cleared, so the next tap opens the picker
                // again. Queue data is reloaded for the new point, which redraws step 3.
                override fun success(baseRsp: String) {
                    binding.tvSubmit.text = "更改选中登记点"
                    binding.ivSuccessFlag.visibility = VISIBLE
                    descriptionDto = null
                    getImmunityPointData(selected.id)
                }

                // On failure the pending point is kept, so tapping submit again resends it.
                override fun error(code: String, error: String) {
                    super.error(code, error)
                    ToastUtils.showToast(error)
                }
            })
        }
    }





    private fun showUrge() {

    }

        /**
         * Does nothing until the product list has loaded. The dialog is built once and gets fresh
         * data on each call. Tapping an item opens its detail page, and tapping its company opens
         * the maker's site, with an empty address when the field is null.
         */
        private fun showChangeConveniencePointSuccess() {
            if (productList == null) return
            if (productListDialog == null) {
                productListDialog = ProductListDialog(this).apply {
                    setOnItemClickListener(object : ProductListDialog.OnChildClick {
                        override fun onItemClick(productItemDto: ProductItemDto?) {
                            ZCBRouter.toCommonWebViewActivity(this@ZhuZhouCertResultActivity, productItemDto?.picDetail ?: "", false)
                        }

                        override fun onCompanyClick(productItemDto: ProductItemDto?) {
                            ZCBRouter.toCommonWebViewActivity(this@ZhuZhouCertResultActivity, productItemDto?.manufacturerWebsite ?: "", false)
                        }
                    })
                }
            }
            productListDialog?.setData(productList)
            productListDialog?.show()
        }


}
