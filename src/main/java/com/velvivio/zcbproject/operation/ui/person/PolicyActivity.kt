/*
 * Shows a city-filtered list made of the first page of policies, then a news header row, then
 * paged news, all held in one shared list, mData, behind a multi-type RecyclerView adapter. The
 * first load and each refresh run getSecurityData. It replaces mData with up to 20 policies tagged
 * itemType 1 and then calls getNewDataList. Load-more skips the policy request and asks only for
 * the next news page. Each row's itemType (1 policy, 2 news header, 3 news) picks its delegate.
 * The refresh layout is finished in the news callback, so the policy and news requests are chained
 * and never run side by side.
 */
package com.velvivio.zcbproject.operation.ui.person

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import cn.zalritra.restlib.RestCallback

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.HeadlinePagingDto
import com.velvivio.lbpet.base.dto.HeadlinePagingNewsDto
import com.velvivio.lbpet.base.model.NewsConditionModel
import com.velvivio.lbpet.base.model.PagingModel
import com.velvivio.lbpet.base.model.PolicyPagingModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivityPolicyBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.GlideUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import com.zhy.adapter.recyclerview.base.ItemViewDelegate
import com.zhy.adapter.recyclerview.base.ViewHolder

/**
 * @explain: 政策法规
 */
class PolicyActivity : CommBaseActivity(), OnRefreshLoadMoreListener {

    /**
     * Assigned in getBindingView. initView and every network callback read it, so, being lateinit,
     * it must be inflated before they run.
     */
    private lateinit var binding: OperationActivityPolicyBinding
    /**
     * Re-read from the logged-in user each time policies are fetched and sent as openCityId. News
     * requests read the user's cityId directly instead.
     */
    private var cityId = 0

    /**
     * Built around the same mData list, so callers change mData and then call notifyDataSetChanged
     * to redraw.
     */
    protected var adapter: MultiItemTypeAdapter<HeadlinePagingDto.ContentBean>? = null
    protected var commonAdapter: CommonAdapter<*>? = null
    /**
     * Rows are ordered as policies (type 1), then the news header (type 2) added on news page 1,
     * then news items (type 3). The delegates index it by adapter position.
     */
    internal var mData: MutableList<HeadlinePagingDto.ContentBean> =
        ArrayList<HeadlinePagingDto.ContentBean>()
    /**
     * 当前页码
     */
    private var pageNo = 1
    private var hasMore: Boolean = false
    /**
     * Page size for news requests only; the policy request sets a literal 20 of its own.
     */
    private var pageSize: Int = 20

    /**
     * Inflates the view binding and stores it in binding before returning its root.
     */
    override fun getBindingView(): View {
        binding = OperationActivityPolicyBinding.inflate(layoutInflater)
        return binding.root
    }


    override fun getLayoutId(): Int {
        return R.layout.operation_activity_policy
    }

    /**
     * Sets the title, registers this activity for both pull-to-refresh and load-more, and builds
     * the adapter. All of this reads binding.
     */
    override fun initView() {
        binding.titbar.setTitle("政策法规")
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(this)
        itemTypeLayout()
    }

