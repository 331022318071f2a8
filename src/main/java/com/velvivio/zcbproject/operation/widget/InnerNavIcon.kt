/*
 * Builds a level badge: an inflated layout with one image and two optional title lines, configured
 * once from InnerNavIcon XML attributes and later through setLevel, setTvTit1 and setTvTit2. Each
 * constructor inflates the binding before calling initView, because initView writes to the
 * binding's views. A title with empty text is hidden with GONE so it takes no space. The public
 * title setters also restore VISIBLE when the text becomes non-empty again.
 */
package com.velvivio.zcbproject.operation.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.LayoutInnerNavIconBinding
import com.velvivio.zcj_common_libs.utils.DisplayUtil

class InnerNavIcon : RelativeLayout {
    /**
     * Assigned in every constructor before initView runs, and never reassigned.
     */
    private val binding: LayoutInnerNavIconBinding

    constructor(context: Context) : super(context) {
        binding = LayoutInnerNavIconBinding
            .inflate(LayoutInflater.from(getContext()), this, true)
        initView(context, null)
    }


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = LayoutInnerNavIconBinding
            .inflate(LayoutInflater.from(getContext()), this, true)
        initView(context, attrs)
    }

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        binding = LayoutInnerNavIconBinding
            .inflate(LayoutInflater.from(getContext()), this, true)
        initView(context, attrs)
    }


    private fun initView(context: Context?, attrs: AttributeSet?) {
        if (context == null) return
        // attrs is null when the one-argument constructor is used, so every read below falls back
        // to its default. Text sizes are read in pixels and applied with COMPLEX_UNIT_PX so they
        // are not scaled twice; for example, the 16sp default at a scaled density of 2 becomes
        // 32px.
        val array = context.obtainStyledAttributes(
            attrs,
            R.styleable.InnerNavIcon
        )
        //文本
        binding.tvTit1.text = array?.getString(R.styleable.InnerNavIcon_ini_tit1)
        //文本大小
        binding.tvTit1.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            array?.getDimension(
                R.styleable.InnerNavIcon_ini_tit1_size,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, resources.displayMetrics)
            )!!
        )
        //文本颜色
        binding.tvTit1.setTextColor(
            array.getColor(
                R.styleable.InnerNavIcon_ini_tit1_color,
                resources.getColor(R.color.my_color_222222)
            )
        )
        // getString returns null when ini_tit1 is missing, which leaves empty text, so the first
        // title is hidden; initView never sets it back to VISIBLE.
        if (binding.tvTit1.text.isEmpty()) {
            binding.tvTit1.visibility = View.GONE
        }

        //文本
        binding.tvTit2.text = array.getString(R.styleable.InnerNavIcon_ini_tit2)
        //文本大小
        binding.tvTit2.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            array.getDimension(
                R.styleable.InnerNavIcon_ini_tit2_size,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10f, resources.displayMetrics)
            )
        )
        //文本颜色
        binding.tvTit2.setTextColor(
            array.getColor(
                R.styleable.InnerNavIcon_ini_tit2_color,
                resources.getColor(R.color.my_color_999999)
            )
        )
        if (binding.tvTit2.text.isEmpty()) {
            binding.tvTit2.visibility = View.GONE
        }

        //layout_width
        val param = binding.iv.layoutParams
        // Width and height default to 53dp converted to pixels, and toInt truncates the result, so
        // a 52.7px dimension becomes 52px.
        param.width = array.getDimension(
            R.styleable.InnerNavIcon_ini_width,
            DisplayUtil.dp2px(context, 53f).toFloat()
        ).toInt()
        //layout_height
        param.height = array.getDimension(
            R.styleable.InnerNavIcon_ini_height,
            DisplayUtil.dp2px(context, 53f).toFloat()
        ).toInt()
        // The root is given the same parameters as the image, so the whole badge takes the icon's
        // size.
        binding.iv.layoutParams = param
        binding.root.layoutParams = param
        //level
        setLevel(array.getInt(R.styleable.InnerNavIcon_ini_level, 1))
        // The array is recycled only after its last read. That read is ini_level, passed to
        // setLevel, whose default of 1 shows level_h_1.
        array.recycle()
    }


    /**
     * Maps 0 to a transparent drawable and 1 through 10 to the matching level_h image. Any other
     * value, such as 11 or -1, matches no branch and leaves the current image unchanged.
     */
    fun setLevel(level: Int) {
        when (level) {
            0 -> {
                //empty
                binding.iv.setImageDrawable(resources.getDrawable(R.drawable.app_trans))
            }
            1 -> {
                binding.iv.setImageDrawable(resources.getDrawable(R.mipmap.level_h_1))

            }
            2 -> {
                binding.iv.setImageDrawable(resources.getDrawable(R.mipmap.level_h_2))
            }
            3 -> {
                binding.iv.setImageDrawable(resources.getDrawable(R.mipmap.level_h_3))
            }
            4 -> {
                binding.iv.setImageDrawable(resources.getDrawable(R.mipmap.level_h_4))
            }
            5 -> {
                binding.iv.setImageDrawable(resources.getDrawable(R.mipmap.level_h_5))
            }
            6 -> {
                binding.iv.setImageDrawable(resources.getDrawable(R.mipmap.level_h_6))
            }
            7 -> {
                binding.iv.setImageDrawable(resources.getDrawable(R.mipmap.level_h_7))
            }
            8 -> {
                binding.iv.setImageDrawable(resources.getDrawable(R.mipmap.level_h_8))
            }
            9 -> {
                binding.iv.setImageDrawable(resources.getDrawable(R.mipmap.level_h_9))
            }
            10 -> {
                binding.iv.setImageDrawable(resources.getDrawable(R.mipmap.level_h_10))
            }
        }
    }

    /**
     * Unlike initView, this also makes the title visible again when the new text is non-empty, so
     * a title hidden at inflation can be shown later.
     */
    fun setTvTit1(txt: String) {
        binding.tvTit1.text = txt
        if (binding.tvTit1.text.isEmpty()) {
            binding.tvTit1.visibility = View.GONE
        } else {
            binding.tvTit1.visibility = View.VISIBLE
        }
    }

    /**
     * Follows the same show-or-hide rule as setTvTit1, for the second title line.
     */
    fun setTvTit2(txt: String) {
        binding.tvTit2.text = txt
        if (binding.tvTit2.text.isEmpty()) {
            binding.tvTit2.visibility = View.GONE
        } else {
            binding.tvTit2.visibility = View.VISIBLE
        }
    }
}
