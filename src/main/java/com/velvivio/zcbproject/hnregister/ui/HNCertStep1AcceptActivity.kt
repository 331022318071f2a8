/*
 * Shows the commitment text for the logged-in user's city, fetched as HTML, and lets the user go
 * to step 2 only after ticking the consent checkbox. initView first fills petNo and isUnit from
 * the intent and registers on EventBus, then initData starts the text request. The checkbox
 * listener keeps the next button's look and clickability in step with the tick. When an
 * InfoCommitSuccessEvent is posted, the screen closes itself, and onDestroy unregisters it from
 * the bus.
 */
package com.velvivio.zcbproject.hnregister.ui

import android.text.Html
import android.view.View
import android.widget.CompoundButton

import cn.zalritra.restlib.RestCallback

import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.CopywritingDto
import com.velvivio.lbpet.base.event.InfoCommitSuccessEvent
import com.velvivio.lbpet.base.model.CopywritingModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.hn.HNRouter
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.hnregister.R
import com.velvivio.zcbproject.hnregister.databinding.HnActivityCertStep1AcceptLayoutBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

// 依法文明养犬承诺书
class HNCertStep1AcceptActivity : CommBaseActivity() {

    private lateinit var binding: HnActivityCertStep1AcceptLayoutBinding

    override fun getBindingView(): View {
        binding = HnActivityCertStep1AcceptLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.hn_activity_cert_step1_accept_layout
    }

    /**
     * Undoes the register in initView, so the bus stops holding and delivering events to a
     * destroyed activity.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Any posted InfoCommitSuccessEvent closes this screen, and delivery is on the main thread, so
     * finish is called from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        finish()
    }

    /**
     * A plain public field, so the ARouter injector can assign it directly; it stays null when the
     * intent carries no petNo.
     */
    @JvmField
    var petNo: String? = null

    // 是否为单位
    @JvmField
    var isUnit = false

    override fun initView() {
        // Must come before anything reads petNo or isUnit, since they keep their defaults until
        // this call copies the intent extras.
        ARouter.getInstance().inject(this);
        EventBus.getDefault().register(this)
        binding.titbar.setTitle("依法文明养犬承诺书")
        binding.btOne.isClickable = false // 下一步按钮不可点击
        binding.btOne.clickWithTrigger {
            // The click handler checks the checkbox again, so a tap without consent gives a toast
            // instead of navigating.
            if (binding.cbAccept.isChecked) {
                // A null petNo is passed on as an empty string.
                HNRouter.toCertStep2UI(this, petNo ?: "", isUnit)
            } else {
                ToastUtils.toast("需勾选同意承诺书才可下一步")
            }
        }
        binding.btTwo.setOnClickListener {
            finish()
        }
        // Tapping the whole row flips the checkbox, which in turn fires the change listener below.
        binding.llAceept.setOnClickListener { view ->
            binding.cbAccept.isChecked = !binding.cbAccept.isChecked
        }
        binding.cbAccept.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                // Ticking makes the button clickable with the red background and white text, and
                // unticking restores the grey disabled look.
                if (isChecked) {
                    binding.btOne.isClickable = true // 下一步按钮可点击
                    binding.btOne.setBackgroundResource(R.drawable.select_red_gradle_red)
                    binding.btOne.setTextColor(this@HNCertStep1AcceptActivity.resources.getColor(R.color.my_color_white))
                } else {
                    binding.btOne.isClickable = false // 下一步按钮不可点击
                    binding.btOne.setBackgroundColor(this@HNCertStep1AcceptActivity.resources.getColor(R.color.my_color_f1f1f1))
                    binding.btOne.setTextColor(this@HNCertStep1AcceptActivity.resources.getColor(R.color.my_color_BABABA))
                }
            }
        })
        binding.tvForbid.setOnClickListener { view -> ZCBRouter.toBrowseBreedUI(this) }
    }

    override fun initData() {
        getData()
    }

    private fun getData() {
        val copywritingModel = CopywritingModel()
        // The text is requested for the city of the logged-in user.
        copywritingModel.openCityId = LocalData.getLoginUser().cityId
        copywritingModel.type = 1 // 文案类型：依法文明养犬承诺

        RestUtil.getZcbPointApi(this).copywritingInfo(copywritingModel, object : RestCallback<CopywritingDto?>() {
            override fun success(copywritingDto: CopywritingDto?) {
                if (copywritingDto != null) {
                    // A null response leaves the content view unchanged, and the body is rendered
                    // as HTML, not as plain text.
                    binding.tvContent.text = Html.fromHtml(copywritingDto.content)
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                // On failure only a toast is shown, and the content stays empty with no retry.
                ToastUtils.toast(errorMsg)
            }
        })
    }
}
