/*
 * Shows a paged list of dog-tag reissue records for one pet and lets the user apply for a new tag.
 * petNo comes from intent injection in initExtView and is sent with every request. getData builds
 * a request from the base class's page and limit plus petNo, and hands the rows and total to
 * setResultData. Refresh and load-more both call getData unchanged, so they differ only in the
 * page value held at call time. Confirming the dialog sends the reissue request, and a success
 * triggers a refresh so the list reloads.
 */
package com.velvivio.zcbproject.standardregister.ui

import android.os.Bundle
import android.view.View

import cn.zalritra.restlib.RestCallback

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.velvivio.lbpet.base.dto.ReissueRecodeListDto
import com.velvivio.lbpet.base.model.CommonPagingModel
import com.velvivio.lbpet.base.model.IdModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.utils.DialogUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.zcbproject.standardregister.R
import com.velvivio.zcbproject.standardregister.databinding.StaActivityReissueListLayoutBinding
import com.velvivio.zcbproject.standardregister.ui.adapter.STAReissueCardAdapter
import com.velvivio.zcbproject.standardregister.ui.base.STABaseListActivity

/**
 * 补办犬牌
 */
class STAReissueCardListActivity : STABaseListActivity() {
    private lateinit var binding: StaActivityReissueListLayoutBinding
    private var adapterSTA: STAReissueCardAdapter? = null
    @Autowired
    @JvmField
    var petNo: String? = null

    override fun getBindingView(): View {
        binding = StaActivityReissueListLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.sta_activity_reissue_list_layout
    }

    override fun initExtView(savedInstanceState: Bundle?) {
        // Injection runs before the base setup and the click wiring so that petNo is already set
        // when any later step reads it; without it petNo stays null.
        ARouter.getInstance().inject(this)
        super.initExtView(savedInstanceState)
        binding.btOne.setOnClickListener {
            //申领狗牌
            DialogUtils.showCommConfirmDialogNew(this, "申领犬牌",
                    "确定您的犬牌已损坏或已遗失,需要申领吗?", "确定", "取消",
                    object : DialogUtils.OnCommConfirmListener {
                        override fun onSure() {
                            // The request is only sent after the user confirms.
                            applyReissue()
                        }

                        // Cancelling sends nothing.
                        override fun onCancle() {

                        }
                    })
        }
    }

    /**
     * 申请补办
     */
    fun applyReissue() {
        // The request carries only petNo, and a null petNo is sent as an empty string.
        var idModel = IdModel()
        idModel?.petNo = petNo ?: ""
        RestUtil.getPolicePointApi(this).reissueApply(idModel, object :
            RestCallback<String?>() {
            override fun success(data: String?) {
                ToastUtils.showToast("申请提交成功")
                // Reloads the list after a successful application so the new record can show up.
                onChildOnRefresh()
            }

            // An error with a null message shows no toast.
            override fun error(errorCode: String?, errorMsg: String?) {
                errorMsg?.let {
                    ToastUtils.showToast(errorMsg)
                }
            }

        })
    }


    override fun initFirst() {
        binding.titleBar.setTitle("补办犬牌")
        // The loading state is shown before the first fetch, and the result or error callbacks
        // replace it.
        getLoadingAndRetryManager()?.showLoading()
        getData()
    }

    override fun onChildOnRefresh() {
        getData()
    }

    override fun onChildOnLoadMore() {
        getData()
    }

    /**
     * The adapter is created once on first call and the same instance is returned after that, so
     * every caller shares one data list.
     */
    override fun getAdapter(): BaseQuickAdapter<MultiItemEntity, BaseViewHolder> {
        if (adapterSTA == null) {
            adapterSTA = STAReissueCardAdapter(mutableListOf<MultiItemEntity>())
        }
        return adapterSTA!!
    }

    /**
     * 获取数据
     */
    private fun getData() {
        // Paging values are read at call time, and this method never changes page itself.
        var commonPagingModel = CommonPagingModel()
        commonPagingModel?.pageNo = page
        commonPagingModel?.pageSize = limit

        val conditionBean = CommonPagingModel.ConditionBean()
        // Unlike applyReissue, a null petNo is passed through here as null.
        conditionBean?.petNo = petNo
        commonPagingModel.condition = conditionBean

        RestUtil.getPolicePointApi(this).reissueRecordList(commonPagingModel,
            object : RestCallback<ReissueRecodeListDto?>() {
                override fun success(data: ReissueRecodeListDto?) {
                    // Copies the rows into a mutable list; null data or null content gives an
                    // empty list.
                    var list: MutableList<ReissueRecodeListDto.ContentDTO> = mutableListOf()
                    data?.content?.forEach {
                        list?.add(it)
                    }
                    // A null total counts as 0, and the last argument is true only on page 1; for
                    // example, it is true for a fetch at page 1 and false for one at page 2.
                    setResultData(list, data?.total?.toInt() ?: 0, page == 1)
                }

                override fun error(errorCode: String?, errorMsg: String?) {
                    // Null error code or message are passed on as empty strings.
                    setResultError(errorCode ?: "", errorMsg ?: "")
                }
            })
    }
}
