/*
 * Draws every page as a horizontal bar of the selected width, and slides a bar in the selected
 * colour and thickness over them by the indicator's offset.
 */
package com.velvivio.zcj_common_libs.widgets.viewpager;

import android.graphics.Canvas;
import android.graphics.Paint;

public class LineRender implements Renderer {
    private ShapeIndicator mIndicator;

    public LineRender(ShapeIndicator indicator) {
        mIndicator = indicator;
    }

    @Override
    public void setPaint(Paint paintSelected, Paint paintNormal) {
        paintSelected.setColor(mIndicator.getSelectedColor());
        paintSelected.setStyle(Paint.Style.FILL);
        // A line's thickness is its stroke width, so bars are twice the radius thick, and the
        // selected and normal thicknesses may differ.
        paintSelected.setStrokeWidth(mIndicator.getSelectedRadius() * 2);

        paintNormal.setColor(mIndicator.getNormalColor());
        paintNormal.setStyle(Paint.Style.FILL);
        paintNormal.setStrokeWidth(mIndicator.getRadius() * 2);
    }

    @Override
    public void drawNormal(Canvas canvas) {
        // Example: three bars with distance 60 and width 40 give startX -80, so the bars span
        // -80..-40, -20..20 and 40..80 around the centre.
        float startX = -(mIndicator.getCount() - 1) * 1.0f / 2 * mIndicator.getDistance() - mIndicator.getSelectedWidth() / 2f;
        float startY = 0;
        float endX = startX + mIndicator.getSelectedWidth();
        float endY = 0;

        for (int i = 0; i < mIndicator.getCount(); i++) {
            canvas.drawLine(startX + i * mIndicator.getDistance(), startY, endX + i * mIndicator.getDistance(), endY, mIndicator.getPaintNormal());
        }
    }

    @Override
    public void drawSelected(Canvas canvas) {
        // With one page or none, only the normal bars are drawn.
        if (mIndicator.getCount() <= 1) {
            return;
        }

        float startX = -(mIndicator.getCount() - 1) * 1.0f / 2 * mIndicator.getDistance() - mIndicator.getSelectedWidth() / 2f;
        float startY = 0;
        float endX = startX + mIndicator.getSelectedWidth();
        float endY = 0;

        canvas.drawLine(startX + mIndicator.getOffset(), startY, endX + mIndicator.getOffset(), endY, mIndicator.getPaintSelected());
    }
}
