/*
 * Shows one violation record row. Each constructor inflates LayoutViolationRecordItemBinding into
 * this LinearLayout, and setData writes the violation type name, time, day and unit strings into
 * their four text views.
 */
package com.velvivio.lbpet.base.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.velvivio.lbpet.base.databinding.LayoutViolationRecordItemBinding

class ViolationRecordItemLayout : LinearLayout {

    private  var  ctx : Context? = null
    private val binding: LayoutViolationRecordItemBinding


    private var listener: Listener? = null

    constructor(context: Context) : super(context) {
        // The binding is inflated in every constructor because binding is a val with no
        // initializer.
        binding = LayoutViolationRecordItemBinding.inflate(LayoutInflater.from(getContext()),this,true)
        initView(context,null)
    }


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        binding = LayoutViolationRecordItemBinding.inflate(LayoutInflater.from(getContext()),this,true)
         initView(context,attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = LayoutViolationRecordItemBinding.inflate(LayoutInflater.from(getContext()),this,true)
        initView(context,attrs)
    }

    fun initView(context: Context, attrs: AttributeSet?) {
        this.ctx = context
    }

    fun setListener(_listener: Listener) {
        this.listener = _listener
    }

    fun setData(violationTypeName:String?, time:String?,day:String?,unitStr:String?){
        // Values pass straight through, so a null argument leaves that TextView empty. Each call
        // overwrites all four fields.
        binding.tvWgType.text = violationTypeName
        binding.tvTime.text = time
        binding.tvDay.text = day
        binding.tvUnit.text = unitStr
    }

    interface Listener {

    }

}
