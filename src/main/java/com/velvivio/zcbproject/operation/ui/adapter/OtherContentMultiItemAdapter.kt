/*
 * Binds a mixed list of content posts into RecyclerView rows of two kinds, image posts and video
 * posts, on top of BaseMultiItemQuickAdapter. Each bind first fills the shared author, pet tag,
 * reward, address, distance, comment and share views, then dispatches on the bean's itemType to
 * fill either the picture slots or the video cover. Image taps open a preview at the tapped index,
 * and video container taps go to an optional listener with the holder's adapter position. Sharing
 * builds a link from the post's content type and id and picks a cover image.
 */
package com.velvivio.zcbproject.operation.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvivio.lbpet.base.bean.MultiItemBean
import com.velvivio.lbpet.base.config.Constants
import com.velvivio.lbpet.base.dto.ContentDto
import com.velvivio.lbpet.base.model.ContentImgListBean
import com.velvivio.lbpet.base.utils.AgeUtil
import com.velvivio.lbpet.base.utils.ShareSdkUtils
import com.velvivio.lbpet.base.widgets.imagepicker.ImagePickerRouter
import com.velvivio.lbpet.component.shortvideo.widget.PrepareView
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcj_common_libs.common.extensions.click
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.DistanceUtils
import com.velvivio.zcj_common_libs.utils.GlideUtils
import com.velvivio.zcj_common_libs.utils.ScreenSizeUtil
import com.velvivio.zcj_common_libs.widgets.RatioImageView

class OtherContentMultiItemAdapter(datas: List<MultiItemBean<ContentDto>>) : BaseMultiItemQuickAdapter<MultiItemBean<ContentDto>, BaseViewHolder>(datas) {

    /**
     * Null by default, so video taps do nothing until a caller assigns it; it is read at click
     * time, so assigning it later still reaches rows already bound.
     */
    var mOnItemChildClickListener: OnItemChildClickListener? = null

    interface OnItemChildClickListener {
        fun onItemChildClick(position: Int)
    }

    /**
     * The layout for each row is chosen by the bean's itemType, so these constants must match what
     * the beans carry; convert dispatches on the same two values.
     */
    init {
        addItemType(TYPE_IMAGE, R.layout.operation_layout_other_content_item)
        addItemType(TYPE_VIDEO, R.layout.operation_layout_other_content_item_video)
    }
    
    /**
     * Info is bound first for both types, so both layouts must contain every view id convertInfo
     * looks up. An itemType other than 0 or 1 gets only the info part.
     */
    override fun convert(
        holder: BaseViewHolder,
        bean: MultiItemBean<ContentDto>
    ) {
        convertInfo(holder, bean)
        if (bean.itemType == TYPE_IMAGE) {
            convertImage(holder, bean)
        } else if (bean.itemType == TYPE_VIDEO){
            convertVideo(holder, bean)
        }
    }

