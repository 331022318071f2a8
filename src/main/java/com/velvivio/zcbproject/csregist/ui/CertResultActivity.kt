/*
 * Shows a dog-licence application's progress as one of three steps, picked from the pet's status
 * on the server. initData fetches the pet list and takes the entry matching the injected petNo, or
 * else the first. Status 1 shows the pending page, status 2 fetches the rejection reasons for the
 * rejected page, and status 3 or 4 fetches owner info and then queue data for the approved page.
 * Each page's buttons start further requests that route elsewhere. The urge button's state is kept
 * across visits through ShareUtil timestamps, and a ModifyPetInfoSuccessEvent reruns the whole
 * fetch.
 */
package com.velvivio.zcbproject.csregist.ui

import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.analytics.ZcbEventHelper
import com.velvivio.lbpet.base.bean.BuyOrderListBean
import com.velvivio.lbpet.base.bean.QueueNumBean
import com.velvivio.lbpet.base.config.Constants
import com.velvivio.lbpet.base.dto.AdvertisingDto
import com.velvivio.lbpet.base.dto.CommenlityHintDto
import com.velvivio.lbpet.base.dto.ConsultationDto
import com.velvivio.zcbproject.common.dto.PetAuthInfoDto
import com.velvivio.lbpet.base.dto.PetBizPaggingDto
import com.velvivio.lbpet.base.dto.PetCardPageDto
import com.velvivio.lbpet.base.dto.PetInformationDto
import com.velvivio.lbpet.base.dto.SeeAuthInfoDto
import com.velvivio.lbpet.base.event.ChangeCityContentTabEvent
import com.velvivio.lbpet.base.event.ChangeHomeTabEvent
import com.velvivio.lbpet.base.event.InfoCommitSuccessEvent
import com.velvivio.lbpet.base.event.ModifyPetInfoSuccessEvent
import com.velvivio.lbpet.base.event.ToMainTabEvent
import com.velvivio.lbpet.base.model.AdModel
import com.velvivio.lbpet.base.model.AuthInfoModel
import com.velvivio.lbpet.base.model.CommenlityHintContentModel
import com.velvivio.lbpet.base.model.DiscountModel
import com.velvivio.zcbproject.common.model.GetQueueNumModel
import com.velvivio.lbpet.base.model.PetAuthModel
import com.velvivio.lbpet.base.model.PetCardPageModel
import com.velvivio.lbpet.base.model.PetInformationModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.BaseReq
import com.velvivio.lbpet.base.router.cs.CSRouter
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.ShareUtil
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.dialog.CertAddWxGroupDialog
import com.velvivio.zcbproject.csregist.R
import com.velvivio.zcbproject.csregist.databinding.ActivityCertResultLayoutBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.GlideUtils
import com.velvivio.zcj_common_libs.utils.LogUtil
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

/**
 * 犬证办理·一站式办证
 * */
class CertResultActivity : CommBaseActivity() {

    @JvmField
    var petNo: String? = null
    /**
     * Assigned only in getBindingView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityCertResultLayoutBinding
    var typeface: Typeface? = null
    /**
     * Running item number shared by the two formatStr calls in setStep2UI, so the explanation list
     * continues the reason list's numbering.
     */
    var count: Int = 0
    /**
     * Cover id from the type-1 ad fetch in setStep1UI. It stays empty until that request succeeds,
     * and the group dialog gets whatever value it holds when tapped.
     */
    var adUrl: String = ""

    override fun getBindingView(): View? {
        binding = ActivityCertResultLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_cert_result_layout
    }


    override fun initView() {
        // Fills petNo from the launch extras; getPetList matches pets against that value.
        ARouter.getInstance().inject(this)
        // Lets onEvent receive ModifyPetInfoSuccessEvent; paired with the unregister in onDestroy.
        EventBus.getDefault().register(this)

        binding.titbar.setTitle("犬证办理·一站式办证")
        //隐藏分割线
        binding.titbar.hideLine(View.GONE)

        // True while the title bar is transparent, so the background changes only when the view
        // leaves or returns to the top, not on every scroll event. For example, scrolling 0 → 40 →
        // 80 sets the image once, and coming back to 0 restores transparency once.
        var ref = true
        binding.scrollview.setOnScrollChangeListener { _, scrollX, scrollY, _, oldScrollY ->
            LogUtil.e("scroll--   scrollX: $scrollX   + scrollY + $scrollY  oldScrollY  $oldScrollY ")
            if (scrollY > 0) {
                if (ref) {
                    binding?.titbar?.setBackgroundResource(R.mipmap.common_cert_top_titler_bg)
                    ref = false
                }
            } else {
                if (!ref) {
                    binding?.titbar?.setBackgroundColor(
                        ContextCompat.getColor(
                            this,
                            R.color.transparent
                        )
                    )
                    ref = true
                }
            }
        }
    }

