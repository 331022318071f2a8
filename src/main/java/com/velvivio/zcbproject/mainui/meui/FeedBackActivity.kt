/*
 * A feedback screen whose title-bar button sends the entered text to the server. Empty text shows
 * a toast and sends nothing. While the request runs a progress dialog is shown. On success a toast
 * appears and the screen closes, and on failure the dialog is hidden and a failure toast appears.
 */
package com.velvivio.zcbproject.mainui.meui

import android.text.TextUtils
import android.view.View
import cn.zalritra.restlib.RestCallback
import com.velvivio.lbpet.R
import com.velvivio.zcbproject.base.BaseActivity
import com.velvivio.lbpet.base.model.FeedbackAddModel
import com.velvivio.zcbproject.common.utils.ToastUtils
import com.velvivio.lbpet.base.rest.RestUtil
import kotlinx.android.synthetic.main.me_activity_feedback.*

class FeedBackActivity : BaseActivity() {
    override fun getLayoutId(): Int = R.layout.me_activity_feedback

    override fun initListener() {
    }

    override fun initView() {
        title_name.setText("意见反馈")
        tv_right.visibility = View.VISIBLE
        tv_right.setTextColor(getColor(R.color.text_FF546C))
        tv_right.setText("提交")
        tv_right.setOnClickListener {
            val content = etFeedbackView.getContent()

            if (TextUtils.isEmpty(content)){
                ToastUtils.showToast("反馈的内容不能为空")
            }else{
                submitFeedback(content)
            }

        }
    }
    fun submitFeedback(content: String){
        // The dialog stays up until error dismisses it or success finishes the activity.
        showProgressDialog()
        val model = FeedbackAddModel()
        model.content = content
        RestUtil.getZcbPointApi(this).feedbackAdd(model,object : RestCallback<String>(){
            private fun handleResult(t: String) {
                ToastUtils.showToast("反馈成功")
                finish()
            }

            override fun success(data: String) {
                handleResult(data)
            }

            override fun error(code: String?, message: String?) {
                // The base error handling runs before the dialog is dismissed and the failure
                // toast is shown.
                super.error(code, message)
                dismissProgressDialog()
                ToastUtils.showToast("反馈失败")
            }

        })
    }
}
