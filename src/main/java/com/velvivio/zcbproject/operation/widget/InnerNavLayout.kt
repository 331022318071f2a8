/*
 * Shows a row of three navigation items, each an icon and a title inside a clickable container,
 * styled from InnerNavLayout XML attributes. Every constructor inflates the binding first and then
 * runs initView. initView applies the background, icons, sizes, titles and colours, recycles the
 * attribute array, and wires the click handlers. A click reports the item's position, 0, 1 or 2,
 * to whatever NavListener is stored at that moment. The setters afterwards replace a single icon
 * or title.
 */
package com.velvivio.zcbproject.operation.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.LayoutInnerNavBinding
import com.velvivio.zcj_common_libs.utils.DisplayUtil

class InnerNavLayout : LinearLayout {
    private val binding: LayoutInnerNavBinding

    constructor(context: Context) : super(context) {
        binding = LayoutInnerNavBinding
            .inflate(LayoutInflater.from(getContext()), this, true)
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = LayoutInnerNavBinding
            .inflate(LayoutInflater.from(getContext()), this, true)
        initView(context, attrs)
    }

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        binding = LayoutInnerNavBinding
            .inflate(LayoutInflater.from(getContext()), this, true)
        initView(context, attrs)
    }

    /**
     * Read when a click happens rather than when the handlers are wired, so a listener set after
     * construction still receives clicks; while it is null, clicks are ignored.
     */
    var listener: NavListener? = null

    fun setNavListener(navListener: NavListener) {
        this.listener = navListener
    }

    private fun initView(context: Context?, attrs: AttributeSet?) {
        if (context == null) return
        // With null attrs from the one-argument constructor, every read falls back to the default
        // given beside it, such as white_bg_8rc for the background.
        val array = context.obtainStyledAttributes(
            attrs,
            R.styleable.InnerNavLayout
        )
        //背景
        binding.root.setBackgroundResource(
            array.getResourceId(
                R.styleable.InnerNavLayout_in_bgRes,
                R.drawable.white_bg_8rc
            )
        )
        //图标
        binding.ivNav1.setImageResource(
            array.getResourceId(
                R.styleable.InnerNavLayout_icon_1, R.mipmap.muti_user_icon
            )
        )
        binding.ivNav2.setImageResource(
            array.getResourceId(
                R.styleable.InnerNavLayout_icon_2, R.mipmap.nav_user_icon
            )
        )
        binding.ivNav3.setImageResource(
            array.getResourceId(
                R.styleable.InnerNavLayout_icon_3, R.mipmap.un_online
            )
        )
        //layout_width
        val param1 = binding.ivNav1.layoutParams
        // One icon_width and icon_height pair sizes all three icons; when neither is set, each
        // icon gets 53dp in pixels, truncated to an Int.
        param1.width = array.getDimension(
            R.styleable.InnerNavLayout_icon_width,
            DisplayUtil.dp2px(context, 53f).toFloat()
        ).toInt()
        //layout_height
        param1.height = array.getDimension(
            R.styleable.InnerNavLayout_icon_height,
            DisplayUtil.dp2px(context, 53f).toFloat()
        ).toInt()
        // Reassigning the params is what makes the view apply the changed size.
        binding.ivNav1.layoutParams = param1
        val param2 = binding.ivNav2.layoutParams
        param2.width = array.getDimension(
            R.styleable.InnerNavLayout_icon_width,
            DisplayUtil.dp2px(context, 53f).toFloat()
        ).toInt()
        //layout_height
        param2.height = array.getDimension(
            R.styleable.InnerNavLayout_icon_height,
            DisplayUtil.dp2px(context, 53f).toFloat()
        ).toInt()
        binding.ivNav2.layoutParams = param2
        val param3 = binding.ivNav3.layoutParams
        param3.width = array.getDimension(
            R.styleable.InnerNavLayout_icon_width,
            DisplayUtil.dp2px(context, 53f).toFloat()
        ).toInt()
        //layout_height
        param3.height = array.getDimension(
            R.styleable.InnerNavLayout_icon_height,
            DisplayUtil.dp2px(context, 53f).toFloat()
        ).toInt()
        binding.ivNav3.layoutParams = param3
        //文本
        binding.tvNav1.text = array.getString(R.styleable.InnerNavLayout_title_1)
        // A missing title attribute yields null, which shows as empty text; unlike in
        // InnerNavIcon, empty titles here are not hidden.
        binding.tvNav2.text = array.getString(R.styleable.InnerNavLayout_title_2)
        binding.tvNav3.text = array.getString(R.styleable.InnerNavLayout_title_3)
        //文本大小
        val titleSize = array.getDimension(
            R.styleable.InnerNavLayout_title_size,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13f, resources.displayMetrics)
        )
        // The shared size is already in pixels, so COMPLEX_UNIT_PX prevents a second scaling; the
        // 13sp default at a scaled density of 3 becomes 39px.
        binding.tvNav1.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize)
        binding.tvNav2.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize)
        binding.tvNav3.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize)
        //文本颜色
        binding.tvNav1.setTextColor(
            array.getColor(
                R.styleable.InnerNavLayout_title_color,
                resources.getColor(R.color.my_color_222222)
            )
        )
        // All three titles read the same title_color attribute, which defaults to my_color_222222.
        binding.tvNav2.setTextColor(
            array.getColor(
                R.styleable.InnerNavLayout_title_color,
                resources.getColor(R.color.my_color_222222)
            )
        )
        binding.tvNav3.setTextColor(
            array.getColor(
                R.styleable.InnerNavLayout_title_color,
                resources.getColor(R.color.my_color_222222)
            )
        )
        // The array is recycled before the click handlers are set because the handlers read
        // nothing from it.
        array.recycle()
        //click
        binding.llNav1.setOnClickListener {
            // Index 0 marks the first item; the lambda receives the clicked container view, not
            // the icon or the title.
            listener?.onClick(it, 0)
        }
        binding.llNav2.setOnClickListener {
            listener?.onClick(it, 1)

        }
        binding.llNav3.setOnClickListener {
            listener?.onClick(it, 2)
        }
    }

    /**
     * Replaces only the first icon's image; the size set from attributes is kept.
     */
    fun setIvNav1(resId: Int) {
        binding.ivNav1.setImageResource(resId)
    }

    /**
     * Overrides the title_1 value; an empty string leaves an empty text view that is still
     * visible.
     */
    fun setTvNav1(txt: String) {
        binding.tvNav1.text = txt

    }

    fun setIvNav2(resId: Int) {
        binding.ivNav2.setImageResource(resId)
    }

    fun setTvNav2(txt: String) {
        binding.tvNav2.text = txt
    }

    fun setIvNav3(resId: Int) {
        binding.ivNav3.setImageResource(resId)
    }

    fun setTvNav3(txt: String) {
        binding.tvNav3.text = txt
    }

    /**
     * Callback for item clicks, where index is 0, 1 or 2 for llNav1, llNav2 and llNav3.
     */
    interface NavListener {
        fun onClick(view: View, index: Int)
    }
}
