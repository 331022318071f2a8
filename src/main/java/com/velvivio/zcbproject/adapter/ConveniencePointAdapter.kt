/*
 * Lists convenience points with name, address, phone and a map picture, and forwards taps to an
 * optional OnPlaceSelectedListener. The map image is sized from itemImageWidth and
 * itemImageHeight, which setImageSize changes. updateData replaces the whole list through
 * setNewData.
 */
package com.velvivio.zcbproject.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvivio.lbpet.R
import com.velvivio.lbpet.base.dto.ConveniencePointDto
import com.velvivio.zcbproject.common.utils.ImageLoader
import kotlinx.android.synthetic.main.app_recycle_item_immunity_place.view.*

class ConveniencePointAdapter(datas: List<ConveniencePointDto> =ArrayList<ConveniencePointDto>())
    :BaseQuickAdapter<ConveniencePointDto, ConveniencePointAdapter.MyViewHolder>(R.layout.app_recycle_item_immunity_place,datas){
    // While this is null, place and phone taps do nothing.
    var onSelectedListener:OnPlaceSelectedListener?=null
    // Written into ivMap's layout params on every bind. The defaults are 989 by 380 until
    // setImageSize is called.
    private var itemImageWidth = 989
    private var itemImageHeight = 380

    override fun convert(holder: MyViewHolder, item: ConveniencePointDto?) {
        convertPlace(holder, item!!)
    }
    protected fun convertPlace(helper: MyViewHolder,immunityPlaceBean: ConveniencePointDto){
        helper.itemView.tvName.text = immunityPlaceBean.name
        helper.itemView.tvAddress.text = immunityPlaceBean.address
        helper.itemView.tvPhone.text = immunityPlaceBean.tel
        helper.itemView.ivMap.layoutParams.width = itemImageWidth
        helper.itemView.ivMap.layoutParams.height = itemImageHeight
        ImageLoader.getInstance().loadImage(helper.itemView.context,helper.itemView.ivMap,immunityPlaceBean.picAddress?:"",R.mipmap.icon_new_default_big)
        // Listeners are reassigned on each bind, so a recycled row reports the item currently
        // bound to it.
        helper.itemView.rlContainer.setOnClickListener{
            onSelectedListener?.onPlaceClick(immunityPlaceBean)
        }
        helper.itemView.ivPhone.setOnClickListener{
            // A point with a null tel does not forward phone taps.
            if(immunityPlaceBean.tel!=null){
                onSelectedListener?.onPhoneClick(immunityPlaceBean.tel!!.toString())
            }
        }
    }
    fun updateData(list:List<ConveniencePointDto>){
        setNewData(list)
    }
    class MyViewHolder(view: View):BaseViewHolder(view){

    }
    interface OnPlaceSelectedListener{
        fun onPlaceClick(place:ConveniencePointDto)
        fun onPhoneClick(phone:String)
    }

    // Only rows bound after this call pick up the new size, because nothing here refreshes rows
    // already shown.
    fun setImageSize(width:Int,height:Int){
        itemImageWidth =width
        itemImageHeight = height
    }
}
