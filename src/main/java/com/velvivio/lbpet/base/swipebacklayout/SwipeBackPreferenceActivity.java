/*
 * Adds swipe-back to a PreferenceActivity by handing the work to a SwipeBackActivityHelper. The
 * helper is created in onCreate and notified again in onPostCreate. The interface methods go
 * through the helper's layout, so they need onCreate to have run first.
 */
package com.velvivio.lbpet.base.swipebacklayout;

import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.view.View;

/**
 * @description:Preference模式的侧滑返回Activity，核心源码为{@link SwipeBackActivityHelper}
 */
public class SwipeBackPreferenceActivity extends PreferenceActivity implements SwipeBackActivityBase {
    private SwipeBackActivityHelper mHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper is assigned only after super.onCreate returns, so anything run earlier sees
        // mHelper as null.
        mHelper = new SwipeBackActivityHelper(this);
        mHelper.onActivityCreate();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        mHelper.onPostCreate();
    }

    @Override
    public View findViewById(int id) {
        View v = super.findViewById(id);
        // Falls back to the helper only when the framework finds no view and the helper exists.
        // Before onCreate assigns the helper, a missing view returns null.
        if (v == null && mHelper != null)
            return mHelper.findViewById(id);
        return v;
    }

    @Override
    public SwipeBackLayout getSwipeBackLayout() {
        return mHelper.getSwipeBackLayout();
    }

    @Override
    public void setSwipeBackEnable(boolean enable) {
        getSwipeBackLayout().setEnableGesture(enable);
    }

    @Override
    public void scrollToFinishActivity() {
        getSwipeBackLayout().scrollToFinishActivity();
    }

}
