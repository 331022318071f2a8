/*
 * Shows the upload state of a post: init inflates the layout into this frame and caches the hint
 * text and delete icon, then each show method makes the whole panel and the hint visible and sets
 * a fixed hint text. The loading state hides the delete icon, while the failed and rejected states
 * show it. Every constructor runs init, so the show methods can be called as soon as construction
 * returns.
 */
package com.velvivio.zcbproject.operation.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvivio.zcbproject.operation.R;

public class MyPostStateLayout extends FrameLayout {

    private TextView tvStatusHint;
    private ImageView ivDelete;



    public MyPostStateLayout(Context context) {
        super(context);
        init(context,null);
    }

    public MyPostStateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public MyPostStateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.operation_layout_my_post_state, this);

        tvStatusHint = findViewById(R.id.tvStatusHint);
        ivDelete = findViewById(R.id.ivDelete);

        setBackgroundResource(R.drawable.common_shape_bg_gray_round_my_post);
    }

    /**
     * Nothing in this class hides the panel again, so callers must reset its visibility
     * themselves.
     */
    public void showLoading()
    {
        setVisibility(VISIBLE);
        tvStatusHint.setVisibility(VISIBLE);

        tvStatusHint.setText("正在上传中…");

        ivDelete.setVisibility(GONE);
    }

    public void showUploadFailed()
    {
        setVisibility(VISIBLE);
        tvStatusHint.setVisibility(VISIBLE);

        tvStatusHint.setText("上传失败");

        ivDelete.setVisibility(VISIBLE);
    }

    public void showReject()
    {
        setVisibility(VISIBLE);
        tvStatusHint.setVisibility(VISIBLE);
        tvStatusHint.setText("抱歉，您发布的内容未通过审核");

        ivDelete.setVisibility(VISIBLE);
    }



    /**
     * Callers attach the delete action to this icon; only showUploadFailed and showReject make it
     * visible.
     */
    public ImageView getDeleteIV() {
        return ivDelete;
    }


}
