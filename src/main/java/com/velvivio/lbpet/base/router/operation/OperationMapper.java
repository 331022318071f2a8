/*
 * Holds the route path strings for the operation module's pages as public constants. Each one is
 * built by appending a page suffix to the private GROUP prefix. The class has no methods or state,
 * and nothing here registers or opens a page: the values are plain strings for other code to read.
 * Each field is a static final String built only from literals and other such constants, so Java
 * treats it as a compile-time constant and copies its value into every class that uses it. A
 * change to GROUP or to a suffix therefore reaches a caller only when that caller is recompiled.
 */
package com.velvivio.lbpet.base.router.operation;

/**
 * 功能：记录运营中心模块映射地址
 */
public class OperationMapper {

    /**
     * Every public constant below starts with this prefix, which already ends in a slash. Suffixes
     * are appended exactly as typed, with no joining or normalising. A suffix that begins with "/"
     * therefore gives a doubled slash; for example, "/doctorList" becomes
     * "/operation//doctorList". Changing this value changes every route in the class at once.
     */
    private static final String GROUP = "/operation/";
    //我的-我的收藏
    public static final String MYCOLLECT = GROUP +"myCollect";
    //运营-webview
    public static final String  WEBVIEW = GROUP+"webActivity/H5";

    //选择宠物
    public static final String SELECT_PET = GROUP+"pet/select";
    //话题
    public static final String HIT = GROUP+"hit";
    //设置
    public static final String MY_SETTING = GROUP+"my_setting";
    //系统消息
    public static final String SYSTEM_MESSAGE = GROUP+"system_message";
    //我的订阅
    public static final String FOCUS = GROUP+"focus";
    //我的消息
    public static final String MY_MESSAGE = GROUP+"my_message";
    //信息转移
    public static final String CONTENT_TRANSFER = GROUP+"content_transfer";
    //信息转移详情
    public static final String CONTENT_TRANSFER_DETAIL = GROUP+"content_transfer_detail";
    //邻宠领养
    public static final String CONTENT_ADOPT = GROUP+"content_adopt";
    //邻宠领养详情
    public static final String CONTENT_ADOPT_DETAIL = GROUP+"content_adopt_detail";
    //寻人寻宠
    public static final String CONTENT_FIND_PET = GROUP+"content_find_pet";
    //宠爱到家
    public static final String CONTENT_PET_LOVE = GROUP+"content_pet_love";
    //宠爱到家详情
    public static final String CONTENT_PET_LOVE_DETAIL = GROUP+"content_pet_love_detail";
    //寻人寻宠详情
    public static final String CONTENT_FIND_PET_DETAIL = GROUP+"content_find_pet_detail";

    //帖子发布
    public static final String CONTENT_LIFE_SUBMIT = GROUP+"content_life_submit";
    //选择地址
    public static final String SELECT_ADDRESS = GROUP+"CONTENT_FIND_PET";
    //社区-话题详情
    public static final String CONTENT_LIFE_TOPIC_DETAIL = GROUP+"content_life_topic_detail";
    //社区-视频详情
    public static final String CONTENT_LIFE_VIDEO_DETAIL = GROUP+"content_life_video_detail";
    //社区-图片详情
    public static final String CONTENT_LIFE_IMAGE_DETAIL = GROUP+"content_life_image_detail";
    //社区-H5详情
    public static final String CONTENT_LIFE_H5_DETAIL = GROUP+"content_life_h5_detail";
    //社区-每日医生详情
    public static final String CONTENT_DOCTOR_VIDEO_DETAIL = GROUP+"content_doctor_video_detail";

