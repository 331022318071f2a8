/*
 * Shows the dog-keeping pledge text for the logged-in user's city and lets the user go on to
 * certification step 2 only after ticking the accept checkbox. initView injects petNo from the
 * launching intent, registers the activity on EventBus and wires the buttons, while initData
 * requests the pledge text and renders it as HTML. The checkbox change listener is the one place
 * that switches btOne between its enabled and greyed look, so a tap on the checkbox or on its row
 * both go through it. An InfoCommitSuccessEvent closes this screen, and onDestroy unregisters from
 * EventBus.
 */
package com.velvivio.zcbproject.rizhaoregister.ui

import android.text.Html
import android.view.View
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.CopywritingDto
import com.velvivio.lbpet.base.event.InfoCommitSuccessEvent
import com.velvivio.lbpet.base.model.CopywritingModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.rizhao.RiZhaoRouter
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.rizhaoregister.R
import com.velvivio.zcbproject.rizhaoregister.databinding.RizhaoActivityCertStep1AcceptLayoutBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

class RiZhaoCertStep1AcceptActivity : CommBaseActivity() {
    /**
     * 宠物编号
     */
    @JvmField
    var petNo: String? = null

    private lateinit var binding: RizhaoActivityCertStep1AcceptLayoutBinding

    override fun getBindingView(): View {
        binding = RizhaoActivityCertStep1AcceptLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.rizhao_activity_cert_step1_accept_layout
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy so the bus keeps no reference to a destroyed
        // activity, which pairs with the register call in initView.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Delivered on the main thread, and closes this step once the registration info has been
     * committed by a later screen.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        this.finish()
    }

    override fun initView() {
        // Must run before petNo is read, because this call is what copies the extra into the
        // field.
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        binding.titbar.setTitle("依法文明养犬承诺书")
        // Starts disabled because the checkbox starts unticked, and the change listener below
        // turns it back on.
        binding.btOne.isClickable = false
        binding.btOne.clickWithTrigger {
            // The checkbox is checked again here, so a tap that reaches the handler while it is
            // unticked only shows a toast.
            if (binding.cbAccept.isChecked) {
                // A null petNo is passed on as an empty string.
                RiZhaoRouter.toCertStep2UI(this, petNo ?: "")
            } else {
                ToastUtils.toast("需勾选同意承诺书才可下一步")
            }
        }
        binding.btTwo.setOnClickListener {
            this.finish()
        }
        binding.llAceept.setOnClickListener {
            // Flipping the checkbox fires the change listener below, so btOne is restyled as well.
            binding.cbAccept.isChecked = !binding.cbAccept.isChecked
        }
        binding.cbAccept.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.btOne.isClickable = true
                binding.btOne.setBackgroundResource(R.drawable.select_red_gradle_red)
                binding.btOne.setTextColor(
                    resources.getColor(
                        R.color.my_color_white
                    )
                )
            } else {
                binding.btOne.isClickable = false
                binding.btOne.setBackgroundColor(
                    resources.getColor(
                        R.color.my_color_f1f1f1
                    )
                )
                binding.btOne.setTextColor(
                    resources.getColor(
                        R.color.my_color_BABABA
                    )
                )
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
        val requestData = CopywritingModel()
        requestData.openCityId = LocalData.getLoginUser().cityId
        // Type 1 asks for the pledge text, while the step-one screen sends type 0 with the same
        // model.
        requestData.type = 1
        RestUtil.getZcbPointApi(this).copywritingInfo(
            requestData,
            object : RestCallback<CopywritingDto>() {
                override fun success(copywritingDto: CopywritingDto?) {
                    // A null body leaves tvContent with its layout text.
                    if (null != copywritingDto) {
                        binding.tvContent.text =
                            Html.fromHtml(
                                copywritingDto.content
                            )
                    }
                }

                override fun error(code: String, errorMsg: String) {
                    ToastUtils.toast(errorMsg)
                }
            })
    }
}
