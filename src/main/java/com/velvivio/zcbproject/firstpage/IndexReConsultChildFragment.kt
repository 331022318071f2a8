package com.velvivio.zcbproject.firstpage

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import cn.zalritra.restlib.RestCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.scwang.smartrefresh.layout.a.j
import com.scwang.smartrefresh.layout.c.b_2
import com.scwang.smartrefresh.layout.c.d_2
import com.velvivio.lbpet.R
import com.velvivio.zcbproject.BaseApplication
import com.velvivio.zcbproject.adapter.ConsultChildAdapter
import com.velvivio.zcbproject.base.BaseFragment
import com.velvivio.lbpet.base.bean.IndexInqueryBean
import com.velvivio.zcbproject.bean.IndexReCommenMultiBean
import com.velvivio.zcbproject.bean.InqueryContentBean
import com.velvivio.lbpet.base.model.IndexInqueryModel
import com.velvivio.zcbproject.eventbusmodel.EvsIndexCloseVideoModel
import com.velvivio.zcbproject.physician.PhysicianDetailsActivity
import com.velvivio.lbpet.base.rest.RestUtil
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

/**
 * Fragment listing consult entries twenty per page. Its adapter's video players get o() applied on
 * pause, when the fragment is hidden, and on an EvsIndexCloseVideoModel event.
 */
class IndexReConsultChildFragment : BaseFragment(), b_2, d_2
{

    private val inqueryModel = IndexInqueryModel()
    private val dataList = mutableListOf<IndexReCommenMultiBean>()
    // Nullable because onPause, setUserVisibleHint and the event handler can run before initView
    // builds the adapter. setUserVisibleHint in particular may be called before the view exists.
    private var consultAdapter: ConsultChildAdapter? = null

    fun initBeforeView(): IndexInqueryModel {
        return inqueryModel
    }

    fun getDataList(): MutableList<IndexReCommenMultiBean> {
        return dataList
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_indexchild_layout
    }


    override fun initView() {


        // a(this) runs only while b(this) is false, so a second initView on the same instance does
        // not repeat it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        requireView().findViewById<RecyclerView>(R.id.recycleview).layoutManager = LinearLayoutManager(requireContext())
        consultAdapter = ConsultChildAdapter(requireContext(), dataList)
        requireView().findViewById<RecyclerView>(R.id.recycleview).adapter = consultAdapter

        requireView().findViewById<RecyclerView>(R.id.recycleview).addOnItemTouchListener(object : OnItemChildClickListener() {
            override fun onSimpleItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {

            }

            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                when (view?.id) {
                    R.id.rootView -> {

                        val bundle = Bundle()
                        // position indexes the row list directly. The entry's id is passed on
                        // under the key "id".
                        bundle.putInt("id", getDataList()[position].inqueryBean.id)
                        gotoActivity(PhysicianDetailsActivity::class.java, false, bundle)

                    }
                }

            }
        })
    }

    override fun initListener() {


    }

    // Delivered on the main thread because it touches the adapter's players. The same loop appears
    // in onPause and setUserVisibleHint, so change all three together.
    @Subscribe(threadMode = ThreadMode.MainThread)
    public fun onDataSynEvent(event: EvsIndexCloseVideoModel) {

        if (consultAdapter != null) {
            for (player in consultAdapter!!.videoPlayers) {
                // Null entries in videoPlayers are skipped. o() is applied only to players for
                // which A() is true.
                if (player != null && player.A()) {
                    player.o()
                }
            }
        }
    }

    // pull to refresh
    override fun b(refreshLayout: j) {
        loadData(true, refreshLayout)
    }

    // load next page
    override fun a(refreshLayout: j) {
        loadData(false, refreshLayout)
    }


    // Same paging rules as the recommend list: refresh sets pageNo to 1, load-more adds 1, and a
    // failed load-more subtracts it again. No search condition is set here.
    fun loadData(isRefresh: Boolean, refreshLayout: j) {
        if (isRefresh) {
            initBeforeView().pageNo = 1

        } else {

            initBeforeView().pageNo = initBeforeView().pageNo + 1
        }
        initBeforeView().pageSize = 20

        RestClient.getInstance(BaseApplication.instance).indexInquery(initBeforeView(), object : RestCallback<IndexInqueryBean>() {
            override fun success(bean: IndexInqueryBean?) {
                refreshLayout.b()
                refreshLayout.c()

                if (isRefresh) {
                    getDataList().clear()
                }

                // The callback type allows a null bean, so a null bean, null content and empty
                // content all pass true to h.
                if (bean == null || bean.content == null || bean.content.isEmpty()) {
                    refreshLayout.h(true)
                } else {
                    refreshLayout.h(false)
                    populateList(bean)
                }
            }


            override fun error(code: String?, msg: String?) {
                super.error(code, msg)
                refreshLayout.b()
                refreshLayout.c()

                if (!isRefresh) {
                    initBeforeView().pageNo = initBeforeView().pageNo - 1
                }
            }
        })
    }


    private fun populateList(bean: IndexInqueryBean) {

        // Rows are added only when errorMsg is empty and content is non-empty.
        if (bean.errorMsg.isEmpty() && !bean.content.isEmpty()) {
            for (i in 0 until bean.content.size) {
                val multiBean = IndexReCommenMultiBean()

                // Row type by attachment count: none gives consult_Video. Exactly one gives
                // consult_Video when its type is 2, else consult_OneImg. Two or more give
                // consult_ThridImg, so three files give consult_ThridImg.
                when {
                    bean.content[i].inquiryFiles.size == 0 -> multiBean.data = IndexReCommenMultiBean.consult_Video
                    bean.content[i].inquiryFiles.size == 1 -> {

                        if (bean.content[i].inquiryFiles[0].type==2) {
                            multiBean.data = IndexReCommenMultiBean.consult_Video
                        } else {
                            multiBean.data = IndexReCommenMultiBean.consult_OneImg
                        }
                    }
                    bean.content[i].inquiryFiles.size > 1 -> multiBean.data = IndexReCommenMultiBean.consult_ThridImg
                }

                val inqueryContentBean: InqueryContentBean = bean.content[i]

                multiBean.inqueryBean = inqueryContentBean


                dataList.add(multiBean)
            }



        }
        // The notify sits outside the check, so it fires even when no row was added.
        consultAdapter?.notifyDataSetChanged()
    }

    override fun onPause() {
        super.onPause()
        if (consultAdapter != null) {
            for (player in consultAdapter!!.videoPlayers) {
                if (player != null && player.A()) {
                    player.o()
                }
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (!isVisibleToUser && consultAdapter != null) {
            for (player in consultAdapter!!.videoPlayers) {
                if (player != null && player.A()) {
                    player.o()
                }
            }

        }

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
