/*
 * Binds related-article items to a fixed row layout for SuperAdapter, which calls onBind for each
 * row with the item at that position. Each row shows the title, the author name, a center-cropped
 * small cover image and a round author avatar, all loaded through GlideUtils.
 */
package com.velvivio.zcbproject.operation.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.velvivio.lbpet.base.bean.PetFoodDetailInfoBean;
import com.velvivio.zcbproject.operation.R;
import com.velvivio.zcj_common_libs.utils.GlideUtils;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class FoodRelateConsultAdapter extends SuperAdapter<PetFoodDetailInfoBean.PetFoodDetailPopularizeBean> {

    public FoodRelateConsultAdapter(Context context, List<PetFoodDetailInfoBean.PetFoodDetailPopularizeBean> items) {
        super(context, items, R.layout.operation_item_rlate_consult_layout);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, PetFoodDetailInfoBean.PetFoodDetailPopularizeBean item) {
        holder.setText(R.id.tvTitle, item.getTitle());
        holder.setText(R.id.tvEditor, item.getAuthor());
        ImageView imgTv = (ImageView)holder.findViewById(R.id.tvImg);
        GlideUtils.getInstances().loadNormalCenterCropImg(getContext(),imgTv,item.getCoverUrlSmall());

        ImageView imgEditor = (ImageView)holder.findViewById(R.id.imgEditor);
        // Without an author image the row is given the bundled default avatar explicitly, so a
        // recycled row does not keep the previous item's avatar.
        if (item != null && item.getAuthorImage() != null){
            GlideUtils.getInstances().loadRoundImg(getContext(),imgEditor,item.getAuthorImage());
        }else {
            imgEditor.setImageResource(R.mipmap.ic_author_avatar);
        }
    }
}
