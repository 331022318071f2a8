/*
 * Runs a food search screen with three views: saved search history as a collapsible tag flow, a
 * recommended evaluations list loaded once at start, and a paged result list for a query. A search
 * starts from the keyboard's search action or from a history tag event. Either path sets index to
 * 1, calls initNetSearchResult(true), which hides the history scroll view, and sets resultStatus.
 * When resultStatus is true and the text is cleared, lastPageStatus brings the history view back.
 * onClick wires listeners onto the adapters, dialog and panel built in initView, so initView must
 * run first. From the no-result panel the user can submit a food through AddFoodCategoryDialog or
 * open an inquiry screen.
 */
package com.velvivio.zcbproject.operation.ui.foodrecomment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import cn.zalritra.restlib.RestCallback

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.bean.FoodHisitorySearchBean
import com.velvivio.lbpet.base.bean.PetFoodDeatilInfoBeanList
import com.velvivio.lbpet.base.bean.SearchChosenBean
import com.velvivio.zcbproject.eventbusmodel.EventBusSearchModel
import com.velvivio.lbpet.base.event.ToLoginEvent
import com.velvivio.lbpet.base.model.ChosenSearchModel
import com.velvivio.lbpet.base.model.PetFoodAddModel
import com.velvivio.lbpet.base.model.PetFoodCategoryIdModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.BaseReq
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.utils.AppUtil
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.dialog.AddFoodCategoryDialog
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.LayoutSearchNoresultLayoutBinding
import com.velvivio.zcbproject.operation.databinding.OperationActivityFoodSearchLayoutBinding
import com.velvivio.zcbproject.operation.ui.adapter.FoodHotIntroduceAdapter
import com.velvivio.zcbproject.operation.ui.adapter.FoodSearchAdapter
import com.velvivio.zcbproject.operation.ui.adapter.FoodTagAdapter
import com.velvivio.zcj_common_libs.base.BaseDialog
import com.velvivio.zcj_common_libs.utils.InputTools
import com.velvivio.zcj_common_libs.utils.LogUtil
import com.velvivio.zcj_common_libs.widgets.flowlayoutview.MyTagFlowLayout

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

import com.velvivio.lbpet.base.dto.ConsultationDto

