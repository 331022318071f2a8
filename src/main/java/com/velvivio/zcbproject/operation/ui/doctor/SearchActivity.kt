/*
 * Runs a search screen for doctor course content, showing recommended course videos, server
 * hot-word labels, a server-supplied hint keyword and a locally stored search history until the
 * user runs a search, which switches the screen to paged results. initView builds the adapters and
 * starts the hint, hot-word and recommendation requests, and initData wires the clicks and the
 * search box callbacks. The field type decides what onChildOnLoadMore fetches: recommendations (1)
 * or further search pages (2). searchDataOnClick resets paging, records the query in history and
 * then fetches. Results are appended to the list that was handed to SearchResultAdapter, and the
 * adapter is then notified.
 */
package com.velvivio.zcbproject.operation.ui.doctor

import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.zalritra.restlib.RestCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.velvivio.lbpet.base.ComRefreshListBaseActivity
import com.velvivio.lbpet.base.bean.MultiItemBean
import com.velvivio.lbpet.base.city.decoration.ColorItemDecoration
import com.velvivio.lbpet.base.config.Constants
import com.velvivio.lbpet.base.dto.DoctorCourseVideoInfoDto
import com.velvivio.lbpet.base.dto.DoctorHotWordSearchLabelDto
import com.velvivio.lbpet.base.dto.DoctorSearchLabelDto
import com.velvivio.lbpet.base.dto.MainSearchHotDto
import com.velvivio.lbpet.base.dto.SearchResultDto
import com.velvivio.lbpet.base.model.CourseDoctorIdModel
import com.velvivio.lbpet.base.model.PagingModel
import com.velvivio.lbpet.base.model.SearchCondition
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.BaseReq
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivityDoctorSearchLayoutBinding
import com.velvivio.zcbproject.operation.ui.adapter.DoctorSearchLabelTagAdapter
import com.velvivio.zcbproject.operation.ui.adapter.SearchResultAdapter
import com.velvivio.zcbproject.operation.widget.dialog.HintDialog
import com.velvivio.zcbproject.operation.widget.itemview.video.VideoItemViewBean
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.DisplayUtil
import com.velvivio.zcj_common_libs.utils.LogUtil
import java.util.Locale

/**
 * Supplies its refresh layout, recommendation RecyclerView and recommendation adapter to
 * ComRefreshListBaseActivity through the overridden getters below.
 */
class SearchActivity : ComRefreshListBaseActivity() {
    lateinit var binding: OperationActivityDoctorSearchLayoutBinding
    var searchAdapter: SearchResultAdapter? = null
    /**
     * Search pages loaded so far. fetchSearchResult requests searchPageNo + 1, so the reset value
     * 0 asks for page 1.
     */
    var searchPageNo = 0
    /**
     * Recommendation items accumulated across load-more pages. The recommendation click listener
     * indexes it by adapter position, so positions must line up with this list.
     */
    var mRecommenDataList: MutableList<MultiItemEntity> = ArrayList()
    /**
     * Search results in display order. The result click listener reads it by position, and
     * clearing it marks that no search is shown.
     */
    var mSearchResultData: MutableList<MultiItemEntity> = ArrayList()
    var hintDialog: HintDialog? = null
    /**
     * Newest-first search history, capped at 10 by setTagListNumber and persisted through
     * LocalData after every change.
     */
    var historyLocalLbelList: MutableList<DoctorSearchLabelDto> = ArrayList()
    lateinit var localHistoryLabelAdapter: DoctorSearchLabelTagAdapter
    /**
     * A search is set back to 1 when it yields fewer than 10 items in total or an empty first
     * page, so the next load-more appends recommendations instead.
     */
    var type = 1//type =1 推荐，2搜索
    /**
     * First hot word from the server. It is used as the keyword whenever the box is empty.
     */
    var searchHint = ""
    override fun getLayoutId(): Int {
        return R.layout.operation_activity_doctor_search_layout
    }

