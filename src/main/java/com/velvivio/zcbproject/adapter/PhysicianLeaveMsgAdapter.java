/*
 * Reuses PhysicianLineAdapter's row binding and button clicks for the message-consultation list,
 * changing only the row layout and the labels given for each status.
 */
package com.velvivio.zcbproject.adapter;

import android.content.Context;

import com.velvivio.lbpet.R;
import com.velvivio.lbpet.base.bean.MyPhysicianBean;
import com.velvivio.zcbproject.callback.PhysicianLineCallback;

import java.util.List;

/**
 * 我的留言咨询：同在线咨询，布局不同；按钮按状态给字（0 待支付：删除 / 支付，2：评论 / 详情，3：详情）
 */
public class PhysicianLeaveMsgAdapter extends PhysicianLineAdapter {

    public PhysicianLeaveMsgAdapter(Context context, List<MyPhysicianBean> items) {
        // The parent's onBind looks up its view ids in this layout, so this layout has to carry
        // the same ids as the online-consultation row.
        super(context, items, R.layout.item_physician_leavemsg_layout);
    }

    /**
     * Writes the same field that setCallback sets, so either method may be used.
     */
    public void setOnChildClickCallback(PhysicianLineCallback callback) {
        setCallback(callback);
    }

    @Override
    protected String[] buttonWords(int status) {
        // Status 1, which shows a right button in the parent, falls to the default here and hides
        // both buttons.
        switch (status) {
            case 0:
                return new String[]{"删除", "支付"};
            case 2:
                return new String[]{"评论", "详情"};
            case 3:
                return new String[]{null, "详情"};
            default:
                return new String[]{null, null};
        }
    }
}
