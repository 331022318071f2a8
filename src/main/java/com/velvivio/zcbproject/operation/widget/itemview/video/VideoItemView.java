/*
 * Binds a video search result to a card with a cover image, a title and an optional content line,
 * and lets callers change the card's bottom margin. setData applies bottomMargin, loads pic1 and
 * fills in the text. A tap on the row does nothing here.
 */
package com.velvivio.zcbproject.operation.widget.itemview.video;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvivio.lbpet.base.widgets.itemview.MyBaseItemView;
import com.velvivio.zcbproject.operation.R;
import com.velvivio.zcj_common_libs.utils.DisplayUtil;
import com.velvivio.zcj_common_libs.utils.GlideUtils;

public class VideoItemView extends MyBaseItemView<VideoItemViewBean> {
    /**
     * The bottom margin is in dp, 10 by default. It is converted to pixels on each setData, so a
     * change made through setBottomMargin shows only at the next bind.
     */
    int bottomMargin = 10;

    public VideoItemView(Context context) {
        super(context);
    }

    public VideoItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getViewLayoutId() {
        return R.layout.operation_item_search_video_layout;
    }

    @Override
    protected void onRootClick(View view) {

    }

    public int getBottomMargin() {
        return bottomMargin;
    }

    public void setBottomMargin(int bottomMargin) {
        this.bottomMargin = bottomMargin;
    }

    @Override
    public void setData(VideoItemViewBean data) {
        super.setData(data);

        final ImageView imgVideo = findViewById(R.id.ivVideo);
        TextView tvTitle = findViewById(R.id.tvTitle);
        TextView tvContent = findViewById(R.id.tvContent);
        LinearLayout llVideoItemRoot = findViewById(R.id.llVideoItemRoot);

        // The root layout's params must be MarginLayoutParams or this cast throws
        // ClassCastException. The params object is changed in place rather than reassigned.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) llVideoItemRoot.getLayoutParams();
        // The cast truncates dp2px's result to an int.
        layoutParams.bottomMargin = (int) DisplayUtil.dp2px(getContext(), bottomMargin);

        // pic1 is loaded with a default drawable and four trailing corner values: 10, 10, 0 and 0.
        GlideUtils.getInstances().setloadRoundCornerImgTwo(getContext(),
                imgVideo,
                data.getBean().getPic1(),
                R.drawable.base_default_load_img_corner_left_right_top_10dp, 10, 10,
                0, 0);

        tvTitle.setText(data.getBean().getTitle());
        // Empty or null content hides the line. Setting VISIBLE in the other branch brings it back
        // when a reused card binds content after one that had none.
        if (TextUtils.isEmpty(data.getBean().getContent())) {
            tvContent.setVisibility(View.GONE);
        } else {
            tvContent.setText(data.getBean().getContent());
            tvContent.setVisibility(View.VISIBLE);
        }
    }
}
