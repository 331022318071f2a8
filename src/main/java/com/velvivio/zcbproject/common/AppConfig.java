/*
 * Holds app-wide constants and a few static helpers: network and web page addresses, page size,
 * storage directories, home-page header entries and per-user storage keys. Two fields, baseUrl and
 * pageLoadCount, are mutable statics shared by all callers. The key helpers read the current user
 * from UserManager on every call, so they follow whoever is signed in at that moment.
 */
package com.velvivio.zcbproject.common;

import android.os.Environment;

import com.velvivio.lbpet.R;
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

    /** 订单类型：犬牌申领、在线问诊、留言咨询 */
    public static final int[] ORDER_TYPES = {1, 2, 3};

    /** 评测文章页，后接文章 id */
    public static final String BASE_WEB_URL = "https://app-h5.example";

    /**
     * Ends in the query key, so the article id is appended as it is.
     */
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
        // Example: a user id of 42 gives the key warnstatus_42, so each account keeps its own
        // warning state.
        return "warnstatus_" + UserManager.getUser().getUserId();
    }

    /** 宠物行为文章的分类：饲养护理、狗狗疾病、狗狗训练 */
    public static final int[] catIds = {1, 2, 3};

    /** 首页顶部入口的标题与图标，按位置一一对应 */
    public static final String[] HeaderTitle = {"我的宠物", "宠物定位", "食物推荐", "品种百科", "在线问诊", "狗狗疾病", "饲养护理", "狗狗训练"};

    /**
     * Must keep the same eight entries as HeaderTitle, since index i of one pairs with index i of
     * the other.
     */
    public static final int[] headerIcons = {R.mipmap.icon_index_mypet, R.mipmap.icon_index_gps, R.mipmap.icon_index_food,
            R.mipmap.icon_index_breed, R.mipmap.icon_index_physician, R.mipmap.icon_index_disease,
            R.mipmap.icon_index_care, R.mipmap.icon_index_train};

    /** 当前用户的本地存储键 */
    public static String getUserId() {
        // The same user id that getWarnStatusKey uses, as plain text.
        return String.valueOf(UserManager.getUser().getUserId());
    }

    /** 食物详情页，后接食物 id */
    public static final String FOOD_DETAIL_URL = com.velvivio.lbpet.base.config.Constants.eat_DETAIL_URL;

    /** 食物详情分享页，后接食物 id */
    public static final String FOOD_SHARE_URL = com.velvivio.lbpet.base.config.Constants.DETAIL_NBNC_SHARE_URL;

    /** 养育指南详情页，后接分类 id */
    public static final String WEBVIEW_BREEDDETAIL_URL = com.velvivio.lbpet.base.config.Constants.eat_DETAIL_URL;

    /** H5 页面的基础地址 */
    public static final String H5_BASE_URL = "https://app-h5.example/#/";

    /** 犬证申请页 */
    public static final String CERT_APPLY_URL = H5_BASE_URL + "cert/apply";

    /** 犬种列表里 breedId 对应的名称，找不到时为空串 */
    public static String getBreedName(java.util.List<com.velvivio.lbpet.base.dto.AllTypeDto> breeds, int breedId) {
        // A null list also gives the empty string.
        if (breeds != null) {
            for (com.velvivio.lbpet.base.dto.AllTypeDto breed : breeds) {
                // The first entry with a matching id wins; if its name is null, the empty string
                // is returned too.
                if (breed.getId() == breedId) {
                    return breed.getName() == null ? "" : breed.getName();
                }
            }
        }
        return "";
    }
}
