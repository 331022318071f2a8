/*
 * A three-slot weather strip built on a horizontal-capable LinearLayout: each constructor inflates
 * the view binding into itself and then calls initView, which styles the slots from
 * InnerNavIconLayout XML attributes and wires their clicks. Slot clicks go to the NavListener as
 * indices 0, 1 and 2. setData then fills the slots from a WeatherAirDto: the weather image and
 * text go in the first slot, and the air quality and dog walk indices are turned into levels on
 * iniNav2 and iniNav3. The binding must exist before initView runs, which is why every constructor
 * inflates first.
 */
package com.velvivio.zcbproject.operation.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.velvivio.lbpet.base.dto.WeatherAirDto
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.LayoutWeatherIconLayoutBinding
import com.velvivio.zcj_common_libs.utils.DisplayUtil
import com.velvivio.zcj_common_libs.utils.GlideUtils

class WeatherIconLayout : LinearLayout {

    /**
     * Assigned in each secondary constructor before initView reads it; being a val, it must be set
     * on every constructor path.
     */
    private val binding: LayoutWeatherIconLayoutBinding


    constructor(context: Context) : super(context) {
        binding = LayoutWeatherIconLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = LayoutWeatherIconLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = LayoutWeatherIconLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        initView(context, attrs)
    }

    /**
     * Click lambdas read this field when a click happens, not when they are created, so a listener
     * set after construction still receives clicks.
     */
    var listener: NavListener? = null

    fun setNavListener(navListener: NavListener) {
        this.listener = navListener
    }


    /**
     * Returns without styling or click wiring if the context is null.
     */
    private fun initView(context: Context?, attrs: AttributeSet?) {

        context ?: return

        // With null attrs, as from the one-argument constructor, every read below falls back to
        // its default.
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.InnerNavIconLayout)


        binding.root.setBackgroundResource(
            typedArray.getResourceId(R.styleable.InnerNavIconLayout_inil_in_bgRes, R.drawable.white_bg_8rc)
        )


        // Only the first icon image comes from an attribute; the other two slots get their sizes
        // here but their content from setData.
        binding.ivNav1.setImageResource(
            typedArray.getResourceId(
                R.styleable.InnerNavIconLayout_inil_icon_1,
                R.mipmap.muti_user_icon
            )
        )

        // One width and one height attribute size all three icon views. getDimension returns
        // pixels, so the 53dp default is converted first, and the float is truncated by toInt.
        val params1 = binding.ivNav1.layoutParams
        params1.width = typedArray.getDimension(
            R.styleable.InnerNavIconLayout_inil_icon_width,
            DisplayUtil.dp2px(context, 53f).toFloat()
        ).toInt()
        params1.height = typedArray.getDimension(
            R.styleable.InnerNavIconLayout_inil_icon_height,
            DisplayUtil.dp2px(context, 53f).toFloat()
        ).toInt()
        binding.ivNav1.layoutParams = params1

        val params2 = binding.iniNav2.layoutParams
        params2.width = typedArray.getDimension(
            R.styleable.InnerNavIconLayout_inil_icon_width,
            DisplayUtil.dp2px(context, 53f).toFloat()
        ).toInt()
        params2.height = typedArray.getDimension(
            R.styleable.InnerNavIconLayout_inil_icon_height,
            DisplayUtil.dp2px(context, 53f).toFloat()
        ).toInt()
        binding.iniNav2.layoutParams = params2


        val params3 = binding.iniNav3.layoutParams
        params3.width = typedArray.getDimension(
            R.styleable.InnerNavIconLayout_inil_icon_width,
            DisplayUtil.dp2px(context, 53f).toFloat()
        ).toInt()
        params3.height = typedArray.getDimension(
            R.styleable.InnerNavIconLayout_inil_icon_height,
            DisplayUtil.dp2px(context, 53f).toFloat()
        ).toInt()
        binding.iniNav3.layoutParams = params3


        // getString yields null when a title attribute is absent, which leaves that text empty.
        binding.tvNav1.text =
            typedArray.getString(R.styleable.InnerNavIconLayout_inil_title_1)
        binding.tvNav2.text =
            typedArray.getString(R.styleable.InnerNavIconLayout_inil_title_2)
        binding.tvNav3.text =
            typedArray.getString(R.styleable.InnerNavIconLayout_inil_title_3)


