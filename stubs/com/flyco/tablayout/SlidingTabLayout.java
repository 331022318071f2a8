// Stand-in for FlycoTabLayout com.flyco.tablayout.SlidingTabLayout: a scrolling row of title tabs kept in step with a ViewPager (support or androidx).
package com.flyco.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.view.R;

import java.util.ArrayList;

public class SlidingTabLayout extends HorizontalScrollView {

    private interface Pager {
        int getCurrentItem();

        void setCurrentItem(int item, boolean smoothScroll);
    }

    private final LinearLayout mTabsContainer;
    private Pager mPager;
    private String[] mTitles = new String[0];
    private int mCurrentTab;
    private boolean mSnapOnTabClick;
    private boolean mTabSpaceEqual;
    private float mTabPadding = 20;
    private OnTabSelectListener mListener;
    private final int mTextSelectColor;
    private final int mTextUnselectColor;
    private final float mTextsize;
    private final float mIndicatorHeight;
    private final Paint mIndicatorPaint = new Paint();

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The library's defaults: white titles and indicator, 14sp, a 2dp indicator.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SlidingTabLayout);
        mTextSelectColor = ta.getColor(R.styleable.SlidingTabLayout_tl_textSelectColor, Color.parseColor("#ffffff"));
        mTextUnselectColor = ta.getColor(R.styleable.SlidingTabLayout_tl_textUnselectColor, Color.parseColor("#AAffffff"));
        mTextsize = ta.getDimension(R.styleable.SlidingTabLayout_tl_textsize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        mIndicatorPaint.setColor(ta.getColor(R.styleable.SlidingTabLayout_tl_indicator_color, Color.parseColor("#ffffff")));
        mIndicatorHeight = ta.getDimension(R.styleable.SlidingTabLayout_tl_indicator_height,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics()));
        ta.recycle();
        setWillNotDraw(false);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        mTabsContainer = new LinearLayout(context);
        addView(mTabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Titles come from the pager adapter's page titles. */
    public void setViewPager(final androidx.viewpager.widget.ViewPager vp) {
        androidx.viewpager.widget.PagerAdapter adapter = vp.getAdapter();
        String[] titles = new String[adapter == null ? 0 : adapter.getCount()];
        for (int i = 0; i < titles.length; i++) {
            CharSequence title = adapter.getPageTitle(i);
            titles[i] = title == null ? "" : title.toString();
        }
        setViewPager(vp, titles);
    }

    public void setViewPager(final androidx.viewpager.widget.ViewPager vp, String[] titles) {
        mPager = new Pager() {
            @Override
            public int getCurrentItem() {
                return vp.getCurrentItem();
            }

            @Override
            public void setCurrentItem(int item, boolean smoothScroll) {
                vp.setCurrentItem(item, smoothScroll);
            }
        };
        vp.removeOnPageChangeListener(androidxPageListener);
        vp.addOnPageChangeListener(androidxPageListener);
        bind(titles, vp.getCurrentItem());
    }

    /** Titles come from the pager adapter's page titles. */
    public void setViewPager(android.support.v4.view.ViewPager vp) {
        android.support.v4.view.PagerAdapter adapter = vp.getAdapter();
        String[] titles = new String[adapter == null ? 0 : adapter.getCount()];
        for (int i = 0; i < titles.length; i++) {
            CharSequence title = adapter.getPageTitle(i);
            titles[i] = title == null ? "" : title.toString();
        }
        setViewPager(vp, titles);
    }

    public void setViewPager(final android.support.v4.view.ViewPager vp, String[] titles) {
        mPager = new Pager() {
            @Override
            public int getCurrentItem() {
                return vp.getCurrentItem();
            }

            @Override
            public void setCurrentItem(int item, boolean smoothScroll) {
                vp.setCurrentItem(item, smoothScroll);
            }
        };
        vp.removeOnPageChangeListener(supportPageListener);
        vp.addOnPageChangeListener(supportPageListener);
        bind(titles, vp.getCurrentItem());
    }

    /** Puts the fragments into the pager, one page per title. */
    public void setViewPager(android.support.v4.view.ViewPager vp, final String[] titles, FragmentActivity fa,
                             final ArrayList<Fragment> fragments) {
        vp.setAdapter(new InnerPagerAdapter(fa.getSupportFragmentManager(), fragments, titles));
        setViewPager(vp, titles);
    }

    private final androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener androidxPageListener =
            new androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    updateTabSelection(position);
                }
            };

    private final android.support.v4.view.ViewPager.SimpleOnPageChangeListener supportPageListener =
            new android.support.v4.view.ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    updateTabSelection(position);
                }
            };

    private void bind(String[] titles, int current) {
        mTitles = titles == null ? new String[0] : titles;
        mTabsContainer.removeAllViews();
        for (int i = 0; i < mTitles.length; i++) {
            mTabsContainer.addView(createTab(i));
        }
        applyTabLayout();
        updateTabSelection(current);
    }

    private TextView createTab(final int position) {
        TextView tab = new TextView(getContext());
        tab.setText(mTitles[position]);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextsize);
        tab.setGravity(Gravity.CENTER);
        tab.setOnClickListener(v -> {
            if (mPager.getCurrentItem() != position) {
                mPager.setCurrentItem(position, !mSnapOnTabClick);
                if (mListener != null) {
                    mListener.onTabSelect(position);
                }
            } else if (mListener != null) {
                mListener.onTabReselect(position);
            }
        });
        return tab;
    }

    private void applyTabLayout() {
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mTabPadding,
                getResources().getDisplayMetrics());
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) mTabsContainer.getChildAt(i);
            tab.setPadding(padding, 0, padding, 0);
            tab.setLayoutParams(mTabSpaceEqual
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
    }

    private void updateTabSelection(int position) {
        mCurrentTab = position;
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) mTabsContainer.getChildAt(i);
            boolean selected = i == position;
            tab.setSelected(selected);
            tab.setTextColor(selected ? mTextSelectColor : mTextUnselectColor);
        }
        invalidate();
    }

    /** The indicator: a bar of the indicator colour along the bottom of the selected tab. */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        android.view.View tab = mTabsContainer.getChildAt(mCurrentTab);
        if (tab != null && mIndicatorHeight > 0) {
            int left = mTabsContainer.getLeft() + tab.getLeft();
            canvas.drawRect(left, getHeight() - mIndicatorHeight, left + tab.getWidth(), getHeight(), mIndicatorPaint);
        }
    }

    public void setCurrentTab(int currentTab) {
        mCurrentTab = currentTab;
        if (mPager != null) {
            mPager.setCurrentItem(currentTab, false);
        }
        updateTabSelection(currentTab);
    }

    public int getCurrentTab() {
        return mCurrentTab;
    }

    public TextView getTitleView(int tab) {
        return (TextView) mTabsContainer.getChildAt(tab);
    }

    public void setSnapOnTabClick(boolean snapOnTabClick) {
        mSnapOnTabClick = snapOnTabClick;
    }

    public void setTabSpaceEqual(boolean tabSpaceEqual) {
        mTabSpaceEqual = tabSpaceEqual;
        applyTabLayout();
    }

    public void setTabPadding(float tabPadding) {
        mTabPadding = tabPadding;
        applyTabLayout();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    private static class InnerPagerAdapter extends FragmentPagerAdapter {
        private final ArrayList<Fragment> fragments;
        private final String[] titles;

        InnerPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, String[] titles) {
            super(fm);
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
