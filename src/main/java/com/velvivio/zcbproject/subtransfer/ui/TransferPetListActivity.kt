/*
 * Lists transfer items for the user to receive. One request fetches page 1 with up to 100 items
 * under a fixed status filter, and the result replaces the adapter's data. A
 * LoadingAndRetryManager wrapped around the content switches between loading, content, empty and
 * retry views as the request starts, returns items, returns none or fails. Any TransferEvent, such
 * as the one TransferCertStep5Activity posts after a successful submit, triggers a fresh fetch.
 */
package com.velvivio.zcbproject.subtransfer.ui

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import cn.zalritra.restlib.RestCallback

import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.TransferPagingFromDto
import com.velvivio.lbpet.base.event.TransferEvent
import com.velvivio.lbpet.base.model.CommonPagingModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.zcbproject.subtransfer.R
import com.velvivio.zcbproject.subtransfer.adapter.TransferPetListAdapter
import com.velvivio.zcbproject.subtransfer.databinding.TransferActivityTransferPetListBinding
import com.velvivio.zcj_common_libs.widgets.retryview.LoadingAndRetryManager
import com.velvivio.zcj_common_libs.widgets.retryview.OnLoadingAndRetryListener

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

class TransferPetListActivity : CommBaseActivity() {
    private lateinit var binding: TransferActivityTransferPetListBinding

    /**
     * Creates the binding that initView uses, so it must be called before initView.
     */
    override fun getBindingView(): View {
        binding = TransferActivityTransferPetListBinding.inflate(layoutInflater)
        return binding.root
    }


    override fun getLayoutId(): Int {
        return R.layout.transfer_activity_transfer_pet_list
    }

    /**
     * Null until initRecyclerView creates it, so reads go through safe calls.
     */
    var mAdapter: TransferPetListAdapter? = null


    override fun initView() {
        EventBus.getDefault().register(this)
        ARouter.getInstance().inject(this)
        initRecyclerView()
        initTitle()
        initListener()
    }

    private fun initRecyclerView() {
        binding.rvItems.layoutManager = LinearLayoutManager(this)
        // Starts with an empty mutable list; each successful fetch replaces its contents.
        mAdapter = TransferPetListAdapter(mutableListOf<TransferPagingFromDto.ContentDTO>(), true)
        binding.rvItems.adapter = mAdapter
    }

    private fun initTitle() {
        binding.titleBar.setTitle("接收过户犬只")
        // Created here, before any fetch, because fetchPetList's callbacks call the manager
        // directly.
        initLoadingAndRetryManager(binding.llContent)
        loadingAndRetryManager.showLoading()
    }


    override fun retryRefresh() {
        fetchPetList()
    }

    /**
     * Only the retry view gets a click action, which refetches the list; the empty view keeps the
     * default handling.
     */
    override fun initLoadingAndRetryManager(view: Any) {
        //通用加载提示
        loadingAndRetryManager = LoadingAndRetryManager.generate(view, object :
            OnLoadingAndRetryListener() {
            override fun setRetryEvent(retryView: View) {
                super.setRetryEvent(retryView)
                retryView.setOnClickListener { this@TransferPetListActivity.retryRefresh() }
            }

            override fun setEmptyEvent(emptyView: View) {
                super.setEmptyEvent(emptyView)
            }

            override fun generateLoadingLayoutId(): Int {
                return R.layout.base_loading
            }

            override fun generateRetryLayoutId(): Int {
                return R.layout.base_error_retry
            }

            override fun generateEmptyLayoutId(): Int {
                return R.layout.base_empty
            }
        })
    }

    private fun initListener() {

    }

    override fun initData() {
        fetchPetList()
    }


    private fun setPetInfoData(t: List<TransferPagingFromDto.ContentDTO>) {
        mAdapter?.setNewData(t)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Any TransferEvent, whatever its fields, reloads the whole list through initData.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: TransferEvent) {
        initData()
    }

    private fun fetchPetList() {
        // Only the first page of up to 100 items is requested, so items beyond that are not
        // loaded; the filter values are sent as they stand.
        val commonPagingModel = CommonPagingModel().apply {
            pageNo = 1
            pageSize = 100
            condition = CommonPagingModel.ConditionBean().apply {
                checkStatus = 1
                statusList = arrayListOf(1, 2)
            }
        }
        RestUtil.getPolicePointApi(this).transferPagingFrom(
            commonPagingModel,
            object : RestCallback<TransferPagingFromDto>() {
                override fun success(t: TransferPagingFromDto?) {
                    // A null body or null content leaves the view in its loading state. Otherwise
                    // the list is replaced first and the view is chosen from the adapter's new
                    // size: 3 items show content, 0 shows the empty view.
                    t?.content?.apply {
                        setPetInfoData(this)

                        if ((mAdapter?.data?.size ?: 0) > 0) {
                            loadingAndRetryManager.showContent()
                        }else{
                            loadingAndRetryManager.showEmpty()
                        }
                    }

                }

                // Shows loading again on every fetch, including reloads from events or retry.
                override fun start() {
                    loadingAndRetryManager.showLoading()
                }

                // The retry view's click calls retryRefresh, which repeats this fetch.
                override fun error(code: String?, errorMsg: String?) {
                    ToastUtils.toast(errorMsg)
                    loadingAndRetryManager.showRetry()
                }
            })
    }

}
