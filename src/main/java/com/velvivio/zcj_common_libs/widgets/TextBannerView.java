/*
 * ViewFlipper that cycles through rows every three seconds. Each row is a single-line text and a
 * circle-cropped picture loaded by Glide. setDatasWithImage stops flipping and drops the old rows
 * before building new ones. It starts flipping again only when there is more than one row.
 */
package com.velvivio.zcj_common_libs.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * Lines of text that take turns, each with a small round picture beside it.
 */
public class TextBannerView extends ViewFlipper {
    /**
     * Flip interval in milliseconds.
     */
    private static final int INTERVAL = 3000;

    public TextBannerView(Context context) {
        this(context, null);
    }

    public TextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL);
    }

    /**
     * @param imageSize the picture's size in pixels
     * @param direction 3 puts the picture before the text, any other value after it
     * @param padding   pixels between picture and text
     */
    public void setDatasWithImage(List<String> texts, List<String> imageUrls, int imageSize, int direction, int padding) {
        stopFlipping();
        removeAllViews();
        // texts sets the number of rows; imageUrls may be null or shorter, and then the extra rows
        // load a null url into their picture.
        for (int i = 0; i < texts.size(); i++) {
            LinearLayout line = new LinearLayout(getContext());
            line.setGravity(Gravity.CENTER_VERTICAL);
            ImageView image = new ImageView(getContext());
            LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(imageSize, imageSize);
            TextView text = new TextView(getContext());
            text.setText(texts.get(i));
            text.setSingleLine(true);
            // Gravity.LEFT has the value 3, hence the documented value; the padding goes on the
            // side of the picture that faces the text.
            if (direction == Gravity.LEFT) {
                imageParams.rightMargin = padding;
                line.addView(image, imageParams);
                line.addView(text);
            } else {
                imageParams.leftMargin = padding;
                line.addView(text);
                line.addView(image, imageParams);
            }
            String url = imageUrls != null && i < imageUrls.size() ? imageUrls.get(i) : null;
            // circleCropTransform crops each picture to a circle inside its imageSize square.
            Glide.with(getContext()).load(url).apply(RequestOptions.circleCropTransform()).into(image);
            addView(line);
        }
        // A single row stays still; with no texts the flipper is left empty and stopped.
        if (getChildCount() > 1) {
            startFlipping();
        }
    }
}
