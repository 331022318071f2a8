/*
 * Centralises navigation to the operation screens: each function builds an ARouter path, attaches
 * the caller's arguments as named extras, and starts the target with navigation(context), or with
 * navigation(activity, requestCode) where a result is expected. The object keeps no state, so the
 * functions can be called in any order. The route path and every extra key here must match what
 * the receiving screen declares and reads. Some entries first check AppUtil.isLogin and send the
 * user to AccountRouter's login screen instead. Nullable numbers usually become 0 before they are
 * put, while nullable strings and serializables pass through, and toContentDetail and
 * toMomentContentDetail pick a route from a numeric content type.
 */
package com.velvivio.lbpet.base.router.operation

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.ypx.imagepicker.bean.ImageItem
import com.velvivio.lbpet.base.R
import com.velvivio.lbpet.base.bean.BreedMathCategoryListBean
import com.velvivio.lbpet.base.bean.GoodListBean
import com.velvivio.lbpet.base.bean.PetCardParamBean
import com.velvivio.lbpet.base.bean.ShareDogSportBean
import com.velvivio.lbpet.base.config.Constants
import com.velvivio.lbpet.base.dto.DiseaseCategoryDTO
import com.velvivio.lbpet.base.dto.DiseaseQuestionComprehensiveDTO
import com.velvivio.lbpet.base.dto.HeadlinePagingDto
import com.velvivio.lbpet.base.dto.InformationDto
import com.velvivio.lbpet.base.dto.PetDto
import com.velvivio.lbpet.base.dto.PetInformationDto
import com.velvivio.lbpet.base.dto.UserAddressDto
import com.velvivio.lbpet.base.dto.WalkPetLogDto
import com.velvivio.lbpet.base.router.account.AccountRouter
import com.velvivio.lbpet.base.utils.AppUtil
import com.velvivio.zcj_common_libs.utils.LogUtil
import java.io.Serializable
import java.util.ArrayList

/**
 * Functions that take an Activity plus a request code start the target for a result, and the
 * caller's onActivityResult receives it under that code. Functions that take only a Context start
 * the target without a result.
 */
object OperationRouter {
    /**
     * Holds the same path string that toLocationPetEleFenceCURDActivity builds inline, so changing
     * one without the other sends the two to different screens.
     */
    const val locationElefenceCURDActivity = "/operation//app/pet/myPetLocationEleFenceCurd"

    /**
     * 生命定义的类型选择跳转
     */
     fun toLifeSelectTypeActivity(context: Context?) {
        // Applies the base module's fade_in and fade_out animations to the transition; this is the
        // only function here that sets a custom transition.
        ARouter.getInstance().build("/operation/life_select_type").withTransition(R.anim.fade_in, R.anim.fade_out)
            .navigation(context)
    }
    /**
     * 去我的收藏
     */
    fun toMyCollectActivity(context: Context?) {
        ARouter.getInstance().build("/operation/myCollect").navigation(context)
    }

    /**
     * 我的信息
     */
    fun toMyMessageActivity(context: Context?) {
        ARouter.getInstance().build("/operation/my_message").navigation(context)
    }
    /**
     * 去系统信息界面
     */
    fun toSystemssageActivity(context: Context?) {
        ARouter.getInstance().build("/operation/system_message").navigation(context)
    }

    fun toPersonInfoActivity(context: Context?) {
        ARouter.getInstance().build("/operation/my_person_info").navigation(context)
    }
    /**
     * 修改密码页面
     */
    fun toModifyPwdActivity(context: Context?,code: String="") {
        // code defaults to an empty string, so the "code" extra is always put, and it is empty
        // when the caller gives none.
        ARouter.getInstance().build("/operation/modify/password")
            .withString("code",code).navigation(context)
    }

    /**
     * changePhone页面
     */
    fun toModifyPhoneActivity(context: Context?) {
        ARouter.getInstance().build("/operation/modify/phone") .navigation(context)
    }


    /**
     * 去设置页面
     */
    fun toSettingActivity(context: Context?) {
        ARouter.getInstance().build("/operation/my_setting").navigation(context)
    }

    /**
     * 帐号与安全
     */
    fun toAccountSafectivity(ctx: Context?) {
        ARouter.getInstance().build("/operation/my_account_safe").navigation(ctx)
    }

    /**
     * 注销账户
     */
    fun toAccountCancelActivity(ctx: Context?) {
        ARouter.getInstance().build("/operation/my_account_cancel").navigation(ctx)
    }

    /**
     * 修改密码验证手机号
     */
    fun toModifyPasswordCheckPhonetivity(type: Int,ctx: Context?) {
        // type is forwarded unchanged as the int extra "type"; no value is checked here, so the
        // receiver alone decides what each number means.
        ARouter.getInstance().build("/operation/modify/checkphone")
            .withInt("type",type).navigation(ctx)
    }

    /**
     * 去意见反馈
     */
    fun toFeedBackActivity(context: Context?) {
        ARouter.getInstance().build("/operation/my_feed_back").navigation(context)
    }

    /**
     * 去隐私政策
     */
    fun toPolicyActivity(context: Context?) {
        ARouter.getInstance().build("/operation/my_policy").navigation(context)
    }

    /**
     * 去设置&修改用户名
     */
    fun tosetSuerNickActivity(context: Context?,name: String) {
        // The name is put under the key "nickname". It is non-null here, unlike most string
        // arguments in this object.
        ARouter.getInstance().build("/operation/my_modify_username").withString( "nickname", name).navigation(context)
    }

    /**
     * 联系我们
     */
    fun toContactUsUI(ctx: Context) {
        ARouter.getInstance().build("/operation/contact_us").navigation(ctx)
    }

    /**
     * 响娃主页
     */
    fun toIvyHomeActivity(ctx: Context?) {
        ARouter.getInstance().build("/operation/ivy_home").navigation(ctx)
    }

    /**
     * 宠奖励举报响娃
     */
    fun toIvyReportActivity(ctx: Context) {
        ARouter.getInstance().build("/operation/ivy_report").navigation(ctx)
    }
    /**
     *生活上传视频数据页面
     */
    fun toLifeSubmitActivityFromVideo(context: Context?, videoItem: ArrayList<ImageItem>,data: Serializable?) {
        // contentType 1 marks a video submission, the same number toContentDetail uses to open
        // video detail. The items travel as a parcelable list under "images" and the extra payload
        // under "key_data".
        ARouter.getInstance().build("/operation/content_life_submit")
            .withInt("contentType",1)
            .withParcelableArrayList("images",videoItem)
            .withSerializable("key_data",data)
            .navigation(context)
    }

