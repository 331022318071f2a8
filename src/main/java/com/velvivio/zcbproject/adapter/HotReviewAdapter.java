/*
 * SuperAdapter that binds each hot review into item_hotreview_layout: title, brief text, author,
 * read and like counts and the small cover image. Unlike the other review lists, it shows no like
 * state.
 */
package com.velvivio.zcbproject.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.velvivio.lbpet.R;
import com.velvivio.lbpet.base.bean.HotReViewBean;
import com.velvivio.zcbproject.common.utils.ImageLoader;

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
        holder.setText(R.id.tvTitle, item.getTitle());
        holder.setText(R.id.tvContent, item.getBriefDesc());
        holder.setText(R.id.tvAuthor, item.getAuthor());
        // Counts pass through String.valueOf, so setText receives text rather than an int that
        // would be read as a resource id.
        holder.setText(R.id.tv_read_count, String.valueOf(item.getReadCount()));
        holder.setText(R.id.tv_like_count, String.valueOf(item.getLikeCount()));
        ImageLoader.getInstance().loadImage(getContext(), (ImageView) holder.findViewById(R.id.tvImg), item.getCoverUrlSmall());
    }
}
