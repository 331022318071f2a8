/*
 * Shows the user's purchase orders for product types 1 and 4 as a paged list, with pull-down
 * refresh and pull-up paging. initView wires the cancel dialog, adapter and pull listener, then
 * loads page 1. onRefresh, retryRefresh, the EventBus event and a successful cancel or refund each
 * reload from page 1 and replace the list, while onLoadMore increments page and appends. Row
 * clicks come back through onClick, which uses the order status and the clicked view id to choose
 * cancel, pay, upgrade order, code view or refund. The pos field carries the clicked row from
 * onClick to onYesClick, because the cancel dialog's callbacks take no position.
 */
package com.velvivio.zcbproject.operation.ui.pet

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.jfpull.pulltorefresh.PullToRefreshLayout
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.bean.BuyOrderListBean
import com.velvivio.lbpet.base.bean.OrderBean
import com.velvivio.lbpet.base.config.Constants
import com.velvivio.lbpet.base.dto.OpenCityListDto
import com.velvivio.zcbproject.eventbusmodel.EvsDogRecordOnrefreshModel
import com.velvivio.lbpet.base.model.CreateOrderModel
import com.velvivio.lbpet.base.model.DiscountModel
import com.velvivio.lbpet.base.model.OrderDetailModel
import com.velvivio.lbpet.base.model.RefundModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.HintTitleDialog
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivityPetbuyRecordLayoutBinding
import com.velvivio.zcbproject.operation.ui.pet.adapter.PetBuyRecordAdapter
import com.velvivio.zcbproject.operation.widget.dialog.HintRefundDialog
import com.velvivio.zcj_common_libs.base.BaseDialog
import de.greenrobot.event.EventBus
import com.velvivio.zcbproject.findpage.BuyDotTagSccuessActivity
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

/**
 * 犬牌购买记录页面
 */
