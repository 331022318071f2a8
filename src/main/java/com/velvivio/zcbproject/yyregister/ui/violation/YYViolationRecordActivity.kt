/*
 * Lists the user's violation records in the refreshable list supplied by YYBaseListActivity. The
 * first load, pull-to-refresh and load-more all call getData. getData requests fineRecordListJN,
 * wraps each JNPagerFineRecordDto in a MultiItemBean and passes the batch to setResultData, or
 * reports failures through setResultError. Tapping a row calls YYRouter.toViolationDetailActivity
 * with that record's id and type.
 */
package com.velvivio.zcbproject.yyregister.ui.violation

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
import com.velvivio.lbpet.base.router.yy.YYRouter
import com.velvivio.zcbproject.yyregister.databinding.YyActivityBaseRefreshListLayoutBinding
import com.velvivio.zcbproject.yyregister.ui.adapter.YYViolationRecordAdatper
import com.velvivio.zcbproject.yyregister.ui.base.YYBaseListActivity
import java.util.ArrayList

class YYViolationRecordActivity : YYBaseListActivity() {
    private lateinit var binding: YyActivityBaseRefreshListLayoutBinding
    private var adapter: YYViolationRecordAdatper? = null
    /**
     * Set to this activity in getBundleArgs, and used later as the context for navigation in the
     * item click listener.
     */
    var mContext: Context? = null
    override fun getBindingView(): View {
        binding = YyActivityBaseRefreshListLayoutBinding.inflate(layoutInflater)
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

    /**
     * BaseReq is built with no arguments each time, so refresh and load-more send the same
     * request.
     */
    override fun onChildOnLoadMore() {
        getData()
    }

    override fun getAdapter(): BaseQuickAdapter<MultiItemEntity, BaseViewHolder> {
        // The adapter is created and given its click listener only on the first call; later calls
        // return the same instance.
        if (adapter == null){
            adapter = YYViolationRecordAdatper(ArrayList())
            adapter?.setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position)
                // Only MultiItemBean rows navigate. Because the cast is nullable, a bean with a
                // null dto still navigates, passing null for id and type.
                if (item is MultiItemBean<*>){
                    val dto = item.dto
                    val pagerFineRecordDto = dto as JNPagerFineRecordDto?
                    val id = pagerFineRecordDto?.id
                    val fineRecordDto =
                        item.dto as JNPagerFineRecordDto?
                    YYRouter.toViolationDetailActivity(
                        mContext,
                        id,
                        fineRecordDto?.type
                    )
                }
            }
        }
        return adapter!!
    }

    private fun getData() {
        RestUtil.getPolicePointApi(this).fineRecordListJN(BaseReq(), object :RestCallback<List<JNPagerFineRecordDto>>(){
            // Null code or msg is replaced by an empty string before being reported.
            override fun error(code: String?, msg: String?) {
                setResultError(code ?: "", msg?: "")
            }
            override fun success(t: List<JNPagerFineRecordDto>?) {
                t?.let {
                    // Every case passes true as the third argument. An empty list and a null reply
                    // both end up as an empty list with a count of 0.
                    if (it.isNotEmpty()){
                        var list = ArrayList<MultiItemBean<JNPagerFineRecordDto?>>()
                        for (record in t){
                            val multiItemBean =
                                MultiItemBean<JNPagerFineRecordDto?>()
                            multiItemBean.dto = record
                            list.add(multiItemBean)
                        }
                        // it.size equals list.size, since exactly one bean is added per record.
                        setResultData(list, it.size, true)
                    }else{
                        setResultData(ArrayList<MultiItemBean<JNPagerFineRecordDto?>>(), 0, true)
                    }
                }?:run {
                    setResultData(ArrayList<MultiItemBean<JNPagerFineRecordDto?>>(), 0, true)
                }
            }
        })
    }

}
