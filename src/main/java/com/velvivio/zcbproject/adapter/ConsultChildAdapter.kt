/*
 * Binds consult items to one of three row layouts, chosen by item type: a single rounded image, a
 * grid of every file URL, or a video player. Every row shows the title, content and author
 * nickname from inqueryBean, and registers rootView for the adapter's child click callback. Video
 * rows attach a VideoLayoutListener once per player view, which pauses playback when the player
 * leaves the screen. Each player that is set up goes into a list that callers read through
 * getVideoPlayerList.
 */
package com.velvivio.zcbproject.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvivio.lbpet.R
import com.velvivio.lbpet.base.bean.IndexReCommenMultiBean
import com.velvivio.zcbproject.common.utils.ImageLoader
import com.velvivio.zcj_common_libs.video.MyJZVideoPlayerStandard
import com.velvivio.zcbproject.common.view.IndexConsultGridView

class ConsultChildAdapter( context: Context, data: MutableList<IndexReCommenMultiBean>) :
        BaseMultiItemQuickAdapter<IndexReCommenMultiBean, BaseViewHolder>(data){
    /**
     * Players from bound video rows. Code in this class only adds to the list and never removes
     * from it, so a player stays listed after its row scrolls away.
     */
    private val videoPlayers = ArrayList<MyJZVideoPlayerStandard>()
    init {
        // Each constant is paired with its layout here, and convertBean matches
        // holder.itemViewType against the same constants.
        addItemType(IndexReCommenMultiBean.Consult_OneImg, R.layout.item_consult_oneimg_layout)
        addItemType(IndexReCommenMultiBean.Consult_ThridImg, R.layout.item_consult_thridimg)
        addItemType(IndexReCommenMultiBean.Consult_Video, R.layout.item_consult_video_layout)

    }

    /**
     * Returns the backing list itself rather than a copy, so callers also see players added by
     * later binds.
     */
    fun getVideoPlayerList(): List<MyJZVideoPlayerStandard> = videoPlayers

    /**
     * Adapts the base class's nullable signature to convertBean, which needs both arguments to be
     * non-null.
     */
    override fun convert(holder: BaseViewHolder?, item: IndexReCommenMultiBean?) {
        convertBean(holder!!, item as IndexReCommenMultiBean)
    }

    protected fun convertBean(holder: BaseViewHolder, bean: IndexReCommenMultiBean) {
        // A view type matching none of the branches gets only the click registration at the end.
        when (holder.itemViewType) {
            IndexReCommenMultiBean.Consult_OneImg ->{
                holder.setText(R.id.tvTitle, bean.inqueryBean.title)
                holder.setText(R.id.tvContent, bean.inqueryBean.content)
                holder.setText(R.id.tvAuthor, bean.inqueryBean.userNickname)
                var tvImg = holder.getView<ImageView>(R.id.tvImg)
                // Only the first file is shown, with a corner radius of 2f.
                ImageLoader.getInstance().loadRoundedImage(mContext, tvImg, 2f, bean.inqueryBean.inquiryFiles[0].fileUrl)
            }
            IndexReCommenMultiBean.Consult_ThridImg ->{
                holder.setText(R.id.tvTitle, bean.inqueryBean.title)
                holder.setText(R.id.tvContent, bean.inqueryBean.content)
                holder.setText(R.id.tvAuthor, bean.inqueryBean.userNickname)
                var gridview = holder.getView<IndexConsultGridView>(com.jfpull.R.id.gridview)
                // Copies every fileUrl in order: an item with three files gives the grid three
                // URLs.
                var list = ArrayList<String>()
                for (i in 0 until bean.inqueryBean.inquiryFiles.size){
                    list.add(bean.inqueryBean.inquiryFiles[i].fileUrl)
                }
                gridview.setItems(list)
            }
            IndexReCommenMultiBean.Consult_Video ->{
                holder.setText(R.id.tvTitle, bean.inqueryBean.title)
                holder.setText(R.id.tvContent, bean.inqueryBean.content)
                holder.setText(R.id.tvAuthor, bean.inqueryBean.userNickname)
                var video = holder.getView<MyJZVideoPlayerStandard>(R.id.video)
                // Hides the player when there are no files or the first URL has length 0. The else
                // branch sets VISIBLE again, because a recycled view may have been hidden by an
                // earlier item.
                if(bean.inqueryBean.inquiryFiles.size== 0||bean.inqueryBean.inquiryFiles[0].fileUrl.length == 0){
                    video.visibility = View.GONE
                }else{
                    video.visibility = View.VISIBLE
                    // The tag under R.id.video marks a player whose layout listener is already
                    // attached. Without it, each rebind of a recycled holder would add another
                    // global layout listener.
                    if (video.getTag(R.id.video) == null) {
                        val layoutListener = VideoLayoutListener(video)
                        video.setTag(R.id.video, layoutListener)
                        video.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
                    }
                    video.setUp(bean.inqueryBean.inquiryFiles[0].fileUrl,
                            0, "")
                    Glide.with(mContext).load(bean.inqueryBean.inquiryFiles[0].fileUrl).into(video.thumbImageView)
                    try {
                        video.setUp(bean.inqueryBean.inquiryFiles[0].fileUrl,
                                0, "")
                        Glide.with(mContext).load(bean.inqueryBean.inquiryFiles[0].fileUrl).into(video.thumbImageView)
                            // The contains check keeps a recycled player from being listed twice.
                            if (!videoPlayers.contains(video)) videoPlayers.add(video)
                    }catch (e: Exception){

                    }
                }
            }
        }

        // Runs for every row type.
        holder.addOnClickListener(R.id.rootView)
    }

}
