/*
 * Shows a list of media items as ViewPager pages, where page 0 with item type 1 plays a video and
 * every other page shows an image loaded through GlideUtils. The video page's view is inflated
 * once and kept in mVideoView, so getVideoControlLayout can reach its player controls from outside
 * the pager. A ViewHolder stores itself as its view's tag, and instantiateItem reads that tag back
 * to reuse the holder.
 */
package com.velvivio.zcbproject.operation.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.google.android.exoplayer2.ui.PlayerView
import com.velvivio.lbpet.component.shortvideo.widget.VideoControlLayout
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcj_common_libs.utils.GlideUtils

/**
 * The caller's list is copied into mItemBeans, so later changes to the caller's list do not change
 * getCount.
 */
class VideoImagePagerAdapter(videoBeans: MutableList<ItemBean>) : PagerAdapter() {

    /**
     * This view stays held after destroyItem, so rebuilding page 0 adds the same view and holder
     * again.
     */
    private var mVideoView: View? = null
    /**
     * This is read only in instantiateItem, so setCoverUrl must be called before page 0 is built
     * for the cover to appear.
     */
    private var mCoverUrl = ""
    private val mItemBeans: MutableList<ItemBean> = mutableListOf()

    init {
        mItemBeans.clear()
        mItemBeans.addAll(videoBeans)
    }

    override fun getCount(): Int {
        return mItemBeans.size
    }

    override fun isViewFromObject(view: View, o: Any): Boolean {
        // Each page key is its own view, because instantiateItem returns the view it added.
        return view === o
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val context = container.context
        val itemBean = mItemBeans[position]
        var convertView: View? = null

        // Only the first page with item type 1 is a video; its view is reused
        if (position == 0 && itemBean.itemType == 1) {
            if (mVideoView == null) {
                mVideoView = LayoutInflater.from(context).inflate(
                    R.layout.operation_layout_item_shop_top_video,
                    container,
                    false
                )
            }
            convertView = mVideoView!!
        } else {
            convertView = LayoutInflater.from(context).inflate(
                R.layout.operation_layout_item_shop_top_image,
                container,
                false
            )
        }
        // A non-null tag only occurs on the reused video view; each new image view gets a fresh
        // holder, whose init sets the tag.
        val holder: ViewHolder? = if (convertView!!.tag == null) {
            ViewHolder(convertView)
        } else {
            convertView.tag as ViewHolder
        }

        if (position == 0 && itemBean.itemType == 1) {
            // The player is initialised again every time page 0 is instantiated, even when the
            // view is reused.
            holder?.videoControlLayout?.initPlayer(itemBean.url, false)
            if (mCoverUrl.isNotEmpty()) {
                holder?.videoControlLayout?.setCover(mCoverUrl)
            }
        } else {
            GlideUtils.getInstances().setLoadNormalConterCorpImg(
                context, holder?.ivIcon, itemBean.url, R.mipmap.base_merchant_detail_default_top
            )
        }

        holder!!.mPosition = position
        container.addView(convertView)
        return convertView
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // This only detaches the view; mVideoView keeps its reference for reuse.
        container.removeView(obj as View?)
    }

    /**
     * This returns null until page 0 has been built as a video, because the tag is set by the
     * ViewHolder init.
     */
    fun getVideoControlLayout(): VideoControlLayout? {
        val videoView = mVideoView
        return if (videoView != null) {
            if (videoView.tag != null && videoView.tag is ViewHolder) {
                (videoView.tag as ViewHolder).videoControlLayout
            } else {
                null
            }
        } else {
            null
        }
    }

    fun setCoverUrl(coverUrl: String) {
        mCoverUrl = coverUrl
    }

    data class ItemBean(
        val itemType: Int = 0,
        val url: String
    )

    class ViewHolder(itemView: View) {
        var mPosition = 0
        /**
         * Views are looked up by id and can be null when the inflated layout lacks that id, which
         * is why callers use safe calls.
         */
        var ivIcon = itemView.findViewById<ImageView>(R.id.ivIcon)
        var playerView = itemView.findViewById<PlayerView>(R.id.playerView)
        var videoControlLayout = itemView.findViewById<VideoControlLayout>(R.id.videoControlLayout)

        init {
            videoControlLayout?.setEnableLove(false)
            itemView.tag = this
        }
    }
}
