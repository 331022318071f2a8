/*
 * Plays a nose-print video by placing the playback base class's view inside this screen's layout.
 * The start button finishes the screen with RESULT_OK so the caller can go on. The back button
 * finishes without setting a result.
 */
package com.velvivio.zcbproject.operation.ui.noseprint

import android.app.Activity
import android.view.View
import com.velvivio.lbpet.base.CommVideoPlayActivity
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivityNoseprintPlayVideoBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger

class NoseprintVideoActivity : CommVideoPlayActivity() {
    private lateinit var binding: OperationActivityNoseprintPlayVideoBinding
    override fun getBindingView(): View {
        binding = OperationActivityNoseprintPlayVideoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.operation_activity_noseprint_play_video
    }

    override fun initView() {
        super.initView()
        binding.flPlayLayout.addView(baseBinding.root)
        binding.tvStart.clickWithTrigger {
            setResult(Activity.RESULT_OK)
            finish()
        }
        binding.ivBackUp.clickWithTrigger {
            // No setResult call is made here, so the caller receives Android's default
            // RESULT_CANCELED.
            finish()
        }
    }

}
