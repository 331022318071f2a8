/*
 * Draws the indicator as evenly spaced circles, and marks the selected page with a round-capped
 * bar centred on the spot given by the indicator's offset.
 */
package com.velvivio.zcj_common_libs.widgets.viewpager;

import android.graphics.Canvas;
import android.graphics.Paint;

public class CircleLineRenderer implements Renderer {
    private ShapeIndicator mIndicator;

    public CircleLineRenderer(ShapeIndicator indicator) {
        mIndicator = indicator;
    }

    @Override
    public void setPaint(Paint paintSelected, Paint paintNormal) {
        paintSelected.setColor(mIndicator.getSelectedColor());
        paintSelected.setStyle(Paint.Style.FILL);
        // With a round cap, the stroke width sets the bar's height and each end gains a
        // half-circle of radius getRadius(), so the bar is selectedWidth plus two radii long.
        paintSelected.setStrokeWidth(mIndicator.getRadius() * 2);
        paintSelected.setStrokeCap(Paint.Cap.ROUND);

        paintNormal.setColor(mIndicator.getNormalColor());
        paintNormal.setStrokeWidth(5);
    }

    @Override
    public void drawNormal(Canvas canvas) {
        int mCount = mIndicator.getCount();
        //圆点距离
        float mDistance = mIndicator.getDistance();
        //原点半径
        float mRadius = mIndicator.getRadius();

        // Centres the row on x = 0: four dots 60 apart start at -90, giving -90, -30, 30 and 90.
        float startX = -(mCount - 1) * 1.0f / 2 * mIndicator.getDistance();

        for (int i = 0; i < mCount; i++) {
            // 绘制圆
            canvas.drawCircle(startX + i * mDistance, 0, mRadius, mIndicator.getPaintNormal());
        }
    }

    @Override
    public void drawSelected(Canvas canvas) {
        int mCount = mIndicator.getCount();
        // With one page or none, no highlight is drawn.
        if (mCount > 1) {
            //偏移距离
            float mOffset = mIndicator.getOffset();
            //圆点距离
            float mDistance = mIndicator.getDistance();
            float mSelectedWidth = mIndicator.getSelectedWidth();


            // Subtracting half the width centres the bar on the offset spot, so offset 60 in that
            // row centres it at -30.
            float startX = -(mCount - 1) * 1.0f / 2 * mDistance + mOffset - mSelectedWidth * 0.5f;

            float startY = 0;
            float endX = startX + mSelectedWidth;
            float endY = 0;

            canvas.drawLine(startX, startY, endX, endY, mIndicator.getPaintSelected());
        }
    }
}
