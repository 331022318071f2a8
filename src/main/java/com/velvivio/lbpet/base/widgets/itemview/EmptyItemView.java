/*
 * A placeholder item view that shows nothing: a layout id of 0 makes the base class skip inflation
 * and click wiring, and setData neither stores its argument nor calls super, so mBean stays null.
 */
package com.velvivio.lbpet.base.widgets.itemview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class EmptyItemView extends MyBaseItemView<MultiItemEntity> {

    public EmptyItemView(Context context) {
        super(context);
    }

    public EmptyItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getViewLayoutId() {
        return 0;
    }

    @Override
    protected void onRootClick(View view) {

    }

    @Override
    public void setData(MultiItemEntity data) {

    }
}
