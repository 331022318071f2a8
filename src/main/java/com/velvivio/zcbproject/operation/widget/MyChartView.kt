/*
 * Renders a simple bar chart out of inflated child views rather than drawing on a canvas:
 * horizontal grid rows go into llArea, Y labels into llYContainer, one weighted bar item per value
 * into llDataContainer and X labels into llXContainer. setData is the entry point; it finds the
 * value range, clears all four containers, lets standard pick rounded axis steps (filling stepArr,
 * max and the grid rows), and then builds the Y labels, X labels and bars in that order. Bars read
 * the shared max to size themselves, so standard has to run before setDataView. Tapping a bar
 * selects it through view focus and reports the change to the registered Listener.
 */
package com.velvivio.zcbproject.operation.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.LayoutMyChartBinding
import com.velvivio.zcj_common_libs.utils.DisplayUtil

class MyChartView : FrameLayout {

    /**
     * Inflated and attached while the class is constructed, before any constructor body calls
     * initView, so the four containers already exist when initView triggers the first setData.
     */
    private val binding: LayoutMyChartBinding =
        LayoutMyChartBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Axis label styling read from attributes in initView; the size fields hold sp values, and a
     * null size falls back to 12 sp.
     */
    var xColor: Int? = null
    var xSize: Float? = null
    var yColor: Int? = null
    var ySize: Float? = null
    /**
     * Drawable for unselected bars; deselecting a bar always sets the shape_15dp_graident_blue
     * drawable, not this value.
     */
    var dataBg: Int? = null
    /**
     * setData stores the caller's list itself, so later edits to that list are not shown until
     * setData runs again.
     */
    var datas: MutableList<Double> = mutableListOf()
    /**
     * Y label values from top to bottom, each the lower bound of one grid row, filled by standard.
     */
    var stepArr: MutableList<Double> = mutableListOf()
    var xArr: MutableList<String> = mutableListOf()
    var min = 0.0
    /**
     * Top of the Y axis as chosen by standard; it keeps its previous value when standard returns
     * early.
     */
    var max = 0.0
    var select: Int = -1

