/*
 * Binds a user's own posts into a RecyclerView list with two row layouts, image and video, chosen
 * by each item's itemType. convert accepts only MultiItemBean rows and splits on the wrapped dto.
 * ContentDto rows go through convertInfo and then convertImage or convertVideo.
 * LifeSubmitTaskModel rows go through convertTaskInfo and then convertTaskImage or
 * convertTaskVideo, and the info step must run first because it may fill the image list that the
 * image step reads. Delete and video clicks go to the optional listener with the holder's current
 * adapter position, and removeById drops one ContentDto row by its id.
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
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.velvivio.lbpet.base.bean.MultiItemBean
import com.velvivio.lbpet.base.dto.ContentDto
import com.velvivio.lbpet.base.model.ContentImgListBean
import com.velvivio.lbpet.base.model.LifeSubmitTaskModel
import com.velvivio.lbpet.base.utils.AgeUtil
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.widgets.imagepicker.ImagePickerRouter
import com.velvivio.lbpet.component.shortvideo.widget.PrepareView
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.widget.MyPostStateLayout
import com.velvivio.zcj_common_libs.common.extensions.click
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.GlideUtils
import com.velvivio.zcj_common_libs.utils.ScreenSizeUtil
import com.velvivio.zcj_common_libs.widgets.RatioImageView

/**
 *
 * Description:我的 上传作品 adapter
 *
 */
class MyOtherContentListAdapter(datas: MutableList<MultiItemEntity>) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(datas) {

    /**
     * These constants are the itemType keys that init registers against the two row layouts, so a
     * row's itemType must be one of them to get a layout.
     */
    companion object {

        const val TYPE_IMAGE = 0
        const val TYPE_VIDEO = 1

        /**
         * Returns the dto's additionContentType unchanged, so that field must hold 0 for image
         * posts or 1 for video posts if it is used as an itemType.
         */
        fun getItemType(contentDto: ContentDto): Int = contentDto.additionContentType

    }

    /**
     * While this is null, delete and video clicks are ignored, because each handler calls it
     * through a safe call.
     */
    var listener: onClickListener? = null

    /**
     * Registers image rows (0) and video rows (1) with their layouts; the base adapter inflates
     * the layout that matches each item's itemType.
     */
    init {
        addItemType(TYPE_IMAGE, R.layout.operation_layout_my_other_content_item)
        addItemType(TYPE_VIDEO, R.layout.operation_layout_my_other_content_item_video)
    }

    /**
     * Rows that are not MultiItemBean, or that wrap some other dto type, bind nothing and keep
     * whatever the recycled view last showed.
     */
    override fun convert(helper: BaseViewHolder, data: MultiItemEntity) {
        data.let {
            if (it is MultiItemBean<*>) {
                if (it.dto is ContentDto) {
                    val item: ContentDto = it.dto as ContentDto
                    //不同类型共用的
                    convertInfo(helper, item)

                    // ContentDto rows choose image or video by the wrapper's itemType; any value
                    // other than 0 is bound as video.
                    if (it.itemType == TYPE_IMAGE) {//图片类型
                        convertImage(helper, item)
                    } else {
                        convertVideo(helper, item)
                    }
                } else if (it.dto is LifeSubmitTaskModel) {
                    val item: LifeSubmitTaskModel = it.dto as LifeSubmitTaskModel
                    //不同类型共用的
                    convertTaskInfo(helper, item,it)
                    // Task rows choose by the nested additionContentType instead: 0 binds images,
                    // any other value binds the video thumbnail.
                    if (item.lifeContentModel.additionContentType == 0) {//图片类型
                        convertTaskImage(helper, item, it)
                    } else {
                        convertTaskVideo(helper, item)
                    }
                }
            }
        }

    }

    /**
     * Only loads the cover into the PrepareView thumb. Unlike convertVideo, it sets no container
     * click listener and no itemView tag.
     */
    private fun convertTaskVideo(helper: BaseViewHolder, item: LifeSubmitTaskModel) {
        //获取封面图
        val playerContainer = helper.getView<FrameLayout>(R.id.player_container)
        val thumb = helper.getView<PrepareView>(R.id.prepareView).findViewById<ImageView>(R.id.thumb)
        GlideUtils.getInstances().loadNormalAsBitmap(
            helper.itemView.context,
            thumb,
            item.videoThumb,
            R.mipmap.common_new_default_error
        )
    }