    /**
     * Also called again from onEvent after a successful edit, which refreshes the whole page.
     */
    override fun initData() {
        getPetList()
    }

    private fun getPetList() {
        RestUtil.getPolicePointApi(this).petList(PetInformationModel(), object :
            RestCallback<List<PetInformationDto>>() {
            override fun success(t: List<PetInformationDto>?) {
                if (t != null && t.isNotEmpty()) {
                    // Takes the last pet whose petNo equals the injected one, or the first pet if
                    // none matches. For example, with pets A, B, A and petNo B, the middle entry
                    // drives the page.
                    var target = t.lastOrNull { it.petNo == petNo }
                    target = target ?: t.first()
                    // Only statuses 1 to 4 change the page; any other value leaves it as it was.
                    when (target.petStatus) {
                        1 -> {
                            setStep1UI()
                        }

                        2 -> {
                            getPetRegisterReseasonData(target.petNo)
                        }

                        3, 4 -> {
                            getPowerRegisterData()
                        }
                    }
                }
                // Posted 500 ms later on the main looper after every successful list response,
                // including a null or empty one.
                Handler(Looper.getMainLooper()).postDelayed({
                    EventBus.getDefault().post(InfoCommitSuccessEvent())
                }, 500)
            }
        })
    }


    /**
     * 获取办理完成的数据
     * */
    private fun getPowerRegisterData() {
        // Status 3 or 4 path. The owner's registration info supplies the convenience point id that
        // getImmunityPointData needs, and a null response ends the chain without showing a step.
        val authInfoModel = AuthInfoModel()
        authInfoModel.openCityId = LocalData.loginUser.cityId.toString()
        RestUtil.getPolicePointApi(this).petOwnerRegisterInfo(
            authInfoModel,
            object : RestCallback<SeeAuthInfoDto>() {
                override fun success(t: SeeAuthInfoDto?) {
                    if (t != null) {
                        getImmunityPointData(t.conveniencePointId)
                    }
                }
            })
    }

    /**
     *  获取办理结果
     *  */
    private fun getImmunityPointData(id: String) {
        // Looks up the queue for that point in the user's city. Only a non-null result reaches
        // setStep3UI.
        val getQueueNumModel = GetQueueNumModel()
        getQueueNumModel.conveniencePointId = id
        getQueueNumModel.openCityId = LocalData.loginUser.cityId.toString()
        RestUtil.getPolicePointApi(this).get_queue_num(getQueueNumModel,
            object : RestCallback<QueueNumBean>() {
                override fun success(t: QueueNumBean?) {
                    if (t != null) {
                        setStep3UI(t)
                    }
                }
            })
    }

    /**
     * 获取原因/失败
     * */
    private fun getPetRegisterReseasonData(petNo: String) {
        // Keeps the chosen pet's number, so later actions target this pet even when the injected
        // petNo matched nothing and the first pet was used.
        this.petNo = petNo
        val authInfoModel = PetAuthModel()
        authInfoModel.petNo = petNo
        RestUtil.getPolicePointApi(this).petRegisterInfo(
            authInfoModel,
            object : RestCallback<PetAuthInfoDto>() {
                override fun success(t: PetAuthInfoDto?) {
                    if (t != null) {
                        setStep2UI(t)
                    }
                }
            })
    }

    private fun commonalityHint() {
        val content = CommenlityHintContentModel()
        content.addressId = LocalData.loginUser.cityId
        content.type = 2

        RestUtil.getZcbPointApi(this)
            .commonalityHint(content, object : RestCallback<CommenlityHintDto>() {
                override fun success(t: CommenlityHintDto?) {

                }
            })

    }

