/*
 * Contract for item views that receive an entity to show and report user actions.
 */
package com.velvivio.lbpet.base.widgets.itemview;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public interface ICustomView<S extends MultiItemEntity> {
    void setData(S data);
    void setActionListener(ICustomViewActionListener listener);
}
