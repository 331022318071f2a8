/*
 * Lists the complaint records returned by complaintRecordList as a paged pull-to-refresh list,
 * using the base refresh list layout and its view binding for the title bar. initFirst shows
 * loading and fetches a page, and refresh and load-more repeat that fetch with the inherited page
 * and limit. Each record is wrapped in a MultiItemBean for STAComplainListAdapter, and tapping a
 * row opens the complaint detail by id.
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
import com.velvivio.zcbproject.standardregister.databinding.StaActivityBaseRefreshListLayoutBinding
import com.velvivio.zcbproject.standardregister.ui.adapter.STAComplainListAdapter
import com.velvivio.zcbproject.standardregister.ui.base.STABaseListActivity

class STAMyComplainListActivity : STABaseListActivity() {
    private lateinit var binding: StaActivityBaseRefreshListLayoutBinding
    override fun getBindingView(): View {
        // getLayoutId is not overridden here, so this binding must match
        // sta_activity_base_refresh_list_layout from the base class. initFirst also relies on this
        // running first.
        binding = StaActivityBaseRefreshListLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initFirst() {
        binding.titleBar.setTitle("我的举报")
        getLoadingAndRetryManager()?.showLoading()
        getData()
    }

    override fun onChildOnRefresh() {
        getData()
    }

    override fun onChildOnLoadMore() {
        getData()
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return ColorItemDecoration(this, R.color.my_color_f5f5f5, 10F)
    }

    private fun getData(){
        val model = PagingModel<Unit,Unit>()
        model.pageNo = page
        model.pageSize = limit
        // The full-screen loading view is used only while no rows exist yet, so paging over a
        // filled list leaves the rows visible.
        if (getAdapter().data.isEmpty())
            getLoadingAndRetryManager()?.showLoading()
        // The response is handled exactly as on the all-complaints screen; only the endpoint
        // differs.
        RestUtil.getPolicePointApi(this).complaintRecordList(model,object :RestCallback<PageDto<ComplainRecordDto>>(){
            override fun success(t: PageDto<ComplainRecordDto>?) {
               if (t!=null){
                   val listNews = mutableListOf<com.chad.library.adapter.base.entity.MultiItemEntity>()
                   t.content?.forEach {
                       val multiItemBean = MultiItemBean<ComplainRecordDto>()
                       multiItemBean.dto = it
                       listNews.add(multiItemBean)
                   }
                   // The third argument is true only for page 1, and t.total is passed on
                   // unchanged.
                   setResultData(listNews, t.total, page == 1)
               }else{
                   // A null body still reaches setResultData, as an empty page with total 0.
                   setResultData(mutableListOf(), 0, page == 1)
               }
            }

        })
    }
    private var adapter: STAComplainListAdapter? = null
    override fun getAdapter(): BaseQuickAdapter<com.chad.library.adapter.base.entity.MultiItemEntity, BaseViewHolder> {
        if (adapter == null) {
            // The adapter is created lazily on the first getAdapter call and kept, so later calls
            // return the same instance and listener.
            adapter = STAComplainListAdapter(mutableListOf())
            adapter!!.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
                override
                fun onItemClick(adpter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                    adapter?.data?.get(position)?.let {
                        if (it is MultiItemBean<*>) {
                            // For a record with id 12, the detail screen opens with 12. A null dto
                            // or id becomes 0L, and the tap does nothing.
                            val id= (it.dto as ComplainRecordDto?)?.id?:0L
                            if (id > 0){
                                StandardRouter.toComplainDetail(this@STAMyComplainListActivity,id)
                            }
                        }
                    }
                }
            })
        }
        return adapter!!
    }
}
