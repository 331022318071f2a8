/*
 * Shows a paged list of complaint records with links to the my-complaints and add-complaint
 * screens. initFirst sets the title bar, wires both links through ZhuZhouRouter, shows the loading
 * view and makes the first request. The base class's refresh and load-more hooks call getData
 * again. Each response is wrapped into MultiItemBean rows for setResultData, and tapping a row
 * opens its detail screen by id.
 */
package com.velvivio.zcbproject.zhuzhou.ui.complain

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import cn.zalritra.restlib.RestCallback

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.velvivio.lbpet.base.bean.MultiItemBean
import com.velvivio.lbpet.base.city.decoration.ColorItemDecoration
import com.velvivio.lbpet.base.dto.ComplainRecordDto
import com.velvivio.lbpet.base.dto.PageDto
import com.velvivio.lbpet.base.model.PagingModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.zhuzhou.ZhuZhouRouter
import com.velvivio.zcbproject.zhuzhou.R
import com.velvivio.zcbproject.zhuzhou.databinding.ZhuzhouActivityComplainMainBinding
import com.velvivio.zcbproject.zhuzhou.ui.adapter.ZhuZhouComplainListAdapter
import com.velvivio.zcbproject.zhuzhou.ui.base.ZhuZhouBaseListActivity
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger

class ZhuZhouComplainMainActivity: ZhuZhouBaseListActivity() {

    /**
     * Assigned only in getBindingView. Reading it before that method runs throws
     * UninitializedPropertyAccessException, so initFirst depends on getBindingView having been
     * called first.
     */
    private lateinit var binding: ZhuzhouActivityComplainMainBinding
    private var adapter: ZhuZhouComplainListAdapter? = null


    override fun getBindingView(): View? {
        binding = ZhuzhouActivityComplainMainBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Replaces the base refresh-list layout with this screen's own layout.
     */
    override fun getLayoutId(): Int {
        return R.layout.zhuzhou_activity_complain_main
    }

    override fun initFirst() {
        binding.titleBar.setTitle("违规举报")
        binding.titleBar.hideLine(4)
        binding.tvMyComplain.clickWithTrigger {
            ZhuZhouRouter.toMyComplain(this)
        }
        binding.tvAddComplain.clickWithTrigger {
            ZhuZhouRouter.toAddComplain(this)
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

    /**
     * Sends the page and limit that the base class holds at call time. First load, refresh and
     * load-more all share this method, so those values must already be set for the wanted page
     * when it is called.
     */
    private fun getData() {
        val model: PagingModel<Unit, Unit> = PagingModel()
        model.pageNo = page
        model.pageSize = limit
        // The loading view appears only while the list is empty, so a refresh or load-more over
        // rows already shown keeps them visible.
        if (getAdapter().data.size == 0) {
            getLoadingAndRetryManager()?.showLoading()
        }
        RestUtil.getPolicePointApi(this)
            .complaintRecordAllList(model, object : RestCallback<PageDto<ComplainRecordDto>?>() {

                // Only success is handled here. A null page becomes an empty list with total 0. A
                // null content list also gives an empty list but keeps t.total. The page == 1
                // check reads page when the response arrives, not when the request was sent.
                override fun success(t: PageDto<ComplainRecordDto>?) {
                    if (t != null) {
                        val list: MutableList<MultiItemEntity> = ArrayList()
                        t.content?.forEach {
                            val multiItemBean: MultiItemBean<ComplainRecordDto> =
                                MultiItemBean()
                            multiItemBean.dto = it
                            list.add(multiItemBean)
                        }

                        setResultData(list, t.total, page == 1)
                    } else {
                        setResultData(ArrayList(), 0, page == 1)
                    }
                }
            })
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return ColorItemDecoration(this, R.color.my_color_f5f5f5, 10f)
    }

    override fun getAdapter(): BaseQuickAdapter<MultiItemEntity, BaseViewHolder> {
        // The adapter is created once and reused, so the emptiness check in getData reads the same
        // data the list shows.
        if (adapter == null) {
            adapter = ZhuZhouComplainListAdapter(ArrayList())
            adapter!!.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
                override fun onItemClick(adpter: BaseQuickAdapter<*, *>, view: View, position: Int) {

                    // An item that is not a MultiItemBean, or whose record id is missing or not
                    // above 0, is ignored. For example, a null id becomes 0L and opens nothing,
                    // while id 12 opens detail 12.
                    val dto = adapter?.data?.get(position)
                    if (dto is MultiItemBean<*>) {
                        val itemDto = (dto as MultiItemBean<ComplainRecordDto>).dto
                        val id = itemDto?.id ?: 0L
                        if (id > 0L) {
                            //跳转详情
                            ZhuZhouRouter.toComplainDetail(this@ZhuZhouComplainMainActivity, id)
                        }
                    }
                }
            })
        }
        return adapter!!
    }
}
