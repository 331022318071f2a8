/*
 * Collects navigation entry points for the app's pet, certificate, community, merchant and profile
 * screens in one stateless singleton. Most methods build an ARouter path, attach extras under
 * fixed keys and navigate with the caller's context. Other methods delegate to the router returned
 * by CityFactory.getCityRouter() or to OperationRouter, CertCommRouter or BJRouter. Several
 * methods read LocalData configuration on every call and choose between an H5 page opened through
 * toCommonWebViewActivity and a native route, so changing that configuration changes the target
 * without touching callers. Pet GPS, path, walk and sport data screens check AppUtil.isLogin()
 * first and send logged-out users to "/app/login".
 */
package com.velvivio.lbpet.base.router.zcb

import android.app.Activity
import android.content.Context

import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.velvivio.lbpet.base.dto.MerchantSpiderDto
import com.velvivio.lbpet.base.dto.PetDto
import com.velvivio.lbpet.base.dto.PetInformationDto
import com.velvivio.lbpet.base.dto.WalkPetLogDto
import com.velvivio.lbpet.base.router.bj.BJRouter
import com.velvivio.lbpet.base.router.certcomm.CertCommRouter
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.utils.AppUtil
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcj_common_libs.utils.LogUtil

import java.net.URLEncoder

object ZCBRouter {
    const val P_TO_PETGPSACTIVITY = "/operation//app/pet/petgps"


    /**
     * Passes showForbid through unchanged, defaulting to true. An Activity is required because the
     * target is opened for a result.
     */
    fun toSelectBreedUIForResult(ctx:Activity,showForbid:Boolean=true){
        OperationRouter.toSelectBreedUIForResult(ctx, showForbid)
    }

    fun toBrowseBreedUI(ctx:Activity){
        ARouter.getInstance().build("/operation/forbit/breeds").navigation(ctx)
    }

    /**
     * 跳转到 宠物证件
     */
    fun toPetCardUI(ctx: Activity?, petCardNo: String? = null,petNo:String?=null) {
        // A null context makes the call a no-op: nothing is logged and no navigation happens.
        if(ctx!=null){
            LogUtil.e("petNo $petNo")
            // Both petCardNo and petNo may be null here and are forwarded as they are to the city
            // router.
            CityFactory.getCityRouter().toMyPetCartUI(ctx, petCardNo, petNo)
        }

    }

    /**
     * 跳转到宠物证件详情
     */
    fun toPetCardItemUI(ctx: Context, petCardNo: String?,petNo:String=""){
        // petNo defaults to an empty string, so the "petNo" extra is always present, while
        // selectPetCartNo may be null.
        ARouter.getInstance().build("/operation/my/pet_cart")
            .withString("selectPetCartNo",petCardNo)
            .withString("petNo",petNo)
            .navigation(ctx);
    }

    /**
     * 跳转到领证审核页面
     */
    fun toCertStep1UIByCItyId(ctx: Context,petNo: String,isUnit:Boolean = false){
        // The screen that opens is whatever the object returned by CityFactory.getCityRouter()
        // does for this call.
        CityFactory.getCityRouter().toCertStep1UI(ctx, petNo,isUnit)
    }
    /**
     * optType defaults to 0 and isUnit to false, and both are forwarded unchanged along with
     * petNo.
     */
    fun toCertStep3UIByCItyId(ctx: Context,optType:Int=0,petNo:String,isUnit: Boolean=false){
        CityFactory.getCityRouter().toCertStep3UI(ctx, optType, petNo,isUnit)
    }

    /**
     * 跳转到打印证页面
     */
    fun toCertResultUIByCityId(ctx: Activity,petNo: String){
        CityFactory.getCityRouter().toCertResultUI(ctx, petNo)
    }


    /**
     * 跳转某一个城市的变更信息
     */
    fun toCertChangeInfoUIByCityId(ctx: Activity,petNo: String){
        CityFactory.getCityRouter().toCertChangeInfoUI(ctx, petNo)
    }



