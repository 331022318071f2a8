/*
 * Shows how far one pet's certificate application has got, switching the screen among three step
 * layouts. initData loads the user's pets and picks the one whose petNo matches the value passed
 * in, or else the first one. That pet's petStatus then chooses the step: 1 is step 1, 2 is step 2
 * with the rejection reasons, and 3 or 4 loads the owner detail and then the point and queue data
 * for step 3. Each step fetches its own server text and wires its buttons, and step 3 also fills
 * the goods list. A ModifyPetInfoSuccessEvent reruns the whole load, so the EventBus registration
 * in initView must stay paired with unregistration in onDestroy.
 */
package com.velvivio.zcbproject.standardregister.ui

import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.adapter.GoodListAdapter
import com.velvivio.lbpet.base.analytics.ZcbEventHelper
import com.velvivio.lbpet.base.bean.BuyOrderListBean
import com.velvivio.lbpet.base.bean.GoodListBean
import com.velvivio.lbpet.base.bean.MultiItemBean
import com.velvivio.lbpet.base.bean.QueueNumBean
import com.velvivio.lbpet.base.config.Constants
import com.velvivio.lbpet.base.dto.AppConfigDto
import com.velvivio.lbpet.base.dto.CommenlityHintDto
import com.velvivio.lbpet.base.dto.ConsultationDto
import com.velvivio.zcbproject.common.dto.PetAuthInfoDto
import com.velvivio.lbpet.base.dto.PetBizPaggingDto
import com.velvivio.lbpet.base.dto.PetCardPageDto
import com.velvivio.lbpet.base.dto.PetInformationDto
import com.velvivio.lbpet.base.dto.PetRegisterDetailDto
import com.velvivio.lbpet.base.event.ChangeCityContentTabEvent
import com.velvivio.lbpet.base.event.ChangeHomeTabEvent
import com.velvivio.lbpet.base.event.InfoCommitSuccessEvent
import com.velvivio.lbpet.base.event.ModifyPetInfoSuccessEvent
import com.velvivio.lbpet.base.event.ToMainTabEvent
import com.velvivio.lbpet.base.model.ApprovalMsgContentModel
import com.velvivio.lbpet.base.model.CommenlityHintContentModel
import com.velvivio.lbpet.base.model.CommonPagingModel
import com.velvivio.lbpet.base.model.DiscountModel
import com.velvivio.zcbproject.common.model.GetQueueNumModel
import com.velvivio.lbpet.base.model.GoodListModel
import com.velvivio.lbpet.base.model.PetAuthModel
import com.velvivio.lbpet.base.model.PetCardPageModel
import com.velvivio.lbpet.base.model.PetInformationModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.BaseReq
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.router.standard.StandardRouter
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.ShareUtil
import com.velvivio.lbpet.base.utils.StringUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.dialog.CertAddWxGroupDialog
import com.velvivio.zcbproject.standardregister.R
import com.velvivio.zcbproject.standardregister.databinding.StaActivityCertResultLayoutBinding
import com.velvivio.zcbproject.standardregister.ui.helper.PetRegistHelper
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.LogUtil
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

class STACertResultActivity : CommBaseActivity() {
    /**
     * Assigned only in getBindingView, and every later access assumes that has already run.
     */
    lateinit var binding: StaActivityCertResultLayoutBinding

    /**
     * Filled from the "petNo" extra by the injection at the start of initView, and overwritten
     * with the chosen pet's number in getPetRegisterReseasonData. The urge request and the card
     * and order checks match records against it.
     */
    @JvmField
    public var petNo: String? = null

    /**
     * Read from the "KEY_IS_UNIT" extra and only forwarded to the owner-modification screen from
     * step 2.
     */
    @JvmField
    public var isUnit = false
    /**
     * Latest owner register detail. Only its registerStatus is read, by the step 2 button, which
     * falls back to 0 while no response has arrived.
     */
    private var ownerAuthInfoDto: PetRegisterDetailDto? = null
    private var adapter: GoodListAdapter? = null
    /**
     * Set from the owner detail before step 3. When present, getApprovalMessageContent parses it
     * as an Int for addressId, and otherwise the login city id is used.
     */
    private var districtId: String? = null
    /**
     * Handed to the dialog opened by the step 1 group button, and changed only through setAdUrl.
     */
    private var adUrl = ""
    override fun getBindingView(): View {
        binding = StaActivityCertResultLayoutBinding.inflate(
            layoutInflater
        )
        return binding.root
    }

