/*
 * Shows a doctor's detail screen: a header with name, title, hospital and photo above a two-tab
 * pager holding a course-video list and a brief-intro page. initView injects the routed doctorId,
 * builds the tabs and then requests the brief info. On success the info goes to both the intro
 * fragment and the header. Load-more gestures on the outer refresh layout are forwarded to the
 * first tab.
 */
package com.velvivio.zcbproject.operation.ui.doctor

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import cn.zalritra.restlib.RestCallback

import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.DoctorInfoBriefDto
import com.velvivio.lbpet.base.model.IdCollectModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivityDoctorInfoLayoutBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.GlideUtils
import com.velvivio.zcj_common_libs.widgets.viewpager.CommonFragmentPagerAdapter

/**
 *<pre>
 *    desc   : 医生详情
 *</pre>
 */
class DoctorInfoActivity : CommBaseActivity(), OnLoadMoreListener {
    @JvmField
    var doctorId: Int = 0            //医生id

    private lateinit var binding: OperationActivityDoctorInfoLayoutBinding

    lateinit var tabAdapter: CommonFragmentPagerAdapter
    /**
     * Position matters: index 0 is the course list and index 1 the intro fragment. onLoadMore and
     * the success callback both index into this list.
     */
    val fragments: ArrayList<Fragment> = arrayListOf()
    override fun getLayoutId(): Int {
        return R.layout.operation_activity_doctor_info_layout
    }

    override fun getBindingView(): View {
        binding = OperationActivityDoctorInfoLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initData() {

    }

    override fun initView() {
        // Must run before initTabs and initDoctorInfo, since both read doctorId.
        ARouter.getInstance().inject(this)
        initLoadingAndRetryManager(binding.smartLayout)

        binding.customtitleBar.hideLine(View.GONE)
        // initTabs switches straight back to content. The retry view appears only if the brief
        // request fails.
        loadingAndRetryManager.showLoading()
        binding.smartLayout.setOnLoadMoreListener(this)
        binding.ivTopBack.clickWithTrigger {
            finish()
        }
        binding.customtitleBar.setBack { finish()  }

        // Tabs are built before the request so that fragments[1] exists when the success callback
        // indexes it.
        initTabs()

        initDoctorInfo()
    }


    private fun initDoctorInfo() {
        val model = IdCollectModel()
        model.id = doctorId
        RestUtil.getZcbPointApi(this)
            .doctorInfoBrief(model, object : RestCallback<DoctorInfoBriefDto?>() {
                override fun error(code: String, error: String) {
                    super.error(code, error)
                    ToastUtils.showToast(error)
                    // A failed request shows the server message as a toast and switches the screen
                    // to the retry view.
                    loadingAndRetryManager.showRetry()

                }

                override fun success(t: DoctorInfoBriefDto?) {
                    // A null body is ignored, so the header stays empty.
                    t?.let {
                       // The intro fragment's view must already be created here, because
                       // doctorInfo writes to its binding.
                       val infoFragment = fragments[1] as DoctorInfoFragment
                        infoFragment.doctorInfo(t)
                        setDoctorInfo(t)
                    }
                }
            })
    }

    private fun setDoctorInfo(t: DoctorInfoBriefDto?) {
        binding.tvDoctorName.text = t?.doctorName
        binding.tvDuty.text = t?.title
        binding.tvHospital.text = t?.hospitalName

       GlideUtils.getInstances().loadRoundImg(this,binding.ivUser,t?.photo)
        binding.customtitleBar.setTitle(t?.doctorName)
    }


    fun initTabs(){
        loadingAndRetryManager.showContent()
        val titles = arrayOf("医生课堂", "医生简介")
        // Reuses a fragment the FragmentManager already holds, such as after recreation, so a
        // second instance is not created. Otherwise a new one is made.
        val courseFragment = supportFragmentManager.fragments.filterIsInstance<DoctorInfoVideoListFragment>().firstOrNull()
            ?: DoctorInfoVideoListFragment()
        val infoFragment = supportFragmentManager.fragments.filterIsInstance<DoctorInfoFragment>().firstOrNull()
            ?: DoctorInfoFragment()
        val bundle = Bundle()
        // Only the course list gets doctorId through arguments. The intro page receives its data
        // later through doctorInfo.
        bundle.putInt("doctorId",doctorId)
        courseFragment.arguments = bundle
        fragments.add(courseFragment)
        fragments.add(infoFragment)
        tabAdapter = CommonFragmentPagerAdapter(supportFragmentManager, fragments)
        binding.viewpager.adapter = tabAdapter
        binding.doctorTab.setTitles(titles, binding.viewpager)
        binding.doctorTab.setCurrentItem(0)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Only the first tab handles load-more, and only when it implements OnLoadMoreListener.
        // Otherwise the gesture does nothing.
        val fragment = fragments[0]
        if (fragment is OnLoadMoreListener){
            (fragment as OnLoadMoreListener).onLoadMore(refreshLayout)
        }
    }

}