    /**
     * Created in itemTypeLayout. Each one claims rows through the itemType check in its
     * isForViewType.
     */
    var headItem: ItemViewDelegate<HeadlinePagingDto.ContentBean>? = null
    var titleItem: ItemViewDelegate<HeadlinePagingDto.ContentBean>? = null
    var contentItem: ItemViewDelegate<HeadlinePagingDto.ContentBean>? = null


// 3种类型的数据：1 政策 2 资讯标题 3 资讯
    fun itemTypeLayout() {
        // The adapter wraps mData before any data arrives, so the list starts empty and fills as
        // the callbacks add rows.
        adapter = MultiItemTypeAdapter<HeadlinePagingDto.ContentBean>(this, mData)
        headItem = object : ItemViewDelegate<HeadlinePagingDto.ContentBean>{
            override fun getItemViewLayoutId(): Int {
                return R.layout.item_security_layout
            }

            override fun convert(holder: ViewHolder, contentBean: HeadlinePagingDto.ContentBean?, position: Int) {
                val iv_item_img = holder.getView<ImageView>(R.id.iv_item_img)
                val tv_security_title = holder.getView<TextView>(R.id.tv_security_title)
                val tv_security_content = holder.getView<TextView>(R.id.tv_security_content)
                val tv_read_count = holder.getView<TextView>(R.id.tv_read_count)
                val tv_share_count = holder.getView<TextView>(R.id.tv_share_count)
                val rlRoot = holder.getView<RelativeLayout>(R.id.rlRoot)
                // The share count stays hidden even though its text is set below.
                tv_share_count.visibility = View.GONE
                if (contentBean != null) {
                    GlideUtils.getInstances()
                        .loadNormalImg(this@PolicyActivity, iv_item_img, contentBean.coverId)
                    tv_security_title.text = contentBean.title
                    tv_security_content.text = contentBean.author
                    tv_read_count.text = "阅读 " + contentBean.readCount
                    tv_share_count.text = "转发" + contentBean.forwardCount
                }
                // The click reads mData[position] at tap time rather than the bound bean.
                rlRoot.clickWithTrigger {
                    val bundle = Bundle()
                    bundle.putString("title_name", mData[position].title)
                    bundle.putInt("headline_id", mData[position].id)
                    bundle.putSerializable("headline_dao", mData[position])
                    bundle.putBoolean("is_policy", true)
                    // Opens the policy detail with the is_policy flag set to true.
                    OperationRouter.toHeadlineDetailWebActivity(this@PolicyActivity, mData[position].title, mData[position].id, mData[position], true)
                    // 300 ms later, the row's readCount goes up by one and the whole list is
                    // rebound, so the new count shows.
                    Handler().postDelayed({
                        mData[position].readCount++
                        adapter!!.notifyDataSetChanged()
                    }, 300)

                }
            }

            // Claims the policy rows, which getSecurityData tagged with itemType 1.
            override fun isForViewType(item: HeadlinePagingDto.ContentBean?, position: Int): Boolean {
                return item != null && item.getItemType() == 1
            }

        };

        // A fixed header between policies and news. Its layout binds no data, so convert does
        // nothing.
        titleItem = object : ItemViewDelegate<HeadlinePagingDto.ContentBean>{
            override fun getItemViewLayoutId(): Int {
                return R.layout.operation_security_title
            }

            override fun isForViewType(item: HeadlinePagingDto.ContentBean?, position: Int): Boolean {
                return item != null && item.getItemType() == 2
            }

            override fun convert(holder: ViewHolder, t: HeadlinePagingDto.ContentBean?, position: Int) {

            }
        }
        contentItem = object : ItemViewDelegate<HeadlinePagingDto.ContentBean>{
            override fun getItemViewLayoutId(): Int {
                return R.layout.item_security_layout
            }

            // Here the bean is non-null, and the cover falls back to common_new_default_error. The
            // click opens the evaluation detail by id alone.
            override fun convert(holder: ViewHolder, contentBean: HeadlinePagingDto.ContentBean, position: Int) {
                val iv_item_img = holder.getView<ImageView>(R.id.iv_item_img)
                val tv_security_title = holder.getView<TextView>(R.id.tv_security_title)
                val tv_security_content = holder.getView<TextView>(R.id.tv_security_content)
                val tv_read_count = holder.getView<TextView>(R.id.tv_read_count)
                val tv_share_count = holder.getView<TextView>(R.id.tv_share_count)
                val rlRoot = holder.getView<RelativeLayout>(R.id.rlRoot)
                tv_share_count.visibility = View.GONE
                GlideUtils.getInstances().loadNormalImg(holder.itemView.context,iv_item_img, contentBean.coverId,
                    R.mipmap.common_new_default_error)
                tv_security_title.text = contentBean.title
                tv_security_content.text = contentBean.author
                tv_read_count.text = "阅读 " + contentBean.readCount
                // A plain click listener, followed by the same delayed readCount bump as the
                // policy row.
                rlRoot.setOnClickListener {
                    OperationRouter.toEvaluationDetailActivity(mData[position].id,this@PolicyActivity)
                    Handler().postDelayed({
                        mData[position].readCount++
                        adapter!!.notifyDataSetChanged()
                    }, 300)
                }
            }

            override fun isForViewType(item: HeadlinePagingDto.ContentBean?, position: Int): Boolean {
                return item != null && item.getItemType() == 3
            }
        };
        // Each isForViewType checks a different itemType, so a row with itemType 1, 2 or 3 matches
        // exactly one delegate.
        adapter?.addItemViewDelegate(headItem)
        adapter?.addItemViewDelegate(titleItem)
        adapter?.addItemViewDelegate(contentItem)
        val linearLayoutManager = LinearLayoutManager(this)
        binding.recycleView.setLayoutManager(linearLayoutManager)
        binding.recycleView.setAdapter(adapter)
    }
    /**
     * Starts the first load: policy page 1, then news page 1.
     */
    override fun initData() {
        initListener()
        getSecurityData()

    }

    private fun initListener() {

    }


