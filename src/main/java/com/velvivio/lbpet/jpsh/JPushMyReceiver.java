/*
 * Handles JPush callbacks for the app. Notification arrivals and opens are posted to EventBus as
 * NotificationEvent, with code 0 for arrived and 1 for opened, each carrying the raw extras JSON.
 * An opened notification is then reported to the push open count API by message id, unless its
 * coverUrl is a comment link. gotoScheme turns the extras' coverUrl into a MainActivity launch.
 */
package com.velvivio.lbpet.jpsh;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;
import cn.zalritra.restlib.RestCallback;

import com.google.gson.Gson;
import com.velvivio.lbpet.app.ui.MainActivity;
import com.velvivio.lbpet.base.event.NotificationEvent;
import com.velvivio.lbpet.base.rest.RestUtil;
import com.velvivio.lbpet.base.utils.StringUtils;
import com.velvivio.zcbproject.BaseApplication;
import com.velvivio.zcj_common_libs.utils.LogUtil;

import de.greenrobot.event.EventBus;

import java.util.Map;

public class JPushMyReceiver extends JPushMessageReceiver {

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        LogUtil.e("[onMessage] " + customMessage);
        Log.i("Tester", "onMessage $ " + customMessage.toString());
        // Custom (non-notification) messages go only to processCustomMessage; nothing is posted to
        // EventBus for them.
        processCustomMessage(context, customMessage);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        LogUtil.e("lihua -- message" + message.msgId);
        Log.i("Tester", "onNotifyMessageOpened " + message.notificationExtras);

        // With empty extras the event post and the comment check are skipped, and the open is
        // still counted below.
        if (!message.notificationExtras.isEmpty()) {
            // Posted before the comment check, so subscribers see every opened notification with
            // extras, including comment pushes that are then not counted.
            EventBus.getDefault().post(new NotificationEvent(1, message.notificationExtras));
            Map<String, String> map = new Gson().fromJson(
                    message.notificationExtras, Map.class);
            String coverUrl = map.get("coverUrl");
            Uri uri = coverUrl == null ? null : Uri.parse(coverUrl);

            if (null != uri && uri.toString().contains("comment") && "1".equals(uri.getQueryParameter("comment"))) {
                // 评论页面的推送不再继续处理
                return;
            }
        }
        LogUtil.e("[onNotifyMessageOpened] " + message);


        // Reports the opened message id asynchronously; success and failure are only logged and
        // nothing is retried.
        RestUtil.getZcbPointApi(context).pushOpenCount(message.msgId, new RestCallback<String>() {

            @Override
            public void success(String result) {
                LogUtil.e("消息统计成功");

            }

            @Override
            public void error(String message, String errorCode) {
                LogUtil.e("统计消息错误码：" + errorCode);

            }
        });
    }

    @Override
    public void onRegister(Context context, String registrationId) {
        LogUtil.e("[onRegister] " + registrationId);
        Log.i("Tester", "onRegister " + registrationId);
        // The new id is only logged here and not passed on; updateJpushRegisterId is called with
        // no arguments.
        BaseApplication.getInstance().updateJpushRegisterId();
    }


    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        Log.i("Tester", "onNotifyMessageArrived " + message.notificationExtras);

        Log.i("onNotifyMessageArrived", "onNotifyMessageArrivedmesssage" + message.toString());
        // Null extras become an empty string, so subscribers to code 0 never receive null.
        EventBus.getDefault().post(new NotificationEvent(0,
                message.notificationExtras == null ? "" : message.notificationExtras));


    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        LogUtil.e("[onMultiActionClicked] 用户点击了通知栏按钮");
        Log.i("Tester", "onMultiActionClicked 用户点击了通知栏按钮");

        Bundle bundle = intent.getExtras();
        // The extra is read under JPush's action-extra key; a missing extra ends the method after
        // a debug log.
        String nActionExtra = bundle.getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");

        // 显示处理Extra内容的示例代码
        if (nActionExtra == null) {
            LogUtil.d("ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }

        // Each known value only logs which of the three buttons was tapped; any other value logs
        // an undefined button.
        if (nActionExtra.equals("my_extra1")) {
            LogUtil.e("[onMultiActionClicked] 用户点击通知栏按钮一");
        } else if (nActionExtra.equals("my_extra2")) {
            LogUtil.e("[onMultiActionClicked] 用户点击通知栏按钮二");
        } else if (nActionExtra.equals("my_extra3")) {
            LogUtil.e("[onMultiActionClicked] 用户点击通知栏按钮三");
        } else {
            LogUtil.e("[onMultiActionClicked] 用户点击通知栏按钮未定义");
        }

    }

    // 处理自定义消息
    private void processCustomMessage(Context context, CustomMessage message) {

    }

    /**
     * Starts MainActivity with coverUrl as "shemeUrl" and msgId as "pushId" when the extras hold a
     * non-empty coverUrl; otherwise it does nothing.
     */
    public void gotoScheme(String notificationExtras, Context context, long msgId) {
        if (!notificationExtras.isEmpty()) {
            Map<String, String> map = new Gson().fromJson(
                    notificationExtras, Map.class);

            String coverUrl = map.get("coverUrl");
            if (StringUtils.isNotEmpty(coverUrl)) {
                Uri uri = Uri.parse(coverUrl);

                Intent intent = new Intent(context, MainActivity.class);
                // NEW_TASK is needed because the context here may not be an Activity, and Android
                // requires it to start an activity from such a context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("shemeUrl", coverUrl);
                intent.putExtra("pushId", msgId);
                context.startActivity(intent);

                LogUtil.e(notificationExtras.toString());
            }
        }
    }
}
