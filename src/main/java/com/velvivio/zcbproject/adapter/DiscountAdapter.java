/*
 * SuperAdapter that shows each coupon's name and creation time in item_discount_layout, with no
 * click handling of its own.
 */
package com.velvivio.zcbproject.adapter;

import android.content.Context;

import com.velvivio.lbpet.R;
import com.velvivio.lbpet.base.bean.DiscountListBean;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

import java.util.List;

/**
 * 优惠券列表：名称和领取时间
 */
public class DiscountAdapter extends SuperAdapter<DiscountListBean.Content> {

    public DiscountAdapter(Context context, List<DiscountListBean.Content> items) {
        super(context, items, R.layout.item_discount_layout);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, DiscountListBean.Content item) {
        holder.setText(R.id.tv_coupon_name, item.getCouponName());
        // createTime is shown as the string it arrives in, without formatting.
        holder.setText(R.id.tv_create_time, item.getCreateTime());
    }
}
