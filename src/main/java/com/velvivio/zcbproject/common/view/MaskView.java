/*
 * An ImageView that, once given a rectangle through setCenterRect, draws its image, dims
 * everything outside that rectangle with a translucent fill and outlines the rectangle with a thin
 * stroke. Colours, stroke width and alphas come from XML attributes and are turned into two paints
 * once at construction. onMeasure caches the size the mask spans.
 */
package com.velvivio.zcbproject.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.velvivio.lbpet.R;

public class MaskView extends AppCompatImageView {

    private static final String TAG = MaskView.class.getSimpleName();

    private int borderColor;
    private int borderWidth;
    private int borderAlpha;
    private Paint borderPaint;

    private int maskColor;
    private int maskAlpha;
    private Paint maskPaint;

    private int viewWidth;
    private int viewHeight;

    /**
     * While this is null, onDraw draws nothing at all, not even the image.
     */
    private Rect centerRect = null;

    public MaskView(Context context) {
        super(context);
        initAttributes(context, null, 0);
    }

    public MaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    public MaskView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs, defStyle);
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyle) {
        // Load attributes
        final TypedArray array = context.obtainStyledAttributes(
                attrs, R.styleable.cameView_MaskView, defStyle, 0);

        // Attributes are read by index 0 to 4, so the styleable's entry order must match; the
        // defaults are a white border 1 px wide at alpha 30 and a black mask at alpha 120.
        borderColor = array.getColor(0, 0xFFFFFFFF);
        borderWidth = array.getDimensionPixelOffset(1, 1);
        borderAlpha = array.getInt(2, 30);

        maskColor = array.getColor(3, 0xFF000000);
        maskAlpha = array.getInt(4, 120);
        array.recycle();

        // 初始化画笔
        initPaints();
    }

    private void initPaints() {
        // 绘制边框
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setColor(borderColor);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderWidth);
        // Alpha is set after the colour because Paint.setColor also replaces alpha with the
        // colour's own alpha byte.
        borderPaint.setAlpha(borderAlpha);
        // 绘制掩盖层
        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        maskPaint.setColor(maskColor);
        maskPaint.setStyle(Paint.Style.FILL);
        maskPaint.setAlpha(maskAlpha);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 获取View的宽高
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (centerRect != null) {
            // The image is drawn first, so the mask and border lie on top of it.
            super.onDraw(canvas);
            // 绘制掩盖层
            canvas.drawRect(0, 0, viewWidth, centerRect.top, maskPaint);
            // Four bands leave the rectangle clear. With rect (100,200,300,400) in a 500x800 view,
            // one covers rows 0 to 200, two beside it cover x 0 to 99 and x 301 to 500, and one
            // covers rows from 401 down.
            canvas.drawRect(0, centerRect.top, centerRect.left - 1, centerRect.bottom + 1, maskPaint);
            canvas.drawRect(0, centerRect.bottom + 1, viewWidth, viewHeight, maskPaint);
            canvas.drawRect(centerRect.right + 1, centerRect.top, viewWidth, centerRect.bottom + 1, maskPaint);
            // 绘制边框
            canvas.drawRect(centerRect, borderPaint);
        }
    }

    /**
     * 设置绘制边框的位置，同时刷新View
     */
    public void setCenterRect(Rect rect){
        this.centerRect = rect;
        postInvalidate();
    }
}
