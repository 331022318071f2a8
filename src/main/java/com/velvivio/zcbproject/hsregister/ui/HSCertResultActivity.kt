/*
 * Shows where a pet registration stands in a three-step approval flow, and opens the follow-up
 * actions for each step. initData requests the pet list and picks one pet. That pet's petStatus
 * chooses the path: 1 draws the pending step; 2 loads the rejection details; 3 or 4 loads the
 * owner's registration. The owner's registration then drives a queue-number lookup that draws step
 * 3, plus a fee check that can reveal the pay button. The network callbacks share petNo,
 * ownerAuthInfoDto, the three location ids and dto, so each of them reads whatever an earlier
 * response has stored. EventBus events can start the queue lookup again or reload the whole
 * screen, which is why registration in initView is paired with unregistration in onDestroy.
 */
package com.velvivio.zcbproject.hsregister.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import cn.zalritra.restlib.RestCallback

import com.alibaba.android.arouter.launcher.ARouter
import com.tbruyelle.rxpermissions2.RxPermissions
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.bean.BuyOrderListBean
import com.velvivio.lbpet.base.bean.QueueNumBean
import com.velvivio.lbpet.base.dto.AdvertisingDto
import com.velvivio.lbpet.base.dto.AppConfigDto
import com.velvivio.lbpet.base.dto.CommenlityHintDto
import com.velvivio.lbpet.base.dto.CreatePetManageFeesDto
import com.velvivio.lbpet.base.dto.DescriptionDto
import com.velvivio.zcbproject.common.dto.PetAuthInfoDto
import com.velvivio.lbpet.base.dto.PetCardPageDto
import com.velvivio.lbpet.base.dto.PetInformationDto
import com.velvivio.lbpet.base.dto.PetManagePayByDistrictidDto
import com.velvivio.lbpet.base.dto.SeeAuthInfoDto
import com.velvivio.lbpet.base.event.InfoCommitSuccessEvent
import com.velvivio.lbpet.base.event.ModifyPetInfoSuccessEvent
import com.velvivio.lbpet.base.model.AdModel
import com.velvivio.lbpet.base.model.ApprovalMsgContentModel
import com.velvivio.lbpet.base.model.AuthInfoModel
import com.velvivio.lbpet.base.model.CommenlityHintContentModel
import com.velvivio.lbpet.base.model.DiscountModel
import com.velvivio.zcbproject.common.model.GetQueueNumModel
import com.velvivio.lbpet.base.model.IdModel
import com.velvivio.lbpet.base.model.PetAuthModel
import com.velvivio.lbpet.base.model.PetCardPageModel
import com.velvivio.lbpet.base.model.PetInformationModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.hs.HSRouter
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.DialogUtils
import com.velvivio.lbpet.base.utils.LocationUtils
import com.velvivio.lbpet.base.utils.StringUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.hsregister.R
import com.velvivio.zcbproject.hsregister.databinding.HsActivityCertResultLayoutBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.GlideUtils
import com.velvivio.zcj_common_libs.utils.LogUtil

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class HSCertResultActivity : CommBaseActivity() {
    /**
     * Set in getBindingView. Every UI method and every callback dereferences it, so it must be
     * inflated before any of them run.
     */
    private lateinit var binding: HsActivityCertResultLayoutBinding

    private var descriptionDto: DescriptionDto? = null
    /**
     * Request code passed to startActivityForResult when getImmunityPoint opens the system
     * location settings.
     */
    private val PRIVATE_CODE = 1315//开启GPS权限
    /**
     * Owner registration info. Its registerStatus is read at click time by the step 2 modify
     * button, which sends 0 while this is still null.
     */
    private var ownerAuthInfoDto: SeeAuthInfoDto? = null
    @JvmField
    var petNo: String? = null
    /**
     * These three ids come from the owner registration in getPowerRegisterData. The first two are
     * passed as strings (null if not yet loaded) to the immunity point screen. districtId also
     * supplies the approval-message addressId, with the login city id used when it is null.
     */
    var conveniencePointId: Int? = null
    var policeStationId: Int? = null
    var districtId: Int? = null
    /**
     * Fee configuration for the district. checkPetManagePay reveals the pay button only when its
     * status is 1.
     */
    var dto: PetManagePayByDistrictidDto? = null

    override fun getBindingView(): View? {
        binding = HsActivityCertResultLayoutBinding.inflate(
                layoutInflater)
        return binding.root
    }

    /**
     * Delivered on the main thread. It stores the event and reruns the queue lookup with the
     * event's id, which redraws step 3 from the result.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: DescriptionDto) {
        descriptionDto = event
        if (event != null) {
            getImmunityPointData(descriptionDto!!.id)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.hs_activity_cert_result_layout
    }

    /**
     * inject runs first so that petNo holds the Intent value before getPetList compares against
     * it.
     */
    override fun initView() {
        ARouter.getInstance().inject(this)
        binding.titbar.setTitle("养犬审批流程")
        EventBus.getDefault().register(this)
    }

    /**
     * Also rerun from onEvent after the pet info is modified, which redraws the whole screen from
     * fresh data.
     */
    override fun initData() {
        getPetList()
    }

    private fun getPetList() {
        RestUtil.getPolicePointApi(this).petList(PetInformationModel(), object : RestCallback<List<PetInformationDto>?>() {
            @SuppressLint("ResourceAsColor")
            override fun success(bean: List<PetInformationDto>?) {
                // With a null or empty list, no step UI is drawn, but the delayed event below is
                // still posted.
                if (bean != null && bean.size > 0) {
                    // Takes the last entry whose petNo equals the current petNo and falls back to
                    // the first entry. For example, with entries A, B, A2, where A and A2 share
                    // the current petNo, A2 is chosen.
                    var dto = bean.lastOrNull { t -> t.petNo == petNo }
                    if (dto == null) {
                        dto = bean.first()
                    }
                    dto?.let {
                        // Status 3 and 4 take the same path. Any other value leaves the screen
                        // unchanged.
                        when (it.petStatus) {
                            1 -> {
                                setStep1UI()
                            }
                            2 -> {
                                getPetRegisterReseasonData(it.petNo)
                            }
                            3 -> {
                                getPowerRegisterData()
                            }
                            4 -> {
                                getPowerRegisterData()
                            }
                        }
                    }!!
                }
                // Runs on every successful response, even an empty one, posting
                // InfoCommitSuccessEvent on the main looper after 500 ms.
                Handler(Looper.getMainLooper()).postDelayed({ EventBus.getDefault().post(InfoCommitSuccessEvent()) }, 500)
            }
        })
    }

    @SuppressLint("ResourceAsColor")
    private fun getPowerRegisterData() {
        val model = AuthInfoModel()
        model.openCityId = LocalData.getLoginUser().cityId.toString()
        RestUtil.getPolicePointApi(this).petOwnerRegisterInfo(model, object : RestCallback<SeeAuthInfoDto?>() {

            @SuppressLint("ResourceAsColor", "SetTextI18n")
            override fun success(dto: SeeAuthInfoDto?) {
                ownerAuthInfoDto = dto
                if (dto != null) {
                    getImmunityPointData(dto.conveniencePointId)
                    // String.toInt throws NumberFormatException if the id is not numeric, and in
                    // that case the ids and the fee check below are skipped.
                    conveniencePointId = dto.conveniencePointId.toInt()
                    policeStationId = dto.policeStationId
                    districtId = dto.districtId
                    // A null districtId is sent as 0.
                    checkPetManagePay(districtId ?: 0)
                }
            }
        })
    }

    /**
     * A status of exactly 0 requests message type 5. Null or any other status requests type 1. The
     * "content" value is shown through toString, so a missing key displays the text "null".
     */
    private fun getApprovalMessageContent(status: Int?) {
        val model = ApprovalMsgContentModel()
        if (status != null && status == 0) {
            model.type = 5
        } else {
            model.type = 1
        }
        model.addressId = districtId ?: LocalData.getLoginUser().cityId
        RestUtil.getZcbPointApi(this).approvalMessageContent(model, object : RestCallback<Map<String?, Any?>?>() {
            override fun success(bean: Map<String?, Any?>?) {
                if (bean != null) {
                    binding!!.tvDesc.text = bean["content"].toString()
                }
            }

            override fun error(errorCode: String?, errorMessage: String?) {
                ToastUtils.toast(errorMessage)
            }
        })
    }

    /**
     * A successful response with a body draws the detailed step 3. A successful response with no
     * body draws nothing. An error shows a toast and draws the bare step 3 with the point details
     * cleared.
     */
    private fun getImmunityPointData(id: String) {
        val model = GetQueueNumModel()
        model.conveniencePointId = id
        model.openCityId = LocalData.getLoginUser().cityId.toString()
        RestUtil.getPolicePointApi(this).get_queue_num(model, object : RestCallback<QueueNumBean?>() {
            override fun success(bean: QueueNumBean?) {
                if (bean != null) {
                    setStep3UI(bean)
                }
            }

            override fun error(errorCode: String?, errorMessage: String?) {
                ToastUtils.toast(errorMessage)
                setStep3UI(null)
            }
        })
    }

    /**
     * Requests hint type 2 for the login city. When one is returned, it is shown in tvfailhint
     * after passing through StringUtils.ToDBC.
     */
    private fun commonalityHint() {
        val commenlityHintContentModel = CommenlityHintContentModel()
        commenlityHintContentModel.addressId = LocalData.getLoginUser().cityId
        commenlityHintContentModel.type = 2
        RestUtil.getZcbPointApi(this).commonalityHint(commenlityHintContentModel, object : RestCallback<CommenlityHintDto?>() {
            @SuppressLint("SetTextI18n")
            override fun success(dto: CommenlityHintDto?) {
                if (dto != null) {
                    binding!!.tvfailhint.visibility = View.VISIBLE
                    binding!!.tvfailhint.text = StringUtils.ToDBC(dto.content)
                }
            }
        })
    }

    /**
     * Stores petNo, then fires two unordered requests. Because the step 2 button reads
     * ownerAuthInfoDto only when tapped, a registration response that arrives after setStep2UI is
     * still used.
     */
    private fun getPetRegisterReseasonData(petNo: String) {
        this.petNo = petNo
        val model = PetAuthModel()
        model.petNo = petNo
        RestUtil.getPolicePointApi(this).petRegisterInfo(model, object : RestCallback<PetAuthInfoDto?>() {
            override fun success(dto: PetAuthInfoDto?) {
                if (dto != null) {
                    setStep2UI(dto)
                }
            }
        })
        val model2 = AuthInfoModel()
        model2.openCityId = LocalData.getLoginUser().cityId.toString()
        RestUtil.getPolicePointApi(this).petOwnerRegisterInfo(model2, object : RestCallback<SeeAuthInfoDto?>() {
            override fun success(bean: SeeAuthInfoDto?) {
                ownerAuthInfoDto = bean
            }
        })
    }

    @SuppressLint("ResourceAsColor")
    private fun setStep1UI() {
        binding.llStepIcons1.visibility = View.VISIBLE
        binding.llStepIcons2.visibility = View.GONE
        binding.llStepIcons3.visibility = View.GONE
        binding.tvStep1.setTextColor(getResources().getColor(R.color.my_color_585858))
        binding.tvStep2.setTextColor(getResources().getColor(R.color.my_color_999999))
        binding.tvStep3.setTextColor(getResources().getColor(R.color.my_color_999999))
        binding.llSuccess.visibility = View.GONE
        binding.llFail.visibility = View.GONE
        binding.llButtom.visibility = View.GONE
        binding.tvDesc.text = "    您的养犬资格认证资料已提交，待公安机关会在３个工作日内完成审核工作，由于提交的人数众多，请耐心等待。\n" +
                "    此时上传的免疫证为方便您一次性办理养犬免疫登记所需。公安机关此时不对免疫证的真伪进行鉴别审核。犬只的免疫情况需携带犬只、免疫证等相关资料去养犬免疫登记便民服务网点由工作人员进一步核对、查验或检测，以此来确定犬只免疫情况是否符合要求，是否通过审核。"
        fetchAd(1)
    }

    @SuppressLint("ResourceAsColor")
    private fun setStep2UI(dto: PetAuthInfoDto) {
        binding.llStepIcons1.visibility = View.GONE
        binding.llStepIcons2.visibility = View.VISIBLE
        binding.llStepIcons3.visibility = View.GONE
        binding.tvStep1.setTextColor(getResources().getColor(R.color.my_color_585858))
        binding.tvStep2.setTextColor(getResources().getColor(R.color.my_color_585858))
        binding.tvStep3.setTextColor(getResources().getColor(R.color.my_color_999999))
        binding.llSuccess.visibility = View.GONE
        binding.llFail.visibility = View.VISIBLE
        binding.llButtom.visibility = View.VISIBLE
        commonalityHint()
        // When checkMode is 1, a red HTML tag is put in front of the notice. Html.fromHtml turns
        // the markup into styled text.
        binding.tvDesc.text = Html.fromHtml( //拼接差异描述
                (if (dto.checkMode == 1) "<font color='red'>[智能审核]</font>" else "") + "抱歉的通知您，您所提交的养犬资格认证 未通过审核，具体原因如下：")
        if (dto.reason.length > 0) {
            // Reasons arrive joined by ":::" and are numbered one per line. For example, "A:::B"
            // becomes "1.A\n2.B\n", and the final newline is then cut off. An empty reason leaves
            // tvReason unchanged.
            val reasonArr = dto.reason.split(":::").toTypedArray()
            val sb = StringBuilder()
            for (i in reasonArr.indices) {
                sb.append("" + (i + 1) + "." + reasonArr[i] + "\n")
            }
            if (sb.length > 0) {
                binding.tvReason.text = sb.subSequence(0, sb.length - 1).toString()
            }
        }
        //显示失败时间
        binding.tvTime.text = DateUtil.getTime2Str(dto.checkTime)
        // Reads petNo and ownerAuthInfoDto at tap time, so later updates to either are used. A
        // null petNo is sent as an empty string.
        binding.llButtom.clickWithTrigger {
            HSRouter.toCertModifPetOwnerUI(this@HSCertResultActivity,
                    petNo ?: "", if (ownerAuthInfoDto == null) 0 else ownerAuthInfoDto!!.registerStatus)
        }
    }

    @SuppressLint("ResourceAsColor")
    private fun setStep3UI(bean: QueueNumBean?) {
        if (bean == null) {
            binding.llStepIcons1.visibility = View.GONE
            binding.llStepIcons2.visibility = View.GONE
            binding.llStepIcons3.visibility = View.VISIBLE
            binding.tvStep1.setTextColor(getResources().getColor(R.color.my_color_585858))
            binding.tvStep2.setTextColor(getResources().getColor(R.color.my_color_585858))
            binding.tvStep3.setTextColor(getResources().getColor(R.color.my_color_585858))
            binding.llSuccess.visibility = View.VISIBLE
            binding.llFail.visibility = View.GONE
            binding.llButtom.visibility = View.GONE
            binding.tvMydName.setText("")
            binding.tvMydAddress.setText("")
            binding.tvMydPhone.setText("")
            binding.btDhm.setVisibility(View.GONE)
            binding.tvSjDesc.setVisibility(View.GONE)
        } else {
            binding.llStepIcons1.visibility = View.GONE
            binding.llStepIcons2.visibility = View.GONE
            binding.llStepIcons3.visibility = View.VISIBLE
            binding.btMyd.visibility = View.VISIBLE
            binding.tvStep1.setTextColor(getResources().getColor(R.color.my_color_585858))
            binding.tvStep2.setTextColor(getResources().getColor(R.color.my_color_585858))
            binding.tvStep3.setTextColor(getResources().getColor(R.color.my_color_585858))
            // A null or non-zero point status shows the success panel and point rows. Only a
            // status of 0 hides the rows, and in that case llSuccess keeps whatever visibility it
            // already had.
            if (bean.conveniencePointDTO?.status == null || bean.conveniencePointDTO?.status != 0) {
                binding.llSuccess.visibility = View.VISIBLE
                binding.llmyd1.visibility = View.VISIBLE
                binding.llmyd2.visibility = View.VISIBLE
                binding.llmyd3.visibility = View.VISIBLE
                binding.llUpdatePetNo.visibility = View.VISIBLE
            } else {
                binding.llmyd1.visibility = View.GONE
                binding.llmyd2.visibility = View.GONE
                binding.llmyd3.visibility = View.GONE
                binding.llUpdatePetNo.visibility = View.GONE
            }
            binding.llFail.visibility = View.GONE
            binding.llButtom.visibility = View.GONE
            // The same point status decides whether the message type is 5 or 1.
            getApprovalMessageContent(bean.conveniencePointDTO?.status)//获取审批结果提示信息
            binding.tvMydName.text = bean.conveniencePointDTO?.name
            binding.tvMydAddress.text = bean.conveniencePointDTO?.address
            binding.tvMydPhone.text = bean.conveniencePointDTO?.tel
            // A per-city switch looked up by the login city id as a string. A missing entry or any
            // non-zero value shows the upgrade button and text. Only 0 hides them.
            var shouldShowUpgrade = AppConfigDto.getCitySwitchMap(LocalData.getAppConfig().cardUpgradeSwitchMapping)[LocalData.getLoginUser().cityId.toString()]
            if (shouldShowUpgrade == null || shouldShowUpgrade != 0) {
                binding.btDhm.setVisibility(View.VISIBLE)
                binding.tvSjDesc.setVisibility(View.VISIBLE)
            } else {
                binding.btDhm.setVisibility(View.GONE)
                binding.tvSjDesc.setVisibility(View.GONE)
            }

            // Handlers are attached again on each redraw of step 3. They read petNo and the ids
            // when clicked, not when attached.
            binding.btDhm.clickWithTrigger {
                checkBindCard()
            }

            binding.btMyd.clickWithTrigger {
                getImmunityPoint()
            }

            // Creates a fee order for the current petNo and shows loading from start to stop.
            // Status 1 or 2 shows the QR payment dialog, 3 reports that the fee is already paid,
            // and 4 to 6 report an invalid order. Any other status does nothing.
            binding.btPay.clickWithTrigger(500) {
                val model = IdModel()
                model.petNo = petNo
                RestUtil.getPolicePointApi(this)
                        .createPetManageFeesOrder(model, object : RestCallback<CreatePetManageFeesDto?>(){
                            override fun start() {
                                showLoading()
                            }

                            override fun stop() {
                                stopLoading()
                            }

                            override fun success(bean: CreatePetManageFeesDto?) {
                                if (bean != null) {
                                    when (bean.status) {
                                        1, 2 -> {
                                            DialogUtils.createQRPayDialog(this@HSCertResultActivity, bean.payUrlRedirectQrCode)
                                                    .show()
                                        }
                                        3 -> ToastUtils.toast("该犬只已成功缴费，无需再次支付相关费用")
                                        4, 5, 6 -> ToastUtils.toast("订单已失效或支付异常")
                                    }
                                }
                            }

                            override fun error(errorCode: String?, errorMessage: String?) {
                                ToastUtils.toast(errorMessage)
                            }
                        })
            }
        }

        // Advert type 2 loads in both the null and non-null branches.
        fetchAd(2)
    }

    /**
     * If location services are off, it shows a toast and opens the system location settings under
     * PRIVATE_CODE. If they are on and both coarse and fine location are granted, it opens the
     * immunity point screen with mode 1 and the stored ids. Otherwise it asks for the permissions.
     */
    private fun getImmunityPoint() {
        hideSoftKeyboard()
        if (!LocationUtils.getInstances().isOPen(this@HSCertResultActivity)) {
            Toast.makeText(this@HSCertResultActivity, "未开启定位服务权限,请开启", Toast.LENGTH_SHORT).show()
            val intent = Intent()
            intent.action = "android.settings.LOCATION_SOURCE_SETTINGS"
            startActivityForResult(intent, PRIVATE_CODE)
        } else {
            if (applicationContext.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    && applicationContext.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                ZCBRouter.toImmunityPointUIByCity(this@HSCertResultActivity, 1, conveniencePointId?.toString(), policeStationId?.toString())
            } else {
                getPermissions()
            }
        }
    }

    /**
     * On grant, this only starts location with address format 2 and does not navigate, so the
     * immunity point screen opens on the next tap of btMyd. On denial, it points the user to the
     * settings permission page. Errors are ignored.
     */
    private fun getPermissions() {
        val rxPermission = RxPermissions(this)
        rxPermission.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(object : Observer<Boolean> {
                    override fun onSubscribe(d: Disposable) {}
                    override fun onNext(aBoolean: Boolean) {
                        if (aBoolean) {
                            LocationUtils.getInstances().initLocation(this@HSCertResultActivity, null)
                            LocationUtils.getInstances().setAddressFormat(2)
                        } else {
                            Toast.makeText(this@HSCertResultActivity, "请到设置-权限管理中开启", Toast.LENGTH_LONG).show()
                        }
                    }

                    override fun onError(e: Throwable) {}
                    override fun onComplete() {}
                })
    }

    /**
     * Reveals the pay button when the district's fee status is 1. No path here hides the button
     * again.
     */
    private fun checkPetManagePay(districtId: Int) {
        val model = IdModel()
        model.id = districtId.toLong()
        RestUtil.getPolicePointApi(this).petManagePayByDistrictid(model, object : RestCallback<PetManagePayByDistrictidDto?>() {
            override fun success(bean: PetManagePayByDistrictidDto?) {
                if (bean != null) {
                    dto = bean
                    if (dto!!.status == 1) {
                        binding.btPay.visibility = View.VISIBLE
                    }
                }
            }
        })
    }

    /**
     * Looks through only the first page of 20 cards for this pet. A match opens the card screen,
     * and no match falls through to checkBuy. A request error also opens the card screen.
     */
    private fun checkBindCard() {
        val model = PetCardPageModel()
        model.pageNo = 1
        model.pageSize = 20
        showLoading()
        RestUtil.getZcbPointApi(this)
                .cardOwnerPaginate(model, object : RestCallback<PetCardPageDto?>(){
                    override fun success(bean: PetCardPageDto?) {
                        stopLoading()
                        if (petHasCard(bean)) {
                            toCartUI()
                        } else {
                            // 调用一次购买记录列表 无有效信息，跳转到补领页面。
                            checkBuy()
                        }
                    }

                    override fun error(errorCode: String?, errorMessage: String?) {
                        super.error(errorCode, errorMessage)
                        stopLoading()
                        toCartUI()
                    }
                })
    }

    /**
     * True only when a card's petNo equals the current petNo. A null or empty page gives false.
     */
    private fun petHasCard(bean: PetCardPageDto?): Boolean {
        if (bean != null && bean.content != null && bean.content.size > 0) {
            for (c in bean.content) {
                if (c.petNo == petNo) {
                    return true
                }
            }
        }
        return false
    }

    private fun toCartUI() {
        ZCBRouter.toPetCardUI(this)
    }

    private fun toSelectCartUI() {
        ZCBRouter.toPetCardGoodList(this)
    }

    /**
     * Reads up to 100 orders filtered with status -1 and productType 1. Any order whose status is
     * 0, 1 or 2 opens the purchase record. An empty result, no such order, or an error opens the
     * card goods list.
     */
    private fun checkBuy() {
        val model = DiscountModel()
        model.page = 1
        model.pagesize = 100
        val condition: MutableMap<String, Any> = HashMap()
        condition["status"] = -1
        condition["productType"] = 1
        model.condition = condition
        RestUtil.getZcbPointApi(this).getBuyOrderList(model, object : RestCallback<BuyOrderListBean?>(){
            override fun success(bean: BuyOrderListBean?) {
                if (bean == null || bean.content == null || bean.content.size <= 0) {
                    toSelectCartUI() // 挑选圈跳转
                    return
                } else {
                    for (order in bean.content) {
                        if (order.status == 0 || order.status == 1 || order.status == 2) {
                            ZCBRouter.toPetCardBuyRecord(this@HSCertResultActivity)
                            return
                        }
                    }
                    toSelectCartUI() // 挑选圈跳转
                }
            }

            override fun error(errorCode: String, errorMessage: String) {
                toSelectCartUI() // 挑选圈跳转
            }
        })
    }

    /**
     * Pairs with the register call in initView so that the destroyed activity stops receiving bus
     * events.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * After the pet info is modified, the pet list is requested again and the step UI is rebuilt.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onEvent(event: ModifyPetInfoSuccessEvent) {
        LogUtil.i("alex ModifyPetInfoSuccessEvent")
        initData()
    }

    /**
     * Always sends the fixed city id 131100 with the given ad type: 1 from step 1, 2 from step 3.
     * A null body leaves the advert area as it is.
     */
    private fun fetchAd(type: Int) {
        val model = AdModel()
        model.cityId = 131100
        model.type = type
        RestUtil.getZcbPointApi(this).getAdvertisingByCityId(model, object : RestCallback<AdvertisingDto?>(){
            override fun success(bean: AdvertisingDto?) {
                if (bean != null) {
                    updateAdvertisingUI(bean)
                }
            }
        })
    }

    /**
     * Without a coverId, nothing is changed. With one, the image is shown. The click opens the web
     * view only when uri is non-empty, and the description is set only when briefDesc is
     * non-empty.
     */
    private fun updateAdvertisingUI(bean: AdvertisingDto) {
        if (!TextUtils.isEmpty(bean.coverId)) {
            binding.llAd.visibility = View.VISIBLE
            GlideUtils.getInstances().loadNormalImg(this, binding.ivAd, bean.coverId)
            binding.llAd.clickWithTrigger {
                if (!TextUtils.isEmpty(bean.uri)) {
                    ZCBRouter.toCommonWebViewActivity(this@HSCertResultActivity, bean.uri)
                }
            }
            if (!TextUtils.isEmpty(bean.briefDesc)) {
                binding.tvAdDesc.text = bean.briefDesc
            }
        }
    }
}