    /**
     *生活上传图片数据页面
     */
    fun toLifeSubmitActivityFromImage(context: Context?, images: ArrayList<ImageItem>? = null,cropMode: Int,
                                      data: Serializable?) {
        // contentType 2 marks an image submission, matching the image-detail code in
        // toContentDetail. key_crop_type carries the crop mode, and images may be null.
        ARouter.getInstance().build("/operation/content_life_submit")
            .withInt("contentType",2)
            .withParcelableArrayList("images",images)
            .withInt("key_crop_type",cropMode)
            .withSerializable("key_data",data)
            .navigation(context)
    }
    /**
     *转让页面下单
     */
    fun toTransferSubmitActivity(context: Context?, images: ArrayList<ImageItem>? = null,cropMode:Int,
                                 data: Serializable?) {
        // Uses the same extras as the image submission except contentType, which is not put, so
        // only the route tells the receiver what kind of submission this is.
        ARouter.getInstance().build("/operation/content_transfer")
            .withParcelableArrayList("images",images)
            .withInt("key_crop_type",cropMode)
            .withSerializable("key_data",data)
            .navigation(context)
    }
    /**
     *领养页面下单
     */
    fun toAdoptSubmitActivity(context: Context?, images: ArrayList<ImageItem>? = null,cropMode: Int,
                                 data: Serializable?) {
        // Same images, crop-mode and payload extras as the transfer submission; only the route
        // differs.
        ARouter.getInstance().build("/operation/content_adopt")
            .withParcelableArrayList("images",images)
            .withInt("key_crop_type",cropMode)
            .withSerializable("key_data",data)
            .navigation(context)
    }
    /**
     *宠爱无疆页面下单
     */
    fun toPetLoveSubmitActivity(context: Context?, images: ArrayList<ImageItem>? = null,cropMode: Int,
                              data: Serializable?) {
        // Same extras as the transfer and adopt submissions, on its own route.
        ARouter.getInstance().build("/operation/content_pet_love")
            .withParcelableArrayList("images",images)
            .withInt("key_crop_type",cropMode)
            .withSerializable("key_data",data)
            .navigation(context)
    }

    /**
     *寻宠启示页面下单
     */
    fun toFindPetSubmitActivity(context: Context?,petNo: String?, images: ArrayList<ImageItem>? = null, cropMode: Int,
                                data: Serializable?) {
        // Adds petNo ahead of the shared images, crop-mode and payload extras; a null petNo is put
        // as a null string extra.
        ARouter.getInstance().build("/operation/content_find_pet")
            .withString("petNo",petNo)
            .withParcelableArrayList("images",images)
            .withInt("key_crop_type",cropMode)
            .withSerializable("key_data",data)
            .navigation(context)
    }

    /**
     * 寻宠下单页选择地址
     */
    fun toSelectAddressActivity(context: Activity?,requestCode: Int,title: String = ""){
        // Started for a result with the caller's requestCode. The title is put under "title_name"
        // and is empty by default.
        ARouter.getInstance().build("/operation/CONTENT_FIND_PET")
            .withString("title_name",title)
            .navigation(context,requestCode)
    }

    /**
     * 关联的商户列表
     */
    fun toRelatedMerchantListActivity(ctx: Activity,requestCode: Int){
        // No extras. It is started for a result, so a choice made there can come back to the
        // caller's onActivityResult under requestCode.
        ARouter.getInstance().build("/operation/related_merchant_list")
            .navigation(ctx,requestCode)
    }

    /**
     * 页面证书的城市选择页面
     */
    fun toPetCertSelectCityActivity(ctx: Context?){
        ARouter.getInstance().build("/operation/cert_city_select")
            .navigation(ctx)
    }

    /**
     * 响娃用户输入花数
     */
    fun toIvyGiftActivity(context: Context,flowerCount: Int){
        // flowerCount goes under "key_count", a key that toIvyRecipientInfoActivity and
        // toAddInquiryActivity also use for their own counts.
        ARouter.getInstance().build("/operation/ivy_gift")
            .withInt("key_count", flowerCount)
            .navigation(context)
    }

    /**
     * 响娃用户输入收货信息
     */
    fun toIvyRecipientInfoActivity(context: Context,id: Int,exchangeCondition: Int,count: Int){
        // Puts three int extras: the item id under id, the exchange condition under key_condition
        // and the count under key_count. None of them is range-checked here.
        ARouter.getInstance().build("/operation/ivy_recipient_info")
            .withInt("id", id)
            .withInt("key_condition", exchangeCondition)
            .withInt("key_count", count)
            .navigation(context)
    }

    /**
     * 运动宠物列表
     */
    fun toSportPetListActivity(context: Context?){
        // When AppUtil.isLogin returns false, the sport list is not opened and the login screen is
        // shown instead; this function does not retry the navigation afterwards.
        if (AppUtil.isLogin()){
            ARouter.getInstance().build("/operation/sport_pet_list").navigation(context)
        }else{
            AccountRouter.toLoginActivity(context)
        }
    }

    /**
     * 旧设备进入运动的统一配置页 跳转
     */
    fun toFlashCardSetupActivity(context: Context?,petCardNo: String?, petNo: String?, cardVersion: Int?) {
        // The flash-card and health-card functions share the keys petNo, pet_card and
        // pet_card_version. A null cardVersion becomes 0, so a card with no known version opens
        // with pet_card_version 0.
        ARouter.getInstance().build("/operation/flash_card_setup")
            .withString("petNo", petNo)
            .withString("pet_card", petCardNo)
            .withInt("pet_card_version", cardVersion ?: 0)
            .navigation(context)
    }

    /**
     * 旧设备进入运动的统一运动数据页 跳转
     */
    fun toFlashCardSportDataActivity(context: Context?,petCardNo: String?, petNo: String?, cardVersion: Int?) {
        // Same extras and null handling as toFlashCardSetupActivity; only the route differs.
        ARouter.getInstance().build("/operation/flash_card_sport")
            .withString("petNo", petNo)
            .withString("pet_card", petCardNo)
            .withInt("pet_card_version", cardVersion ?: 0)
            .navigation(context)
    }

    /**
     * 健康卡 运动数据页 跳转
     */
    fun toHealthCardSportDataActivity(context: Context?,petCardNo: String?, petNo: String?, cardVersion: Int?) {
        // Same three extras as the flash-card functions, on the health-card route.
        ARouter.getInstance().build("/operation/health_card_sport")
            .withString("petNo", petNo)
            .withString("pet_card", petCardNo)
            .withInt("pet_card_version", cardVersion ?: 0)
            .navigation(context)
    }

    /**
     * 带实时定位的宠物轨迹信息
     */
    fun toPetGpsActivity(context: Context?, petDto: PetCardParamBean){
        // Only a logged-in user reaches the live map; anyone else gets the login screen.
        if (AppUtil.isLogin()){
            // The bean is serialised by Gson into a JSON string and carried under "petinfoJson",
            // so the receiver must parse that string back rather than read a serializable extra.
            val s = Gson().toJson(petDto)
            ARouter.getInstance().build("/operation//app/pet/petgps")
                .withString("petinfoJson", s).navigation(context)
        }else{
            AccountRouter.toLoginActivity(context)
        }
    }

