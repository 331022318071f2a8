/*
 * Full-screen, swipeable image preview. The image list and start position are read from Intent
 * extras. The start position is capped to the last image, each page is a zoomable view loaded with
 * Glide, and a "current / total" indicator is shown. Tapping an image or the root layout closes
 * the screen.
 */
package com.valrelin.noseprint.ui.photos;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.model.CloseClickListener;
import app.model.ImageRecord;
import app.model.PageChangeListener;
import app.zoom.ZoomImageView;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.valrelin.noseprint.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @功能描述 图片预览
 */
public class ImagePreviewActivity extends AppCompatActivity {
    /**
     * Used as the start position when the Intent carries no key_position extra.
     */
    public static final int DEFAULT_INDEX = 0;

    public ViewPager viewPager;
    public TextView indicatorText;
    public FrameLayout rootLayout;

    public List<Object> imageList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The no-title feature is requested before super.onCreate and setContentView, since window
        // features must be set before content is added.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .init();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.noseprint_activity_image_preview);
        // The key_image_list extra must hold a serializable List whose items are Strings or
        // ImageRecords.
        imageList = (List<Object>) getIntent().getSerializableExtra("key_image_list");
        int index = getIntent().getIntExtra("key_position", DEFAULT_INDEX);
        // Only positions past the end are capped. For example, position 5 with 3 images becomes 2.
        if (index >= imageList.size()) {
            index = imageList.size() - 1;
        }
        viewPager = findViewById(R.id.viewpager);
        indicatorText = findViewById(R.id.tvIndicator);
        rootLayout = findViewById(R.id.flRoot);
        viewPager.setAdapter(new ImagePagerAdapter(imageList));
        viewPager.addOnPageChangeListener(new PageChangeListener(this));
        viewPager.setCurrentItem(index);
        // The indicator is set directly for the start page.
        updatePageIndicator(index);
        rootLayout.setOnClickListener(new CloseClickListener(this));
    }

    public final void updatePageIndicator(int position) {
        // Shown 1-based, so position 0 of 3 images reads "1 / 3".
        indicatorText.setText((position + 1) + " / " + imageList.size());
    }

    public class ImagePagerAdapter extends PagerAdapter {

        /**
         * The adapter keeps its own copy of the list's items.
         */
        public final List<Object> items = new ArrayList<>();

        public ImagePagerAdapter(List<Object> imageList) {
            // A null list leaves the pager with no pages.
            if (imageList != null) {
                items.clear();
                items.addAll(imageList);
            }
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // The key object for each page is the view that instantiateItem returned.
            return view == o;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Returning POSITION_NONE makes the pager rebuild every page when the data set
            // changes, rather than reusing them.
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            // Each page gets a new zoom view that fills the pager, fits the image inside, allows
            // touch zoom up to 7x, and hides its rectangle and touch lines.
            ZoomImageView zoomImageView = new ZoomImageView(container.getContext());
            zoomImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            zoomImageView.touchEnabled = true;
            zoomImageView.setShowImageRectLine(false);
            zoomImageView.setCanShowTouchLine(false);
            zoomImageView.setMaxScale(7f);
            zoomImageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            zoomImageView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    finish();
                }
            });
            Object item = items.get(position);
            // A String item is used as the address directly. An ImageRecord uses its url, falling
            // back to its key when url is empty. Any other type leaves the empty string.
            String url = "";
            if (item instanceof String) {
                url = (String) item;
            } else if (item instanceof ImageRecord) {
                ImageRecord imageRecord = (ImageRecord) item;
                url = TextUtils.isEmpty(imageRecord.url) ? imageRecord.key : imageRecord.url;
            }
            // Casting to Object picks Glide's load(Object) overload for the resolved string.
            Glide.with(container.getContext()).load((Object) url).into(zoomImageView);
            container.addView(zoomImageView);
            return zoomImageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the view that instantiateItem added for this page.
            container.removeView((View) object);
        }
    }


}
