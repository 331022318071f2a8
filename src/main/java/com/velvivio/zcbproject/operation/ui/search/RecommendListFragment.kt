/*
 * Shows the search screen's idle content: the locally saved search history as tags, hot-word
 * labels pushed in from outside, and a paged list of recommended course videos. Tapping a history
 * tag or a hot word hands its text to the host SearchActivity, and tapping a video opens its
 * player. initData loads page 1, and each load-more raises page before fetching again. The fetch
 * callbacks wrap records into list items and append them through setResultData, or move page back
 * when a request fails or a later page is empty. The history list is filled from LocalData, and
 * the delete dialog empties both the list and the saved copy.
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
import com.velvivio.lbpet.base.config.Constants
import com.velvivio.lbpet.base.dto.DoctorCourseVideoInfoDto
import com.velvivio.lbpet.base.dto.DoctorHotWordSearchLabelDto
import com.velvivio.lbpet.base.dto.DoctorSearchLabelDto
import com.velvivio.lbpet.base.model.CourseDoctorIdModel
import com.velvivio.lbpet.base.model.PagingModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationFragmentSearchRecommendBinding
import com.velvivio.zcbproject.operation.ui.adapter.DoctorSearchLabelTagAdapter
import com.velvivio.zcbproject.operation.ui.doctor.DoctorClassVideoAdapter
import com.velvivio.zcbproject.operation.widget.dialog.HintDialog
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger

class RecommendListFragment : CommBaseFragment() {
    /**
     * Assigned only in getBindingView, so every method that touches binding needs that call to
     * have run first, or it throws.
     */
    private lateinit var binding: OperationFragmentSearchRecommendBinding

    /**
     * 本地历史记录
     */
    var localHistoryLabelAdapter: DoctorSearchLabelTagAdapter? = null
    var hintDialog: HintDialog? = null
    private var mRecommendAdapter: DoctorClassVideoAdapter? = null
    /**
     * The item click handler reads this list by adapter position, so it has to stay in step with
     * the adapter's rows.
     */
    var mRecommenDataList: MutableList<MultiItemEntity> = mutableListOf()
    var historyLocalLbelList: MutableList<DoctorSearchLabelDto> = mutableListOf()

    /**
     * Starts at 1 and is the page number sent with every fetch; it is lowered again when a request
     * fails or a later page comes back empty.
     */
    protected var page = 1
    protected var limit = 20
    protected var total: Int? = 0


    override fun getBindingView(): View {
        binding = OperationFragmentSearchRecommendBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int = R.layout.operation_fragment_search_recommend

    override fun initData() {
        fetchRecommendList()
    }

    override fun initView() {
        initLocalDataSearchHistoryLabel()
        //推荐列表
        initRecommendAdapter()
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page goes up before the request. If the request fails, error lowers it
                // again, so a failed page 2 leaves page at 1 and the next load-more asks for page
                // 2 again.
                page++
                fetchRecommendList()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {

            }

        })
        binding.ivDoDelete.clickWithTrigger { showDeleteDialog() }
        // i indexes historyLocalLbelList, the same list the adapter was built with, so the tag
        // position and the list entry line up.
        localHistoryLabelAdapter?.setTextViewOnClickLisener { i, _ ->
            val historyLabel=historyLocalLbelList[i].label
            search(historyLabel)
        }
    }

    private fun search(keyword: String) {
        // activity is null once the fragment is detached. The cast throws if the host is not a
        // SearchActivity.
        if (activity != null) {
            var aty = activity as SearchActivity
            aty.search(keyword)
        }
    }

    private fun initRecommendAdapter() {
        mRecommendAdapter = DoctorClassVideoAdapter(mRecommenDataList)
        mRecommendAdapter?.setOnItemClickListener { adapter, view, position ->
            if (mRecommenDataList[position] is MultiItemBean<*>) {
                // fetchRecommendList only adds MultiItemBean<DoctorCourseVideoInfoDto.Bean> items,
                // so this generic cast matches them. Items with a null dto do nothing on click.
                val multiItemBean = mRecommenDataList[position] as MultiItemBean<DoctorCourseVideoInfoDto.Bean>
                multiItemBean.dto?.let {
                    OperationRouter.toDoctorCourseVideoPlayActivity(activity,it.id,it.doctorId)
                }
            }
        }
        binding.rvRecommend.layoutManager = LinearLayoutManager(activity)
        binding.rvRecommend.adapter = mRecommendAdapter
    }


    /**
     * 更新搜索热词
     */
    fun updateSeachHotWords(t: List<DoctorHotWordSearchLabelDto>?) {
        // A null or empty list leaves the layout untouched. Each call adds its labels after any
        // labels already there.
        if (t != null && t.size > 0) {
            var size = t.size
            for (index in 0 until size) {
                // Inflated against the flow layout so it gets that parent's layout params, but not
                // attached, so the addView below attaches it.
                val flowLbl =
                    LayoutInflater.from(activity).inflate(R.layout.operation_layout_label_doctor_hotword_search, binding.merchantTagFlowLayout, false)
                        .findViewById<TextView>(R.id.tvLabel)
                flowLbl.text = t[index].keywordName
                binding.merchantTagFlowLayout.addView(flowLbl)
                flowLbl.clickWithTrigger {
                    search(flowLbl.text.toString())
                }
            }
        }
    }

    /**
     * 初始化修改本地记录
     */
    fun initLocalDataSearchHistoryLabel() {
        // The list is refilled in place rather than replaced, because the adapter created below
        // keeps working on this same instance.
        historyLocalLbelList.clear()
        historyLocalLbelList.addAll(LocalData.doctorHisitoryData)
        val size = historyLocalLbelList.size
        if (size == 0) {
            binding.rlHistory.visibility = View.GONE
        } else {
            binding.rlHistory.visibility = View.VISIBLE
        }
        // A new adapter is made on each call. refreshLocalSearchHistoryLabel reuses it and only
        // notifies it.
        localHistoryLabelAdapter = DoctorSearchLabelTagAdapter(activity, historyLocalLbelList)
        binding.localHistoryFlowLayout.adapter = localHistoryLabelAdapter
    }

    /**
     * 刷新本地历史记录
     */
    fun refreshLocalSearchHistoryLabel() {
        historyLocalLbelList.clear()
        historyLocalLbelList.addAll(LocalData.doctorHisitoryData)
        val size = historyLocalLbelList.size
        if (size == 0) {
            binding.rlHistory.visibility = View.GONE
        } else {
            binding.rlHistory.visibility = View.VISIBLE
        }
        // Does nothing if initLocalDataSearchHistoryLabel has not created the adapter yet.
        localHistoryLabelAdapter?.notifyDataChanged()
    }

    /**
     * 加载推荐数据
     */
    fun fetchRecommendList() {
        var pagingModel = PagingModel<CourseDoctorIdModel, Void>()
        val condition = CourseDoctorIdModel()
        condition.doctorId = null
        pagingModel.pageNo = page
        condition.appSearchRecommend = 1//是否搜索页面推荐
        // The page size comes from Constants.pageSize, not from limit.
        pagingModel.pageSize = Constants.pageSize
        pagingModel.condition = condition
        RestUtil.getZcbPointApi(activity)
            .courseVideoList(pagingModel, object : RestCallback<DoctorCourseVideoInfoDto?>() {
                override fun error(code: String, errorMsg: String) {
                    super.error(code, errorMsg)
                    // The first argument of finishLoadMore is the delay, the second is success and
                    // the third is no-more-data. Here loading ends at once as failed, and later
                    // load-more stays possible.
                    if (page > 1) page--
                    binding.smartRefreshLayout.finishLoadMore(0, false, false)
                }

                override fun success(t: DoctorCourseVideoInfoDto?) {
                    // let runs even when records is null, so the null and empty checks inside
                    // cover both cases.
                    t?.records.let {
                        if (it != null && it.size > 0) {
                            val size = it.size
                            val newItems = mutableListOf<MultiItemEntity>()
                            for (index in 0 until size) {
                                val multiItemEntity = MultiItemBean<DoctorCourseVideoInfoDto.Bean>()
                                multiItemEntity.dto = it[index]
                                newItems.add(multiItemEntity)
                            }
                            binding.rvRecommend.visibility = View.VISIBLE
                            // t?.current becomes resultTotal, and so it is stored in total.
                            setResultData(newItems, t?.current)
                            binding.smartRefreshLayout.finishLoadMore(true)
                        } else {
                            // An empty result goes through setResultData so that a later page is
                            // rolled back, and finishLoadMore(0, true, true) marks that there is
                            // no more data, which stops load-more.
                            setResultData(mutableListOf())
                            binding.smartRefreshLayout.finishLoadMore(0, true, true)
                        }
                    }
                }
            })
    }

    /**
     * Every page is appended; the adapter is never reset. Only pages after the first also end
     * load-more here, and an empty later page moves page back. For example, an empty page 3 leaves
     * page at 2.
     */
    protected fun setResultData(datas: MutableList<MultiItemEntity>, resultTotal: Int? = 0) {
        total = resultTotal
        if (page == 1) {
            mRecommendAdapter?.addData(datas)
        } else {
            mRecommendAdapter?.addData(datas)
            val size = datas.size
            if (size > 0) {
                binding.smartRefreshLayout.finishLoadMore(true)
            } else {
                page--
                binding.smartRefreshLayout.finishLoadMore(0, true, true)
            }
        }
    }

    /**
     * 设置滚动条置顶位置
     */
    fun scrollToTop() {
        binding.nsvContainer.scrollTo(0, 0)
    }

    /**
     * 提示框
     */
    fun showDeleteDialog() {
        // The dialog is built once and reused, and its listeners are set again before each show.
        if (hintDialog == null) {
            hintDialog = HintDialog(activity)
        }
        hintDialog?.setNoOnclickListener {
            hintDialog?.dismiss()
        }
        hintDialog?.setYesOnclickListener {
            // The list is cleared in place, the empty list is saved to LocalData, and the adapter
            // is notified, so the screen and the stored history agree.
            historyLocalLbelList.clear()
            LocalData.setDoctorHisitoryData(historyLocalLbelList)
            localHistoryLabelAdapter?.notifyDataChanged()
            binding.rlHistory.visibility = View.GONE
            hintDialog?.dismiss()
        }
        hintDialog?.setTitle("确认删除历史搜索记录？")
        hintDialog?.show()
    }

    override fun onDestroy() {
        // Closes the dialog if it is still open when the fragment is destroyed.
        hintDialog?.dismiss()
        super.onDestroy()
    }

    companion object {
        /**
         * fragment 实例封装
         */
        fun newInstance(): RecommendListFragment {
            // The bundle stays empty, and no arguments are read back anywhere.
            val bundle = Bundle()
            val fragment = RecommendListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