    /**
     * 宠物轨迹 - 历史轨迹
     */
    fun toPetPathActivity(context: Context?, petDto: PetCardParamBean) {
        // Same login gate and JSON hand-off as toPetGpsActivity, using the history path route.
        if (AppUtil.isLogin()){
            val s = Gson().toJson(petDto)
            ARouter.getInstance().build("/operation//app/pet/petpath")
                .withString("petinfoJson", s).navigation(context)
        }else{
            AccountRouter.toLoginActivity(context)
        }
    }

    /**
     * 目前一卡带多个宠物-运动管理 跳转
     */
    fun toPetSportsManageActivity(context: Context?,petNo: String?) {
        // petNo may be null and is put as it is.
        ARouter.getInstance().build("/operation/pet_sports_manage")
            .withString("petNo", petNo)
            .navigation(context)
    }

    /**
     * 跳转遛狗页
     */
    fun toWalkDogActivity(context: Context?,petdto: PetCardParamBean?){
        // petdto is nullable here and goes as a serializable extra. The login gate matches the
        // other sport entry points.
        if (AppUtil.isLogin()){
            ARouter.getInstance().build("/operation/walk_dog").withSerializable("petdto",petdto).navigation(context)
        }else{
            AccountRouter.toLoginActivity(context)
        }
    }

    /**
     * 遛狗 进入数据页
     */
    fun toSportDogDataActivity(context: Context?, petdto: PetCardParamBean){
        // Unlike toWalkDogActivity, petdto is non-null here; both functions put it under the key
        // petdto.
        if (AppUtil.isLogin()){
            ARouter.getInstance().build("/operation/sport_pet_data").withSerializable("petdto",petdto)
                .navigation(context)
        }else{
            AccountRouter.toLoginActivity(context)
        }
    }
    /**
     * 遛狗分享
     */
    fun toShareWalkDogActivity(context: Activity?, requestCode: Int = 0,dto: WalkPetLogDto){
        // requestCode defaults to 0 and is passed to navigation together with the Activity. The
        // log goes under walkPetLog.
        ARouter.getInstance().build("/operation/share_walk_dog")
            .withSerializable("walkPetLog",dto)
            .navigation(context,requestCode)
    }

    /**
     * 添加宠物选择品种结果 宠物软件版宠
     */
    fun toPetBind(ctx: Context,petInfo: PetDto){
        // petInfo is sent whole as a serializable PetDto, so every field added to PetDto must stay
        // serializable for this hand-off to be written.
        ARouter.getInstance().build("/operation/pet/bind")
            .withSerializable("petInfo",petInfo).navigation(ctx)
    }
    /**
     * 跳转添加宠物
     * @param ctx 调用的activity
     * @param showForbid 是否显示禁养品种
     */
    fun toSelectBreedUIForResult(ctx: Activity,showForbid: Boolean = true){
        // Always started with request code 1002, so the caller's result handler must check for
        // 1002. pet_atu is fixed at 1, and pet_show_flag carries showForbid, which defaults to
        // true.
        ARouter.getInstance().build("/operation/pet/select")
            .withInt("pet_atu",1)
            .withBoolean("pet_show_flag",showForbid)
            .navigation(ctx,1002)
    }


    /**
     * 跳转猫添加品种
     */
    fun toSelectCatBreed(ctx: Activity){
        // Request code 1003 is shared with toSelectCatBreedPolice, so a result handler cannot tell
        // the two apart by code alone.
        ARouter.getInstance().build("/operation/pet/select_cat_breed")
            .navigation(ctx,1003)
    }

    /**
     * 跳转猫警犬添加品种
     */
    fun toSelectCatBreedPolice(ctx: Activity){
        // Same request code 1003 as toSelectCatBreed; only the route differs.
        ARouter.getInstance().build("/operation/pet/select_cat_breed_police")
            .navigation(ctx,1003)
    }

    /**
     * 跳转DOG品种
     */
    fun toSelectDogBreed(ctx: Activity,type: Int = 0,requestCode: Int = 1004){
        // type defaults to 0 and the request code to 1004. A caller can override the code to tell
        // several dog-breed picks apart in its result handler.
        ARouter.getInstance().build("/operation/pet/select_dog_breed")
            .withInt("type",type)
            .navigation(ctx,requestCode)
    }
    /**
     * 名猫测评的详情
     */
    fun toEvaluationDetailActivity(id: Int,ctx: Context?,webUrl: String? = "",pushId: Long = 0){
        // webUrl defaults to empty but may be null and is put as it is. pushId defaults to 0 when
        // the caller has none.
        ARouter.getInstance().build("/operation//app/pet/pet/articleDetail")
            .withInt("id", id)
            .withString("webUrl", webUrl)
            .withLong("pushId", pushId)
            .navigation(ctx)
    }

    /**
     * 去喂养推荐
     */
    fun toFoodCommenActivity(ctx: Context?) {
        ARouter.getInstance().build("/operation//app/pet/foodrecomment").navigation(ctx)
    }

    /**
     * 去饭饭类型
     */
    fun toFoodTypeActivity(title: String,id: Int,ctx: Context?) {
        // title is non-null and id has no default; both are put as given.
        ARouter.getInstance().build("/operation//app/pet/foodtype")
            .withString("title", title)
            .withInt("id", id)
            .navigation(ctx)
    }

    /**
     * 去到食材详情
     */
    fun toFoodDetailActivity(id: Int, ctx: Context?,pushId: Long = 0) {
        // pushId defaults to 0 when the caller does not come from a push.
        ARouter.getInstance().build("/operation//app/pet/foodDetail")
            .withInt("id", id)
            .withLong("pushId", pushId)
            .navigation(ctx)
    }

    /**
     * 搜索食材
     */
    fun toFoodSearchActivity(ctx: Context?) {
        ARouter.getInstance().build("/operation//app/pet/foodsearch").navigation(ctx)
    }


    /**
     * 去到繁殖方法
     */
    fun toBreedMathodActivity(ctx: Context?) {
        ARouter.getInstance().build("/operation//app/pet/breedmath").navigation(ctx)
    }

    /**
     * 去的繁殖列表
     */
    fun toBreedDetailActivity(list: ArrayList<BreedMathCategoryListBean>, ctx: Context?) {
        // The list goes as one serializable extra. ArrayList is serializable, and each
        // BreedMathCategoryListBean in it must be serializable too for the extra to be written.
        ARouter.getInstance().build("/operation//app/pet/breeddetail")
            .withSerializable("list", list).navigation(ctx)
    }