        // The 13sp default is converted to pixels here, so the calls below pass COMPLEX_UNIT_PX to
        // avoid scaling the size twice.
        val titleSize = typedArray.getDimension(
            R.styleable.InnerNavIconLayout_inil_title_size,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13f, resources.displayMetrics)
        )
        binding.tvNav1.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize)
        binding.tvNav2.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize)
        binding.tvNav3.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize)

        // A single title_color attribute, defaulting to my_color_222222, colors all three titles.
        binding.tvNav1.setTextColor(
            typedArray.getColor(
                R.styleable.InnerNavIconLayout_inil_title_color,
                resources.getColor(R.color.my_color_222222)
            )
        )
        binding.tvNav2.setTextColor(
            typedArray.getColor(
                R.styleable.InnerNavIconLayout_inil_title_color,
                resources.getColor(R.color.my_color_222222)
            )
        )
        binding.tvNav3.setTextColor(
            typedArray.getColor(
                R.styleable.InnerNavIconLayout_inil_title_color,
                resources.getColor(R.color.my_color_222222)
            )
        )


        // Recycled only after the last attribute read; the click wiring below does not use the
        // array.
        typedArray.recycle()
        // The index passed to onClick is the slot position: 0, 1 or 2.
        binding.llNav1.setOnClickListener {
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
     * A null dto leaves whatever the view already shows unchanged.
     */
    fun setData(dto: WeatherAirDto?) {
        if (dto == null) {
            return
        }
        // app_trans is the placeholder passed while weatherPic loads.
        GlideUtils.getInstances().setLoadNormalImg(
            context,
            binding.ivNav1,
            dto.weatherPic,
            R.drawable.app_trans
        )

        // Replaces any inil_title_1 text from XML.
        binding.tvNav1.text = dto.weather


        // Air quality index mapped to levels 1..10 in steps of 20; 0 when missing or out of range

        if (dto.airQualityIndex in 0..20) {
            // The ranges are checked in order. For example, an index of 95 fails the first four
            // ranges and matches 81..100, giving level 5.
            binding.iniNav2.setLevel(1)

        } else if (dto.airQualityIndex in 21..40) {
            binding.iniNav2.setLevel(2)

        } else if (dto.airQualityIndex in 41..60) {
            binding.iniNav2.setLevel(3)

        } else if (dto.airQualityIndex in 61..80) {
            binding.iniNav2.setLevel(4)

        } else if (dto.airQualityIndex in 81..100) {
            binding.iniNav2.setLevel(5)

        } else if (dto.airQualityIndex in 101..120) {
            binding.iniNav2.setLevel(6)

        } else if (dto.airQualityIndex in 121..140) {
            binding.iniNav2.setLevel(7)

        } else if (dto.airQualityIndex in 141..160) {
            binding.iniNav2.setLevel(8)

        } else if (dto.airQualityIndex in 161..180) {
            binding.iniNav2.setLevel(9)

        } else if ((dto.airQualityIndex ?: 0) > 180) {
            // Any value above 180 lands here. For example, 185 gives level 10.
            binding.iniNav2.setLevel(10)
        } else {
            // A negative index lands here. So does a null one, because the elvis operator turns it
            // into 0, and 0 is not above 180.
            binding.iniNav2.setLevel(0)
        }


        // The raw index is shown as text next to the level.
        binding.iniNav2.setTvTit1("${dto.airQualityIndex}")
        // A null air quality description is shown as an empty string.
        binding.iniNav2.setTvTit2(dto.airQuality ?: "")
        // This fixed label replaces any inil_title_2 text set in XML.
        binding.tvNav2.text = "空气质量"


        // Dog walking index mapped to levels 1..10 in steps of 10; 0 when missing or out of range

        if (dto.dogWalkIndex in 0..10) {
            // The buckets are 10 wide. For example, 45 matches 41..50 and gives level 5, while 91
            // falls through to the greater-than-90 branch and gives level 10.
            binding.iniNav3.setLevel(1)

        } else if (dto.dogWalkIndex in 11..20) {
            binding.iniNav3.setLevel(2)

        } else if (dto.dogWalkIndex in 21..30) {
            binding.iniNav3.setLevel(3)

        } else if (dto.dogWalkIndex in 31..40) {
            binding.iniNav3.setLevel(4)

        } else if (dto.dogWalkIndex in 41..50) {
            binding.iniNav3.setLevel(5)

        } else if (dto.dogWalkIndex in 51..60) {
            binding.iniNav3.setLevel(6)

        } else if (dto.dogWalkIndex in 61..70) {
            binding.iniNav3.setLevel(7)

        } else if (dto.dogWalkIndex in 71..80) {
            binding.iniNav3.setLevel(8)

        } else if (dto.dogWalkIndex in 81..90) {
            binding.iniNav3.setLevel(9)

        } else if ((dto.dogWalkIndex ?: 0) > 90) {
            binding.iniNav3.setLevel(10)
        } else {
            binding.iniNav3.setLevel(0)
        }

        // Unlike the air quality slot, this slot gets no second subtitle.
        binding.iniNav3.setTvTit1("${dto.dogWalkIndex}")
        // This fixed label replaces any inil_title_3 text set in XML.
        binding.tvNav3.text = "遛狗指数"

    }


    /**
     * Receives the clicked slot's view and its index, 0 to 2, from the handlers set in initView.
     */
    interface NavListener {
        fun onClick(view: View, index: Int)
    }
}
