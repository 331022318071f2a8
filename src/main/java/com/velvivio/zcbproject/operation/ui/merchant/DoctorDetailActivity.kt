/*
 * Shows one doctor's profile header and that doctor's curriculum entries, and opens a video screen
 * when an entry is tapped. initView first fills doctorId from the launch intent through ARouter
 * injection. It then sets up the title-bar scroll behaviour, builds the adapter over the shared
 * datas list and requests the doctor's info. The info callback fills the header views and appends
 * the entries to datas, which the adapter reads directly, so one notify call shows them.
 */
package com.velvivio.zcbproject.operation.ui.merchant

import android.view.View

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager

import cn.zalritra.restlib.RestCallback

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.DoctorCaseDto
import com.velvivio.lbpet.base.dto.DoctorInfoDto
import com.velvivio.lbpet.base.model.DoctorCaseModel
import com.velvivio.lbpet.base.model.IdModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivityDoctorDetailBinding
import com.velvivio.zcbproject.operation.ui.adapter.DoctorVideoAdatper
import com.velvivio.zcj_common_libs.utils.GlideUtils
import com.velvivio.zcj_common_libs.utils.LogUtil
import com.velvivio.zcj_common_libs.utils.ScreenSizeUtil

import java.util.ArrayList

class DoctorDetailActivity : CommBaseActivity() {
    @JvmField
    var doctorId: Long = 0
    /**
     * Backing list handed to the adapter by reference; setUI appends to it and item clicks index
     * into it by position.
     */
    var datas: MutableList<DoctorInfoDto.MerchantDoctorCurriculumDTOSBean> = ArrayList()
    lateinit var adapter: DoctorVideoAdatper
    /**
     * Paging request for doctor cases; initView sets its doctor id, page 1 and page size 20 before
     * getDoctorCase can send it.
     */
    var doctorCaseModel: DoctorCaseModel = DoctorCaseModel()
    private lateinit var binding : OperationActivityDoctorDetailBinding

    override fun getBindingView(): View {
        binding = OperationActivityDoctorDetailBinding.inflate(layoutInflater)
        return binding.root
    }
    override fun getLayoutId(): Int {
        return R.layout.operation_activity_doctor_detail
    }

    override fun initData() {
        binding.ivtopBack.setOnClickListener(View.OnClickListener { finish() })
        binding.customtitleBar.setBack { finish() }

    }

    override fun initView() {
        ARouter.getInstance().inject(this)
        doctorCaseModel.setDoctorId(doctorId.toInt())
        doctorCaseModel.setPageNo(1)
        doctorCaseModel.setPageSize(20)
        binding.nestscrollview.setOnScrollChangeListener(object :NestedScrollView.OnScrollChangeListener{
            override fun onScrollChange(
                v: NestedScrollView,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                // Scroll offset is converted to dp and checked against two thresholds that leave a
                // dead band: the bar appears at 72 dp or more and hides at 50 dp or less, and in
                // between it keeps its state, so scrolling back from 80 dp to 60 dp leaves it
                // visible.
                val px2dp = ScreenSizeUtil.px2dp(scrollY, this@DoctorDetailActivity)
                LogUtil.e(px2dp.toString());
                if (px2dp>=72)
                {
                    binding.customtitleBar.visibility=View.VISIBLE
                }else if (px2dp<=50)
                {
                    binding.customtitleBar.visibility=View.GONE
                    LogUtil.e("小于标题栏高度就得隐藏$px2dp");
                }
            }

        })
        // The adapter must exist before the info request, since setUI calls notifyDataSetChanged
        // on the lateinit adapter.
        initAdapter()
        getDoctorInfo()
    }

    private fun getDoctorInfo() {
        val model =IdModel()
        model.id = doctorId
        // Requests the doctor by id; a null body is ignored and errors go to the base callback
        // handling.
        RestUtil.getZcbPointApi(this).getdoctorInfo(model,object :RestCallback<DoctorInfoDto>() {
            override fun success(t: DoctorInfoDto?) {
                if (t != null) {
                    setUI(t)
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                super.error(code, errorMsg)
            }
        })
    }

    fun setUI(t: DoctorInfoDto) {
        binding.customtitleBar.setTitle(t.name)
        binding.tvDoctorName.text = t.name
        binding.tvDuty.text = t.title + "   " + t.merchantName
        GlideUtils.getInstances().loadRoundImg(this, binding.ivDoctor, t.picCover)
    // An empty curriculum list hides the curriculum heading; otherwise entries are appended to the
    // existing list rather than replacing it.
    if (t.merchantDoctorCurriculumDTOS.size>0)
       {
           datas.addAll(t.merchantDoctorCurriculumDTOS)
           adapter.notifyDataSetChanged()
       }else{
        binding.llDoctorTitle.visibility=View.GONE
       }
    }

    fun getDoctorCase() {
        // Sends the paging model and treats the untyped result as a list of cases; the success
        // handler only refreshes the adapter and leaves datas unchanged.
        RestUtil.getZcbPointApi(this).getDoctorCaseList(doctorCaseModel,object :RestCallback<Any>(){
            override fun success(o: Any?) {
                success(o as List<DoctorCaseDto>)
            }

            override fun error(code: String?, errorMsg: String?) {
                super.error(code, errorMsg)
            }

            fun success(t: List<DoctorCaseDto>) {
                adapter!!.notifyDataSetChanged()

            }
        } as RestCallback<List<DoctorCaseDto>>)
    }

    private fun initAdapter() {
        adapter = DoctorVideoAdatper(datas)
        binding.mRecycleView.layoutManager = LinearLayoutManager(this)
        binding.mRecycleView.adapter=adapter
        // The tapped position i indexes datas, and the entry id is widened to Long for the route.
        adapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>?, view: View?, i: Int ->
            OperationRouter.toCurriculumVideoUI(this, datas[i].id.toLong())
        }
    }
}
