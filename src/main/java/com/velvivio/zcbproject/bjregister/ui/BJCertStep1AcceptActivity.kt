/*
 * Shows the pledge page that the user must accept before moving on to certification step two.
 * initData injects the routed petNo and isUnit fields, registers with EventBus and wires up the
 * buttons. initView fetches HTML copy for the logged-in user's city and renders it into tvContent.
 * The next button goes forward only while cbAccept is checked, and the checkbox listener keeps the
 * button's clickability and colors in step with that state. An InfoCommitSuccessEvent closes the
 * screen, and onDestroy unregisters from EventBus.
 */
package com.velvivio.zcbproject.bjregister.ui

import com.velvivio.lbpet.base.router.bj.BJRouter
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import android.text.Html
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.dto.CopywritingDto
import com.velvivio.lbpet.base.event.InfoCommitSuccessEvent
import com.velvivio.lbpet.base.model.CopywritingModel
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.bjregister.R
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

/**
 * Registered with ARouter under this path; the generated injector fills the two fields below from
 * extras with the same names.
 */
@Route(path = "/bj/cert/step1/accept")
class BJCertStep1AcceptActivity : CommBaseActivity() {

    @Autowired(name = "petNo")
    @JvmField
    var petNo: String? = null

    @Autowired(name = "KEY_IS_UNIT")
    @JvmField
    var isUnit: Boolean = false

    /**
     * Requests copy of type 1 for the user's city. On success the content is parsed as HTML into
     * tvContent; a null body leaves the text as it was. On error the server message is toasted.
     */
    private fun loadCopywriting() {
        val copywritingModel = CopywritingModel().apply {
            openCityId = LocalData.getLoginUser().cityId
            type = 1
        }

        RestUtil.getZcbPointApi(this)
            .copywritingInfo(copywritingModel, object : RestCallback<CopywritingDto>() {
                override fun error(code: String, msg: String) {
                    ToastUtils.showToast(msg)
                }

                override fun success(copywritingDto: CopywritingDto?) {
                    copywritingDto?.let { findViewById<TextView>(R.id.tvContent).text = Html.fromHtml(it.content) }
                }
            })
    }


    override fun initView() {
        loadCopywriting()
    }

    override fun getLayoutId(): Int {
        return R.layout.bj_activity_cert_step1_accept_layout
    }


    override fun initData() {

        // This must run before any handler reads petNo or isUnit; until then they hold null and
        // false.
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)

        findViewById<CustomTitleBar>(R.id.titbar).setTitle("依法文明养犬承诺书")

        findViewById<Button>(R.id.btOne).isClickable = false
        findViewById<Button>(R.id.btOne).clickWithTrigger {

            // The checkbox is checked again on tap, so pressing next without it shows a toast
            // instead of advancing.
            if (findViewById<CheckBox>(R.id.cbAccept).isChecked) {
                // A null petNo is passed on as an empty string.
                BJRouter.toCertStep2UI(this, petNo ?: "", isUnit)

            } else {
                ToastUtils.showToast("需勾选同意承诺书才可下一步")
            }
        }
        findViewById<Button>(R.id.btTwo).setOnClickListener {

            finish()
        }

        // Tapping the surrounding row toggles the checkbox, which in turn fires the change
        // listener below.
        findViewById<LinearLayout>(R.id.llAceept).setOnClickListener {
            findViewById<CheckBox>(R.id.cbAccept).isChecked = !findViewById<CheckBox>(R.id.cbAccept).isChecked
        }

        // Switches btOne between the active red style and the grey disabled style whenever the
        // pledge box changes.
        findViewById<CheckBox>(R.id.cbAccept).setOnCheckedChangeListener { _, isChecked ->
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

        findViewById<TextView>(R.id.tvForbid).setOnClickListener {

            ZCBRouter.toBrowseBreedUI(this)

        }
    }


    /**
     * A successful info commit anywhere closes this pledge screen, so it is not left behind in the
     * back stack.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(infoCommitSuccessEvent: InfoCommitSuccessEvent) {
        finish()
    }

    /**
     * Unregistering before super.onDestroy stops events from reaching a destroyed activity.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