    override fun getBindingView(): View {
        binding = OperationActivityDoctorSearchLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * localHistoryLabelAdapter is lateinit and assigned only in initLocalDataSearchHistoryLabel,
     * so that call must have run before initData registers its click listener.
     */
    override fun initView() {
        type = 1
        initSearchAdapter()
        fetchRecommendList()
        initSearchHot()
        initSearchHotWordLabel()
        initLocalDataSearchHistoryLabel()
    }

    override fun initData() {

        binding.tvDoSearch.clickWithTrigger {
            searchDataOnClick()
        }
        binding.ivDoDelete.clickWithTrigger {
            showDeleteDialog()
        }
        binding.ivBack.clickWithTrigger {
            finish()
        }
        // Tapping a history label reruns that query, and setTagListNumber moves it to the front of
        // the history.
        localHistoryLabelAdapter.setTextViewOnClickLisener { position, view ->
            binding.searchBox.setEditText(historyLocalLbelList[position].label)
            searchDataOnClick()
        }
        // Only results wrapped as VideoItemViewBean whose index is "video" in any letter case open
        // the player, which also receives the current query text. Other result kinds ignore taps.
        searchAdapter?.setOnItemClickListener { adapter, view, position -> // 查看视频回看
            if (mSearchResultData[position] is VideoItemViewBean) {
                val bean = mSearchResultData[position]
                if (bean is VideoItemViewBean) {
                    val searchResultDto = bean.bean
                    if (searchResultDto != null) {
                        when (searchResultDto.getIndex().lowercase(Locale.getDefault())) {
                            "video" -> OperationRouter.toDoctorCourseVideoPlayActivity(
                                this@SearchActivity,
                                searchResultDto.intId,
                                null,
                                binding.searchBox.getEditText()
                            )
                        }
                    }
                }
            }
        }
        // A box holding only whitespace counts as cleared. The idle sections come back, and if
        // results were showing they are dropped and the screen returns to recommend mode.
        binding.searchBox.setAfterTextChanged { editable: Editable? ->
            if (editable != null) {
                if (editable.trim().isEmpty()) {
                    binding.flSearchEmptyHint.visibility = View.GONE
                    binding.searchRecycleView.visibility = View.GONE
                    binding.rlHistory.visibility = View.VISIBLE
                    binding.rvRecommend.visibility = View.VISIBLE
                    binding.llhotLabel.visibility = View.VISIBLE
                    if (mSearchResultData.size > 0) {
                        mSearchResultData.clear()
                        initRestSearchStatus()
                        // This must follow initRestSearchStatus, which sets type to 2. Otherwise
                        // load-more would keep requesting search pages for an empty query.
                        type = 1
                    }
                }
            }
        }
        // The keyboard's search action behaves like the search button.
        binding.searchBox.setSearchKeyBoradOnClickLisener { searchDataOnClick() }
    }

    /**
     * Prepares a fresh search: no results, search mode, and a page counter that makes the next
     * request ask for page 1.
     */
    fun initRestSearchStatus() {
        mSearchResultData.clear()
        type = 2
        searchPageNo = 0
    }

    /**
     * 搜索
     */
    fun searchDataOnClick() {
        // setTagListNumber may copy searchHint into an empty box, so it must run before
        // fetchSearchResult reads the box.
        binding.searchBox.hideInputSoftKey()
        initRestSearchStatus()
        setTagListNumber()
        fetchSearchResult()
    }

    /**
     * Loads persisted history once and hides the history section when it is empty.
     */
    fun initLocalDataSearchHistoryLabel() {
        historyLocalLbelList.addAll(LocalData.doctorHisitoryData)
        if (historyLocalLbelList.size == 0) {
            binding.rlHistory.visibility = View.GONE
        } else {
            binding.rlHistory.visibility = View.VISIBLE
        }
        localHistoryLabelAdapter =
            DoctorSearchLabelTagAdapter(
                this,
                historyLocalLbelList
            )

        binding.localHistoryFlowLayout.setAdapter(localHistoryLabelAdapter)
    }

    /**
     * Puts the current query at the front of the history, drops any older entry whose label is
     * exactly equal, and caps the list at 10. For example, with history [a, b, c], searching "b"
     * gives [b, a, c]. The id is the list size before insertion.
     */
    fun setTagListNumber() {
        val list = ArrayList<DoctorSearchLabelDto>()
        val mNewSearch = DoctorSearchLabelDto()
        mNewSearch.id = historyLocalLbelList.size
        // An empty or blank box is filled with the hint word, so the hint is both recorded and
        // searched.
        if (binding.searchBox.getEditText().trim().length == 0) {
            binding.searchBox.setEditText(searchHint)
        }
        mNewSearch.label = binding.searchBox.getEditText().trim()
        val mSearchResult =
            historyLocalLbelList.filter { !it.label.equals(mNewSearch.label) }
        val arrayList = arrayListOf<DoctorSearchLabelDto>()
        arrayList.addAll(mSearchResult)
        list.addAll(arrayList)
        list.add(0, mNewSearch)
        historyLocalLbelList.clear()
        historyLocalLbelList.addAll(list)
        // Each call adds at most one entry, so removing a single trailing item brings a full list
        // of 11 back to 10.
        if (historyLocalLbelList.size > 10) {
            historyLocalLbelList.removeAt(historyLocalLbelList.size - 1)
        }
        LocalData.setDoctorHisitoryData(historyLocalLbelList)
        localHistoryLabelAdapter.notifyDataChanged()
    }

    /**
     * Loads hot words and adds one tappable label per word to the flow layout. A tap fills the box
     * and runs a search. Failures only go to the base callback.
     */
    private fun initSearchHotWordLabel() {
        RestUtil.getZcbPointApi(this).doctorHotSearchLabel(BaseReq(),
            object :
                RestCallback<List<DoctorHotWordSearchLabelDto>>() {
                override fun error(code: String?, errorMsg: String?) {
                    super.error(code, errorMsg)
                }

                override fun success(data: List<DoctorHotWordSearchLabelDto>?) {
                    if (data != null && data.size > 0) {
                        for (i in 0 until data.size) {
                            // Inflating with the flow layout as parent but not attached gives the
                            // label proper layout params. Only the inner TextView is then added.
                            val tvLabel =
                                LayoutInflater.from(this@SearchActivity).inflate(
                                    R.layout.operation_layout_label_doctor_hotword_search,
                                    binding.merchantTagFlowLayout,
                                    false
                                )
                                    .findViewById<TextView>(R.id.tvLabel)
                            tvLabel.text = data.get(i).keywordName
                            binding.merchantTagFlowLayout.addView(tvLabel)
                            tvLabel.clickWithTrigger {
                                binding.searchBox.setEditText(tvLabel.text.toString())
                                searchDataOnClick()
                            }
                        }
                    }
                }
            })
    }

    private fun initSearchHot() {
        // The delay lets the screen finish laying out before the keyboard is requested.
        binding.searchBox.postDelayed({
            binding.searchBox.showInputSoftKey()
        }, 500)
        RestUtil.getZcbPointApi(this).mainSearchHot(BaseReq(),
            object : RestCallback<List<MainSearchHotDto>>() {
                override fun success(data: List<MainSearchHotDto>?) {
                    if (data != null && !data.isEmpty()) {
                        // Only the first hot word is used. A null wordName falls back to a fixed
                        // default text.
                        searchHint = data[0].wordName ?: "怎么判断流浪狗是否健康"
                        binding.searchBox.setHintEdittext(searchHint)

                    }
                }

                override fun error(code: String?, errorMsg: String?) {
                    super.error(code, errorMsg)
                    LogUtil.e(errorMsg)
                }
            })
    }


    //init 搜索结果

    private fun initSearchAdapter() {
        // Results list with a 0.5 divider inset 12dp on each side.
        searchAdapter = SearchResultAdapter(mSearchResultData)
        binding.searchRecycleView.setLayoutManager(LinearLayoutManager(this))
        val decoration = ColorItemDecoration(
            this,
            R.color.line_10000000, 0.5f
        )
        decoration.paddingLeft = DisplayUtil.dp2px(this, 12f).toInt()
        decoration.paddingRight = DisplayUtil.dp2px(this, 12f).toInt()

        binding.searchRecycleView.addItemDecoration(decoration)
        binding.searchRecycleView.setAdapter(searchAdapter)

    }

    override fun getSmartRefreshLayout(): SmartRefreshLayout? {
        return binding.smartRefreshLayout
    }

    /**
     * Creates the recommendation adapter lazily, but sets its click listener again on every call.
     * The tapped item's dto is cast to DoctorCourseVideoInfoDto.Bean before opening the player
     * with its id and doctorId.
     */
    override fun getAdapter(): BaseQuickAdapter<MultiItemEntity, BaseViewHolder> {
        if (mAdapter == null) {
            mAdapter =
                DoctorClassVideoAdapter(ArrayList<MultiItemEntity>())
        }
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val bean = mRecommenDataList[position]
            if (bean is MultiItemBean<*>){
                val dto = bean.dto
                if (dto != null) {
                    dto as DoctorCourseVideoInfoDto.Bean
                    OperationRouter.toDoctorCourseVideoPlayActivity(
                        this@SearchActivity,
                        dto.id,
                        dto.doctorId
                    )
                }
            }
        }
        return mAdapter as DoctorClassVideoAdapter
    }


