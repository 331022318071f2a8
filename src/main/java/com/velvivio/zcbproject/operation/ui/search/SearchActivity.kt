/*
 * Runs a search screen that swaps between a recommendation list and a result list inside one
 * container, hiding one fragment and showing the other. The search button, the keyboard's enter
 * key and the public search method all go through searchDataOnClick. That method pushes the
 * keyword into the result fragment and records it in the stored search history. The hint and
 * hot-word labels load in initData, after initView has created both fragments.
 */
package com.velvivio.zcbproject.operation.ui.search

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.DoctorHotWordSearchLabelDto
import com.velvivio.lbpet.base.dto.DoctorSearchLabelDto
import com.velvivio.lbpet.base.dto.MainSearchHotDto
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.BaseReq
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivitySearchBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.LogUtil

/**
 * 搜索页面
 *
 */
class SearchActivity : CommBaseActivity() {
    private lateinit var binding: OperationActivitySearchBinding
    private lateinit var mRecommendListFragment: RecommendListFragment
    private lateinit var mResultListFragment: ResultListFragment
    /**
     * Null until the first showFragment call; afterwards it holds the visible fragment, and
     * onBackPressed compares against it.
     */
    private var mCurrentFragment: Fragment? = null

    /**
     * 这是上一个页面传过来的
     */
    @JvmField
    var indexType = ""

    /**
     * When non-empty, this becomes both the hint and the blank-input fallback keyword, and the
     * hot-word hint request is skipped.
     */
    @JvmField
    var searchInfo = ""
    // 搜索提示词
    var searchHint = ""

    override fun getBindingView(): View {
        binding = OperationActivitySearchBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.operation_activity_search
    }

    override fun initView() {
        // Must run before the fragments are built, so that indexType already holds the launching
        // extra when it is passed to ResultListFragment.
        ARouter.getInstance().inject(this)
        mRecommendListFragment = RecommendListFragment.newInstance()
        mResultListFragment = ResultListFragment.newInstance(indexType)

        binding.tvDoSearch.clickWithTrigger {
            searchDataOnClick()
        }
        binding.ivBack.clickWithTrigger {
            onBackPressed()
        }
        binding.searchBox.setAfterTextChanged {
            if (it.isNullOrEmpty()) {
                showRecommendListFragment()
            }
        }
        // searchbox 输入框的enter键会调用改点击回调
        binding.searchBox.setSearchKeyBoradOnClickLisener {
            searchDataOnClick()
        }
        // Showing the result list first and then the recommendation list adds both fragments and
        // leaves the result list hidden, so later switches only show or hide.
        showResultListFragment()
        showRecommendListFragment()
    }

    override fun initData() {
        initSearchHot()
        initSearchHotWordLabel()
    }

    private fun showFragment(fragment: Fragment) {
        // Asking for the fragment that is already visible does nothing, so repeated calls are
        // harmless.
        if (mCurrentFragment != fragment) {
            val ft = supportFragmentManager.beginTransaction()
            if (mCurrentFragment != null) {
                ft.hide(mCurrentFragment!!)
            }
            if (!fragment.isAdded) {
                // commitAllowingStateLoss does not throw if this runs after the activity state has
                // been saved.
                ft.add(R.id.fl_content, fragment).commitAllowingStateLoss()
            } else {
                ft.show(fragment).commitAllowingStateLoss()
            }
            mCurrentFragment = fragment
        }
    }

    private fun showResultListFragment() {
        showFragment(mResultListFragment)
    }

    private fun showRecommendListFragment() {
        showFragment(mRecommendListFragment)
    }

    private fun searchDataOnClick() {
        binding.searchBox.hideInputSoftKey()
        // Blank input falls back to searchHint, which is set from the passed searchInfo or the
        // hot-word response.
        if (binding.searchBox.getEditText().trim().isEmpty()) {
            binding.searchBox.setEditText(searchHint)
        }
        showResultListFragment()
        // The box text is read again here so the fallback hint, if applied, is what gets searched.
        mResultListFragment.onSearch(binding.searchBox.getEditText())
        setTagListNumber()
    }

