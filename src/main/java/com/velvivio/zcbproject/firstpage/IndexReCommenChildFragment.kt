/*
 * Shows a paged list of items in a RecyclerView, loading twenty per request and either replacing
 * or extending the list. loadData sets the page number and condition on the one searchModel
 * instance and sends it. Its success callback clears the rows when refreshing, then hands the
 * response to populateList, which wraps each content entry in an IndexReCommenMultiBean and
 * appends it to dataList. The adapter and the item click listener both work on that same dataList,
 * so a click position maps straight to a row. initView has to run before any response arrives,
 * because recommenChildAdapter is lateinit and reading it earlier throws
 * UninitializedPropertyAccessException.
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
import com.velvivio.zcbproject.adapter.RecommenChildAdapter
import com.velvivio.zcbproject.base.BaseFragment
import com.velvivio.lbpet.base.bean.IndexReCommenMultiBean
import com.velvivio.lbpet.base.bean.PetBehaviorItem
import com.velvivio.lbpet.base.bean.SearchChosenBean
import com.velvivio.lbpet.base.model.IndexChosenSearchModel
import com.velvivio.zcbproject.findpage.EvaluationDetailActivity
import com.velvivio.lbpet.base.rest.RestUtil
import de.greenrobot.event.EventBus

/**
 * Fragment listing items fetched with the condition isChosen = 2, twenty per page. The overrides onRefresh
 * and onLoadMore both feed loadData, with isRefresh true and false respectively.
 */
class IndexReCommenChildFragment : BaseFragment(), OnLoadMoreListener, OnRefreshListener
{


    // Set in initView; loadData's callbacks and populateList call notifyDataSetChanged on it, so
    // those paths depend on initView having run first.
    lateinit var recommenChildAdapter: RecommenChildAdapter
    // This list instance is handed to the adapter in initView and is only ever cleared or appended
    // to, never reassigned, so the adapter keeps seeing the current rows.
    private var dataList: MutableList<IndexReCommenMultiBean> = mutableListOf<IndexReCommenMultiBean>()
            get() = field
    // Holds the paging state across calls. pageNo is advanced or reset by loadData and rolled back
    // on error, so one instance has to persist for the fragment's lifetime.
    private val searchModel: IndexChosenSearchModel = IndexChosenSearchModel()


    fun getSearchModel(): IndexChosenSearchModel
    {
        return searchModel
    }

    fun getRows(): MutableList<IndexReCommenMultiBean>
    {
        return dataList
    }


    override fun getLayoutId(): Int
    {
        return R.layout.fragment_indexrecommen_layout
    }


    override fun initView()
    {
        view!!.findViewById<RecyclerView>(R.id.recommenrecycleview).layoutManager = LinearLayoutManager(requireContext())
        // The adapter gets the same list object that populateList fills, so changes reach the
        // screen only after a notifyDataSetChanged call.
        recommenChildAdapter = RecommenChildAdapter(requireContext(), dataList)
        view!!.findViewById<RecyclerView>(R.id.recommenrecycleview).adapter = recommenChildAdapter

        view!!.findViewById<RecyclerView>(R.id.recommenrecycleview).addOnItemTouchListener(object : OnItemChildClickListener()
        {
            override fun onSimpleItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int)
            {

            }

            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int)
            {
                when (view?.id)
                {
                    R.id.rootView ->
                    {
                        val bundle = Bundle()
                        // position comes from the adapter, which is backed by the same list that
                        // getRows returns, so it indexes the clicked row directly. The id of its
                        // PetBehaviorItem is passed to the detail screen under the key "id".
                        bundle.putInt("id", getRows()[position].petBehaviorItem.id)
                        gotoActivity(EvaluationDetailActivity::class.java, false, bundle)
                    }
                }

            }
        })
    }


    override fun initListener()
    {


    }

    // pull to refresh
    override fun onRefresh(refreshLayout: RefreshLayout)
    {
        loadData(true, refreshLayout)
    }

    // load next page
    override fun onLoadMore(refreshLayout: RefreshLayout)
    {
        loadData(false, refreshLayout)
    }


    // Example: after two pages pageNo is 2. A load-more sets it to 3; if that request fails, error
    // puts it back to 2, so the next load-more asks for page 3 again. A refresh always restarts at
    // 1.
    fun loadData(isRefresh: Boolean, refreshLayout: RefreshLayout)
    {
        if (isRefresh)
        {
            getSearchModel().pageNo = 1

        } else
        {

            getSearchModel().pageNo = getSearchModel().pageNo + 1
        }

        getSearchModel().pageSize = 20

        // A new ConditionBean is built on every call, replacing whatever condition the shared
        // model held before.
        var conditionBean: IndexChosenSearchModel.ConditionBean = IndexChosenSearchModel.ConditionBean()
        conditionBean.isChosen = 2
        getSearchModel().condition = conditionBean

        RestUtil.getZcbPointApi(BaseApplication.getInstance()).indexSearchHotChosen(getSearchModel(), object : RestCallback<SearchChosenBean>()
        {
            override fun success(bean: SearchChosenBean)
            {
                // The same callback serves both pull-to-refresh and load-more, so both indicators
                // are finished whichever one started the request.
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMore()
                if (isRefresh)
                {
                    // Clearing and notifying before the emptiness check means a refresh that
                    // returns nothing still empties the visible list.
                    getRows().clear()
                    recommenChildAdapter.notifyDataSetChanged()
                }

                // The flag passed to setNoMoreData is true exactly when content is null or empty.
                if (bean.content == null || bean.content.size == 0)
                {
                    refreshLayout.setNoMoreData(true)

                } else
                {
                    refreshLayout.setNoMoreData(false)
                    populateList(bean)

                }
            }


            override fun error(code: String?, msg: String?)
            {
                super.error(code, msg)
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMore()
                if (!isRefresh)
                {
                    // Undoes the increment made at the start of loadData, so the failed page is
                    // requested again on the next load-more. A refresh needs no undo because it
                    // always resets to 1.
                    getSearchModel().pageNo = getSearchModel().pageNo - 1

                }

            }
        })
    }


    private fun populateList(bean: SearchChosenBean)
    {

        // Rows without images are tagged Recommen_OneImg and rows with at least one image
        // Recommen_ThridImg. Both carry a PetBehaviorItem converted from the same content entry.
        if (bean.content != null && bean.content.size != 0)
        {
            for (i in 0 until bean.content.size)
            {
                var multiBean: IndexReCommenMultiBean = IndexReCommenMultiBean()

                // A null imageList is treated the same way as an empty one, so entries with no
                // image field still get a row.
                if (bean.content[i].imageList == null || bean.content[i].imageList.size <= 0)
                {
                    var evcontentBean = PetBehaviorItem()
                    evcontentBean.convert(bean.content[i])
                    multiBean.petBehaviorItem = evcontentBean
                    multiBean.setData(IndexReCommenMultiBean.Recommen_OneImg)

                } else
                {
                    var evcontentBean = PetBehaviorItem()
                    evcontentBean.convert(bean.content[i])
                    multiBean.petBehaviorItem = evcontentBean
                    multiBean.setData(IndexReCommenMultiBean.Recommen_ThridImg)

                }

                // Rows are only appended here. Removal happens only on refresh, so consecutive
                // load-mores accumulate pages in server order.
                dataList.add(multiBean)

            }

            recommenChildAdapter.notifyDataSetChanged()


        }
    }

    override fun onDestroy()
    {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
    }

}
