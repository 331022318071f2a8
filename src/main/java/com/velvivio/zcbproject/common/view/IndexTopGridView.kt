/*
 * Grid of tab icons and titles whose items can be replaced one at a time. loadTabs installs a new
 * TopGridAdapter and keeps it in mAdapter, so callers can later call updateItem on it. On each
 * bind a red-dot image is shown or hidden by comparing the tab's petstatus with the value stored
 * under AppConfig.getWarnStatusKey().
 */
package com.velvivio.zcbproject.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.GridView
import android.widget.ImageView
import com.velvivio.lbpet.R
import com.velvivio.zcbproject.bean.IndexTabBean
import com.velvivio.zcbproject.common.AppConfig
import com.velvivio.zcbproject.common.utils.SpUtils
import org.byteam.superadapter.SuperAdapter
import org.byteam.superadapter.SuperViewHolder

class IndexTopGridView : GridView {

    /**
     * Null until loadTabs runs, and replaced on each later call.
     */
    var mAdapter: TopGridAdapter? = null

    constructor(context: Context) : super(context) {}

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {}

    fun loadTabs(list: List<IndexTabBean>) {
        mAdapter = TopGridAdapter(context, list)
        adapter = mAdapter
    }

    class TopGridAdapter(context: Context, list: List<IndexTabBean>) : SuperAdapter<IndexTabBean>(context, list, R.layout.item_index_top_gridview) {

        /**
         * Replaces one entry and rebinds the whole grid. position must be an existing index in
         * data, otherwise the list write throws.
         */
        fun updateItem(position: Int, item: IndexTabBean) {
            data[position] = item
            notifyDataSetChanged()
        }

        override fun onBind(viewHolder: SuperViewHolder, viewType: Int, layoutPosition: Int, item: IndexTabBean) {

            val iv = viewHolder.findViewById<ImageView>(R.id.imgView)
            viewHolder.setImageResource(R.id.imgView, item.imageResource)
            viewHolder.setText(R.id.tvTitle, item.title)

            // For statuses 2 and 3 the red dot is shown while the stored warn status differs and
            // hidden once it matches. Other statuses hide it.
            if (item.petstatus == 2 || item.petstatus == 3) {
                if (SpUtils.getInstance().getInt(AppConfig.getWarnStatusKey()) != item.petstatus) {
                    viewHolder.itemView.findViewById<ImageView>(R.id.ivRedDog).setVisibility(View.VISIBLE)
                } else {

                    viewHolder.itemView.findViewById<ImageView>(R.id.ivRedDog).visibility = View.GONE
                }
            } else {
                // Every branch sets the dot's visibility, so a recycled cell never keeps a dot
                // from an earlier item.
                viewHolder.itemView.findViewById<ImageView>(R.id.ivRedDog).visibility = View.GONE
            }
        }
    }

}
