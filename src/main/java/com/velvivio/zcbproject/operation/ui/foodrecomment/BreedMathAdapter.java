/*
 * Binds each guide item into the related-consult row layout: title and author text, a
 * center-cropped cover loaded through GlideUtils, and the author's avatar, or a bundled default
 * avatar when the avatar string is empty.
 */
package com.velvivio.zcbproject.operation.ui.foodrecomment;

import android.content.Context;
import android.widget.ImageView;

import com.velvivio.lbpet.base.bean.BreedDetailListBean;
import com.velvivio.zcbproject.operation.R;
import com.velvivio.zcj_common_libs.utils.GlideUtils;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class BreedMathAdapter extends SuperAdapter<BreedDetailListBean.PetGuidePopularizeListBean> {
    public BreedMathAdapter(Context context, List<BreedDetailListBean.PetGuidePopularizeListBean> items) {
        super(context, items, R.layout.operation_item_rlate_consult_layout);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, BreedDetailListBean.PetGuidePopularizeListBean item) {
        holder.setText(R.id.tvTitle, item.getTitle());
         holder.setText(R.id.tvEditor, item.getAuthor());
        ImageView imgCover = holder.findViewById(R.id.tvImg);
        ImageView imgEditor = holder.findViewById(R.id.imgEditor);
        GlideUtils.getInstances().loadNormalCenterCropImg(getContext(), imgCover, item.getCoverUrlSmall());
        // The avatar string is expected to be non-null, since isEmpty is called on it directly;
        // only an empty string selects the local ic_author_avatar image.
        if (!item.getAuthorImage().isEmpty()) {
            GlideUtils.getInstances().loadUserHead(getContext(),imgEditor,item.getAuthorImage());
        } else {
            imgEditor.setImageResource(R.mipmap.ic_author_avatar);
        }
    }

}
