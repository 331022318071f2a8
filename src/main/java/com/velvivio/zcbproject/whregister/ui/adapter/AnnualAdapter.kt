/*
 * Lists annual-survey fee rows from QueryAnnualSurveyDto and lets the user toggle them into
 * selectItems. Each bind in convert draws the icon from the current selection and fills in the
 * year, expected-time range and fee. It also installs a click that adds or removes the item, swaps
 * the icon and calls listener.onChange(). Selection is matched by annualSurveyYear through
 * hasSelectItem, and the owner reads it via getSelectedItems once notified.
 */
package com.velvivio.zcbproject.whregister.ui.adapter

import android.widget.ImageView
import android.widget.LinearLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvivio.lbpet.base.dto.QueryAnnualSurveyDto
import com.velvivio.zcbproject.whregister.R
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.LogUtil
import com.velvivio.zcj_common_libs.utils.MathConverUtil

class AnnualAdapter(datas: MutableList<QueryAnnualSurveyDto.AnnualSurveyFeeObj>?) :
    BaseQuickAdapter<QueryAnnualSurveyDto.AnnualSurveyFeeObj, BaseViewHolder>(R.layout.wh_select_fee_item_layout, datas) {
    var listener: Listener? = null

    //选中集合
    val selectItems: MutableList<QueryAnnualSurveyDto.AnnualSurveyFeeObj> =
        mutableListOf<QueryAnnualSurveyDto.AnnualSurveyFeeObj>()

    fun setAdapterListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * A null year never matches, so an item without a year is never reported as selected.
     */
    private fun hasSelectItem(item: QueryAnnualSurveyDto.AnnualSurveyFeeObj): Boolean {
        selectItems.forEach {
            if (it.annualSurveyYear != null && it.annualSurveyYear == item.annualSurveyYear) {
                return true
            }
        }

        return false
    }

    /**
     * Returns the adapter's own list rather than a copy; callers that modify it change what later
     * binds show as selected.
     */
    fun getSelectedItems(): MutableList<QueryAnnualSurveyDto.AnnualSurveyFeeObj> {
        return selectItems
    }


    override fun convert(helper: BaseViewHolder?, item: QueryAnnualSurveyDto.AnnualSurveyFeeObj?) {
        item?.let {
            val ivSelect = helper?.getView<ImageView>(R.id.ivSelect)
            // The icon is set on every bind because row views are reused; without this a row would
            // keep the icon state of whichever item the view showed before.
            if (hasSelectItem(it)){
                ivSelect?.setImageResource(R.mipmap.base_pet_select)
            }else{
                ivSelect?.setImageResource(R.mipmap.base_pet_unselect)
            }

            // A null year renders as "null年度", because toString is called on the nullable value.
            helper?.setText(R.id.tvTitle, it.annualSurveyYear.toString() + "年度")
            helper?.setText(R.id.tvDesc, "(" + DateUtil.getYearMonthDate(it.beginExpectedTime ?: 0L) + "~" + DateUtil.getYearMonthDate(it.endExpectedTime ?: 0L) + ")" )
            helper?.setText(
                R.id.tvFee,
                MathConverUtil.changeF2Y(it.annualSurveyFee).toString() + "元"
            )

            val rootView = helper?.getView<LinearLayout>(R.id.rootView)
            // Captures this bind's item and icon view and is re-set per bind, so a reused row
            // toggles the item it currently shows. After toggling, the selected years are logged
            // (null as 0) and the listener is told.
            rootView?.setOnClickListener { _ ->
                if (hasSelectItem(it)) {
                    ivSelect?.setImageResource(R.mipmap.base_pet_unselect)
                    selectItems.remove(it)
                } else {
                    ivSelect?.setImageResource(R.mipmap.base_pet_select)
                    selectItems.add(it)
                }

                selectItems.forEach { obj -> LogUtil.e((obj.annualSurveyYear ?: 0L).toString()) }
                listener?.onChange()
            }
        }
    }

}
