package com.velvivio.zcbproject.adapter;

import android.content.Context;

import com.velvivio.lbpet.R;
import com.velvivio.lbpet.base.bean.MyPhysicianBean;
import com.velvivio.zcbproject.callback.PhysicianLineCallback;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

import java.util.List;

/**
 * 我的在线咨询：订单号，左右按钮交给回调
 */
public class PhysicianLineAdapter extends SuperAdapter<MyPhysicianBean> {
    private PhysicianLineCallback callback;

    public PhysicianLineAdapter(Context context, List<MyPhysicianBean> items) {
        this(context, items, R.layout.item_physician_line_layout);
    }

    protected PhysicianLineAdapter(Context context, List<MyPhysicianBean> items, int layoutId) {
        super(context, items, layoutId);
    }

    public void setCallback(PhysicianLineCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, final int layoutPosition, MyPhysicianBean item) {
        holder.setText(R.id.tv_order_no, item.getOrderNo());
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
    }
}
