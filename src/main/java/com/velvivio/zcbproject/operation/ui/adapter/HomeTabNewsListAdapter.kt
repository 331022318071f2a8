/*
 * Binds each PetBehaviorItem to a feed row showing the author's avatar, nickname, date,
 * description and comment count, plus at most three images. convert builds one picture list, from
 * imageList or else from thumb, and its size decides whether the row shows one large image or a
 * row of two or three. Each image tap opens a preview of that same list at the tapped slot's
 * index. The share area passes the row's item to doShare.
 */
package com.velvivio.zcbproject.operation.ui.adapter

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvivio.lbpet.base.bean.PetBehaviorItem
import com.velvivio.lbpet.base.config.Constants
import com.velvivio.lbpet.base.utils.ShareSdkUtils
import com.velvivio.lbpet.base.widgets.imagepicker.ImagePickerRouter
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcj_common_libs.common.extensions.click
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.GlideUtils
import com.velvivio.zcj_common_libs.widgets.RatioImageView

/**
 * 首页 跟着新闻走
 */
class HomeTabNewsListAdapter(datas: List<PetBehaviorItem>) : BaseQuickAdapter<PetBehaviorItem, BaseViewHolder>(R.layout.operation_layout_home_tab_news_item,datas){

    override fun convert(helper: BaseViewHolder, item: PetBehaviorItem) {

        val llMoreThanOne:LinearLayout = helper.getView(R.id.llMoreThanOne)
        val ivOne:ImageView = helper.getView(R.id.ivOne)
        val ivTwo:ImageView = helper.getView(R.id.ivTwo)
        val ivThree:ImageView = helper.getView(R.id.ivThree)
        val ivOnlyOne:RatioImageView= helper.getView(R.id.ivOnlyOne)
        //头像
        val ivMyAvator:ImageView = helper.getView(R.id.ivMyAvator)
        //昵称
        val tvNickname:TextView = helper.getView(R.id.tvNickname)
        //时间
        val tvDate:TextView = helper.getView(R.id.tvDate)
        //描述
        val tvDesc:TextView = helper.getView(R.id.tvDesc)

        val tvComment:TextView = helper.getView(R.id.tvComment)
        val mContext:Context = helper.itemView.context

        val flComment:FrameLayout = helper.getView(R.id.flComment)

        val flShare:FrameLayout = helper.getView(R.id.flShare)



        tvNickname.text = item.username
        GlideUtils.getInstances().setloadRoundImg(mContext,ivMyAvator,item.userImages, R.mipmap.icon_head_defaut)

        try {
            // modifytime is treated as seconds and multiplied by 1000 to get milliseconds before
            // formatting; for example, 1,700 becomes 1,700,000. If formatting throws, the trace is
            // only printed and tvDate keeps whatever text it already had.
            var dateString:String = DateUtil.getmmddDate(item.modifytime*1000)
            tvDate.text = dateString
        } catch (e:Exception) {
            e.printStackTrace()
        }


        tvDesc.text = item.description


        // Zero or negative counts show the fixed label instead of a number, so the row never reads
        // "0".
        if (item.newCommentCount > 0){
            tvComment.text = item.newCommentCount.toString()+""
        }else{
            tvComment.text = "评论"
        }

        // When imageList is null or empty, the single thumb is used instead, so a post without an
        // image list still gets one picture.
        var picList = ArrayList<String>()
        if (item.imageList != null && item.imageList.size > 0){
            picList.addAll(item.imageList)
        }else {
            picList.add(item.thumb)
        }

        when(picList.size){
            0->{
                llMoreThanOne.visibility = View.GONE
                ivOnlyOne.visibility = View.GONE
            }
            // A single picture uses the separate RatioImageView, and the multi-image row is
            // hidden.
            1->{
                llMoreThanOne.visibility = View.GONE
                ivOnlyOne.visibility = View.VISIBLE
                val url = picList.get(0)
                GlideUtils.getInstances().loadRoundCornerImg(mContext,ivOnlyOne,2.0f,url)
            }
            else->{
                llMoreThanOne.visibility = View.VISIBLE
                ivOnlyOne.visibility = View.GONE
                // With exactly two pictures the third slot is made INVISIBLE rather than GONE, so
                // it still takes up its space in the row.
                if (picList.size > 0 && picList.size == 2){
                    val urlOne = picList.get(0)
                    val urlTwo = picList.get(1)
                    GlideUtils.getInstances().loadRoundCornerImg(mContext,ivOne,2.0f,urlOne)
                    GlideUtils.getInstances().loadRoundCornerImg(mContext,ivTwo,2.0f,urlTwo)
                    ivThree.visibility = View.INVISIBLE
                }else {
                    ivThree.visibility = View.VISIBLE
                    val url1 = picList.get(0)
                    val url2 = picList.get(1)
                    val url3 = picList.get(2)
                    GlideUtils.getInstances().loadRoundCornerImg(mContext,ivOne,2.0f,url1)
                    GlideUtils.getInstances().loadRoundCornerImg(mContext,ivTwo,2.0f,url2)
                    GlideUtils.getInstances().loadRoundCornerImg(mContext,ivThree,2.0f,url3)
                }
            }
        }


        // Listeners are set again on every bind, so a recycled row previews the current item's
        // picList and not an earlier one. Each index matches the slot's position in the list.
        ivOnlyOne.click{
            ImagePickerRouter.preview(mContext, picList, 0)
        }

        ivOne.click{
            ImagePickerRouter.preview(mContext, picList, 0)
        }

        ivTwo.click{
            ImagePickerRouter.preview(mContext, picList, 1)
        }

        ivThree.click{
            ImagePickerRouter.preview(mContext, picList, 2)
        }

        flShare.clickWithTrigger{

            doShare(helper.itemView.context,item)
        }
    }

    // 分享
    private fun doShare(context: Context, aritcleDetailBean: PetBehaviorItem?) {
        // Null titles and thumbs become empty strings before showShare2 is called. The link is the
        // share base URL with the item id appended, so id 42 gives the constant followed by "42".
        if (aritcleDetailBean == null) return
        val title = if (aritcleDetailBean.title == null) "" else aritcleDetailBean.title
        val url = Constants.XIAO_KE_AI_DETAIL_SHARE_URL + aritcleDetailBean.id
        val iconUrl = if (aritcleDetailBean.thumb == null) "" else aritcleDetailBean.thumb
        ShareSdkUtils.getInstance().showShare2(context, title, url, iconUrl, "")
    }

}
