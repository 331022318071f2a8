/*
 * Binds system messages into one row layout, showing title, description and a formatted push time
 * for each MultiItemBean whose dto is a SystemMessageDetailDto.ContentBean.
 */
package com.velvivio.zcbproject.operation.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.velvivio.lbpet.base.bean.MultiItemBean
import com.velvivio.lbpet.base.dto.SystemMessageDetailDto
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcj_common_libs.utils.DateUtil

class SyStemMessageAdapter(data: MutableList<MultiItemEntity>) :
    BaseQuickAdapter<MultiItemEntity, BaseViewHolder>(
        R.layout.item_system_msg_layout,
        data
    ) {

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        // Entries that are not a MultiItemBean are skipped, so their recycled views keep earlier
        // text.
        if (item is MultiItemBean<*>) {
            // This hard cast throws ClassCastException if the dto holds another type.
            val dto: SystemMessageDetailDto.ContentBean =
                item.dto as SystemMessageDetailDto.ContentBean
            val tvTitle = helper.getView<TextView>(R.id.tvTitle)
            val tvContent = helper.getView<TextView>(R.id.tvContent)
            val tvTime = helper.getView<TextView>(R.id.tvTime)

            // A null title or description shows as empty text.
            tvTitle.text = dto.title ?: ""
            tvContent.text = dto.description ?: ""

            // A pushTime of 0 or less leaves tvTime empty. A formatting failure is caught and
            // printed so one bad timestamp cannot crash the list.
            tvTime.text = ""
            if(dto.pushTime>0) {
                try {
                    // getmmddDate turns the pushTime value into the displayed date text.
                    tvTime.setText(DateUtil.getmmddDate(dto.pushTime))
                }catch (e: Exception){
                    e.printStackTrace()
                }
            }
        }

    }
}