    fun getAdapter(): GoodListAdapter? {
        return adapter
    }

    fun setAdapter(adapter: GoodListAdapter?) {
        this.adapter = adapter
    }

    fun getDistrictId(): String? {
        return districtId
    }

    fun setDistrictId(districtId: String?) {
        this.districtId = districtId
    }

    override fun getLayoutId(): Int {
        return R.layout.sta_activity_cert_result_layout
    }

    fun getAdUrl(): String {
        return adUrl
    }

    fun setAdUrl(adUrl: String) {
        this.adUrl = adUrl
    }

    var typeface: Typeface? = null
        get() = field
        set(typeface) {
            field = typeface
        }
    /**
     * Pet chosen by the last list load. A reload does not clear it, so without a petNo match the
     * earlier choice stays instead of falling back to the first pet. Step 3's share button sends
     * it on.
     */
    var pet: PetInformationDto? = null
        get() = field
        set(pet) {
            field = pet
        }

    override fun initView() {
        // Fills petNo and isUnit from the intent extras before anything below reads them.
        ARouter.getInstance().inject(this)
        binding!!.titbar.setTitle("犬证办理·一站式办证")
        binding!!.titbar.hideLine(View.GONE)
        // Tracks whether the title bar is in its unscrolled state, so the background changes only
        // when crossing between offset 0 and a positive offset.
        var isUserImg = true
        binding!!.scrollview.setOnScrollChangeListener { v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            LogUtil.e("scroll--   scrollX: $scrollX   + scrollY + $scrollY  oldScrollY  $oldScrollY ")
            // Any positive offset counts as scrolled, and only a return to exactly 0 restores the
            // transparent title bar.
            if (scrollY > 0) {
                if (isUserImg) {
                    binding!!.ivTopBg.visibility = View.VISIBLE
                    binding!!.titbar.setBackgroundResource(R.mipmap.common_cert_top_titler_bg)
                    isUserImg = false
                } else {
                    isUserImg = false
                }
            } else {
                if (!isUserImg) {
                    binding!!.titbar.setBackgroundColor(
                        ContextCompat.getColor(
                            this@STACertResultActivity,
                            R.color.transparent
                        )
                    )
                    isUserImg = true
                } else {
                    isUserImg = true
                }
            }
        }
        // Needed for onEvent below, and undone in onDestroy.
        EventBus.getDefault().register(this)
        // Label and button texts come from the stored city config, not from the layout.
        binding!!.tvMydLable.text = LocalData.getStandardCityConfigDto().cityConvenienceAlias + "："
        binding!!.tvGetCard.text = LocalData.getStandardCityConfigDto().cityButtonBuyCardTxt
        binding!!.tvSjDesc.text = LocalData.getStandardCityConfigDto().cityButtonBuyCardDescTxt
        // Starts empty, and getGoodsList replaces the data only once step 3 is drawn.
        adapter = GoodListAdapter(ArrayList())
        binding!!.recycieView.layoutManager = LinearLayoutManager(this)
        binding!!.recycieView.adapter = adapter
    }

    override fun initData() {
        getPetList()
    }

