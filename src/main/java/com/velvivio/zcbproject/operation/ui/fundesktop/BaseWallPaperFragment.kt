/*
 * Shows wallpapers in two linked grids: a five-column label grid picks a tag, and a two-column
 * grid shows pages of wallpapers for that tag, with pull-to-refresh and load-more. initView builds
 * both adapters, then initData calls getLabelData, which loads the labels once, selects the first
 * one and requests its first wallpaper page. Every wallpaper response goes through MyRestCallback
 * into setResultData, which uses the shared page counter to choose between replacing and
 * appending. The fields page, labelId, lastFunLabelDto and cacheMap are shared by the click
 * handler, the refresh listener and the callbacks. Subclasses supply the views, the adapter, the
 * decoration and the refresh hooks.
 */
package com.velvivio.zcbproject.operation.ui.fundesktop

import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.zalritra.restlib.RestCallback

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.velvivio.lbpet.base.CommBaseFragment
import com.velvivio.lbpet.base.bean.MultiItemBean
import com.velvivio.lbpet.base.dto.FunDesktopLabelDto
import com.velvivio.lbpet.base.dto.FunDesktopWallPaperDto
import com.velvivio.lbpet.base.dto.PageDto
import com.velvivio.lbpet.base.model.IdCollectModel
import com.velvivio.lbpet.base.model.PagingModel
import com.velvivio.lbpet.base.model.funDesktopWallPaperListModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.ui.adapter.DesktopLabelAdapter
import com.velvivio.zcj_common_libs.utils.LogUtil
import com.velvivio.zcj_common_libs.widgets.GridItemDecoration
import com.velvivio.zcj_common_libs.widgets.retryview.LoadingAndRetryManager
import com.velvivio.zcj_common_libs.widgets.retryview.OnLoadingAndRetryListener

abstract class BaseWallPaperFragment : CommBaseFragment() {

    var labelRecyclerView : RecyclerView? = null
    var labelAdapter: DesktopLabelAdapter? = null
    /**
     * Set from getAdapter() in initWallPaperAdapter; getPosItem reads items through this
     * reference.
     */
    protected var wallPaperAdapter : BaseQuickAdapter<*, *>? = null
    /**
     * Stays null until labels arrive; getWallPaperListData treats null as tag 0, which is never
     * cached.
     */
    protected var labelId : Int? = null
    private var mLoadingAndRetryManager: LoadingAndRetryManager? = null
    protected var total = 0
    //当前第几页, 1代表第一页
    protected var page = 1
    //每页最大条数
    protected var limit = 20
    //壁纸分类
    protected var types = 1
    /**
     * Starts as an empty placeholder so the first label click can clear its flag without a null
     * check.
     */
    var lastFunLabelDto = FunDesktopLabelDto()
    /**
     * Maps tag id to that tag's first page; only non-empty page-1 responses with a tag above 0 are
     * stored, and onRefresh drops the entry for the current tag.
     */
    val cacheMap = mutableMapOf<Int, PageDto<FunDesktopWallPaperDto>>()

    override fun initView() {
        initLabelAdapter()
        initWallPaperAdapter()
    }

    /**
     * Returns early when there is no label view, leaving labelAdapter null, so getLabelData never
     * requests labels and goes straight to the wallpaper list.
     */
    fun initLabelAdapter() {
        if(getLabelRecycleView() == null) {
            LogUtil.e("获取的标签recycleview为null")
            return
        }
        labelAdapter = DesktopLabelAdapter(ArrayList())

        getLabelRecycleView()!!.layoutManager = GridLayoutManager(context, 5)
        getLabelRecycleView()!!.addItemDecoration(GridItemDecoration(context, 5, 6))
        getLabelRecycleView()!!.adapter = labelAdapter


        // Clicking the already selected label does nothing; otherwise the selection flag moves,
        // page resets to 1 and the new tag loads, from cacheMap if its first page is cached.
        labelAdapter?.setOnItemClickListener { adapter, view, position ->
            val item:FunDesktopLabelDto ?= labelAdapter?.getItem(position)
            //判断一下是不是需要update ui，点击的是同一个item时，不进行操作
            if(item != null && item != lastFunLabelDto) {
                lastFunLabelDto.labelSelect = false
                item.labelSelect = true
                lastFunLabelDto = item
                labelAdapter?.notifyDataSetChanged()
                page = 1
                labelId = item.id
                getWallPaperListData()
            }
        }
    }


