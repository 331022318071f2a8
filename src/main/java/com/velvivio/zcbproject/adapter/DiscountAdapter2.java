/*
 * Coupon picker rows, like DiscountAdapter but on item_select_discount_layout, plus a select icon
 * whose selected state follows each item's isSelect flag.
 */
package com.velvivio.zcbproject.adapter;

import android.content.Context;

import com.velvivio.lbpet.R;
import com.velvivio.lbpet.base.bean.DiscountListBean;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

import java.util.List;

/**
 * 选择优惠券：名称、领取时间和选中状态
 */
public class DiscountAdapter2 extends SuperAdapter<DiscountListBean.Content> {

    public DiscountAdapter2(Context context, List<DiscountListBean.Content> items) {
        super(context, items, R.layout.item_select_discount_layout);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, DiscountListBean.Content item) {
        holder.setText(R.id.tv_coupon_name, item.getCouponName());
        holder.setText(R.id.tv_create_time, item.getCreateTime());
        // Selection is read from the data item only here, so whoever toggles isSelect must refresh
        // the adapter for the icon to change.
        holder.findViewById(R.id.iv_select).setSelected(item.isSelect());
    }
}
