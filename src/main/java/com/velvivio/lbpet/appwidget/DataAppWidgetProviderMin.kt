/*
 * Handles widgets built on appwidget_provider_layout_min. On each update it raises the shared
 * widget-service flag and starts WidgetService. It then pushes a new RemoteViews to each widget
 * id, with a tap on root_layout launching MainActivity.
 */
package com.velvivio.lbpet.appwidget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews

import com.velvivio.lbpet.R
import com.velvivio.lbpet.app.ui.MainActivity
import com.velvivio.zcbproject.BaseApplication
import com.velvivio.zcj_common_libs.utils.LogUtil

class DataAppWidgetProviderMin : AppWidgetProvider() {
    private lateinit var mContext:Context

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        mContext = context
        try {
            BaseApplication.needWidgetService=true
            // Setting needWidgetService first means the flag is already raised when WidgetService
            // starts. A failing start is only printed.
            context.startService(Intent(context, WidgetService::class.java))
        }catch (e:Exception){
            e.printStackTrace()
        }
        for (appWidgetId in appWidgetIds) {
            var intent: Intent
            var pi: PendingIntent
            intent = Intent(context, MainActivity::class.java)
            // All ids share request code 0, so the system treats these PendingIntents as the same
            // one. Below SDK 31 the flags are 0.
            pi = PendingIntent.getActivity(
                context,
                0, intent,
                if (Build.VERSION.SDK_INT > 30) PendingIntent.FLAG_IMMUTABLE else 0
            )
            // 创建RemoteViews布局对象
            val remoteViews = RemoteViews(context.packageName, R.layout.appwidget_provider_layout_min)
            remoteViews.setOnClickPendingIntent(R.id.root_layout, pi)
            // 更新AppWidget内容
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        LogUtil.e("==============>"+intent?.action)
        // Without super, onUpdate would never be called for update broadcasts.
        super.onReceive(context, intent)
    }

}
