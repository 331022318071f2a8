/*
 * Shows a paged list of popular expert content with the same item views as search results.
 * getItemBean copies each PopularPagingDTO into a SearchResultDto.ContentBean and wraps it in a
 * row bean chosen by businessType. The adapter then reads each bean's itemType and builds views by
 * SearchResultAdapter's type numbers. Only article and video rows have views here; any other type
 * gets an empty row.
 */
package com.velvivio.zcbproject.operation.ui.adapter

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.velvivio.lbpet.base.bean.MultiItemBean
import com.velvivio.lbpet.base.dto.PopularPagingDTO
import com.velvivio.lbpet.base.dto.SearchResultDto
import com.velvivio.lbpet.base.widgets.itemview.EmptyItemView
import com.velvivio.lbpet.base.widgets.itemview.MyBaseViewHolder
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.widget.itemview.article.ArticleItemMoreThanOneImageView
import com.velvivio.zcbproject.operation.widget.itemview.article.ArticleItemOneImageView
import com.velvivio.zcbproject.operation.widget.itemview.article.ArticleItemViewBean
import com.velvivio.zcbproject.operation.widget.itemview.video.VideoItemView
import com.velvivio.zcbproject.operation.widget.itemview.video.VideoItemViewBean

class SpecialistKnowledgeListAdapter(
    datas: MutableList<MultiItemEntity>
) : BaseQuickAdapter<MultiItemEntity, MyBaseViewHolder>(datas) {

    companion object {
        /**
         * businessType 11 maps to a video, 12 to a cute article and 13 to an article; any other
         * value gives a bare MultiItemBean, so the result is never null. Only the part of the DTO
         * that matches the type is read, e.g. dto.video only for 11.
         */
        fun getItemBean(
            businessType: Int,
            dto: PopularPagingDTO
        ): MultiItemEntity {
            val bean: SearchResultDto.ContentBean = SearchResultDto.ContentBean()
            val itemBean: MultiItemEntity? = if ((11 == businessType)) {
                // A video id is the plain businessId, e.g. 42 gives "42", while the article ids
                // below carry the index as a prefix.
                bean.id = dto.businessId.toString()
                bean.pic1 = dto.video.poster
                bean.title = dto.video.title
                bean.content = dto.video.details
                bean.doctorId = dto.video.doctorId
                VideoItemViewBean(bean)
            } else if (12 == businessType) {
                // index must be set before id because the id text is built from it: businessId 42
                // gives "cute_article_42".
                bean.index = "cute_article"
                bean.id = "${bean.index}_${dto.businessId}"
                bean.title = dto.cuteNews.title
                bean.authorName = dto.cuteNews.username
                // Up to three images fill pic1 to pic3 in order. Two images set pic1 and pic2 and
                // leave pic3 unset, and a null list sets none.
                dto.cuteNews.imageList?.let {
                    if (it.size > 0) {
                        bean.pic1 = it[0]
                    }
                    if (it.size > 1) {
                        bean.pic2 = it[1]
                    }
                    if (it.size > 2) {
                        bean.pic3 = it[2]
                    }
                }
                ArticleItemViewBean(bean)
            } else if (13 == businessType) {
                bean.index = "article"
                bean.id = "${bean.index}_${dto.businessId}"
                bean.title = dto.articleNew.title
                bean.authorName = dto.articleNew.author
                // Articles carry one picture, the small cover, which goes in pic1.
                bean.pic1 = dto.articleNew.coverUrlSmall
                ArticleItemViewBean(bean)
            } else {
                null
            }
            return itemBean ?: MultiItemBean<Any>()
        }
    }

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
            SearchResultAdapter.TYPE_ARTICLE_ONE_IMAGE -> {
                val myView = ArticleItemOneImageView(parent.context)
                // Article views get a white background in this list.
                myView.setBackgroundColor(ContextCompat.getColor(parent.context, R.color.my_color_white))
                MyBaseViewHolder(myView)
            }

            SearchResultAdapter.TYPE_ARTICLE_MORE_THAN_ONE_IMAGE -> {
                val myView = ArticleItemMoreThanOneImageView(parent.context)
                myView.setBackgroundColor(ContextCompat.getColor(parent.context, R.color.my_color_white))
                MyBaseViewHolder(myView)
            }

            SearchResultAdapter.TYPE_CLASS_VIDEO -> {
                // In this list, the video view has no bottom margin. Each action it reports goes
                // to the item click listener with the position read at click time, and nothing
                // happens when no listener is set.
                val itemView = VideoItemView(parent.context)
                itemView.setBottomMargin(0)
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
                // Pet food and pet guide types, and any unknown type, fall through to an
                // EmptyItemView.
                MyBaseViewHolder(EmptyItemView(parent.context))
            }
        }
    }

    override fun convert(helper: MyBaseViewHolder, item: MultiItemEntity) {
        helper.bind(item)
    }
}
