/*
 * Shows a paged list of popular diagnosis entries for one disease category, where the category
 * comes from the fragment arguments set by newInstance. initView wires the list, its adapter, item
 * clicks and a loading/retry overlay. initData, onRefresh and onLoadMore all go through
 * getContentList, which builds a paging request and merges each response into the shared datas
 * list. The page field carries the last page number the server returned, so each load-more asks
 * for the page after it.
 */
package com.velvivio.zcbproject.operation.ui.diagnosis

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zalritra.restlib.RestCallback
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.velvivio.lbpet.base.CommBaseFragment
import com.velvivio.lbpet.base.city.decoration.ColorItemDecoration
import com.velvivio.lbpet.base.dto.DiseaseCategoryDTO
import com.velvivio.lbpet.base.dto.PageDto
import com.velvivio.lbpet.base.dto.PopularPagingDTO
import com.velvivio.lbpet.base.model.DiseaseConditionModel
import com.velvivio.lbpet.base.model.PagingModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.base.SimpleOnLoadingAndRetryListener
import com.velvivio.zcbproject.operation.databinding.OperationFragmentSpecialistKnowledgeListBinding
import com.velvivio.zcbproject.operation.ui.adapter.SpecialistKnowledgeListAdapter
import com.velvivio.zcbproject.operation.widget.itemview.video.VideoItemViewBean
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.widgets.retryview.LoadingAndRetryManager

/**
 * 专家知识列表
 */
class SpecialistKnowledgeListFragment : CommBaseFragment(), OnLoadMoreListener, OnRefreshListener {
    private lateinit var binding: OperationFragmentSpecialistKnowledgeListBinding
    override fun getLayoutId(): Int {
        return R.layout.operation_fragment_specialist_knowledge_list
    }

    /**
     * Sets binding, so this must run before initView, which reads the lateinit binding.
     */
    override fun getBindingView(): View {
        binding = OperationFragmentSpecialistKnowledgeListBinding.inflate(layoutInflater)
        return binding.root
    }

    var category: DiseaseCategoryDTO? = null

    lateinit var mAdapter: SpecialistKnowledgeListAdapter
    private var mLoadingAndRetryManager: LoadingAndRetryManager? = null
    /**
     * Holds the pageNo of the last successful response and stays 0 until one arrives;
     * getContentList requests page + 1 on load-more.
     */
    protected var page = 0
    protected var limit = 10
    /**
     * The adapter is built over this same list instance, so adding or clearing items here and then
     * calling notifyDataSetChanged updates what is shown; reassigning the field would leave the
     * adapter on the old list.
     */
    var datas: MutableList<MultiItemEntity> = ArrayList()

