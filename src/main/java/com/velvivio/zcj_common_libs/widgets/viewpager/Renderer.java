/*
 * Indicator style contract: ShapeIndicator calls setPaint, then drawNormal, then drawSelected, on
 * a centred canvas.
 */
package com.velvivio.zcj_common_libs.widgets.viewpager;

import android.graphics.Canvas;
import android.graphics.Paint;

public interface Renderer {
    //设置Paint
    void setPaint(Paint paintSelected, Paint paintNormal);

    //绘制默认状态
    void drawNormal(Canvas canvas);

    //绘制选中状态
    void drawSelected(Canvas canvas);
}
