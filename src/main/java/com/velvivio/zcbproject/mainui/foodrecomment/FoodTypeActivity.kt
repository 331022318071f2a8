/*
 * Shows a paged list of pet foods for one category, with pull-to-refresh and load-more. initView
 * first fills title and foodCategoryId from the routed extras, then builds the adapter over the
 * shared contents list and requests page 1. onRefresh and onLoadMore set page and call
 * requestFoodList. Its callback either replaces or appends contents and stops the matching refresh
 * animation. Tapping an item opens the detail route with that item's id.
 */
package com.velvivio.zcbproject.mainui.foodrecomment

import androidx.recyclerview.widget.LinearLayoutManager
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.velvivio.lbpet.R
import com.velvivio.zcbproject.operation.ui.adapter.FoodSearchAdapter
import com.velvivio.zcbproject.base.BaseActivity
import com.velvivio.lbpet.base.bean.PetFoodDeatilInfoBeanList
import com.velvivio.lbpet.base.bean.PetFoodDeatilInfoBeanList.Content
import com.velvivio.lbpet.base.model.PetFoodCategoryIdModel
import com.velvivio.zcbproject.common.utils.ToastUtils
import com.velvivio.lbpet.base.rest.RestUtil
import io.reactivex.functions.Action
import kotlinx.android.synthetic.main.activity_foodtype_layout.*

@Route(path = "/pet/foodtype")
class FoodTypeActivity : BaseActivity(), OnRefreshListener, OnRefreshLoadMoreListener {

    @Autowired(name = "id")
    @JvmField
    var foodCategoryId: Int = 0
    // Page number sent with each request. onRefresh resets it to 1 and onLoadMore increments it before loading.
    private var page = 1

    @Autowired(name = "title")
    @JvmField
    var title = ""
    var adapter: FoodSearchAdapter? = null
        private set
    val contents = mutableListOf<Content>()

    override fun getLayoutId(): Int  = R.layout.activity_foodtype_layout


    override fun initView() {
        // This must run before title and foodCategoryId are read below, because it fills them from
        // the intent extras through the generated injector.
        ARouter.getInstance().inject(this)
        title_name.setText(title)
        // The adapter holds this same contents list, so later changes to contents appear once
        // notifyDataSetChanged is called.
        adapter = FoodSearchAdapter(this,contents)
        recycleview.layoutManager = LinearLayoutManager(this)

        recycleview.adapter = adapter
        //设置刷新
        refreshLayout.setOnRefreshLoadMoreListener(this)
        //获取数据
        requestFoodList(true)


    }

    override fun initListener() {
        clickThrottle(iv_back, Action {
            finish()
        })


        linearSearch.setOnClickListener { ARouter.getInstance().build("/pet/foodsearch").navigation(this) }
        // If adapter is still null when this runs, the safe call attaches no item listener.
        adapter?.setOnItemClickListener { _, _, position ->
            ARouter.getInstance()
                .build("/pet/foodDetail")
                .withInt("id",contents[position].id)
                .navigation(this)
        }
    }

    // When refresh is true the response page replaces the list, and when false it is appended.
    // Each request asks for 20 items of the current page. The category id is sent both as a field
    // and under the condition map.
    fun requestFoodList(refresh: Boolean) {
        val model = PetFoodCategoryIdModel()
        model.food_category_id = foodCategoryId
        model.pageNo = page
        model.pageSize = 20
        model.condition["food_category_id"]= foodCategoryId
        RestUtil.getZcbPointApi(this).petFoodDetailInfoList(model,object : RestCallback<PetFoodDeatilInfoBeanList>(){
            private fun handleResult(t: PetFoodDeatilInfoBeanList) {
                if (refresh){
                    refreshLayout.finishRefresh()
                    // An empty page on refresh leaves the old items shown instead of clearing
                    // them.
                    if (t.content.size>0){

                        contents.clear()
                        contents.addAll(t.content)
                        adapter!!.notifyDataSetChanged()
                    }
                }else{
                    // The load-more indicator is finished after a 700 ms delay.
                    refreshLayout.finishLoadMore(700)
                    if (t.content.size>0){
                        contents.addAll(t.content)
                        adapter!!.notifyDataSetChanged()
                    }
                }
            }
            override fun success(data: PetFoodDeatilInfoBeanList?) {
                handleResult(data as PetFoodDeatilInfoBeanList)
            }
            override fun error(code: String?, message: String?) {
                super.error(code, message)
                if (refresh)
                    refreshLayout.finishRefresh(false)
                else {
                    // This undoes the increment from onLoadMore so the failed page is asked for
                    // again. For example, if page 3 fails, page returns to 2 and the next
                    // load-more requests 3 again.
                    page--
                    refreshLayout.finishLoadMore()
                }
                ToastUtils.showToast(message)
            }

        })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        requestFoodList(true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        requestFoodList(false)
    }


    override fun onDestroy() {
        super.onDestroy()
    }

}