    //宠物-美容服务
    public static final String BEAUTY_SERVICE = GROUP+"beauty_service";
    //宠物-本地服务
    public static final String LOCAL_SERVICE = GROUP+"localService";
    //修改用户名
    public static final String MY_MODIFY_USERNAME= GROUP+"my_modify_username";
    //个人信息
    public static final String MY_PERSONINFO= GROUP+"my_person_info";
    //修改手机号
    public static final String MODIFY_PHONE = GROUP+"modify/phone";
    //自定义客服
    public static final String MY_CUSTOM_SERVICE = GROUP+"MyCustomService";
    //联系我们
    public static final String CONTACT_US = GROUP+"contact_us";
    //我的宠物
    public static final String MY_PET= GROUP+"pet/my_pet";
    //删除宠物
    public static final String DELETE_PET= GROUP+"cert/delete_pet";
    /**
     * The value is "/operation/my_policy". It is plain GROUP plus a snake_case suffix, like most
     * constants in this class.
     */
    public static final String MY_POLICY= GROUP+"my_policy";
    /**
     * The value is "/operation/my_posts". It shares the my_ suffix style of MY_HOMEPAGE and
     * MY_SETTING.
     */
    public static final String MY_POSTS= GROUP+"my_posts";
    //线下服务列表
    public static final String MERCHANT_LIST = GROUP+"merchantList";
    //线下服务详情
    public static final String MERCHANT_DETAIL= GROUP+"merchant_detail";
    //线下服务评论
    public static final String NERCHANT_COMMENT= GROUP+"merchant_comment";
    //服务页面，选择宠物品种-狗
    public static final String SELECT_DOG_BREED= GROUP+"pet/select_dog_breed";
    //服务页面，选择宠物品种-猫
    public static final String SELECT_CAT_BREED= GROUP+"pet/select_cat_breed";
    //领养-猫品种选择-警务
    public static final String SELECT_CAT_BREED_POLICE= GROUP+"pet/select_cat_breed_police";
    //疾病百科详情
    public static final String DISEASE_DETAIL= GROUP+"disease_detail";
    //我的主页
    public static final String MY_HOMEPAGE= GROUP+"my_homepage";
    //分享狗运动
    public static final String SHARE_DOG_SPORT= GROUP+"share_dog_sport";
    //分享狗运动-图片
    public static final String SHARE_DOG_SPORT_IMAGE= GROUP+"share_dog_sport_image";
    //分享宠物证件
    public static final String SHARE_PET_CERT= GROUP+"share_pet_cert";
    //分享宠物证件-选择图片
    public static final String SHARE_PET_CERT_SELECT_IMAGE= GROUP+"share_pet_cert_select_image";
    /**
     * The suffix's mixed case is kept as written, so the full value is
     * "/operation/merchant_CURRICULUM_VIDEO". Anything matching this path must use the constant or
     * exactly the same letters.
     */
    public static final String MERCHANT_CURRICULUM_VIDEO= GROUP+"merchant_CURRICULUM_VIDEO";
    //视频评论
    public static final String VIDEO_COMMENT= GROUP+"video_comment";
    //相关服务列表
    public static final String RELATED_MERCHANT_LIST= GROUP+"related_merchant_list";
    //视频评估提交
    public static final String EVALUATION_VIDEO_COMMON= GROUP+"evaluation_video_commen";
    //狗狗安全度评估报告
    public static final String EVALUATION_DETAIL_VIDEO= GROUP+"evaluation_detail_video";
    //生活-选择类型
    public static final String LIFE_SELECT_TYPE= GROUP+"life_select_type";
    //话题帖子列表
    public static final String TOPIC_POST_LIST= GROUP+"topic_post_list";
    //购买成功页
    public static final String BuyDotTagSccuess= GROUP+"BuyDotTagSccuessActivity";
    //发现宠物-常见问题
    public static final String BREED_ANSWER = GROUP+"/app/pet/breeddanswer";
    //医生列表
    public static final String DOCTOR_LIST = GROUP+"/doctorList";
    //医生详情
    public static final String DOCTOR_DETAIL = GROUP+"doctor_detail";
    //预约问诊
    public static final String ADD_INQUIRY = GROUP+"/addInquiry";
    //医生搜索
    public static final String DOCTOR_SEARCH = GROUP+"/doctorSearch";
    //问诊记录
    public static final String INQUIRY_HISTORY = GROUP+"/inquiryHistory";
    //医生信息
    public static final String DOCTOR_INFO = GROUP+"/doctorInfo";
    //我的问诊
    public static final String MY_INQUIRY = GROUP+"/myInquiry";
    //问诊详情
    public static final String INQUIRY_DETAIL = GROUP+"/inquiryDetail";
    //问诊评价
    public static final String INQUIRY_EVALUATE = GROUP+"/inquiryEvaluate";
    //训犬
    public static final String TRAIN_DOG_MAIN = GROUP+"/trainDogMain";
    //训犬详情
    public static final String TRAIN_DOG_VIDEO_DETAIL = GROUP+"/trainDogVideoDetail";
    //训犬标签视频列表页
    public static final String TRAIN_DOG_VIDEO_LIST_BY_TAG = GROUP+"/trainDogVideoListByTag";
    //发现宠物-品种匹配
    public static final String BREED_MATH = GROUP+"/app/pet/breedmath";
    //发现宠物-狗品行
    public static final String DOG_BEHAVIOR = GROUP+"/app/pet/dogbehavior";
    //发现宠物-文章详情
    public static final String ARTICLE_DETAIL = GROUP+"/app/pet/pet/articleDetail";
    //发现宠物-品种详情
    public static final String BREED_DETAIN = GROUP+"/app/pet/breeddetail";
    //发现宠物-食物类型
    public static final String FOOD_TYPE = GROUP+"/app/pet/foodtype";
    //发现宠物-食物推荐
    public static final String FOOD_COMMENT = GROUP+"/app/pet/foodrecomment";
    //发现宠物-食物搜索
    public static final String FOOD_SEARCH = GROUP+"/app/pet/foodsearch";
    //发现宠物-食物详情
    public static final String FOOD_DETAIL = GROUP+"/app/pet/foodDetail";
    //诊断首页
    public static final String DIAGNOSIS_MAIN = GROUP+"diagnosisMain";
    //自测结果详情
    public static final String DIAGNOSIS_SELF_RESULT = GROUP+"diagnosisSelfResult";
    //自测
    public static final String DIAGNOSIS_SELF = GROUP+"diagnosisSelf";
    //数藏详情
    public static final String XKA_DETAIL = GROUP+"/xka_detail";
    //优惠券使用指南
    public static final String DISCOUNT_DETAIL = GROUP+"discountDetail";
    //我的优惠券-详情
    public static final String MY_COUPON_DETAIL = GROUP+"CouponDetail";
    //我的优惠券-列表
    public static final String MY_COUPON_LIST = GROUP+"MyCouponList";
    /**
     * The value is "/operation/MyCustomerProblemPlay", written in PascalCase like MY_COUPON_LIST
     * just above. Its suffix says Customer while the field name says CUSTOM.
     */
    public static final String MY_CUSTOM_PROBLEM_PLAY = GROUP+"MyCustomerProblemPlay";
    /**
     * The value is "/operation/about68", with the digits kept as part of the suffix.
     */
    public static final String ABOUT_68 = GROUP+"about68";
    /**
     * Its suffix starts with a slash, so the value is "/operation//HeadlineDetail". The field name
     * is mixed case, unlike most constants here.
     */
    public static final String HeadlineDetail = GROUP+"/HeadlineDetail";
    /**
     * This and the next two constants use the same "/app/pet/" subpath as the pet discovery routes
     * above. Each resolves to a value starting "/operation//app/pet/"; this one is
     * "/operation//app/pet/petgps".
     */
    public static final String MY_PET_GPS = GROUP+"/app/pet/petgps";
    /**
     * The value is "/operation//app/pet/petpath". It sits beside MY_PET_LOCATION_PATH further
     * down, which is a separate value ending in myPetLocationPath.
     */
    public static final String MY_PET_PATH = GROUP+"/app/pet/petpath";
    /**
     * The value is "/operation//app/pet/gpsdirect". The field name begins PGS while the suffix
     * says gps; each is used as it stands.
     */
    public static final String PGS_DIRECT = GROUP+"/app/pet/gpsdirect";
    //宠物信息
    public static final String PETINFO = GROUP+"/app/pet/petinfo";
    //我的宠物卡
    public static final String MY_PET_CARD = GROUP+"my/pet_cart";
    //我的宠物列表
    public static final String MY_PET_LIST = GROUP+"mypet/list";
    /**
     * The value is "/operation//app/pet/add_pet", and it comes from the string here, not from the
     * field name. A caller that needs this page must reference this field.
     */
    public static final String SET_PET_NICENAME = GROUP+"/app/pet/add_pet";
    //宠物位置
    public static final String MY_PET_LOCATION = GROUP+"/app/pet/myPetLocation";
    //宠物位置搜索
    public static final String MY_PET_LOCATION_SEARCH = GROUP+"/app/pet/myPetLocationSearch";
    //电子围栏
    public static final String MY_PET_LOCATION_ELE_FENCE = GROUP+"/app/pet/myPetLocationEleFence";
    //电子围栏新增页面
    public static final String MY_PET_LOCATION_ELE_FENCE_CURD = GROUP+"/app/pet/myPetLocationEleFenceCurd";
    //电子围栏选择列表
    public static final String MY_PET_LOCATION_ELE_FENCE_LIST = GROUP+"/app/pet/myPetLocationEleFenceCurdList";
    //路径
    public static final String MY_PET_LOCATION_PATH = GROUP+"/app/pet/myPetLocationPath";
    //围栏告警
    public static final String MY_PET_railwarn = GROUP+"/app/pet/railwarn";
    //热力图
    public static final String LIGHT_HEATMAP = GROUP+"/app/pet/lightheatmap";
    //最终确认订单
    public static final String CONFIRM_ORDER = GROUP+"confirm_order";
    //我的收货地址
    public static final String MY_ORDER_ADDRESS = GROUP+"my_order_address";
    //新增收货地址
    public static final String ADD_ORDER_ADDRESS = GROUP+"add_order_address";
    //编辑收货地址
    public static final String EDIT_ORDER_ADDRESS = GROUP+"edit_order_address";
    //待购首页
    public static final String TOBUY_MAIN = GROUP+"tobuy_main";
    //待购详情
    public static final String TOBUY_DETAIL = GROUP+"tobuy_detail";
    //支付中
    public static final String PAYING = GROUP+"paying";
    /**
     * The value is "/operation/funDesk", a camelCase suffix with no subpath.
     */
    public static final String FUN_DESK = GROUP+"funDesk";
    /**
     * The field name and suffix are identical, so the value is "/operation/BuyCardWithInsure". It
     * is spelled in PascalCase like the Activity-style routes FlutterActivity and
     * MyInsureListActivity around it.
     */
    public static final String BuyCardWithInsure = GROUP+"BuyCardWithInsure";
    //Flutter页面
    public static final String FlutterActivity = GROUP+"FlutterActivity";
    //我的保险列表
    public static final String MY_INSURE_LIST = GROUP+"MyInsureListActivity";
    //证件 -- web
    public static final String CERT_WEB = GROUP+"cert/web";
    //证件 -- 自定义原生页面 web
    public static final String CERT_H5_APP = GROUP+"CERT_H5_APP";
    //证件 -- 禁养宠物
    public static final String FORBIT_PETS = GROUP+"forbit/breeds";
    //证件 -- 证件变更记录
    public static final String CHANGE_RECORD_LIST = GROUP+"cert/changeRecordList";
    //证件 -- 上传证件 --城市选择
    public static final String CERT_CITY_SELECT = GROUP+"cert_city_select";
    //鼻纹采集--选择宠物
    public static final String NOSEPRINT_PET_SELECT = GROUP+"noseprint_pet_select";
    //鼻纹-照片
    public static final String NOSEPRINT_PHOTOS = GROUP+"noseprint_photos";
    //鼻纹-看证件上录入鼻纹，选择城市页
    public static final String NOSEPRINT_CITY_SELECT = GROUP+"noseprint_city_select";
    //鼻纹-看证件上录入鼻纹选择“立即录入”按钮
    public static final String NOSEPRINT_CAPTURE_HOME = GROUP+"noseprint_capture_home";
    //鼻纹采集-主人信息
    public static final String NOSEPRINT_CAPTURE_PET_OWNER_INFO = GROUP+"noseprint_capture_pet_owner_info";
    //鼻纹-识别
    public static final String NOSEPRINT_RECOGNIZE_HOME = GROUP+"noseprint_recognize_home";
    //鼻纹-识别结果
    public static final String NOSEPRINT_RECOGNIZE_RESULT = GROUP+"noseprint_recognize_result";
    //抽奖相关路由
    public static final String IVY_HOME = GROUP+"ivy_home";
    /**
     * This belongs to the ivy_ group that IVY_HOME opens above, all flat suffixes under GROUP. The
     * value is "/operation/ivy_gift".
     */
    public static final String IVY_GIFT = GROUP+"ivy_gift";
    /**
     * The value is "/operation/ivy_recipient_info", in the same ivy_ group.
     */
    public static final String IVY_RECIPIENT_INFO = GROUP+"ivy_recipient_info";
    /**
     * The value is "/operation/ivy_report", the last of the ivy_ group.
     */
    public static final String IVY_REPORT = GROUP+"ivy_report";
    //壁纸详情
    public static final String WALLPAPER_DETAIL = GROUP+"wallpaperDetail";
    /**
     * The value is "/operation/wallpaperImageDetail". It differs from WALLPAPER_DETAIL above only
     * by the Image part of the suffix, so each needs its own target.
     */
    public static final String WALLPAPER_IMAGE_DETAIL = GROUP+"wallpaperImageDetail";
    //分享遛狗
    public static final String SHARE_WALK_DOG = GROUP+"share_walk_dog";
    //遛狗
    public static final String WALK_DOG = GROUP+"walk_dog";
    //运动宠物列表
    public static final String SPORT_PET_LIST = GROUP+"sport_pet_list";
    //运动宠物数据
    public static final String SPORT_PET_DATA = GROUP+"sport_pet_data";
    //剪辑视频页
    public static final String TRIM_VIDEO = GROUP+"trim_video";
    //健康卡运动
    public static final String HEALTH_CARD_SPORT = GROUP+"health_card_sport";
    //绑定宠物
    public static final String ZCB_PET_BIND = GROUP+"pet/bind";
    /**
     * The leading slash in the suffix gives "/operation//zcb/mypet/list". That differs from
     * MY_PET_LIST ("/operation/mypet/list") in its extra zcb segment and doubled slash, so the two
     * constants are separate values.
     */
    public static final String MY_ZCB_PET_LIST = GROUP+"/zcb/mypet/list";

