/*
 * Holds the base addresses of the REST services and the share and download pages as string
 * constants. Only the local base is built at run time: it reads the lbpet.api.port system property
 * once, when the class loads, and falls back to port 18080. Every base ends with a slash, so a
 * relative route can be appended directly.
 */
package com.velvivio.lbpet.base;

/**
 * 接口基础地址
 */
public class BaseConstants {
    /**
     * 本地接口模式（CommBaseApplication.LocalBaseUrl）的基础地址：本机 127.0.0.1，端口取系统属性 lbpet.api.port
     */
    public static final String LOCAL_API_BASE = "http://127.0.0.1:" + Integer.getInteger("lbpet.api.port", 18080) + "/";

    /** 通用业务 */
    public static final String ZCB_API_BASE = "https://api.zcb.example/";

    /** 公安网各城市业务 */
    public static final String POLICE_API_BASE = "https://police-api.example/";
    /**
     * Each city has its own host rather than a path under POLICE_API_BASE, so adding a city means
     * adding a new constant. Like the other bases, each one keeps the trailing slash that relative
     * routes rely on.
     */
    public static final String POLICE_API_BASE_JINING = "https://jining.police-api.example/";
    public static final String POLICE_API_BASE_WEIHAI = "https://weihai.police-api.example/";
    public static final String POLICE_API_BASE_HENGSHUI = "https://hengshui.police-api.example/";
    public static final String POLICE_API_BASE_HUAINAN = "https://huainan.police-api.example/";
    public static final String POLICE_API_BASE_BEIJING = "https://beijing.police-api.example/";
    public static final String POLICE_API_BASE_YIYANG = "https://yiyang.police-api.example/";
    public static final String POLICE_API_BASE_TAIAN = "https://taian.police-api.example/";
    public static final String POLICE_API_BASE_DEZHOU = "https://dezhou.police-api.example/";
    public static final String POLICE_API_BASE_RIZHAO = "https://rizhao.police-api.example/";

    //app 下载页
    public static final String APP_DOWNLOAD_URL = "https://m.petcard.example/#/info/download";
    //步数分享页里的 app 下载页
    public static final String APP_DOWNLOAD_URL_STEP_COUNT = "https://m.petcard.example/#/info/download?from=step";
    /** 视频评测分享页，拼接文章 id */
    public static final String DETAIL_VIDEO_SHARE_URL = "https://app-h5.example/#/evaluation/video?id=";
    /** 优惠券活动分享页，拼接活动 id */
    public static final String ACTIVITY_CONUPON_DETAIL_SHARE_URL = "https://app-h5.example/#/coupon/detail?id=";
    /** 在线客服（7moor）接入号 */
    public static final String MOOR_ACCESSID = "";
}
