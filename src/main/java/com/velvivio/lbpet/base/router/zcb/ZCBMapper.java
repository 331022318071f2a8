/*
 * Defines route path strings as public static final constants, with no methods and no state beyond
 * these values. Some paths are built by joining a private prefix, GROUP ("/app/") or GROUP_ZCB
 * ("/zcb/"), to a suffix. Others are written out as full literals that start with the same
 * prefixes. The joins are compile-time constant expressions, so callers receive fixed strings such
 * as "/app/zcb/main". Several names, such as MY_PET_LIST and CHANGE_RECORD_LIST, also exist in
 * ZhuZhouMapper with different values, so the class used to qualify a constant decides which path
 * is meant.
 */
package com.velvivio.lbpet.base.router.zcb;

/**
 * Holds only constants, so its fields are read through the class name, e.g. ZCBMapper.MAIN.
 */
public class ZCBMapper {

    /**
     * Prefix for the constants built by joining, e.g. MAIN is "/app/" + "zcb/main" =
     * "/app/zcb/main". Constants written as full "/app/..." literals, like EDIT_PET_INFO, do not
     * read this field and would not follow a change to it.
     */
    private static final String GROUP = "/app/";

    /**
     * Prefix for constants built as GROUP_ZCB + suffix, e.g. BEAUTY_SERVICE resolves to
     * "/zcb/beauty_service". Later literals such as WALK_DOG spell out "/zcb/" themselves and stay
     * the same if this value is edited.
     */
    private static final String GROUP_ZCB = "/zcb/";
    /**
     * 主页Activity
     */
    public static final String MAIN = GROUP + "zcb/main";

    /**
     * Resolves to "/app/login", directly under GROUP, while MAIN and FlutterAct put a "zcb/"
     * segment first.
     */
    public static final String LOGIN = GROUP + "login";

    /**
     * Flutter
     */
    public static final String FlutterAct = GROUP + "zcb/flutterActivity";

    /**
     * rnactivity
     */
    public static final String REACT_CONTAIN = GROUP + "/pet_react_contain_activity";

    /**
     * 美容服务
     */
    public static final String BEAUTY_SERVICE = GROUP_ZCB + "beauty_service";

    /**
     * 问题反馈
     */
    public static final String MY_FEED_BACK = GROUP_ZCB + "my_feed_back";

    /**
     * 个人信息
     */
    public static final String MY_PERSONINFO = GROUP_ZCB + "my_person_info";

    /**
     * 设置
     */
    public static final String MY_SETTING = GROUP_ZCB + "my_setting";

    /**
     * Resolves to "/app/physician/ProfressLinePhysician", with the last segment keeping its mixed
     * case as written.
     */
    public static final String PROFRESS_Line_PHYSICIAN = GROUP + "physician/ProfressLinePhysician";

    /**
     * 联系我们
     */
    public static final String CONTACT_US = GROUP_ZCB + "/contact_us";

    /**
     * 通用WebView
     */
    public static final String COMMON_WEBVIEW = "/base/common_webview";

    /**
     * 我的宠卡列表
     */
    public static final String MY_PET_CART_LIST = GROUP_ZCB + "pet_cart/list";

    /**
     * 我的宠物列表
     */
    public static final String MY_PET_LIST = GROUP_ZCB + "mypet/list";

    /**
     * 宠物运动数据
     */
    public static final String SPORT_PET_DATA = GROUP_ZCB + "sport_pet_data";

    /**
     * 修剪视频界面
     */
    public static final String TRIM_VIDEO = GROUP_ZCB + "trim_video";

    /**
     * 运动宠物列表
     */
    public static final String SPORT_PET_LIST = GROUP_ZCB + "sport_pet_list";

    /**
     * 商家详情
     */
    public static final String MERCHANT_DETAIL = GROUP_ZCB + "merchant_detail";

    /**
     * 商家列表
     */
    public static final String MERCHANT_LIST = GROUP_ZCB+ "merchantList";

    /**
     * 优惠详情
     */
    public static final String DISCOUNT_DETAIL = GROUP_ZCB + "discountDetail";

    /**
     * 生活记录提交界面
     */
    public static final String LIFE_SUBMIT = GROUP_ZCB + "life_submit";

    /**
     * 宠物认证变更记录
     */
    public static final String CHANGE_RECORD_LIST = "/app/cert/changeRecordList";

    /**
     * 医生详情
     */
    public static final String DOCTOR_DETAIL = GROUP_ZCB + "doctor_detail";

    /**
     * 我的保单
     */
    public static final String MY_POLICY = GROUP_ZCB + "my_policy";

    /**
     * 通用视频播放
     */
    public static final String COMMON_VIDEO_PLAY = "/base/common_video_play";

    /**
     * 助手
     */
    public static final String Helper_WEBVIEW = "/base/helper_webview";

    /**
     * 消息中心
     */
    public static final String MESSAGE_CENTER = "/app/message/center";

    /**
     * 编辑宠物信息
     */
    public static final String EDIT_PET_INFO = "/app/pet/edit";

