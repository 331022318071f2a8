/*
 * Displays pets from the pet-list request in a ViewPager with a row of round thumbnails, and shows
 * the status panels, buttons and card details for the selected pet. initData starts a chain:
 * getOwnerRegisterData loads the owner registration, its stop callback calls getPetInfo, and
 * setPetInfoData narrows the result to petNo, rebuilds the thumbnails and calls checkShowMethod.
 * checkShowMethod copies the selected pet's fields into the current* fields that later handlers
 * read. The transfer row runs checkBindCard, then possibly checkBuy, to pick the next screen.
 * EventBus events and onResume re-run parts of the loading chain.
 */
package com.velvivio.zcbproject.operation.ui.pet

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.ViewPager

import cn.zalritra.restlib.RestCallback

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.google.gson.Gson
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.bean.BuyOrderListBean
import com.velvivio.lbpet.base.dto.CheckCardDto
import com.velvivio.zcbproject.common.dto.PetAuthInfoDto
import com.velvivio.lbpet.base.dto.PetCardPageDto
import com.velvivio.lbpet.base.dto.PetInformationDto
import com.velvivio.lbpet.base.dto.SeeAuthInfoDto
import com.velvivio.zcbproject.common.event.DeletePetSuccess
import com.velvivio.zcbproject.common.event.EditPetInfoSuccess
import com.velvivio.lbpet.base.event.InfoCommitSuccessEvent
import com.velvivio.lbpet.base.model.AuthInfoModel
import com.velvivio.lbpet.base.model.CheckCardModel
import com.velvivio.lbpet.base.model.DiscountModel
import com.velvivio.lbpet.base.model.PetAuthModel
import com.velvivio.lbpet.base.model.PetCardPageModel
import com.velvivio.lbpet.base.model.PetInformationModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.AppUtil
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.ShareUtil
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationUiPetLayoutBinding
import com.velvivio.zcbproject.operation.databinding.PetUiBindLayoutBinding
import com.velvivio.zcbproject.operation.databinding.PetUiExamineLayoutBinding
import com.velvivio.zcbproject.operation.databinding.PetUiRejectLayoutBinding
import com.velvivio.zcbproject.operation.databinding.PetUiTabLayoutBinding
import com.velvivio.zcbproject.operation.ui.pet.adapter.PetListAdapter
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.GlideUtils
import com.velvivio.zcj_common_libs.utils.ScreenSizeUtil
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

import java.util.TimerTask

class PetActivity: CommBaseActivity() {
    /**
     * These three are copied from the selected pet by checkShowMethod; currentPetNo is what the
     * examine and reject panel click handlers route with.
     */
    private var currentPetId: String? = null
    private var currentPetNo: String? = null
    private var currentCardNo: String? = null
    /**
     * Stays true until setPetInfoData first attaches a PetListAdapter; after that it only notifies
     * the existing adapter. retryRefresh does not reset it.
     */
    private var isFirst: Boolean = true
    private lateinit var binding: OperationUiPetLayoutBinding
    private var mCount = 15
    /**
     * Written by initViewPager to size the pager to the full screen width.
     */
    private var layoutParams: RelativeLayout.LayoutParams? = null
    private var pagerWidth = 0

    private lateinit var petUiReject: PetUiRejectLayoutBinding
    private lateinit var petUiTab: PetUiTabLayoutBinding
    private lateinit var uiBindLayout: PetUiBindLayoutBinding
    private lateinit var petUiExamineLayout: PetUiExamineLayoutBinding

    /**
     * initViewPager uses CERTIFIED as the pager height in dp.
     */
    private val CERTIFIED = 420
    private val UN_CERTIFIED = 292
    /**
     * Status code of the selected pet, set in checkShowMethod. getPetAuthData's callback checks it
     * is still 2 before writing the rejection text.
     */
    private var petStatus = 0
    /**
     * Backing list of commonAdapter; initData creates a new empty list on each run.
     */
    private var tabErrorList: ArrayList<String>? = null

    private var currentPetName: String? = null
    private var address: String? = ""

    private var isClickBind: Boolean = false
    /**
     * Index into petListData. Starts from the "currentPos" extra, follows page changes, and is
     * reset to 0 by setPetInfoData when it falls outside the list.
     */
    private var selectPosition: Int = 0

