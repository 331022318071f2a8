/*
 * Binds class-video cards: a poster with rounded top corners, a title, an optional description and
 * an episode-count label. The first row also gets a 130dp header image behind the card, and the
 * card is moved down with side margins. Because views are recycled, each bind first removes any
 * header found by its tag. It then restores the card's original layout params from a copy saved in
 * the view's tag on first bind, and applies the first-row changes again only when needed.
 */
package com.velvivio.zcbproject.operation.ui.adapter

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvivio.lbpet.base.dto.NewClassVideoDto
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcj_common_libs.utils.DisplayUtil
import com.velvivio.zcj_common_libs.utils.GlideUtils

class NewClassAdapter(mData: MutableList<NewClassVideoDto.RecordsBean>) :
    BaseQuickAdapter<NewClassVideoDto.RecordsBean, BaseViewHolder>(R.layout.opeartion_item_new_classvideo_layout, mData) {

    override fun convert(helper: BaseViewHolder, item: NewClassVideoDto.RecordsBean) {
        var rlRoot=helper.getView<FrameLayout>(R.id.rlRoot)
        var rlChildItem=helper.getView<LinearLayout>(R.id.rlChildItem)
        // Keep the card's layout params from the XML so rows other than the first can get them back.
        if(rlChildItem.getTag(R.id.rlChildItem)==null){
            // A copy is stored, so later edits to the live params never change the saved original.
            rlChildItem.setTag(R.id.rlChildItem, FrameLayout.LayoutParams(rlChildItem.layoutParams as FrameLayout.LayoutParams))
        }
        // Removes a header left over from when this view showed the first row; findViewWithTag
        // gives null when there is none.
        rlRoot.findViewWithTag<View>("newClassHeaderImage")?.let { rlRoot.removeView(it) }
        // A new copy on every bind, so the first-row branch below edits only this copy and the
        // saved original stays as loaded from the XML.
        rlChildItem.layoutParams=FrameLayout.LayoutParams(rlChildItem.getTag(R.id.rlChildItem) as FrameLayout.LayoutParams)
        if(helper.adapterPosition==0){

            var imageView = ImageView(mContext)
            imageView.setImageResource(R.mipmap.common_bg_new_class)
            imageView.tag = "newClassHeaderImage"
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            var params=FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,DisplayUtil.dp2px(mContext, 130f).toInt())
            params.gravity = Gravity.TOP
            imageView.layoutParams=params
            // Index 0 puts the image first among the children, so the card draws over it.
            rlRoot.addView(imageView,0)

            // This is the object assigned to the card just above, so changing it in place is
            // enough before the next layout pass.
            var childParams=rlChildItem.layoutParams as FrameLayout.LayoutParams
            childParams.gravity = Gravity.TOP
            // The 57dp top margin places the card over the lower part of the 130dp image, with
            // 11dp on each side.
            childParams.setMargins(DisplayUtil.dp2px(mContext,11f).toInt(),DisplayUtil.dp2px(mContext,57f).toInt(),DisplayUtil.dp2px(mContext,11f).toInt(),DisplayUtil.dp2px(mContext,0f).toInt())
        }

        //获取布局中的控件
        var logoImageView=helper.getView<ImageView>(R.id.ivCover)

        GlideUtils.getInstances()
            .setloadRoundCornerImgTwo(mContext, logoImageView, item.poster,
                R.drawable.base_default_load_img_corner_left_right_top_10dp,10f,10f,0f,0f
                )
        //如果描述为空就隐藏
        if(item.getDetails().isNullOrEmpty()){
            // Both branches set visibility, so a recycled row that hid the description shows it
            // again when text is present.
            helper.getView<TextView>(R.id.tvDesc).visibility=View.GONE
        }else{
            helper.setText(R.id.tvDesc, item.getDetails())
            helper.setVisible(R.id.tvDesc, true)
        }
        helper.setText(R.id.tvTitle, item.title)
        // For example, getIdx() of 12 shows "已更新12集".
        helper.setText(R.id.tvVideoPos, "已更新"+item.getIdx()+"集")
    }
}