    /**
     * Chooses the pet and the step. For petNo "B" and a list [A, B], pet becomes B; with no match
     * it becomes A. Status 1 draws step 1, 2 loads the rejection reasons, and 3 or 4 loads owner
     * detail and queue data. Other statuses and an empty list leave the step layouts unchanged.
     */
    private fun getPetList() {
        RestUtil.getPolicePointApi(this)
            .petList(PetInformationModel(), object : RestCallback<List<PetInformationDto?>?>() {
                public override fun start() {
                    showLoading()
                }

                public override fun stop() {
                    stopLoading()
                }

                override fun success(t: List<PetInformationDto?>?) {
                    if (t != null) {
                        if (t.isNotEmpty()) {
                            // The loop does not stop at the first match, so if several pets share
                            // petNo the last one wins.
                            for (dto in t) {
                                if (dto!!.petNo == petNo) {
                                    pet = dto
                                }
                            }
                            if (pet == null) {
                                pet = t[0]
                            }
                            when (pet?.petStatus) {
                                1 -> {
                                    setStep1UI()
                                }

                                2 -> {
                                    // This local shadows the field, and getPetRegisterReseasonData
                                    // copies it back into the field.
                                    val petNo = pet!!.petNo
                                    getPetRegisterReseasonData(petNo!!)
                                }

                                3, 4 -> getPowerRegisterData()
                                else -> {}
                            }
                        }
                        // Posted 500 ms later on the main looper for any non-null response, an
                        // empty list included.
                        Handler(Looper.getMainLooper()).postDelayed({
                            EventBus.getDefault().post(InfoCommitSuccessEvent())
                        }, 500)
                    }
                }
            })

    }


    /**
     * Step 3 entry: the owner detail supplies the point id (0 when null, sent as a string), and
     * the queue request then draws step 3.
     */
    private fun getPowerRegisterData() {
        RestUtil.getPolicePointApi(this)
            .petOwnerRegisterDetail(BaseReq(), object : RestCallback<PetRegisterDetailDto?>() {
                override fun success(t: PetRegisterDetailDto?) {
                    ownerAuthInfoDto = t
                    if (t != null) {
                        getImmunityPointData((t.conveniencePointId ?: 0).toString())
                        // Stored right after the queue request is issued, ready for the approval
                        // message that step 3 asks for.
                        setDistrictId(t.districtId)
                    }
                }
            })
    }


    /**
     * Maps a point status to a message request. Status 3 sends type 3 with the city id, and status
     * 0 sends type 5 with the city id. Anything else, null included, sends type 1 with districtId,
     * or the city id when districtId is null. For example, status 1 with districtId "12" gives
     * addressId 12 and type 1.
     */
    private fun getApprovalMessageContent(status: Int?) {
        val model = ApprovalMsgContentModel()
        if (status != null && status == 3) {
            model.type = 3
            model.addressId = LocalData.getLoginUser().cityId
        } else {
            if (status != null && status == 0) {
                model.type = 5
                model.addressId = LocalData.getLoginUser().cityId
            } else {
                model.addressId = if (districtId != null) districtId!!.toInt() else LocalData.getLoginUser()
                    .cityId.toString().toInt()
                model.type = 1
            }
        }

        RestUtil.getZcbPointApi(this).approvalMessageContent(model, object : RestCallback<Map<String, *>?>() {
            override fun success(t: Map<String, *>?) {
                if (t != null) {
                    // Only status 3 writes tvDesc; every other status writes the step description.
                    if (status != null && status == 3) {
                        binding!!.tvDesc!!.text = t["content"].toString()
                    } else {
                        binding!!.tvStepDesc.text = t["content"].toString()
                    }
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg)
            }
        })
    }


    /**
     * Requests the queue data for one point in the login city. On error step 3 is still drawn with
     * blank point fields, while a null success body leaves the screen as it was.
     */
    private fun getImmunityPointData(id: String?) {
        val model = GetQueueNumModel()
        model.conveniencePointId = id
        model.openCityId = LocalData.getLoginUser().cityId.toString()
        RestUtil.getPolicePointApi(this).get_queue_num(model, object : RestCallback<QueueNumBean?>() {
            override fun success(t: QueueNumBean?) {
                if (t != null) {
                    setStep3UI(t)
                }
            }

            override fun error(code: String, errorMsg: String) {
                ToastUtils.toast(errorMsg)
                setStep3UI(null)
            }
        })

    }

    /**
     * Loads the hint text for the given type and city and shows it after passing it through
     * StringUtils.ToDBC.
     */
    private fun commonalityHint(type: Int) {
        val model = CommenlityHintContentModel()
        model.addressId = LocalData.getLoginUser().cityId
        model.type = type
        RestUtil.getZcbPointApi(this).commonalityHint(model, object : RestCallback<CommenlityHintDto?>() {
            override fun success(t: CommenlityHintDto?) {
                if (t != null) {
                    binding!!.tvWxServiceHint.text = StringUtils.ToDBC(t.content)
                }
            }
        })

    }