    companion object{
        private const val TAG = "PetActivity"
    }

    /**
     * binding is lateinit and initView reads binding.root, so this inflation has to happen before
     * initView runs.
     */
    override fun getBindingView(): View {
        this.binding = OperationUiPetLayoutBinding.inflate(layoutInflater)
        return this.binding.root
    }

    /**
     * Filled from the "petNo" extra by the ARouter inject call in initView. setPetInfoData filters
     * the pet list by it, and petHasCard and the change-info route use it as well.
     */
    @Autowired
    @JvmField
    var petNo: String? = null

    override fun getLayoutId(): Int {
        // Registration happens here and is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this)
        return R.layout.operation_ui_pet_layout
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent){
        // Re-runs the whole initView and initData, so panels are bound again and owner and pet
        // data are fetched again.
        retryRefresh()
    }

    override fun initView() {
        // This has to come first, because petNo stays null until the injection has run.
        ARouter.getInstance().inject(this)
        // These four are bound to the panels the screen's layout includes; retryRefresh binds the
        // same views again.
        petUiReject = PetUiRejectLayoutBinding.bind(binding.root.findViewById<View>(R.id.llRejectContainer))
        petUiTab = PetUiTabLayoutBinding.bind(binding.root.findViewById<View>(R.id.llTabContainer))
        uiBindLayout = PetUiBindLayoutBinding.bind(binding.root.findViewById<View>(R.id.rlBindContainer))
        petUiExamineLayout = PetUiExamineLayoutBinding.bind(binding.root.findViewById<View>(R.id.llExamineContainer))
        binding.titbar.setTitle("我的宠物")
        binding.titbar.setRightTextView("修改")
        try{
            // With no extras, the !! throws and the empty catch leaves selectPosition at 0.
            selectPosition = intent.extras!!.getInt("currentPos", 0)
        }catch (e:Exception){
        }
        petUiReject.rlRejectList.apply {
            // Three-column grid, with pull-to-refresh turned off.
            layoutManager = GridLayoutManager(this@PetActivity, 3)
            setPullRefreshEnabled(false)
        }
        initViewPager()
    }

    private fun initViewPager(){
        // Keeps up to three pages on each side of the current page alive.
        binding.vpPetList.offscreenPageLimit = 3
        //适配屏幕最大宽度
        pagerWidth = resources.displayMetrics.widthPixels
        layoutParams = binding.vpPetList.layoutParams as RelativeLayout.LayoutParams
        if(layoutParams == null){
            layoutParams = RelativeLayout.LayoutParams(pagerWidth, ScreenSizeUtil.dp2px(CERTIFIED, this))
        }else{
            layoutParams?.width = pagerWidth
            // The height is CERTIFIED converted from dp, so every pet card has the same fixed
            // height.
            layoutParams?.height = ScreenSizeUtil.dp2px(CERTIFIED, this)
        }
        layoutParams?.addRule(RelativeLayout.CENTER_HORIZONTAL)
        binding.vpPetList.layoutParams = layoutParams
        /**
         * 设置Page间间距
         */
        binding.vpPetList.pageMargin = ScreenSizeUtil.dp2px(0, this)
    }

    override fun initData() {
        tabErrorList = ArrayList()
        // convert is empty, so each item only inflates item_error_list_layout.
        commonAdapter = object : CommonAdapter<String>(this, R.layout.item_error_list_layout, tabErrorList) {
            override fun convert(holder: ViewHolder, listBean: String, position: Int) {
            }
        }
        petUiReject.rlRejectList.forceToRefresh()
        lRecyclerViewAdapter = LRecyclerViewAdapter(commonAdapter)
        petUiReject.rlRejectList.adapter = lRecyclerViewAdapter
        // PetListAdapter keeps this same list instance, so on retryRefresh the list is reused and
        // not replaced; a new list would leave the adapter holding stale data.
        if (!this::petListData.isInitialized) petListData = ArrayList()
        // Pet loading is started from this request's stop callback, not directly from here.
        getOwnerRegisterData()
        initListener()
    }

    override fun retryRefresh() {
        initView()
        initData()
    }