    private fun convertInfo(
        helper: BaseViewHolder,
        bean: MultiItemBean<ContentDto>
    ) {
        val model = bean.dto
        val ivMyAvator = helper.getView<ImageView>(R.id.ivMyAvator)
        val tvNickname = helper.getView<TextView>(R.id.tvNickname)
        val tvDate: TextView = helper.getView(R.id.tvDate)
        val tvRewardValue: TextView = helper.getView(R.id.tvRewardValue)
        val llReward: LinearLayout = helper.getView(R.id.llReward)
        val tvDesc: TextView = helper.getView(R.id.tvDesc)
        val llLostAddress: LinearLayout = helper.getView(R.id.llLostAddress)
        val tvLostAddress: TextView = helper.getView(R.id.tvLostAddress)
        val tvDistance: TextView = helper.getView(R.id.tvDistance)
        val tvCommentNum: TextView = helper.getView(R.id.tvComment)
        val context = helper.itemView.context
        val layComment: FrameLayout = helper.getView(R.id.flComment)
        val layShare: FrameLayout = helper.getView(R.id.flShare)
       
        // With a null dto nothing is set, so a recycled row keeps whatever a previous bind left in
        // its views.
        if (model != null) {
            tvNickname.text = model.authorName
            // The address follows the date after a middle dot only when it is non-empty; otherwise
            // only the date is shown.
            if (!TextUtils.isEmpty(model.address)) {
                tvDate.text = DateUtil.getmmddDate(model.createTime) + " · " + model.address
            } else {
                tvDate.text = DateUtil.getmmddDate(model.createTime)
            }
            
            val llTagInfo = helper.getView<View>(R.id.llTagInfo)
            val tvPetBreed = helper.getView<TextView>(R.id.tvPetBreed)
            val tvSex = helper.getView<TextView>(R.id.tvSex)
            val tvPetAge = helper.getView<TextView>(R.id.tvPetAge)
            val tvExpelInsect = helper.getView<TextView>(R.id.tvExpelInsect)
            val tvVaccine = helper.getView<TextView>(R.id.tvVaccine)
            // The tag row needs a positive pet birthday, and also a content type of 4, 5 or 6; any
            // other type hides it even when a birthday is present.
            if (model.petBirthday > 0) {
                llTagInfo.visibility = View.VISIBLE
                // For types 4 and 5 an empty deworming text collapses its view to GONE. The
                // vaccine view is always shown, even when its text is empty.
                if (model.contentType == 4 || model.contentType == 5) {
                    if (model.expelInsectInfo.isNullOrEmpty()) {
                        tvExpelInsect.visibility = View.GONE
                    } else {
                        tvExpelInsect.visibility = View.VISIBLE
                    }
                    tvVaccine.visibility = View.VISIBLE
                    tvPetBreed.text = model.petBreedName
                    tvSex.text = model.petSex
                    tvPetAge.text = AgeUtil.getNewAgeStr(model.petBirthday).strAge
                    tvExpelInsect.text = model.expelInsectInfo ?: ""
                    tvVaccine.text = model.vaccineInfo ?: ""

                } else if (model.contentType == 6){
                    tvPetBreed.text = model.petBreedName
                    tvSex.text = model.petSex
                    tvPetAge.text = AgeUtil.getNewAgeStr(model.petBirthday).strAge
                    if (TextUtils.isEmpty(model.characterInfo)) {
                        tvExpelInsect.visibility = View.INVISIBLE
                    } else {
                        tvExpelInsect.visibility = View.VISIBLE
                        tvExpelInsect.text = model.characterInfo ?: ""
                    }
                    if (TextUtils.isEmpty(model.matingInfo)) {
                        tvVaccine.visibility = View.INVISIBLE
                    } else {
                        tvVaccine.visibility = View.VISIBLE
                        tvVaccine.text = model.matingInfo ?: ""
                    }
                } else {
                    llTagInfo.visibility = View.GONE
                }
            } else {
                llTagInfo.visibility = View.GONE
            }
 
            
            tvDesc.text = model.content

            val tvOfficial = helper.getView<View>(R.id.tvOfficial)
            // Only officialFlag 2 shows the badge and uses the other placeholder avatar; any other
            // value falls to the default head image.
            tvOfficial.isVisible = model.officialFlag == 2
            if (model.officialFlag == 2){
                tvNickname.text = model.authorName
                GlideUtils.getInstances().setloadRoundImg(context, ivMyAvator, model.authorImg, R.mipmap.base_icon_liujiansuo)
                tvDesc.text = model.content
            } else {
                tvNickname.text = model.authorName
                GlideUtils.getInstances().setloadRoundImg(context, ivMyAvator, model.authorImg, R.mipmap.icon_head_defaut)
            }

            // A reward of 50 renders as "¥50". Zero or a negative reward uses INVISIBLE, so the
            // reward block still takes up its space.
            if (model.reward > 0) {
                llReward.visibility = View.VISIBLE
                tvRewardValue.text = "¥" + model.reward
            } else {
                llReward.visibility = View.INVISIBLE
            }

            // An empty lost address hides the block for every type. Otherwise only type 6 (raw
            // address) and type 7 (prefixed label) show it.
            if (TextUtils.isEmpty(model.lostAddress)) {
                llLostAddress.visibility = View.GONE
            } else if (model.contentType == 6) {
                llLostAddress.visibility = View.VISIBLE
                tvLostAddress.text = "" + model.lostAddress
            } else if (model.contentType == 7){
                llLostAddress.visibility = View.VISIBLE
                tvLostAddress.text = "丢失地址:" + model.lostAddress
            } else {
                llLostAddress.visibility = View.GONE
            }
            
            // Distance is shown only for type 7. There, a distance of zero or less shows the
            // unknown-distance text; every other type gets an empty string so recycled text is
            // cleared.
            if (model.distance > 0 && model.contentType == 7) {
                tvDistance.text = DistanceUtils.formatDistance(model.distance).toString()
            } else {
                tvDistance.text = ""
                if (model.contentType == 7) {
                    tvDistance.text = "距离未知"
                }
            }

            // A count of 0 shows the comment label instead of a number.
            if (model.commentCount > 0) {
                tvCommentNum.text = model.commentCount.toString()
            } else {
                tvCommentNum.text = "评论"
            }

            // The click is re-registered on every bind and captures this bind's model, so a
            // recycled row always shares the post it currently shows.
            layShare.clickWithTrigger {
                doShare(helper.itemView.context, model)
            }
        }
    }
    