class FoodSearchActivity : CommBaseActivity(), OnLoadMoreListener,
    BaseDialog.OnYesClickListener {
    private lateinit var binding: OperationActivityFoodSearchLayoutBinding
    /**
     * Holds the no-result panel, which is attached to binding.root in initView. Its visibility is
     * always set opposite to refreshLayout.
     */
    private lateinit var noresult: LayoutSearchNoresultLayoutBinding
    lateinit var foodTagAdapter: FoodTagAdapter
    var foodSearchAdapter: FoodSearchAdapter? = null
    var foodHotIntroduceAdapter: FoodHotIntroduceAdapter?=null
    lateinit var addFoodCategoryDialog: AddFoodCategoryDialog

    //是否是搜索结果页 true表示是搜索结果页
    var resultStatus = false
    /**
     * Shared by reference with foodSearchAdapter. A fresh search replaces its contents and the
     * paging branch appends to it. Result clicks look up entries here by adapter position.
     */
    var mData: MutableList<PetFoodDeatilInfoBeanList.Content> = arrayListOf()
    var evalDeatilBundle = Bundle()

    var searchBool = true
    var showAllBool = true
    /**
     * Search history shared by reference with foodTagAdapter. It is loaded from LocalData and
     * written back after each change. EventBusSearchModel.pos is used as an index into this list.
     */
    var tagList: MutableList<FoodHisitorySearchBean> = mutableListOf()

    //最新推荐
    var newList: MutableList<SearchChosenBean.Content> = mutableListOf()
    override fun getBindingView(): View {
        binding = OperationActivityFoodSearchLayoutBinding.inflate(
            layoutInflater
        )
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.operation_activity_food_search_layout
    }

    override fun initView() {
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
        // Passing true attaches the panel to the root view, so its views exist when onClick sets
        // their listeners.
        noresult = LayoutSearchNoresultLayoutBinding.inflate(layoutInflater, binding.root, true)
        addFoodCategoryDialog = AddFoodCategoryDialog(this)
        tagList.addAll(LocalData.foodHisitoryData)
        // An empty stored history shows the tvNoData hint instead of tags.
        if (tagList.size == 0)
            binding.tvNoData.visibility = View.VISIBLE
        foodTagAdapter = FoodTagAdapter(this, tagList)
        binding.flowlayout.adapter = foodTagAdapter
        binding.recycleHot.layoutManager = LinearLayoutManager(this)
        foodHotIntroduceAdapter = FoodHotIntroduceAdapter(this, newList)
        binding.recycleHot.adapter=foodHotIntroduceAdapter
        foodSearchAdapter = FoodSearchAdapter(this, mData)
        binding.recycleResult.layoutManager = LinearLayoutManager(this)
        binding.recycleResult.adapter = foodSearchAdapter
        // Pull-down refresh is turned off, so the result list changes only through
        // initNetSearchResult.
        binding.refreshLayout.setEnableRefresh(false)
        InputTools.ShowKeyboard(binding.editSearch)
        addFoodCategoryDialog.setYesOnclickListener(this)
        initHotReCommon()
        // The history starts collapsed to two lines. imgShowAll toggles it open and closed.
        binding.flowlayout.limitLine = 2
        binding.flowlayout.showAll = false
        // Focus is requested again after 500 ms, in addition to the immediate ShowKeyboard call
        // above.
        binding.editSearch.postDelayed({
            binding.editSearch.requestFocus()
        }, 500)
    }

    fun onClick() {
        // The change listener removes itself once it reports true, so it has to be set again after
        // history is cleared.
        binding.flowlayout.onChangeLisener = onChangeListenr
        binding.imgCancelSearch.setOnClickListener { v: View? -> finish() }
        // Clearing saves the empty list, hides the show-all button, shows the hint and re-attaches
        // the change listener. The button can then reappear the next time the flow layout reports
        // true.
        binding.imgDeleteHisitory.setOnClickListener { v: View? ->
            //删除历史记录
            tagList.clear()
            LocalData.setFoodHisitoryData(tagList)
            foodTagAdapter.notifyDataChanged()
            binding.imgShowAll.visibility = View.GONE
            binding.tvNoData.visibility = View.VISIBLE
            binding.flowlayout.onChangeLisener = onChangeListenr
            binding.flowlayout.showAll = false
        }
        //点击全部显示或者收缩
        binding.imgShowAll.setOnClickListener { v: View? ->
            binding.flowlayout.changeShow()
            // The icon is picked after changeShow, so it matches the new collapsed or expanded
            // state.
            binding.imgShowAll.setImageResource(
                if (binding.flowlayout.isShowAll())
                    R.mipmap.icon_history_shrink
                else
                    R.mipmap.icon_historyall
            )
        }
        noresult.tvAdd.setOnClickListener { v: View? ->
            ToastUtils.showToast("请添加您想输入的问题")
            addFoodCategoryDialog.show()
        }
        // Result clicks open the food detail using the id of mData at that position. Hot-list
        // clicks below use newList the same way.
        foodSearchAdapter!!.setOnItemClickListener { view, viewType, position ->
            OperationRouter.toFoodDetailActivity(mData[position].id, this@FoodSearchActivity)
        }
        foodHotIntroduceAdapter!!.setOnItemClickListener { view, viewType, position ->
            OperationRouter.toEvaluationDetailActivity(
                newList[position].id,
                this@FoodSearchActivity
            )
        }
        // Every editor action returns true, so it is always consumed. A blank query only shows a
        // toast and is not saved. A valid query is saved to history first, then page 1 is
        // requested.
        binding.editSearch.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (binding.editSearch.text.trim().isEmpty()) {
                    ToastUtils.showToast("请输入有效数据搜索")
                    return@setOnEditorActionListener true
                }
                //点击搜索逻辑
                setTagListNumber()
                index = 1
                initNetSearchResult(true)
                resultStatus = true
            }
            true
        }
        binding.editSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                LogUtil.e("输入文本之前的状态")
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                LogUtil.e("输入文字中的状态，count是一次性输入字符数")
            }

            override fun afterTextChanged(s: Editable) {
                LogUtil.e("输入文字后的状态")
                // The view reverts only while a result view is showing and the box becomes blank.
                // Typing in history mode changes nothing here.
                if (resultStatus)
                    if (s.trim().isEmpty())
                        lastPageStatus()
            }
        })
        noresult.tvAskInquery.setOnClickListener(View.OnClickListener {
            // A user who is not logged in gets a ToLoginEvent. Otherwise one or more consultations
            // opens the user's inquiry list. A null or empty list, or a failed request, opens the
            // add-inquiry screen.
            if (!AppUtil.isLogin()) EventBus.getDefault().post(ToLoginEvent()) else {
                RestUtil.getZcbPointApi(this)
                    .consultationListByUser(BaseReq(), object :
                        RestCallback<List<ConsultationDto>>() {
                        override fun success(t: List<ConsultationDto>?) {
                            if ((t?.size ?: 0) > 0) {
                                OperationRouter.toMyInquiryActivity(this@FoodSearchActivity)
                            } else {
                                OperationRouter.toAddInquiryActivity(this@FoodSearchActivity)
                            }
                        }

                        override fun error(code: String?, errorMsg: String?) {
                            LogUtil.e(errorMsg)
                            OperationRouter.toAddInquiryActivity(this@FoodSearchActivity)
                        }
                    })
            }
        })
    }

    /**
     * When the flow layout reports true, this shows imgShowAll and unregisters itself, so later
     * reports do not touch the button. A false report does nothing.
     */
    private val onChangeListenr=MyTagFlowLayout.OnChangeLisener { it ->
            if(it) {
                binding.imgShowAll.visibility = if(it) View.VISIBLE else View.GONE
                binding.flowlayout.onChangeLisener = null
            }
    }


    /**
     * Brings back the history and recommendation scroll view and hides both the result list and
     * the no-result panel. Clearing resultStatus keeps afterTextChanged from calling this again.
     */
    fun lastPageStatus() {
        resultStatus = false
        binding.scrollview.visibility = View.VISIBLE
        binding.refreshLayout.visibility = View.GONE
        noresult.linearNoResult.visibility = View.GONE
    }

    /**
     * Asks for page 1 with 20 items and condition isChosen=3, type=4. Success appends to newList
     * rather than replacing it. An error only goes to the base callback.
     */
    private fun initHotReCommon() {
        val model= ChosenSearchModel()
        model.pageNo = 1
        model.pageSize = 20
        //代表评价榜单
        val condition=ChosenSearchModel.ConditionBean()
        condition.isChosen=3
        condition.type=4
        model.condition=condition
        RestUtil.getZcbPointApi(this).searchHotChosen(model,object :RestCallback<SearchChosenBean>(){
            override fun error(code: String?, errorMsg: String?) {
                super.error(code, errorMsg)
            }

            override fun success(t: SearchChosenBean) {
                newList.addAll(t.content)
                foodHotIntroduceAdapter!!.notifyDataSetChanged()
            }

        })
    }

    /**
     * Adds the trimmed query to search history unless an entry with the same name exists. History
     * is saved to LocalData on every change, and the no-data hint is hidden afterwards. When the
     * list grows past 10 entries, the oldest entry, at index 0, is removed.
     */
    private fun setTagListNumber() {
        // In an empty history the first entry gets id 0. Worked example: with 10 entries and a new
        // name, the loop reaches index 9 without a match and adds the name with id 10. The size is
        // then 11, so index 0 is removed, leaving 10 entries. Ids are not renumbered after that
        // removal.
        if (tagList.size == 0) {
            val bean = FoodHisitorySearchBean()
            bean.id = tagList.size
            bean.name = binding.editSearch.text.toString().trim()
            tagList.add(bean)
            LocalData.setFoodHisitoryData(tagList)
        } else {
            for (i in tagList.indices) {
                val name = tagList[i].name
                if (name == binding.editSearch.text.toString().trim())
                //相同搜索结果不添加到标签
                    return
                else {
                    //是否是最后一个
                    if (i == tagList.size - 1) {
                        //如果不一致的情况需要加一个标签
                        val bean = FoodHisitorySearchBean()
                        bean.id = tagList.size
                        bean.name = binding.editSearch.text.toString().trim()
                        tagList.add(bean)
                        if (tagList.size > 10) {
                            tagList.removeAt(0)
                        }
                        LocalData.setFoodHisitoryData(tagList)
                    }
                }
            }
        }
        // Skipped when a duplicate returns early, so an existing name causes no refresh.
        binding.tvNoData.visibility = View.GONE
        foodTagAdapter.notifyDataChanged()
    }

    /**
     * Only wires the listeners. All views and adapters come from initView.
     */
    override fun initData() {
        onClick()
    }

    /*接收点击历史标签传递回来的数据*/
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onEventResult(model: EventBusSearchModel) {
        //根据position去判断来设置数据
        binding.editSearch.setText(tagList[model.pos].name)
        // The tapped tag's name fills the box, but setTagListNumber is not called, so history is
        // unchanged. pos must be a valid index into tagList.
        index = 1
        initNetSearchResult(true)
        binding.editSearch.setSelection(binding.editSearch.text.length)
        resultStatus = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the guarded register in initView.
        EventBus.getDefault().unregister(this)
    }

    /**
     * The page number sent as pageNo. Each fresh search resets it to 1, and onLoadMore increments
     * it.
     */
    var index = 1
    /**
     * searchStatus true means a fresh search. Empty results show the no-result panel and leave
     * mData as it was. false means paging: it ends the load-more animation and either appends
     * results or shows a no-more-data toast. Either way the request carries 20 items per page and
     * the current index.
     */
    private fun initNetSearchResult(searchStatus: Boolean) {
        val model = PetFoodCategoryIdModel()
        model.pageSize = 20
        model.pageNo = index
        // The name filter is the trimmed text at the moment of the call. The no-result message
        // reads the box again when the response arrives.
        model.condition.put("name", binding.editSearch.text.toString().trim())
        if (searchStatus) {
            // The history view is hidden right away, before the response. The error path restores
            // it.
            binding.scrollview.visibility = View.GONE
        }
        RestUtil.getZcbPointApi(this).petFoodDetailInfoList(model, object :
            RestCallback<PetFoodDeatilInfoBeanList>() {
            override fun success(t: PetFoodDeatilInfoBeanList) {
                if (searchStatus) {
                    if (t.content.size > 0) {
                        mData.clear()
                        mData.addAll(t.content)
                        notifyRResultPage(true)
                        foodSearchAdapter!!.notifyDataSetChanged()
                    } else {
                        notifyRResultPage(false)
                    }

                } else {
                    binding.refreshLayout.finishLoadMore()
                    if (t.content.size > 0) {
                        mData.addAll(t.content)
                        foodSearchAdapter!!.notifyDataSetChanged()
                    } else {
                        ToastUtils.showToast("数据没有更多加载了")
                    }
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                super.error(code, errorMsg)
                ToastUtils.showToast(errorMsg)
                // A failed fresh search goes back to history and recommendations.
                if (searchStatus)
                    lastPageStatus()
            }
        })
    }

    override fun onYesClick() {
        //添加食物
        initAddFood()
        addFoodCategoryDialog.editText.setText("")
        addFoodCategoryDialog.dismiss()
    }

    //食物添加
    private fun initAddFood() {
        // Sends module 1 with the dialog text untrimmed. The user only sees a success or failure
        // toast.
        val model = PetFoodAddModel()
        model.module = 1
        model.content = addFoodCategoryDialog.editText.text.toString()
        RestUtil.getZcbPointApi(this)
            .petFoodAdd(model, object : RestCallback<String?>() {
                override fun error(code: String?, errorMsg: String?) {
                    super.error(code, errorMsg)
                    ToastUtils.showToast("添加失败")
                }

                override fun success(t: String?) {
                    ToastUtils.showToast("感谢您的支持，我们已成功收到您的反馈")
                }
            })
    }

    //上拉加载
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Only moves index forward, so the next initNetSearchResult call asks for the following
        // page.
        index += 1
    }

    /**
     * true shows the result list and hides the panel. false hides the list and shows the panel,
     * with a message that quotes the current search text.
     */
    fun notifyRResultPage(result: Boolean) {
        if (result) {
            noresult.linearNoResult.visibility = View.GONE
            binding.refreshLayout.visibility = View.VISIBLE
        } else {
            binding.refreshLayout.visibility = View.GONE
            noresult.tvNoResult.text = "抱歉，没有找到\"" + binding.editSearch.text + "\"的相关搜索结果"
            noresult.linearNoResult.visibility = View.VISIBLE
        }
    }
}
