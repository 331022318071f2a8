/*
 * Runs a food search screen. On start it loads the locally stored search history into a tag flow
 * limited to two lines, fetches up to 20 hot entries from the server and focuses the search box. A
 * non-empty query submitted from the keyboard is added to the history, which holds no duplicates
 * and at most ten entries, and then page pageNo of matching foods is requested. The scroll view of
 * history and hot entries is then replaced by either the result list or a no-result panel. The
 * hasSearched flag links these steps: once a search has run, clearing the text brings the history
 * view back. A history tag tap arrives as an EventBus event that refills the box and searches
 * again.
 */
package com.velvivio.zcbproject.mainui.foodrecomment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.R
import com.velvivio.zcbproject.MainActivity
import com.velvivio.zcbproject.operation.ui.adapter.FoodHotIntroduceAdapter
import com.velvivio.zcbproject.operation.ui.adapter.FoodSearchAdapter
import com.velvivio.zcbproject.base.BaseActivity
import com.velvivio.lbpet.base.bean.FoodHisitorySearchBean
import com.velvivio.lbpet.base.bean.PetFoodDeatilInfoBeanList
import com.velvivio.lbpet.base.bean.SearchChosenBean
import com.velvivio.lbpet.base.model.ChosenSearchModel
import com.velvivio.lbpet.base.model.PetFoodAddModel
import com.velvivio.lbpet.base.model.PetFoodCategoryIdModel
import com.velvivio.zcbproject.common.utils.LogUtils2
import com.velvivio.zcbproject.common.utils.ToastUtils
import com.velvivio.zcbproject.operation.ui.adapter.FoodTagAdapter
import com.velvivio.zcj_common_libs.widgets.flowlayoutview.MyTagFlowLayout
import com.velvivio.lbpet.base.widgets.dialog.AddFoodCategoryDialog
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.eventbusmodel.EventBusSearchModel
import com.velvivio.zcbproject.eventbusmodel.EventBusToPhysicianLineModel
import com.velvivio.zcbproject.findpage.EvaluationDetailActivity
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.zcj_common_libs.dialog.DialogCallbacks

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

import io.reactivex.functions.Action

import kotlinx.android.synthetic.main.activity_food_search_layout.*

@Route(path = "/pet/foodsearch")
class FoodSearchActivity : BaseActivity(), com.scwang.smartrefresh.layout.listener.OnLoadMoreListener, com.velvivio.zcj_common_libs.base.BaseDialog.OnYesClickListener {

    // Assigned in initData. Any read before that throws UninitializedPropertyAccessException.
    lateinit var foodTagAdapter: FoodTagAdapter
    // Nullable, but bindListeners and the search callback dereference it with !!, so initData must
    // set it before either runs.
    var resultAdapter: FoodSearchAdapter? = null
    var hotAdapter: FoodHotIntroduceAdapter? = null

    // Set only after a search starts and cleared by resetSearchView. The text watcher restores the
    // default view only while this is true, so typing before the first search changes nothing.
    var hasSearched = false
    // Shared by reference with resultAdapter. The item click indexes it by position, so each
    // change is followed by notifyDataSetChanged.
    val foodList: MutableList<PetFoodDeatilInfoBeanList.Content> = mutableListOf()
    // Reused for every hot item click. Each click overwrites the "id" key before navigating.
    val extras = Bundle()

    private val isLoadEnabled = true
    private val isRefreshEnabled = true


    // Shared with foodTagAdapter and written back through LocalData after each change.
    // onEventResult indexes it by the posted position.
    val historyList = mutableListOf<FoodHisitorySearchBean>()
    // Filled by loadHotSearches, which appends to it and never clears it.
    val hotSearchList = mutableListOf<SearchChosenBean.Content>()

    // One-based page sent to the server. Each new query resets it to 1, and onLoadMore increments
    // it.
    var pageNo = 1

    lateinit var addFoodCategoryDialog: AddFoodCategoryDialog
    override fun getLayoutId(): Int {
        return R.layout.activity_food_search_layout
    }

