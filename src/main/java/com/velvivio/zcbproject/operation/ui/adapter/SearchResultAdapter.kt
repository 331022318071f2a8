/*
 * Shows mixed search results in a list, with one custom item view for each content kind.
 * getItemBean turns each result into a bean chosen by its index name. The adapter then uses each
 * bean's itemType as the view type, builds the matching view in onCreateDefViewHolder, and lets
 * the holder's bind fill it in convert. SpecialistKnowledgeListAdapter also uses the type numbers
 * defined here, so changing a value changes both lists.
 */
package com.velvivio.zcbproject.operation.ui.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.velvivio.lbpet.base.bean.MultiItemBean
import com.velvivio.lbpet.base.dto.SearchResultDto
import com.velvivio.lbpet.base.widgets.itemview.EmptyItemView
import com.velvivio.lbpet.base.widgets.itemview.MyBaseViewHolder
import com.velvivio.zcbproject.operation.widget.itemview.article.ArticleItemMoreThanOneImageView
import com.velvivio.zcbproject.operation.widget.itemview.article.ArticleItemOneImageView
import com.velvivio.zcbproject.operation.widget.itemview.article.ArticleItemViewBean
import com.velvivio.zcbproject.operation.widget.itemview.petfoodview.PetFoodView
import com.velvivio.zcbproject.operation.widget.itemview.petfoodview.PetFoodViewBean
import com.velvivio.zcbproject.operation.widget.itemview.petguide.PetGuideView
import com.velvivio.zcbproject.operation.widget.itemview.petguide.PetGuideViewBean
import com.velvivio.zcbproject.operation.widget.itemview.video.VideoItemView
import com.velvivio.zcbproject.operation.widget.itemview.video.VideoItemViewBean
import java.util.Locale

class SearchResultAdapter(datas: List<MultiItemEntity>) :
    BaseQuickAdapter<MultiItemEntity, MyBaseViewHolder>(datas) {

    /**
     * Each of these view type numbers picks a view class in onCreateDefViewHolder; any other
     * number gets an empty row.
     */
    companion object {
        const val TYPE_PET_FOOD = 1
        const val TYPE_PET_GUIDE = 2
        const val TYPE_ARTICLE_ONE_IMAGE = 3
        const val TYPE_ARTICLE_MORE_THAN_ONE_IMAGE = 4
        const val TYPE_CLASS_VIDEO = 5

        /**
         * Turns a result's index name into a row bean. Matching ignores case, and lowercase
         * uses the root locale, so the result does not depend on the device locale.
         */
        fun getItemBean(index: String, contentBean: SearchResultDto.ContentBean): MultiItemEntity {
            val itemBean: MultiItemEntity? = when (index.lowercase(Locale.ROOT)) {
                "pet_food" -> {
                    PetFoodViewBean(contentBean)
                }
                "pet_guide_popularize" -> {
                    PetGuideViewBean(contentBean)
                }
                "cute_article" -> {
                    // Both cute_article and article build an ArticleItemViewBean, so the two index
                    // names share one bean class.
                    ArticleItemViewBean(contentBean)
                }
                "article" -> {
                    ArticleItemViewBean(contentBean)
                }
                "video" -> {
                    VideoItemViewBean(contentBean)
                }
                else -> {
                    null
                }
            }
            // An unknown index, e.g. "audio", becomes a bare MultiItemBean instead of null, so
            // every call returns a bean for the list.
            val itemDto: MultiItemEntity = if (itemBean == null) {
                MultiItemBean<Any>()
            } else {
                itemBean
            }
            return itemDto
        }
    }

    /**
     * The view type comes from the entity's own itemType, so the type a bean reports, not its
     * position, decides which view is built.
     */
    override fun getDefItemViewType(position: Int): Int {
        mData[position].let {
            return if (it is MultiItemEntity) {
                it.itemType
            } else {
                super.getDefItemViewType(position)
            }
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): MyBaseViewHolder {
        return when (viewType) {
            TYPE_PET_FOOD -> {
                MyBaseViewHolder(PetFoodView(parent.context))
            }

            TYPE_PET_GUIDE -> {
                MyBaseViewHolder(PetGuideView(parent.context))
            }

            TYPE_ARTICLE_ONE_IMAGE -> {
                MyBaseViewHolder(ArticleItemOneImageView(parent.context))
            }
            TYPE_ARTICLE_MORE_THAN_ONE_IMAGE -> {
                MyBaseViewHolder(ArticleItemMoreThanOneImageView(parent.context))
            }
            TYPE_CLASS_VIDEO -> {
                // The video row sends each action from its view to the adapter's item click
                // listener, whatever the action is. adapterPosition is read when the action fires,
                // so the position stays right after rows move. When no listener is set, actions
                // are dropped.
                val itemView = VideoItemView(parent.context)
                val viewHolder = MyBaseViewHolder(itemView)
                itemView.setActionListener { action, view, dto ->
                    onItemClickListener?.onItemClick(
                        this,
                        itemView,
                        viewHolder.adapterPosition
                    )
                }
                viewHolder
            }
            else -> {
                // Any other type number gets an EmptyItemView instead of a content view.
                MyBaseViewHolder(EmptyItemView(parent.context))
            }
        }
    }

    /**
     * Filling the row is left to the holder's bind call; this adapter adds no code for each type.
     */
    override fun convert(helper: MyBaseViewHolder, item: MultiItemEntity) {
        helper.bind(item)
    }

}
