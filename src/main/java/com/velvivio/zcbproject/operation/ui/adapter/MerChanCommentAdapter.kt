/*
 * Renders top-level comments and their nested replies through CommentItemlLayout, and handles
 * like, reply and delete actions. Reply taps store which row and which reply were chosen in shared
 * fields (itemPosition, childPosition, parentId, isReplayChild). setInsertItemData later reads
 * those fields to insert the newly posted comment locally, so the tap must come before the insert
 * call. Likes and deletes go straight to the REST API. A delete changes the list only after the
 * request succeeds.
 */
package com.velvivio.zcbproject.operation.ui.adapter

import cn.zalritra.restlib.RestCallback

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvivio.lbpet.base.dto.MerChanCommentDto
import com.velvivio.lbpet.base.dto.MerChanCommentDto.ChildContentBean
import com.velvivio.lbpet.base.dto.MerChanCommentDto.ContentBean
import com.velvivio.lbpet.base.model.CommonLikeModel
import com.velvivio.lbpet.base.model.IdCollectModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.CommentItemlLayout
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.widget.dialog.LoadingDialog
import com.velvivio.zcj_common_libs.utils.LogUtil

class MerChanCommentAdapter(datas: List<MerChanCommentDto.ContentBean>) :
    BaseQuickAdapter<MerChanCommentDto.ContentBean, BaseViewHolder>(R.layout.operation_recycle_item_mercomment, datas) {

    /**
     * Declared as a fun interface so that callers can pass a lambda. It receives the tapped
     * reply's id, that reply's parentId, and its index within the row's children.
     */
    fun interface ChildTextOnClickLisener {
        fun childTextViewOnClick(childID: Long, parentId: Long, pos: Int)
    }

    /**
     * Adapter position of the row being replied to. setInsertItemData reads it to choose the row
     * for a new child reply.
     */
    var itemPosition = 0//点击的那个父级项
    /**
     * Index of the tapped reply inside that row's children. It is read only when isReplayChild is
     * true.
     */
    var childPosition = 0
    private var itemRightImageOnClickLisener: ItemRightImageOnClickLisener? = null
    private var childTextOnClickLisener: ChildTextOnClickLisener? = null
    /**
     * A value of 0 makes the next insert a new root comment, and any other value makes it a child
     * reply. It is reset to 0 after each insert.
     */
    var parentId: Long = 0


    /**
     * ItemRightImageOnClick receives the row position and the root comment id.
     * ItemRightTextDeleteOnClick fires after a root comment has been deleted.
     */
    interface ItemRightImageOnClickLisener {
        fun ItemRightImageOnClick(index: Int, id: Long)
        fun ItemRightTextDeleteOnClick()
    }

    /**
     * True when the reply targets a child reply, so the inserted reply carries a ParentInfo copied
     * from that child.
     */
    var isReplayChild: Boolean = false
    /**
     * Created lazily on the first bind and then reused for every delete request.
     */
    var loadingDialog: LoadingDialog? = null
    override fun convert(helper: BaseViewHolder, item: MerChanCommentDto.ContentBean) {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(mContext)
        }
        val commentItemlLayout = helper.getView<CommentItemlLayout>(R.id.commentItemlLayout)
        // Null callback arguments fall back to 0, and the position argument is ignored.
        commentItemlLayout.setDianzanOnClickLisener { businessId, type, operate, position ->
            changeLike(businessId ?: 0, type ?: 0, operate ?: 0)
        }
        //判断当前评论是不是自己评论过的
        var isCurrentUser = mData[helper.adapterPosition].userId == LocalData.getLoginUser().userId
        commentItemlLayout.setData(
            item,
            isCurrentUser,
            helper.adapterPosition,
            item.children
        )

        // Tapping a child reply records the row position, the child's index and the child's id,
        // then notifies the listener with that child's id and parentId.
        commentItemlLayout.setTvChildOnClickListener { index ->
            //回复子级的评论
            itemPosition = helper.adapterPosition
            // parentId becomes the child's own id rather than the root id. Because it is nonzero,
            // the next insert takes the child-reply branch.
            parentId = (mData[helper.adapterPosition]?.children?.get(index) as ChildContentBean).id

            this@MerChanCommentAdapter.childID =
                (mData[helper.adapterPosition].children[index] as ChildContentBean).id
            this@MerChanCommentAdapter.childPosition = index
            isReplayChild = true
            if (childTextOnClickLisener != null) {
                childTextOnClickLisener!!.childTextViewOnClick(
                    (item.children[index] as ChildContentBean).id,
                    (item.children[index] as ChildContentBean).parentId, index
                )
            }
        }


        commentItemlLayout.setCommentItemListener(object :
            CommentItemlLayout.CommentItemListener {
            // Forwards the row position and root id without changing any reply state.
            override fun onItemClick() {
                if (null != itemRightImageOnClickLisener) {
                    itemRightImageOnClickLisener!!.ItemRightImageOnClick(
                        helper.adapterPosition,
                        mData[helper.adapterPosition].id
                    )
                }
            }

        })

        commentItemlLayout.setOnDeleteCommentOnClickListener(object :
            CommentItemlLayout.DeleteCommentOnClickListener {
            override fun onDeleteCommentOnClick(
                id: Long,
                pos: Int,
                isRootComment: Boolean
            ) {
                // The row's layout is passed along so that a deleted child reply can be removed
                // inside it.
                deleteNoReplyComment(id, pos, isRootComment, commentItemlLayout)
            }

        })

        commentItemlLayout.setOnReplayFirstCommentClickLisener(object :
            CommentItemlLayout.ReplayFirstCommentClickLisener {
            // Replying to a root comment sets parentId to that root's id and clears isReplayChild,
            // so the inserted reply gets no ParentInfo.
            override fun onReplayFirstCommentClickLisener() {
                //回复评论
                isReplayChild = false
                parentId = mData[helper.adapterPosition].id
                itemPosition = helper.adapterPosition
                if (null != itemRightImageOnClickLisener) {
                    itemRightImageOnClickLisener!!.ItemRightImageOnClick(
                        helper.adapterPosition,
                        mData[helper.adapterPosition].id
                    )
                }
            }

        })
    }

    var childID: Long = 0

    /**
     * 点赞/取消点赞
     */
    fun changeLike(businessId: Int, businessType: Int, operate: Int) {
        val model = CommonLikeModel()
        model.businessType = 5
        model.businessId = businessId
        model.operate = operate
        // The response does not change adapter data. Success is ignored, and error falls through
        // to RestCallback's default handling.
        RestUtil.getZcbPointApi(mContext).commonOperateLike(model, object : RestCallback<String?>() {
            override fun success(s: String?) {

            }

            public override fun error(code: String, errorMsg: String) {
                super.error(code, errorMsg)

            }
        })
    }

    fun setChildTextOnClickLisener(childTextOnClickLisener: ChildTextOnClickLisener) {
        this.childTextOnClickLisener = childTextOnClickLisener
    }

    fun setItemRightImageOnClickLisener(itemRightImageOnClickLisener: ItemRightImageOnClickLisener) {
        this.itemRightImageOnClickLisener = itemRightImageOnClickLisener
    }

    /**
     * @param childID  刚刚评论的信息id
     * @param content 刚刚评论的消息内容
     */
    fun setInsertItemData(childID: Long, content: String?, courseId: Long) {
        LogUtil.e("wanzhen -insert---commen")
        // With parentId 0, a new ContentBean is placed at index 0 of mData, the top of the list.
        // Otherwise a ChildContentBean is placed at index 0 of mData[itemPosition].children.
        if (parentId == 0L) {
            val merChanCommentDto = ContentBean()
            // The creation time is the current epoch milliseconds, stored as a decimal string.
            merChanCommentDto.createTime = System.currentTimeMillis().toString()
            merChanCommentDto.businessType = 6
            merChanCommentDto.headId = LocalData.getLoginUser().headId ?: ""
            merChanCommentDto.content = content ?: ""
            merChanCommentDto.businessId = courseId
            merChanCommentDto.nickname = LocalData.getLoginUser().nickname ?: ""
            merChanCommentDto.userId = LocalData.getLoginUser().userId
            merChanCommentDto.id = childID
            mData.add(0, merChanCommentDto)
        } else {
            val childContentBean = ChildContentBean()
            childContentBean.createTime = System.currentTimeMillis().toString()
            childContentBean.parentId = parentId//回复谁
            childContentBean.businessType = 6
            childContentBean.content = content ?: ""
            childContentBean.businessId = courseId
            childContentBean.id = childID
            childContentBean.nickname = LocalData.getLoginUser().nickname ?: ""
            // autoAddFlag is set true only on replies built here.
            childContentBean.autoAddFlag = true
            val contentBean: ContentBean = mData[itemPosition]
            // The ParentInfo copies the content, nickname and id of children[childPosition] in the
            // same row, but headId comes from the logged-in user.
            if (isReplayChild) {
                val parentInfo = ChildContentBean.ParentInfo()
                parentInfo.createTime = System.currentTimeMillis().toString()
                parentInfo.businessId = courseId
                parentInfo.content =
                    (contentBean.children[childPosition] as ChildContentBean).content
                parentInfo.businessType = 6
                parentInfo.nickname =
                    (contentBean.children[childPosition] as ChildContentBean).nickname
                parentInfo.parentId = (contentBean.children[childPosition] as ChildContentBean).id
                parentInfo.headId = LocalData.getLoginUser().headId ?: ""
                childContentBean.parentInfo = parentInfo
            }
            contentBean.children.add(0, childContentBean)
        }
        // The full refresh shows the new entry. Resetting parentId afterwards means the next
        // insert without a fresh reply tap becomes a root comment.
        notifyDataSetChanged()
        parentId = 0
    }


    /**
     * Thin wrapper that passes a layout resource id to setEmptyView.
     */
    fun initEmptyView(emptyView: Int) {
        setEmptyView(emptyView)
    }

    fun deleteNoReplyComment(id: Long, pos: Int, isRootComment: Boolean, commentItemlLayout: CommentItemlLayout) {
        val model = IdCollectModel()
        // toInt keeps only the low 32 bits of the Long id.
        model.id = id.toInt()
        RestUtil.getZcbPointApi(mContext).deleteComment(model, object : RestCallback<String?>() {
            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.showToast(errorMsg)
                LogUtil.e(errorMsg)
            }

            // start and stop show and dismiss the shared loading dialog around the request.
            override fun start() {
                if (loadingDialog != null) loadingDialog!!.show()
            }

            override fun stop() {
                if (loadingDialog != null) loadingDialog!!.dismiss()
            }

            override fun success(t: String?) {
                ToastUtils.showToast("删除成功")
                // A root deletion removes index pos from data, refreshes the list and notifies the
                // listener. A child deletion is left to the layout's removeChildComment.
                if (isRootComment) {
                    data.removeAt(pos)
                    notifyDataSetChanged()
                    if (null != itemRightImageOnClickLisener) {
                        itemRightImageOnClickLisener!!.ItemRightTextDeleteOnClick()
                    }
                } else {
                    commentItemlLayout.removeChildComment(pos)
                }

            }
        })
    }
}