    override fun initData() {
        // Registers only if not already registered, because the greenrobot EventBus throws when
        // one subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        addFoodCategoryDialog = AddFoodCategoryDialog(this)

        //历史搜索
        historyList.addAll(LocalData.foodHisitoryData)

        // The empty-history placeholder is shown here and after clearing, and saveSearchHistory
        // hides it.
        if (historyList.size == 0) {
            tvNoData.visibility = View.VISIBLE
        }

        foodTagAdapter = FoodTagAdapter(this, historyList)
        flowlayout.adapter = foodTagAdapter
        //热门搜索
        recycleHot.layoutManager = LinearLayoutManager(this)
        hotAdapter = FoodHotIntroduceAdapter(this, hotSearchList)
        recycleHot.adapter = hotAdapter

        resultAdapter = FoodSearchAdapter(this, foodList)
        recycleResult.layoutManager = LinearLayoutManager(this)
        recycleResult.adapter = resultAdapter

        // Pull-to-refresh is off, so refreshLayout serves only load-more.
        refreshLayout.setEnableRefresh(false)

        //编辑框获取焦点 并显示键盘
        focusAndShowKeyboard(editSearch)

        addFoodCategoryDialog.setYesOnclickListener(this)

        // Asynchronous. The hot list fills in whenever the response arrives.
        loadHotSearches()

        flowlayout.setLimitLine(2)
        flowlayout.setShowAll(false)
    }

    // Fires when the flow layout reports tags hidden beyond the line limit. It shows the expand
    // arrow, then detaches itself so it reacts only once. Clearing the history reattaches it.
    val tagChangeListener = object : MyTagFlowLayout.OnChangeLisener {
        override fun onChange(isVisble: Boolean) {
            if (isVisble) {
                // Inside this branch isVisble is always true, so the arrow becomes VISIBLE.
                imgShowAll.visibility = if (isVisble) View.VISIBLE else View.GONE
                flowlayout.setOnChangeLisener(null)
            }
        }
    }