    /**
     * 去到狗狗行为
     */
    fun toDogBehaviorActivity(catid: Int, ctx: Context?) {
        // catid is forwarded unchanged.
        ARouter.getInstance().build("/operation//app/pet/dogbehavior")
            .withInt("catid", catid)
            .navigation(ctx)
    }

    /**
     * 去到商户详情
     */
    fun toMerchantActivity(id: Long, ctx: Context?) {
        // The merchant id goes under businessId, the same key toMerchantCommenActivity uses.
        ARouter.getInstance().build("/operation/merchant_detail")
            .withLong("businessId", id).navigation(ctx)
    }

    /**
     * 去到商户列表
     */
    fun toMerchantList(ctx: Context, merchantIds: String?) {
        // merchantIds is passed as one nullable string under the key id.
        ARouter.getInstance().build("/operation/merchantList")
            .withString("id", merchantIds)
            .navigation(ctx)
    }


    /**
     * Routes into the /jn group rather than /operation. latidude is put under latitude and phone
     * under user_phone, so the receiver's keys differ from some parameter names.
     */
    fun toMerchantGuide(context: Context, name: String,address: String,latidude:Double,longitude:Double,phone: String) {
        ARouter.getInstance().build("/jn/cert/immunityPlaceDetail")
            .withString("name", name)
            .withString("address", address).withDouble("latitude",latidude).withDouble("longitude",longitude).withString("user_phone",phone)
            .navigation(context)
    }
    /**
     * 美容跳转详情
     */
    fun toBeautifulServiceActivity(id: Long, ctx: Context?) {
        ARouter.getInstance().build("/operation/beauty_service").withLong("doctorId", id)
            .navigation(ctx)
    }

    /**
     * 去到课程的视频
     */
    fun toCurriculumVideoUI(ctx: Context?, id: Long,pushId: Long = 0) {
        // Both id and pushId are longs; pushId is 0 unless the caller supplies one.
        ARouter.getInstance().build("/operation/merchant_CURRICULUM_VIDEO")
            .withLong("id", id)
            .withLong("pushId", pushId)
            .navigation(ctx)
    }

    /**
     * 到优惠券详情
     */
    fun toCouponDetail(ctx: Context?, id: Long?) {
        // A null id becomes 0L, so the coupon screen always gets an id extra; toCouponDetail(ctx,
        // null) opens with id 0.
        ARouter.getInstance().build("/operation/CouponDetail")
            .withLong("id", id ?: 0L)
            .navigation(ctx)
    }

    /**
     * 我的优惠券列表
     */
    fun toMyCouponList(ctx: Context) {
        ARouter.getInstance().build("/operation/MyCouponList").navigation(ctx)
    }

    /**
     * 到医生详情
     */
    fun toDoctorDetailActivity(id: Long, ctx: Context?) {
        ARouter.getInstance().build("/operation/doctor_detail").withLong("doctorId", id)
            .navigation(ctx)
    }

    /**
     * 到商户的评论列表
     */
    fun toMerchantCommenActivity(id: Long,ctx: Context?){
        // Uses the same businessId key as the merchant detail.
        ARouter.getInstance().build("/operation/merchant_comment").withLong("businessId",id).navigation(ctx)
    }

    /**
     * 去到添加宠物
     */
    fun toSetPetNicenameUI(ctx: Context, optType: Int, petNo: String? = null,isPolice: Boolean = false) {
        // petNo is stored under the key petId, not petNo. It defaults to null, and isPolice
        // defaults to false.
        ARouter.getInstance().build("/operation//app/pet/add_pet")
            .withInt("optType", optType)
            .withString("petId", petNo)
            .withBoolean("isPolice",isPolice)
            .navigation(ctx)
    }



    /**
     * 去到宠物详情
     */
    fun toPetInfoActivity(ctx: Context, petNo: String, showDelete: Boolean = false, isguardian: Boolean = false, informationDto: InformationDto? = null,isPolice: Boolean = false) {
        // Puts petNo, the showDelete, isguardian and isPolice flags, and the optional
        // InformationDto under petdto. The flags default to false and the dto defaults to null.
        ARouter.getInstance().build("/operation//app/pet/petinfo")
            .withString("petNo", petNo)
            .withBoolean("showDelete", showDelete)
            .withBoolean("isguardian", isguardian)
            .withBoolean("isPolice", isPolice)
            .withSerializable("petdto", informationDto)
            .navigation(ctx)
    }

    /**
     * 去到我的动态
     */
    fun toMyPosts(context: Context?){
        ARouter.getInstance().build("/operation/my_posts").navigation(context)
    }

    /**
     * 视频剪辑
     */
    fun toTrimVideoActivity(activity: Activity,imageItem: ImageItem,bean: Serializable?){
        // The ImageItem goes as a serializable under video_path and the payload under key_data,
        // and the screen always starts with request code 1000. ImageItem is put as a serializable
        // here and in a parcelable list elsewhere, so it supports both.
        ARouter.getInstance().build("/operation/trim_video")
            .withSerializable("video_path", imageItem)
            .withSerializable("key_data", bean)
            .navigation(activity,1000)
    }

    /**
     * 跳转话题详情
     */
    fun toTopicPostListActivity(context: Context?,topicId: Long,topicName: String,cityId: Int){
        // topicId, topicName and cityId go under id, topic and city_id.
        ARouter.getInstance().build("/operation/topic_post_list")
            .withLong("id",topicId)
            .withString("topic",topicName)
            .withInt("city_id",cityId)
            .navigation(context)
    }

    /**
     * 生活分享到圈子详情
     */
    @JvmOverloads
    fun toMomentContentDetail(context: Context?, contentType: Int?, id: Long?, ismy: Int? = 0,showMore: Int? = 0){
        // Only contentType 3, 2, 1 and 15 open a screen; a null or any other type matches no
        // branch and nothing happens. A null id or ismy becomes 0, so type 2 with a null id opens
        // the image detail with id 0 and ismy 0.
        if (contentType == 3){
            ARouter.getInstance().build("/operation/content_life_h5_detail").withLong("id", id ?: 0).withInt("ismy", ismy ?: 0).navigation(context)
        }else if (contentType == 2){
            ARouter.getInstance().build("/operation/content_life_image_detail").withLong("id", id ?: 0).withInt("ismy", ismy ?: 0).navigation(context)
        }else if (contentType == 1){
            // Only the video branch adds key_showMore, with a null value turned into 0.
            ARouter.getInstance().build("/operation/content_life_video_detail").withInt("key_showMore", showMore ?: 0).withLong("id", id ?: 0).withInt("ismy", ismy ?: 0).navigation(context)
        }else if (contentType == 15){//话题
            // Type 15 opens the topic detail, a route toContentDetail has no branch for.
            ARouter.getInstance().build("/operation/content_life_topic_detail").withLong("id", id ?: 0).withInt("ismy", ismy ?: 0).navigation(context)
        }
    }

