/*
 * A centred, full-width dialog for writing one diary entry: a feed count, an exercise count, two
 * yes/no checkboxes and a required description. onCreate inflates the binding and sizes the
 * window. It then calls initView, initData and initListener in that order, and all three rely on
 * binding already being set. On submit the inputs are gathered into an AddIvyDiaryModel and passed
 * to listener. Closing the dialog is left to the close button or to the caller. dismiss hides the
 * soft keyboard before the dialog closes.
 */
package com.velvivio.zcbproject.operation.ui.game

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.velvivio.lbpet.base.model.AddIvyDiaryModel
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationDialogIvyAddLogBinding
import com.velvivio.zcj_common_libs.common.extensions.click
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.InputTools

open class IvyAddLogDialog : Dialog {

    private lateinit var binding: OperationDialogIvyAddLogBinding

    /**
     * This value is only used as the denominator of the character counter label. It does not limit
     * what can be typed here.
     */
    val maxLengthOfText: Int
        get() = 40

    var listener: OnSubmitListener? = null

    /**
     * The single-argument form applies the transparent dialog style by default.
     */
    constructor(
        context: Context
    ) : this(
        context,
        R.style.transparent_style_dialog
    )

    constructor(
        context: Context,
        themeResId: Int
    ) : super(
        context,
        themeResId
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = OperationDialogIvyAddLogBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        // These window attributes are changed in place after setContentView. The result is full
        // width, height fitting the content, and vertical centring.
        window?.attributes?.gravity = Gravity.CENTER_VERTICAL
        window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT

        initView()
        initData()
        initListener()
    }

    protected fun getLayoutId(): Int {
        return R.layout.operation_dialog_ivy_add_log
    }

    protected fun initView() {
        binding.etDesc.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // The counter shows the current length over the maximum. For example, typing "hello"
            // sets the label to "5/40". Spaces count towards the length.
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    val lengthStr = s.length.toString()
                    val spannableString = SpannableString(
                        lengthStr + "/" + maxLengthOfText
                    )
                    binding.tvDescHint.text=spannableString
                }
            }
        })
    }

    protected fun initData() {

    }

    protected fun initListener() {

        binding.ivClose.click{
            dismiss()
        }
        binding.ivSubmit.clickWithTrigger{
            // Each tap builds a new model. Counts are only parsed from non-empty fields, so an
            // empty field leaves the model's default value.
            val addModel = AddIvyDiaryModel()
            if (binding.etFeedCount.text.toString().isNotEmpty()) {
                addModel.feedCount = Integer.parseInt(binding.etFeedCount.text.toString())
            }
            if (binding.etExerciseCount.text.toString().isNotEmpty()) {
                addModel.exerciseCount = Integer.parseInt(binding.etExerciseCount.text.toString())
            }

            // Each checkbox state is stored as 1 for checked and 0 for unchecked.
            if (binding.cbRxpelInsect.isChecked) {
                addModel.expelInsectFlag = 1
            }else{
                addModel.expelInsectFlag = 0
            }
            if (binding.cbBath.isChecked) {
                addModel.bathFlag = 1
            }else{
                addModel.bathFlag = 0
            }

            // The description is checked last, after the counts and flags are filled. A blank or
            // whitespace-only description shows a toast, and the model is dropped without reaching
            // the listener.
            if (binding.etDesc.text.toString().trim().isEmpty()) {
                ToastUtils.showToast("请输入发布内容")
                return@clickWithTrigger
            }
            // The stored content is trimmed, so "  walk  " is saved as "walk".
            addModel.content = binding.etDesc.text.toString().trim()
            // The dialog stays open after a successful submit, so the listener decides whether to
            // dismiss it.
            if (null != listener) {
                listener?.onSubmit(addModel)
            }
        }
    }

    override fun dismiss() {
        // The keyboard is hidden using etFeedCount's window token before super.dismiss().
        InputTools.HideKeyboard(binding.etFeedCount)
        super.dismiss()
    }

    interface OnSubmitListener {
        fun onSubmit(model : AddIvyDiaryModel)
    }


}
