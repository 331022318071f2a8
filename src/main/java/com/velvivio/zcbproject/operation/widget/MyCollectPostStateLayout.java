/*
 * Builds a framed status panel for a collected post by inflating a layout into itself, caching the
 * hint text and cancel icon, and applying a rounded gray background; every constructor funnels
 * into init, so the children exist once construction returns.
 */
package com.velvivio.zcbproject.operation.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvivio.zcbproject.operation.R;

public class MyCollectPostStateLayout extends FrameLayout {

    private TextView tvStatusHint;
    private ImageView ivCancel;



    public MyCollectPostStateLayout(Context context) {
        super(context);
        init(context,null);
    }

    public MyCollectPostStateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public MyCollectPostStateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.operation_layout_my_collect_post_state, this);

        tvStatusHint = findViewById(R.id.tvStatusHint);
        ivCancel = findViewById(R.id.ivCancel);

        // Applied after inflation, this replaces any background set through XML, since attrs is
        // never read here.
        setBackgroundResource(R.drawable.common_shape_bg_gray_round_my_post);
    }


    /**
     * Callers attach their own click handling to this icon; the hint view has no accessor.
     */
    public ImageView getCancelIV() {
        return ivCancel;
    }


}
