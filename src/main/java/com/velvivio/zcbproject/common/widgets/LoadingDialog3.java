/*
 * Non-cancelable waiting dialog with one fixed text line and a progress spinner placed above it.
 */
package com.velvivio.zcbproject.common.widgets;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ProgressBar;

/**
 * 绑定标签时的等待框
 */
public class LoadingDialog3 extends LinesDialog {

    public LoadingDialog3(Activity activity) {
        super(activity, "正在绑定，请稍候");
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Index 0 puts the spinner before the text line that super.onCreate has already added to
        // root.
        root.addView(new ProgressBar(getContext()), 0);
    }
}
