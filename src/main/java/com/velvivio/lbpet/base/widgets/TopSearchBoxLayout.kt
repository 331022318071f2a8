/*
 * A search bar that offers either an editable field or, when the showSearchEdittext attribute is
 * false, a static text view showing the hint or the last value set. initView reads the XML
 * attributes once; in editable mode a TextWatcher forwards changes to the registered callbacks and
 * shows the delete icon only while the field has text. The keyboard search action and the delete
 * icon are wired in both modes. The setters let the host push text, hints and listeners at any
 * time after construction.
 */
package com.velvivio.lbpet.base.widgets

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import com.velvivio.lbpet.base.R
import com.velvivio.lbpet.base.databinding.BaseToolSearchLayoutBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.InputTools

/**
 *  用来添加首页搜索框
 */
class TopSearchBoxLayout : LinearLayout {
    private var ctx: Context? = null

    /** 是否显示删除输入文字按钮  */
    private var showDeleteImg = false
    private var showEditText = true// 是否可编辑
    private var hintText: String = ""

    /**
     * Receives the onTextChanged arguments unchanged; it can fire only in editable mode because
     * the watcher is added only there.
     */
    private var SearchTextChange: ((CharSequence?, Int, Int, Int) -> Unit)? = null
    private var AfterTextChanged: ((Editable?) -> Unit)? = null
    /**
     * Inflated and attached to this layout in every constructor before initView runs, since
     * initView reads its views.
     */
    private val binding: BaseToolSearchLayoutBinding
    private var searchKeyBoradOnClickLisener: (() -> Unit)? = null

    constructor(context: Context) : super(context) {
        binding = BaseToolSearchLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = BaseToolSearchLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = BaseToolSearchLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        ctx = context
        // 获得xml中设置的属性值
        val array = context.obtainStyledAttributes(attrs, R.styleable.TopSearchBoxLayout)
        // Missing attributes fall back to an empty hint, an editable field and a hidden delete
        // icon.
        hintText = array.getString(R.styleable.TopSearchBoxLayout_hintText) ?: ""
        showEditText = array.getBoolean(R.styleable.TopSearchBoxLayout_showSearchEdittext, true)
        showDeleteImg = array.getBoolean(R.styleable.TopSearchBoxLayout_showDeleteImg, false)
        // The typed array must be recycled once all three values are read.
        array.recycle()

        // 设置输入框内提示文字
        setHintEdittext(hintText)

        // Read-only mode disables and hides the field and shows tvSearch instead, which
        // setHintEdittext has just filled with the hint.
        if (!showEditText) {
            binding.etSearch.isEnabled = false
            binding.etSearch.isClickable = false
            binding.etSearch.isFocusable = false
            binding.etSearch.isFocusableInTouchMode = false
            binding.etSearch.setOnClickListener(null)
            binding.etSearch.visibility = View.GONE
            binding.tvSearch.visibility = View.VISIBLE
        } else {
            binding.etSearch.visibility = View.VISIBLE
            binding.tvSearch.visibility = View.GONE
            binding.etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    SearchTextChange?.invoke(s, start, before, count)
                }

                override fun afterTextChanged(s: Editable?) {
                    AfterTextChanged?.invoke(s)
                    // The delete icon follows the content, shown for any text and hidden when
                    // empty, overriding the initial showDeleteImg state on the first change.
                    if (s == null || s.toString().length == 0) {
                        binding.searchIvDelete.visibility = View.GONE
                    } else {
                        binding.searchIvDelete.visibility = View.VISIBLE
                    }
                }
            })
        }
        // Sets only the initial delete icon state; in read-only mode nothing changes it
        // afterwards.
        if (showDeleteImg) {
            binding.searchIvDelete.visibility = View.VISIBLE
        } else {
            binding.searchIvDelete.visibility = View.GONE
        }
        // Returns true for every editor action, so all are consumed, but only IME_ACTION_SEARCH
        // reaches the callback.
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchKeyBoradOnClickLisener?.invoke()
            }
            true
        }
        binding.searchIvDelete.setOnClickListener {
            // In editable mode clearing the text also runs the watcher, which hides the delete
            // icon.
            binding.etSearch.setText("")
        }
    }

    /**
     * 显示软键盘
     */
    fun showInputSoftKey() {
        binding.etSearch.requestFocus()
        InputTools.ShowKeyboard(binding.etSearch)
    }

    /**
     * 隐藏软键盘
     */
    fun hideInputSoftKey() {
        InputTools.HideKeyboard(binding.etSearch)
    }

    /**
     * 设置输入框的值
     */
    fun setEditText(text: String) {
        binding.etSearch.setText(text)
        // Places the cursor after the new text; for "cat" the selection index is 3.
        binding.etSearch.setSelection(text.length)
        binding.etSearch.isFocusable = true
        binding.etSearch.requestFocus()
        // Mirrored into tvSearch so read-only mode shows the same value.
        binding.tvSearch.text = text

    }

    /**
     * 设置输入框的提示语
     */
    fun setHintEdittext(hint: String) {
        // Both views get the hint so it is visible in either mode.
        binding.etSearch.hint = hint
        binding.tvSearch.text = hint
    }

    /**
     * 获取输入框的值
     */
    fun getEditText(): String = binding.etSearch.text.toString()


    fun setSearchTextChange(SearchTextChange: (CharSequence?, Int, Int, Int) -> Unit) {
        this.SearchTextChange = SearchTextChange
    }

    fun setAfterTextChanged(function: ((Editable?) -> Unit)?) {
        AfterTextChanged = function
    }

    fun setTvSearchOnClick(listener: OnClickListener) {
        // The handler is attached to the whole layout, since the receiver is this, not to tvSearch
        // alone.
        clickWithTrigger {
            listener.onClick(it)
        }
    }

    fun setSearchKeyBoradOnClickLisener(searchKeyBoradOnClickLisener: () -> Unit) {
        this.searchKeyBoradOnClickLisener = searchKeyBoradOnClickLisener
    }

}
