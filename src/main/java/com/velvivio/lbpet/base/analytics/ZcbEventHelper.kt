/*
 * Records analytics for the pet app: each public method builds a property set for one button click
 * or virtual page view and passes it to the shared AnalyticsManager tracker. Every event starts
 * from statisticalBaseData, which reads the cached location, the logged-in user and the current
 * time each time it is called. onClickBaseData or onViewBaseData then adds the event id and type
 * fields. The public method appends its own element or page name and converts the builder to a
 * JSONObject before tracking. No state is kept between calls, so the methods can be called in any
 * order.
 */
package com.velvivio.lbpet.base.analytics

import android.content.Context

import com.velvivio.lbpet.base.analytics.data.DataEventType
import com.velvivio.lbpet.base.utils.LocationCacheManager
import com.velvivio.lbpet.base.utils.localstore.LocalData

/**
 * A stateless singleton whose methods are called directly from UI code; the Context parameter is
 * used only to obtain AnalyticsManager.sharedInstance.
 */
object ZcbEventHelper {

    //记录点击遛宠按钮
    fun onBasicWalkDogEvent(context: Context) {
        // Every click method below follows this pattern: start from the click base properties
        // (event id 10003, click type 1), append this button's elmentName, then convert the
        // builder to a JSONObject before tracking.
        val json = onClickBaseData().append("elmentName", "basic_walking_dog_button").toJSONObject()
        // The CLICK event type matches the 10003 id set in onClickBaseData; a page view needs both
        // onViewBaseData and PAGE_VIEW instead.
        AnalyticsManager.sharedInstance(context).track(DataEventType.CLICK, json)
    }

    //记录点击运动管理按钮
    fun onBasicSportManagmentEvent(context: Context) {
        val json =
            onClickBaseData().append("elmentName", "basic_sport_management_button").toJSONObject()
        AnalyticsManager.sharedInstance(context).track(DataEventType.CLICK, json)
    }

    //记录点击运动管理里面的远程灯控按钮
    fun onSportLightControlEvent(context: Context) {
        val json =
            onClickBaseData().append("elmentName", "sport_light_control_button").toJSONObject()
        AnalyticsManager.sharedInstance(context).track(DataEventType.CLICK, json)
    }

    //记录点击运动管理里面的热力足迹按钮
    fun onSportThermalFootprintEvent(context: Context) {
        val json =
            onClickBaseData().append("elmentName", "sport_thermal_footprint_button").toJSONObject()
        AnalyticsManager.sharedInstance(context).track(DataEventType.CLICK, json)
    }

    //记录点击运动管理里面的查看运动计步按钮
    fun onSportStepCountEvent(context: Context) {
        val json =
            onClickBaseData().append("elmentName", "sport_step_count_button").toJSONObject()
        AnalyticsManager.sharedInstance(context).track(DataEventType.CLICK, json)
    }

    //记录2G宠物实时定位按钮
    fun on2GPetPositioningEvent(context: Context) {
        // The 2G, NB, LD and MZ groups repeat the same kinds of buttons. The lowercase device
        // prefix in the element name, for example 2g_pet_positioning_button versus
        // nb_pet_positioning_button, is the only field that tells the same action apart across
        // device types.
        val json =
            onClickBaseData().append("elmentName", "2g_pet_positioning_button").toJSONObject()
        AnalyticsManager.sharedInstance(context).track(DataEventType.CLICK, json)
    }

    //记录2G点击足迹按钮
    fun on2GFootPrintEvent(context: Context) {
        val json =
            onClickBaseData().append("elmentName", "2g_footprint_button_button").toJSONObject()
        AnalyticsManager.sharedInstance(context).track(DataEventType.CLICK, json)
    }

    //记录2G点击步数按钮
    fun on2GStepCountEvent(context: Context) {
        val json =
            onClickBaseData().append("elmentName", "2g_step_count_button").toJSONObject()
        AnalyticsManager.sharedInstance(context).track(DataEventType.CLICK, json)
    }

