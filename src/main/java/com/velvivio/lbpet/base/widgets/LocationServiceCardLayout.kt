/*
 * A card that shows a description, a current price with its unit, and an original price with its
 * unit, plus a buy button. Nothing is filled at construction; all content and the click handler
 * come from a single call to setData.
 */
package com.velvivio.lbpet.base.widgets

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.velvivio.lbpet.base.databinding.LayoutLocationServiceCardWidgetBinding

/**
 * 定位服务卡片：描述、现价及划线原价、购买按钮
 *
 */
class LocationServiceCardLayout : LinearLayout {

    private lateinit var ctx: Context

    private val binding : LayoutLocationServiceCardWidgetBinding =
        LayoutLocationServiceCardWidgetBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

    constructor(context: Context) : super(context){
        initView(context,null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context,attrs){
        initView(context,attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context,attrs,defStyleAttr){
        initView(context,attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?){
        ctx = context
    }

    fun setData(desc:String,price1:String,unit1:String,price2:String,unit2:String,listener : OnClickListener){
        binding.tvDesc.text = desc
        binding.tvPrice.text = price1
        binding.tvUnit.text = unit1
        binding.tvPrice2.text = price2
        binding.tvUnit2.text = unit2
        //drawThroughLine
        binding.tvPrice2.paintFlags = binding.tvPrice2.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.tvUnit2.paintFlags = binding.tvUnit2.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // This is a plain string comparison, so "9.9" and "9.90" count as different and both
        // prices stay visible. Matching strings hide the struck original price and its unit, and
        // they are shown again on a later call with different prices.
        if(price1 == price2){
            binding.tvPrice2.visibility = View.GONE
            binding.tvUnit2.visibility = View.GONE
        }else{
            binding.tvPrice2.visibility = View.VISIBLE
            binding.tvUnit2.visibility = View.VISIBLE
        }
        // Each call replaces the buy button's previous listener.
        binding.tvBuy.setOnClickListener(listener)
    }

}
