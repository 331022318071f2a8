/*
 * Shows a list of date strings in a horizontal RecyclerView and reacts to selection callbacks from
 * AutoLocateHorizontalView. onCreateViewHolder inflates each row and keeps the latest inflated
 * view, which getItemView hands back to the locating view, while onBindViewHolder only sets the
 * label text. Selection styling happens in onViewSelected, which turns the label dark when
 * selected and grey otherwise, and attaches a click handler to the row that passes its position to
 * the listener registered through setItemOnClickListener.
 */
package com.velvivio.zcbproject.operation.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.velvivio.lbpet.base.widgets.AutoLocateHorizontalView;
import com.velvivio.zcbproject.operation.R;

import java.util.List;

public class AutoHorizontalDateAdapter extends RecyclerView.Adapter<AutoHorizontalDateAdapter.AutoHorizontalHolder> implements AutoLocateHorizontalView.IAutoLocateHorizontalView {

    private List<String> ages;
    /**
     * Overwritten on every onCreateViewHolder call, so it holds only the most recently inflated
     * row.
     */
    private View view;
    public ItemOnClickListener itemOnClickListener;
    public Context context;
    public AutoHorizontalDateAdapter(Context context, List<String> ages) {
        this.context = context;
        this.ages = ages;
    }

    @Override
    public AutoHorizontalHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        view = LayoutInflater.from(context).inflate(R.layout.operation_item_autohorizontaldate_layout, parent, false);

        return new AutoHorizontalHolder(view);
    }

    @Override
    public void onBindViewHolder(AutoHorizontalHolder holder, int position) {
        holder.tvAge.setText(ages.get(position));
    }

    @Override
    public int getItemCount() {
        return ages.size();
    }

    class AutoHorizontalHolder extends RecyclerView.ViewHolder {
        TextView tvAge;
        LinearLayout tvItem;

        AutoHorizontalHolder(View view) {
            super(view);
            tvAge = (TextView) view.findViewById(R.id.tvDate);
            tvItem = (LinearLayout) view.findViewById(R.id.linearItem);
        }
    }



    @Override
    public View getItemView() {
        return view;
    }

    @Override
    public void onViewSelected(boolean isSelected,final int pos, RecyclerView.ViewHolder holder, int len) {

        if (isSelected) {
            ((AutoHorizontalDateAdapter.AutoHorizontalHolder) holder).tvAge.setTextColor(ContextCompat.getColor(context, R.color.text_212121));
        } else {
            ((AutoHorizontalDateAdapter.AutoHorizontalHolder) holder).tvAge.setTextColor(ContextCompat.getColor(context, R.color.text_999999));
        }

        ((AutoHorizontalDateAdapter.AutoHorizontalHolder) holder).tvItem.setOnClickListener(new View.OnClickListener() {
            // Each call replaces the row's previous handler, so a click reports the pos from the
            // latest selection callback for that row.
            @Override
            public void onClick(View v) {
                itemOnClickListener.onItemClick(pos);
            }
        });


    }

    public void setItemOnClickListener(ItemOnClickListener itemOnClickListener){
        // A null argument is ignored, so any listener already set stays in place.
        if (itemOnClickListener != null){
            this.itemOnClickListener = itemOnClickListener;
        }
    }

    public interface ItemOnClickListener{
        void onItemClick(int pos);
    }
}
