package com.velvivio.zcbproject.adapter;

import android.content.Context;

import com.velvivio.lbpet.R;
import com.velvivio.lbpet.base.bean.ProfressToLinePhysicianBean;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

import java.util.List;

/**
 * 在线咨询医生列表
 */
public class PhysicianListAdapter extends SuperAdapter<ProfressToLinePhysicianBean.ContentBean> {

    public PhysicianListAdapter(Context context, List<ProfressToLinePhysicianBean.ContentBean> items) {
        super(context, items, R.layout.item_physician_list_layout);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, final int layoutPosition, ProfressToLinePhysicianBean.ContentBean item) {

    }
}
