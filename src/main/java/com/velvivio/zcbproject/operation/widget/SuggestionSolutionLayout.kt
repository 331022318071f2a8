/*
 * Shows a vertical list of recommended drug items and opens a web page when an item with a link is
 * tapped. initView inflates the layout, then wires the RecyclerView to a SuggestionAdapter that
 * holds the same list object as mDatas. setData refills that shared list in place and notifies the
 * adapter. The click listener reads from mDatas, so the adapter and the listener always look at
 * the same items.
 */
package com.velvivio.zcbproject.operation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvivio.lbpet.base.city.decoration.ColorItemDecoration
import com.velvivio.lbpet.base.dto.DrugDetailBean
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcj_common_libs.utils.GlideUtils

class SuggestionSolutionLayout : LinearLayout {
    /**
     * 获取推荐商品的RCV
     */
     var rvSolutionItems: RecyclerView? = null
    /**
     * 获取adapter
     */
    lateinit var mAdapter: SuggestionAdapter
    /**
     * 数据
     */
    private val mDatas: MutableList<DrugDetailBean> = ArrayList()

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context, attrs)
    }
    fun initView(context: Context, attrs: AttributeSet? = null) {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.operation_layout_suggestion_solution, this, true)
        mAdapter = SuggestionAdapter(mDatas)
        rvSolutionItems = findViewById(R.id.rvSolutionItems)
        rvSolutionItems?.let {
            it.layoutManager = LinearLayoutManager(getContext())
            it.adapter = mAdapter
            // Adds a divider decoration drawn in my_color_white between rows.
            it.addItemDecoration(ColorItemDecoration(getContext(), R.color.my_color_white, 16f))
        }

        // Clicks outside the list bounds are ignored, and an item with a null or empty
        // drugTaobaoLink does nothing.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (mDatas != null && position >= 0 && position < mDatas.size) {
                val mGoodsDetail: DrugDetailBean = mDatas[position]
                if (!mGoodsDetail.drugTaobaoLink.isNullOrEmpty()) {
                    ZCBRouter.toCommonWebViewActivity(context, mDatas[position].drugTaobaoLink)
                }
            }
        }
    }

    /**
     * 设置数据
     */
    fun setData(datas: MutableList<DrugDetailBean>) {
        // Clearing and refilling keeps the adapter's list reference valid, and an empty input
        // simply shows an empty list.
        mDatas.clear()
        mDatas.addAll(datas)
        // Rebinds every row, because the change is not reported item by item.
        mAdapter.notifyDataSetChanged()
    }

    /**
     * 推荐方案item
     */
    class SuggestionAdapter(datas: MutableList<DrugDetailBean>) :
        BaseQuickAdapter<DrugDetailBean, BaseViewHolder>(R.layout.operation_layout_suggestion_item, datas) {
        /**
         * Binds one row: drugImage is loaded into ivPhoto through GlideUtils and drugTitle is
         * shown in tvDrugName.
         */
        override fun convert(helper: BaseViewHolder, item: DrugDetailBean) {
            val mContext = helper.itemView.context
            val mIvPhoto: ImageView = helper.getView(R.id.ivPhoto)
            val mTvDrugName: TextView = helper.getView(R.id.tvDrugName)
            GlideUtils.getInstances().loadNormalImg(mContext, mIvPhoto, item.drugImage)
            mTvDrugName.text = item.drugTitle
        }
    }
}
