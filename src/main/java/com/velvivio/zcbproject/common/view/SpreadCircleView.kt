/*
 * Draws an animated ripple of concentric rings that grow outward and fade around a filled center
 * dot. The constructor reads colors, the starting radius, the step and the frame delay from styled
 * attributes, then seeds one ring. onMeasure fixes the size and sets maxRadius to half the height.
 * Each onDraw pass paints, advances, adds and drops rings, then schedules the next pass with
 * postInvalidateDelayed, so the animation keeps itself running.
 */
package com.velvivio.zcbproject.common.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import android.view.View
import com.hyphenate.util.DensityUtil
import com.velvivio.lbpet.R

class SpreadCircleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    internal var spreadPaint: Paint
    internal var centerPaint: Paint

    internal var radius: Int = 0
    internal var maxRadius = 50
    internal var distance = 10
    internal var delayMilliseconds = 0
    /**
     * Per-ring opacity and outward offset. Index i in both lists describes the same ring, so every
     * add or remove must touch both.
     */
    internal var alphas: MutableList<Int> = ArrayList()
    internal var spreadRadius: MutableList<Int> = ArrayList()

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.SpreadCircleView, defStyleAttr, 0)

        // Falls back to 50, the initial maxRadius, because onMeasure has not run yet. radius is
        // not updated later when maxRadius changes.
        radius = array.getInt(4, maxRadius)

        val centerColor = array.getColor(0, ContextCompat.getColor(context, R.color.colorAccent))

        val spreadColor = array.getColor(2, ContextCompat.getColor(context, R.color.colorAccent))

        delayMilliseconds = array.getInt(5, 35)

        distance = array.getInt(3, distance)

        array.recycle()

        centerPaint = Paint()
        centerPaint.color = centerColor
        centerPaint.isAntiAlias = true

        //初始化数据
        alphas.add(255)
        // Seeding one ring keeps both lists non-empty, which onDraw relies on when it reads the
        // last entry.
        spreadRadius.add(0)

        spreadPaint = Paint()
        spreadPaint.isAntiAlias = true
        //画笔的初始化
        spreadPaint.alpha = 255
        spreadPaint.color = spreadColor
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val length = spreadRadius.size
        for (i in 0 until length) {
            //不断地重新绘制每一个圆
            val alpha = alphas[i]
            spreadPaint.alpha = alpha
            val spread = spreadRadius[i]
            canvas.drawCircle(width.toFloat() / 2, height.toFloat() / 2, (radius + spread).toFloat(), spreadPaint)
            // Alpha is floored at 1 below, so growth in practice stops only once spread reaches
            // 300. With distance 10, a ring's alpha goes 255, 245, ... 5, then 1, while its spread
            // goes 0, 10, 20 ... up to 300.
            if (alpha > 0 && spread < 300) {
                alphas[i] = if (alpha - distance > 0) alpha - distance else 1
                spreadRadius[i] = spread + distance
            }
        }

        // A new ring starts once the newest ring has spread beyond maxRadius. With maxRadius 50
        // and distance 10, that happens after six frames, at spread 60.
        if (spreadRadius[spreadRadius.size - 1] > maxRadius) {
            spreadRadius.add(0)
            alphas.add(255)
        }

        //圆的个数达到8个时删除最早的一个
        if (spreadRadius.size >= 8) {
            // Dropping the oldest ring at size 8 leaves seven, so the lists never empty.
            alphas.removeAt(0)
            spreadRadius.removeAt(0)
        }

        // The center dot's radius is a quarter of maxRadius, so it scales with the measured
        // height.
        canvas.drawCircle(width.toFloat() / 2, height.toFloat() / 2, maxRadius.toFloat() / 4, centerPaint)

        //延迟时间
        postInvalidateDelayed(delayMilliseconds.toLong())
    }

    @SuppressLint("SwitchIntDef")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec) //得到的是px值
        val resultWidth: Int
        when (widthMode) {
            // EXACTLY takes the larger of the given size and 150dp plus horizontal padding, so the
            // view may exceed an exact spec. AT_MOST ignores the limit and uses 150dp plus
            // padding.
            MeasureSpec.EXACTLY -> resultWidth = Math.max(DensityUtil.dip2px(context, 150f) + paddingLeft + paddingRight, widthSize)
            MeasureSpec.AT_MOST -> resultWidth = DensityUtil.dip2px(context, 150f) + paddingLeft + paddingRight
            MeasureSpec.UNSPECIFIED -> resultWidth = widthSize
            else -> resultWidth = 0
        }
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec) //得到的是px值
        val resultHeight: Int
        when (heightMode) {
            MeasureSpec.AT_MOST -> resultHeight = DensityUtil.dip2px(context, 150f) + paddingBottom + paddingTop
            MeasureSpec.EXACTLY -> resultHeight = Math.max(DensityUtil.dip2px(context, 150f) + paddingBottom + paddingTop, heightSize)
            MeasureSpec.UNSPECIFIED -> resultHeight = heightSize
            else -> resultHeight = 0
        }

        // Ring spawning and the center dot both follow this value. For example, a 300px height
        // gives maxRadius 150 and a dot of radius 37.5px.
        maxRadius = resultHeight / 2


        setMeasuredDimension(resultWidth, resultHeight)
    }
}