    /**
     * Sends two independent requests. The step 2 button reads ownerAuthInfoDto only when tapped,
     * so it uses whatever owner detail has arrived by then.
     */
    private fun getPetRegisterReseasonData(petNo: String) {
        this.petNo = petNo
        val model = PetAuthModel()
        model.petNo = petNo
        RestUtil.getPolicePointApi(this)
            .petRegisterInfo(model, object : RestCallback<PetAuthInfoDto?>() {
                override fun success(t: PetAuthInfoDto?) {
                    if (t != null) {
                        setStep2UI(t)
                    }
                }
            })
        RestUtil.getPolicePointApi(this)
            .petOwnerRegisterDetail(BaseReq(), object : RestCallback<PetRegisterDetailDto?>() {
                override fun success(t: PetRegisterDetailDto?) {
                    ownerAuthInfoDto = t
                }
            })
    }


    /**
     * Draws step 1 with top tip index 0 and the status 3 message. Each call sets the click
     * handlers again, replacing the earlier ones.
     */
    private fun setStep1UI() {
        PetRegistHelper.showResultTopTips(binding!!.step, 0)
        getApprovalMessageContent(3)
        binding!!.rlStep1.visibility = View.VISIBLE
        binding!!.llStep2.visibility = View.GONE
        binding!!.llStep3.visibility = View.GONE
        binding!!.frameBack.setBackgroundResource(R.mipmap.base_cert_reuslt_bootom_bg)

        // Both events are posted before navigating to the main route.
        binding?.ivLove?.clickWithTrigger {
            ZcbEventHelper.onCheckDogLoveEvent(this)
            EventBus.getDefault().post(ChangeHomeTabEvent(ChangeHomeTabEvent.HOME_TAB_PETLOVE))
            EventBus.getDefault().post(ChangeCityContentTabEvent(1))

            ARouter.getInstance().build("/app/zcb/main").navigation(this)

        }
        binding?.ivClass?.clickWithTrigger {
            ZcbEventHelper.onCheckClassEvent(this)
            EventBus.getDefault().post(ToMainTabEvent(2))
            ARouter.getInstance().build("/app/zcb/main").navigation(this)
        }
        binding?.ivGroup?.clickWithTrigger {
            ZcbEventHelper.onCheckexchangeEvent(this)
            val mCertAddWxGroupDialog = CertAddWxGroupDialog(
                this,
                adUrl
            )
            mCertAddWxGroupDialog.show()
            mCertAddWxGroupDialog.setImageGroup()
        }
        // The user's consultation list decides the target: any entry opens the list screen, while
        // none or an error opens the add screen.
        binding?.ivInquery?.clickWithTrigger {
            ZcbEventHelper.onCheckinquiryEvent(this)
            RestUtil.getZcbPointApi(this)
                .consultationListByUser(BaseReq(),object :RestCallback<List<ConsultationDto?>?>(){
                    override fun success(t: List<ConsultationDto?>?) {
                        if((t?.size?:0)>0){
                            OperationRouter.toMyInquiryActivity(this@STACertResultActivity)
                        }else{
                            OperationRouter.toAddInquiryActivity(this@STACertResultActivity)
                        }
                    }

                    override fun error(code: String?, errorMsg: String?) {
                        super.error(code, errorMsg)
                        OperationRouter.toAddInquiryActivity(this@STACertResultActivity)

                    }
                })


        }

        // The tap time goes under KEY_CERT_SUBMIT and the flag under KEY_CERT_URGE_BUTTON, and
        // the reminder is sent. showUrge reads both to decide whether the button comes back.
        binding?.ivAskUrge?.clickWithTrigger {
            ShareUtil.getInstance().saveLong(
                Constants.KEY_CERT_SUBMIT,
                System.currentTimeMillis()
            )
            ShareUtil.getInstance().saveBoolean(Constants.KEY_CERT_URGE_BUTTON, true)
            toUrge()
        }

        // Restores the urge button state from stored values on every step 1 render.
        showUrge()

    }

