/*
 * Shows the final screen of the transfer application and tells other pages that the submission
 * succeeded. The binding is built in getBindingView and used by initView and initData, so it must
 * exist before either of them runs. initData sets the step bar to the third of three stages and
 * shows only the first result panel, filled with the city-configured description. Half a second
 * later it posts InfoCommitSuccessEvent, and pages subscribed to it, such as
 * TransferCertStep1AcceptActivity, close themselves. A scroll listener swaps the title bar between
 * an image background and transparency.
 */
package com.velvivio.zcbproject.subtransfer.ui

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView

import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.event.InfoCommitSuccessEvent
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.subtransfer.R
import com.velvivio.zcbproject.subtransfer.databinding.TransferActivityCertResultLayoutBinding

import de.greenrobot.event.EventBus

class TransferCertResultActivity : CommBaseActivity() {

    var districtId: Int? = null

    private lateinit var binding: TransferActivityCertResultLayoutBinding
    override fun getBindingView(): View {
        binding = TransferActivityCertResultLayoutBinding.inflate(layoutInflater)
        return binding.root
    }
    override fun getLayoutId(): Int {
        return R.layout.transfer_activity_cert_result_layout
    }

    override fun initView() {
        ARouter.getInstance().inject(this)
        binding.titbar.setTitle("过户申请")
        binding.titbar.hideLine(View.GONE)
        // Records whether the title bar is currently transparent, so the background is changed
        // only on a transition and not on every scroll callback.
        var setLlTopBackGround : Boolean = true
        // Example: scrolling from 0 to 12 sets the image once, and later scrolls to 40 or 90
        // change nothing. Returning to 0 restores transparency once.
        binding.scrollview.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY > 0) {//滚动后切换标题栏背景，回到顶部恢复透明
                if (setLlTopBackGround) {
                    binding.titbar.setBackgroundResource(R.mipmap.common_cert_top_titler_bg)
                    setLlTopBackGround = false
                }
            } else {
                if (!setLlTopBackGround) {
                    binding.titbar.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
                    setLlTopBackGround = true
                }
            }
        })
    }

    /**
     * Three stage labels separated by pipes, matching the count of 3 passed to the step view.
     */
    private val tips = "提交申请|免疫点选取|等待审核"

    override fun initData() {
        setStep1UI()

        // Runs once, 500 ms after initData, on the main looper.
        Handler(Looper.getMainLooper()).postDelayed(Runnable {
            EventBus.getDefault().post(InfoCommitSuccessEvent())//提交成功通知其他页面
        }, 500)

    }

    private fun setStep1UI() {
        binding.step.setData(tips, 3, 3, false)
        // Only the step-1 panel stays visible; the success, fail and bottom-button sections are
        // hidden.
        binding.rlStep1.visibility = View.VISIBLE
        binding.llSuccess.visibility = View.GONE
        binding.llFail.visibility = View.GONE
        binding.llButtom.visibility = View.GONE
        // Reads the description from the locally stored city configuration, so that configuration
        // must already be loaded.
        binding.tvDesc.text = LocalData.standardCityConfigDto.transferResultDesc

    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
