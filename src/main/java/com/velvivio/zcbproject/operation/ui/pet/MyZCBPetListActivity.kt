/*
 * Shows the user's pets in a vertical list and marks each one with an insurance state. getPetList
 * fetches the pets, puts them in the adapter, and switches the loading/retry view to content or
 * empty. It then sends all their pet numbers in one batch request. Each batch result is turned
 * into a PetInsuranceBean per pet number and pushed into the adapter. The callbacks depend on the
 * adapter from initRecyclerView and the loading/retry manager from initTitle. AddPetSuccess,
 * EditPetInfoSuccess and DeletePetSuccess on the EventBus rerun initData, which reloads the whole
 * list.
 */
package com.velvivio.zcbproject.operation.ui.pet

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.bean.PetInsuranceBean
import com.velvivio.lbpet.base.dto.GetPetInsuranceProductDto
import com.velvivio.lbpet.base.dto.PetInformationDto
import com.velvivio.zcbproject.common.event.AddPetSuccess
import com.velvivio.zcbproject.common.event.DeletePetSuccess
import com.velvivio.zcbproject.common.event.EditPetInfoSuccess
import com.velvivio.lbpet.base.model.IdModel
import com.velvivio.lbpet.base.model.PetInformationModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.operation.databinding.OperationActivityMyZcbPetListBinding
import com.velvivio.zcbproject.operation.ui.pet.adapter.MyZCBPetListAdapter
import com.velvivio.zcj_common_libs.utils.LogUtil
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

/**
 * 我的宠物信息列表
 */
class MyZCBPetListActivity : CommBaseActivity() {

    private lateinit var binding: com.velvivio.zcbproject.operation.databinding.OperationActivityMyZcbPetListBinding
    /**
     * Null until initRecyclerView runs; every use goes through ?., so calls made before then do
     * nothing.
     */
    var mAdapter: MyZCBPetListAdapter? = null

    override fun getBindingView(): View {
        binding = com.velvivio.zcbproject.operation.databinding.OperationActivityMyZcbPetListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return com.velvivio.zcbproject.operation.R.layout.operation_activity_my_zcb_pet_list
    }

    override fun initView() {
        // Registration lets the three @Subscribe handlers below receive events; onDestroy removes
        // it.
        EventBus.getDefault().register(this)
        ARouter.getInstance().inject(this)
        initRecyclerView()
        initTitle()
        initListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        mAdapter?.dismiss()
    }

    private fun initTitle() {
        binding.titleBar.setTitle("我的宠物")
        // Passes 2 and a null pet number to toSetPetNicenameUI, whereas the detail screen passes 1
        // or 3 with a pet number.
        binding.titleBar.setRightTextView("添加宠物") {
            OperationRouter.toSetPetNicenameUI(this, 2, null)
        }
        // The manager wraps llContent and shows loading until getPetList ends in content, empty or
        // retry.
        initLoadingAndRetryManager(binding.llContent)
        loadingAndRetryManager.showLoading()
    }

    private fun initListener() {

    }

    private fun initRecyclerView() {
        binding.rvItems.layoutManager = LinearLayoutManager(this)
        // Starts empty; getPetList replaces the contents with setNewData.
        mAdapter = MyZCBPetListAdapter(ArrayList())
        binding.rvItems.adapter = mAdapter
    }

    override fun initData() {
        getPetList()
    }

