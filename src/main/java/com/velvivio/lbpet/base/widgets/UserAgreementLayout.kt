/*
 * Builds the body of a user-agreement prompt. Every constructor calls initView, which inflates
 * dialog_user_agreement into this FrameLayout, sizes the card and the text area from the screen
 * size, and fills the text view with a fixed notice. The last mentions of the two policy titles in
 * that notice become clickable spans that call AccountRouter with index 0 or 1. The yes and no
 * views are only looked up and exposed here, and no click handling is attached to them.
 */
package com.velvivio.lbpet.base.widgets

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.velvivio.lbpet.base.R
import com.velvivio.lbpet.base.router.account.AccountRouter
import com.velvivio.zcj_common_libs.utils.DisplayUtil

class UserAgreementLayout : FrameLayout {

    /**
     * Assigned in initView, which every constructor calls, so callers attach their own click
     * handling to this view and to tvNo after construction.
     */
    var tvYes:TextView? = null
    var tvNo:TextView? = null

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context,attrs,defStyleAttr) {
        initView(context, attrs, defStyleAttr)
    }

    private fun initView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) {
        var mView = LayoutInflater.from(context).inflate(R.layout.dialog_user_agreement, this, true)

        var tvContent = mView.findViewById<TextView>(R.id.tvContent)
        var llAgreementDialog = mView.findViewById<LinearLayout>(R.id.llAgreementDialog)
        tvYes = mView.findViewById<TextView>(R.id.tvYes)
        tvNo = mView.findViewById<TextView>(R.id.tvNo)

        // The card is 77% of the screen width, so a 1080 px screen gives (1080 * 0.77).toInt() =
        // 831 px. The inflated params are changed in place, and the new width applies at the next
        // layout pass.
        llAgreementDialog.layoutParams.width = (DisplayUtil.getScreenWidth(context) * 0.77).toInt()

        val text = "感谢您信任并使用68宠物软件及相关服务。\n" +
                " 我们根据相关法律法规、政策要求及业务实际情况相应更新了《用户协议》和《隐私政策》，特向您说明如下：\n" +
                "1.为向您提供基础服务，我们会遵循正当、合法、必须的原则收集和使用必要的信息。\n" +
                "2.基于您的授权我们可能会收集和使用您的位置信息以便为您提供狗狗运动、犬证办理、宠物挂失、城市商家服务\n" +
                "3.未经您的授权同意，我们不会将您的信息共享给第三方或用于您未授权的其他用途。\n" +
                "如您同意更新后的《用户协议》及《隐私政策》，请点击“同意”并开始使用我们的软件及相关服务。\n" +
                "您可以查看完整版的《用户协议》及《隐私政策》。"
        tvContent.text = text
        // The text area fills the card's width and takes 45% of the screen height, so its height
        // does not depend on how long the notice is.
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (DisplayUtil.getScreenHeight(context) * 0.45).toInt())
        tvContent.setPadding(
            DisplayUtil.dp2px(context, 20f).toInt(),
            DisplayUtil.dp2px(context, 12f).toInt(),
            DisplayUtil.dp2px(context, 20f).toInt(),
            0
        )
        tvContent.layoutParams = params
        // Spans go on a copy of the same string, so indices from tvContent.text.length match this
        // builder. Offsets count back from the end: the last 14 to the last 8 characters are six
        // characters wide, and the last 7 run to the end. Any edit to the final sentence must move
        // these numbers.
        val style = SpannableStringBuilder(tvContent.text.toString())
        // "《用户协议》" near the end of the text
        style.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Index 0 goes with the first span and 1 with the second. Only these final title
                // mentions are clickable, and earlier mentions in the text stay plain.
                AccountRouter.toUserProfWebActivity(context,0)
            }

            override fun updateDrawState(ds: TextPaint) {
                // Both spans remove the default link underline and draw in text_fd5167 on a white
                // background.
                ds.isUnderlineText = false
                ds.color = ContextCompat.getColor(context, R.color.text_fd5167)
                ds.bgColor = ContextCompat.getColor(context, R.color.my_color_white)
            }
        }, tvContent.text.length - 14, tvContent.text.length - 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // "《隐私政策》。" at the end of the text
        style.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                AccountRouter.toUserProfWebActivity(context,1)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
                ds.color = ContextCompat.getColor(context, R.color.text_fd5167)
                ds.bgColor = ContextCompat.getColor(context, R.color.my_color_white)
            }
        }, tvContent.text.length - 7, tvContent.text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod, the TextView does not route touches to ClickableSpans, so
        // neither onClick would fire.
        tvContent.movementMethod = LinkMovementMethod.getInstance()
        // This replaces the plain text set earlier, which served only as the source of the string
        // and length the spans are measured from.
        tvContent.text = style
    }
}