    /**
     * 各种分类详情的跳转
     */
    @JvmOverloads
    fun toContentDetail(context: Context?, contentType: Int?, id: Long?, ismy: Int? = 0,showMore: Int? = 0,pushId: Long = 0){
        // Dispatches on contentType. Types 1, 2 and 3 open the video, image and h5 detail
        // directly. Types 4 to 7 and 9 to 11 delegate to other functions in this object. Type 12
        // opens the dog-training video. Type 8, null or any other value opens nothing.
        if (contentType == 2){
            ARouter.getInstance().build("/operation/content_life_image_detail").withLong("id", id ?: 0)
                .withInt("ismy", ismy ?: 0)
                .withLong("pushId", pushId)
                .navigation(context)
        }else if (contentType == 1){
            ARouter.getInstance().build("/operation/content_life_video_detail")
                .withLong("id", id ?: 0)
                .withInt("ismy", ismy ?: 0)
                .withInt("key_showMore", showMore ?: 0)
                .withLong("pushId", pushId)
                .navigation(context)
        }else if (contentType == 3){
            ARouter.getInstance().build("/operation/content_life_h5_detail")
                .withLong("id", id ?: 0)
                .withInt("ismy", ismy ?: 0)
                .withLong("pushId", pushId)
                .navigation(context)
        }else if (contentType == 4){//转让
            // Types 4 to 7 forward id, ismy and pushId unchanged, and each callee applies the same
            // null-to-0 rules.
            toTransferDetailActivity(context,id,ismy,pushId)
        }else if (contentType == 5){//领养
            toAdoptDetailActivity(context,id,ismy,pushId)
        }else if (contentType == 6){//宠爱无疆
            toPetLoveDetailActivity(context,id,ismy,pushId)
        }else if (contentType == 7){
            toFindPetDetailActivity(context,id,ismy,pushId)
        }else if (contentType == 10){
            // The Long id is narrowed with toInt, which keeps only the low 32 bits, so 4294967297
            // becomes 1. pushId is not passed, so this screen gets the callee's default of 0.
            toEvaluationDetailActivity((id?:0).toInt(),context)
        }else if (contentType == 9){
            // Narrowed to Int like type 10, but here pushId is forwarded.
            toXkaArticleDetail(context,(id?:0).toInt(),pushId)
        }else if (contentType == 8){
            // Type 8 only writes an error log; no screen opens.
            LogUtil.e("课程不能跳转")
        }else if (contentType == 12){//训犬吧视频
            // Type 12 ignores the caller's ismy and showMore and always sends 0 for both.
            ARouter.getInstance().build("/operation//trainDogVideoDetail")
                .withLong("id", id ?: 0).withInt("ismy", 0)
                .withInt("key_showMore", 0)
                .withLong("pushId", pushId)
                .navigation(context)
        }else if (contentType == 11){//课程视频
            // showMore is passed by name because doctorId and searchLabel come before it and keep
            // their defaults of 0 and empty. pushId is not forwarded.
            toDoctorCourseVideoPlayActivity(context ,(id ?: 0).toInt(),showMore=showMore)
        }
    }

    /**
     * 寻宠启事详情
     */
    fun toFindPetDetailActivity(context: Context?, id: Long?,ismy: Int? = 0,pushId: Long = 0){
        // id and ismy become 0 when null, and pushId is 0 when omitted.
        ARouter.getInstance().build("/operation/content_find_pet_detail").withLong("id", id ?: 0)
            .withInt("ismy", ismy ?: 0).withLong("pushId", pushId).navigation(context)
    }

    /**
     * 领养
     */
    fun toAdoptDetailActivity(context: Context?, id: Long?,ismy: Int? = 0,pushId: Long = 0){
        ARouter.getInstance().build("/operation/content_adopt_detail").withLong("id", id ?: 0)
            .withInt("ismy", ismy ?: 0).withLong("pushId", pushId).navigation(context)
    }
    /**
     * 转让详情
     */
    fun toTransferDetailActivity(context: Context?, id: Long?,ismy: Int? = 0,pushId: Long = 0) {
        // Same extras and null handling as the adopt and find-pet details, on the transfer route.
        ARouter.getInstance().build("/operation/content_transfer_detail").withLong("id", id ?: 0)
            .withInt("ismy", ismy ?: 0).withLong("pushId", pushId).navigation(context)
    }

    /**
     * 宠爱无疆
     */
    fun toPetLoveDetailActivity(context: Context?, id: Long?,ismy: Int? = 0,pushId: Long = 0) {
        ARouter.getInstance().build("/operation/content_pet_love_detail").withLong("id", id ?: 0)
            .withInt("ismy", ismy ?: 0).withLong("pushId", pushId).navigation(context)
    }

    /**
     * 到活动详情
     */
    fun toDiscountDetail(ctx: Context,id: Long?) {
        // A null id opens the activity detail with id 0.
        ARouter.getInstance().build("/operation/discountDetail").withLong("id", id ?: 0)
            .navigation(ctx)
    }

    /**
     * 响娃文章
     */
    fun toXkaArticleDetail(ctx: Context?, id: Int?,pushId: Long = 0L) {
        // id is an Int here, so toContentDetail narrows its Long id before calling. A null id
        // becomes 0.
        ARouter.getInstance().build("/operation//xka_detail")
            .withInt("id", id ?: 0)
            .withLong("pushId", pushId)
            .navigation(ctx)
    }

    /**
     * h5的帖子看到的详情
     */
    fun toHeadlineDetailWebActivity(ctx: Context?, tit: String = ""
                                    , headlineId: Int?, dto: HeadlinePagingDto.ContentBean?,isPolicy: Boolean?) {

        // A null headlineId becomes 0 and a null isPolicy becomes false. The dto is put as a
        // possibly null serializable under headline_dao.
        ARouter.getInstance().build("/operation//HeadlineDetail")
                .withString("title_name",tit)
                .withInt("headline_id",headlineId ?: 0)
                .withSerializable("headline_dao",dto)
                .withBoolean("is_policy",isPolicy ?: false)
            .navigation(ctx)
    }

    /**
     * 添加问诊
     */
    fun toAddInquiryActivity(ctx: Context?,inquiryCount: Int = 0) {
        // inquiryCount defaults to 0 and shares the key key_count with the gift and recipient
        // screens.
        ARouter.getInstance().build("/operation//addInquiry").withInt("key_count",inquiryCount).navigation(ctx)
    }

    /**
     * 去到我的问诊
     */
    fun toMyInquiryActivity(ctx: Context?) {
        ARouter.getInstance().build("/operation//myInquiry").navigation(ctx)
    }

    /**
     * 问诊记录
     */
    fun toInquiryHistoryActivity(ctx: Context?) {
        ARouter.getInstance().build("/operation//inquiryHistory").navigation(ctx)
    }