    fun search(keyword: String) {
        binding.searchBox.setEditText(keyword)
        searchDataOnClick()
    }

    /**
     * 初始化搜索热词
     */
    private fun initSearchHot() {
        binding.searchBox.postDelayed({
            binding.searchBox.showInputSoftKey()
        }, 500)

        // A passed-in keyword takes priority and no network request is made.
        if (searchInfo.isNotEmpty()) {
            searchHint = searchInfo
            binding.searchBox.setHintEdittext(searchInfo)
            return
        }
        RestUtil.getZcbPointApi(this).mainSearchHot(BaseReq(), object : RestCallback<List<MainSearchHotDto>>() {
            override fun error(code: String?, errorMsg: String?) {
                super.error(code, errorMsg)
                LogUtil.e(errorMsg)
            }

            override fun success(data: List<MainSearchHotDto>?) {
                if (data != null && data.isNotEmpty()) {
                    // Only the first entry is used; a null word name falls back to a fixed default
                    // phrase, and an empty list leaves the hint unchanged.
                    searchHint = data[0].wordName ?: "怎么判断流浪狗是否健康"
                    binding.searchBox.setHintEdittext(searchHint)
                }
            }
        })

    }

    /**
     * 初始化热搜标签
     */
    private fun initSearchHotWordLabel() {
        RestUtil.getZcbPointApi(this).doctorHotSearchLabel(BaseReq(), object : RestCallback<List<DoctorHotWordSearchLabelDto>>() {
            override fun error(code: String?, errorMsg: String?) {
                super.error(code, errorMsg)
            }

            override fun success(data: List<DoctorHotWordSearchLabelDto>?) {
                // Both fragments get the same list, which may be null.
                mRecommendListFragment.updateSeachHotWords(data)
                mResultListFragment.updateSeachHotWords(data)
            }

        })
    }

    /**
     * 点击搜索的时候使用标签栏目
     */
    private fun setTagListNumber() {
        val mSearchLabelListData: MutableList<DoctorSearchLabelDto> = mutableListOf()
        mSearchLabelListData.addAll(LocalData.doctorHisitoryData)
        var tempListData: MutableList<DoctorSearchLabelDto> = mutableListOf()
        val mSearchBean = DoctorSearchLabelDto().apply {
            // The id is the history size before the new entry is added, for example 3 when three
            // entries are stored.
            id = mSearchLabelListData.size
            label = binding.searchBox.getEditText().trim()
        }
        // Dropping any entry with the same label and then inserting the new one at the front moves
        // a repeated keyword to the top: history a, b, c with search b becomes b, a, c.
        tempListData.addAll(mSearchLabelListData.filter {
            it.label != mSearchBean.label
        })
        tempListData.add(0, mSearchBean)
        mSearchLabelListData.clear()
        mSearchLabelListData.addAll(tempListData)
        // Only one entry is dropped, from the end, which holds the list at 10 provided the stored
        // list had at most 10.
        if (mSearchLabelListData.size > 10) {
            mSearchLabelListData.removeAt(mSearchLabelListData.size - 1)
        }
        LocalData.setDoctorHisitoryData(mSearchLabelListData)
        mRecommendListFragment.refreshLocalSearchHistoryLabel()
    }

    override fun onBackPressed() {
        // From the result list, back clears the box and returns to the recommendations instead of
        // closing the screen.
        if (mCurrentFragment == mResultListFragment) {
            binding.searchBox.setEditText("")
            showRecommendListFragment()
        } else {
            super.onBackPressed()
        }
    }

    override fun finish() {
        binding.searchBox.hideInputSoftKey()
        super.finish()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Clearing the saved fragment state means a recreated activity has no old fragments to
        // restore, and initView adds fresh instances.
        outState.putParcelable("android:support:fragments", null)
    }
}
