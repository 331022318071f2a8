/*
 * Shows the legal dog-keeping pledge for one pet and lets the user go on to step two only after
 * ticking the accept checkbox. initView wires the buttons and the checkbox, and initData fetches
 * the pledge text as HTML for the logged-in user's city. The checkbox listener keeps the next
 * button's look and clickability in step with the box. The petNo route extra is passed on to step
 * two. While alive, the screen is subscribed to InfoCommitSuccessEvent and closes itself when one
 * arrives.
 */
package com.velvivio.zcbproject.dzregister.ui

import com.velvivio.lbpet.base.router.dz.DZRouter
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import android.text.Html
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
import com.velvivio.zcbproject.dzregister.R
import com.velvivio.zcj_common_libs.common.extensions.click
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode
import kotlinx.android.synthetic.main.dz_activity_cert_step1_accept_layout.*

/**
 * 备案第一步
 * 我承诺
 */
@Route(path = "/dz/cert/step1/accept")
class DZCertStep1AcceptActivity : CommBaseActivity() {
    //传递过来的宠物编号

    @JvmField
    @Autowired(name = "petNo")
    var petNo: String? = null

    override fun getLayoutId(): Int {
        return R.layout.dz_activity_cert_step1_accept_layout
    }

    override fun initView() {
        // Must run before petNo is read; it fills petNo from the "petNo" route extra.
        ARouter.getInstance().inject(this)
        // Pairs with the unregister in onDestroy; without it onDataSynEvent never fires and this
        // screen stays open after the commit event.
        EventBus.getDefault().register(this)

        titbar.setTitle("依法文明养犬承诺书")
        // Starts disabled because cbAccept starts unticked; the click body still checks cbAccept,
        // so the step-two route depends on the box, not only on isClickable.
        btOne.isClickable = false
        btOne.click {
            if (cbAccept.isChecked) {
                // A null petNo is sent as an empty string, so step two always gets a non-null
                // value.
                DZRouter.toCertStep2UI(this@DZCertStep1AcceptActivity, petNo ?: "")
            } else {
                ToastUtils.showToast("需勾选同意承诺书才可下一步")
            }
        }

        btTwo.setOnClickListener {
            finish()
        }

        // Tapping the whole row flips the checkbox, which in turn fires the change listener below.
        llAceept.setOnClickListener {
            cbAccept.isChecked = !cbAccept.isChecked
        }

        // The only place that re-enables btOne: ticking gives the red gradient and white text,
        // unticking restores the grey look.
        cbAccept.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                btOne.isClickable = true
                btOne.setBackgroundResource(R.drawable.select_red_gradle_red)
                btOne.setTextColor(resources.getColor(R.color.my_color_white))
            } else {
                btOne.isClickable = false
                btOne.setBackgroundColor(resources.getColor(R.color.my_color_f1f1f1))
                btOne.setTextColor(resources.getColor(R.color.my_color_BABABA))
            }
        }

        tvForbid.setOnClickListener {
            ZCBRouter.toBrowseBreedUI(this@DZCertStep1AcceptActivity)
        }
    }

    override fun initData() {
        loadCopywriting()
    }

    private fun loadCopywriting() {
        val model = CopywritingModel()
        model.openCityId = LocalData.getLoginUser().cityId
        // Type 1 here, while the qualification screen sends 0 for the same copywriting call.
        model.type = 1
        RestUtil.getZcbPointApi(this).copywritingInfo(model,
            object : RestCallback<CopywritingDto>() {
                override fun error(code: String?, msg: String?) {
                    // On failure only the server message is shown, and tvContent keeps what the
                    // layout holds.
                    ToastUtils.showToast(msg)
                }

                override fun success(t: CopywritingDto?) {
                    if (t != null) {
                        // The content is HTML markup rendered as styled text; a null body leaves
                        // the view unchanged.
                        tvContent.text = Html.fromHtml(t.content)
                    }
                }
            })
    }

    /**
     * 接收通知
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        // Any InfoCommitSuccessEvent closes this screen, so a single post also removes the pledge
        // page from the back stack.
        finish()
    }

    override fun onDestroy() {
        // Unregisters before super so the destroyed activity is no longer a subscriber.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
