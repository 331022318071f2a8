/*
 * Wraps a ViewPager whose pages are the views given to setData. The inner adapter attaches a page
 * when the pager asks for it, lets the outer Adapter fill it from the model at the same index, and
 * sets a click listener that reports the position. views and models are parallel lists shared with
 * the inner adapter. A model list shorter than the views gives null models to the later pages.
 * bindRefreshLayout lets a touch on the banner switch the given view off until the finger lifts.
 */
package com.velvivio.zcj_common_libs.widgets.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A banner: one page per given view, filled by the adapter from the matching model, and a click
 * listener per page.
 */
public class MyBanner extends FrameLayout {
    private final ViewPager pager;
    /**
     * getPageViews and getDataList return these same lists, so changing them without setData
     * leaves the pager unnotified.
     */
    private final List<View> views = new ArrayList<>();
    private final List<Object> models = new ArrayList<>();
    private Adapter adapter;
    private OnItemClickListener onItemClickListener;
    private View refreshLayout;

    public MyBanner(Context context) {
        this(context, null);
    }

    public MyBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.setAdapter(new Pages());
    }

    /** @param tips captions of the pages; may be null */
    public void setData(List<? extends View> views, List<?> models, List<String> tips) {
        // Both lists are cleared first so no page or model from an earlier call lingers; the
        // notify then rebuilds every page, since getItemPosition always answers POSITION_NONE.
        this.views.clear();
        this.views.addAll(views);
        this.models.clear();
        if (models != null) {
            this.models.addAll(models);
        }
        pager.getAdapter().notifyDataSetChanged();
    }

    /** one page per model, each inflated from the given layout */
    public void setData(int layoutResId, List<?> models, List<String> tips) {
        List<View> pages = new ArrayList<>();
        // A null model list yields no pages; each page is its own inflated copy, built with this
        // banner's params but not attached.
        for (int i = 0; models != null && i < models.size(); i++) {
            pages.add(LayoutInflater.from(getContext()).inflate(layoutResId, this, false));
        }
        setData(pages, models, tips);
    }

    public void setmAdapter(Adapter adapter) {
        this.adapter = adapter;
        // A new adapter fills pages only when they are instantiated, so the notify forces every
        // page to be made again.
        pager.getAdapter().notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /** 滑动轮播图时暂停下拉刷新 */
    public void bindRefreshLayout(View refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (refreshLayout != null) {
            int action = ev.getActionMasked();
            // Off on DOWN and MOVE, on again at UP or CANCEL; this runs before the pager sees the
            // event.
            refreshLayout.setEnabled(action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL);
        }
        return super.dispatchTouchEvent(ev);
    }

    public int getCurrentItem() {
        return pager.getCurrentItem();
    }

    private final class Pages extends PagerAdapter {
        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes each notifyDataSetChanged destroy and re-create all current
            // pages, so new views, models and an adapter show at once.
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = views.get(position);
            // A view can have only one parent, so any earlier one is left before addView, which
            // would otherwise throw.
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.addView(view);
            if (adapter != null) {
                // A page past the end of models gets a null model.
                adapter.fillBannerItem(MyBanner.this, position < models.size() ? models.get(position) : null, view, position);
            }
            view.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position);
                }
            });
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    public interface Adapter {
        void fillBannerItem(MyBanner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Same contract as Adapter under another name.
     */
    public interface BannerBinder extends Adapter {
    }

    public List<View> getPageViews() {
        return views;
    }

    public List<Object> getDataList() {
        return models;
    }
}
