/*
 * Shows the detail of one consultation as a list: it reads the consultation id from the intent,
 * fetches the detail from the server, and turns the supplements and any filled-in evaluation into
 * typed items for InquiryDetailListAdapter. Bottom buttons end the consultation, open the
 * evaluation screen, or append a follow-up question through AppendAskDialog. A successful
 * follow-up, or a returning activity result with request code 0, reloads the data through getData.
 * The server's status fields decide which bottom bar, llDoing or llEvaluate, is visible. Each
 * dialog is built on first use and then reused.
 */
package com.velvivio.zcbproject.operation.ui.inquiry

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import cn.zalritra.restlib.RestCallback

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.velvivio.lbpet.base.analytics.ZcbEventHelper
import com.velvivio.lbpet.base.bean.MultiItemBean
import com.velvivio.lbpet.base.bean.QuestionItem
import com.velvivio.lbpet.base.dto.ConsultationDetailDto
import com.velvivio.lbpet.base.event.CompleteInquiryEvent
import com.velvivio.lbpet.base.model.ConsultationDetailModel
import com.velvivio.lbpet.base.model.ConsultationSupplementAddModel
import com.velvivio.lbpet.base.model.IdCollectModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.base.ZCBBaseListActivity
import com.velvivio.zcbproject.operation.databinding.OperationActivityInquiryDetailBinding
import com.velvivio.zcbproject.operation.ui.adapter.InquiryDetailListAdapter
import com.velvivio.zcbproject.operation.widget.dialog.HintDialog
import com.velvivio.zcbproject.operation.widget.dialog.LoadingDialog
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.DisplayUtil

import de.greenrobot.event.EventBus

class InquiryDetailActivity : ZCBBaseListActivity() {
    private lateinit var binding: OperationActivityInquiryDetailBinding
    private lateinit var mContext: Context
    /**
     * Stays 0 when the intent has no "id" extra; every request in this class sends this value.
     */
    var id: Int = 0
    var mDialog: AppendAskDialog? = null
    var confirmDialog: HintDialog? = null
    var mLoadingDialog: LoadingDialog? = null

