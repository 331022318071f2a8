/*
 * Vertical news list that auto-scrolls on a timer and opens a detail screen on click. setItems
 * installs the adapter and starts a java.util.Timer, which runs every 3 s and hands each step to
 * BaseApplication.runOnUiThread. Attaching the view restarts the timer, and detaching cancels it.
 * Touch input is dropped while the list is settling, so a scroll in progress, including an
 * auto-scroll step, cannot be interrupted.
 */
package com.velvivio.zcbproject.common.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.LinearInterpolator
import com.velvivio.lbpet.R
import com.velvivio.zcbproject.BaseApplication
import com.velvivio.zcbproject.bean.IndexNewBean
import com.velvivio.zcbproject.common.utils.DensityUtils
import com.velvivio.zcbproject.findpage.EvaluationDetailActivity
import java.util.Timer
import java.util.TimerTask
import org.byteam.superadapter.SuperAdapter
import org.byteam.superadapter.SuperViewHolder

class NewListRecycleView : RecyclerView {
    lateinit var newListAdapter: NewListAdapter
    lateinit var activity: Activity

    init {
        // The construction context is kept as the Activity that later starts the detail screen, so
        // the view has to be inflated with an Activity context.
        activity = this.context as Activity
    }

    var timer = Timer()

    constructor(context: Context) : super(context) {}

    constructor(context: Context, set: AttributeSet?) : super(context, set) {}

    constructor(context: Context, set: AttributeSet?, defStyle: Int) : super(context, set, defStyle) {}

    fun setItems(context: Context, list: List<IndexNewBean.FirstpageNewListBean>) {
        newListAdapter = NewListAdapter(context, list)
        val gridLayoutManager = LinearLayoutManager(this.context)
        layoutManager = gridLayoutManager
        adapter = newListAdapter
        startAutoScroll()

        // The listener reads ids from the list passed to this call, so a click at position p opens
        // the item with list[p].id under the key "id".
        newListAdapter.setOnItemClickListener { v, viewType, position ->
            val intent = Intent(context, EvaluationDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("id", list[position].id)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }

    }

    private fun startAutoScroll() {

        // A cancelled Timer cannot schedule again, so a new one is made. Cancelling the old one
        // first keeps repeated calls from setItems and onAttachedToWindow from running two timers
        // at once.
        timer.cancel()
        timer = Timer()
        val task = object : TimerTask() {
            override fun run() {
                BaseApplication.runOnUiThread(Runnable {
                    // The list snaps back to the top once the bottom is reached, otherwise it
                    // glides down 45dp per tick. That is 135px at density 3.
                    if (isAtBottom()) {
                        scrollToPosition(0)
                    } else {
                        smoothScrollBy(0, DensityUtils.dpToPx(context, (15 * 3).toFloat()).toInt(), LinearInterpolator())
                    }
                })
            }
        }
        val delay: Long = 500

        // The first step comes 500 ms after the start, then one step every 3000 ms.
        timer.schedule(task, delay, 3000)

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restarts scrolling only once setItems has run, because the timer is cancelled in
        // onDetachedFromWindow.
        if (this::newListAdapter.isInitialized) {
            startAutoScroll()
        }
    }

    override fun onDetachedFromWindow() {
        timer.cancel()
        super.onDetachedFromWindow()
    }

    fun isAtBottom(): Boolean {
        // Visible extent plus offset reaching the range means the end is shown. For example,
        // extent 400 with offset 600 and range 1000 counts as the bottom. A list shorter than the
        // view also counts, because its extent alone covers the range.
        return computeVerticalScrollExtent() + computeVerticalScrollOffset() >= computeVerticalScrollRange()
    }

    private var touchEnabled = true

    fun setNextEvent(flag: Boolean) {
        touchEnabled = flag
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Returning false drops the whole event, so neither the list nor its children react to it.
        if (!touchEnabled) {
            return false
        }
        return super.dispatchTouchEvent(event)
    }

    override fun onScrollStateChanged(state: Int) {
        // Settling turns touch off and idle turns it back on. Dragging leaves the flag as it is.
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            touchEnabled = true
        } else if (state == RecyclerView.SCROLL_STATE_SETTLING) {
            touchEnabled = false
        }
    }

    class NewListAdapter(context: Context, list: List<IndexNewBean.FirstpageNewListBean>) : SuperAdapter<IndexNewBean.FirstpageNewListBean>(context, list, R.layout.item_newlist) {

        override fun onBind(viewHolder: SuperViewHolder?, viewType: Int, layoutPosition: Int, bean: IndexNewBean.FirstpageNewListBean?) {
            viewHolder?.setText(R.id.newTitle, bean?.title)
        }

    }
}
