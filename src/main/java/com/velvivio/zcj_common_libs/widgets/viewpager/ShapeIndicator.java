/*
 * Custom View that draws a row of page markers and a highlight that follows a ViewPager. Styled
 * attributes set the colours, sizes, spacing and style, and pick one Renderer, which reads that
 * state back through the getters. setViewPager stores the page count and adds a page-change
 * listener, whose callbacks turn the scroll position into mOffset, the highlight's distance in
 * pixels from the first marker, and then redraw. onDraw moves the origin to the view centre and
 * has the renderer set its paints, draw the markers, then draw the highlight. Until setViewPager
 * runs, the count stays 1.
 */
package com.velvivio.zcj_common_libs.widgets.viewpager;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.velvivio.zcj_common_libs.R;

public class ShapeIndicator extends View {


    //指示器样式
    public static class IndicatorType {
        public static final int LINE = 0;
        public static final int CIRCLE = 1;
        public static final int CIRCLE_LINE = 2;
    }

    //距离类型
    public static class DistanceType {
        public static final int BY_DISTANCE = 0;
        public static final int BY_LAYOUT = 1;
    }

    //选中高亮圆形颜色
    int mSelectedColor = 0xffffff00;
    //默认原点颜色
    int mNormalColor = 0xff0000ff;
    // ViewPager页数
    private int mCount = 1;

    //原点半径
    private float mRadius = 8f;
    //选中原点半径
    private float mSelectedRadius = 8;
    //矩形选中框长度
    private float mSelectedWidth = 40f;


    //距离计算类型
    private int mDistanceType = DistanceType.BY_LAYOUT;
    //圆点距离
    private float mDistance = 60f;
    //移动偏移距离
    private float mOffset;
    //指示器样式
    private int mIndicatorType = IndicatorType.LINE;
    //宽高
    private int mWidth, mHeight;
    //高亮画笔
    private Paint mPaintSelected;
    //默认画笔
    private Paint mPaintNormal;

    //是否展示动画
    private boolean mShowAnimation = true;
    /**
     * Set only while the attributes are parsed, so the style cannot be switched later.
     */
    private Renderer mRenderer;

    public int getSelectedColor() {
        return mSelectedColor;
    }

    public float getRadius() {
        return mRadius;
    }

    public float getSelectedRadius() {
        return mSelectedRadius;
    }

    public int getNormalColor() {
        return mNormalColor;
    }

    public int getCount() {
        return mCount;
    }

    public float getDistance() {
        return mDistance;
    }

    public float getOffset() {
        return mOffset;
    }

    public float getSelectedWidth() {
        return mSelectedWidth;
    }

    public Paint getPaintNormal() {
        return mPaintNormal;
    }

    public Paint getPaintSelected() {
        return mPaintSelected;
    }


    public ShapeIndicator(Context context) {
        this(context, null);
    }

