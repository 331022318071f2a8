/*
 * Loads the list of disease categories and shows one DiagnosisContainerFragment per category in a
 * pager with a sliding tab strip. initView sets up the header and a loading/retry overlay over the
 * pager. initData requests the categories: a non-empty result goes to updateCategory, which builds
 * the pages, and anything else shows the retry view.
 */
package com.velvivio.zcbproject.operation.ui.diagnosis

import android.view.View
import androidx.fragment.app.Fragment

import cn.zalritra.restlib.RestCallback

import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.DiseaseCategoryDTO
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivityDiagnosisMainBinding
import com.velvivio.zcj_common_libs.common.extensions.click
import com.velvivio.zcj_common_libs.http.request.BaseHttpRequestModel
import com.velvivio.zcj_common_libs.utils.DisplayUtil
import com.velvivio.zcj_common_libs.widgets.viewpager.CommonFragmentPagerAdapter

/**
 * ClassName:      DiagnosisMainActivity
 *
 * Description:     诊断 疾病分类页
 */
public class DiagnosisMainActivity : CommBaseActivity() {

    private lateinit var binding: OperationActivityDiagnosisMainBinding

    var categories: List<DiseaseCategoryDTO>? = null

    override fun getBindingView(): View {
        binding = OperationActivityDiagnosisMainBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.operation_activity_diagnosis_main
    }

    override fun initView() {
        binding.ivBack.click { finish() }
        setSwipeBackEnable(false)
        swipeBackLayout!!.setEdgeSize(0)
        initLoadingAndRetryManager(binding.viewPager)
        loadingAndRetryManager?.showLoading()

        // Pushes the top bar below the status bar by statsuHeight and grows the background image
        // by the same amount. Example: with a 24 px status bar on a screen where 42 dp is 126 px,
        // the height becomes 150 px.
        binding.llTop.setPadding(binding.llTop.paddingLeft, statsuHeight, binding.llTop.paddingRight, binding.llTop.paddingBottom)
        binding.ivTopBg.layoutParams.height = (DisplayUtil.dp2px(this, 42f) + statsuHeight).toInt()
    }

    override fun initData() {
        // The request runs only while no categories are held, so once updateCategory has stored a
        // list, later calls do nothing.
        if (categories == null || categories!!.size <= 0) {
            loadingAndRetryManager?.showLoading()
            RestUtil.getZcbPointApi(this).diseaseDiagnoseCategories(BaseHttpRequestModel(), object : RestCallback<List<DiseaseCategoryDTO>>() {
                override fun success(t: List<DiseaseCategoryDTO>?) {
                    // A null or empty list is treated like a failure and shows the retry view
                    // instead of an empty pager.
                    if (t != null && t.size > 0) {
                        updateCategory(t)
                    } else {
                        loadingAndRetryManager?.showRetry()
                    }
                }

                override fun error(code: String?, errorMsg: String?) {
                    super.error(code, errorMsg)
                    loadingAndRetryManager?.showRetry()
                }
            })
        }
    }

    /**
     * Re-runs initData. A failed or empty load leaves categories unset, so this repeats the
     * request.
     */
    override fun retryRefresh() {
        initData()
    }

    private fun updateCategory(categories: List<DiseaseCategoryDTO>) {
        this.categories = categories
        // titles and mFragments are filled in the same index order, so tab i labels the container
        // for categories[i].
        val titles = arrayOfNulls<String>(categories.size)
        val mFragments = ArrayList<Fragment>()
        categories.forEachIndexed { index, category ->
            titles[index] = category.categoryName
            mFragments.add(DiagnosisContainerFragment.newInstance(category))
        }

        binding.viewPager.setAdapter(CommonFragmentPagerAdapter(supportFragmentManager, mFragments))
        val tabLayout = binding.mySlidingTabLayout
        tabLayout.setViewPager(binding.viewPager, titles)

        // Content replaces the loading view only after the adapter and tab strip are in place.
        loadingAndRetryManager?.showContent()
    }

}
