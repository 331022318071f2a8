/*
 * Updates widgets that use the appwidget_provider_layout_mid layout. Each update sets
 * BaseApplication.needWidgetService, starts WidgetService, then sends each widget id a fresh
 * RemoteViews whose root_layout opens MainActivity when tapped.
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

class DataAppWidgetProviderMid : AppWidgetProvider() {

    private lateinit var mContext:Context

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        mContext = context
        try {
            // This runs even when appWidgetIds is empty. Any exception from startService is
            // swallowed, so a failed start does not stop the widgets from being drawn.
            BaseApplication.needWidgetService=true
            context.startService(Intent(context, WidgetService::class.java))
        }catch (e:Exception){
            e.printStackTrace()
        }
        for (appWidgetId in appWidgetIds) {
            var intent: Intent
            var pi: PendingIntent
            intent = Intent(context, MainActivity::class.java)
            pi = PendingIntent.getActivity(
                context,
                0, intent,
                if (Build.VERSION.SDK_INT > 30) PendingIntent.FLAG_IMMUTABLE else 0
            )
            // 创建RemoteViews布局对象
            val remoteViews = RemoteViews(context.packageName, R.layout.appwidget_provider_layout_mid)
            // R.id.root_layout must exist in appwidget_provider_layout_mid, or the click target
            // has no view to attach to.
            remoteViews.setOnClickPendingIntent(R.id.root_layout, pi)

            // 更新AppWidget内容
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
        }
    }

    /**
     * The action is logged before super handles the broadcast. The action may be null, and the log
     * then ends in "null".
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        LogUtil.e("==============>"+intent?.action)
        super.onReceive(context, intent)
    }

}
