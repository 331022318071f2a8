/*
 * Binds a food search result to a row that shows its rounded picture, its name and three grade
 * icons, and opens the food detail page on tap. setData fills every view from the wrapped
 * ContentBean. getStatusResId turns each numeric grade into an icon, so the puppy, adult and old
 * grades all share one mapping.
 */
package com.velvivio.zcbproject.operation.widget.itemview.petfoodview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvivio.lbpet.base.router.operation.OperationRouter;
import com.velvivio.zcbproject.common.widgets.CustomImageView;
import com.velvivio.lbpet.base.widgets.itemview.MyBaseItemView;
import com.velvivio.zcbproject.operation.R;
import com.velvivio.zcj_common_libs.utils.GlideUtils;

public class PetFoodView extends MyBaseItemView<PetFoodViewBean> {
    public PetFoodView(Context context) {
        super(context);
    }

    public PetFoodView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PetFoodView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getViewLayoutId() {
        return R.layout.operation_recycle_item_pet_food;
    }

    @Override
    protected void onRootClick(View view) {
        // There is no null check on mBean here, so a tap is expected only after setData has run.
        OperationRouter.INSTANCE.toFoodDetailActivity(mBean.getBean().getIntId(), getContext(), 0);
    }

    @Override
    public void setData(PetFoodViewBean data) {
        super.setData(data);
        // The separator is hidden on every bind, whatever the item's position.
        findViewById(R.id.separateLine).setVisibility(INVISIBLE);
        CustomImageView imgFood = findViewById(R.id.imgFood);
        // The picture is rounded with a corner value of 2 and is passed no placeholder argument,
        // unlike the article rows.
        GlideUtils.getInstances().loadRoundCornerImg(getContext(), imgFood, 2, data.getBean().getPic1());
        TextView tvFoodName = findViewById(R.id.tvFoodName);
        tvFoodName.setText(data.getBean().getName());
        ImageView imgStatusOne = findViewById(R.id.imgStatusOne);
        // The puppy, adult and old grades fill the first, second and third status icons, in that
        // order.
        imgStatusOne.setImageResource(getStatusResId(data.getBean().getPuppyEatingGrade()));
        ImageView imgStatusTwo = findViewById(R.id.imgStatusTwo);
        imgStatusTwo.setImageResource(getStatusResId(data.getBean().getAdultEatingGrade()));
        ImageView imgStatusThrid = findViewById(R.id.imgStatusThrid);
        imgStatusThrid.setImageResource(getStatusResId(data.getBean().getOldEatingGrade()));
    }

    private int getStatusResId(int grade) {
        // Grades 1, 2 and 3 each pick their own icon.
        if (grade == 1) {//可吃
            return R.mipmap.icon_caneat;
        } else if (grade == 2) {//少吃
            return R.mipmap.icon_sc;
        } else if (grade == 3) {//忌食
            return R.mipmap.icon_stopeat;
        }
        // Any other value, such as 0 or 4, falls back to the same icon as grade 1.
        return R.mipmap.icon_caneat;
    }
}
