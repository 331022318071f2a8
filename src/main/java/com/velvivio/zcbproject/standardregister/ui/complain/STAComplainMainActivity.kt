/*
 * Shows all complaint records as a paged pull-to-refresh list, with a title bar and two buttons
 * that open the user's own complaints and the new-complaint form. initFirst shows the loading view
 * and fetches a page. Refresh and load-more repeat the same fetch using the inherited page and
 * limit. Each result is wrapped in a MultiItemBean and handed to setResultData, and tapping a row
 * opens its detail screen by record id.
 */
package com.velvivio.zcbproject.standardregister.ui.complain

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.zalritra.restlib.RestCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvivio.lbpet.base.bean.MultiItemBean
import com.velvivio.lbpet.base.city.decoration.ColorItemDecoration
import com.velvivio.lbpet.base.dto.ComplainRecordDto
import com.velvivio.lbpet.base.dto.PageDto
import com.velvivio.lbpet.base.model.PagingModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.standard.StandardRouter
import com.velvivio.zcbproject.standardregister.R
import com.velvivio.zcbproject.standardregister.databinding.StaActivityComplainMainBinding
import com.velvivio.zcbproject.standardregister.ui.adapter.STAComplainListAdapter
import com.velvivio.zcbproject.standardregister.ui.base.STABaseListActivity
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger

class STAComplainMainActivity : STABaseListActivity() {
    private lateinit var binding:StaActivityComplainMainBinding

    override fun getBindingView(): View {
        // initFirst reads binding, so this inflation must run before initFirst or the lateinit
        // field throws.
        binding = StaActivityComplainMainBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * This replaces the shared refresh list layout, so the new layout still needs jnRecyclerView
     * and jnPullToRefreshLayout. Without them, the base class finds no list and creates no loading
     * manager.
     */
    override fun getLayoutId(): Int {
       return R.layout.sta_activity_complain_main
    }

    override fun initFirst() {
        binding.titleBar.setTitle("违规举报")
        binding.titleBar.hideLine(View.INVISIBLE)
        binding.tvMyComplain.clickWithTrigger {
            StandardRouter.toMyComplain(this@STAComplainMainActivity)
        }

        binding.tvAddComplain.clickWithTrigger {
            StandardRouter.toAddComplain(this@STAComplainMainActivity)
        }

        getLoadingAndRetryManager()?.showLoading()
        getData()
    }


    override fun onChildOnRefresh() {
        getData()
    }

    override fun onChildOnLoadMore() {
        getData()
    }

    private fun getData(){
        val model = PagingModel<Unit,Unit>()
        model.pageNo = page
        model.pageSize = limit
        // The loading view is shown only when the list is empty, so a refresh or load-more over
        // existing rows keeps those rows visible.
        if (getAdapter().data.isEmpty())
            getLoadingAndRetryManager()?.showLoading()
        RestUtil.getPolicePointApi(this).complaintRecordAllList(model,object :RestCallback<PageDto<ComplainRecordDto>>(){
            override fun success(t: PageDto<ComplainRecordDto>?) {
               if (t!=null){
                   val listNews = mutableListOf<com.chad.library.adapter.base.entity.MultiItemEntity>()
                   t.content?.forEach {
                       val multiItemBean = MultiItemBean<ComplainRecordDto>()
                       multiItemBean.dto = it
                       listNews.add(multiItemBean)
                   }
                   // The third argument is true only for page 1. For example, page 3 returns 20
                   // items with total 65 and passes false.
                   setResultData(listNews, t.total, page == 1)
               }else{
                   // A null body is reported as an empty page with total 0.
                   setResultData(mutableListOf(), 0, page == 1)
               }
            }

        })
    }
    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return ColorItemDecoration(this, R.color.my_color_f5f5f5, 10F)
    }


    private var adapter: STAComplainListAdapter? = null
    override fun getAdapter(): BaseQuickAdapter<com.chad.library.adapter.base.entity.MultiItemEntity, BaseViewHolder> {
        // The adapter is built only on the first call and then reused, so the click listener is
        // attached just once.
        if (adapter == null) {
            adapter = STAComplainListAdapter(mutableListOf())
            adapter!!.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
                override
                fun onItemClick(adpter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                    adapter?.data?.get(position)?.let {
                        if (it is MultiItemBean<*>) {
                            // A missing dto or id falls back to 0L, and only ids above 0 open the
                            // detail screen.
                            val id= (it.dto as ComplainRecordDto?)?.id?:0L
                            if (id > 0){
                                StandardRouter.toComplainDetail(this@STAComplainMainActivity,id)
                            }
                        }
                    }
                }
            })
        }
        return adapter!!
    }
}
