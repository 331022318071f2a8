/*
 * Binds each BreedMathCategoryListBean to a row showing its name, and highlights the row when
 * isSelect is true with a visible check image, a pink-stroke background and pink text; unselected
 * rows get a grey stroke, dark text and a hidden image.
 */
package com.velvivio.zcbproject.operation.ui.foodrecomment

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.velvivio.lbpet.base.bean.BreedMathCategoryListBean
import com.velvivio.zcbproject.operation.R
import org.byteam.superadapter.SuperAdapter
import org.byteam.superadapter.SuperViewHolder

class BodyStatusAdapter(context: Context, items: List<BreedMathCategoryListBean>) :
    SuperAdapter<BreedMathCategoryListBean>(context, items, R.layout.operation_item_railwarn_layout) {

    override fun onBind(holder: SuperViewHolder, viewType: Int, layoutPosition: Int, item: BreedMathCategoryListBean) {
        // This placeholder text is always replaced by item.name at the end of onBind, so only the
        // name is ever shown.
        holder.setText(R.id.tvDistance,"20米")
        // Both branches set visibility, background and color, so a recycled view never keeps the
        // state of the row it showed before.
        if (item.isSelect){
            holder.setVisibility(R.id.imgSelect,View.VISIBLE)
            holder.setBackgroundResource(R.id.frameDistence,R.drawable.shape_1dp_stork_fe5167)
            holder.setTextColor(R.id.tvDistance,ContextCompat.getColor(context,R.color.text_FF546C))
        }else{
            holder.setVisibility(R.id.imgSelect,View.GONE)
            holder.setBackgroundResource(R.id.frameDistence,R.drawable.shape_1dp_stork_ccc)
            holder.setTextColor(R.id.tvDistance,ContextCompat.getColor(context,R.color.text_1111111))
        }
        holder.setText(R.id.tvDistance,item.name)
    }


}