    /**
     * 审核中
     * */
    private fun setStep1UI() {
        // The third argument is 0 here, 1 in setStep2UI and 2 in setStep3UI, one value per page
        // state. The label string separates the three step names with '|'.
        binding.step.setData(
            "提交犬证申请|公安单位审核|免疫点一站式办证",
            3,
            0,
            false
        )
        // Shows the pending block and hides the rejection and approval blocks.
        binding.rlStep1.visibility = View.VISIBLE
        binding.llStep2.visibility = View.GONE
        binding.llStep3.visibility = View.GONE
        binding.frameBack.setBackgroundResource(R.mipmap.base_cert_reuslt_bootom_bg)
        binding.tvDesc.text =
            "资格认证资料已提交，待公安机关会在5个工作日内完成审核工作，由于提交的人数众多，请耐心等待。"
        //获取内容
        fetchAd(1)
        //爱宠犬事业部
        binding.ivLove.clickWithTrigger {
            ZcbEventHelper.onCheckDogLoveEvent(this)
            EventBus.getDefault().post(ChangeHomeTabEvent(ChangeHomeTabEvent.HOME_TAB_PETLOVE))
            EventBus.getDefault().post(ChangeCityContentTabEvent(1))
            ARouter.getInstance().build("/app/zcb/main").navigation(this)
        }
        //爱宠课堂
        binding.ivClass.clickWithTrigger {
            ZcbEventHelper.onCheckClassEvent(this)
            EventBus.getDefault().post(ToMainTabEvent(2))
            ARouter.getInstance().build("/app/zcb/main").navigation(this)
        }
        //交流学习群
        binding.ivGroup.clickWithTrigger {
            ZcbEventHelper.onCheckexchangeEvent(this)
            // Passes adUrl as it is at tap time. If the type-1 ad request has not returned yet,
            // the dialog gets an empty string.
            var dialog = CertAddWxGroupDialog(this, adUrl)
            dialog.show()
            dialog.setImageGroup()
        }
        //犬证在线咨询
        binding.ivInquery.clickWithTrigger {
            ZcbEventHelper.onCheckinquiryEvent(this)
            // Checks the user's consultations. A non-empty list opens the inquiry list; a null or
            // empty list, or a failed request, opens the new-inquiry screen.
            RestUtil.getZcbPointApi(this).consultationListByUser(BaseReq(),
                object : RestCallback<List<ConsultationDto>>() {
                    override fun success(t: List<ConsultationDto>?) {
                        //如果有咨询列表 则跳转列表，没有咨询 则跳转咨询添加
                        if ((t?.size ?: 0) > 0) {
                            OperationRouter.toMyInquiryActivity(this@CertResultActivity)
                        } else {
                            OperationRouter.toAddInquiryActivity(this@CertResultActivity)
                        }
                    }

                    override fun error(code: String?, errorMsg: String?) {
                        super.error(code, errorMsg)
                        OperationRouter.toAddInquiryActivity(this@CertResultActivity)
                    }
                })

        }
        //追审结果
        binding.ivAskUrge.clickWithTrigger {
            // Stores the urge time and the clicked flag before sending the request, so they are
            // kept even if the request fails. On later visits, showUrge then shows the success
            // panel instead of the button until this timestamp is over three days old, provided
            // KEY_CERT_URGE_TIME is also over three days old. The panels switch at once, and
            // toUrge switches them again on success.
            ShareUtil.getInstance().saveLong(
                Constants.KEY_CERT_SUBMIT,
                System.currentTimeMillis()
            )
            ShareUtil.getInstance().saveBoolean(Constants.KEY_CERT_URGE_BUTTON, true)
            toUrge()
            binding.ivAskUrge.visibility = View.GONE
            binding.llUrgeSuccess.visibility = View.VISIBLE
        }
        // Runs after the click handler is installed and sets the opening visibility from the
        // stored values.
        showUrge()
    }

