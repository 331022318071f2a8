/*
 * Lets a fragment run its status-bar setup only when it is really on screen. The fragment forwards
 * its lifecycle calls here, and each path ends in applyStatusBar, which calls initStatusBar only
 * after onActivityCreated, while the fragment's visible hint is true and the owner asks for a
 * translucent bar. onHiddenChanged turns hide and show into visible-hint changes, and onDestroy
 * drops both references so later calls do nothing.
 */
package com.velvivio.zcbproject.base;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * 把 Fragment 的可见性变化转给 FragmentLazyInterface：宿主 Activity 创建后、Fragment 对用户可见时才设置状态栏，
 * 隐藏/显示（hide/show）按可见性处理。
 */
public class FragmentLazyDelegate {
    private Fragment fragment;
    private FragmentLazyInterface owner;
    private boolean activityCreated;

    public FragmentLazyDelegate(Fragment fragment) {
        this.fragment = fragment;
        // Checked after fragment is stored but before owner, so a fragment without the interface
        // fails here rather than on a later call.
        if (!(fragment instanceof FragmentLazyInterface)) {
            throw new IllegalArgumentException("Fragment must implement FragmentLazyInterface");
        }
        this.owner = (FragmentLazyInterface) fragment;
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The argument is ignored, and applyStatusBar reads fragment.getUserVisibleHint() instead,
        // so the fragment must forward this call after its own hint has been updated.
        applyStatusBar();
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        activityCreated = true;
        applyStatusBar();
    }

    public void onHiddenChanged(boolean hidden) {
        if (fragment != null) {
            // If the fragment forwards setUserVisibleHint back to this delegate, hiding and
            // showing reach applyStatusBar through that call.
            fragment.setUserVisibleHint(!hidden);
        }
    }

    public void onConfigurationChanged(Configuration newConfig) {
        applyStatusBar();
    }

    public void onDestroy() {
        fragment = null;
        owner = null;
    }

    private void applyStatusBar() {
        if (fragment != null && activityCreated && fragment.getUserVisibleHint() && owner.isTranslucentEnabled()) {
            owner.initStatusBar();
        }
    }
}
