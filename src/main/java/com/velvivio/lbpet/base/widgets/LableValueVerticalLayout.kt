/*
 * A custom vertical widget: a label above one value, shown either as an editable field or as plain
 * text depending on a mode. The constructors call initView, which reads the lvv_* XML attributes
 * and styles both value views, so either one can be shown. It then shows one view for the chosen
 * mode and wires the clear icon. After that, setMode switches which view is visible, and setText,
 * getText and the text property read or write only the view that belongs to the current mode.
 */
package com.velvivio.lbpet.base.widgets

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.velvivio.lbpet.base.R
import com.velvivio.lbpet.base.databinding.LayoutLableValueVerticelWidgetBinding

class LableValueVerticalLayout : LinearLayout {

    /**
     * Values for lvv_mode and setMode. MODE_EDIT shows editValue inside llEdit. MODE_ACTION and
     * MODE_SHOW hide llEdit and show tvValue instead.
     */
    companion object {
        val MODE_EDIT = 0
        val MODE_ACTION = 1
        val MODE_SHOW = 2
    }

    /**
     * 控件Lable
     */
    private var lable : String? = null
    private var lableColor = 0
    private var lableSize = 0f

    /**
     * 控件value
     */
    private var value : String? = null
    private var valGravity = Gravity.CENTER_HORIZONTAL
    private var valueColor = 0
    private var valueSize : Float = 0f
    private var valueHint : String? = null
    private var valueHintColor = 0

    /**
     * Inflating with attachToRoot true adds the layout as the child of this LinearLayout. Kotlin
     * runs property initializers before a secondary constructor's body, so binding already exists
     * when initView runs.
     */
    private val binding: LayoutLableValueVerticelWidgetBinding =
        LayoutLableValueVerticelWidgetBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

    /**
     * 共有属性
     */
    private lateinit var ctx: Context

    //错误标示图标
    private var rightImgRes = 0

    //0:可编辑 1：可点击 2：只显示
    private var styleType : Int? = null

