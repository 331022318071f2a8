/*
 * Shows safe fences as list rows with the fence name, an on/off icon and a static map image
 * centred on the fence point. Tapping a row opens the fence screen through the router, with the
 * fence serialized to JSON. Tapping the icon sends the opposite enable state to the server. Only
 * after a successful response does the row's DTO change, the list rebind and a FenceOptSuccess
 * event go out on the EventBus. On error a toast is shown and the icon keeps its state.
 */
package com.velvivio.zcbproject.operation.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import cn.zalritra.restlib.RestCallback
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.Gson
import com.velvivio.lbpet.base.dto.PetSafeFenceDto
import com.velvivio.lbpet.base.event.FenceOptSuccess
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.utils.LocationUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcj_common_libs.utils.GlideUtils
import de.greenrobot.event.EventBus

class PetFenceListAdapter(datas: MutableList<MultiItemEntity>) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(datas) {

    companion object{
        const val TYPE_BASIC = 0
    }

    /**
     * The same width and height size the image view and are passed to the map URL, so the
     * requested image matches the view it is drawn into.
     */
    private var mapWidth = 1024
    private var mapHeight = 600

    init {
        addItemType(TYPE_BASIC, R.layout.operation_recycle_item_pet_fence_basic)
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        // Only TYPE_BASIC rows are bound; any other item type gets no data.
        when (item.itemType) {
            TYPE_BASIC -> setDefaultItemType(helper, item)
        }
    }

    private fun setDefaultItemType(helper: BaseViewHolder, item: MultiItemEntity) {
        // Throws if a TYPE_BASIC item is not a PetSafeFenceDto.
        val obj = item as PetSafeFenceDto
        val ivSet = helper.getView<ImageView>(R.id.ivSet)
        val tvName = helper.getView<TextView>(R.id.tvName)
        val ivMap = helper.getView<ImageView>(R.id.ivMap)
        tvName.text = obj.name
        if (obj.isEnabled == 1) {
            ivSet.setImageResource(R.mipmap.icon_setting_open)
        } else {
            ivSet.setImageResource(R.mipmap.icon_setting_close)
        }


        ivMap.layoutParams.width = mapWidth
        ivMap.layoutParams.height = mapHeight

        GlideUtils.getInstances().setLoadNormalImg(
            helper.itemView.context,
            ivMap,
            LocationUtils.getMapImageUrl(
                obj.pointLon,
                obj.pointLat,
                17,
                mapWidth,
                mapHeight
            ) ?: "",
            R.mipmap.icon_new_default_big
        )

        helper.itemView.setOnClickListener {
            OperationRouter.toLocationPetEleFenceCURDActivity(
                mContext,
                2,
                obj.petNo,
                obj.cardNo,
                Gson().toJson(obj)
            )
        }

        ivSet.setOnClickListener{
            // Any value other than 1 counts as disabled, so 1 sends 0, and 0 or any other value
            // sends 1.
            setFenceEnable(obj, if (obj.isEnabled == 1) 0 else 1)
        }
    }

    private fun setFenceEnable(obj: PetSafeFenceDto, enable: Int){
        RestUtil.getZcbPointApi(mContext).safeFenceEnable(obj.id.toString(), enable.toString(), object : RestCallback<String>(){
            override fun success(t: String) {
                // The state is written only here, after the server accepts it, so a failed request
                // never flips the icon.
                obj.isEnabled = enable
                notifyDataSetChanged()
                EventBus.getDefault().post(FenceOptSuccess())
            }

            override fun error(code: String?, errorMsg: String) {
                ToastUtils.toast(errorMsg)
            }

        })
    }
}