    public ShapeIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        parseAttrs(context, attrs);
        initPaint();
    }

    private void parseAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShapeIndicator);
        mSelectedColor = typedArray.getColor(R.styleable.ShapeIndicator_si_selectedColor, mSelectedColor);
        mNormalColor = typedArray.getColor(R.styleable.ShapeIndicator_si_normalColor, mNormalColor);

        mRadius = typedArray.getDimension(R.styleable.ShapeIndicator_si_radius, mRadius);

        //未设置选中半径时与原点半径相同
        if (typedArray.hasValue(R.styleable.ShapeIndicator_si_selected_radius)) {
            mSelectedRadius = typedArray.getDimension(R.styleable.ShapeIndicator_si_selected_radius, mSelectedRadius);
        } else {
            // Without si_selected_radius, the selected radius follows mRadius, including a value
            // read from si_radius just above.
            mSelectedRadius = mRadius;
        }

        mSelectedWidth = typedArray.getDimension(R.styleable.ShapeIndicator_si_selectedWidth, mSelectedWidth);

        mDistanceType = typedArray.getInt(R.styleable.ShapeIndicator_si_distanceType, mDistanceType);
        mDistance = typedArray.getDimension(R.styleable.ShapeIndicator_si_distance, mDistance);
        mIndicatorType = typedArray.getInt(R.styleable.ShapeIndicator_si_indicatorType, mIndicatorType);
        mShowAnimation = typedArray.getBoolean(R.styleable.ShapeIndicator_si_showAnimation, mShowAnimation);
        typedArray.recycle();

        // Any unknown si_indicatorType value falls through to default and gets the bar style.
        switch (mIndicatorType) {
            case IndicatorType.LINE:
            default:
                mRenderer = new LineRender(this);
                break;
            case IndicatorType.CIRCLE:
                mRenderer = new CircleRenderer(this);
                break;
            case IndicatorType.CIRCLE_LINE:
                mRenderer = new CircleLineRenderer(this);
                break;
        }
    }


    /**
     * The renderer's setPaint overwrites the colours and stroke widths set here on every draw.
     */
    private void initPaint() {
        mPaintSelected = new Paint();
        mPaintSelected.setAntiAlias(true);
        mPaintSelected.setColor(mSelectedColor);
        mPaintSelected.setStrokeWidth(5);
        mPaintNormal = new Paint();
        mPaintNormal.setAntiAlias(true);
        mPaintNormal.setColor(mNormalColor);
        mPaintNormal.setStrokeWidth(5);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = w;
        mHeight = h;

        // Spreads the markers over the full width: width 500 with three pages gives 500 / 3,
        // truncated to 166. The count used is the one held when the size changes.
        if (mDistanceType == DistanceType.BY_LAYOUT && mCount > 0) {
            mDistance = w / mCount;
        }

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // An adapter with no pages draws nothing.
        if (mCount <= 0) return;

        mRenderer.setPaint(mPaintSelected, mPaintNormal);


        canvas.save();
        // Putting the origin at the centre lets renderers lay the row out around x = 0 with y = 0
        // on the vertical middle; the integer halves drop any half pixel.
        canvas.translate(mWidth / 2, mHeight / 2);


        mRenderer.drawNormal(canvas);

        mRenderer.drawSelected(canvas);

        canvas.restore();

    }


    public void setViewPager(ViewPager viewPager) {
        // Needs the ViewPager to have an adapter. Its count is read once, so a later change needs
        // another setViewPager call.
        mCount = viewPager.getAdapter().getCount();
        setupViewPagerListener(viewPager);
        postInvalidate();
    }

    /**
     * Lets the marker count differ from the adapter's count. Pages map to markers by position %
     * count, so with count 3, page 7 lights marker 1.
     */
    public void setViewPager(ViewPager viewPager, int count) {
        mCount = count;
        setupViewPagerListener(viewPager);
        postInvalidate();
    }

    private void setupViewPagerListener(ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            private int lastValue = -1;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                if (!mShowAnimation || mCount <= 0) return;

                boolean isLeftScroll = false;
                // The two tests together reduce to lastValue / 10 < positionOffsetPixels / 10,
                // which is true when the pixel offset has moved into a higher band of ten.
                if (lastValue / 10 <= positionOffsetPixels / 10
                        && lastValue / 10 < positionOffsetPixels / 10) {
                    isLeftScroll = true;
                } else {
                    isLeftScroll = false;
                }
                move(positionOffset, position % mCount, isLeftScroll);
                // Kept for the next comparison. It starts at -1, which divides to 0, so the first
                // callback counts as growing only from ten pixels up.
                lastValue = positionOffsetPixels;
            }

            @Override
            public void onPageSelected(int position) {

                // When animation is on, onPageScrolled already moves the highlight, so this jumps
                // it to the selected marker only when animation is off.
                if (mShowAnimation || mCount <= 0) return;

                move(0f, position % mCount, false);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Sets mOffset in pixels from the first marker, then redraws.
     */
    private void move(float offset, int position, boolean isLeftScroll) {
        if (position == mCount - 1 && !isLeftScroll) {
            // On the last marker, whichever way the scroll goes, the highlight slides back toward
            // the first as offset grows: count 4, distance 60 and offset 0.5 give 3 * 0.5 * 60 =
            // 90.
            mOffset = (mCount - 1) * (1 - offset) * mDistance;
        } else if (position == mCount - 1 && isLeftScroll) {
            mOffset = (mCount - 1) * (1 - offset) * mDistance;

        } else {
            // Elsewhere it moves forward by the fraction of a page: position 1, offset 0.25 and
            // distance 60 give 75.
            mOffset = (offset + position % mCount) * mDistance;

        }
        invalidate();
    }

}
