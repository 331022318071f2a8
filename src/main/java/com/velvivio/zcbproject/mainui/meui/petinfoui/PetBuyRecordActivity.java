/*
 * Shows the user's pet tag claim orders as a paged list and lets each row be paid, cancelled,
 * refunded, upgraded or opened. loadOrders requests 20 orders per page. A pull-down, onRetry, the
 * refresh bus event, and a successful cancel or refund all reset pageNo to 1 and replace the list.
 * A pull-up increments pageNo and appends the next page. Row buttons arrive through onChildClick,
 * which records selectedPosition so the shared cancel dialog's onYesClick knows which order to
 * cancel. The activity registers with EventBus in initViews and unregisters in onDestroy.
 */
package com.velvivio.zcbproject.mainui.meui.petinfoui;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.zalritra.restlib.RestCallback;

import com.jfpull.pulltorefresh.PullToRefreshLayout;
import com.jfpull.pulltorefresh.PullableRecyclerView;
import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.adapter.BuyOrderAdapter;
import com.velvivio.zcbproject.base.BaseActivity;
import com.velvivio.lbpet.base.bean.BuyOrderListBean;
import com.velvivio.lbpet.base.bean.OrderBean;
import com.velvivio.zcbproject.callback.PhysicianLineCallback;
import com.velvivio.zcbproject.common.AppConfig;
import com.velvivio.lbpet.base.model.CreateOrderModel;
import com.velvivio.lbpet.base.model.DiscountModel;
import com.velvivio.lbpet.base.model.OrderDetailModel;
import com.velvivio.lbpet.base.model.RefundModel;
import com.velvivio.zcbproject.common.utils.ToastUtils;
import com.velvivio.zcbproject.common.widgets.ConfirmDialog;
import com.velvivio.zcbproject.eventbusmodel.EvsDogRecordOnrefreshModel;
import com.velvivio.zcbproject.findpage.BuyDotTagSccuessActivity;
import com.velvivio.zcbproject.findpage.PayingActivity;
import com.velvivio.lbpet.base.rest.RestUtil;
import com.velvivio.zcj_common_libs.dialog.DialogCallbacks;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * description: 宠物申领记录
 */
public class PetBuyRecordActivity extends BaseActivity implements PullToRefreshLayout.OnPullListener, PhysicianLineCallback, DialogCallbacks.CancelListener, DialogCallbacks.ConfirmListener {