    override fun onResume() {
        super.onResume()
        // Pets are fetched again only while the shared flag "pet_transfer_over" is true; nothing
        // here clears the flag.
        if (ShareUtil.getInstance()
                .getBoolean("pet_transfer_over", false)
        ) {
            getPetInfo()
        }
    }

    override fun onPause() {
        super.onPause()
    }

    private fun initListener() {
        // Lets the click lambdas pass the activity to the router.
        val that = this
        binding.btnAddPet.setOnClickListener {
            ZCBRouter.toSetPetNicenameUI(that)
        }
        binding.vpPetList.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // Index of the thumbnail highlighted last by this listener; it starts at 0.
            private var mNum = 0

            // Sets the previous thumbnail back to white, highlights the new one, and then
            // refreshes the panels for the new position.
            override fun onPageSelected(position: Int) {
                selectPosition = position
                (binding.llDotContainer.getChildAt(mNum) as ImageView).setBackgroundColor(Color.parseColor("#ffffff"))
                (binding.llDotContainer.getChildAt(position) as ImageView).setBackgroundResource(R.drawable.bg_pet_select_layer_list)
                mNum = position
                checkShowMethod(selectPosition)
            }

            override fun onPageScrolled(
                arg0: Int,
                arg1: Float,
                arg2: Int
            ) {
            }

            override fun onPageScrollStateChanged(arg0: Int) {}
        })
        // The transfer row is hidden only when the config switch equals 0; any other value shows
        // it.
        if (LocalData.getAppConfig().cardUpgradeSwitchForJiNing == 0) {
            petUiTab.rlTransfer.visibility = View.GONE
        } else {
            petUiTab.rlTransfer.visibility = View.VISIBLE
        }
        petUiTab.rlTransfer.setOnClickListener {
            checkBindCard()
        }
        petUiTab.rlChangeInfo.setOnClickListener {
            // Uses the petNo extra, not the selected pet's number, and sends "" when it is null.
            ZCBRouter.toCertChangeInfoUIByCityId(that, petNo ?: "")
        }
        petUiTab.rlLose.setOnClickListener {
        }
        petUiReject.btnOperationRadar.setOnClickListener {
            // petOwnerStatus holds the value stored by the last showAuthInfo call, or 0 if there
            // has been none.
            ZCBRouter.toCertModifPetOwnerUIByCityId(that, petNo ?: "", petOwnerStatus)
        }
        binding.btnCertificate.setOnClickListener {
            // getSelectPet returns a blank DTO when the index is out of range, so the route still
            // gets called.
            ZCBRouter.toCertStep1UIByCItyId(that, getSelectPet().petNo)
        }
        binding.btnCertPet.setOnClickListener {
            ZCBRouter.toCertStep1UIByCItyId(that, getSelectPet().petNo)
        }
    }
    /**
     * Only the first page of 20 card records is searched. If one of them has this petNo, the card
     * screen opens; otherwise checkBuy decides. A failed request goes straight to the card screen.
     */
    private fun checkBindCard(){
        val model = PetCardPageModel()
        model.pageNo = 1
        model.pageSize = 20
        showLoading()
        RestUtil.getZcbPointApi(this@PetActivity).cardOwnerPaginate(model, object : RestCallback<PetCardPageDto?>() {
            override fun success(information: PetCardPageDto?) {
                stopLoading()
                if (petHasCard(information)) {
                    toCartUI()
                } else {
                    checkBuy()
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                super.error(code, errorMsg)
                stopLoading()
                toCartUI()
            }
        })
    }

    /**
     * Returns false for a null or empty page. Otherwise it matches each record's petNo against the
     * petNo field; for example, records with petNo "A" and "B" against petNo "B" give true at
     * index 1.
     */
    private fun petHasCard(petCardPageDto: PetCardPageDto?): Boolean {
        if (petCardPageDto == null || petCardPageDto.content == null || petCardPageDto.content.size <= 0) {
            return false
        }
        for (i in petCardPageDto.content.indices) {
            if (petCardPageDto.content[i].petNo == petNo) {
                return true
            }
        }
        return false
    }
    /**
     * Requests up to 100 buy orders, with status -1 and productType 1 sent as the filter
     * conditions.
     */
    private fun checkBuy(){
        // 配置分页参数
        val discountModel = DiscountModel()
        discountModel.page = 1
        discountModel.pagesize = 100
        val conditionMap: MutableMap<String, Any> = HashMap()
        conditionMap["status"] = -1
        conditionMap["productType"] = 1
        discountModel.condition = conditionMap

        // 执行请求(购买记录列表)
        RestUtil.getZcbPointApi(this)
            .getBuyOrderList(discountModel, object : RestCallback<BuyOrderListBean?>() {
                override fun success(data: BuyOrderListBean?) {
                    // No orders, null data and request errors all lead to the goods list.
                    if (data == null || data.content == null || data.content.size <= 0) {
                        toSelectCartUI()
                        return
                    }
                    var hasOrder = false
                    for (i in data.content.indices) {
                        // The first order with status 0, 1 or 2 is enough; for example, statuses
                        // [3, 1, 0] stop at index 1 and open the buy record screen.
                        if (data.content[i].status == 0 || data.content[i].status == 1 || data.content[i].status == 2) {
                            hasOrder = true
                            break
                        }
                    }
                    if (hasOrder) {
                        val intent = Intent(
                            this@PetActivity,
                            PetBuyRecordActivity::class.java
                        )
                        startActivity(intent)
                    } else {
                        toSelectCartUI()
                    }
                }

                override fun error(code: String, errorMsg: String) {
                    toSelectCartUI()
                }
            })
    }

    private fun toSelectCartUI() {
        val intent =
            Intent(this@PetActivity, GoodListActivity::class.java)
        startActivity(intent)
    }

    private fun toCartUI() {
        val bundle = Bundle()
        bundle.putInt("pet_card_flag", 0)
        bundle.putBoolean("pet_more", true)
        // Passes the card number of the pet at selectPosition, not the one matched in petHasCard.
        bundle.putString("selectPetCartNo", petListData[selectPosition].cardNo)
        val intent = Intent(
            this,
            PetCardActivity::class.java
        )
        intent.putExtras(bundle)
        startActivity(intent)
    }
    /**
     * 获取宠物状态
     */
    private fun checkShowMethod(position: Int) {
        // Copies the selected pet's fields into activity state, which later click handlers and
        // getPetAuthData read.
        petStatus = petListData[position].petStatus
        currentPetId = petListData[position].id
        currentPetNo = petListData[position].petNo
        currentCardNo = petListData[position].cardNo
        provinceId = petListData[position].provinceId
        cityId = petListData[position].cityId
        currentPetName = petListData[position].nickname
        address = petListData[position].address
        // Takes the most specific non-zero area id and turns it into a string. For example,
        // streetId 0 with districtId 12 gives "12"; if both are 0, cityId is used.
        addressId = "" + if (petListData[position].streetId != 0) {
            petListData[position].streetId
        } else if (petListData[position].districtId != 0) {
            petListData[position].districtId
        } else {
            petListData[position].cityId
        }
        // Only petCardStatus 1 shows the bind panel and looks up card details; every other value
        // hides it.
        when (petListData[position].petCardStatus) {
            0 -> uiBindLayout.rlBindContainer.visibility = View.GONE
            1 -> {
                uiBindLayout.rlBindContainer.visibility = View.VISIBLE
                checkCardUse(currentCardNo)
            }
            else -> uiBindLayout.rlBindContainer.visibility = View.GONE
        }
        // Everything is hidden first, so the status switch below only needs to show the one
        // element that fits the status.
        petUiExamineLayout.llExamineContainer.visibility = View.GONE
        petUiReject.llRejectContainer.visibility = View.GONE
        petUiTab.llTabContainer.visibility = View.GONE
        binding.btnCertificate.visibility = View.GONE
        binding.btnCertPet.visibility = View.GONE
        binding.titbar.setRightTextView("免疫档案")
        binding.titbar.rightTextView?.visibility = View.GONE

        //格式化类型
        //0  待填写信息（完结）
        //1  一阶审核中（完结）
        //2  审核不通过（完结）
        //3  审核完成（完结）
        //4  注销审核中（完结）
        //10 已注销（完结）
        if (LocalData.getLoginUser().cityId > 0) {
            when (petStatus) {
                // Both buttons open the same certification route; which one appears depends on
                // whether the owner registration status is 3.
                0 -> if (petOwnerStatus == 3) { //是否设置了宠物主信息
                    binding.btnCertPet.visibility = View.VISIBLE
                } else {
                    binding.btnCertificate.visibility = View.VISIBLE
                }
                1 -> {                   //宠物认证信息审核中
                    petUiExamineLayout.llExamineContainer.visibility = View.VISIBLE
                    petUiExamineLayout.llExamineContainer.setOnClickListener { view: View? ->
                        ZCBRouter.toCertResultUIByCityId(this@PetActivity, currentPetNo ?: "")
                    }
                }
                2 -> {                    //宠物认证信息审核失败
                    // The reject panel is shown at once, and its reason and time are filled in
                    // when this request returns.
                    getPetAuthData(currentPetNo)
                    petUiReject.llRejectContainer.visibility = View.VISIBLE
                    petUiExamineLayout.llExamineContainer.setOnClickListener { view: View? ->
                        ZCBRouter.toCertResultUIByCityId(this@PetActivity, currentPetNo ?: "")
                    }
                }
                // Statuses 3 and 4 share the tab row, and the title's right text stays hidden.
                3, 4 -> {              //宠物认证信息审核成功
                    petUiTab.llTabContainer.visibility = View.VISIBLE
                    //屏蔽免疫档案
                    binding.titbar.rightTextView?.visibility = View.GONE
                }
                10 -> {                  //已注销宠物
                    binding.btnCertificate.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * The result is stored in petAuthInfoDtos. Reason and time are written only if petStatus is
     * still 2 when the response arrives, because the user may have paged to another pet by then.
     */
    private fun getPetAuthData(petNo: String?) {
        val authModel = PetAuthModel()
        authModel.petNo = petNo
        RestUtil.getPolicePointApi(this)
            .petRegisterInfo(authModel, object : RestCallback<PetAuthInfoDto?>() {
                override fun success(petAuthInfoDto: PetAuthInfoDto?) {
                    petAuthInfoDtos = petAuthInfoDto
                    if (2 == petStatus) {
                        //审核不通过，显示原因和审核时间
                        petUiReject.tvRejectReason.text = petAuthInfoDto?.reason
                        // A missing checkTime is formatted as 0L.
                        petUiReject.tvRejectTime.text = DateUtil.getPortTime4(petAuthInfoDto?.checkTime ?: 0L)
                    }
                }

                override fun error(code: String?, errorMsg: String?) {
                    ToastUtils.toast(errorMsg)
                }
            })
    }

    /**
     * Besides filling the owner card, this stores registerStatus in petOwnerStatus, which the
     * status-0 branch and the reject button read.
     */
    private fun showAuthInfo(seeAuthInfoDto: SeeAuthInfoDto) {
        binding.llCertInfoContainer.visibility = View.VISIBLE
        binding.tvOwnerName.text = seeAuthInfoDto.realname ?:""
        petOwnerStatus = seeAuthInfoDto.registerStatus
        if(seeAuthInfoDto.registerStatus == 3){
            binding.tvCertStatus.text = "已认证"
            binding.tvCertStatus.setBackgroundResource(R.drawable.bg_red4_round_shape_right)
        }else if(seeAuthInfoDto.registerStatus == 2){
            binding.tvCertStatus.text = "未通过"
            binding.tvCertStatus.setBackgroundResource(R.drawable.bg_gray4_round_shape_right)
        }else if(seeAuthInfoDto.registerStatus == 1){
            binding.tvCertStatus.text = "待审核"
            binding.tvCertStatus.setBackgroundResource(R.drawable.bg_gray4_round_shape_right)
        }else if(seeAuthInfoDto.registerStatus == 10){
            binding.tvCertStatus.text = "已注销"
            binding.tvCertStatus.setBackgroundResource(R.drawable.bg_gray4_round_shape_right)
        }else{
            binding.tvCertStatus.text = ""
            binding.tvCertStatus.setBackgroundResource(R.drawable.bg_gray4_round_shape_right)
        }
        // Only sex 1 shows "男"; every other value, including 0, shows "女".
        binding.tvSex.text = if(seeAuthInfoDto.sex == 1) "男" else "女"
        binding.tvBirthDay.text = DateUtil.getYearMonthDate(seeAuthInfoDto.birthday)
        binding.tvPhone.text = seeAuthInfoDto.phone ?:""
        // cardType is 1-based, so cardType 1 reads element 0 of authType.
        binding.tvCardTypeLabel.text = PetStrUtils.getInstances().authType[(seeAuthInfoDto.cardType) - 1]
        binding.tvIDCard.text = seeAuthInfoDto.cardNo ?:""
        binding.tvAddress.text = seeAuthInfoDto.addressFull ?:""
    }

    override fun onDestroy() {
        super.onDestroy()
        ShareUtil.getInstance().getBoolean("is_fence_scan", false)
        // Matches the register call in getLayoutId.
        EventBus.getDefault().unregister(this)
        if (timerTask != null) {
            timerTask!!.cancel()
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: EditPetInfoSuccess) {
        // Reloads only the pet list; the owner data is not fetched again.
        getPetInfo()
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: DeletePetSuccess) {
        finish()
    }

    var commonAdapter: CommonAdapter<String>? = null
    private lateinit var lRecyclerViewAdapter: LRecyclerViewAdapter

    /**
     * Created once in initData and shared with PetListAdapter, so setPetInfoData clears and
     * refills it in place.
     */
    private lateinit var petListData: MutableList<PetInformationDto>
    private var childrenView = ArrayList<View>()
    private var petListAdapter: PetListAdapter? = null
    /**
     * provinceId, cityId and addressId are set from the selected pet in checkShowMethod.
     */
    private var provinceId = 0
    private var cityId = 0
    private var petAuthInfoDtos: PetAuthInfoDto? = null
        private var addressId: String? = null

    private var timerTask: TimerTask? = null

    /**
     * An empty or null list hides the pager and shows the add button. Otherwise only pets whose
     * petNo equals the petNo field are kept, falling back to the first pet. For example, pets [A,
     * B, C] with petNo "B" give [B]; with petNo null they give [A].
     */
    private fun setPetInfoData(t: List<PetInformationDto>?) {
        if (t == null || t.isEmpty()) {
            binding.vpPetList.visibility = View.GONE
            binding.btnCertPet.visibility = View.GONE
            binding.llDotContainer.removeAllViews()
            binding.btnAddPet.visibility = View.VISIBLE
            return
        }
        petListData.clear()
        //赋值新数据
        for(i in t.indices){
            if (t[i].petNo == petNo) {
                petListData.add(t[i])
            }
        }
        if (petListData.size == 0){
            petListData.add(t[0])
        }
        binding.vpPetList.visibility = View.VISIBLE
        binding.btnAddPet.visibility = View.GONE
        if (isFirst) {
            isFirst = false
            childrenView = ArrayList(petListData.size)
            petListAdapter = PetListAdapter(this, petListData, petListData.size)
            binding.vpPetList.adapter = petListAdapter
        } else {
            childrenView = ArrayList(petListData.size)
            petListAdapter?.notifyDataSetChanged()
        }
        val gson = Gson()
        // The full unfiltered list is saved as JSON under "pet_all_info".
        val json = gson.toJson(t)
        ShareUtil.getInstance().save("pet_all_info", json)
        // Clamps an index left over from the extras or an earlier, longer list.
        if (selectPosition !in petListData.indices) selectPosition = 0
        checkShowMethod(selectPosition)
        binding.llDotContainer.removeAllViews()
        // Builds one 30 dp thumbnail per pet, with a 14 dp gap before every one except the first.
        // Each tag holds its index, so a tap selects that page.
        for (i in petListData.indices) {
            val imageView = ImageView(
                this
            )
            val layoutParams = LinearLayout.LayoutParams(
                ScreenSizeUtil.dp2px(30, this),
                ScreenSizeUtil.dp2px(30, this)
            )
            //不是第一个动态设置leftMargin属性
            if (i != 0) {
                layoutParams.leftMargin = ScreenSizeUtil.dp2px(14, this)
            }
            imageView.setBackgroundColor(Color.parseColor("#ffffff"))
            imageView.setPadding(
                0, 0, 0,
                ScreenSizeUtil.dp2px(5, this)
            )
            imageView.tag = i
            // headId is preferred; photoFront is used when headId is empty.
            if (!TextUtils.isEmpty(petListData[i].headId) && petListData[i].headId != null) {
                GlideUtils.getInstances()
                    .loadRoundImg(this, imageView, "" + petListData[i].headId)
            } else {
                GlideUtils.getInstances()
                    .loadRoundImg(this, imageView, "" + petListData[i].photoFront)
            }
            binding.llDotContainer.addView(imageView, layoutParams)
            imageView.setOnClickListener { view ->
                val index = view.tag as Int
                binding.vpPetList.currentItem = index
            }
        }
        (binding.llDotContainer.getChildAt(selectPosition) as ImageView).setBackgroundResource(R.drawable.bg_pet_select_layer_list)
        binding.vpPetList.currentItem = selectPosition
    }

    private fun getPetInfo() {
        val informationModel = PetInformationModel()
        // Police users load from the police API's petList; all other users use petList2. Both pass
        // the result to setPetInfoData and show a toast on error.
        if(AppUtil.isPoliceUser()){
            RestUtil.getPolicePointApi(this).petList(informationModel, object : RestCallback<List<PetInformationDto>?>() {
                override fun success(information: List<PetInformationDto>?) {
                    setPetInfoData(information)
                }

                override fun error(code: String?, errorMsg: String?) {
                    ToastUtils.toast(errorMsg)
                }
            })
        }else{
            RestUtil.getZcbPointApi(this).petList2(informationModel, object : RestCallback<List<PetInformationDto>?>() {
                override fun success(information: List<PetInformationDto>?) {
                    setPetInfoData(information)
                }

                override fun error(code: String?, errorMsg: String?) {
                    ToastUtils.toast(errorMsg)
                }
            })
        }
    }

    private fun getSelectPet(): PetInformationDto {
        // An out-of-range index gives an empty PetInformationDto instead of throwing.
        if(petListData != null && selectPosition >= 0 && selectPosition < petListData.size){
            return petListData[selectPosition]
        }
        return PetInformationDto()
    }

    /**
     * 检查卡是否已绑定
     */
    private fun checkCardUse(cardNo: String?) {
        // An empty card number hides the bind panel and sends no request.
        if (TextUtils.isEmpty(cardNo)) {   //未绑定
            uiBindLayout.rlBindContainer.visibility = View.GONE
            return
        }
        val model = CheckCardModel()
        model.cardNo = cardNo
        RestUtil.getZcbPointApi(this).checkBindingCard(model, object : RestCallback<CheckCardDto?>() {
            override fun success(checkCardDto: CheckCardDto?) {
                // A null response leaves the panel's previous text as it is; there is no error
                // override, so failures change nothing here.
                if (checkCardDto == null) {
                    return
                }
                uiBindLayout.tvBindTime.text = "" + DateUtil.getTime2Str(checkCardDto.bindTime)
                uiBindLayout.tvPetCardNo.text = checkCardDto.cardNo
                uiBindLayout.tvBleLabel.text = checkCardDto.bluetoothLabel
                // A card counts as bound when its petNo is non-empty.
                if (checkCardDto.petNo == null || TextUtils.isEmpty(checkCardDto.petNo)) {
                    uiBindLayout.tvBindType.text = "未绑定"
                } else {
                    uiBindLayout.tvBindType.text = "已绑定"
                }
            }
        })
    }
    /**
     * 获取宠主信息
     */
    private var petOwnerStatus = 0
    private fun getOwnerRegisterData() {
        val authModel = AuthInfoModel()
        // The request is scoped to the signed-in user's cityId, sent as a string.
        authModel.openCityId = "" + LocalData.getLoginUser().cityId
        RestUtil.getPolicePointApi(this)
            .petOwnerRegisterInfo(authModel, object : RestCallback<SeeAuthInfoDto?>() {
                override fun start() {
                    showLoading()
                }

                // The pet list is requested from stop, not from success, so a null owner result
                // does not block pet loading; error does nothing.
                override fun stop() {
                    stopLoading()
                    getPetInfo()
                }

                override fun success(seeAuthInfoDto: SeeAuthInfoDto?) {
                    if (seeAuthInfoDto != null){
                        showAuthInfo(seeAuthInfoDto)
                    }
                }

                override fun error(code: String, errorMsg: String) {
                }
            })
    }

}
