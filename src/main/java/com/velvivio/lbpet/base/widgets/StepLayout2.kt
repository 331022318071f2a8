/*
 * Draws a horizontal progress bar of up to five numbered steps. Labels, the number of visible
 * steps and the progress come either from XML attributes or from a later call to setData. Each
 * constructor inflates the bound layout into this LinearLayout, then calls initView, which reads
 * the StepLayout styleable attributes and passes them to setData. setData does all the rendering:
 * it fills labels from a pipe-separated string, shows or hides steps three to five and their
 * connectors, resets every step, label and line to the unfinished look, and then marks the ones
 * the current step covers. The private getters supply the resource ids and colors for those two
 * looks.
 */
package com.velvivio.lbpet.base.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.velvivio.lbpet.base.R
import com.velvivio.lbpet.base.databinding.LayoutStepWidget2Binding
import com.velvivio.zcj_common_libs.utils.LogUtil

/**
 * When built from code with only a Context, attrs is null and every styled attribute falls back to
 * its default in initView.
 */
class StepLayout2 : LinearLayout {
    private var ctx: Context? = null
    /**
     * These hold the last values passed to setData, whether they came from XML or from a caller,
     * and each setData call overwrites all three.
     */
    private var tips: String? = null
    private var num: Int? = null
    private var currtPoint: Int? = null
    /**
     * Each constructor assigns this before initView runs, because setData reads it straight away.
     * Inflating with attachToRoot true adds the layout's views as children of this view.
     */
    private val binding: LayoutStepWidget2Binding

    constructor(context: Context) : super(context) {
        binding = LayoutStepWidget2Binding.inflate(LayoutInflater.from(context), this, true)
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = LayoutStepWidget2Binding.inflate(LayoutInflater.from(context), this, true)
        initView(context, attrs)
    }

