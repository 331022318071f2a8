/*
 * Draws a one-row header of weekday labels over a themed background, with themed lines along the
 * top and bottom edges. The theme and the label array can be replaced through the setters. onDraw
 * reads them on each pass and splits the width into seven equal cells, one per label.
 */
package com.norreren.calendar.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import com.norreren.calendar.theme.DefaultWeekTheme;
import com.norreren.calendar.theme.WeekTheme;

/**
 * 星期表头
 */

public class WeekView extends View {

	// 星期
	private String[] labels = new String[] { "日", "一", "二", "三", "四", "五", "六" };
	private DisplayMetrics metrics = getResources().getDisplayMetrics();
	private Paint p = new Paint();
	private WeekTheme theme = new DefaultWeekTheme();

	public WeekView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);

		int height = MeasureSpec.getSize(heightMeasureSpec);
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);

		int resultW = width;
		int resultH = height;

		// Under an AT_MOST spec the view asks for 30dp of height and 300dp of width, so at density
		// 2 that is 60 by 600 pixels. EXACTLY and UNSPECIFIED specs keep the size the spec gives.
		if (heightMode == MeasureSpec.AT_MOST)
			resultH = (int) (30 * metrics.density);

		if (widthMode == MeasureSpec.AT_MOST)
			resultW = (int) (300 * metrics.density);

		setMeasuredDimension(resultW, resultH);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int w = this.getWidth();
		int h = this.getHeight();
		// Integer division drops the remainder, so a width of 705 gives cells of 100 and leaves 5
		// pixels unused at the right.
		int cell = w / 7;

		// draw background
		canvas.drawColor(theme.colorBackground());

		// draw top line
		p.setStyle(Paint.Style.STROKE);
		p.setColor(theme.colorTopLine());
		p.setStrokeWidth(theme.sizeLine());
		canvas.drawLine(0, 0, w, 0, p);

		// draw bottom line
		p.setColor(theme.colorBottomLine());
		canvas.drawLine(0, h, w, h, p);

		// draw labels
		p.setStyle(Paint.Style.FILL);
		p.setTextSize(theme.sizeText() * metrics.scaledDensity);
		for (int i = 0; i < labels.length; i++) {
			String label = labels[i];

			// Centers the text in its cell: with cell 100 and a label 30 wide, label 2 starts at
			// 200 + 35 = 235.
			int x = cell * i + (cell - (int) p.measureText(label)) / 2;
			// ascent is negative, so subtracting the mean of ascent and descent moves the baseline
			// down and centers the glyphs vertically.
			int y = (int) (h / 2 - (p.ascent() + p.descent()) / 2);

			// Weekend coloring depends on the label text, so custom labels without 日 or 六 all get
			// the weekday color.
			if (label.indexOf("日") > -1 || label.indexOf("六") > -1) {
				p.setColor(theme.colorWeekend());
			} else {
				p.setColor(theme.colorWeekday());
			}

			canvas.drawText(label, x, y, p);
		}

	}

	public void setWeekTheme(WeekTheme theme) {
		this.theme = theme;
	}

	public void setWeekString(String[] labels) {
		this.labels = labels;
	}

}
