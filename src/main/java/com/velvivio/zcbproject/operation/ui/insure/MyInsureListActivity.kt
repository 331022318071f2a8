/*
 * Shows the user's insurance policies as a refreshable list. On first setup and on each
 * pull-to-refresh it requests the full policy list, wraps each record in a MultiItemBean and
 * passes the whole batch to setResultData. The inner adapter binds each record to a row and uses
 * effectiveFlag to choose the status text, its color, and whether the day count and bottom action
 * row are visible. Click handlers that open a web view for policy details or claims are attached
 * only to rows with status 2. binding is filled in getBindingView, and initFirst reads it, so that
 * call must come first.
 */
package com.velvivio.zcbproject.operation.ui.insure

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import cn.zalritra.restlib.RestCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.velvivio.lbpet.base.bean.InsurancePolicyRecordDto
import com.velvivio.lbpet.base.bean.MultiItemBean
import com.velvivio.lbpet.base.dto.InsuranceConfigDto
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.BaseReq
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.dialog.InsureClaimGuideDialog
import com.velvivio.lbpet.base.widgets.dialog.InsureDetailQueryGuideDialog
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.base.ZCBBaseListActivity
import com.velvivio.zcbproject.operation.databinding.OperationActivityBaseRefreshListLayoutBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.DateUtil
import java.net.URLEncoder

class MyInsureListActivity : ZCBBaseListActivity() {

    /**
     * Lateinit: reading it before getBindingView has assigned it throws, so initFirst and any
     * other user depend on getBindingView having run.
     */
    private lateinit var binding: OperationActivityBaseRefreshListLayoutBinding

    /**
     * Created lazily by getAdapter, so every call returns this same instance.
     */
    private var adapter: InsureAdapter? = null

