/*
 * Full-size ViewPager of CENTER_CROP ImageViews loaded by Glide from a list of urls. setData
 * replaces the list, and the adapter answers POSITION_NONE so every page is rebuilt on each
 * change. Every touch reaches a GestureDetector in dispatchTouchEvent before the pager sees it, so
 * taps are recognised while swipes still page. The listener receives the pager's current item at
 * the time of the gesture, not a page found from the touch point.
 */
package com.velvivio.lbpet.base.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through a list of image urls; a tap and a double tap on a page are reported with its index.
 */
public class ImgSwither extends FrameLayout {

    public interface OnItemClickListener {
        void onItemClick(int index);

        void onItemDoubleClick(int index, MotionEvent e);
    }

    private final ViewPager pager;
    private final List<String> images = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    /**
     * Built once in the constructor and fed by dispatchTouchEvent.
     */
    private final GestureDetector gestureDetector;

    public ImgSwither(Context context) {
        this(context, null);
    }

    public ImgSwither(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.setAdapter(new ImagesAdapter());
        // onSingleTapConfirmed waits until a double tap is ruled out, so a double tap reports
        // onItemDoubleClick alone, not a single click as well.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (onItemClickListener != null) onItemClickListener.onItemClick(pager.getCurrentItem());
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (onItemClickListener != null) onItemClickListener.onItemDoubleClick(pager.getCurrentItem(), e);
                return true;
            }
        });
    }

    public void setData(List<String> data) {
        images.clear();
        // A null list leaves the pager empty.
        if (data != null) images.addAll(data);
        // notifyDataSetChanged together with POSITION_NONE in the adapter makes the pager destroy
        // and recreate every page with the new urls.
        pager.getAdapter().notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The detector's result is ignored, and the event always goes on to the children, so the
        // pager can still swipe.
        gestureDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    private class ImagesAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page's key object is its ImageView itself, as returned by instantiateItem.
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Reporting every page as gone forces a full rebuild whenever the data changes.
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Each page gets a new ImageView. Glide ties the load to that view, so destroyed pages
            // stop loading.
            Glide.with(imageView).load(images.get(position)).into(imageView);
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