    /**
     * 跳转带城市逻辑的
     * 跳转到城市宠物变更 主人页面
     */
    fun toCertModifPetOwnerUIByCityId(ctx: Activity,petNo:String,registerStatus: Int){
        CityFactory.getCityRouter().toCertModifPetOwnerUI(ctx, petNo,registerStatus)
    }

    fun toPetCertServiceActivity(context: Context?) {
        CityFactory.getCityRouter().toPetCertServiceActivity(context)
    }

    /**
     *  城市免疫打点
      * @param ctx 上下文
     * @param optType 参数类型(0 普通 1 免疫打点)
     * @param oldId 老版本城市ID
     * @param policeStationId 新版本城市ID
     * @param districtId 区域
     * @param streetId 街道
     * @param isReissue 是否补证 默认 false
     */
    fun toImmunityPointUIByCity(
        ctx: Activity,
        optType:Int=0,
        oldId:String?=null,
        policeStationId:String?=null,
        districtId:String?=null,
        streetId:String?=null,
        isReissue: Boolean? = false,
    ) {
        // An empty commImmunityCites setting routes every city to the common immunity-point
        // screen.
        if (LocalData.getAppGlobalConfigDto().commImmunityCites.isEmpty()) {
            CertCommRouter.toImmunityPointUI(
                ctx,
                optType,
                oldId,
                policeStationId,
                districtId,
                streetId
            )
        } else {
            // The setting is a comma-separated list of city ids compared as raw strings with no
            // trimming. For example, "1,2" yields ["1","2"], but "1, 2" yields ["1"," 2"], and a
            // user in city 2 would then not match.
            val commImmunityCites =
                LocalData.getAppGlobalConfigDto().commImmunityCites.split(",")
            if (commImmunityCites.isEmpty()){
                CertCommRouter.toImmunityPointUI(
                    ctx,
                    optType,
                    oldId,
                    policeStationId,
                    districtId,
                    streetId
                )
            }else{
                // The flag becomes true if any entry equals the logged-in user's cityId rendered
                // as a string. The loop keeps scanning after a match, which does not change the
                // result.
                var isCommon = false
                for (s in commImmunityCites) {
                    if (s == LocalData.getLoginUser().cityId.toString()) {
                        isCommon = true
                    }
                }
                // Only this branch and the city branch forward isReissue. The two earlier
                // CertCommRouter calls omit it, so the callee's own default applies there.
                if (isCommon){//通用跳转
                    CertCommRouter.toImmunityPointUI(
                        ctx,
                        optType,
                        oldId,
                        policeStationId,
                        districtId,
                        streetId,
                        isReissue = isReissue
                    )
                }else{//城市跳转
                    // Cities that are not listed go to their city-specific implementation with the
                    // same arguments.
                    CityFactory.getCityRouter().toImmunityPointUI(
                        ctx,
                        optType,
                        oldId,
                        policeStationId,
                        districtId,
                        streetId,
                        isReissue = isReissue
                    )
                }
            }
        }
    }

    fun toPetCardGoodList(context: Context?, petNo: String? = null){
        // A non-empty certGoodsUrl wins over the native goods list, and in that case petNo is not
        // used. The whole query fragment is URL-encoded before it is appended. For cityId 5,
        // "&type=0&cityId=5" becomes "%26type%3D0%26cityId%3D5" after the configured URL.
        if(LocalData.getStandardCityConfigDto().getH5UrlConfigDto().certGoodsUrl.isNotEmpty()){
            toCommonWebViewActivity(
                context,
                url = LocalData.getStandardCityConfigDto().getH5UrlConfigDto().certGoodsUrl + URLEncoder.encode(
                    "&type=0&cityId=" + LocalData.getLoginUser().cityId

                ),
                 false, false, false,
            )
        }else{
            // This native fallback is the only path that carries petNo.
            ARouter.getInstance().build("/operation/pet/card/goodlist").withString("petNo",petNo).navigation(context)
        }

    }

