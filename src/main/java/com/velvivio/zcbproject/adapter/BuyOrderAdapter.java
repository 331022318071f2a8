/*
 * Binds purchase orders into item_buy_order_layout: product picture, name, order number and paid
 * amount. It then adds a status label and up to three action buttons, chosen from the order
 * status, redeem-code state, upgrade list and refund flag. Buttons left without a label are
 * hidden. Clicks on any of them go to the callback from setOnItemButtonClickListener, with the
 * clicked view's id and the row position, so the caller decides what each button does.
 */
package com.velvivio.zcbproject.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.velvivio.lbpet.R;
import com.velvivio.lbpet.base.bean.BuyOrderListBean;
import com.velvivio.zcbproject.callback.PhysicianLineCallback;

import com.velvivio.zcbproject.common.utils.ImageLoader;
import com.velvivio.zcj_common_libs.utils.MathConverUtil;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

import java.util.List;

/**
 * 购买记录：商品图、商品名、订单号、实付金额、状态，按钮按状态给字（同 operation 的 PetBuyRecordAdapter），点击交给回调
 */
public class BuyOrderAdapter extends SuperAdapter<BuyOrderListBean.ContentBean> {
    /**
     * Null until set; clicks are ignored while it is null.
     */
    private PhysicianLineCallback callback;

    public BuyOrderAdapter(Context context, List<BuyOrderListBean.ContentBean> items) {
        super(context, items, R.layout.item_buy_order_layout);
    }

    public void setOnItemButtonClickListener(PhysicianLineCallback callback) {
        this.callback = callback;
    }

    /**
     * Returns the adapter's data through SuperAdapter.getData, so callers can look up the order
     * for a position passed to the callback.
     */
    public List<BuyOrderListBean.ContentBean> getDataList() {
        return getData();
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, final int layoutPosition, BuyOrderListBean.ContentBean item) {
        holder.setText(R.id.tv_product_name, item.getProductName());
        holder.setText(R.id.tv_ordermsgcode, item.getOrderNo());
        // realAmount is turned into a string and passed through MathConverUtil.changeF2Y, then
        // prefixed with the ￥ sign.
        holder.setText(R.id.tv_realprice, "￥" + MathConverUtil.changeF2Y(item.getRealAmount() + ""));
        ImageLoader.getInstance().loadImage(getContext(), (ImageView) holder.findViewById(R.id.img_consult), item.getProductPic());
        //0待付款, 1已付款, 2申领中, 8退款中, 9已退款
        String status = "", left = null, right = null, refund = null;
        // True only for a non-null, non-empty upgrade list.
        boolean upgrade = item.getProductUpgradeList() != null && item.getProductUpgradeList().size() > 0;
        switch (item.getStatus()) {
            case 0:
                status = "待付款";
                left = "取消申领";
                right = "付款";
                break;
            case 1:
                // A redeem code counts only when it is non-null and non-empty.
                boolean code = item.getCardRedeemCode() != null && !item.getCardRedeemCode().isEmpty();
                // Redeem status 3 wins over the other branches and shows only an upgrade button,
                // when upgrades exist. Example: upgrades present, a code present and refund flag 1
                // give left 查看兑换码, right 立即升级 and the refund button. The same order without
                // upgrades gives left 申请退款 and right 查看兑换码.
                if (item.getCardRedeemCodeStatus() == 3) {
                    status = "已兑换";
                    right = upgrade ? "立即升级" : null;
                } else if (upgrade) {
                    status = "已付款";
                    left = code ? "查看兑换码" : null;
                    right = "立即升级";
                    refund = item.getProductRefundFlag() == 0 ? null : "申请退款";
                } else {
                    status = "已付款";
                    left = item.getProductRefundFlag() == 0 ? null : "申请退款";
                    right = code ? "查看兑换码" : null;
                }
                break;
            case 2:
                status = "申领中";
                break;
            case 8:
                status = "退款中";
                break;
            case 9:
                status = "已退款";
                break;
        }
        // Any status outside 0, 1, 2, 8 and 9 keeps the empty label. Every status except 0 and 1
        // leaves all three buttons null, so all three are hidden.
        holder.setText(R.id.tv_status, status);
        holder.setText(R.id.tv_left, left);
        // Visibility is set both ways on every bind; otherwise a recycled row would keep buttons
        // from an earlier order.
        holder.setVisibility(R.id.tv_left, left == null ? View.GONE : View.VISIBLE);
        holder.setText(R.id.tv_right, right);
        holder.setVisibility(R.id.tv_right, right == null ? View.GONE : View.VISIBLE);
        holder.setText(R.id.tvRefund, refund);
        holder.setVisibility(R.id.tvRefund, refund == null ? View.GONE : View.VISIBLE);
        // layoutPosition is captured at bind time, and the callback tells the three buttons apart
        // only by view id.
        holder.setOnClickListener(R.id.tv_left, v -> {
            if (callback != null) {
                callback.onChildClick(v.getId(), layoutPosition);
            }
        });
        holder.setOnClickListener(R.id.tv_right, v -> {
            if (callback != null) {
                callback.onChildClick(v.getId(), layoutPosition);
            }
        });
        holder.setOnClickListener(R.id.tvRefund, v -> {
            if (callback != null) {
                callback.onChildClick(v.getId(), layoutPosition);
            }
        });
    }
}