    //记录NB宠物实时定位按钮
    fun onNBPetPositioningEvent(context: Context) {
        val json =
            onClickBaseData().append("elmentName", "nb_pet_positioning_button").toJSONObject()
        AnalyticsManager.sharedInstance(context).track(DataEventType.CLICK, json)
    }

    //记录NB点击足迹按钮
    fun onNBFootprintEvent(context: Context) {
        val json =
            onClickBaseData().append("elmentName", "nb_footprint_button_button").toJSONObject()
        AnalyticsManager.sharedInstance(context).track(DataEventType.CLICK, json)
    }

    //记录NB点击安全栏按钮
    fun onNBSafetyRailEvent(context: Context) {
        val json =
            onClickBaseData().append("elmentName", "nb_safety_rail_button").toJSONObject()
        AnalyticsManager.sharedInstance(context).track(DataEventType.CLICK, json)
    }

    //记录NB点击计步按钮
    fun onNBStepCountEvent(context: Context) {
        val json =
            onClickBaseData().append("elmentName", "nb_step_count_button").toJSONObject()
        AnalyticsManager.sharedInstance(context).track(DataEventType.CLICK, json)
    }

    //记录JK点击计步按钮
    fun onJKStepCountEvent(context: Context) {
        // The JK group records only a step count button, while the other device groups also record
        // positioning and footprint clicks.
        val json =
            onClickBaseData().append("elmentName", "jk_step_count_button").toJSONObject()
        AnalyticsManager.sharedInstance(context).track(DataEventType.CLICK, json)
    }

    //记录LD点击遛狗定位记录按钮
    fun onldPositioningButtonEvent(context: Context) {
        val json =
            onClickBaseData().append("elmentName", "ld_pet_positioning_button").toJSONObject()
        AnalyticsManager.sharedInstance(context).track(DataEventType.CLICK, json)
    }

    //记录LD点击足迹按钮
    fun onldFootprintButtonEvent(context: Context) {
        val json =
            onClickBaseData().append("elmentName", "ld_footprint_button").toJSONObject()
        AnalyticsManager.sharedInstance(context).track(DataEventType.CLICK, json)
    }

    //记录LD点击定安全栏按钮
    fun onldSafetyRailButtonEvent(context: Context) {
        val json =
            onClickBaseData().append("elmentName", "ld_safety_rail_button").toJSONObject()
        AnalyticsManager.sharedInstance(context).track(DataEventType.CLICK, json)
    }

    //记录LD点击步数按钮
    fun onldStepCountButtonEvent(context: Context) {
        val json =
            onClickBaseData().append("elmentName", "ld_step_count_button").toJSONObject()
        AnalyticsManager.sharedInstance(context).track(DataEventType.CLICK, json)
    }

    //记录MZ点击遛狗定位记录按钮
    fun onMZPositioningButtonEvent(context: Context) {
        val json =
            onClickBaseData().append("elmentName", "mz_pet_positioning_button").toJSONObject()
        AnalyticsManager.sharedInstance(context).track(DataEventType.CLICK, json)
    }

    //记录MZ点击足迹按钮
    fun onMZFootprintButtonEvent(context: Context) {
        val json =
            onClickBaseData().append("elmentName", "mz_footprint_button").toJSONObject()
        AnalyticsManager.sharedInstance(context).track(DataEventType.CLICK, json)
    }

    //记录MZ点击定安全栏按钮
    fun onMZSafetyRailButtonEvent(context: Context) {
        val json =
            onClickBaseData().append("elmentName", "mz_safety_rail_button").toJSONObject()
        AnalyticsManager.sharedInstance(context).track(DataEventType.CLICK, json)
    }

    //记录MZ点击步数按钮
    fun onMZStepCountButtonEvent(context: Context) {
        val json =
            onClickBaseData().append("elmentName", "mz_step_count_button").toJSONObject()
        AnalyticsManager.sharedInstance(context).track(DataEventType.CLICK, json)
    }

