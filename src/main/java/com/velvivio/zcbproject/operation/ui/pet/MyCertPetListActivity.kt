/*
 * Lists the signed-in user's certified pets with a footer. It loads them from one of two
 * endpoints, picked by whether the city is in Foshan mode, and the title-bar action starts a
 * city-specific certification application. Loading runs fetchPetList into setPetInfoData or
 * setPetInfoDataForFoshan. The non-Foshan path adds a batch insurance lookup, and city 370100 gets
 * logout records appended. Each path ends by switching loadingAndRetryManager between content,
 * empty and retry. The application flow runs gotoCert, then getPetOwnerDetail or
 * getPetOwnerRegister for owner type and pets under review, then fetchPlatformInfo for the pet
 * quota, and finally processPlatformInfo, which navigates or shows a refusal toast. EventBus
 * events reload the list, and the adapter's data is the state both flows read.
 */
package com.velvivio.zcbproject.operation.ui.pet

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import cn.zalritra.restlib.RestCallback

import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.bean.PetInsuranceBean
import com.velvivio.lbpet.base.dto.GetPetInsuranceProductDto
import com.velvivio.lbpet.base.dto.PetInformationDto
import com.velvivio.lbpet.base.dto.PetRegisterDetailDto
import com.velvivio.lbpet.base.dto.PlatformInfoDto
import com.velvivio.lbpet.base.dto.SeeAuthInfoDto
import com.velvivio.lbpet.base.dto.UserConfigPetDto
import com.velvivio.zcbproject.common.event.AddPetSuccess
import com.velvivio.zcbproject.common.event.DeletePetSuccess
import com.velvivio.zcbproject.common.event.EditPetInfoSuccess
import com.velvivio.lbpet.base.event.InfoCommitSuccessEvent
import com.velvivio.lbpet.base.event.ModifyPetInfoSuccessEvent
import com.velvivio.lbpet.base.event.SupplyNosePrintsSuccessEvent
import com.velvivio.lbpet.base.event.UploadEvent
import com.velvivio.lbpet.base.model.AuthInfoModel
import com.velvivio.lbpet.base.model.CommonPagingModel
import com.velvivio.lbpet.base.model.IdModel
import com.velvivio.lbpet.base.model.PetInformationModel
import com.velvivio.lbpet.base.model.PlatformInfoModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.BaseReq
import com.velvivio.lbpet.base.rest.entity.PetLogoutListDto
import com.velvivio.lbpet.base.router.bj.BJRouter
import com.velvivio.lbpet.base.router.hn.HNRouter
import com.velvivio.lbpet.base.router.jinan.JinanRouter
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.router.standard.StandardRouter
import com.velvivio.lbpet.base.router.yy.YYRouter
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.router.zhuzhou.ZhuZhouRouter
import com.velvivio.lbpet.base.utils.AppUtil
import com.velvivio.lbpet.base.utils.StringUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivityMyPetListBinding
import com.velvivio.zcbproject.operation.ui.pet.adapter.MyCertPetListAdapter
import com.velvivio.zcj_common_libs.utils.LogUtil
import com.velvivio.zcj_common_libs.widgets.retryview.LoadingAndRetryManager
import com.velvivio.zcj_common_libs.widgets.retryview.OnLoadingAndRetryListener

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

class MyCertPetListActivity : CommBaseActivity() {
    /**
     * Assigned in getBindingView; every view access goes through it afterwards.
     */
    private lateinit var binding: OperationActivityMyPetListBinding

    /**
     * Holds the displayed pets. gotoCert and processPlatformInfo also read its data to count pets
     * and find pending ones, so their result depends on the list having loaded.
     */
    var mAdapter: MyCertPetListAdapter?=null

    /**
     * Set in initView; callbacks navigate through mContext?.run, so a null value skips navigation.
     */
    private var mContext:Context?=null
    @JvmField
    var showEnter: Boolean = false
    /**
     * Filled from the "toAdd" extra by the same injector.
     */
    @JvmField
    var toAdd: Boolean = false

