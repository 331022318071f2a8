/*
 * Renders one top-level comment with its like toggle, a list of child replies and a delete prompt,
 * and passes user actions to listeners that the host sets. setData binds a ContentBean and its
 * replies, restores the item's saved expansion state, and calls showCommentStatus, which picks the
 * replies that the ChildCommentAdapter shows. The show-replies click moves commentStatus to its
 * next state and writes it back to the bound item, so a later rebind restores it. A like tap
 * changes the bound item's likeStatus and likeCount in place before the host is told. A long press
 * opens one shared CommentDeleteDialog. Each handler reads its listener field when the click
 * happens, so a listener set after setData still takes effect.
 */
package com.velvivio.lbpet.base.widgets

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.velvivio.lbpet.base.R
import com.velvivio.lbpet.base.adapter.ChildCommentAdapter
import com.velvivio.lbpet.base.databinding.LayoutCommentItemWidgetBinding
import com.velvivio.lbpet.base.dto.MerChanCommentDto
import com.velvivio.lbpet.base.widgets.dialog.CommentDeleteDialog
import com.velvivio.zcj_common_libs.base.BaseDialog
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.GlideUtils

/**
 * Every constructor inflates the binding with this view as the parent before initView runs,
 * because initView wires click handlers on the bound views.
 */
class CommentItemlLayout : LinearLayout {
    private lateinit var ctx: Context
    private val binding: LayoutCommentItemWidgetBinding
    private var listener: CommentItemListener? = null
    var adapter: ChildCommentAdapter? = null
    /**
     * Holds the reply expansion state: 0 is collapsed, 1 shows at most the first three replies,
     * and 2 shows all replies.
     */
    private var commentStatus: Int = 0
    private var tvChildOnClick: TvChildOnClick? = null
    var deleteCommentOnClickListener: DeleteCommentOnClickListener? = null
    var commentDeleteDialog: CommentDeleteDialog? = null
    /**
     * The bound item itself, not a copy, so like and expansion changes made here are visible to
     * whoever owns the item.
     */
    var parentItem: MerChanCommentDto.ContentBean? = null
    var parentItemPos: Int = 0
    /**
     * When false, long presses on the comment text and on replies do nothing beyond consuming the
     * event.
     */
    var delete: Boolean = false
    /**
     * After setData with a non-empty list, this is the same list object as childItemList, so
     * removals here are seen by the caller's list too.
     */
    var commentDatas: MutableList<MerChanCommentDto.ChildContentBean> = mutableListOf()
    var tempCommentDatas: MutableList<MerChanCommentDto.ChildContentBean> = mutableListOf()
    private var dianzanOnClickListener: ((Int?, Int?, Int?, Boolean) -> Unit)? = null
    var replayFirstCommentClickLisener: ReplayFirstCommentClickLisener? = null

    constructor(context: Context) : super(context) {
        binding = LayoutCommentItemWidgetBinding.inflate(LayoutInflater.from(context), this, true)
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = LayoutCommentItemWidgetBinding.inflate(LayoutInflater.from(context), this, true)
        initView(context, attrs)
    }

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        binding = LayoutCommentItemWidgetBinding.inflate(LayoutInflater.from(context), this, true)
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        this.ctx = context
        binding.ivHead.setOnClickListener {
            replayFirstCommentClickLisener?.onReplayFirstCommentClickLisener()
        }
        binding.tvContent.setOnClickListener {
            replayFirstCommentClickLisener?.onReplayFirstCommentClickLisener()
        }
        binding.llReplayTime.clickWithTrigger {
            //点击回复
            replayFirstCommentClickLisener?.onReplayFirstCommentClickLisener()
        }
        binding.tvName.clickWithTrigger {
            //点击回复
            replayFirstCommentClickLisener?.onReplayFirstCommentClickLisener()
        }

