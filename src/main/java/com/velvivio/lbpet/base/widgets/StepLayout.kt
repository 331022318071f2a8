/*
 * Draws a horizontal step indicator of up to five numbered badges with names and connecting lines,
 * and highlights the steps reached so far. Every constructor calls initView, which reads the
 * step_tips, step_num and step_currt_point attributes and passes them to setData, so XML and code
 * take the same path. setData fills in the names from one '|'-separated string, shows badges 3 to
 * 5 according to the count, and paints badges and lines with the red background and names with the
 * darker color up to the current point. It only ever sets views visible or colored and never
 * resets them, so a later call with a smaller count or an earlier point leaves the earlier
 * highlighting in place.
 */
package com.velvivio.lbpet.base.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.velvivio.lbpet.base.R
import com.velvivio.lbpet.base.databinding.LayoutStepWidgetBinding
import com.velvivio.zcj_common_libs.utils.LogUtil

/**
 * The four fields hold the arguments of the latest setData call; ctx is only assigned, and nothing
 * here reads any of them back.
 */
class StepLayout : LinearLayout {

    private var ctx: Context ?= null
    /**
     * Only 3, 4 and 5 change visibility; null, 2 and any other value leave badges 3 to 5 as the
     * layout defines them.
     */
    private var num: Int ?= null
    /**
     * Only 1 to 5 paint anything; 0 (the XML default), null and other values leave every badge and
     * line untouched.
     */
    private var currtPoint: Int ?= null
    private var tips: String ?= null

