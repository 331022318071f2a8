/*
 * Renders a multi-section home feed in one list, with tab headers, a banner, a news strip,
 * knowledge articles with a section header, and featured inquiry cards with their own header. The
 * init block maps each item type to its layout. The base adapter then calls convert, which hands
 * off to bindItem; bindItem dispatches on the holder's view type and sends inquiry rows to
 * bindInquiry. Section header taps are published on EventBus as a model carrying the tapped view
 * id. Like taps call a REST endpoint and update the item before refreshing every row. Video
 * players in inquiry cards are collected in playingVideos and get a layout listener that pauses
 * playback once they scroll off screen.
 */
package com.velvivio.zcbproject.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.ActivityCompat
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.AdapterView
import android.widget.GridView
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import cn.zalritra.restlib.RestCallback
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvivio.lbpet.R
import com.velvivio.zcbproject.bean.IndexMultiBean
import com.velvivio.zcbproject.bean.IndexNewBean
import com.velvivio.zcbproject.common.adapter.ImageGridAdapter
import com.velvivio.lbpet.base.model.DianZanModel
import com.velvivio.zcbproject.common.utils.DensityUtils
import com.velvivio.zcbproject.common.utils.GridViewUtils
import com.velvivio.zcbproject.common.utils.ImageLoader
import com.velvivio.zcbproject.common.utils.TimeUtils
import com.velvivio.zcbproject.common.utils.ToastUtils
import com.velvivio.zcj_common_libs.video.MyJZVideoPlayerStandard
import com.velvivio.zcbproject.common.view.IndexBannerRecycleVie
import com.velvivio.zcbproject.common.view.IndexTabRecycleview
import com.velvivio.zcbproject.common.view.NewListRecycleView
import com.velvivio.zcbproject.common.view.TrimTextView
import com.velvivio.zcbproject.eventbusmodel.EvsIndexAdapterOnClickModel
import com.velvivio.zcbproject.mainui.imgui.ShowImgListActivity
import com.velvivio.zcbproject.physician.PhysicianDetailsActivity
import com.velvivio.lbpet.base.rest.RestUtil
import java.io.Serializable
import java.util.concurrent.TimeUnit

/**
 * The context must be an Activity, because init casts it to read the window manager and the
 * inquiry click handlers cast it again; any other context throws ClassCastException at
 * construction.
 */
