/*
 * Shows a paged, pull-to-refresh list of content items from contentFindPetPaging, filtered by the
 * cities picked in a top filter bar, and keeps that bar's location header in step with permission
 * and cached-location state. initView wires the loading/retry overlay, the adapter and the filter
 * bar. initData seeds the city filter with the whole-country entry and loads page one.
 * getContentList builds each request from mCitys, limit and page, and its callback merges results
 * into datas, the list that also backs the adapter. EventBus subscribers refresh the header on
 * location events and report upload progress; registration happens in initView and removal in
 * onDestroy.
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
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zalritra.restlib.RestCallback
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.ypx.imagepicker.utils.PPermissionUtils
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
import com.velvivio.zcbproject.operation.ui.adapter.OtherContentListAdapter
import com.velvivio.zcbproject.operation.widget.TopFilterBar
import com.velvivio.zcj_common_libs.common.extensions.click
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.LogUtil
import com.velvivio.zcj_common_libs.widgets.retryview.LoadingAndRetryManager
import com.velvivio.zcj_common_libs.widgets.retryview.OnLoadingAndRetryListener
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode
import java.text.DecimalFormat

/**
 * The fragment is its own refresh and load-more listener for subRefreshlayout, so a pull always
 * reloads page one and a load-more asks for the page after the last one received.
 */
class HomeTabFindPetListFragment : ContentBaseListFragment(), OnLoadMoreListener, OnRefreshListener {
    /**
     * Assigned in getBindingView; every later access assumes that ran first, otherwise the
     * lateinit read throws.
     */
    private lateinit var binding: OperationFragmentHomeTabFindPetListBinding
    override fun getBindingView(): View {
        binding = OperationFragmentHomeTabFindPetListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int = R.layout.operation_fragment_home_tab_find_pet_list

    private var mContext: Context? = null
    private lateinit var mLoadingAndRetryManager: LoadingAndRetryManager
    /**
     * The same list instance is handed to OtherContentListAdapter, so the list changes by mutating
     * it and then notifying the adapter. Item clicks index into it by adapter position.
     */
    val datas: MutableList<ContentDto> = ArrayList<ContentDto>()
    /**
     * Holds the pageNo of the last successful response, not the next one to fetch: after page 3
     * arrives, a load-more requests page 4.
     */
    protected var page = 1
    protected var limit = 10

    /**
     * Source of the request's cityIds; initData resets it to allCity alone, and onCityChange
     * replaces its whole contents.
     */
    private val mCitys = ArrayList<OpenCityListDto>()

    val allCity = OpenCityListDto()

    override fun initView() {
        // Entry standing for the whole country
        allCity.id = 888888
        allCity.name = "全国"
        // The isRegistered check keeps a repeated initView from registering the same subscriber
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        mContext = context
        // Swaps rvItems between loading, empty, retry and content views. The retry button reruns
        // initData, which also resets the city filter to allCity.
        mLoadingAndRetryManager =
            LoadingAndRetryManager.generate(binding.rvItems, object : OnLoadingAndRetryListener() {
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
                    val retryLlAction = retryView?.findViewById<View>(R.id.llAction)
                    retryLlAction?.clickWithTrigger {
                        initData()
                    }
                }
            })

        mLoadingAndRetryManager.showLoading()
        binding.rvItems.layoutManager = LinearLayoutManager(mContext)
        binding.rvItems.addItemDecoration(
            ColorItemDecoration(
                mContext,
                R.color.my_color_f5f5f5,
                10f
            )
        )
        // With no item animator, the notifyDataSetChanged and range-insert calls below redraw
        // without change animations.
        binding.rvItems.itemAnimator = null
        mAdapter = OtherContentListAdapter(datas)
        mAdapter?.setOnItemClickListener {_,v,pos ->
            val dto = datas[pos]
            OperationRouter.toFindPetDetailActivity(
                mContext,
                dto.id,
            )
            AppUtil.noRepeatClick(mContext, v, false, 1000)
        }

        binding.ivHeader.visibility = View.GONE
        binding.topFilterBar.tvFilter?.visibility = View.GONE
        // Tapping the location city starts the permission flow; a grant leads to a relocation
        // request, not a direct header update.
        binding.topFilterBar.llLocationCity?.click {
            getLocationPermissions()
        }
        binding.topFilterBar.changeListener = object : TopFilterBar.onChangeListener {
            override fun onClear() {
                super.onClear()
            }

            // Replaces the filter and reloads page one. Passing subRefreshlayout lets the callback
            // end its refresh state and reset no-more-data.
            override fun onCityChange(citys: List<OpenCityListDto>) {
                mCitys.clear()
                mCitys.addAll(citys)
                getContentList(true, binding.subRefreshlayout)
            }
        }
        // Run once at setup so the header reflects whatever location is already cached before any
        // location event arrives.
        refreshHeader()

        binding.rvItems.adapter = mAdapter
        binding.subRefreshlayout.setOnRefreshListener(this)
        binding.subRefreshlayout.setOnLoadMoreListener(this)
    }

