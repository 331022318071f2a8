package com.velvivio.zcbproject.adapter;

import android.content.Context;

import com.velvivio.lbpet.R;
import com.velvivio.lbpet.base.bean.AllKnowledgeDataBean;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

import java.util.List;

/**
 * 知识列表：阅读数、点赞数和点赞状态
 */
public class KnowledgeContentAdapter extends SuperAdapter<AllKnowledgeDataBean.ContentBean> {

    public KnowledgeContentAdapter(Context context, List<AllKnowledgeDataBean.ContentBean> items) {
        super(context, items, R.layout.item_knowledge_content_layout);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, AllKnowledgeDataBean.ContentBean item) {
        holder.setText(R.id.tv_read_count, String.valueOf(item.getReadCount()));
        holder.setText(R.id.tv_like_count, String.valueOf(item.getLikeCount()));
        holder.findViewById(R.id.iv_like).setSelected(item.getLikeStatus() == 1);
    }
}