    private fun convertVideo(
        helper: BaseViewHolder,
        item: ContentDto
    ) {
        //获取封面图
        val playerContainer = helper.getView<FrameLayout>(R.id.player_container)
        // The thumb ImageView lives inside the PrepareView, so it is found through that view
        // rather than directly through the holder.
        val thumb = helper.getView<PrepareView>(R.id.prepareView).findViewById<ImageView>(R.id.thumb)
        GlideUtils.getInstances().loadNormalAsBitmap(
            helper.itemView.context,
            thumb,
            item.coverUrlSmall,
            R.mipmap.common_new_default_error
        )
        // The position is read when the click happens, not when the row is bound, so it stays
        // right after rows above are inserted or removed. It can be RecyclerView's NO_POSITION
        // (-1) if the row is already being removed.
        playerContainer.setOnClickListener {
            listener?.onItemChildClick(helper.adapterPosition)
        }
        // Stores the holder on its own itemView so that code holding only the view can get back to
        // the holder.
        helper.itemView.tag = helper
    }

    /**
     * Lays out zero, one, or two or more images from lifeContentModel.contentImgList, the list
     * convertTaskInfo may have just filled from images. The single image is sized by bean.itemType
     * rather than by the image's dimensions.
     */
    private fun convertTaskImage(helper: BaseViewHolder, item: LifeSubmitTaskModel, bean: MultiItemBean<*>) {
        val context = helper.itemView.context
        val llMoreThanOne = helper.getView<LinearLayout>(R.id.llMoreThanOne)
        val ivOne = helper.getView<ImageView>(R.id.ivOne)
        val ivTwo = helper.getView<ImageView>(R.id.ivTwo)
        val ivThree = helper.getView<ImageView>(R.id.ivThree)
        val ivOnlyOne = helper.getView<RatioImageView>(R.id.ivOnlyOne)
        val datas: List<ContentImgListBean>? = item.lifeContentModel.contentImgList
        val size = datas?.size ?: 0

        // A null or empty list hides both the single-image view and the multi-image row.
        if (size <= 0) {
            llMoreThanOne.visibility = View.GONE
            ivOnlyOne.visibility = View.GONE

        } else if (size == 1) {
            llMoreThanOne.visibility = View.GONE
            ivOnlyOne.visibility = View.VISIBLE
            val imitem: ContentImgListBean = datas!![0]
            // With one image, itemType 1 gives full width and ratio 0.75, itemType 2 gives 210dp
            // and ratio 1.34, and any other value gives 210dp and ratio 1.0.
            if (bean.itemType == 1) {
                ivOnlyOne.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                ivOnlyOne.ratio = 0.75f
            } else if (bean.itemType == 2) {
                ivOnlyOne.layoutParams.width = ScreenSizeUtil.dp2px(210, context).toInt()
                ivOnlyOne.ratio = 1.34f
            } else {
                ivOnlyOne.layoutParams.width = ScreenSizeUtil.dp2px(210, context).toInt()
                ivOnlyOne.ratio = 1.0f
            }
            // Changing layoutParams.width alone is not enough, so this asks for a new layout pass
            // to apply the new width.
            ivOnlyOne.requestLayout()

            GlideUtils.getInstances().loadRoundCornerImg(context, ivOnlyOne, 2.0F, imitem.imgUrl)


        } else {
            // With two or more images, only the first three are shown. For example, five images
            // fill ivOne, ivTwo and ivThree with entries 0, 1 and 2.
            llMoreThanOne.visibility = View.VISIBLE
            ivOnlyOne.visibility = View.GONE

            GlideUtils.getInstances().loadRoundCornerImg(context, ivOne, 2.0F, datas!![0].imgUrl)
            GlideUtils.getInstances().loadRoundCornerImg(context, ivTwo, 2.0F, datas!![1].imgUrl)
            if (size == 2) {
                // INVISIBLE rather than GONE keeps the third slot's space, so two images keep the
                // same widths as three.
                ivThree.visibility = View.INVISIBLE
            } else {
                ivThree.visibility = View.VISIBLE
                GlideUtils.getInstances().loadRoundCornerImg(context, ivThree, 2.0F, datas[2].imgUrl)
            }
        }

        // Rows are recycled, and convertImage attaches preview clicks to these same views, so this
        // clears them so a task row does not open a stale ContentDto preview.
        ivOnlyOne.setOnClickListener(null)
        ivOne.setOnClickListener(null)
        ivTwo.setOnClickListener(null)
        ivThree.setOnClickListener(null)

    }

