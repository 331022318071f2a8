/*
 * Shows the dog-keeping pledge screen and lets the user continue to step 2 only after accepting
 * it. initData loads the pledge HTML for the logged-in user's city into tvContent. Ticking
 * cbAccept, either directly or through the llAceept row, restyles btOne, and the btOne click
 * handler checks the box again before routing on with petNo. ARouter fills petNo in initView. The
 * screen stays registered on EventBus until onDestroy, and an InfoCommitSuccessEvent closes it.
 */
package com.velvivio.zcbproject.jnregister.ui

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
import com.velvivio.lbpet.base.router.jn.JNRouter
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.jnregister.R
import com.velvivio.zcbproject.jnregister.databinding.JnActivityCertStep1AcceptLayoutBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

class JNCertStep1AcceptActivity : CommBaseActivity() {

    /**
     * Assigned in getBindingView, and because it is lateinit, reading it before that call throws.
     */
    private lateinit var binding: JnActivityCertStep1AcceptLayoutBinding
    override fun getBindingView(): View {
        binding = JnActivityCertStep1AcceptLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.jn_activity_cert_step1_accept_layout
    }

    @JvmField
    var petNo: String? = null

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Runs on the main thread because it calls finish(), which drops this pledge step once the
     * commit has succeeded.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        finish()
    }

    override fun initView() {
        // Injection runs before any handler is set, so petNo already holds the intent extra
        // whenever a click reads it; the EventBus registration here is paired with the unregister
        // in onDestroy.
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        binding.titbar.setTitle("依法文明养犬承诺书")
        binding.btOne.isClickable = false
        binding.btOne.clickWithTrigger {
            // The box is checked again at click time, so a click while it is unticked only shows a
            // toast.
            if (binding.cbAccept.isChecked) {
                // A null petNo is forwarded as an empty string.
                JNRouter.toCertStep2UI(this, petNo ?: "")
            } else {
                ToastUtils.toast("需勾选同意承诺书才可下一步")
            }
        }
        binding.btTwo.setOnClickListener {
            finish()
        }
        // Flipping the box from the row also fires the checked-change listener below, so the
        // button styling follows either way.
        binding.llAceept.setOnClickListener {
            binding.cbAccept.isChecked = !binding.cbAccept.isChecked
        }
        // Keeps btOne in step with the box: checked gives a red gradient with white text, and
        // unchecked gives a grey background with grey text.
        binding.cbAccept.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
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
        })
        binding.tvForbid.setOnClickListener {
            ZCBRouter.toBrowseBreedUI(this)
        }
    }

    override fun initData() {
        getData()
    }

    private fun getData() {
        val model = CopywritingModel()
        model.openCityId = LocalData.getLoginUser().cityId
        // The request sends the login user's cityId and type 1.
        model.type = 1
        RestUtil.getZcbPointApi(this).copywritingInfo(model, object : RestCallback<CopywritingDto?>() {
            override fun success(t: CopywritingDto?) {
                // A null body leaves tvContent unchanged; success renders the content through
                // Html.fromHtml so its markup becomes styled text.
                t?.let {
                    binding.tvContent.text = Html.fromHtml(it.content)
                }
            }
            // A failed request only shows the server message, and the pledge area stays as it was.
            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg)
            }
        })
    }

}
