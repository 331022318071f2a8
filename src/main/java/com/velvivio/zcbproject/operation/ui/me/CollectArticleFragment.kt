/*
 * Shows the user's collected items as a paged list with pull-to-refresh and load-more, and opens
 * an item's detail page when it is tapped. The shared page counter drives every request: onRefresh
 * resets it to 1, onLoadMore raises it first, and the callback lowers it again when a later page
 * comes back empty or fails. Each response is turned into typed list entries in mData, which the
 * adapter displays directly. A page-1 response replaces the list, and any later page is appended
 * to it.
 */
package com.velvivio.zcbproject.operation.ui.me

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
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
import com.velvivio.lbpet.base.model.PagingModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationFragmentContentCollectBinding
import com.velvivio.zcbproject.operation.ui.adapter.MyCollectArticleListAdapter
import com.velvivio.zcj_common_libs.utils.LogUtil

class CollectArticleFragment : CommBaseFragment(), OnRefreshLoadMoreListener {

    private lateinit var binding: OperationFragmentContentCollectBinding
    /**
     * The 1-based page the next initNet call requests; after an empty or failed load-more it
     * points back at the last page that loaded.
     */
    var page = 1

    override fun getBindingView(): View {
        binding = OperationFragmentContentCollectBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun getLayoutId(): Int {
        return R.layout.operation_fragment_content_collect
    }

    var adapter: MyCollectArticleListAdapter? = null

    override fun initView() {

        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);

        initLoadingAndRetryManager(binding.smartRefreshLayout)

        // The adapter is given mData itself, so the callback updates the screen by changing this
        // list and calling notifyDataSetChanged.
        adapter = MyCollectArticleListAdapter(mData)

        val manager = LinearLayoutManager(context)

        binding.recycleView.layoutManager = manager
        binding.recycleView.adapter = adapter
        adapter?.bindToRecyclerView(binding.recycleView)
        // Appears when mData is empty, for example after page 1 comes back with no content.
        adapter?.setEmptyView(R.layout.empty_my_collect)

    }

    var mData: MutableList<MultiItemEntity> = mutableListOf<MultiItemEntity>()

    /**
     * The first request uses the page value of 1, so its result replaces the list.
     */
    override fun initData() {
        initNet()

        adapter?.setOnItemClickListener() { adapter, view, position ->
            Log.d("leon", "============position: ${position}")
            // The click position is used as an index into mData.
            var bean = mData[position]
            if (bean is MultiItemBean<*>) {
                // Deleted entries stay in the list, but tapping one only logs and does not
                // navigate.
                var dto = bean.dto as ContentBean?
                if (dto?.deleted!!) {
                    LogUtil.d("已删除，不跳转详情")
                } else {
                    var dto = bean.dto as ContentBean?

                    OperationRouter.toContentDetail(
                        context, dto?.businessType, dto?.businessId?.toLong(),
                        0
                    );
                }
            }
        }
    }

    private fun initNet() {
        // Requests 20 entries per page with optType 1 as the condition for myCollect.
        val model = PagingModel<CollectListModel, Unit>();
        model.setPageNo(page);
        model.setPageSize(20);
        val collectListModel = CollectListModel()
        collectListModel.optType = 1
        model.condition = collectListModel
        RestUtil.getZcbPointApi(context).myCollect(model,
            object : RestCallback<PageDto<MyCollectDto.ContentBean>>() {
                override fun success(t: PageDto<MyCollectDto.ContentBean>?) {
                    // Only a response with at least one entry reaches the fill branches.
                    if (t != null && t.content != null && t.content.size > 0) {
                        // Page 1 comes from the first load or a refresh, so the old rows are
                        // cleared before the new ones are added.
                        if (page == 1) {
                            mData.clear()
                            for (bean in t!!.content) {
                                var itemBean = MultiItemBean<ContentBean>()
                                itemBean.dto = bean

                                // three or more images use the image layout
                                if (bean?.contentImgList != null) {
                                    if (bean?.contentImgList!!.size >= 3) {
                                        // Items with three or more images get view type 2 and the
                                        // rest get 1, so a list of 2 images or no list at all
                                        // gives type 1.
                                        itemBean.itemType = 2
                                    } else {
                                        itemBean.itemType = 1
                                    }
                                } else {
                                    itemBean.itemType = 1
                                }

                                mData.add(itemBean)
                            }
                            adapter?.notifyDataSetChanged()
                            binding.smartRefreshLayout.finishRefresh(true)
                        } else {
                            // For later pages the entries are appended, with the same view-type
                            // rule as page 1.
                            for (bean in t!!.content) {
                                var itemBean = MultiItemBean<ContentBean>()
                                itemBean.dto = bean

                                if (bean?.contentImgList != null) {
                                    if (bean?.contentImgList!!.size >= 3) {
                                        itemBean.itemType = 2
                                    } else {
                                        itemBean.itemType = 1
                                    }
                                } else {
                                    itemBean.itemType = 1
                                }

                                mData.add(itemBean)

                                binding.smartRefreshLayout.finishLoadMore(true)
                            }
                            adapter?.notifyDataSetChanged()
                        }
                    } else {
                        // An empty page 1 clears the list so that the empty view shows.
                        if (page == 1) {
                            mData.clear()
                            adapter?.notifyDataSetChanged()
                            binding.smartRefreshLayout.finishRefresh(true)
                        } else {
                            // An empty later page undoes the increment, so if page 3 is empty the
                            // counter returns to 2. Further loading is then marked as finished.
                            page--
                            binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                        }
                    }
                }

                // On failure the message is shown as a toast and the rows already loaded are kept.
                override fun error(code: String?, errorMsg: String?) {
                    ToastUtils.showToast(errorMsg)
                    if (page == 1) {
                        binding.smartRefreshLayout.finishRefresh(true)
                    } else {
                        // Undoes the increment from onLoadMore so that the same page is requested
                        // on the next attempt.
                        page--
                        binding.smartRefreshLayout.finishLoadMore(false)
                    }

                }

            })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resets to the first page, so a successful response replaces the whole list.
        page = 1
        initNet()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Raised before the request so that initNet fetches the next page; the callback lowers it
        // again if that page is empty or fails.
        page++
        initNet()
    }

    companion object {
        /**
         * Lets Java callers use CollectArticleFragment.newInstance() without going through the
         * companion object.
         */
        @JvmStatic
        fun newInstance(): Fragment = CollectArticleFragment()
    }
}
