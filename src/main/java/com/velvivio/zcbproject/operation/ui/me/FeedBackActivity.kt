/*
 * Lets the user submit free-text feedback, with the title bar's right-hand text acting as the
 * submit button. An empty entry is rejected with a toast; otherwise feedbackCommit shows the
 * loading indicator and sends a FeedbackAddModel through the point API. On success the screen
 * closes, and on error the loading indicator is stopped so the user can edit and submit again.
 */
package com.velvivio.zcbproject.operation.ui.me

import android.text.TextUtils
import android.view.View

import cn.zalritra.restlib.RestCallback

import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.model.FeedbackAddModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivityFeedbackBinding

/**
 * DESC:意见反馈
 */
class FeedBackActivity : CommBaseActivity() {
    private lateinit var binding: OperationActivityFeedbackBinding
    /**
     * initView dereferences binding straight away, so the binding has to be inflated here before
     * initView runs.
     */
    override fun getBindingView(): View {
        binding = OperationActivityFeedbackBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.operation_activity_feedback
    }

    override fun initView() {
        binding.titbar.setTitle("意见反馈")
        binding.titbar.setRightTextVility(View.VISIBLE)
        binding.titbar.rightTextView?.setTextColor(resources.getColor(R.color.text_FF546C))
        binding.titbar.rightTextView?.setText("提交")
        binding.titbar.rightTextView?.setOnClickListener {
            val content = binding.etFeedbackView.getContent()
            // TextUtils.isEmpty treats both null and "" as empty, so nothing is sent unless at
            // least one character was typed.
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showToast("反馈的内容不能为空")
            } else {
                // 调用反馈接口
                feedbackCommit(content)
            }
        }
    }

    override fun initData() {

    }
    private fun feedbackCommit(content: String){
        this.showLoading()
        val model = FeedbackAddModel()
        model.content = content
        RestUtil.getZcbPointApi(this).feedbackAdd(model,
            object : RestCallback<String>() {
                override fun success(t: String) {
                    ToastUtils.showToast("反馈成功")
                    // On success the activity closes without calling stopLoading itself.
                    finish()
                }
                override fun error(code: String, errorMsg: String) {
                    super.error(code, errorMsg)
                    stopLoading()
                    ToastUtils.showToast("反馈失败")
                }
            })
    }
}
