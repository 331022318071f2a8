// Stand-in for YImagePicker 3.x com.ypx.imagepicker.widget.TouchRecyclerView: the picker's grid RecyclerView.
package com.ypx.imagepicker.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class TouchRecyclerView extends RecyclerView {

    public TouchRecyclerView(Context context) {
        super(context);
    }

    public TouchRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
