/*
 * Shows a paged list of pet behaviour articles for one category, whose id arrives as the "catid"
 * route extra. initView injects that extra and wires the list, the refresh layout and the click
 * handlers. initData then sets the title and calls loadData(true). loadData sends model, which
 * holds the page number and the category condition, to petbehaviorList. The callback either
 * replaces or extends dataList through addItems and then tells the adapter to redraw. dataList is
 * the adapter's backing list, and model.pageNo tracks which page was last asked for.
 */
package com.velvivio.zcbproject.firstpage

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import android.view.View
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.velvivio.lbpet.R
import com.velvivio.zcbproject.adapter.RecommenChildAdapter
import com.velvivio.zcbproject.base.BaseActivity
import com.velvivio.lbpet.base.bean.IndexReCommenMultiBean
import com.velvivio.lbpet.base.bean.PetBehaviorBean
import com.velvivio.lbpet.base.bean.PetBehaviorItem
import com.velvivio.zcbproject.common.AppConfig
import com.velvivio.lbpet.base.model.PetbehaviorModel
import com.velvivio.lbpet.base.utils.LocationUtils
import com.velvivio.zcbproject.findpage.EvaluationDetailActivity
import com.velvivio.zcbproject.findpage.XkaDetailActivity
import com.velvivio.lbpet.base.rest.RestUtil
import io.reactivex.functions.Action
import kotlinx.android.synthetic.main.activity_petbehavior_layout.*

@Route(path = "/pet/dogbehavior")
@Suppress("NAME_SHADOWING")
class PetbehaviorActivity() : BaseActivity(), OnRefreshLoadMoreListener {
    // Set by inject from the "catid" extra. If the extra is absent, it keeps its current value,
    // which is 0 unless changed.
    @Autowired(name="catid")
    @JvmField
    var catId:Int=0
    // Assigned in initView. Being lateinit, any use before that assignment throws.
    lateinit var adapter: RecommenChildAdapter
    // Carries pageSize, pageNo and the condition map, and is passed whole to each petbehaviorList
    // request.
    val model = PetbehaviorModel()
    private var page=1
    // The same list instance is handed to the adapter, so clearing or adding here followed by
    // notifyDataSetChanged updates the screen.
    val dataList:MutableList<IndexReCommenMultiBean> =ArrayList()


    override fun getLayoutId(): Int {
        return R.layout.activity_petbehavior_layout
    }