    /**
     * 显示催办
     * */
    private fun showUrge() {
        LogUtil.e("获取KEY： " + Constants.KEY_CERT_URGE_TIME + " ")
        LogUtil.e(
            "催办时间差： " + (System.currentTimeMillis() - ShareUtil.getInstance()
                .getLong(Constants.KEY_CERT_URGE_TIME)) + "   -- cert_urge_time  " + ShareUtil.getInstance()
                .getLong(Constants.KEY_CERT_URGE_TIME)
        )
        //三天内既有催审按钮 又不能多次申请。
        var dif = System.currentTimeMillis() - ShareUtil.getInstance()
            .getLong(Constants.KEY_CERT_URGE_TIME)
        // Three days is 3 × 24 × 60 × 60 × 1000 = 259,200,000 ms; the 3L literal keeps the product
        // a Long. While the time since KEY_CERT_URGE_TIME is within that window, neither the
        // button nor the success panel shows.
        if (dif > 3L * 24 * 60 * 60 * 1000) {

            // Once the urge flag is set, the button comes back only when KEY_CERT_SUBMIT is over
            // three days old. For example, urging two days ago shows the success panel, and urging
            // four days ago shows the button again.
            if (ShareUtil.getInstance().getBoolean(Constants.KEY_CERT_URGE_BUTTON, false)) {
                // 点击过催办按钮
                if (System.currentTimeMillis() - ShareUtil.getInstance()
                        .getLong(Constants.KEY_CERT_SUBMIT) > 3L * 24 * 60 * 60 * 1000
                ) {
                    // 如果 申诉与请求时间差 大于3天则显示申诉按钮
                    binding.ivAskUrge.visibility = View.VISIBLE
                    binding.llUrgeSuccess.visibility = View.GONE
                } else {
                    //否则不显示
                    binding.ivAskUrge.visibility = View.GONE
                    binding.llUrgeSuccess.visibility = View.VISIBLE

                }

            } else {
                //三天前进入过审核界面，并且没有申请过催办 则显示 申请按钮
                binding.ivAskUrge.visibility = View.VISIBLE
                binding.llUrgeSuccess.visibility = View.GONE
            }
        } else {
            // Within three days of KEY_CERT_URGE_TIME, both urge controls stay hidden.
            binding.ivAskUrge.visibility = View.GONE
            binding.llUrgeSuccess.visibility = View.GONE
        }


    }

    /**
     * Sends a reminder for the current petNo. On the pending page this is still the injected
     * value, because only the status-2 path replaces it.
     */
    private fun toUrge() {
        val petAuthModel = PetAuthModel()
        petAuthModel.petNo = petNo

        RestUtil.getPolicePointApi(this).registerPetRemind(petAuthModel, object : RestCallback<String>() {
            override fun success(t: String) {
                binding.ivAskUrge.visibility = View.GONE
                binding.llUrgeSuccess.visibility = View.VISIBLE
            }
        })
    }

