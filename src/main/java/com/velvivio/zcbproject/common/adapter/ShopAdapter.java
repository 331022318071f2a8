/*
 * Shows shop-section cells built in code, each a centered vertical stack of an icon above a name.
 * Taps are reported by adapter position to an optional listener. The icon comes from the item's
 * image id as a drawable resource, not from a url. The type passed to the constructor is stored
 * alongside the list.
 */
package com.velvivio.zcbproject.common.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velvivio.lbpet.base.dto.ShopContainerInfoDto;

import java.util.List;

/**
 * 商城分区的格子：图标与名称；type 0 为商家，1 为分类，2 为服务
 */
public class ShopAdapter extends RecyclerView.Adapter<ShopAdapter.Holder> {
    private final Context context;
    private final List<ShopContainerInfoDto.shopBean> items;
    private final int type;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public ShopAdapter(Context context, List<ShopContainerInfoDto.shopBean> items, int type) {
        this.context = context;
        this.items = items;
        this.type = type;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout cell = new LinearLayout(context);
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER);
        // Cells fill the width the layout manager gives them, such as one grid column, and wrap
        // their height to fit the icon and text.
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(cell);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ShopContainerInfoDto.shopBean item = items.get(position);
        // getImgId is used directly as a drawable resource id.
        holder.icon.setImageResource(item.getImgId());
        holder.name.setText(item.getShopName());
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // The position is read at tap time, so it stays right after items move.
                listener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; it is not guarded.
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;

        /**
         * Adding the views in this order puts the icon above the name.
         */
        Holder(LinearLayout cell) {
            super(cell);
            icon = new ImageView(cell.getContext());
            name = new TextView(cell.getContext());
            cell.addView(icon);
            cell.addView(name);
        }
    }
}