    /**
     * A full literal, not built from GROUP. Its path ends in "add_pet" and sits beside
     * EDIT_PET_INFO and SELECT_PET under "/app/pet/".
     */
    public static final String SET_PET_NICENAME = "/app/pet/add_pet";

    /**
     * The literal "/app/pet/my_pet" differs from MY_PET_CARD's "/app/my/pet_cart" and from
     * MY_PET_LIST's "/zcb/mypet/list".
     */
    public static final String MY_PET = "/app/pet/my_pet";

    /**
     * 选择宠物
     */
    public static final String SELECT_PET = "/app/pet/select";

    /**
     * This run, down to FOOD_COMMENT, uses full "/app/pet/" literals rather than GROUP, and each
     * one ends in a different final segment.
     */
    public static final String ELECT_IMMNUM = "/app/pet/electimmune";

    public static final String SEARCH_NEAR_IMMUNE = "/app/pet/searchnearimmune";

    public static final String DOG_BEHAVIOR = "/app/pet/dogbehavior";

    public static final String PGS_DIRECT = "/app/pet/gpsdirect";

    public static final String BREED_MATH = "/app/pet/breedmath";

    public static final String BREED_ANSWER = "/app/pet/breeddanswer";

    public static final String BREED_DETAIN = "/app/pet/breeddetail";

    public static final String FOOD_SEARCH = "/app/pet/foodsearch";

    /**
     * The final segment is camel-case "foodDetail", while its neighbours "foodsearch" and
     * "foodtype" are lower-case, so copy the spelling exactly when it is used elsewhere.
     */
    public static final String FOOD_DETAIL = "/app/pet/foodDetail";

    public static final String FOOD_TYPE = "/app/pet/foodtype";

    public static final String FOOD_COMMENT = "/app/pet/foodrecomment";

    /**
     * 文章详情
     */
    public static final String ARTICLE_DETAIL = "/app/pet/pet/articleDetail";

    /**
     * 围栏预警
     */
    public static final String MY_PET_railwarn = "/app/pet/railwarn";

    /**
     * 宠物卡购买记录
     */
    public static final String PET_CARD_BUY_RECORD = "/app/pet/buy/record";

    /**
     * 我的宠物卡
     */
    public static final String MY_PET_CARD = "/app/my/pet_cart";

    /**
     * 购买宠物卡
     */
    public static final String PET_CARD_GOOD_LIST = "/app/pet/card/goodlist";

    /**
     * 宠物轨迹
     */
    public static final String MY_PET_PATH = "/app/pet/petpath";

    /**
     * 宠物定位
     */
    public static final String MY_PET_GPS = "/app/pet/petgps";

    /**
     * 禁养犬种
     */
    public static final String FORBIT_PETS = "/app/forbit/breeds";

    /**
     * 图文详情
     */
    public static final String FIND_IMG_TXT_DETAIL = "/zcb/find/img_txt_detail";

    /**
     * 视频详情
     */
    public static final String FIND_VIDEO_DETAIL = "/zcb/find/video_detail";

    /**
     * 短视频评论
     */
    public static final String VIDEO_COMMEN = "/zcb/vedio/commen";

    /**
     * 视频详情
     */
    public static final String DETAIL_VIDEO = "/zcb/vedio/detailVideo";

    /**
     * 添加话题
     */
    public static final String SELECT_TOPIC = "/zcb/select_topic";

    /**
     * 一起遛狗
     */
    public static final String WALK_DOG = "/zcb/walk_dog";

    /**
     * 分享遛狗
     */
    public static final String SHARE_WALK_DOG = "/zcb/share_walk_dog";
    /**
     * 我的收藏
     */
    public static final String MY_COLLECT = "/zcb/my_collect";

    /**
     * 我的帖子
     */
    public static final String MY_POSTS = "/zcb/my_posts";

    /**
     * 话题帖子
     */
    public static final String TOPIC_POST_LIST = "/zcb/topic_post_list";

    /**
     * 微信绑定页面
     */
    public static final String WECHAT_BIND = "/zcb/wx/weChatBind";

    /**
     * 相关商户列表
     */
    public static final String RELATED_MERCHANT_LIST = "/zcb/related_merchant_list";


    /**
     * 商家评论列表
     */
    public static final String NERCHANT_COMMENT = "/zcb/merchant_comment";

    /**
     * 我的优惠卡列表
     */
    public static final String MY_COUPON_LIST = "/zcb/MyCouponList";

    /**
     * 优惠卡详情
     */
    public static final String MY_COUPON_DETAIL = "/zcb/CouponDetail";


    /**
     * 绑定宠物
     */
    public static final String ZCB_PET_BIND = "/zcb/pet/bind";

    /**
     * 商家课程视频预览页
     */
    public static final String MERCHANT_CURRICULUM_VIDEO = "/zcb/merchant_CURRICULUM_VIDEO";

    /**
     * 商家课程视频评论
     */
    public static final String MERCHANT_VIDEO_COMMENT = "/zcb/merchant_video_comment";

    /**
     * Equal in value to GROUP_ZCB + "pet_sports_manage", but written as a literal, so it does not
     * depend on that field.
     */
    public static final String PET_SPORTS_MANAGE = "/zcb/pet_sports_manage";

}
