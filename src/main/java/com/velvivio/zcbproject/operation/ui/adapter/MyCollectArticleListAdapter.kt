/*
 * Binds collected articles into a list that uses one of two row layouts, picked by each item's
 * itemType. The init block pairs each type constant with its layout, and convert then fills the
 * row from the item's MyCollectDto.ContentBean. Both layouts show the title and author name. The
 * one-image layout loads the small cover into ivArticle. The three-image layout spreads
 * contentImgList over three image views, and setThridImage hides or loads each one.
 */
package com.velvivio.zcbproject.operation.ui.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.velvivio.lbpet.base.bean.MultiItemBean
import com.velvivio.lbpet.base.dto.MyCollectDto
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcj_common_libs.utils.GlideUtils

class MyCollectArticleListAdapter(datas: MutableList<MultiItemEntity>) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(datas) {

    companion object {
        /** 一张图*/
        const val TYPE_ONE_IMAGE: Int = 1

        /** 三张图 */
        const val TYPE_THRID_IMAGE: Int = 2
    };

    /**
     * An item's itemType must equal one of these keys for convert's when branch to bind its row.
     */
    init {
        addItemType(TYPE_ONE_IMAGE, R.layout.operation_recycle_item_my_collect_post_one_img)
        addItemType(TYPE_THRID_IMAGE, R.layout.operation_recycle_item_my_collect_post_thrid_img)
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        if (item is MultiItemBean<*>) {
            val itemBean = item as MultiItemBean<MyCollectDto.ContentBean>
            val context = helper.itemView.context
            val dto = itemBean.dto
            // A bean without a dto leaves the row's views as the holder last had them.
            if (dto == null) return
            when (itemBean.itemType) {
                TYPE_ONE_IMAGE -> {
                    helper.setText(R.id.tvTitle, dto.title ?: "")
                    helper.setText(R.id.tvLabel, dto.authorName ?: "")
                    val ivArticle = helper.getView<ImageView>(R.id.ivArticle)
                    // The cover is loaded with corner radius 4 and the 4dp-corner placeholder, and
                    // a null cover URL becomes an empty string.
                    GlideUtils.getInstances().setloadRoundCornerImgTwo(
                        mContext, ivArticle, 4,
                        dto.coverUrlSmall ?: "",
                        R.drawable.base_default_load_img_corner_4dp
                    )
                }
                TYPE_THRID_IMAGE -> {
                    helper.setText(R.id.tvTitle, dto.title ?: "")
                    helper.setText(R.id.tvLabel, dto.authorName ?: "")
                    val imgs = ArrayList<View>()
                    imgs.add(helper.getView(R.id.ivOne))
                    imgs.add(helper.getView(R.id.ivTwo))
                    imgs.add(helper.getView(R.id.ivThrid))
                    // Only the first three images are used. A list of five fills ivOne to ivThrid
                    // and ignores indices 3 and 4. A list of two fills ivOne and ivTwo only.
                    dto.contentImgList?.forEachIndexed { index, imgData ->
                        if (index < imgs.size) {
                            val iv = imgs[index] as ImageView
                            val url = imgData.imgUrl ?: ""
                            setThridImage(iv, url)
                        }
                    }

                }
            }
        }
    }


    /**
     * An empty URL hides the view with GONE so it takes no space. Otherwise the view is made
     * visible and loaded with radius 4, the same way as the single-image cover.
     */
    fun setThridImage(imageView: ImageView, url: String) {
        if (url.isEmpty()) {
            imageView.visibility = View.GONE
        } else {
            imageView.visibility = View.VISIBLE;
            GlideUtils.getInstances().setloadRoundCornerImgTwo(
                mContext,
                imageView,
                4,
                url,
                R.drawable.base_default_load_img_corner_4dp
            )
        }
    }

}
