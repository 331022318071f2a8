/*
 * Binds featured food articles: title, author, a formatted publish time and a small cover image
 * with rounded corners.
 */
package com.velvivio.zcbproject.operation.ui.adapter

import android.content.Context
import android.widget.ImageView
import com.velvivio.lbpet.base.bean.SearchChosenBean
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcj_common_libs.utils.GlideUtils
import com.velvivio.zcj_common_libs.utils.MyDateUtils
import org.byteam.superadapter.SuperAdapter
import org.byteam.superadapter.SuperViewHolder

class FoodHotIntroduceAdapter(context:Context,items:List<SearchChosenBean.Content>) :SuperAdapter<SearchChosenBean.Content>(context,items,R.layout.operation_item_food_hotintroduce_layout){
    override fun onBind(holder: SuperViewHolder, viewType: Int, layoutPosition: Int, item: SearchChosenBean.Content) {
        holder.setText(R.id.tvTitle,item.title)
        holder.setText(R.id.tvEditor,item.author)
        // publishTime is parsed as a Long. If parsing or formatting throws, the exception is
        // printed and tvTime is cleared.
        try {
            // The whole call sits inside the try, so a non-numeric publishTime such as "abc"
            // throws NumberFormatException and ends up in the catch below.
            holder.setText(R.id.tvTime,MyDateUtils.getTimeFormatMillsn(item.publishTime.toLong()))
        }catch ( e:Exception)
        {
            e.printStackTrace()
            holder.setText(R.id.tvTime,"")
        }

        // The image loads even if time formatting failed, because the catch does not return. The
        // corner value is 2f.
        GlideUtils.getInstances().loadRoundCornerImg(context,holder.findViewById<ImageView>(R.id.tvImg),2.toFloat(),item.coverUrlSmall)
    }
}
