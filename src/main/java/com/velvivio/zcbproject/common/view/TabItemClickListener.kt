/*
 * Turns a tab grid click into an EventBus post of EvsIndexAdapterOnClickModel, whose id is the
 * clicked position plus one. It is a single shared object with no state of its own, so each grid
 * that uses it posts to the same default EventBus.
 */
package com.velvivio.zcbproject.common.view

import android.view.View
import android.widget.AdapterView
import com.velvivio.zcbproject.eventbusmodel.EvsIndexAdapterOnClickModel
import de.greenrobot.event.EventBus

internal object TabItemClickListener : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val evsIndexAdapterOnClickModel = EvsIndexAdapterOnClickModel()
        // Ids are positions counted from 1, so the first tab posts id 1.
        evsIndexAdapterOnClickModel.id = (position + 1)
        EventBus.getDefault().post(
                evsIndexAdapterOnClickModel)
    }
}
