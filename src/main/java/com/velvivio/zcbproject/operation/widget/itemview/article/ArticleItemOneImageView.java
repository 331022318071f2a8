/*
 * Binds an article to a row with one picture, showing its title, author name and pic1, and routes
 * a tap to the article's detail page. It matches the multi picture row in click handling and text
 * binding, and differs only in using a single image slot.
 */
package com.velvivio.zcbproject.operation.widget.itemview.article;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvivio.lbpet.base.router.operation.OperationRouter;
import com.velvivio.lbpet.base.widgets.itemview.MyBaseItemView;
import com.velvivio.zcbproject.operation.R;
import com.velvivio.zcj_common_libs.utils.GlideUtils;

public class ArticleItemOneImageView extends MyBaseItemView<ArticleItemViewBean>{

    public ArticleItemOneImageView(Context context) {
        super(context);
    }

    public ArticleItemOneImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ArticleItemOneImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getViewLayoutId() {
        return R.layout.operation_recycle_item_article_one_img;
    }

    @Override
    protected void onRootClick(View view) {
        // With no bean yet, the tap is ignored.
        if (mBean == null) {
            return;
        }
        // Matching is case insensitive through toLowerCase. cute_article and article call the same
        // router method with different first numeric arguments, and any other index does nothing.
        if (mBean.getBean().getIndex().toLowerCase().equals("cute_article")) {//萌宠文章
            OperationRouter.INSTANCE.toContentDetail(getContext(), 9, (long) mBean.getBean().getIntId(), 0, 0,0);
        } else if (mBean.getBean().getIndex().toLowerCase().equals("article")) {//文章
            OperationRouter.INSTANCE.toContentDetail(getContext(), 10, (long) mBean.getBean()
                    .getIntId(), 0, 0,0);
        }
    }

    @Override
    public void setData(ArticleItemViewBean data) {
        super.setData(data);
        TextView tvTitle = findViewById(R.id.tvTitle);
        TextView tvLabel = findViewById(R.id.tvLabel);
        ImageView ivArticle = findViewById(R.id.ivArticle);

        tvTitle.setText(data.getBean().getTitle());
        tvLabel.setText(data.getBean().getAuthorName());
        // Only pic1 is read; pic2 and pic3 are never used by this row.
        GlideUtils.getInstances().setloadRoundCornerImgTwo(getContext(),ivArticle,4,data.getBean().getPic1(),R.drawable.base_default_load_img_corner_4dp);
    }


}