    fun toPetCardBuyRecord(context: Context, petNo: String? = null){
        // petNo is appended raw, without encoding. A null petNo appends nothing.
        if(LocalData.getStandardCityConfigDto().getH5UrlConfigDto().orderListUrl.isNotEmpty()){
            // The three positional false values turn off sharing, the H5 title and the navigation
            // bar.
            toCommonWebViewActivity(
                context,
                url = LocalData.getStandardCityConfigDto().getH5UrlConfigDto().orderListUrl + petNo.orEmpty(), false, false, false,
            )
        }else{
            ARouter.getInstance().build("/operation/pet/buy/record").withString("petNo",petNo).navigation(context)
        }

    }


    fun toMyPetLicence(context: Context, petNo: String){
        // A non-empty petLicenceUrl opens the web page with petNo appended through the string
        // template, without encoding. Otherwise the city router handles it.
        if(LocalData.getStandardCityConfigDto().getH5UrlConfigDto().petLicenceUrl.isNotEmpty()){
            toCommonWebViewActivity(
                context,
                url = LocalData.getStandardCityConfigDto().getH5UrlConfigDto().petLicenceUrl + "$petNo", false, false, false,
            )
        }else{
            CityFactory.getCityRouter().toMyPetLicence(context,petNo)
        }
    }

    fun toMyAuthenticationInfoActivity(context: Context, nickName: String,headId:String){
        CityFactory.getCityRouter().toMyAuthenticationInfoActivity(context,nickName,headId)
    }
    /**
     * 设置昵称
     */
    fun toSetPetNicenameUI(ctx:Context){
        // Opens the add-pet route with no extras.
        ARouter.getInstance().build("/operation//app/pet/add_pet").navigation(ctx)
    }

    /**
     * 我的宠物
     */
    fun toMyPetUI(ctx:Context?,showEnter:Boolean=false,toAdd:Boolean = false){
        // Both flags default to false and are always sent as extras.
        ARouter.getInstance().build("/operation/mypet/list")
            .withBoolean("showEnter",showEnter)
            .withBoolean("toAdd",toAdd)
        .navigation(ctx)
    }

    /**
     * 跳转我的宠物
     */
    fun toMyZCBPetList(ctx: Context?) {
        ARouter.getInstance().build("/operation//zcb/mypet/list").navigation(ctx)
    }

    /**
     * 宠物 变更记录
     */
    fun toChangeRecordListUI(ctx: Context, petNo:String){
        CityFactory.getCityRouter().toChangeRecordListUI(ctx,petNo)
    }

    fun toContactUsUI(ctx: Context) {
        ARouter.getInstance().build("/zcb//contact_us").navigation(ctx)
    }

    fun toMyCouponList(ctx: Context) {
        ARouter.getInstance().build("/zcb/MyCouponList").navigation(ctx)
    }

    fun toCouponDetail(ctx: Context?, id: Long?) {
        // A null id is sent as 0, so the receiver cannot tell a missing id from id 0.
        ARouter.getInstance().build("/zcb/CouponDetail").withLong("id", id ?: 0).navigation(ctx)
    }


    fun toMerchantList(ctx: Context,merchantIds:String?){
        // The string of merchant ids, which may be null, travels under the key "id".
        ARouter.getInstance().build("/zcb/merchantList").withString("id",merchantIds).navigation(ctx)
    }

    fun toDiscountDetail(ctx: Context, id: Long?) {
        ARouter.getInstance().build("/zcb/discountDetail").withLong("id", id ?: 0).navigation(ctx)
    }


    fun toMerchantGuide(
        context: Context,
        name: String,
        address: String,
        latidude: Double,
        longitude: Double,
        phone: String,
    ) {
        // The coordinates go under "latitude" and "longitude", and the phone goes under
        // "user_phone". The route belongs to the "/jn/cert" group.
        ARouter.getInstance().build("/jn/cert/immunityPlaceDetail")
            .withString("name",name)
            .withString("address",address)
            .withDouble("latitude",latidude)
            .withDouble("longitude",longitude)
            .withString("user_phone",phone)
            .navigation(context)
    }

    fun toPetBind(ctx: Context, petInfo: PetInformationDto) {
        // withSerializable needs petInfo to be Serializable, and the receiver reads it back under
        // "petInfo".
        ARouter.getInstance().build("/zcb/pet/bind").withSerializable("petInfo", petInfo).navigation(ctx)
    }

