/*
 * Shows one disease category: an optional self-diagnosis header, plus a pager. The pager holds a
 * similar-disease list and, when popularNum is nonzero, a specialist-knowledge list. initView
 * reads the category from the arguments that newInstance packs, builds the pages and wires two
 * text tabs. changeTab and currrentPosition keep those tabs in step with the pager. A pull to
 * refresh on the outer refresh layout goes to the page at currrentPosition, if that page
 * implements OnRefreshListener.
 */
package com.velvivio.zcbproject.operation.ui.diagnosis

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.velvivio.lbpet.base.CommBaseFragment
import com.velvivio.lbpet.base.dto.DiseaseCategoryDTO
import com.velvivio.lbpet.base.event.ToLoginEvent
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.utils.AppUtil
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationFragmentDiagnosisContainerBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.GlideUtils
import com.velvivio.zcj_common_libs.widgets.viewpager.CommonFragmentPagerAdapter

import de.greenrobot.event.EventBus

/**
 * ClassName:      DiagnosisContainerFragment
 *
 * Description:     诊断 按分类容器
 */
public class DiagnosisContainerFragment : CommBaseFragment(), OnRefreshLoadMoreListener {

    private lateinit var binding: OperationFragmentDiagnosisContainerBinding

    /**
     * Index of the selected page: 0 for similar diseases, 1 for specialist knowledge. changeTab
     * keeps it equal to the pager's current item.
     */
    var currrentPosition = 0
    var category: DiseaseCategoryDTO? = null

    var mPagerAdapter: CommonFragmentPagerAdapter? = null

    companion object {
        /**
         * Packs the category, which may be null, under key_category, the same key initView reads
         * back. Because it rides in the fragment arguments, the category survives fragment
         * recreation.
         */
        fun newInstance(category: DiseaseCategoryDTO?): DiagnosisContainerFragment {
            val args = Bundle()
            args.putSerializable("key_category", category)
            val fragment = DiagnosisContainerFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getBindingView(): View {
        binding = OperationFragmentDiagnosisContainerBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.operation_fragment_diagnosis_container
    }

    override fun initView() {
        if (arguments != null) {
            // Stays null when no arguments were set. Then no pages are built and no adapter is
            // attached below.
            category = arguments!!.getSerializable("key_category") as DiseaseCategoryDTO?
        }
        if (category != null) {
            if (category!!.isShowQuestion) {
                binding.rlDiagnosisSelf.visibility = View.VISIBLE
                binding.tvDiseaseName.text = category!!.chinese
                binding.tvDiseaseEnglishName.text = category!!.english
                GlideUtils.getInstances().loadNormalImg(activity, binding.ivDiseaseIcon, category!!.icon)
            }
            // Page order fixes the tab indexes: similar diseases is always page 0, and specialist
            // knowledge, when added, is page 1.
            val mFragments = ArrayList<Fragment>()
            mFragments.add(SimilarDiseaseListFragment.newInstance(category))
            if (category!!.popularNum == 0) {//popularNum为0 不显示专家知识页
                binding.tvSpecialist.visibility = View.GONE
            } else {
                mFragments.add(SpecialistKnowledgeListFragment.newInstance(category))
                binding.tvSpecialist.visibility = View.VISIBLE
            }
            mPagerAdapter = CommonFragmentPagerAdapter(childFragmentManager, mFragments)
            binding.viewPagerContent.adapter = mPagerAdapter
        }
        binding.refreshlayout.setOnRefreshLoadMoreListener(this)

        // Opening self-diagnosis needs a signed-in user; otherwise a ToLoginEvent is posted on the
        // default EventBus. Nothing happens if the fragment has no activity.
        binding.rlDiagnosisSelf.clickWithTrigger {
            activity?.run {
                if (AppUtil.isLogin()) {
                    OperationRouter.toDiagnosisSelf(this, category)
                } else {
                    EventBus.getDefault().post(ToLoginEvent())
                }
            }
        }

        binding.tvSimilarDisease.setOnClickListener { changeTab(0) }
        binding.tvSpecialist.setOnClickListener { changeTab(1) }
        // With currrentPosition still 0, this only marks the similar-disease tab selected; the
        // pager stays on its first page.
        changeTab(currrentPosition)
        // Swipes also go through changeTab, so the tab highlight follows the pager.
        binding.viewPagerContent.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                changeTab(position)
            }
        })
    }

    override fun initData() {}

    /**
     * 切換tab
     */
    private fun changeTab(position: Int) {
        when (position) {
            0 -> {
                binding.tvSimilarDisease.isSelected = true
                binding.tvSpecialist.isSelected = false
            }
            1 -> {
                binding.tvSimilarDisease.isSelected = false
                binding.tvSpecialist.isSelected = true
            }
        }
        // currrentPosition is stored before currentItem is set. So when setting it fires
        // onPageSelected, changeTab gets an equal position and stops here instead of setting the
        // item again. Example: tapping the specialist tab calls changeTab(1), stores 1 and moves
        // the pager; the resulting changeTab(1) only refreshes the tab states.
        if (position != currrentPosition) {
            currrentPosition = position
            binding.viewPagerContent.currentItem = position
        }
    }

    /**
     * Load-more is ignored; only refresh is forwarded to the pages.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {}

    /**
     * Nothing happens when the current page is not an OnRefreshListener, including when no adapter
     * was built and mPagerAdapter is null.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        val fragment = mPagerAdapter?.getItem(currrentPosition)
        if (fragment is OnRefreshListener) {
            (fragment as OnRefreshListener).onRefresh(refreshLayout)
        }
    }

}
