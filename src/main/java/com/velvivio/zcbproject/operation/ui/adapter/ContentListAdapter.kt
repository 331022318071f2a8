/*
 * Binds feed content cards into a list, giving each item one of three layouts (square, horizontal,
 * vertical) based on the shape that getItemType works out. convert reads the ContentDto inside a
 * MultiItemBean, loads the cover and avatar, and fills in the merchant, topic, text and like
 * views. Tapping the like icon either posts a login event or calls changeLike. changeLike updates
 * the dto and redraws the row at once, then undoes both if the request fails. The event overload
 * of changeLike applies a like change made elsewhere to the item with the matching id.
 */
package com.velvivio.zcbproject.operation.ui.adapter

import android.text.TextUtils
import android.view.View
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

/**
 * 内容列表Adapter
 */
open class ContentListAdapter(datas: MutableList<MultiItemEntity>, val topicShoudJump: Boolean = true) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(datas) {

    /**
     * These constants are the view type keys registered in init. For videos, getItemType returns
     * videoDisplayType unchanged, so callers must pass one of these values for the item to match a
     * registered layout.
     */
    companion object{
        /**
         * 0 正方形
         */
        const val TYPE_SQUARE=0
        /**
         * 1 横长方形 宽大于长
         */
        const val TYPE_HORIZONTAL_RECT=1
        /**
         * 2 竖长方形 长大于宽
         */
        const val TYPE_VERTICAL_RECT=2
        /**
         * 类型计算方式
         * @param [contentType] 1:视频 2:图文
         * @param [contentImgList]
         * @param [videoDisplayType] 视频的展示类型
         */
        fun getItemType(contentType:Int,contentImgList:List<ContentImgListBean>?,videoDisplayType:Int):Int{
            // The square default covers unknown content types and image posts whose image list is
            // null or empty.
            var type = TYPE_SQUARE
            if (contentType == 1) {
                //视频直接使用传入的展示类型
                type=videoDisplayType
            } else if (contentType == 2) {
                if (null != contentImgList && contentImgList.size > 0) {
                    // Only the first image decides the shape: 800x600 gives horizontal, 600x800
                    // gives vertical, and 500x500 gives square.
                    if (contentImgList[0].width == contentImgList[0].height) {
                        //正方图
                        type=TYPE_SQUARE
                    } else {
                        // Equal sides are handled above, so this >= acts as a strict greater-than.
                        if (contentImgList[0].width >= contentImgList[0].height) {
                            //横长方图
                            type=TYPE_HORIZONTAL_RECT
                        } else {
                            //竖长方图
                            type=TYPE_VERTICAL_RECT
                        }
                    }
                }
            }
            return type
        }
    }

