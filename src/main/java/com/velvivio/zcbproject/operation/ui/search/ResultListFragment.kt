/*
 * Shows keyword search results in a paged list and falls back to a list of recommended course
 * videos when a search returns too few results or none. onSearch resets the paging state and calls
 * fetchSearchResult, whose callback fills mSearchResultData, decides whether to also show
 * recommendations, and sets type. The load-more listener reads type to choose between the next
 * search page and the next recommendation page, using searchPageNo and page as separate counters.
 * setResultData pushes recommendation pages into their adapter, and loadingAndRetryManager covers
 * the content area with loading, retry or empty views only while nothing is on screen.
 */
package com.velvivio.zcbproject.operation.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import cn.zalritra.restlib.RestCallback

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.velvivio.lbpet.base.CommBaseFragment
import com.velvivio.lbpet.base.bean.MultiItemBean
import com.velvivio.lbpet.base.city.decoration.ColorItemDecoration
import com.velvivio.lbpet.base.config.Constants
import com.velvivio.lbpet.base.dto.DoctorCourseVideoInfoDto
import com.velvivio.lbpet.base.dto.DoctorHotWordSearchLabelDto
import com.velvivio.lbpet.base.dto.SearchResultDto
import com.velvivio.lbpet.base.model.CourseDoctorIdModel
import com.velvivio.lbpet.base.model.PagingModel
import com.velvivio.lbpet.base.model.SearchCondition
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationFragmentSearchResultBinding
import com.velvivio.zcbproject.operation.ui.adapter.SearchResultAdapter
import com.velvivio.zcbproject.operation.ui.doctor.DoctorClassVideoAdapter
import com.velvivio.zcbproject.operation.widget.itemview.video.VideoItemViewBean
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.DisplayUtil
import com.velvivio.zcj_common_libs.widgets.retryview.LoadingAndRetryManager
import com.velvivio.zcj_common_libs.widgets.retryview.OnLoadingAndRetryListener

import java.util.ArrayList

/**
 * @Description  搜索结果
 **/
class ResultListFragment : CommBaseFragment() {
    /**
     * Wraps binding.llContent; created in initView, so it is null before then and every use goes
     * through a safe call.
     */
    var loadingAndRetryManager: LoadingAndRetryManager? = null

    /**
     * Assigned in getBindingView, which must run before initView or any fetch, or the first access
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: OperationFragmentSearchResultBinding

    private var mRecommendAdapter: DoctorClassVideoAdapter? = null
    var searchAdapter: SearchResultAdapter? = null

    /**
     * Last search page counted from the server reply (pageNumber + 1); the next request asks for
     * searchPageNo + 1, and onSearch resets it to 0.
     */
    var searchPageNo = 0
    private var keyword = "" //关键词
    var mSearchResultData: MutableList<MultiItemEntity> = ArrayList() //搜序搜索结果
    /**
     * Read by onLoadMore to pick the list to page; the search callbacks set it to 1 once
     * recommendations are shown.
     */
    var type = 2 //搜索结果界面类型 1.推荐页面 2.搜索结果界面

    /**
     * An empty value leaves the condition's indexType unset, so the search runs without an index
     * filter.
     */
    var indexType = "" //搜索索引类型

    /**
     * Backing list of mRecommendAdapter; click handling reads it by position, so it must stay in
     * step with what the adapter shows.
     */
    var mRecommenDataList: MutableList<MultiItemEntity> = ArrayList() //对接后台推荐数据

    override fun getBindingView(): View {
        binding = OperationFragmentSearchResultBinding.inflate(layoutInflater)
        return binding.root
    }


    override fun initData() {
    }

    override fun getLayoutId(): Int {
        return R.layout.operation_fragment_search_result
    }

