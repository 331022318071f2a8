/*
 * Removes a page's content view from its parent and puts a LoadingAndRetryLayout at the same index
 * with the same layout params, then moves the content inside it. It then adds the loading, retry
 * and empty views named by the listener, handing each back to it to wire clicks. The show methods
 * make the chosen view visible and hide the others. A call from a thread other than the main one
 * is posted to the layout so the switch runs on the main thread.
 */
package com.velvivio.zcj_common_libs.widgets.retryview;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

/**
 * Puts a LoadingAndRetryLayout in the place of a page's content (an Activity's content view, a
 * Fragment's view, or any View that has a parent) and switches between loading, retry, empty and
 * content.
 */
public class LoadingAndRetryManager {
    /**
     * Android resource IDs are never 0, so this value asks for the built-in default view.
     */
    public static final int NO_LAYOUT_ID = 0;

    private final LoadingAndRetryLayout layout;

    public static LoadingAndRetryManager generate(Object activityOrFragmentOrView, OnLoadingAndRetryListener listener) {
        return new LoadingAndRetryManager(activityOrFragmentOrView, listener);
    }

    public LoadingAndRetryManager(Object target, OnLoadingAndRetryListener listener) {
        // A null listener becomes one that keeps every default: plain views and no clicks.
        if (listener == null) {
            listener = new OnLoadingAndRetryListener() {
            };
        }
        View content = contentOf(target);
        // The content must already be attached: an Activity needs its content set and a Fragment
        // its view created, or getParent fails on a null or parentless view.
        ViewGroup parent = (ViewGroup) content.getParent();
        int index = parent.indexOfChild(content);
        ViewGroup.LayoutParams params = content.getLayoutParams();
        // A view can have only one parent, so the content leaves its old one before setContentView
        // adds it to the wrapper, which takes over its index and params.
        parent.removeView(content);
        layout = new LoadingAndRetryLayout(content.getContext());
        parent.addView(layout, index, params);
        layout.setContentView(content);
        listener.setLoadingEvent(layout.setLoadingView(listener.generateLoadingLayoutId()));
        listener.setRetryEvent(layout.setRetryView(listener.generateRetryLayoutId()));
        listener.setEmptyEvent(layout.setEmptyView(listener.generateEmptyLayoutId()));
    }

    private static View contentOf(Object target) {
        if (target instanceof Activity) {
            // For an Activity the content is the first child of android.R.id.content, the root of
            // the layout it set.
            ViewGroup root = ((Activity) target).findViewById(android.R.id.content);
            return root.getChildAt(0);
        }
        if (target instanceof androidx.fragment.app.Fragment) {
            return ((androidx.fragment.app.Fragment) target).getView();
        }
        if (target instanceof android.support.v4.app.Fragment) {
            return ((android.support.v4.app.Fragment) target).getView();
        }
        if (target instanceof View) {
            return (View) target;
        }
        throw new IllegalArgumentException("an Activity, a Fragment or a View is needed: " + target);
    }

    public LoadingAndRetryLayout getLoadingAndRetryLayout() {
        return layout;
    }

    public void showLoading() {
        show(layout.getLoadingView());
    }

    public void showRetry() {
        show(layout.getRetryView());
    }

    public void showEmpty() {
        show(layout.getEmptyView());
    }

    public void showContent() {
        show(layout.getContentView());
    }

    private void show(View view) {
        // On the main thread the switch is immediate; elsewhere it is queued, so it happens later
        // than the call.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            layout.show(view);
        } else {
            layout.post(() -> layout.show(view));
        }
    }
}