    /**
     * Sends the reminder for the current petNo and swaps the button for the success label only on
     * success. The stored tap time and flag are written before this call, so they stay whatever
     * the result.
     */
    private fun toUrge() {
        val model = PetAuthModel()
        model.petNo = petNo
        RestUtil.getPolicePointApi(this).registerPetRemind(model, object : RestCallback<String>() {
            override fun success(t: String) {
                binding?.ivAskUrge?.visibility = View.GONE
                binding?.llUrgeSuccess?.visibility = View.VISIBLE
            }
        })

    }

    /**
     * Gives three outcomes. When the stored urge time is within three days, both the button and
     * the label are hidden. When it is older and the button was never tapped, the button shows.
     * When it was tapped, the label shows if the tap is within three days, and otherwise the
     * button returns.
     */
    private fun showUrge() {
        LogUtil.e(
            "获取KEY： " + Constants.KEY_CERT_URGE_TIME + " "
        )
        LogUtil.e(
            "催办时间差： " + (System.currentTimeMillis() - ShareUtil.getInstance()
                .getLong(Constants.KEY_CERT_URGE_TIME)) + "   -- cert_urge_time  " + ShareUtil.getInstance()
                .getLong(Constants.KEY_CERT_URGE_TIME)
        )
        var sinceUrge: Long = System.currentTimeMillis() - ShareUtil.getInstance()
            .getLong(Constants.KEY_CERT_URGE_TIME)
        // 259200000 ms = three days
        if (sinceUrge > 259200000L) {
            if (ShareUtil.getInstance().getBoolean(Constants.KEY_CERT_URGE_BUTTON, false)) {
                var sinceSubmit = System.currentTimeMillis() - ShareUtil.getInstance()
                    .getLong(Constants.KEY_CERT_SUBMIT)
                // Example: urge time four days ago and last tap one day ago gives sinceSubmit of about
                // 86400000. That is not over the limit, so the success label shows.
                if (sinceSubmit > 259200000L) {
                    binding?.ivAskUrge?.visibility = View.VISIBLE
                    binding?.llUrgeSuccess?.visibility = View.GONE
                } else {
                    binding?.ivAskUrge?.visibility = View.GONE
                    binding?.llUrgeSuccess?.visibility = View.VISIBLE
                }
            } else {
                binding?.ivAskUrge?.visibility = View.VISIBLE
                binding?.llUrgeSuccess?.visibility = View.GONE
            }
        } else {
            binding?.ivAskUrge?.visibility = View.GONE
            binding?.llUrgeSuccess?.visibility = View.GONE
        }

    }

