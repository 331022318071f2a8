/*
 * Shows a paged list of system messages on a pull-to-refresh list screen built on
 * ComRefreshListBaseActivity. On startup, initData sends a read request with type 1. initFirst,
 * refresh and load-more all fetch the page held in the base class's page field, wrap each returned
 * ContentBean in a MultiItemBean and hand the list to setResultData. Tapping a row passes that
 * item's coverUrl to SchemeUntil.schemeJump. The binding is created in getBindingView and reused
 * by initView, getSmartRefreshLayout and getRecyclerView, so those calls must come after it.
 */
package com.velvivio.zcbproject.operation.ui.me

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.zalritra.restlib.RestCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.velvivio.lbpet.base.ComRefreshListBaseActivity
import com.velvivio.lbpet.base.bean.MultiItemBean
import com.velvivio.lbpet.base.dto.SystemMessageDetailDto
import com.velvivio.lbpet.base.model.PagingModel
import com.velvivio.lbpet.base.model.ReadSystemMessageModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.scheme.SchemeUntil
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivitySystemMsgLayoutBinding
import com.velvivio.zcbproject.operation.ui.adapter.SyStemMessageAdapter
import com.velvivio.zcj_common_libs.utils.LogUtil

class SystemMessageActivity : ComRefreshListBaseActivity() {
    /**
     * Assigned only in getBindingView, and any access before that call throws because the property
     * is lateinit.
     */
    private lateinit var binding: OperationActivitySystemMsgLayoutBinding

    override fun getBindingView(): View {
        binding = OperationActivitySystemMsgLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.operation_activity_system_msg_layout
    }

    override fun initView() {
        binding.customTitleBar.setTitle("系统消息")
        binding.customTitleBar.setBack { finish() }
        // Lets the base class show loading and retry states over the refresh layout, and the error
        // path of getSystemMessageList relies on this through loadingAndRetryManager.
        initLoadingAndRetryManager(binding.smartRefreshLayout)
    }

    override fun initData() {
        readSystemMessage()
    }

    override fun initFirst() {
        getSystemMessageList()
    }

    fun readSystemMessage() {
        val readSystemMessageModel = ReadSystemMessageModel()
        // Type 1 is sent as is; success only logs and failure shows the server message as a toast,
        // so the list loading never waits on this call.
        readSystemMessageModel.type = 1
        RestUtil.getZcbPointApi(this).readSystemMessage(readSystemMessageModel, object : RestCallback<String>() {
            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.showToast(errorMsg)
            }

            override fun success(t: String?) {
                LogUtil.e("--。")
            }

        })
    }

    private fun getSystemMessageList() {
        val paramsPage = PagingModel<Unit, Unit>()
        // The page number comes from the base class, so this one method serves the first load,
        // refresh and load-more alike.
        paramsPage.pageNo = page
        paramsPage.pageSize = 20
        RestUtil.getZcbPointApi(this).getMySystemMessageList(paramsPage, object : RestCallback<SystemMessageDetailDto> () {
            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.showToast(errorMsg)
                loadingAndRetryManager?.showRetry()
            }

            override fun success(t: SystemMessageDetailDto?) {
                val multiItemEntities: MutableList<MultiItemEntity> = ArrayList()
                val contentBeans = t?.content
                // A null response or null or empty content still reaches setResultData with an
                // empty list, so the base class can still end its refresh or load-more state.
                if (contentBeans != null && contentBeans.size > 0) {
                    for (contentBean in contentBeans) {
                        val multiItemBean: MultiItemBean<SystemMessageDetailDto.ContentBean> =
                            MultiItemBean()
                        multiItemBean.dto = contentBean
                        multiItemEntities.add(multiItemBean)
                    }
                }
                setResultData(multiItemEntities, 0)
            }

        })
    }
    override fun getAdapter(): BaseQuickAdapter<MultiItemEntity, BaseViewHolder> {
        // The adapter is created once and kept in mAdapter, but the click listener below is set
        // again on each call and replaces the previous one.
        if (mAdapter == null) {
            mAdapter = SyStemMessageAdapter(ArrayList())
        }
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val contentBean =
                getPosItem(position) as SystemMessageDetailDto.ContentBean
                val coverUrl = contentBean.coverUrl
                if (coverUrl != null) {
                    SchemeUntil.schemeJump(coverUrl, this)
                }
        }
        return mAdapter as SyStemMessageAdapter
        }

    override fun getSmartRefreshLayout(): SmartRefreshLayout {
        return binding.smartRefreshLayout
    }

    override fun onChildOnLoadMore() {
        getSystemMessageList()
    }

    override fun onChildOnRefresh() {
        getSystemMessageList()
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recycleView
    }
}
