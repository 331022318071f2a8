/*
 * Shows one doctor's profile screen. It reads the doctor id from the route arguments, fetches the
 * doctor's details over REST and fills the header, text sections, images and a case list from the
 * reply. initView sets up a loading overlay, injects the id, wires a scroll listener that toggles
 * a compact title bar, builds the case adapter and then starts the request. The reply reaches
 * setUI, which hides each section whose data is empty and hands the cases to the adapter. The
 * overlay then switches to content, or to a retry view if the request fails.
 */
package com.velvivio.zcbproject.operation.ui.merchant

import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.DoctorCaseDto
import com.velvivio.lbpet.base.dto.DoctorInfoDto
import com.velvivio.lbpet.base.model.DoctorCaseModel
import com.velvivio.lbpet.base.model.IdModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivityBeautyDetailBinding
import com.velvivio.zcbproject.operation.ui.adapter.CasesAdapter
import com.velvivio.zcj_common_libs.utils.GlideUtils
import com.velvivio.zcj_common_libs.utils.LogUtil
import com.velvivio.zcj_common_libs.utils.ScreenSizeUtil

/**
 * 美容内容详情-病例
 */
class BeautyDetailActivity : CommBaseActivity() {

    /**
     * Set from the "doctorId" route argument when ARouter.inject runs in initView, before
     * getDoctorInfo sends it as the request id.
     */
    @JvmField
    @Autowired(name = "doctorId")
    var doctorId: Long = 1L
    /**
     * Assigned in getBindingView; being lateinit, any view access before that call throws.
     */
    private lateinit var binding: OperationActivityBeautyDetailBinding

    override fun getLayoutId(): Int {
        return R.layout.operation_activity_beauty_detail
    }

    override fun getBindingView(): View {
        binding = OperationActivityBeautyDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        // The overlay wraps flRoot and must exist before showLoading; it stays in the loading
        // state until the info request answers.
        initLoadingAndRetryManager(binding.flRoot)
        loadingAndRetryManager.showLoading()
        // Injection has to happen before getDoctorInfo reads doctorId.
        ARouter.getInstance().inject(this)
        binding.nestscrollview.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            val px2dp =
                ScreenSizeUtil.px2dp(scrollY, this@BeautyDetailActivity)
            LogUtil.e(px2dp.toString())
            // Two thresholds give hysteresis: at 72 dp or more the bar appears, at 50 dp or less
            // it hides, and in between it keeps its last state. For example, scrolling down to 80
            // shows it, back to 60 leaves it shown, and back to 40 hides it.
            if (px2dp >= 72) {
                binding.customtitleBar.visibility = View.VISIBLE
            } else if (px2dp <= 50) {
                binding.customtitleBar.visibility = View.GONE
            }
        })

        // The adapter must exist before the request, since setUI calls setNewData on the lateinit
        // adapter.
        initAdapter()
        getDoctorInfo()
    }

    /**
     * Called from the info success callback; sections are only ever hidden here, never shown
     * again.
     */
    fun setUI(t: DoctorInfoDto) {
        binding.customtitleBar.setTitle(t.name)
        binding.tvDoctorName.text = t.name
        // A work year of 0 hides the whole years row; otherwise, for example, 5 becomes "5年".
        if (t.workYear == 0) {
            binding.llYeas.visibility = View.GONE
        } else {
            binding.tvYeas.text = t.workYear.toString() + "年"

        }
        // Merchant name and title are joined by two spaces.
        binding.tvDuty.text = t.merchantName + "  " + t.title

        if (t.skilled.isNotEmpty()) {
            binding.tvAdvantage.text = t.skilled

        } else {
            binding.llSkill.visibility = View.GONE
        }
        if (t.brief.isNotEmpty()) {
            binding.tvDescribe.text = t.brief
        } else {
            binding.llDescribe.visibility = View.GONE
        }
        if (t.aptitude.isNotEmpty()) {
            binding.tvCertification.text = t.aptitude

        } else {
            binding.llCertification.visibility = View.GONE
        }
        GlideUtils.getInstances().loadRoundImg(this, binding.ivDoctor, t.picCover)
        // An empty case list hides the section title rather than clearing the adapter.
        if (t.merchantDoctorCaseDTOS.size > 0) {
            adapter.setNewData(t.merchantDoctorCaseDTOS)

        } else {

            binding.llServiceTitle.visibility = View.GONE
        }
        GlideUtils.getInstances().loadNormalCenterCropImg(this, binding.ivImgCertification, t.imgUrl)

    }

    /**
     * Passed to CasesAdapter in initAdapter and cleared by getDoctorCase on success.
     */
    var datas: MutableList<DoctorInfoDto.MerchantDoctorCaseDTOSBean> = ArrayList<DoctorInfoDto.MerchantDoctorCaseDTOSBean>()
    lateinit var adapter: CasesAdapter
    var doctorCaseModel=DoctorCaseModel()
    /**
     * Requests the case list for doctorCaseModel; errors go only to the base callback's handling.
     */
    fun getDoctorCase() {
        RestUtil.getZcbPointApi(this).getDoctorCaseList(doctorCaseModel, object : RestCallback<List<DoctorCaseDto>>() {
            override fun success(t: List<DoctorCaseDto>) {
                datas.clear()
                val list = ArrayList<DoctorCaseDto>()
                t.forEach {
                }
            }

            override fun error(code: String, msg: String) {
                super.error(code, msg)
            }


        })
    }
    /**
     * Sends doctorId wrapped in an IdModel. On success the views are filled before content is
     * revealed; on error the base handling runs and then the overlay switches to retry.
     */
    private fun getDoctorInfo() {
        val idModel=IdModel()
        idModel.id=doctorId
        RestUtil.getZcbPointApi(this)
            .getdoctorInfo(idModel, object : RestCallback<DoctorInfoDto>() {

                override fun error(code: String, msg: String) {
                    super.error(code, msg)
                    loadingAndRetryManager.showRetry()
                }

                override fun success(t: DoctorInfoDto) {
                    setUI(t)
                    loadingAndRetryManager.showContent()
                }


            })
    }


    private fun initAdapter() {

        adapter= CasesAdapter(datas)
        binding.mRecycleView.layoutManager = LinearLayoutManager(this)
        binding.mRecycleView.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position ->

        }

    }

    override fun initData() {

        // Both the top back icon and the compact title bar's back action close the screen, so
        // either header can exit.
        binding.ivTopBack.setOnClickListener { finish() }

        binding.customtitleBar.setBack {
            finish()
        }

    }

}
