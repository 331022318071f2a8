/*
 * Wraps an ICustomView that must also be a View, since the constructor casts it; bind hands each
 * entity to that view's setData.
 */
package com.velvivio.lbpet.base.widgets.itemview;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MyBaseViewHolder extends BaseViewHolder {
    ICustomView view;
    public MyBaseViewHolder(ICustomView view) {
        super((View) view);
        this.view = view;
    }

    public void bind(MultiItemEntity data){
        this.view.setData(data);
    }

}
