/*
 * Builds the tag views for a flow layout of doctor search labels and passes tag selection on to a
 * callback the caller can set. Each tag's text is read from mData by position, and mData holds the
 * same list that was handed to the superclass.
 */
package com.velvivio.zcbproject.operation.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.velvivio.lbpet.base.dto.DoctorSearchLabelDto
import com.velvivio.zcbproject.eventbusmodel.EventBusSearchModel
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcj_common_libs.widgets.flowlayoutview.MyTagAdapter
import com.velvivio.zcj_common_libs.widgets.flowlayoutview.MyTagFlowLayout

class DoctorSearchLabelTagAdapter(  mContext: Context?,
                                     datas: List<DoctorSearchLabelDto>) : MyTagAdapter<DoctorSearchLabelDto>(datas) {
    internal var mContext: Context?
    var model: EventBusSearchModel
    /**
     * Holds the same list reference that was passed to MyTagAdapter, so positions here line up
     * with the positions the flow layout asks for.
     */
    var mData: List<DoctorSearchLabelDto>?

    private var TextViewOnClickLisener: ((position: Int, view: View) -> Unit)? = null
    init {
        this.mContext = mContext
        this.model = EventBusSearchModel()
        this.mData = datas
    }
    override fun getView(parent: MyTagFlowLayout, position: Int, s: DoctorSearchLabelDto): View {
        val item = LayoutInflater.from(parent.context).inflate(R.layout.flow_doctor_searchisitory_layout, null, false)
        val tvText = item.findViewById(R.id.tvText) as TextView
        // The label comes from mData at this position rather than from the s argument. Both come
        // from the same constructor list.
        tvText.text=mData!![position].label
        // Returns the TextView found by id inside the inflated layout, not the inflated root.
        return tvText
    }

    override fun onSelected(position: Int, view: View) {
        super.onSelected(position, view)
        // Runs after the superclass handles the selection. With no listener set, selecting a tag
        // does nothing further.
        TextViewOnClickLisener?.invoke(position, view)
    }
    override fun unSelected(position: Int, view: View) {
        super.unSelected(position, view)
    }

    override fun setSelected(position: Int, s: DoctorSearchLabelDto): Boolean {

        return super.setSelected(position, s)
    }

    /**
     * Replaces any earlier listener. Passing null turns the callback off.
     */
    fun setTextViewOnClickLisener(listener: ((position: Int, view: View) -> Unit)?) {
        this.TextViewOnClickLisener = listener
    }

}
