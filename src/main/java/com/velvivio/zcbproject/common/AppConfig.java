package com.velvivio.zcbproject.common;

import android.os.Environment;

import com.velvivio.lbpet.base.BaseConstants;
import com.velvivio.zcbproject.user.UserManager;

/**
 * 应用配置
 */
public class AppConfig {
    /** NetworkFactory 的接口基础地址 */
    public static String baseUrl = BaseConstants.ZCB_API_BASE;

    /** 列表每页条数 */
    public static final int PAGE_SIZE = 20;

    /** 评测文章页，后接文章 id */
    public static final String BASE_WEB_URL = "https://app-h5.example";

    public static final String ARTICLE_URL = "https://app-h5.example/#/evaluation/detail?id=";

    /** 评测文章分享页，后接文章 id */
    public static final String SHARE_URL = "https://app-h5.example/#/evaluation/share?id=";

    /** 宠物主认证页 */
    public static final String CERT_URL = "https://app-h5.example/#/cert/index";

    /** 证件照片的存放目录 */
    public static final String PHOTO_PATH = Environment.getExternalStorageDirectory() + "/zcb/photo/";

    /** 拍照裁剪的缓存目录 */
    public static final String cachePath = Environment.getExternalStorageDirectory() + "/zcb/cache/";

    /** 宠物照片的缓存目录 */
    public static final String CACHE_DIR = Environment.getExternalStorageDirectory() + "/zcb/pet/";

    /** 网页加载完成的次数 */
    public static int pageLoadCount = 0;

    /** 宠物警告状态的本地存储键，按用户区分 */
    public static String getWarnStatusKey() {
        return "warnstatus_" + UserManager.getUser().getUserId();
    }
}