    /**
     * Footer views, null until initRecyclerView inflates the footer layout.
     */
    var tvContent: TextView? = null
    var tvHint: TextView? = null
    var btOne: Button? = null

    override fun getBindingView(): View{
        binding= OperationActivityMyPetListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int{
        return R.layout.operation_activity_my_pet_list
    }

    override fun initView() {
        mContext = this
        // Paired with the unregister in onDestroy so the subscriber methods below stop receiving
        // events.
        EventBus.getDefault().register(this)
        // Must run before initRecyclerView: showEnter is read when the adapter is built and would
        // otherwise stay false.
        ARouter.getInstance().inject(this)
        // Runs before initTitle and initListener because those use tvContent and btOne from the
        // footer created here.
        initRecyclerView()
        initTitle()
        initListener()
    }

    private fun initRecyclerView() {
        binding.rvItems.layoutManager=LinearLayoutManager(this)

        // Starts empty; setNewData replaces the items and fetchUnregisterPets appends with
        // addData.
        mAdapter= MyCertPetListAdapter(ArrayList(),showEnter)
        binding.rvItems.adapter=mAdapter

        // Inflated with no parent and attached as the adapter footer, below all pet rows.
        val footView = LayoutInflater.from(this).inflate(R.layout.operation_footer_layout, null)
        tvContent = footView.findViewById(R.id.tvContent)
        tvHint = footView.findViewById(R.id.tvHint)
        btOne = footView.findViewById(R.id.btOne)

        mAdapter?.addFooterView(footView)
    }

    private fun initTitle() {
        binding.titleBar.setTitle("办证宠物")

        // The right-hand title action starts the certification flow in gotoCert.
        binding.titleBar.setRightTextView("继续申请犬证"){
            gotoCert()
        }

        // The description is shown only when the config value differs from the empty string;
        // otherwise tvContent keeps its layout visibility.
        if(LocalData.getAppConfig().myPetDescriptionInfo != "") {
            tvContent?.visibility = View.VISIBLE

            tvContent?.text = LocalData.getAppConfig().myPetDescriptionInfo?.let {
                StringUtils.ToDBC(
                    it
                )
            }
        }

        // Wraps llContent so the fetch callbacks can switch between loading, content, empty and
        // retry views; the loading view is shown at once.
        initLoadingAndRetryManager(binding.llContent)
        loadingAndRetryManager.showLoading()
    }

    /**
     * Retry reloads the whole list through the same path as initData.
     */
    override fun retryRefresh() {
        fetchPetList()
    }

    override fun initLoadingAndRetryManager(view: Any) {
        // Supplies the layouts for the loading, retry and empty states, and wires the clicks on
        // the retry and empty views.
        loadingAndRetryManager= LoadingAndRetryManager.generate(view, object : OnLoadingAndRetryListener() {

            override fun setRetryEvent(retryView: View) {
                super.setRetryEvent(retryView)
                retryView.setOnClickListener {
                    retryRefresh()
                }
            }

            override fun setEmptyEvent(emptyView: View?) {
                super.setEmptyEvent(emptyView)
                // The empty layout has its own button, separate from the footer's btOne, with the
                // same visibility rule.
                var btOne2:Button?=null
                btOne2 = emptyView?.findViewById(R.id.btOne2)
                // Listed city ids show the button. For standard cities the next check overrides
                // this: a standard city with cityOpenEnforceLogs "0" ends GONE even if its id is
                // listed.
                when (LocalData.getLoginUser().cityId) {
                    110100,131100,340400,370800,370900,430100,430900 -> btOne2?.visibility=View.VISIBLE
                    else -> btOne2?.visibility=View.GONE
                }
                if (AppUtil.isStandardCity(LocalData.getLoginUser().cityId)) {
                    if (LocalData.getStandardCityConfigDto().cityOpenEnforceLogs == "1") {
                        btOne2?.visibility=View.VISIBLE
                    }else{
                        btOne2?.visibility=View.GONE
                    }
                }
                // Opens the same violation-record screen as the footer button.
                btOne2?.setOnClickListener {
                    ZCBRouter.toViolationRecordActivity(this@MyCertPetListActivity)
                }
            }

            override fun generateLoadingLayoutId(): Int {
                return R.layout.base_loading
            }

            override fun generateRetryLayoutId(): Int {
                return R.layout.base_error_retry
            }

            override fun generateEmptyLayoutId(): Int {
                return R.layout.cert_petlist_empty
            }

        })
    }

    private fun initListener() {
        // The footer button shares the violation-record target with the empty-view button.
        btOne?.setOnClickListener {
            ZCBRouter.toViolationRecordActivity(this)
        }
    }

    /**
     * Reloading is just fetchPetList; the event subscribers below call this to refresh.
     */
    override fun initData() {
        fetchPetList()
    }

    /**
     * Converts the registration detail list into the adapter's item type with an AppUtil helper,
     * then applies the same footer rule as setPetInfoData.
     */
    private fun setPetInfoDataForFoshan(t: List<PetRegisterDetailDto.PetListBean>) {
        val petList = AppUtil.foshanPetList2ChangshaPetList(t)!!

        // Footer visibility changes only for a non-empty list; an empty list keeps the previous
        // visibility. Both branches replace the adapter data.
        if (petList.isNotEmpty()) {
            when (LocalData.getLoginUser().cityId) {
                110100,131100,340400,370800,370900,430100,430900 -> btOne?.visibility=View.VISIBLE
                else -> btOne?.visibility=View.GONE
            }
            if (AppUtil.isStandardCity(LocalData.getLoginUser().cityId)) {
                if (LocalData.getStandardCityConfigDto().cityOpenEnforceLogs == "1") {
                    btOne?.visibility=View.VISIBLE
                }else{
                    btOne?.visibility=View.GONE
                }
            }
            mAdapter?.setNewData(petList)
        } else {
            mAdapter?.setNewData(petList)
        }
    }

    /**
     * Collects each pet's petNo in list order, keeping duplicates, and requests insurance for all
     * of them in one call.
     */
    private fun toSetInsuranceData(t: List<PetInformationDto>) {
        val petNoList= arrayListOf<String>()

        t.forEach {
            petNoList.add(it.petNo)
        }

        batchProductListByPetNos(petNoList)
    }

    /**
     * A non-empty list sets the footer button from the city rule before the data is replaced.
     */
    private fun setPetInfoData(t: List<PetInformationDto>) {
        if (t.isNotEmpty()) {
            when (LocalData.getLoginUser().cityId) {
                110100,131100,340400,370800,370900,430100,430900 -> btOne?.visibility=View.VISIBLE
                else -> btOne?.visibility=View.GONE
            }
            if (AppUtil.isStandardCity(LocalData.getLoginUser().cityId)) {
                if (LocalData.getStandardCityConfigDto().cityOpenEnforceLogs == "1") {
                    btOne?.visibility=View.VISIBLE
                }else{
                    btOne?.visibility=View.GONE
                }
            }
            mAdapter?.setNewData(t)
        } else {
            mAdapter?.setNewData(t)
        }
    }

    /**
     * Unregisters so EventBus stops delivering to this destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Adding, editing, committing, deleting or modifying a pet each triggers a full reload.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: AddPetSuccess) {
        initData()
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: EditPetInfoSuccess) {
        initData()
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        initData()
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: DeletePetSuccess) {
        initData()
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: ModifyPetInfoSuccessEvent) {
        initData()
    }
    /**
     * Only status 2 combined with type 7 reloads; any other status or type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: UploadEvent) {
        when(event.status){
            2->{
                when(event.type){
                    7-> initData()
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onSupplyNosePrintsSuccessEvent(event: SupplyNosePrintsSuccessEvent){
        Log.d("ryan","onSupplyNosePrintsSuccessEvent initData")
        // 更新宠物列表数据
        initData()
    }

    /**
     * 批量查询宠物保险信息
     */
    private fun batchProductListByPetNos(petNos:ArrayList<String>) {
        val model = IdModel()
        model.petNos = petNos
        // The reply maps each petNo to its product list. Every entry yields one PetInsuranceBean
        // that is handed to the adapter under that petNo.
        RestUtil.getZcbPointApi(this).batchProductListByPetNos(model,object : RestCallback<Map<String,List<GetPetInsuranceProductDto>>>(){
            override fun error(code: String?, errorMsg: String?) {
                LogUtil.e(errorMsg)
            }

            override fun success(t: Map<String,List<GetPetInsuranceProductDto>>) {
                LogUtil.e("batchProductListByPetNos result ${Gson().toJson(t)}")

                t.forEach {
                    val petNo = it.key
                    val insuranData = it.value
                    val petInsuranceBean = PetInsuranceBean()

                    // Insurance is shown only when the city's insure config is enabled and at
                    // least one product has productType 3; otherwise the bean keeps its default
                    // fields.
                    var showInsurance =false
                    //是否配置了办证服务费购买保险 才显示保险
                    if (LocalData.getStandardCityConfigDto().cityInsureObj.enable) {
                        for (item in insuranData) {
                            if (item.productType == 3) showInsurance=true
                        }
                    }

                    if (showInsurance) {
                        for (item in insuranData) {
                                // productType comes from the first product in the list.
                                petInsuranceBean.productType=item.productType
                                if (item.productType == 3) {//办证服务费购买保险
                                    if (item.createTime != null) {
                                        // 150L*24*3600*1000 = 12,960,000,000 ms, which needs Long
                                        // arithmetic. A product created 10 days ago gets type 1;
                                        // one created 200 days ago gets type 2.
                                        if (System.currentTimeMillis()-item.createTime<150L*24*3600*1000) {
                                            petInsuranceBean.type=1
                                        }else{
                                            petInsuranceBean.type=2
                                        }
                                    } else {
                                        // A type-3 product with no createTime maps to type 0.
                                        petInsuranceBean.type=0
                                    }
                                }else{
                                    // The first two statuses map to 3, the third to 1 plus the
                                    // policy URL, and the fourth to 2; any other string leaves
                                    // type unset.
                                    when (item.prolicyStatusStr) {
                                        "出单中" -> {
                                            petInsuranceBean.type=3
                                        }
                                        "待生效" -> {
                                            petInsuranceBean.type=3
                                        }
                                        "已保障" -> {
                                            petInsuranceBean.type=1
                                            petInsuranceBean.policyDetailUrl=item.policyDetailUrl
                                        }
                                        "已终止" -> {
                                            petInsuranceBean.type=2
                                        }
                                }
                            }
                            // only the first product decides the insurance state
                            break
                        }
                    }
                    // Called for every returned petNo, even when showInsurance stayed false.
                    mAdapter?.setInsuranDataForPetNo(petNo,petInsuranceBean)
                }
            }
        })
    }

    private fun fetchPetList() {
        // Foshan-mode cities load a registration detail; other cities load a plain pet list.
        if (AppUtil.isFoshanModCity(LocalData.getLoginUser().cityId)) {
            val params = BaseReq()

            RestUtil.getPolicePointApi(mContext).petOwnerRegisterDetail(params, object: RestCallback<PetRegisterDetailDto>() {
                override fun start() {
                    loadingAndRetryManager.showLoading()
                }

                override fun success(t: PetRegisterDetailDto?) {
                    if (t != null) {
                        setPetInfoDataForFoshan(t.petList)
                        // Counts from the adapter after setNewData, so the empty view appears only
                        // when the converted list has no items.
                        var count= mAdapter?.data?.size ?: 0
                        if (count>0) {
                            loadingAndRetryManager.showContent()
                        }else{
                            loadingAndRetryManager.showEmpty()
                        }
                    }
                    // For city 370100, fetchUnregisterPets then appends logout records and
                    // re-decides between content and empty.
                    if (LocalData.getLoginUser().cityId==370100) {
                        fetchUnregisterPets(LocalData.getLoginUser().cityId)
                    }
                }

                override fun error(code: String?, errorMsg: String?) {
                    // Code "3211" routes to certificate-type selection with an empty petNo instead
                    // of showing the retry view.
                    if (code == "3211") {
                        val needSelectType =""
                        toCertTypeSelectActivity(needSelectType)
                    } else {
                        ToastUtils.toast(errorMsg)
                        loadingAndRetryManager.showRetry()
                    }
                }
            })
        } else {
            RestUtil.getPolicePointApi(this).petList(PetInformationModel(),object : RestCallback<List<PetInformationDto>>(){
                override fun start() {
                    loadingAndRetryManager.showLoading()
                }

                override fun success(t: List<PetInformationDto>?) {
                    if (t != null) {
                        setPetInfoData(t)
                        // Runs after setPetInfoData, so the adapter already holds these pets when
                        // insurance results arrive by petNo.
                        toSetInsuranceData(t)
                        var count= mAdapter?.data?.size ?: 0
                        if (count>0) {
                            loadingAndRetryManager.showContent()
                        }else{
                            loadingAndRetryManager.showEmpty()
                        }
                    }
                    if (LocalData.getLoginUser().cityId==370100) {
                        fetchUnregisterPets(LocalData.getLoginUser().cityId)
                    }
                }

                override fun error(code: String?, errorMsg: String?) {
                    ToastUtils.toast(errorMsg)
                    loadingAndRetryManager.showRetry()
                }
            })
        }
    }

    private fun fetchUnregisterPets(cityId:Int){
        // Requests the first page of up to 200 records for this city, filtered by checkStatus 2.
        val params = CommonPagingModel().apply {
            pageNo=1
            pageSize=200
            condition = CommonPagingModel.ConditionBean().apply {
                openCityId= cityId.toString()
            }
            condition?.checkStatus=2
        }
        RestUtil.getPolicePointApi(this).petLogoutPaging(params,object : RestCallback<PetLogoutListDto>(){
            override fun success(t: PetLogoutListDto?) {
                t?.run {
                    if (content != null) {
                        val list= arrayListOf<PetInformationDto>()
                        content?.forEach {
                            // Records without petDTO are skipped. reasonType defaults to 0, and
                            // logoutId is the record id as a Long, staying null when the id is
                            // null.
                            if (it.petDTO !=null) {
                                it.petDTO?.reasonType = it.reasonType ?: 0
                                it.petDTO?.logoutId = it.id?.toLong()
                                list.add(it.petDTO!!)
                            }
                        }
                        // Appended after the registered pets rather than replacing them.
                        mAdapter?.addData(list)
                    }
                    // Re-evaluated because the appended records can turn an empty list into
                    // content.
                    val count= mAdapter?.data?.size ?: 0
                    if (count>0) {
                        loadingAndRetryManager.showContent()
                    }else{
                        loadingAndRetryManager.showEmpty()
                    }
                }
            }
        })
    }

    private fun gotoCert() {
        // The loading shown here is cleared by stopLoading in the stop() callback of whichever
        // request follows.
        showLoading()
        if (AppUtil.isFoshanModCity(LocalData.getLoginUser().cityId)) {
            getPetOwnerDetail()
        } else {
            // These two cities first check owner registration against the pets currently in the
            // adapter.
            if (LocalData.getLoginUser().cityId == 340400 || LocalData.getLoginUser().cityId == 370100) {
                getPetOwnerRegister(mAdapter?.data)
            }else{
                fetchPlatformInfo()
            }
        }
    }


    /**
     * 查询宠物主单位信息 佛山
     */

    private fun getPetOwnerDetail() {
        val params = BaseReq()

        RestUtil.getPolicePointApi(mContext).petOwnerRegisterDetail(params, object: RestCallback<PetRegisterDetailDto>() {
            override fun stop() {
                stopLoading()
            }

            override fun success(t: PetRegisterDetailDto?) {
                if (t != null) {
                    // For city 430400, owner type 2 goes straight to step one with no under-review
                    // check. A null or 0 owner type sets needSelectType for fetchPlatformInfo.
                    if (LocalData.getLoginUser().cityId == 430400) {
                        when (t.ownerType) {
                            2 -> {
                                mContext?.run { ZCBRouter.toCertStep1UIByCItyId(this,"",true) }
                            }
                            else -> {
                                var needSelectType = false
                                if ((t.ownerType ?: 0)==0) {
                                    needSelectType=true
                                }
                                fetchPlatformInfo(needSelectType)
                            }
                        }
                    }else{
                        when (t.ownerType) {
                            2 -> {
                                var pass = false
                                for (bean in t.petList) {
                                    // Any pet with petStatus 1 or 2, or petChangeStatus 1, blocks
                                    // a new application. For example, statuses [3, 1] block
                                    // because of the 1.
                                    if ((bean.petStatus in 1..2) || bean.petChangeStatus == 1) {
                                        pass = true
                                    }
                                }
                                if (pass) {
                                    ToastUtils.toast("当前存在审核中的宠物，无法发起新的申请")
                                } else {
                                    mContext?.run { ZCBRouter.toCertStep1UIByCItyId(this,"",t.ownerType == 2) }
                                }
                            }
                            else -> {
                                var needSelectType = false
                                if ((t.ownerType ?: 0)==0) {
                                    needSelectType=true
                                }
                                fetchPlatformInfo(needSelectType)
                            }
                        }
                    }
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                // Code "3211" routes to certificate-type selection; any other error only toasts.
                if (code == "3211") {
                    val needSelectType =""
                    toCertTypeSelectActivity(needSelectType)
                } else {
                    ToastUtils.toast(errorMsg)
                }
            }


        })
    }

    /**
     * 判断是否有权限申请
     */

    private fun getPetOwnerRegister(petList: List<PetInformationDto>?) {
        val model = AuthInfoModel()
        model.openCityId = LocalData.getLoginUser().cityId.toString() + ""

        RestUtil.getPolicePointApi(mContext).petOwnerRegisterInfo(model,object : RestCallback<SeeAuthInfoDto>() {
            override fun error(code: String, errorMsg: String) {
                LogUtil.e(errorMsg)
                // Code "3211" routes to certificate-type selection; any other error only toasts.
                if (code == "3211") {
                    val needSelectType =""
                    toCertTypeSelectActivity(needSelectType)
                } else {
                    ToastUtils.toast(errorMsg)
                }
            }

            override fun stop() {
                stopLoading()
            }

            override fun success(t: SeeAuthInfoDto?) {
                t?.run {
                    if (t.ownerType == 2) {

                        var pass = false
                        if (petList != null) {
                            for (bean in petList) {
                                // The same blocking rule as in getPetOwnerDetail, written as 1 <=
                                // status < 3, but read from the adapter list passed in.
                                if ((1 <= bean.getPetStatus() && bean.getPetStatus() < 3) || bean.getPetChangeStatus() == 1) {
                                    pass = true
                                }
                            }
                        }
                        if (pass) {
                            ToastUtils.toast("当前存在审核中的宠物，无法发起新的申请")
                        } else {
                            mContext?.run { ZCBRouter.toCertStep1UIByCItyId(this,"",t.ownerType == 2) }
                        }
                    } else {
                        // Owner type 0 sets needSelectType to true; any other value except 2,
                        // including null, passes false.
                        fetchPlatformInfo(t.ownerType == 0)
                    }
                }
            }
        })
    }

    /*****
     * 点击添加宠物
     */
    private fun fetchPlatformInfo(needSelectType:Boolean = false) {
        // Foshan-mode cities take the quota from checkConfigPet's petNumber; others take it from
        // platformInfo's petRegisterMax. A missing reply or field gives a quota of 1.
        if (AppUtil.isFoshanModCity(LocalData.getLoginUser().cityId)) {//佛山不同接口
            val params = BaseReq()

            RestUtil.getPolicePointApi(mContext).checkConfigPet(params,object : RestCallback<UserConfigPetDto>(){
                override fun stop() {
                    stopLoading()
                }

                override fun success(t: UserConfigPetDto?) {
                    processPlatformInfo(needSelectType,t?.petNumber ?: 1)
                }

                override fun error(code: String?, errorMsg: String?) {
                    // Here "3211" opens city selection, unlike the type-selection route used
                    // elsewhere.
                    if (code == "3211") {
                        OperationRouter.toPetCertSelectCityActivity(mContext)
                    } else {
                        ToastUtils.toast(errorMsg)
                    }
                }
            })
        } else {
            val model = PlatformInfoModel()
            model.id = LocalData.getLoginUser().cityId.toString()
            RestUtil.getZcbPointApi(mContext).platformInfo(model,object : RestCallback<PlatformInfoDto>(){
                override fun stop() {
                    stopLoading()
                }

                override fun success(t: PlatformInfoDto?) {
                    processPlatformInfo(needSelectType,t?.petRegisterMax ?: 1)
                }

                override fun error(code: String?, errorMsg: String?) {
                    if (code == "3211") {
                        OperationRouter.toPetCertSelectCityActivity(mContext)
                    } else {
                        ToastUtils.toast(errorMsg)
                    }
                }
            })
        }
    }

    private fun processPlatformInfo(needSelectType:Boolean = false,num:Int = 1){
        // Counts pets occupying quota and detects pending (pass) and failed (hasFail) pets. For
        // example, statuses [3, 0] give count 1 and pass false; status [1] gives count 1 and pass
        // true.
        var count = 0
        var pass = false
        var hasFail = false
        val petList = mAdapter?.data
        petList?.forEach{
            if ((1<= it.petStatus && it.petStatus <10) || it.petStatus==-1) {//判断不通过的宠物不占用名额
                count++
            }
            if ((1<= it.petStatus && it.petStatus <3) || it.petStatus==-1) {
                pass=true
            }
            if (it.petStatus==-1) {
                hasFail=true
            }
        }

        // Below quota with nothing pending allows a new application. For example, quota 2 with
        // statuses [3, 0] gives count 1, which proceeds.
        if (count < num && pass==false) {
            if (needSelectType) {
                // With needSelectType set, only Foshan-mode cities and 340400 or 370100 open type
                // selection; for other cities nothing happens.
                if (AppUtil.isFoshanModCity(LocalData.getLoginUser().cityId) || LocalData.getLoginUser().cityId == 340400 || LocalData.getLoginUser().cityId == 370100) {
                    toCertTypeSelectActivity("")
                }
            } else {

                mContext?.run { ZCBRouter.toCertStep1UIByCItyId(this,"") }
            }
        } else {
            if (pass==true) {
                // City 430400 is not blocked by pending pets and proceeds as if under quota,
                // except that for needSelectType it only opens type selection in Foshan mode.
                if (LocalData.getLoginUser().cityId == 430400) {
                    if (needSelectType) {
                        if (AppUtil.isFoshanModCity(LocalData.getLoginUser().cityId)) {
                            toCertTypeSelectActivity("")
                        }
                    } else {

                        mContext?.run { ZCBRouter.toCertStep1UIByCItyId(this,"") }
                    }
                }else{
                    // A failed pet (status -1) picks the in-process message over the under-review
                    // message.
                    if (hasFail) {
                        ToastUtils.toast("当前存在申请流程中的宠物，无法发起新的申请")
                    }else{
                        ToastUtils.toast("当前存在审核中的宠物，无法发起新的申请")
                    }
                }
            }else {
                // Reached only when the quota is full and no pet is pending, for example quota 1
                // with status [5].
                ToastUtils.toast("认证宠物数量达上限 $num 只")
            }
        }
    }


    private fun toCertTypeSelectActivity(petNo: String) {

        // The standard-city checks run before the fixed city ids. Any other id opens nothing, and
        // petNo is forwarded only by the standard, ZhuZhou and 430900 routers.
        if (AppUtil.isStandardCity1(LocalData.getLoginUser().cityId)) {
            StandardRouter.toCertTypeSelectActivity(mContext,petNo)
        } else if (AppUtil.isStandardCity2(LocalData.getLoginUser().cityId)) {
            ZhuZhouRouter.toCertTypeSelectActivity(mContext,petNo)
        } else {
            when (LocalData.getLoginUser().cityId) {
                110100 -> BJRouter.toCertTypeSelectActivity(mContext)
                340400 -> HNRouter.toCertTypeSelectActivity(mContext)
                370100 -> JinanRouter.toCertTypeSelectActivity(mContext)
                430900 -> YYRouter.toCertTypeSelectActivity(mContext,petNo)
            }
        }
    }

}
