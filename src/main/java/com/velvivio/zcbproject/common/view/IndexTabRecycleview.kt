/*
 * Single-row grid of tab icons whose width is the tab count times one third of the screen width
 * less 30dp. loadTabs must be called from a view whose context is an Activity, because
 * getScreenDen reads the display metrics through that Activity's window manager. Clicks are
 * forwarded to TabItemClickListener, which posts an event on EventBus. The adapter shows a check
 * badge for statuses 2 and 3 until the stored warnstatus value matches.
 */
package com.velvivio.zcbproject.common.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.LinearLayout
import com.velvivio.lbpet.R
import com.velvivio.zcbproject.bean.IndexTabBean
import com.velvivio.zcbproject.common.utils.DensityUtils
import com.velvivio.zcbproject.common.utils.SpUtils
import org.byteam.superadapter.SuperAdapter
import org.byteam.superadapter.SuperViewHolder

class IndexTabRecycleview : GridView {


    /**
     * Assigned only in loadTabs. Reading it before the first loadTabs call throws.
     */
    lateinit var tabAdapter: TabAdapter

    private var columnWidth: Int = 0
    private val columnCount = 3
    /**
     * Filled by getScreenDen. It must run before any width is computed.
     */
    lateinit var dm: DisplayMetrics

    constructor(context: Context) : super(context) {}

    constructor(context: Context, set: AttributeSet?) : super(context, set) {}

    constructor(context: Context, set: AttributeSet?, defStyle: Int) : super(context, set, defStyle) {}

    fun loadTabs(context: Context, list: List<IndexTabBean>) {
        tabAdapter = TabAdapter(context, list)
        this.adapter = tabAdapter
        getScreenDen()
        // At 1080px wide and density 3, 30dp is 90px, so (1080 - 90) / 3 gives 330px per column.
        columnWidth = (dm.widthPixels - DensityUtils.dpToPx(context, 30f)).toInt() / columnCount

        // adapter.count reads the adapter set above. For example, 4 tabs at 330px each make the
        // grid 1320px wide, which can be wider than the screen.
        val itemWidth = adapter.count * columnWidth

        layoutParams = LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Same width as columnWidth, except that the dp value is made an Int before the
        // subtraction, so a fractional pixel value can round differently.
        setColumnWidth((dm.widthPixels - DensityUtils.dpToPx(context, 30f).toInt()) / columnCount)

        setStretchMode(GridView.NO_STRETCH)
        // With one column per item and no stretching, every tab sits in a single row at exactly
        // the column width.
        numColumns = adapter.count

        onItemClickListener = TabItemClickListener
    }

    private fun getScreenDen() {
        dm = DisplayMetrics()
        val activity = context as Activity
        val windowManager = activity.windowManager
        val display = windowManager.defaultDisplay
        display.getMetrics(dm)
    }

    class TabAdapter(context: Context, list: List<IndexTabBean>) : SuperAdapter<IndexTabBean>(context, list, R.layout.item_index_tab_layout) {

        override fun onBind(viewHolder: SuperViewHolder, viewType: Int, layoutPosition: Int, item: IndexTabBean) {
            viewHolder.setImageResource(R.id.imgIndextab, item.imageResource)
            viewHolder.setText(R.id.tvPetDo, item.title)


            if (item.petstatus == 0) {

            } else if (item.petstatus == 3) {
                // The badge shows only while the stored warnstatus differs from this tab's status,
                // so saving the status under that key stops the badge from showing again on the
                // next bind.
                if (SpUtils.getInstance().getInt("warnstatus") != item.petstatus)
                    viewHolder.setVisibility(R.id.frameCheck, View.VISIBLE)

            } else if (item.petstatus == 2) {
                if (SpUtils.getInstance().getInt("warnstatus") != item.petstatus)
                    viewHolder.setVisibility(R.id.frameCheck, View.VISIBLE)
            } else {
                // Any status other than 0, 2 or 3 hides both the check frame and the notice image.
                viewHolder.setVisibility(R.id.frameCheck, View.GONE)
                viewHolder.setVisibility(R.id.imgNotice, View.GONE)
            }
        }
    }
}
