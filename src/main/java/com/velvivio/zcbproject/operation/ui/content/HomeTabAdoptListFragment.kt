/*
 * Shows a paged list of adoption content for the current business city, with pull-to-refresh and
 * load-more both feeding one paging request routine and a loading, empty or retry overlay laid
 * over the refresh layout. initView sets up the overlay, list, click handling and listeners and
 * registers on EventBus, and initData asks for the first page. The datas list backs the adapter,
 * so each change to it is followed by a matching adapter notification. Upload events of type 5
 * show progress and put a newly published item at the top of the same list, and onDestroy
 * unregisters from the bus.
 */
package com.velvivio.zcbproject.operation.ui.content

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zalritra.restlib.RestCallback
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.velvivio.lbpet.base.CommBaseFragment
import com.velvivio.lbpet.base.city.decoration.ColorItemDecoration
import com.velvivio.lbpet.base.dto.ContentDto
import com.velvivio.lbpet.base.dto.PageDto
import com.velvivio.lbpet.base.event.UploadEvent
import com.velvivio.lbpet.base.model.LifeContentConditionModel
import com.velvivio.lbpet.base.model.PagingModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.utils.AppUtil
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationFragmentHomeTabFindPetListBinding
import com.velvivio.zcbproject.operation.ui.adapter.OtherContentListAdapter
import com.velvivio.zcj_common_libs.utils.LogUtil
import com.velvivio.zcj_common_libs.widgets.retryview.LoadingAndRetryManager
import com.velvivio.zcj_common_libs.widgets.retryview.OnLoadingAndRetryListener
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode
import java.text.DecimalFormat
import kotlin.math.max

class HomeTabAdoptListFragment : CommBaseFragment(), OnLoadMoreListener, OnRefreshListener {
    /**
     * Last pageNo confirmed by a successful response, 0 before any. Load-more asks for page + 1,
     * so after page 3 has arrived the next request is for page 4.
     */
    protected var page: Int = 0

    /**
     * Passed to the adapter and indexed directly by the click handler. Whether it is empty decides
     * if the overlay shows loading, empty or retry, or leaves the shown items in place.
     */
    val datas: MutableList<ContentDto> = mutableListOf()
    /**
     * Page size sent with every request.
     */
    protected var limit: Int = 10

    private var mAdapter: OtherContentListAdapter? = null
    private var mContext: Context? = null

    private var mLoadingAndRetryManager: LoadingAndRetryManager? = null

    private lateinit var binding: OperationFragmentHomeTabFindPetListBinding

    override fun getBindingView(): View {
        binding = OperationFragmentHomeTabFindPetListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.operation_fragment_home_tab_find_pet_list
    }

    override fun initView() {
        // The isRegistered check keeps a second register call away from the same instance, and
        // onDestroy mirrors it before unregistering.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        mContext = context

        // The overlay wraps subRefreshlayout and stays on loading until the first response settles
        // it.
        mLoadingAndRetryManager = LoadingAndRetryManager.generate(
            binding.subRefreshlayout,
            object : OnLoadingAndRetryListener() {
                override fun generateRetryLayoutId(): Int {
                    return R.layout.operation_scrollable_error_retry
                }

                override fun generateEmptyLayoutId(): Int {
                    return R.layout.operation_scrollable_empty
                }

                override fun generateLoadingLayoutId(): Int {
                    return R.layout.operation_scrollable_loading
                }

                override fun setRetryEvent(retryView: View?) {
                    val llActionView: View? = retryView?.findViewById(R.id.llAction)
                    if (llActionView != null) {
                        // Retrying goes through initData, which requests page 1 with no refresh
                        // layout, so there is no indicator to finish.
                        llActionView.setOnClickListener {
                            initData()
                        }
                    }
                }
            })
        mLoadingAndRetryManager?.showLoading()


        binding.rvItems.layoutManager = LinearLayoutManager(mContext)
        binding.rvItems.addItemDecoration(
            ColorItemDecoration(
                mContext, R.color.my_color_f5f5f5, 10f
            )
        )
        binding.rvItems.setHasFixedSize(true)
        // With no item animator, the range notifications in getContentList redraw without
        // animation.
        binding.rvItems.itemAnimator = null

        mAdapter = OtherContentListAdapter(datas)
        // Position i indexes datas directly, so datas must stay in the adapter's order. The 1000
        // ms noRepeatClick guard runs after navigation has started.
        mAdapter?.setOnItemClickListener { _, view, i ->
            val dto: ContentDto = datas[i]
            OperationRouter.toAdoptDetailActivity(mContext, dto.id)
            AppUtil.noRepeatClick(mContext, view, false, 1000L)
        }
        binding.rvItems.adapter = mAdapter
        binding.subRefreshlayout.setOnLoadMoreListener(this)
        binding.subRefreshlayout.setOnRefreshListener(this)

    }

