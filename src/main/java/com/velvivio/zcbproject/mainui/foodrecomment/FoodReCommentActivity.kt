/*
 * Shows pet food categories from a REST call in a three-column grid, with a loading and retry view
 * over the data area until the call ends. initViews builds the adapter around the shared
 * foodCategories list and starts loadCategories, whose callback fills that list and refreshes the
 * adapter. Tapping a cell opens a per-category screen with its name and id. initEvents wires
 * throttled clicks for back, search, an ask button that posts an event and returns to
 * MainActivity, and a share action.
 */
package com.velvivio.zcbproject.mainui.foodrecomment

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.R
import com.velvivio.zcbproject.MainActivity
import com.velvivio.zcbproject.operation.ui.adapter.FoodReCommentAdapter
import com.velvivio.zcbproject.base.BaseActivity
import com.velvivio.zcbproject.bean.PetFoodCategoryListBean
import com.velvivio.zcbproject.common.utils.ToastUtils
import com.velvivio.zcbproject.eventbusmodel.EventBusToPhysicianLineModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.BaseReq
import com.velvivio.zcj_common_libs.utils.ShareHelper

import de.greenrobot.event.EventBus

import cn.zalritra.restlib.RestCallback

import io.reactivex.functions.Action

@Route(path = "/pet/foodrecomment")
class FoodReCommentActivity : BaseActivity() {

    var adapter: FoodReCommentAdapter? = null

    /**
     * Passed to the adapter at construction and then changed in place by the success callback,
     * while the click handler reads it by grid position, so all three work on this one instance.
     */
    val foodCategories = mutableListOf<PetFoodCategoryListBean>()


    override fun getLayoutId(): Int {
        return R.layout.activity_food_recomment_layout
    }


    override fun initViews() {
        findViewById<TextView>(R.id.title_name).text = "能不能吃"
        initLoadingAndRetry(findViewById<LinearLayout>(R.id.layoutData))
        // The loading view stays up until the request ends: success switches it to content and
        // error switches it to retry.
        loadingAndRetryManager.showLoading()
        adapter = FoodReCommentAdapter(this,foodCategories)
        val reycleType = findViewById<RecyclerView>(R.id.reycleType)
        reycleType.layoutManager = GridLayoutManager(this,3)
        reycleType.adapter = adapter
        adapter?.setOnItemClickListener { view, viewType, position ->
            val bean = foodCategories[position]
            ARouter.getInstance().build("/pet/foodtype").
                    withString("title",bean.name).withInt("id",bean.id)
                    .navigation(this)
        }
        // Runs only after adapter is assigned, because the success callback dereferences adapter
        // with !!.
        loadCategories()


    }

    override fun initEvents() {
        clickThrottle(findViewById<ImageView>(R.id.iv_back), object : Action {
            override fun run() {
                finish()
            }
        })

        clickThrottle(findViewById<LinearLayout>(R.id.linearSearch), object : Action {
            override fun run() {
                ARouter.getInstance().build("/pet/foodsearch").navigation(this@FoodReCommentActivity)
            }
        })


        clickThrottle(findViewById<TextView>(R.id.tvAskInquery),object : Action {
            override fun run() {
                val eventBusModel = EventBusToPhysicianLineModel().apply {
                    flag = 1
                }
                EventBus.getDefault().post(eventBusModel)
                gotoActivity(MainActivity::class.java,true)
            }
        })

        clickThrottle(findViewById<ImageView>(R.id.iv_right),object : Action {
            override fun run() {
                ToastUtils.showToast("分享")
                ShareHelper.getInstance().share(this@FoodReCommentActivity,"标题","www.baidu.com","6","描述测试")
            }
        })

    }

    fun loadCategories(){
        RestUtil.getZcbPointApi(this).petFoodCategoryList(BaseReq(),object : RestCallback<List<PetFoodCategoryListBean>>(){
            override fun success(t: List<PetFoodCategoryListBean>?) {
                onCategoriesLoaded((t as MutableList<PetFoodCategoryListBean>))
            }

            private fun onCategoriesLoaded(t: MutableList<PetFoodCategoryListBean>) {
                // The results are appended rather than replacing the list, so a second successful
                // call would show each category twice.
                foodCategories.addAll(t)
                adapter!!.notifyDataSetChanged()
                loadingAndRetryManager.showContent()
            }

            // The second string from the callback becomes the toast text before the retry view is
            // shown.
            override fun error(p0: String?, p1: String?) {
                super.error(p0, p1)
                ToastUtils.showToast(p1)
                loadingAndRetryManager.showRetry()
            }

        })
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
