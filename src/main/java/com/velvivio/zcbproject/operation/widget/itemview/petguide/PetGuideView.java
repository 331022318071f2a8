/*
 * Shows a breed search result as a single title row and opens the breed detail screen when tapped.
 * setData writes the bean's name into the title. onRootClick reads the base class field mBean and
 * copies its id and name into a BreedMathCategoryListBean.
 */
package com.velvivio.zcbproject.operation.widget.itemview.petguide;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.velvivio.lbpet.base.bean.BreedMathCategoryListBean;
import com.velvivio.lbpet.base.router.operation.OperationRouter;
import com.velvivio.lbpet.base.widgets.itemview.MyBaseItemView;
import com.velvivio.zcbproject.operation.R;

import java.util.ArrayList;

public class PetGuideView extends MyBaseItemView<PetGuideViewBean> {

    public PetGuideView(Context context) {
        super(context);
    }

    public PetGuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PetGuideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getViewLayoutId() {
        return R.layout.operation_layout_item_pet_guide;
    }

    @Override
    protected void onRootClick(View view) {
        // A fresh list is built on each tap, so earlier taps leave nothing behind in it.
        ArrayList<BreedMathCategoryListBean> breedTypeList = new ArrayList<>();
        //将当前品种包装成单项列表传给品种详情页
        BreedMathCategoryListBean type = new BreedMathCategoryListBean();
        // Only the id and name are copied; the new bean's other fields stay at their defaults.
        type.setId(mBean.getBean().getIntId());
        type.setName(mBean.getBean().getName());
        breedTypeList.add(type);
        OperationRouter.INSTANCE.toBreedDetailActivity(breedTypeList, getContext());
    }

    @Override
    public void setData(PetGuideViewBean data) {
        super.setData(data);
        TextView tvItemTitle = findViewById(R.id.tvItemTitle);
        tvItemTitle.setText(data.getBean().getName());
    }
}
