/*
 * Shows a questionnaire for rating one consultation and sends the chosen answers back to the
 * server. initData fetches the question list, turns each DTO into a QuestionItem with its options,
 * hands the list to evaluateLayout and then reveals the content area. On submit, the current
 * questions are read back from that layout and packed into a ConsultationCommentAddModel under the
 * consultation id taken from the launching intent. Both requests use mContext, which initView
 * assigns, so initView has to run before either request.
 */
package com.velvivio.zcbproject.operation.ui.inquiry

import android.app.Activity
import android.content.Context
import android.view.View
import cn.zalritra.restlib.RestCallback
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.bean.QuestionItem
import com.velvivio.lbpet.base.dto.InquiryEvaluateDto
import com.velvivio.lbpet.base.model.ConsultationCommentAddModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.BaseReq
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivityInquiryEvaluateBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger

class InquiryEvaluateActivity : CommBaseActivity() {

    private lateinit var binding: OperationActivityInquiryEvaluateBinding
    private lateinit var mContext: Context
    private var consultationId = 0

    override fun getBindingView(): View {
        binding = OperationActivityInquiryEvaluateBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.operation_activity_inquiry_evaluate
    }

    override fun initView() {
        mContext = this
        // When the "id" extra is missing this falls back to 0, and that 0 is what submit sends.
        consultationId = intent.getIntExtra("id", 0)
        binding.titleBar.setTitle("问诊评价")
        binding.titleBar.setBack { finish() }
        // Makes the evaluation layout editable so the user can pick options.
        binding.evaluateLayout.setReadOnly(false)
        // Leaving through this button also reports RESULT_OK, even though nothing was submitted.
        binding.tvBackHome.clickWithTrigger {
            setResult(Activity.RESULT_OK)
            finish()
        }
        binding.tvSubmit.clickWithTrigger {
            submit()
        }
    }

    private fun submit() {
        val model = ConsultationCommentAddModel()
        model.setConsultationId(consultationId)
        model.questionOptionList = ArrayList()
        // Questions are read from the layout at submit time, so each one carries the option the
        // user currently has selected.
        val questions = binding.evaluateLayout.questions
        for (item in questions) {
            val bean = ConsultationCommentAddModel.QuestionOptionListBean()
            bean.setQuestionId(item.id)
            bean.setQuestionName(item.question)
            // Only answered questions carry a selected option
            if (item.answer>=0 && item.answer<item.options.size) {
                // answer is an index into options, so answer 1 with three options picks the second
                // option's id and description.
                bean.setOptionId((item.options[item.answer] as QuestionItem.OptionItem).id)
                bean.setOptionName((item.options[item.answer] as QuestionItem.OptionItem).desc)
            }
            // Unanswered questions are still added, carrying only their id and name.
            model.questionOptionList.add(bean)
        }
        // On success the screen reports RESULT_OK and closes; on error it only shows the message
        // and stays open, so the user can submit again.
        RestUtil.getZcbPointApi(mContext).consultationAddComment(model, object :RestCallback<String>(){
            override fun success(t: String?) {
                setResult(Activity.RESULT_OK)
                ToastUtils.showToast("评价成功!")
                finish()
            }

            override fun error(code: String?, errorMsg: String?) {
                super.error(code, errorMsg)
                ToastUtils.showToast(errorMsg)
            }
        })
    }

    override fun initData() {
        fecthQuestions()
    }

    private fun fecthQuestions(){
        RestUtil.getZcbPointApi(mContext).consultationEvaluateList(BaseReq(), object : RestCallback<List<InquiryEvaluateDto>>() {

            override fun success(t: List<InquiryEvaluateDto>?) {
                t?.let {
                    // Maps each DTO's title, id and optionsList entries into QuestionItem fields;
                    // a null response skips this block and leaves the content hidden.
                    binding.evaluateLayout.setData(it.map {
                        val value = QuestionItem()
                        value.question = it.title
                        value.id= it.id
                        value.options = ArrayList()
                        it.optionsList.forEach {
                            value.options.add(QuestionItem.OptionItem(it.name,it.id))
                        }
                        value
                    })
                    // The content becomes visible only once the questions have arrived.
                    binding.llContent.visibility=View.VISIBLE
                }
            }
        })
    }
}
