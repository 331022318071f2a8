/*
 * Shows the results of a one-to-many nose-print match for the image URLs passed in the "url"
 * intent extra. initView reads those URLs, wraps the content area in a loading, empty and retry
 * manager, and sets up a five-column grid of matched pets. initData sends the URLs with topN 5 to
 * detectOneToMany. updateUI then fills both the grid adapter and a non-swipeable pager, with one
 * detail fragment per result in the same order, so tapping a grid item opens the matching page.
 * urlList is read in initView and used by initData, so initView has to run first.
 */
package com.velvivio.zcbproject.operation.ui.noseprint

import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager

import cn.zalritra.restlib.RestCallback

import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.DetectOneToManyDto
import com.velvivio.lbpet.base.model.DetectOneToManyModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivityRecognizeNoseprintResultBinding
import com.velvivio.zcbproject.operation.ui.adapter.RecognizePetAdapter
import com.velvivio.zcj_common_libs.widgets.retryview.LoadingAndRetryManager
import com.velvivio.zcj_common_libs.widgets.retryview.OnLoadingAndRetryListener
import com.velvivio.zcj_common_libs.widgets.viewpager.CommonFragmentPagerAdapter

class RecognizeResultActivity : CommBaseActivity() {

    private lateinit var binding: OperationActivityRecognizeNoseprintResultBinding

    /**
     * Null when the intent has no "url" extra; it is passed to the request unchanged.
     */
    var urlList: List<String>? = null
    private lateinit var mPagerAdapter: CommonFragmentPagerAdapter
    var petAdapter = RecognizePetAdapter()
    override fun getLayoutId(): Int =
        R.layout.operation_activity_recognize_noseprint_result

    override fun getBindingView(): View {
        binding = OperationActivityRecognizeNoseprintResultBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initLoadingAndRetryManager(view: Any?) {
        loadingAndRetryManager =
            LoadingAndRetryManager.generate(view, object : OnLoadingAndRetryListener() {
                override fun setRetryEvent(retryView: View) {
                    super.setRetryEvent(retryView)
                    retryView.setOnClickListener {
                        retryRefresh()
                    }
                }

                override fun generateLoadingLayoutId(): Int =
                    R.layout.base_loading

                override fun generateRetryLayoutId(): Int =R.layout.base_error_retry

                override fun generateEmptyLayoutId(): Int =
                    R.layout.empty_pet_recognize
            })
    }

    override fun initView() {
        binding.titleBar.setTitle("识别结果")
        // The manager wraps llContent, so the loading, empty and retry layouts replace that area
        // rather than the whole screen, and the title bar stays visible.
        initLoadingAndRetryManager(binding.llContent)
        loadingAndRetryManager?.showLoading()
        urlList = intent.getStringArrayListExtra("url")

        // Five columns, matching the topN of 5 requested in initData.
        binding.rvPets.layoutManager = GridLayoutManager(this, 5)


        // A grid position is also a pager index, because updateUI builds both from the same list
        // in the same order. Passing false switches pages without animation, and currentPos plus a
        // full refresh lets the adapter redraw the selected item.
        petAdapter.setOnItemClickListener { adapter, view, position ->
            binding.viewpager.setCurrentItem(position, false)
            petAdapter.currentPos=position
            petAdapter.notifyDataSetChanged()
        }
        binding.rvPets.adapter = petAdapter
    }

    override fun initData() {
        val model = DetectOneToManyModel().apply {
            imageUrlList = urlList
            topN = 5
        }
        loadingAndRetryManager?.showLoading()
        RestUtil.getZcbPointApi(this)
            .detectOneToMany(model, object : RestCallback<List<DetectOneToManyDto>>() {
                override fun success(t: List<DetectOneToManyDto>?) {
                    updateUI(t)
                }

                override fun error(code: String?, errorMsg: String?) {
                    super.error(code, errorMsg)
                    // A failed request is shown as the empty layout, the same as an empty result,
                    // not as the retry layout.
                    updateUI(null)
                }
            })
    }

    private fun updateUI(t: List<DetectOneToManyDto>?) {
        // Null and empty lists both lead to the empty layout; every other branch below needs at
        // least one result.
        if (t == null || t.size <= 0) {
            loadingAndRetryManager?.showEmpty()
        } else {
            loadingAndRetryManager?.showContent()
            petAdapter.setNewData(t)
            petAdapter.notifyDataSetChanged()
            // With a single match there is nothing to switch between, so the grid is hidden and
            // only the pager shows.
            if (t.size == 1) {
                binding.rvPets.visibility = View.GONE
            } else {
                binding.rvPets.visibility = View.VISIBLE
            }
            // Swiping is turned off, so pages change only through grid taps.
            binding.viewpager.setNoScroll(true)
            val mTitleList: MutableList<Fragment> = ArrayList()
            // One detail fragment per result, in list order. For example, with three results, page
            // 2 shows t[2], which is also grid item 2.
            for (i in t) {
                mTitleList.add(RecognizePetDetailFragment.newInstance(i))
            }
            mPagerAdapter =
                CommonFragmentPagerAdapter(supportFragmentManager, mTitleList)
            binding.viewpager.adapter = mPagerAdapter
            binding.tvResult.text = "已成功识别匹配犬只数量 ${t.size} 只"
        }
    }
}
