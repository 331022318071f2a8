/*
 * Draws appwidget_provider_layout into every widget instance being updated and makes a tap
 * anywhere on its root open MainActivity. Before drawing, it sets the shared
 * BaseApplication.needWidgetService flag and starts WidgetService.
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

class DataAppWidgetProvider : AppWidgetProvider() {
    private lateinit var mContext:Context

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        mContext = context
        try {
            // The flag is set before startService, so it is already true when the service starts.
            // If startService throws, the exception is only printed and the widgets below are
            // still drawn.
            BaseApplication.needWidgetService=true
            context.startService(Intent(context, WidgetService::class.java))
        }catch (e:Exception){
            e.printStackTrace()
        }
        for (appWidgetId in appWidgetIds) {
            var intent: Intent
            var pi: PendingIntent
            intent = Intent(context, MainActivity::class.java)
            // Request code 0 and an identical intent give every widget id an equivalent
            // PendingIntent. FLAG_IMMUTABLE is passed only on SDK 31 and above, where a mutability
            // flag is required.
            pi = PendingIntent.getActivity(
                context,
                0, intent,
                if (Build.VERSION.SDK_INT > 30) PendingIntent.FLAG_IMMUTABLE else 0
            )
            // 创建RemoteViews布局对象
            val remoteViews = RemoteViews(context.packageName, R.layout.appwidget_provider_layout)
            remoteViews.setOnClickPendingIntent(R.id.root_layout, pi)
            // 更新AppWidget内容
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        LogUtil.e("==============>"+intent?.action)
        // The call to super is what routes update broadcasts to onUpdate.
        super.onReceive(context, intent)
    }
}
