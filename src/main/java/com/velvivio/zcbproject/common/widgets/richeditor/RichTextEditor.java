/*
 * Scroll container with the three standard View constructors, so it can be created in code or
 * inflated from XML; as shown it adds no behaviour of its own to ScrollView.
 */
package com.velvivio.zcbproject.common.widgets.richeditor;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 图文编辑区
 */
public class RichTextEditor extends ScrollView {

    public RichTextEditor(Context context) {
        super(context);
    }

    public RichTextEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RichTextEditor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
