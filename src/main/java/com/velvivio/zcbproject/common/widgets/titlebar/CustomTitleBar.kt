/*
 * A title bar view that inflates a shared layout, looks up its back icon, title, right text, right
 * icon, close text and divider, and colors them from XML attributes. Every constructor ends in
 * initView, which must run before any setter, since setters only change those looked-up child
 * views. Getters and read-only properties hand the same child views to callers. The back icon
 * finishes the hosting Activity until a caller sets another listener.
 */
package com.velvivio.zcbproject.common.widgets.titlebar

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.velvivio.zcj_common_libs.R

class CustomTitleBar : RelativeLayout {

    /**
     * Passing no attrs means obtainStyledAttributes yields defaults, so this path always gets
     * style 0 and the default back icon.
     */
    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        initView(context, attrs)
    }

    /**
     * Filled in initView after the layout is inflated; a child stays null if the layout lacks its
     * id.
     */
    private var root: View? = null
    private var ivBack: ImageView? = null
    private var title: TextView? = null
    private var tvRight: TextView? = null
    private var ivRight: ImageView? = null
    private var top_bar: LinearLayout? = null
    private var tvClose: TextView? = null
    private var vLine: View? = null

    /**
     * Any value other than 0 takes the transparent branch in initView.
     */
    private var style = 0 // 默认带背景 0，1 不带背景

    private fun initView(context: Context, attrs: AttributeSet? = null) {
        LayoutInflater.from(context).inflate(R.layout.title_all_layout, this)
        ivBack = findViewById(R.id.iv_back)
        title = findViewById(R.id.title_name)
        tvRight = findViewById(R.id.tv_right)
        ivRight = findViewById(R.id.iv_right)
        top_bar = findViewById(R.id.top_bar)
        tvClose = findViewById(R.id.tvClose)
        vLine = findViewById(R.id.vLine)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomTitleBar)
        style = typedArray.getInt(R.styleable.CustomTitleBar_styles, 0)
        // 0 means no resource was given, so the check below falls back to nav_back_icon.
        val imgresourceId = typedArray.getResourceId(R.styleable.CustomTitleBar_backImgRes, 0)
        // Both branches pick the back icon the same way; only colors differ, e.g. styles=1 gives a
        // transparent bar with text_f3f3f3 title and right text.
        if (style == 0) {
            if (imgresourceId > 0) {
                ivBack?.setImageResource(imgresourceId)
            } else {
                ivBack?.setImageResource(R.mipmap.nav_back_icon)
            }
            title?.setTextColor(resources.getColor(R.color.text_1111111))
            top_bar?.setBackgroundColor(resources.getColor(R.color.my_color_white))
            tvRight?.setTextColor(resources.getColor(R.color.text_1111111))
        } else {
            if (imgresourceId > 0) {
                ivBack?.setImageResource(imgresourceId)
            } else {
                ivBack?.setImageResource(R.mipmap.nav_back_icon)
            }
            title?.setTextColor(resources.getColor(R.color.text_f3f3f3))
            top_bar?.setBackgroundColor(resources.getColor(R.color.transparent))
            tvRight?.setTextColor(resources.getColor(R.color.text_f3f3f3))
        }
        // Recycled only after every attribute is read.
        typedArray.recycle()
        // Default back action; the context must be an Activity for this cast to succeed.
        ivBack?.setOnClickListener {
            (context as Activity).finish()
        }
    }

    fun setBackImgRes(res: Int) {
        ivBack?.setImageResource(res)
    }

    /**
     * A null listener keeps whatever listener the back icon already has, such as the default
     * finish.
     */
    fun setBackImgRes(res: Int, listener: OnClickListener?) {
        ivBack?.setImageResource(res)
        if (listener != null) {
            ivBack?.setOnClickListener(listener)
        }
    }


    /**
     * Replaces the default finish-on-back behavior.
     */
    fun setBack(listener: OnClickListener) {
        ivBack!!.setOnClickListener(listener)
    }

    /**
     * Null leaves the current title unchanged.
     */
    fun setTitle(txt: String?) {
        if (txt != null) {
            title!!.text = txt
        }
    }

    fun setTitleBold() {
        title!!.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
    }

    /**
     * Ids of 0 or below are ignored and the title stays as it was.
     */
    fun setTitle(resouceId: Int) {
        if (resouceId > 0) {
            title!!.text = resources.getString(resouceId)
        }
    }

    /**
     * Takes a View visibility constant, so View.VISIBLE shows the line.
     */
    fun hideLine(visibility: Int) {
        vLine?.visibility = visibility
    }

    /**
     * Null text keeps the old text, but the listener is still set (null clears it) and the view is
     * shown.
     */
    fun setRightTextView(txt: String?, listener: OnClickListener?) {
        if (txt != null) {
            tvRight!!.text = txt
        }
        tvRight!!.setOnClickListener(listener)
        tvRight!!.visibility = View.VISIBLE
    }

    /**
     * Unlike the two-argument overload, null text hides the right text.
     */
    fun setRightTextView(txt: String?) {
        if (txt != null) {
            tvRight!!.text = txt
            tvRight!!.visibility = View.VISIBLE
        } else {
            tvRight?.visibility = View.GONE
        }
    }

    fun getRightTextView(): TextView? {
        return tvRight
    }

    fun getBackImageView(): ImageView? {
        return ivBack
    }

    fun getRightImageView(): ImageView? {
        return ivRight
    }

    fun getLeftTextView(): TextView? {
        return tvClose
    }

    /**
     * Same as the String overload, with the text taken from a string resource when the id is
     * positive.
     */
    fun setRightTextView(resouceId: Int, listener: OnClickListener) {
        if (resouceId > 0) {
            tvRight!!.text = resources.getString(resouceId)
        }
        tvRight!!.setOnClickListener(listener)
        tvRight!!.visibility = View.VISIBLE
    }

    /**
     * A non-positive id keeps the current image but still sets the listener and shows the icon.
     */
    fun setRightImageView(resouceId: Int, listener: OnClickListener) {
        if (resouceId > 0) {
            ivRight!!.setImageResource(resouceId)
        }
        ivRight!!.setOnClickListener(listener)
        ivRight!!.visibility = View.VISIBLE
    }

    // 得到标题 TextView
    fun getTitleView(): TextView? {
        return title
    }

    fun setRightTextVility(i: Int) {
        tvRight?.visibility = i
    }

    fun setRightImageViewVisility(i: Int) {
        ivRight?.visibility=i
    }



    /**
     * JvmName keeps each property getter from clashing on the JVM with the explicit get function
     * of the same name.
     */
    val titleView: TextView?
        @JvmName("titleViewValue") get() = getTitleView()

    val rightTextView: TextView?
        @JvmName("rightTextViewValue") get() = getRightTextView()

    val leftTextView: TextView?
        @JvmName("leftTextViewValue") get() = getLeftTextView()

    val backImageView: ImageView?
        @JvmName("backImageViewValue") get() = getBackImageView()

    val rightImageView: ImageView?
        @JvmName("rightImageViewValue") get() = getRightImageView()
}