    override fun initData() {
        // Refresh mode with a null layout, because no pull gesture triggered this load.
        getContentList(true, null)
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onUploadEvent(event: UploadEvent) {
        // Only type 5 uploads belong to this list, and all other types are ignored.
        if (event.type != 5) {
            return
        }
        when (event.status) {
            1 -> {
                //更新上传进度UI
                val pro = (event.current.toFloat() * 100 / event.total.toFloat())
                val df = DecimalFormat("##.##")
                binding.tvUploadingTask.visibility = View.VISIBLE
                binding.tvUploadingTask.text = "正在上传中 (" + df.format(pro) + "%)..."
            }
            2 -> {
                ToastUtils.showToast("发布成功")
                binding.tvUploadingTask.visibility = View.GONE

                var model = event.model
                // Only a ContentDto model is inserted at position 0. showContent follows because
                // the list now has at least one item.
                if (model != null && model is ContentDto) {
                    var dto = model
                    LogUtil.d("upload success bean..dto:$dto mAdapter:$mAdapter")
                    mAdapter?.addData(0, dto)
                    mAdapter?.notifyDataSetChanged()
                    mLoadingAndRetryManager?.showContent()
                }
            }
            -1 -> {
                ToastUtils.showToast("发布失败")
                binding.tvUploadingTask.visibility = View.GONE
            }
        }
    }

    /**
     * isRefresh chooses page 1, otherwise page + 1 after a negative page is clamped to 0.
     * refreshLayout may be null, and every indicator call on it is null-safe.
     */
    private fun getContentList(isRefresh: Boolean, refreshLayout: RefreshLayout?) {
        val query =
            PagingModel<LifeContentConditionModel, Void>()
        query.pageSize = limit
        if (isRefresh) {
            query.pageNo = 1
        } else {
            if (page < 0) page = 0
            query.pageNo = page + 1
        }
        val businessCityId = LocalData.businessCityDto.id
        // Cities that are not open query with id 0; a negative id stops here before any request,
        // and the indicators and overlay are settled here.
        val cityId: Int = if (LocalData.businessCityDto.isOpenCity) businessCityId else 0
        if (cityId < 0) {
            refreshLayout?.finishRefresh(false)
            refreshLayout?.finishLoadMore(false)
            if (datas.isEmpty()) {
                mLoadingAndRetryManager?.showEmpty()
            }
            return
        }
        val condition =
            LifeContentConditionModel()
        condition.cityId = cityId
        query.condition = condition

        // Loading is shown only when nothing is on screen, so a refresh over existing items keeps
        // them visible until the response arrives.
        if (datas.isEmpty()) {
            mLoadingAndRetryManager?.showLoading()
        }

        RestUtil.getZcbPointApi(activity).contentAdoptPaging(
            query,
            object : RestCallback<PageDto<ContentDto>?>() {
                override fun success(bean: PageDto<ContentDto>?) {
                    if (bean != null) {
                        val beans: List<ContentDto> = bean.content
                        // Whether the list is replaced depends on the pageNo in the response, not
                        // on isRefresh. Old items are cleared and reported as removed with their
                        // former count, then the new page is reported as inserted from 0.
                        if (bean.pageNo == 1) {
                            val count = datas.size
                            datas.clear()
                            mAdapter?.notifyItemRangeRemoved(0, count)
                            datas.addAll(beans)
                            mAdapter?.notifyItemRangeInserted(0, datas.size)
                            refreshLayout?.finishRefresh(true)
                            // Clears an earlier end-of-data state so load-more works again after a
                            // refresh.
                            binding.subRefreshlayout.resetNoMoreData()
                        } else {
                            val start = datas.size
                            datas.addAll(beans)
                            mAdapter?.notifyItemRangeInserted(start, beans.size)
                            // The third argument marks no more data, so an empty page ends
                            // load-more until the next first-page response resets it.
                            refreshLayout?.finishLoadMore(0, true, beans.isEmpty())
                        }
                        if (datas.isEmpty()) {
                            mLoadingAndRetryManager?.showEmpty()
                        } else {
                            mLoadingAndRetryManager?.showContent()
                        }
                        // page moves only on a non-null body, which keeps the next load-more in
                        // step with what the server returned.
                        page = bean.pageNo
                    } else {
                        // A null body is treated as the end of data, and the indicators finish
                        // without an error state.
                        if (datas.isEmpty()) {
                            mLoadingAndRetryManager?.showEmpty()
                        }
                        refreshLayout?.finishRefresh()
                        refreshLayout?.finishLoadMoreWithNoMoreData()
                    }
                }

                // Items already shown stay in place, and the retry overlay appears only on an
                // empty list. page is unchanged, so the next load-more asks for the same page
                // again.
                override fun error(code: String?, errorMsg: String?) {
                    if (datas.isEmpty()) {
                        mLoadingAndRetryManager?.showRetry()
                    }
                    refreshLayout?.finishRefresh(false)
                    refreshLayout?.finishLoadMore(false)
                }
            })
    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
        // A refresh that arrives without an attached activity is dropped. The request needs the
        // activity for RestUtil.
        if (activity == null) {
            LogUtil.d(" activity is null $this")
            return
        }
        // Jumps to the top first, so the reloaded page 1 is in view when it replaces the list.
        binding.rvItems.scrollToPosition(0)
        getContentList(true, refreshLayout)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        getContentList(false, refreshLayout)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    companion object {
        /**
         * Takes no arguments. All state is built in initView and filled by initData.
         */
        fun newInstance(): Fragment {
            return HomeTabAdoptListFragment()
        }
    }
}
