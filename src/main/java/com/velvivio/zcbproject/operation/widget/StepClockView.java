/*
 * Draws a 270-degree dashed ring gauge for a value against a target, with a dark marker at the end
 * of the filled part. setData clamps the value, turns it into a sweep angle in clockValue and
 * redraws, while animateValue grows that same field from zero over 1.5 seconds. onDraw reads
 * clockValue together with the size cached in onMeasure. setData and animateValue each cancel any
 * running animator first, so only one writer updates clockValue at a time, and detaching from the
 * window cancels it too.
 */
package com.velvivio.zcbproject.operation.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.velvivio.zcj_common_libs.utils.DisplayUtil;

public class StepClockView extends View {
    private Paint mPaint = new Paint();
    private Paint mPaintBg= new Paint();
    private Paint mPaintPoint = new Paint();

    /**
     * Cached by onMeasure for onDraw; both stay 0 until the first measure pass.
     */
    private int width,height;

    /**
     * clockValue is the sweep in degrees currently drawn; value is the input after clamping to the
     * target.
     */
    private int clockValue, value;
    private int targetValue;



    /**
     * 设置数据
     * @param targetValue 目标值
     * @param value 当前值
     */
    public void setData(int targetValue,int value){
        // Values above the target are clamped, so the sweep never exceeds 270 degrees.
        this.value =value>=targetValue?targetValue:value;
        this.targetValue = targetValue;
        if (animator != null) animator.cancel();
        // Example: target 10000 and value 2500 give 2500*270/10000 = 67.5, truncated to 67
        // degrees. With target 0 and a value of 0 or more, value becomes 0 and 0.0/0 is NaN, which
        // the int cast turns into 0.
        clockValue= (int) (this.value *270*1.0/ targetValue);
        invalidate();
    }

    public StepClockView(Context context) {
        this(context,null);
    }

    public StepClockView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public StepClockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The setMeasuredDimension call below overrides whatever size the superclass chose.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = measureWidth(widthMeasureSpec);
        height = measureHeight(heightMeasureSpec);
        setMeasuredDimension(width,height);
    }

    /**
     * EXACTLY and UNSPECIFIED keep the spec size, and AT_MOST caps it at 200 pixels: a 600 px
     * bound gives 200, a 150 px bound gives 150.
     */
    private int measureWidth(int sepc) {
        int mode = MeasureSpec.getMode(sepc);
        int size = MeasureSpec.getSize(sepc);


        switch (mode) {
            case MeasureSpec.EXACTLY:
                break;
            case MeasureSpec.UNSPECIFIED:
                break;
            case MeasureSpec.AT_MOST:
                size = Math.min(200, size);
                break;
            default:
                size = 200;
                break;
        }

        return size;
    }

    private int measureHeight(int sepc) {
        int mode = MeasureSpec.getMode(sepc);
        int size = MeasureSpec.getSize(sepc);


        switch (mode) {
            case MeasureSpec.EXACTLY:
                break;
            case MeasureSpec.UNSPECIFIED:
                break;
            case MeasureSpec.AT_MOST:
                size = Math.min(200, size);
                break;
            default:
                size = 200;
                break;
        }

        return size;
    }

    private ValueAnimator animator;

    @Override
    protected void onDraw(Canvas canvas) {
        // Paints are configured again on every draw; both arcs use 8 px dashes with 8 px gaps and
        // a 15 dp stroke.
        mPaintBg.setAntiAlias(true);
        mPaintBg.setStyle(Paint.Style.STROKE);//画空心
        mPaintBg.setStrokeWidth(DisplayUtil.dp2px(getContext(),15));
        mPaintBg.setPathEffect(new DashPathEffect(new float[]{8,8},0));

        mPaintBg.setColor(Color.parseColor("#33198FF0"));

        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.STROKE);//画空心
        mPaint.setStrokeWidth(DisplayUtil.dp2px(getContext(),15));
        mPaint.setPathEffect(new DashPathEffect(new float[]{8,8},0));
        mPaint.setColor(Color.parseColor("#198FF0"));

        mPaintPoint.setAntiAlias(true);
        mPaintPoint.setStyle(Paint.Style.STROKE);//画空心
        mPaintPoint.setStrokeWidth(DisplayUtil.dp2px(getContext(),10));
        mPaintPoint.setColor(Color.parseColor("#222222"));

        // These offsets center a square drawing area within the longer side; width 300 and height
        // 200 give x = 50, so the arcs fit a 200 by 200 box from 50 to 250.
        float x=0,y=0;
        if (height>width) {
            y = (height-width)/2;
        } else {
            x = (width-height)/2;
        }
        // The 10 dp ring inset exceeds half of the 15 dp stroke, so the ring stays inside the
        // view; the 7 dp marker inset puts the marker on a slightly larger circle.
        float a = DisplayUtil.dp2px(getContext(),10);
        float b = DisplayUtil.dp2px(getContext(),7);
        RectF rect = new RectF(x +a, y+a, width - x -a, height-y -a);
        RectF rect1 = new RectF(x +b, y+b, width - x -b, height-y -b);

        // Angles run clockwise from three o'clock, so starting at 135 and sweeping 270 leaves a
        // 90-degree gap at the bottom; the progress arc reuses that start and sweeps clockValue.
        canvas.drawArc(rect,135,270,false,mPaintBg);//画圆弧，这个函数的参数比较多
        canvas.drawArc(rect,135,clockValue,false,mPaint);//画圆弧，这个函数的参数比较多
        // The marker is a 3-degree arc from clockValue+133 to clockValue+136, roughly centered on
        // the progress end at clockValue+135.
        canvas.drawArc(rect1,clockValue+133,3,false,mPaintPoint);//画圆弧，这个函数的参数比较多

    }

    public void animateValue() {
        if (animator != null) animator.cancel();
        clockValue = (int) (value *270*1.0/ targetValue);
        // Without a prior setData the target is 0, the sweep works out to 0 and the method returns
        // without animating or redrawing.
        if(clockValue <= 0) return;
        animator = ValueAnimator.ofInt(0, clockValue);
        animator.setDuration(1500);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        // Each update writes the animated int into clockValue and posts a redraw, so the arc grows
        // from 0 to the final sweep over 1500 ms, slower at both ends.
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Object currentValue = animation.getAnimatedValue();
                if (currentValue instanceof Integer) {
                    clockValue = (int) currentValue;
                    postInvalidate();
                }
            }
        });

        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling and dropping the animator stops update callbacks from posting redraws for a
        // detached view.
        if(animator != null){
            animator.cancel();
            animator = null;
        }
    }

}
