/*
 * Horizontal banner list that holds on to horizontal drags when it sits inside a scrolling parent.
 * setBanners installs a horizontal LinearLayoutManager and a fresh adapter on each call.
 * dispatchTouchEvent compares each move against the point where the finger went down, so only the
 * gesture's direction decides whether the parent may take over. The adapter's onBind sets no data
 * on the item views.
 */
package com.velvivio.zcbproject.common.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.util.AttributeSet
import android.view.MotionEvent
import com.velvivio.lbpet.R
import com.velvivio.zcbproject.bean.IndexNewBean
import org.byteam.superadapter.SuperAdapter
import org.byteam.superadapter.SuperViewHolder

class IndexBannerRecycleVie : RecyclerView {

    constructor(context: Context) : super(context) {}

    constructor(context: Context, set: AttributeSet?) : super(context, set) {}

    constructor(context: Context, set: AttributeSet?, defStyle: Int) : super(context, set, defStyle) {}

    /**
     * Each call replaces the layout manager and adapter, so the banner list is rebuilt from the
     * given list rather than merged with the old one.
     */
    fun setBanners(activity : Context, list: List<IndexNewBean.IndexBanner>) {
        val bannerAdapter = BannerAdapter(activity, list)
        val gridLayoutManager = LinearLayoutManager(activity)
        gridLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        layoutManager = gridLayoutManager
        adapter = bannerAdapter
    }

    /**
     * The finger-down position of the current gesture. Moves are measured from here, not from the
     * previous move, so the distances add up over the gesture.
     */
    var oldX: Float = 0.toFloat()
    var oldY: Float = 0.toFloat()
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        when (ev!!.action) {
            MotionEvent.ACTION_DOWN -> {
                oldX = ev.x
                oldY = ev.y
                // Blocks the parent from intercepting until the direction is known, so a parent
                // that scrolls cannot take the gesture on its first move.
                parent.requestDisallowInterceptTouchEvent(true)
            }

            // A mostly horizontal drag, for example dx 30 against dy 10, keeps the parent blocked.
            // A mostly vertical or equal drag releases it so the parent can scroll vertically.
            MotionEvent.ACTION_MOVE -> if (Math.abs(oldX - ev.x) > Math.abs(oldY - ev.y)) {
                parent.requestDisallowInterceptTouchEvent(true)
            } else {
                parent.requestDisallowInterceptTouchEvent(false)
            }

            MotionEvent.ACTION_UP -> {
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    class BannerAdapter(context: Context, list: List<IndexNewBean.IndexBanner>) : SuperAdapter<IndexNewBean.IndexBanner>(context, list, R.layout.item_index_banner_layout) {
        override fun onBind(viewHolder: SuperViewHolder, viewType: Int, layoutPosition: Int, item: IndexNewBean.IndexBanner) {
        }
    }
}
