/*
 * Shows a paged list of consult entries whose rows can contain video players, and pauses playback
 * when the screen goes away. loadData moves pageNo on the shared inqueryModel, sends it, and on
 * success clears the rows (when refreshing) before populateList appends one IndexReCommenMultiBean
 * per entry to dataList. The adapter and the click listener share that dataList, so a click
 * position indexes it directly. The fragment registers with EventBus in initView and unregisters
 * in onDestroy. Because consultAdapter stays null until initView runs, every adapter access is
 * null-guarded, and a callback that arrives earlier only updates data.
 */
package com.velvivio.zcbproject.firstpage

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import cn.zalritra.restlib.RestCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.velvivio.lbpet.R
import com.velvivio.zcbproject.BaseApplication
import com.velvivio.zcbproject.adapter.ConsultChildAdapter
import com.velvivio.zcbproject.base.BaseFragment
import com.velvivio.lbpet.base.bean.IndexInqueryBean
import com.velvivio.lbpet.base.bean.IndexReCommenMultiBean
import com.velvivio.lbpet.base.bean.InqueryContentBean
import com.velvivio.lbpet.base.model.IndexInqueryModel
import com.velvivio.zcbproject.eventbusmodel.EvsIndexCloseVideoModel
import com.velvivio.zcbproject.physician.PhysicianDetailsActivity
import com.velvivio.lbpet.base.rest.RestUtil
import cn.jzvd.JZVideoPlayer
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

/**
 * Fragment listing consult entries twenty per page. Its adapter's video players get goOnPlayOnPause() applied on
 * pause, when the fragment is hidden, and on an EvsIndexCloseVideoModel event.
 */
class IndexReConsultChildFragment : BaseFragment(), OnLoadMoreListener, OnRefreshListener
{

    // Keeps pageNo between requests. Refresh resets it, load-more increments it, and a failed
    // load-more decrements it again.
    private val inqueryModel = IndexInqueryModel()
    private val dataList = mutableListOf<IndexReCommenMultiBean>()
    // Nullable rather than lateinit so the network callbacks and pause handlers can safely run
    // before initView has created it.
    private var consultAdapter: ConsultChildAdapter? = null

    fun getInqueryModel(): IndexInqueryModel {
        return inqueryModel
    }

    fun getDataList(): MutableList<IndexReCommenMultiBean> {
        return dataList
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_indexchild_layout
    }


