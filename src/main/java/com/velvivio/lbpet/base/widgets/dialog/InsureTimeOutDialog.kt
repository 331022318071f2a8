/*
 * Shows an insurance timeout message with two buttons and a checkbox, and passes the checkbox
 * state to the pressed button's callback. onCreate sets the layout, then initView finds the views,
 * initData applies any text stored by setContent, and initEvent wires the clicks. Because of this
 * order, text given before the dialog is shown still appears. Neither button dismisses the dialog.
 */
package com.velvivio.lbpet.base.widgets.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import com.velvivio.lbpet.base.R
import com.velvivio.zcj_common_libs.common.extensions.click
import com.velvivio.zcj_common_libs.utils.LogUtil

/**
 * 保险超时弹窗
 */
class InsureTimeOutDialog:Dialog {
    /**
     * These stay null until initView runs in onCreate, which is why every use goes through ?.
     */
    var tvContent: TextView? = null
    var llCheck: LinearLayout? = null
    var dialog_cancle: Button? = null
    var dialog_sure: Button? = null
    var cbCheck:CheckBox?=null
    /**
     * Holds the last text passed to setContent, so initData can apply it once tvContent exists.
     */
    private var pendingContent: String? = null

    constructor(context: Context) : super(context, R.style.transparent_style_dialog)
    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        setCanceledOnTouchOutside(false)
        initView()
        initData()
        initEvent()
    }

    fun getLayoutId(): Int {
        return R.layout.base_dialog_home_insure_timeout_dialog
    }

    fun initView() {
        tvContent = findViewById<TextView>(R.id.tvMsgContent)
        LogUtil.e("设置内容  tvContent is $tvContent")
        llCheck = findViewById<LinearLayout>(R.id.llCheck)
        dialog_cancle = findViewById<Button>(R.id.dialog_cancle)
        dialog_sure = findViewById<Button>(R.id.dialog_sure)
        cbCheck = findViewById<CheckBox>(R.id.cbCheck)
    }

    fun setContent(content:String){
        // Looks the view up again instead of relying on initView; if nothing is found, the text is
        // kept and applied in onCreate.
        pendingContent = content
        tvContent = findViewById<TextView>(R.id.tvMsgContent)
        LogUtil.e("设置内容 $content tvContent is $tvContent")
        tvContent?.setText(content)
    }

    fun initEvent() {
        llCheck?.click {
            // Tapping the row flips the box. If cbCheck was not found, the assignment is simply
            // skipped.
            cbCheck?.isChecked = !(cbCheck?.isChecked?:false)
        }
        dialog_cancle?.click {
            // Both callbacks receive the checkbox state, or false when the box was not found. The
            // dialog stays open, so the listener must dismiss it.
            lisener?.cancle(cbCheck?.isChecked?:false)
        }
        dialog_sure?.click {
            lisener?.sure(cbCheck?.isChecked?:false)
        }
    }

    fun initData() {
        // Runs right after initView, so text set before showing is applied here. With no pending
        // text, the layout's own text is kept.
        pendingContent?.let { tvContent?.setText(it) }
    }

    /**
     * Optional. With none set, button taps do nothing.
     */
    var lisener: InsureTimeOutLisenter?=null
    interface  InsureTimeOutLisenter{
        fun sure(check:Boolean)
        fun cancle(check:Boolean)
    }
}