    override fun initView() {
        // Must run before initData reads catId, or the category stays at its default.
        ARouter.getInstance().inject(this)
        initLoadingAndRetry(findViewById(R.id.linearContent))
        model.pageSize = 20

        // The loading view stays up until the first response calls showContent or showEmpty.
        loadingAndRetryManager.showLoading()
        adapter = RecommenChildAdapter(this, dataList)
        recycleview.layoutManager = LinearLayoutManager(this)
        recycleview.adapter =adapter
        freshlayout.setOnRefreshListener {

        }
        freshlayout.setOnLoadMoreListener {

        }

        // Registered after the two empty lambdas so that refresh and load-more end up in onRefresh
        // and onLoadMore.
        freshlayout.setOnRefreshLoadMoreListener(this)
        freshlayout.setEnableLoadMore(false)

        clickThrottle(iv_back, Action() {
            this@PetbehaviorActivity.finish()
        })

        recycleview.addOnItemTouchListener(object :OnItemChildClickListener(){
            override fun onSimpleItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {

            }


            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                when (view?.id) {
                    // A tap on a row's rootView opens XkaDetailActivity with the item's
                    // petBehaviorItem id under the "id" key.
                    R.id.rootView -> {
                      var intent=Intent(this@PetbehaviorActivity, XkaDetailActivity::class.java)
                      val bundle= Bundle()
                      // The cast assumes every entry in the adapter's data is an
                      // IndexReCommenMultiBean, which holds because addItems fills dataList only
                      // with those.
                      val bean=adapter?.data?.get(position) as IndexReCommenMultiBean
                      bundle.putInt("id",bean.petBehaviorItem.id)
                      intent.putExtras(bundle)
                      startActivity(intent)
                    }

                }
            }

        })

    }

    override fun initData() {
       // The title follows catId's position in AppConfig.catIds: index 0, 1 or 2 each picks its
       // own title. Only index 2 also starts LocationUtils. A catId matching none of them leaves
       // the title unchanged.
       if (catId==AppConfig.catIds[0]){
           title_name.text="饲养护理"
       }else {
           if (catId==AppConfig.catIds[1]){
               title_name.text="狗狗疾病"
           }else {
               if (catId==AppConfig.catIds[2]){
                   title_name.text="狗狗训练"
                   LocationUtils.getInstances().initLocation(this, null)
               }
           }
       }
        // A whole-item click opens EvaluationDetailActivity, reading the id from dataList by
        // position rather than from the adapter.
        adapter.setOnItemClickListener { adapter, view, position ->
                val  bundle=Bundle()
                bundle.putInt("id",dataList[position].petBehaviorItem.id)
                gotoActivity(EvaluationDetailActivity::class.java as Class<Any>?,false,bundle)

        }

        loadData(true)
    }


    // A refresh resets pageNo to 1, and a load-more advances it by one. For example, after pages 1
    // and 2 a load-more asks for page 3. If that request fails, pageNo drops back to 2, so the
    // next attempt asks for 3 again.
    fun loadData(refresh:Boolean) {
        if (refresh){
            model.pageNo =1
        }else {
            model.pageNo=model.pageNo+1
        }
            // The same key is written on every call, so the request always carries the current
            // catId.
            model.condition.put("catid",catId)
            RestUtil.getZcbPointApi(this).petbehaviorList(model, object : RestCallback<PetBehaviorBean>() {
                override fun success(t: PetBehaviorBean) {
                    handleResult(t)
                }

                override fun error(code: String?, msg: String?) {
                    super.error(code, msg)
                    if (!refresh){
                        model.pageNo=model.pageNo-1
                        freshlayout.finishLoadMore(false)
                    }else {
                        // A failed refresh shows the content view, not an error screen, and ends
                        // the refresh as unsuccessful.
                        this@PetbehaviorActivity.loadingAndRetryManager.showContent()
                        freshlayout.finishRefresh(false)
                    }
                }

                // On refresh the old rows are cleared before the empty check, so an empty first
                // page shows the empty view over a cleared list. On load-more an empty page marks
                // no more data and leaves pageNo advanced. Every branch ends in
                // notifyDataSetChanged.
                private fun handleResult(t: PetBehaviorBean) {
                    if (refresh){
                        dataList.clear()
                        if (t.content.isEmpty()){
                          this@PetbehaviorActivity.loadingAndRetryManager.showEmpty()
                          freshlayout.finishRefresh(false)
                        }else {
                            addItems(t.content)
                            this@PetbehaviorActivity.loadingAndRetryManager.showContent()
                            freshlayout.finishRefresh(true)


                        }
                    }else {
                        if (t.content.isEmpty()){
                            freshlayout.finishLoadMoreWithNoMoreData()
                        }else {
                            addItems(t.content)

                            freshlayout.finishLoadMore(true)
                        }
                    }
                    adapter.notifyDataSetChanged()
                }
            })
        }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData(true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadData(false)
    }



    // Appends in server order. Every item gets the single-image row type Recommen_OneImg.
    fun addItems(t:List<PetBehaviorItem>) {

        for (index in t.indices){
            val bean= IndexReCommenMultiBean()
            bean.setData(IndexReCommenMultiBean.Recommen_OneImg)
            bean.petBehaviorItem=t[index]
            dataList.add(bean)
        }
    }


    override fun onDestroy() {
        super.onDestroy()

    }
}
