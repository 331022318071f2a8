/*
 * Vertical calendar widget that stacks an inflated header, a WeekView and an ADCircleMonthView,
 * all at full width. The header's left and right views page the month view. A month-change
 * listener rewrites the year and month texts from the month view's selection. The public setters
 * forward data, themes, labels and click listeners to the two child views.
 */
package com.norreren.calendar.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norreren.calendar.R;
import com.norreren.calendar.entity.CalendarInfo;
import com.norreren.calendar.theme.DayTheme;
import com.norreren.calendar.theme.WeekTheme;
import com.norreren.calendar.component.ADCircleMonthView;
import com.norreren.calendar.component.MonthView;
import com.norreren.calendar.component.WeekView;

import java.util.List;

/**
 * 日历视图,支持圆圈效果
 */

public class ADCircleCalendarView extends LinearLayout implements
		View.OnClickListener {

	private WeekView weekView;
	private ADCircleMonthView monthView;
	private TextView yearText;
	private TextView monthText;
	public ADCircleCalendarView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(LinearLayout.VERTICAL);

		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		// The header is inflated without a parent, so its layout comes from the params passed to
		// addView below.
		View head = LayoutInflater.from(context).inflate(
				R.layout.display_grid_date, null);

		weekView = new WeekView(context, null);
		monthView = new ADCircleMonthView(context, null);
		

		addView(head,params);
		addView(weekView,params);
		addView(monthView,params);
		
		head.findViewById(R.id.left).setOnClickListener(this);
		head.findViewById(R.id.right).setOnClickListener(this);
		
		yearText = (TextView) head.findViewById(R.id.year);
		monthText = (TextView) head.findViewById(R.id.month);
		
		// Keeps the header text in step whenever the month view reports a month change. The
		// selected month is zero-based, so month 0 displays as 1月.
		monthView.setMonthLisener(new MonthView.OnMonthChangeListener() {
			
			@Override
			public void onMonthChange() {
				yearText.setText(monthView.getSelYear()+"年");
				monthText.setText((monthView.getSelMonth()+1)+"月");
				
			}
		});
	}
	
	public void setDateClick(MonthView.OnDateClickListener dateClick){
		this.monthView.setDateClick(dateClick);
	}
	
	public void setWeekString(String[] weekString){
		this.weekView.setWeekString(weekString);
	}
	
	public void setCalendarInfos(List<CalendarInfo> calendarInfos){
		this.monthView.setCalendarInfos(calendarInfos);
		
		// Sets the header right after new data from the month view's current selection, without
		// waiting for a month-change callback.
		this.yearText.setText(monthView.getSelYear()+"年");
		this.monthText.setText((monthView.getSelMonth()+1)+"月");
	}

	public void setDayTheme(DayTheme dayTheme) {
		this.monthView.setTheme(dayTheme);
	}

	public void setWeekTheme(WeekTheme weekTheme) {
		this.weekView.setWeekTheme(weekTheme);
	}

	@Override
	public void onClick(View v) {
		// Only the left and right views have this listener, so any click other than left pages
		// forward.
		if(v.getId() == R.id.left){
		
			monthView.onLeftClick();
			
		}else{
			monthView.onRightClick();
		}
	}
}
