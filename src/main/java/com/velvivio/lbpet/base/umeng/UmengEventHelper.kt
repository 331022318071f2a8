/*
 * Sends analytics events through the Umeng MobclickAgent API, one method per tracked user action.
 * Card-feature methods build a map with a single "type" attribute, derived from the integer card
 * version by getCardVersionStr, and send it with onEventObject; they do nothing when the context
 * is null. The remaining methods send a fixed event id with no attributes via onEvent and forward
 * the context as given. The object holds no state, so calls are independent and can come in any
 * order.
 */
package com.velvivio.lbpet.base.umeng

import android.content.Context
import com.umeng.analytics.MobclickAgent

/**
 * 描述:友盟事件记录类
 */
object UmengEventHelper {

    /**
     * 监听蓝牙移动 触发
     */
    fun onBluetoothElefenceEvent(context: Context?, cardVersion: Int) {
        // The null check guards the whole event: with a null context no map is built and nothing
        // is sent, and the caller gets no signal that the event was dropped.
        context?.let {
            val map = HashMap<String, Any>()
            // Every card event uses the same "type" key, so all card events can be split by card
            // model under one attribute; changing the key here alone would separate this event
            // from the others.
            map["type"] = getCardVersionStr(cardVersion)
            // The outer context parameter can be passed here because inside let it is smart-cast
            // to non-null after the safe call succeeded.
            MobclickAgent.onEventObject(context, "lh_card_bluetooth_weilan", map)
        }
    }

    /**
     * 在地图点击热力图 触发
     */
    fun onHotPointEvent(context: Context?, cardVersion: Int) {
        context?.let {
            val map = HashMap<String, Any>()
            map["type"] = getCardVersionStr(cardVersion)
            MobclickAgent.onEventObject(context, "lh_card_hotpoint", map)
        }
    }

    /**
     * 点击 灯光 触发
     */
    fun onFlashControlEvent(context: Context?, cardVersion: Int) {
        context?.let {
            val map = HashMap<String, Any>()
            map["type"] = getCardVersionStr(cardVersion)
            MobclickAgent.onEventObject(context, "lh_card_flash", map)
        }
    }

    /**
     * 点击 基站定位 触发
     */
    fun onNbLocationEvent(context: Context?, cardVersion: Int) {
        context?.let {
            val map = HashMap<String, Any>()
            map["type"] = getCardVersionStr(cardVersion)
            MobclickAgent.onEventObject(context, "lh_card_nblocation", map)
        }
    }

    /**
     * 点击 步数记录 触发
     */
    fun onStepLogEvent(context: Context?, cardVersion: Int) {
        context?.let {
            val map = HashMap<String, Any>()
            map["type"] = getCardVersionStr(cardVersion)
            MobclickAgent.onEventObject(context, "lh_card_step", map)
        }
    }

    /**
     * 开启 安全围栏 触发
     */
    fun onSaveElefenceEvent(context: Context?, cardVersion: Int) {
        context?.let {
            val map = HashMap<String, Any>()
            map["type"] = getCardVersionStr(cardVersion)
            MobclickAgent.onEventObject(context, "lh_card_weilan", map)
        }
    }

    /**
     * 点击 我的足迹 触发
     */
    fun onFootPrintEvent(context: Context?, cardVersion: Int) {
        context?.let {
            val map = HashMap<String, Any>()
            map["type"] = getCardVersionStr(cardVersion)
            MobclickAgent.onEventObject(context, "lh_card_foot_print", map)
        }
    }

    /**
     * 在地图点击 定位 触发
     */
    fun onPetLocationEvent(context: Context?, cardVersion: Int) {
        context?.let {
            val map = HashMap<String, Any>()
            map["type"] = getCardVersionStr(cardVersion)
            MobclickAgent.onEventObject(context, "lh_card_location", map)
        }
    }

    /**
     * 在地图点击 溜狗 触发
     */
    fun onPetRunningEvent(context: Context?, cardVersion: Int) {
        context?.let {
            val map = HashMap<String, Any>()
            map["type"] = getCardVersionStr(cardVersion)
            MobclickAgent.onEventObject(context, "lh_card_liugou", map)
        }
    }

