/*
 * Draws the indicator as a row of filled circles, with the selected page shown as one more circle
 * in the selected colour over the spot the offset points to.
 */
package com.velvivio.zcj_common_libs.widgets.viewpager;

import android.graphics.Canvas;
import android.graphics.Paint;

public class CircleRenderer implements Renderer {
    private ShapeIndicator mIndicator;

    public CircleRenderer(ShapeIndicator indicator) {
        mIndicator = indicator;
    }

    @Override
    public void setPaint(Paint paintSelected, Paint paintNormal) {
        paintSelected.setColor(mIndicator.getSelectedColor());
        paintSelected.setStyle(Paint.Style.FILL);
        paintSelected.setStrokeWidth(5);

        paintNormal.setColor(mIndicator.getNormalColor());
        paintNormal.setStyle(Paint.Style.FILL);
        paintNormal.setStrokeWidth(5);
    }

    @Override
    public void drawNormal(Canvas canvas) {
        //圆点数量
        int mCount = mIndicator.getCount();
        //圆点距离
        float mDistance = mIndicator.getDistance();
        //原点半径
        float mRadius = mIndicator.getRadius();

        // Centres the row on x = 0, which is the view's middle after onDraw's translate: three
        // dots 60 apart sit at -60, 0 and 60.
        float startX = -(mCount - 1) * 1.0f / 2 * mIndicator.getDistance();

        for (int i = 0; i < mCount; i++) {
            // 绘制圆
            canvas.drawCircle(startX + i * mDistance, 0, mRadius, mIndicator.getPaintNormal());
        }
    }

    @Override
    public void drawSelected(Canvas canvas) {
        //圆点数量
        int mCount = mIndicator.getCount();
        // With one page or none, no highlight is drawn.
        if (mCount > 1) {
            //偏移距离
            float mOffset = mIndicator.getOffset();
            //圆点距离
            float mDistance = mIndicator.getDistance();
            //原点半径
            float mRadius = mIndicator.getRadius();
            // Offset 0 lands on the first dot and (count - 1) * distance lands on the last; values
            // in between slide the circle across the gap.
            float startX = -(mCount - 1) * 1.0f / 2 * mDistance + mOffset;

            canvas.drawCircle(startX, 0, mRadius, mIndicator.getPaintSelected());
        }
    }
}
