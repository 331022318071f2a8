/*
 * Shows one location entry: an address, a formatted time and a positioning-type badge whose text
 * comes from a state code. Each constructor calls initView, which inflates the binding into this
 * layout, so the setters work right after construction. setAddressInfo sets the address and
 * resolves the badge in one call. showArrow works on the public arrow and content view fields.
 */
package com.velvivio.zcbproject.operation.widget.gps

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.velvivio.zcbproject.operation.databinding.LayoutNbGpsAddressExtInfoBinding
import com.velvivio.zcj_common_libs.utils.DateUtil

class MapAddressInfoExtLayout : LinearLayout {
    private lateinit var binding: LayoutNbGpsAddressExtInfoBinding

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

    /**
     * Attaches the inflated layout as children of this view; the lateinit binding must be assigned
     * here before any setter touches it.
     */
    fun initView(){
        binding = LayoutNbGpsAddressExtInfoBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setAddressInfo(address : String, state: String? = null){
        binding.tvAddress.text = address
        binding.tvType.visibility = View.VISIBLE
        // States "1", "2" and "3" select the GPS, Wi-Fi and cell-tower labels. A null state or any
        // other code, such as "4", hides the badge with GONE so it takes no space.
        if (state != null){
            when (state) {
                "1" -> {
                    binding.tvType.text = "GPS定位"
                }
                "2" -> {
                    binding.tvType.text = "WIFI定位"
                }
                "3" -> {
                    binding.tvType.text = "基站定位"
                }
                else ->{
                    binding.tvType.visibility = View.GONE
                }
            }
        }else{
            binding.tvType.visibility = View.GONE
        }

    }
    fun getAddressView(): TextView {
        return binding.tvAddress
    }

    fun setTime(time : Long){
        val strTime = DateUtil.getFromTime(time)
        binding.tvTime.text = strTime
    }

    fun showArrow(){
        ivLeft?.visibility = View.VISIBLE
        ivRight?.visibility = View.VISIBLE
        val layoutParams = linearContent?.layoutParams as LayoutParams
        layoutParams.leftMargin = 0
        layoutParams.rightMargin = 0
    }

}
