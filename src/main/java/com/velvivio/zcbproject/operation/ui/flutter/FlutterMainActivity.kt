/*
 * Hosts the Flutter UI and connects it to native app events. When the engine is configured, it
 * registers on the EventBus, stores a "my_native_channel" MethodChannel on FlutterCallHandler, and
 * sends Flutter an initial splash route built from the launching intent's extras. A new intent
 * re-sends that route with type 1. Login, city, logging and notification events from the bus are
 * passed to FlutterCallHandler's channel calls. Resumes and configuration changes after the first
 * resume trigger a time-format notification, and the bus registration ends in onDestroy.
 */
package com.velvivio.zcbproject.operation.ui.flutter

import android.content.Intent
import android.content.res.Configuration
import android.util.Log
import com.velvivio.lbpet.base.CommBaseApplication
import com.velvivio.lbpet.base.event.CitySelectEvent
import com.velvivio.lbpet.base.event.LogEvent
import com.velvivio.lbpet.base.event.NotificationEvent
import com.velvivio.lbpet.base.event.ToLoginEvent
import com.velvivio.zcj_common_libs.utils.LogUtil
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode
import io.flutter.embedding.android.FlutterFragmentActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.renderer.FlutterUiDisplayListener
import io.flutter.plugin.common.MethodChannel
import java.util.Locale

class FlutterMainActivity : FlutterFragmentActivity() {
    /**
     * Time in milliseconds of the last accepted ToLoginEvent; starting at 0 lets the first event
     * through, since the current time minus 0 is far above 1000.
     */
    private var lastLoginTime:Long = 0

    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        super.configureFlutterEngine(flutterEngine)

        // Pairs with the unregister in onDestroy, so this activity receives bus events from engine
        // configuration until it is destroyed.
        EventBus.getDefault().register(this)
        LogUtil.e("configureFlutterEngine"+flutterEngine.plugins)
        // The channel must be assigned before initPage runs, because initPage calls through the
        // nullable channel and would otherwise silently send nothing.
        FlutterCallHandler.methodChannel = MethodChannel(flutterEngine.dartExecutor.binaryMessenger, "my_native_channel")
        FlutterCallHandler.methodChannel?.setMethodCallHandler(FlutterCallHandler(this))

        val intent = getIntent()
        initPage(intent, 0)

        // The environment flag goes to Flutter only once its UI is displayed, and is true unless
        // the package name contains "test" in any letter case.
        flutterEngine.renderer.addIsDisplayingFlutterUiListener(object : FlutterUiDisplayListener {
            override fun onFlutterUiDisplayed() {
                LogUtil.e("onFlutterUiDisplayed")
                // Package names containing "test" mark a test build
                FlutterCallHandler.setAppEnvironment(
                    !CommBaseApplication.getInstance().packageName().lowercase(
                        Locale.getDefault()
                    ).contains("test")
                )
            }

            override fun onFlutterUiNoLongerDisplayed() {
                LogUtil.e("onFlutterUiNoLongerDisplayed")
            }
        })
    }

    /**
     * Missing intent or extras give cardNo "" and index 0. Index 0 always sends type=0 without
     * cardNo, whatever type is passed; for example, index 2, type 1 and cardNo "A1" send
     * "/splash_page?initIndex=2&type=1&cardNo=A1".
     */
    private fun initPage(intent:Intent?,type:Int){
        var cardNo = ""
        var index = 0
        if (intent != null){
            cardNo = intent.getStringExtra("key1") ?: ""
            index = intent.getIntExtra("key2",0)
            Log.i("Tester","进入取值   index = "+ index)
        }

        if (index == 0){
            FlutterCallHandler.methodChannel?.invokeMethod("setInitRoute", "/splash_page?initIndex=$index&type=0")
        }else{
            FlutterCallHandler.methodChannel?.invokeMethod("setInitRoute", "/splash_page?initIndex=$index&type=$type&cardNo=$cardNo")
        }
    }

    /**
     * Runs when this instance is reused, as with the CLEAR_TOP|SINGLE_TOP intent started in
     * onEvent, and routes with type 1 instead of the 0 used at engine setup.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        initPage(intent, 1)
    }

    /**
     * Lets the first onResume after creation be skipped, so the time-format notification is sent
     * only when the screen comes back later.
     */
    private var hasCompletedFirstResume: Boolean = false

    override fun onResume() {
        super.onResume()
        if (hasCompletedFirstResume) {
            FlutterCallHandler.notifyTimeFormatChanged(this)
        } else {
            hasCompletedFirstResume = true
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Configuration changes arriving before the first resume are ignored by the same flag.
        if (hasCompletedFirstResume) {
            FlutterCallHandler.notifyTimeFormatChanged(this)
        }
    }


    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }


    /**
     * Taking Any means every event type posted to the bus reaches this method on the main thread;
     * the is checks below pick out the four handled types and ignore the rest.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onEvent(event: Any) {

        LogUtil.e("FlutterMainActivity onEvent " + event)

        if (event is ToLoginEvent) {
            val currentTime = System.currentTimeMillis()
            // Debounces login: events 600 ms apart drop the second one, while 1000 ms or more is
            // accepted; only accepted events move lastLoginTime forward.
            if (currentTime - lastLoginTime < 1000) {
                LogUtil.e("登录操作过于频繁，已阻止")
                return
            }
            lastLoginTime = currentTime
            
            val intent = Intent(this,FlutterMainActivity::class.java)
            // CLEAR_TOP with SINGLE_TOP brings this activity back to the top and delivers the
            // intent to onNewIntent instead of creating a new instance.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            intent.putExtra("force_login", true)
            startActivity(intent)
            FlutterCallHandler.toLogin()
        }

        if (event is CitySelectEvent) {
            FlutterCallHandler.selectCity(event.cityId, event.cityName)
        }


        if (event is LogEvent) {
            //埋点
            FlutterCallHandler.logEvent(event.key, event.type == "page")
        }


        if (event is NotificationEvent) {
            // Type 0 reports an incoming notification and type 1 a click; any other type, or a
            // null message, sends nothing.
            if (event.type == 0) {
                event.message?.let {
                    FlutterCallHandler.notificationComing(
                        it
                    )
                }
            } else if (event.type == 1) {
                event.message?.let {
                    FlutterCallHandler.notificationClickEvent(it)
                }
            }
        }

    }

}