    /**
     * Uses the same visibility rules as convertTaskImage, but sizes a single image by its own
     * width and height and attaches preview clicks.
     */
    private fun convertImage(
        helper: BaseViewHolder,
        item: ContentDto
    ) {
        val context = helper.itemView.context
        val llMoreThanOne = helper.getView<LinearLayout>(R.id.llMoreThanOne)
        val ivOne = helper.getView<ImageView>(R.id.ivOne)
        val ivTwo = helper.getView<ImageView>(R.id.ivTwo)
        val ivThree = helper.getView<ImageView>(R.id.ivThree)
        val ivOnlyOne = helper.getView<RatioImageView>(R.id.ivOnlyOne)
        val datas: List<ContentImgListBean>? = item.contentImgList
        val size = datas?.size ?: 0

        if (size <= 0) {
            llMoreThanOne.visibility = View.GONE
            ivOnlyOne.visibility = View.GONE

        } else if (size == 1) {
            llMoreThanOne.visibility = View.GONE
            ivOnlyOne.visibility = View.VISIBLE
            val imitem: ContentImgListBean = datas!![0]
            // For example, 1200x800 (landscape) gives full width with ratio 0.75, 800x1200
            // (portrait) gives 210dp with ratio 1.34, and equal sides give 210dp with ratio 1.0.
            if (imitem.width > imitem.height) {
                ivOnlyOne.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                ivOnlyOne.ratio = 0.75f
            } else if (imitem.width < imitem.height) {
                ivOnlyOne.layoutParams.width = ScreenSizeUtil.dp2px(210, context).toInt()
                ivOnlyOne.ratio = 1.34f
            } else {
                ivOnlyOne.layoutParams.width = ScreenSizeUtil.dp2px(210, context).toInt()
                ivOnlyOne.ratio = 1.0f
            }
            ivOnlyOne.requestLayout()

            GlideUtils.getInstances().loadRoundCornerImg(context, ivOnlyOne, 2.0F, imitem.imgUrl)


        } else {
            llMoreThanOne.visibility = View.VISIBLE
            ivOnlyOne.visibility = View.GONE

            GlideUtils.getInstances().loadRoundCornerImg(context, ivOne, 2.0F, datas!![0].imgUrl)
            GlideUtils.getInstances().loadRoundCornerImg(context, ivTwo, 2.0F, datas!![1].imgUrl)
            if (size == 2) {
                ivThree.visibility = View.INVISIBLE
            } else {
                ivThree.visibility = View.VISIBLE
                GlideUtils.getInstances().loadRoundCornerImg(context, ivThree, 2.0F, datas[2].imgUrl)
            }
        }

        //图片点击事件
        ivOnlyOne.click {
            // The single image and the first grid image both open the preview at index 0 of
            // item.imageUrls, not of contentImgList.
            ImagePickerRouter.preview(context, item.imageUrls, 0)
        }

        // Each grid slot opens the preview at its own index in item.imageUrls. These listeners are
        // attached even to slots that are hidden for this row.
        ivOne.click {
            ImagePickerRouter.preview(context, item.imageUrls, 0)
        }
        ivTwo.click {
            ImagePickerRouter.preview(context, item.imageUrls, 1)
        }
        ivThree.click {
            ImagePickerRouter.preview(context, item.imageUrls, 2)
        }

    }

