package com.velvivio.zcbproject.adapter;

import android.content.Context;

import com.velvivio.lbpet.R;
import com.velvivio.lbpet.base.bean.HotReViewBean;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

import java.util.List;

/**
 * 最热测评
 */
public class HotReviewAdapter extends SuperAdapter<HotReViewBean> {

    public HotReviewAdapter(Context context, List<HotReViewBean> items) {
        super(context, items, R.layout.item_hotreview_layout);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, final int layoutPosition, HotReViewBean item) {

    }
}
