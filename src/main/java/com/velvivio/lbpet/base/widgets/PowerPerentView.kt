/*
 * An image view that shows a battery icon for a charge percentage, choosing the drawable from
 * fixed thresholds.
 */
package com.velvivio.lbpet.base.widgets

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.velvivio.lbpet.base.R

/**
 * 电量显示View
 *
 */
class PowerPerentView : AppCompatImageView{

    constructor(context: Context) : super(context){}

    constructor(context: Context, attrs: AttributeSet?) : super(context,attrs){}

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context,attrs,defStyleAttr){}

    /**
     * The branches are checked from the top down: above 80 gives icon_power_100, 61 to 80 gives
     * icon_power_80, 41 to 60 gives icon_power_60, 21 to 40 gives icon_power_40, 0 to 20 gives
     * icon_power_20, and a negative value gives icon_power_0. For example, 80 shows icon_power_80
     * and 81 shows icon_power_100.
     */
    fun setPercent(v : Int){
        when{
            v > 80 ->setImageResource(R.mipmap.icon_power_100)
            v > 60 -> setImageResource(R.mipmap.icon_power_80)
            v > 40 -> setImageResource(R.mipmap.icon_power_60)
            v > 20 -> setImageResource(R.mipmap.icon_power_40)
            v >= 0 -> setImageResource(R.mipmap.icon_power_20)
            else ->  setImageResource(R.mipmap.icon_power_0)
        }
    }

}
