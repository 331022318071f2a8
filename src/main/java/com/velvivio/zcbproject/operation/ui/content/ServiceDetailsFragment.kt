/*
 * Shows a paged list of merchants for the current business city and business scope, and a notice
 * bar about location permission. initView stores the scope and city, then asks for page 1.
 * onRefresh and onLoadMore change pageNo before each request, and the callback either replaces or
 * extends mData and then hands the whole list to the adapter. If page 1 comes back empty, the
 * request is repeated once with city id 430100, and a notice is shown. viewLoadFinish lets late
 * network replies skip touching the binding once the view is destroyed.
 */
package com.velvivio.zcbproject.operation.ui.content

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zalritra.restlib.RestCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.ypx.imagepicker.utils.PPermissionUtils
import com.velvivio.lbpet.base.CommBaseApplication
import com.velvivio.lbpet.base.CommBaseFragment
import com.velvivio.lbpet.base.bean.MultiItemBean
import com.velvivio.lbpet.base.dto.MerChanDetailDto
import com.velvivio.lbpet.base.dto.PageDto
import com.velvivio.lbpet.base.event.GpsPermissionEvent
import com.velvivio.lbpet.base.model.MerchantConditionModel
import com.velvivio.lbpet.base.model.PagingModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.utils.LocationUtils
import com.velvivio.lbpet.base.utils.ShareUtil
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationFragmentServiceDerailsBinding
import com.velvivio.zcbproject.operation.ui.adapter.ServiceListAdapter
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.DisplayUtil
import com.velvivio.zcj_common_libs.utils.LogUtil
import com.velvivio.zcj_common_libs.widgets.SimplePaddingDecoration
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

/**
 * 商家列表
 */
class ServiceDetailsFragment : CommBaseFragment(), OnRefreshLoadMoreListener {
    companion object {
        @JvmStatic
        fun newInstance(): Fragment {
            val fragment = ServiceDetailsFragment()
            return fragment
        }
    }

    private lateinit var binding : OperationFragmentServiceDerailsBinding
    /**
     * The binding is kept in a lateinit field, so any other member that uses binding must run
     * after this inflation.
     */
    override fun getBindingView(): View {
        binding = OperationFragmentServiceDerailsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.operation_fragment_service_derails
    }


    /**
     * Sets viewLoadFinish to true first, because the success and error callbacks ignore replies
     * while it is false.
     */
    override fun initView() {
        viewLoadFinish = true
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        arguments?.let {
            it.getInt("businessScope", 0)
            // A missing businessScope key gives 0; with no arguments at all, type keeps its
            // default of 1.
            type = arguments?.getInt("businessScope", 0)!!
        }
        binding.smartRefreshLayout.run {
            setOnRefreshLoadMoreListener(this@ServiceDetailsFragment)
        }

        // cityId is read only here, and changes again only when the empty-result fallback runs;
        // onRefresh does not reset it.
        cityId = LocalData.businessCityDto.id
        LogUtil.e("wz 执行初始化")
        getDefaultOrder()
    }

    /**
     * 显示需要开启该gps权限
     */
    private fun showNeedGpsOrPermission() {
        // The stored flag is true once the user has closed the notice with ivDelete, and then the
        // notice stays hidden for good.
        val isCloseGpsAccuracy: Boolean =
            ShareUtil.getInstance().getBoolean("ServiceDetailIsOpenNotice", false)
        if (isCloseGpsAccuracy) {
            binding.rlGpsNotice.visibility = View.GONE
        } else {
            val mContext: Context? = context;
            // The notice is hidden only when there is a context, coarse location is granted, and
            // location service is on; any other case shows it.
            if (mContext != null &&
                ContextCompat.checkSelfPermission(
                    mContext,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
                &&
                LocationUtils.getInstances().isOPen(mContext)
            ) {
                binding.rlGpsNotice.visibility = View.GONE
            } else {
                binding.rlGpsNotice.visibility = View.VISIBLE
            }
        }
    }
    override fun initData() {
        initAdapter()
        binding.tvgotoOpenPermission.clickWithTrigger{
            PPermissionUtils.gotoSettingActivity(
                getActivity(),
                105
            )
        }
        binding.ivDelete.clickWithTrigger {
            binding.rlGpsNotice.visibility = View.GONE
            ShareUtil.getInstance().saveBoolean("ServiceDetailIsOpenNotice", true)
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // On failure, error() moves this back by one, so the next load-more asks for the same page
        // again.
        pageNo++
        getDefaultOrder()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting to 1 makes the callback clear mData and call finishRefresh instead of
        // appending.
        pageNo = 1
        getDefaultOrder()
    }

    var viewLoadFinish = false
    var cityId = 0
    var mAdapter: ServiceListAdapter? = null
    var mData: MutableList<MultiItemBean<MerChanDetailDto?>> = ArrayList<MultiItemBean<MerChanDetailDto?>>()
    var pageNo: Int = 1
    var type: Int = 1
    /**
     * 无数据获取第二次数据的标志，第二次获取后需要显示提示信息
     */
    var secondDataIndex = 1


    private fun initAdapter() {
        // The adapter starts empty; rows come only from setNewData(mData) in the request callback.
        mAdapter = ServiceListAdapter(ArrayList())
        binding.recycleview.layoutManager = LinearLayoutManager(context)
        binding.recycleview.addItemDecoration(
            SimplePaddingDecoration(
                DisplayUtil.dp2px(
                    CommBaseApplication.getInstance(),
                    14f
                ).toInt()
            )
        )
        binding.recycleview.adapter = mAdapter
        mAdapter?.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            val id: String = mData.get(position).dto?.id ?: "0"
            OperationRouter.toMerchantActivity(id.toLong(), context)
        })
    }

