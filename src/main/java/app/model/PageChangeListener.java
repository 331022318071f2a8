package app.model;

import androidx.viewpager.widget.ViewPager;

import com.valrelin.noseprint.ui.photos.ImagePreviewActivity;

/** Keeps the preview's "n / total" indicator on the page shown. */
public class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final ImagePreviewActivity activity;

    public PageChangeListener(ImagePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.updatePageIndicator(position);
    }
}
