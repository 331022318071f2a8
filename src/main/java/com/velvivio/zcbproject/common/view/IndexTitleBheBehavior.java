/*
 * Fades a view with a RecyclerView in a CoordinatorLayout: the first nonzero gap between the
 * RecyclerView's top and the view's height becomes the full range, and alpha rises as that gap
 * shrinks.
 */
package com.velvivio.zcbproject.common.view;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

public class IndexTitleBheBehavior extends CoordinatorLayout.Behavior<View> {
    private float maxOffset;

    public IndexTitleBheBehavior() {
    }

    public IndexTitleBheBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 表示child View的位置会受到dependency这个的影响。
     * 返回true则child View的offset位置就会改变
     * 这里表示如果dependency是RecyclerView则返回true。
     * 这里用来实现当RecyclerView滑动的时候改变布局使其有动画效果。
     */
    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        if (dependency instanceof RecyclerView) {
            return true;
        }
        return false;
    }

    /**
     * 和layoutDependsOn方法一一对应，当layoutDependsOn返回true时，
     * 该方法会接收到RecyclerView滚动的实时距离。
     */
    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        if (maxOffset == 0) {
            maxOffset = dependency.getY() - child.getHeight();
        }
        // A zero gap would divide by zero, so nothing changes and maxOffset is retried on the next
        // call.
        if (maxOffset == 0) {
            return false;
        }
        float y = dependency.getY() - child.getHeight();
        // With maxOffset 300, a gap of 150 gives alpha 0.5; negative gaps count as 0, giving full
        // opacity.
        child.setAlpha(1 - (y < 0 ? 0 : y) / maxOffset);
        return true;
    }
}