class IndexAdapter(context: Context, data: MutableList<IndexMultiBean>) :
    BaseMultiItemQuickAdapter<IndexMultiBean, BaseViewHolder>(data) {

    /**
     * Full physical display width in pixels, read with getRealMetrics, so it can be larger than
     * the app window. It sizes the video player in bindInquiry.
     */
    private var screenWidth: Int = 0
    /**
     * Screen width from the camera library's ScreenUtils. It caps the single pet image at this
     * width and at two thirds of it in height.
     */
    private var maxImageWidth: Int = 0

    /**
     * Every type that bindItem handles is registered here with its layout, so a header type and
     * the row type under it each inflate their own view.
     */
    init {
        addItemType(IndexMultiBean.Index_Header_TYPE, R.layout.index_item_header)
        addItemType(IndexMultiBean.Index_Banner_TYPE, R.layout.index_banner_layout)
        addItemType(IndexMultiBean.Index__New_TYPE, R.layout.index_item_newinfo)
        addItemType(IndexMultiBean.Index_Know_Header, R.layout.index_item_know_header)
        addItemType(IndexMultiBean.Index_Know_Type, R.layout.index_item_know)
        addItemType(IndexMultiBean.Index_Inquery_Header, R.layout.index_item_physician_header)
        addItemType(IndexMultiBean.Index_Inquery_Type, R.layout.item_pricisephysician_layout)
        // mContext is the base adapter's field, so the cast and the bind code all use this
        // constructor argument.
        mContext = context
        val outMetrics = DisplayMetrics()
        val wm = (mContext as Activity).windowManager
        wm.defaultDisplay.getRealMetrics(outMetrics)
        screenWidth = outMetrics.widthPixels
        maxImageWidth = com.cjt2325.cameralibrary.util.ScreenUtils.getScreenWidth(mContext)
    }

    /**
     * The base adapter calls this for each bound position, and all binding work is in bindItem.
     */
    override fun convert(helper: BaseViewHolder, item: IndexMultiBean) {
        bindItem(helper, item)
    }

    //显示页面元素
    protected fun bindItem(helper: BaseViewHolder, item: IndexMultiBean) {

        // The branch is chosen by the holder's registered view type, not by item contents, so a
        // type not listed below binds nothing.
        val viewType = helper.itemViewType
        if (viewType == IndexMultiBean.Index_Header_TYPE) {
            val recycyTab = helper.getView<IndexTabRecycleview>(R.id.recycleIndexTab)
            recycyTab.loadTabs(mContext, item.indexTabBean)
            val view = helper.getView<HorizontalScrollView>(R.id.horizontalscrollview)
            view.isHorizontalScrollBarEnabled = false
        } else if (viewType == IndexMultiBean.Index_Banner_TYPE) {

            //轮播图
            val indexBanner = helper.getView<IndexBannerRecycleVie>(R.id.indexBanner)
            // Turning off nested scrolling keeps the banner from passing its scroll events to the
            // enclosing list.
            indexBanner.setNestedScrollingEnabled(false)
            indexBanner.setBanners(mContext, item.indexBanner)
        } else if (viewType == IndexMultiBean.Index__New_TYPE) {

            val newlistRecycleview = helper.getView<NewListRecycleView>(R.id.recyNewInfo)
            // Items of this type must carry firstpageNewListBean; a null value throws at the
            // non-null assertion.
            newlistRecycleview.setItems(mContext, item.firstpageNewListBean!!)
        } else if (viewType == IndexMultiBean.Index_Know_Header) {
            // Both section headers post the same event class and differ only in the id, so a
            // subscriber tells them apart by comparing id with linear_all or linear_precise_all.
            helper.setOnClickListener(R.id.linear_all, View.OnClickListener {
                // A new model is created on each tap and stored in the lateinit field before its
                // id is set, so the field holds the last posted event.
                eventBusModel = EvsIndexAdapterOnClickModel()
                eventBusModel!!.id = R.id.linear_all
                de.greenrobot.event.EventBus.getDefault().post(eventBusModel)
            })
        } else if (viewType == IndexMultiBean.Index_Know_Type) {

            //文章
            helper.setText(R.id.tvTitle, item.knowledgeBaseListBean!!.title)
            // Article rows require knowledgeBaseListBean to be non-null; every access here asserts
            // it.
            helper.setText(R.id.tvEditor, item.knowledgeBaseListBean!!.author)
            helper.setText(R.id.tvTime, TimeUtils.formatTime(item.knowledgeBaseListBean!!.publishTime))
            val mBackImg = helper.getView<ImageView>(R.id.tvImg)
            // The cover is loaded with a corner radius of 2.
            ImageLoader.getInstance().loadRoundedImage(mContext, mBackImg, 2f, item.knowledgeBaseListBean!!.coverUrlSmall)
        } else if (viewType == IndexMultiBean.Index_Inquery_Header) {
            helper.setOnClickListener(R.id.linear_precise_all, View.OnClickListener {
                eventBusModel = EvsIndexAdapterOnClickModel()
                eventBusModel!!.id = R.id.linear_precise_all
                de.greenrobot.event.EventBus.getDefault().post(eventBusModel)
            })


        } else if (viewType == IndexMultiBean.Index_Inquery_Type) {
            //精选问诊
            bindInquiry(item.inquiryListBean, helper)
        }

    }


    /**
     * Fills one featured inquiry card. It binds asker and replier names, times, counts and trimmed
     * texts, then picks the media area from the first attached file, and finally wires detail
     * navigation and the throttled like button.
     */
    fun bindInquiry(item: IndexNewBean.ChosenInquiryListBean, holder: BaseViewHolder) {

        val linear_dianzan = holder.getView<LinearLayout>(R.id.linear_dianzan)
        val iv_doctor = holder.getView<ImageView>(R.id.img_ask)
        val img_zan = holder.getView<ImageView>(R.id.img_zan)
        val iv_yisheng = holder.getView<ImageView>(R.id.iv_doctor_icon)
        holder.setText(R.id.tv_askquestion_name, item.userNickname)
        ImageLoader.getInstance().loadImage(mContext, iv_doctor, item.userHeadId)
        val iv_pet_img = holder.getView<ImageView>(R.id.iv_pet_img)
        // A likeStatus of 0 means not liked and shows the gray icon. Any other value shows the red
        // one.
        img_zan.setImageResource(if (item.likeStatus == 0) R.mipmap.ic_zan_gray else R.mipmap.ic_zan_red)

        val iv_zixun_img = holder.getView<GridView>(com.jfpull.R.id.gridview)
        val jz_video = holder.getView<MyJZVideoPlayerStandard>(R.id.jz_video)

        // Both times go through toString and toLong, so a value whose text is not a whole number
        // throws NumberFormatException during binding.
        holder.setText(R.id.tv_askquestion_time, TimeUtils.formatTime(java.lang.Long.valueOf(item.createTime.toString().toLong())))
        holder.setText(R.id.tv_answerquestion_time, TimeUtils.formatTime(java.lang.Long.valueOf(item.replyTime.toString().toLong())))
        holder.setText(R.id.tv_answerquestion_name, item.replierNickname)
        holder.setText(R.id.tv_readamount, item.readCount.toString())
        holder.setText(R.id.tv_goodamount, item.likeCount.toString())
        val tv_askquestion_content = holder.getView<TrimTextView>(R.id.tv_askquestion_content)
        val tv_answerquestion_content = holder.getView<TrimTextView>(R.id.tv_answerquestion_content)
        tv_askquestion_content.showTrimmedText(item.content, 3, 40, 10)
        tv_answerquestion_content.showTrimmedText(item.replyContent, 3, 60, 10)


        // The image is reset to wrap_content with max bounds on each bind. With maxImageWidth
        // 1080, integer division gives 1080 / 3 = 360, times 2 = 720 as the max height.
        val Img_layoutParams = iv_pet_img.layoutParams
        Img_layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        Img_layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        iv_pet_img.layoutParams = Img_layoutParams
        iv_pet_img.maxWidth = maxImageWidth
        iv_pet_img.maxHeight = maxImageWidth / 3 * 2

        val jz_layoutParams = jz_video.layoutParams as LinearLayout.LayoutParams
        // The player is screen width minus 40 dp wide, while its height comes from the full width:
        // with screenWidth 1080 the height is 720 whatever the dp conversion gives.
        jz_layoutParams.width = (screenWidth - DensityUtils.dpToPx(mContext, 40f)).toInt()
        jz_layoutParams.gravity = Gravity.CENTER_HORIZONTAL
        jz_layoutParams.height = (screenWidth / 3 * 2).toInt()
        jz_video.layoutParams = jz_layoutParams

        // When files is null or empty, none of the three media views has its visibility set by
        // this block.
        if (item.inquiryFiles != null) {
            val files = item.inquiryFiles
            if (files!!.size > 0) {
                // Only the first file decides the layout. A type of 2 shows the video player and
                // hides both image views; any other type uses the image path.
                if (files!![0].type == 2) {
                    iv_pet_img.visibility = View.GONE
                    iv_zixun_img.visibility = View.GONE

                    if (files!![0].fileUrl != null && files!![0].fileUrl!!.length > 0) {
                        jz_video.visibility = View.VISIBLE
                        // The listener itself is stored as a tag under the jz_video id. A recycled
                        // holder that is bound again finds it there and does not register a second
                        // listener.
                        if (jz_video.getTag(R.id.jz_video) == null) {
                            val layoutListener = VideoLayoutListener(jz_video)
                            jz_video.setTag(R.id.jz_video, layoutListener)
                            jz_video.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
                        }
                        var VideoUrl = ""
                        if (files!!.size > 0) {
                            VideoUrl = files!![0].fileUrl!!
                        }
                        // Any exception from loading the video or its preview hides the player.
                        try {
                            jz_video.setUp(VideoUrl, 0, "")
                            Glide.with(mContext).load(VideoUrl).into(jz_video.thumbImageView)
                            // The contains check keeps one entry per player instance even when a
                            // holder is bound many times.
                            if (!playingVideos.contains(jz_video)) {
                                playingVideos.add(jz_video)
                            }
                        } catch (ex: Exception) {
                            jz_video.visibility = View.GONE
                        }

                    } else {
                        jz_video.visibility = View.GONE
                    }
                } else {
                    jz_video.visibility = View.GONE

                    // Exactly one file shows a single rounded image, or hides it if the url is
                    // null or empty. Two or more files switch to the grid.
                    if (files!!.size == 1) {
                        iv_pet_img.visibility = View.VISIBLE
                        iv_zixun_img.visibility = View.GONE
                        if (files!![0].fileUrl != null && files!![0].fileUrl!!.length > 0) {
                            val imageLoader = ImageLoader.getInstance()
                            imageLoader.displayRoundedImage(mContext, iv_pet_img, 2f, files!![0].fileUrl)
                        } else {
                            iv_pet_img.visibility = View.GONE
                        }

                    } else {
                        iv_pet_img.visibility = View.GONE
                        iv_zixun_img.visibility = View.VISIBLE
                        // The grid gets every url, nulls included, in file order.
                        val imgLists = ArrayList<String?>()
                        for (data in files!!) {
                            imgLists.add(data.fileUrl)
                        }
                        iv_zixun_img.adapter = ImageGridAdapter(mContext, imgLists, com.cjt2325.cameralibrary.util.ScreenUtils.getScreenWidth(mContext))
                        GridViewUtils.adjustGridView(iv_zixun_img, mContext)
                        iv_zixun_img.onItemClickListener = object : AdapterView.OnItemClickListener {
                            override fun onItemClick(arg0: AdapterView<*>?, arg1: View?, position: Int, arg3: Long) {

                                // The viewer list keeps only non-empty urls. The tapped grid
                                // position is passed as the start index beside it.
                                val slectImgList = ArrayList<String>()
                                for (img in imgLists) {
                                    if (!TextUtils.isEmpty(img)) {
                                        if (img != null) {
                                            slectImgList.add("" + img)
                                        }
                                    }

                                }
                                val it = Intent(mContext, ShowImgListActivity::class.java)
                                it.putExtra("img_select_no", position)
                                it.putExtra("img_list", slectImgList as Serializable)
                                mContext.startActivity(it)

                            }
                        }
                    }
                }
            }
        }

        // Both text views open the same detail screen with the inquiry id, using request code 5,
        // so results come back to the hosting Activity's onActivityResult. The same bundle is also
        // passed as the options argument.
        tv_askquestion_content.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val bundle = Bundle()
                bundle.putInt("id", item.id)
                val it = Intent(mContext, PhysicianDetailsActivity::class.java)
                it.putExtras(bundle)
                ActivityCompat.startActivityForResult(mContext as Activity, it, 5, bundle)
            }
        })
        tv_answerquestion_content.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val bundle = Bundle()
                bundle.putInt("id", item.id)
                val it = Intent(mContext, PhysicianDetailsActivity::class.java)
                it.putExtras(bundle)
                ActivityCompat.startActivityForResult(mContext as Activity, it, 5, bundle)
            }
        })

        // throttleFirst lets the first tap through and drops further taps on this view for the
        // next 5000 ms.
        com.jakewharton.rxbinding2.view.RxView.clicks(linear_dianzan).throttleFirst(5000L, TimeUnit.MILLISECONDS).subscribe(object : io.reactivex.functions.Consumer<Any> {

            override fun accept(o: Any) {
                val model = DianZanModel()
                model.id = item.id
                // The operation is the reverse of the current state: 1 likes an unliked item and 0
                // unlikes a liked one.
                model.operate = if (item.likeStatus == 0) 1 else 0
                RestUtil.getZcbPointApi(
                    mContext
                ).dianZan(model, object : RestCallback<String>() {
                    override fun error(code: String?, errorMsg: String?) {
                        super.error(code, errorMsg)
                        ToastUtils.showToast(errorMsg)
                        // On failure the status is set back to the state before the tap: a failed
                        // like (operate 1) leaves it at 0. No refresh is triggered here.
                        item.likeStatus = if (model.operate == 1) 0 else 1
                    }

                    override fun success(s: String?) {
                        // The count follows the new status. A like on count 5 gives 6, and an
                        // unlike on 6 gives 5. notifyDataSetChanged then rebinds every visible
                        // row, not just this card.
                        item.likeStatus = model.operate
                        item.likeCount = if (item.likeStatus == 0) item.likeCount - 1 else item.likeCount + 1
                        notifyDataSetChanged()
                    }
                })
            }
        })
    }

    /**
     * Holds the event last posted by a section header tap. It is assigned only inside those click
     * listeners.
     */
    lateinit var eventBusModel: EvsIndexAdapterOnClickModel

    /**
     * Filled by bindInquiry with each distinct player it sets up.
     */
    private val playingVideos = ArrayList<MyJZVideoPlayerStandard>()
    private val spanCount = 3

    // Stops the video once it has scrolled off screen
    private class VideoLayoutListener(private val jzVideo: MyJZVideoPlayerStandard) : ViewTreeObserver.OnGlobalLayoutListener {

        override fun onGlobalLayout() {
            val location = IntArray(2)
            jzVideo.getLocationOnScreen(location)
            val x = location[0]
            val y = location[1]
            // The check fires when the left edge is before, or the top edge at or before, the screen origin, so a
            // player only partly scrolled above the top already counts. It runs on every global
            // layout pass of the player's tree.
            if (x < 0 || y <= 0) {
                // Only the player the library marks as currently playing triggers the pause, and
                // the pause is a static call on the library's shared playback.
                if (jzVideo.isCurrentPlay()) {
                    cn.jzvd.JZVideoPlayer.goOnPlayOnPause()
                }
            }
        }
    }



}