    /**
     * Moves to the next news page. Because pageNo is now above 1, getSecurityData goes straight to
     * getNewDataList and the policies stay as they are. For example, after the first load pageNo
     * goes from 1 to 2, and only news page 2 is requested.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        hasMore = true
        pageNo++
        getSecurityData()
    }

    /**
     * Resets to page 1 so that getSecurityData reloads the policies into a cleared mData before
     * news page 1 is appended.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNo = 1
        hasMore = false
        getSecurityData()
    }

    override fun onResume() {
        super.onResume()

    }
    /**
     * Requests news page pageNo for the user's city and appends the converted rows to mData. It
     * also finishes whichever refresh or load-more started the request, chosen by pageNo.
     */
    private fun getNewDataList() {
        val model = PagingModel<NewsConditionModel, Unit>()
        model.pageSize = pageSize
        model.pageNo = pageNo
        val conditionModel = NewsConditionModel()
        conditionModel.setCityId(LocalData.getLoginUser().cityId)
        model.condition = conditionModel
        RestUtil.getZcbPointApi(this).getCityNews(model, object : RestCallback<HeadlinePagingNewsDto>() {
            override fun error(code: String?, errorMsg: String?) {
                // A failed load-more undoes the pageNo increment from onLoadMore, so the next try
                // asks for the same page. A failed page 1 still redraws, which shows any policies
                // already in mData.
                if (pageNo > 1) {
                    pageNo -= 1
                    binding.smartRefreshLayout.finishLoadMore(false)
                } else {
                    adapter?.notifyDataSetChanged()
                    binding.smartRefreshLayout.finishRefresh(false)
                }
            }

            override fun success(t: HeadlinePagingNewsDto?) {
                if (t != null && t!!.content != null && t!!.content!!.size > 0) {
                    binding.recycleView.visibility = View.VISIBLE
                    binding.llNoneContainer.visibility = View.GONE
                    // Converts the news DTOs into the shared ContentBean with itemType 3, so they
                    // can sit in the same list as the policies.
                    var list =   t!!.content!!.map({
                        convertBean(it)
                    })
                    // On page 1, the news header goes right after the policies that
                    // getSecurityData has just put in mData.
                    if (pageNo == 1) {
                        val itemBean = HeadlinePagingDto.ContentBean()
                        itemBean.itemType = 2
                        mData.add(itemBean)
                        mData.addAll(list)
                        adapter?.notifyDataSetChanged()
                        binding.smartRefreshLayout.finishRefresh(true)
                    } else {
                        mData.addAll(list)
                        binding.smartRefreshLayout.finishLoadMore(true)
                        adapter?.notifyDataSetChanged()
                    }

                } else if (pageNo == 1) {
                    // An empty first news page keeps any policies added by getSecurityData, and
                    // shows the empty-state view only when there are none.
                    if (mData.isEmpty()) {
                        mData.clear()
                        binding.recycleView.visibility = View.GONE
                        binding.llNoneContainer.visibility = View.VISIBLE
                    } else {
                        binding.recycleView.visibility = View.VISIBLE
                        binding.llNoneContainer.visibility = View.GONE
                    }
                    adapter?.notifyDataSetChanged()
                    binding.smartRefreshLayout.finishRefresh(true)
                } else {
                    // An empty later page rolls pageNo back, for example from 3 to 2, and finishes
                    // load-more with noMoreData set to true.
                    pageNo -= 1
                    binding.smartRefreshLayout.finishLoadMore(0, true, true)
                }

            }
        })
    }

    /**
     * Maps one news item to the shared bean. A null item gives a null title, author and cover, id
     * 0 and readCount 0. The item's coverUrlSmall becomes coverId.
     */
    private fun convertBean(it: HeadlinePagingNewsDto.ContentBean?): HeadlinePagingDto.ContentBean {
        val itemBean = HeadlinePagingDto.ContentBean()
        itemBean.title = it?.title
        itemBean.id = it?.id ?: 0
        itemBean.author = it?.author
        itemBean.readCount = it?.readCount ?: 0
        itemBean.coverId = it?.coverUrlSmall
        itemBean.itemType = 3
        return itemBean
    }

    /**
     * When pageNo is above 1, only news is fetched. Otherwise it fetches the first 20 policies for
     * the user's city and replaces mData with them. It then chains into getNewDataList on both
     * success and failure, so the news request always runs after mData has been reset.
     */
    private fun getSecurityData() {
        if (pageNo > 1) {
            getNewDataList()
            return
        }
        cityId = LocalData.getLoginUser().cityId
        val model = PolicyPagingModel()
        model.pageNo = 1
        model.pageSize = 20
        val conditionBean = PolicyPagingModel.ConditionBean()
        conditionBean.openCityId = cityId
        model.condition = conditionBean
        RestUtil.getPolicePointApi(this).getPolicyPaging(model, object : RestCallback<HeadlinePagingDto?>() {
            override fun success(policyPagingDto: HeadlinePagingDto?) {
                // Clearing here, rather than in onRefresh, leaves the old rows in place until this
                // response arrives. The redraw happens later, in the news callback.
                mData.clear()
                if (policyPagingDto != null && policyPagingDto!!.content != null) {
                    for (i in 0 until policyPagingDto!!.content!!.size) {
                        policyPagingDto!!.content!![i].itemType = 1
                    }

                    mData.addAll(policyPagingDto!!.content!!)
                }
                getNewDataList()
            }

            // After a failure mData holds no policies. News page 1 then fills the list by itself,
            // or the empty-state view appears if that page is empty too.
            override fun error(code: String?, errorMsg: String?) {
                mData.clear()
                getNewDataList()
            }
        })
    }


}
