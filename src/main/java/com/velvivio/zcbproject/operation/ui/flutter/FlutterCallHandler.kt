/*
 * onMethodCall dispatches incoming calls by method name. jumpTo and sentEvent handle the two that
 * carry arguments, and unknown names get notImplemented. Outgoing calls all go through invoke on
 * the shared companion methodChannel, which drops them while it is null, and none of them waits
 * for a reply from Dart. Objects cross the channel either as Gson JSON strings or as maps of plain
 * values.
 */
package com.velvivio.zcbproject.operation.ui.flutter

import android.app.Activity
import android.content.Context
import android.text.format.DateFormat
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.velvivio.lbpet.base.bean.PetCardParamBean
import com.velvivio.lbpet.base.dto.LoginDto
import com.velvivio.lbpet.base.dto.UserInfoDto
import com.velvivio.lbpet.base.event.NoseCollectResult
import com.velvivio.lbpet.base.router.account.AccountRouter
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.common.event.EditPetInfoSuccess
import com.velvivio.zcj_common_libs.utils.LogUtil
import de.greenrobot.event.EventBus
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

/**
 * Native side of the channel my_native_channel on the main Flutter screen. Calls from Dart open
 * native screens through the routers, forward Dart events to EventBus and answer the token; the
 * companion sends native changes (login, logout, city, user info, notifications) back to Dart.
 */
class FlutterCallHandler(private val activity: Activity) : MethodChannel.MethodCallHandler {

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            "getInitPath" -> result.success(null)
            "jumpToPage" -> {
                val toPage: String? = call.argument("toPage")
                // Absent params become an empty map, so each branch of jumpTo reads missing keys
                // as null.
                val params: Map<String, Any?> = call.argument("params") ?: emptyMap()
                jumpTo(toPage, params, result)
            }
            "sentEvent" -> {
                val eventName: String? = call.argument("eventName")
                val data: Map<String, Any?>? = call.argument("data")
                LogUtil.e("sentEvent eventName " + eventName + " data " + Gson().toJson(data))
                sentEvent(eventName, data)
                // Dart gets null back for every event name, including ones sentEvent ignores.
                result.success(null)
            }
            "getToken" -> {
                // An empty token is answered with error "-1", as the Dart side expects.
                val token = LocalData.loginUser.token
                if (!token.isNullOrEmpty()) {
                    result.success(token)
                } else {
                    result.error("-1", "no token", null)
                }
            }
            "nativeExitFlutter" -> {
                // Finishes the host activity first, then answers Dart with null.
                activity.finish()
                result.success(null)
            }
            else -> result.notImplemented()
        }
    }

    /**
     * Opens the native screen named by toPage. Unknown names navigate nowhere and still get "ok".
     */
    private fun jumpTo(toPage: String?, params: Map<String, Any?>, result: MethodChannel.Result) {
        // Dart numbers may arrive as Integer, Long or Double, so numeric params are cast to Number
        // and converted, e.g. a timeValue sent as a small int still becomes a Long.
        when (toPage) {
            "account_watch" -> OperationRouter.toMoreAccountActivity(
                activity,
                params["cardNo"] as String,
                params["petNo"] as String
            )
            "pet_print" -> OperationRouter.toLocationPetPathActivity(
                activity,
                PetCardParamBean(
                    params["petNo"] as String?,
                    params["cardNo"] as String?,
                    params["nickname"] as String?,
                    false,
                    "",
                    (params["cardVersion"] as Number?)?.toInt(),
                    params["isPushListVCEnter"] as String?,
                    (params["timeValue"] as Number?)?.toLong()
                )
            )
            "pet_navigater" -> OperationRouter.toPetTrackNavigationActivity(
                activity,
                params["time"] as String,
                params["headId"] as String,
                (params["latitude"] as Number).toDouble(),
                (params["longitude"] as Number).toDouble(),
                params["address"] as String
            )
            "login" -> AccountRouter.toLoginActivity(activity)
            "setting" -> OperationRouter.toSettingActivity(activity)
            "person_info" -> OperationRouter.toPersonInfoActivity(activity)
            "main" -> ARouter.getInstance().build("/app/zcb/main").navigation(activity)
        }
        // Answers "ok" once navigation has been started, and for unmatched pages too; an exception
        // from a cast above skips this answer.
        result.success("ok")
    }

    /**
     * Forwards an event sent from Dart to EventBus; unknown names are ignored.
     */
    private fun sentEvent(eventName: String?, data: Map<String, Any?>?) {
        when (eventName) {
            "refreshCardState" -> EventBus.getDefault().post(EditPetInfoSuccess())
            "noseCollectResult" -> {
                val json = Gson().toJson(data)
                EventBus.getDefault().post(Gson().fromJson(json, NoseCollectResult::class.java))
            }
        }
    }

    companion object {
        /**
         * The channel of the current main Flutter screen; null until one is configured.
         */
        var methodChannel: MethodChannel? = null

        private fun invoke(method: String, arguments: Any?) {
            // A null channel drops the call; invokeMethod is called without a result callback, so
            // Dart's answer is not read.
            methodChannel?.invokeMethod(method, arguments)
        }

        fun setAppEnvironment(isProd: Boolean) {
            // Sends the stored login user's cityId together with the environment flag.
            invoke("setAppEnvironment", mapOf("isProd" to isProd, "cityId" to LocalData.loginUser.cityId))
        }

        fun notifyTimeFormatChanged(context: Context) {
            // Reads the system 12- or 24-hour setting at the moment of the call.
            invoke("timeFormatChanged", mapOf("is24Hour" to DateFormat.is24HourFormat(context)))
        }

        fun toLogin() {
            invoke("toLogin", null)
        }

        fun selectCity(cityId: Int, cityName: String?) {
            invoke("selectCity", mapOf("cityId" to cityId, "cityName" to cityName))
        }

        fun logEvent(key: String?, isPage: Boolean) {
            invoke("logEvent", mapOf("key" to key, "isPage" to isPage))
        }

        fun notificationComing(message: String) {
            invoke("notificationComing", message)
        }

        fun notificationClickEvent(message: String) {
            invoke("notificationClickEvent", message)
        }

        fun wxAuthCode(code: String?) {
            invoke("wxAuthCode", code)
        }

        fun userInfoChange(userInfo: UserInfoDto) {
            // Sent as a JSON string rather than a map, so Dart decodes it itself.
            invoke("userInfoChange", Gson().toJson(userInfo))
        }

        fun setLoginDto(loginDto: LoginDto) {
            // Sent as a JSON string, like userInfoChange.
            invoke("setLoginDto", Gson().toJson(loginDto))
        }

        fun setLogout() {
            invoke("setLogout", null)
        }

        fun cleanCache() {
            invoke("cleanCache", null)
        }

        fun switchToTab(index: Int, cardNo: String) {
            invoke("switchToTab", mapOf("index" to index, "cardNo" to cardNo))
        }
    }
}
