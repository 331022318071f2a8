/*
 * Binds pet food category tiles: a cover image and the category name for each item.
 */
package com.velvivio.zcbproject.operation.ui.adapter

import android.content.Context
import android.widget.ImageView
import com.velvivio.zcbproject.bean.PetFoodCategoryListBean
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcj_common_libs.utils.GlideUtils
import org.byteam.superadapter.SuperAdapter
import org.byteam.superadapter.SuperViewHolder

class FoodReCommentAdapter(context:Context,items:List<PetFoodCategoryListBean>) :SuperAdapter<PetFoodCategoryListBean>(context,items,R.layout.operation_item_foodtype_layout){
    override fun onBind(holder: SuperViewHolder, viewType: Int, layoutPosition: Int, item: PetFoodCategoryListBean) {
        // coverId is handed straight to GlideUtils as the image source, with no corner rounding.
        GlideUtils.getInstances().loadNormalImg(context,holder.findViewById<ImageView>(R.id.imgtype),item.coverId)
        holder.setText(R.id.tvNameType,item.name)
    }
}
