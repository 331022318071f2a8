/*
 * A GridView that shows a list of image URLs. initAdapter creates a new ReCommentGridAdapter each
 * time it is called, replacing the previous one. The adapter sizes each image to a third of the
 * screen width minus 48dp before loading it.
 */
package com.velvivio.zcbproject.operation.ui.adapter

import android.content.Context
import android.util.AttributeSet
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import com.velvivio.zcj_common_libs.utils.DisplayUtil
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcj_common_libs.utils.GlideUtils
import com.velvivio.zcj_common_libs.utils.ScreenSizeUtil
import org.byteam.superadapter.SuperAdapter
import org.byteam.superadapter.SuperViewHolder

/**
 * 首页推荐GridView
 */
class IndexRecommenGridView : GridView {

    constructor(context: Context) : super(context) {}

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {}

    fun initAdapter(list: MutableList<String>) {
        val reCommentGridAdapter = ReCommentGridAdapter(context, list)
        adapter = reCommentGridAdapter
        reCommentGridAdapter.notifyDataSetChanged()
    }


    /**
     * 推荐GridViewAdapter
     */
    class ReCommentGridAdapter: SuperAdapter<String>{

        constructor(context: Context,items: List<String>) : super(context, items, R.layout.operation_item_recommen_thrid_gridview_layout)

        override fun onBind(holder: SuperViewHolder, viewType: Int, layoutPosition: Int, item: String) {
            val imgView = holder.findViewById<ImageView>(R.id.imgView)

            // This cast requires imgView's parent in the item layout to be a LinearLayout. Any
            // other parent type throws a ClassCastException.
            val params = imgView.layoutParams as LinearLayout.LayoutParams
            // For example, on a 1080px-wide screen at density 3, 48dp is 144px. That leaves 936px,
            // so each of the three cells is 312px wide. The integer division drops any remainder.
            val width = DisplayUtil.getScreenWidth(context) - ScreenSizeUtil.dp2px(48, context)
            params.width = width / 3
            imgView.layoutParams = params
            GlideUtils.getInstances().loadRoundCornerImg(context,imgView,2f,item)
        }
    }
}
