/*
 * Shows a header with avatar, name and title above a text body. Each constructor inflates
 * LayoutVideoTxtDetailWidgetBinding into this LinearLayout, and initView then stores the context
 * and forwards head-image taps to an optional listener. Callers fill the views through setData and
 * may register the listener with setTxtDetailLayout at any time, because the tap handler reads the
 * field only when it fires.
 */
package com.velvivio.lbpet.base.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.velvivio.lbpet.base.databinding.LayoutVideoTxtDetailWidgetBinding
import com.velvivio.lbpet.base.utils.StringUtils
import com.velvivio.zcj_common_libs.utils.GlideUtils

class VideoTxtDetailLayout :LinearLayout {

    private var ctx : Context? =null
    private val binding:LayoutVideoTxtDetailWidgetBinding
    private var listener : TxtDetailListener?=null

    constructor(context: Context) : super(context) {
        // binding is a val with no initializer, so every constructor must assign it before
        // initView, which uses it. Here getContext() is the context just passed to super.
        binding = LayoutVideoTxtDetailWidgetBinding.inflate(LayoutInflater.from(getContext()),this,true)
        initView(context,null)
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        binding = LayoutVideoTxtDetailWidgetBinding.inflate(LayoutInflater.from(getContext()),this,true)
        initView(context,attrs)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = LayoutVideoTxtDetailWidgetBinding.inflate(LayoutInflater.from(getContext()),this,true)
        initView(context,attrs)
    }
    private fun initView(context: Context, attrs: AttributeSet?) {
        ctx = context
        binding.ivHead.setOnClickListener {
            // The tap is ignored while no listener is set, and a later setTxtDetailLayout call
            // replaces the earlier one.
            listener?.headOnClick()
        }
    }


    fun setData(vHead:String?=null,vName:String?=null,vTitle:String?=null,vContent:CharSequence?=null){
        // Null arguments become empty strings, so setData() with no arguments clears every field.
        // ctx was set in initView during construction.
        GlideUtils.getInstances().loadRoundImg(ctx,binding.ivHead,vHead?:"")
        binding.tvName.text = vName?:""
        binding.tvTitle.text = vTitle?:""
        binding.tvContent.setText(vContent?:"")

        // The title is GONE, taking no space, unless StringUtils.isNotEmpty accepts vTitle.
        if(StringUtils.isNotEmpty(vTitle)){
            binding.tvTitle.visibility = VISIBLE
        }else{
            binding.tvTitle.visibility = GONE
        }
    }

    fun getTvTitle():TextView{
        return binding.tvTitle
    }

    fun setTxtDetailLayout(listener:TxtDetailListener){
        this.listener = listener
    }
    interface TxtDetailListener{
        fun headOnClick()
    }
}
