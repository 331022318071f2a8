/*
 * Shows one question title above a three-column grid of options and keeps each option's select
 * flag in step with taps. The questions list is handed to the adapter as the same instance, so
 * setData clears and refills it in place, and notifyDataSetChanged redraws the grid. The
 * optionType value set by setData decides, at click time, whether a tap behaves as single or
 * multiple choice. The binding is inflated by a property initializer, which runs before every
 * constructor body, so initView can use it.
 */
package com.velvivio.zcbproject.operation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvivio.lbpet.base.bean.InquiryHelperQuestionOptionsBean
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationLayoutItemConsultInfoQuestionBinding

class InquiryConsultInfoLayout : FrameLayout {
    lateinit var recyclerView: RecyclerView
    lateinit var mAdapter: EvaluateQuestionListAdapter
    /**
     * Backing list shared with mAdapter; only its contents change, never the reference, so the
     * adapter always sees the current options.
     */
    val questions = ArrayList<InquiryHelperQuestionOptionsBean.OptionsListBean>()
    /**
     * 1 means single choice, and any other value means multiple choice; it is replaced by each
     * setData call.
     */
    var optionType = 1
    private val binding =
        OperationLayoutItemConsultInfoQuestionBinding.inflate(LayoutInflater.from(context), this, true)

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
        // Built on the questions list itself rather than a copy, so later edits to that list reach
        // the grid.
        mAdapter = EvaluateQuestionListAdapter(questions)
        val gridLayoutManager = GridLayoutManager(context, 3)
        binding.itemRecycleView.layoutManager = gridLayoutManager
        binding.itemRecycleView.adapter = mAdapter
        // Single choice toggles one option and clears the rest; multiple choice toggles only the tapped one
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (optionType == 1) {
                // Example: with A, B, C and B selected, tapping A sets A true and B false; tapping
                // A again sets all three false, so a single choice can be cleared.
                for (i in questions.indices) {
                    if (i == position) {
                        questions[i].select = !questions[i].select
                    } else {
                        questions[i].select = false
                    }
                }
            } else {
                questions[position].select = !questions[position].select
            }
            // A full refresh is used because a single-choice tap can change several rows at once.
            mAdapter.notifyDataSetChanged()
        }
    }


    /**
     * Replaces the title and options from the bean; if optionsList is null or empty, the grid ends
     * up with no options.
     */
    fun setData(data: InquiryHelperQuestionOptionsBean) {
        binding.tvQuestion.text = data.title ?: ""
        questions.clear()
        optionType = data.type
        if (optionType == 1) {
            binding.tvQuestion.text = data.title ?: ""
        } else {
            // Any non-1 type adds a suffix to the title to mark the question as multiple choice.
            binding.tvQuestion.text = (data.title ?: "") + "(可多选)"
        }
        if (data.optionsList != null && data.optionsList!!.isNotEmpty()) {
            questions.addAll(data.optionsList!!)
        }
        mAdapter.notifyDataSetChanged()
    }


    class EvaluateQuestionListAdapter(data: MutableList<InquiryHelperQuestionOptionsBean.OptionsListBean>) :
        BaseQuickAdapter<InquiryHelperQuestionOptionsBean.OptionsListBean, BaseViewHolder>(
            R.layout.operation_layout_item_consult_option,
            data
        ) {
        override fun convert(helper: BaseViewHolder, item: InquiryHelperQuestionOptionsBean.OptionsListBean) {
            val optionItem = helper.getView<TextView>(R.id.tvOption)
            val ivOption = helper.getView<ImageView>(R.id.ivOption)
            optionItem.text = item.name
            // The icon reflects the bean's select flag, so any selection already present in the
            // data shows as soon as setData runs.
            if (item.select) {
                ivOption.setImageResource(R.mipmap.base_icon_inquiry_helper_option)
            } else {
                ivOption.setImageResource(R.mipmap.base_icon_inquiry_helper_option_false)
            }

        }
    }
}
