/*
 * Shows the user's collected disease cases in a list that supports pull-to-refresh and paging.
 * initView binds the refresh listener and an adapter over the shared `datas` list, and routes item
 * clicks to the detail screen. initData and onRefresh ask for page 1, while onLoadMore asks for
 * the page after `page`. fetchData's callback replaces the list when the server returns page 1 and
 * appends otherwise, then stores the returned page number in `page`.
 */
package com.velvivio.zcbproject.operation.ui.me

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zalritra.restlib.RestCallback
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.velvivio.lbpet.base.CommBaseFragment
import com.velvivio.lbpet.base.dto.DiseaseCaseDTO
import com.velvivio.lbpet.base.dto.MyCollectDto
import com.velvivio.lbpet.base.dto.PageDto
import com.velvivio.lbpet.base.model.CollectListModel
import com.velvivio.lbpet.base.model.PagingModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationFragmentContentCollectBinding
import com.velvivio.zcbproject.operation.ui.adapter.SimilarDiseaseListAdapter
import kotlin.Unit
import kotlin.jvm.JvmStatic

// 我的收藏
class CollectDiseaseCaseFragment : CommBaseFragment(), OnRefreshLoadMoreListener {
    /**
     * Assigned in getBindingView, so the base class must call that before initView reads any view
     * from it.
     */
    private lateinit var binding: OperationFragmentContentCollectBinding
    override fun getBindingView(): View {
        binding = OperationFragmentContentCollectBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int = R.layout.operation_fragment_disease_case_collect

    companion object {
        @JvmStatic
        fun newInstance(): Fragment {
            return CollectDiseaseCaseFragment()
        }
    }

    var adapter: SimilarDiseaseListAdapter? = null

    /**
     * The adapter and the click handler share this one list, so it is changed in place and each
     * change is followed by notifyDataSetChanged.
     */
    var datas: MutableList<DiseaseCaseDTO> = mutableListOf()

    override fun initView() {
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(this)
        initLoadingAndRetryManager(binding.smartRefreshLayout)
        adapter = SimilarDiseaseListAdapter(datas)
        val manager = LinearLayoutManager(context)
        binding.recycleView.layoutManager = manager
        binding.recycleView.adapter = adapter
        adapter?.bindToRecyclerView(binding.recycleView)
        adapter?.setEmptyView(R.layout.empty_my_collect)
        // `position` indexes `datas` directly, which works because the adapter was built over that
        // same list.
        adapter?.setOnItemClickListener { adapter, view, position ->
            OperationRouter.toDiseaseDetail(activity, datas[position].id)
        }
    }

    override fun initData() {
        fetchData(true, null)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fetchData(false, refreshLayout)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        fetchData(true, refreshLayout)
    }

    /**
     * Holds the page number from the last successful response; load-more asks for page + 1. For
     * example, after page 1 loads, load-more asks for 2, and a reply with pageNo 2 sets this to 2.
     */
    private var page = 1
    protected var limit = 10

    private fun fetchData(isRefresh: Boolean, refreshLayout: RefreshLayout?) {
        // A detached fragment has no activity, so no request is sent.
        if (activity == null) return
        val model = PagingModel<CollectListModel, Unit>()
        if (isRefresh) {
            model.pageNo = 1
        } else {
            // A negative page is reset to 1, so the next request is for page 2.
            if (page < 0) {
                page = 1
            }
            model.pageNo = page + 1
        }
        model.pageSize = limit
        val condition = CollectListModel()
        condition.optType = 3
        model.condition = condition
        datas.isEmpty()
        RestUtil.getZcbPointApi(context).myCollect(
            model,
            object : RestCallback<PageDto<MyCollectDto.ContentBean>>() {
                override fun success(t: PageDto<MyCollectDto.ContentBean>?) {
                    if (t != null) {
                        // The branch uses the pageNo the server returned, not isRefresh, so any
                        // page-1 reply replaces the list.
                        if (t.pageNo == 1) {
                            datas.clear()
                            t.content.forEach {
                                val diseaseCaseDTO = it.diseaseCaseDTO
                                // Collect entries without a disease case are skipped, so a page
                                // can add fewer rows than pageSize.
                                if (diseaseCaseDTO != null) {
                                    datas.add(diseaseCaseDTO)
                                }
                            }
                            adapter?.notifyDataSetChanged()
                            refreshLayout?.finishRefresh(true)
                        } else {
                            t.content.forEach {
                                val diseaseCaseDTO = it.diseaseCaseDTO
                                if (diseaseCaseDTO != null) {
                                    datas.add(diseaseCaseDTO)
                                }
                            }
                            adapter?.notifyDataSetChanged()
                            // Ends load-more after 200 ms as a success, and marks no more data
                            // when the returned page is empty.
                            refreshLayout?.finishLoadMore(200, true, t.content.isEmpty())
                        }
                        datas.isEmpty()
                        page = t.pageNo
                    } else {
                        // On a null reply a refresh is marked as failed, and load-more is always
                        // marked as having no more data, even after a refresh.
                        if (isRefresh) refreshLayout?.finishRefresh(false)
                        refreshLayout?.finishLoadMoreWithNoMoreData()
                    }
                }

            })
    }
}
