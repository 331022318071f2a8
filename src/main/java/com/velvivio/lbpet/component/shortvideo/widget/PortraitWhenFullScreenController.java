package com.velvivio.lbpet.component.shortvideo.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.dueeeke.videocontroller.StandardVideoController;

/**
 * Standard controller of the detail screens; full screen keeps the portrait orientation, so the
 * screen is never turned.
 */
public class PortraitWhenFullScreenController extends StandardVideoController {

    public PortraitWhenFullScreenController(Context context) {
        super(context);
    }

    public PortraitWhenFullScreenController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PortraitWhenFullScreenController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setEnableOrientation(boolean enableOrientation) {
        super.setEnableOrientation(false);
    }
}
