/*
 * Shows the rail-warning options, marking each row's root view as selected or not from the item's
 * flag so the layout can show the chosen one.
 */
package com.velvivio.zcbproject.adapter;

import android.content.Context;

import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.bean.RailWarnBean;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

import java.util.List;

/**
 * 电子围栏预警选项，选中的一项高亮
 */
public class RailWarnAdapter extends SuperAdapter<RailWarnBean> {
    public RailWarnAdapter(Context context, List<RailWarnBean> items) {
        super(context, items, R.layout.item_railwarn_layout);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, RailWarnBean item) {
        // Set on every bind, true or false, because a recycled row would otherwise keep the
        // previous item's state.
        holder.itemView.setSelected(item.isSelect());
    }
}