    /**
     * Built over orderList, so changes to orderList followed by notifyDataSetChanged show on
     * screen; loadOrders reads the row count back through getDataList to decide whether more pages
     * remain.
     */
    BuyOrderAdapter adapter;
    @BindView(R.id.recyclerView)
    PullableRecyclerView recyclerView;
    @BindView(R.id.pullToRefreshLayout)
    PullToRefreshLayout pullToRefreshLayout;
    /**
     * The page a load-more asks for: onLoadMore increments it before the request, and an empty or
     * failed page steps it back so the next pull-up asks for the same page again.
     */
    int pageNo = 1;
    /**
     * Rows in display order; every position passed from the adapter or kept in selectedPosition
     * indexes into this list.
     */
    List<BuyOrderListBean.ContentBean> orderList;
    @BindView(R.id.title_name)
    TextView title_name;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.layout_data)
    LinearLayout layout_data;
    /**
     * cancelDialog is built once in initViews and reused for every cancel; refundDialog is rebuilt
     * on each refund request.
     */
    ConfirmDialog cancelDialog;
    ConfirmDialog refundDialog;
    /**
     * Set by onChildClick before the cancel dialog opens, and read later by onYesClick to find the
     * order to cancel.
     */
    int selectedPosition;

    @Override
    public int getLayoutId() {
        return R.layout.activity_petbuy_record_layout;
    }

    @Override
    public void initViews() {
        // The guard keeps the activity from being registered on the bus twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText("去申领");
        title_name.setText("申领犬牌记录");
        orderList = new ArrayList<>();
        cancelDialog = new ConfirmDialog(this);
        cancelDialog.setMessage("确定取消申领吗？");
        cancelDialog.setYesOnclickListener(this);
        cancelDialog.setNoOnclickListener(this);
        initLoadingAndRetry(layout_data);
        // The loading view stays until the first response switches it to content, empty or retry.
        loadingAndRetryManager.showLoading();
        adapter = new BuyOrderAdapter(this, orderList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Row button clicks come back to this activity through onChildClick.
        adapter.setOnItemButtonClickListener(this);
        pullToRefreshLayout.setPullUpEnable(true);
        pullToRefreshLayout.setPullDownEnable(true);
        pullToRefreshLayout.setOnPullListener(this);
        bindEvents();
        // The first load passes true, so it requests page 1 and replaces the list.
        loadOrders(true);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onChildClick(int buttonID, int position) {
        // Branches on the row's order status. Status 0: tv_left asks to cancel, and any other
        // button reopens payment for the existing order. Status 1 with upgrade products: tv_right
        // buys the first upgrade, tv_left opens the tag result, and tvRefund asks to refund.
        // Status 1 without upgrades: tv_right opens the result and tv_left asks to refund. Any
        // other status does nothing.
        selectedPosition = position;
        switch (orderList.get(position).getStatus()) {
            case 0:
                if (buttonID == R.id.tv_left) {
                    cancelDialog.show();
                } else {
                    Bundle bundle = new Bundle();
                    // Payment for an existing unpaid order uses the first configured order type
                    // together with that row's order number.
                    bundle.putInt("ordertype", AppConfig.ORDER_TYPES[0]);
                    bundle.putString("orderNo", orderList.get(position).getOrderNo());
                    bundle.putBoolean("orderdetail", true);
                    gotoActivity(PayingActivity.class, false, bundle);
                }
                break;
            case 1:
                if (orderList.get(position).getProductUpgradeList() != null && orderList.get(position).getProductUpgradeList().size() > 0) {
                    if (buttonID == R.id.tv_right) {
                        createOrderAndPay(((BuyOrderListBean.ProductUpgradeListBean) orderList.get(position).getProductUpgradeList().get(0)).getId());
                    }
                    if (buttonID == R.id.tv_left) {
                        openTagResultPage(position);
                    }
                    if (buttonID == R.id.tvRefund) {
                        showRefundConfirm(position);
                    }
                } else {
                    if (buttonID == R.id.tv_right) {
                        openTagResultPage(position);
                    }
                    if (buttonID == R.id.tv_left) {
                        showRefundConfirm(position);
                    }
                }

            default:
                break;

        }
    }

    /**
     * Creates a new order for productId on the server. If the server returns a non-null order, it
     * opens PayingActivity with the new order number and with productId as the order type. A
     * failed request only shows the error text.
     */
    public void createOrderAndPay(int productId) {
        CreateOrderModel model = new CreateOrderModel();
        model.setProductId(productId);
        RestUtil.getZcbPointApi(this).createOrder(model, new RestCallback<OrderBean>() {
            @Override
            public void success(OrderBean orderBean) {
                onOrderCreated(orderBean);
            }

            public void onOrderCreated(OrderBean orderBean) {
                if (orderBean != null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("ordertype", productId);
                    bundle.putBoolean("orderdetail", true);
                    bundle.putString("orderNo", orderBean.getOrderNo());
                    gotoActivity(PayingActivity.class, false, bundle);
                }
            }

            @Override
            public void error(String errCode, String errMsg) {
                ToastUtils.show(errMsg);
            }
        });
    }

    /**
     * 查看犬牌领取结果
     */
    public void openTagResultPage(int position) {
        Bundle bundle = new Bundle();
        bundle.putString("orderNo", orderList.get(position).getOrderNo());
        // The check flag opens the result screen for an order that already exists.
        bundle.putBoolean("check", true);
        gotoActivity(BuyDotTagSccuessActivity.class, false, bundle);
    }

    /**
     * 显示退款确认框
     */
    public void showRefundConfirm(int position) {
        // A new dialog is built for each call. Its confirm listener captures position, so the
        // refund goes to the row that was tapped.
        refundDialog = new ConfirmDialog(this);
        refundDialog.setNoOnclickListener(new DialogCallbacks.CancelListener() {
            @Override
            public void onNoClick() {
                refundDialog.dismiss();
            }
        });
        refundDialog.setYesOnclickListener(new DialogCallbacks.ConfirmListener() {
            @Override
            public void onYesClick() {
                // The dialog closes before the request starts, so a slow reply cannot be confirmed
                // twice from the same dialog.
                refundDialog.dismiss();
                refundOrder(orderList.get(position));
            }
        });
        String msg = "确定要退款吗？";
        refundDialog.setMessage(msg);
        refundDialog.show();
    }

    /**
     * 退款
     */
    private void refundOrder(BuyOrderListBean.ContentBean bean) {
        // Nothing is sent for a null bean or an empty order number.
        if (bean != null && !bean.getOrderNo().isEmpty()) {
            RefundModel model = new RefundModel();
            model.setOrderNo(bean.getOrderNo());
            RestUtil.getZcbPointApi(this).cardRefund(model, new RestCallback<String>() {
                @Override
                public void success(String s) {
                    onRefundSuccess(s);
                }

                public void onRefundSuccess(String s) {
                    ToastUtils.show("工作人员将在5个工作日内完成退款");
                    // Reloads page 1 so the refunded order's new state appears.
                    onRetry();
                }

                @Override
                public void error(String errCode, String errMsg) {
                    ToastUtils.showMessage(errMsg);
                }
            });
        }
    }

    /**
     * 获取申领记录列表
     */
    public void loadOrders(final boolean isUpData) {
        DiscountModel model = new DiscountModel();
        // A refresh always asks for page 1, whatever pageNo holds; a load-more asks for pageNo.
        if (isUpData) {
            model.setPage(1);
        } else {
            model.setPage(pageNo);
        }
        model.setPagesize(20);
        HashMap<String, Object> condition = new HashMap<>();
        // Fixed filter values sent with every request; only the page number varies between calls.
        condition.put("status", -1);
        condition.put("productType", 1);
        model.setCondition(condition);
        RestUtil.getZcbPointApi(this).getBuyOrderList(model, new RestCallback<BuyOrderListBean>() {
            @Override
            public void success(BuyOrderListBean buyOrderListBean) {
                onOrdersLoaded(buyOrderListBean);
            }

            public void onOrdersLoaded(BuyOrderListBean buyOrderListBean) {
                List<BuyOrderListBean.ContentBean> list = new ArrayList<>();
                if (buyOrderListBean.getContent() != null && buyOrderListBean.getContent().size() > 0) {
                    list = buyOrderListBean.getContent();
                    // On a non-empty page, a refresh replaces all rows and a load-more appends.
                    if (isUpData) {
                        orderList.clear();
                        orderList.addAll(list);
                        pullToRefreshLayout.refreshFinish(0);
                    } else {
                        orderList.addAll(list);
                    }
                    pullToRefreshLayout.loadmoreFinish(0);
                    adapter.notifyDataSetChanged();
                    loadingAndRetryManager.showContent();
                } else {
                    // On an empty page, a refresh clears the rows and shows the empty view. An
                    // empty load-more only steps pageNo back.
                    if (isUpData) {
                        orderList.clear();
                        adapter.notifyDataSetChanged();
                        pullToRefreshLayout.refreshFinish(0);
                        loadingAndRetryManager.showEmpty();
                    } else {
                        pageNo--;
                    }
                }
                // Decides the final load-more state from the server total. With a total of 45,
                // after pages 1 to 3 the list holds 45 rows and code 2 is set; after two pages it
                // holds 40, below 45, so code 0 is set.
                if (adapter.getDataList().size() >= buyOrderListBean.getTotal()) {
                    pullToRefreshLayout.loadmoreFinish(2);
                } else {
                    pullToRefreshLayout.loadmoreFinish(0);
                }
            }

            @Override
            public void error(String errCode, String errMsg) {
                super.error(errCode, errMsg);
                // Undoes the increment from onLoadMore so the failed page is requested again.
                if (pageNo > 1) {
                    pageNo--;
                }
                ToastUtils.showMessage(errMsg);
                // With no rows at all, the retry view replaces the list. Otherwise the rows stay
                // and only the gesture in progress finishes with code 1.
                if (adapter.getDataList().size() == 0) {
                    pullToRefreshLayout.refreshFinish(1);
                    loadingAndRetryManager.showRetry();
                } else if (isUpData) {
                    pullToRefreshLayout.refreshFinish(1);
                } else {
                    pullToRefreshLayout.loadmoreFinish(1);
                }
            }
        });
    }

    @Override
    protected void onRetry() {
        // Runs from the retry view and after a successful cancel or refund.
        pageNo = 1;
        loadOrders(true);
    }

    public void bindEvents() {
        clickThrottle(iv_back, () -> {
            finish();
        });
        // The right title button opens the screen for claiming a new tag.
        clickThrottle(tv_right, () -> {
            /**
             * 去申领
             */
            gotoActivity(GoodListActivity.class, false);
        });
    }

    @Override
    public void onYesClick() {
        /**
         * 取消订单
         */
        OrderDetailModel model = new OrderDetailModel();
        // Uses selectedPosition as set by the onChildClick that opened this dialog. The dialog
        // stays open until the cancel succeeds; on failure only a toast is shown.
        model.setOrderNo(orderList.get(selectedPosition).getOrderNo());
        RestUtil.getZcbPointApi(this).cancelOrder(model, new RestCallback<String>() {
            @Override
            public void success(String s) {
                onCancelSuccess(s);
            }

            public void onCancelSuccess(String s) {
                ToastUtils.show("取消成功");
                cancelDialog.dismiss();
                onRetry();
            }

            @Override
            public void error(String errCode, String errMsg) {
                super.error(errCode, errMsg);
                ToastUtils.show(errMsg);
            }
        });
    }

    @Override
    public void onNoClick() {
        // Closes the cancel dialog without sending anything.
        cancelDialog.dismiss();
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // A pull-down starts again from the first page.
        pageNo = 1;
        loadOrders(true);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // Incremented before loading; loadOrders rolls it back when the page comes back empty or
        // fails.
        pageNo++;
        loadOrders(false);
    }

    /**
     * 刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEvsDogRecordOnRefresh(EvsDogRecordOnrefreshModel evsDogRecordOnrefreshModel) {
        // Any such event posted on the default bus reloads page 1, delivered on the main thread.
        pageNo = 1;
        loadOrders(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in initViews so the bus no longer delivers events to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