    private var itemListener: Listener? = null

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
        val arr = context.obtainStyledAttributes(attrs, R.styleable.MyChartView)
        val bgResId = arr.getResourceId(R.styleable.MyChartView_mcv_bg, R.drawable.white_bg_8rc)
        binding.root.setBackgroundResource(bgResId)
        // getDimension returns pixels; dividing by scaledDensity turns the value back into sp, the
        // unit TextView.setTextSize(float) expects, so the default works out to 12 sp.
        ySize = arr.getDimension(R.styleable.MyChartView_mcv_y_text_size, 12f * resources.displayMetrics.scaledDensity) / resources.displayMetrics.scaledDensity
        yColor =
            arr.getColor(R.styleable.MyChartView_mcv_y_text_color, resources.getColor(R.color.my_color_666666))
        xSize = arr.getDimension(R.styleable.MyChartView_mcv_x_text_size, 12f * resources.displayMetrics.scaledDensity) / resources.displayMetrics.scaledDensity
        xColor =
            arr.getColor(R.styleable.MyChartView_mcv_x_text_color, resources.getColor(R.color.my_color_666666))
        dataBg = arr.getResourceId(R.styleable.MyChartView_mcv_data_bg, R.drawable.shape_15dp_graident_blue)
        arr.recycle()
        // Three zero bars give a placeholder; with max and min both 0 standard returns early, so
        // no grid rows or Y labels appear until real data arrives.
        setData(mutableListOf(0.0, 0.0, 0.0), mutableListOf("lab1", "lab2", "lab3"))
    }

    /**
     * 创建Y轴刻度尺
     *
     * @param txt
     */
    private fun creatYView(txt: String) {
        val yView: TextView = LayoutInflater.from(context).inflate(
            R.layout.mychart_y_lab,
            null
        ) as TextView
        yView.setTextSize(if (ySize == null) 12f else ySize!!)
        yView.setTextColor(
            if (yColor == null) resources.getColor(R.color.my_color_red) else yColor!!
        )
        yView.text = formatYLable(txt)
        // Equal weights stack the labels so that each lines up with one grid row created by
        // creatArea.
        val lParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            0,
            1f
        )
        yView.layoutParams = lParams
        binding.llYContainer.addView(yView)
    }

    private fun formatYLable(s: String): String {
        // Values of 1000 or more are shown in thousands with a k suffix, so 1500.0 shows as 1.5 k;
        // smaller values are rounded to three decimals, so 0.12345 shows as 0.123. The input must
        // parse as a double.
        return if (s.toDouble() >= 1000)
            "${s.toDouble() * 1.0 / 1000} k"
        else
            "${Math.round(s.toDouble() * 1000.0) / 1000.0}"
    }

    private fun resetContainer() {
        // Clearing every container keeps a repeated setData from appending to the previous chart.
        binding.llArea.removeAllViews()
        binding.llYContainer.removeAllViews()
        binding.llDataContainer.removeAllViews()
        binding.llXContainer.removeAllViews()
    }

    /**
     * 创建数据item
     *
     */
    private fun creatDataItemView(dataValue: Double, index: Int) {
        val dataItemView: LinearLayout = LayoutInflater.from(context).inflate(
            R.layout.mychart_data_item,
            null
        ) as LinearLayout

        val vData = dataItemView.findViewById<View>(R.id.vData)
        val vLine = dataItemView.findViewById<View>(R.id.vLine)


        vData.setBackgroundResource(dataBg ?: R.drawable.shape_15dp_graident_blue)
        // Inside the vertical item the spacer vLine gets weight max - value and the bar gets
        // weight value, so the bar fills value/max of the height; with max 150 and value 120 the
        // bar takes 80 percent and the spacer 20.
        vLine.layoutParams = LinearLayout.LayoutParams(
            2,
            0,
            (max - dataValue).toFloat()
        )
        vData.layoutParams = LinearLayout.LayoutParams(
            DisplayUtil.dp2px(context, 15f).toInt(),
            0,
            dataValue.toFloat()
        )
        val lParams =
            LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
        dataItemView.layoutParams = lParams
        dataItemView.gravity = Gravity.CENTER_HORIZONTAL
        //这两个属性用来获取焦点
        dataItemView.isFocusable = true
        dataItemView.isFocusableInTouchMode = true
        dataItemView.isClickable = true
        // Selection is driven by focus: the first tap on a view focusable in touch mode takes
        // focus instead of clicking, which shows the line, swaps in the selected drawable and
        // reports true; when focus moves to another bar, the old bar runs the else branch and
        // reports false.
        dataItemView.onFocusChangeListener =
            OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    vLine!!.visibility = View.VISIBLE
                    vData!!.setBackgroundResource(R.drawable.shape_15dp_graident_blue_selected)
                    itemListener?.onItemClick(index, v, hasFocus)
                } else {
                    vLine!!.visibility = View.INVISIBLE
                    vData!!.setBackgroundResource(R.drawable.shape_15dp_graident_blue)
                    itemListener?.onItemClick(index, v, false)
                }
            }
        // A tap on a bar that already has focus reaches this click handler and clears its focus,
        // which deselects it through the focus listener.
        dataItemView.setOnClickListener {
            if (it.hasFocus()) {
                it.clearFocus()
            }
        }
        binding.llDataContainer!!.addView(dataItemView)
    }

    /**
     * 创建X轴刻度尺
     *
     * @param txt
     */
    private fun creatXView(txt: String) {
        val xView: TextView = LayoutInflater.from(context).inflate(
            R.layout.mychart_x_lab,
            null
        ) as TextView
        xView.setTextSize(if (xSize == null) 12f else xSize!!)
        xView.setTextColor(
            if (xColor == null) resources.getColor(R.color.my_color_666666) else xColor!!
        )
        xView.text = txt
        val lParams = LinearLayout.LayoutParams(
            0,
            LinearLayout.LayoutParams.MATCH_PARENT,
            1f
        )
        xView.layoutParams = lParams
        binding.llXContainer.addView(xView)
    }

    /**
     * 创建一条区域线
     *
     */
    private fun creatArea() {
        val areaView: View = LayoutInflater.from(context).inflate(
            R.layout.mychart_area,
            null
        )
        // Each grid row gets equal weight, matching the Y labels so rows and labels line up.
        val lParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f
        )
        areaView.layoutParams = lParams
        binding.llArea!!.addView(areaView)
    }


    /**
     * 渲染Y值
     *
     */
    private fun setYView() {
        // stepArr is already in top-to-bottom order, so the top label is added first.
        for (d in stepArr) {
            creatYView(d.toString())
        }
    }

    /**
     * 渲染X值
     *
     * @param xLab
     */
    private fun setXView(xLab: List<String>) {
        for (x in xLab) {
            creatXView(x)
        }
    }

    /**
     * 渲染数据集
     */
    private fun setDataView() {
        // The index passed along is the value's position in datas and is what the listener
        // receives.
        for ((index, d) in datas.withIndex()) {
            creatDataItemView(d, index)
        }
    }

    fun setData(datas: MutableList<Double>, xLab: MutableList<String>) {
        // Empties the previously held list before swapping in the new one; the identity check
        // keeps a list passed in again from being emptied before it is read.
        if (this.datas !== datas) this.datas.clear()
        if (xArr !== xLab) xArr.clear()
        stepArr.clear()
        this.datas = datas
        xArr = xLab
        // Both bounds start at 0, so the range always includes zero: [20, 50] gives max 50 and min
        // 0, and all-negative data gives max 0.
        var tmpMax = 0.0
        var tmpMin = 0.0
        datas.forEach {
            if (it >= tmpMax) {
                tmpMax = it
            }
            if (it <= tmpMin) {
                tmpMin = it
            }
        }
        resetContainer()
        // Asks for three grid rows; this must run before the label and bar builders because it
        // sets stepArr and max.
        standard(tmpMax, tmpMin, 3.0)
        setYView()
        setXView(xLab)
        setDataView()
    }

    /**
     * Picks a rounded step size, a coefficient times a power of ten, that splits cormin..cormax
     * into about cornumber rows, and aligns both ends to multiples of that step.
     */
    fun standard(cormax: Double, corminInput: Double, cornumber: Double) {
        var cormin = corminInput
        Log.d("zhangsan---", "cormax:--$cormax--cormin:--$cormin--cornumber:--$cornumber")
        // Equal or reversed bounds leave stepArr, max and the grid rows untouched.
        if (cormax <= cormin) {
            return
        }
        // 粗略步长及其数量级
        val rawStep = (cormax - cormin) / cornumber
        // toInt truncates toward zero, and the power is raised one step unless rawStep is exactly
        // a power of ten, so ratio stays at or below 1. For data [0, 120], rawStep is 40, exponent
        // 1, power 100 and ratio 0.4.
        val exponent = (Math.log(rawStep) / Math.log(10.0)).toInt()
        val power = if (Math.pow(10.0, exponent.toDouble()) == rawStep)
            Math.pow(10.0, exponent.toDouble())
        else
            Math.pow(10.0, (exponent + 1).toDouble())
        val ratio = rawStep / power

        // 取一个整齐的步长系数
        val niceRatio = if (0.0 <= ratio && ratio <= 0.001)
            0.001
        else if (0.00100001 <= ratio && ratio <= 0.002)
            0.002
        else if (0.00200001 <= ratio && ratio <= 0.0025)
            0.0025
        else if (0.00250001 <= ratio && ratio <= 0.005)
            0.005
        else if (0.005 <= ratio && ratio <= 0.01)
            0.01
        else if (0.0100001 <= ratio && ratio <= 0.02)
            0.02
        else if (0.0200001 <= ratio && ratio <= 0.025)
            0.025
        else if (0.0250001 <= ratio && ratio <= 0.05)
            0.05
        else if (0.05 <= ratio && ratio <= 0.1)
            0.1
        else if (0.100001 <= ratio && ratio <= 0.2)
            0.2
        else if (0.200001 <= ratio && ratio <= 0.25)
            0.25
        else if (0.250001 <= ratio) {
            if (ratio <= 0.5) 0.5 else 1.0
        } else
            1.0
        val unit = niceRatio * power

        // 下限对齐到步长的整数倍
        val minRatio = cormin / unit
        // A cormin that is not a multiple of unit moves down to the next multiple: with unit 50,
        // -30 becomes -50 and 30 becomes 0.
        if (minRatio.toInt().toDouble() != minRatio) {
            cormin = (if (cormin < 0.0) -1 * Math.ceil(Math.abs(minRatio)) else Math.abs(minRatio).toInt()
                .toDouble()) * unit
        }

        // 上限对齐到步长的整数倍
        val maxRatio = cormax / unit
        // top is cormax rounded up to a multiple of unit, so 120 with unit 50 becomes 150; count
        // is the number of rows between the aligned ends, here 3.
        var top = if (maxRatio.toInt().toDouble() == maxRatio) cormax else (maxRatio + 1).toInt() * unit
        var count = (top - cormin) / unit

        // 格数不足时上下补齐
        if (count < cornumber) {
            val gap = cornumber - count
            if (gap % 2 == 0.0) {
                top += (gap / 2).toInt() * unit
            } else {
                top += (gap / 2 + 1).toInt() * unit
            }
            cormin -= unit * (gap / 2).toInt()
            count = cornumber
        }

        // Row height in data units; for [0, 120] it is (150 - 0) / 3 = 50.
        val interval = (top - cormin) / count
        stepArr = ArrayList()
        // s only collects the step values for the debug log at the end.
        var s = ""
        var i = 1
        var value = 0.0
        //Y值范围
        while (value < cormax) {
            value = i * interval + cormin
            s = "$s ||| $value---"
            stepArr.add(value)
            i++
        }
        //绘制区域
        repeat(stepArr.size) {
            creatArea()
        }
        //生成y轴区域
        stepArr.add(0, cormin)
        if (stepArr.isNotEmpty()) {
            max = stepArr[stepArr.size - 1] * 1.0
        }
        stepArr.removeAt(stepArr.size - 1)
        stepArr.reverse()
        Log.d("zhangsan", "cormax---$top--cormin--$cormin--cornumber--$count 您的坐标依次为:$s".trimIndent())
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setListener(listener: Listener) {
        itemListener = listener
    }

    /**
     * Called with true when a bar gains focus and false when it loses it; view is the bar's item
     * layout.
     */
    interface Listener {
        /**
         * item 点击事件
         *
         * @param index
         * @param selected
         */
        fun onItemClick(index: Int, view: View, selected: Boolean)
    }

}
