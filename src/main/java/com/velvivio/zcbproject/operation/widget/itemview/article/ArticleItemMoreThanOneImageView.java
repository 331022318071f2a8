/*
 * Binds a search result article to a row that shows its title, author name and up to three rounded
 * pictures, and opens the article's detail page when the row is tapped. setData reads the wrapped
 * ContentBean and passes each picture URL through setImage. onRootClick later reads the base class
 * field mBean and picks the detail route from the bean's index string.
 */
package com.velvivio.zcbproject.operation.widget.itemview.article;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvivio.lbpet.base.router.operation.OperationRouter;
import com.velvivio.lbpet.base.widgets.itemview.MyBaseItemView;
import com.velvivio.zcbproject.operation.R;
import com.velvivio.zcj_common_libs.utils.GlideUtils;

public class ArticleItemMoreThanOneImageView extends MyBaseItemView<ArticleItemViewBean>{

    public ArticleItemMoreThanOneImageView(Context context) {
        super(context);
    }

    public ArticleItemMoreThanOneImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ArticleItemMoreThanOneImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getViewLayoutId() {
        return R.layout.operation_recycle_item_article_more_than_one_img;
    }

    @Override
    protected void onRootClick(View view) {
        // A tap before any bean is present does nothing.
        if (mBean == null) {
            return;
        }
        // The index is lowercased before comparison, so "Article" and "ARTICLE" also match. Any
        // index other than the two handled values leaves the tap without effect, and the int id is
        // widened to long for the router.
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
        ImageView ivOne = findViewById(R.id.ivOne);
        ImageView ivTwo = findViewById(R.id.ivTwo);
        ImageView ivThrid = findViewById(R.id.ivThrid);

        tvTitle.setText(data.getBean().getTitle());
        tvLabel.setText(data.getBean().getAuthorName());

        // Each slot is handled on its own: with pic1 "a", pic2 "b" and an empty pic3, the first
        // two images show and the third is gone.
        setImage(ivOne,data.getBean().getPic1());
        setImage(ivTwo,data.getBean().getPic2());
        setImage(ivThrid,data.getBean().getPic3());
    }

    private void setImage(ImageView imageview,String url) {
        // TextUtils.isEmpty is true for both null and "", so either one hides the slot.
        if (TextUtils.isEmpty(url)) {
            imageview.setVisibility(GONE);
        } else {
            // Visibility is set back explicitly because the same view can be bound again after an
            // earlier item hid this slot.
            imageview.setVisibility(VISIBLE);
            // Loads with a corner value of 4 and a default drawable resource, the same call the
            // single picture row makes.
            GlideUtils.getInstances().setloadRoundCornerImgTwo(getContext(),imageview,4,url,R.drawable.base_default_load_img_corner_4dp);
        }
    }
}