    /**
     * Pull-to-refresh triggers no reload on this screen.
     */
    override fun onChildOnRefresh() {
    }

    /**
     * Load-more continues whichever list type currently selects, so the same gesture pages either
     * recommendations or search results.
     */
    override fun onChildOnLoadMore() {
        if (type == 1) { //推荐
            fetchRecommendList()
        } else {
            fetchSearchResult()
        }
    }

    /**
     * Requests recommended course videos (appSearchRecommend = 1, no doctor filter) for the base
     * class's current page. New records are appended, and the whole accumulated list is passed to
     * setResultData with the server's current page.
     */
    fun fetchRecommendList() {
        val req = PagingModel<CourseDoctorIdModel, Void>()
        val condition = CourseDoctorIdModel()
        condition.setDoctorId(null)
        req.pageNo = page
        condition.setAppSearchRecommend(1)
        req.pageSize = Constants.pageSize
        req.setCondition(condition)
        RestUtil.getZcbPointApi(this).courseVideoList(req,
            object : RestCallback<DoctorCourseVideoInfoDto>() {
                override fun error(code: String?, errorMsg: String?) {
                    super.error(code, errorMsg)
                    LogUtil.e(DoctorInfoVideoListFragment.javaClass.name + errorMsg)
                    // This reports a failed load that may still have more data, so the user can
                    // retry by pulling again.
                    binding.smartRefreshLayout.finishLoadMore(0, false, false)
                }

                override fun success(data: DoctorCourseVideoInfoDto?) {
                    if (data != null && data.records != null) {
                        if (data.records!!.size > 0) {
                            val dataList = data.records
                            if (dataList != null) {
                                for (i in dataList.indices) {
                                    val bean = MultiItemBean<DoctorCourseVideoInfoDto.Bean>()
                                    bean.dto = dataList[i]
                                    mRecommenDataList.add(bean)
                                }
                                binding.rvRecommend.visibility = View.VISIBLE
                                // Search results keep priority: the result list is hidden only
                                // when there are none.
                                if (mSearchResultData.isEmpty()) {
                                    binding.searchRecycleView.visibility = View.GONE
                                }
                                setResultData(mRecommenDataList, data.current)
                                binding.smartRefreshLayout.finishLoadMore(true)
                            }
                            return
                        }
                    }
                    // An empty or missing page ends loading with the no-more-data flag set.
                    setResultData(ArrayList())
                    binding.smartRefreshLayout.finishLoadMore(0, true, true)
                }
            })
    }