        // Flips the like state locally before notifying the host. For example, likeStatus 1 with
        // likeCount 4 becomes status 0 with count 3. A null count becomes 0.
        binding.llDianzan.clickWithTrigger {
            if (parentItem?.likeStatus == 1) {
                parentItem?.likeStatus = 0
                parentItem?.likeCount = parentItem?.likeCount?.minus(1) ?: 0
            } else {
                parentItem?.likeStatus = 1
                parentItem?.likeCount = parentItem?.likeCount?.plus(1) ?: 0
            }
            changeDianzan(parentItem?.likeStatus ?: 0)

            // A count of zero or less leaves the label blank instead of showing 0.
            if ((parentItem?.likeCount ?: 0) <= 0) {
                binding.tvCommentCount.text = ""
            } else {
                binding.tvCommentCount.text = "" + parentItem?.likeCount
            }
            showAnimotionDianzan()
            // The Long id is narrowed to Int for the callback, and the last argument true marks a
            // tap on the parent comment.
            dianzanOnClickListener?.invoke(
                (parentItem?.id ?: 0L).toInt(), parentItem?.businessType ?: 0, parentItem?.likeStatus ?: 0, true
            )
        }
        binding.tvContent.setOnLongClickListener {
            if (delete) {
                showCommentDeleteDialog(parentItem?.id ?: 0L, parentItemPos, true)
            }
            true
        }
        // With more than three replies, each click moves 0 to 1, 1 to 2 and 2 to 0. With three or
        // fewer, the three-reply step is skipped: 0 goes to 2, and 1 or 2 go to 0.
        binding.llShowReplay.clickWithTrigger {
            // 0: 收起, 1: 显示前三条, 2: 全部展开
            if (commentStatus == 2) {
                commentStatus = 0
            } else {
                if (commentDatas.size <= 3) {
                    commentStatus = if (commentStatus != 0) 0 else 2
                } else {
                    if (commentStatus == 0) {
                        commentStatus = 1
                    } else if (commentStatus == 1) {
                        commentStatus = 2
                    } else if (commentStatus == 2) {
                        commentStatus
                    }
                }

            }

            // Saving the state on the item lets setData restore the same expansion when this view
            // is rebound.
            parentItem?.commentStatus = commentStatus
            showCommentStatus()

        }

    }

    fun showAnimotionDianzan() {
        val redActivityAnimation = AnimationUtils.loadAnimation(this.context, R.anim.anim_dianzan_start)
        // Overrides whatever duration the animation resource declares, setting it to 300 ms.
        redActivityAnimation.duration = 300
        binding.ivComment.startAnimation(redActivityAnimation)

    }

    /**
     * When refresh is false, the replies flagged with autoAddFlag that were shown in state 0 are
     * unflagged, so the next collapse hides them. setData passes true so that rebinding keeps the
     * flags.
     */
    private fun showCommentStatus(refresh: Boolean = false) {
        when (commentStatus) {
            0 -> {
                // In the collapsed state, only replies flagged with autoAddFlag stay visible. For
                // example, with 5 replies and 1 flagged, that one is shown and the label counts
                // the other 4.
                val list = commentDatas.filter {
                    it.autoAddFlag
                }
                if (list.size > 0) {
                    adapter?.setNewData(list)
                    if (commentDatas.size - list.size <= 0) {
                        binding.llShowReplay.visibility = GONE
                    } else {
                        binding.llShowReplay.visibility = VISIBLE
                        binding.tvReplayCount.text = "展开" + (commentDatas.size - list.size) + "条回复"
                    }
                    if (!refresh) {
                        list.forEach {
                            it.autoAddFlag = false
                        }
                    }
                } else {
                    // With no flagged replies, the list is emptied and the label offers every
                    // reply. The toggle's visibility is left as it was.
                    adapter?.setNewData(null)
                    adapter?.notifyDataSetChanged()
                    binding.tvReplayCount.text = "展开" + commentDatas.size + "条回复"
                }
            }
            1 -> {
                if (this.commentDatas.size > 0) {
                    binding.llShowReplay.visibility = VISIBLE
                    // subList returns a view backed by commentDatas, not a copy, and minOf keeps
                    // the end index within the list's size.
                    adapter?.setNewData(this.commentDatas.subList(0, minOf(3, this.commentDatas.size)))
                    binding.tvReplayCount.text = "展开更多条回复"
                    adapter?.notifyDataSetChanged()
                } else {
                    binding.llShowReplay.visibility = GONE
                }
                adapter?.notifyDataSetChanged()

            }
            2 -> {
                adapter?.setNewData(this.commentDatas)
                binding.tvReplayCount.text = "收起"
                adapter?.notifyDataSetChanged()
            }
        }

    }


    /**
     * The dialog is created once and then reused. The context must be an Activity, or the cast
     * throws ClassCastException.
     */
    fun showCommentDeleteDialog(id: Long, pos: Int, parent: Boolean) {
        if (commentDeleteDialog == null) {
            commentDeleteDialog = CommentDeleteDialog(context as Activity)
        }

        commentDeleteDialog?.show()
        // The yes listener is replaced on every call, so confirming reports the id and position of
        // the most recent long press.
        commentDeleteDialog?.setYesOnclickListener(object :
            BaseDialog.OnYesClickListener {
            override fun onYesClick() {
                deleteCommentOnClickListener?.onDeleteCommentOnClick(id, pos, parent)
                //删除评论
                commentDeleteDialog!!.dismiss()
            }
        })

    }

    fun setData(
        item: MerChanCommentDto.ContentBean,
        delete: Boolean = false,
        parentItemPos: Int,
        childItemList: MutableList<MerChanCommentDto.ChildContentBean>? = null
    ) {
        this.parentItemPos = parentItemPos
        parentItem = item
        this.delete = delete
        changeDianzan(item.likeStatus)
        binding.tvCommentCount.text = "" + (parentItem?.likeCount)
        // The adapter is recreated only when replies exist. With no replies, setNewData(null)
        // clears whichever adapter an earlier bind left behind.
        if (childItemList == null || childItemList.size == 0) {
            this.commentDatas = mutableListOf()
            adapter?.setNewData(null)
            binding.llShowReplay.visibility = GONE
        } else {
            this.commentDatas = childItemList
            binding.llShowReplay.visibility = VISIBLE
            binding.childRecycleview.visibility = VISIBLE
            adapter = ChildCommentAdapter(mutableListOf())
            binding.childRecycleview.layoutManager = LinearLayoutManager(context)
            binding.childRecycleview.adapter = adapter
            // Adapter positions index the displayed subset, which may be filtered or cut to three.
            // The reply is therefore looked up in childItemList by identity, and indexOfFirst
            // gives -1 if it is not found.
            adapter?.setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.root) {
                    //点击回复
                    val child = adapter.data[position] as MerChanCommentDto.ChildContentBean
                    tvChildOnClick?.onTextChildClick(childItemList.indexOfFirst { it === child })

                }

            }
            adapter?.setOnItemLongClickListener { adapter, view, position ->
                if (delete) {
                    // The shown reply is taken by adapter position; its index in childItemList is passed on.
                    val child = adapter.data[position] as MerChanCommentDto.ChildContentBean
                    showCommentDeleteDialog(child.id, childItemList.indexOfFirst { it === child }, false)
                }
                true
            }

            adapter?.setDianzanOnClickLisener { id, businessType, likeStatus, isParent ->
                dianzanOnClickListener?.invoke(id, businessType, likeStatus, isParent ?: false)
            }
        }
        // Restores the expansion state from the item instead of resetting it, so the state
        // survives recycling of this view.
        commentStatus = item.commentStatus
        // A like count of zero or less shows a blank label.
        if (item.likeCount <= 0) {
            binding.tvCommentCount.text = ""
        } else {
            binding.tvCommentCount.text = "" + item.likeCount
        }
        showCommentStatus(true)
        GlideUtils.getInstances().loadRoundImg(ctx,  binding.ivHead, item?.headId ?: "")

        binding.tvName.text = item?.nickname ?: ""
        if (item?.createTime.isNullOrEmpty()) {
            binding.tvTime.text = ""
        } else {
            // createTime must be numeric text, because toLong throws NumberFormatException
            // otherwise.
            binding.tvTime.text = DateUtil.getTime2Str(item.createTime.toLong())
        }
        binding.tvContent.text = item?.content ?: ""
    }

    /**
     * Any status other than 1, including null, shows the unliked icon and grey count color.
     */
    private fun changeDianzan(likeStatus: Int?) {
        if (likeStatus == 1) {
            binding.ivComment.setImageResource(R.mipmap.base_icon_comment_dianzan)

            binding.tvCommentCount.setTextColor(ContextCompat.getColor(context, R.color.text_fd5167));

        } else {
            binding.ivComment.setImageResource(R.mipmap.base_icon_comment_dianzan_false)
            binding.tvCommentCount.setTextColor(ContextCompat.getColor(context, R.color.my_color_999999));
        }
    }

    /**
     * i indexes the full commentDatas list, as passed to the delete callback. An index out of
     * range throws IndexOutOfBoundsException. Re-rendering uses refresh false, so replies shown
     * because of autoAddFlag lose the flag.
     */
    fun removeChildComment(i: Int) {

        commentDatas.removeAt(i)
        showCommentStatus()
    }

    fun setCommentItemListener(listener: CommentItemListener) {
        this.listener = listener
    }

    fun setTvChildOnClickListener(tvChildOnClick: TvChildOnClick) {
        this.tvChildOnClick = tvChildOnClick
    }


    interface CommentItemListener {
        fun onItemClick()
    }

    /**
     * Receives the reply's index in the full list given to setData, or -1.
     */
    fun interface TvChildOnClick {
        fun onTextChildClick(index: Int)
    }

    interface DeleteCommentOnClickListener {
        /**
         * parent is true for the top-level comment, where pos is parentItemPos. It is false for a
         * reply, where pos is the reply's index in the child list.
         */
        fun onDeleteCommentOnClick(id: Long, pos: Int, parent: Boolean)
    }

    fun setOnDeleteCommentOnClickListener(deleteCommentOnClickListener: DeleteCommentOnClickListener) {
        this.deleteCommentOnClickListener = deleteCommentOnClickListener
    }

    /**
     * The callback receives the id, business type, new like status, and whether the tap was on the
     * parent comment. A null parent flag from the adapter is passed on as false.
     */
    fun setDianzanOnClickLisener(dianzanOnClickListener: (a: Int?, b: Int?, c: Int?, parent: Boolean) -> Unit) {
        this.dianzanOnClickListener = dianzanOnClickListener

    }

    /**
     * Fired by taps on the avatar, name, content and reply/time row of the top-level comment.
     */
    interface ReplayFirstCommentClickLisener {
        fun onReplayFirstCommentClickLisener()
    }


    fun setOnReplayFirstCommentClickLisener(replayFirstCommentClickLisener: ReplayFirstCommentClickLisener) {
        this.replayFirstCommentClickLisener = replayFirstCommentClickLisener
    }
}
