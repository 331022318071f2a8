/*
 * Feeds a ticker of headline titles that repeats without end. getItemCount reports
 * Integer.MAX_VALUE rows whenever the list is not empty, and both binding and clicks map a row to
 * a headline by taking the position modulo the list size. Row views are single-line TextViews
 * built in code, so no layout file is involved.
 */
package com.velvivio.zcbproject.common.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velvivio.lbpet.base.dto.HeadlinePagingDto;

import java.util.List;

/**
 * 首页头条滚动条：一行一个标题，循环滚动，位置按条数取模
 */
public class HeadlineAdapter extends RecyclerView.Adapter<HeadlineAdapter.Holder> {
    private final Context context;
    private final List<HeadlinePagingDto.ContentBean> items;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public HeadlineAdapter(Context context, List<HeadlinePagingDto.ContentBean> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView title = new TextView(context);
        title.setSingleLine(true);
        title.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(title);
    }

    /**
     * Example: with 3 headlines, row 7 shows headline 1, since 7 % 3 is 1.
     */
    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ((TextView) holder.itemView).setText(items.get(position % items.size()).getTitle());
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // The position is read when the click happens, not kept from the bind, and reduced
                // the same way, so the listener gets an index into items.
                listener.onItemClick(holder.getAdapterPosition() % items.size());
            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty list yields no rows, so the modulo in binding never divides by zero.
        return items.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(TextView itemView) {
            super(itemView);
        }
    }
}