    /**
     * 图文详情
     */
    fun toFindImgTxtDetailUI(ctx: Context?,id:Long,ismy:Int?=0){
        // A null ismy is sent as 0, the same as the default.
        ARouter.getInstance().build("/zcb/find/img_txt_detail")
            .withLong("id",id)
            .withInt("ismy",ismy?:0)
            .navigation(ctx)

    }

    fun toMerchantDetail(ctx: Context?, id: Long) {
        // This overload takes a non-null id. Both toMerchantDetail versions use the key
        // "businessId".
        ARouter.getInstance().build("/zcb/merchant_detail").withLong("businessId",id).navigation(ctx)
    }



    /**
     * 视频详情
     */
    fun toFindVideoDetailUI(ctx: Context?,id:Long,ismy:Int?=0){
        ARouter.getInstance().build("/zcb/find/video_detail")
            .withLong("id",id)
            .withInt("ismy",ismy?:0)
            .navigation(ctx)

    }

    /**
     * 视频课程
     */
    fun toCurriculumVideoUI(ctx: Context?,id:Long){
        // Sends only the id extra.
        ARouter.getInstance().build("/zcb/merchant_CURRICULUM_VIDEO")
            .withLong("id",id)
            .navigation(ctx)
    }

    /**
     * 关联的商家
     */
    fun toRelatedMerchantListActivity(ctx: Activity,requestCode:Int){
        // Navigating with a requestCode starts the screen for a result, which comes back to ctx's
        // onActivityResult under that code.
        ARouter.getInstance().build("/zcb/related_merchant_list")
            .navigation(ctx,requestCode)
    }

    /**
     * 选择话题
     */
    fun toSelectTopicListActivity(ctx: Activity,requestCode:Int){
        // Same pattern as the related-merchant picker: the chosen topic returns through
        // onActivityResult with requestCode.
        ARouter.getInstance().build("/zcb/select_topic")
            .navigation(ctx,requestCode)
    }


    fun toLifeDetail(context: Context?, type: Int?, id: Long?,ismy:Int?=0) {
        // type 2 opens the image-text detail and type 1 opens the video detail. Any other value,
        // including null, does nothing, and a null id becomes 0.
        when(type){
            2->{
                toFindImgTxtDetailUI(context, id ?: 0,ismy)
            }
            1->{
                toFindVideoDetailUI(context, id ?: 0,ismy)
            }
        }
    }

    fun toLifeDetail(context: Context?, type: Int?, id: Long?) {
        // This overload exists for callers without ismy and fixes it to 0.
        toLifeDetail(context,type,id,0)

    }

    fun toMerchantDetail(context: Context?, merchantId: Long?) {
        // This overload accepts a nullable id and sends 0 when it is null.
        ARouter.getInstance().build("/zcb/merchant_detail").withLong("businessId",merchantId?:0).navigation(context)
    }

    /**
     * 发帖记录
     */
    fun toMyPosts(context: Context?) {
        ARouter.getInstance().build("/zcb/my_posts").navigation(context)
    }

    /**
     * 发生活
     */
    fun toLifeSubmitActivity(context: Context?, videoPath: String = "", videoFirstFrame: String = "",bean:MerchantSpiderDto?) {
        // contentType 1 marks a video post. Both video extras default to empty strings, and the
        // merchant may be null.
        ARouter.getInstance().build("/zcb/life_submit")
            .withInt("contentType", 1) //图片还是视频
            .withString("video_path", videoPath) //视频路径
            .withString("videoFirstFrame", videoFirstFrame) //视频第一帧
            .withSerializable("merchant",bean )
            .navigation(context)
    }

    /**
     * 发生活
     */
    fun toLifeSubmitActivityFromImage(context: Context?, images: java.util.ArrayList<String>? = null, cropMode: Int, bean:MerchantSpiderDto?) {
        // This targets the same route as the video variant, with contentType 2 and the image list
        // instead. cropMode goes under "key_crop_type".
        ARouter.getInstance().build("/zcb/life_submit")
            .withInt("contentType", 2) //图片还是视频
            .withStringArrayList("images", images)
            .withInt("key_crop_type", cropMode) //是否裁剪
            .withSerializable("merchant",bean )
            .navigation(context)
    }

