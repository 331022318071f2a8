/*
 * Binds rows whose only behavior is a follow button that shows a fixed toast. No field of the item
 * is read.
 */
package com.velvivio.zcbproject.operation.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger

class FocusAdapter(data: List<MultiItemEntity>) : BaseQuickAdapter<MultiItemEntity, BaseViewHolder>(R.layout.operation_item_foucs, data) {
    /**
     * The holder and item are nullable here. A null holder, or a missing tvFocus view, simply
     * leaves the click unset.
     */
    override fun convert(helper: BaseViewHolder?, item: MultiItemEntity?) {
        helper?.getView<TextView>(R.id.tvFocus)?.clickWithTrigger {
            ToastUtils.showToast("关注")
        }
    }

}
