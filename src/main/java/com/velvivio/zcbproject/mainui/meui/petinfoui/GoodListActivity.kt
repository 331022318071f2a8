/*
 * Fetches a list of goods from the point API and shows it in a RecyclerView, moving the
 * loading-and-retry overlay between its loading, retry, empty and content states. initViews builds
 * the list and adapter around one shared mutable list and then starts the request. The callback
 * refills that same list in place and notifies the adapter.
 */
package com.velvivio.zcbproject.mainui.meui.petinfoui

import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.widget.LinearLayout

import cn.zalritra.restlib.RestCallback

import com.velvivio.lbpet.R
import com.velvivio.zcbproject.adapter.GoodListAdapter
import com.velvivio.zcbproject.base.BaseActivity
import com.velvivio.lbpet.base.bean.GoodListBean
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.model.GoodListModel

import kotlinx.android.synthetic.main.activity_goodlist.*

class GoodListActivity : BaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_goodlist
    }

    override fun initViews() {
        val rootLayout = findViewById<LinearLayout>(R.id.LinearData)
        initLoadingAndRetry(rootLayout)
        loadingAndRetryManager.showLoading()
        iv_back.setOnClickListener {
            finish()
        }
        title_name.text = "申领"
        title_name.setTextColor(ContextCompat.getColor(this, R.color.my_color_white))

        // goodList and adapter must be assigned before loadGoodList runs, because the callback
        // uses both lateinit fields. The adapter holds this same list instance, so later in-place
        // changes reach it.
        goodList = ArrayList<GoodListBean>()
        goodRecycleview.layoutManager = LinearLayoutManager(this)
        adapter = GoodListAdapter(this, goodList)
        goodRecycleview.adapter = adapter

        loadGoodList()
    }

    override fun initData() {
    }

    lateinit var goodList: MutableList<GoodListBean>
    lateinit var adapter: GoodListAdapter

    fun loadGoodList() {
        val req = GoodListModel()
        RestUtil.getZcbPointApi(this).goodList(req, object : RestCallback<List<GoodListBean>>() {
            override fun error(code: String?, message: String?) {
                loadingAndRetryManager.showRetry()
            }

            override fun success(t: List<GoodListBean>?) {
                // A null body and an empty list both end in the empty state. Only a non-empty list
                // replaces the old rows, and clearing first means a reload never duplicates them.
                if (t!=null){
                    if (t.isNotEmpty()){

                        goodList.clear()
                        goodList.addAll(t)
                        adapter.notifyDataSetChanged()
                        loadingAndRetryManager.showContent()
                    }else{
                        loadingAndRetryManager.showEmpty()
                    }
                }else{
                    loadingAndRetryManager.showEmpty()
                }
            }
        })
    }

}
