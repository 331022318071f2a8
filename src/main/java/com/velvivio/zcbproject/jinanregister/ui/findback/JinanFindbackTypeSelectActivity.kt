/*
 * Lets the user pick one of two flows, each opening the step-one screen through JinanRouter with a
 * different flag, and then closes itself.
 */
package com.velvivio.zcbproject.jinanregister.ui.findback

import android.view.View
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.router.jinan.JinanRouter
import com.velvivio.zcbproject.jinanregister.R
import com.velvivio.zcbproject.jinanregister.databinding.JinanActivityFindbackTypeSelectLayoutBinding

class JinanFindbackTypeSelectActivity : CommBaseActivity() {


    private lateinit var binding:JinanActivityFindbackTypeSelectLayoutBinding

    override fun getBindingView(): View? {
        binding = JinanActivityFindbackTypeSelectLayoutBinding.inflate(layoutInflater)
        return binding.root
    }


    override fun getLayoutId(): Int {
        return R.layout.jinan_activity_findback_type_select_layout
    }

    override fun initView() {
        binding.titbar.setTitle("老证找回")

        // The person row passes false and the unit row passes true. finish removes this chooser,
        // so going back from step one does not return here.
        binding.llPersonFlow.setOnClickListener {
            JinanRouter.toFindbackStep1Activity(this, false)
            finish()
        }

        binding.llUnitFlow.setOnClickListener {
            JinanRouter.toFindbackStep1Activity(this, true)
            finish()
        }
    }

    /**
     * Nothing to load; all setup happens in initView.
     */
    override fun initData() {

    }

}
