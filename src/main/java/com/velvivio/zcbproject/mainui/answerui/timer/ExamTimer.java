/*
 * Counts the elapsed seconds of an exam on a java.util.Timer background thread. init must run
 * before startTimer, which adds one to usedSeconds each second after a one-second delay. release
 * cancels the timer and clears it, and a later init starts again from zero.
 */
package com.velvivio.zcbproject.mainui.answerui.timer;

import android.app.Activity;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 考试计时：记录已用秒数
 */
public class ExamTimer {
    private final Activity activity;
    private Timer timer;
    private int usedSeconds;

    public ExamTimer(Activity activity) {
        this.activity = activity;
    }

    public void init() {
        timer = new Timer();
        usedSeconds = 0;
    }

    public Timer getTimer() {
        return timer;
    }

    public void startTimer() {
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                usedSeconds++;
            }
        }, 1000, 1000);
    }

    public void release() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
