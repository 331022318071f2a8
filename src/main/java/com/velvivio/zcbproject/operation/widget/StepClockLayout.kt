/*
 * Combines a stepClockView child with text for the current value, the target and a level, falling
 * back to 0 or an empty level when given null; initView fills in a zero placeholder with level
 * "--". setData updates all the texts and passes target then value to the child, while setValue
 * changes only the value text and leaves the child as it was. animateValue only forwards the call
 * to the child.
 */
package com.velvivio.zcbproject.operation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.velvivio.zcbproject.operation.databinding.StepClockLayoutBinding

class StepClockLayout : RelativeLayout {

    private val binding: StepClockLayoutBinding =
        StepClockLayoutBinding.inflate(LayoutInflater.from(context), this, true)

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

    /**
     * 初始化默认布局样式
     *
     * @param context
     */
    private fun initView(context: Context?, attrs: AttributeSet?) {
        context ?: return
        setData(0, 0, "--")
    }

    fun setData(value: Int?, target: Int?, level: String?) {
        binding.tvValue.text = "${value ?: 0}"
        binding.tvTarget.text = "目标:${target ?: 0}"
        binding.tvLevel.text = "等级:${level ?: ""}"
        binding.stepClockView.setData(target ?: 0, value ?: 0)
    }

    fun animateValue() {
        binding.stepClockView.animateValue()
    }

    fun setValue(value: Int?) {
        binding.tvValue.text = "${value ?: 0}"
    }

}
