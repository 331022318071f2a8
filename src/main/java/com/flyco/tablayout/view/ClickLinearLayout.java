/*
 * Layout that forwards touches to PressEffect. A down event starts an effect at the touch point
 * with factor 0.85 and keeps the returned handle. An up or cancel event ends the effect with that
 * handle.
 */
package com.flyco.tablayout.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class ClickLinearLayout extends LinearLayout {

	private boolean pressed = false;
	private int touchHandle = 0;

	public ClickLinearLayout(Context context) {
		super(context);
		// Being clickable makes the default touch handling consume the down event, so this view
		// also receives the up or cancel that ends the effect.
		setClickable(true);
	}

	public ClickLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setClickable(true);
	}

	public ClickLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		setClickable(true);
	}

	@Override
	@SuppressLint("ClickableViewAccessibility")
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				touchHandle = PressEffect.start(this,pressed, event.getX(), event.getY(), 0.85f);
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				PressEffect.end(this,touchHandle);
				break;
		}
		return super.onTouchEvent(event);

	}

}
