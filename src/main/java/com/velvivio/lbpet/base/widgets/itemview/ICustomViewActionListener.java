/*
 * Callback for item views to report actions by name, with the view and data involved.
 */
package com.velvivio.lbpet.base.widgets.itemview;

import android.view.View;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public interface ICustomViewActionListener {

    String ACTION_ROOT_VIEW_CLICKED = "action_root_view_clicked";

    void onAction(String action, View view, MultiItemEntity data);
}
