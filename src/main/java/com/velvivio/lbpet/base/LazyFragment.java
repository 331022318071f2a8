/*
 * Defers initData until the fragment has its view, is resumed, is visible to the user and is not
 * hidden. onViewCreated, setUserVisibleHint and onResume each call lazyLoad, which checks every
 * condition. It runs initData once per created view.
 */
package com.velvivio.lbpet.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 懒加载Fragment：视图建好后调用 initView，第一次对用户可见时才调用 initData
 */
public abstract class LazyFragment extends CommBaseFragment {

    private boolean isPrepared;

    private boolean isLoaded;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // super.onViewCreated is not called, so the parent's direct initData call is skipped and
        // loading goes only through lazyLoad.
        isPrepared = true;
        isLoaded = false;
        initView();
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        lazyLoad();
    }

    @Override
    public void onResume() {
        super.onResume();
        lazyLoad();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A later onViewCreated resets isLoaded, so a rebuilt view loads its data again.
        isPrepared = false;
    }

    private void lazyLoad() {
        if (isPrepared && !isLoaded && getUserVisibleHint() && !isHidden() && isResumed()) {
            isLoaded = true;
            initData();
        }
    }
}
