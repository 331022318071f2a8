/*
 * A LinearLayout that inflates a form with up to three text fields and an action button; a mode
 * integer sets labels, hints, input types and length limits. The mode comes from the styleable
 * types attribute (default 0) and can be changed later through LoginType. Edits in any of the
 * three fields go to one text-change listener. A button click either opens the password update
 * screen or checks the phone number and then calls the click listener. startCountTime drives a
 * countdown on the button through the shared RxjavaTimerUntil singleton, and the owner reads the
 * values through the trimmed getters.
 */
package com.velvivio.zcbproject.account.view

import android.content.Context
import android.content.res.TypedArray
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.velvivio.lbpet.base.router.account.AccountRouter
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.zcbproject.account.R
import com.velvivio.zcbproject.account.databinding.LayoutLoginBindUpdateWeightBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.RxjavaTimerUntil

/**
 * 绑定手机号/修改密码/手机验证码登录
 * */
class LoginBindUpdateGroupLayout : LinearLayout {
    /**
     * Mode values that LoginType and the button click compare against type; they are vars, so
     * reassigning one changes which mode those comparisons match.
     */
    companion object{
        var type_yzmLogin=0 //验证码登录
        var type_passwordLogin=1 //账号密码登录
        var type_bindPhone=2 //绑定手机号
        var type_updatePassword=3 //修改密码
        var type_register = 4 //注册账号
        var type_setPassword = 5 //设置密码
    }

    /**
     * Called on every text change in any of the three fields, not just the second one.
     */
    var onEditTwoTextChangeLisener:EditTwoTextChangeLisener?=null
    var onYzmOnClickListener:YzmOnClickLisener?=null
    /**
     * Inflated in the property initializer and attached to this, so it exists before any
     * constructor body calls initView.
     */
    val binding: LayoutLoginBindUpdateWeightBinding = LayoutLoginBindUpdateWeightBinding.inflate(
        LayoutInflater.from(getContext()),this,true)
    var type =0
    /**
     * Seconds left in the countdown; it starts at 61 so the first tick shows 60.
     */
    var yzmCount=61

    constructor(context: Context) : super(context) {
        initView(context,null)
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
    interface EditTwoTextChangeLisener{
        fun onTextChanged()=Unit
    }
    interface YzmOnClickLisener{
        fun onYzmOnClick()=Unit
    }

    private fun initView(context: Context, attrs: AttributeSet?){
        val typedArray: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.LoginBindUpdateGroupLayout)
         // A missing attribute gives 0, which is type_yzmLogin.
         type =
            typedArray.getInt(R.styleable.LoginBindUpdateGroupLayout_types, 0)
        typedArray.recycle()
        LoginType(type)
        viewOnClick()
    }
    fun viewOnClick(){
        binding.tvgetYzm.clickWithTrigger {
            // In password mode the button acts as a forgot-password link and never reaches
            // onYzmOnClickListener.
            if (type== type_passwordLogin){ //密码登录时，忘记密码
                AccountRouter.toUpdatePasswordActivity(context)
                return@clickWithTrigger
            }
            if (type== type_setPassword||type== type_register){
                val phoneNumber = binding.etInputOne.text.toString().trim()
                // Requires exactly 11 digits, where the first is 1 and the second is 3 to 9:
                // 13812345678 passes, 12812345678 and 1381234567 fail. This check runs only in the
                // register and set-password modes.
                if (!Regex("^[1]([3]|[4]|[5]|[6]|[8]|[7]|[9])[0-9]{9}$").matches(phoneNumber)){
                    ToastUtils.toast("请输入正确的手机号")
                    return@clickWithTrigger
                }
            }
            // Starting the countdown is left to the listener, which must call startCountTime
            // itself.
            if (onYzmOnClickListener!=null){
                onYzmOnClickListener?.onYzmOnClick()
            }
        }
        // Each of the three watchers forwards only onTextChanged, so the listener gets no text and
        // has to read it through the getters.
        binding.etInputOne.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (onEditTwoTextChangeLisener!=null){
                    onEditTwoTextChangeLisener!!.onTextChanged()
                }
            }

