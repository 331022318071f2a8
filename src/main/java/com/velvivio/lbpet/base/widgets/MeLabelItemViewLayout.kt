/*
 * A settings-style row with a left icon, a value text, a right icon and an optional message badge,
 * all configured from XML attributes. initView reads the styleable attributes once at construction
 * and applies them to the inflated views. After that, the badge's visibility and text are
 * controlled only through setTvMsgVisibility and setMssageText. Callers can also reach the value
 * text and the right icon through the getters to change them directly.
 */
package com.velvivio.lbpet.base.widgets

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.velvivio.lbpet.base.R
import com.velvivio.lbpet.base.databinding.LayoutMeLableValueWidgetBinding

class MeLabelItemViewLayout : LinearLayout {


    /**
     * control default params
     */
    private var value : String? = null
    private var valueColor = 0
    private var valueSize : Float = 0f
    //右侧图标
    private var rightImgRes = 0

    private var styleType : Int? = null

    private var bgRes = 0

    private var leftImgRes = 0

    private val binding: LayoutMeLableValueWidgetBinding =
        LayoutMeLableValueWidgetBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

    /**
     * 共有属性
     */
    private lateinit var ctx: Context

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
        // Each image and background id falls back to a default resource when its attribute is
        // absent. The array is recycled only after the last read.
        val array: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.MeLabelItemViewLayout)
        //value
        value = array.getString(R.styleable.MeLabelItemViewLayout_tvValue)
        binding.tvValue.text = value
        //right img
        rightImgRes = array.getResourceId(R.styleable.MeLabelItemViewLayout_cionRightImgRes, R.mipmap.common_icon_select_city)
        binding.ivRight.setImageResource(rightImgRes)
        leftImgRes = array.getResourceId(
            R.styleable.MeLabelItemViewLayout_iconLeftimgRes,
            R.mipmap.base_icon_me_mypet
        )
        binding.ivIcon.setImageResource(leftImgRes)
        //背景
        bgRes = array.getResourceId(R.styleable.MeLabelItemViewLayout_bgRes, R.color.my_color_white)
        binding.llRootView.setBackgroundResource(bgRes)
        // The badge is made visible only when showTvMsg is true. When it is false or absent, tvMsg
        // keeps whatever visibility the layout file gives it.
        if(array.getBoolean(R.styleable.MeLabelItemViewLayout_showTvMsg,false)){
            setTvMsgVisibility(View.VISIBLE)
        }
        array.recycle()
    }

    /**
     * control methods
     */

    fun getValueView() : TextView {
        return binding.tvValue
    }

    fun getRightImageView() :ImageView {
        return binding.ivRight
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE and passes it through
     * unchanged.
     */
    fun setTvMsgVisibility(visility: Int) {
        binding.tvMsg.visibility = visility
    }

    /**
     * Sets the badge text only; it does not change the badge's visibility.
     */
    fun setMssageText(readCount: String) {
        binding.tvMsg.text = readCount
    }

}