    /**
     * 审核失败
     * */
    private fun setStep2UI(t: PetAuthInfoDto) {
        binding.step.setData(
            "提交犬证申请|公安单位审核|免疫点一站式办证",
            3,
            1,
            false
        )
        binding.rlStep1.visibility = View.GONE
        binding.llStep2.visibility = View.VISIBLE
        binding.llStep3.visibility = View.GONE
        binding.frameBack.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.my_color_f5f5f5
            )
        )
        //公安单位生成的审核失败原因。
        var str = formatStr( t.reason, 0)
        // The reason must be formatted first: its type-0 call resets count and then raises it, and
        // the explanation's numbering continues from that count. For example, reason "a:::b" ends
        // as items 1 and 2, and explanation "c" becomes "3.c".
        binding.tvReason.text = str
        //补充详细信息。
        str = formatStr(t.reasonExplain, 1)
        binding.tvReasonMore.text = str
        //审核时间
        binding.tvTime.text = DateUtil.getTime2Str(t.checkTime)

        // Tapping fetches the owner's info first, because the edit screen needs its
        // registerStatus.
        binding.btOne.clickWithTrigger {
            openModifPetOwner()
        }
    }

    /**
     * 获取办理完成的数据
     * */
    private fun openModifPetOwner() {

        // Same owner-info request as getPowerRegisterData, but start and stop show and hide a
        // loading indicator around it. Success routes to the owner edit screen with petNo ("" if
        // null) and the registration status; an error shows its message as a toast ("" if none).
        val authInfoModel = AuthInfoModel()
        authInfoModel.openCityId = LocalData.loginUser.cityId.toString()
        RestUtil.getPolicePointApi(this).petOwnerRegisterInfo(
            authInfoModel,
            object : RestCallback<SeeAuthInfoDto>() {
                override fun start() {
                    showLoading()
                }

                override fun stop() {
                    stopLoading()
                }

                override fun success(t: SeeAuthInfoDto?) {
                    if (t != null) {
                        CSRouter.toCertModifPetOwnerUI(this@CertResultActivity, petNo ?: "", t.registerStatus)
                    }
                }

                override fun error(code: String?, errorMsg: String?) {
                    ToastUtils.toast(errorMsg ?: "")

                }

            })
    }

    /**
     * Splits on ":::" and prefixes each piece with a number and a trailing "\n". A reason (type 0)
     * first resets count to 0. For example, reason "a:::b" gives "1.a\n2.b\n" and leaves count at
     * 2. Explanation "c" then gives "3.c\n". Null or empty input returns "".
     */
    private fun formatStr(str:String?,type:Int):String{
        if (type == 0) count = 0
        str?.let {
            if (it.isNotEmpty()){
                // A string without ":::" splits into one piece, so "x" gives "1.x\n".
                val split = str.split(":::")
                val stringBuffer = StringBuffer()
                split.forEachIndexed { index, s ->
                    if (type==0){
                        count++
                        stringBuffer.append("${index + 1}." + s + "\n")
                    }else{
                        stringBuffer.append("${index + 1+count}." + s + "\n")
                    }
                }
                return  stringBuffer.toString()
            }
        }
        return ""
    }

    /**
     * 审核通过
     * */
    private fun setStep3UI(t: QueueNumBean) {
        // Approved page. The point's name, address and phone come from the queue response, and a
        // null conveniencePointDTO or null field gives empty text.
        binding.frameBack.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.my_color_f5f5f5
            )
        )
        binding.step.setData(
            "提交犬证申请|公安单位审核|免疫点一站式办证",
            3,
            2,
            false
        )
        binding.llStep3.visibility = View.VISIBLE
        binding.frameBack.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.my_color_f5f5f5
            )
        )
        binding.tvStepDesc.text =
            "您的养犬申请已通过审核，请您携带您的 爱宠到相应免疫点完成上牌工作。"
        binding.tvMydName.text = t.conveniencePointDTO?.name
        binding.tvMydAddress.text = t.conveniencePointDTO?.address
        binding.tvMydPhone.text = t.conveniencePointDTO?.tel
        //去绑卡
        binding.LLImmuneGetCard.clickWithTrigger {
            // Checks the pets first; checkBuy runs when no pet already has status 4.
            checkBindCardNew()
        }
        //重新办理点击事件
        binding.LLImmuneGetChange.clickWithTrigger {
        }
        //分享事件
        binding.LLImmuneGetShare.clickWithTrigger {
        }
        // Type 2 shows the ad banner, while the type-1 fetch on the pending page only stores the
        // cover id.
        fetchAd(2)
    }

    /**
     * Any pet with status 4 opens the card page. Otherwise, and also for a null or empty list,
     * checkBuy picks between the purchase record and the card shop.
     */
    private fun checkBindCardNew() {
        RestUtil.getZcbPointApi(this)
            .petList(PetInformationModel(), object : RestCallback<List<PetInformationDto>>() {
                override fun success(t: List<PetInformationDto>?) {
                    if ((t?.size ?: 0) > 0) {
                        val b = t?.any {
                            it.petStatus == 4
                        } ?: false
                        if (b) {
                            ZCBRouter.toPetCardUI(this@CertResultActivity, null)
                        } else {
                            checkBuy()
                        }
                    } else {
                        //如果返回null  就去选购
                        checkBuy()
                    }

                }

                override fun error(code: String?, errorMsg: String?) {
                    // Any code other than "401", including null, opens the card page; a 401 leaves
                    // the user here.
                    if (!"401".equals(code)) {
                        //跳入列表页说明没有宠物信息。
                        ZCBRouter.toPetCardUI(this@CertResultActivity, null)
                    }
                }
            })
    }

    /**
     *  判断该宠物是否绑卡
     * */
    private fun petHasCardNew(t: PetBizPaggingDto?): Boolean {
        if (t?.content?.size ?: 0 > 0) {
            t?.content?.forEach {
                if (it.petNo == this.petNo) {
                    return true
                }
            }
        }
        return false
    }

    /**
     *  判断该宠物是否绑卡
     * */
    private fun checkBindCard() {
        var petCardPageModel = PetCardPageModel()
        petCardPageModel.pageNo = 1
        petCardPageModel.pageSize = 20
        RestUtil.getZcbPointApi(this)
            .cardOwnerPaginate(
                petCardPageModel,
                object : RestCallback<PetCardPageDto>() {
                    override fun success(t: PetCardPageDto?) {
                        //有数据显示列表 没有数据 判断是否购买过。
                        if (t == null) {
                            checkBuy()
                        } else if (t?.content == null) {
                            checkBuy()
                        } else if (t?.content?.size ?: 0 > 0) {
                            ZCBRouter.toPetCardUI(this@CertResultActivity, null)
                        } else {
                            checkBuy()
                        }
                    }

                    override fun error(code: String, errorMsg: String) {
                        super.error(code, errorMsg)
                        ZCBRouter.toPetCardUI(this@CertResultActivity, null)
                    }
                })
    }


    /**
     * 检查购买
     * */
    private fun checkBuy() {
        // Asks for the first 100 card orders of any status, as set by the "status" and
        // "productType" map entries. A non-empty list opens the purchase record for petNo. A null
        // body, null content, empty list or any error goes to the card shop.
        var page = 1
        var pagesize = 100
        val model = DiscountModel()
        model.page = page
        model.pagesize = pagesize
        val map = HashMap<String, Any>()
        //全部
        map["status"] = -1
        //卡
        map["productType"] = 1
        model.condition = map
        RestUtil.getZcbPointApi(this)
            .getBuyOrderList(model, object : RestCallback<BuyOrderListBean>() {
                override fun success(buyOrderListBean: BuyOrderListBean?) {
                    //检查
                    if (buyOrderListBean == null) {
                        toSelectCartUI()

                    } else if (buyOrderListBean?.content == null) {
                        toSelectCartUI()

                    } else if (buyOrderListBean?.content?.size ?: 0 > 0) {
                        //根据petNo判断购买列表并进入

                        ZCBRouter.toPetCardBuyRecord(this@CertResultActivity, petNo)
                    } else {

                        //没有购买去选购
                        toSelectCartUI()
                    }

                }

                override fun error(code: String, errorMsg: String) {
                    //请求错误去选购
                    toSelectCartUI()

                }

            })
    }

    /**
     *  购物车页去选购卡
     * */
    private fun toSelectCartUI() {
        // Opens the card goods list for the current petNo; every no-purchase path in checkBuy ends
        // here.
        ZCBRouter.toPetCardGoodList(this, petNo)
    }

    /**
     * Unregistering stops EventBus from holding and calling this destroyed activity; it pairs with
     * the register in initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 修改成功事件监听。
     * */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onEvent(event: ModifyPetInfoSuccessEvent) {
        //重新获取办理情况
        initData()
    }


    //type 为 1 时只保存图片地址，其它显示广告
    private fun fetchAd(type: Int) {
        val adModel = AdModel()
        adModel.cityId = 430100
        adModel.type = type

        RestUtil.getZcbPointApi(this)
            .getAdvertisingByCityId(adModel, object : RestCallback<AdvertisingDto>() {
                override fun success(t: AdvertisingDto?) {
                    // A null response changes nothing: adUrl keeps its value and no banner
                    // appears.
                    if (t != null) {
                        if (type == 1) {
                            adUrl = t.coverId
                        } else {
                            updateAdvertisingUI(t)
                        }
                    }
                }
            })
    }


    /**
     * The banner appears only when coverId is non-empty. Its tap opens uri in a web view only when
     * uri is non-empty, and the description line appears only when briefDesc is non-empty. Nothing
     * here hides them again, so a later empty response leaves an earlier banner showing.
     */
    fun updateAdvertisingUI(dto: AdvertisingDto) {
        if (!TextUtils.isEmpty(dto.coverId)) {
            binding.ivAd.visibility = View.VISIBLE
            GlideUtils.getInstances()
                .loadNormalImg(
                    this,
                    binding.ivAd,
                    dto.coverId,
                    R.mipmap.base_bg_shadow_bottom
                )

            binding.ivAd.clickWithTrigger {
                if (!TextUtils.isEmpty(dto.uri)) {
                    ZCBRouter.toCommonWebViewActivity(this, dto.uri)
                }
            }

            if (!TextUtils.isEmpty(dto.briefDesc)) {
                binding.tvAdDesc.visibility = View.VISIBLE
                binding.tvAdDesc.text = dto.briefDesc
            }
        }
    }
}
