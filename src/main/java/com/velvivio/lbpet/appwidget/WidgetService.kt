/*
 * Keeps three home-screen widget layouts showing a pet's walking progress by polling the server
 * and redrawing on a timer. onCreate starts two self-repeating loops on one Handler. The fetch
 * loop (getData, then getStepData) stores the latest WalkPetDetailDto in the data field and a JSON
 * copy in ShareUtil. The render loop (updateWidget, then parseData for each layout) reads that
 * field and pushes RemoteViews to three provider classes. Both loops re-post their own message
 * every five minutes, the fetch loop every second while logged out, and onStartCommand also arms a
 * one-shot alarm that starts the service again five minutes after each start.
 */
package com.velvivio.lbpet.appwidget

import android.app.AlarmManager
import android.app.PendingIntent
import android.app.Service
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.os.SystemClock
import android.view.View
import android.widget.RemoteViews

import androidx.core.content.ContextCompat

import cn.zalritra.restlib.RestCallback

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velvivio.lbpet.R
import com.velvivio.lbpet.app.ui.MainActivity
import com.velvivio.lbpet.base.CommBaseApplication
import com.velvivio.lbpet.base.bean.CardBean
import com.velvivio.lbpet.base.bean.SelectPetBean
import com.velvivio.lbpet.base.dto.WalkPetDetailDto
import com.velvivio.lbpet.base.model.PetNoAndCardNoModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.BaseReq
import com.velvivio.lbpet.base.utils.AppUtil
import com.velvivio.lbpet.base.utils.ShareUtil
import com.velvivio.zcbproject.operation.ui.sports.flashcard.FlashCardSportDataNewActivity
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.DisplayUtil
import com.velvivio.zcj_common_libs.utils.ImageUtils
import com.velvivio.zcj_common_libs.view.HorizontalProgressDrawable
import com.velvivio.zcj_common_libs.view.VerticalProgressDrawable

import java.util.Date

/**
 * widget小部件更新服务[Service]
 *
 * 通过闹钟定时将服务拉活
 */
class WidgetService : Service() {

    /**
     * 更新UI
     */
    private var updateHandler: UpdateHandler? = null
    /**
     * Pet step summary drawn by every widget layout. It starts as an empty DTO and is replaced
     * only by a non-null walkPetMotionCount response.
     */
    private var data: WalkPetDetailDto? = WalkPetDetailDto()
    /**
     * Card picked by getData: the first one with version 1, 2 or 3 and a non-null card number. Its
     * number and version go into the detail-screen tap intent built in parseData. Until a fetch
     * finds such a card, it stays an empty CardBean.
     */
    private var cardBean: CardBean? = CardBean()

    /**
     * 设置闹钟重新启动service的时间
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Runs on every start, including each alarm-triggered start, so the alarm is re-armed each
        // time. The PendingIntent uses request code 0 and the same explicit intent, so it matches
        // the earlier one, and AlarmManager.set replaces that pending alarm instead of adding a
        // second. Above API 30 only FLAG_IMMUTABLE is passed; the intent has no extras to update.
        val alarmManager = getSystemService(ALARM_SERVICE) as AlarmManager
        //重新启动Intent
        val intentSer = Intent(baseContext, WidgetService::class.java)
        //PendingIntent
        val pendingIntent =
            PendingIntent.getService(
                baseContext,
                0,
                intentSer,
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
                    PendingIntent.FLAG_IMMUTABLE
                } else {
                    PendingIntent.FLAG_UPDATE_CURRENT
                }
            )

        //开启一个定时作业
        alarmManager.set(
            AlarmManager.ELAPSED_REALTIME_WAKEUP,
            SystemClock.elapsedRealtime() + ALARM_DURATION,
            pendingIntent
        )
        // START_STICKY asks the system to recreate the service after it is killed. The alarm above
        // is a second path back: it starts the service 300000 ms after this call either way.
        return START_STICKY
    }

    /**
     * Runs once per service instance, so the two loops are seeded only here; later onStartCommand
     * calls on a live instance add no messages. UPDATE_Data is sent at once and UPDATE_MESSAGE
     * after 5000 ms, so a fetch that finishes within five seconds shows in the first render.
     */
    override fun onCreate() {
        super.onCreate()
        updateHandler = UpdateHandler()
        var msg = updateHandler!!.obtainMessage()
        msg.what = UPDATE_MESSAGE
        //延时五秒
        updateHandler!!.sendMessageDelayed(msg, 5 * 1000.toLong())
        msg = updateHandler!!.obtainMessage()
        msg.what = UPDATE_Data
        updateHandler?.sendMessage(msg)
    }

