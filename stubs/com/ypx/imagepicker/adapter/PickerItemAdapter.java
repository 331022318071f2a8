// Stand-in for YImagePicker 3.x com.ypx.imagepicker.adapter.PickerItemAdapter: binds picker items into the presenter's item views.
package com.ypx.imagepicker.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.selectconfig.BaseSelectConfig;
import com.ypx.imagepicker.presenter.IPickerPresenter;
import com.ypx.imagepicker.views.base.PickerItemView;

import java.util.ArrayList;

/**
 * Shows exactly the given items, one cell each, with no camera cell whatever the config says,
 * unlike YImagePicker's adapter. Every click is reported with action type 0, and a cell counts as
 * selected only when selectList contains its item.
 */
public class PickerItemAdapter extends RecyclerView.Adapter<PickerItemAdapter.ItemViewHolder> {
    private final ArrayList<ImageItem> images;
    private final BaseSelectConfig selectConfig;
    private final IPickerPresenter presenter;
    private final ArrayList<ImageItem> selectList;
    private OnActionResult onActionResult;

    public interface OnActionResult {
        void onClickItem(ImageItem item, int position, int actionType);
    }

    public PickerItemAdapter(ArrayList<ImageItem> images, BaseSelectConfig selectConfig, IPickerPresenter presenter) {
        this(images, new ArrayList<ImageItem>(), selectConfig, presenter);
    }

    /** selectList: the picked items, shown as selected cells. */
    public PickerItemAdapter(ArrayList<ImageItem> images, ArrayList<ImageItem> selectList,
                             BaseSelectConfig selectConfig, IPickerPresenter presenter) {
        this.images = images;
        this.selectList = selectList;
        this.selectConfig = selectConfig;
        this.presenter = presenter;
    }

    public void setOnActionResult(OnActionResult onActionResult) {
        this.onActionResult = onActionResult;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PickerItemView itemView = presenter.getUiConfig(parent.getContext())
                .getPickerUiProvider().getItemView(parent.getContext());
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        final ImageItem item = images.get(position);
        holder.itemView.initItem(item, presenter, selectConfig);
        holder.itemView.setSelected(selectList.contains(item));
        holder.itemView.setOnClickListener(v -> {
            if (onActionResult != null) {
                onActionResult.onClickItem(item, holder.getAdapterPosition(), 0);
            }
        });
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        final PickerItemView itemView;

        ItemViewHolder(PickerItemView itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }
}