    /**
     * 问诊详情
     */
    fun toInquiryDetailActivity(ctx: Activity?,id: Int?,requestCode: Int = 0) {
        // A null id becomes 0. The detail starts for a result with requestCode, which is 0 by
        // default.
        ARouter.getInstance().build("/operation//inquiryDetail")
            .withInt("id",id ?: 0)
            .navigation(ctx,requestCode)
    }

    /**
     * 去到医生列表
     */
    fun toDoctorListActivity(ctx: Context?) {
        ARouter.getInstance().build("/operation//doctorList").navigation(ctx)
    }

    /**
     * 跳转到医生信息页面
     */
    fun toDoctorInfoActivity(ctx: Context?,doctorId: Int) {
        ARouter.getInstance().build("/operation//doctorInfo")
            .withInt("doctorId",doctorId)
            .navigation(ctx)
    }

    /**
     * 评价服务
     */
    fun toInquiryEvaluateActivity(ctx: Activity?,consultationId: Int,reqCode: Int = 0){
        // The consultation id is put under the plain key id, and the evaluation starts for a
        // result with reqCode.
        ARouter.getInstance().build("/operation//inquiryEvaluate")
            .withInt("id",consultationId)
            .navigation(ctx,reqCode)
    }

    /**
     * 去训犬吧
     */
    fun toTrainDogMainActivity(ctx: Context?) {
        ARouter.getInstance().build("/operation//trainDogMain").navigation(ctx)
    }

    /**
     * 跳转标签视频列表
     */
    fun toTrainDogVideoListByTagActivity(ctx: Context?,id: Long?,pushId: Long = 0L) {
        // A null id becomes 0, and pushId defaults to 0L.
        ARouter.getInstance().build("/operation//trainDogVideoListByTag")
            .withLong("id", id ?: 0).withLong("pushId", pushId).navigation(ctx)
    }

    /**
     * 去到医生搜索界面
     */
    fun toDoctorSearchActivity(ctx: Context?,indexType: String? = "",searchInfo: String="") {
        // indexType may be null and is put as it is; searchInfo defaults to empty.
        ARouter.getInstance().build("/operation//doctorSearch")
            .withString("indexType",indexType)
            .withString("searchInfo",searchInfo)
            .navigation(ctx)
    }

    /**
     * 医生视频播放
     */
    fun toDoctorCourseVideoPlayActivity(ctx: Context?,id: Int = 0, doctorId: Int? = 0, searchLabel: String? = "", showMore: Int? = 1
    ) {
        // A null doctorId or showMore becomes 0, yet showMore defaults to 1 when omitted, so
        // omitting it and passing null give different values. searchLabel is put as it is, null
        // included.
        ARouter.getInstance().build("/operation/content_doctor_video_detail")
            .withInt("doctorId",doctorId ?: 0)
            .withInt("id", id)
            .withInt("key_showMore", showMore ?: 0)
            .withString("searchLabel",searchLabel)
            .navigation(ctx)
    }

    /**
     * 到同城服务界面
     */
    fun toLocalServiceActivity(ctx: Context?) {
        ARouter.getInstance().build("/operation/localService").navigation(ctx)
    }



    /**
     * 到动态壁纸详情页面
     */
    fun toWallPaperActivity(ctx: Context?,id: Int,tagId: Int) {
        // id and tagId go together; toWallPaperImageActivity uses the same two keys on a different
        // route.
        ARouter.getInstance().build("/operation/wallpaperDetail")
            .withInt("id", id)
            .withInt("tagId",tagId)
            .navigation(ctx)
    }

    /**
     * 到趣味桌面首页
     */
    fun toFunDeskActivity( ctx: Context?) {
        ARouter.getInstance().build("/operation/funDesk")
            .navigation(ctx)
    }

    /**
     * 到图片壁纸详情页面
     */
    fun toWallPaperImageActivity(ctx: Context?,id: Int,tagId: Int) {
        ARouter.getInstance().build("/operation/wallpaperImageDetail")
            .withInt("id", id)
            .withInt("tagId",tagId)
            .navigation(ctx)
    }

    /**
     * AI自诊开始
     */
    fun toDiagnosisMain(ctx: Context?) {
        ARouter.getInstance().build("/operation/diagnosisMain")
            .navigation(ctx)
    }


    fun toDiagnosisSelf(ctx: Context?, category: DiseaseCategoryDTO?) {
        // The category, possibly null, goes under key_category.
        ARouter.getInstance().build("/operation/diagnosisSelf")
            .withSerializable("key_category",category)
            .navigation(ctx)
    }

    /**
     * 到诊断的结果页面
     */
    fun toDiagnosisSelfResult(ctx: Context?, result: DiseaseQuestionComprehensiveDTO?) {
        // The combined result goes under key_data and may be null.
        ARouter.getInstance().build("/operation/diagnosisSelfResult")
            .withSerializable("key_data",result)
            .navigation(ctx)
    }

    /**
     * 到百科详情
     */
    fun toDiseaseDetail(ctx: Context?, id: Int? = 0,pushId : Long = 0L) {
        // id defaults to 0, and a null id also becomes 0.
        ARouter.getInstance().build("/operation/disease_detail")
            .withInt("id", id ?: 0)
            .withLong("pushId", pushId)
            .navigation(ctx)
    }

    /**
     * 到我的主页
     */
    fun toMyHomepage(ctx: Context?) {
        ARouter.getInstance().build("/operation/my_homepage")
            .navigation(ctx)
    }

    /**
     * 到赞过页面
     */
    fun toHitActivity(ctx: Context?) {
        ARouter.getInstance().build("/operation/hit")
            .navigation(ctx)
    }

    /**
     * 去到我关注的页面
     */
    fun toMyFocusActivity(ctx: Context){
        ARouter.getInstance().build("/operation/focus").navigation(ctx)
    }

    /**
     * productId, insuranceProductId and insuranceProductType become 0 when null. petNo and orderNo
     * may be null, and action defaults to 0. The product and order keys come from Constants, so
     * the receiver must read those same constants.
     */
    fun toPaying(ctx: Context?,productId: Int?, orderNo: String?,action: Int=0,insuranceProductId: Int? = null,insuranceProductType: Int? = null,petNo: String?=null) {
        ARouter.getInstance().build("/operation/paying")
            .withInt(Constants.PRODUCTID,productId ?: 0)
            .withInt("insuranceProductType",insuranceProductType ?:0)
            .withInt("insuranceProductId",insuranceProductId ?: 0)
            .withString("petNo",petNo)
            .withInt("action",action)
            .withString(Constants.ORDERNO,orderNo)
            .navigation(ctx)
    }

    /**
     * 到生活购物主页
     */
    fun toToBuyMainActivity(ctx: Context?) {
        ARouter.getInstance().build("/operation/tobuy_main")
            .navigation(ctx)
    }

