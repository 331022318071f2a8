/*
 * Binds food search results: the food name, a cover image, and three status icons for the puppy,
 * adult and senior eating grades. All three grades go through setEatStatus, which maps each grade
 * code to an icon.
 */
package com.velvivio.zcbproject.operation.ui.adapter

import android.content.Context
import com.velvivio.lbpet.base.bean.PetFoodDeatilInfoBeanList
import com.velvivio.zcbproject.common.widgets.CustomImageView
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcj_common_libs.utils.GlideUtils
import org.byteam.superadapter.SuperAdapter
import org.byteam.superadapter.SuperViewHolder

class FoodSearchAdapter(context:Context,items:List<PetFoodDeatilInfoBeanList.Content>):SuperAdapter<PetFoodDeatilInfoBeanList.Content>(context,items,R.layout.operation_item_foodsearch_layout){
    override fun onBind(superViewHolder: SuperViewHolder, viewType: Int, layoutPosition: Int, item: PetFoodDeatilInfoBeanList.Content) {
        val imgId=superViewHolder.findViewById<CustomImageView>(R.id.imgFood)
        superViewHolder.setText(R.id.tvFoodName,item.name)
        // The three calls share one mapping and differ only in the target ImageView and the grade
        // field.
        setEatStatus(R.id.imgStatusOne,item.puppyEatingGrade,superViewHolder)
        setEatStatus(R.id.imgStatusTwo,item.adultEatingGrade,superViewHolder)
        setEatStatus(R.id.imgStatusThrid,item.oldEatingGrade,superViewHolder)
        GlideUtils.getInstances().loadRoundCornerImg(context,imgId,2.toFloat(),item.coverId)

    }
    /**
     * Only the codes 1, 2 and 3 set an icon. Any other value leaves the ImageView's current image
     * as it is. For example, a row with grade 0 keeps whatever image that view already showed.
     */
    fun setEatStatus(viewId: Int, status: Int, superViewHolder: SuperViewHolder) {
        when (status) {
            1 -> superViewHolder.setImageResource(viewId, R.mipmap.icon_caneat)
            2 -> superViewHolder.setImageResource(viewId, R.mipmap.icon_sc)
            3 -> superViewHolder.setImageResource(viewId, R.mipmap.icon_stopeat)
            else -> {
            }
        }
    }
}
