package com.velvivio.zcbproject.adapter;

import android.content.Context;

import com.velvivio.lbpet.R;
import com.velvivio.lbpet.base.bean.BuyOrderListBean;
import com.velvivio.zcbproject.callback.PhysicianLineCallback;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

import java.util.List;

/**
 * 购买记录：商品名、状态文案，按钮交给回调
 */
public class BuyOrderAdapter extends SuperAdapter<BuyOrderListBean.ContentBean> {
    private PhysicianLineCallback callback;

    public BuyOrderAdapter(Context context, List<BuyOrderListBean.ContentBean> items) {
        super(context, items, R.layout.item_buy_order_layout);
    }

    public void setOnItemButtonClickListener(PhysicianLineCallback callback) {
        this.callback = callback;
    }

    public List<BuyOrderListBean.ContentBean> getDataList() {
        return getData();
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, final int layoutPosition, BuyOrderListBean.ContentBean item) {
        holder.setText(R.id.tv_product_name, item.getProductName());
        holder.setText(R.id.tv_status, item.getProductStatusCopywriting());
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
