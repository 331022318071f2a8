/*
 * Shows a topic's posts in a two-column staggered grid, fetched page by page. The topic id and
 * title come from the intent in getBundleArgs. initFirst, refresh and load-more all run getData,
 * which reads the base class's page and limit and asks contentMomentPaging for that page. It then
 * turns each ContentDto into a MultiItemBean whose itemType chooses the cell layout, and passes
 * the results to setResultData, flagged as the first page when page is 1. Tapping a cell opens the
 * moment detail for that post's type and id.
 */
package com.velvivio.zcbproject.operation.ui.content

import android.content.Context
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import cn.zalritra.restlib.RestCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.velvivio.lbpet.base.bean.MultiItemBean
import com.velvivio.lbpet.base.dto.ContentDto
import com.velvivio.lbpet.base.dto.PageDto
import com.velvivio.lbpet.base.model.LifeContentConditionModel
import com.velvivio.lbpet.base.model.PagingModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.widgets.StaggeredDividerItemDecoration
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.base.ZCBBaseListActivity
import com.velvivio.zcbproject.operation.databinding.OperationActivityTopicPostListBinding
import com.velvivio.zcbproject.operation.ui.adapter.ContentListAdapter
import com.velvivio.zcj_common_libs.utils.LogUtil

/**
 * Description: 'C'圈： 话题墙
 */
class TopicPostListActivity : ZCBBaseListActivity() {

    private lateinit var binding: OperationActivityTopicPostListBinding
    private lateinit var mContext: Context

    /**
     * Defaults to 0 when the intent has no "id" extra.
     */
    private var topicId: Long = 0

    /**
     * Nothing here changes it, so every request sends cityId 0.
     */
    private var cityId = 0

    override fun getBindingView(): View {
        binding = OperationActivityTopicPostListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.operation_activity_topic_post_list
    }

    override fun getBundleArgs() {
        mContext = this
        // A missing "topic" extra renders through the string template as "#null".
        binding.titleBar.setTitle("#${intent.getStringExtra("topic")}")
        topicId = intent.getLongExtra("id", 0)
    }

    override fun initFirst() {
        LogUtil.e("===mira $this")
        // Clearing the animator turns off item add, remove and change animations.
        getRecyclerView()?.itemAnimator = null
        getData()
    }

    override fun onChildOnRefresh() {
        getData()
    }

    override fun onChildOnLoadMore() {
        getData()
    }

    private fun getData() {
        val model = PagingModel<LifeContentConditionModel, Void>() //分页
        model.pageNo = page
        model.pageSize = limit
        val conditionModel = LifeContentConditionModel()
        conditionModel.topicId = topicId
        conditionModel.cityId = cityId
        model.condition = conditionModel
        // The full loading view shows only while the list is empty, so a refresh or load-more over
        // existing posts skips it.
        if (getAdapter().data.size == 0) {
            getLoadingAndRetryManager()?.showLoading()
        }

        RestUtil
            .getZcbPointApi(this)
            .contentMomentPaging(model, object : RestCallback<PageDto<ContentDto>>() {
                override fun success(v: PageDto<ContentDto>?) {
                    if (v != null) {
                        val list: MutableList<MultiItemEntity> = mutableListOf()
                        v.content?.forEach {
                            val bean: MultiItemBean<Any> = MultiItemBean()
                            bean.dto = it
                            // Video posts take their layout type from videoDisplayType, so a value
                            // of 2 gives itemType 2. A null value there throws at !!, and every
                            // other contentType uses 0.
                            if (it.contentType == 1) {//动态分类: 1- 视频
                                bean.itemType = it.videoDisplayType!!
                            } else {
                                bean.itemType = 0//默认(图文类型)
                            }
                            list.add(bean)
                        }

                        setResultData(list, v.total, page == 1)
                    } else {
                        // A null response still reports a page: an empty list with total 0.
                        setResultData(ArrayList(), 0, page == 1)
                    }
                }
            })
    }

    override fun getAdapter(): BaseQuickAdapter<MultiItemEntity, BaseViewHolder> {
        // The adapter is built once, on the first call, so the click listener is attached only
        // once.
        if (mAdapter == null) {
            mAdapter = ContentListAdapter(mutableListOf(), false)
            mAdapter?.setOnItemClickListener { _, _, position ->
                Log.d("mira", "============position: $position")
                with(mAdapter?.data) {
                    this?.let {
                        // Skips positions outside the current data, for example position 5 when
                        // only 5 items exist.
                        if (position in 0 until this.size) {
                            val t = get(position)
                            if (t is MultiItemBean<*>) {
                                // A null dto passes a null contentType and id on to the router.
                                val bean = t as MultiItemBean<ContentDto>
                                OperationRouter.toMomentContentDetail(mContext, bean.dto?.contentType, bean.dto?.id)
                            }
                        }
                    }
                }
            }
        }
        return mAdapter as ContentListAdapter
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        layoutManager.gapStrategy =
            StaggeredGridLayoutManager.GAP_HANDLING_NONE//设置为不交换位置
        return layoutManager
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        // 8 is the spacing value handed to the decoration.
        return StaggeredDividerItemDecoration(mContext, 8)
    }
}
