/*
 * Binds each transfer record to a row showing the pet's avatar, name, breed with age and a fixed
 * status label. It then fills a nested two-column RecyclerView with the actions that fit the
 * record's status. These actions are ButtonObj entries handed to a new TransferPetButtonAdapter on
 * every bind, and that adapter carries out the tapped action.
 */
package com.velvivio.zcbproject.subtransfer.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvivio.lbpet.base.dto.TransferPagingFromDto
import com.velvivio.lbpet.base.utils.AgeUtil
import com.velvivio.lbpet.base.utils.AppUtil
import com.velvivio.zcbproject.subtransfer.R
import com.velvivio.zcj_common_libs.utils.GlideUtils

import java.util.ArrayList

/**
 * 申请记录
 */
class TransferPetListAdapter(
    datas: MutableList<TransferPagingFromDto.ContentDTO>,
    var showEnter: Boolean = false,
) : BaseQuickAdapter<TransferPagingFromDto.ContentDTO, BaseViewHolder>(
    R.layout.transfer_recycle_item_cert_pet_basic,
    datas
) {

    override fun convert(helper: BaseViewHolder, item: TransferPagingFromDto.ContentDTO?) {
        item?.let {
            GlideUtils.getInstances().loadRoundImg(
                mContext, helper.getView<ImageView>(R.id.ivAvator), it.headId,
                R.mipmap.img_pethead_default
            )
            helper.setText(R.id.tvPetName, it.nickname ?: "")
            // A non-empty breedOther wins over breedName. A null or empty breedOther, for example
            // "", falls back to breedName.
            val type = if (it.breedOther.isNullOrEmpty()) {
                it.breedName
            } else {
                it.breedOther
            }
            // A missing birthday is passed to AgeUtil as 0L.
            helper.setText(
                R.id.tvDesc,
                "$type ${AgeUtil.getNewAgeStr(it.petBirthday ?: 0L).strAge}"
            )

            helper.getView<TextView>(R.id.tvSharePetCert).visibility = View.GONE

            helper.getView<TextView>(R.id.tvPetStatus).apply {
                visibility = View.VISIBLE
                // The label always shows state 4 with green styling, whatever the record's own
                // status is.
                text = AppUtil.getPetStateName(4)
                setBackgroundResource(R.drawable.common_shape_round_green)
                setTextColor(ContextCompat.getColor(helper.itemView.context, R.color.common_color_green))
            }

            val buttonList = ArrayList<ButtonObj>()
            // Status 1 yields refuse (id 0) and accept (id 1) side by side, status 2 yields a
            // single progress button (id 2), and any other status leaves the grid empty.
            if (it.status == 1) {
                buttonList.add(ButtonObj(0, "拒收犬只", it, data))
                buttonList.add(ButtonObj(1, "接收犬只", it, data))
            }
            if (it.status == 2) {
                buttonList.add(ButtonObj(2, "查看申请进度", it))
            }
            helper.getView<RecyclerView>(R.id.itemRV).apply {
                adapter =
                    TransferPetButtonAdapter(buttonList)
                layoutManager = GridLayoutManager(mContext, 2)
            }

        }
    }

    class ButtonObj(
        var id: Int = 0,
        var title: String = "",
        var obj: TransferPagingFromDto.ContentDTO? = null,
        var petList: MutableList<TransferPagingFromDto.ContentDTO>? = null
    )

}