    /**
     * 话题帖子列表
     */
    fun toTopicPostListActivity(context: Context?, topicId: Long, topicName: String,cityId:Int) {
        // The topic id, name and city go under "id", "topic" and "city_id".
        ARouter.getInstance().build("/zcb/topic_post_list").withLong("id", topicId)
            .withString("topic", topicName).withInt("city_id",cityId).navigation(context)
    }

    /**
     * 去裁剪视频
     */
    fun toTrimVideoActivity(context: Context?, videoPath: String, bean:MerchantSpiderDto?) {
        // The merchant travels along so the trimming screen can pass it on.
        ARouter.getInstance().build("/zcb/trim_video").withString("video_path", videoPath).withSerializable("merchant",bean ).navigation(context)
    }

    /**
     * 宠物运动
     */
    fun toSportPetListActivity(context: Context?) {
        ARouter.getInstance().build("/zcb/sport_pet_list").navigation(context)
    }

    fun toPetSportsManageActivity(context: Context?, petNo:String?) {
        // petNo may be null and is sent as it is.
        ARouter.getInstance().build("/zcb/pet_sports_manage").withString("petNo",petNo).navigation(context)
    }

    fun toPetGpsActivity(context: Context?,petDto:PetDto){
        // Logged-out users are sent to login, and petDto is dropped rather than carried through.
        if (AppUtil.isLogin()) {
            // The pet is passed as a Gson JSON string under "petinfoJson" rather than as a
            // Serializable, so the receiver must parse it back.
            val petinfoJson = Gson().toJson(petDto)
            ARouter.getInstance().build("/app/pet/petgps").withString("petinfoJson", petinfoJson)
                .navigation(context)
        }else{
            ARouter.getInstance().build("/app/login").navigation(context)
        }
    }

    /**
     * 遛狗轨迹
     */
    fun toPetPathActivity(context: Context?, petDto: PetDto) {
        if (AppUtil.isLogin()) {
            // Uses the same JSON hand-off and login gate as toPetGpsActivity, but the path is
            // "/app/pet/petpath".
            val petinfoJson = Gson().toJson(petDto)
            ARouter.getInstance().build("/app/pet/petpath").withString("petinfoJson", petinfoJson)
                .navigation(context)
        }else{
            ARouter.getInstance().build("/app/login").navigation(context)
        }
    }
    /**
     * 遛狗
     */
    fun toWalkDogActivity(context: Context?, petdto: PetDto?) {
        if (AppUtil.isLogin()) {
            // petdto may be null and is still attached under "petdto".
            ARouter.getInstance().build("/zcb/walk_dog").withSerializable("petdto",petdto).navigation(context)
        }else{
            ARouter.getInstance().build("/app/login").navigation(context)
        }
    }

    /**
     * 运动数据
     */
    fun toSportDogDataActivity(context: Context?, petdto: PetDto) {
        if (AppUtil.isLogin()) {
            // The same login gate applies, and the non-null petdto travels as a Serializable.
            ARouter.getInstance().build("/zcb/sport_pet_data").withSerializable("petdto",petdto).navigation(context)
        }else{
            ARouter.getInstance().build("/app/login").navigation(context)
        }
    }

    /**
     * 遛狗结果 分享
     */
    fun toShareWalkDogActivity(context: Activity?,requestCode:Int=0,dto: WalkPetLogDto) {
        // requestCode defaults to 0. The walk log travels as a Serializable under "walkPetLog".
        ARouter.getInstance().build("/zcb/share_walk_dog")
            .withSerializable("walkPetLog",dto).navigation(context,requestCode)
    }

