/*
 * Base screen for writing content with a description field and an image picker. Subclasses bind
 * the views in initSubViews, and initView then fills the picker from the intent's "images" list
 * and wires back, submit and text handling. A "typed/limit" counter is kept current, and its limit
 * depends on whether the picker holds a video, so both text edits and picker refreshes recompute
 * it.
 */
package com.velvivio.zcbproject.operation.ui.content

import android.content.Context
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.ypx.imagepicker.bean.ImageItem
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.widgets.imagepicker.ImageSelectLayout
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcj_common_libs.common.extensions.click
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger

abstract class ContentBaseSubmitActivity : CommBaseActivity() {
    /**
     * Assigned by subclasses in initSubViews; each stays null until then, and the safe calls in
     * initView skip any view left unset.
     */
    protected var mEtDesc: EditText? = null
    protected var mTvDescCount: TextView? = null
    protected var mImageSelectLayout: ImageSelectLayout? = null
    protected var mIvBack: View? = null
    protected var mTvRight: View? = null

    private val maxCount: Int = 3
    protected var cropType = 0
    protected open fun getMaxCount(): Int {
        return maxCount
    }

    protected lateinit var mContext: Context
    override fun initView() {
        mContext = this
        // Must run first, because the max count, the click handlers and the listeners below act on
        // the fields this call assigns.
        initSubViews()
        cropType = intent.getIntExtra("key_crop_type", 0)
        mImageSelectLayout?.maxCount = getMaxCount()
        // A missing extra becomes an empty list, so the picker always receives a list.
        val data: ArrayList<ImageItem>? = intent.getParcelableArrayListExtra<ImageItem>("images")
        showImages(false, data ?: ArrayList())
        updateContentCountHint()

        mIvBack?.click {
            finish()
        }

        mTvRight?.clickWithTrigger {
            submit()
        }

        mEtDesc?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                updateContentCountHint()
            }
        })

        mImageSelectLayout?.setOnViewClickListener(object : ImageSelectLayout.OnViewClickListener {

            override fun onDelete(position: Int) {}

            // A refresh can switch between image and video mode, which changes the text limit, so
            // the counter is recomputed after the subclass hook.
            override fun onRefresh(isVideo: Boolean) {
                this@ContentBaseSubmitActivity.onImageLayoutRefresh(isVideo)
                updateContentCountHint()
            }
        })
    }
    abstract fun initSubViews()

    protected open fun submit(){}

    override fun initData() {
    }

    protected fun updateContentCountHint() {
        // Views are found by id rather than through the fields, so the layout must contain etDesc,
        // imageSelectLayout and tvDescCount.
        val etDesc: EditText = findViewById(R.id.etDesc)
        val mImageSelectLayout: ImageSelectLayout = findViewById(R.id.imageSelectLayout)
        val mTvDescCount: TextView = findViewById(R.id.tvDescCount)

        val text: CharSequence =
            if (etDesc.text == null) "" else etDesc.text

        val count: String = text.length.toString()
        var str = "$count/" + getMaxLengthOfText(mImageSelectLayout.isVideo())
        val sp = SpannableString(str)
        // Only the typed-count digits are colored: 520 characters with no video give "520/500",
        // and positions 0 to 3 turn red.
        var end = count.length

        // The check is strictly greater, so text exactly at the limit keeps the default color.
        if (text.length > getMaxLengthOfText(mImageSelectLayout.isVideo())) {
            //注意第二个参数和第三个参数 0 - count.length() 代表开始到结束的index范围
            sp.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.ml_red)),
                0,
                end,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }

        mTvDescCount.text = sp
    }

    fun getMaxLengthOfText(isVideo: Boolean = false): Int {
        // Description limit: 60 characters when a video is selected, 500 otherwise.
        return if (isVideo) 60 else 500
    }

    protected open fun onImageLayoutRefresh(isVideo: Boolean) {
    }

    protected fun showImages(isVideo: Boolean, imageList: ArrayList<ImageItem>) {
        mImageSelectLayout?.setData(imageList)
    }
}
