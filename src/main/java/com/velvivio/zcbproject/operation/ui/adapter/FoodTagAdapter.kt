/*
 * Builds the tag views for food search history in a flow layout. Selecting a tag writes its
 * position into one shared EventBusSearchModel and posts that model on the default EventBus, so
 * subscribers learn which history entry was picked.
 */
package com.velvivio.zcbproject.operation.ui.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView
import com.velvivio.lbpet.base.bean.FoodHisitorySearchBean
import com.velvivio.zcbproject.eventbusmodel.EventBusSearchModel
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcj_common_libs.widgets.flowlayoutview.MyTagAdapter
import com.velvivio.zcj_common_libs.widgets.flowlayoutview.MyTagFlowLayout
import de.greenrobot.event.EventBus

class FoodTagAdapter(mContext: Context,
                     datas: List<FoodHisitorySearchBean>) : MyTagAdapter<FoodHisitorySearchBean>(datas) {
    /**
     * The context must be an Activity, because getView casts it to one to get a layout inflater.
     * Any other Context throws ClassCastException.
     */
    internal var mContext: Context
    var model: EventBusSearchModel
    var mData: List<FoodHisitorySearchBean>?

    init {
        this.mContext = mContext
        // A single model instance is reused for every selection, so each post sends the same
        // object with pos overwritten.
        this.model = EventBusSearchModel()
        this.mData = datas
    }
    override fun getView(parent: MyTagFlowLayout, position: Int, s: FoodHisitorySearchBean): View {
        val item = (mContext as Activity).layoutInflater.inflate(R.layout.flow_searchisitory_layout, null, false)
        val tvText = item.findViewById(R.id.tvText) as TextView
        // The text comes from mData at this position, which is the same list given to the
        // superclass.
        tvText.text=mData!![position].name
        return tvText
    }

    override fun onSelected(position: Int, view: View) {
        super.onSelected(position, view)
        // pos is set before posting so that subscribers read the position of the tag just
        // selected.
        model.pos=position
        EventBus.getDefault().post(model)
    }
    override fun unSelected(position: Int, view: View) {
        super.unSelected(position, view)
    }

    override fun setSelected(position: Int, s: FoodHisitorySearchBean): Boolean {

        return super.setSelected(position, s)
    }


}
