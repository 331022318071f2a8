/*
 * A labelled form row that inflates a shared binding into this LinearLayout and shows its value
 * either in an editable field (llEdit/etValue) or as read-only text (tvValue), with an optional
 * right-hand icon. The init block inflates the binding first, and initView then reads every lv_
 * attribute once to set colours, sizes, hint, divider line and the starting mode. styleType is the
 * shared state: setMode changes which widgets are visible, and setText/getText use it to choose
 * which widget holds the value. The Kotlin properties at the end wrap the getter functions.
 */
package com.velvivio.lbpet.base.widgets

import android.content.Context
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.velvivio.lbpet.base.R
import com.velvivio.lbpet.base.databinding.LayoutLableValueWidgetBinding

/**
 * The one- and two-argument constructors both pass down to this one, with null attrs and a
 * defStyleAttr of 0, so a row built in code gets every attribute default.
 */
class LableValueLayout (private val ctx: Context, attrs: AttributeSet?, defStyleAttr: Int) : LinearLayout(ctx, attrs, defStyleAttr) {
    constructor(context: Context):this(context,null)
    constructor(context: Context, attrs: AttributeSet?):this(context,attrs,0)
    private val binding: LayoutLableValueWidgetBinding
    /**
     * Holds the current mode, which setText and getText check on every call. It is set in init, so
     * it is only null while the object is still being constructed.
     */
    private var styleType: Int? = null
    private var lable: String? = null
    private var lableColor: Int = 0
    private var lableSize: Float = 0f
    private var showRequired: Boolean = false
    private var value: String? = null
    private var editInputType: Int = 0
    private var valueColor: Int = 0
    private var valueSize: Float = 0f
    private var valueHint: String? = null
    private var valueHintColor: Int = 0
    private var rightImgRes: Int = 0
    private var bgRes: Int = 0
    private var lineColor: Int = 0
    private var lineHeight: Float = 0f
    private var showLine:Boolean =true

    private fun initView(context: Context, attrs: AttributeSet?) {
        // With null attrs the TypedArray returns only the defaults given below. The array is
        // released by recycle() at the end of this method.
        val array = context.obtainStyledAttributes(attrs, R.styleable.LableValueLayout)
        // A missing lv_mode gives MODE_EDIT, so the row is editable unless the XML says otherwise.
        styleType = array.getInt(R.styleable.LableValueLayout_lv_mode, MODE_EDIT)
        lable = array.getString(R.styleable.LableValueLayout_lv_lable)
        binding.tvLable.text = lable ?: ""
        showRequired = array.getBoolean(R.styleable.LableValueLayout_lv_showRequired, false)
        // This only ever makes the required marker visible. When the flag is false, the marker
        // keeps whatever visibility the layout gives it.
        if (showRequired) {
            binding.tvShowRequired.visibility=View.VISIBLE
        }
        // getResourceId gives the default whenever the attribute is not a resource reference, so a
        // literal colour such as #333333 falls back to my_color_585858.
        lableColor = array.getResourceId(R.styleable.LableValueLayout_lv_lableColor, R.color.my_color_585858)
        binding.tvLable.setTextColor(resources.getColor(lableColor))
        lableSize = array.getDimension(R.styleable.LableValueLayout_lv_lableSize, 0f)
        // A size of 0 means the attribute was absent, so the layout's own text size stays.
        // Otherwise getDimension has already converted the value to pixels, which is why
        // COMPLEX_UNIT_PX is used.
        if (lableSize > 0f ) {
            binding.tvLable.setTextSize(TypedValue.COMPLEX_UNIT_PX, lableSize)
        }

        value = array.getString(R.styleable.LableValueLayout_lv_value)
        binding.tvValue.text = value
        binding.etValue.setText(value)
        editInputType = array.getInt(R.styleable.LableValueLayout_lv_inputType, 0)
        // Only the value 1 switches the field to numeric input; every other value leaves the
        // layout's input type unchanged.
        if (editInputType == 1){
            binding.etValue.inputType = InputType.TYPE_CLASS_NUMBER
        }
        valueColor = array.getResourceId(R.styleable.LableValueLayout_lv_valColor, R.color.my_color_585858)
        binding.tvValue.setTextColor(resources.getColor(valueColor))
        binding.etValue.setTextColor(resources.getColor(valueColor))
        valueSize = array.getDimension(R.styleable.LableValueLayout_lv_valSize, 0f)
        if (valueSize > 0f ) {
            binding.tvValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueSize)
            binding.etValue.setTextSize(TypedValue.COMPLEX_UNIT_PX,valueSize)
        }
        valueHint = array.getString(R.styleable.LableValueLayout_lv_valHint)
        binding.tvValue.hint = valueHint
        binding.etValue.hint = valueHint
        valueHintColor = array.getResourceId(R.styleable.LableValueLayout_lv_valHintColor, R.color.my_color_9B9B9B)
        binding.tvValue.setHintTextColor(resources.getColor(valueHintColor))
        binding.etValue.setHintTextColor(resources.getColor(valueHintColor))

