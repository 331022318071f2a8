/*
 * Shows one doctor's course videos as a paged list, filled from the courseVideoList request and
 * extended on load-more. initView builds the adapter over the shared mData list and fetches page 1
 * with no refresh layout; onLoadMore advances pageNo and fetches again with the layout so it can
 * be finished. Each successful page is appended to mData, and the adapter is told to redraw.
 * initData adds a click handler that opens the playback screen for the tapped video.
 */
package com.velvivio.zcbproject.operation.ui.doctor

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zalritra.restlib.RestCallback
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.velvivio.lbpet.base.CommBaseFragment
import com.velvivio.lbpet.base.bean.MultiItemBean
import com.velvivio.lbpet.base.dto.DoctorCourseVideoInfoDto
import com.velvivio.lbpet.base.model.CourseDoctorIdModel
import com.velvivio.lbpet.base.model.PagingModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationFragmentDoctorInfoVideoLayoutBinding
import com.velvivio.zcj_common_libs.utils.LogUtil

class DoctorInfoVideoListFragment : CommBaseFragment(), OnLoadMoreListener {

    /**
     * Doctor whose videos are requested; it stays 0 unless the "doctorId" argument or a caller
     * sets it before initView runs.
     */
    var doctorId = 0

    companion object {
        /**
         * The Bundle is left empty, so a caller must put "doctorId" into arguments or set doctorId
         * directly; otherwise requests go out for doctor 0.
         */
        fun newInstance(): DoctorInfoVideoListFragment{
            val args = Bundle()
            val fragment = DoctorInfoVideoListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: OperationFragmentDoctorInfoVideoLayoutBinding
    /**
     * One-based page counter, raised only by onLoadMore; with pageSize 20 the third call sends
     * pageNo 3.
     */
    var pageNo = 1
    val pageSize = 20
    /**
     * The adapter holds this same list, so every page is appended here and the list grows across
     * loads rather than being replaced.
     */
    var mData: MutableList<MultiItemEntity> = mutableListOf()
    var mAdapter: DoctorClassVideoAdapter? = null

    override fun getBindingView(): View {
        binding = OperationFragmentDoctorInfoVideoLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.operation_fragment_doctor_info_video_layout
    }

    override fun initView() {
        // Reads doctorId from the "doctorId" argument. Without it the value already set on the
        // fragment is kept.
        doctorId = this.arguments?.getInt("doctorId", doctorId)?:doctorId
        mAdapter = DoctorClassVideoAdapter(mData)
        binding.recycleView.layoutManager = LinearLayoutManager(context)
        mAdapter?.bindToRecyclerView(binding.recycleView)
        mAdapter?.setEmptyView(R.layout.operation_doctor_video_empty)
        binding.recycleView.adapter = mAdapter
        // First page load; refreshLayout is null because no load-more is in progress, so each
        // finishLoadMore call below is skipped.
        initClassVideoList(null)
    }

    /**
     * 获取医生课程视频列表
     */
    fun initClassVideoList(refreshLayout: RefreshLayout?) {
        val model = PagingModel<CourseDoctorIdModel, Void>()
        val contentModel = CourseDoctorIdModel()
        contentModel.doctorId = doctorId
        model.condition = contentModel
        model.pageNo = pageNo
        model.pageSize = pageSize
        RestUtil.getZcbPointApi(context)
            .courseVideoList(model, object : RestCallback<DoctorCourseVideoInfoDto?>() {
                override fun error(code: String, errorMsg: String) {
                    super.error(code, errorMsg)
                    LogUtil.e(DoctorInfoVideoListFragment.javaClass.name + errorMsg)
                    // Ends the load-more with the no-more-data flag set, so the footer stops
                    // offering further pages after a failed request.
                    refreshLayout?.finishLoadMore(0, false, true)
                }

                override fun success(resultData: DoctorCourseVideoInfoDto?) {
                    // An empty or missing page also counts as the end of the list, and mData is
                    // left as it was.
                    if (resultData == null || resultData.records == null || resultData.records!!.size <= 0) {
                        refreshLayout?.finishLoadMore(0, false, true)
                        return
                    }
                    val list = resultData.records
                    // Wraps each record in a MultiItemBean and appends it to mData, which the
                    // adapter displays directly.
                    list?.mapTo(mData) {
                        val bean = MultiItemBean<DoctorCourseVideoInfoDto.Bean>()
                        bean.dto = it
                        bean
                    }
                    mAdapter?.notifyDataSetChanged()
                    refreshLayout?.finishLoadMore(true)
                }
            })
    }

    override fun initData() {
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if (mData[position] is MultiItemBean<*>) {
                val bean: MultiItemBean<DoctorCourseVideoInfoDto.Bean> = mData[position] as MultiItemBean<DoctorCourseVideoInfoDto.Bean>
                val dto = bean.dto
                if (dto != null) {
                    val listBean: DoctorCourseVideoInfoDto.Bean = dto as DoctorCourseVideoInfoDto.Bean
                    OperationRouter.toDoctorCourseVideoPlayActivity(context, listBean.id, listBean.doctorId)
                }
            }
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        pageNo++
        initClassVideoList(refreshLayout)
    }
}
