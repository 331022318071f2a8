/*
 * Inflates a feedback layout into this LinearLayout and caps its EditText at MAX_NUM characters. A
 * length counter updates as the user types. Child views are fetched through findCachedView, which
 * remembers findViewById results per id.
 */
package com.velvivio.zcbproject.common.widgets

import android.content.Context
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.velvivio.lbpet.R
import com.velvivio.zcbproject.common.utils.ToastUtils

class EditTextFeedBackView : LinearLayout {

    val MAX_NUM = 150

    private var viewCache: HashMap<Int, View?>? = null

    constructor(context: Context?) : super(context) {
        // The context is asserted non-null, so a null context throws here.
        initView(context!!)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView(context!!)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context!!)
    }

    private fun initView(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.me_edittext_feedback_custom_view, this)
        setupTextWatcher()
    }

    fun setupTextWatcher() {
        val tvFeedbackTitle = findCachedView(R.id.etFeedback) as EditText
        tvFeedbackTitle.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                Log.i("afterTextChanged", editable.toString())
                val num = editable!!.length
                // Deleting from the Editable re-enters afterTextChanged with the trimmed length,
                // and that inner call updates the counter. This outer call still holds the old
                // length, so it then shows the toast. For example, pasting to 160 characters cuts
                // back to 150, shows 150/150, then toasts.
                if (num > MAX_NUM) {
                    editable.delete(MAX_NUM, num)
                }
                if (num <= MAX_NUM) {
                    val string = "<font color=\"#111111\">" + num.toString() + "</font>" + "/" + MAX_NUM
                    (findCachedView(R.id.tvLengthLimit) as TextView).text = Html.fromHtml(string)
                } else {
                    ToastUtils.showToast("您输入的字符超过最大限制!")
                }
            }

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    fun getContent(): String {
        val tvFeedbackTitle = findCachedView(R.id.etFeedback) as EditText
        return tvFeedbackTitle.text.toString()
    }

    /**
     * Creates the map on first use. A lookup that returned null is stored as null and is therefore
     * retried on the next call.
     */
    fun findCachedView(id: Int): View? {
        if (viewCache == null)
            viewCache = HashMap()
        var view: View? = viewCache!![id]
        if (view == null) {
            view = this.findViewById(id)
            viewCache!![id] = view
        }
        return view
    }
}
