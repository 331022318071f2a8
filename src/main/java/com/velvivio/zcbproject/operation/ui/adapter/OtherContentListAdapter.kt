/*
 * Binds each ContentDto into one list row: author header, date and address, optional pet tags,
 * reward, lost address, distance, comment count and up to three images. convert runs on every
 * bind. Rows are reused between items, so most branches set both visibility and text so that
 * values from an earlier item do not remain. Tapping an image opens a preview of item.imageUrls at
 * that slot's index. The share button builds a detail URL from the content type and id, then
 * passes it to ShareSdkUtils with the title, the content and a cover image.
 */
package com.velvivio.zcbproject.operation.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvivio.lbpet.base.config.Constants
import com.velvivio.lbpet.base.dto.ContentDto
import com.velvivio.lbpet.base.model.ContentImgListBean
import com.velvivio.lbpet.base.utils.AgeUtil
import com.velvivio.lbpet.base.utils.ShareSdkUtils
import com.velvivio.lbpet.base.widgets.imagepicker.ImagePickerRouter
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcj_common_libs.common.extensions.click
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.DistanceUtils
import com.velvivio.zcj_common_libs.utils.GlideUtils
import com.velvivio.zcj_common_libs.utils.LogUtil
import com.velvivio.zcj_common_libs.utils.ScreenSizeUtil
import com.velvivio.zcj_common_libs.widgets.RatioImageView

/**
 * @Description:  运营专用适配器
 */
