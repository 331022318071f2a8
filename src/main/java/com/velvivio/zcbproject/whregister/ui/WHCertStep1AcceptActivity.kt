/*
 * Shows a pledge screen and lets the user move on to the second certification step only while the
 * acceptance checkbox is ticked. The pledge text is fetched from the copywriting API for the
 * logged-in user's city. initView injects petNo through ARouter and registers on EventBus before
 * it wires the listeners. initData then starts the text request. Any InfoCommitSuccessEvent closes
 * the screen, and onDestroy removes the EventBus registration.
 */
package com.velvivio.zcbproject.whregister.ui

import android.text.Html
import android.view.View
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.CopywritingDto
import com.velvivio.lbpet.base.event.InfoCommitSuccessEvent
import com.velvivio.lbpet.base.model.CopywritingModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.wh.WHRouter
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.whregister.R
import com.velvivio.zcbproject.whregister.databinding.WhActivityCertStep1AcceptLayoutBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

/**
 * 依法文明养狗承诺
 */
class WHCertStep1AcceptActivity : CommBaseActivity() {
    override fun getBindingView(): View {
        binding = WhActivityCertStep1AcceptLayoutBinding.inflate(layoutInflater)
        return binding.root
    }
    override fun getLayoutId(): Int {
        return R.layout.wh_activity_cert_step1_accept_layout
    }
    /**
     * Assigned in getBindingView; reading it before that assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: WhActivityCertStep1AcceptLayoutBinding
    /**
     * Filled from the "petNo" intent extra when initView calls inject. It stays "" if the extra is
     * absent, and it is forwarded to step 2.
     */
    @JvmField
    @Autowired
    var petNo: String? = ""

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Finishes this screen whenever an InfoCommitSuccessEvent is posted on the default bus,
     * delivered on the main thread. It depends on the registration made in initView.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        finish()
    }

    override fun initView() {
        // Injection runs first so petNo already holds the extra before any click reads it.
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        binding.titbar.setTitle("依法文明养犬承诺书")
        binding.btOne.isClickable = false
        // The real gate is this check: a tap while unchecked only shows a toast. A null petNo is
        // passed on as "".
        binding.btOne.clickWithTrigger {
            if (binding.cbAccept.isChecked) {
                WHRouter.toCertStep2UI(this, petNo ?: "")
            } else {
                ToastUtils.toast("需勾选同意承诺书才可下一步")
            }
        }
        binding.btTwo.setOnClickListener {
            finish()
        }
        // Tapping the surrounding row flips the checkbox. That fires the change listener below, so
        // the button styling follows either input.
        binding.llAceept.setOnClickListener {
            binding.cbAccept.isChecked = !binding.cbAccept.isChecked
        }
        // Keeps the button in step with the checkbox: red gradient with white text when checked,
        // grey background with light grey text when unchecked.
        binding.cbAccept.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.btOne.isClickable = true
                binding.btOne.setBackgroundResource(R.drawable.select_red_gradle_red)
                binding.btOne.setTextColor(resources.getColor(R.color.my_color_white))
            } else {
                binding.btOne.isClickable = false
                binding.btOne.setBackgroundColor(resources.getColor(R.color.my_color_f1f1f1))
                binding.btOne.setTextColor(resources.getColor(R.color.my_color_BABABA))
            }
        }
        binding.tvForbid.setOnClickListener {
            ZCBRouter.toBrowseBreedUI(this)
        }
    }

    override fun initData() {
        getData()
    }

    private fun getData() {
        val model = CopywritingModel()
        // The request is scoped by the logged-in user's cityId plus a fixed type of 1.
        model.openCityId = LocalData.loginUser.cityId
        model.type = 1
        RestUtil.getZcbPointApi(this@WHCertStep1AcceptActivity)
            .copywritingInfo(model, object : RestCallback<CopywritingDto?>() {
                override fun success(t: CopywritingDto?) {
                    // A null body leaves the layout's text untouched. The content is parsed as
                    // HTML, so its markup renders as styled text.
                    if (t != null) {
                        binding.tvContent.text = Html.fromHtml(t.content)
                    }
                }

                // On failure only the server message is toasted, and the content view keeps
                // whatever it showed.
                override fun error(code: String?, errorMsg: String?) {
                    ToastUtils.toast(errorMsg)
                }
            })
    }
}