    /**
     * This nests under the same "pet/" subpath as SELECT_PET and ZCB_PET_BIND, giving
     * "/operation/pet/card/goodlist".
     */
    public static final String PET_CARD_GOOD_LIST = GROUP+"pet/card/goodlist";
    /**
     * The value is "/operation/pet/buy/record". Its path has no card segment, although the field
     * name has one.
     */
    public static final String PET_CARD_BUY_RECORD = GROUP+"pet/buy/record";

    //账户安全
    public static final String ME_ACCOUNT_SAFE= GROUP+"my_account_safe";
    //账户安全-注销账户
    public static final String ME_ACCOUNT_CANCEL= GROUP+"my_account_cancel";
    //修改密码
    public static final String MODIFYPWD = GROUP+"modify/password";
    //修改绑定手机号--校验
    public static final String MODIFY_CHECKPHONE = GROUP+"modify/checkphone";
    //意见反馈
    public static final String MY_FEED_BACK = GROUP+"my_feed_back";

    //宠物轨迹-导航
    public static final String PET_TRACK_NAVIGATION= GROUP+"pet_track_navigation";
    //宠物运动管理
    public static final String PET_SPORTS_MANAGE= GROUP+"pet_sports_manage";
    /**
     * The value is "/operation/card_basic_ble_fen", and the suffix matches the field name in lower
     * case.
     */
    public static final String CARD_BASIC_BLE_FEN= GROUP+"card_basic_ble_fen";
    /**
     * The value is "/operation/card_more_account", following the same name-equals-suffix pattern
     * as the line above.
     */
    public static final String CARD_MORE_ACCOUNT= GROUP+"card_more_account";
    /**
     * The suffix puts its words in a different order from the field name, so the value is
     * "/operation/monitor_card_pet_list". Code matching the path must use that exact string, not
     * one formed from the field name.
     */
    public static final String CARD_MONITOR_PET_LIST= GROUP+"monitor_card_pet_list";

    //闪卡设置
    public static final String FLASH_CARD_SETUP= GROUP+"flash_card_setup";
    //闪卡运动
    public static final String FLASH_CARD_SPORT= GROUP+"flash_card_sport";


}