    /**
     * Requests the next page of search results and appends them. The keyword is the raw box text,
     * or searchHint when the box is empty.
     */
    private fun fetchSearchResult() {
        val req = PagingModel<SearchCondition, Void>()
        val condition = SearchCondition()
        req.setCondition(condition)
        if (binding.searchBox.getEditText().length > 0) {
            condition.setKeyword(binding.searchBox.getEditText())
        } else {
            condition.setKeyword(searchHint)
        }
        val pageCurrent = searchPageNo + 1
        req.pageNo = pageCurrent
        req.pageSize = Constants.pageSize
        req.setCondition(condition)
        RestUtil.getZcbPointApi(this)
            .indexSearch(req, object : RestCallback<SearchResultDto>() {
                override fun success(data: SearchResultDto?) {
                    if (data != null) {
                        val searchDto = data.getContent()
                        if (searchDto != null && searchDto.size > 0) {
                            for (i in searchDto.indices) {
                                // This local type is the result's index string for choosing the
                                // item bean. It shadows the activity field of the same name.
                                val type = searchDto[i].getIndex()
                                val bean = SearchResultAdapter.getItemBean(type, searchDto[i])
                                mSearchResultData.add(bean)
                            }
                            // Fewer than 10 results in total leaves room for recommendations below
                            // and switches load-more to them. For example, a first page of 6 items
                            // sets type to 1.
                            if (mSearchResultData.size < 10) {
                                binding.rvRecommend.visibility = View.VISIBLE
                                type = 1
                               binding. llhotLabel.visibility = View.VISIBLE
                            } else {
                                binding.rvRecommend.visibility = View.GONE
                                binding.llhotLabel.visibility = View.GONE
                            }
                            binding.rlHistory.visibility = View.GONE
                            binding.searchRecycleView.visibility = View.VISIBLE
                            binding.flSearchEmptyHint.visibility = View.GONE
                            searchAdapter?.notifyDataSetChanged()
                            // Paging follows the server. If the server reports page number 0,
                            // searchPageNo becomes 1 and the next request asks for page 2.
                            searchPageNo = data.getPageable().getPageNumber() + 1
                            binding.smartRefreshLayout.finishLoadMore(true)
                            return
                        }
                    }
                    // An empty or missing first page shows the not-found text with the keyword
                    // actually used and falls back to recommendations. An empty later page only
                    // marks that no more data remains.
                    if (req.pageNo == 1) {
                        type = 1
                        if (mSearchResultData.size == 0) {
                            binding.searchRecycleView.visibility = View.VISIBLE
                            binding.flSearchEmptyHint.visibility = View.VISIBLE
                            if (binding.searchBox.getEditText().length == 0) {
                                binding.tvHintEmpty.text =
                                    "抱歉，没有找到”$searchHint“的相关搜索结果"
                            } else binding.tvHintEmpty.text =
                                "抱歉，没有找到”" + binding.searchBox.getEditText() + "“的相关搜索结果"
                        } else {
                            binding.searchRecycleView.visibility = View.GONE
                            binding.flSearchEmptyHint.visibility = View.GONE
                        }
                        binding.rvRecommend.visibility = View.VISIBLE
                        binding.rlHistory.visibility = View.GONE
                        mSearchResultData.clear()
                        searchAdapter?.notifyDataSetChanged()
                    } else {
                        binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }

                override fun error(code: String, errorMsg: String?) {
                    super.error(code, errorMsg)

                    // A failed first page shows the base class's retry view. A failed later page
                    // just ends the load-more as failed.
                    if (req.pageNo == 1) {
                        loadingAndRetryManager?.showRetry()
                    } else {
                        binding.smartRefreshLayout.finishLoadMore(0, false, false)
                    }
                }
            })
    }

    /**
     * Reuses one dialog and reattaches its listeners on each show. Confirming empties the history
     * in memory and in LocalData, then hides the history section.
     */
    private fun showDeleteDialog() {
        if (hintDialog == null) {
            hintDialog = HintDialog(this)
        }
        hintDialog?.setNoOnclickListener { hintDialog?.dismiss() }
        hintDialog?.setYesOnclickListener {
            historyLocalLbelList.clear()
            LocalData.setDoctorHisitoryData(historyLocalLbelList)
            localHistoryLabelAdapter.notifyDataChanged()
            binding.rlHistory.visibility = View.GONE
            hintDialog?.dismiss()
        }
        hintDialog?.setTitle("确认删除历史搜索记录？")
        hintDialog?.show()
    }

    /**
     * The base class's list is the recommendation view, not the search results view.
     */
    override fun getRecyclerView(): RecyclerView? {
        return binding.rvRecommend
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here keeps a showing dialog from outliving the activity's window.
        hintDialog?.dismiss()
    }

    override fun finish() {
        // The keyboard is hidden before the window goes away.
        binding.searchBox.hideInputSoftKey()
        super.finish()
    }


}
