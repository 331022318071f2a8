/*
 * Shows a pledge text fetched from the server with an accept checkbox, and lets the user go on to
 * step 2 only after ticking it. initView injects petNo, registers for events and wires the
 * buttons, and initData then requests the text into tvContent. The checkbox listener is the only
 * code that turns the Next button on or off and restyles it. Tapping the accept row flips the
 * checkbox, which runs that same listener. An InfoCommitSuccessEvent closes the screen, and
 * onDestroy undoes the event registration.
 */
package com.velvivio.zcbproject.taregister.ui

import com.velvivio.lbpet.base.router.jn.TARouter
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import android.text.Html
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.CopywritingDto
import com.velvivio.lbpet.base.event.InfoCommitSuccessEvent
import com.velvivio.lbpet.base.model.CopywritingModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar
import com.velvivio.zcbproject.taregister.R
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

/**
 * 描述: 认证第一步
 */
@Route(path = "/ta/cert/step1/accept")
class TACertStep1AcceptActivity : CommBaseActivity() {

    /**
     * Set by the ARouter inject call in initView from the "petNo" extra, and null when that extra
     * is absent.
     */
    @Autowired(name = "petNo")
    @kotlin.jvm.JvmField
    var petNo: String? = null

    /**
     * Used as the clickWithTrigger block; it checks the checkbox state again on each tap.
     */
    private inner class NextButtonClickListener() : (Button) -> Unit {

        override fun invoke(button: Button) {
            if (findViewById<CheckBox>(R.id.cbAccept).isChecked) {
                // The pet number is forwarded so step 2 works on the same pet, and null is sent as
                // an empty string.
                TARouter.toCertStep2UI(this@TACertStep1AcceptActivity, petNo ?: "")
            } else {
                // When the box is not ticked, the tap only shows a toast and the screen stays
                // open.
                ToastUtils.showToast("需勾选同意承诺书才可下一步")
            }
        }
    }

    private fun loadCopywriting() {
        val model = CopywritingModel()
        // The request uses the logged-in user's city and the fixed type value 1.
        model.openCityId = LocalData.getLoginUser().cityId
        model.type = 1
        RestUtil.getZcbPointApi(this).copywritingInfo(model, object : RestCallback<CopywritingDto?>() {
            override fun error(resultCode: String?, message: String?) {
                // On failure only a toast appears, and tvContent keeps whatever text the layout
                // gave it.
                ToastUtils.showToast(message)
            }

            override fun success(response: CopywritingDto?) {
                response?.let {
                    // The returned content is rendered as HTML, and a null response leaves the
                    // text unchanged.
                    findViewById<TextView>(R.id.tvContent).text = Html.fromHtml(it.content)
                }
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.ta_activity_cert_step1_accept_layout
    }

    override fun initData() {
        loadCopywriting()
    }

    override fun initView() {
        // This must run before petNo is read, because it fills petNo from the "petNo" extra.
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        findViewById<CustomTitleBar>(R.id.titbar).setTitle("依法文明养犬承诺书")
        // Next starts off unclickable to match the unchecked box, and only the checkbox listener
        // below turns it on.
        findViewById<Button>(R.id.btOne).isClickable = false
        findViewById<Button>(R.id.btOne).clickWithTrigger(block = NextButtonClickListener())
        findViewById<Button>(R.id.btTwo).setOnClickListener { onCloseClick() }
        // Tapping anywhere on the row toggles the checkbox, so the button state follows through
        // the listener.
        findViewById<LinearLayout>(R.id.llAceept).setOnClickListener { onAcceptClick() }
        // Checked makes Next clickable with the red drawable and white text; unchecked makes it
        // unclickable with grey background and text.
        findViewById<CheckBox>(R.id.cbAccept).setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                if (isChecked) {
                    findViewById<Button>(R.id.btOne).isClickable = true
                    findViewById<Button>(R.id.btOne).setBackgroundResource(R.drawable.select_red_gradle_red)
                    findViewById<Button>(R.id.btOne).setTextColor(resources.getColor(R.color.my_color_white))
                } else {
                    findViewById<Button>(R.id.btOne).isClickable = false
                    findViewById<Button>(R.id.btOne).setBackgroundColor(resources.getColor(R.color.my_color_f1f1f1))
                    findViewById<Button>(R.id.btOne).setTextColor(resources.getColor(R.color.my_color_BABABA))
                }
            }
        })
        findViewById<TextView>(R.id.tvForbid).setOnClickListener { onForbidClick() }
    }

    /**
     * Any InfoCommitSuccessEvent, delivered on the main thread, closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        finish()
    }

    private fun onCloseClick() {
        this.finish()
    }

    private fun onAcceptClick() {
        // Assigning the opposite state fires the change listener because the value always changes.
        findViewById<CheckBox>(R.id.cbAccept).isChecked = !findViewById<CheckBox>(R.id.cbAccept).isChecked
    }

    private fun onForbidClick() {
        ZCBRouter.toBrowseBreedUI(this)
    }

    override fun onDestroy() {
        // Pairs with the register call in initView so the finished activity receives no more
        // events.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

}
