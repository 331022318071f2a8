/*
 * Builds a card-like horizontal block that shows a title, a right-hand caption, an icon and three
 * counters (steps, calories, distance), styled from XML attributes. Every constructor inflates the
 * view binding into this layout before calling initView, because initView writes through the
 * binding. initView then applies the styled values and shows zeros until callers push real numbers
 * through setData or replace the texts and icon with the setters.
 */
package com.velvivio.zcbproject.operation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.LayoutStepTotalLayoutBinding

class StepTotalLayout : LinearLayout {
    /**
     * Assigned in each constructor; inflate with attachToParent true adds the inflated views as
     * children of this layout.
     */
    private val binding:LayoutStepTotalLayoutBinding
    var root: View? = null

    constructor(context: Context) : super(context) {
        binding = LayoutStepTotalLayoutBinding.inflate(LayoutInflater.from(getContext()),this,true)
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = LayoutStepTotalLayoutBinding.inflate(LayoutInflater.from(getContext()),this,true)
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = LayoutStepTotalLayoutBinding.inflate(LayoutInflater.from(getContext()),this,true)
        initView(context, attrs)
    }

    private fun initView(context: Context?, attrs: AttributeSet?) {
        if (context == null) {
            return
        }
        // A missing background falls back to white_bg_8rc and a missing icon to app_trans, while a
        // missing title or right title reads as null and leaves that text empty.
        val mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.StepTotalLayout)
        val mBgRes = mTypedArray.getResourceId(
            R.styleable.StepTotalLayout_stl_bg,
            R.drawable.white_bg_8rc
        )
        val mIconRes = mTypedArray.getResourceId(
            R.styleable.StepTotalLayout_stl_icon,
            R.drawable.app_trans
        )
        val mTitle = mTypedArray.getString(R.styleable.StepTotalLayout_stl_title)
        val mRightTitle = mTypedArray.getString(R.styleable.StepTotalLayout_stl_right_title)
        // All attribute values are copied out before recycling, since the typed array must not be
        // read after recycle.
        mTypedArray.recycle()
        binding.root.setBackgroundResource(mBgRes)
        binding.ivIcon.setImageResource(mIconRes)
        binding.tvTitle.text = mTitle
        binding.tvRight.text = mRightTitle
        // Starts every counter at zero, so the step field shows "0" and the other two show "0.0".
        setData(0, 0.0, 0.0)
    }

    /**
     * 设置数据
     */
    fun setData(stepCount: Int, kaCount: Double, distnce: Double) {
        // Concatenation uses the default toString with no rounding or units, so setData(1200,
        // 45.5, 0.8) shows "1200", "45.5" and "0.8".
        binding.tvStepCount.text = "" + stepCount
        binding.tvKaCount.text = "" + kaCount
        binding.tvDistance.text = "" + distnce
    }

    /**
     * 设置title
     */
    fun setTitle(title: String){
        binding.tvTitle.text = title
    }

    /**
     * 设置right 文案
     */
    fun setRightTitle(title:String){
        binding.tvRight.text = title
    }

    /**
     * 设置icon
     */
    fun setIcon(resId: Int) {
        binding.ivIcon.setImageResource(resId)
    }
}
