package com.velvivio.zcbproject.dzregister.ui

import com.velvivio.lbpet.base.router.dz.DZRouter
import android.text.Html
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.dto.CopywritingDto
import com.velvivio.lbpet.base.dto.SeeAuthInfoDto
import com.velvivio.lbpet.base.event.InfoCommitSuccessEvent
import com.velvivio.lbpet.base.model.AuthInfoModel
import com.velvivio.lbpet.base.model.CopywritingModel
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.dzregister.R
import com.velvivio.zcj_common_libs.common.extensions.click
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode
import kotlinx.android.synthetic.main.dz_activity_cert_step1_layout.*

/**
 * 犬只备案流程
 * 备案第一步
 */
@Route(path = "/dz/cert/step1")
class DZCertStep1Activity : CommBaseActivity() {
    //传递过来的宠物编号

    @JvmField
    @Autowired(name = "petNo")
    var petNo: String? = null

    override fun getLayoutId(): Int {
        return R.layout.dz_activity_cert_step1_layout
    }

    override fun initView() {
        // Inject first so petNo holds the "petNo" extra when a click reads it.
        ARouter.getInstance().inject(this)
        // Unregistered in onDestroy; a commit-success event closes this step through
        // onDataSynEvent.
        EventBus.getDefault().register(this)

        titbar.setTitle("养犬资格认证")
    }

    override fun initData() {
        loadCopywriting()

        // Wired after the copy request is sent, so the button works before the text arrives.
        btOne.click {
            loadAuthInfo()
        }
    }

    private fun loadCopywriting() {
        val model = CopywritingModel()
        model.openCityId = LocalData.getLoginUser().cityId
        // Type 0 selects this screen's text; the accept screen requests type 1.
        model.type = 0
        RestUtil.getZcbPointApi(this).copywritingInfo(model,
            object : RestCallback<CopywritingDto>() {
                override fun error(code: String?, msg: String?) {
                    ToastUtils.showToast(msg)
                }

                override fun success(t: CopywritingDto?) {
                    if (t != null) {
                        tvContent.text = Html.fromHtml(t.content)
                    }
                }
            })
    }

    private fun loadAuthInfo() {
        val model = AuthInfoModel()
        // Sent as a string here, unlike the copywriting request, which takes cityId as is.
        model.openCityId = LocalData.getLoginUser().cityId.toString()
        RestUtil.getPolicePointApi(this).petOwnerRegisterInfo(model, object : RestCallback<SeeAuthInfoDto>()
        {
            override fun error(code: String?, msg: String?) {
                // A business failure still opens the cert page; only load errors and load failures
                // stop here.
                DZRouter.toCertStep1AcceptUI(this@DZCertStep1Activity, petNo ?: "")
            }

            override fun onLoadError() {
                this@DZCertStep1Activity.triggerLoadError()
            }

            override fun success(t: SeeAuthInfoDto?) {
                if (t == null) {
                    //没有转进度 默认跳转下一步
                    DZRouter.toCertStep1AcceptUI(this@DZCertStep1Activity, petNo ?: "")
                } else {
                    // Only status 3 opens the result page, passing 1; every other value continues
                    // to the cert page.
                    when (t.registerStatus) {
                        3 -> DZRouter.toCertStep3UI(this@DZCertStep1Activity,
                            1, petNo ?: "")
                        else -> DZRouter.toCertStep1AcceptUI(this@DZCertStep1Activity,
                            petNo ?: "")
                    }
                }
            }

            override fun setResultError() {
                this@DZCertStep1Activity.triggerLoadFailed()
            }
        })
    }

    /**
     * 接收通知
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        finish()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