    /**
     * Draws step 2 with top tip index 1 and the type 2 hint.
     */
    private fun setStep2UI(t: PetAuthInfoDto) {
        PetRegistHelper.showResultTopTips(binding!!.step, 1)
        binding!!.rlStep1.visibility = View.GONE
        binding!!.llStep2.visibility = View.VISIBLE
        binding!!.llStep3.visibility = View.GONE
        commonalityHint(2)
        binding!!.frameBack.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.my_color_f5f5f5
            )
        )
        // Splits the reasons on ":::" into numbered lines, so "A:::B" shows "1.A" and "2.B", with
        // the final newline cut. An empty reason leaves tvReason as it was.
        if (t.reason.length > 0) {
            val strings = t.reason.split(":::").toTypedArray()
            val str = StringBuilder()
            var i = 0
            val strLength = strings.size
            while (i < strLength) {
                str.append((i + 1).toString() + "." + strings[i] + "\n")
                i++
            }
            if (str.length > 0) {
                binding!!.tvReason.text = str.subSequence(0, str.length - 1).toString()
            }
        }
        binding!!.tvTime.text = DateUtil.getTime2Str(t.checkTime)
        // Opens owner modification with the shown petNo, the owner's registerStatus (0 when
        // unknown) and isUnit.
        binding!!.btOne.clickWithTrigger {
            // Passes the number of the rejected pet shown, and "" when it is null.
            StandardRouter.toCertModifPetOwnerUI(
                this,
                petNo?:"",
                ownerAuthInfoDto?.registerStatus?:0,
                isUnit
            )
        }

    }


    /**
     * Draws step 3 with top tip index 2. A null queue result only blanks the point fields, while
     * the goods list still loads.
     */
    private fun setStep3UI(t: QueueNumBean?) {
        binding!!.frameBack.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.my_color_f5f5f5
            )
        )

        binding!!.rlStep1.visibility = View.GONE
        binding!!.llStep2.visibility = View.GONE
        binding!!.llStep3.visibility = View.VISIBLE
        PetRegistHelper.showResultTopTips(binding!!.step, 2)
        if (t == null) {
            binding!!.tvMydName.text = ""
            binding!!.tvMydAddress.text = ""
            binding!!.tvMydPhone.text = ""
        } else {
            // The share entry appears only when onlinePayFlag is not 1.
            if (LocalData.getStandCertProcessSwitchDto().onlinePayFlag != 1) {
                binding!!.LLImmuneGetShare!!.visibility = View.VISIBLE
                binding!!.llresuleBootom!!.visibility = View.VISIBLE
                binding!!.LLImmuneGetShare!!.clickWithTrigger {
                    OperationRouter.toSharePetCertActivity(this, pet ?: PetInformationDto())
                }
            }
            // A null status counts as not 0, so the layout stays visible. Status 0 hides the step
            // 3 layout shown just above.
            if (t.conveniencePointDTO?.status != 0) {
                binding!!.llStep3.visibility = View.VISIBLE
            } else {
                binding!!.llStep3!!.visibility = View.GONE
            }
            // With pointChosenFlag 1 the point status picks the message; for example, status 0
            // asks for type 5. Otherwise type 1 is always used.
            if (LocalData.getStandCertProcessSwitchDto().pointChosenFlag == 1) getApprovalMessageContent(t.conveniencePointDTO?.status)  else getApprovalMessageContent(
                1
            )
            binding!!.tvMydName.text = t.conveniencePointDTO?.name
            binding!!.tvMydAddress.text = t.conveniencePointDTO?.address
            binding!!.tvMydPhone.text = t.conveniencePointDTO?.tel
            val map = AppConfigDto.getCitySwitchMap(LocalData.getAppConfig().cardUpgradeSwitchMapping)
            // The switch map is keyed by the city id as a string, and only the value 1 shows the
            // card entry and its description.
            val upgradeSwitch = map[LocalData.getLoginUser().cityId.toString()]
            if (upgradeSwitch == 1) {
                binding?.LLImmuneGetCard?.visibility = View.VISIBLE
                binding?.tvSjDesc?.visibility = View.VISIBLE
                binding?.llresuleBootom?.visibility = View.VISIBLE
            } else {
                binding?.LLImmuneGetCard?.visibility = View.GONE
                binding?.tvSjDesc?.visibility = View.GONE

            }
            // The handler is attached even when the card entry is hidden.
            binding?.LLImmuneGetCard?.clickWithTrigger {
                checkBindCardNew()
            }
        }
        getGoodsList()
    }

    /**
     * Requests goods for the city and keeps only items whose substitute is 0. A null or empty
     * response leaves the adapter's current data.
     */
    private fun getGoodsList() {
        val model = GoodListModel()
        model.useType = 1
        model.attributeFlag = 9
        model.cityId = LocalData.getLoginUser().cityId.toString()
        RestUtil.getZcbPointApi(this).goodList(model, object : RestCallback<List<GoodListBean?>?>() {
            override fun success(bean: List<GoodListBean?>?) {
                if (bean != null) {
                    if (bean.isNotEmpty()) {
                        val list = bean.filter {
                            it!!.substitute == 0
                        }.toList()
                        val data: MutableList<MultiItemEntity> = ArrayList()
                        for (goodBean in list) {
                            val dto = MultiItemBean<GoodListBean?>()
                            dto.dto = goodBean
                            // A null status becomes itemType 0.
                            dto.itemType = goodBean?.status ?: 0
                            data.add(dto)
                        }
                        adapter?.setNewData(data)
                    }
                }
            }

            override fun error(code: String, errorMsg: String) {
                LogUtil.e(errorMsg)
            }
        })

    }

    /**
     * Fetches the first 20 records with petStatus 4. If the current petNo is among them, the card
     * screen opens; otherwise checkBuy runs. An error also opens the card screen. Records past the
     * first 20 are never checked.
     */
    private fun checkBindCardNew() {
        val model = CommonPagingModel()
        model.pageNo = 1
        model.pageSize = 20
        var conditionBean: CommonPagingModel.ConditionBean = CommonPagingModel.ConditionBean()
        conditionBean.petStatus = 4
        model.condition = conditionBean

        RestUtil.getPolicePointApi(this).jnPetBizPagging(model, object :RestCallback<PetBizPaggingDto?>(){
            override fun success(t: PetBizPaggingDto?) {
                if (petHasCardNew(t)) {
                    toCartUI()
                } else {
                    checkBuy()
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                toCartUI()
            }
        })


    }
    /**
     * Same decision as checkBindCardNew but over the owner's card pages, with a loading indicator
     * that each callback stops.
     */
    private fun checkBindCard() {
        val model = PetCardPageModel()
        model.pageNo = 1
        model.pageSize = 20
        showLoading()
        RestUtil.getZcbPointApi(this).cardOwnerPaginate(
            model,
            object : RestCallback<PetCardPageDto?>() {
                override fun success(t: PetCardPageDto?) {
                    stopLoading()
                    if (petHasCard(t)) {
                        toCartUI()
                    } else {
                        checkBuy()
                    }
                }

                override fun error(code: String, errorMsg: String) {
                    super.error(code, errorMsg)
                    stopLoading()
                    toCartUI()
                }
            })
    }

    /**
     * True only when the response has content and one record's petNo equals the current petNo.
     * Null or empty content gives false.
     */
    private fun petHasCardNew(t: PetBizPaggingDto?): Boolean {
        if ((t?.content?.size?:0) > 0) {
            for (bean in t?.content!!) {
                if (bean.petNo == petNo) {
                    return true
                }
            }
        }
        return false
    }
    /**
     * Same match as petHasCardNew, applied to card pages.
     */
    private fun petHasCard(t: PetCardPageDto?): Boolean {
        if (t != null && t.content != null && t.content.size > 0) {
            for (bean in t.content) {
                if (bean.petNo == petNo) {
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
        ZCBRouter.toPetCardGoodList(this, petNo)
    }

    /**
     * Requests up to 100 orders with status -1 and productType 1 as conditions. The first order
     * with status 0, 1 or 2 opens the buy record and returns. Otherwise, and also on error or an
     * empty response, the card goods screen opens.
     */
    private fun checkBuy() {
        val model = DiscountModel()
        model.page = 1
        model.pagesize = 100
        val map: HashMap<String, Any> = HashMap()
        map["status"] = -1
        map["productType"] = 1
        model.condition = map
        RestUtil.getZcbPointApi(this)
            .getBuyOrderList(model, object : RestCallback<BuyOrderListBean?>() {
                override fun success(buyOrderListBean: BuyOrderListBean?) {
                    if (buyOrderListBean != null && buyOrderListBean.content != null && buyOrderListBean.content.size > 0) {
                        for (bean in buyOrderListBean.content) {
                            if (bean.status == 0 || bean.status == 1 || bean.status == 2 ) {
                                //有订单
                                ZCBRouter.toPetCardBuyRecord(this@STACertResultActivity, petNo)
                                return
                            }
                        }
                        toSelectCartUI()

                    } else {
                        toSelectCartUI()
                    }
                }

                override fun error(code: String, errorMsg: String) {
                    toSelectCartUI()
                }
            })
    }

    /**
     * Pairs with the registration in initView, so a destroyed activity gets no more events.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread, and reruns the full pet list load so the step shown matches
     * the changed data.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onEvent(event: ModifyPetInfoSuccessEvent) {
        initData()
    }


}
