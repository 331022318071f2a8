/*
 * Shows a four-column grid of breed categories fetched from the server and lets the user pick
 * several before opening a detail page. The grid's adapter and the click handlers share
 * `breedList`, and each item's `isSelect` flag records whether it is picked.
 * `loadingAndRetryManager` starts in loading and then moves to empty, content or retry, depending
 * on the response. `initEvents` uses the lateinit `adapter`, so `initView` must have run first.
 */
package com.velvivio.zcbproject.mainui.foodrecomment

import com.velvivio.zcbproject.operation.ui.foodrecomment.BodyStatusAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.R
import com.velvivio.zcbproject.base.BaseActivity
import com.velvivio.lbpet.base.bean.BreedMathCategoryListBean
import com.velvivio.zcbproject.common.utils.ToastUtils
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.BaseReq
import io.reactivex.functions.Action
import java.io.Serializable
import org.byteam.superadapter.OnItemClickListener

@Route(path = "/pet/breedmath")
class BreedMathodActivity : BaseActivity() {

    /**
     * Filled only by `onBreedListLoaded`. The adapter holds this same list, so adding to it and
     * notifying is enough to refresh the grid.
     */
    val breedList= mutableListOf<BreedMathCategoryListBean>()
    lateinit var adapter:BodyStatusAdapter

    override fun getLayoutId(): Int {
        return R.layout.activity_breed_mathod_layout
    }

    override fun initView() {
        findViewById<TextView>(R.id.title_name).text="养育指南"
        // The loading, empty and retry views replace `linearData` while the request is in flight.
        initLoadingAndRetry(findViewById<LinearLayout>(R.id.linearData))
        loadingAndRetryManager.showLoading()

        // The adapter is built over `breedList` while the list is still empty. Later `addAll`
        // calls show up without creating a new adapter.
        adapter= BodyStatusAdapter(this,breedList)
        findViewById<RecyclerView>(R.id.recycleBreed).run {
            // Items flow four per row, so 10 categories give rows of 4, 4 and 2.
            layoutManager= GridLayoutManager(this@BreedMathodActivity,4)
            adapter=this@BreedMathodActivity.adapter
        }

        loadBreedList()
    }

    fun loadBreedList() {
        // Sends an empty `BaseReq`. Success hands the list to `onBreedListLoaded`. Failure runs
        // the base error handling and then switches to the retry view.
        RestUtil.getZcbPointApi(this).breedListAll(BaseReq(), object : RestCallback<List<BreedMathCategoryListBean>>() {
            override fun success(data: List<BreedMathCategoryListBean>?) {
                onBreedListLoaded(data)
            }

            override fun error(code: String?, msg: String?) {
                super.error(code, msg)
                loadingAndRetryManager.showRetry()
            }
        })
    }

    private fun onBreedListLoaded(list: List<BreedMathCategoryListBean>?) {
        // A null list and an empty list both end in the empty view. Otherwise the items are
        // appended and the content is shown.
        if (list==null||list.isEmpty()){
            loadingAndRetryManager.showEmpty()
        }else{
            breedList.addAll(list)
            adapter.notifyDataSetChanged()
            loadingAndRetryManager.showContent()
        }
    }

    override fun initEvents() {
        adapter.setOnItemClickListener(object :OnItemClickListener{
            override fun onItemClick(itemView: View?, viewType: Int, position: Int) {
                // `position` indexes `breedList` directly. A tap flips that item's flag and
                // redraws the whole grid.
                breedList[position].isSelect=!breedList[position].isSelect
                adapter.notifyDataSetChanged()
            }
        })
        clickThrottle(findViewById<TextView>(R.id.checkBreedMathod),object :Action{
            override fun run() {
                // Collects the picked items in grid order, so picking items 0 and 2 gives a
                // two-element list.
                val list=mutableListOf<BreedMathCategoryListBean>()
                (0 until breedList.size).forEach {
                    if (breedList[it].isSelect){
                        list.add(breedList[it])
                    }
                }
                if (list.size>0){
                    // `mutableListOf` produces an `ArrayList`, which is `Serializable`. The list
                    // is passed to the detail route under the key "list".
                    ARouter.getInstance().build("/pet/breeddetail").withSerializable("list", list as Serializable).navigation()
                }
                else{
                    // When nothing is picked, a toast is shown and no navigation happens.
                    ToastUtils.show("请先选标签")
                }
            }
        })

        clickThrottle(findViewById<TextView>(R.id.imgCancelSearch), NoOpAction)
        // Pressing the keyboard search action only shows a toast.
        findViewById<EditText>(R.id.editSearch).setOnEditorActionListener(SearchEditorActionListener)
        clickThrottle(findViewById<ImageView>(R.id.iv_back),object :Action{
            override fun run() {
                finish()
            }
        })

    }

}
