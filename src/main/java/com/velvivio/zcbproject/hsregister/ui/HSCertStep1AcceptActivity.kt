/*
 * Shows a pledge text and lets the user go on to certification step two only with the accept box
 * ticked. initView injects petNo from the launching intent, registers with EventBus and wires the
 * views. initData then loads the pledge text from the server into tvContent. The screen closes
 * when the second button is pressed or when an InfoCommitSuccessEvent is posted.
 */
package com.velvivio.zcbproject.hsregister.ui

import android.text.Html
import android.view.View
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.CopywritingDto
import com.velvivio.lbpet.base.event.InfoCommitSuccessEvent
import com.velvivio.lbpet.base.model.CopywritingModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.hs.HSRouter
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.hsregister.R
import com.velvivio.zcbproject.hsregister.databinding.HsActivityCertStep1AcceptLayoutBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

class HSCertStep1AcceptActivity : CommBaseActivity() {
    /**
     * Set from the intent extra "petNo" when initView calls ARouter inject. If the extra is absent
     * it stays null and is passed on as an empty string.
     */
    @JvmField
    var petNo: String? = null

    /**
     * Assigns the lateinit binding, so this must run before initView or getData touch binding;
     * otherwise Kotlin throws UninitializedPropertyAccessException.
     */
    override fun getBindingView(): View {
        binding = HsActivityCertStep1AcceptLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    private lateinit var binding: HsActivityCertStep1AcceptLayoutBinding
    override fun getLayoutId(): Int {
        return R.layout.hs_activity_cert_step1_accept_layout
    }

    /**
     * Undoes the registration made in initView so the bus stops delivering events to a destroyed
     * activity.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Delivered on the main thread; any successful commit posted on the bus closes this step along
     * with the rest of the flow.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        finish()
    }

    override fun initView() {
        ARouter.getInstance().inject(this@HSCertStep1AcceptActivity)
        EventBus.getDefault().register(this@HSCertStep1AcceptActivity)
        binding.titbar.setTitle("依法文明养犬承诺书")

        // The click handler below checks cbAccept again, so step two is reached only with the box
        // ticked; otherwise a toast tells the user to tick it.
        binding.btOne.isClickable = false
        binding.btOne.clickWithTrigger {
            if (binding.cbAccept.isChecked) {
                HSRouter.toCertStep2UI(this@HSCertStep1AcceptActivity, petNo ?: "")
            } else {
                ToastUtils.toast("需勾选同意承诺书才可下一步")
            }
        }
        binding.btTwo.setOnClickListener {
            this@HSCertStep1AcceptActivity.finish()
        }

        // Tapping the surrounding row toggles the checkbox, which also fires the change listener
        // below.
        binding.llAceept.setOnClickListener {
            binding.cbAccept.isChecked = !binding.cbAccept.isChecked
        }

        // Keeps btOne's clickable flag, background and text colour in step with the box state.
        binding.cbAccept.setOnCheckedChangeListener { _, isChecked ->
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

    /**
     * Requests copywriting of type 1 for the logged-in user's city. A null result leaves tvContent
     * unchanged, and an error only shows the server message as a toast.
     */
    private fun getData() {
        val model = CopywritingModel()
        model.openCityId = LocalData.getLoginUser().cityId
        model.type = 1
        RestUtil.getZcbPointApi(this).copywritingInfo(
            model, object : RestCallback<CopywritingDto?>() {
                override fun success(result: CopywritingDto?) {
                    if (result != null) {
                        binding.tvContent.text = Html.fromHtml(result.content)
                    }
                }

                override fun error(code: String?, msg: String?) {
                    ToastUtils.toast(msg)
                }
            })
    }
}
