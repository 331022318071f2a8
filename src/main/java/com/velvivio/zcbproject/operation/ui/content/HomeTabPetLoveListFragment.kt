/*
 * Shows a paged, pull-to-refresh list of pet-love content that can be narrowed by a filter dialog
 * and by cities chosen in the top filter bar. initView wires the loading, retry and empty views,
 * the adapter, the filter controls and scroll-idle video autoplay, and initData then fetches page
 * 1 for allCity. getContentList turns page, limit, filterModel, mCitys and the cached coordinates
 * into a paging request. Page 1 replaces datas and later pages are appended. EventBus location
 * events redraw the location header, and type-6 upload events show progress and put a newly
 * published item at the top.
 */
package com.velvivio.zcbproject.operation.ui.content

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import cn.zalritra.restlib.RestCallback
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.ypx.imagepicker.utils.PPermissionUtils
import com.velvivio.lbpet.base.UpdateChildListener
import com.velvivio.lbpet.base.bean.MultiItemBean
import com.velvivio.lbpet.base.bean.VisibleBean
import com.velvivio.lbpet.base.city.db.DBManager
import com.velvivio.lbpet.base.city.decoration.ColorItemDecoration
import com.velvivio.lbpet.base.dto.ContentDto
import com.velvivio.lbpet.base.dto.OpenCityListDto
import com.velvivio.lbpet.base.dto.PageDto
import com.velvivio.lbpet.base.event.GpsPermissionEvent
import com.velvivio.lbpet.base.event.LocationCacheEvent
import com.velvivio.lbpet.base.event.LocationEvent
import com.velvivio.lbpet.base.event.ReLoactionEvent
import com.velvivio.lbpet.base.event.UploadEvent
import com.velvivio.lbpet.base.model.LifeContentConditionModel
import com.velvivio.lbpet.base.model.PagingModel
import com.velvivio.lbpet.base.model.PetInfoFilterModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.utils.AppUtil
import com.velvivio.lbpet.base.utils.DialogUtils
import com.velvivio.lbpet.base.utils.LocationCacheManager
import com.velvivio.lbpet.base.utils.LocationUtils
import com.velvivio.lbpet.base.utils.PermissionUtil
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationFragmentHomeTabFindPetListBinding
import com.velvivio.zcbproject.operation.ui.adapter.OtherContentMultiItemAdapter
import com.velvivio.zcbproject.operation.widget.TopFilterBar
import com.velvivio.zcbproject.operation.widget.dialog.HomeInfoFilterDialog
import com.velvivio.zcj_common_libs.common.extensions.click
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.LogUtil
import com.velvivio.zcj_common_libs.widgets.retryview.LoadingAndRetryManager
import com.velvivio.zcj_common_libs.widgets.retryview.OnLoadingAndRetryListener
import de.greenrobot.event.EventBus
import java.text.DecimalFormat