    /**
     * 到购物详情
     */
    fun toToBuyDetailActivity(ctx: Context?, id: Int) {
        ARouter.getInstance().build("/operation/tobuy_detail")
            .withInt("id",id)
            .navigation(ctx)
    }


    /**
     * 实时定位界面
     */
    fun toLocationPetCardActivity(ctx: Context?, petNo: String, cardNo: String, petName: String,device: String,headId: String?,cardVersion: Int?,guardian: Boolean = false){
        // A null headId becomes an empty string and a null cardVersion becomes 0; guardian
        // defaults to false. petNo, cardNo, petName and device are non-null.
        ARouter.getInstance().build("/operation//app/pet/myPetLocation")
            .withString("petNo", petNo)
            .withString("cardNo", cardNo)
            .withString("device", device)
            .withString("petName", petName)
            .withString("headId", headId ?: "")
            .withInt("cardVersion", cardVersion ?: 0)
            .withBoolean("guardian", guardian)
            .navigation(ctx)
    }

    /**
     * 历史轨迹
     */
    fun toLocationPetPathActivity(ctx: Context?, petDto: PetCardParamBean){
        // There is no login check here, unlike toPetPathActivity. The bean is still sent as Gson
        // JSON under petinfoJson.
        val s = Gson().toJson(petDto)
        ARouter.getInstance().build("/operation//app/pet/myPetLocationPath")
            .withString("petinfoJson", s).navigation(ctx)
    }

    /**
     * 电子围栏设置
     */
    fun toLocationPetEleFenceActivity(ctx: Context?,petNo: String,cardNo: String,isGuardian: Boolean = false){
        // isGuardian defaults to false. The key is isGuardian here but guardian in
        // toLocationPetCardActivity.
        ARouter.getInstance().build("/operation//app/pet/myPetLocationEleFence")
            .withString("petNo", petNo)
            .withString("cardNo", cardNo)
            .withBoolean("isGuardian", isGuardian)
            .navigation(ctx)
    }

    /**
     * 电子围栏增删改
     */
    fun toLocationPetEleFenceCURDActivity(ctx: Context?,type: Int,petNo: String,cardNo: String,infoJson: String?){
        // Builds the same path held in locationElefenceCURDActivity. type is put as given, and
        // infoJson is put as a nullable string with no Gson conversion here.
        ARouter.getInstance().build("/operation//app/pet/myPetLocationEleFenceCurd")
            .withString("petNo", petNo)
            .withInt("type",type)
            .withString("cardNo", cardNo)
            .withString("infoJson", infoJson)
            .navigation(ctx)
    }

    /**
     * 电子围栏搜索框
     */
    fun toLocationSearchActivity(ctx: Context?){
        ARouter.getInstance().build("/operation//app/pet/myPetLocationSearch")
            .navigation(ctx)
    }

    /**
     * 电子围栏列表
     */
    fun toLocationFenceListActivity(ctx: Context?,petNo: String,cardNo: String){
        // petNo and cardNo are the same two keys the fence settings screen reads.
        ARouter.getInstance().build("/operation//app/pet/myPetLocationEleFenceCurdList")
            .withString("petNo", petNo)
            .withString("cardNo", cardNo)
            .navigation(ctx)
    }

    /**
     * 确认订单界面
     */
    fun toConfirmOrderActivity(ctx: Context?,bean: GoodListBean?){
        // The goods bean, possibly null, goes under key_data.
        ARouter.getInstance().build("/operation/confirm_order")
            .withSerializable("key_data",bean)
            .navigation(ctx)
    }

    /**
     * 生活购物主页从确认订单的选择地址进来
     */
    fun toMyOrderAddressActivity(ctx: Activity?,requestCode: Int){
        // Started for a result with the caller's requestCode; there are no extras.
        ARouter.getInstance().build("/operation/my_order_address").navigation(ctx,requestCode)
    }

    /**
     * 添加地址的界面
     */
    fun toAddOrderAddressActivity(ctx: Activity?,requestCode: Int){
        // Same result-based start as the address list, with no extras.
        ARouter.getInstance().build("/operation/add_order_address").navigation(ctx,requestCode)
    }

    /**
     * 编辑订单地址
     */
    fun toEditOrderAddressActivity(ctx: Activity?, dto: UserAddressDto?,requestCode: Int){
        // The address to edit goes under key_data and may be null.
        ARouter.getInstance().build("/operation/edit_order_address")
            .withSerializable("key_data",dto)
            .navigation(ctx,requestCode)
    }

    /**
     * 灯光的热力图
     */
    fun toLightHeatmapActivity(ctx: Context?){
        ARouter.getInstance().build("/operation//app/pet/lightheatmap").navigation(ctx)
    }

    /**
     * 分享证书
     */
    fun toSharePetCertActivity(context: Context?, dto: PetInformationDto){
        // The dto is non-null here, while toSharePetSelectImage takes the same type as nullable.
        ARouter.getInstance().build("/operation/share_pet_cert").withSerializable("petdto",dto).navigation(context)
    }
    /**
     * 证书选择图片
     */
    fun toSharePetSelectImage(context: Activity?,dto: PetInformationDto?,imagePath: String?,requestCode: Int){
        // The dto goes under petdto and the image path under key_data, and the screen starts for a
        // result with requestCode.
        ARouter.getInstance().build("/operation/share_pet_cert_select_image").withSerializable("petdto",dto).withString("key_data",imagePath).navigation(context,requestCode)
    }

    /**
     * 遛狗分享
     */
    fun toShareDogSport(context: Activity?,dto: ShareDogSportBean?,requestCode: Int){
        // Reuses the key petdto although the payload is a ShareDogSportBean, so the receiver must
        // read it as that type.
        ARouter.getInstance().build("/operation/share_dog_sport").withSerializable("petdto",dto).navigation(context,requestCode)
    }

    /**
     * 遛狗分享图片
     */
    fun toShareDogSportSelectImage(context: Activity?,dto: ShareDogSportBean?,imagePath: String?,requestCode: Int){
        // Same petdto and key_data keys as the certificate image picker, but carrying a
        // ShareDogSportBean.
        ARouter.getInstance().build("/operation/share_dog_sport_image").withSerializable("petdto",dto).withString("key_data",imagePath).navigation(context,requestCode)
    }

    /**
     * 售后界面
     */
    fun toMyCustomerServiceActivity(context: Activity?){
        // Takes an Activity but starts without a request code, so no result comes back.
        ARouter.getInstance().build("/operation/MyCustomService").navigation(context)
    }

    /**
     * 售后问题的详情
     */
    fun toCustomProblemDetail(context: Activity?, id: Int){
        ARouter.getInstance().build("/operation/MyCustomerProblemPlay").withInt("id",id).navigation(context)
    }