    override fun initView() {


        // register(this) runs only while isRegistered(this) is false, so a second initView on the same instance does
        // not repeat it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        view!!.findViewById<RecyclerView>(R.id.recycleview).layoutManager = LinearLayoutManager(requireContext())
        // The adapter receives the same dataList instance that populateList appends to, so new
        // rows show only after notifyDataSetChanged.
        consultAdapter = ConsultChildAdapter(requireContext(), dataList)
        view!!.findViewById<RecyclerView>(R.id.recycleview).adapter = consultAdapter

        view!!.findViewById<RecyclerView>(R.id.recycleview).addOnItemTouchListener(object : OnItemChildClickListener() {
            override fun onSimpleItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {

            }

            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                when (view?.id) {
                    R.id.rootView -> {

                        val bundle = Bundle()
                        // Takes the id from the row's InqueryContentBean and passes it to the
                        // details screen under the key "id".
                        bundle.putInt("id", getDataList()[position].inqueryBean.id)
                        gotoActivity(PhysicianDetailsActivity::class.java, false, bundle)

                    }
                }

            }
        })
    }

    override fun initListener() {


    }

    // MainThread mode delivers the event on the UI thread whatever thread posted it, which lets
    // the player calls below run safely from any sender.
    @Subscribe(threadMode = ThreadMode.MainThread)
    public fun onDataSynEvent(event: EvsIndexCloseVideoModel) {

        if (consultAdapter != null) {
            for (player in consultAdapter!!.getVideoPlayerList()) {
                // Null entries in videoPlayers are skipped. goOnPlayOnPause() is applied only to players for
                // which isCurrentPlay() is true.
                if (player != null && player.isCurrentPlay()) {
                    JZVideoPlayer.goOnPlayOnPause()
                }
            }
        }
    }

    // pull to refresh
    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData(true, refreshLayout)
    }

    // load next page
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadData(false, refreshLayout)
    }


    fun loadData(isRefresh: Boolean, refreshLayout: RefreshLayout) {
        if (isRefresh) {
            getInqueryModel().pageNo = 1

        } else {

            // Example: pageNo 1 becomes 2 here. If the request fails, error sets it back to 1, so
            // the next load-more retries page 2 instead of skipping it.
            getInqueryModel().pageNo = getInqueryModel().pageNo + 1
        }
        // The page size is fixed at twenty and written again on every call, whatever the shared
        // model held before.
        getInqueryModel().pageSize = 20

        RestUtil.getZcbPointApi(BaseApplication.getInstance()).indexInqueryChosen(getInqueryModel(), object : RestCallback<IndexInqueryBean>() {
            override fun success(bean: IndexInqueryBean?) {
                // One callback handles both gestures, so both indicators are finished regardless
                // of which started the request.
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMore()

                if (isRefresh) {
                    // Clearing before the emptiness check means a refresh that returns no content
                    // leaves the list empty instead of showing stale rows.
                    getDataList().clear()
                    consultAdapter?.notifyDataSetChanged()
                }

                // The callback type allows a null bean, so a null bean, null content and empty
                // content all pass true to setNoMoreData.
                if (bean == null || bean.content == null || bean.content.isEmpty()) {
                    refreshLayout.setNoMoreData(true)
                } else {
                    refreshLayout.setNoMoreData(false)
                    populateList(bean)
                }
            }


            override fun error(code: String?, msg: String?) {
                super.error(code, msg)
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMore()

                if (!isRefresh) {
                    // Only load-more rolls back, since a refresh always writes 1 and has nothing
                    // to undo.
                    getInqueryModel().pageNo = getInqueryModel().pageNo - 1
                }
            }
        })
    }


    private fun populateList(bean: IndexInqueryBean) {

        // Rows are appended only when errorMsg is empty and content is non-empty. The adapter is
        // notified afterwards even when nothing was added.
        if (bean.errorMsg.isEmpty() && !bean.content.isEmpty()) {
            for (i in 0 until bean.content.size) {
                val multiBean = IndexReCommenMultiBean()

                // Row type by attachment count: none gives Consult_Video. Exactly one gives
                // Consult_Video when its type is 2, else Consult_OneImg. Two or more give
                // Consult_ThridImg, so three files give Consult_ThridImg.
                when {
                    // The three branches cover every possible size (0, 1 and above 1), so every
                    // entry gets a row type before it is added.
                    bean.content[i].inquiryFiles.size == 0 -> multiBean.setData(IndexReCommenMultiBean.Consult_Video)
                    bean.content[i].inquiryFiles.size == 1 -> {

                        // With exactly one attachment, the type field decides between the video
                        // layout (type 2) and the single-image layout.
                        if (bean.content[i].inquiryFiles[0].type==2) {
                            multiBean.setData(IndexReCommenMultiBean.Consult_Video)
                        } else {
                            multiBean.setData(IndexReCommenMultiBean.Consult_OneImg)
                        }
                    }
                    bean.content[i].inquiryFiles.size > 1 -> multiBean.setData(IndexReCommenMultiBean.Consult_ThridImg)
                }

                val inqueryContentBean: InqueryContentBean = bean.content[i]

                // The whole content entry is stored on the row. The click handler later reads its
                // id from here.
                multiBean.inqueryBean = inqueryContentBean


                dataList.add(multiBean)
            }



        }
        consultAdapter?.notifyDataSetChanged()
    }

    // Pausing here stops a row's video from playing on after the fragment leaves the foreground,
    // using the same loop as the event handler.
    override fun onPause() {
        super.onPause()
        if (consultAdapter != null) {
            for (player in consultAdapter!!.getVideoPlayerList()) {
                if (player != null && player.isCurrentPlay()) {
                    JZVideoPlayer.goOnPlayOnPause()
                }
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Acts only when the fragment becomes invisible. Becoming visible again does not resume
        // playback.
        if (!isVisibleToUser && consultAdapter != null) {
            for (player in consultAdapter!!.getVideoPlayerList()) {
                if (player != null && player.isCurrentPlay()) {
                    JZVideoPlayer.goOnPlayOnPause()
                }
            }

        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView, so the fragment stops receiving
        // EvsIndexCloseVideoModel events once it is destroyed.
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