    private fun getDefaultOrder() {
        val pagingModel = PagingModel<MerchantConditionModel, Void>()
        pagingModel.pageNo = pageNo
        // The page size is fixed at 10, and status is fixed at 1 for every request.
        pagingModel.pageSize = 10
        val condition = MerchantConditionModel()
        condition.city_id = cityId
        condition.status = 1
        condition.businessScope = type
        pagingModel.condition = condition
        RestUtil.getZcbPointApi(context).merchantListDefaultOrder(
            pagingModel,
            object : RestCallback<PageDto<MerChanDetailDto?>?>() {

                override fun success(content: PageDto<MerChanDetailDto?>?) {
                    if(viewLoadFinish == false){
                        return
                    }
                    // Each returned merchant is wrapped in a MultiItemBean, because the adapter
                    // takes MultiItemEntity rows.
                    if (content != null && content!!.content!!.size > 0) {
                        val data: MutableList<MultiItemBean<MerChanDetailDto?>> =
                            ArrayList<MultiItemBean<MerChanDetailDto?>>()
                        for (item in content.content!!) {
                            val bean: MultiItemBean<MerChanDetailDto?> =
                                MultiItemBean<MerChanDetailDto?>()
                            bean.dto = item
                            data.add(bean)
                        }
                        // Page 1 replaces the list and ends the refresh; any later page is
                        // appended and ends the load-more. Either way the whole of mData is set on
                        // the adapter again.
                        if (pageNo == 1) {
                            mData.clear()
                            mData.addAll(data)
                            binding.smartRefreshLayout.finishRefresh(true)
                        } else {
                            mData.addAll(data)
                            binding.smartRefreshLayout.finishLoadMore(true)
                        }
                        mAdapter?.setNewData(mData as List<MultiItemEntity>)
                        if (secondDataIndex > 1) {
                            //返回其他城市数据，显示提示
                            binding.llMerchantNotice.visibility = View.VISIBLE
                        } else {
                            binding.llMerchantNotice.visibility = View.GONE
                        }
                    } else {
                        if (pageNo == 1) {
                            binding.smartRefreshLayout.finishRefresh()

                            // The fallback runs only when page 1 is empty and the request was not
                            // already for 430100. For example, city 5 gives an empty page 1, so
                            // cityId becomes 430100 and page 1 is asked for again. If that reply
                            // is also empty, the check fails and the fallback stops after this
                            // single retry.
                            if (condition.city_id == null ||
                                condition.city_id!! != 430100
                            ) {
                                cityId = 430100//再请求一次
                                binding.llMerchantNotice.visibility = View.VISIBLE
                                secondDataIndex = 2;
                                getDefaultOrder()
                            }
                        } else {
                            // An empty page after page 1 marks the end of the list.
                            binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                        }
                    }
                }

                override fun error(code: String, errorMsg: String) {
                    super.error(code, errorMsg)
                    if(viewLoadFinish == false){
                        return
                    }
                    // For a failed page 3, pageNo goes from 3 to 2 and the footer reports failure.
                    // A failed page 1 ends the refresh in the no-more-data state.
                    if (pageNo > 1) {
                        pageNo--
                        binding.smartRefreshLayout.finishLoadMore(false)
                    } else {
                        binding.smartRefreshLayout.finishRefreshWithNoMoreData()
                    }
                    ToastUtils.showToast(errorMsg)
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Balances the register call in initView, which is guarded by isRegistered so that it is
        // not done twice.
        EventBus.getDefault().unregister(this)
    }

    /**
     * As a sticky subscriber, this receives the last posted GpsPermissionEvent as soon as it is
     * registered in initView. It acts only while the view exists and no business city id is set
     * (id 0).
     */
    @Subscribe(threadMode= ThreadMode.MainThread, sticky = true)
    fun onEvent(event: GpsPermissionEvent) {
        if (viewLoadFinish && LocalData.businessCityDto.id == 0) {
            showNeedGpsOrPermission()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, request callbacks that arrive late return early instead of using the
        // destroyed view's binding.
        viewLoadFinish = false
        LogUtil.e("wz -- 执行ondestoryView + ${type}")
    }

}
