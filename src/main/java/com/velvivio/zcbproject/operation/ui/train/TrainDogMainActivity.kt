/*
 * Shows dog-training categories as tabs, each backed by its own list page, and routes
 * pull-to-refresh to those pages. initData requests the categories once, and a non-null reply
 * builds the titles and fragments in initTabs, which fills tabAdapter. Until that reply arrives
 * tabAdapter stays null, and refreshChild then just ends the refresh.
 */
package com.velvivio.zcbproject.operation.ui.train

import android.view.View
import androidx.fragment.app.Fragment
import cn.zalritra.restlib.RestCallback
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.DogTrainningCategoryDto
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.BaseReq
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivityTrainDogMainBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.widgets.viewpager.CommonFragmentPagerAdapter

/**
 * 训练列表
 */
class TrainDogMainActivity : CommBaseActivity(), OnRefreshListener {
    private lateinit var binding: OperationActivityTrainDogMainBinding
    /**
     * Null until the category request succeeds; refreshChild reads it to find the pages.
     */
    var tabAdapter: CommonFragmentPagerAdapter? = null
    override fun getBindingView(): View {
        binding = OperationActivityTrainDogMainBinding.inflate(layoutInflater)
        return binding.getRoot()
    }

    override fun getLayoutId(): Int {
        return R.layout.operation_activity_train_dog_main
    }

    override fun initData() {
        RestUtil.getZcbPointApi(this).dogTrainingCategory(BaseReq(),
            object : RestCallback<List<DogTrainningCategoryDto>>() {
                override fun success(t: List<DogTrainningCategoryDto>?) {
                    // A null list creates no tabs and leaves the indicator visibility unchanged.
                    if (t != null) {
                        initTabs(t)
                    }
                }

                override fun error(code: String?, errorMsg: String?) {
                    super.error(code, errorMsg)
                }
            })
    }

    override fun initView() {
        binding.ivBack.clickWithTrigger {
            finish()
        }

        binding.refreshlayout.setOnRefreshListener(this)
    }

    private fun initTabs(t: List<DogTrainningCategoryDto>?) {
        binding.flIndicator.setVisibility(View.VISIBLE)
        val titles: MutableList<String> = ArrayList()
        val fragments: MutableList<Fragment> = ArrayList()
        // Titles and fragments are added in the same order, so tab i shows the page built from
        // category i; an empty list gives an adapter with no pages.
        for (trainTypeEnum in t!!) {
            titles.add(trainTypeEnum.getName())
            fragments.add(TrainListFragment.newInstance(trainTypeEnum))
        }
        tabAdapter = CommonFragmentPagerAdapter(getSupportFragmentManager(), fragments)
        binding.viewpager.setAdapter(tabAdapter)
        // Keeps up to five pages on either side of the current one alive, so switching between
        // nearby tabs does not rebuild them.
        binding.viewpager.setOffscreenPageLimit(5)
        binding.trainTab.setTitles(titles.toTypedArray<String?>(), binding.viewpager)
        val myPagerAdapter = binding.viewpager.getAdapter()
        myPagerAdapter?.notifyDataSetChanged()
        // Starts on the first category.
        binding.trainTab.setCurrentItem(0)
    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
        refreshChild(refreshLayout)
    }

    /**
     * Pull-to-refresh is only forwarded to pages that implement OnRefreshListener. This activity
     * reloads nothing itself and finishes the refresh only when no page takes it.
     */
    private fun refreshChild(refreshLayout: RefreshLayout) {
        if (tabAdapter == null) {
            refreshLayout.finishRefresh()
            return
        }
        var forwarded = false
        // Every listening page gets the same refreshLayout, not only the visible one.
        val count = tabAdapter!!.getCount()
        for (i in 0 until count) {
            val item = tabAdapter!!.getItem(i)
            if (item is OnRefreshListener) {
                (item as OnRefreshListener).onRefresh(refreshLayout)
                forwarded = true
            }
        }
        if (!forwarded) {
            refreshLayout.finishRefresh()
        }
    }
}
