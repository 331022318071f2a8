/*
 * Shows a commitment text loaded from the server and lets the user reach step 2 of the certificate
 * flow only after ticking an acceptance checkbox. petNo and isUnit arrive through ARouter
 * injection and are forwarded unchanged. The activity stays registered with EventBus from initView
 * until onDestroy and closes itself on InfoCommitSuccessEvent, so it leaves the back stack once
 * the flow reports a successful commit.
 */
package com.velvivio.zcbproject.yyregister.ui

import android.text.Html
import android.view.View
import android.widget.CompoundButton
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.CopywritingDto
import com.velvivio.lbpet.base.event.InfoCommitSuccessEvent
import com.velvivio.lbpet.base.model.CopywritingModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.yy.YYRouter
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.yyregister.R
import com.velvivio.zcbproject.yyregister.databinding.YyActivityCertStep1AcceptLayoutBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

class YYCertStep1AcceptActivity : CommBaseActivity() {
    @Autowired()
    @JvmField
    var petNo: String? = null

    @Autowired(name = "KEY_IS_UNIT")
    @JvmField
    var isUnit = false

    private lateinit var binding: YyActivityCertStep1AcceptLayoutBinding

    override fun getBindingView(): View {
        binding = YyActivityCertStep1AcceptLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.yy_activity_cert_step1_accept_layout
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        finish()
    }

    override fun initView() {
        // Must run first, because petNo and isUnit keep their defaults until injected. A null
        // petNo is later forwarded as an empty string.
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        binding.titbar.setTitle("依法文明养犬承诺书")
        // The button starts unclickable, and only the checkbox listener makes it clickable again.
        // The click handler still checks the box itself, so an unchecked box shows a toast instead
        // of moving on.
        binding.btOne.setClickable(false)
        binding.btOne.clickWithTrigger {
            if (binding.cbAccept.isChecked()) {
                YYRouter.toCertStep2UI(this, petNo ?: "", isUnit)
            } else {
                ToastUtils.toast("需勾选同意承诺书才可下一步")
            }
        }
        binding.btTwo.setOnClickListener { v -> finish() }
        // Tapping the whole row flips the checkbox, which fires the change listener below.
        binding.llAceept.setOnClickListener { v -> binding.cbAccept.isChecked = !binding.cbAccept.isChecked }
        // Runs only when the state changes, so the initial look comes from the layout. Checked
        // gives a clickable red gradient button with white text; unchecked gives a grey background
        // with grey text.
        binding.cbAccept.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                if (isChecked) {
                    binding.btOne.setClickable(true)
                    binding.btOne.setBackgroundResource(R.drawable.select_red_gradle_red)
                    binding.btOne.setTextColor(resources.getColor(R.color.my_color_white))
                } else {
                    binding.btOne.setClickable(false)
                    binding.btOne.setBackgroundColor(resources.getColor(R.color.my_color_f1f1f1))
                    binding.btOne.setTextColor(resources.getColor(R.color.my_color_BABABA))
                }
            }
        })
        binding.tvForbid.setOnClickListener { v -> ZCBRouter.toBrowseBreedUI(this) }
    }

    override fun initData() {
        getData()
    }

    /**
     * Requests copy of type 1 for the logged-in user's city. A non-null body is rendered as HTML
     * into tvContent. A null body leaves the view as it was, and a failure only toasts the server
     * message.
     */
    private fun getData() {
        val req = CopywritingModel()
        req.setOpenCityId(LocalData.getLoginUser().cityId)
        req.setType(1)
        RestUtil.getZcbPointApi(this).copywritingInfo(req, object : RestCallback<CopywritingDto?>() {
            override fun success(baseDto: CopywritingDto?) {
                if (baseDto != null) {
                    binding.tvContent.setText(Html.fromHtml(baseDto.content))
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg)
            }
        })
    }
}