    override fun initView() {
        val arguments = arguments
        arguments?.let {
            // If there are no arguments or no value under the key, category stays null and
            // getContentList sends categoryId 0.
            category = it.getSerializable("key_category") as DiseaseCategoryDTO?
        }
        binding.subRefreshlayout.setOnLoadMoreListener(this)
        binding.rvSpecialist.layoutManager = LinearLayoutManager(activity)
        mAdapter = SpecialistKnowledgeListAdapter(datas)
        binding.rvSpecialist.adapter = mAdapter
        binding.rvSpecialist.addItemDecoration(
            ColorItemDecoration(
                context,
                R.color.transparent,
                8f
            )
        )
        // position indexes datas directly because the adapter wraps that list; only
        // VideoItemViewBean rows open the video player, and clicks on other rows do nothing.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (datas[position] is VideoItemViewBean) {
                val videoItemViewBean = datas[position] as VideoItemViewBean
                videoItemViewBean.bean?.let {
                    // A non-numeric id gives null, so the router gets 0 in its place.
                    val integer = it.id.toIntOrNull()
                    OperationRouter.toDoctorCourseVideoPlayActivity(
                        context,
                        integer ?: 0,
                        it.doctorId
                    )
                }
            }

        }
        // The overlay wraps the refresh layout; tapping llAction in the retry view calls initData,
        // which reloads from page 1.
        mLoadingAndRetryManager = LoadingAndRetryManager.generate(
            binding.subRefreshlayout,
            object : SimpleOnLoadingAndRetryListener() {
                override fun setRetryEvent(retryView: View?) {
                    retryView?.findViewById<View?>(R.id.llAction)?.let {
                        it.clickWithTrigger {
                            initData()
                        }
                    }
                }
            })
        // The loading view stays up until the first response switches it to content, empty or
        // retry.
        mLoadingAndRetryManager?.showLoading()
    }

    override fun initData() {
        getContentList(true, null)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        getContentList(false, refreshLayout)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Returns early without a host activity, since the request is built from activity.
        if (activity == null) {
            return
        }
        binding.rvSpecialist.scrollToPosition(0)
        getContentList(true, refreshLayout)
    }

    private fun getContentList(isRefresh: Boolean, refreshLayout: RefreshLayout?) {
        val request: PagingModel<DiseaseConditionModel, Void> =
            PagingModel<DiseaseConditionModel, Void>()
        request.setCondition(DiseaseConditionModel())
        request.getCondition()?.categoryId = category?.id ?: 0
        request.setPageSize(limit)
        if (isRefresh) {
            request.setPageNo(1)
        } else {
            // A negative page is reset to 1, so the next request asks for page 2; with page 3 it
            // asks for 4.
            if (page < 0) {
                page = 1
            }
            request.setPageNo(page + 1)
        }
        // The loading overlay covers the screen only when nothing is listed, so a load-more keeps
        // existing rows visible.
        if (datas.isEmpty()) {
            mLoadingAndRetryManager?.showLoading()
        }
        RestUtil.getZcbPointApi(activity)
            .diseaseDiagnosePopularPaging(
                request,
                object : RestCallback<PageDto<PopularPagingDTO>>() {
                    override fun success(varData: PageDto<PopularPagingDTO>?) {
                        if (varData != null) {
                            val moreData: MutableList<MultiItemEntity> = ArrayList()
                            val data = varData.content
                            if (data != null) {
                                for (i in data.indices) {
                                    val entity = data[i]
                                    // getItemBean turns each entry into a list item chosen by its
                                    // businessType.
                                    val itemBean: MultiItemEntity =
                                        SpecialistKnowledgeListAdapter.Companion.getItemBean(
                                            entity.businessType, entity
                                        )
                                    moreData.add(itemBean)
                                }
                            }
                            // Branches on the pageNo in the response rather than on isRefresh:
                            // page 1 replaces the list, and any other page is appended, so a
                            // load-more answered with pageNo 1 would also replace it.
                            if (varData.pageNo == 1) {
                                datas.clear()
                                datas.addAll(moreData)
                                mAdapter.notifyDataSetChanged()
                                refreshLayout?.finishRefresh(true)
                                // Turns load-more back on in case an earlier page had marked the
                                // end of the data.
                                binding.subRefreshlayout.resetNoMoreData()
                            } else {
                                datas.addAll(moreData)
                                mAdapter.notifyDataSetChanged()
                                // Finishes after 200 ms as a success, and marks no more data when
                                // this page added zero items.
                                binding.subRefreshlayout.finishLoadMore(200, true, moreData.isEmpty())
                            }
                            if (datas.isEmpty()) {
                                mLoadingAndRetryManager?.showEmpty()
                            } else {
                                mLoadingAndRetryManager?.showContent()
                            }
                            // Stored only on a non-null body, so a failed or empty-body load-more
                            // leaves page where it was.
                            page = varData.pageNo
                        } else if (isRefresh) {
                            // A null body to page 1 ends the refresh and leaves the list as it is.
                            refreshLayout?.finishRefresh(true)
                            if (datas.isEmpty()) {
                                mLoadingAndRetryManager?.showEmpty()
                            } else {
                                mLoadingAndRetryManager?.showContent()
                            }
                        } else {
                            // A null body to a load-more ends paging.
                            binding.subRefreshlayout.finishLoadMoreWithNoMoreData()
                        }
                    }

                    override fun error(code: String?, errorMsg: String?) {
                        super.error(code, errorMsg)
                        if (isRefresh) {
                            refreshLayout?.finishRefresh(false)
                        } else {
                            binding.subRefreshlayout.finishLoadMore(false)
                        }
                        // The retry view is shown only when there is nothing to display; otherwise
                        // the old rows stay and only the refresh or load-more indicator reports
                        // failure.
                        if (datas.isEmpty()) {
                            mLoadingAndRetryManager?.showRetry()
                        }
                    }
                })
    }

    companion object {
        /**
         * Puts category under "key_category", the key initView reads; a null category is stored as
         * null.
         */
        fun newInstance(category: DiseaseCategoryDTO?): SpecialistKnowledgeListFragment {
            val args = Bundle()
            args.putSerializable("key_category", category)
            val fragment = SpecialistKnowledgeListFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
