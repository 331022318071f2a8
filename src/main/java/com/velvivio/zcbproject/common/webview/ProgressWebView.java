/*
 * WebView that adds a 4 px high horizontal ProgressBar as a child pinned to its top edge, and
 * passes scroll offset changes on to one optional listener; getProgressBar exposes the bar so
 * callers set its progress.
 */
package com.velvivio.zcbproject.common.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

/**
 * 带进度条的webview
 */

public class ProgressWebView extends WebView {
    private ProgressBar progressBar;

    private OnScrollChangeListener scrollListener;

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);

        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // WebView extends AbsoluteLayout, so these params place the bar at x 0, y 0 across the
        // full width.
        progressBar.setLayoutParams(new AbsoluteLayout.LayoutParams(AbsoluteLayout.LayoutParams.MATCH_PARENT, 4, 0, 0));
        addView(progressBar);
    }

    public ProgressBar getProgressBar() {
        return progressBar;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Only one listener is held; setting another replaces it, and null stops forwarding.
        if (scrollListener != null) {
            scrollListener.onScrollChanged2(l, t, oldl, oldt);
        }
    }

    /**
     * 设置滚动监听
     */
    public void setOnScrollChangeListener(OnScrollChangeListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public interface OnScrollChangeListener {
        //滚动变化的回调
        void onScrollChanged2(int l, int t, int oldl, int oldt);
    }
}