    //记录步数点击分享按钮
    fun onStepCountShareEvent(context: Context) {
        // These are the share and download clicks on the step count screen. A download is paired
        // with the page view in onPageViewStepCountRouseVirualPage only when that method receives
        // the stepCountDownload ref.
        val json =
            onClickBaseData().append("elmentName", "step_count_share_button").toJSONObject()
        AnalyticsManager.sharedInstance(context).track(DataEventType.CLICK, json)
    }

    //记录步数点击下载按钮
    fun onStepCountDownLoadEvent(context: Context) {
        val json =
            onClickBaseData().append("elmentName", "step_count_download_button").toJSONObject()
        AnalyticsManager.sharedInstance(context).track(DataEventType.CLICK, json)
    }

    //记录步数下载跳转虚拟页
    fun onPageViewStepCountRouseVirualPage(context: Context?, ref: String) {
        // Only the stepCountDownload referrer produces an event. Any other ref, including a
        // differently cased one, returns without tracking, because String.equals is
        // case-sensitive.
        if (ref.equals("stepCountDownload")) {
            val json =
                onViewBaseData().append("pageName", "step_count_rouse_virtual_page").toJSONObject()
            // The context is nullable here and is passed unchanged to sharedInstance, so handling
            // of a null context is left to AnalyticsManager.
            AnalyticsManager.sharedInstance(context).track(DataEventType.PAGE_VIEW, json)
        }
    }

    //记录宠爱排水按钮
    fun onCheckDogLoveEvent(context: Context) {
        // The review_urge_page methods add a pageName to a click event, so the resulting JSON
        // carries pageName, elmentName and all the base click fields in one object.
        val json =
            onClickBaseData().append("pageName", "review_urge_page")
                .append("elmentName", "destiny_drainage_button").toJSONObject()
        AnalyticsManager.sharedInstance(context).track(DataEventType.CLICK, json)
    }

    //记录宠课
    fun onCheckClassEvent(context: Context) {
        val json =
            onClickBaseData().append("pageName", "review_urge_page")
                .append("elmentName", "pet_class_button").toJSONObject()
        AnalyticsManager.sharedInstance(context).track(DataEventType.CLICK, json)
    }

    //点击查看交流群按钮
    fun onCheckexchangeEvent(context: Context) {
        val json =
            onClickBaseData().append("pageName", "review_urge_page")
                .append("elmentName", "communication_group_button").toJSONObject()
        AnalyticsManager.sharedInstance(context).track(DataEventType.CLICK, json)
    }

    //点击提问按钮
    fun onCheckinquiryEvent(context: Context) {
        val json =
            onClickBaseData().append("pageName", "review_urge_page")
                .append("elmentName", "inquiry_button").toJSONObject()
        AnalyticsManager.sharedInstance(context).track(DataEventType.CLICK, json)
    }

    //发起提问提交
    fun onAddinquirySubmitEvent(context: Context) {
        val json =
            onClickBaseData().append("pageName", "inquiry_page")
                .append("elmentName", "inquiry_submit_button").toJSONObject()
        AnalyticsManager.sharedInstance(context).track(DataEventType.CLICK, json)
    }

    //记录点击提交评论按钮
    fun onClickCommentSubmit(context: Context) {
        // Unlike the review and card methods, this click carries no pageName, so only the element
        // name identifies where the submit happened.
        val json =
            onClickBaseData().append("elmentName", "comment_submit_button").toJSONObject()
        AnalyticsManager.sharedInstance(context).track(DataEventType.CLICK, json)
    }

    //点击宠物卡片分享按钮
    fun onfunCardShareEvent(context: Context) {
        // Card share and download clicks are tagged with pet_card_page. The page view that follows
        // a download is recorded separately by onPageViewDownLoadRouse.
        val json =
            onClickBaseData().append("pageName", "pet_card_page")
                .append("elmentName", "pet_card_share_button").toJSONObject()
        AnalyticsManager.sharedInstance(context).track(DataEventType.CLICK, json)
    }

