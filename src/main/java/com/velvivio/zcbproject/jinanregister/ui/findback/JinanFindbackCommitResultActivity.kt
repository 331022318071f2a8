/*
 * Final screen of the find-back flow: its setup sets the title and broadcasts a commit-success
 * event, and its only button closes the screen.
 */
package com.velvivio.zcbproject.jinanregister.ui.findback

import android.view.View
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.event.InfoCommitSuccessEvent
import com.velvivio.zcbproject.jinanregister.R
import com.velvivio.zcbproject.jinanregister.databinding.JinanActivityFindbackCommitResultBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import de.greenrobot.event.EventBus

/**
 * @desction：找回成功
 */
class JinanFindbackCommitResultActivity : CommBaseActivity() {

    private lateinit var binding: JinanActivityFindbackCommitResultBinding

    override fun getBindingView(): View {
        binding = JinanActivityFindbackCommitResultBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.jinan_activity_findback_commit_result
    }

    override fun initData() {

    }

    override fun initView() {
        binding.titleBar.setTitle("找回成功")
        // Posted on each view setup; the search-result screen subscribes to this event and
        // finishes itself, so going back from here skips that screen.
        EventBus.getDefault().post(InfoCommitSuccessEvent())

        binding.btnSubmit.clickWithTrigger {
            finish()
        }
    }


}
