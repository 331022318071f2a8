/*
 * Shows a swipeable guide of full-screen images with a row of small dots and a sliding marker dot
 * that tracks the swipe. initPoints builds one ImageView page and one gray dot for each guide
 * image and attaches the adapter. bindListeners measures the spacing between dots after layout,
 * then moves the marker by that spacing while the user scrolls. The start button appears only on
 * the last page. initEvents also stores is_first_open as false, so later reads of that flag see
 * that the guide was shown.
 */
package com.velvivio.zcbproject.splashui;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velvivio.lbpet.R;
import com.velvivio.zcbproject.MainActivity;
import com.velvivio.zcbproject.base.UnTouchBaseActivity;
import com.velvivio.zcbproject.common.utils.ImageLoader;
import com.velvivio.zcbproject.common.utils.LoginUtils;
import com.velvivio.zcbproject.common.utils.SpUtils;
import com.velvivio.zcj_common_libs.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 欢迎活动
 */
public class WelcomeActivity extends UnTouchBaseActivity {

    @BindView(R.id.btn_start_experience) TextView btn_start_experience;
    /**
     * Each entry yields one page and one indicator dot, so the array length sets both counts,
     * which is four here.
     */
    int[] guideImages = new int[] {R.mipmap.guide_1, R.mipmap.guide_2, R.mipmap.guide_3, R.mipmap.guide_4};

    @BindView(R.id.vp_welcome) ViewPager vp_welcome;
    @BindView(R.id.ll_points) LinearLayout ll_points;
    @BindView(R.id.v_point) View v_point;

    @BindView(R.id.rl_content) RelativeLayout rl_content;

    /**
     * 每两个点之间的距离
     */
    private int dotSpacing;

    /**
     * ViewPager控件的页面集合
     */
    private List<ImageView> pageViews;

    @Override
    public int getLayoutId() {
        return R.layout.ui_welcome_layout;
    }

    @Override
    public void initData() {
        initPoints();
    }

    @Override
    public void initEvents() {
        // 记录已经启动过
        SpUtils.getInstance().put("is_first_open", false);
        // 设置监听
        bindListeners();
    }

    /**
     * 初始化页面和底部小点
     */
    private void initPoints() {
        // The page listener and the adapter both read this list, so it must be filled before any
        // paging happens.
        pageViews = new ArrayList<>();
        for (int i = 0; i < guideImages.length; i++) {
            ImageView imageView = new ImageView(getApplicationContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoader.getInstance().display(this, imageView, guideImages[i]);
            pageViews.add(imageView);

            View view = new View(getApplicationContext());
            view.setBackgroundResource(R.drawable.dot_gray_shape);
            // Each dot is 3.5dp square with a 4dp left margin, and the first dot has 2dp. The left
            // edges of neighbouring dots are therefore 3.5 + 4 = 7.5dp apart, which is the gap the
            // layout listener measures.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtils.dp2px(3.5f, this), DensityUtils.dp2px(3.5f, this));
            if (i != 0) {
                params.leftMargin = DensityUtils.dp2px(4, this);
            } else {
                params.leftMargin = DensityUtils.dp2px(2, this);
            }
            view.setLayoutParams(params);
            ll_points.addView(view);
        }
        // The adapter's getCount reads pageViews, so it is attached only after the loop has filled
        // the list.
        vp_welcome.setAdapter(new GuidePagerAdapter());
        vp_welcome.setCurrentItem(0);
    }

    /**
     * 设置监听
     */
    private void bindListeners() {
        // 注册一个全局Layout监听器
        v_point.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            // 计算相邻两个点之间的距离
            if (ll_points.getChildCount() > 2) {
                // getLeft is only meaningful after layout, so this runs on each global layout
                // pass. Until then dotSpacing stays 0 and the marker does not move. The check
                // needs at least three dots, which the four guide images provide.
                dotSpacing = ll_points.getChildAt(1).getLeft() - ll_points.getChildAt(0).getLeft();
            }
        });
        vp_welcome.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // 位置为 position 的页面滚动时此方法被调用
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Pages run from 0 to size - 1, so the modulo leaves the position unchanged here.
                int pageCount = position % pageViews.size();
                float leftMargin = dotSpacing * (pageCount + positionOffset);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) v_point.getLayoutParams();
                // Worked example: with dotSpacing 20 px, position 1 and offset 0.5, the margin is
                // 20 × 1.5 = 30 px, halfway between the second and third dots.
                params.leftMargin = Math.round(leftMargin);//父布局的 LayoutParams
                v_point.setLayoutParams(params);
            }

            // 当页面选中时调用此方法。此方法的参数是选中的页面的位置。
            @Override
            public void onPageSelected(int position) {
                // With four pages this is index 3. Swiping back from the last page hides the
                // content again.
                if (position == pageViews.size() - 1) {// 最后一页
                    rl_content.setVisibility(View.VISIBLE);
                } else {
                    rl_content.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        /*
           进入主页
         */
        clickThrottle(btn_start_experience, () -> {
            // A logged-in user goes straight to MainActivity. Anyone else is sent to the
            // "/app/login" route instead.
            if (LoginUtils.isLogin()) {
                gotoActivity(MainActivity.class, true);
            } else {
                LoginUtils.gotoLogin(this, "/app/login");
                // Finishing here removes the guide from the back stack, so back navigation from
                // login does not return to it.
                finish();
            }
        });
    }

    public class GuidePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pageViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The same ImageView instance is reused each time a page is instantiated, rather than
            // a new view being built.
            ImageView v = pageViews.get(position);

            // ImageView 已有父布局时先从父布局移除
            ViewGroup p=(ViewGroup)v.getParent();
            // Android's addView throws IllegalStateException when the child already has a parent,
            // so the view is detached first.
            if(p!=null){
                p.removeAllViews();
            }

            container.addView(v);
            return v;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The object is the ImageView returned by instantiateItem, and isViewFromObject
            // matches it by identity.
            container.removeView((View) object);
        }
    }
}
