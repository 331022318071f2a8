/*
 * Posts named LogEvent objects to the default greenrobot EventBus, one static method per action.
 * The 25 methods cover five sections, each with click, share, collect, comment and like. Each
 * method builds a fresh LogEvent named "<section>_detail_<action>" with the fixed second argument
 * "event", so the name string alone tells events apart. The class holds no state; subscribers to
 * LogEvent on that bus receive every post.
 */
package com.velvivio.lbpet.base.utils;

import com.velvivio.lbpet.base.event.LogEvent;

import de.greenrobot.event.EventBus;

public class EventManager {

    /**
     * getDefault returns one process-wide bus. In the default thread mode, subscribers run on the
     * posting thread inside post, so a slow subscriber delays the caller.
     */
    public static void transferDetailClick() {
        EventBus.getDefault().post(new LogEvent("transfer_detail_click", "event"));
    }

    public static void transferDetailShare() {
        EventBus.getDefault().post(new LogEvent("transfer_detail_share", "event"));
    }

    public static void transferDetailCollect() {
        EventBus.getDefault().post(new LogEvent("transfer_detail_collect", "event"));
    }

    public static void transferDetailComment() {
        EventBus.getDefault().post(new LogEvent("transfer_detail_comment", "event"));
    }

    public static void transferDetailLike() {
        EventBus.getDefault().post(new LogEvent("transfer_detail_like", "event"));
    }

    /**
     * This section repeats the naming pattern; a new action needs one method per section, each
     * with a matching name string.
     */
    public static void loveDetailClick() {
        EventBus.getDefault().post(new LogEvent("love_detail_click", "event"));
    }

    public static void loveDetailShare() {
        EventBus.getDefault().post(new LogEvent("love_detail_share", "event"));
    }

    public static void loveDetailCollect() {
        EventBus.getDefault().post(new LogEvent("love_detail_collect", "event"));
    }

    public static void loveDetailComment() {
        EventBus.getDefault().post(new LogEvent("love_detail_comment", "event"));
    }

    public static void loveDetailLike() {
        EventBus.getDefault().post(new LogEvent("love_detail_like", "event"));
    }

    /**
     * Same five actions again, with the "find" prefix in every name.
     */
    public static void findDetailClick() {
        EventBus.getDefault().post(new LogEvent("find_detail_click", "event"));
    }

    public static void findDetailShare() {
        EventBus.getDefault().post(new LogEvent("find_detail_share", "event"));
    }

    public static void findDetailCollect() {
        EventBus.getDefault().post(new LogEvent("find_detail_collect", "event"));
    }

    public static void findDetailComment() {
        EventBus.getDefault().post(new LogEvent("find_detail_comment", "event"));
    }

    public static void findDetailLike() {
        EventBus.getDefault().post(new LogEvent("find_detail_like", "event"));
    }

    public static void newsDetailClick() {
        EventBus.getDefault().post(new LogEvent("news_detail_click", "event"));
    }

    public static void newsDetailShare() {
        EventBus.getDefault().post(new LogEvent("news_detail_share", "event"));
    }

    public static void newsDetailCollect() {
        EventBus.getDefault().post(new LogEvent("news_detail_collect", "event"));
    }

    public static void newsDetailComment() {
        EventBus.getDefault().post(new LogEvent("news_detail_comment", "event"));
    }

    public static void newsDetailLike() {
        EventBus.getDefault().post(new LogEvent("news_detail_like", "event"));
    }

    /**
     * Last section; all five methods here differ from the others only in the prefix.
     */
    public static void circleDetailClick() {
        EventBus.getDefault().post(new LogEvent("circle_detail_click", "event"));
    }

    public static void circleDetailShare() {
        EventBus.getDefault().post(new LogEvent("circle_detail_share", "event"));
    }

    public static void circleDetailCollect() {
        EventBus.getDefault().post(new LogEvent("circle_detail_collect", "event"));
    }

    public static void circleDetailComment() {
        EventBus.getDefault().post(new LogEvent("circle_detail_comment", "event"));
    }

    /**
     * Changing any name string changes what every subscriber receives, since nothing else in the
     * event differs.
     */
    public static void circleDetailLike() {
        EventBus.getDefault().post(new LogEvent("circle_detail_like", "event"));
    }

}