class HomeTabPetLoveListFragment : ContentBaseMultiItemListFragment(), OnLoadMoreListener,
    OnRefreshListener, UpdateChildListener {

    /**
     * Last page number returned by the server, copied from t.pageNo after each successful load;
     * load-more requests page + 1.
     */
    protected var page = 0

    // 每页加载条数
    protected var limit = 10
    /**
     * Set by the filter dialog callback and passed into every LifeContentConditionModel; stays
     * null until the dialog first reports a selection.
     */
    private var filterModel: PetInfoFilterModel? = null
    /**
     * Created lazily on the first filter tap and then reused, so its callback is registered once;
     * each successful load sends it the total count.
     */
    private var filterDialog: HomeInfoFilterDialog? = null

    lateinit var binding: OperationFragmentHomeTabFindPetListBinding

    val businessType: Int
        get() = 10

    /**
     * binding is lateinit and assigned only here, so initView and every handler that touches
     * binding need this to have run first.
     */
    override fun getBindingView(): View {
        binding = OperationFragmentHomeTabFindPetListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.operation_fragment_home_tab_find_pet_list
    }

    /**
     * Created in initView; getContentList and onUploadEvent call it, so they require initView to
     * have run.
     */
    private lateinit var mLoadingAndRetryManager: LoadingAndRetryManager

    override fun initView() {
        super.initView()

        // Swaps rvItems between loading, retry and empty layouts; the retry button reruns
        // initData, which resets mCitys to allCity and reloads page 1.
        mLoadingAndRetryManager = LoadingAndRetryManager.generate(
            binding.rvItems,
            object : OnLoadingAndRetryListener() {

                override fun setRetryEvent(retryView: View?) {
                    val btnRetry = retryView?.findViewById<View>(R.id.llAction)
                    btnRetry?.clickWithTrigger {
                        initData()
                    }
                }

                override fun generateLoadingLayoutId(): Int {
                    return R.layout.operation_scrollable_loading
                }

                override fun generateRetryLayoutId(): Int {
                    return R.layout.operation_scrollable_error_retry
                }

                override fun generateEmptyLayoutId(): Int {
                    return R.layout.operation_scrollable_empty_filter
                }
            }

        )
        mLoadingAndRetryManager.showLoading()
        binding.rvItems.layoutManager = linearLayoutManager
        binding.rvItems.addItemDecoration(
            ColorItemDecoration(
                mContext, R.color.my_color_f5f5f5,
                10f
            )
        )
        // With no item animator, inserts and full data-set changes redraw at once without change
        // animations.
        binding.rvItems.itemAnimator = null
        // Casts the clicked datas entry to a ContentDto bean and opens its detail page by id, then
        // applies a 1000 ms repeat-click guard to the tapped view.
        mAdapter?.setOnItemClickListener { adapter, view, i ->
            val bean = datas[i] as MultiItemBean<ContentDto>
            val dto = bean.dto

            OperationRouter.toPetLoveDetailActivity(mContext, dto?.id)
            AppUtil.noRepeatClick(mContext, view, false, 1000L)
        }


        binding.ivHeader.visibility = View.GONE
        binding.topFilterBar.tvFilter?.clickWithTrigger {
            if (filterDialog == null) {
                filterDialog = HomeInfoFilterDialog(activity as Activity)
                filterDialog?.businessActionType = 1
                filterDialog?.setFliterDataModel {
                    this.filterModel = it
                    // For cityIds null, ?. yields null and null != false is true; for an empty
                    // list isNullOrEmpty gives true; so only a non-empty list takes the else
                    // branch.
                    if (it.cityIds?.isNullOrEmpty() != false) {
                        // 没有城市选中
                        binding.topFilterBar.clearSelectedCitys()
                        refreshHeader()
                        // With no city chosen, the query falls back to the single allCity entry.
                        mCitys.clear()
                        mCitys.add(allCity)

                    } else {
                        if (it.cityIds != null) {
                            mCitys.clear()
                            mCitys.addAll(it.cityIds!!)
                        }
                        binding.topFilterBar.showCitySelected(mCitys)
                    }
                    // Any change made in the dialog reloads from page 1 with the new filterModel
                    // and city list.
                    getContentList(true, binding.subRefreshlayout)
                }
            }
            filterDialog?.show()
        }

        binding.topFilterBar.llLocationCity?.click {
            this.getLocationPermissions()
        }

        binding.topFilterBar.changeListener = object :
            TopFilterBar.onChangeListener {
            // A city change in the bar replaces the whole selection and reloads page 1.
            override fun onCityChange(citys: List<OpenCityListDto>) {
                mCitys.clear()
                mCitys.addAll(citys)
                getContentList(true, binding.subRefreshlayout)
            }

            override fun onClear() {
                // Clearing in the bar is passed on so the dialog's own city selection is cleared
                // as well.
                filterDialog?.setDeleteAllCitySelect()
            }
        }

        refreshHeader()
        binding.rvItems.adapter = mAdapter
        binding.subRefreshlayout.setOnRefreshListener(this)
        binding.subRefreshlayout.setOnLoadMoreListener(this)
        // Autoplay runs only once scrolling comes to rest, not on every scroll frame.
        binding.rvItems.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    autoPlayVideo(recyclerView)
                }
            }
        })
    }

    /**
     * Asks for coarse and fine location. On grant it posts two sticky events,
     * GpsPermissionEvent(0) and ReLoactionEvent. On denial a confirm dialog offers the permission
     * settings screen, and cancelling does nothing.
     */
    private fun getLocationPermissions() {
        PermissionUtil.requestPermissionAlert(
            (context as Activity?)!!, object :
                PermissionUtil.IPermissionListener {
                override fun permissionGranted() {
                    EventBus.getDefault().postSticky(GpsPermissionEvent(0))
                    EventBus.getDefault().postSticky(ReLoactionEvent())
                }

                override fun permissionDenied() {
                    DialogUtils.showCommConfirmDialogNew(activity as Context?, "权限申请",
                        "您拒绝了本功能需要的定位权限申请，将无法使用城市筛选数据功能，如果您确认想继续使用，请进入权限设置开启定位权限", "去设置", "放弃", object : DialogUtils.OnCommConfirmListener {
                            override fun onSure() {
                                val ppermissionUtils = PPermissionUtils(activity as Context?)
                                ppermissionUtils.gotoPermissionSet()
                            }

                            override fun onCancle() {

                            }
                        })
                }
            }, "本功能需要使用定位授权,以便为您提供最合适的数据展示",
            arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        )
    }

    /**
     * Runs only while attached to an activity. A cached city whose id is above 0 takes priority.
     * Without one, the bar shows a failed state if coarse permission is granted and location is
     * switched on, and otherwise shows showLocationCity(null). Example: permission granted but no
     * cached city gives showLocationFailed.
     */
    fun refreshHeader() {
        activity?.let {
            var hasPermission: Boolean =
                ContextCompat.checkSelfPermission(it, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
            hasPermission = hasPermission && LocationUtils.getInstances().isOPen(it)
            var hasCacheCity = false
            val db = DBManager(context)
            val city = db.getCityBeanByCityId(LocationCacheManager.getLocationCityId())
            if (city != null && city.id > 0) {
                hasCacheCity = true
            }
            Log.d("leon", "locatioin  hasPermission=========:$hasPermission  hasCacheCity:$hasCacheCity")
            if (hasCacheCity) {
                val location = OpenCityListDto()
                location.id = city.id
                location.name = city.name
                Log.d("leon", "locatioin  city=========:$location")
                binding.topFilterBar.showLocationCity(location)
            } else {
                if (hasPermission) {
                    //有权限，但是定位失败
                    binding.topFilterBar.showLocationFailed()
                } else {
                    binding.topFilterBar.showLocationCity(null)
                }
            }

        }
    }

    /**
     * Starts from the default allCity selection and page 1; passing null means no refresh-layout
     * animation is finished.
     */
    override fun initData() {
        mCitys.clear()
        mCitys.add(allCity)

        getContentList(true, null)
    }


    /**
     * 定位消息
     */
    @de.greenrobot.event.Subscribe(threadMode = de.greenrobot.event.ThreadMode.MainThread)
    fun onLocationCacheEvent(event: LocationCacheEvent) {
        Log.d("leon", "locatioin=========:" + event)
        // Redraws the header from the updated cache and stops the relocation animation started in
        // the top bar.
        refreshHeader()
        binding.topFilterBar.clearRelocationAnim()
    }

    /**
     * 定位消息
     */
    @de.greenrobot.event.Subscribe(threadMode = de.greenrobot.event.ThreadMode.MainThread)
    fun onLocationEvent(event: LocationEvent) {
        refreshHeader()
    }

    @de.greenrobot.event.Subscribe(threadMode = de.greenrobot.event.ThreadMode.MainThread)
    fun onUploadEvent(event: UploadEvent) {
        // Only upload events of type 6 are handled; all others are ignored.
        if (event.type != 6) {
            return
        }

        when (event.status) {
            1 -> {
                // Percentage as a float, for example 3 of 8 gives 37.5; the "##.##" pattern keeps
                // at most two decimals, so the text reads 37.5%.
                val current = event.current * 100f / event.total
                val decimalFormat = DecimalFormat("##.##")
                val currentStr = decimalFormat.format(current)

                binding.tvUploadingTask?.visibility = View.VISIBLE
                binding.tvUploadingTask?.text = "正在上传中 (${currentStr}%)..."
            }
            2 -> {
                ToastUtils.showToast("发布成功")
                binding.tvUploadingTask?.visibility = View.GONE
                val model = event.model
                if (model != null
                    && model is ContentDto
                ) {
                    val dto = model
                    LogUtil.d("upload success bean..dto:$dto mAdapter:$mAdapter")
                    // The published item is wrapped in a bean the same way as fetched items, so
                    // the adapter picks its layout by item type.
                    var bean: MultiItemBean<ContentDto?>? = MultiItemBean()
                    bean!!.dto = dto
                    bean.itemType = OtherContentMultiItemAdapter.Companion.getItemType(dto)

                    // The new item goes to position 0, and playback is paused before the full
                    // redraw.
                    mAdapter?.addData(0, bean as MultiItemBean<ContentDto>)
                    pause()
                    mAdapter?.notifyDataSetChanged()
                    // Leaves any empty or retry state, since the list now has at least one item.
                    mLoadingAndRetryManager.showContent()
                }
            }
            -1 -> {
                ToastUtils.showToast("发布失败")
                binding.tvUploadingTask?.visibility = View.GONE
            }
            else -> {
                // nothing to do
            }
        }

    }

    /**
     * A refresh always asks for page 1, pauses playback and sets mLastPos to -1. A load-more asks
     * for page + 1, so after page 2 it requests 3, and a negative page is first clamped to 0.
     */
    private fun getContentList(isRefresh: Boolean, refreshLayout: RefreshLayout?) {
        val top = PagingModel<LifeContentConditionModel, Void>()
        top.pageSize = limit
        if (isRefresh) {
            top.pageNo = 1
            pause()
            mLastPos = -1
        } else {
            if (page < 0) {
                page = 0
            }
            top.pageNo = page + 1
        }

        // 设置查询参数
        val model = LifeContentConditionModel(filterModel)
        model.cityIds = mCitys?.map {
            it.id
        }

        // Coordinates are sent only when both cached values are above 0.
        if (LocationCacheManager.getLongitude() > 0 && LocationCacheManager.getLatitude() > 0) {
            model.lostLongitude = (LocationCacheManager.getLongitude().toString())
            model.lostLatitude = (LocationCacheManager.getLatitude().toString())
        }

        top.condition = model

        // The loading view appears only for an empty list, so a refresh over existing items keeps
        // them on screen.
        if (datas.isEmpty()) {
            mLoadingAndRetryManager.showLoading()
        }

        RestUtil.getZcbPointApi(activity).contentPetLovePaging(top, object : RestCallback<PageDto<ContentDto>>() {
            override fun success(t: PageDto<ContentDto>?) {
                if (t != null) {
                    val contents = t.content
                    // This local datas shadows the fragment's field, which is why the field is
                    // reached through this@HomeTabPetLoveListFragment below.
                    val datas = ArrayList<MultiItemBean<ContentDto>>()
                    if (contents != null && contents.isNotEmpty()) {
                        for (c in contents) {
                            // 在Dto转化为Bean的时候可以判断下ActionType不同，来赋予不同的ItemType，Adapter里面根据ItemType显示布局
                            val bean = MultiItemBean<ContentDto>()
                            bean.dto = c
                            // Item type is derived per ContentDto so the adapter can choose a
                            // layout for each entry.
                            bean.itemType = OtherContentMultiItemAdapter.Companion.getItemType(c!!)
                            datas.add(bean)
                        }
                    }

                    val pageNo = t.pageNo
                    // Decided by the page number the server returns, not by isRefresh.
                    if (pageNo == 1) {
                        val size = this@HomeTabPetLoveListFragment.datas.size
                        this@HomeTabPetLoveListFragment.datas.clear()
                        this@HomeTabPetLoveListFragment.datas.addAll(datas)
                        mAdapter?.notifyDataSetChanged()
                        refreshLayout?.finishRefresh(true)
                        // Uses binding.subRefreshlayout directly, because refreshLayout is null
                        // when the load comes from initData.
                        binding.subRefreshlayout?.resetNoMoreData()
                    } else {
                        val start = this@HomeTabPetLoveListFragment.datas.size
                        this@HomeTabPetLoveListFragment.datas.addAll(datas)
                        // Notifies only the appended range, for example 10 existing plus 10 new
                        // inserts positions 10 to 19.
                        mAdapter?.notifyItemRangeInserted(start, datas.size)
                        // An empty page marks the list as having no more data.
                        refreshLayout?.finishLoadMore(0, true, datas.isEmpty())
                    }

                    if (this@HomeTabPetLoveListFragment.datas.isEmpty()) {
                        mLoadingAndRetryManager.showEmpty()
                    } else {
                        mLoadingAndRetryManager.showContent()
                    }
                    // Recording the returned page number keeps the next load-more one page further
                    // on.
                    page = t.pageNo
                    filterDialog?.setInfoCount(t.total)
                } else {
                    refreshLayout?.finishRefresh(true)
                    refreshLayout?.finishLoadMoreWithNoMoreData()
                    if (this@HomeTabPetLoveListFragment.datas.isEmpty()) {
                        mLoadingAndRetryManager.showEmpty()
                    }
                }
            }

            // The retry view replaces the list only when it is empty. page is not updated here, so
            // the next load-more asks for the same page again.
            override fun error(code: String?, errorMsg: String?) {
                if (datas.isEmpty()) {
                    mLoadingAndRetryManager.showRetry()
                }

                refreshLayout?.finishRefresh(false)
                refreshLayout?.finishLoadMore(false)
            }
        })
    }

    /**
     * Ignored while detached. Otherwise it redraws the header, jumps to the top and reloads page
     * 1.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        if (activity == null) {
            LogUtil.d(" activity is null $this")
            return
        }
        refreshHeader()
        binding.rvItems.scrollToPosition(0)
        getContentList(true, refreshLayout)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        getContentList(false, refreshLayout)
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    /**
     * Visibility reports from the parent resume or pause playback; other data types are ignored.
     */
    override fun update(data: Any?) {
        Log.d("leon", "HomeTabPetLoveListFramgent update :$data")
        if (data is VisibleBean) {
            if (data.isVisibleToUser) {
                resume()
            } else {
                pause()
            }
        }
    }

    /**
     * City selection used by every request; initData and the empty-filter case reset it to the
     * single allCity entry.
     */
    val mCitys = ArrayList<OpenCityListDto>()

    companion object {


        // Builds the fragment with no arguments, since all state is set up in initView and
        // initData.
        fun newInstance(): Fragment {
            return HomeTabPetLoveListFragment()
        }
    }
}
