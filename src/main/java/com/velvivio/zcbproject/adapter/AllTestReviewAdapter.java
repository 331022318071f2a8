package com.velvivio.zcbproject.adapter;

import android.content.Context;

import com.velvivio.lbpet.R;
import com.velvivio.lbpet.base.bean.AllTestReviewBean;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

import java.util.List;

/**
 * 全部测评：阅读数、点赞数和点赞状态
 */
public class AllTestReviewAdapter extends SuperAdapter<AllTestReviewBean.ContentBean> {

    public AllTestReviewAdapter(Context context, List<AllTestReviewBean.ContentBean> items) {
        super(context, items, R.layout.item_alltestreview_layout);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, AllTestReviewBean.ContentBean item) {
        holder.setText(R.id.tv_read_count, String.valueOf(item.getReadCount()));
        holder.setText(R.id.tv_like_count, String.valueOf(item.getLikeCount()));
        holder.findViewById(R.id.iv_like).setSelected(item.getLikeStatus() == 1);
    }
}
