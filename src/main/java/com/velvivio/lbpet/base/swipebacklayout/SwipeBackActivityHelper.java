/*
 * Holds the swipe layout for one activity. onActivityCreate must run before onPostCreate, which
 * would otherwise find no layout to attach.
 */
package com.velvivio.lbpet.base.swipebacklayout;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;

import com.velvivio.lbpet.base.databinding.SwipebackLayoutBinding;

/**
 * 侧滑返回的辅助类：把Activity的内容放进{@link SwipeBackLayout}
 */
public class SwipeBackActivityHelper {
    private final Activity mActivity;

    private SwipeBackLayout mSwipeBackLayout;

    public SwipeBackActivityHelper(Activity activity) {
        mActivity = activity;
    }

    public void onActivityCreate() {
        // The window and decor are made transparent so the screen below shows through the strip
        // the content uncovers while it is dragged; attachToActivity puts the theme background
        // back onto the content itself.
        mActivity.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mActivity.getWindow().getDecorView().setBackground(null);
        mSwipeBackLayout = SwipebackLayoutBinding.inflate(LayoutInflater.from(mActivity)).getRoot();
    }

    public void onPostCreate() {
        mSwipeBackLayout.attachToActivity(mActivity);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        if (mSwipeBackLayout != null) {
            return (T) mSwipeBackLayout.findViewById(id);
        }
        return null;
    }

    public SwipeBackLayout getSwipeBackLayout() {
        return mSwipeBackLayout;
    }
}