    /**
     * Fills the shared text, the type label, the date, the state layout, the delete click and the
     * pet tags of a task row. As a side effect, it may replace lifeContentModel.contentImgList
     * before convertTaskImage reads it.
     */
    private fun convertTaskInfo(helper: BaseViewHolder, item: LifeSubmitTaskModel, bean: MultiItemBean<*>) {
        //获取控件
        val tvDesc = helper.getView<TextView>(R.id.tvDesc)
        val tvType = helper.getView<TextView>(R.id.tvType)
        val stateLayout = helper.getView<MyPostStateLayout>(R.id.stateLayout)
        val llTagInfo = helper.getView<View>(R.id.llTagInfo)
        val tvPetBreed = helper.getView<TextView>(R.id.tvPetBreed)
        val tvSex = helper.getView<TextView>(R.id.tvSex)
        val tvPetAge = helper.getView<TextView>(R.id.tvPetAge)
        val tvExpelInsect = helper.getView<TextView>(R.id.tvExpelInsect)
        val tvVaccine = helper.getView<TextView>(R.id.tvVaccine)
        val tvDate = helper.getView<TextView>(R.id.tvDate)

        //文本内容
        tvDesc.text = item.lifeContentModel.content
        //contentImgList为空时用images补上
        if (item.lifeContentModel.contentImgList == null || item.lifeContentModel.contentImgList.size == 0) {
            // Entries built here carry only imgUrl. Their width and height stay unset, and
            // convertTaskImage sizes the single image by bean.itemType rather than by image
            // dimensions.
            item.lifeContentModel.contentImgList = convertToContentImgList(item.images)
        }

        //type  4-转让  5-领养   6-情缘   7-寻宠
        val type: Int = item.type

        // Codes 7, 5, 4 and 6 each get their own label, and any other code clears tvType so a
        // recycled row shows no stale label.
        if (type == 7) {
            tvType.text = "寻宠"
        } else if (type == 5) {
            tvType.text = "领养"
        } else if (type == 4) {
            tvType.text = "转让"
        } else if (type == 6) {
            tvType.text = "情缘"
        } else {
            tvType.text = ""
        }

        //日期
        tvDate.text = DateUtil.getmmddDate(item.createTime)

        //状态
        updateStatusLayout(item.status, stateLayout)
        stateLayout.getDeleteIV().setOnClickListener{
            // The item is captured when the row is bound and the position when the click happens,
            // and this task overload of onDelete is the one called.
            listener?.onDelete(item, helper.adapterPosition)
        }

        //宠物标签
        if (item.lifeContentModel.petBirthday > 0) {
            // Tags show only when petBirthday is positive; zero or a negative value hides the
            // whole tag row.
            llTagInfo.visibility = View.VISIBLE

            // Types 4 and 5 show all five tags. Sex comes from petSex: 1 selects one label and
            // every other value the other. The deworming and vaccine flags are handled the same
            // way.
            if (item.type == 4 || item.type == 5) {
                tvExpelInsect.visibility = View.VISIBLE
                tvVaccine.visibility = View.VISIBLE
                tvPetBreed.text = item.lifeContentModel.petBreedName
                // Sex comes from petSex: 1 selects one label, and every other value, including 0,
                // selects the other.
                tvSex.text = if (item.lifeContentModel.petSex == 1) "公" else "母"
                tvPetAge.text = AgeUtil.getNewAgeStr(item.lifeContentModel.petBirthday).strAge
                tvExpelInsect.text = if (item.lifeContentModel.expelInsectFlag == 1) "已驱虫" else "未驱虫"
                tvVaccine.text = if (item.lifeContentModel.vaccineFlag == 1) "已免疫" else "未免疫"
            } else if (item.type == 6) {
                tvPetBreed.text = item.lifeContentModel.petBreedName
                tvSex.text = if (item.lifeContentModel.petSex == 1) "公" else "母"
                tvPetAge.text = AgeUtil.getNewAgeStr(item.lifeContentModel.petBirthday).strAge

                val characterInfo: String? = PetStrUtils.getCharacterInfo(item.lifeContentModel.characterFlag)
                if (TextUtils.isEmpty(characterInfo)) {
                    tvExpelInsect.visibility = View.INVISIBLE
                } else {
                    tvExpelInsect.visibility = View.VISIBLE
                    tvExpelInsect.text = characterInfo
                }

                val matingInfo: String? = PetStrUtils.getMatingInfo(item.lifeContentModel.matingFlag)
                if (TextUtils.isEmpty(matingInfo)) {
                    tvVaccine.visibility = View.INVISIBLE
                } else {
                    tvVaccine.visibility = View.VISIBLE
                    tvVaccine.text = matingInfo
                }
            } else {
                // Other types such as 7 hide the tag row even when a birthday is set.
                llTagInfo.visibility = View.GONE
            }

        } else {
            llTagInfo.visibility = View.GONE
        }


    }

