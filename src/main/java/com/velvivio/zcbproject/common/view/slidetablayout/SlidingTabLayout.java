/*
 * Overlays a marker bitmap on a support-library TabLayout and stretches its tabs to a fixed width.
 * The XML constructor loads the marker from a mipmap resource and posts setupTabs. setupTabs reads
 * the internal tab strip through reflection, sets each tab's width to screenWidth / 4.55, and
 * calls updateIconPosition to store where the marker sits under the first tab. dispatchDraw reads
 * that stored position on every draw, and setIsIconVisible toggles the marker and forces a redraw.
 */
package com.velvivio.zcbproject.common.view.slidetablayout;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.velvivio.lbpet.R;

import java.lang.reflect.Field;

/**
 * 自定义tablayout
 */
public class SlidingTabLayout extends TabLayout {
    private Bitmap slideIcon;//小竖条图片
    private boolean iconVisible;//小竖条是否可见
    private int iconLeft;//竖条初始左边距
    private int iconTop;//竖条初始上边距
    private int iconOffsetX;//小竖条位置偏移量
    private int tabWidth;//每个tab宽度
    private int screenWidth;//屏幕宽度
    /**
     * Together with tabCountFraction this sets the tab width: with 4 and 0.55, a 1080 px screen
     * gives (int)(1080 / 4.55) = 237 px per tab, so part of a fifth tab shows.
     */
    private int visibleTabs = 4;//屏幕能最大显示tab数量
    private float tabCountFraction = 0.55f;//一个页面以内看不到的tab分数;
    public boolean slideEnabled = true;

    public void setmSlideIcon(Bitmap mSlideIcon) {
        this.slideIcon = mSlideIcon;
    }

    public SlidingTabLayout(Context context) {
        super(context);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only this constructor loads the marker and schedules tab setup; the one-argument
        // constructor leaves slideIcon null, so nothing is drawn.
        slideIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.line_icon);
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        // Deferred to the UI message queue, so only tabs already in the strip when the task runs
        // are resized.
        post(new Runnable() {
            @Override
            public void run() {
                setupTabs();
            }
        });
    }

    @Nullable
    public LinearLayout getTabStrip() {
        Field mSlidingTabLayoutField = null;
        try {
            mSlidingTabLayoutField = TabLayout.class.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        // Reads TabLayout's private field slidingTabIndicator by reflection, so this depends on that field
        // name existing in the support library.
        mSlidingTabLayoutField.setAccessible(true);
        LinearLayout mSlidingTabLayout = null;
        try {
            mSlidingTabLayout = (LinearLayout) mSlidingTabLayoutField.get(this);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // Lets tab children draw outside the strip's bounds, matching the unclipped tab views set
        // up in setupTabs.
        mSlidingTabLayout.setClipChildren(false);
        return mSlidingTabLayout;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (slideIcon != null) {
            // Save and restore keep this translation from shifting the tabs that super draws next;
            // drawing first puts the marker beneath the tabs.
            canvas.save();
            canvas.translate(iconLeft + iconOffsetX, iconTop);
            if (iconVisible)
                canvas.drawBitmap(slideIcon, 0.0f, 2.0f, null);//绘制小竖条
            canvas.restore();
        }
        super.dispatchDraw(canvas);
    }

    private void setupTabs() {
        LinearLayout mTabStrip = getTabStrip();
        if (mTabStrip != null) {
            for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                LinearLayout mTabView = (LinearLayout) mTabStrip.getChildAt(i);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) (screenWidth / (visibleTabs + tabCountFraction)), ViewGroup.LayoutParams.WRAP_CONTENT);
                mTabView.setLayoutParams(params);
                mTabView.setClipChildren(false);
                mTabView.setClipToPadding(false);
                mTabView.setPadding(0, 20, 0, 20);
            }
            updateIconPosition(mTabStrip, screenWidth);
        }
    }

    /**
     * 找到小竖条位置
     */
    private void updateIconPosition(LinearLayout mSlidingTabLayout, int screenWidth) {
        if (slideIcon == null)
            return;
        tabWidth = (int) (screenWidth / (visibleTabs+ tabCountFraction));
        View childTabView = mSlidingTabLayout.getChildAt(0);
        if (childTabView != null) {
            // Centers the marker on the first tab: with left 0, tab width 237 and a 20 px icon,
            // iconLeft = 0 + 118 - 10 = 108.
            iconLeft = (childTabView.getLeft() + tabWidth / 2) - (slideIcon.getWidth() / 2);
            // View height minus icon height, so the icon's bottom meets the view's bottom edge
            // before the 2 px draw offset.
            iconTop = getBottom() - getTop() - slideIcon.getHeight();
        }
    }

    public void setIsIconVisible(boolean iconVisible) {
        this.iconVisible = iconVisible;
        invalidate();
    }
}
