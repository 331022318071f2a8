/*
 * Binds top-level comments into a ReportCommentItemlLayout and adds the current user's new
 * comments to the list locally. Each comment's children are flattened into three-string lists:
 * nickname, content and replied-to nickname. Click handlers record the reply target in the
 * adapter's fields parentId, childID, childPosition, itemPosition and isReplayChild before
 * forwarding to the listeners. setInsertItemData later reads these fields: with parentId 0 it adds
 * a new top-level comment, otherwise it appends a child to the remembered row. It then resets
 * parentId to 0, so a reply click must come before each child insert.
 */
package com.velvivio.lbpet.base.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvivio.lbpet.base.R
import com.velvivio.lbpet.base.dto.CommentDto
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.itemview.ReportCommentItemlLayout
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.LogUtil

class CommentAdapter(datas: List<CommentDto>) : BaseQuickAdapter<CommentDto,BaseViewHolder>(R.layout.base_layout_item_comment,datas) {

    internal var itemRightImageOnClickLisener: ItemRightImageOnClickLisener? = null
    private var childTextOnClickLisener: ChildTextOnClickLisener? = null
    /**
     * 0 means the next setInsertItemData adds a top-level comment; clicks set it, and each insert
     * resets it.
     */
    var parentId = 0L
    var childID = 0L
    /**
     * Set by a child-text click and cleared by a right-image click; when true, the inserted reply
     * gets a parentInfo copied from the clicked child.
     */
    var isReplayChild = false //区分回复的是父类还是子类
    /**
     * Adapter position of the last clicked row; setInsertItemData reads mData at this index.
     */
    var itemPosition = 0
    /**
     * Index into that row's children, used only when isReplayChild is true.
     */
    var childPosition = 0

    override fun convert(helper: BaseViewHolder, item: CommentDto) {


        val reportCommentItemlLayout = helper.getView<ReportCommentItemlLayout>(R.id.commentItemlLayout)
        // Each inner list holds exactly three strings in the order nickname, content, replied-to
        // nickname.
        val list = mutableListOf<List<String>>()
        for (i in 0 until item.children.size){
            val item1 = mutableListOf<String>()
            item1.add(item.children[i].nickname)
            item1.add(item.children[i].content)
            item1.add(item.children[i].parentInfo.nickname)
            list.add(item1)
        }
        // The delete option shows only when the logged-in user wrote the comment and it has no
        // replies.
        val isShowDeleteCommentTip = mData[helper.adapterPosition].zcbUserId == LocalData.loginUser.userId && mData[helper.adapterPosition].children.size == 0
        // createTime is parsed with toLong, so a non-numeric value throws during bind.
        reportCommentItemlLayout.setData(item.headId, item.nickname,
                DateUtil.getmmddDate(item.createTime.toLong()), item.content,list, isShowDeleteCommentTip)
        reportCommentItemlLayout.setTvChildOnClickListener(object : ReportCommentItemlLayout.TvChildOnClick{
            override fun onTextChildClick(index: Int) {
                // adapterPosition is read when the click happens, not when the row was bound.
                itemPosition = helper.adapterPosition
                // parentId and childID both take the clicked child's id; a non-zero parentId makes
                // the next insert a child reply.
                parentId = mData[helper.adapterPosition].children[index].id
                childID = mData[helper.adapterPosition].children[index].id
                childPosition = index
                isReplayChild = true
                childTextOnClickLisener?.childTextViewOnClick(item.children[index].id, item.children[index].parentId,index)
            }
        })
        reportCommentItemlLayout.setOnRightImageOnClickListener(object : ReportCommentItemlLayout.RightImageOnClickListener{
            override fun onRightImageOnClick() {
                // Uses the delete decision captured at bind time.
                if (isShowDeleteCommentTip){
                    itemRightImageOnClickLisener?.ItemRightTextDeleteOnClick(mData[helper.adapterPosition].id, helper.adapterPosition)
                }else{
                    // Clearing the flag makes the next insert a plain reply to this comment,
                    // without parentInfo.
                    isReplayChild = false
                    parentId = mData[helper.adapterPosition].id
                    itemPosition = helper.adapterPosition
                    itemRightImageOnClickLisener?.ItemRightImageOnClick(helper.adapterPosition,mData[helper.adapterPosition].id)
                }
            }

        })


    }


    fun setChildTextOnClickLisener(childTextOnClickLisener: ChildTextOnClickLisener){
        this.childTextOnClickLisener = childTextOnClickLisener
    }

    fun setItemRightImageOnClickLisener(itemRightImageOnClickLisener: ItemRightImageOnClickLisener){
        this.itemRightImageOnClickLisener = itemRightImageOnClickLisener
    }

    interface  ChildTextOnClickLisener{
        fun childTextViewOnClick(childID: Long,parentId: Long,pos: Int) //点击子评论回复评论
    }

    interface ItemRightImageOnClickLisener{
        fun ItemRightImageOnClick(index: Int, id: Long)//点击添加子评论回复问题
        fun ItemRightTextDeleteOnClick(id: Long, position: Int) //发布者点击删除评论
    }

    /**
     * childParentId becomes the new comment's id. For example, after a right-image click on row 2
     * whose id is 55, a child with parentId 55 and no parentInfo is appended to row 2's children.
     */
    fun setInsertItemData(childParentId: Long, content: String?, businessId: Long) {
        LogUtil.e("-insert---commen")
        if (parentId == 0L) {
            val commentDto = CommentDto()
            commentDto.createTime = System.currentTimeMillis().toString()
            commentDto.businessType = 6
            commentDto.headId = LocalData.loginUser.headId ?: ""
            commentDto.content = content?:""
            commentDto.businessId = businessId
            commentDto.nickname = LocalData.loginUser.nickname ?: ""
            commentDto.userId = LocalData.loginUser.userId
            commentDto.zcbUserId = LocalData.loginUser.userId
            commentDto.id = childParentId
            // Inserted at index 0, so the new top-level comment appears first.
            mData.add(0, commentDto) //父评论
        } else {

            val commentDto = CommentDto.ChildContentBean()
            commentDto.createTime = System.currentTimeMillis().toString()
            commentDto.parentId = parentId
            commentDto.businessType = 6
            commentDto.content = content?:""
            commentDto.businessId = businessId
            commentDto.id = childParentId
            commentDto.nickname = LocalData.loginUser.nickname ?: ""
            // The row remembered by the last click.
            val nowCommentDto = mData[itemPosition]
            if (isReplayChild){
                //回复子评论内容
                val commentDtoParentInfo = CommentDto.ChildContentBean.ParentInfo()
                commentDtoParentInfo.createTime = System.currentTimeMillis().toString()
                commentDtoParentInfo.businessId = businessId
                // The parentInfo fields are copied from the clicked child, for example its
                // content, nickname and id.
                commentDtoParentInfo.content = nowCommentDto.children[childPosition].content//回复内容
                commentDtoParentInfo.businessType = 6
                commentDtoParentInfo.nickname = nowCommentDto.children[childPosition].nickname
                commentDtoParentInfo.parentId = nowCommentDto.children[childPosition].id
                commentDto.parentInfo = commentDtoParentInfo
            }
            (nowCommentDto.children as MutableList).add(commentDto)
        }
        // The whole list is refreshed because either a row was added at index 0 or an existing
        // row's children changed.
        notifyDataSetChanged()
        // Reset so that an insert without a new click is treated as top-level.
        parentId = 0L
    }

    fun initEmptyView(layoutId: Int){
        setEmptyView(layoutId)

    }
}