    /**
     * 去到关联账号
     */
    fun toMoreAccountActivity(context: Activity?,petCardNo: String,petNo: String){
        // petCardNo goes under pet_card, the key the flash-card functions also use.
        ARouter.getInstance().build("/operation/card_more_account").withString("pet_card",petCardNo).withString("petNo",petNo).navigation(context)
    }

    /**
     * 监控轨迹的导航去到详情
     */
    fun toPetTrackNavigationActivity(context: Activity?,time: String,petHeadId: String,latitude: Double,longitude: Double,address: String){
        // petHeadId goes under petHeadUrl and address under address_Detail; latitude and longitude
        // are put as doubles.
        ARouter.getInstance().build("/operation/pet_track_navigation")
            .withString("time",time)
            .withString("petHeadUrl",petHeadId)
            .withDouble("latitude",latitude)
            .withDouble("longitude",longitude)
            .withString("address_Detail",address)
            .navigation(context)
    }

    /**
     * 跳转监控的时候
     */
    fun toCardPetListActivity(context: Activity?,petNo: String){
        ARouter.getInstance().build("/operation/monitor_card_pet_list")
            .withString("petNo",petNo)
            .navigation(context)
    }


    /**
     * 到电压界面
     */
    fun toBasicBleFenDetailActivity(context: Context?,cardNo: String,nickname: String){
        // cardNo and nickname are both non-null strings.
        ARouter.getInstance().build("/operation/card_basic_ble_fen").withString("cardNo",cardNo).withString("nickname",nickname).navigation(context)
    }

    /**
     * 证书进入的证书app
     */
    fun toCertH5AppActivity(context: Context?,url: String){
        // The url is put as given.
        ARouter.getInstance().build("/operation/CERT_H5_APP").withString("url",url).navigation(context)
    }

    /**
     * 我的保险界面
     */
    fun toInsureListActivity(context: Context?){
        ARouter.getInstance().build("/operation/MyInsureListActivity")
            .navigation(context)
    }

    /**
     * 所有的鼻纹采集都从这里开始
     */
    fun toNoseprintCaptureHomeActivity(context: Context?,pet: InformationDto,fromType: Int){
        // The pet dto goes under petdto and fromType under type; toRecognizeNoseprintHomeActivity
        // uses the same two keys.
        ARouter.getInstance().build("/operation/noseprint_capture_home").withSerializable("petdto",pet).withInt("type",fromType).navigation(context)
    }

    /**
     * flutter的鼻纹采集界面
     */
    fun toNoseprintCollectActivity(
        context: Context?,
        petNo: String,
        cityCode: String?,
        breed: String?,
        petName: String?,
        breedName: String?,
        breedOther: String?,
        mobile: String?
    ) {
        // The query string is built by string templating. Each value is inserted as it is, not
        // encoded, and a null one becomes the text null, so a null cityCode yields cityCode=null.
        // destroy_engine_with_activity is true and no cached engine id is given, unlike
        // toFlutterCustomerActivity.
        ARouter.getInstance().build("/operation/FlutterActivity")
            .withString("extra_route", "/nose_print_collect_page?petNo=$petNo&cityCode=$cityCode&breed=$breed&petName=$petName&breedName=$breedName&breedOther=$breedOther&mobile=$mobile")
            .withBoolean("destroy_engine_with_activity", true)
            .navigation(context)
    }


    /**
     * 识别鼻纹从这里开始
     */
    fun toRecognizeNoseprintHomeActivity(context: Context?,pet: InformationDto,fromType: Int){
        // Same petdto and type keys as the capture home, on the recognize route.
        ARouter.getInstance().build("/operation/noseprint_recognize_home").withSerializable("petdto",pet).withInt("type",fromType).navigation(context)
    }

    /**
     * 识别鼻纹结果跳转
     */
    fun toNoseprintRecognizeResultActivity(context: Context?,urls: ArrayList<String>){
        // The list of strings goes under the singular key url.
        ARouter.getInstance().build("/operation/noseprint_recognize_result").withStringArrayList("url",urls).navigation(context)
    }

    /**
     * 鼻纹填写宠主信息页面
     */
    fun toNoseprintCapturePetOwnerInfoActivity(context: Context?,bean: InformationDto){
        // The dto goes under key_data here, not petdto as in the capture home.
        ARouter.getInstance().build("/operation/noseprint_capture_pet_owner_info").withSerializable("key_data",bean).navigation(context)
    }

    /**
     * 鼻纹城市选择页面
     */
    fun toNoseprintCitySelectActivity(context: Context?){
        ARouter.getInstance().build("/operation/noseprint_city_select").navigation(context)
    }

    /**
     * 鼻纹上传图片的宠物选择页面
     */
    fun toNoseprintPetSelectActivity(context: Context?,cityId: Int){
        // cityId goes under city_id, the key the topic list also uses.
        ARouter.getInstance().build("/operation/noseprint_pet_select").withInt("city_id",cityId).navigation(context)
    }

    /**
     * 鼻纹跳转照片列表
     */
    fun toNoseprintPhotosActivity(context: Context?,petNo: String){
        ARouter.getInstance().build("/operation/noseprint_photos").withString("petNo",petNo).navigation(context)
    }

    /**
     * 美容宠物详情页面购买宠物牌的成功界面
     */
    fun toBuyDotTagSccuessActivity(context: Context?,orderNo: String?,action: Int= 1){
        // action defaults to 1 here while toPaying defaults to 0. orderNo uses the
        // Constants.ORDERNO key, as in toPaying.
        ARouter.getInstance().build("/operation/BuyDotTagSccuessActivity")
            .withInt("action",action)
            .withString(Constants.ORDERNO,orderNo)
            .navigation(context)
    }



    /**
     *  购买有牌，有保险支付成功详情页跳转
     */
    fun toBuyCardWithInsureSccuessActivity(ctx: Context?, orderNo: String?, url: String?) {
        // A null context makes this function do nothing, whereas most other functions here pass a
        // null context straight to navigation.
        if (ctx != null) {
            ARouter.getInstance().build("/operation/BuyCardWithInsure")
                    .withString("orderNo", orderNo)
                    .withString("url", url)
                    .navigation(ctx)
        }

    }

    /**
     * Opens the Flutter host route with a Flutter route string supplied by the caller, and does
     * nothing when ctx is null.
     */
    fun toFlutterCustomerActivity(ctx: Context?, flutterRouter: String) {
        if (ctx != null) {
            // Asks for the engine cached under default_engine_id and sets
            // destroy_engine_with_activity to false, the opposite flag from
            // toNoseprintCollectActivity.
            ARouter.getInstance().build("/operation/FlutterActivity")
                    .withString("cached_engine_id", "default_engine_id")
                    .withString("extra_route", flutterRouter)
                    .withBoolean("destroy_engine_with_activity", false)
                    .navigation(ctx)
        }
    }
}
