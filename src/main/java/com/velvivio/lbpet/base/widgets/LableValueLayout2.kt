/*
 * A labelled form row, built like the first widget, that inflates the shared binding and shows its
 * value either in an editable field or as read-only text with an optional right-hand icon. In
 * init, the binding is inflated before initView reads the lv_ attributes. Those attributes have
 * their own colour and icon defaults, and this class does not read lv_showRequired. styleType
 * decides which widgets setMode shows and which widget setText and getText use. setCertFormConfig
 * lets a CityConfigDto.CertFrom entry hide the row, or show it and replace its label and edit
 * hint.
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
import com.velvivio.lbpet.base.dto.CityConfigDto

/**
 * The secondary constructors pass null attrs and a defStyleAttr of 0, so a row created in code
 * gets only the default values below.
 */
class LableValueLayout2(private val ctx: Context, attrs: AttributeSet?, defStyleAttr: Int) : LinearLayout(ctx, attrs, defStyleAttr) {
    constructor(context: Context):this(context,null)
    constructor(context: Context, attrs: AttributeSet?):this(context,attrs,0)
    private val binding: LayoutLableValueWidgetBinding
    /**
     * The current mode, set in init and changed only by setMode. setText and getText read it on
     * every call.
     */
    private var styleType: Int? = null
    private var lable: String? = null
    private var lableColor: Int = 0
    private var lableSize: Float = 0f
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
        // This uses the same LableValueLayout styleable as the other widget, so both accept the
        // same XML attributes. The array is recycled at the end of the method.
        val array = context.obtainStyledAttributes(attrs, R.styleable.LableValueLayout)
        // With no lv_mode attribute the row starts in MODE_EDIT.
        styleType = array.getInt(R.styleable.LableValueLayout_lv_mode, MODE_EDIT)
        lable = array.getString(R.styleable.LableValueLayout_lv_lable)
        binding.tvLable.text = lable ?: ""
        // A literal colour value is not a resource reference, so getResourceId returns text_222222
        // in that case.
        lableColor = array.getResourceId(R.styleable.LableValueLayout_lv_lableColor, R.color.text_222222)
        binding.tvLable.setTextColor(resources.getColor(lableColor))
        lableSize = array.getDimension(R.styleable.LableValueLayout_lv_lableSize, 0f)
        // The attribute being absent gives 0, which keeps the layout's text size. Values from
        // getDimension are already in pixels.
        if (lableSize > 0f ) {
            binding.tvLable.setTextSize(TypedValue.COMPLEX_UNIT_PX, lableSize)
        }

        value = array.getString(R.styleable.LableValueLayout_lv_value)
        binding.tvValue.text = value
        binding.etValue.setText(value)
        editInputType = array.getInt(R.styleable.LableValueLayout_lv_inputType, 0)
        // Only the value 1 sets numeric input; any other value leaves the layout's input type
        // unchanged.
        if (editInputType == 1){
            binding.etValue.inputType = InputType.TYPE_CLASS_NUMBER
        }
        valueColor = array.getResourceId(R.styleable.LableValueLayout_lv_valColor, R.color.text_222222)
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
        valueHintColor = array.getResourceId(R.styleable.LableValueLayout_lv_valHintColor, R.color.my_color_999999)
        binding.tvValue.setHintTextColor(resources.getColor(valueHintColor))
        binding.etValue.setHintTextColor(resources.getColor(valueHintColor))

        rightImgRes = array.getResourceId(R.styleable.LableValueLayout_lv_rightImgRes, R.mipmap.base_icon_arrow_gray_right)
        binding.ivRight.setImageResource(rightImgRes)

        bgRes = array.getResourceId(R.styleable.LableValueLayout_lv_bgRes, R.color.my_color_white)
        binding.llRootView.setBackgroundResource(bgRes)
        lineColor = array.getResourceId(R.styleable.LableValueLayout_lv_lineColor,R.color.text_1A000000)
        binding.lineView.setBackgroundResource(lineColor)
        lineHeight = array.getDimension(R.styleable.LableValueLayout_lv_lineHeight, 1f)
        var layoutParams = binding.lineView.layoutParams
        // The dimension is truncated to whole pixels. The default of 1f gives a 1px line, and
        // 0.75px would give 0, which hides it.
        layoutParams.height=lineHeight.toInt()
        binding.lineView.layoutParams=layoutParams
        showLine = array.getBoolean(R.styleable.LableValueLayout_lv_showLine,true)
        if(showLine){
            binding.lineView.visibility= View.VISIBLE
        }else{
            binding.lineView.visibility=View.GONE
        }
        // The branch for the chosen mode writes the hint and text into the visible widget, with ""
        // standing in for null. MODE_SHOW sets the text only.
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

        // The clear icon is shown while etValue has focus and hidden when focus leaves.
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
        // initView writes into the binding, so the binding must be inflated before that call. The
        // inflated layout is attached to this LinearLayout.
        binding = LayoutLableValueWidgetBinding.inflate(LayoutInflater.from(context), this, true)
        initView(context,attrs)
    }

    /**
     * Only visibility is switched here. Text stays in whichever widget received it, so a value
     * typed in EDIT mode is not what getText returns after switching to MODE_ACTION.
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
     * Routes the value by mode: etValue for EDIT, tvValue for ACTION and SHOW, with null written
     * as "". Other mode values do nothing.
     */
    fun setText(value: String?) {
        if (styleType == MODE_EDIT) {
            binding.etValue.setText(value ?: "")
        }else if(styleType== MODE_ACTION||styleType == MODE_SHOW){
            binding.tvValue.text = value ?: ""
        }
    }

    /**
     * Returns the text of the widget used in the current mode, or "" when styleType is none of the
     * three constants.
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

    fun setCertFormConfig(certFrom:CityConfigDto.CertFrom){
        // show == 1 hides the whole row, and show == 0 shows it and replaces the label and edit
        // hint. Any other value leaves visibility and text unchanged. The hint goes to etValue
        // only, so it is visible only in EDIT mode.
        if(certFrom.show==1){
            visibility=View.GONE
        }
        if(certFrom.show==0){
            visibility=View.VISIBLE
            binding.tvLable.text = certFrom.label
            binding.etValue.hint = certFrom.hint
        }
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
     * Watchers accumulate on the edit field, so each call registers one more listener.
     */
    fun seteditValueWacher(etValueWatcher: TextWatcher) {
        binding.etValue.addTextChangedListener(etValueWatcher)
    }

    /**
     * Valid indexes run from 0 to the current text length; anything outside that range makes
     * EditText.setSelection throw.
     */
    fun setEtValueSelection(index: Int) {
        binding.etValue.setSelection(index)
    }
    companion object{
        /**
         * These values are what initView compares lv_mode against and what setMode expects.
         */
        val MODE_EDIT: Int = 0

        val MODE_ACTION: Int = 1

        val MODE_SHOW: Int = 2
    }

    var text: String
        /**
         * Renamed JVM accessors keep this property from clashing with the getText and setText
         * functions; the view properties below are renamed for the same reason.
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