    //点击宠物卡片下载按钮
    fun onfunCardDownPhone(context: Context) {
        val json =
            onClickBaseData().append("pageName", "pet_card_page")
                .append("elmentName", "pet_card_download_button").toJSONObject()
        AnalyticsManager.sharedInstance(context).track(DataEventType.CLICK, json)
    }

    /**
     * 卡片下载跳转虚拟页
     */
    fun onPageViewDownLoadRouse(context: Context) {
        // View events start from onViewBaseData (event id 10002) and are tracked as PAGE_VIEW.
        // Unlike the step count page view, this method records without checking any referrer.
        val json = onViewBaseData().append("pageName", "pet_card_rouse_virtual_page").toJSONObject()
        AnalyticsManager.sharedInstance(context).track(DataEventType.PAGE_VIEW, json)

    }

    /**
     * APP下载跳转虚拟页
     */
    fun onPageViewNavgationdRouse(context: Context) {
        val json = onViewBaseData().append("pageName", "app_rouse_virtual_page").toJSONObject()
        AnalyticsManager.sharedInstance(context).track(DataEventType.PAGE_VIEW, json)
    }

    /**
     * 记录查看点击查看提问回复跳转虚拟页
     */
    fun onPageViewInqueryPushRouse(context: Context) {
        val json =
            onViewBaseData().append("pageName", "inquiry_push_rouse_virtual_page").toJSONObject()
        AnalyticsManager.sharedInstance(context).track(DataEventType.PAGE_VIEW, json)
    }

    /**
     * 记录点击查看评论信息跳转虚拟页
     */
    fun onPageViewCommentPushRouse(context: Context?) {
        // Like the step count page view, this method accepts a nullable Context and forwards it
        // unchanged to sharedInstance.
        val json =
            onViewBaseData().append("pageName", "comment_push_rouse_virtual_page").toJSONObject()
        AnalyticsManager.sharedInstance(context).track(DataEventType.PAGE_VIEW, json)
    }


    /**
     * 基础数据 点击事件
     */
    private fun onClickBaseData(): PropertyBuilder {
        // Builds the click layer on a fresh statistical base: eventId 10003, clickType 1 and
        // eventLabel button_click. Each call starts from PropertyBuilder.newInstance, so keys
        // appended by one tracking method do not carry over into the next event.
        val onClickProperty = statisticalBaseData().append("eventId", 10003)
            .append("clickType", 1)
            .append("eventLabel", "button_click")
        return onClickProperty
    }

    /**
     * 基础数据 页面查看事件
     */
    private fun onViewBaseData(): PropertyBuilder {
        // Builds the page-view layer: eventId 10002 plus a page_view key whose value is the same
        // string, and callers then add pageName. There is no clickType or eventLabel here, so view
        // payloads differ from click payloads in more than the id.
        val onViewProperty = statisticalBaseData().append("eventId", 10002)
            .append("page_view", "page_view")
        return onViewProperty
    }

    /**
     * 基础数据 统计项
     */
    private fun statisticalBaseData(): PropertyBuilder {
        // Collects the fields shared by every event. Province, city, city id, district, address
        // and coordinates are read from LocationCacheManager at the moment the event is built.
        // userId comes from the stored login user, and writeTime is the device clock in epoch
        // milliseconds. installChannel is the fixed string official for every event.
        val builder = PropertyBuilder.newInstance()
            .append("province", LocationCacheManager.getProvince())
            .append("city", LocationCacheManager.getLocationCityName())
            .append("cityId", LocationCacheManager.getLocationCityId())
            .append("district", LocationCacheManager.getDistrict())
            .append("location", LocationCacheManager.getAddress())
            .append("latitude", LocationCacheManager.getLatitude())
            .append("longitude", LocationCacheManager.getLongitude())
            .append("userId", LocalData.getLoginUser().userId)
            .append("writeTime", System.currentTimeMillis())
            .append("installChannel", "official")
            .append(LocalData.getLoginUser().userId)
        // The builder is returned without converting it, so the click or view layer can keep
        // appending. The public tracking methods call toJSONObject only after all keys are added.
        return builder
    }
}
