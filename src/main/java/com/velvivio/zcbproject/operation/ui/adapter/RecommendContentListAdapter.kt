/*
 * Binds a multi-type list of content cards in which each MultiItemBean wraps a ContentDto and is
 * drawn as either a topic card or one of three image-shaped content cards. The companion's
 * getItemType works out that type from the content type and the first image's shape, and init maps
 * each type to a layout. Tapping like updates the dto in place and refreshes the row before the
 * request is sent. changeLike(event) copies like state from elsewhere onto the item whose dto id
 * matches.
 */
package com.velvivio.zcbproject.operation.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import cn.zalritra.restlib.RestCallback
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.velvivio.lbpet.base.bean.MultiItemBean
import com.velvivio.lbpet.base.dto.ContentDto
import com.velvivio.lbpet.base.event.LikeChangeEvent
import com.velvivio.lbpet.base.event.ToLoginEvent
import com.velvivio.lbpet.base.model.ContentImgListBean
import com.velvivio.lbpet.base.model.OperateModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.utils.AppUtil
import com.velvivio.lbpet.base.utils.StringUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.widgets.RoundImageLayout
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.GlideUtils
import de.greenrobot.event.EventBus

class RecommendContentListAdapter(datas: MutableList<MultiItemEntity>)
    : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(datas) {

    /**
     * Registers a layout for each of the four type constants in the companion; getItemType only
     * returns these values, apart from the videoDisplayType it passes through.
     */
    init {
        //任意、正方形
        addItemType(TYPE_SQUARE, R.layout.operation_recycle_item_find_square)

        //垂直矩形
        addItemType(TYPE_VERTICAL_RECT, R.layout.operation_recycle_item_find_vertical_rect)

        //水平矩形
        addItemType(TYPE_HORIZONTAL_RECT, R.layout.operation_recycle_item_find_horizontal_rect)

        //话题
        addItemType(TYPE_TOPIC, R.layout.operation_recycle_item_content_topic)

    }

    /**
     * Items that aren't a MultiItemBean, or whose dto is null, are skipped and their row's views
     * are left as they were.
     */
    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        if (item is MultiItemBean<*>) {
            var param: MultiItemBean<*> = item as MultiItemBean<*>
            // The dto comes back untyped; a dto of any class other than ContentDto makes this cast
            // throw, while null is let through to the check below.
            var dto = (item.dto as ContentDto?)
            if (null != dto) {
                if (param.getItemType() == TYPE_TOPIC) {
                    convertTopic(helper, dto)
                } else {
                    convertContent(helper, dto, param.getItemType())
                }
            }
        }
    }

    /**
     * Fills a topic card with its cover, the topic name prefixed with "#", up to five participant
     * avatars and the join count.
     */
    private fun convertTopic(helper: BaseViewHolder, dto: ContentDto) {
        val context = helper.itemView.context
        val roundImageFont = helper.getView<RoundImageLayout>(R.id.roundImageFont)
        val tvTopic = helper.getView<TextView>(R.id.tvTopic)
        val tvJoin = helper.getView<TextView>(R.id.tvJoin)
        val errorImg = R.mipmap.common_new_default_error

        val flAvator1 = helper.getView<FrameLayout>(R.id.flAvator1)
        val ivAvator1 = helper.getView<ImageView>(R.id.ivAvator1)
        val flAvator2 = helper.getView<FrameLayout>(R.id.flAvator2)
        val ivAvator2 = helper.getView<ImageView>(R.id.ivAvator2)
        val flAvator3 = helper.getView<FrameLayout>(R.id.flAvator3)
        val ivAvator3 = helper.getView<ImageView>(R.id.ivAvator3)
        val flAvator4 = helper.getView<FrameLayout>(R.id.flAvator4)
        val ivAvator4 = helper.getView<ImageView>(R.id.ivAvator4)
        val flAvator5 = helper.getView<FrameLayout>(R.id.flAvator5)
        val ivAvator5 = helper.getView<ImageView>(R.id.ivAvator5)
        // The two lists are parallel: index i pairs a frame with the image inside it, which
        // processAvator relies on.
        var flAvators = arrayListOf(flAvator1, flAvator2, flAvator3, flAvator4, flAvator5)
        var ivAvators = arrayListOf(ivAvator1, ivAvator2, ivAvator3, ivAvator4, ivAvator5)

        var coverUrlSmall = dto!!.coverUrlSmall
        roundImageFont?.let {
            GlideUtils.getInstances().loadNormalAsBitmap(context, it.getImageView(), coverUrlSmall, errorImg)
        }

        if (!TextUtils.isEmpty(dto.topicName)) {
            tvTopic.text = "#" + dto.topicName
        } else {
            tvTopic.text = ""
        }
        // One call per slot; with 3 virtual users, slots 0 to 2 show avatars and slots 3 and 4 are
        // hidden.
        processAvator(context, dto.virtualUserList, flAvators, ivAvators, 0)
        processAvator(context, dto.virtualUserList, flAvators, ivAvators, 1)
        processAvator(context, dto.virtualUserList, flAvators, ivAvators, 2)
        processAvator(context, dto.virtualUserList, flAvators, ivAvators, 3)
        processAvator(context, dto.virtualUserList, flAvators, ivAvators, 4)
        // For example, joinCount 12 gives "12人参与".
        tvJoin.text = "${dto.joinCount}人参与"
    }

    /**
     * A slot is shown and loaded only when the list has an entry at that index, with a default
     * head image as the error fallback; otherwise its frame is set to GONE, so it takes no space.
     */
    private fun processAvator(context: Context, virtualUserList: List<ContentDto.VirtualUserPO>, flAvators: ArrayList<FrameLayout>, ivAvators: ArrayList<ImageView>, index: Int) {
        if (virtualUserList.size > index) {
            flAvators[index].visibility = View.VISIBLE
            GlideUtils.getInstances().loadNormalImg(context, ivAvators[index], virtualUserList[index].userImage, R.mipmap.icon_head_defaut)
        } else {
            flAvators[index].visibility = View.GONE
        }
    }

    private fun convertContent(helper: BaseViewHolder, item: ContentDto, itemType: Int) {
        val context = helper.itemView.context
        val errorImg = R.mipmap.common_new_default_error

        val ivVideo = helper.getView<ImageView>(R.id.ivVideo)
        val tvMerchant = helper.getView<TextView>(R.id.tvMerchant)
        val tvTopic = helper.getView<TextView>(R.id.tvTopic)
        val tvContent = helper.getView<TextView>(R.id.tvContent)
        val ivAvator = helper.getView<ImageView>(R.id.ivAvator)
        val tvAuthor = helper.getView<TextView>(R.id.tvAuthor)
        val ivUpvote = helper.getView<ImageView>(R.id.ivUpvote)
        val tvUpvote = helper.getView<TextView>(R.id.tvUpvote)
        val roundImageFont = helper.getView<RoundImageLayout>(R.id.roundImageFont)

        // Only the two rectangle layouts toggle the video badge; INVISIBLE hides the badge but
        // keeps its space in the layout.
        if (itemType == TYPE_VERTICAL_RECT || itemType == TYPE_HORIZONTAL_RECT) {
            ivVideo?.visibility = if (item.contentType == 1) View.VISIBLE else View.INVISIBLE
        }

        var coverUrlSmall = item.coverUrlSmall

        // For content whose type isn't 1, the first image's URL replaces the small cover; if that
        // URL is empty, coverUrlSmall is kept.
        if (item.contentType != 1 && null != item.contentImgList && item.contentImgList.size > 0) {
            if (!TextUtils.isEmpty(item.contentImgList[0].imgUrl)) {
                coverUrlSmall = item.contentImgList[0].imgUrl
            }
        }
        roundImageFont?.let {
            GlideUtils.getInstances().loadNormalAsBitmap(context, it.getImageView(), coverUrlSmall, errorImg)
        }

        // The coordinate strings are parsed and any unparsable value counts as 0.0, so "31.2" and
        // "121.5" with a merchant name show the label, while "abc" or "-33.8" hide it.
        if (item.latitude.toDoubleOrNull() ?: 0.0 > 0 && item.longitude.toDoubleOrNull() ?: 0.0 > 0 && !TextUtils.isEmpty(item.merchantName)) {
            tvMerchant.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.common_icon_location_white, 0, 0, 0)
            tvMerchant.visibility=View.VISIBLE
            tvMerchant.text = item.merchantName
        } else {
            tvMerchant.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            tvMerchant.visibility=View.GONE
        }

        // Clearing the listener matters because view holders are reused; without it, a row with no
        // topic would keep the previous row's click target.
        if (TextUtils.isEmpty(item.topicName)) {
            tvTopic.visibility = View.GONE
            tvTopic.setOnClickListener(null)
        }else{
            tvTopic.visibility = View.VISIBLE
            tvTopic.text = "${item.topicName}"
            tvTopic.setOnClickListener {
                OperationRouter.toTopicPostListActivity(mContext, item.topicId, item.topicName, item.cityId)
            }
        }

        // The title takes priority, and the body text is shown only when the title is empty.
        if(TextUtils.isEmpty(item.title) && TextUtils.isEmpty(item.content)){
            tvContent.visibility = View.GONE
        }else if(!TextUtils.isEmpty(item.title)){
            tvContent.visibility = View.VISIBLE
            tvContent.text = item.title
        }else{
            tvContent.visibility = View.VISIBLE
            tvContent.text = item.content
        }

        GlideUtils.getInstances().loadRoundImg(context, ivAvator, item.authorImg)
        tvAuthor.text = item.authorName

        // A count of zero or less shows blank text rather than "0".
        if(item.likeCount>0){
            tvUpvote.text = "${item.likeCount}"
        }else{
            tvUpvote.text = ""
        }

        if (item.likeStatus == 1) {
            ivUpvote.setImageResource(R.mipmap.common_icon_upvote_red)
        } else {
            ivUpvote.setImageResource(R.mipmap.common_icon_upvote_gray)
        }

        // Each bind replaces the listener, so a tap acts on the item bound most recently. Without
        // a login the tap only posts ToLoginEvent; otherwise it sends the opposite of the current
        // status.
        ivUpvote.clickWithTrigger {
            //用户点赞
            if(!AppUtil.isLogin()){
                EventBus.getDefault().post(ToLoginEvent())
            }else{
                if (item.likeStatus == 1) {
                    // The position is read at tap time, so it reflects any moves made after this
                    // row was bound.
                    changeLike(helper.adapterPosition, 0, item)
                } else {
                    changeLike(helper.adapterPosition, 1, item)
                }
            }
        }

        // Opens the merchant whenever both coordinate strings are non-empty, without the
        // positive-value test used for visibility.
        tvMerchant.clickWithTrigger {
            if (StringUtils.isNotEmpty(item.latitude) && StringUtils.isNotEmpty(item.longitude)) {
                OperationRouter.toMerchantActivity(item.merchantId, mContext)
            }
        }
    }

    /**
     * 点赞or重置点赞
     */
    fun changeLike(positioin: Int, operate: Int, dto: ContentDto) {
        // Local status and count change before the request is sent. The toast shows on success,
        // and an error restores the previous status and count.
        if (operate == 1) {
            // The list's own dto object is mutated, so the rebind triggered below reads the new
            // values; liking takes a count of 5 to 6.
            dto.likeStatus = 1
            dto.likeCount = dto!!.likeCount + 1
        } else {
            dto.likeStatus = 0
            dto!!.likeCount = dto.likeCount - 1
        }
        // Reruns convert for this row so the icon and count reflect the change at once.
        notifyItemChanged(positioin)
        val operateModel = OperateModel()
        // The request identifies the content by businessId, while changeLike(event) matches rows
        // on id.
        operateModel.id = dto!!.businessId
        operateModel.operate = operate
        RestUtil.getZcbPointApi(mContext).lifeContentLike(operateModel, object : RestCallback<String>() {
            override fun success(t: String) {
                ToastUtils.showToast(if (operate == 1) "点赞成功" else "取消成功")
            }

            // The rollback reverses the earlier local change: a like that took the count from 5 to
            // 6 goes back to 5 with status 0.
            override fun error(code: String, errorMsg: String) {
                super.error(code, errorMsg)
                if (operate == 1) {
                    dto.likeStatus = 0
                    dto.likeCount = dto.likeCount - 1
                } else {
                    dto.likeStatus = 1
                    dto.likeCount = dto.likeCount + 1
                }
                notifyItemChanged(positioin)
            }
        })
    }


    /**
     * Copies the event's status and count as they are, with no increment, onto the matching row.
     * Every item is scanned, so if several share the id, only the last match is updated; with no
     * match, nothing happens.
     */
    fun changeLike(event: LikeChangeEvent){
        val eventId = event.id
        var dto:ContentDto? = null
        var position = -1
        data.forEachIndexed { index, multiItemEntity ->
            if (multiItemEntity is MultiItemBean<*>) {
                // Widening to Any? before the is check lets dtos of other classes be skipped
                // instead of throwing, unlike the cast in convert.
                var beanDto = (multiItemEntity.dto as Any?)
                if(beanDto is ContentDto){
                    if(beanDto.id == eventId){
                        dto = beanDto
                        position = index
                    }
                }
            }
        }
        //多个页面同个帖子点赞数不一致，以某处最近刷新的为准
        dto?.let {
            it.likeStatus = event.operate
            it.likeCount = event.likeCount
            // A range of one row starting at position refreshes just the matched item.
            notifyItemRangeChanged(position,1)
        }
    }

    companion object {
        //任意、正方形
        const val TYPE_SQUARE = 0
        //垂直矩形
        const val TYPE_VERTICAL_RECT = 2
        //水平矩形
        const val TYPE_HORIZONTAL_RECT = 1
        //话题
        const val TYPE_TOPIC = 3
        /**
        * 用于生成itemType
         */
        fun getItemType(contentType:Int, contentImgList: List<ContentImgListBean>?, videoDisplayType:Int):Int{
            // This value is kept only for contentType 1 and returned unchanged as the item type,
            // so only values registered in init have a layout.
            var itemType = videoDisplayType
            when (contentType) {
                1 -> {
                    itemType = videoDisplayType
                }
                2 -> {
                    if (contentImgList != null && contentImgList.size > 0) {
                        // Shape comes from the first image only: 800x800 is square, 600x900 is
                        // vertical and 900x600 is horizontal; with no images the card is square.
                        if (contentImgList[0].width == contentImgList[0].height) {
                            itemType = TYPE_SQUARE

                        } else if (contentImgList[0].width < contentImgList[0].height) {
                            itemType = TYPE_VERTICAL_RECT

                        } else {
                            itemType = TYPE_HORIZONTAL_RECT
                        }
                    } else {
                        itemType = TYPE_SQUARE
                    }
                }
                // Content type 15 gives a topic card; every other unlisted type falls back to
                // square.
                15 -> {
                    itemType = TYPE_TOPIC

                }
                else -> itemType = TYPE_SQUARE
            }
            return itemType
        }
    }
}
