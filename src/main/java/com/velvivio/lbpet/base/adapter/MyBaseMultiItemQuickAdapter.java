/*
 * Base for BaseQuickAdapter lists whose items carry their own view type. Each position's type
 * comes from the item's getItemType, and binding is handed to the MyBaseViewHolder through bind.
 */
package com.velvivio.lbpet.base.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.velvivio.lbpet.base.widgets.itemview.MyBaseViewHolder;

import java.util.List;

/**
 * 描述： 多布局adapter
 */
public abstract class MyBaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends MyBaseViewHolder> extends BaseQuickAdapter<T, K> {

    public MyBaseMultiItemQuickAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    public MyBaseMultiItemQuickAdapter(@Nullable List<T> data) {
        super(data);
    }

    public MyBaseMultiItemQuickAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected int getDefItemViewType(int position) {
        // T extends MultiItemEntity, so the item's own type id decides which layout its row uses.
        MultiItemEntity multiItemEntity = (MultiItemEntity) mData.get(position);
        if (multiItemEntity instanceof MultiItemEntity) {
            return ((MultiItemEntity) mData.get(position)).getItemType();
        }
        return super.getDefItemViewType(position);
    }

    @Override
    protected void convert(K helper, T item) {
        // Each holder binds its own item, so subclasses do not override convert per type.
        helper.bind(item);
    }

}