    override fun getBindingView(): View {
        binding = OperationActivityInquiryDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getBundleArgs() {
        mContext = this
        // binding is lateinit, so getBindingView must already have inflated it before this runs.
        binding.titleBar.setTitle("问诊详情")
    }

    override fun getLayoutId() = R.layout.operation_activity_inquiry_detail

    override fun initFirst() {
        id = intent.getIntExtra("id", 0)
        // Both pull directions are disabled because the detail arrives as one page; reloading
        // happens only through explicit getData calls.
        getPullRefreshLayout()?.setPullUpEnable(false)
        getPullRefreshLayout()?.setPullDownEnable(false)
        binding.tvEvaluate.clickWithTrigger {
            OperationRouter.toInquiryEvaluateActivity(this, id)
        }
        binding.tvAppendAsk.clickWithTrigger { showAppendAskDialog() }
        binding.tvComplete.clickWithTrigger {
            showConfirmDialog()
        }
        getData()
    }

    private fun showConfirmDialog() {
        // Built once, so later taps reuse the same dialog and its confirm listener.
        if (confirmDialog == null) {
            confirmDialog = HintDialog(this)
            confirmDialog?.setTitle("是否确认结束当前问诊？")
            confirmDialog?.setYesOnclickListener("确认") {
                completeAsk()
            }
        }
        confirmDialog?.show()
    }

    private fun completeAsk() {
        val model = IdCollectModel()
        model.id = id
        // On success the bottom bar switches locally without refetching, CompleteInquiryEvent is
        // posted to EventBus, and the evaluation screen opens. No error override exists, so
        // failures get RestCallback's default handling.
        RestUtil.getZcbPointApi(mContext).consultationComplete(model, object : RestCallback<String?>() {
            override fun success(data: String?) {
                ToastUtils.showToast("结束成功！")
                binding.llDoing.visibility = View.GONE
                binding.llEvaluate.visibility = View.VISIBLE
                EventBus.getDefault().post(CompleteInquiryEvent())
                // 跳转上传评分界面
                OperationRouter.toInquiryEvaluateActivity(this@InquiryDetailActivity, id)
            }
        })
    }

    private fun showAppendAskDialog() {
        if (mDialog == null) {
            mDialog = AppendAskDialog(mContext)
            mDialog?.setCanceledOnTouchOutside(false)
            mDialog?.setOnAppendListener(object : AppendAskDialog.onAppendListener {
                override fun onCommit(content: String, imageUrls: ArrayList<String>) {
                    submit(content, imageUrls)
                }
            })
        }
        mDialog?.show()
        // The activity reference is handed over after every show and cleared again in onDestroy.
        mDialog?.setActivity(this)
    }

    private fun dismissAppendAskDialog() {
        mDialog?.dismiss()
        mDialog?.reset()
    }

    private fun submit(content: String, imageUrls: ArrayList<String>) {
        val model = ConsultationSupplementAddModel()
        model.consultationId = id
        model.supplementContent = content
        // Image URLs are joined with a ":::" separator, and the trailing one is cut off by
        // dropping the last three characters. For example, ["a","b"] gives "a:::b:::" and then
        // "a:::b". An empty list leaves files unset.
        if (imageUrls.size > 0) {
            var builder = StringBuilder()
            for (o in imageUrls) {
                builder.append(o).append(":::")
            }
            model.files = builder.substring(0, builder.length - 3)
        }

        RestUtil.getZcbPointApi(mContext).addSupplement(model, object : RestCallback<String>() {
            override fun success(data: String) {
                // enableCommit runs in both success and error, so the dialog's commit button is
                // re-enabled whatever the outcome.
                mDialog?.enableCommit()
                dismissAppendAskDialog()
                ZcbEventHelper.onAddinquirySubmitEvent(this@InquiryDetailActivity)
                ToastUtils.showToast("追问成功!")
                // Refetches so the new supplement appears in the list.
                getData()
            }

            override fun error(code: String?, errorMsg: String?) {
                super.error(code, errorMsg)
                mDialog?.enableCommit()
                ToastUtils.showToast(errorMsg?:"")
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 0 triggers a reload. Every result, whatever its code, is also forwarded to
        // the append dialog.
        if (requestCode==0){
            getData()
        }
        mDialog?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onChildOnRefresh() {
        getData()
    }

    /**
     * Load more refetches the whole detail, but pull-up is disabled in initFirst.
     */
    override fun onChildOnLoadMore() {
        getData()
    }

    private fun getData() {
        val model = ConsultationDetailModel()
        model.id = id
        getLoadingAndRetryManager()?.showLoading()
        RestUtil.getZcbPointApi(mContext).consultationDetail(model, object : RestCallback<ConsultationDetailDto?>() {
            override fun success(data: ConsultationDetailDto?) {
                // A null body skips every update, including setResultData.
                data?.apply {
                    // Status 0 shows llDoing. Status 1 with commentStatus 0 shows llEvaluate. Any
                    // other combination, such as an evaluation already filled in, hides both bars.
                    if (status == 0) {
                        binding.llDoing.visibility = View.VISIBLE
                        binding.llEvaluate.visibility = View.GONE
                    } else if (status == 1 && commentStatus == 0) {
                        binding.llDoing.visibility = View.GONE
                        binding.llEvaluate.visibility = View.VISIBLE
                    } else {
                        binding.llDoing.visibility = View.GONE
                        binding.llEvaluate.visibility = View.GONE
                    }

                    val list = ArrayList<MultiItemEntity>()
                    consultationSupplements.forEachIndexed { index, item ->
                        val entity = MultiItemBean<ConsultationDetailDto.ConsultationSupplementsBean>()
                        entity.dto = item

                        // Supplements with roleType 2 use view type 1. All other roles use view
                        // type 2.
                        if (item.roleType == 2) {
                            entity.itemType = 1
                        } else {
                            entity.itemType = 2
                        }

                        // The first supplement is always forced to view type 0, whatever its
                        // roleType, and carries the pet attributes and guide list for the adapter
                        // to render.
                        if (index == 0) {
                            item.pet = data.petAttributeDTO
                            item.consultationGuideList = data.consultationGuideList
                            entity.itemType = 0
                        }
                        list.add(entity)
                    }
                    // The evaluation card, view type 3, is appended after the supplements only
                    // when status is 1, commentStatus is 1 and the comment list is non-empty.
                    if (data.status == 1 && data.commentStatus == 1) {
                        //已填写评价
                        if (data.consultationComments.isNotEmpty()) {
                            val entity = MultiItemBean<List<QuestionItem>>()
                            val items = ArrayList<QuestionItem>()
                            data.consultationComments.forEach { questionBean ->
                                val question = QuestionItem()
                                question.question = questionBean.questionContent
                                question.id = questionBean.id
                                //options
                                question.options = ArrayList()
                                questionBean.optionList.forEach {
                                    question.options.add(QuestionItem.OptionItem(it))
                                }

                                //answer
                                for ((index, s) in questionBean.optionList.withIndex()) {
                                    if (s == questionBean.optionName) {
                                        question.answer = index
                                        break
                                    }
                                }
                                items.add(question)
                            }
                            entity.dto = items
                            entity.itemType = 3
                            list.add(entity)
                        }
                    }
                    // The whole list is passed at once, with its own size as the total.
                    setResultData(list, list.size, true)
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                // Any failure swaps the content for the retry view instead of showing a toast.
                getLoadingAndRetryManager()?.showRetry()
            }
        })
    }

    override fun getAdapter(): BaseQuickAdapter<MultiItemEntity, BaseViewHolder> {
        // The adapter is built once, with a header layout and a 10dp empty ImageView as footer
        // spacing. Later calls return the same instance.
        if (mAdapter == null) {
            val data = ArrayList<MultiItemEntity>()
            mAdapter = InquiryDetailListAdapter(data)

            val view1 = LayoutInflater.from(mContext).inflate(R.layout.operation_layout_inquiry_detail_header, null, false)
            mAdapter?.addHeaderView(view1)

            val image = ImageView(mContext)
            val height = DisplayUtil.dp2px(mContext, 10f).toInt()
            val params = ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, height)
            image.layoutParams = params
            mAdapter?.addFooterView(image)

            mAdapter?.setOnItemClickListener { _, _, _ -> }
        }
        return mAdapter as InquiryDetailListAdapter
    }

    fun showLoading() {
        // The loading dialog is created on first use and reused afterwards.
        if (mLoadingDialog == null)
            mLoadingDialog = LoadingDialog(this)

        mLoadingDialog?.show()
    }

    fun stopLoading() {
        mLoadingDialog?.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The dialog's activity reference is cleared before it is dismissed, matching the
        // setActivity call made on each show.
        mDialog?.setActivity(null)
        mDialog?.dismiss()
    }
}
