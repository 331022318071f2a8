/*
 * Shows a paged list of disease cases for one category, fetched from a REST paging endpoint, with
 * a loading, empty and retry overlay over the list. `initView` reads the category, builds the list
 * and overlay, and wires item clicks to the detail screen. `initData`, `onRefresh` and
 * `onLoadMore` all go through `getContentList`, which either replaces or extends the shared
 * `datas` list that the adapter displays. `page` carries the last page number the server returned,
 * so each load-more asks for the page after it.
 */
package com.velvivio.zcbproject.operation.ui.diagnosis

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zalritra.restlib.RestCallback
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.velvivio.lbpet.base.CommBaseFragment
import com.velvivio.lbpet.base.city.decoration.ColorItemDecoration
import com.velvivio.lbpet.base.dto.DiseaseCaseDTO
import com.velvivio.lbpet.base.dto.DiseaseCategoryDTO
import com.velvivio.lbpet.base.dto.PageDto
import com.velvivio.lbpet.base.model.DiseaseConditionModel
import com.velvivio.lbpet.base.model.PagingModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.base.SimpleOnLoadingAndRetryListener
import com.velvivio.zcbproject.operation.databinding.OperationFragmentSimilarDiseaseBinding
import com.velvivio.zcbproject.operation.ui.adapter.SimilarDiseaseListAdapter
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.widgets.retryview.LoadingAndRetryManager

class SimilarDiseaseListFragment : CommBaseFragment(), OnLoadMoreListener, OnRefreshListener {
    var category: DiseaseCategoryDTO? = null
    private lateinit var mAdapter: SimilarDiseaseListAdapter
    private var mLoadingAndRetryManager: LoadingAndRetryManager? = null
    /**
     * Last page number the server returned. It starts at 0, so a load-more before any successful
     * reply asks for page 1; after a reply with pageNo 3, the next load-more asks for 4.
     */
    protected var page = 0
    protected var limit = 10
    /**
     * The adapter is built on this same list, so the list shows changes only after the list is
     * changed in place and the adapter is notified.
     */
    private val datas: MutableList<DiseaseCaseDTO> = ArrayList()


    companion object {

        // The category is stored under "key_category" and read back in `initView`. A null category
        // is accepted and later sent as category id 0.
        fun newInstance(category: DiseaseCategoryDTO?): SimilarDiseaseListFragment {
            val args = Bundle()
            args.putSerializable("key_category", category)
            val fragment = SimilarDiseaseListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: OperationFragmentSimilarDiseaseBinding

    override fun getBindingView(): View {
        binding = OperationFragmentSimilarDiseaseBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.operation_fragment_similar_disease
    }


    override fun initView() {
        var parser = arguments
        if (parser != null) {
            // The cast is nullable, so a missing key leaves `category` null instead of throwing.
            category = parser.getSerializable("key_category") as DiseaseCategoryDTO?
        }
        binding.subRefreshlayout.setOnLoadMoreListener(this)
        binding.rvSimilarDisease.layoutManager = LinearLayoutManager(activity)
        mAdapter = SimilarDiseaseListAdapter(datas)
        binding.rvSimilarDisease.adapter = mAdapter
        binding.rvSimilarDisease.addItemDecoration(
            ColorItemDecoration(
                activity,
                R.color.transparent,
                8f
            )
        )
        // The click position indexes straight into `datas`, which relies on adapter positions
        // matching the order of `datas`.
        mAdapter.setOnItemClickListener { adapter, view, i ->
            OperationRouter.toDiseaseDetail(activity, datas.get(i).id)
        }
        // The overlay wraps the refresh layout. Tapping `llAction` in the retry view calls
        // `initData`, which reloads from page 1.
        mLoadingAndRetryManager = LoadingAndRetryManager.generate(
            binding.subRefreshlayout,
            object : SimpleOnLoadingAndRetryListener() {
                override fun setRetryEvent(retryView: View?) {
                    retryView?.findViewById<View>(R.id.llAction)?.clickWithTrigger {
                        initData()
                    }
                }
            })
        mLoadingAndRetryManager?.showLoading()
    }

    override fun initData() {
        getContentList(true, null)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        getContentList(false, refreshLayout)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        if (activity == null) {
            return
        }
        // Scrolls back to the top before page 1 replaces the current items.
        binding.rvSimilarDisease.scrollToPosition(0)
        getContentList(true, refreshLayout)
    }

    /**
     * `flag` true requests page 1, and false requests the page after `page`. `refreshLayout` is
     * null when called from `initData`, so the `finishRefresh` calls do nothing on that path.
     */
    private fun getContentList(flag: Boolean, refreshLayout: RefreshLayout?) {
        val dto: PagingModel<DiseaseConditionModel, Void> = PagingModel()
        dto.condition = DiseaseConditionModel()
        // A null category sends 0. A category whose id is null throws a NullPointerException here.
        dto.condition?.categoryId =
            if (category == null) 0 else category!!.id!!
        dto.pageSize = limit
        if (flag) {
            dto.pageNo = 1
        } else {
            // A negative `page` is set to 1, so the request becomes page 2.
            if (page < 0) {
                page = 1
            }
            dto.pageNo = page + 1
        }
        // The full loading overlay is shown only when the list is empty, so a refresh over
        // existing items keeps them visible.
        if (datas.isEmpty()) {
            mLoadingAndRetryManager?.showLoading()
        }
        RestUtil.getZcbPointApi(activity)
            .diseaseDiagnoseCasePaging(dto, object : RestCallback<PageDto<DiseaseCaseDTO>>() {
                override fun success(t: PageDto<DiseaseCaseDTO>?) {
                    if (t != null) {
                        // The branch follows the pageNo in the reply, not `flag`. Page 1 replaces
                        // the list and clears the no-more-data state. Any other page is appended,
                        // and an empty page marks the end of the data.
                        if (t.pageNo == 1) {
                            datas.clear()
                            datas.addAll(t.content)
                            mAdapter.notifyDataSetChanged()
                            refreshLayout?.finishRefresh(true)
                            binding.subRefreshlayout.resetNoMoreData()
                        } else {
                            datas.addAll(t.content)
                            mAdapter.notifyDataSetChanged()
                            binding.subRefreshlayout.finishLoadMore(
                                200,
                                true,
                                t.content.isEmpty()
                            )
                        }
                        if (datas.isEmpty()) {
                            mLoadingAndRetryManager?.showEmpty()
                        } else {
                            mLoadingAndRetryManager?.showContent()
                        }
                        // Stores the reply's page so the next load-more continues from it.
                        page = t.pageNo
                    } else {
                        // A null reply on a first-page load closes the refresh and shows whichever
                        // overlay fits the current list.
                        if (flag) {
                            refreshLayout?.finishRefresh(false)
                            if (datas.isEmpty()) {
                                mLoadingAndRetryManager?.showEmpty()
                            } else {
                                mLoadingAndRetryManager?.showContent()
                            }
                        } else {
                            // A null reply to a load-more ends paging.
                            binding.subRefreshlayout.finishLoadMoreWithNoMoreData()
                        }
                    }
                }

                override fun error(code: String?, errorMsg: String?) {
                    super.error(code, errorMsg)
                    // Closes whichever indicator this request started, refresh or load-more, and
                    // reports failure to it.
                    if (flag) {
                        refreshLayout?.finishRefresh(false)
                    } else {
                        binding.subRefreshlayout.finishLoadMore(false)
                    }
                    // Retry is offered only when nothing is on screen; otherwise the existing
                    // items stay visible.
                    if (datas.isEmpty()) {
                        mLoadingAndRetryManager?.showRetry()
                    }
                }
            })
    }
}
