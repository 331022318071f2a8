/*
 * Binds walk logs into rows that draw the route on a SportMapLayout and show the start date,
 * duration and poster text. Each item must be a MultiItemBean wrapping a WalkPetLogDto. Any other
 * item, or a null dto, leaves the row unbound. Share taps go to an optional listener together with
 * the row's position.
 */
package com.velvivio.zcbproject.operation.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.velvivio.lbpet.base.bean.MultiItemBean
import com.velvivio.lbpet.base.dto.WalkPetLogDto
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.zcb.ui.widget.SportMapLayout
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.LogUtil

class PetSportListAdapter(datas: MutableList<MultiItemEntity>)
    : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(datas) {

    /**
     * When null, share taps do nothing.
     */
    var listener : onClickListener? = null
    init {
        addItemType(0, R.layout.operation_recycle_item_pet_sport)
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        if(item is MultiItemBean<*>){
            item.dto?.let {
                if(it is WalkPetLogDto){
                    val sportMapLayout = helper.getView<SportMapLayout>(R.id.sportMapLayout)
                    sportMapLayout.setData(it.longitude ,it.latitude)

                    LogUtil.d("=========convert$sportMapLayout")
                    // DateUtil formats the start time and motion duration, and each value is
                    // placed after a fixed label prefix.
                    helper.getView<TextView>(R.id.tvDay).text = "遛狗日期：${DateUtil.getYearMonthDate(it.startTime)}"
                    helper.getView<TextView>(R.id.tvTime).text = "遛狗时长：${DateUtil.setMinDataSeond(it.motionMs)}"
                    helper.getView<TextView>(R.id.tvHint).text = it.posterContent

                    // The position is read when the tap happens, not at bind time, so it follows
                    // rows that have moved since binding.
                    helper.getView<TextView>(R.id.tvShare).clickWithTrigger { _ ->
                        listener?.onShare(helper.adapterPosition,it)
                    }

                }
            }
        }
    }

    interface onClickListener{
        fun onShare(adapterPosition: Int,item: WalkPetLogDto)
    }
}
