/*
 * Previews the photo picked for nose-print checking and hands the user's choice back to the
 * hosting NosePrintsExampleActivity. Cancel asks the activity to reopen picture selection, and
 * confirm passes the stored path on for upload. The path may arrive through showImage before or
 * after the view exists, so it is kept in imagePath.
 */
package com.velvivio.zcbproject.csregist.ui.noseprints

import android.os.Bundle
import android.view.View
import com.velvivio.lbpet.base.CommBaseFragment
import com.velvivio.zcbproject.csregist.R
import com.velvivio.zcbproject.csregist.databinding.CsFragmentCheckNosePrintsBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.GlideUtils

class CheckNosePrintsFragment : CommBaseFragment() {

    private lateinit var binding: CsFragmentCheckNosePrintsBinding

    /**
     * Stays null until the activity delivers a picked image. Confirming while it is null forwards
     * null, which the activity ignores.
     */
    private var imagePath: String? = null

    companion object {
        fun newInstance(): CheckNosePrintsFragment {
            val args = Bundle()
            val fragment = CheckNosePrintsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getBindingView(): View {
        binding = CsFragmentCheckNosePrintsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.cs_fragment_check_nose_prints
    }

    override fun initView() {
        binding.btnCancel.clickWithTrigger {
            (activity as NosePrintsExampleActivity?)?.gotoSelect()
        }
        binding.btnConfirm.clickWithTrigger {
            (activity as NosePrintsExampleActivity?)?.confirm(imagePath)
        }
        // Covers showImage having run before the view was created, so the picture appears once the
        // binding exists.
        imagePath?.let {
            GlideUtils.getInstances().loadNormalImg(context, binding.ivPhoto, imagePath)
        }
    }

    fun showImage(it: String) {
        imagePath = it
        // The isInitialized check avoids reading the lateinit binding before inflation; in that
        // case the path is only stored and initView loads it.
        if (::binding.isInitialized) GlideUtils.getInstances().loadNormalImg(context, binding.ivPhoto, imagePath)
    }

    override fun initData() {
    }

}
