/*
 * Dialog body for adding, editing or viewing a fence, with a name field, a radius seek bar, an
 * address and a delete button. initView inflates the layout, finds the views and wires them to a
 * FenceListener. setData sets the mode, the values and that listener. updateAddress changes only
 * the address. The private seek field holds the latest radius and is shared by the seek-bar
 * listener and the name watcher, so every onChangeValue report carries both the current name and
 * the current radius.
 */
package com.velvivio.lbpet.base.widgets

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

import com.velvivio.lbpet.base.R

class FenceDialogLayout : LinearLayout {
    private var ctx: Context? = null
    var etName: EditText? = null
    var sbRadius: SeekBar? = null
    var tvRadius: TextView? = null
    var btDelete: Button? = null
    var tvAddress: TextView? = null
    var llLocation: LinearLayout? = null
    var llFenceName: LinearLayout? = null
    var tvAddHint: TextView? = null
    private var seek = 0
    private var fenceId = ""
    var type: Int = 0
    var listener: FenceListener? = null

    constructor(context: Context) :super(context) {
        initView(context,null)
    }

    constructor(context: Context,attrs: AttributeSet?) : super(context,attrs) {
        initView(context,attrs)
    }

    constructor(context: Context,attrs: AttributeSet?,defStyleAttr: Int) : super(context,attrs,defStyleAttr){
        initView(context,attrs)
    }

    private fun initView(ctx: Context,attrs: AttributeSet?) {
        this.ctx = ctx
        // Inflating with this as root attaches the views as children, which lets the findViewById
        // calls below find them.
        LayoutInflater.from(ctx).inflate(R.layout.dialog_fence_layout, this)
        etName = findViewById(R.id.etName)
        sbRadius = findViewById(R.id.sbRadius)
        tvRadius = findViewById(R.id.tvRadius)
        btDelete = findViewById(R.id.btDelete)
        tvAddress = findViewById(R.id.tvAddress)
        llLocation = findViewById(R.id.llLocation)
        llFenceName = findViewById(R.id.llFenceName)
        tvAddHint = findViewById(R.id.tvAddHint)

        btDelete?.setOnClickListener {
            // fenceId is read at click time, so this reports the id from the latest setData call,
            // or an empty string before any call.
            listener?.onDelete(fenceId)
        }
        sbRadius?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                seek = progress
                tvRadius?.setText("${progress}米")
                // This runs for user drags and for programmatic changes alike, because fromUser is
                // ignored.
                listener?.onChangeValue(etName?.text.toString(),seek)
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {
            }

            override fun onStopTrackingTouch(p0: SeekBar?) {
            }
        })

        etName?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // Each edit to the name reports the stored radius along with the new text.
                listener?.onChangeValue(etName?.text.toString(),seek)
            }

        })
    }

    fun setData(type: Int,fenceId: String,name: String,seek: Int,address: String,listener: FenceListener){
        // The listener, id and radius are stored before setText and the progress assignment below.
        // The callbacks those trigger therefore reach the new listener and report the new radius.
        this.listener = listener
        this.fenceId = fenceId
        this.seek = seek
        // 0 adds, 1 edits and 2 only views. Modes 0 and 1 never touch llLocation, llFenceName or
        // whether the seek bar is enabled, so these keep whatever an earlier mode-2 call set.
        when(type){
            //新增
            0 -> {
                btDelete?.visibility = View.GONE
                tvAddHint?.visibility = View.VISIBLE
            }
            //修改
            1 -> {
                btDelete?.visibility = View.VISIBLE
                tvAddHint?.visibility = View.GONE
            }
            //查看
            2 -> {
                btDelete?.visibility = View.GONE
                tvAddHint?.visibility = View.GONE
                llLocation?.visibility = View.GONE
                llFenceName?.visibility = View.GONE
                sbRadius?.isEnabled = false
            }
            else -> { }
        }
        // setText triggers the name watcher, which calls onChangeValue with the given name and
        // radius.
        etName?.setText(name)
        sbRadius?.progress = seek
        tvAddress?.text = address
    }

    fun updateAddress(address: String){
        // Changes only the shown address; no listener callback fires.
        tvAddress?.text = address
    }

    interface FenceListener{
        /**
         * Receives the fenceId passed to setData.
         */
        fun onDelete(petId: String)
        fun onChangeValue(name: String,seek: Int)
    }

}
