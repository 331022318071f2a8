/*
 * A card holding an icon, a title, a right-hand title, a MyChartView chart, a share button and a
 * pop panel that follows the tapped chart item. Each constructor inflates the binding before
 * calling initView, which applies the styled attributes with their default background and icon and
 * then loads an initial chart. Chart taps move the pop panel horizontally and show or hide it, and
 * they forward the index to the optional Listener, as the share button does. Callers set the pop
 * text with setPop and can replace the chart contents at any time with setChartData.
 */
package com.velvivio.zcbproject.operation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.LayoutMyChartLayoutBinding
import com.velvivio.zcj_common_libs.utils.LogUtil

/**
 *  Describe: 数据图表
 */
class MyChartLayout : LinearLayout {
    /**
     * Assigned in every constructor before initView runs, because initView and the setters all go
     * through it.
     */
    private val binding: LayoutMyChartLayoutBinding
    /**
     * Read through the binding on each access.
     */
    private val llPop: LinearLayout? get() = binding.llPop
    /**
     * Optional; while null, taps still move and toggle the pop panel, but no one is notified.
     */
    private var itemListener: Listener? = null

    constructor(context: Context?) : super(context) {
        binding = LayoutMyChartLayoutBinding.inflate(LayoutInflater.from(this.context), this, true)
        initView(context, null)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        binding = LayoutMyChartLayoutBinding.inflate(LayoutInflater.from(this.context), this, true)
        initView(context, attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = LayoutMyChartLayoutBinding.inflate(LayoutInflater.from(this.context), this, true)
        initView(context, attrs)
    }


    private fun initView(context: Context?, attrs: AttributeSet?) {
        // With a null context the styled attributes and the initial chart data are skipped.
        if (context == null) {
            return
        }
        // The typed array is read in full and then recycled before setChartData runs.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyChartLayout)
        //背景
        binding.root.setBackgroundResource(
            typedArray.getResourceId(
                R.styleable.MyChartLayout_mcl_bg,
                R.drawable.white_bg_8rc
            )
        )
        // 图标
        val iconResId = typedArray.getResourceId(R.styleable.MyChartLayout_mcl_icon, R.drawable.app_trans)
        binding.ivIcon.setImageResource(iconResId)
        //标题
        binding.tvTitle.text = typedArray.getString(R.styleable.MyChartLayout_mcl_title)
        binding.tvRight.text = typedArray.getString(R.styleable.MyChartLayout_mcl_right_title)
        typedArray.recycle()
        // The chart starts with three zero values and three matching x labels, so the value and
        // label lists have the same length.
        setChartData(mutableListOf(0.00, 0.00, 0.00), mutableListOf("周五", "周六", "周日"))
    }


    /**
     * Passes the values and labels to the chart, then registers the tap and share handlers;
     * setOnClickListener replaces any earlier share handler.
     */
    fun setChartData(datas: MutableList<Double>, xLab: MutableList<String>) {
        binding.mcv1.setData(datas, xLab)
        binding.mcv1.setListener(object : MyChartView.Listener {
            override fun onItemClick(index: Int,view: View, display: Boolean) {
                // Logs the tapped view's left offset and its distance from the chart's right edge.
                LogUtil.e("view left " + view.left+" view right "+(binding.mcv1.right-binding.mcv1.left-view.right))
                val params = llPop?.layoutParams as RelativeLayout.LayoutParams
                // Near the right edge the pop is shifted left so it stays inside the chart
                if ((binding.mcv1.right-binding.mcv1.left-view.right)<130){
                    params.setMargins(view.left+(view.right-view.left)/2- 100, 0, 0, 0)
                }else{
                    params.setMargins(view.left+20, 0, 0, 0)
                }
                llPop?.layoutParams = params
                // Only a tap that shows the pop panel notifies the listener; hiding it does not.
                if (display) {
                    llPop?.visibility = View.VISIBLE
                    itemListener?.onItemOnClick(index)
                } else {
                    llPop?.visibility = View.GONE
                }
            }

        })
        binding.ivShare.setOnClickListener {
            itemListener?.onShareClick()
        }

    }

    fun setTitle(title: String) {
        binding.tvTitle.text = title
    }
    fun setRightTitle(title: String) {
        binding.tvRight.text = title
    }
    fun setIcon(resId: Int) {
        binding.ivIcon.setImageResource(resId)
    }

    /**
     * Sets only the two text rows; the panel's position and visibility are handled by the chart
     * tap handler.
     */
    fun setPop(txt1: String,txt2: String){
        binding.tvContent1.text = txt1
        binding.tvContent2.text = txt2
    }
    fun setListener(listener: Listener) {
        this.itemListener = listener
    }

    /**
     * Callback for chart item taps, which carry the tapped index, and for share button taps.
     */
    interface Listener {
        fun onItemOnClick(index: Int)
        fun onShareClick()
    }

}
