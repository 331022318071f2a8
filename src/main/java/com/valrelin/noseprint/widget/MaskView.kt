/*
 * Draws a circular progress ring around a centred image, and on completion draws a filled disc
 * with a tick that is traced out progressively. percentAnimator fills the ring during the first
 * half of its 900 ms run and grows the tick during the second half, while tickAnimator only grows
 * the tick. Both animators write the shared fields percent and tailProgress and then invalidate,
 * and onDraw reads those fields. onSizeChanged builds ringRect, the clip path, the centred
 * gradient and the tick path from the view size, so drawing depends on it having run. Setting
 * stopped forces tailProgress to 0, which hides the disc and tick.
 */
package com.valrelin.noseprint.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View

import com.valrelin.noseprint.R

/**
 * 类描述：尾部显示动画的圆环
 */
class MaskView : View {

    /**
     * This is the fraction of the ring that has been swept, where 1f means a full circle. It is
     * changed only through setPercent.
     */
    private var percent = 0f
    /**
     * The path holds a counter-clockwise circle inside a clockwise rectangle. Under the default
     * winding fill the circle's interior nets to zero, so onDraw's white fill covers only the area
     * outside the circle.
     */
    private val clipPath = Path()
    private val trackPaint = Paint()
    private val progressPaint = Paint()
    /**
     * The rectangle is inset by half the track stroke width so that the stroked ring stays inside
     * the view's padding.
     */
    private val ringRect = RectF()
    private var trackNormalColor = Color.parseColor("#f1f1f1")
    private var progressStartColor = Color.parseColor("#5785f6")
    private var progressEndColor = Color.parseColor("#3469ec")
    private var maskStrokeColor = Color.WHITE


    /**
     * When this is true, both animators write 0 to tailProgress, but the animators keep running.
     */
    var stopped: Boolean = false
    /**
     * Ranges from 0 to 1 and gives the fraction of the tick's length that is drawn; any value
     * above 0 also draws the disc.
     */
    var tailProgress: Float = 0f
    /**
     * This is the disc fill colour. The default has zero alpha, so the disc is invisible unless
     * np_round_complete_mask_color is set.
     */
    private var paintColor = Color.parseColor("#00000000")
    private val paint = Paint()
    private val discPaint = Paint()
    /**
     * Holds the whole view bounds and is used only to add the outer rectangle to clipPath.
     */
    private val rectF = RectF()
    /**
     * Holds the tick polyline, which onSizeChanged rebuilds at each size change.
     */
    private val path = Path()
    private val pathMeasure = PathMeasure()
    /**
     * A scratch path that onDraw reuses on every frame for the partial tick.
     */
    var tickSegment = Path()