    fun toPetBuyRecordActivity(context: Context?,petNo: String?=null){
        // Same behaviour as toPetCardBuyRecord: a configured orderListUrl wins, and a null petNo
        // appends nothing.
        if(LocalData.getStandardCityConfigDto().getH5UrlConfigDto().orderListUrl.isNotEmpty()){
            // The positional false values disable sharing, the H5 title and the navigation bar.
            toCommonWebViewActivity(
                context,
                url = LocalData.getStandardCityConfigDto().getH5UrlConfigDto().orderListUrl + petNo.orEmpty(), false, false, false,
            )
        }else{
            // Uses the same native route and key as the fallback in toPetCardBuyRecord.
            ARouter.getInstance().build("/operation/pet/buy/record").withString("petNo",petNo).navigation(context)
        }
    }

    /**
     * 我的收藏
     */
    fun toMyCollectActivity(context: Context?) {
        // This group of profile routes takes no extras, and a null context is passed straight to
        // ARouter.
        ARouter.getInstance().build("/zcb/my_collect").navigation(context)
    }

    /**
     * 意见反馈
     */
    fun toFeedBackActivity(context: Context?) {
        ARouter.getInstance().build("/zcb/my_feed_back").navigation(context)
    }

    /**
     * 政策
     */
    fun toPolicyActivity(context: Context?) {
        ARouter.getInstance().build("/zcb/my_policy").navigation(context)
    }

    /**
     * 个人信息
     */
    fun toPersonInfoActivity(context: Context?) {
        ARouter.getInstance().build("/zcb/my_person_info").navigation(context)
    }

    /**
     * 设置
     */
    fun toSettingActivity(context: Context?) {
        ARouter.getInstance().build("/zcb/my_setting").navigation(context)
    }


    /**
     * 免疫记录
     */
    fun toElecImmuneUI(context: Context?, petNo: String) {
        // Delegates to the city router, so the immunity record screen depends on the current city
        // implementation.
        CityFactory.getCityRouter().toElecImmuneUI(context,petNo)
    }

    /**
     * 变更记录
     */
    fun toChangeDetailUI(ctx: Context?, id: Long) {
        // The change-record id is forwarded unchanged.
        CityFactory.getCityRouter().toChangeDetailUI(ctx,id)
    }

    fun toViolationRecordActivity(context: Context?){
        // Has no arguments besides the context.
        CityFactory.getCityRouter().toViolationRecordActivity(context)
    }

    /**
     * 通用h5 页面
     * @param context 上下文
     * @param url 地址链接
     * @param isShare 是否可以分享按钮显示
     * @param showH5Title 是否显示独角兽页面 标题
     * @param showNav 是否显示标题菜单
     */
    fun toCommonWebViewActivity(
        context: Context?, url: String,
        isShare: Boolean = true,
        showH5Title: Boolean = false,
        showNav: Boolean = true,
    ) {

        // The defaults show the share button and the navigation bar and hide the H5 title. The H5
        // branches above override all three with false.
        ARouter.getInstance().build("/base/common_webview")
            .withString("url", url)
            .withBoolean("isShare", isShare)
            .withBoolean("showH5Title", showH5Title)
            .withBoolean("showNav", showNav)
            .navigation(context)
    }

    /**
     * 北京市 年检业务
     */
    fun toCertPetAnnualSurveyActivity(context: Context?, petNo: String) {
        // Only a logged-in user with cityId exactly 110100 reaches the annual-survey screen. Every
        // other city gets a toast and no navigation.
        if (LocalData.getLoginUser().cityId == 110100) {
            BJRouter.toCertPetAnnualSurverActivity(context, petNo)
        } else {
            ToastUtils.toast("当前城市没有开通年检业务")
        }
    }

    /**
     * 普通短视频播放
     * @param context 上下文
     * @param url 视频链接
     * @param coverUrl 视频第一帧图片
     */
    fun toCommVideoPlayActivity(context: Context?,url:String, coverUrl:String = ""){
        // The cover URL travels under the generic key "key_data" and defaults to an empty string.
        ARouter.getInstance().build("/base/common_video_play")
            .withString("url",url)
            .withString("key_data",coverUrl)
            .navigation(context)
    }

    /**
     * 救助站
     */
    fun toRessue(ctx: Context, petNo: String) {

        // Delegates to the city router with the pet number and adds no logic of its own.
        CityFactory.getCityRouter().toRessue(ctx, petNo)
    }


}
