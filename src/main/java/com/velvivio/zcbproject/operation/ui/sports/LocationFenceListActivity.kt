/*
 * Shows the safe fences of one pet and tag in a refreshable list. initFirst injects petNo and
 * cardNo, registers for EventBus, sets up the title bar with an add action and loads the data.
 * Refresh and load-more both repeat the same full request. getData stamps each returned fence with
 * this screen's cardNo and passes them to setResultData. When no fence comes back it opens the
 * fence editor straight away. The EventBus registration made in initFirst is released in
 * onDestroy.
 */
package com.velvivio.zcbproject.operation.ui.sports

import android.view.View

import cn.zalritra.restlib.RestCallback

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.velvivio.lbpet.base.dto.PetSafeFenceDto
import com.velvivio.lbpet.base.event.FenceOptSuccess
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.base.ZCBBaseListActivity
import com.velvivio.zcbproject.operation.databinding.OperationActivityBaseRefreshListLayoutBinding
import com.velvivio.zcbproject.operation.ui.adapter.PetFenceListAdapter

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

import java.util.ArrayList

/**
 * 宠物围栏列表
 */
class LocationFenceListActivity : ZCBBaseListActivity() {

    @JvmField
    var petNo: String? = null

    @JvmField
    var cardNo: String? = null
    private lateinit var binding: OperationActivityBaseRefreshListLayoutBinding


    override fun getBindingView(): View {
        binding = OperationActivityBaseRefreshListLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initFirst() {
        // Must run before getData, which reads petNo and cardNo.
        ARouter.getInstance().inject(this)
        binding.titleBar.setTitleBold()
        // The isRegistered check prevents a second registration if initFirst runs again on the
        // same instance.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)

        binding.titleBar.setTitle("围栏管理")
        binding.titleBar.setRightTextView("添加围栏") {
            // A null petNo or cardNo is sent to the editor as an empty string.
            OperationRouter.toLocationPetEleFenceCURDActivity(this,0,petNo?:"",cardNo?:"",null)
        }
        getData()
    }

    override fun onChildOnRefresh() {
        getData()
    }

    override fun onChildOnLoadMore() {
        // No page or offset is sent, so loading more requests the same full list again.
        getData()
    }

    private fun getData() {
        getLoadingAndRetryManager()?.showLoading()
        RestUtil.getZcbPointApi(this).safeFenceList(petNo, cardNo, object : RestCallback<List<PetSafeFenceDto>>() {
            override fun success(t: List<PetSafeFenceDto>?) {
                // A null body leaves the current list as it is.
                if (t==null){
                    return
                }
                val list:MutableList<PetSafeFenceDto> = ArrayList()
                t.forEach {
                    // Overwrites each fence's cardNo with this screen's value. When the screen's
                    // cardNo is null, every fence gets "".
                    it.cardNo = this@LocationFenceListActivity.cardNo?:""
                    list.add(it)
                }

                setResultData(list, t.size,true)
                // An empty result sends the user directly to the editor to create a first fence.
                if(list.size==0){
                    OperationRouter.toLocationPetEleFenceCURDActivity(this@LocationFenceListActivity,0,this@LocationFenceListActivity.petNo?:"",this@LocationFenceListActivity.cardNo?:"","")
                }
            }

            override fun error(code: String, errorMsg: String) {
                super.error(code, errorMsg)
            }
        })
    }

    override fun getAdapter(): BaseQuickAdapter<MultiItemEntity, BaseViewHolder> {
        // The adapter is created once and reused on later calls, starting with an empty list.
        if (mAdapter == null) {
            mAdapter = PetFenceListAdapter(arrayListOf())
        }
        return mAdapter as PetFenceListAdapter
    }

    override fun getEmptyLayoutId(): Int {
        return R.layout.base_empty
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: FenceOptSuccess) {
    }

}
