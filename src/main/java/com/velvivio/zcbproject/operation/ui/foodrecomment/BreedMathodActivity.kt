/*
 * Shows the breeding-guide categories fetched from the server in a four-column grid, lets the user
 * toggle any number of them, and opens the detail screen with the ones chosen. initView sets the
 * title, puts up the loading state, attaches the adapter to the shared mData list and starts
 * initNet. The initNet callback fills that list and switches to the content, empty or retry state.
 * initData then wires the item toggle, the confirm button and the search field. It reads the
 * adapter, so initView must run first or the lateinit access throws.
 */
package com.velvivio.zcbproject.operation.ui.foodrecomment

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import cn.zalritra.restlib.RestCallback
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.bean.BreedMathCategoryListBean
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.BaseReq
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivityBaseRefreshListLayoutBinding
import com.velvivio.zcbproject.operation.databinding.OperationActivityBreedMathodLayoutBinding

class BreedMathodActivity : CommBaseActivity() {
    lateinit var adapter: BodyStatusAdapter
    /**
     * Owned by this activity and shared with the adapter; each item's isSelect flag holds the
     * user's choice.
     */
    var mData: MutableList<BreedMathCategoryListBean> = mutableListOf()
    private lateinit var breedMathodBinding: OperationActivityBreedMathodLayoutBinding
    private lateinit var binding: OperationActivityBaseRefreshListLayoutBinding
    override fun getBindingView(): View {
        breedMathodBinding = OperationActivityBreedMathodLayoutBinding.inflate(layoutInflater)
        // Both bindings wrap the same root view, so the title bar is reached through the
        // refresh-list binding while the grid and search views come from the breed layout.
        binding = OperationActivityBaseRefreshListLayoutBinding.bind(breedMathodBinding.root)
        return binding.root
    }


    override fun initView() {
        binding.titleBar.setTitle("养育指南")
        binding.titleBar.setTitleBold()
        initLoadingAndRetryManager(breedMathodBinding.linearData)
        loadingAndRetryManager.showLoading()
        adapter = BodyStatusAdapter(this, mData)
        breedMathodBinding.recycleBreed.layoutManager = GridLayoutManager(this, 4)
        breedMathodBinding.recycleBreed.adapter = adapter
        initNet()
    }

    fun initNet() {
        RestUtil.getZcbPointApi(this).breedListAll(BaseReq(), object :
            RestCallback<List<BreedMathCategoryListBean>>() {
            override fun success(result: List<BreedMathCategoryListBean>?) {
                // A null or empty list shows the empty state and leaves mData untouched.
                if (result == null || result.size == 0) {
                    loadingAndRetryManager.showEmpty()
                } else {
                    // Appends rather than replaces, so a second successful call would list every
                    // category again after the first set.
                    mData.addAll(result)
                    adapter.notifyDataSetChanged()
                    loadingAndRetryManager.showContent()
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                super.error(code, errorMsg)
                loadingAndRetryManager.showRetry()
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.operation_activity_breed_mathod_layout
    }

    override fun initData() {
        adapter.setOnItemClickListener { adapter, view, position ->
            if (mData.size > position && position > -1) {
                mData[position].isSelect = !mData[position].isSelect
                this@BreedMathodActivity.adapter.notifyDataSetChanged()
            }
        }
        breedMathodBinding.checkBreedMathod.setOnClickListener {
            val checkList = ArrayList<BreedMathCategoryListBean>()
            // Keeps grid order: if items 0 and 3 are toggled on, checkList holds them as [0, 3].
            for (i in mData.indices) {
                if (mData[i].isSelect) {
                    checkList.add(mData[i])
                }
            }
            if (checkList.isNotEmpty()) {
                OperationRouter.toBreedDetailActivity(checkList, this)
            } else {
                ToastUtils.showToast("请先选标签")
            }
        }
        breedMathodBinding.editSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ToastUtils.showToast("点击搜索")
                }
                // Returns true for every action, so the field treats each one as handled, not only
                // search.
                return true
            }
        })
    }
}