    /**
     * 点击 运动管理 触发
     */
    fun onSportManageEvent(context: Context?, cardVersion: Int) {
        context?.let {
            val map = HashMap<String, Any>()
            map["type"] = getCardVersionStr(cardVersion)
            MobclickAgent.onEventObject(context, "lh_card_sport_manage", map)
        }
    }

    /**
     * Maps the card version number to the label sent as "type". Values 0 to 11 each have their own
     * label, and anything else, including negative numbers, becomes "unknown", so a new card
     * version must be added here or its events collapse into that bucket.
     */
    private fun getCardVersionStr(cardVersion: Int): String {
        // For example, a cardVersion of 10 yields "card_4g_long_time", while 12 or -1 yields
        // "unknown".
        return when (cardVersion) {
            0 -> "card_basic"
            1 -> "card_old_location"
            2 -> "card_new_location"
            3 -> "card_light"
            4 -> "card_nfc"
            5 -> "card_small_bell"
            6 -> "card_hearth"
            7 -> "card_bluetooth_bell"
            8 -> "card_dog_paw"
            9 -> "card_flash"
            10 -> "card_4g_long_time"
            11 -> "card_4g_dog_paw"
            else -> "unknown"
        }
    }


    /**
     * 训犬课程
     */
    fun onTrainClassEvent(context: Context?) {
        // Unlike the card events, these single-id methods do no null check of their own; the
        // nullable context goes straight to MobclickAgent.onEvent.
        MobclickAgent.onEvent(context, "yy-xqjc2")
    }

    /**
     * 狗狗运动
     */
    fun onDogSportEvent(context: Context?) {
        MobclickAgent.onEvent(context, "yy-ggyd2")
    }

    /**
     * 卡片plus
     */
    fun onCardPlusEvent(context: Context?) {
        MobclickAgent.onEvent(context, "yy-mengzm2")
    }

    /**
     * 娱乐桌面
     */
    fun onFunDesktopEvent(context: Context?) {
        // This id differs from the one in onCardPlusEvent only by its trailing character, so the
        // two actions are counted as separate events; editing either string merges or renames them
        // in the reports.
        MobclickAgent.onEvent(context, "yy-mengzm")
    }

    /**
     * 课堂
     */
    fun onClassroomEvent(context: Context?) {
        MobclickAgent.onEvent(context, "yy-kt2")
    }

    /**
     * 我的
     */
    fun onMineTabEvent(context: Context?) {
        MobclickAgent.onEvent(context, "yy-wode2")
    }


    /**
     * 宠物认证服务
     */
    fun onPetCertificationServiceEvent(context: Context?) {
        MobclickAgent.onEvent(context, "yy-qzfw2")
    }

    /**
     * 选择城市
     */
    fun onSelectCityEvent(context: Context?) {
        MobclickAgent.onEvent(context, "yy-chenshi2")
    }

    /**
     *   常青藤事件
     */
    fun onIvyEvent(context: Context?) {
        MobclickAgent.onEvent(context, "yy-cqt2")
    }

    /**
     *   顶部发布
     */
    fun onAddContentEvent(context: Context?) {
        MobclickAgent.onEvent(context, "yy-fabu2")
    }

    /**
     *   顶部搜索
     */
    fun onSearchEvent(context: Context?) {
        MobclickAgent.onEvent(context, "yy-sousuo2")
    }

    /**
     *   问诊界面提交问诊
     */
    fun onInquirySubmitEvent(context: Context?) {
        MobclickAgent.onEvent(context, "yy-wenzhen2")
    }

    /**
     *   资讯-本地服务事件
     */
    fun onLocalServiceEvent(context: Context?) {
        MobclickAgent.onEvent(context, "yy-bdfw2")
    }

    /**
     *   资讯-消息事件
     */
    fun onMessageEvent(context: Context?) {
        MobclickAgent.onEvent(context, "yy-zixun2")
    }

    /**
     *   资讯-跳转到系统消息事件
     */
    fun onToSystemMessageEvent(context: Context?) {
        MobclickAgent.onEvent(context, "yy-wenzhang2")
    }

    /**
     *   资讯-客服事件
     */
    fun onOnlineCustomServiceEvent(context: Context?) {
        MobclickAgent.onEvent(context, "yy-zaixiankefu2")
    }

}
