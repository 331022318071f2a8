/*
 * Relative layout with the same press handling. On a down event it calls PressEffect.start at the
 * touch coordinates with factor 0.85 and stores the handle, then passes that handle to
 * PressEffect.end on up or cancel. The superclass still handles clicks afterwards.
 */
package com.flyco.tablayout.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class ClickRelativeLayout extends RelativeLayout {

	private boolean pressed = false;
	private int touchHandle = 0;

	public ClickRelativeLayout(Context context) {
		super(context);
		// With setClickable(true) the default onTouchEvent returns true for the down event, which
		// is what delivers the later up or cancel here.
		setClickable(true);
	}

	public ClickRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setClickable(true);
	}

	public ClickRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		setClickable(true);
	}

	@Override
	@SuppressLint("ClickableViewAccessibility")
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				touchHandle = PressEffect.start(this, pressed, event.getX(), event.getY(), 0.85f);
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				PressEffect.end(this,touchHandle);
				break;
		}

		return super.onTouchEvent(event);

	}

}
