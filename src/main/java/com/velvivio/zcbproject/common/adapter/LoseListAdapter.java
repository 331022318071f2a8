/*
 * Lists lost-pet reports, each row a vertical stack of three text lines built in code rather than
 * inflated from a layout. The lines are the name, the breed, and the lost time joined to the lost
 * address. A tap reports the row's position to an optional listener that is read at tap time. The
 * list passed in is kept by reference, so changes to it show only after the caller notifies the
 * adapter.
 */
package com.velvivio.zcbproject.common.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velvivio.zcbproject.common.dto.PetLostInfoDto;

import java.util.List;

/**
 * 首页寻宠列表：宠物名、品种、走失时间与地点
 */
public class LoseListAdapter extends RecyclerView.Adapter<LoseListAdapter.Holder> {
    private final Context context;
    private final List<PetLostInfoDto.ContentBean> items;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public LoseListAdapter(Context context, List<PetLostInfoDto.ContentBean> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        // Width and height both wrap content, so a row is only as large as its text lines.
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        PetLostInfoDto.ContentBean item = items.get(position);
        holder.name.setText(item.getNickname());
        holder.breed.setText(item.getBreed());
        // Time and address share one line, separated by a single space.
        holder.lost.setText(item.getLostTime() + " " + item.getLostAddress());
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // The position is read when the tap happens rather than captured at bind time, so
                // it stays right after items move.
                listener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Unlike the adapters that guard against null, this one needs the list to be non-null.
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView breed;
        final TextView lost;

        /**
         * The three views are added once per holder in this order, which fixes the line order as
         * name, breed, then lost details.
         */
        Holder(LinearLayout row) {
            super(row);
            name = new TextView(row.getContext());
            breed = new TextView(row.getContext());
            lost = new TextView(row.getContext());
            row.addView(name);
            row.addView(breed);
            row.addView(lost);
        }
    }
}
