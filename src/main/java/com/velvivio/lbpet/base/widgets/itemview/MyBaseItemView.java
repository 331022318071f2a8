/*
 * Base for list item views that inflate a subclass-given layout into this RelativeLayout and
 * forward clicks on its root. Every constructor runs initView, and setData and setActionListener
 * only store values that the click handler reads later.
 */
package com.velvivio.lbpet.base.widgets.itemview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public abstract class MyBaseItemView<S extends MultiItemEntity> extends RelativeLayout
        implements ICustomView<S> {
    protected S mBean;
    private ICustomViewActionListener mListener;

    public MyBaseItemView(Context context) {
        super(context);
        initView(context, null);
    }

    public MyBaseItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView(context, attrs);
    }

    public MyBaseItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * Runs inside this class's constructor, before subclass fields are initialized, so
     * getViewLayoutId must not depend on them; returning 0 skips inflation entirely.
     */
    private void initView(Context context, AttributeSet attrs) {
        if (getViewLayoutId() != 0) {
            View view = LayoutInflater.from(context).inflate(getViewLayoutId(), this, false);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Listener and bean are read at click time, so both may be set after
                    // construction; the listener is told before the subclass hook runs.
                    if (mListener != null) {
                        mListener.onAction(ICustomViewActionListener.ACTION_ROOT_VIEW_CLICKED, view, mBean);
                    }
                    onRootClick(v);
                }
            });
            addView(view);
        }
    }

    @Override
    public void setData(S data) {
        this.mBean = data;
    }

    @Override
    public void setActionListener(ICustomViewActionListener listener) {
        this.mListener = listener;
    }

    protected abstract int getViewLayoutId();

    protected abstract void onRootClick(View view);
}
