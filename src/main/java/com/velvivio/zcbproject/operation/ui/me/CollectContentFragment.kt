/*
 * Shows the user's collected content in a two-column staggered grid with pull-to-refresh, paged
 * load-more, opening an item's detail and un-collecting an item. initView ties the refresh layout
 * and adapter to the shared mData list, and initData makes the first request and attaches the
 * click and delete listeners. initNet reads the shared page counter: page 1 replaces mData and a
 * later page appends to it, while an empty or failed later page steps the counter back. onRefresh
 * and onLoadMore set or raise page before each request, and a successful un-collect resets it to 1
 * and reloads.
 */
package com.velvivio.zcbproject.operation.ui.me

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import cn.zalritra.restlib.RestCallback
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.velvivio.lbpet.base.CommBaseFragment
import com.velvivio.lbpet.base.bean.MultiItemBean
import com.velvivio.lbpet.base.dto.MyCollectDto
import com.velvivio.lbpet.base.dto.MyCollectDto.ContentBean
import com.velvivio.lbpet.base.dto.PageDto
import com.velvivio.lbpet.base.model.CollectListModel
import com.velvivio.lbpet.base.model.IdCollectModel
import com.velvivio.lbpet.base.model.PagingModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.StaggeredDividerItemDecoration
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationFragmentContentCollectBinding
import com.velvivio.zcbproject.operation.ui.adapter.MyCollectContentListAdapter
import com.velvivio.zcj_common_libs.utils.LogUtil

class CollectContentFragment : CommBaseFragment(), OnRefreshLoadMoreListener {


    private lateinit var binding: OperationFragmentContentCollectBinding

    /**
     * Built in initView over mData, so every change that initNet makes to mData is followed by
     * notifyDataSetChanged on this adapter.
     */
    var adapter: MyCollectContentListAdapter? = null
    /**
     * One-based number of the page last requested; onRefresh and the delete callback set it to 1,
     * onLoadMore raises it, and initNet lowers it again when a later page comes back empty or
     * fails.
     */
    var page = 1

    // 收藏的全部数据
    var mData = mutableListOf<MultiItemEntity>()


    companion object {
        @JvmStatic
        fun newInstance(): Fragment {
            return CollectContentFragment()
        }
    }

    override fun getBindingView(): View {
        // binding is lateinit and is read by initView and by the network callbacks, so this must
        // run before either of them.
        binding = OperationFragmentContentCollectBinding.inflate(layoutInflater)
        return binding.root
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun getLayoutId(): Int {
        return R.layout.operation_fragment_content_collect
    }

    override fun initView() {
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(this)
        initLoadingAndRetryManager(binding.smartRefreshLayout)


        adapter = MyCollectContentListAdapter(mData)
        // Two vertical columns; GAP_HANDLING_NONE keeps the manager from moving items between
        // columns to close gaps left by items of different heights.
        val straggeredGridLayoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL);
        straggeredGridLayoutManager.gapStrategy =
            StaggeredGridLayoutManager.GAP_HANDLING_NONE;
        straggeredGridLayoutManager.gapStrategy
        binding.recycleView.layoutManager = straggeredGridLayoutManager
        binding.recycleView.adapter = adapter
        binding.recycleView.addItemDecoration(
            StaggeredDividerItemDecoration(
                context,
                5
            )
        )
        adapter?.bindToRecyclerView(binding.recycleView)
        // Shown by the adapter while mData holds no items, for example after a first page that
        // comes back empty.
        adapter?.setEmptyView(R.layout.empty_my_collect)
    }

    override fun initData() {
        initNet()
        //item点击
        adapter?.setOnItemClickListener { adapter, view, position ->
            Log.d("debug", "============position: $position")
            // Only MultiItemBean entries respond to a click, and their dto is read as a
            // ContentBean.
            if (mData[position] is MultiItemBean<*>) {
                val tempData = (mData[position] as MultiItemBean<*>)

                // Entries marked deleted stay in the list but open no detail page.
                if ((tempData.dto as ContentBean?)?.deleted!!) {
                    LogUtil.d("已删除，不跳转详情")
                } else {
                    // The last argument is 1 when the content's author is the logged-in user and 0
                    // otherwise.
                    OperationRouter.toContentDetail(
                        context, (tempData.dto as ContentBean?)?.businessType,
                        (tempData.dto as ContentBean?)?.businessId?.toLong(),
                        if ((tempData.dto as ContentBean?)?.authorId == LocalData.getLoginUser().userId) 1 else 0
                    )
                }
            }
        }


        //解除收藏
        adapter?.setonDeleteLisener(object : MyCollectContentListAdapter.onClickListener {
            override fun onDelete(collectContentBean: ContentBean, position: Int) {
                //删除的接口
                adapter?.remove(position)

                val bean = IdCollectModel()
                bean.businessId = collectContentBean.businessId

                bean.businessType = collectContentBean.businessType
                RestUtil.getZcbPointApi(activity as Context?)
                    .collectCancel(bean, object : RestCallback<String?>() {
                        override fun success(body: String?) {
                            page = 1
                            initNet()
                        }
                    })


            }
        })
    }

