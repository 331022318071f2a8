/*
 * Shows a titled card with an icon and up to three ranked rows, each a count with a description.
 * initView reads the background, icon, title and right title from XML attributes, then calls
 * setData with an empty list so every row starts hidden. setData hides all three rows and reveals
 * one per available item in order, so any items past the third are never shown; the title, right
 * title and icon can also be replaced later.
 */
package com.velvivio.zcbproject.operation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.LayoutSportBestLayoutBinding

class SportBestLayout : LinearLayout {

    private val binding: LayoutSportBestLayoutBinding =
        LayoutSportBestLayoutBinding.inflate(LayoutInflater.from(context), this, true)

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
     * 初始化默认布局样式
     *
     * @param context
     */
    private fun initView(context: Context?, attrs: AttributeSet?) {
        context ?: return

        val arr = context.obtainStyledAttributes(attrs, R.styleable.SportBestLayout)
        // Missing background or icon attributes fall back to default drawables; missing title
        // strings leave the text views empty.
        val bgResId = arr.getResourceId(R.styleable.SportBestLayout_sbl_bg, R.drawable.white_bg_8rc)

        binding.root.setBackgroundResource(bgResId)
        binding.ivIcon.setImageResource(
            arr.getResourceId(
                R.styleable.SportBestLayout_sbl_icon,
                R.drawable.app_trans
            )
        )
        binding.tvTitle.text = arr.getString(R.styleable.SportBestLayout_sbl_title)
        binding.tvRight.text = arr.getString(R.styleable.SportBestLayout_sbl_right_title)
        arr.recycle()
        setData(arrayListOf())
    }


    fun setData(datas: List<ItemObj>) {

        // All rows are hidden first so that a shorter list than the last one leaves no stale rows;
        // for a two-item list, rows 1 and 2 reappear and row 3 stays gone.
        binding.llTop1.visibility = View.GONE
        binding.llTop2.visibility = View.GONE
        binding.llTop3.visibility = View.GONE

        if (datas.size > 0) {
            binding.llTop1.visibility = View.VISIBLE
            binding.tvTopCount1.text = "${datas[0].count}"
            binding.tvTopDes1.text = datas[0].desc
        }
        if (datas.size > 1) {
            binding.llTop2.visibility = View.VISIBLE
            binding.tvTopCount2.text = "${datas[1].count}"
            binding.tvTopDes2.text = datas[1].desc
        }
        if (datas.size > 2) {
            binding.llTop3.visibility = View.VISIBLE
            binding.tvTopCount3.text = "${datas[2].count}"
            binding.tvTopDes3.text = datas[2].desc
        }
    }

    fun setTitle(title: String) {
        binding.tvTitle.text = title
    }

    fun setRightTitle(title: String) {
        binding.tvRight.text = title
    }

    fun setIcon(resId: Int) {
        binding.ivIcon.setImageResource(resId)
    }

    /**
     * count is shown as plain text with no formatting.
     */
    class ItemObj(
        var count: Int,
        var desc: String,
    )

}