        rightImgRes = array.getResourceId(R.styleable.LableValueLayout_lv_rightImgRes, R.mipmap.ic_line_right)
        binding.ivRight.setImageResource(rightImgRes)

        bgRes = array.getResourceId(R.styleable.LableValueLayout_lv_bgRes, R.color.my_color_white)
        binding.llRootView.setBackgroundResource(bgRes)
        lineColor = array.getResourceId(R.styleable.LableValueLayout_lv_lineColor,R.color.my_color_f1f1f1)
        binding.lineView.setBackgroundResource(lineColor)
        lineHeight = array.getDimension(R.styleable.LableValueLayout_lv_lineHeight, 1f)
        var layoutParams = binding.lineView.layoutParams
        // The pixel height is truncated by toInt(). For example, a 0.5dp line at density 1.5 is
        // 0.75px, which becomes 0, so the line does not show.
        layoutParams.height=lineHeight.toInt()
        binding.lineView.layoutParams=layoutParams
        showLine = array.getBoolean(R.styleable.LableValueLayout_lv_showLine,true)
        if(showLine){
            binding.lineView.visibility= View.VISIBLE
        }else{
            binding.lineView.visibility=View.GONE
        }
        // Besides setting visibility, each branch writes the hint and value into the widget that
        // will be visible, using "" when they are null. SHOW sets no hint at all.
        if (styleType == MODE_EDIT) {
            binding.llEdit.visibility = View.VISIBLE
            binding.tvValue.visibility = View.GONE
            binding.ivRight.visibility = View.GONE
            if (valueHint != null) {
                binding.etValue.hint = valueHint
            } else {
                binding.etValue.hint = ""
            }
            if (value != null) {
                binding.etValue.setText(value)
            } else {
                binding.etValue.setText("")
            }
        } else if (styleType == MODE_ACTION) {
            binding.llEdit.visibility = View.GONE
            binding.tvValue.visibility = View.VISIBLE
            binding.ivRight.visibility = View.VISIBLE
            if (valueHint != null) {
                binding.tvValue.hint = valueHint
            } else {
                binding.tvValue.hint = ""
            }
            if (value != null) {
                binding.tvValue.text = value
            } else {
                binding.tvValue.text = ""
            }
        } else if (styleType == MODE_SHOW) {
            binding.llEdit.visibility = View.GONE
            binding.tvValue.visibility = View.VISIBLE
            binding.ivRight.visibility = View.GONE
            if (value != null) {
                binding.tvValue.text = value
            } else {
                binding.tvValue.text = ""
            }
        }