    /**
     * 更新小部件显示的数据
     */
    private fun updateWidget() {
        // Builds the three layouts in turn and pushes each to its own provider. A fresh
        // RemoteViews is made for each because a RemoteViews is bound to one layout resource. The
        // type argument picks the content: 0 gets chart and ranking, 1 the chart only, 2 the
        // summary only.
        var rv = RemoteViews(
            applicationContext.packageName,
            R.layout.appwidget_provider_layout
        )
        val awm = AppWidgetManager.getInstance(baseContext)
        parseData(rv, 0)
        var cm =
            ComponentName(this, DataAppWidgetProvider::class.java)
        // updateAppWidget with a ComponentName replaces the views of every placed instance of that
        // provider.
        awm.updateAppWidget(cm, rv)

        rv = RemoteViews(
            applicationContext.packageName,
            R.layout.appwidget_provider_layout_mid
        )
        parseData(rv, 1)
        cm =
            ComponentName(this, DataAppWidgetProviderMid::class.java)
        awm.updateAppWidget(cm, rv)

        rv = RemoteViews(
            applicationContext.packageName,
            R.layout.appwidget_provider_layout_min
        )
        parseData(rv, 2)
        cm =
            ComponentName(this, DataAppWidgetProviderMin::class.java)
        awm.updateAppWidget(cm, rv)
        // Re-posting here keeps the render loop going on its own. Every render schedules the next
        // one 300000 ms later, until onDestroy clears the queue.
        val msg = updateHandler!!.obtainMessage()
        msg.what = UPDATE_MESSAGE
        updateHandler!!.sendMessageDelayed(msg, UPDATE_DURATION.toLong())
    }

    //设置近四天数据的图表
    private fun creatDataItemView(rootview: RemoteViews, data: WalkPetDetailDto) {
        // Reversing puts the list's last entry in slot 0 (x0/vData0) and the fourth-from-last in
        // slot 3. The list must hold at least four entries, or indexing throws. One
        // VerticalProgressDrawable is reused: each setPercent is snapshotted to a bitmap before
        // the next change, so each bar keeps its own value.
        val datas = data.daysMotionDataList.reversed()
        val vp = VerticalProgressDrawable()
        vp.setColor(
            ContextCompat.getColor(this, R.color.my_color_4091F4),
            ContextCompat.getColor(this, R.color.my_color_4091F4),
            ContextCompat.getColor(this, R.color.transparent),
            DisplayUtil.dp2px(this, 10f)
        )
        var drawable: Drawable = vp
        //step 0
        rootview.setTextViewText(R.id.x0, DateUtil.getWidgetTime(datas[0].motionDate))
        // The fill fraction is steps over target as a float; for example, 3000 of 6000 gives 0.5.
        // The bitmap is 10dp wide and 100dp tall.
        vp.setPercent(datas[0].motionCount * 1f / datas[0].achieveMotionCount)
        rootview.setImageViewBitmap(
            R.id.vData0,
            ImageUtils.drawableToBitmap(drawable, DisplayUtil.dp2px(this, 10f), DisplayUtil.dp2px(this, 100f))
        )
        //step 1
        rootview.setTextViewText(R.id.x1, DateUtil.getWidgetTime(datas[1].motionDate))
        vp.setPercent(datas[1].motionCount * 1f / datas[1].achieveMotionCount)
        rootview.setImageViewBitmap(
            R.id.vData1,
            ImageUtils.drawableToBitmap(drawable, DisplayUtil.dp2px(this, 10f), DisplayUtil.dp2px(this, 100f))
        )
        //step 2
        rootview.setTextViewText(R.id.x2, DateUtil.getWidgetTime(datas[2].motionDate))
        vp.setPercent(datas[2].motionCount * 1f / datas[2].achieveMotionCount)
        rootview.setImageViewBitmap(
            R.id.vData2,
            ImageUtils.drawableToBitmap(drawable, DisplayUtil.dp2px(this, 10f), DisplayUtil.dp2px(this, 100f))
        )
        //step 3
        rootview.setTextViewText(R.id.x3, DateUtil.getWidgetTime(datas[3].motionDate))
        vp.setPercent(datas[3].motionCount * 1f / datas[3].achieveMotionCount)
        rootview.setImageViewBitmap(
            R.id.vData3,
            ImageUtils.drawableToBitmap(drawable, DisplayUtil.dp2px(this, 10f), DisplayUtil.dp2px(this, 100f))
        )
    }