    private var bgRes = 0

    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context, attrs)
    }

    /**
     * Reads every attribute from one TypedArray, applies each to the views, and recycles the array
     * only at the very end. Any new attribute read must go before that recycle call.
     */
    private fun initView(context: Context, attrs: AttributeSet?) {
        ctx = context
        val array: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.LableValueVerticelLayout)
        styleType = array.getInt(R.styleable.LableValueVerticelLayout_lvv_mode, MODE_EDIT)
        //lable
        lable = array.getString(R.styleable.LableValueVerticelLayout_lvv_lable)
        binding.tvLable.text = lable ?: ""
        // The colour is read with getResourceId, so the attribute is treated as a colour resource
        // reference. The default my_color_888888 is used when it is absent, and the id is resolved
        // through resources.getColor.
        lableColor = array.getResourceId(R.styleable.LableValueVerticelLayout_lvv_lableColor, R.color.my_color_888888)
        binding.tvLable.setTextColor(resources.getColor(lableColor))
        // getDimension returns pixels. A result of 0 means the attribute is not set, so only a
        // positive size is applied, in COMPLEX_UNIT_PX; otherwise the layout's own text size is
        // kept.
        lableSize  = array.getDimension(R.styleable.LableValueVerticelLayout_lvv_lableSize,0f)
        if(lableSize > 0){
            binding.tvLable.setTextSize(TypedValue.COMPLEX_UNIT_PX,lableSize)
        }

        //value
        value = array.getString(R.styleable.LableValueVerticelLayout_lvv_value)
        // The value goes into both views, so the text is already in place whichever mode is
        // chosen. The mode block below writes it again, replacing null with an empty string.
        binding.tvValue.text = value
        binding.editValue.setText(value)
        valGravity = array.getInt(R.styleable.LableValueVerticelLayout_lvv_val_gravity, Gravity.CENTER_HORIZONTAL)
        // Maps the attribute to a gravity: 0 gives TOP, 1 gives LEFT, 2 gives RIGHT, 3 gives
        // BOTTOM, and any other number gives LEFT. For example, lvv_val_gravity="2" right-aligns
        // both tvValue and editValue.
        binding.tvValue.gravity = when(valGravity){
            0 -> Gravity.TOP
            1 -> Gravity.LEFT
            2 -> Gravity.RIGHT
            3 -> Gravity.BOTTOM
            else -> Gravity.LEFT
        }
        binding.editValue.gravity = when(valGravity){
            0 -> Gravity.TOP
            1 -> Gravity.LEFT
            2 -> Gravity.RIGHT
            3 -> Gravity.BOTTOM
            else -> Gravity.LEFT
        }
        // Same rule as the label colour: a colour resource reference, defaulting to
        // my_color_585858, applied to both value views.
        valueColor = array.getResourceId(R.styleable.LableValueVerticelLayout_lvv_valColor, R.color.my_color_585858)
        binding.tvValue.setTextColor(resources.getColor(valueColor))
        binding.editValue.setTextColor(resources.getColor(valueColor))
        valueSize = array.getDimension(R.styleable.LableValueVerticelLayout_lvv_valSize,0f)
        if(valueSize > 0 ){
            binding.tvValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueSize)
            binding.editValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueSize)
        }
        //setHint
        valueHint = array.getString(R.styleable.LableValueVerticelLayout_lvv_valHint)
        binding.tvValue.hint = valueHint
        binding.editValue.hint = valueHint
        valueHintColor = array.getResourceId(R.styleable.LableValueVerticelLayout_lvv_valHintColor, R.color.my_color_D8D8D8)
        binding.tvValue.setHintTextColor(resources.getColor(valueHintColor))
        binding.editValue.setHintTextColor(resources.getColor(valueHintColor))

        //right error img
        rightImgRes = array.getResourceId(R.styleable.LableValueVerticelLayout_lvv_errImgRes, R.mipmap.ic_wrong)
        binding.ivError.setImageResource(rightImgRes)
        //背景
        bgRes = array.getResourceId(R.styleable.LableValueVerticelLayout_lvv_bgRes, R.drawable.bg_shape_gray)
        binding.llRootView.setBackgroundResource(bgRes)
        //显示类型
        when (styleType) {
            MODE_EDIT -> {
                binding.llEdit.visibility = View.VISIBLE
                binding.tvValue.visibility = View.GONE
                if(valueHint!=null){
                    binding.editValue.hint = valueHint
                }else{
                    binding.editValue.hint = ""
                }
                if(value!=null){
                    binding.editValue.setText(value)
                }else{
                    binding.editValue.setText("")
                }
            }
            MODE_ACTION -> {
                binding.llEdit.visibility = View.GONE
                binding.tvValue.visibility = View.VISIBLE
                if(valueHint!=null){
                    binding.tvValue.hint = valueHint
                }else{
                    binding.tvValue.hint = ""
                }
                if(value!=null){
                    binding.tvValue.text = value
                }else{
                    binding.tvValue.text = ""
                }
            }
            // Show mode differs from action mode only in not applying the hint again here. tvValue
            // still keeps the hint that was set above.
            MODE_SHOW -> {
                binding.llEdit.visibility = View.GONE
                binding.tvValue.visibility = View.VISIBLE
                if(value!=null){
                    binding.tvValue.text = value
                }else{
                    binding.tvValue.text = ""
                }
            }
        }
        //绑定事件
        binding.editValue.setOnFocusChangeListener { _, hasfocus ->
            if(hasfocus){
                // The delete icon is visible only while the edit field has focus. GONE removes it
                // from the layout when focus leaves.
                binding.ivDel.visibility  = View.VISIBLE
            }else{
                binding.ivDel.visibility = View.GONE
            }
        }
        // Clearing the text does not change focus, so the delete icon stays visible afterwards.
        binding.ivDel.setOnClickListener {
            binding.editValue.setText("")
        }
        array.recycle()
    }

    /**
     * 动态设置模式
     */
    fun setMode(type : Int){
        // Only visibility is switched; text is not copied between editValue and tvValue. After
        // moving from edit mode to show mode, getText returns tvValue's text, not what was typed.
        // An unknown type is stored, but no visibility changes.
        this.styleType =  type
        when (styleType) {
            MODE_EDIT -> {
                binding.llEdit.visibility = View.VISIBLE
                binding.tvValue.visibility = View.GONE
            }
            MODE_ACTION -> {
                binding.llEdit.visibility = View.GONE
                binding.tvValue.visibility = View.VISIBLE
            }
            MODE_SHOW -> {
                binding.llEdit.visibility = View.GONE
                binding.tvValue.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 通过类型设置Value显示 及 编辑框的值
     */
    fun setText(v : String?){
        // Writes only to the view of the current mode, with null becoming an empty string. In an
        // unknown mode nothing is written.
        when(styleType){
            MODE_EDIT ->{
                binding.editValue.setText(v ?: "")
            }
            MODE_ACTION ->{
                binding.tvValue.text = v ?: ""
            }
            MODE_SHOW ->{
                binding.tvValue.text = v ?: ""
            }
        }
    }

    /**
     * 通过类型获取 Value 及 编辑框的值
     */
    fun getText():String{
        // Reads from the view of the current mode. An unknown or null mode returns an empty
        // string.
        return when(styleType){
            MODE_EDIT -> {
                binding.editValue.text.toString()
            }
            MODE_ACTION ->{
                binding.tvValue.text.toString()
            }
            MODE_SHOW -> {
                binding.tvValue.text.toString()
            }
            else -> ""
        }
    }

    /**
     * 控件提供的公共方法
     */

    fun setLable(lab : String){
        binding.tvLable.setText(lab)
    }

    fun getLable() : String{
        return binding.tvLable.text.toString()
    }

    fun getLableView() : TextView{
        return binding.tvLable
    }

    fun getValueView() : TextView{
        return binding.tvValue
    }

    fun getEditView() : EditText{
        return binding.editValue
    }

    /**
     * 是否显示错误标识
     */
    fun showErrorTip(show : Boolean){
        // GONE rather than INVISIBLE, so a hidden icon takes up no space in the row.
        if(show){
            binding.ivError.visibility = View.VISIBLE
        }else{
            binding.ivError.visibility = View.GONE
        }
    }

    var text: String
        @JvmName("textValue") get() = getText()
        @JvmName("textPut") set(value) = setText(value)

    val lableView: TextView
        @JvmName("lableViewValue") get() = getLableView()

    val valueView: TextView
        @JvmName("valueViewValue") get() = getValueView()

    val editView: EditText
        @JvmName("editViewValue") get() = getEditView()
}
