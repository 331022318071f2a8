/*
 * Displays one comment as a row. setData fills the avatar, name, time and text, and turns each
 * string triple of replies into a ChildCommentDto for a nested RecyclerView. It also picks whether
 * tvComment or ivComment is shown. Clicks on the avatar, the text, either comment control and a
 * reply row go to three listener interfaces. Each click lambda reads its listener field when the
 * click happens, so listeners can be set before or after setData.
 */
package com.velvivio.lbpet.base.widgets.itemview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvivio.lbpet.base.adapter.ReportChildCommentAdapter
import com.velvivio.lbpet.base.databinding.LayoutReportCommentItemWidgetBinding
import com.velvivio.lbpet.base.dto.ChildCommentDto
import com.velvivio.zcj_common_libs.utils.GlideUtils

class ReportCommentItemlLayout : LinearLayout {
    /**
     * Inflated in the property initializer, which runs before any constructor body, so binding is
     * ready when initView wires the click listeners.
     */
    private val binding: LayoutReportCommentItemWidgetBinding =
        LayoutReportCommentItemWidgetBinding.inflate(LayoutInflater.from(context), this, true)
    var adapter: ReportChildCommentAdapter? = null
    /**
     * Shared with the adapter built in setData; setConvertDatas clears and refills this same list
     * on each non-empty call.
     */
    var commentDatas: MutableList<ChildCommentDto> = mutableListOf()
    var rightImageOnClickListener: RightImageOnClickListener? = null
    /**
     * Set in initView and used only as the context passed to GlideUtils when loading the avatar.
     */
    private var ctx: Context? = null

    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        ctx = context
        binding.ivHead.setOnClickListener {
            listener?.headOnClick()
        }

        binding.tvContent.setOnClickListener {
            listener?.onItemClick()
        }

        // ivComment and tvComment both report the same right-side tap; the delete flag of setData
        // decides which of the two is visible.
        binding.ivComment.setOnClickListener {
            rightImageOnClickListener?.onRightImageOnClick()
        }

        binding.tvComment.setOnClickListener {
            rightImageOnClickListener?.onRightImageOnClick()
        }
    }

    fun setData(vHead: String? = null, vName: String? = null, vTime: String? = null,
                vContent: String? = null, repCommentList: List<List<String>>? = null,
                delete: Boolean = false) {

        // A null or empty list only hides the reply list; otherwise a new adapter and a new layout
        // manager are attached on every call.
        if (repCommentList != null && repCommentList.isNotEmpty()) {
            binding.childRecycleview.visibility = View.VISIBLE
            setConvertDatas(repCommentList)
            adapter = ReportChildCommentAdapter(commentDatas)
            binding.childRecycleview.layoutManager = LinearLayoutManager(context)
            binding.childRecycleview.adapter = adapter
            // position indexes commentDatas, which keeps the order of repCommentList, so the
            // listener receives the index of the tapped reply triple.
            adapter?.setOnItemClickListener { adapter, view, position ->
                tvChildOnClick?.onTextChildClick(position)
            }
        } else {
            binding.childRecycleview.visibility = View.GONE
        }

        GlideUtils.getInstances().loadRoundImg(ctx, binding.ivHead, vHead?: "")
        binding.tvName.text = vName ?: ""
        binding.tvTime.text = vTime ?: ""
        binding.tvContent.text = vContent ?: ""

        // true shows the tvComment text and hides ivComment, false does the reverse, so exactly
        // one of the two is visible after setData.
        delete.let {
            if (it) {
                binding.tvComment.visibility = View.VISIBLE
                binding.ivComment.visibility = View.GONE
            } else {
                binding.ivComment.visibility = View.VISIBLE
                binding.tvComment.visibility = View.GONE
            }
        }
    }
    private var listener: CommentItemListener? = null

    fun setCommentItemListener(listener: CommentItemListener) {
        this.listener = listener
    }

    interface CommentItemListener {
         fun onItemClick()
         fun headOnClick()
    }

    private var tvChildOnClick: TvChildOnClick? = null

    fun setTvChildOnClickListener(tvChildOnClick: TvChildOnClick) {
        this.tvChildOnClick = tvChildOnClick
    }

    interface TvChildOnClick {
         fun onTextChildClick(index: Int)
    }

    // Each entry holds the reply name, the reply content and the parent reply name, in that order
    private fun setConvertDatas(list: List<List<String>>?) {
        // Each inner list needs at least three entries, or it[2] throws IndexOutOfBoundsException;
        // entries past the third are ignored. For example, ["Ann", "Hi", "Bob"] becomes a dto with
        // replayName Ann, replayCOontent Hi and parentReplayName Bob.
        commentDatas.clear()
        list?.forEach {
            val dto = ChildCommentDto()
            dto.replayName = it[0]
            dto.replayCOontent = it[1]
            dto.parentReplayName = it[2]
            commentDatas.add(dto)
        }
    }

    fun setOnRightImageOnClickListener(rightImageOnClickListener: RightImageOnClickListener) {
        this.rightImageOnClickListener = rightImageOnClickListener
    }

    interface RightImageOnClickListener {
        fun onRightImageOnClick()
    }
}