    //设置数据排行前三
    private fun creatDataRankingView(rootview: RemoteViews, data: WalkPetDetailDto) {
        // Fills up to three ranking rows, each made visible only when the list is long enough.
        // Rows past the list size are left as the layout defines them, and entries past the third
        // are ignored. A null list skips the whole block.
        data.motionRankingList?.let {
            if (it.size >= 1) {
                rootview.setViewVisibility(R.id.llTop0, View.VISIBLE)
                rootview.setTextViewText(
                    R.id.tvTitle0, data.motionRankingList[0].motionCount
                        .toString()
                )
                // A missing date is formatted as 0L rather than skipped.
                val motionDate0 = data.motionRankingList[0].motionDate
                rootview.setTextViewText(
                    R.id.tvRight0, DateUtil.getYearMonthDate1(
                        motionDate0
                            ?: 0L
                    )
                )
            }
            if (it.size >= 2) {
                rootview.setViewVisibility(R.id.llTop1, View.VISIBLE)
                rootview.setTextViewText(
                    R.id.tvTitle1, data.motionRankingList[1].motionCount
                        .toString()
                )
                val motionDate1 = data.motionRankingList[1].motionDate
                rootview.setTextViewText(
                    R.id.tvRight1, DateUtil.getYearMonthDate1(
                        motionDate1
                            ?: 0L
                    )
                )
            }
            if (it.size >= 3) {
                rootview.setViewVisibility(R.id.llTop2, View.VISIBLE)
                rootview.setTextViewText(
                    R.id.tvTitle2, data.motionRankingList[2].motionCount
                        .toString()
                )
                val motionDate2 = data.motionRankingList[2].motionDate
                rootview.setTextViewText(
                    R.id.tvRight2, DateUtil.getYearMonthDate1(
                        motionDate2
                            ?: 0L
                    )
                )
            }
        }
    }

