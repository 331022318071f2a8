/*
 * Draws a step indicator of up to five numbered step views joined by lines, each with a label,
 * inside a layout inflated through a view binding. Each constructor inflates the binding and then
 * reads the styleable attributes, which feed setData; callers can call setData again later to
 * change the labels, the step count or the progress. setData runs three passes in a fixed order:
 * labels from a pipe-separated string, then visibility by step count, then colors by the current
 * point. The private helpers supply the reached, unreached and unfinished colors and drawables.
 */
package com.velvivio.lbpet.base.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.velvivio.lbpet.base.R
import com.velvivio.lbpet.base.databinding.LayoutStepWidget3Binding

class StepLayout3 : LinearLayout {
    /**
     * Inflated with attachToParent true, so the step views become children of this LinearLayout;
     * every constructor must set it before initView, because setData reads it.
     */
    private val binding: LayoutStepWidget3Binding

    /**
     * setData assigns the last three fields first, so they always equal its latest arguments.
     */
    private var ctx: Context? = null
    private var tips: String? = null
    private var num: Int? = null
    private var currtPoint: Int? = null

    constructor(context: Context) : super(context) {
        binding = LayoutStepWidget3Binding.inflate(LayoutInflater.from(context), this, true)
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = LayoutStepWidget3Binding.inflate(LayoutInflater.from(context), this, true)
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = LayoutStepWidget3Binding.inflate(LayoutInflater.from(context), this, true)
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        this.ctx = context
        // With null attrs, as from the one-argument constructor, each lookup below falls back to
        // its default unless the theme supplies the attribute: tips null, num 2, current point 0.
        val array = context.obtainStyledAttributes(attrs, R.styleable.StepLayout3)

        tips = array.getString(R.styleable.StepLayout3_step3_tips)
        num = array.getInt(R.styleable.StepLayout3_step3_num, 2)
        currtPoint = array.getInt(R.styleable.StepLayout3_step3_currt_point, 0)

        // The attributes have no entry for hasStep2_5, so this first draw always uses its default
        // of true.
        setData(tips, num, currtPoint)

        // The TypedArray is recycled only after the last read, since reading a recycled array
        // throws.
        array.recycle()
    }

