// Stand-in for RichText 3.x com.zzhoujay.richtext.callback.ImageGetter: gives the drawable for an image of the HTML.
package com.zzhoujay.richtext.callback;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.RichTextConfig;

public interface ImageGetter {

    /** The drawable to show now; it may be filled in later, after which the text view is refreshed. */
    Drawable getDrawable(ImageHolder holder, RichTextConfig config, TextView textView);
}