    /**
     * Asks for the insurance products of all given pets in one request and reduces each pet's
     * product list to a single PetInsuranceBean for the adapter.
     */
    private fun batchProductListByPetNos(list: ArrayList<String>) {
        val model = IdModel()
        model.petNos = list
        RestUtil.getZcbPointApi(this).batchProductListByPetNos(model, object :
            RestCallback<Map<String, List<GetPetInsuranceProductDto>>>() {
            // Failures are only logged, so the adapter receives no insurance state and the user
            // sees no message.
            override fun error(code: String?, errorMsg: String?) {
                LogUtil.e(errorMsg)
            }

            override fun success(t: Map<String, List<GetPetInsuranceProductDto>>) {
                LogUtil.e("batchProductListByPetNos result " + Gson().toJson(t))
                // One bean is built per map key; a pet whose number is absent from the map gets no
                // setInsuranDataForPetNo call.
                for ((petNo, productList) in t.entries) {
                    val insuranceBean = PetInsuranceBean()
                    // isZyBx becomes true only when the city insure config is enabled and some
                    // product has productType 3. If either is missing, the untouched default bean
                    // is still passed to the adapter.
                    var isZyBx = false
                    if (LocalData.getStandardCityConfigDto().cityInsureObj.enable) {
                        for (item in productList) {
                            if (item.productType != null && item.productType == 3) {
                                isZyBx = true
                            }
                        }
                    }
                    if (isZyBx) {
                        // Only the first product decides the insurance state
                        for (item in productList) {
                            insuranceBean.productType = item.productType
                            if (item.productType != null && item.productType == 3) {
                                if (item.createTime != null) {
                                    // If createTime is 0 ms before now, the difference is 0 and
                                    // type is 1. A difference of 75098112 ms or more gives type 2.
                                    // A null createTime gives type 0.
                                    if (System.currentTimeMillis() - (item.createTime ?: 0L) >= 75098112L) {
                                        insuranceBean.type = 2
                                    } else {
                                        insuranceBean.type = 1
                                    }
                                } else {
                                    insuranceBean.type = 0
                                }
                            } else {
                                // "已保障" gives type 1 and copies policyDetailUrl. "已终止" gives 2.
                                // "待生效" and "出单中" both give 3. Any other status leaves type at the
                                // bean's default.
                                when (item.prolicyStatusStr) {
                                    "已保障" -> {
                                        insuranceBean.type = 1
                                        insuranceBean.policyDetailUrl = item.policyDetailUrl
                                    }
                                    "已终止" -> {
                                        insuranceBean.type = 2
                                    }
                                    "待生效" -> {
                                        insuranceBean.type = 3
                                    }
                                    "出单中" -> {
                                        insuranceBean.type = 3
                                    }
                                    else -> {
                                    }
                                }
                            }
                            break
                        }
                    }
                    mAdapter?.setInsuranDataForPetNo(petNo, insuranceBean)
                }
            }

        })
    }

    /**
     * Collects petNo in list order and always issues the batch call, with an empty list if there
     * are no pets.
     */
    private fun toSetInsuranceData(list: List<PetInformationDto>) {
        val petNos = ArrayList<String>()
        for (item in list) {
            petNos.add(item.petNo)
        }
        batchProductListByPetNos(petNos)
    }

    private fun getPetList() {
        val model = PetInformationModel()
        // Set on every pet list request.
        model.queryCatFlag = 1
        RestUtil.getZcbPointApi(this).petList(model, object :
            RestCallback<List<PetInformationDto>>() {
            override fun start() {
                loadingAndRetryManager.showLoading()
            }

            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg)
                loadingAndRetryManager.showRetry()
            }

            override fun success(t: List<PetInformationDto>?) {
                if (t != null) {
                    // The adapter holds the pets before the asynchronous insurance results for
                    // their numbers come back.
                    mAdapter?.setNewData(t)
                    toSetInsuranceData(t)
                    // The count is read back from the adapter after setNewData, so an empty list
                    // shows the empty view.
                    val count = mAdapter?.data?.size ?: 0
                    if (count > 0) {
                        loadingAndRetryManager.showContent()
                    } else {
                        loadingAndRetryManager.showEmpty()
                    }
                }
            }
        })
    }

    /**
     * Each handler does a full reload, and the start callback of getPetList shows the loading view
     * again.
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
    fun onDataSynEvent(event: DeletePetSuccess) {
        initData()
    }
}