    /**
     * defStyleAttr goes only to the superclass. The two-argument obtainStyledAttributes in
     * initView applies no default style attribute, so a theme style cannot supply the step
     * attributes.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = LayoutStepWidget2Binding.inflate(LayoutInflater.from(context), this, true)
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        this.ctx = context
        // With attrs null the array still resolves, and each getter below returns its default.
        val array = context.obtainStyledAttributes(attrs, R.styleable.StepLayout)
        tips = array.getString(R.styleable.StepLayout_step_tips)
        // Without attributes the view shows two steps with index 0 current. A missing step_tips
        // gives null, which leaves the layout's own label text in place.
        num = array.getInt(R.styleable.StepLayout_step_num, 2)
        currtPoint = array.getInt(R.styleable.StepLayout_step_currt_point, 0)
        setData(tips, num, currtPoint)
        // This is recycled only after all three values are copied into fields, and the TypedArray
        // must not be read after this point.
        array.recycle()
    }

    /**
     * tips 以 | 分隔的各步骤名称
     * num 认证步骤数
     * currtPoint 当前步骤
     */
    fun setData(tips: String?, num: Int?, currtPoint: Int?, hasStep2_5:Boolean = true) {
        // The arguments are stored so the fields reflect the latest render. hasStep2_5 is not
        // stored and defaults to true, so callers that omit it get the first layout in each
        // currtPoint branch below.
        this.tips = tips
        this.num = num
        this.currtPoint = currtPoint
        // A null tips skips relabelling entirely, so the label views keep whatever text they held
        // before.
        tips?.let {
            // Example: "Scan|Pay||Done|" splits into Scan, Pay, empty, Done, empty. The empty
            // entries are dropped, so three labels land on steps one to three and steps four and
            // five keep their old text.
            val strings = it.split("|")
            val tipList = mutableListOf<String>()
            strings.forEach { text ->
                if (text.isNotEmpty()) {
                    tipList.add(text)
                }
            }

            // Entries past the fifth match no branch and are ignored. The label count is
            // independent of num, so labels can be set on steps that stay hidden.
            tipList.forEachIndexed { index: Int, s: String ->
                LogUtil.e(s)
                when (index) {
                    0 -> binding.tvStepName1.text = s
                    1 -> binding.tvStepName2.text = s
                    2 -> binding.tvStepName3.text = s
                    3 -> binding.tvStepName4.text = s
                    4 -> binding.tvStepName5.text = s
                }
            }
        }

        binding.apply {
            // Steps three to five and their connectors start hidden. Any num outside 2..5,
            // including null, therefore renders as two steps, with step two left at whatever
            // visibility it already had.
            llline2.visibility = GONE
            tvStep3.visibility = GONE
            tvStepName3.visibility = GONE
            tvStepName4.visibility = GONE
            tvStep4.visibility = GONE
            tvStepName5.visibility = GONE
            tvStep5.visibility = GONE
            llLine3.visibility = GONE
            llline4.visibility = GONE

            //step count
            when (num) {
                // Only this branch sets step two visible explicitly, and it keeps steps three to
                // five hidden.
                2 -> {
                    tvStepName2.visibility = VISIBLE
                    tvStep2.visibility = VISIBLE
                    llline2.visibility = GONE
                    tvStep3.visibility = GONE
                    tvStepName3.visibility = GONE
                    tvStepName4.visibility = GONE
                    tvStep4.visibility = GONE
                    tvStepName5.visibility = GONE
                    tvStep5.visibility = GONE
                    llLine3.visibility = GONE
                    llline4.visibility = GONE
                }

                // Each larger count reveals the extra step, its label and the connector before it.
                // For example, num 4 shows steps three and four plus llline2 and llLine3, while
                // step five stays hidden.
                3 -> {
                    tvStepName3.visibility = VISIBLE
                    tvStep3.visibility = VISIBLE
                    llline2.visibility = VISIBLE
                }

                4 -> {
                    tvStepName3.visibility = VISIBLE
                    tvStep3.visibility = VISIBLE
                    llline2.visibility = VISIBLE
                    tvStepName4.visibility = VISIBLE
                    tvStep4.visibility = VISIBLE
                    llLine3.visibility = VISIBLE
                }

                5 -> {
                    tvStepName3.visibility = VISIBLE
                    tvStep3.visibility = VISIBLE
                    llline2.visibility = VISIBLE
                    tvStepName4.visibility = VISIBLE
                    tvStep4.visibility = VISIBLE
                    llLine3.visibility = VISIBLE
                    tvStepName5.visibility = VISIBLE
                    tvStep5.visibility = VISIBLE
                    llline4.visibility = VISIBLE
                }
            }

            //current step
            tvStep2.setBackgroundResource(getUnCurrentStepBg())
            // Steps two to five, labels two to five and all eight line segments are reset to the
            // unfinished look before the branch below. Without this reset, calling setData again
            // with a lower currtPoint would keep earlier highlights.
            tvStep3.setBackgroundResource(getUnCurrentStepBg())
            tvStep4.setBackgroundResource(getUnCurrentStepBg())
            tvStep5.setBackgroundResource(getUnCurrentStepBg())
            tvStepName2.setTextColor(getUnFinishedTextColor())
            tvStepName3.setTextColor(getUnFinishedTextColor())
            tvStepName4.setTextColor(getUnFinishedTextColor())
            tvStepName5.setTextColor(getUnFinishedTextColor())
            line1.setBackgroundResource(getUnFinishLineBg())
            line2.setBackgroundResource(getUnFinishLineBg())
            line3.setBackgroundResource(getUnFinishLineBg())
            line4.setBackgroundResource(getUnFinishLineBg())
            line5.setBackgroundResource(getUnFinishLineBg())
            line6.setBackgroundResource(getUnFinishLineBg())
            line7.setBackgroundResource(getUnFinishLineBg())
            line8.setBackgroundResource(getUnFinishLineBg())
            when (currtPoint) {
                // Only this branch styles step one: it takes the current look, while step two and
                // the lines leading to it stay unfinished.
                0 -> {
                    tvStep1.setBackgroundResource(getCurrentStepBg())
                    tvStepName1.setTextColor(getFinishedTextColor())

                    tvStep2.setBackgroundResource(getUnCurrentStepBg())
                    tvStepName2.setTextColor(getUnFinishedTextColor())

                    line1.setBackgroundResource(getUnFinishLineBg())
                    line2.setBackgroundResource(getUnFinishLineBg())
                }

                // Step two is reached, so its number, its label and both lines leading to it take
                // the finished look.
                1 -> {
                    tvStep2.setBackgroundResource(getCurrentStepBg())

                    line1.setBackgroundResource(getFinishedLineBg())
                    line2.setBackgroundResource(getFinishedLineBg())
                    tvStepName2.setTextColor(getFinishedTextColor())
                }

                2 -> {
                    if(hasStep2_5) {
                        tvStep2.setBackgroundResource(getCurrentStepBg())

                        line1.setBackgroundResource(getFinishedLineBg())
                        line2.setBackgroundResource(getFinishedLineBg())
                        line3.setBackgroundResource(getFinishedLineBg())
                        tvStepName2.setTextColor(getFinishedTextColor())
                    }else {
                        tvStep2.setBackgroundResource(getCurrentStepBg())
                        tvStep3.setBackgroundResource(getCurrentStepBg())

                        line1.setBackgroundResource(getFinishedLineBg())
                        line2.setBackgroundResource(getFinishedLineBg())
                        line3.setBackgroundResource(getFinishedLineBg())
                        line4.setBackgroundResource(getFinishedLineBg())
                        tvStepName2.setTextColor(getFinishedTextColor())
                        tvStepName3.setTextColor(getFinishedTextColor())
                    }
                }

                3 -> {
                    if (hasStep2_5){
                        tvStep2.setBackgroundResource(getCurrentStepBg())
                        tvStep3.setBackgroundResource(getCurrentStepBg())

                        line1.setBackgroundResource(getFinishedLineBg())
                        line2.setBackgroundResource(getFinishedLineBg())
                        line3.setBackgroundResource(getFinishedLineBg())
                        line4.setBackgroundResource(getFinishedLineBg())
                        tvStepName2.setTextColor(getFinishedTextColor())
                        tvStepName3.setTextColor(getFinishedTextColor())
                    }else {
                        tvStep2.setBackgroundResource(getCurrentStepBg())
                        tvStep3.setBackgroundResource(getCurrentStepBg())
                        tvStep4.setBackgroundResource(getCurrentStepBg())

                        line1.setBackgroundResource(getFinishedLineBg())
                        line2.setBackgroundResource(getFinishedLineBg())
                        line3.setBackgroundResource(getFinishedLineBg())
                        line4.setBackgroundResource(getFinishedLineBg())
                        line5.setBackgroundResource(getFinishedLineBg())
                        line6.setBackgroundResource(getFinishedLineBg())
                        tvStepName2.setTextColor(getFinishedTextColor())
                        tvStepName3.setTextColor(getFinishedTextColor())
                        tvStepName4.setTextColor(getFinishedTextColor())
                    }
                }

                4 -> {
                    if(hasStep2_5) {
                        tvStep2.setBackgroundResource(getCurrentStepBg())
                        tvStep3.setBackgroundResource(getCurrentStepBg())
                        tvStep4.setBackgroundResource(getCurrentStepBg())

                        line1.setBackgroundResource(getFinishedLineBg())
                        line2.setBackgroundResource(getFinishedLineBg())
                        line3.setBackgroundResource(getFinishedLineBg())
                        line4.setBackgroundResource(getFinishedLineBg())
                        line5.setBackgroundResource(getFinishedLineBg())
                        line6.setBackgroundResource(getFinishedLineBg())
                        tvStepName2.setTextColor(getFinishedTextColor())
                        tvStepName3.setTextColor(getFinishedTextColor())
                        tvStepName4.setTextColor(getFinishedTextColor())
                    }else {
                        tvStep2.setBackgroundResource(getCurrentStepBg())
                        tvStep3.setBackgroundResource(getCurrentStepBg())
                        tvStep4.setBackgroundResource(getCurrentStepBg())
                        tvStep5.setBackgroundResource(getCurrentStepBg())

                        line1.setBackgroundResource(getFinishedLineBg())
                        line2.setBackgroundResource(getFinishedLineBg())
                        line3.setBackgroundResource(getFinishedLineBg())
                        line4.setBackgroundResource(getFinishedLineBg())
                        line5.setBackgroundResource(getFinishedLineBg())
                        line6.setBackgroundResource(getFinishedLineBg())
                        line7.setBackgroundResource(getFinishedLineBg())
                        line8.setBackgroundResource(getFinishedLineBg())
                        tvStepName2.setTextColor(getFinishedTextColor())
                        tvStepName3.setTextColor(getFinishedTextColor())
                        tvStepName4.setTextColor(getFinishedTextColor())
                        tvStepName5.setTextColor(getFinishedTextColor())
                    }
                }

                // currtPoint 5 ignores hasStep2_5 and marks every step and line, giving the same
                // result as currtPoint 4 with the flag false.
                5 -> {
                    tvStep2.setBackgroundResource(getCurrentStepBg())
                    tvStep3.setBackgroundResource(getCurrentStepBg())
                    tvStep4.setBackgroundResource(getCurrentStepBg())
                    tvStep5.setBackgroundResource(getCurrentStepBg())

                    line1.setBackgroundResource(getFinishedLineBg())
                    line2.setBackgroundResource(getFinishedLineBg())
                    line3.setBackgroundResource(getFinishedLineBg())
                    line4.setBackgroundResource(getFinishedLineBg())
                    line5.setBackgroundResource(getFinishedLineBg())
                    line6.setBackgroundResource(getFinishedLineBg())
                    line7.setBackgroundResource(getFinishedLineBg())
                    line8.setBackgroundResource(getFinishedLineBg())
                    tvStepName2.setTextColor(getFinishedTextColor())
                    tvStepName3.setTextColor(getFinishedTextColor())
                    tvStepName4.setTextColor(getFinishedTextColor())
                    tvStepName5.setTextColor(getFinishedTextColor())
                }
            }
        }
    }

    /**
     * This returns a drawable resource id meant for setBackgroundResource, not a resolved color.
     */
    private fun getCurrentStepBg(): Int {
        return R.drawable.cert_step_num_white_bg
    }

    /**
     * This is a color resource id passed to setBackgroundResource on the line views, which draws
     * it as a solid fill.
     */
    private fun getFinishedLineBg(): Int {
        return R.color.my_color_white
    }

    private fun getUnFinishLineBg(): Int {
        return R.color.text_alpha30_ffffff
    }

    /**
     * This resolves an actual color int through the view's own context, because setTextColor
     * expects a color value rather than a resource id.
     */
    private fun getFinishedTextColor(): Int {
        return ContextCompat.getColor(context, R.color.my_color_white)
    }

    private fun getUnFinishedTextColor(): Int {
        return ContextCompat.getColor(context, R.color.text_alpha40_ffffff)

    }

    /**
     * This drawable resource id is applied to steps two to five during the reset before each
     * currtPoint branch.
     */
    private fun getUnCurrentStepBg(): Int {
        return R.drawable.cert_step_num_white_gray_bg
    }
}
