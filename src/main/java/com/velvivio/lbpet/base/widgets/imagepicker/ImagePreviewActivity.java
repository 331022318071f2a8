/*
 * Shows a list of images full screen in a swipeable pager, with each page a zoomable view loaded
 * through GlideUtils. The list and the start index come from the intent built by
 * ImagePickerRouter.preview. List items may be path strings or ImageItem objects. A text indicator
 * tracks the selected page as "n / total", and tapping either the root layout or an image closes
 * the screen.
 */
package com.velvivio.lbpet.base.widgets.imagepicker;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.widget.cropimage.CropImageView;
import com.velvivio.lbpet.base.CommBaseActivity;
import com.velvivio.lbpet.base.R;
import com.velvivio.zcj_common_libs.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class ImagePreviewActivity extends CommBaseActivity {
    private ViewPager mViewPager;
    private TextView tvIndicator;
    private FrameLayout flRoot;

    /**
     * Raw list from the intent. The indicator's total is taken from here, while the adapter keeps
     * its own copy.
     */
    List<Object> images;

    @Override
    public int getLayoutId() {
        return R.layout.base_activity_image_preview;
    }

    @Override
    public View getBindingView() {
        return null;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // These key names have to match the ones ImagePickerRouter.preview writes.
        images = (List<Object>) getIntent().getSerializableExtra("key_image_list");
        int current = getIntent().getIntExtra("key_position", 0);
        mViewPager = findViewById(R.id.viewpager);
        tvIndicator = findViewById(R.id.tvIndicator);
        flRoot = findViewById(R.id.flRoot);
        mViewPager.setAdapter(new MyPagerAdapter(images));
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                setIndicator(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // onPageSelected need not fire when the pager already sits at current, such as index 0 on
        // first show, so the indicator is also set directly.
        mViewPager.setCurrentItem(current);
        setIndicator(current);
        flRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void setIndicator(int position) {
        // Example: position 2 in a list of 5 shows "3 / 5".
        tvIndicator.setText((position + 1) + " / " + images.size());
    }


    class MyPagerAdapter extends PagerAdapter {
        /**
         * Filled from the constructor argument. A null list leaves it empty, which gives zero
         * pages.
         */
        private final List<Object> images = new ArrayList<>();

        public MyPagerAdapter(List<Object> images) {
            if (images != null) {
                this.images.clear();
                this.images.addAll(images);
            }
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Creates one new view per page, and destroyItem removes it when the pager drops that
            // page.
            CropImageView imageView = new CropImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            imageView.enable();
            imageView.setShowImageRectLine(false);
            imageView.setCanShowTouchLine(false);
            // Lets the user zoom in up to 7 times.
            imageView.setMaxScale(7f);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            Object imagePath = images.get(position);
            String url;
            if ( imagePath instanceof  String){
                url = (String) imagePath;
            }else if (imagePath instanceof ImageItem){
                ImageItem imageItem = ((ImageItem) imagePath);
                // A non-empty crop url takes priority over the original path.
                url = TextUtils.isEmpty(imageItem.getCropUrl())?imageItem.getPath():imageItem.getCropUrl();
            }else{
                // Any other item type gets an empty url.
                url = "";
            }
            GlideUtils.getInstances().loadNormalImg(container.getContext(), imageView,url);
            container.addView(imageView);
            return imageView;
        }

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes the pager rebuild every page on notifyDataSetChanged instead of
            // keeping the old views.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself, so identity is the match test.
            return view == object;
        }
    }
}
