/*
 * Shows a countdown of whole seconds that ticks once per second, driven by an RxJava interval
 * observed on the main thread. Both start methods share the `time` counter and the single
 * `mDisposable` slot, so each calls cancel before subscribing and any earlier interval stops. One
 * variant formats the seconds through DateUtil.setPortTime and ends on "00:00"; the other writes a
 * caller-supplied prefix and the seconds. Detaching from the window, or reading visibility while
 * GONE, disposes the running interval.
 */
package com.velvivio.lbpet.base.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.LogUtil
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/** Timmer
 */
class TimerTextView : TextView {

    private var timerLisener: ((Long) -> Unit)? = null

    /**
     * Remaining seconds, written by both start methods even when the value is rejected, then
     * decremented by one per tick.
     */
    var time: Long = 0

    /**
     * The formatted countdown invokes this after every decrement with the remaining seconds,
     * including the final zero.
     */
    private var timerFinishLisener: ((Long) -> Unit)? = null

    /**
     * Holds the subscription of whichever countdown started last; cancel disposes it.
     */
    private var mDisposable: Disposable? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun startCountTime(timer: Long) {
        time = timer
        // Zero or negative input returns before cancel, so no new interval is subscribed.
        if (timer <= 0) {
            LogUtil.e("start countTimer  is <= 0")
            return
        }
        // Set up front because interval first emits after a full second; startCountTime(3) shows
        // 3, then 2 and 1 a second apart, and "00:00" at the third second.
        text = DateUtil.setPortTime(timer * 1000)
        cancel()
        /** 订单倒计时*/
        Observable.interval(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Long> {
                    override fun onNext(t: Long) {
                        time += -1
                        timerFinishLisener?.invoke(time)
                        LogUtil.e("订单倒计时：  $time")
                        // At zero the interval is disposed and a fixed end text replaces the
                        // formatted value.
                        if (time == 0L) {
                            cancel()
                            text = "00:00"
                        } else text = DateUtil.setPortTime(time * 1000)
                    }

                    // Stored so cancel, onDetachedFromWindow and the next start can stop this
                    // stream.
                    override fun onSubscribe(d: Disposable) {
                        mDisposable = d
                    }

                    override fun onComplete() {
                    }

                    override fun onError(e: Throwable) {
                    }

                })
    }

    /**
     * Reading visibility has a side effect: if the view is GONE the countdown is disposed before
     * the value is returned.
     */
    override fun getVisibility(): Int {
        if (super.getVisibility() == GONE) {
            cancel()
        }
        return super.getVisibility()
    }


    /**
     * No text is set up front, so with timer 5 and content "A" the first text, "A 4s返回", appears
     * after one second.
     */
    fun startCountTime(timer: Long, content: String) {
        time = timer
        if (timer <= 0) {
            LogUtil.e("start countTimer  is <= 0")
            return
        }
        cancel()
        /** 订单倒计时*/
        Observable.interval(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Long> {
                    override fun onNext(t: Long) {
                        time += -1
                        timerLisener?.invoke(time)
                        LogUtil.e("订单倒计时：  $time")
                        // At zero only the interval stops; the text keeps its last value, such as
                        // "A 1s返回".
                        if (time == 0L) {
                            cancel()
                        } else text = content + " " + time + "s返回"
                    }

                    override fun onSubscribe(d: Disposable) {
                        mDisposable = d
                    }

                    override fun onComplete() {
                    }

                    override fun onError(e: Throwable) {
                    }

                })
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancel()
    }

    /**
     * Does nothing when no countdown was started or it is already disposed, so repeated calls log
     * at most once.
     */
    fun cancel() {
        if (mDisposable != null && !mDisposable!!.isDisposed) {
            mDisposable!!.dispose()
            LogUtil.e("====定时器取消======")
        }
    }

    fun setTimerFinishLisener(timerFinishLisener: (l: Long) -> Unit) {
        this.timerFinishLisener = timerFinishLisener
    }

    fun setTimerLisener(timerLisener: (l: Long) -> Unit) {
        this.timerLisener = timerLisener
    }
}
