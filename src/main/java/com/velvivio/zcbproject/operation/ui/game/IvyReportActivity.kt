/*
 * Loads the pet's monthly health records and shows one page per month in a ViewPager. The records
 * come in one request of up to 500, are reversed, and each becomes an inflated page with name,
 * breed, a month title and a summary sentence whose numbers are colored. After the pages are
 * built, the pager opens on the last page. The previous and next arrows move one page without
 * animation. checkPre and checkNext then hide whichever arrow has no page in its direction. The
 * loading indicator shown in initData is stopped on both success and error.
 */
package com.velvivio.zcbproject.operation.ui.game

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import cn.zalritra.restlib.RestCallback
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.IvyMonthlyRecordDTO
import com.velvivio.lbpet.base.dto.PageDto
import com.velvivio.lbpet.base.model.PagingModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivityIvyReportBinding
import com.velvivio.zcbproject.operation.databinding.OperationLayoutIvyReportItemBinding
import com.velvivio.zcj_common_libs.common.extensions.click
import com.velvivio.zcj_common_libs.widgets.viewpager.CommonViewPagerAdapter

class IvyReportActivity : CommBaseActivity() {
    private lateinit var mContext: Context
    private lateinit var binding: OperationActivityIvyReportBinding

    override fun getBindingView(): View {
        binding= OperationActivityIvyReportBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.operation_activity_ivy_report
    }

    override fun initView() {
        // fetchReportList reads mContext, so this has to be assigned before initData starts the
        // request.
        mContext=this
        binding.ivClose.click {
            finish()
        }
        binding.ivPre.click {
            // Steps back one page and floors at 0, so from page 0 it stays on page 0. Both arrows
            // are re-checked because any move can change both.
            var currentIndex = binding.viewPager.currentItem
            currentIndex-=1
            if(currentIndex<0){
                currentIndex=0
            }
            binding.viewPager.setCurrentItem(currentIndex,false)
            checkPre()
            checkNext()
        }
        binding.ivNext.click {
            var currentIndex = binding.viewPager.currentItem
            currentIndex+=1
            if(currentIndex>=binding.viewPager.adapter?.count?:0){
                currentIndex = binding.viewPager.adapter?.count?:0
            }
            binding.viewPager.setCurrentItem(currentIndex,false)
            checkPre()
            checkNext()
        }
    }

    // Appends str to builder and colors the appended part.
    fun appendColorStr(
        builder: SpannableStringBuilder,
        str: String,
        colorYellow: Int
    ) {
        val colorSpan = ForegroundColorSpan(colorYellow)
        builder.append(str)
        // The span runs from builder.length - str.length to builder.length, which is exactly the
        // text just appended. SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later from taking on
        // the color.
        builder.setSpan(
            colorSpan,
            builder.length - str.length,
            builder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    override fun initData() {
        showLoading()
        fetchReportList()
    }

    private fun fetchReportList() {
        val pagingModel = PagingModel<Void, Void>()
        pagingModel.pageNo = 1
        // Page 1 with size 500 asks for every record in a single page, so this screen never loads
        // more than 500 months.
        pagingModel.pageSize = 500
        RestUtil.getZcbPointApi(mContext).ivyMonthlyRecord(pagingModel, object : RestCallback<PageDto<IvyMonthlyRecordDTO>>() {
            override fun success(t: PageDto<IvyMonthlyRecordDTO>?) {
                stopLoading()

                // A null response or null content leaves the pager without an adapter and builds
                // no pages.
                t?.content?.let {
                    // Reversed in place so the oldest month comes first
                    it.reverse()
                    updateUI(it)
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                stopLoading()
                // Loading is stopped on failure as well, and then the default RestCallback error
                // handling runs.
                super.error(code, errorMsg)
            }
        })
    }

    fun updateUI(monthlyRecordList: List<IvyMonthlyRecordDTO>) {
        val viewList= mutableListOf<View>()
        // Each record produces one inflated page, and the page order follows the order of the list
        // passed in.
        for (i in monthlyRecordList.indices){
            val reportItem=OperationLayoutIvyReportItemBinding.inflate(layoutInflater, binding.viewPager, false)
            val dayCount=monthlyRecordList[i].dayCount
            val feedCount=monthlyRecordList[i].feedCount
            val exerciseCount=monthlyRecordList[i].exerciseCount
            val bathCount=monthlyRecordList[i].bathCount
            val expelInsectCount=monthlyRecordList[i].expelInsectCount
            val nickname=monthlyRecordList[i].nickname
            reportItem.tvPetName.text=monthlyRecordList[i].nickname
            reportItem.tvPetType.text=monthlyRecordList[i].breedName
            // For example, a monthTime of 3 gives the title "3月份健康报告".
            reportItem.tvReportName.text= "${monthlyRecordList[i].monthTime}月份健康报告"
            reportItem.tvDayCountHint.text="本月累计记录小可爱日常${dayCount}天！"
            // The sentence alternates plain and colored pieces. With dayCount 20 and feedCount
            // 300, only "20天" and "300g" are colored.
            val spanBuilder = SpannableStringBuilder().apply {
                append("本月常青藤共记录${nickname}小可爱")
            }
            val colorYellow= ContextCompat.getColor(this, R.color.my_color_C8761F)
            appendColorStr(spanBuilder,"${dayCount}天",colorYellow)
            spanBuilder.append("的生活日常，本月${nickname}累计进食量")
            appendColorStr(spanBuilder,"${feedCount}g",colorYellow)
            spanBuilder.append("，运动量")
            appendColorStr(spanBuilder,"${exerciseCount}分钟",colorYellow)
            spanBuilder.append("。洗澡")
            appendColorStr(spanBuilder,"${bathCount}次",colorYellow)
            spanBuilder.append("，驱虫")
            appendColorStr(spanBuilder,"${expelInsectCount}次",colorYellow)
            spanBuilder.append("。")
            reportItem.tvDesc.text=spanBuilder
            viewList.add(reportItem.root)
        }
        binding.viewPager.adapter= CommonViewPagerAdapter(viewList)
        // Opens on the last index, for example page 5 of 6, which is the final month of the
        // reversed list. The guard keeps an empty list from setting index -1.
        if(monthlyRecordList.isNotEmpty()){
            binding.viewPager.currentItem = monthlyRecordList.size-1
        }
        checkNext()
        checkPre()
    }

    private fun checkPre() {
        // The previous arrow is shown on every page except the first.
        val isPreVisible = binding.viewPager.currentItem > 0
        binding.ivPre.visibility = if (isPreVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun checkNext(): Int {
        val currentIndex = binding.viewPager.currentItem
        val count = binding.viewPager.adapter!!.count
        // With 6 pages, index 5 gives 5 < 5, which is false, so the next arrow is hidden on the
        // last page. The returned index is not used by any of the callers shown.
        val isNextVisible = currentIndex < count - 1
        binding.ivNext.visibility = if (isNextVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }
        return currentIndex
    }
}