        // The clear icon is shown only while the edit field has focus.
        binding.etValue.setOnFocusChangeListener(View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.ivDel.visibility = View.VISIBLE
            } else {
                binding.ivDel.visibility = View.GONE
            }
        })

        binding.ivDel.setOnClickListener {
            binding.etValue.setText("")
        }
        array.recycle()
    }
    init{
        // The binding has to exist before initView runs, because initView writes into it. Passing
        // true attaches the inflated layout as a child of this LinearLayout.
        binding = LayoutLableValueWidgetBinding.inflate(LayoutInflater.from(context), this, true)
        initView(context,attrs)
    }

    /**
     * Only visibility changes here; text is not copied between the two widgets. For example, after
     * setText("A") in EDIT mode and then setMode(MODE_SHOW), getText returns tvValue's older text
     * rather than "A".
     */
    fun setMode(type: Int) {
        styleType = type
        if (styleType == MODE_EDIT) {
            binding.llEdit.visibility = View.VISIBLE
            binding.tvValue.visibility = View.GONE
            binding.ivRight.visibility = View.GONE
        } else if (styleType == MODE_ACTION) {
            binding.llEdit.visibility = View.GONE
            binding.tvValue.visibility = View.VISIBLE
            binding.ivRight.visibility = View.VISIBLE
        } else if (styleType== MODE_SHOW) {
            binding.llEdit.visibility = View.GONE
            binding.tvValue.visibility = View.VISIBLE
            binding.ivRight.visibility = View.GONE
        }
    }

    /**
     * The value goes only to the widget that belongs to the current mode, and null is written as
     * "". Any unknown mode value ignores the call.
     */
    fun setText(value: String?) {
        if (styleType == MODE_EDIT) {
            binding.etValue.setText(value ?: "")
        }else if(styleType== MODE_ACTION||styleType == MODE_SHOW){
            binding.tvValue.text = value ?: ""
        }
    }

    /**
     * Reads from the same widget that setText writes to in the current mode. For a mode value
     * outside 0–2 it returns "".
     */
    fun getText():String{
        return if (styleType == MODE_EDIT) {
            binding.etValue.text.toString()
        }else if(styleType== MODE_ACTION||styleType == MODE_SHOW){
            binding.tvValue.text.toString()
        }else{
            ""
        }
    }

    fun setLable(lab: String) {
        binding.tvLable.text = lab
    }

    fun getLable():String{
        return binding.tvLable.text.toString()
    }

    fun getLableView():TextView{
        return binding.tvLable
    }

    fun getValueView():TextView{
        return binding.tvValue
    }

    fun getEditView():EditText{
        return binding.etValue
    }

    fun getRightImageView():ImageView{
        return binding.ivRight
    }

    /**
     * Each call adds another watcher to the edit field rather than replacing the last one, so
     * calling it twice means both watchers run.
     */
    fun seteditValueWacher(etValueWatcher: TextWatcher) {
        binding.etValue.addTextChangedListener(etValueWatcher)
    }

    /**
     * The index must lie between 0 and the current text length; EditText.setSelection throws
     * outside that range.
     */
    fun setEtValueSelection(index: Int) {
        binding.etValue.setSelection(index)
    }
    companion object{
        /**
         * These values are compared with the integer that lv_mode yields in initView and with the
         * argument to setMode.
         */
        val MODE_EDIT: Int = 0

        val MODE_ACTION: Int = 1

        val MODE_SHOW: Int = 2
    }

    var text: String
        /**
         * The JvmName annotations rename the generated accessors, because the default names
         * getText/setText would clash with the functions of the same signature above. The
         * properties below do the same for their getters.
         */
        @JvmName("textValue") get() = getText()
        @JvmName("textPut") set(value) = setText(value)

    val lableView: TextView
        @JvmName("lableViewValue") get() = getLableView()

    val valueView: TextView
        @JvmName("valueViewValue") get() = getValueView()

    val editView: EditText
        @JvmName("editViewValue") get() = getEditView()

    val rightImageView: ImageView
        @JvmName("rightImageViewValue") get() = getRightImageView()
}
