/*
 * Shows a vertical list of assessment questions, each with its options in a flow layout where at
 * most one can be picked. The chosen index is written back into the QuestionItem through
 * setAnswer, so the caller reads answers from the same objects it passed to setData. setReadOnly
 * pushes a flag into the adapter, and the resulting rebind passes it to every row's flow layout.
 * The RecyclerView is built in code in initView, which every constructor calls.
 */
package com.velvivio.zcbproject.operation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvivio.lbpet.base.bean.QuestionItem
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcj_common_libs.widgets.flowlayoutview.MyTagAdapter
import com.velvivio.zcj_common_libs.widgets.flowlayoutview.MyTagAdapterFlowLayout
import com.velvivio.zcj_common_libs.widgets.flowlayoutview.MyTagFlowLayout

/**
 * 问诊评估问题列表
 */
class InquiryEvaluateLayout : FrameLayout {
    lateinit var recyclerView: RecyclerView
    lateinit var mAdapter: EvaluateQuestionListAdapter
    /**
     * Shared by reference with mAdapter; setData only replaces its contents.
     */
    val questions = ArrayList<QuestionItem>()
    private var mReadOnly = false// 是否只读
    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context, attrs)
    }


    fun initView(context: Context, attrs: AttributeSet?) {
         recyclerView = RecyclerView(context)
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // mReadOnly is still false at this point, so rows start editable until setReadOnly is
        // called.
        mAdapter = EvaluateQuestionListAdapter(questions,mReadOnly)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = mAdapter
    }


    /**
     * A null list keeps the current questions but still triggers a redraw.
     */
    fun setData(data: List<QuestionItem>?) {
        if (data != null) {
            questions.clear()
            questions.addAll(data)
        }
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Both the layout's field and the adapter's copy are updated; the rebind makes every row apply
     * the new flag.
     */
    fun setReadOnly(readOnly: Boolean) {
        mReadOnly = readOnly
        mAdapter.readOnly = readOnly
        mAdapter.notifyDataSetChanged()
    }

    class EvaluateQuestionListAdapter(data: List<QuestionItem>,readOnly: Boolean) :
        BaseQuickAdapter<QuestionItem, BaseViewHolder>(R.layout.operation_layout_item_evaluate_question, data) {
        var readOnly: Boolean

        init {
            this.readOnly = readOnly
        }

        /**
         * Each bind creates a fresh OptionAdapter, so the row's selection is rebuilt from
         * item.answer rather than carried over from a recycled view.
         */
        override fun convert(helper: BaseViewHolder, item: QuestionItem) {
            var mContext = helper.itemView.context
            var title = helper.getView<TextView>(R.id.tvQuestion)
            var flowLayout = helper.getView<MyTagAdapterFlowLayout>(R.id.flowlayout)
            title.text = item.question
            flowLayout.setMaxSelectCount(1)
            flowLayout.setReadOnly(readOnly)
            val options = item.options
            val adapter = OptionAdapter(mContext, options)
            // Preselects only a valid index: with three options, an answer of -1 or 3 leaves
            // nothing selected.
            if (item.answer >= 0 && item.answer < item.options.size) {
                adapter.setSelectedList(item.answer)
            }
            flowLayout.setAdapter(adapter)
            // If the set is empty because the only selected option was tapped off, the stored
            // answer keeps its previous value; tapping option 2 calls setAnswer(2).
            flowLayout.setOnSelectListener { selectPosSet ->
                if (selectPosSet.isNotEmpty()) {
                    item.setAnswer(selectPosSet.first())
                }
            }
        }
    }

    /**
     * Inflates one option view per position and shows its desc; a null option leaves the text
     * null.
     */
    class OptionAdapter(internal var mContext: Context, datas: List<QuestionItem.OptionItem>) :
        MyTagAdapter<QuestionItem.OptionItem>(datas) {

        override fun getView(parent: MyTagFlowLayout?, position: Int, t: QuestionItem.OptionItem?): View {
            val view = LayoutInflater.from(mContext).inflate(R.layout.operation_layout_item_evaluate_option, parent, false)
            val text = view.findViewById<TextView>(R.id.tvOption)
            text.text = t?.desc
            return view
        }
    }
}
