/*
 * A Toast whose view is the inflated base_custom_toast layout. It is centred on screen with a
 * vertical offset of ScreenSizeUtil.dp2px(26, context). Its text is set through setContent on the
 * layout's tvToastContent view.
 */
package com.velvivio.lbpet.base.widgets

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast

import com.velvivio.lbpet.base.R
import com.velvivio.zcj_common_libs.utils.ScreenSizeUtil

class MyToast(context : Context) : Toast(context) {

    var tvToast : TextView? = null
    init {
        val rootView = LayoutInflater.from(context).inflate(R.layout.base_custom_toast,null,false)
        tvToast = rootView.findViewById(R.id.tvToastContent)
        setGravity(Gravity.CENTER, 0, ScreenSizeUtil.dp2px(26,context))
        // Assigning view makes the toast display the inflated layout instead of its default look.
        view = rootView
    }

    /**
     * 设置Toast 内容
     */
    fun setContent(content : String){
        // The null check makes setContent do nothing if the layout has no view with the id
        // tvToastContent.
        if(null != tvToast) {
            tvToast!!.text = content
        }
    }

}
