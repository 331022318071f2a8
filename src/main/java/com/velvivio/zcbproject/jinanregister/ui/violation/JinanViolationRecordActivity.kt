/*
 * Shows a refreshable list of violation records on top of JinanBaseListActivity. initFirst shows
 * the loading state and fetches the list. Pull-to-refresh and load-more run the same fetch. Each
 * returned record is wrapped in a MultiItemBean and passed to setResultData, while failures go to
 * setResultError. Tapping a row opens the detail screen with that record's id and type.
 */
package com.velvivio.zcbproject.jinanregister.ui.violation

import android.content.Context
import android.view.View
import cn.zalritra.restlib.RestCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.velvivio.lbpet.base.bean.MultiItemBean
import com.velvivio.lbpet.base.dto.JNPagerFineRecordDto
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.BaseReq
import com.velvivio.lbpet.base.router.jinan.JinanRouter
import com.velvivio.zcbproject.jinanregister.databinding.JinanActivityBaseRefreshListLayoutBinding
import com.velvivio.zcbproject.jinanregister.ui.adapter.JinanViolationRecordAdatper
import com.velvivio.zcbproject.jinanregister.ui.base.JinanBaseListActivity

/**
 * 违章记录
 */
class JinanViolationRecordActivity : JinanBaseListActivity() {


    /**
     * Set to this activity in getBundleArgs and used as the navigation context in the item click
     * listener. It is null until getBundleArgs runs.
     */
    var mContext: Context? =null
    private lateinit var binding: JinanActivityBaseRefreshListLayoutBinding
    override fun getBindingView(): View {

        binding = JinanActivityBaseRefreshListLayoutBinding.inflate(
            layoutInflater
        )
        return binding.root

    }

    override fun getBundleArgs() {
        mContext = this
    }

    override fun initFirst() {
        binding.titleBar.setTitle("违章记录")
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
     * 提供adapter 给父类使用
     */
    private var adapter: JinanViolationRecordAdatper? = null
    /**
     * Builds the adapter only once, so repeated calls from the base class return the same instance
     * with a single click listener.
     */
    override fun getAdapter(): BaseQuickAdapter<MultiItemEntity, BaseViewHolder> {
        if (adapter == null){
            adapter = JinanViolationRecordAdatper(ArrayList())
            adapter!!.setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position)
                // Only MultiItemBean rows navigate. If the wrapped dto is null, both id and type
                // are passed as null.
                if(item is MultiItemBean<*>){
                    JinanRouter.toViolationDetailActivity(mContext, (item.dto as JNPagerFineRecordDto?)?.id, (item.dto as JNPagerFineRecordDto?)?.type )
                }
            }
        }
        return adapter!!
    }

    private fun getData(){
        // Sends a new BaseReq built the same way for the first load, refresh and load-more, so
        // each call asks for the same list.
        RestUtil.getPolicePointApi(this).fineRecordListJN(BaseReq(), object :
            RestCallback<List<JNPagerFineRecordDto>>() {
            override fun error(code: String?, errorMsg: String?) {
                // Null code or message is replaced with an empty string before the error is
                // reported.
                setResultError(code?:"", errorMsg?:"")
            }

            override fun success(t: List<JNPagerFineRecordDto>?) {
                if(t!=null&&t.isNotEmpty()){
                    val list: MutableList<MultiItemBean<JNPagerFineRecordDto>> = ArrayList()
                    for (record in t) {
                        val item: MultiItemBean<JNPagerFineRecordDto> = MultiItemBean()
                        item.dto = record
                        list.add(item)
                    }
                    // The record count passed is the size of the returned list, e.g. 3 records
                    // give 3.
                    setResultData(list, t.size, true)
                }else{
                    // A null or empty response is reported as an empty list with count 0 through
                    // the same success path.
                    setResultData(ArrayList<MultiItemBean<Int>>(), 0, true)
                }
            }
        })
    }

}