    /**
     * This is the ContentDto version of convertTaskInfo. Here the type label, sex and flag texts
     * arrive as ready-made strings on the dto, and no image list is filled in.
     */
    private fun convertInfo(
        helper: BaseViewHolder,
        item: ContentDto
    ) {
        //获取控件
        val tvDesc = helper.getView<TextView>(R.id.tvDesc)
        val tvType = helper.getView<TextView>(R.id.tvType)
        val tvDate = helper.getView<TextView>(R.id.tvDate)
        val llTagInfo = helper.getView<View>(R.id.llTagInfo)
        val tvPetBreed = helper.getView<TextView>(R.id.tvPetBreed)
        val tvSex = helper.getView<TextView>(R.id.tvSex)
        val tvPetAge = helper.getView<TextView>(R.id.tvPetAge)
        val tvExpelInsect = helper.getView<TextView>(R.id.tvExpelInsect)
        val tvVaccine = helper.getView<TextView>(R.id.tvVaccine)
        val stateLayout = helper.getView<MyPostStateLayout>(R.id.stateLayout)

        //文本内容
        tvDesc.text = item.content
        //类型
        tvType.text = item.contentTypeText
        //日期
        tvDate.text = DateUtil.getmmddDate(item.createTime)

        // The delete listener is attached on every bind, whatever the status, and it calls the
        // ContentDto overload of onDelete.
        updateStatusLayout(item.status, stateLayout)
        stateLayout.getDeleteIV().setOnClickListener{

            listener?.onDelete(item, helper.adapterPosition)
        }

        //宠物标签
        if (item.petBirthday > 0) {
            llTagInfo.visibility = View.VISIBLE

            // The tag rules match convertTaskInfo, keyed here on contentType: 4 or 5 show all
            // tags, 6 shows character and mating texts only when they are non-empty, and any other
            // type hides the row.
            if (item.contentType == 4 || item.contentType == 5) {
                tvExpelInsect.visibility = View.VISIBLE
                tvVaccine.visibility = View.VISIBLE
                tvPetBreed.text = item.petBreedName
                tvSex.text = item.petSex
                tvPetAge.text = AgeUtil.getNewAgeStr(item.petBirthday).strAge
                tvExpelInsect.text = item.expelInsectInfo
                tvVaccine.text = item.vaccineInfo
            } else if (item.contentType == 6) {
                tvPetBreed.text = item.petBreedName
                tvSex.text = item.petSex
                tvPetAge.text = AgeUtil.getNewAgeStr(item.petBirthday).strAge
                if (TextUtils.isEmpty(item.characterInfo)) {
                    tvExpelInsect.visibility = View.INVISIBLE
                } else {
                    tvExpelInsect.visibility = View.VISIBLE
                    tvExpelInsect.text = item.characterInfo
                }

                if (TextUtils.isEmpty(item.matingInfo)) {
                    tvVaccine.visibility = View.INVISIBLE
                } else {
                    tvVaccine.visibility = View.VISIBLE
                    tvVaccine.text = item.matingInfo
                }
            } else {
                llTagInfo.visibility = View.GONE
            }

        } else {
            llTagInfo.visibility = View.GONE
        }


    }

    /**
     * Wraps each URL in a ContentImgListBean that has only imgUrl set. It returns null, not an
     * empty list, for null or empty input, so the row then shows no images.
     */
    private fun convertToContentImgList(images: ArrayList<String>?): List<ContentImgListBean>? {
        if (images != null && images.size > 0) {
            val list: MutableList<ContentImgListBean> = ArrayList()
            for (s in images) {
                val bean = ContentImgListBean()
                bean.imgUrl = s
                list.add(bean)
            }
            return list
        }

        return null
    }


    /**
     * -2 and -1 and 2 each call their own show method, and every other status hides the layout.
     * For example, status 1 makes it GONE.
     */
    private fun updateStatusLayout(status: Int, stateLayout: MyPostStateLayout) {
        when (status) {
            //上传失败
            -2 -> stateLayout.showUploadFailed()
            //上传中
            -1 -> stateLayout.showLoading()
            //未通过
            2 -> stateLayout.showReject()
            //其他状态隐藏
            else -> {
                stateLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Scans every row and keeps the index of the last ContentDto whose id matches, so at most one
     * row is removed. For example, ids [5, 7, 5] with id 5 remove index 2. Task rows are never
     * matched.
     */
    public fun removeById(id: Long?) {
        var position = -1
        data.forEachIndexed { index, multiItemEntity ->
            if (multiItemEntity is MultiItemBean<*>) {
                if (multiItemEntity.dto is ContentDto && (multiItemEntity.dto as ContentDto).id == id) {
                    position = index
                }
            }
        }
        if (position >= 0) {
            // The base adapter's remove takes the item out of data and notifies the list at that
            // position.
            remove(position)
        }
    }

    /**
     * The two onDelete overloads are told apart by the bean's static type, and each convertInfo
     * variant calls the one that matches its dto.
     */
    interface onClickListener {

        fun onDelete(bean: ContentDto, bindingAdapterPosition: Int)

        fun onItemChildClick(bindingAdapterPosition: Int)

        fun onDelete(bean: LifeSubmitTaskModel, bindingAdapterPosition: Int)
    }

}
