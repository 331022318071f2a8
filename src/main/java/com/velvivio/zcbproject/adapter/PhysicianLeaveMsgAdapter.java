package com.velvivio.zcbproject.adapter;

import android.content.Context;

import com.velvivio.lbpet.R;
import com.velvivio.lbpet.base.bean.MyPhysicianBean;
import com.velvivio.zcbproject.callback.PhysicianLineCallback;

import java.util.List;

/**
 * 我的留言咨询：订单号，左右按钮交给回调（同在线咨询，布局不同）
 */
public class PhysicianLeaveMsgAdapter extends PhysicianLineAdapter {

    public PhysicianLeaveMsgAdapter(Context context, List<MyPhysicianBean> items) {
        super(context, items, R.layout.item_physician_leavemsg_layout);
    }

    public void setOnChildClickCallback(PhysicianLineCallback callback) {
        setCallback(callback);
    }
}
