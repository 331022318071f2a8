/*
 * Supplies one inflated tag view per topic to a MyTagFlowLayout, each showing the topic's name.
 */
package com.velvivio.zcbproject.operation.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.velvivio.lbpet.base.dto.LifeTopicDto
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcj_common_libs.widgets.flowlayoutview.MyTagAdapter
import com.velvivio.zcj_common_libs.widgets.flowlayoutview.MyTagFlowLayout

/**
 *话题适配器
 */
class TopicTagAdapter(datas: MutableList<out LifeTopicDto.ContentBean>) : MyTagAdapter<LifeTopicDto.ContentBean>(datas) {
    override fun getView(parent: MyTagFlowLayout, position: Int, t: LifeTopicDto.ContentBean): View {
        val inflater = LayoutInflater.from(parent.context)
        // Inflated with attachToRoot false, so adding the returned view is left to the flow
        // layout.
        val view: View = inflater.inflate(R.layout.operation_layout_topic_tags_item, parent, false)
        val tvTag: TextView = view.findViewById(R.id.tvTag)

        // topicName is the only field shown.
        tvTag.setText(t.topicName)
        return view
    }

}