class OtherContentListAdapter(datas: MutableList<ContentDto>) :
    BaseQuickAdapter<ContentDto, BaseViewHolder>(R.layout.operation_layout_other_content_item, datas) {
    /**
     * Looks up every view through the holder first, then fills each section of the row from item
     * in turn.
     */
    override fun convert(helper: BaseViewHolder, item: ContentDto) {
        val llMoreThanOne = helper.getView<LinearLayout>(R.id.llMoreThanOne)
        val ivOne = helper.getView<ImageView>(R.id.ivOne)
        val ivTwo = helper.getView<ImageView>(R.id.ivTwo)
        val ivThree = helper.getView<ImageView>(R.id.ivThree)
        val ivOnlyOne = helper.getView<RatioImageView>(R.id.ivOnlyOne)

        val ivMyAvator = helper.getView<ImageView>(R.id.ivMyAvator)
        val tvNickname = helper.getView<TextView>(R.id.tvNickname)
        val tvDate = helper.getView<TextView>(R.id.tvDate)
        val tvRewardValue = helper.getView<TextView>(R.id.tvRewardValue)
        val llReward = helper.getView<LinearLayout>(R.id.llReward)
        val tvDesc = helper.getView<TextView>(R.id.tvDesc)
        val llLostAddress = helper.getView<LinearLayout>(R.id.llLostAddress)
        val tvLostAddress = helper.getView<TextView>(R.id.tvLostAddress)
        val tvDistance = helper.getView<TextView>(R.id.tvDistance)
        val tvComment = helper.getView<TextView>(R.id.tvComment)
        val context = helper.itemView.context
        val flComment = helper.getView<FrameLayout>(R.id.flComment)
        val flShare = helper.getView<FrameLayout>(R.id.flShare)

        //昵称
        tvNickname.text = item.authorName
        // When an address is present, the short date from createTime is followed by " · " and the
        // address; otherwise only the date is shown.
        if (!TextUtils.isEmpty(item.address)) {
            tvDate.text = DateUtil.getmmddDate(item.createTime) + " · " + item.address
        } else {
            tvDate.text = DateUtil.getmmddDate(item.createTime)
        }
        val llTagInfo = helper.getView<View>(R.id.llTagInfo)
        val tvPetBreed = helper.getView<TextView>(R.id.tvPetBreed)
        val tvSex = helper.getView<TextView>(R.id.tvSex)
        val tvPetAge = helper.getView<TextView>(R.id.tvPetAge)
        val tvExpelInsect = helper.getView<TextView>(R.id.tvExpelInsect)
        val tvVaccine = helper.getView<TextView>(R.id.tvVaccine)
        //宠物信息
        val birthday: Long = item.petBirthday
        //如果为0说明没有宠物信息
        if (birthday > 0) {
            // A positive petBirthday is the only sign that pet info exists, and even then the tag
            // row stays visible only for content types 4, 5 and 6.
            llTagInfo.visibility = View.VISIBLE
            // Types 4 and 5 show breed, sex and age, plus the deworming and vaccine texts; a null
            // text becomes an empty string.
            if (item.contentType == 4 ||
                item.contentType == 5
            ) {
                tvExpelInsect.visibility = View.VISIBLE
                tvVaccine.visibility = View.VISIBLE
                tvPetBreed.text = item.petBreedName
                tvSex.text = item.petSex
                tvPetAge.setText(AgeUtil.getNewAgeStr(item.petBirthday).strAge)
                tvExpelInsect.text = item.expelInsectInfo ?: ""
                tvVaccine.text = item.vaccineInfo ?: ""
            } else if (item.contentType == 6) {
                //隐藏驱虫和疫苗
                tvExpelInsect.visibility = View.INVISIBLE
                // INVISIBLE rather than GONE, so type 6 rows keep the space of the two hidden
                // tags.
                tvVaccine.visibility = View.INVISIBLE
                tvPetBreed.text = item.petBreedName
                tvSex.text = item.petSex
                tvPetAge.setText(AgeUtil.getNewAgeStr(item.petBirthday).strAge)
            } else {
                // Other content types hide the whole tag row even when a birthday is set.
                llTagInfo.visibility = View.GONE
            }
        } else {
            llTagInfo.visibility = View.GONE
        }
        tvDesc.text = item.content
        val tvOfficial = helper.getView<View>(R.id.tvOfficial)
        // The official badge shows only when officialFlag equals 2, and the same check below picks
        // the placeholder avatar.
        tvOfficial.visibility=  if (item.officialFlag != 2) View.GONE else View.VISIBLE
        if (item.officialFlag == 2) {

            // Nickname and description receive the same values that were already set above; only
            // the placeholder image differs between the branches.
            tvNickname.text =  item.authorName
            GlideUtils.getInstances().setloadRoundImg(context, ivMyAvator, item.authorImg, R.mipmap.base_icon_liujiansuo)
            tvDesc.setText( item.content)
        }else {
            tvNickname.setText( item.authorName)
            GlideUtils.getInstances().setloadRoundImg(context, ivMyAvator, item.authorImg, R.mipmap.icon_head_defaut)
        }
        //是否有悬赏
        if (item.reward > 0) {
            // Example: reward 50 shows "¥50".
            llReward.visibility = View.VISIBLE
            tvRewardValue.text = "¥" + item.reward
        } else {
            // INVISIBLE keeps the reward area's space, so the row layout does not shift between
            // items with and without a reward.
            llReward.visibility = View.INVISIBLE
        }

        // The lost-address line appears only for a non-empty lostAddress, after a fixed label.
        if (TextUtils.isEmpty(item.lostAddress)) {
            llLostAddress.visibility = View.GONE
        } else {
            llLostAddress.visibility = View.VISIBLE
            tvLostAddress.text = "丢失地址:" + item.lostAddress
        }
        // A positive distance is formatted. Otherwise the text is cleared, and content type 7
        // shows a fixed "unknown distance" text instead.
        if (item.distance > 0) {
            tvDistance.text = DistanceUtils.formatDistance(item.distance).toString()
        } else {
            tvDistance.text = ""
            if (item.contentType == 7) {
                tvDistance.text = "距离未知"
            }
        }
        val commentCount = item.commentCount
        // With zero comments, the literal label replaces the count.
        if (commentCount > 0) {
            tvComment.text = commentCount.toString()
        } else {
            tvComment.text = "评论"
        }
        //判定其几张图
        val itemCount: Int = item.contentImgList?.size ?: 0
        // A null image list counts as zero images, which hides both image containers.
        if (itemCount <= 0) {
            llMoreThanOne.visibility = View.GONE
            ivOnlyOne.visibility = View.GONE
        } else if (itemCount == 1) {
            llMoreThanOne.visibility = View.GONE
            ivOnlyOne.visibility = View.VISIBLE

            //根据横版竖版来确定图片显示容器的大小
            val model: ContentImgListBean = item.contentImgList!![0]
            // Orientation picks the container size. Landscape sets width -1 (match parent) with
            // ratio 0.75. Portrait and square use a fixed 210dp width with ratios 1.34 and 1.
            if (model.width > model.height) {
                //横版
                ivOnlyOne.layoutParams.width = -1
                ivOnlyOne.ratio = 0.75f //宽高比
            } else if (model.width < model.height) {
                //竖版
                ivOnlyOne.layoutParams.width = ScreenSizeUtil.dp2px(210, context)
                ivOnlyOne.ratio = 1.34f //宽高比
            } else {
                //正方版
                ivOnlyOne.layoutParams.width = ScreenSizeUtil.dp2px(210, context)
                ivOnlyOne.ratio = 1f //宽高比
            }

            // Needed so the changed width and ratio take effect on a reused view.
            ivOnlyOne.requestLayout()
            GlideUtils.getInstances().loadRoundCornerImg(context, ivOnlyOne, 2f, model.imgUrl)
        } else {
            // With two or more images, the first two fill ivOne and ivTwo. The third slot is
            // INVISIBLE for exactly two images; otherwise it loads index 2. Images after the third
            // are not shown in the row.
            llMoreThanOne.visibility = View.VISIBLE
            ivOnlyOne.visibility = View.GONE
            GlideUtils.getInstances().loadRoundCornerImg(context, ivOne, 2f, item.contentImgList!![0].imgUrl)
            GlideUtils.getInstances().loadRoundCornerImg(context, ivTwo, 2f, item.contentImgList!![1].imgUrl)
            if (itemCount == 2) {
                ivThree.visibility = View.INVISIBLE
            } else {
                ivThree.visibility = View.VISIBLE
                GlideUtils.getInstances().loadRoundCornerImg(context, ivThree, 2f, item.contentImgList!![2].imgUrl)
            }
        }

        // Each slot opens the preview at its own index. Listeners are set again on every bind, so
        // they always capture the item currently bound.
        ivOnlyOne.click {
            ImagePickerRouter.preview(context, item.imageUrls, 0)
        }
        ivOne.click {
            ImagePickerRouter.preview(context, item.imageUrls, 0)
        }
        ivTwo.click {
            ImagePickerRouter.preview(context, item.imageUrls, 1)
        }
        ivThree.click {
            ImagePickerRouter.preview(context, item.imageUrls, 2)
        }

        flShare.clickWithTrigger() {
            // The context is read again from the row when the share button is tapped.
            val context = helper.itemView.context
            doShare(context, item)
        }
    }


    /**
     * A null item returns before anything is shared.
     */
    private fun doShare(context: Context, contentDto: ContentDto?) {
        if (contentDto == null) return
        // The small cover URL is used first. When it is empty and the image list has entries, the
        // first image's URL takes its place.
        var imgUrl = contentDto.coverUrlSmall
        if (TextUtils.isEmpty(imgUrl) && contentDto.contentImgList != null
            && contentDto.contentImgList!!.size > 0
        ) {
            imgUrl = contentDto.contentImgList!![0]?.imgUrl
        }
        var shareUrl = getShareUrl(contentDto.contentType, contentDto.id)
        ShareSdkUtils.getInstance()
            .showShare2(context, contentDto.title, shareUrl, imgUrl, contentDto.content)
    }

    /**
     * 根据id type 获取分享地址
     *
     * @param type
     * @param id
     * @return
     */
    private fun getShareUrl(type: Int, id: Long): String {
        // Example: type 4 and id 123 give SHARE_HOST + "#/info/detail?type=4&id=123".
        return Constants.SHARE_HOST + "#/info/detail?type=" + type + "&id=" + id
    }

    /**
     * Adds only a debug log of the holder after the default recycling.
     */
    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        LogUtil.d("===holder:$holder")
    }

}