    /**
     * The same value 7 is the upload type onUploadEvent accepts.
     */
    override val businessType: Int get() = 7
    /**
     * The context is cast to Activity, so this needs a fragment attached to an Activity. Both
     * coarse and fine location are requested together.
     */
    private fun getLocationPermissions() {
        PermissionUtil.requestPermissionAlert(
            context as Activity,
            object : PermissionUtil.IPermissionListener {
                override fun permissionGranted() {
                    // Posted sticky, so a subscriber that registers later still receives the last
                    // instance of each event.
                    EventBus.getDefault().postSticky(
                        GpsPermissionEvent(0)
                    )
                    EventBus.getDefault().postSticky(ReLoactionEvent())
                }

                // On denial a dialog offers to open the app's permission settings through
                // PPermissionUtils; choosing cancel does nothing.
                override fun permissionDenied() {
                    DialogUtils.showCommConfirmDialogNew(
                        activity,
                        "权限申请",
                        "您拒绝了本功能需要的定位权限申请，将无法使用城市筛选数据功能，" +
                                "如果您确认想继续使用，请进入权限设置开启定位权限",
                        "去设置",
                        "放弃",
                        object : DialogUtils.OnCommConfirmListener {
                            override fun onSure() {
                                val permissionUtils = PPermissionUtils(
                                    activity
                                )
                                permissionUtils.gotoPermissionSet()
                            }

                            override fun onCancle() {
                            }
                        })
                }
            },
            "本功能需要使用定位授权,以便为您提供最合适的数据展示",
            arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION)
        )
    }

    /**
     * Picks one of three header states in order. A cached city found in the DB with a positive id
     * is shown. Otherwise, if coarse location is granted and location is switched on, a failure
     * state is shown. Otherwise no city is shown. Example: a cached id that resolves to a row with
     * id 0 skips the first branch. Nothing happens while the fragment has no activity.
     */
    private fun refreshHeader() {
        activity?.let { activity ->
            val hasPermission =
                ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED && LocationUtils.getInstances()
                    .isOPen(activity)
            // The lookup may return null when no city matches the cached id.
            val city = DBManager(context).getCityBeanByCityId(
                LocationCacheManager.getLocationCityId()
            )
            val hasCacheCity = city != null && city.id > 0
            Log.d("mira", "locatioin findpetlist hasPermission=========:" + hasPermission + "  hasCacheCity:" + hasCacheCity)
            if (hasCacheCity) {
                val openCityListDto = OpenCityListDto()
                // The non-null assertion holds because hasCacheCity already required city != null.
                openCityListDto.id = city!!.id
                openCityListDto.name = city.name
                Log.d("mira", "locatioin  city=========:" + openCityListDto)
                binding.topFilterBar.showLocationCity(openCityListDto)
            } else if (hasPermission) {
                binding.topFilterBar.showLocationFailed()
            } else {
                binding.topFilterBar.showLocationCity(null)
            }
        }
    }

    /**
     * Passes no refresh layout, so only the overlay reacts to the result and no refresh or
     * load-more state is finished.
     */
    override fun initData() {
        mCitys.clear()
        mCitys.add(allCity)
        getContentList(true, null)
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onLocationCacheEvent(event: LocationCacheEvent) {
        Log.d("mira", "locatioin=========:" + event)
        refreshHeader()
        binding.topFilterBar.clearRelocationAnim()
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onLocationEvent(event: LocationEvent) {
        refreshHeader()
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onUploadEvent(event: UploadEvent) {
        // Only uploads whose type equals 7 are handled; the rest are ignored.
        if (event.type != 7) {
            return
        }
        when (event.status) {
            1 -> {
                val percent: Float = event.current * 100f / (event.total)
                // The pattern keeps at most two decimals and drops trailing zeros: current 1 of
                // total 3 gives 33.333… → "33.33", and 3 of 8 gives 37.5 → "37.5".
                val valuePercent = DecimalFormat("##.##").format(percent)
                binding.tvUploadingTask.visibility = View.VISIBLE
                binding.tvUploadingTask.text = "正在上传中 (" + valuePercent + "%)..."
            }
            -1 -> {
                ToastUtils.showToast("发布失败")
                binding.tvUploadingTask.visibility = View.GONE
            }
            2 -> {
                ToastUtils.showToast("发布成功")
                binding.tvUploadingTask.visibility = View.GONE
                // A published item is inserted at the top. The overlay switches to content even if
                // the list was empty before.
                if (event.model != null && event.model is ContentDto) {
                    val dto = event.model as ContentDto
                    LogUtil.d("upload success bean..dto:$dto mAdapter:$mAdapter")
                    mAdapter?.apply {
                        addData(0, dto)
                        notifyDataSetChanged()
                    }
                    mLoadingAndRetryManager.showContent()
                }
            }
        }
    }

    /**
     * A refresh always asks for pageNo 1. A load-more asks for page + 1, with page first clamped
     * to at least 0. Every city in mCitys is sent. Cached coordinates are added only when
     * longitude and latitude are both greater than zero.
     */
    private fun getContentList(isRefresh: Boolean, refreshLayout: RefreshLayout?) {
        val paging: PagingModel<LifeContentConditionModel, Void> = PagingModel()
        paging.pageSize = limit
        if (isRefresh) {
            paging.pageNo = 1
        } else {
            if (page < 0) {
                page = 0
            }
            paging.pageNo = page + 1
        }

        val condition = LifeContentConditionModel().apply {
            cityIds = mCitys.map {
                it.id
            }

            if (LocationCacheManager.getLongitude() > 0 && LocationCacheManager.getLatitude() > 0) {
                lostLongitude = LocationCacheManager.getLongitude().toString()
                lostLatitude = LocationCacheManager.getLatitude().toString()
            }
        }
        paging.condition = condition
        // The loading overlay appears only when nothing is displayed, so refreshing over existing
        // items keeps them visible.
        if (datas.isEmpty()) {
            mLoadingAndRetryManager.showLoading()
        }
        RestUtil.getZcbPointApi(activity)
            .contentFindPetPaging(
                paging,
                object : RestCallback<PageDto<ContentDto>?>() {
                    override fun success(contentDtoPageDto: PageDto<ContentDto>?) {
                        if (contentDtoPageDto != null) {
                            val contentDtos: List<ContentDto> = contentDtoPageDto.content
                            // The first-page branch follows the response's pageNo, not the
                            // isRefresh argument.
                            val isFirstPage: Boolean = contentDtoPageDto.pageNo == 1
                            if (isFirstPage) {
                                val size = datas.size
                                datas.clear()
                                datas.addAll(contentDtos)
                                mAdapter?.notifyDataSetChanged()
                                refreshLayout?.finishRefresh(true)
                                // Called on subRefreshlayout directly, so load-more is re-enabled
                                // after a first-page result even when refreshLayout is null.
                                binding.subRefreshlayout.resetNoMoreData()
                            } else {
                                val start = datas.size
                                datas.addAll(contentDtos)
                                mAdapter?.notifyItemRangeInserted(start, contentDtos.size)
                                // The third argument marks no more data only when the page came
                                // back empty. With 20 items and limit 10, page 3 returns empty and
                                // only then does loading stop.
                                refreshLayout?.finishLoadMore(
                                    0,
                                    true,
                                    contentDtos.isEmpty()
                                )
                            }
                            if (datas.isEmpty()) {
                                mLoadingAndRetryManager.showEmpty()
                            } else {
                                mLoadingAndRetryManager.showContent()
                            }
                            // Recorded only on success, so a failed load-more retries the same
                            // page.
                            page = contentDtoPageDto.pageNo
                        } else {
                            // A null body ends both refresh and load-more and marks the list as
                            // having no more data.
                            refreshLayout?.finishRefresh(true)
                            refreshLayout?.finishLoadMoreWithNoMoreData()
                            if (datas.isEmpty()) {
                                mLoadingAndRetryManager.showEmpty()
                            }
                        }
                    }

                    // Both refresh and load-more end as failed. The retry view appears only when
                    // nothing is displayed; otherwise existing items stay on screen.
                    override fun error(code: String?, errorMsg: String?) {
                        refreshLayout?.finishRefresh(false)
                        refreshLayout?.finishLoadMore(false)
                        if (datas.isEmpty()) {
                            mLoadingAndRetryManager.showRetry()
                        }
                    }
                })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // refreshHeader and the API lookup both depend on the activity, so a detached fragment
        // skips the refresh entirely.
        if (activity == null) {
            LogUtil.d(" activity is null $this")
            return
        }
        refreshHeader()
        // Scrolls to the top before reloading so the replaced first page is what the user sees.
        binding.rvItems.scrollToPosition(0)
        getContentList(true, refreshLayout)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        getContentList(false, refreshLayout)
    }

    companion object {
        fun newInstance(): Fragment {
            return HomeTabFindPetListFragment()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Mirrors the registration in initView, so no events are delivered to this fragment after
        // it is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
