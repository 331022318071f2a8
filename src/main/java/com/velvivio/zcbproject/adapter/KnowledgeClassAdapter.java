/*
 * SuperAdapter that binds knowledge course items into item_knowledge_class_layout with title,
 * summary, cover, read and like counts, and like state.
 */
package com.velvivio.zcbproject.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.velvivio.lbpet.R;
import com.velvivio.lbpet.base.bean.KnowledgeClassBean;

import com.velvivio.zcbproject.common.utils.ImageLoader;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

import java.util.List;

/**
 * 知识课程：标题、简介、封面、阅读数、点赞数和点赞状态
 */
public class KnowledgeClassAdapter extends SuperAdapter<KnowledgeClassBean> {

    public KnowledgeClassAdapter(Context context, List<KnowledgeClassBean> items) {
        super(context, items, R.layout.item_knowledge_class_layout);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, KnowledgeClassBean item) {
        holder.setText(R.id.tvTitle, item.getTitle());
        holder.setText(R.id.tvContent, item.getBriefDesc());
        ImageLoader.getInstance().loadImage(getContext(), (ImageView) holder.findViewById(R.id.tvImg), item.getCoverUrlSmall());
        // String.valueOf keeps setText from taking the counts as string resource ids.
        holder.setText(R.id.tv_read_count, String.valueOf(item.getReadCount()));
        holder.setText(R.id.tv_like_count, String.valueOf(item.getLikeCount()));
        // Selected only when likeStatus is 1. It is set on every bind, so recycled rows do not
        // carry over another item's state.
        holder.findViewById(R.id.iv_like).setSelected(item.getLikeStatus() == 1);
    }
}