            override fun afterTextChanged(p0: Editable?) {
            }

        })
        binding.etInputTwo.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (onEditTwoTextChangeLisener!=null){
                    onEditTwoTextChangeLisener!!.onTextChanged()
                }
            }

            override fun afterTextChanged(p0: Editable?) {
            }

        })
        binding.etInputThrid.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (onEditTwoTextChangeLisener!=null){
                    onEditTwoTextChangeLisener!!.onTextChanged()
                }
            }

            override fun afterTextChanged(p0: Editable?) {
            }

        })
    }

    /**
     * All three getters return the text without surrounding whitespace, so input made only of
     * spaces comes back as an empty string.
     */
    fun getInputOne():String{
       return binding.etInputOne.text.toString().trim()
    }
    fun getInputTwo():String{
       return binding.etInputTwo.text.toString().trim()

    }
    fun getInputThrid():String{
       return binding.etInputThrid.text.toString().trim()

    }

    /**
     * Each branch sets only the properties it names; anything an earlier call changed stays, and
     * an unknown value changes nothing except type.
     */
    fun LoginType(type:Int){
        this.type=type
        if (type==type_yzmLogin){
            binding.tvTitle.text="验证码登录"
            binding.tvLoginLabel.text = "登录账号发现更多精彩"
            binding.tvgetYzm.text = "获取验证码"
            setEditType()
        }else if (type== type_passwordLogin){
            binding.etInputOne.hint ="请输入手机号码"
            binding.tvLoginLabel.text = "登录账号发现更多精彩"
            binding.tvTitle.text = "密码登录"
            binding.etInputTwo.hint ="请输入密码"
            // Password field: masked text, at most 20 characters.
            binding.etInputTwo.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            binding.etInputTwo.filters = arrayOf(InputFilter.LengthFilter(20))
            // Cancels the shared timer so a running countdown stops rewriting the button, then
            // makes the button clickable again.
            RxjavaTimerUntil.get().cancel()
            binding.tvgetYzm.visibility=View.VISIBLE
            binding.tvgetYzm.isClickable=true
            binding.tvgetYzm.text = "忘记密码"
        }else if (type== type_bindPhone){
            binding.tvTitle.text = "绑定手机号"
            binding.tvLoginLabel.text = "为了保障账号安全,需要绑定手机号"
            setEditType()
        }else if (type== type_updatePassword){
            binding.tvTitle.text = "设置新密码"
            binding.tvLoginLabel.text = "新密码可以为您的账号保驾护航"
            setEditType()
        }else if (type==type_register){
            binding.rlSelectCity.visibility=View.VISIBLE
            binding.tvLoginLabel.text = "注册账号发现更多精彩"
            binding.llInputThrid.visibility=View.VISIBLE
            binding.tvTitle.text = "注册账号"
            setEditType()
        }else if (type== type_setPassword){
            // Both fields become masked password inputs of at most 20 characters, the first takes
            // focus, and the button is hidden.
            binding.etInputOne.isFocusable=true
            binding.etInputOne.isFocusableInTouchMode=true
            binding.etInputOne.requestFocus()
            binding.tvLoginLabel.visibility = View.VISIBLE
            binding.etInputOne.hint ="请输入8-20位密码"
            binding.etInputTwo.hint ="请再次输入密码"
            binding.tvgetYzm.visibility = View.GONE
            binding.etInputOne.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            binding.etInputTwo.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            binding.etInputOne.filters = arrayOf(InputFilter.LengthFilter(20))
            binding.etInputTwo.filters = arrayOf(InputFilter.LengthFilter(20))
            binding.tvTitle.text = "设置新密码"
        }
    }
    /**
     * Shared setup for the phone-plus-code modes: the second field accepts digits only, at most 6.
     */
    fun setEditType(){
        binding.etInputOne.hint ="请输入手机号码"
        binding.etInputTwo.hint ="请输入验证码"
        binding.tvgetYzm.visibility = View.VISIBLE
        binding.etInputTwo.inputType = InputType.TYPE_CLASS_NUMBER
        binding.etInputTwo.filters = arrayOf(InputFilter.LengthFilter(6))
    }
    /**
     * Sets enabled state, which is separate from the isClickable flag the countdown toggles.
     */
    fun seTvgetYzmEnable(bool:Boolean){
        binding.tvgetYzm.isEnabled=bool
    }
    //开启获取验证码的倒计时
    fun startCountTime(){
        // Each tick counts down by one: 61 becomes 60 and shows "60 S" with the button
        // unclickable. On the 61st tick the count hits 0, the timer is cancelled, the button
        // becomes clickable again, and the count resets to 61 for the next run.
        RxjavaTimerUntil.get().interval(1000, object : RxjavaTimerUntil.IRxNext {
            override fun doNext(number: Long) {
                yzmCount--
                if (yzmCount == 0) {
                    RxjavaTimerUntil.get().cancel()
                    binding.tvgetYzm.isClickable=true
                    yzmCount = 61
                    binding.tvgetYzm.setText("获取验证码")
                }else{
                    binding.tvgetYzm.isClickable = false
                    binding.tvgetYzm.text = "${yzmCount} S"
                }
            }
        })
    }
    //清空当前编辑框的数据
    fun clearCurrentEditDatas(){
        // Only the first two fields are cleared; the third keeps its text.
        binding.etInputOne.setText("")
        binding.etInputTwo.setText("")
    }

    fun setInputTwoText(text:String){
        binding.etInputTwo.setText(text)
    }

    fun setEditTwoTextChangeLisener(
        onEditTwoTextChangeLisener: EditTwoTextChangeLisener
    ){
        this.onEditTwoTextChangeLisener = onEditTwoTextChangeLisener
    }
    fun setonYzmOnClickLisnener(onYzmOnClickListener: YzmOnClickLisener){
        this.onYzmOnClickListener=onYzmOnClickListener
    }
    fun selectCityOnClickLisnenr(onClickLisnener: OnClickListener){
        binding.rlSelectCity.setOnClickListener(onClickLisnener)
    }
    fun setCityName(cityName:String){
        binding.tvCityName.text = cityName
    }
    fun settvLoginLabel(content:String){
        binding.tvLoginLabel.text=content
    }
    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE.
     */
    fun setSelectCityShow(visibility:Int){
        binding.rlSelectCity.visibility = visibility
    }
    fun getSelectCityShow():Int{
        return binding.rlSelectCity.visibility
    }
}
