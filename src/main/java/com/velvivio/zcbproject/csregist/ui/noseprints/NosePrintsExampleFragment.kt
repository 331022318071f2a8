/*
 * Shows the nose-print example screen, whose submit button asks the hosting
 * NosePrintsExampleActivity to start photo selection. Through the nullable cast, a click while no
 * activity is attached does nothing.
 */
package com.velvivio.zcbproject.csregist.ui.noseprints

import android.os.Bundle
import android.view.View
import com.velvivio.lbpet.base.CommBaseFragment
import com.velvivio.zcbproject.csregist.R
import com.velvivio.zcbproject.csregist.databinding.CsFragmentNosePrintsExampleBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger

class NosePrintsExampleFragment : CommBaseFragment() {

    private lateinit var binding: CsFragmentNosePrintsExampleBinding

    companion object {
        /**
         * The argument Bundle is empty; the activity creates one instance per launch and reuses it
         * on every switch back.
         */
        fun newInstance(): NosePrintsExampleFragment {
            val args = Bundle()
            val fragment = NosePrintsExampleFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getBindingView(): View {
        binding = CsFragmentNosePrintsExampleBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.cs_fragment_nose_prints_example
    }

    override fun initView() {
        binding.tvSubmit.clickWithTrigger {
            (activity as NosePrintsExampleActivity?)?.gotoSelect()
        }
    }

    override fun initData() {
    }

}