    /**
     * Maps each value getItemType can produce to its own layout.
     */
    init {
        addItemType(TYPE_SQUARE,R.layout.operation_recycle_item_find_square)
        addItemType(TYPE_VERTICAL_RECT,R.layout.operation_recycle_item_find_vertical_rect)
        addItemType(TYPE_HORIZONTAL_RECT,R.layout.operation_recycle_item_find_horizontal_rect)
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        // Items that are not MultiItemBean are not bound at all. A null dto leaves the views
        // showing whatever the recycled holder last held.
        if (item is MultiItemBean<*>) {
            val mContext = helper.itemView.context
            val dto = item.dto as ContentDto?
            val errorRes: Int = R.mipmap.common_new_default_error
            // roundImage and ivVideo are null-checked below, while the other views are used
            // directly.
            val roundImage=helper.getView<RoundImageLayout>(R.id.roundImageFont)
            val ivVideo=helper.getView<ImageView>(R.id.ivVideo)
            //商家标签
            val tvMerchant: TextView =helper.getView(R.id.tvMerchant)
            //话题标签
            val tvTopic: TextView =helper.getView(R.id.tvTopic)
            //标题
            val tvContent: TextView =helper.getView(R.id.tvContent)
            //头像
            val ivAvator: ImageView=helper.getView(R.id.ivAvator)
            //用户昵称
            val tvAuthor: TextView=helper.getView(R.id.tvAuthor)
            //赞
            val ivUpvote: ImageView=helper.getView(R.id.ivUpvote)
            //赞数量
            val tvUpvote: TextView=helper.getView(R.id.tvUpvote)
            if (dto != null) {
                if(item.itemType== TYPE_VERTICAL_RECT||item.itemType== TYPE_HORIZONTAL_RECT){
                    // Square items never touch ivVideo, so its visibility stays as the layout
                    // defines it.
                    if(ivVideo!=null){
                        //是否显示视频播放标识：contentType 1:视频 2:图文
                        ivVideo.visibility=if(dto.contentType==1) View.VISIBLE else  View.INVISIBLE
                    }
                }
                // Videos always use coverUrlSmall. Image posts use the first image's URL when it
                // is non-empty and fall back to coverUrlSmall otherwise.
                var logoUrl: String? = dto.coverUrlSmall
                if (dto.contentType != 1 && null != dto.contentImgList && dto.contentImgList.size > 0&& !TextUtils.isEmpty(dto.contentImgList[0].imgUrl)) {
                    logoUrl = dto.contentImgList[0].imgUrl
                }
                if (null != roundImage) {
                    GlideUtils.getInstances().loadNormalAsBitmap(mContext, roundImage.getImageView(), logoUrl, errorRes)
                }
            //商家&位置
                if(dto.latitude.toDoubleOrNull()?:0.0>0&&dto.longitude.toDoubleOrNull()?:0.0>0&&!TextUtils.isEmpty(dto.merchantName)){
                        // This branch is reached only when both coordinates parse to numbers above
                        // zero and merchantName is non-empty. Coordinates that cannot be parsed
                        // count as 0.0, which hides the tag.
                        tvMerchant.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.common_icon_location_white,0,0,0)
                    tvMerchant.visibility= View.VISIBLE
                    tvMerchant.text=dto.merchantName
                }else{
                    // Clearing the drawable as well as hiding the view resets a recycled row that
                    // last showed a merchant.
                    tvMerchant.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
                    tvMerchant.visibility= View.GONE
                }

           //话题
                if(TextUtils.isEmpty(dto.topicName)){
                    tvTopic.visibility= View.GONE

                    // Drops a click handler left from an earlier binding of this recycled view.
                    tvTopic.setOnClickListener(null)
                }else{
                    tvTopic.visibility= View.VISIBLE

                    tvTopic.text="${dto.topicName}"
                    // When topicShoudJump is false, the tap does nothing. Operation items open the
                    // moment content detail with the fixed arguments shown; other items open the
                    // topic post list for that topic and city.
                    tvTopic.clickWithTrigger {
                        if(!topicShoudJump){
                            return@clickWithTrigger
                        }
                        if(dto.isOperation){
                            OperationRouter.toMomentContentDetail(mContext, 15, dto.topicId, 0)
                        }else{
                            OperationRouter.toTopicPostListActivity(mContext,dto.topicId, dto.topicName, dto.cityId)
                        }

                    }
                }

                //标题或正文
                when{
                    // The title takes precedence over the content, and the view is hidden only
                    // when both are empty.
                    TextUtils.isEmpty(dto.title)&&TextUtils.isEmpty(dto.content)->{
                        tvContent.visibility= View.GONE
                    }
                    !TextUtils.isEmpty(dto.title)->{
                        tvContent.visibility= View.VISIBLE
                        tvContent.text=dto.title
                    }
                    else->{
                        tvContent.visibility= View.VISIBLE
                        tvContent.text=dto.content
                    }
                }
                //头像
                GlideUtils.getInstances().loadRoundImg(mContext, ivAvator, dto.authorImg)
                //作者昵称
                tvAuthor.text=dto.authorName
                //赞数量
                tvUpvote.text = when{
                        // A count of zero or less shows an empty label instead of "0".
                        dto.likeCount > 0 ->{
                            "${dto.likeCount}"
                        }
                        else ->{
                            ""
                        }
                    }
                // A likeStatus of 1 shows the red icon; any other value shows the gray one.
                if (dto.likeStatus == 1) {
                        ivUpvote.setImageResource(R.mipmap.common_icon_upvote_red)
                    } else {
                        ivUpvote.setImageResource(R.mipmap.common_icon_upvote_gray)
                    }
                // The listener reads dto.likeStatus when tapped, not when bound. After an
                // optimistic toggle, a second tap therefore sends the reverse operation.
                ivUpvote.clickWithTrigger {
                    if(!AppUtil.isLogin()){
                        EventBus.getDefault().post(ToLoginEvent())
                    }else{
                        if (dto.likeStatus == 1) {
                            changeLike(helper.adapterPosition,0,dto)
                        } else {
                            changeLike(helper.adapterPosition,1,dto)
                        }
                    }

                }

                // Opens the merchant page using the adapter's mContext. This check only requires
                // non-empty coordinate strings, but the tag is hidden unless the stricter rule
                // above passed.
                tvMerchant.clickWithTrigger {
                    if (StringUtils.isNotEmpty(dto.latitude) && StringUtils.isNotEmpty(dto.longitude)) {
                        //进入到商户详情
                        OperationRouter.toMerchantActivity(dto.merchantId, this@ContentListAdapter.mContext)
                    }
                }
            }
        }
    }

    /**
     * 内容赞，0：取消赞，1：赞
     * @param [operate]
     * @param [dto]
     */
     open fun changeLike(position:Int,operate: Int, dto: ContentDto) {
            // The update is optimistic: the status flips and the count moves by one before the
            // request is sent. For example, 5 unliked becomes 6 liked.
            if (operate == 1) {
                dto.likeStatus = 1
                dto.likeCount = dto.likeCount + 1
            } else {
                dto.likeStatus = 0
                dto.likeCount = dto.likeCount - 1
            }
        // Redraws the row at once, so the icon and count change before the server replies.
        notifyItemChanged(position)
            val operateModel = OperateModel()
            operateModel.id = dto.id
            operateModel.operate = operate
            // On error, the same step is reversed (6 liked back to 5 unliked in the example) and
            // the row is redrawn. On success, the local values stay and only a toast is shown.
            RestUtil.getZcbPointApi(mContext).lifeContentLike(operateModel, object : RestCallback<String>() {
                override fun error(code: String?, errorMsg: String?) {
                    super.error(code, errorMsg)
                    if (operate == 1) {
                        dto.likeStatus = 0
                        dto.likeCount = dto.likeCount - 1
                    } else {
                        dto.likeStatus = 1
                        dto.likeCount = dto.likeCount + 1
                    }
                    notifyItemChanged(position)
                }

                override fun success(t: String?) {
                    ToastUtils.showToast(if (operate == 1) "点赞成功" else "取消成功")
                }
            })
    }

     /**
      * Applies a like change made elsewhere: it finds the ContentDto whose id equals event.id and
      * takes the event's status and count as given, without adding or subtracting.
      */
     fun changeLike(event:LikeChangeEvent) {
        val id = event.id
         var dto:ContentDto?=null
         var ItemIndex=-1
         val size=mData.size
         // The loop scans the whole list without breaking, so if several items share the id, the
         // last one wins.
         for(i in 0 until size){
             if(mData[i] is MultiItemBean<*>){
                 val item=mData[i] as MultiItemBean<*>
                 if(item.dto is ContentDto){
                     val tempDto=item.dto as ContentDto
                     if(tempDto.id==id){
                          dto=tempDto
                          ItemIndex=i
                     }
                 }
             }
         }
        // If no item matches, nothing changes. Otherwise only that one row is redrawn.
        if(null!=dto){
            dto.likeStatus=event.operate
            dto.likeCount=event.likeCount
            notifyItemRangeChanged(ItemIndex,1)
        }
    }
}
