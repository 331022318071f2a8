/*
 * Lists the user's focus entries page by page, 20 at a time, through the point API's myCollect
 * call with optType 2. Paging, pull-to-refresh and the loading or retry views come from
 * ZCBBaseListFragment; refresh and load-more both end up in getData. getData reads the shared page
 * field, and its results flow into setResultData. Whenever the server-reported total changes, a
 * FocusEvent carrying the new total is posted on the default EventBus.
 */
package com.velvivio.zcbproject.operation.ui.me

import android.content.Context
import android.os.Bundle

import cn.zalritra.restlib.RestCallback

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.velvivio.lbpet.base.CommBaseApplication
import com.velvivio.lbpet.base.bean.MultiItemBean
import com.velvivio.lbpet.base.dto.MyCollectDto
import com.velvivio.lbpet.base.dto.PageDto
import com.velvivio.lbpet.base.event.FocusEvent
import com.velvivio.lbpet.base.model.CollectListModel
import com.velvivio.lbpet.base.model.PagingModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.zcbproject.operation.base.ZCBBaseListFragment
import com.velvivio.zcbproject.operation.ui.adapter.FocusAdapter

import de.greenrobot.event.EventBus

/**
 * DESC:关注界面
 */
class FocusFragment : ZCBBaseListFragment() {
    companion object {
        @JvmStatic
        fun newInstance(): FocusFragment {
            val fragment = FocusFragment()
            return fragment
        }

    }

    /**
     * Read from the "type" argument in initView, defaulting to 0 when there are no arguments or
     * the key is missing.
     */
    var type = 0

    override fun initExtView(savedInstanceState: Bundle?) {
        super.initExtView(savedInstanceState)
    }

    override fun getLayoutId(): Int {
        return super.getLayoutId()
    }

    override fun initView() {
        super.initView()
        val bundle = arguments
        if (bundle != null) {
            type = bundle.getInt("type", 0)
        }
    }

    override fun initData() {
        getData()
    }

    /**
     * The adapter is created once, but the item click listener is set again on every call, and
     * getData calls this method too.
     */
    override fun getAdapter(): BaseQuickAdapter<MultiItemEntity, BaseViewHolder> {
        if (mAdapter == null) {
            mAdapter = FocusAdapter(arrayListOf())

        }
        // The position is bounds-checked against the current data, so a click arriving while the
        // list is being replaced cannot index past its end.
        mAdapter?.setOnItemClickListener { _, _, position ->
            val list = mAdapter?.data as List<MultiItemEntity>?
            if (list != null && position >= 0 && position < list.size) {
                val o: MultiItemEntity = list[position]
                // Only items that wrap a MyCollectDto.ContentBean react to a click.
                if (o is MultiItemBean<*> && o.dto is MyCollectDto.ContentBean) {
                    ToastUtils.showToast("详情页")
                }
            }
        }
        return mAdapter as FocusAdapter
    }

    /**
     * 关注的总数
     */
    var tempTotal = 0

    /**
     * Builds a paging request for the current page with optType 2 as the condition.
     */
    fun getData() {
        val req = PagingModel<CollectListModel, Unit>()
        req.pageNo = page
        req.pageSize = 20
        val cond = CollectListModel()
        cond.optType = 2
        req.condition = cond
        // The full-screen loading view appears only when the list is empty, so a refresh or
        // load-more over existing rows leaves them visible.
        if (getAdapter().itemCount <= 0) {
            getLoadingAndRetryManager()?.showLoading()
        }
        RestUtil.getZcbPointApi(CommBaseApplication.getInstance() as Context)
            .myCollect(req, object : RestCallback<PageDto<MyCollectDto.ContentBean>>() {
                override fun success(t: PageDto<MyCollectDto.ContentBean>?) {
                    if (t != null) {
                        // For example, totals of 5, 5, then 6 across three responses post an event
                        // only for the first 5 and for the 6.
                        if (tempTotal != t.total) {
                            tempTotal = t.total
                            EventBus.getDefault().post(FocusEvent(0, t.total))
                        }

                        val onDta = java.util.ArrayList<MultiItemBean<*>>()
                        t.content?.let {
                            for (bean in it) {
                                val multiItemBean = MultiItemBean<MyCollectDto.ContentBean>()
                                multiItemBean.dto = bean
                                onDta.add(multiItemBean)
                            }
                        }

                        // The third argument to setResultData is true only for page 1.
                        if (page == 1) {
                            setResultData(onDta, t.total, true)
                        } else {
                            setResultData(onDta, t.total, false)
                        }
                    } else {
                        // A null body is handled like an empty page with total 0.
                        setResultData(arrayListOf(), 0, page == 1)
                    }
                }

                override fun error(code: String, errorMsg: String) {
                    // A failed load-more steps page back so the next pull asks for the same page.
                    if (page > 1) {
                        page--
                        getPullRefreshLayout()?.loadmoreFinish(1)
                    }
                    super.error(code, errorMsg)
                    // With nothing shown yet, the loading view gives way to the retry view.
                    if (getAdapter().itemCount <= 0) {
                        getLoadingAndRetryManager()?.showRetry()
                    }
                }
            })
    }

    override fun onChildOnLoadMore() {
        getData()
    }

    override fun onChildOnRefresh() {
        getData()

    }

}
