// Stand-in for hongyang baseAdapter com.zhy.adapter.recyclerview.base.ItemViewDelegate.
package com.zhy.adapter.recyclerview.base;

public interface ItemViewDelegate<T> {

    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    void convert(ViewHolder holder, T t, int position);
}