    /**
     * Inflated in a property initializer, which runs after the super constructor and before each
     * constructor body, so the views already exist when initView calls setData.
     */
    private val binding =
        LayoutStepWidgetBinding.inflate(LayoutInflater.from(context), this,true)

    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        ctx = context
        // With null attrs, as from the one-argument constructor, every getter falls back to the
        // defaults given below.
        val array = context.obtainStyledAttributes(attrs, R.styleable.StepLayout)
        tips = array.getString(R.styleable.StepLayout_step_tips)
        // Defaults to two steps, which matches no case in setData's count switch, so only the
        // layout's own visibility applies.
        num = array.getInt(R.styleable.StepLayout_step_num, 2)
        currtPoint = array.getInt(R.styleable.StepLayout_step_currt_point, 0)
        // Relies on the default hasStep2_5 = true; XML has no way to choose the other highlight
        // variant.
        setData(tips, num, currtPoint)
        // Recycled only after all reads, since setData received copied values, not the array.
        array.recycle()
    }

    /**
     * hasStep2_5 picks between two highlight variants: true also shows tvMiddle, and false reaches
     * one badge further for points 2 to 4. Example for currtPoint 2: true colors tvStep2 and line1
     * to line3, while false colors tvStep2, tvStep3 and line1 to line4.
     */
    fun setData(tips: String?, num: Int?, currtPoint: Int?, hasStep2_5: Boolean = true) {
        this.tips = tips
        this.num = num
        this.currtPoint = currtPoint
        // step names are given as one string separated by '|'
        tips?.let {

            // A null tips skips naming entirely, so the names set in the layout stay.
            val strList = it.split("|")
            val names = mutableListOf<String>()
            strList.forEach {
                // Empty pieces are dropped, so "A||B|" yields [A, B] and B lands in slot 2 rather
                // than slot 3.
                if(it.isNotEmpty())
                    names.add(it)
            }
            // Names past the fifth match no branch and are silently ignored; each name is also
            // logged through LogUtil.e.
            names.forEachIndexed { index, s ->
                LogUtil.e(s)
                when(index) {
                    0 -> { binding.tvStepName1.text = s }
                    1 -> { binding.tvStepName2.text = s }
                    2 -> { binding.tvStepName3.text = s }
                    3 -> { binding.tvStepName4.text = s }
                    4 -> { binding.tvStepName5.text = s }
                }
            }

        }
        // Each case repeats the lower ones, so num 4 shows steps 3 and 4 with llline2 and llLine3,
        // while step 5 keeps its layout visibility.
        when(num) {
            3 -> {
                binding.tvStepName3.visibility = View.VISIBLE
                binding.tvStep3.visibility = View.VISIBLE
                binding.llline2.visibility = View.VISIBLE
            }
            4 -> {
                binding.tvStepName3.visibility = View.VISIBLE
                binding.tvStep3.visibility = View.VISIBLE
                binding.llline2.visibility = View.VISIBLE
                binding.tvStepName4.visibility = View.VISIBLE
                binding.tvStep4.visibility = View.VISIBLE
                binding.llLine3.visibility = View.VISIBLE
            }
            5 -> {
                binding.tvStepName3.visibility = View.VISIBLE
                binding.tvStep3.visibility = View.VISIBLE
                binding.llline2.visibility = View.VISIBLE
                binding.tvStepName4.visibility = View.VISIBLE
                binding.tvStep4.visibility = View.VISIBLE
                binding.llLine3.visibility = View.VISIBLE
                binding.tvStepName5.visibility = View.VISIBLE
                binding.tvStep5.visibility = View.VISIBLE
                binding.llline4.visibility = View.VISIBLE
            }
        }

        // Step 1's badge and name are never changed here; highlighting always starts at tvStep2
        // and line1.
        when(currtPoint) {
            // Point 1 ignores hasStep2_5 and colors one badge with two lines.
            1 -> {
                binding.tvStep2.setBackgroundResource(R.drawable.cert_step_num_red_bg)
                binding.line1.setBackgroundResource(R.color.my_color_FE5167)
                binding.line2.setBackgroundResource(R.color.my_color_FE5167)
                binding.tvStepName2.setTextColor(resources.getColor(R.color.my_color_585858))
            }
            2 -> {
                // This variant colors one line more than point 1 but no extra badge, and shows
                // tvMiddle.
                if (hasStep2_5) {
                    binding.tvStep2.setBackgroundResource(R.drawable.cert_step_num_red_bg)
                    binding.line1.setBackgroundResource(R.color.my_color_FE5167)
                    binding.line2.setBackgroundResource(R.color.my_color_FE5167)
                    binding.line3.setBackgroundResource(R.color.my_color_FE5167)
                    binding.tvMiddle.visibility = VISIBLE
                    binding.tvStepName2.setTextColor(resources.getColor(R.color.my_color_585858))

                } else {
                    binding.tvStep2.setBackgroundResource(R.drawable.cert_step_num_red_bg)
                    binding.tvStep3.setBackgroundResource(R.drawable.cert_step_num_red_bg)
                    binding.line1.setBackgroundResource(R.color.my_color_FE5167)
                    binding.line2.setBackgroundResource(R.color.my_color_FE5167)
                    binding.line3.setBackgroundResource(R.color.my_color_FE5167)
                    binding.line4.setBackgroundResource(R.color.my_color_FE5167)
                    binding.tvStepName2.setTextColor(resources.getColor(R.color.my_color_585858))
                    binding.tvStepName3.setTextColor(resources.getColor(R.color.my_color_585858))

                }

            }
            3 -> {
                if (hasStep2_5) {
                    binding.tvStep2.setBackgroundResource(R.drawable.cert_step_num_red_bg)
                    binding.tvStep3.setBackgroundResource(R.drawable.cert_step_num_red_bg)
                    binding.line1.setBackgroundResource(R.color.my_color_FE5167)
                    binding.line2.setBackgroundResource(R.color.my_color_FE5167)
                    binding.line3.setBackgroundResource(R.color.my_color_FE5167)
                    binding.line4.setBackgroundResource(R.color.my_color_FE5167)
                    binding.tvMiddle.visibility = VISIBLE
                    binding.tvStepName2.setTextColor(resources.getColor(R.color.my_color_585858))
                    binding.tvStepName3.setTextColor(resources.getColor(R.color.my_color_585858))

                } else {
                    binding.tvStep2.setBackgroundResource(R.drawable.cert_step_num_red_bg)
                    binding.tvStep3.setBackgroundResource(R.drawable.cert_step_num_red_bg)
                    binding.tvStep4.setBackgroundResource(R.drawable.cert_step_num_red_bg)
                    binding.line1.setBackgroundResource(R.color.my_color_FE5167)
                    binding.line2.setBackgroundResource(R.color.my_color_FE5167)
                    binding.line3.setBackgroundResource(R.color.my_color_FE5167)
                    binding.line4.setBackgroundResource(R.color.my_color_FE5167)
                    binding.line5.setBackgroundResource(R.color.my_color_FE5167)
                    binding.line6.setBackgroundResource(R.color.my_color_FE5167)
                    binding.tvStepName2.setTextColor(resources.getColor(R.color.my_color_585858))
                    binding.tvStepName3.setTextColor(resources.getColor(R.color.my_color_585858))
                    binding.tvStepName4.setTextColor(resources.getColor(R.color.my_color_585858))
                }
            }
            4 -> {
                if (hasStep2_5) {
                    binding.tvStep2.setBackgroundResource(R.drawable.cert_step_num_red_bg)
                    binding.tvStep3.setBackgroundResource(R.drawable.cert_step_num_red_bg)
                    binding.tvStep4.setBackgroundResource(R.drawable.cert_step_num_red_bg)
                    binding.line1.setBackgroundResource(R.color.my_color_FE5167)
                    binding.line2.setBackgroundResource(R.color.my_color_FE5167)
                    binding.line3.setBackgroundResource(R.color.my_color_FE5167)
                    binding.line4.setBackgroundResource(R.color.my_color_FE5167)
                    binding.line5.setBackgroundResource(R.color.my_color_FE5167)
                    binding.line6.setBackgroundResource(R.color.my_color_FE5167)
                    binding.tvMiddle.visibility = VISIBLE
                    binding.tvStepName2.setTextColor(resources.getColor(R.color.my_color_585858))
                    binding.tvStepName3.setTextColor(resources.getColor(R.color.my_color_585858))
                    binding.tvStepName4.setTextColor(resources.getColor(R.color.my_color_585858))
                } else {
                    binding.tvStep2.setBackgroundResource(R.drawable.cert_step_num_red_bg)
                    binding.tvStep3.setBackgroundResource(R.drawable.cert_step_num_red_bg)
                    binding.tvStep4.setBackgroundResource(R.drawable.cert_step_num_red_bg)
                    binding.tvStep5.setBackgroundResource(R.drawable.cert_step_num_red_bg)
                    binding.line1.setBackgroundResource(R.color.my_color_FE5167)
                    binding.line2.setBackgroundResource(R.color.my_color_FE5167)
                    binding.line3.setBackgroundResource(R.color.my_color_FE5167)
                    binding.line4.setBackgroundResource(R.color.my_color_FE5167)
                    binding.line5.setBackgroundResource(R.color.my_color_FE5167)
                    binding.line6.setBackgroundResource(R.color.my_color_FE5167)
                    binding.line7.setBackgroundResource(R.color.my_color_FE5167)
                    binding.line8.setBackgroundResource(R.color.my_color_FE5167)
                    binding.tvStepName2.setTextColor(resources.getColor(R.color.my_color_585858))
                    binding.tvStepName3.setTextColor(resources.getColor(R.color.my_color_585858))
                    binding.tvStepName4.setTextColor(resources.getColor(R.color.my_color_585858))
                    binding.tvStepName5.setTextColor(resources.getColor(R.color.my_color_585858))
                }
            }
            5 -> {
                binding.tvStep2.setBackgroundResource(R.drawable.cert_step_num_red_bg)
                binding.tvStep3.setBackgroundResource(R.drawable.cert_step_num_red_bg)
                binding.tvStep4.setBackgroundResource(R.drawable.cert_step_num_red_bg)
                binding.tvStep5.setBackgroundResource(R.drawable.cert_step_num_red_bg)
                binding.line1.setBackgroundResource(R.color.my_color_FE5167)
                binding.line2.setBackgroundResource(R.color.my_color_FE5167)
                binding.line3.setBackgroundResource(R.color.my_color_FE5167)
                binding.line4.setBackgroundResource(R.color.my_color_FE5167)
                binding.line5.setBackgroundResource(R.color.my_color_FE5167)
                binding.line6.setBackgroundResource(R.color.my_color_FE5167)
                binding.line7.setBackgroundResource(R.color.my_color_FE5167)
                binding.line8.setBackgroundResource(R.color.my_color_FE5167)
                if (hasStep2_5) {
                    binding.tvMiddle.visibility = VISIBLE
                }
                // Names use the same 2 to 5 range as the badges, so every shown name except the
                // first is darkened.
                binding.tvStepName2.setTextColor(resources.getColor(R.color.my_color_585858))
                binding.tvStepName3.setTextColor(resources.getColor(R.color.my_color_585858))
                binding.tvStepName4.setTextColor(resources.getColor(R.color.my_color_585858))
                binding.tvStepName5.setTextColor(resources.getColor(R.color.my_color_585858))
            }
        }
    }

}