    //查询数据
    private fun initNet() {
        // Asks for 20 items per page; the page number comes from the shared counter at the moment
        // of the call.
        val pagingModel = PagingModel<CollectListModel, Unit>()
        pagingModel.pageNo = page
        pagingModel.pageSize = 20
        val collectListModel = CollectListModel()
        collectListModel.optType = 2 //我收藏的
        pagingModel.condition = collectListModel
        RestUtil.getZcbPointApi(context)
            .myCollect(
                pagingModel,
                object : RestCallback<PageDto<MyCollectDto.ContentBean>?>() {
                    override fun success(body: PageDto<MyCollectDto.ContentBean>?) {
                        // Only a non-null, non-empty content list counts as data; anything else
                        // takes the empty branch below.
                        if (body?.content != null && body.content!!.isNotEmpty() && body.content!!.size > 0) {
                            if (page == 1) { //刷新
                                //这里清空一下，防止刷新时页面有重复数据
                                mData.clear()
                                for (dto in body.content!!) {
                                    // Each dto is wrapped with a view type from getItemType, so
                                    // the adapter can choose a layout per item.
                                    var multiItemBean = MultiItemBean<MyCollectDto.ContentBean>()
                                    multiItemBean.dto = dto
                                    multiItemBean.itemType = getItemType(
                                        dto.businessType,
                                        dto.contentImgList,
                                        dto.videoDisplayType
                                    )
                                    mData.add(multiItemBean)
                                }
                                adapter?.notifyDataSetChanged()
                                binding.smartRefreshLayout.finishRefresh(true)
                            } else { //加载更多
                                for (dto in body.content!!) {
                                    var multiItemBean = MultiItemBean<MyCollectDto.ContentBean>()
                                    multiItemBean.dto = dto
                                    multiItemBean.itemType = getItemType(
                                        dto.businessType,
                                        dto.contentImgList,
                                        dto.videoDisplayType
                                    )
                                    mData.add(multiItemBean)
                                    // Runs once for each item appended, so the load-more is ended
                                    // as soon as a page brings any data.
                                    binding.smartRefreshLayout.finishLoadMore(true)
                                }
                                adapter?.notifyDataSetChanged()
                            }
                        } else {
                            if (page == 1) { //刷新
                                // An empty first page clears the old rows, so the empty view shows
                                // instead of stale data.
                                mData.clear()
                                adapter?.notifyDataSetChanged()
                                binding.smartRefreshLayout.finishRefresh(true)
                            } else { //加载更多
                                // Steps back to the last page that held data: if page 3 comes back
                                // empty, page becomes 2, and the next load-more asks for page 3
                                // again. The layout is then marked as having no more data.
                                page--
                                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                            }
                        }
                    }

                    override fun error(code: String?, errorMsg: String?) {
                        ToastUtils.showToast(errorMsg)
                        // A failed refresh still ends the refresh animation. A failed load-more
                        // steps page back, so the next load-more asks for the same page, and is
                        // reported to the layout as unsuccessful.
                        if (page == 1) { //刷新
                            binding.smartRefreshLayout.finishRefresh(true)
                        } else { //加载更多
                            page--
                            binding.smartRefreshLayout.finishLoadMore(false)
                        }
                    }
                })
    }

    /**
     * Returns the view type for one item. Type 1 passes videoDisplayType through unchanged. Type 2
     * looks at the first image: 500x500 gives 0, 800x600 gives 1 and 600x800 gives 2. Type 2
     * without images, and any other type, gives 0. The equal case is tested first, so the >= test
     * only ever sees a width strictly greater than the height.
     */
    private fun getItemType(
        businessType: Int,
        contentImgList: List<MyCollectDto.ContentBean.ContentImgListBean>?,
        videoDisplayType: Int
    ): Int {
        return if (businessType == 1) videoDisplayType else if (businessType == 2 && contentImgList != null && contentImgList.size > 0) {
            if (contentImgList[0].width == contentImgList[0].height) 0 else if (contentImgList[0].width >= contentImgList[0].height) 1 else 2
        } else 0
    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
        // A refresh always starts again from the first page, and initNet then replaces the whole
        // list.
        page = 1
        initNet()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Raised before the request; initNet lowers it again if this page is empty or the request
        // fails.
        page++
        initNet()
    }



}
