/*
 * Shows a paged, refreshable list of one pet's walk logs and lets the user share an entry.
 * initFirst reads the pet number from the intent and loads the first page. Refresh and load-more
 * both call getData, which builds a paging request from the inherited page and limit, wraps each
 * returned log in a MultiItemBean and passes the list and total to setResultData. The adapter is
 * built once, and its share callback opens the share screen for the tapped log.
 */
package com.velvivio.zcbproject.operation.ui.sports

import android.content.Context
import android.view.View
import cn.zalritra.restlib.RestCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.velvivio.lbpet.base.bean.MultiItemBean
import com.velvivio.lbpet.base.dto.PageDto
import com.velvivio.lbpet.base.dto.WalkPetLogDto
import com.velvivio.lbpet.base.model.PagingModel
import com.velvivio.lbpet.base.model.WalkPetMotionLogConditionModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.zcbproject.operation.base.ZCBBaseListActivity
import com.velvivio.zcbproject.operation.databinding.OperationActivityBaseRefreshListLayoutBinding
import com.velvivio.zcbproject.operation.ui.adapter.PetSportListAdapter

/**
 * 运动管理
 */
class PetSportsManageActivity : ZCBBaseListActivity() {
    private lateinit var binding: OperationActivityBaseRefreshListLayoutBinding
    lateinit var mContext: Context
    var petNo: String =""
    override fun getBindingView(): View {
            binding=OperationActivityBaseRefreshListLayoutBinding.inflate(layoutInflater)
            return binding.root
    }

    override fun initFirst() {
        binding.titleBar.setTitle("运动管理")
        mContext = this
        // A missing extra leaves petNo empty, and the request is still sent with that value.
        petNo = intent.getStringExtra("petNo") ?: ""
        getData()
    }

    /**
     * Refresh and load-more send the same request, so which page comes back depends only on the
     * current page value when getData runs.
     */
    override fun onChildOnRefresh() {
        getData()
    }

    override fun onChildOnLoadMore() {
        getData()
    }

    private fun getData() {
        val param =
            PagingModel<WalkPetMotionLogConditionModel, Void>()
        param.pageNo = page
        param.pageSize = limit

        val petMotionLogCondition = WalkPetMotionLogConditionModel()
        petMotionLogCondition.pet_no = petNo
        param.condition = petMotionLogCondition

        // mContext must already be set by initFirst, because getData reads it here.
        RestUtil.getZcbPointApi(mContext).walkPetMotionLog(param,object:
            RestCallback<PageDto<WalkPetLogDto>>(){
            override fun success(t: PageDto<WalkPetLogDto>?) {
                t?.run {
                    val list: MutableList<MultiItemEntity> = ArrayList()
                    // When content is null, an empty list is passed but the response's total is
                    // kept.
                    content?.let {
                        for (walkPetLogDto: WalkPetLogDto in it) {
                            val multiItemBean = MultiItemBean<WalkPetLogDto>()
                            multiItemBean.dto = walkPetLogDto
                            list.add(multiItemBean)
                        }
                    }
                    // The last argument is true only on page 1: a refresh at page 1 passes true,
                    // and a load-more at page 3 passes false.
                    setResultData(list, total, page == 1)
                } ?: let {
                    // A null response is reported as an empty result with a total of 0.
                    setResultData(ArrayList(), 0, page == 1)
                }
            }
        })
    }

    override fun getAdapter(): BaseQuickAdapter<MultiItemEntity, BaseViewHolder> {
        // The adapter is created on the first call only, so later calls return the same instance
        // with its share listener already set.
        if (mAdapter == null) {
            val adapter = PetSportListAdapter(ArrayList())
            adapter.listener = (object :PetSportListAdapter.onClickListener{
                override fun onShare(adapterPosition: Int, item: WalkPetLogDto) {
                    showShareDialog(item)
                }
            })
            mAdapter = adapter
        }
        return mAdapter as PetSportListAdapter
    }
    
    private fun showShareDialog(item: WalkPetLogDto) {
        OperationRouter.toShareWalkDogActivity(this, 0, item)
    }
}
