/*
 * Decides at launch between going straight to the main screen and showing a privacy agreement,
 * based on the stored "key_userargeement_2" flag. When the flag is set, MainActivity starts after
 * a one-second delay. Otherwise the agreement layout is inflated from a ViewStub. Accepting grants
 * consent to JCollectionAuth and the AMap and Mob SDKs, stores the flag, starts UMeng and routes
 * to "/app/zcb/main". Refusing reports the denial and shows a hint that either exits the process
 * or returns to the agreement.
 */
package com.velvivio.lbpet.app.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import cn.jiguang.api.utils.JCollectionAuth

import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.maps.MapsInitializer
import com.gyf.immersionbar.ImmersionBar
import com.mob.MobSDK
import com.velvivio.lbpet.R
import com.velvivio.lbpet.base.utils.ShareUtil
import com.velvivio.lbpet.base.widgets.UserAgreementLayout
import com.velvivio.lbpet.databinding.AppUiSplashLayoutBinding
import com.velvivio.zcbproject.BaseApplication
import com.velvivio.zcj_common_libs.common.extensions.click

import kotlin.system.exitProcess

class SplashActivity : AppCompatActivity() {
    private lateinit var binding: AppUiSplashLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {

        // Runs before super.onCreate, so the status bar is configured ahead of the content view.
        initImmersionBar()

        super.onCreate(savedInstanceState)
        binding = AppUiSplashLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initData()
    }

    private fun initImmersionBar() {
        setStatusBarDarkFont(true)
    }

    private fun setStatusBarDarkFont(isDarkFont: Boolean) {
        ImmersionBar.with(this)
            .statusBarDarkFont(isDarkFont, 0.2f)
            .init()
    }

    private fun initView() {

    }

    private fun initData() {
        if (ShareUtil.getInstance().getBoolean("key_userargeement_2")) {
            // The delayed task also finishes this activity, so pressing back from MainActivity
            // does not return to the splash screen.
            Handler(mainLooper).postDelayed({
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }, 1000)
        } else {
            initUserAgreement()
        }
    }

    var userAgreementLayout: UserAgreementLayout? = null
    var hintView: View? = null
    private fun initUserAgreement() {

        // This guard stops the agreement from being shown again if the method is reached after
        // consent has already been stored.
        if (ShareUtil.getInstance().getBoolean("key_userargeement_2")) {
            return
        }

        // Tells the map SDK that the privacy text is shown and contains its terms, before any
        // agree or refuse result is reported.
        MapsInitializer.updatePrivacyShow(this, true, true)
        // A ViewStub can be inflated only once, so the inflated layout is kept and reused.
        if (userAgreementLayout == null) {
            userAgreementLayout =
                binding.stubAgreement.inflate().findViewById(R.id.userAgreementLayout)
        }
        userAgreementLayout?.tvYes?.click {
            JCollectionAuth.setAuth(this, true)
            MapsInitializer.updatePrivacyAgree(this, true)
            MobSDK.submitPolicyGrantResult(true)
            ShareUtil.getInstance().saveBoolean("key_userargeement_2", true)
            userAgreementLayout?.visibility = View.GONE
            BaseApplication.getInstance().initUMeng()
            ARouter.getInstance().build("/app/zcb/main").navigation(this)
            finish()
        }
        userAgreementLayout?.tvNo?.click {
            userAgreementLayout?.visibility = View.GONE
            MapsInitializer.updatePrivacyAgree(this, false)
            MobSDK.submitPolicyGrantResult(false)
            // The same once-only rule applies to the hint stub; on later refusals the existing
            // hint view and its listeners are simply made visible again.
            if (hintView == null) {
                hintView = binding.stubHint.inflate()
                val cancel = hintView?.findViewById<TextView>(R.id.tv_cancel)
                val sure = hintView?.findViewById<TextView>(R.id.tv_ok)
                cancel?.click {
                    finish()
                    // Ends the whole process with status 0 after finishing, so nothing keeps
                    // running once the user declines.
                    exitProcess(0)

                }
                sure?.click {
                    // Returns to the agreement, whose yes and no listeners are still attached, so
                    // the user can accept after an earlier refusal.
                    userAgreementLayout?.visibility = View.VISIBLE
                    hintView?.visibility = View.GONE
                }
            }
            hintView?.visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    fun getLayoutId(): Int = R.layout.app_ui_splash_layout
}