    fun bindListeners() {
        flowlayout.setOnChangeLisener(tagChangeListener)

        //取消搜索
        clickThrottle(imgCancelSearch, Action {
            finish()
        })

        //删除搜索栏历史
        clickThrottle(imgDeleteHisitory, Action {
            // Clears the in-memory list, persists the empty list and then refreshes the adapter,
            // so the stored history matches the screen.
            historyList.clear()
            LocalData.setFoodHisitoryData(historyList)
            foodTagAdapter.notifyDataChanged()
            imgShowAll.visibility = View.GONE
            tvNoData.visibility = View.VISIBLE

            // Reattached and collapsed so that the arrow can appear again once new history
            // overflows two lines.
            flowlayout.setOnChangeLisener(tagChangeListener)
            flowlayout.setShowAll(false)
        })

        //搜索栏历史 显示更多
        clickThrottle(imgShowAll, Action {
            // Toggles first so that the icon chosen next reflects the new expanded state.
            flowlayout.changeShow()

            imgShowAll.setImageResource(if (flowlayout.isShowAll()) R.mipmap.icon_history_shrink else R.mipmap.icon_historyall)
        })

        //无数据时 添加想要输入的问题
        clickThrottle(tvAdd, Action {
            ToastUtils.show("请添加您想输入的问题")
            addFoodCategoryDialog.show()
        })

        //无数据时 咨询医生
        clickThrottle(tvAskInquery, Action {

            // The flag-1 event is posted before navigating to MainActivity.
            val model = EventBusToPhysicianLineModel()
            model.flag = 1
            EventBus.getDefault().post(model)
            this.gotoActivity(MainActivity::class.java, true)
        })


        // position indexes foodList, and that item's id is passed to the detail route.
        resultAdapter!!.setOnItemClickListener { view, itemType, position ->
                ARouter.getInstance().build("/pet/foodDetail")
                        .withInt("id", foodList[position].id)
                        .navigation(this@FoodSearchActivity)

        }


        // The hot entry id travels through the shared extras bundle.
        hotAdapter!!.setOnItemClickListener { view, itemType, position ->

            extras.putInt("id", hotSearchList[position].id)
            this.gotoActivity(EvaluationDetailActivity::class.java, false, extras)
        }

        editSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {

                // Every editor action returns true, so the IME never handles the action itself.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // A whitespace-only query is rejected here, before anything is saved or
                    // requested.
                    if (editSearch.getText().toString().trim().isEmpty()) {
                        ToastUtils.show("请输入有效数据搜索")
                        return true
                    }
                    // The query is saved first. pageNo then goes back to 1 and searchFood(true)
                    // replaces the list rather than appending to it.
                    saveSearchHistory()
                    pageNo = 1
                    searchFood(true)
                    hasSearched = true
                    return true
                }
                return true
            }
        })

        editSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                LogUtils2.d("输入文字后的状态")
                // Whitespace counts as empty here, because the text is trimmed before the check.
                if (hasSearched && s.toString().trim().isEmpty()) {
                    resetSearchView()
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                LogUtils2.d("输入文本之前的状态")
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                //s 输入文本中的状态，count是一次性输入字符数
                LogUtils2.d("输入文字中的状态，count是一次性输入字符数")

            }
        })


    }

    // Returns to the history and hot view and hides both result panels.
    fun resetSearchView() {
        hasSearched = false
        scrollview.visibility = View.VISIBLE
        refreshLayout.visibility = View.GONE
        linearNoResult.visibility = View.GONE
    }

    // Requests page 1 with 20 entries, using the fixed isChosen and type filter values.
    fun loadHotSearches() {
        val model = ChosenSearchModel()
        model.pageNo = 1
        model.pageSize = 20
        val chosenBean = ChosenSearchModel.ConditionBean()
        chosenBean.setIsChosen(3)
        chosenBean.setType(4)
        model.condition = chosenBean
        RestUtil.getZcbPointApi(this)
                .searchHotChosen(model, object : RestCallback<SearchChosenBean>() {
                    override fun success(bean: SearchChosenBean) {
                        // Appends the results, so a second call would duplicate the entries.
                        hotSearchList.addAll(bean.content)
                        hotAdapter!!.notifyDataSetChanged()
                    }

                    override fun error(code: String, msg: String) {
                        super.error(code, msg)
                    }

                    fun onResponse(result: Any) {
                        success(result as SearchChosenBean)
                    }
                })
    }

    // The range is fixed when the loop starts. For example, with history [a,b,c] and query "d", no
    // name matches, and at k=2 "d" is appended with id 3 and persisted. With query "b" the method
    // returns at k=1, which also skips the placeholder and adapter updates below.
    fun saveSearchHistory() {
        if (historyList.size != 0) {
            for (k in 0..historyList.size - 1) {
                if (historyList[k].name.equals(editSearch.text.toString().trim())) {
                    return
                }

                if (k == historyList.size - 1) {
                    val searchHistoryModel = FoodHisitorySearchBean()
                    searchHistoryModel.id = historyList.size
                    searchHistoryModel.name = editSearch.text.toString().trim()
                    historyList.add(searchHistoryModel)
                    // When an eleventh entry is added, the oldest one at index 0 is dropped,
                    // keeping ten.
                    if (historyList.size > 10) {
                        historyList.removeAt(0)
                    }
                    LocalData.setFoodHisitoryData(historyList)
                }

            }
        } else {
            // The first entry needs no duplicate check or cap, so it is added directly with id 0.
            val searchHistoryModel = FoodHisitorySearchBean()
            searchHistoryModel.id = historyList.size
            searchHistoryModel.name = editSearch.text.toString().trim()
            historyList.add(searchHistoryModel)
            LocalData.setFoodHisitoryData(historyList)
        }

        tvNoData.visibility = View.GONE
        foodTagAdapter.notifyDataChanged()
    }

    override fun initEvents() {
        bindListeners()
    }

    // model.pos must be a valid index into historyList. Setting the text fires the watcher, but
    // the text is non-empty, so the view is not reset. The entry is not re-saved because it is
    // already in the history.
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onEventResult(model: EventBusSearchModel) {
        editSearch.setText(historyList[model.pos].name)
        pageNo = 1
        searchFood(true)
        // Puts the cursor at the end of the inserted text.
        editSearch.setSelection(editSearch.text.length)

        hasSearched = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initData.
        EventBus.getDefault().unregister(this)
    }

    // With isRefresh true, the history scroll view is hidden immediately and a response replaces
    // the list or shows the no-result panel. With isRefresh false, the load-more indicator is
    // finished and results are appended, or a no-more-data toast is shown.
    fun searchFood(isRefresh: Boolean) {
        val model = PetFoodCategoryIdModel()
        model.pageSize = 20
        model.pageNo = pageNo
        // Fills the condition map of the model in place with the trimmed query under "name".
        val datasBean = model.condition
        datasBean["name"] = editSearch.text.toString().trim()
        if (isRefresh) {
            scrollview.visibility = View.GONE
        }
        RestUtil.getZcbPointApi(this)
                .petFoodDetailInfoList(model, object : RestCallback<PetFoodDeatilInfoBeanList>() {
                    override fun success(foodSearchModel: PetFoodDeatilInfoBeanList) {
                        if (isRefresh) {
                            if (foodSearchModel.content.size > 0) {
                                foodList.clear()
                                foodList.addAll(foodSearchModel.content)
                                setResultVisible(true)
                                resultAdapter!!.notifyDataSetChanged()
                            } else {
                                setResultVisible(false)
                            }
                        } else {
                            refreshLayout.finishLoadMore()
                            if (foodSearchModel.content.size > 0) {
                                foodList.addAll(foodSearchModel.content)
                                resultAdapter!!.notifyDataSetChanged()
                            } else {
                                ToastUtils.show("数据没有更多加载了")
                            }
                        }
                    }

                    override fun error(code: String, msg: String) {
                        super.error(code, msg)
                        ToastUtils.show(msg)
                    }

                    fun onResponse(result: Any) {
                        success(result as PetFoodDeatilInfoBeanList)
                    }
                })
    }

    override fun onYesClick() {
        // submitFeedback reads the dialog text, so it must run before the text is cleared below.
        submitFeedback()
        addFoodCategoryDialog.editText.setText("")
        addFoodCategoryDialog.dismiss()
    }

    fun submitFeedback() {
        val model = PetFoodAddModel()
        // Sends the dialog text as content, with module fixed at 1.
        model.module = 1
        model.content = addFoodCategoryDialog.editText.text.toString()

        RestUtil.getZcbPointApi(this)
                .petFoodAdd(model, FeedbackCallback())
    }

    override fun onLoadMore(refreshlayout: com.scwang.smartrefresh.layout.api.RefreshLayout) {
        // Only advances the page counter.
        pageNo++
    }

    /**
     * visibel true 显示搜索列表  false 无结果
     */
    fun setResultVisible(visibel: Boolean) {
        if (visibel) {
            linearNoResult.visibility = View.GONE
            refreshLayout.visibility = View.VISIBLE
        } else {
            refreshLayout.visibility = View.GONE
            // Quotes the untrimmed text from the search box.
            tvNoResult.setText("抱歉，没有找到" + "\"" + editSearch.text.toString() + "\"" + "的相关搜索结果")
            linearNoResult.visibility = View.VISIBLE
        }
    }


    // A nested class without inner, so it holds no reference to the activity. It only shows toasts
    // for the feedback result.
    private class FeedbackCallback internal constructor() : RestCallback<String>() {

        override fun success(result: String) {
            ToastUtils.show("感谢您的支持，我们已成功收到您的反馈")
        }

        override fun error(code: String, msg: String) {
            super.error(code, msg)
            ToastUtils.show("添加失败")
        }

        fun onResponse(result: Any) {
            success(result as String)
        }
    }
}