    /**
     * Copies its value straight into tailProgress and never touches percent.
     */
    val tickAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 900
        repeatMode = ValueAnimator.RESTART
        addUpdateListener { animation ->
            tailProgress = if (stopped) {
                0f
            } else {
                animation.animatedValue as Float
            }
            invalidate()
        }
    }

    val percentAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 900
        repeatMode = ValueAnimator.RESTART
        addUpdateListener {
            if (stopped) {
                tailProgress = 0f
            } else {
                val value = it.animatedValue as Float
                // For example, a value of 0.25 gives percent 0.5, which is half the ring. A value
                // of 0.75 gives a full ring with tailProgress 0.5.
                if (value < 0.5) {
                    setPercent(value / 0.5f)
                } else {
                    setPercent(1f)
                    tailProgress = (value - 0.5f) / 0.5f
                }
            }

            invalidate()
        }
    }

    constructor(context: Context?) : super(context) {
        init(context)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        init(context, attrs)
    }


    /**
     * The colour fields must be read before the paints are configured, because each paint copies
     * its colour here. Colour fields changed later do not reach the paints.
     */
    fun init(context: Context?, attrs: AttributeSet? = null) {
        if (attrs != null) {
            var a = context?.obtainStyledAttributes(attrs, R.styleable.NP_MaskView)
            if (a != null) {
                trackNormalColor =
                    a.getColor(R.styleable.NP_MaskView_np_round_bg_color, trackNormalColor)
                progressStartColor = a.getColor(
                    R.styleable.NP_MaskView_np_round_front_start_color,
                    progressStartColor
                )
                progressEndColor = a.getColor(
                    R.styleable.NP_MaskView_np_round_front_end_color,
                    progressEndColor
                )
                maskStrokeColor =
                    a.getColor(R.styleable.NP_MaskView_np_round_tick_color, maskStrokeColor)
                paintColor = a.getColor(
                    R.styleable.NP_MaskView_np_round_complete_mask_color,
                    paintColor
                )
            }
            a?.recycle()
        }
        // The density falls back to 1 when there is no context. At density 3 the track stroke is
        // 10 * 3 + 0.5 = 30.5 px.
        val dp = (context?.resources?.displayMetrics?.density ?: 1f)
        val trackStrokeSize = 10 * dp + 0.5f

        trackPaint.strokeWidth = trackStrokeSize
        trackPaint.color = trackNormalColor
        trackPaint.style = Paint.Style.STROKE
        trackPaint.strokeCap = Paint.Cap.ROUND
        trackPaint.isAntiAlias = true

        progressPaint.strokeWidth = trackStrokeSize
        // This is built before layout, while the measured size is still 0. onSizeChanged replaces
        // it with a gradient centred on the real size.
        val sweepGradient = SweepGradient(
            measuredWidth / 2f,
            measuredHeight / 2f,
            intArrayOf(progressStartColor, progressEndColor),
            null
        )
        progressPaint.shader = sweepGradient
        progressPaint.style = Paint.Style.STROKE
        progressPaint.strokeCap = Paint.Cap.ROUND
        progressPaint.strokeJoin = Paint.Join.ROUND
        progressPaint.isAntiAlias = true


        setLayerType(LAYER_TYPE_SOFTWARE, null)

        paint.apply {
            // The tick stroke is 12 dp wide, slightly wider than the 10 dp ring.
            strokeWidth = 12 * dp + 0.5f
            color = maskStrokeColor
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            isAntiAlias = true
            //该方法设置一个拐弯处的效果对象PathEffect。主要用于形状轮廓改变
            pathEffect = CornerPathEffect(5f)
        }

        discPaint.apply {
            color = paintColor
            style = Paint.Style.FILL
            isAntiAlias = true
        }


    }

    /**
     * Layers are painted back to front: white outside the circle, the full track, the progress
     * arc, the image, then the disc and tick. The arc starts at -90°, which is 12 o'clock, and
     * sweeps clockwise by percent * 360. For example, percent 0.25 sweeps 90° to 3 o'clock.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.save()
        canvas.clipPath(clipPath)
        canvas.drawColor(Color.WHITE)
        canvas.restore()
        canvas.drawArc(ringRect, 0f, 360f, false, trackPaint)
        canvas.drawArc(ringRect, -90f, percent * 360f, false, progressPaint)

        var srcBitmap = BitmapFactory.decodeResource(this.resources, R.mipmap.nose_line)
        // The image is halved in each dimension and centred. For example, a 200x120 bitmap is
        // drawn at 100x60 from ((width - 100) / 2, (height - 60) / 2).
        val targetWidth = srcBitmap.width / 2
        val targetHeight = srcBitmap.height / 2
        srcBitmap = Bitmap.createScaledBitmap(srcBitmap, targetWidth, targetHeight, false)
        val marginLeft = (this.width - targetWidth) / 2
        val marginTop = (this.height - targetHeight) / 2
        canvas.drawBitmap(srcBitmap, marginLeft.toFloat(), marginTop.toFloat(), null)

        val p = tailProgress
        if (p > 0) {
            // The radius is half the ring rectangle's width, so the disc reaches the centre line
            // of the ring stroke.
            canvas.drawCircle(
                (measuredWidth / 2).toFloat(),
                (measuredHeight / 2).toFloat(),
                ringRect.width() / 2,
                discPaint
            )
            // Takes the first p of the tick's length. tickSegment is reset afterwards so segments do not
            // pile up across frames.
            pathMeasure.getSegment(0f, pathMeasure.length * p, tickSegment, true)
            canvas.drawPath(tickSegment, paint)
            tickSegment.reset()
        }


    }

    /**
     * Cancelling both animators stops their update listeners from invalidating the view after it
     * has left the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        tickAnimator.cancel()
        percentAnimator.cancel()
    }


    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        clipPath.reset()
//        方法原型: Path.addCircle(float x, float y, float r, Direction dir)
//        参数解释：Path添加了一个圆。Direction=CW 顺时针,Direction=CCW 逆时针
        val value = trackPaint.strokeWidth / 2
        // The circle's radius is half the width minus the horizontal padding.
        clipPath.addCircle(
            (w / 2).toFloat(),
            (w / 2).toFloat(),
            ((w - paddingRight - paddingLeft) / 2).toFloat(),
            Path.Direction.CCW
        )
        rectF.set(0F, 0F, w.toFloat(), h.toFloat())
        // For example, with w = h = 200, no padding and a 30.5 px stroke, the rectangle spans
        // 15.25 to 184.75 on both axes.
        ringRect.set(
            (value + paddingLeft).toFloat(),
            value + paddingTop,
            (w - value - paddingRight).toFloat(),
            (h - value - paddingBottom).toFloat()
        )
        clipPath.addRect(rectF, Path.Direction.CW)
        // The gradient is recentred on the new size so that the colour sweep follows the ring.
        progressPaint.shader = SweepGradient(
            w / 2f,
            h / 2f,
            intArrayOf(progressStartColor, progressEndColor),
            null
        )
        path.reset()
        // The three tick points are given as fractions of the width, so the tick scales with the
        // view.
        path.moveTo(0.39545456f * w, 0.4909091f * w)
        path.lineTo(0.47272727f * w, 0.5772727f * w)
        path.lineTo(0.6090909f * w, 0.43636364f * w)
        // forceClosed is false, so the measured length covers only the two strokes of the tick and
        // not a closing edge.
        pathMeasure.setPath(path, false)
    }


    /**
     * The value is stored unclamped, and the view redraws at once.
     */
    fun setPercent(f: Float) {
        percent = f
        invalidate()
    }
}
