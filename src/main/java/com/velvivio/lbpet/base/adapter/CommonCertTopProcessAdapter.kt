/*
 * Draws a horizontal step indicator in which each string item is one step cell, one fifth of the
 * screen wide. Cells are always sized, but numbering and coloring happen only when type is 0. Then
 * each cell shows position + 1, the outer connectors are hidden at the first and last cells, and
 * cells whose index is below step are drawn red while the rest are gray. step and type are plain
 * fields read during convert, so a change shows only when rows are rebound.
 */
package com.velvivio.lbpet.base.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvivio.lbpet.base.R
import com.velvivio.zcj_common_libs.utils.DisplayUtil

class CommonCertTopProcessAdapter(data: MutableList<String>):
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.base_item_cert_top_view,data){

    //服务完成到哪一步
    var step = 0
    var type = 0 //认证类型

    override fun convert(helper: BaseViewHolder, item: String) {
         val root = helper.getView<LinearLayout>(R.id.root)
         // Screen width divided by 5; for example, 1080 px gives cells 216 px wide.
         val width =  (DisplayUtil.getScreenWidth(mContext)/5).toInt()
         val lp = LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT)
         val vStart = helper.getView<View>(R.id.vStart)
         val tvStep = helper.getView<TextView>(R.id.tvStep)
         val vEnd = helper.getView<View>(R.id.vEnd)
         val vStepDesc = helper.getView<TextView>(R.id.vStepDesc)

         vStepDesc.layoutParams = LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT)
         root.layoutParams = lp
         vStepDesc.width = width
         // For any other type, only the cell sizes set above are applied.
         if (type == 0 ){
             //基本资料认证样式
             tvStep.text = (helper.layoutPosition+1).toString()
             // With a single item, this first-cell branch runs and the last-cell branch is
             // skipped.
             if (helper.layoutPosition == 0){
                 vStart.visibility = View.INVISIBLE
                 vEnd.visibility = View.VISIBLE
             }else if (helper.layoutPosition == data.size-1){
                 vStart.visibility = View.VISIBLE
                 vEnd.visibility = View.INVISIBLE
             }
             if (step > helper.layoutPosition){
                 vStart.setBackgroundColor(ContextCompat.getColor(mContext, R.color.text_fd5167))
                 vEnd.setBackgroundColor(ContextCompat.getColor(mContext, R.color.text_fd5167))
                 tvStep.setTextColor(ContextCompat.getColor(mContext, R.color.my_color_white))
                 tvStep.setBackgroundResource(R.drawable.cert_step_num_red_bg)
                 vStepDesc.setTextColor(ContextCompat.getColor(mContext, R.color.my_color_585858))
                 // When step is 3, the third cell (index 2) is red but its trailing connector
                 // stays gray.
                 if (helper.layoutPosition==2&&step == 3){
                     vEnd.setBackgroundColor(ContextCompat.getColor(mContext, R.color.cccccc))
                 }
             }else{
                 // Not yet reached: connectors, number badge and description are all drawn in gray
                 // tones.
                 vStart.setBackgroundColor(ContextCompat.getColor(mContext, R.color.cccccc))
                 vEnd.setBackgroundColor(ContextCompat.getColor(mContext, R.color.cccccc))
                 tvStep.setTextColor(ContextCompat.getColor(mContext, R.color.my_color_white))
                 tvStep.setBackgroundColor(ContextCompat.getColor(mContext, R.color.cccccc))
                 tvStep.setBackgroundResource(R.drawable.cert_step_num_gray_bg)
                 vStepDesc.setTextColor(ContextCompat.getColor(mContext, R.color.my_color_BABABA))
             }
         }

    }
}