    override fun getBindingView(): View {
        binding = OperationActivityBaseRefreshListLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    private fun getData() {
        // Sends a plain BaseReq with no paging fields, so each call fetches the complete list and
        // not one page of it.
        RestUtil.getZcbPointApi(this).policyList(BaseReq(), object :
            RestCallback<List<InsurancePolicyRecordDto>>() {
            override fun success(t: List<InsurancePolicyRecordDto>?) {
                val mutables: MutableList<MultiItemEntity> = ArrayList()
                // A null response is treated as an empty list. For example, three records give
                // three beans, and setResultData receives a count of 3; a null list gives an empty
                // list and a count of 0.
                t?.forEach { dto ->
                    val bean = MultiItemBean<InsurancePolicyRecordDto>()
                    bean.dto = dto
                    mutables.add(bean)
                }
                setResultData(mutables, mutables.size, true)
            }
        })
    }

    override fun initFirst() {
        binding.titleBar.setTitle("我的保单")
        getData()
    }

    private fun showInsureDetailDialog(insuranceCompanyId: String) {

        // A company id with no entry in getInsuranceMapConfig still shows the dialog, with empty
        // guide text.
        val configDto: InsuranceConfigDto? =
            LocalData.appGlobalConfigDto.getInsuranceMapConfig()[insuranceCompanyId]
        val detailDuideText = configDto?.detailDuideText ?: ""
        //弹框对话框提示
        InsureDetailQueryGuideDialog(this, detailDuideText).show()
    }

    private fun showInsureClaimGuideDialog(insuranceCompanyId: String) {

        val configDto: InsuranceConfigDto? =
            LocalData.appGlobalConfigDto.getInsuranceMapConfig()[insuranceCompanyId]
        val detailDuideText = configDto?.claimGuideText ?: ""
        //弹框对话框提示
        InsureClaimGuideDialog(this, detailDuideText).show()
    }

    /**
     * Pull-to-refresh reruns the same full request, and setResultData receives the fresh batch.
     */
    override fun onChildOnRefresh() {
        getData()
    }

    override fun getEmptyLayoutId(): Int {
        return com.velvivio.zcbproject.operation.R.layout.empty_no_insure_layout
    }

    /**
     * Builds the adapter the first time with an empty backing list. The !! cannot fail here
     * because the field is assigned just above when it was null.
     */
    override fun getAdapter(): BaseQuickAdapter<MultiItemEntity, BaseViewHolder> {
        if (adapter == null) {
            adapter = InsureAdapter(java.util.ArrayList<MultiItemEntity>())
        }
        return adapter!!
    }

    /**
     * Left empty, because getData already returns every record in one response.
     */
    override fun onChildOnLoadMore() {
    }

    /**
     * Declared inner so the click handlers can use this@MyInsureListActivity as the context for
     * navigation.
     */
    inner class InsureAdapter(datas: List<MultiItemEntity>) :
        BaseQuickAdapter<MultiItemEntity, BaseViewHolder>(
            com.velvivio.zcbproject.operation.R.layout.item_recycle_item_insure,
            datas
        ) {

        /**
         * Items that are not a MultiItemBean, or whose dto is null, bind nothing.
         */
        override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
            if (item is MultiItemBean<*>) {
                val dto = item.dto as InsurancePolicyRecordDto?

                if (dto != null) {
                    holder.run {
                        val tvInsureName = getView<TextView>(R.id.tvInsureName)
                        val tvInsureType = getView<TextView>(R.id.tvInsureType)
                        val tvNickname = getView<TextView>(R.id.tvNickname)
                        val tvBreedName = getView<TextView>(R.id.tvBreedName)
                        val tvTimeArea = getView<TextView>(R.id.tvTimeArea)
                        val tvStatus = getView<TextView>(R.id.tvStatus)
                        val tvDayCount = getView<TextView>(R.id.tvDayCount)
                        val tvInsureDetail = getView<TextView>(R.id.tvInsureDetail)
                        val tvInsureClaim = getView<TextView>(R.id.tvInsureClaim)
                        val vBottomLine = getView<View>(R.id.vBottomLine)
                        val llBottom = getView<LinearLayoutCompat>(R.id.llBottom)

                        // Null name, type, pet and breed fields are shown as empty text instead of
                        // "null".
                        tvInsureName.setText(dto.insuranceName ?: "")
                        tvInsureType.setText(dto.insuranceType ?: "")
                        tvNickname.setText(dto.petName ?: "")
                        tvBreedName.setText(dto.breedName ?: "")
                        // Shows the coverage period as the start date, the separator " 至 ", then
                        // the end date, each formatted by DateUtil.times2Date.
                        tvTimeArea.setText(
                            DateUtil.times2Date(dto.startTime) + " 至 " + DateUtil.times2Date(
                                dto.endTime
                            )
                        )
                        // Handles only effectiveFlag values 1 to 4. Any other value matches no
                        // branch and leaves the status, day count and bottom views as they were.
                        when (dto.effectiveFlag) {
                            //待生效
                            1 -> {
                                // Every branch sets the visibility of tvDayCount, vBottomLine and
                                // llBottom itself. Rows are recycled, so without this a view last
                                // bound as status 2 would keep showing its day count and actions.
                                tvDayCount.visibility = View.GONE
                                tvStatus.text = "待生效"
                                tvStatus.setTextColor(
                                    ContextCompat.getColor(
                                        itemView.context,
                                        com.velvivio.zcbproject.operation.R.color.my_color_222222
                                    )
                                )

                                vBottomLine.visibility = View.GONE
                                llBottom.visibility = View.GONE
                            }
                            //已保障
                            2 -> {
                                tvStatus.text = "已保障"
                                tvStatus.setTextColor(
                                    ContextCompat.getColor(
                                        itemView.context,
                                        com.velvivio.zcbproject.operation.R.color.my_color_222222
                                    )
                                )
                                tvDayCount.visibility = View.VISIBLE

                                // effectiveDays is turned into text with the day suffix appended,
                                // for example 30 becomes "30天".
                                tvDayCount.text = dto.effectiveDays.toString() + "天"

                                // The handler is set again on every bind, so it always captures
                                // the dto currently bound to this row rather than an earlier one.
                                tvInsureDetail.clickWithTrigger {
                                    // Checks in order. A non-empty policyDetailUrl that starts
                                    // with "http", ignoring case, is opened first, so "HTTPS..."
                                    // also passes after lowercase(). If not, a non-empty
                                    // compensateWayImage is opened through the two-argument call.
                                    // If neither applies, the tap does nothing.
                                    if ((dto.policyDetailUrl ?: "").length > 0 && (dto.policyDetailUrl
                                            ?: "").lowercase().startsWith("http")
                                    ) {
                                        ZCBRouter.toCommonWebViewActivity(
                                            this@MyInsureListActivity,
                                            dto.policyDetailUrl ?: "",
                                            false
                                        )
                                    } else if (!TextUtils.isEmpty(dto.compensateWayImage)) {
                                        ZCBRouter.toCommonWebViewActivity(
                                            this@MyInsureListActivity,
                                            dto.compensateWayImage ?: ""
                                        )
                                    }
                                }

                                tvInsureClaim.clickWithTrigger {
                                    // Does nothing when compensateWayImage is empty, so the claim
                                    // action has no fallback.
                                    if (!TextUtils.isEmpty(dto.compensateWayImage)) {
                                        // The value is URL-encoded as UTF-8 before it is appended
                                        // to myInsuranceH5Url, so it arrives as one query value.
                                        // For example, "a/b c.png" becomes "a%2Fb+c.png".
                                        val finalUrl =
                                            LocalData.appGlobalConfigDto.myInsuranceH5Url + URLEncoder.encode(
                                                dto.compensateWayImage,
                                                "utf-8"
                                            )
                                        ZCBRouter.toCommonWebViewActivity(
                                            this@MyInsureListActivity,
                                            finalUrl,
                                            false
                                        )
                                    }
                                }
                                // Only status 2 shows the divider and the bottom action row. The
                                // other three statuses hide both.
                                vBottomLine.visibility = View.VISIBLE
                                llBottom.visibility = View.VISIBLE
                            }
                            //已终止
                            3 -> {
                                tvDayCount.visibility = View.GONE
                                tvStatus.text = "已终止"
                                // Terminated and surrendered policies use color_999999, while
                                // pending and active policies use my_color_222222.
                                tvStatus.setTextColor(
                                    ContextCompat.getColor(
                                        itemView.context,
                                        com.velvivio.zcbproject.operation.R.color.color_999999
                                    )
                                )
                                vBottomLine.visibility = View.GONE
                                llBottom.visibility = View.GONE
                            }
                            //已退保
                            4 -> {
                                tvDayCount.visibility = View.GONE
                                tvStatus.text = "已退保"
                                tvStatus.setTextColor(
                                    ContextCompat.getColor(
                                        itemView.context,
                                        com.velvivio.zcbproject.operation.R.color.color_999999
                                    )
                                )
                                vBottomLine.visibility = View.GONE
                                llBottom.visibility = View.GONE
                            }
                        }
                    }
                }
            }
        }
    }
}
