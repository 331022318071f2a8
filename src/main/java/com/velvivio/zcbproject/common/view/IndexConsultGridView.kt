/*
 * Grid of images built from a list of image strings. setItems installs a new adapter on each call.
 * onBind sizes every cell's image to one third of the usable width, then loads the string into it
 * as a rounded image through ImageLoader.
 */
package com.velvivio.zcbproject.common.view

import android.content.Context
import android.util.AttributeSet
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import com.velvivio.lbpet.R
import com.velvivio.zcbproject.common.utils.ImageLoader
import com.velvivio.zcj_common_libs.utils.DensityUtils
import org.byteam.superadapter.SuperAdapter
import org.byteam.superadapter.SuperViewHolder

class IndexConsultGridView : GridView {

    constructor(context: Context) : super(context) {}

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {}

    /**
     * Replaces the whole adapter, so each call rebinds every cell from the new list.
     */
    fun setItems(list: List<String>) {
        this.adapter = ConsultAdapter(this.context, list)
    }

    class ConsultAdapter(context: Context, list: List<String>) : SuperAdapter<String>(context, list, R.layout.item_thrid_gridview_layout) {
        override fun onBind(viewHolder: SuperViewHolder, viewType: Int, layoutPosition: Int, item: String) {

            // The image must sit directly in a LinearLayout in item_thrid_gridview_layout, because
            // its layout params are cast to LinearLayout.LayoutParams below.
            val iv = viewHolder.findViewById<ImageView>(R.id.imgView)

            /**
             * 设置图片大小
             */
            val linearParams = iv.layoutParams as LinearLayout.LayoutParams
            // Width is one third of getScreenWidth(context) minus 48dp. For example, 1080 minus 144 (48dp at
            // density 3) is 936, and 936 / 3 gives 312px.
            linearParams.width = (com.cjt2325.cameralibrary.util.ScreenUtils.getScreenWidth(context) - DensityUtils.dpToPx(48, context)) / 3
            // Assigning the params back is what applies the new width. Changing the width field
            // alone does not request a new layout.
            iv.layoutParams = linearParams

            // The item string is passed to ImageLoader as the image source, and 2f is passed as
            // the rounding argument.
            ImageLoader.getInstance().displayRoundImage(context, iv, 2f, item)
        }
    }
}
