/*
 * Shows a paged list of foods in one category, 20 items per page. The category id and title are
 * injected from the intent in initView, and then initNet requests page `index`. Pull-to-refresh
 * resets index to 1 and replaces mData. Load-more raises index and appends the new items. mData is
 * the same list the adapter holds, so it is changed in place and followed by notifyDataSetChanged.
 * Tapping an item opens its detail page, and the search bar opens food search.
 */
package com.velvivio.zcbproject.operation.ui.foodrecomment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.bean.PetFoodDeatilInfoBeanList
import com.velvivio.lbpet.base.model.PetFoodCategoryIdModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.LayoutFoodreashLayoutBinding
import com.velvivio.zcbproject.operation.databinding.OperationActivityFoodtypeLayoutBinding
import com.velvivio.zcbproject.operation.ui.adapter.FoodSearchAdapter

/**
 * 食物列表页面
 * */
class FoodTypeActivity : CommBaseActivity(), OnRefreshListener, OnRefreshLoadMoreListener {

    /**
     * Assigned in getBindingView; initView and the request callbacks read it.
     */
    lateinit var binding: OperationActivityFoodtypeLayoutBinding

    var foodSearchAdapter: FoodSearchAdapter? = null

    private lateinit var foodreashLayoutBinding: LayoutFoodreashLayoutBinding

    @JvmField
    var id: Int = 0

    @JvmField
    var title: String = ""

    /**
     * This instance is passed to FoodSearchAdapter and is never reassigned, only cleared or
     * appended to, so the adapter always sees the current items.
     */
    var mData: MutableList<PetFoodDeatilInfoBeanList.Content> = java.util.ArrayList()
    /**
     * Page number sent as pageNo, starting at 1. onLoadMore raises it before the request, and a
     * failed load lowers it again. For example, a failed load of page 3 sets it back to 2.
     */
    var index: Int = 1


    override fun getBindingView(): View {
        binding = OperationActivityFoodtypeLayoutBinding.inflate(layoutInflater);
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.operation_activity_foodtype_layout
    }

    override fun initView() {
        // Must run before the title bar and the first request read title and id, which are still
        // at their defaults until here.
        ARouter.getInstance().inject(this)
        foodreashLayoutBinding = LayoutFoodreashLayoutBinding.inflate(layoutInflater, binding.root, false)
        // The search bar layout is inserted as the second child of the root view.
        binding.root.addView(foodreashLayoutBinding.root, 1)
        binding.titleBar.setTitle(title)
        binding.titleBar.setTitleBold()

        foodSearchAdapter = FoodSearchAdapter(this, mData)
        binding.recycleview.layoutManager = LinearLayoutManager(this)
        binding.recycleview.adapter = foodSearchAdapter
        binding.refreshLayout.setOnRefreshLoadMoreListener(this)
        // The first load uses refresh mode with index 1, so it replaces the list.
        initNet(true)
    }

    override fun initData() {
        foodreashLayoutBinding.linearSearch.setOnClickListener {
            OperationRouter.toFoodSearchActivity(this)
        }
        foodSearchAdapter?.setOnItemClickListener { view, viewType, position ->
            if (position >= 0 && position < mData.size) {
                OperationRouter.toFoodDetailActivity(mData[position].id, this)
            }
        }
    }


    /**
     * 食物分类列表详情
     * */
    fun initNet(refreshBool: Boolean) {
        val petFoodCategoryIdModel = PetFoodCategoryIdModel()
        petFoodCategoryIdModel.food_category_id = id
        petFoodCategoryIdModel.pageNo = index
        petFoodCategoryIdModel.pageSize = 20
        // The category id is sent both as a model field and inside the condition map.
        petFoodCategoryIdModel.condition.put("food_category_id", id)

        RestUtil.getZcbPointApi(this)
            .petFoodDetailInfoList(petFoodCategoryIdModel,
                object : RestCallback<PetFoodDeatilInfoBeanList>() {
                    override fun success(data: PetFoodDeatilInfoBeanList) {
                        if (refreshBool) {
                            binding.refreshLayout.finishRefresh()
                            // An empty page leaves the old items in place rather than clearing the
                            // list.
                            if (data.content.size > 0) {
                                mData.clear()
                                mData.addAll(data.content)
                                foodSearchAdapter!!.notifyDataSetChanged()
                            }

                        } else {
                            // Finishes the load-more animation after a 700 ms delay. An empty page
                            // appends nothing.
                            binding.refreshLayout.finishLoadMore(700)
                            if (data.content.size > 0) {
                                mData.addAll(data.content)
                                foodSearchAdapter!!.notifyDataSetChanged()
                            }

                        }
                    }

                    override fun error(code: String?, errorMsg: String?) {
                        super.error(code, errorMsg)
                        if (refreshBool) {
                            // Ends the refresh after a 500 ms delay and marks it as failed. index
                            // is not touched here because refresh already set it to 1.
                            binding.refreshLayout.finishRefresh(500, false, false)
                        } else {
                            // Undoes the increment from onLoadMore, so the next load-more asks for
                            // the same page again.
                            index--
                            binding.refreshLayout.finishLoadMore()
                        }
                        ToastUtils.showToast(errorMsg)
                    }
                })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Restarts from the first page, and the success path then replaces mData.
        index = 1
        initNet(true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        index++
        initNet(false)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
