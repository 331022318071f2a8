/*
 * Shows a front image with up to four corner overlay images, all configured from XML attributes.
 * Every constructor goes through initView, which first reads the ratio and the four corner
 * resource ids from the styled attributes. It then inflates the child layout, applies those values
 * to its views and attaches the layout. The values are applied only once, during construction, so
 * later changes to the fields would not reach the views. Callers load content through
 * getImageView.
 */
package com.velvivio.lbpet.base.widgets

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.velvivio.lbpet.base.R
import com.velvivio.zcj_common_libs.widgets.RatioImageView

/**
 * @category 带圆角装饰的image图片View
 */
class RoundImageLayout : FrameLayout {
    private lateinit var ivFont: RatioImageView
    private lateinit var ivLeftTop: ImageView
    private lateinit var ivRightTop: ImageView
    private lateinit var ivLeftBottom: ImageView
    private lateinit var ivRightBottom: ImageView

    /**
     * A value of zero or below leaves the front image's height and the inflated root set to fill
     * the parent.
     */
    private var ratio: Float = -1f //默认宽高比 -1不设置比率
    /**
     * Drawable resource ids for the corner overlays; 0 means the attribute was absent and that
     * corner is hidden.
     */
    private var connerLeftTop = 0
    private var connerRightTop = 0
    private var connerLeftBottom = 0
    private var connerRightBottom = 0

    constructor(context: Context) : super(context) { initView(context) }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { initView(context, attrs) }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { initView(context, attrs) }

    private fun initView(context: Context, attrs: AttributeSet? = null) {
        // Attributes must be parsed before inflation, because the steps below apply the ratio and
        // corner ids to the inflated views.
        attrs?.let {
            val array = context.obtainStyledAttributes(it, R.styleable.RoundImageLayout)
            array?.run { parseAttrs(array) }
            array?.recycle()
        }
        // The layout is inflated without attaching, so addView below can supply its own layout
        // params.
        val root = LayoutInflater.from(context).inflate(R.layout.base_layout_round_image, this, false)
        ivFont = root.findViewById(R.id.ivFont)
        ivLeftTop = root.findViewById(R.id.ivLeftTop)
        ivRightTop = root.findViewById(R.id.ivRightTop)
        ivLeftBottom = root.findViewById(R.id.ivLeftBottom)
        ivRightBottom = root.findViewById(R.id.ivRightBottom)
        ivFont.ratio = ratio

        // INVISIBLE rather than GONE keeps each empty corner view's space in the layout.
        if (connerLeftTop>0) ivLeftTop.setImageResource(connerLeftTop) else ivLeftTop.visibility = View.INVISIBLE
        if (connerRightTop>0) ivRightTop.setImageResource(connerRightTop) else ivRightTop.visibility = View.INVISIBLE
        if (connerLeftBottom>0) ivLeftBottom.setImageResource(connerLeftBottom) else ivLeftBottom.visibility = View.INVISIBLE
        if (connerRightBottom>0) ivRightBottom.setImageResource(connerRightBottom) else ivRightBottom.visibility = View.INVISIBLE

        // -2 is WRAP_CONTENT and -1 is MATCH_PARENT. With ratio 1.5 the root wraps its content;
        // with -1 both the image height and the root match the parent.
        var rvIconWrapperHeight = -2
        if (ratio <= 0) {
            ivFont.layoutParams.height = -1
            rvIconWrapperHeight = -1
        }

        addView(root, LayoutParams(-1, rvIconWrapperHeight))
    }

    private fun parseAttrs(ta: TypedArray) {
        ratio = ta.getFloat(R.styleable.RoundImageLayout_ril_ratio, ratio)
        connerLeftTop = ta.getResourceId(R.styleable.RoundImageLayout_ril_conner_left_top, 0)
        connerRightTop = ta.getResourceId(R.styleable.RoundImageLayout_ril_conner_right_top, 0)
        connerLeftBottom = ta.getResourceId(R.styleable.RoundImageLayout_ril_conner_left_bottom, 0)
        connerRightBottom = ta.getResourceId(R.styleable.RoundImageLayout_ril_conner_right_bottom, 0)
    }

    fun getImageView(): ImageView {
        return ivFont
    }
}