    open fun labelItemOnClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    }

    fun wallPaperItemOnClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    }

    override fun initData() {
        getLabelData()
    }

    /**
     * Labels are requested only while the label adapter is empty; later calls, such as a refresh,
     * skip straight to reloading wallpapers for the current labelId.
     */
    fun getLabelData() {
        LogUtil.e("获取数据调用几次")
        //检查LabelAdapter是否有数据，没有的话请求接口
        if (labelAdapter != null && labelAdapter!!.data != null && labelAdapter!!.data.size == 0) {
            val param = IdCollectModel()
            param.id = types
            RestUtil.getZcbPointApi(context).funDesktopLabelList(param, object : RestCallback<List<FunDesktopLabelDto>?>() {
                override fun success(t: List<FunDesktopLabelDto>?) {
                    // An empty label list shows the empty view and ends the refresh without any
                    // wallpaper request.
                    if (t != null && t.size > 0) {
                        lastFunLabelDto = t!![0]
                        lastFunLabelDto.labelSelect = true
                        labelId = t[0].id
                        setLabelmData(t)
                        //请求第一页数据
                        getWallPaperListData()
                    } else {
                        mLoadingAndRetryManager?.showEmpty()
                        getSmartRefreshLayout()?.finishRefresh()
                    }
                }

                override fun error(code: String?, errorMsg: String?) {
                    LogUtil.e(errorMsg)
                    getSmartRefreshLayout()?.finishRefresh()
                    mLoadingAndRetryManager?.showRetry()
                }
            })
            return
        }
        // Loading is shown only when the wallpaper list is empty, so a refresh over existing items
        // keeps them visible.
        if(wallPaperAdapter != null && wallPaperAdapter!!.data != null && wallPaperAdapter!!.data.size == 0) {
            mLoadingAndRetryManager?.showLoading()
        }
        getWallPaperListData()
    }

    /**
     * A cached tag's page 1 is shown synchronously with no network call; any other page, or an
     * uncached tag, goes to the server. Example: tag 7 cached, page 1 comes from cacheMap; page 2
     * sends a request.
     */
    fun getWallPaperListData() {
        val tagId = labelId ?: 0
        //第一页优先读取缓存
        if (page == 1 && tagId > 0 && cacheMap.containsKey(tagId)) {
            LogUtil.d("====leon hint cache: tagId:$tagId")
            setResultData(exchangeResult(cacheMap.get(tagId)))
        } else {
            val pagingDto = PagingModel<funDesktopWallPaperListModel, Void?>()
            val param = funDesktopWallPaperListModel()
            param.category = types
            param.setTagId(labelId)
            pagingDto.condition = param
            pagingDto.pageNo = page
            // The page size is fixed at 20 here rather than read from limit.
            pagingDto.pageSize = 20
            //列表为空时显示加载中
            if (getAdapter().data.isEmpty()) {
                mLoadingAndRetryManager?.showLoading()
            }
            // The tag id is captured now so the response can be checked against the label selected
            // when it arrives.
            RestUtil.getZcbPointApi(context).funDesktopWallPaperList(pagingDto, MyRestCallback(param.getTagId() ?: 0))
        }
    }

    inner class MyRestCallback(val tagId : Int): RestCallback<PageDto<FunDesktopWallPaperDto>?>() {

        /**
         * Snapshot of page when the request was built, because page can change before the response
         * arrives; only this snapshot decides caching.
         */
        private val reqPage = page

        override fun success(t: PageDto<FunDesktopWallPaperDto>?) {
            //只缓存每一个分类的第1页
            if (reqPage == 1 && t != null && t!!.content != null && t!!.content!!.size > 0 && tagId > 0) {
                cacheMap[tagId] = t
                LogUtil.d("====leon cached tagId:$tagId")
            }
            //检查当前请求的 categroyId == 当前categroyId
            LogUtil.d("====leon tagId:$tagId  labelId:$labelId")
            // Drops stale responses: if the user picked tag 5 while tag 3 was loading, tag 3's
            // page is still cached but not shown.
            if (labelId != null && tagId == labelId) {
                val list = exchangeResult(t)
                setResultData(list)
            }
        }

        /**
         * On error, page 1 shows the retry view; a later page steps page back, so page 3 failing
         * leaves page at 2 and the next load-more asks for 3 again.
         */
        override fun error(code: String?, errorMsg: String?) {
            super.error(code, errorMsg)
            if (page == 1) {
                mLoadingAndRetryManager?.showRetry()
            } else {
                page--
                getSmartRefreshLayout()?.finishLoadMore(false)
            }
            getSmartRefreshLayout()?.finishRefresh(true)
        }
    }



    /**
     * Wraps each DTO in a MultiItemBean; a null or empty page gives an empty list, which
     * setResultData treats as no data.
     */
    private fun exchangeResult(t: PageDto<FunDesktopWallPaperDto>?): List<MultiItemEntity> {
        val list = mutableListOf<MultiItemEntity>();
        if(t?.content != null && t.content!!.size > 0) {
            val size = t.content!!.size
            for(i in 0 ..(size-1)) {
                val bean = MultiItemBean<FunDesktopWallPaperDto>()
                bean.dto = t.content!![i]
                list.add(bean)
            }
        }
        return list
    }

    fun initWallPaperAdapter() {
        //子类实现
        wallPaperAdapter = getAdapter()
        if(getWallPaperRecycleView() == null) {
            LogUtil.e("parameter is null")
            return
        }
        getWallPaperRecycleView()!!.adapter = wallPaperAdapter
        getWallPaperRecycleView()!!.layoutManager = GridLayoutManager(context, 2)
        getWallPaperRecycleView()!!.addItemDecoration(getItemDecrotion())

        //下拉刷新
        getSmartRefreshLayout()?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // page is raised before the request; setResultData or the error path lowers it again
            // on an empty or failed page.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                getWallPaperListData()
                onChildOnLoadMore()
            }

            // Removes only the current tag's cache entry so its first page is fetched fresh; the
            // other tags stay cached.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                //删除当前缓存数据
                val tagId = labelId ?: 0
                cacheMap.remove(tagId)
                getLabelData()
                onChildOnRefresh()
            }
        })
    }

    protected abstract fun getItemDecrotion(): RecyclerView.ItemDecoration

    protected abstract fun onChildOnRefresh()

    protected abstract fun onChildOnLoadMore()

    protected abstract fun getAdapter(): BaseQuickAdapter<MultiItemEntity, BaseViewHolder>

    protected abstract fun getWallPaperRecycleView(): RecyclerView?

    protected abstract fun getLabelRecycleView(): RecyclerView?

    abstract fun getSmartRefreshLayout(): SmartRefreshLayout?

    //设置数据
    fun setLabelmData(labelmData: List<FunDesktopLabelDto>) {
        //清理上一次数据
        labelAdapter?.data?.clear()
        // Replaces the label list; nothing in this method changes the selected label.
        labelAdapter?.setNewData(labelmData)
    }

    /**
     * page decides the mode: page 1 replaces the list, or clears it and shows the empty view when
     * datas is empty; any other page appends.
     */
    protected fun setResultData(datas: List<MultiItemEntity>) {
        LogUtil.e("请求壁纸数据")
        //第一页
        if (page == 1) {
            if (datas.size == 0) {
                LogUtil.e("数据不存在")
                getAdapter().data.clear()
                getAdapter().notifyDataSetChanged()
                mLoadingAndRetryManager?.showEmpty()
                //访问接口，不论数据是否存在都应该关闭刷新
                getSmartRefreshLayout()?.finishRefresh(true)
                return
            }
            getAdapter().setNewData(datas)
            mLoadingAndRetryManager?.showContent()
            //访问接口，不论数据是否存在都应该关闭刷新
            getSmartRefreshLayout()?.finishRefresh(true)
        } else {
            //加载更多
            getAdapter().addData(datas)
            if (datas!!.size > 0) {
                getSmartRefreshLayout()?.finishLoadMore(true)
            } else {
                // An empty later page means the end of the list: page 5 returning nothing sets
                // page back to 4 and finishes load-more with no-more-data set.
                page--
                getSmartRefreshLayout()?.finishLoadMore(0, true, true)
            }
        }
    }

    /**
     * Callers must pass a position inside the list whose item is a MultiItemBean; otherwise dto
     * stays null and the !! throws. The cast to T is unchecked here.
     */
    fun <T> getPosItem(position: Int): T {
        val size = wallPaperAdapter?.data?.size ?: 0
        var dto: Any? = null
        if (size > position) {
            val item = wallPaperAdapter?.getItem(position)
            if (item is MultiItemBean<*>) {
                dto = item.dto
            }
        }
        return dto!! as T
    }

    /**
     * A null argument leaves the manager null, which makes every later showLoading, showEmpty and
     * showRetry call a no-op.
     */
    override fun initLoadingAndRetryManager(activityOrFragment: Any?) {
        if (activityOrFragment == null) {
            return
        }
        mLoadingAndRetryManager = LoadingAndRetryManager.generate(activityOrFragment!!, object : OnLoadingAndRetryListener() {
            override fun generateRetryLayoutId(): Int {
                return this@BaseWallPaperFragment.getRetryLayoutId()
            }

            override fun generateEmptyLayoutId(): Int {
                return this@BaseWallPaperFragment.getEmptyLayoutId()
            }

            override fun generateLoadingLayoutId(): Int {
                return this@BaseWallPaperFragment.getLoadingLayoutId()
            }

            override fun setRetryEvent(retryView: View) {
                this@BaseWallPaperFragment.getRetryEvent(retryView)
            }

            override fun setEmptyEvent(emptyView: View) {
                this@BaseWallPaperFragment.getEmptyEvent(emptyView)
            }
        })
        mLoadingAndRetryManager?.showLoading()
    }

    fun getRetryLayoutId(): Int {
        return R.layout.operation_base_error_retry
    }

    fun getEmptyLayoutId(): Int {
        return R.layout.operation_base_empty
    }

    fun getLoadingLayoutId(): Int {
        return R.layout.operation_base_loading
    }

    protected fun getRetryEvent(retryView: View?) {
        // Tapping retry shows loading again, then reloads the data and notifies the subclass
        // through onChildOnRefresh.
        retryView?.setOnClickListener {
            getLoadingAndRetryManager()?.showLoading()
            retryEvent()
        }
    }

    fun getEmptyEvent(emptyView: View?) {}

    fun getLoadingAndRetryManager(): LoadingAndRetryManager? {
        return mLoadingAndRetryManager
    }

    /**
     * Unlike onRefresh, this does not clear cacheMap, so a tag with a cached first page is served
     * from the cache.
     */
    fun retryEvent() {
        page = 1
        getLabelData()
        onChildOnRefresh()
    }
}