    /**
     * Reads indexType from the arguments put there by newInstance, wires paging, builds both lists
     * and starts in the loading state until the first search returns.
     */
    override fun initView() {
        arguments?.let {
            indexType = it.getString("indexType", "")
        }

        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // Pull-to-refresh does nothing here; only load-more is acted on.
            override fun onRefresh(refreshLayout: RefreshLayout) {
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                if (type == 1) {
                    // The recommendation page is raised before the request; the error callback and
                    // an empty later page both step it back, so a failed page 3 leaves page at 2
                    // and the next pull asks for 3 again.
                    page++
                    fetchRecommendList()
                } else {
                    // No counter change here; fetchSearchResult asks for searchPageNo + 1 itself.
                    fetchSearchResult()
                }
            }
        })


        initSearchAdapter()

        initRecommendAdapter()

        loadingAndRetryManager = LoadingAndRetryManager.generate(
            binding.llContent,
            object : OnLoadingAndRetryListener() {
                // Tapping the retry view reruns the search with the current keyword and
                // searchPageNo, not a fresh onSearch.
                override fun setRetryEvent(retryView: View) {
                    super.setRetryEvent(retryView)
                    retryView.setOnClickListener {
                        retryRefresh()
                    }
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

                override fun setEmptyEvent(emptyView: View) {
                }
            })
        loadingAndRetryManager?.showLoading()
    }


    private fun retryRefresh() {
        fetchSearchResult()
    }

    private fun initRecommendAdapter() {
        mRecommendAdapter = DoctorClassVideoAdapter(mRecommenDataList)

        // Only MultiItemBean rows with a non-null dto navigate; the dto is cast to
        // DoctorCourseVideoInfoDto.Bean, which fetchRecommendList is the one place to put there.
        mRecommendAdapter?.setOnItemClickListener { adapter, view, position ->
            if (mRecommenDataList[position] is MultiItemBean<*>) {
                val itemBean = mRecommenDataList[position] as MultiItemBean<*>
                if (itemBean.dto != null) {
                    val dto = itemBean.dto as DoctorCourseVideoInfoDto.Bean
                    OperationRouter.toDoctorCourseVideoPlayActivity(activity, dto.id, dto.doctorId)

                }
            }
        }

        binding.rvRecommend.setLayoutManager(LinearLayoutManager(activity))
        binding.rvRecommend.adapter = mRecommendAdapter
    }


    fun initSearchAdapter() {
        activity.let {
            searchAdapter = SearchResultAdapter(mSearchResultData)

            binding.searchRecycleView.layoutManager = LinearLayoutManager(it)

            binding.searchRecycleView.addItemDecoration(
                ColorItemDecoration(it, R.color.line_10000000, 0.5f).apply {
                    paddingLeft = DisplayUtil.dp2px(it, 12f).toInt()
                    paddingRight = DisplayUtil.dp2px(it, 12f).toInt()
                }
            )
            binding.searchRecycleView.adapter = searchAdapter

            searchAdapter?.run {
                // Only VideoItemViewBean rows whose bean index is "video" in any letter case open
                // the player, passing the current keyword; any other row does nothing on tap.
                setOnItemClickListener { adapter, _, position ->
                    if (mSearchResultData[position] is VideoItemViewBean) {
                        val itemBean = mSearchResultData[position] as VideoItemViewBean
                        if (itemBean.bean != null) {
                            when (itemBean.bean!!.index.lowercase()) {
                                "video" -> {
                                    //视频
                                    OperationRouter.toDoctorCourseVideoPlayActivity(
                                        activity,
                                        itemBean.bean!!.intId,
                                        null,
                                        keyword
                                    )
                                }

                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Adds one label per hot word to the flow layout; null or empty input adds nothing, and
     * existing labels are not removed, so a second call appends.
     */
    fun updateSeachHotWords(t: List<DoctorHotWordSearchLabelDto>?) {
        if (t != null && t.size > 0) {
            for (i in 0 until t.size) {
                val view = LayoutInflater.from(activity).inflate(
                    R.layout.operation_layout_label_doctor_hotword_search,
                    binding.merchantTagFlowLayout,
                    false
                )
                val tv = view.findViewById<TextView>(R.id.tvLabel)
                tv.text = t[i].keywordName
                binding.merchantTagFlowLayout.addView(tv)
                //点击热词直接搜索
                tv.clickWithTrigger {
                    // The label's own text is searched, so the tap searches what is shown.
                    search(tv.text.toString())
                }
            }
        }
    }


    /**
     * Casts the host to SearchActivity, so this fragment must be hosted there or the tap throws
     * ClassCastException.
     */
    private fun search(keyword: String) {
        activity?.let {
            (it as SearchActivity).search(keyword)
        }
    }

    /**
     * Resets both page counters and the result list before searching, so a new keyword never mixes
     * with the previous one's pages.
     */
    fun onSearch(keyword: String) {
        searchPageNo = 0
        page = 1
        mSearchResultData.clear()
        this.keyword = keyword
        type = 2
        fetchSearchResult()
    }

    fun fetchSearchResult() {
        val pagingModel = PagingModel<SearchCondition, Void>()
        val condition = SearchCondition()
        pagingModel.condition = condition
        condition.keyword = keyword

        if (indexType.isNotEmpty()) {
            condition.indexType = indexType
        }

        pagingModel.pageNo = searchPageNo + 1
        pagingModel.pageSize = Constants.pageSize
        pagingModel.condition = condition
        // The full-screen loader is shown only when neither list has rows; later pages load under
        // the visible content instead.
        if (mSearchResultData.isNullOrEmpty() && mRecommenDataList.isNullOrEmpty()) {
            loadingAndRetryManager?.showLoading()
        }
        RestUtil.getZcbPointApi(activity).indexSearch(pagingModel, object :
            RestCallback<SearchResultDto>() {
            override fun success(t: SearchResultDto?) {
                loadingAndRetryManager?.showContent()
                if (t != null && (t.content?.size ?: 0) > 0) {
                    if (t.content != null) {
                        for (i in 0 until t.content!!.size) {
                            val index = t.content!![i].index
                            val itemBean = SearchResultAdapter.getItemBean(index, t.content!![i])
                            //hiddenGuide 为 1 时不显示老用户指南
                            if (itemBean.itemType == 2 && LocalData.appGlobalConfigDto.hiddenGuide == 1) {
                                //隐藏老用户指南
                            } else {
                                mSearchResultData?.add(itemBean)
                            }

                        }

                        // With fewer than 10 rows in total, recommendations are shown under the
                        // results and type becomes 1, so further load-more pulls page the
                        // recommendations instead of the search.
                        if (mSearchResultData.size < 10) {
                            binding.rvRecommend.visibility = View.VISIBLE
                            type = 1
                            binding.llhotLabel.visibility = View.VISIBLE
                            fetchRecommendList()
                        } else {
                            binding.rvRecommend.visibility = View.GONE
                            binding.llhotLabel.visibility = View.GONE
                        }

                        binding.searchRecycleView.visibility = View.VISIBLE
                        binding.flSearchEmptyHint.visibility = View.GONE

                        searchAdapter?.notifyDataSetChanged()

                    }
                    // If the reply says pageNumber 0, searchPageNo becomes 1 and the next
                    // load-more requests pageNo 2.
                    searchPageNo = t.pageable.pageNumber + 1
                    binding.smartRefreshLayout.finishLoadMore(true)
                } else {
                    // An empty first page switches to the recommendation view; an empty later page
                    // only marks the end of the search list.
                    if (pagingModel.pageNo == 1) {
                        //无搜索结果，展示推荐数据
                        type = 1
                        // With no rows the list stays visible above the empty hint naming the
                        // keyword; if old rows are still there, both list and hint are hidden and
                        // the rows are cleared just below.
                        if (mSearchResultData.size == 0) {
                            binding.searchRecycleView.visibility = View.VISIBLE
                            binding.flSearchEmptyHint.visibility = View.VISIBLE
                            binding.tvHintEmpty.text = "抱歉，没有找到”" + keyword + "“的相关搜索结果"
                        } else {
                            binding.searchRecycleView.visibility = View.GONE
                            binding.flSearchEmptyHint.visibility = View.GONE
                        }
                        binding.rvRecommend.visibility = View.VISIBLE
                        binding.llhotLabel.visibility = View.VISIBLE
                        fetchRecommendList()
                        mSearchResultData.clear()
                        searchAdapter?.notifyDataSetChanged()
                    } else {
                        binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }

            }

            override fun error(code: String?, errorMsg: String?) {
                super.error(code, errorMsg)
                // The retry view replaces content only when nothing is shown; otherwise the
                // failure just ends the load-more spinner.
                if (mSearchResultData.isNullOrEmpty() && mRecommenDataList.isNullOrEmpty()) {
                    loadingAndRetryManager?.showRetry()
                }
                binding.smartRefreshLayout.finishLoadMore(false)
            }
        })
    }

    /**
     * Requests the recommended-course list (appSearchRecommend = 1, no doctorId) for the current
     * page.
     */
    fun fetchRecommendList() {
        val pagingModel = PagingModel<CourseDoctorIdModel, Void?>()
        val condition = CourseDoctorIdModel().apply {
            doctorId = null
        }
        pagingModel.pageNo = page
        condition.appSearchRecommend = 1 //推荐课程
        pagingModel.pageSize = Constants.pageSize

        pagingModel.condition = condition
        RestUtil.getZcbPointApi(activity).courseVideoList(
            pagingModel,
            object : RestCallback<DoctorCourseVideoInfoDto?>() {
                override fun error(code: String?, errorMsg: String?) {
                    super.error(code, errorMsg)
                    // Ends load-more as failed without marking no more data, so the user can pull
                    // again.
                    binding?.smartRefreshLayout?.finishLoadMore(0, false, false)
                    if (page > 1) page--
                }

                override fun success(t: DoctorCourseVideoInfoDto?) {
                    // Page 1 starts from an empty list so a new search does not keep the previous
                    // recommendations.
                    if (page == 1) {
                        mRecommenDataList.clear()
                        mRecommendAdapter?.notifyDataSetChanged()
                    }
                    if (t != null && t.records != null && t.records!!.size > 0) {
                        val newItems = ArrayList<MultiItemEntity>()
                        for (i in 0 until t.records!!.size) {
                            val itemBean = MultiItemBean<DoctorCourseVideoInfoDto.Bean>()
                            itemBean.dto = t.records!![i]
                            newItems.add(itemBean)
                        }
                        // Page 1 rows go into the backing list and that list is handed to the
                        // adapter; later pages pass only the new rows so the adapter appends them.
                        if (page == 1) mRecommenDataList.addAll(newItems)
                        binding.rvRecommend.visibility = View.VISIBLE
                        setResultData(if (page == 1) mRecommenDataList else newItems, t.current)
                        binding.smartRefreshLayout.finishLoadMore(true)
                    } else {
                        // An empty later page goes through setResultData so the page counter is
                        // stepped back; an empty first page just marks no more data.
                        if (page > 1) setResultData(ArrayList())
                        binding.smartRefreshLayout.finishLoadMore(0, true, true)
                    }
                }

            })
    }

    /**
     * Current recommendation page, starting at 1; onSearch resets it.
     */
    protected var page = 1
    protected var limit = 20
    protected var total: Int? = 0
    /**
     * On page 1 the rows replace the adapter data or, if empty, show the empty view; on later
     * pages they are appended, and an empty page lowers page by one and shows no more data.
     */
    protected fun setResultData(datas: List<MultiItemEntity>, total: Int? = 0) {
        this.total = total
        if (page == 1) {
            if (datas.isNullOrEmpty()) {
                loadingAndRetryManager?.showEmpty()
            } else {
                loadingAndRetryManager?.showContent()
                mRecommendAdapter?.setNewData(datas)
                binding?.smartRefreshLayout?.finishRefresh(true)
            }


        } else {
            //不是第一页
            mRecommendAdapter?.addData(datas)
            //本页有数据则正常结束加载，否则回退页码并显示没有更多了
            val showSize = datas.size
            if (showSize > 0) {
                binding?.smartRefreshLayout?.finishLoadMore(true)
            } else {
                page--
                binding?.smartRefreshLayout?.finishLoadMore(0, true, true)
            }
        }
    }

    companion object {
        /**
         * The index type travels in the arguments bundle so initView can read it after the
         * fragment is recreated.
         */
        fun newInstance(indexType: String): ResultListFragment {
            val args = Bundle()
            args.putString("indexType", indexType)
            val fragment = ResultListFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