    /**
     * One message serves both branches. When logged out, it is retried after 1000 ms and no
     * request is made, so a login is seen within about a second. When logged in, the next fetch is
     * queued before the request goes out, so the five-minute loop continues whether or not the
     * request succeeds.
     */
    private fun getData() {
        var msg = updateHandler!!.obtainMessage()
        msg.what = UPDATE_Data
        if (!AppUtil.isLogin()) {
            updateHandler?.sendMessageDelayed(msg, 1000)
            return
        }
        updateHandler?.sendMessageDelayed(msg, UPDATE_DATA_DURATION.toLong())
        (RestUtil.getZcbPointApi(this).getGuardianPetList(BaseReq(),
            object : RestCallback<List<SelectPetBean>>() {
                override fun success(t: List<SelectPetBean>?) {
                    t?.let {
                        if (t.isNotEmpty()) {
                            //遍历寻找cardNo
                            for (guardian in t) {
                                guardian?.let { guardianBean ->
                                    guardianBean.petCardList?.let { petCardList ->
                                        for (petCard in petCardList) {
                                            // Pets and their cards are scanned in list order. The
                                            // first card with version 1, 2 or 3 and a non-null
                                            // cardNo is used. The return exits success, so only
                                            // that card's steps are fetched. If no card qualifies,
                                            // data and cardBean keep their previous values.
                                            if (petCard.cardVersion == 1
                                                || petCard.cardVersion == 2
                                                || petCard.cardVersion == 3
                                            ) {
                                                petCard.cardNo?.let {
                                                    cardBean = petCard
                                                    getStepData(it, guardianBean.petNo)
                                                    return
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }))
    }

    /**
     * Only a non-null successful response is handled. It replaces data, which the next render
     * reads, and saves the same object as JSON under widget_data.
     */
    private fun getStepData(petCardNo: String, petNo: String) {
        val petNoAndCardNoDto = PetNoAndCardNoModel().apply {
            this.cardNo = petCardNo
            this.petNo = petNo
        }
        (RestUtil.getZcbPointApi(this).walkPetMotionCount(petNoAndCardNoDto,
            object : RestCallback<WalkPetDetailDto>() {
                override fun success(t: WalkPetDetailDto?) {
                    t?.let {
                        data = t
                        ShareUtil.getInstance().save("widget_data", Gson().toJson(data))
                    }
                }
            }))
    }

    /**
     * 数据解析
     */
    private fun parseData(remoteViews: RemoteViews?, type: Int) {
        val targetString = ShareUtil.getInstance().get("widget_data")
        if (data == null) {
            try {
                data = Gson().fromJson(
                    targetString,
                    object : TypeToken<MutableList<WalkPetDetailDto?>?>() {
                    }.type
                )
            } catch (e: Exception) {

            }
        }
        // With no petNo, the widget shows a prompt and a tap opens MainActivity. Logged in, it
        // asks to bind a card and hides the refresh icon; logged out, it asks to log in and shows
        // the refresh icon. With a petNo, it shows the summary, plus the chart and ranking
        // depending on type.
        data?.let {
            if (it.petNo == null) {
                if (AppUtil.isLogin()) {
                    //请绑定犬牌
                    remoteViews?.setTextViewText(R.id.tvTit, "请绑定犬牌")
                    remoteViews?.setTextViewText(R.id.tvDesc, "再使用该功能")
                    remoteViews?.setViewVisibility(R.id.iv_refresh, View.GONE)
                } else {
                    //请登录
                    remoteViews?.setTextViewText(R.id.tvTit, "请登录")
                    remoteViews?.setTextViewText(R.id.tvDesc, "如已登录请点击刷新")
                    remoteViews?.setViewVisibility(R.id.iv_refresh, View.VISIBLE)
                }
                var flag = 0
                // The flag is FLAG_IMMUTABLE above API 30 and 0 otherwise.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
                    flag = flag or PendingIntent.FLAG_IMMUTABLE
                }
                val pendingIntent = PendingIntent.getActivity(
                    this, 0, Intent(
                        this,
                        MainActivity::class.java
                    ).apply {
                        // This assignment runs while the intent is built. That happens on every
                        // render that shows the prompt, not when the user taps.
                        CommBaseApplication.needWidgetService = true
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }, flag
                )
                remoteViews?.setOnClickPendingIntent(R.id.root_layout, pendingIntent)
            } else {
                remoteViews?.setViewVisibility(R.id.llEmpty, View.GONE)
                remoteViews?.setViewVisibility(R.id.llContent, View.VISIBLE)
                // Mileage falls back to 0.0 when missing, giving "0.0公里".
                remoteViews?.setTextViewText(R.id.tvDist, "${data?.mileage ?: 0.0}公里")
                remoteViews?.setTextViewText(
                    R.id.tvTime, "更新时间:"
                            + DateUtil.getHhMmSsFormat(Date().time)
                )
                // The percentage truncates toward zero: 4500 steps of 6000 gives 0.75 × 100 = 75%,
                // and 6666 of 10000 gives 66%. Counts above the target give more than 100%.
                remoteViews?.setTextViewText(
                    R.id.tvPercentage,
                    "${(it.motionCount * 1.0 / it.achieveMotionCount * 100).toInt()}%"
                )
                val hp = HorizontalProgressDrawable()
                hp.setColor(
                    ContextCompat.getColor(this, R.color.my_color_4091F4),
                    ContextCompat.getColor(this, R.color.my_color_4091F4),
                    ContextCompat.getColor(this, R.color.my_color_dddddd),
                    DisplayUtil.dp2px(this, 15f)
                )
                // Same fraction as the percentage text, drawn as a bar 94dp wide and 15dp tall.
                hp.setPercent(it.motionCount * 1f / it.achieveMotionCount)
                remoteViews?.setImageViewBitmap(
                    R.id.ll1,
                    ImageUtils.drawableToBitmap(
                        hp,
                        DisplayUtil.dp2px(this, 94f),
                        DisplayUtil.dp2px(this, 15f)
                    )
                )
                data?.let { info ->
                    remoteViews?.setTextViewText(R.id.tvStepCount, info.motionCount.toString())
                }
                // Type 0 and type 1 layouts get the four-day chart. Only type 0 also gets the
                // ranking, and type 2 stops at the summary.
                if (type == 0 || type == 1) {
                    //设置近四天数据
                    data?.let { info -> creatDataItemView(remoteViews!!, info) }
                }
                if (type == 0) {
                    //设置数据排行前三
                    data?.let { info -> creatDataRankingView(remoteViews!!, info) }
                }
                // A tap opens the detail screen for this pet, with the card number and version
                // from cardBean. FLAG_UPDATE_CURRENT gives the existing request-code-0
                // PendingIntent the new extras, so a changed pet or card reaches the next tap.
                val pendingIntent = PendingIntent.getActivity(
                    this, 0,
                    Intent(this, FlashCardSportDataNewActivity::class.java)
                        .apply {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            putExtra("petNo", it.petNo)
                            putExtra("pet_card", cardBean?.cardNo)
                            putExtra("pet_card_version", cardBean?.cardVersion)
                        },
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT
                )
                remoteViews?.setOnClickPendingIntent(R.id.root_layout, pendingIntent)
            }
        }
    }

    /**
     * Returning null means the service can only be started, not bound.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * Clearing all messages stops both loops. The alarm set in onStartCommand is not cancelled, so
     * it can still start the service again.
     */
    override fun onDestroy() {
        updateHandler?.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * 更新显示数据的ui及请求数据
     */
    private inner class UpdateHandler : Handler() {
        /**
         * The handler is created in onCreate with the no-argument Handler, which ties it to the
         * main thread's looper. Fetch scheduling and rendering therefore run there, one message at
         * a time.
         */
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                UPDATE_MESSAGE -> {
                    updateWidget()
                }
                UPDATE_Data -> {
                    getData()
                }
            }
        }
    }

    /**
     * Message codes for the two loops, plus three intervals of 5 × 60 × 1000 = 300000 ms (five
     * minutes): the render repeat, the fetch repeat and the alarm restart.
     */
    companion object {
        private const val UPDATE_MESSAGE = 1000
        private const val UPDATE_Data = 1001
        private const val UPDATE_DURATION = 5 * 60 * 1000
        private const val UPDATE_DATA_DURATION = 5 * 60 * 1000
        private const val ALARM_DURATION = 5 * 60 * 1000
    }
}