    private fun convertImage(helper: BaseViewHolder, bean: MultiItemBean<ContentDto>) {
        val model = bean.dto
        val context = helper.itemView.context
        val llMoreThanOne = helper.getView<LinearLayout>(R.id.llMoreThanOne)
        val ivOne = helper.getView<ImageView>(R.id.ivOne)
        val ivTwo = helper.getView<ImageView>(R.id.ivTwo)
        val ivThree = helper.getView<ImageView>(R.id.ivThree)
        val ivOnlyOne = helper.getView<RatioImageView>(R.id.ivOnlyOne)

        if (model != null) {
            //图片
            val size = if (model.contentImgList != null) model.contentImgList!!.size else 0
            // Zero images hide both image areas, one image uses the single ratio view, and two or
            // more use the three-slot row.
            when {
                size <= 0 -> {
                    llMoreThanOne.visibility = View.GONE
                    ivOnlyOne.visibility = View.GONE
                }
                size == 1 -> {
                    llMoreThanOne.visibility = View.GONE
                    ivOnlyOne.visibility = View.VISIBLE
                    val imageBean = model.contentImgList!![0]
                    // Orientation picks the sizing. A landscape 1200x800 image gets full width
                    // with ratio 0.75. A portrait image gets 210dp with ratio 1.34, and a square
                    // image gets 210dp with ratio 1.
                    if (imageBean.width > imageBean.height) {
                        ivOnlyOne.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                        (ivOnlyOne as RatioImageView).ratio = 0.75f
                    } else if (imageBean.width < imageBean.height) {
                        ivOnlyOne.layoutParams.width = ScreenSizeUtil.dp2px(210, context)
                        (ivOnlyOne as RatioImageView).ratio = 1.34f
                    } else {
                        ivOnlyOne.layoutParams.width = ScreenSizeUtil.dp2px(210, context)
                        (ivOnlyOne as RatioImageView).ratio = 1f
                    }

                    // The width was changed on the existing layoutParams object without
                    // setLayoutParams, so a layout pass must be requested for it to apply.
                    ivOnlyOne.requestLayout()
                    GlideUtils.getInstances().loadRoundCornerImg(context, ivOnlyOne, 2f, imageBean.imgUrl)
                }
                else -> {
                    // Only the first three images are loaded; any beyond index 2 are not shown in
                    // the row.
                    llMoreThanOne.visibility = View.VISIBLE
                    ivOnlyOne.visibility = View.GONE
                    GlideUtils.getInstances().loadRoundCornerImg(context, ivOne, 2f, model.contentImgList!![0].imgUrl)
                    GlideUtils.getInstances().loadRoundCornerImg(context, ivTwo, 2f, model.contentImgList!![1].imgUrl)
                    // With exactly two images the third slot is INVISIBLE rather than GONE, so it
                    // keeps its space in the row.
                    if (size == 2) {
                        ivThree.visibility = View.INVISIBLE
                    } else {
                        ivThree.visibility = View.VISIBLE
                        GlideUtils.getInstances().loadRoundCornerImg(context, ivThree, 2f, model.contentImgList!![2].imgUrl)
                    }
                }
            }

            // Listeners are set even on hidden slots. Each index assumes imageUrls holds the
            // images in the same order as contentImgList.
            ivOnlyOne.click {
                ImagePickerRouter.preview(context, model.imageUrls, 0)
            }
            ivOne.click {
                ImagePickerRouter.preview(context, model.imageUrls, 0)
            }
            ivTwo.click {
                ImagePickerRouter.preview(context, model.imageUrls, 1)
            }
            ivThree.click {
                ImagePickerRouter.preview(context, model.imageUrls, 2)
            }
        }
    }

    private fun convertVideo(helper: BaseViewHolder, bean: MultiItemBean<ContentDto>) {
        val playerContainer = helper.getView<FrameLayout>(R.id.player_container)
        val prepareView = helper.getView<PrepareView>(R.id.prepareView)
        val getCover: ImageView = prepareView.findViewById(R.id.thumb)
        // The cover comes from the small cover URL, with the error mipmap passed as the fallback
        // image.
        GlideUtils.getInstances().loadNormalAsBitmap(helper.itemView.context, getCover, bean.dto?.coverUrlSmall, R.mipmap.common_new_default_error)
        playerContainer.setOnClickListener {
            if (mOnItemChildClickListener != null) {
                // adapterPosition is read when the tap happens, not at bind time, so the listener
                // gets the row's current position.
                mOnItemChildClickListener!!.onItemChildClick(helper.adapterPosition)
            }
        }
        // The item view carries its own holder as a tag, so code holding only the view can reach
        // the holder.
        helper.itemView.tag = helper
    }

    private fun doShare(context: Context, contentDto: ContentDto?) {
        if (contentDto == null) {
            return
        }
        // The small cover is preferred. When it is empty, the first image's URL is used, if the
        // list has one.
        var imgUrl = contentDto.coverUrlSmall
        if (TextUtils.isEmpty(imgUrl) && contentDto.contentImgList != null && contentDto.contentImgList!!.size > 0) {
            imgUrl = contentDto.contentImgList!![0]?.imgUrl
        }
        ShareSdkUtils.getInstance().showShare2(context, contentDto.title, getShareUrl(contentDto.contentType, contentDto.id), imgUrl, contentDto.content)
    }

    private fun getShareUrl(type: Int, id: Long): String {
        // For type 7 and id 123 this yields SHARE_HOST followed by "#/info/detail?type=7&id=123".
        return Constants.SHARE_HOST + "#/info/detail?type=" + type + "&id=" + id
    }
    
    companion object {
        
        const val TYPE_IMAGE = 0
        const val TYPE_VIDEO = 1

        fun getItemType(contentDto: ContentDto): Int {
            // Returns additionContentType unchanged, so it only maps to a registered layout when
            // that value is 0 or 1.
            return contentDto.additionContentType
        }
    }
    
}