    /**
     * hasStep2_5 only changes the result for current points 2, 3 and 4; point 5 and the other
     * values ignore it.
     */
    fun setData(tips: String?, num: Int?, currtPoint: Int?, hasStep2_5 :Boolean= true) {
        this.tips = tips
        this.num = num
        this.currtPoint = currtPoint
        tips?.let {
            // Splitting on "|" and dropping empty pieces means "A||B" and "|A|B|" both give [A,
            // B]; a null tips skips labelling entirely.
            val tipArray = it.split("|")
            val showTipsList = arrayListOf<String>()
            tipArray.forEach{
                if(it.isNotEmpty()) {
                    showTipsList.add(it)
                }
            }
            //特例，2个步骤中间横线上面是文字内容
            if(showTipsList.size  ==2){
                // Two labels go to the first and third slots with the second cleared, which
                // matches the two-step layout below, where step 3 stands in as step 2.
                binding.tvStepName1.text = showTipsList[0]
                binding.tvStepName2.text = ""
                binding.tvStepName3.text = showTipsList[1]
            }else{
                // Labels past the fifth have no slot and are dropped; with fewer labels, the
                // remaining slots keep whatever text they had before.
                showTipsList.forEachIndexed { index, s ->
                    when(index) {
                        0 -> binding.tvStepName1.text = s
                        1 -> binding.tvStepName2.text = s
                        2 -> binding.tvStepName3.text = s
                        3 -> binding.tvStepName4.text = s
                        4 -> binding.tvStepName5.text = s
                    }
                }
            }
        }

        // Any other count, including null, changes no visibility, so the layout's own defaults or
        // an earlier call decide what shows.
        when (this.num) {
            2 -> {
                // For two steps the middle step view is removed with GONE while its label is only
                // INVISIBLE, so it still takes space; tvStep3 is relabeled "2", and the right
                // margin of line2 and left margin of line3 are set to zero.
                binding.tvStepName2.visibility = View.INVISIBLE
                binding.tvStep2.visibility = View.GONE
                binding.llline2.visibility = View.VISIBLE

                (binding.line2.layoutParams as ViewGroup.MarginLayoutParams).rightMargin = 0

                binding.tvStep3.visibility = View.VISIBLE
                binding.tvStep3.text = "2"
                binding.tvStepName3.visibility = View.VISIBLE
                (binding.line3.layoutParams as ViewGroup.MarginLayoutParams).leftMargin = 0

                binding.tvStepName4.visibility = View.GONE
                binding.tvStep4.visibility = View.GONE
                binding.tvStepName5.visibility = View.GONE
                binding.tvStep5.visibility = View.GONE
                binding.llLine3.visibility = View.GONE
                binding.llline4.visibility = View.GONE
            }

            // Counts 3 to 5 only switch views on: each shows the views for its own count and does
            // not hide later ones, so a call with 5 followed by one with 3 leaves steps 4 and 5
            // visible.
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
        // Step 1 is always styled as reached before the point-specific pass; case 0 and
        // STEP_1_MIDDLE then set line1 back to the unfinished look.
        binding.tvStep1.setBackgroundResource(getCurrentStepBg())
        binding.tvStepName1.setTextColor(getFinishedTextColor())
        binding.line1.setBackgroundResource(getFinishedLineBg())

        // Apart from case 0 and STEP_1_MIDDLE, the branches only apply the finished look and never
        // reset a view, so styles from an earlier call with a higher point remain. Values with no
        // branch, such as 6 or null, keep only the step 1 styling above.
        when (currtPoint) {
            0 -> {
                binding.tvStep1.setBackgroundResource(getCurrentStepBg())
                binding.tvStepName1.setTextColor(getFinishedTextColor())
                // Only step 2 and the first two lines are set back to unfinished here; step 3
                // onward is left as it was.
                binding.tvStep2.setBackgroundResource(getUnCurrentStepBg())
                binding.tvStepName2.setTextColor(getUnFinishedTextColor())

                binding.line1.setBackgroundResource(getUnFinishLineBg())
                binding.line2.setBackgroundResource(getUnFinishLineBg())
            }
            1 -> {
                if (num != null && num == 2) {
                    binding.tvStep1.setBackgroundResource(getCurrentStepBg())
                    binding.tvStepName1.setTextColor(getFinishedTextColor())
                    binding.line1.setBackgroundResource(getFinishedLineBg())

                    binding.tvStep2.setBackgroundResource(getCurrentStepBg())
                    binding.line2.setBackgroundResource(getFinishedLineBg())
                    binding.tvStepName2.setTextColor(getFinishedTextColor())

                    binding.tvStep3.setBackgroundResource(getCurrentStepBg())
                    binding.line3.setBackgroundResource(getFinishedLineBg())
                    binding.line4.setBackgroundResource(getFinishedLineBg())
                    binding.tvStepName3.setTextColor(getFinishedTextColor())
                } else {
                    binding.tvStep1.setBackgroundResource(getCurrentStepBg())
                    binding.tvStepName1.setTextColor(getFinishedTextColor())
                    binding.line1.setBackgroundResource(getFinishedLineBg())

                    binding.tvStep2.setBackgroundResource(getCurrentStepBg())
                    binding.line2.setBackgroundResource(getFinishedLineBg())
                    binding.tvStepName2.setTextColor(getFinishedTextColor())
                }
            }
            2 -> {
                if (hasStep2_5) {
                    binding.tvStep2.setBackgroundResource(getCurrentStepBg())
                    binding.line1.setBackgroundResource(getFinishedLineBg())
                    binding.line2.setBackgroundResource(getFinishedLineBg())
                    binding.line3.setBackgroundResource(getFinishedLineBg())
                    binding.tvStepName2.setTextColor(getFinishedTextColor())
                    binding.tvMiddle2.visibility = View.VISIBLE
                } else {
                    binding.tvStep2.setBackgroundResource(getCurrentStepBg())
                    binding.tvStep3.setBackgroundResource(getCurrentStepBg())
                    binding.line1.setBackgroundResource(getFinishedLineBg())
                    binding.line2.setBackgroundResource(getFinishedLineBg())
                    binding.line3.setBackgroundResource(getFinishedLineBg())
                    binding.line4.setBackgroundResource(getFinishedLineBg())

                    binding.tvStepName2.setTextColor(getFinishedTextColor())
                    binding.tvStepName3.setTextColor(getFinishedTextColor())
                }

            }
            3 -> {
                if (hasStep2_5) {
                    binding.tvStep2.setBackgroundResource(getCurrentStepBg())
                    binding.tvStep3.setBackgroundResource(getCurrentStepBg())
                    binding.line1.setBackgroundResource(getFinishedLineBg())
                    binding.line2.setBackgroundResource(getFinishedLineBg())
                    binding.line3.setBackgroundResource(getFinishedLineBg())
                    binding.line4.setBackgroundResource(getFinishedLineBg())

                    binding.tvStepName2.setTextColor(getFinishedTextColor())
                    binding.tvStepName3.setTextColor(getFinishedTextColor())
                } else {
                    binding.tvStep2.setBackgroundResource(getCurrentStepBg())
                    binding.tvStep3.setBackgroundResource(getCurrentStepBg())
                    binding.tvStep4.setBackgroundResource(getCurrentStepBg())
                    binding.line1.setBackgroundResource(getFinishedLineBg())
                    binding.line2.setBackgroundResource(getFinishedLineBg())
                    binding.line3.setBackgroundResource(getFinishedLineBg())
                    binding.line4.setBackgroundResource(getFinishedLineBg())
                    binding.line5.setBackgroundResource(getFinishedLineBg())
                    binding.line6.setBackgroundResource(getFinishedLineBg())

                    binding.tvStepName2.setTextColor(getFinishedTextColor())
                    binding.tvStepName3.setTextColor(getFinishedTextColor())
                    binding.tvStepName4.setTextColor(getFinishedTextColor())
                }

            }
            4 -> {
                if (hasStep2_5) {
                    binding.tvStep2.setBackgroundResource(getCurrentStepBg())
                    binding.tvStep3.setBackgroundResource(getCurrentStepBg())
                    binding.tvStep4.setBackgroundResource(getCurrentStepBg())
                    binding.line1.setBackgroundResource(getFinishedLineBg())
                    binding.line2.setBackgroundResource(getFinishedLineBg())
                    binding.line3.setBackgroundResource(getFinishedLineBg())
                    binding.line4.setBackgroundResource(getFinishedLineBg())
                    binding.line5.setBackgroundResource(getFinishedLineBg())
                    binding.line6.setBackgroundResource(getFinishedLineBg())

                    binding.tvStepName2.setTextColor(getFinishedTextColor())
                    binding.tvStepName3.setTextColor(getFinishedTextColor())
                    binding.tvStepName4.setTextColor(getFinishedTextColor())
                } else {
                    binding.tvStep2.setBackgroundResource(getCurrentStepBg())
                    binding.tvStep3.setBackgroundResource(getCurrentStepBg())
                    binding.tvStep4.setBackgroundResource(getCurrentStepBg())
                    binding.tvStep5.setBackgroundResource(getCurrentStepBg())
                    binding.line1.setBackgroundResource(getFinishedLineBg())
                    binding.line2.setBackgroundResource(getFinishedLineBg())
                    binding.line3.setBackgroundResource(getFinishedLineBg())
                    binding.line4.setBackgroundResource(getFinishedLineBg())
                    binding.line5.setBackgroundResource(getFinishedLineBg())
                    binding.line6.setBackgroundResource(getFinishedLineBg())
                    binding.line7.setBackgroundResource(getFinishedLineBg())
                    binding.line8.setBackgroundResource(getFinishedLineBg())

                    binding.tvStepName2.setTextColor(getFinishedTextColor())
                    binding.tvStepName3.setTextColor(getFinishedTextColor())
                    binding.tvStepName4.setTextColor(getFinishedTextColor())
                    binding.tvStepName5.setTextColor(getFinishedTextColor())
                }

            }
            5 -> {
                // Point 5 marks all four later steps and all eight lines whatever hasStep2_5 is,
                // the same as point 4 without the flag.
                binding.tvStep2.setBackgroundResource(getCurrentStepBg())
                binding.tvStep3.setBackgroundResource(getCurrentStepBg())
                binding.tvStep4.setBackgroundResource(getCurrentStepBg())
                binding.tvStep5.setBackgroundResource(getCurrentStepBg())
                binding.line1.setBackgroundResource(getFinishedLineBg())
                binding.line2.setBackgroundResource(getFinishedLineBg())
                binding.line3.setBackgroundResource(getFinishedLineBg())
                binding.line4.setBackgroundResource(getFinishedLineBg())
                binding.line5.setBackgroundResource(getFinishedLineBg())
                binding.line6.setBackgroundResource(getFinishedLineBg())
                binding.line7.setBackgroundResource(getFinishedLineBg())
                binding.line8.setBackgroundResource(getFinishedLineBg())

                binding.tvStepName2.setTextColor(getFinishedTextColor())
                binding.tvStepName3.setTextColor(getFinishedTextColor())
                binding.tvStepName4.setTextColor(getFinishedTextColor())
                binding.tvStepName5.setTextColor(getFinishedTextColor())

            }
            // This overrides the finished line1 set above; with two steps it also resets line2 and
            // shows tvMiddleCount2 instead of tvMiddle1, and a null num takes the first branch.
            STEP_1_MIDDLE -> {
                if (num == null || num != 2) {
                    binding.tvMiddle1.visibility = View.VISIBLE
                    binding.line1.setBackgroundResource(getUnFinishLineBg())
                } else {
                    binding.line1.setBackgroundResource(getUnFinishLineBg())
                    binding.line2.setBackgroundResource(getUnFinishLineBg())
                    binding.tvMiddleCount2.visibility= View.VISIBLE
                }
            }

        }

    }

    /**
     * 步骤栏中的已完成的步骤的文本颜色
     *
     * @return
     */
    private fun getFinishedTextColor(): Int {
        // Text colors are resolved to color ints for setTextColor, while the line and step helpers
        // return resource ids for setBackgroundResource; mixing the two kinds would pass an id
        // where a color is expected.
        return ContextCompat.getColor(context, R.color.my_color_white)
    }

    /**
     * 步骤栏中的已完成的步骤的连接线颜色
     *
     * @return
     */
    private fun getFinishedLineBg(): Int {
        // A color resource id, which setBackgroundResource turns into a plain color background.
        return R.color.my_color_white
    }

    /**
     * 步骤栏中的已完成的步骤的背景色
     *
     * @return
     */
    private fun getCurrentStepBg(): Int {
        // Used for step 1 on every call and for every step a point has reached, so all reached
        // steps share this drawable.
        return R.drawable.cert_step_num_white_bg

    }

    /**
     * 步骤栏中的未完成的步骤的连接线颜色
     *
     * @return
     */
    private fun getUnFinishLineBg(): Int {
        // Only case 0 and STEP_1_MIDDLE apply this, so other lines keep the look from the layout
        // or an earlier call.
        return R.color.text_alpha30_ffffff
    }

    /**
     * 步骤栏中的未完成的步骤的文本颜色
     *
     * @return
     */
    private fun getUnFinishedTextColor(): Int {
        // Only case 0 applies this, and only to tvStepName2.
        return ContextCompat.getColor(context, R.color.text_alpha40_ffffff)

    }

    /**
     * 步骤栏中的未完成的步骤的背景色
     *
     * @return
     */
    private fun getUnCurrentStepBg(): Int {
        // Only case 0 applies this, and only to tvStep2.
        return R.drawable.cert_step_num_white_gray_bg

    }

    companion object {
        /**
         * setData matches this value of 15 as a current point apart from 0 to 5; its branch only
         * touches line1, line2 and the middle markers.
         */
        val STEP_1_MIDDLE = 15
    }

}