class PetBuyRecordActivity : CommBaseActivity(), MyPhysicianInterfaceOnLisnener,
    BaseDialog.OnYesClickListener, BaseDialog.OnNoClickListener, PullToRefreshLayout.OnPullListener {
    /**
     * Next page to request on load-more. It is reset to 1 on every reload and rolled back when a
     * load-more returns no rows, or when any request fails while it is above 1.
     */
    var page = 1
    @JvmField
    var petNo: String? = null
    /**
     * Mutated in place rather than reassigned, because this same instance is handed to the adapter
     * constructor.
     */
    var list = ArrayList<BuyOrderListBean.ContentBean>()

    lateinit var binding: OperationActivityPetbuyRecordLayoutBinding
    var adapter: PetBuyRecordAdapter? = null
    /**
     * Row index of the last onClick, read by onYesClick when the cancel dialog is confirmed, so it
     * must be set before that dialog is shown.
     */
    var pos = 0
    var hintTitleDialog: HintTitleDialog? = null
    var hintRefundDialog: HintRefundDialog? = null
    override fun initData() {
    }

    override fun initView() {
        // Must run before the right-hand title action reads petNo.
        ARouter.getInstance().inject(this)
        // The guard avoids a double registration if initView runs again; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        binding.titbar.setTitle("我的犬牌")
        // The claim action is added only when the logged-in user's city passes isOpenCity.
        if (OpenCityListDto.isOpenCity(LocalData.getLoginUser().cityId)) {
            binding.titbar.setRightTextView("去申领") {
                ZCBRouter.toPetCardGoodList(
                    this@PetBuyRecordActivity,
                    petNo
                )
            }
        }
        // One dialog is reused for every cancel, and this activity is its listener, so onYesClick
        // and onNoClick handle its buttons.
        hintTitleDialog = HintTitleDialog(this)
        hintTitleDialog!!.setTitle("确定取消申领吗？")
        hintTitleDialog?.setYesOnclickListener(this)
        hintTitleDialog?.setNoOnclickListener(this)
        //显示加载中页面
        initLoadingAndRetryManager(binding.layoutData)
        // The loading view stays until an initNet callback switches to content, empty or retry.
        loadingAndRetryManager.showLoading()
        adapter = PetBuyRecordAdapter(this, list)
        binding.recycleview.layoutManager = LinearLayoutManager(this)
        binding.recycleview.adapter = adapter
        adapter?.setMyPhysicianInterfaceOnLisnener(this)
        binding.pullToRefreshLayout.setPullUpEnable(true)
        binding.pullToRefreshLayout.setPullDownEnable(true)
        binding.pullToRefreshLayout.setOnPullListener(this)
        onClicks()
        // With refresh set to true, initNet requests page 1 whatever page holds.
        initNet(true)
    }

    fun onClicks() {}
    override fun onRefresh(pullToRefreshLayout: PullToRefreshLayout) {
        // Resetting page here lets a later load-more continue from 2.
        page = 1
        initNet(true)
    }

    override fun onLoadMore(pullToRefreshLayout: PullToRefreshLayout) {
        // Page is incremented before the request, and initNet rolls it back on an empty or failed
        // result.
        page++
        initNet(false)
    }

    /**
     * initView dereferences the lateinit binding, which is only assigned here.
     */
    override fun getBindingView(): View {
        binding = OperationActivityPetbuyRecordLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.operation_activity_petbuy_record_layout
    }

    /**
     * i is the clicked view id and position is the row index. sourceId is only used when an
     * upgrade order is created, where it becomes the model id.
     */
    override fun onClick(i: Int, position: Int, sourceId: Int) {
        pos = position
        when (list[position].status) {
            // For status 0, tv_left opens the cancel confirmation and any other view id goes to
            // payment.
            0 -> if (i == R.id.tv_left) {//取消订单
                hintTitleDialog?.show()
            } else {//付款
                // Payment type: productType 1 gives 1 with productStatus 1, 2 with productStatus
                // 3, else 0. For example, a productType 4 row always pays with type 0.
                var type = 0
                if (list[position].productType == 1) {
                    if (list[position].productStatus == 1) {
                        type = 1
                    }
                    if (list[position].productStatus == 3) {
                        type = 2
                    }
                }
                OperationRouter.toPaying(
                    this,
                    list[position]!!.productId,
                    list[position]!!.orderNo,
                    type,
                    list[position]!!.insuranceProductId?.toInt(),
                    list[position]!!.insuranceProductType,
                    list[position]!!.petNo
                )
            }
            // For status 1 with a non-empty upgrade list, tv_right orders the first upgrade,
            // tv_left shows the code and tvRefund refunds. Without upgrades, tv_right shows the
            // code and tv_left refunds. Other statuses ignore clicks.
            1 -> if (list[position].productUpgradeList != null && list[position].productUpgradeList.size > 0) {
                if (i == R.id.tv_right) {
                    createOrder(list[position]!!.productUpgradeList[0].id, sourceId)
                }
                if (i == R.id.tv_left) {
                    checkCode(position)
                }
                if (i == R.id.tvRefund) {
                    toRefund(position)
                }
            } else {
                if (i == R.id.tv_right) {
                    checkCode(position)
                }
                if (i == R.id.tv_left) {
                    toRefund(position)
                }
            }
            else -> {}
        }
    }

    /**
     * 生成订单(支付升级犬牌特权)，跳转支付页面
     * @param productId 产品Id
     * @param sourceId
     */
    private fun createOrder(productId: Int, sourceId: Int) {
        val model = CreateOrderModel()
        model.productId = productId
        // Carries the sourceId from the row click.
        model.id = sourceId
        RestUtil.getZcbPointApi(this)
            .createOrder(model, object : RestCallback<OrderBean?>() {
                override fun success(orderBean: OrderBean?) {
                    // A null order body does nothing, with no toast.
                    if (orderBean != null) {
                        // Upgrade payments always use type 1 here.
                        OperationRouter.toPaying(
                            this@PetBuyRecordActivity,
                            productId,
                            orderBean!!.orderNo,
                            1
                        )
                    }
                }

                override fun error(code: String, errorMsg: String) {
                    ToastUtils.showToast(errorMsg)
                }
            })
    }

    /**
     * 跳转特权核销码
     * @param position
     */
    private fun checkCode(position: Int) {
        val bundle = Bundle()
        bundle.putString(Constants.ORDERNO, list[position].orderNo)
        bundle.putBoolean("check", true)
        // productStatus 3 gives action 2, and anything else gives 1, matching the status split
        // used for the payment type.
        bundle.putInt("action", if (list[position].productStatus == 3) 2 else 1)
        val intent = Intent(this, BuyDotTagSccuessActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * 跳转退款弹窗，使用HintRefundDialog
     * @param position
     */
    private fun toRefund(position: Int) {
        // A new dialog is built on each call and captures position in its yes callback, unlike the
        // cancel dialog, which relies on pos.
        hintRefundDialog = HintRefundDialog(this@PetBuyRecordActivity)
        hintRefundDialog!!.setNoOnclickListener {
            hintRefundDialog?.dismiss()
        }
        hintRefundDialog?.setYesOnclickListener {
            hintRefundDialog?.dismiss()
            refund(list[position])
        }
        hintRefundDialog?.setTitle("确定要退款吗？")
        hintRefundDialog?.show()
    }

    /**
     * 申请退款
     * @param bean
     */
    private fun refund(bean: BuyOrderListBean.ContentBean?) {
        // A null bean or an empty order number returns without a request.
        if (bean == null || bean.orderNo.length == 0) {
            return
        }
        val model = RefundModel()
        model.orderNo = bean.orderNo
        RestUtil.getZcbPointApi(this)
            .cardRefund(model, object : RestCallback<String>() {
                override fun success(s: String) {
                    ToastUtils.showToast("工作人员将在5个工作日内完成退款")
                    // Reloads from page 1 so the refunded order's new state is fetched.
                    retryRefresh()
                }

                override fun error(code: String, errorMsg: String) {
                    ToastUtils.toast(errorMsg)
                }
            })
    }

    private fun initNet(refresh: Boolean) {
        val model = DiscountModel()
        // A refresh always asks for page 1, while a load-more sends the current page.
        if (refresh) {
            model.page = 1
        } else {
            model.page = page
        }
        model.pagesize = 20
        val map = HashMap<String, Any>()
        // Every request uses the same filter: status "-1", product types 1 and 4, and 20 rows per
        // page.
        map["status"] = "-1"
        map["productTypeList"] = listOf(1, 4)
        model.condition = map
        RestUtil.getZcbPointApi(this)
            .getBuyOrderList(model, object : RestCallback<BuyOrderListBean>() {
                override fun success(buyOrderListBean: BuyOrderListBean) {
                    var temList: List<BuyOrderListBean.ContentBean> = ArrayList()
                    val list = buyOrderListBean.content
                    // A non-empty page replaces the list on refresh and is appended on load-more.
                    if (list != null && buyOrderListBean.content.size > 0) {
                        temList = buyOrderListBean.content
                        if (refresh) {
                            this@PetBuyRecordActivity.list.clear()
                            this@PetBuyRecordActivity.list.addAll(temList)
                        } else {
                            this@PetBuyRecordActivity.list.addAll(temList)
                        }
                        // The total check below sets the final load-more state and overrides this
                        // call.
                        binding.pullToRefreshLayout.loadmoreFinish(0)
                        if (refresh) {
                            binding.pullToRefreshLayout.refreshFinish(0)
                        }
                        adapter?.notifyDataSetChanged()
                        loadingAndRetryManager.showContent()
                    } else {
                        // An empty refresh clears the rows and shows the empty view. An empty
                        // load-more only undoes the page increment.
                        if (refresh) {
                            this@PetBuyRecordActivity.list.clear()
                            adapter?.notifyDataSetChanged()
                            binding.pullToRefreshLayout.refreshFinish(0)
                            loadingAndRetryManager.showEmpty()
                        } else {
                            page--
                        }
                    }
                    // Compares the adapter's row count with total. For example, with total 45,
                    // size 45 after three pages passes 2, while size 40 after two pages passes 0.
                    var size = 0
                    val data = adapter?.data
                    if (data != null) {
                        size = data.size
                    }
                    if (size >= buyOrderListBean.total) {
                        binding.pullToRefreshLayout.loadmoreFinish(2)
                    } else {
                        binding.pullToRefreshLayout.loadmoreFinish(0)
                    }
                }

                override fun error(code: String, errorMsg: String) {
                    super.error(code, errorMsg)
                    // Undoes the increment for a failed load-more, and page 1 stays as it is.
                    if (page > 1) {
                        page--
                    }
                    ToastUtils.toast(errorMsg)
                    // With no rows shown, a failure switches to the retry view. Otherwise the rows
                    // stay, and only the pull states finish with 1.
                    if (adapter != null && adapter!!.data != null && adapter!!.data.size == 0) {
                        binding.pullToRefreshLayout.refreshFinish(1)
                        loadingAndRetryManager.showRetry()
                    } else {
                        if (refresh) {
                            binding.pullToRefreshLayout.refreshFinish(1)
                        }
                        binding.pullToRefreshLayout.loadmoreFinish(1)
                    }
                }
            })
    }

    /**
     * Reloads page 1, and is also called after a successful cancel or refund.
     */
    override fun retryRefresh() {
        page = 1
        initNet(true)
    }

    /**
     * 取消订单
     */
    override fun onYesClick() {
        // The order comes from pos, set by the last onClick.
        val model = OrderDetailModel()
        model.orderNo = list[pos].orderNo
        RestUtil.getZcbPointApi(this)
            .cancelOrder(model, object : RestCallback<String>() {
                override fun success(s: String) {
                    ToastUtils.showToast("取消成功")
                    // The dialog is dismissed only on success, and on error it stays open while
                    // the toast shows.
                    hintTitleDialog?.dismiss()
                    retryRefresh()
                }

                override fun error(code: String, errorMsg: String) {
                    super.error(code, errorMsg)
                    ToastUtils.showToast(errorMsg)
                }
            })
    }

    override fun onNoClick() {
        hintTitleDialog?.dismiss()
    }

    /**
     * Any posted EvsDogRecordOnrefreshModel reloads page 1 on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onEvsDogRecordOnRefresh(model: EvsDogRecordOnrefreshModel) {
        page = 1
        initNet(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Balances the registration made in initView.
        EventBus.getDefault().unregister(this)
    }
}
