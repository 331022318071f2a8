package com.velvivio.zcj_common_libs.widgets.retryview;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Holds the content view and the loading, retry and empty views, and shows one of them.
 */
public class LoadingAndRetryLayout extends FrameLayout {
    private View loadingView;
    private View retryView;
    private View emptyView;
    private View contentView;

    public LoadingAndRetryLayout(Context context) {
        super(context);
    }

    /** The content fills this layout, which took its place and its size (a weighted 0dp height kept would hide it). */
    View setContentView(View view) {
        contentView = view;
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return view;
    }

    View setLoadingView(int layoutId) {
        loadingView = add(layoutId, progress());
        return loadingView;
    }

    View setRetryView(int layoutId) {
        retryView = add(layoutId, text("加载失败，点击重试"));
        return retryView;
    }

    View setEmptyView(int layoutId) {
        emptyView = add(layoutId, text("暂无数据"));
        return emptyView;
    }

    public View getLoadingView() {
        return loadingView;
    }

    public View getRetryView() {
        return retryView;
    }

    public View getEmptyView() {
        return emptyView;
    }

    public View getContentView() {
        return contentView;
    }

    private View add(int layoutId, View fallback) {
        View view = layoutId != LoadingAndRetryManager.NO_LAYOUT_ID
                ? LayoutInflater.from(getContext()).inflate(layoutId, this, false) : fallback;
        view.setVisibility(GONE);
        addView(view);
        // A layer that stands for a whole screen hides the screen's title bar with the content,
        // so it shows its own back button.
        View back = view.findViewWithTag("back");
        if (back != null && getParent() instanceof View && ((View) getParent()).getId() == android.R.id.content
                && getContext() instanceof Activity) {
            back.setVisibility(VISIBLE);
            back.setOnClickListener(v -> ((Activity) getContext()).onBackPressed());
        }
        return view;
    }

    private View progress() {
        ProgressBar bar = new ProgressBar(getContext());
        bar.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return bar;
    }

    private View text(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return view;
    }

    void show(View view) {
        View[] all = {loadingView, retryView, emptyView, contentView};
        for (View v : all) {
            if (v != null) {
                v.setVisibility(v == view ? VISIBLE : GONE);
            }
        }
    }
}
