/*
 * Shows a location's address and a formatted time in two bound text views, inflating its layout
 * into itself from every constructor through initView. showArrow makes the arrow images visible
 * and clears the horizontal margins of the content row held in the public fields.
 */
package com.velvivio.zcbproject.operation.widget.gps

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.velvivio.zcbproject.operation.databinding.LayoutNbGpsAddressinfoBinding
import com.velvivio.zcj_common_libs.utils.DateUtil

class MapAddressInfoLayout : LinearLayout {
    private lateinit var binding: LayoutNbGpsAddressinfoBinding

     var ivLeft : ImageView? = null
     var ivRight : ImageView? = null
     var linearContent : LinearLayout?= null

    constructor(context: Context) : super(context){
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    fun initView(){
        binding = LayoutNbGpsAddressinfoBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setAddressInfo(address : String){
        binding.tvAddress.text = address
    }

    fun setTime(time : Long){
        val strTime = DateUtil.getFromTime(time)
        binding.tvTime.text = strTime

    }

    fun showArrow(){
        ivLeft?.visibility = View.VISIBLE
        ivRight?.visibility = View.VISIBLE
        // LayoutParams resolves to LinearLayout.LayoutParams from the superclass; the margins are
        // changed on the existing params object in place rather than set as new params.
        val layoutParams = linearContent?.layoutParams as LayoutParams
        layoutParams.leftMargin = 0
        layoutParams.rightMargin = 0
    }

}
