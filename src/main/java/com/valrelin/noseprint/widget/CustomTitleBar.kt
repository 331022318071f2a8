/*
 * Inflates a fixed title-bar layout into this RelativeLayout, looks up its child views, and
 * exposes them with setters for the title, the right-hand text and icon, the back icon and the
 * divider line. Colours are chosen once, during construction, from an integer style attribute.
 * Style 0 gives dark text on a white bar, and any other value gives light text on a transparent
 * bar. Tapping back finishes the hosting Activity unless setBack replaces that listener. The view
 * fields are filled by init, so the setters that use !! depend on the inflated layout containing
 * those ids.
 */
package com.valrelin.noseprint.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.valrelin.noseprint.R

class CustomTitleBar : RelativeLayout {

    var backImageView: ImageView? = null

    var titleView: TextView? = null

    var rightTextView: TextView? = null

    var rightImageView: ImageView? = null

    var topBar: LinearLayout? = null

    var leftTextView: TextView? = null

    /**
     * Read from np_styles with a default of 0 and compared only with 0 in init, so changing it
     * later does not recolour views that are already styled.
     */
    var styleType = 0

    private var dividerLine: View? = null

    /**
     * 是否显示底线
     */
    fun setLineVisibility(visibility: Int) {
        dividerLine?.visibility = visibility
    }

    /**
     * Without an AttributeSet the getters in init return their own defaults, which are style 0 and
     * no back-image resource.
     */
    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(context, attrs)
    }

    fun init(context: Context, attrs: AttributeSet? = null) {
        // Inflating with this as the root attaches the layout's children directly, and it must run
        // before the findViewById lookups below.
        LayoutInflater.from(context).inflate(R.layout.noseprint_title_all_layout, this)
        backImageView = findViewById(R.id.iv_back)
        titleView = findViewById(R.id.title_name)
        rightTextView = findViewById(R.id.tv_right)
        rightImageView = findViewById(R.id.iv_right)
        topBar = findViewById(R.id.top_bar)
        leftTextView = findViewById(R.id.tvClose)
        dividerLine = findViewById(R.id.vLine)

        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.NP_CustomTitleBar
        )
        styleType = typedArray.getInt(R.styleable.NP_CustomTitleBar_np_styles, 0)
        val backImgRes = typedArray.getResourceId(
            R.styleable.NP_CustomTitleBar_np_backImgRes,
            0
        )
        // Both branches set the back icon the same way; they differ only in the title and
        // right-text colours and the bar background.
        if (styleType == 0) {
            // The default of 0 means the attribute was not set, so the bundled back icon is used
            // instead.
            if (backImgRes > 0) {
                backImageView?.setImageResource(backImgRes)
            } else {
                backImageView?.setImageResource(R.mipmap.noseprint_nav_back_icon)
            }
            titleView?.setTextColor(ContextCompat.getColor(context, R.color.text_1111111))
            topBar?.setBackgroundColor(ContextCompat.getColor(context, R.color.my_color_white))
            rightTextView?.setTextColor(ContextCompat.getColor(context, R.color.text_1111111))
        } else {
            if (backImgRes > 0) {
                backImageView?.setImageResource(backImgRes)
            } else {
                backImageView?.setImageResource(R.mipmap.noseprint_nav_back_icon)
            }
            titleView?.setTextColor(ContextCompat.getColor(context, R.color.text_f3f3f3))
            topBar?.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
            rightTextView?.setTextColor(ContextCompat.getColor(context, R.color.text_f3f3f3))
        }
        // Recycled only after every attribute has been read.
        typedArray.recycle()
        // The context is cast to Activity, so a click throws ClassCastException if the view was
        // inflated with any other kind of context.
        backImageView?.setOnClickListener {
            (context as Activity).finish()
        }
    }

    /**
     * Replaces the default finish-the-Activity listener rather than adding to it.
     */
    fun setBack(listener: OnClickListener) {
        backImageView!!.setOnClickListener(listener)
    }

    fun setBackImgRes(res: Int) {
        backImageView?.setImageResource(res)
    }

    /**
     * Ids of 0 or less are ignored and leave the current title unchanged.
     */
    fun setTitle(id: Int) {
        if (id > 0) {
            titleView!!.text = resources.getString(id)
        }
    }

    /**
     * A null title keeps the current text, while an empty string clears it.
     */
    fun setTitle(title: String?) {
        if (title != null) {
            titleView!!.text = title
        }
    }

    fun setRightTextVility(visibility: Int) {
        rightTextView?.visibility = visibility
    }

    /**
     * The view is always made visible, even when a null txt keeps the previous text.
     */
    fun setRightTextView(txt: String?) {
        if (txt != null) {
            rightTextView!!.text = txt
        }
        rightTextView!!.visibility = View.VISIBLE
    }


    fun setRightImageViewVisility(visible: Int) {
        rightImageView?.visibility = visible
    }

}
