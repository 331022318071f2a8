/*
 * Declares the app's backend HTTP endpoints as a Retrofit service interface. Each abstract method
 * pairs an HTTP verb and a relative path with a request body, and Retrofit generates the
 * implementation that sends the call and decodes the reply. The string constants above the methods
 * are either path prefixes or complete paths. They are joined at compile time with the literal
 * suffixes in the annotations and resolved against the base URL of the Retrofit instance that
 * creates the service. Most methods take a caller-built RequestBody and return an RxJava Single of
 * HttpResult, while the upload and download methods return a plain Call. Many methods add a fixed
 * url_name header of user or pet, and the rest send none.
 */
package com.velvivio.zcbproject.common.httputils;

import com.velvivio.lbpet.base.bean.AllKnowledgeDataBean;
import com.velvivio.lbpet.base.bean.AllLeaveMsgPhysicianBean;
import com.velvivio.lbpet.base.bean.AllTestReviewBean;
import com.velvivio.lbpet.base.bean.AritcleDetailBean;
import com.velvivio.lbpet.base.bean.EvalutionKnowledgeBean;
import com.velvivio.zcbproject.bean.FirstPageBean;
import com.velvivio.lbpet.base.bean.HotReViewBean;
import com.velvivio.lbpet.base.bean.KnowledgeClassBean;
import com.velvivio.lbpet.base.bean.MyCollectPhysicianBean;
import com.velvivio.lbpet.base.bean.MyCollectReviewBean;
import com.velvivio.lbpet.base.bean.MyPhysicianBean;
import com.velvivio.lbpet.base.bean.PhysicianDetailBean;
import com.velvivio.lbpet.base.bean.ProfressToLinePhysicianBean;
import com.velvivio.lbpet.base.bean.SelectPetBean;
import com.velvivio.lbpet.base.bean.TagBean;
import com.velvivio.zcbproject.common.dto.AddPetCountDto;
import com.velvivio.lbpet.base.dto.AddressDto;
import com.velvivio.lbpet.base.dto.AllTypeDto;
import com.velvivio.zcbproject.common.dto.AllTypeListDto;
import com.velvivio.zcbproject.common.dto.AnnualSurveyAppointDto;
import com.velvivio.zcbproject.common.dto.AnnualSurveyRecordDto;
import com.velvivio.zcbproject.common.dto.ApplyListDto;
import com.velvivio.lbpet.base.dto.BannerListDto;
import com.velvivio.zcbproject.common.dto.ChatSetStatusDto;
import com.velvivio.lbpet.base.rest.entity.CheckCardDto;
import com.velvivio.zcbproject.common.dto.CommentPagePetShowDto;
import com.velvivio.zcbproject.common.dto.CommentPagingDto;
import com.velvivio.lbpet.base.dto.DescriptionDto;
import com.velvivio.zcbproject.common.dto.FineDetailDto;
import com.velvivio.zcbproject.common.dto.FineListDto;
import com.velvivio.zcbproject.common.dto.GetAddressDto;
import com.velvivio.zcbproject.common.dto.HeadlineInfoDto;
import com.velvivio.lbpet.base.dto.HeadlinePagingDto;
import com.velvivio.zcbproject.common.dto.HeadlineTypeDto;
import com.velvivio.zcbproject.common.dto.IdAuthDto;
import com.velvivio.zcbproject.common.dto.InformationDto;
import com.velvivio.zcbproject.common.dto.LicenceInfoDto;
import com.velvivio.zcbproject.common.dto.LikeMeDto;
import com.velvivio.zcbproject.common.dto.LikeStatusDto;
import com.velvivio.zcbproject.common.dto.LoginDto;
import com.velvivio.zcbproject.common.dto.LosePriceDto;
import com.velvivio.zcbproject.common.dto.LostDetailDto;
import com.velvivio.zcbproject.common.dto.MyCommentDto;
import com.velvivio.zcbproject.common.dto.NearbyPetDto;
import com.velvivio.lbpet.base.dto.NoticeListDto;
import com.velvivio.zcbproject.common.dto.NoticeStatusDto;
import com.velvivio.lbpet.base.dto.OpenCityListDto;
import com.velvivio.zcbproject.common.dto.OrderInfoDto;
import com.velvivio.zcbproject.common.dto.PetAuthInfoDto;
import com.velvivio.lbpet.base.dto.PetCardPageDto;
import com.velvivio.lbpet.base.dto.PetChangeRecordDto;
import com.velvivio.zcbproject.common.dto.PetHistoryQuarantineDto;
import com.velvivio.lbpet.base.dto.PetInformationDto;
import com.velvivio.zcbproject.common.dto.PetLostInfoDto;
import com.velvivio.zcbproject.common.dto.PetLostRecordDto;
import com.velvivio.zcbproject.common.dto.PetOwnDto;
import com.velvivio.zcbproject.common.dto.PetShowDetailDto;
import com.velvivio.zcbproject.common.dto.PetShowOwnDto;
import com.velvivio.lbpet.base.dto.PoliceStationListDto;
import com.velvivio.lbpet.base.dto.PutImageDto;
import com.velvivio.zcbproject.common.dto.QuarantineRecordDto;
import com.velvivio.zcbproject.common.dto.QueueNumDto;
import com.velvivio.zcbproject.common.dto.RadarStatusDto;
import com.velvivio.lbpet.base.dto.SeeAuthInfoDto;
import com.velvivio.zcbproject.common.dto.ShowPetPageDto;
import com.velvivio.zcbproject.common.dto.StudyClassListDto;
import com.velvivio.zcbproject.common.dto.StudyRecordDto;
import com.velvivio.zcbproject.common.dto.SwitchCardRecordDto;
import com.velvivio.zcbproject.common.dto.TransferInfoDto;
import com.velvivio.zcbproject.common.dto.TransferListDto;
import com.velvivio.zcbproject.common.dto.UserAuthInfoDto;
import com.velvivio.lbpet.base.dto.UserInfoDto;
import com.velvivio.zcbproject.common.dto.WarnDetailDto;
import com.velvivio.zcbproject.common.dto.WarningListDto;
import com.velvivio.zcbproject.common.model.WaitStudyInfoModel;
import com.velvivio.zcj_common_libs.http.response.HttpResult;

import io.reactivex.Single;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Url;

import java.util.List;

/**
 * Retrofit builds the implementation of this interface, so every method needs exactly one HTTP
 * method annotation. The Single return types only work if an RxJava 2 call adapter factory is
 * registered on that Retrofit instance; the Call<ResponseBody> methods need no adapter or
 * converter. With that adapter, nothing is sent until a Single is subscribed, and each
 * subscription issues its own request. Fields declared in an interface are implicitly public
 * static final, which is what lets them appear inside annotation values.
 */
public interface NetworkService {
    /**
     * Every method below built on this prefix is declared without a url_name header. Paths here
     * have no leading slash, so Retrofit appends them to the base URL's path, which must end in a
     * slash, instead of replacing that path.
     */
    static final String commonOldUrl = "pet-manage/";
    /**
     * Prefixes ending in a slash, like this one, are completed by a literal in the annotation:
     * zcbCardUse + "info" becomes zcb-business/app/zcb_card_use/info.
     */
    static final String zcbCardUse = "zcb-business/app/zcb_card_use/";
    /**
     * Shared by two upload methods with different body forms: putImage sends a plain body to
     * zcb-file/common/files/app/base64, while uploadVideo sends multipart form data to
     * zcb-file/common/files/app/form.
     */
    static final String files = "zcb-file/common/files/app/";
    static final String article = "zcb-business/app/article/";
    static final String area = "zcb-ucenter/common/area/";
    /**
     * The breed, breed icon and colour lookups all build on this prefix, send url_name:pet, and
     * decode into lists of AllTypeDto.
     */
    static final String dictionary = "zcb-business/common/dictionary/";
    static final String petOwner = "zcb-business/app/pet_owner/";
    static final String pet = "zcb-business/app/pet/";
    /**
     * Unlike the prefixes, this is already a complete path and takes no suffix; the methods below
     * that post to this same path build it as pet + "list" instead.
     */
    static final String petList = "zcb-business/app/pet/list";
    /**
     * Methods built on the police-manage/app and police-manage/common prefixes (petTransfer,
     * policeStation, conveniencePoint, petAnnualSurvey, petQuarantine and petAuth) declare no
     * url_name header. The police-manage/remote prefixes, policy and policeFiles, do send one.
     */
    static final String petTransfer = "police-manage/app/pet_transfer/";
    static final String petLost = "zcb-business/app/pet_lost/";
    static final String policeStation = "police-manage/common/police_station/";
    static final String conveniencePoint = "police-manage/common/convenience_point/";
    static final String petNameplate = "zcb-business/app/pet_nameplate/";
    /**
     * Prefix for the pet show feed: paging, details, likes, comments, forwarding, publishing and
     * deletion all hang off it, and all of its methods send url_name:pet.
     */
    static final String petShow = "zcb-business/app/pet_show/";
    static final String userChatSetting = "zcb-business/app/user_chat_setting/";
    /**
     * Carries both radar calls (info, switch_radar) and nearbyPet, all with url_name:pet.
     */
    static final String deviceStatus = "zcb-business/app/device_status/";
    static final String banner = "zcb-business/app/banner/";
    static final String openArea = "zcb-ucenter/common/open_area/";
    /**
     * Base path of the newer article endpoints. Only articleCollect, dianZan, getKnowgleByTag and
     * getAllReview concatenate it. indextestreview, articleDeatil, evaluationCommen,
     * reviewaddcomment, getSelectList and myCollectReview spell out the same prefix in full.
     */
    static final String Burl = "zcb-business/app/article_new/";
    /**
     * A complete path. The getTag method shares this name, which Java allows because fields and
     * methods live in separate namespaces, so the annotation value still resolves to this
     * constant.
     */
    static final String getTag = "zcb-business/common/tag/list";
    static final String physicianDetail = "zcb-business/app/inquiry/info";
    static final String physicianaddComment = "zcb-business/app/inquiry/addComment";
    static final String indextestreview = "zcb-business/app/article_new/index/evaluation_list";
    /**
     * A suffix with no service prefix, valid only when appended to Burl: getKnowgleByTag combines
     * them into zcb-business/app/article_new/knowledge_repo/list_by_tag.
     */
    static final String knowledge_repo = "knowledge_repo/list_by_tag";
    static final String articleDeatil = "zcb-business/app/article_new/info_ext";
    static final String evaluationCommen = "zcb-business/app/article_new/comment_paging";
    /**
     * Ends in a slash and is posted to as it stands, so Index sends its request to
     * zcb-business/app/index/ with the trailing slash kept.
     */
    static final String appIndex = "zcb-business/app/index/";
    static final String reviewaddcomment = "zcb-business/app/article_new/addComment";
    /**
     * Same pattern as knowledge_repo: Burl + alltestreview yields
     * zcb-business/app/article_new/evaluation/list_by_tag for getAllReview.
     */
    static final String alltestreview = "evaluation/list_by_tag";
    static final String getSelectList = "zcb-business/app/article_new/index/knowledge_repo_list";
    static final String petAnnualSurvey = "police-manage/app/pet_annual_survey/";
    /**
     * The policy paging and forward calls build on this prefix and send url_name:pet, unlike the
     * police-manage/app calls.
     */
    static final String policy = "police-manage/remote/policy/";
    /**
     * Used only by putPoliceImage, which sends multipart form data with url_name:user.
     */
    static final String policeFiles = "police-manage/remote/files/";
    static final String petQuarantine = "police-manage/app/pet_quarantine/";
    static final String petAuth = "police-manage/app/pet/";
    /**
     * Prefix for registration, both login forms, SMS codes, password reset and change, and profile
     * read and update, all sent with url_name:user.
     */
    static final String user = "zcb-ucenter/app/user/";


    /**
     * Unlike the other inquiry constants, which are complete endpoint paths, this one ends in a
     * slash. profressLinePhysician posts to it directly, so that call targets
     * zcb-business/app/inquiry/ itself.
     */
    static final String ProfressToLinePhysician = "zcb-business/app/inquiry/";
    static final String addPhysician = "zcb-business/app/inquiry/add";
    static final String myPhysician = "zcb-business/app/inquiry/list_by_user";
    /**
     * deletePhysician uses this path with a plain POST, not the DELETE-with-body form used by the
     * other delete calls here.
     */
    static final String deletePhysician = "zcb-business/app/inquiry/delete";
    static final String myCollectPhysician = "zcb-business/app/inquiry/get_user_favorites";
    static final String collectPhysician = "zcb-business/app/inquiry/collect";
    static final String myCollectReview = "zcb-business/app/article_new/evaluation/get_user_favorites";
    static final String allLeaveMsgPhysician = "zcb-business/app/inquiry/list_by_tag";
    static final String appraisePhysician = "zcb-business/app/inquiry/like";

    /**
     * The url_name value is fixed by the annotation and attached to every request of this method.
     * It is not a parameter, so callers cannot change it per call.
     */
    @Headers("url_name:user")
    @POST(appIndex)
    Single<HttpResult<FirstPageBean>> Index(@Body RequestBody body);

    /**
     * checkBindingCard and checkBindingCardByCode both decode into CheckCardDto. They differ only
     * in the endpoint suffix (info versus info_by_code) and in what the caller puts in the body.
     */
    @Headers("url_name:pet")
    @POST(zcbCardUse + "info")
    Single<HttpResult<CheckCardDto>> checkBindingCard(@Body RequestBody body);

    @Headers("url_name:pet")
    @POST(zcbCardUse + "info_by_code")
    Single<HttpResult<CheckCardDto>> checkBindingCardByCode(@Body RequestBody body);

    /**
     * Binding, code binding and unbinding use PUT rather than POST. Retrofit sends the body the
     * same way; only the request method differs.
     */
    @Headers("url_name:pet")
    @PUT(zcbCardUse + "bind_pet")
    Single<HttpResult<String>> bindingCard(@Body RequestBody body);

    @Headers("url_name:pet")
    @PUT(zcbCardUse + "bind_pet_code")
    Single<HttpResult<String>> bindingCardVcode(@Body RequestBody body);

    @Headers("url_name:pet")
    @PUT(zcbCardUse + "unbind_pet")
    Single<HttpResult<String>> unbindingCard(@Body RequestBody body);

    /**
     * A RequestBody parameter bypasses Retrofit's converters, so the caller must set the content
     * type and encode the image data itself.
     */
    @Headers("url_name:user")
    @POST(files + "base64")
    Single<HttpResult<PutImageDto>> putImage(@Body RequestBody body);

    /**
     * Posts to the same path as petList further down (pet + "list"). This method sends
     * url_name:pet and decodes the reply as PetInformationDto items, while petList sends
     * url_name:user and decodes SelectPetBean items.
     */
    @Headers("url_name:pet")
    @POST(pet + "list")
    Single<HttpResult<List<PetInformationDto>>> multi_pet_information(@Body RequestBody body);

    /**
     * Creation reports back only an HttpResult of String, so any generated identifier must come
     * from that string or a later list call.
     */
    @Headers("url_name:pet")
    @POST(pet + "add")
    Single<HttpResult<String>> add_pet(@Body RequestBody body);

    @Headers("url_name:pet")
    @POST(pet + "info")
    Single<HttpResult<InformationDto>> information(@Body RequestBody body);

    /**
     * Paged card usage for the owner, read from zcb_card_use/owner_paginate into a single
     * PetCardPageDto.
     */
    @Headers("url_name:pet")
    @POST(zcbCardUse + "owner_paginate")
    Single<HttpResult<PetCardPageDto>> petCardPage(@Body RequestBody body);

    /**
     * Delete calls spell out "DELETE" with hasBody = true and also send a body. New delete endpoints
     * here follow the same form.
     */
    @Headers("url_name:pet")
    @HTTP(method = "DELETE", path = pet + "delete", hasBody = true)
    Single<HttpResult<String>> deletePet(@Body RequestBody body);

    /**
     * Edits go through PUT to pet/modify, while creation and lookup on the same prefix use POST.
     */
    @Headers("url_name:pet")
    @PUT(pet + "modify")
    Single<HttpResult<String>> modifyPetInfo(@Body RequestBody body);

    /**
     * getNextLevel, getAllCity and getAllProvince all decode into lists of AddressDto, differing
     * only in the area path they post to.
     */
    @Headers("url_name:user")
    @POST(area + "get_next_level_list")
    Single<HttpResult<List<AddressDto>>> getNextLevel(@Body RequestBody body);

    /**
     * With petViolationType, this commonOldUrl dictionary call decodes into lists of AllTypeDto,
     * the same type the breed, breed icon and colour calls use. getTypeList decodes AllTypeListDto
     * instead.
     */
    @POST(commonOldUrl + "client/common/dictionaries/all_type")
    Single<HttpResult<List<AllTypeDto>>> getAllType(@Body RequestBody body);

    @POST(commonOldUrl + "common/dictionaries/pet_violation_type")
    Single<HttpResult<List<AllTypeDto>>> petViolationType(@Body RequestBody body);

    @POST(commonOldUrl + "client/common/dictionaries/type_list")
    Single<HttpResult<List<AllTypeListDto>>> getTypeList(@Body RequestBody body);

    @Headers("url_name:pet")
    @POST(dictionary + "pet_breed")
    Single<HttpResult<List<AllTypeDto>>> getPetBreed(@Body RequestBody body);

    @Headers("url_name:pet")
    @POST(dictionary + "pet_breed_icon")
    Single<HttpResult<List<AllTypeDto>>> getPetBreedIcon(@Body RequestBody body);

    @Headers("url_name:pet")
    @POST(dictionary + "pet_color")
    Single<HttpResult<List<AllTypeDto>>> getPetColor(@Body RequestBody body);

    @Headers("url_name:user")
    @POST(area + "get_all_city")
    Single<HttpResult<List<AddressDto>>> getAllCity(@Body RequestBody body);

    @Headers("url_name:user")
    @POST(area + "get_all_province")
    Single<HttpResult<List<AddressDto>>> getAllProvince(@Body RequestBody body);

    /**
     * The count and list calls for notices share the client/owners/notice path but decode into
     * different types: NoticeStatusDto here and NoticeListDto for notice_list.
     */
    @POST(commonOldUrl + "client/owners/notice/count")
    Single<HttpResult<NoticeStatusDto>> noticeStatusNum(@Body RequestBody body);

    @POST(commonOldUrl + "client/owners/notice/list")
    Single<HttpResult<NoticeListDto>> notice_list(@Body RequestBody body);

    /**
     * submit, vaccine_info and pet_clue_info all return only a String result, so callers can read
     * no structured data from their replies.
     */
    @POST(commonOldUrl + "client/owners/pet/submit")
    Single<HttpResult<String>> submit(@Body RequestBody body);

    @POST(commonOldUrl + "client/owners/pet_wait_quarantine/vaccine_info")
    Single<HttpResult<String>> vaccine_info(@Body RequestBody body);

    @POST(commonOldUrl + "client/owners/pet_lost_clue/info")
    Single<HttpResult<String>> pet_clue_info(@Body RequestBody body);

    /**
     * head_upload decodes into LoginDto, the same type returned by login and loginSms.
     */
    @POST(commonOldUrl + "client/owners/user/head_upload")
    Single<HttpResult<LoginDto>> head_upload(@Body RequestBody body);

    /**
     * getWarningInfo reads one WarnDetailDto, while warning_list pages through WarningListDto on
     * the neighbouring list path.
     */
    @POST(commonOldUrl + "client/owners/warning/info")
    Single<HttpResult<WarnDetailDto>> getWarningInfo(@Body RequestBody body);

    @POST(commonOldUrl + "client/owners/warning/list")
    Single<HttpResult<WarningListDto>> warning_list(@Body RequestBody body);

    @POST(commonOldUrl + "client/owners/radar/report_pet")
    Single<HttpResult<String>> reportPet(@Body RequestBody body);

    @POST(commonOldUrl + "client/owners/pet_quarantine_log/pet_history_quarantine")
    Single<HttpResult<PetHistoryQuarantineDto>> pet_history_quarantine(@Body RequestBody body);

    /**
     * noticeCenter and notice_list both decode into NoticeListDto, from notice/notices and
     * notice/list respectively.
     */
    @POST(commonOldUrl + "client/owners/notice/notices")
    Single<HttpResult<NoticeListDto>> noticeCenter(@Body RequestBody body);

    @POST(commonOldUrl + "client/owners/pet_lost_price/list")
    Single<HttpResult<List<LosePriceDto>>> lostPrice(@Body RequestBody body);

    //头条新闻
    @POST(commonOldUrl + "client/owners/headline/info")
    Single<HttpResult<HeadlineInfoDto>> headlineInfo(@Body RequestBody body);

    /**
     * article + "forward" parallels petShowForward and policyForward. Each posts to the forward
     * path under its own prefix and returns only a String result.
     */
    @Headers("url_name:pet")
    @POST(article + "forward")
    Single<HttpResult<String>> forward(@Body RequestBody body);

    /**
     * commentPaging decodes CommentPagingDto from headline/comment_paging. commentList posts to
     * headline/comment and returns only a String result.
     */
    @POST(commonOldUrl + "client/owners/headline/comment_paging")
    Single<HttpResult<CommentPagingDto>> commentPaging(@Body RequestBody body);

    @POST(commonOldUrl + "client/owners/headline/comment")
    Single<HttpResult<String>> commentList(@Body RequestBody body);

    /**
     * headlinePaging and policyPaging both decode into HeadlinePagingDto, so the same parsing
     * serves article and policy pages.
     */
    @Headers("url_name:pet")
    @POST(article + "paging")
    Single<HttpResult<HeadlinePagingDto>> headlinePaging(@Body RequestBody body);

    /**
     * Posts a plain RequestBody to commonOldUrl + "files", not a multipart form, so the caller
     * builds and types the whole body.
     */
    @POST(commonOldUrl + "files")
    Single<HttpResult<PutImageDto>> putFile(@Body RequestBody body);

    //取头条分类

    @Headers("url_name:pet")
    @POST(article + "headline_type_list")
    Single<HttpResult<List<HeadlineTypeDto>>> headlineTypeList(@Body RequestBody body);

    //获取双向选择列表

    @Headers("url_name:user")
    @POST(pet + "list")
    Single<HttpResult<List<SelectPetBean>>> petList(@Body RequestBody body);
    //获取状态

    @Headers("url_name:pet")
    @POST(deviceStatus + "info")
    Single<HttpResult<RadarStatusDto>> radarStatus(@Body RequestBody body);
    //修改状态

    @Headers("url_name:pet")
    @POST(deviceStatus + "switch_radar")
    Single<HttpResult<String>> radarSwitch(@Body RequestBody body);

    //注册 密码 动态 密码

    @Headers("url_name:user")
    @POST(user + "register")
    Single<HttpResult<String>> register(@Body RequestBody body);

    @Headers("url_name:user")
    @POST(user + "login")
    Single<HttpResult<LoginDto>> login(@Header("Authorization") String basicAuth, @Body RequestBody body);

    /**
     * Shares login's header handling and LoginDto result; only the path differs (sms_code_login
     * instead of login).
     */
    @Headers("url_name:user")
    @POST(user + "sms_code_login")
    Single<HttpResult<LoginDto>> loginSms(@Header("Authorization") String basicAuth, @Body RequestBody body);


    /**
     * register_verify_code posts to user/send_sms_code and returns only a String result.
     */
    @Headers("url_name:user")
    @POST(user + "send_sms_code")
    Single<HttpResult<String>> register_verify_code(@Body RequestBody body);

    //密码 重置

    @Headers("url_name:user")
    @PUT(user + "password_reset")
    Single<HttpResult<String>> password_reset(@Body RequestBody body);

    // 修改
    @Headers("url_name:user")
    @PUT(user + "modify")
    Single<HttpResult<UserInfoDto>> update_info(@Body RequestBody body);

    //获取个人信息
    @Headers("url_name:user")
    @POST(user + "info")
    Single<HttpResult<UserInfoDto>> userInfo(@Body RequestBody body);

    //修改密码
    @Headers("url_name:user")
    @PUT(user + "password_modify")
    Single<HttpResult<String>> password_modify(@Body RequestBody body);

    //上传视频
    @Headers("url_name:user")
    @Multipart
    @POST(files + "form")
    Call<ResponseBody> uploadVideo(@Part MultipartBody.Part file);


    @GET
    Call<ResponseBody> downloadFileWithDynamicUrlSync(@Url String url);

    /**
     * queryIdAuth and savePetOwnerAuthInfo share the client/owners/user path and carry no url_name
     * header.
     */
    @POST(commonOldUrl + "client/owners/user/query_id_auth")
    Single<HttpResult<IdAuthDto>> queryIdAuth(@Body RequestBody body);

    @POST(commonOldUrl + "client/owners/user/submit_id_auth")
    Single<HttpResult<String>> savePetOwnerAuthInfo(@Body RequestBody body);

    /**
     * bannerList and openCityList return lists directly inside HttpResult, with no paging wrapper.
     */
    @Headers("url_name:pet")
    @POST(banner + "list")
    Single<HttpResult<List<BannerListDto>>> bannerList(@Body RequestBody body);

    @Headers("url_name:user")
    @POST(openArea + "open_city_list")
    Single<HttpResult<List<OpenCityListDto>>> openCityList(@Body RequestBody body);

    /**
     * articleCollect and dianZan both post under Burl, to collect and like, and return only a
     * String result.
     */
    @Headers("url_name:user")
    @POST(Burl + "collect")
    Single<HttpResult<String>> articleCollect(@Body RequestBody body);
    /**
     * The article like endpoint is separate from petShowLike and appraisePhysician, which each
     * post to their own like path.
     */
    @Headers("url_name:user")
    @POST(Burl + "like")
    Single<HttpResult<String>> dianZan(@Body RequestBody body);


    /**
     * showPetPage and showLoginPetPage decode the same ShowPetPageDto; only the path differs
     * (paging versus login_paging).
     */
    @Headers("url_name:pet")
    @POST(petShow + "paging")
    Single<HttpResult<ShowPetPageDto>> showPetPage(@Body RequestBody body);

    @Headers("url_name:pet")
    @POST(petShow + "login_paging")
    Single<HttpResult<ShowPetPageDto>> showLoginPetPage(@Body RequestBody body);

    /**
     * Reads a single pet show entry as PetShowDetailDto from petShow/info.
     */
    @Headers("url_name:pet")
    @POST(petShow + "info")
    Single<HttpResult<PetShowDetailDto>> petShowDetail(@Body RequestBody body);

    /**
     * commentMePaging and likeMePaging page through comments and likes, decoding MyCommentDto and
     * LikeMeDto respectively.
     */
    @Headers("url_name:pet")
    @POST(petShow + "comment_me_paging")
    Single<HttpResult<MyCommentDto>> commentMePaging(@Body RequestBody body);

    @Headers("url_name:pet")
    @POST(petShow + "like_me_paging")
    Single<HttpResult<LikeMeDto>> likeMePaging(@Body RequestBody body);

    /**
     * likeStatus reads a LikeStatusDto, while petShowLike posts the change and returns only a
     * String result.
     */
    @Headers("url_name:pet")
    @POST(petShow + "like_status")
    Single<HttpResult<LikeStatusDto>> likeStatus(@Body RequestBody body);

    @Headers("url_name:pet")
    @POST(petShow + "like")
    Single<HttpResult<String>> petShowLike(@Body RequestBody body);

    /**
     * Publishing posts to petShow/add and returns only a String result.
     */
    @Headers("url_name:pet")
    @POST(petShow + "add")
    Single<HttpResult<String>> petShowPublish(@Body RequestBody body);

    /**
     * Reads and writes of chat settings share the userChatSetting prefix: status returns
     * ChatSetStatusDto, and setting returns a String.
     */
    @Headers("url_name:pet")
    @POST(userChatSetting + "status")
    Single<HttpResult<ChatSetStatusDto>> chatSetStatus(@Body RequestBody body);

    @Headers("url_name:pet")
    @POST(userChatSetting + "setting")
    Single<HttpResult<String>> chatSetting(@Body RequestBody body);

    @Headers("url_name:pet")
    @POST(petShow + "forward")
    Single<HttpResult<String>> petShowForward(@Body RequestBody body);

    @Headers("url_name:pet")
    @POST(petShow + "comment")
    Single<HttpResult<String>> commentPetShow(@Body RequestBody body);

    /**
     * Comment pages for a pet show decode into CommentPagePetShowDto, a different type from the
     * headline CommentPagingDto.
     */
    @Headers("url_name:pet")
    @POST(petShow + "comment_paging")
    Single<HttpResult<CommentPagePetShowDto>> commentPagePetShow(@Body RequestBody body);

    /**
     * userAuthInfo returns one UserAuthInfoDto and userAuthListInfo a list of the same type. Both
     * send url_name:user.
     */
    @Headers("url_name:user")
    @POST(petOwner + "info")
    Single<HttpResult<UserAuthInfoDto>> userAuthInfo(@Body RequestBody body);

    @Headers("url_name:user")
    @POST(petOwner + "list")
    Single<HttpResult<List<UserAuthInfoDto>>> userAuthListInfo(@Body RequestBody body);

    /**
     * seeAuthInfo and submitAuthInfo use the petOwner prefix but, unlike the two calls above them,
     * declare no url_name header.
     */
    @POST(petOwner + "register_info")
    Single<HttpResult<SeeAuthInfoDto>> seeAuthInfo(@Body RequestBody body);

    @POST(petOwner + "register")
    Single<HttpResult<String>> submitAuthInfo(@Body RequestBody body);

    /**
     * changePoint posts to petOwner/change_convenience_point with url_name:user and returns only a
     * String result.
     */
    @Headers("url_name:user")
    @POST(petOwner + "change_convenience_point")
    Single<HttpResult<String>> changePoint(@Body RequestBody body);

    @Headers("url_name:pet")
    @HTTP(method = "DELETE", path = petShow + "delete", hasBody = true)
    Single<HttpResult<String>> petShowDelete(@Body RequestBody body);

    /**
     * petShowPage pages the owner's own entries from owner_paging into PetShowOwnDto.
     */
    @Headers("url_name:pet")
    @POST(petShow + "owner_paging")
    Single<HttpResult<PetShowOwnDto>> petShowPage(@Body RequestBody body);

    /**
     * nearbyPet sits under the deviceStatus prefix, not petShow, and returns a list of
     * NearbyPetDto.
     */
    @Headers("url_name:pet")
    @POST(deviceStatus + "nearby_pet")
    Single<HttpResult<List<NearbyPetDto>>> nearbyPet(@Body RequestBody body);

    /**
     * loseFind and loseCancel use PUT on petLost/find and petLost/cancel and return only a String
     * result.
     */
    @Headers("url_name:pet")
    @PUT(petLost + "find")
    Single<HttpResult<String>> loseFind(@Body RequestBody body);

    @Headers("url_name:pet")
    @PUT(petLost + "cancel")
    Single<HttpResult<String>> loseCancel(@Body RequestBody body);

    /**
     * Follows the same DELETE-with-body form as deletePet and petShowDelete.
     */
    @Headers("url_name:pet")
    @HTTP(method = "DELETE", path = petLost + "delete", hasBody = true)
    Single<HttpResult<String>> loseDelete(@Body RequestBody body);

    /**
     * petLostDetail reads one LostDetailDto, while pet_lost_info pages through PetLostInfoDto on
     * petLost/paging.
     */
    @Headers("url_name:pet")
    @POST(petLost + "info")
    Single<HttpResult<LostDetailDto>> petLostDetail(@Body RequestBody body);

    @Headers("url_name:pet")
    @POST(petLost + "add")
    Single<HttpResult<String>> pet_lost(@Body RequestBody body);

    @Headers("url_name:pet")
    @POST(petLost + "paging")
    Single<HttpResult<PetLostInfoDto>> pet_lost_info(@Body RequestBody body);

    /**
     * petLostOwnInfo and petLostRecord post to the same path, petLost + "owner_paging". The reply
     * is decoded as PetLostInfoDto here and as PetLostRecordDto there, so which type gets filled
     * depends only on the method the caller picks.
     */
    @Headers("url_name:pet")
    @POST(petLost + "owner_paging")
    Single<HttpResult<PetLostInfoDto>> petLostOwnInfo(@Body RequestBody body);

    @Headers("url_name:pet")
    @POST(petLost + "owner_paging")
    Single<HttpResult<PetLostRecordDto>> petLostRecord(@Body RequestBody body);

    /**
     * transferAdd and transferList use the petTransfer prefix without a url_name header; the list
     * reads paging_to into TransferListDto.
     */
    @POST(petTransfer + "apply")
    Single<HttpResult<String>> transferAdd(@Body RequestBody body);

    @POST(petTransfer + "paging_to")
    Single<HttpResult<TransferListDto>> transferList(@Body RequestBody body);

    /**
     * streetPoliceInfo returns one PoliceStationListDto, while streetPoliceList, posting to
     * info_street, returns a list of them.
     */
    @POST(policeStation + "info")
    Single<HttpResult<PoliceStationListDto>> streetPoliceInfo(@Body RequestBody body);

    @POST(policeStation + "info_street")
    Single<HttpResult<List<PoliceStationListDto>>> streetPoliceList(@Body RequestBody body);

    // 查询便民点所属街道列表
    @POST(conveniencePoint + "list_for_district")
    Single<HttpResult<List<DescriptionDto>>> getDistrict(@Body RequestBody body);

    // 查询便民点所属街道列表
    @POST(conveniencePoint + "list_all")
    Single<HttpResult<List<DescriptionDto>>> getAllDistrict(@Body RequestBody body);

    /**
     * getQueueNum reads a QueueNumDto from the conveniencePoint prefix, like the two district
     * lookups above it.
     */
    @POST(conveniencePoint + "get_queue_num")
    Single<HttpResult<QueueNumDto>> getQueueNum(@Body RequestBody body);

    // 获取用户地址信息
    @POST(commonOldUrl + "client/owners/pet_owner/get_address")
    Single<HttpResult<GetAddressDto>> get_address(@Body RequestBody body);

    // 更改地址
    @POST(commonOldUrl + "client/owners/pet_owner/update_address")
    Single<HttpResult<GetAddressDto>> update_address(@Body RequestBody body);

    /**
     * 获取证照信息
     */
    @POST(petAuth + "licence_info")
    Single<HttpResult<LicenceInfoDto>> licenceInfo(@Body RequestBody body);

    /**
     * These use petAuth, which is police-manage/app/pet/, a different service path from the pet
     * prefix used by add_pet and information.
     */
    @POST(petAuth + "register_info")
    Single<HttpResult<PetAuthInfoDto>> seePetAuthInfo(@Body RequestBody body);

    @POST(petAuth + "register")
    Single<HttpResult<String>> submitPetAuthInfo(@Body RequestBody body);

    /**
     * quarantineRecord pages through QuarantineRecordDto; deletion on the same prefix uses DELETE
     * with a body.
     */
    @POST(petQuarantine + "record_paging")
    Single<HttpResult<QuarantineRecordDto>> quarantineRecord(@Body RequestBody body);

    /**
     * 删除防疫记录
     */
    @HTTP(method = "DELETE", path = petQuarantine + "record_delete", hasBody = true)
    Single<HttpResult<String>> petQuarantineRecordDelete(@Body RequestBody body);

    @Headers("url_name:pet")
    @GET(petShow + "new_add_count")
    Single<HttpResult<AddPetCountDto>> newPetAddCount(@Header("Authorization") String basicAuth);

    /**
     * policyPaging decodes into HeadlinePagingDto, the same type headlinePaging uses, and sends
     * url_name:pet.
     */
    @Headers("url_name:pet")
    @POST(policy + "paging")
    Single<HttpResult<HeadlinePagingDto>> policyPaging(@Body RequestBody body);

    /**
     * policyForward posts to policy/forward and returns only a String result.
     */
    @Headers("url_name:pet")
    @POST(policy + "forward")
    Single<HttpResult<String>> policyForward(@Body RequestBody body);

    /**
     * 文件上传
     */
    @Headers("url_name:user")
    @Multipart
    @POST(policeFiles + "form")
    Call<ResponseBody> putPoliceImage(@Part("nonceStr") RequestBody nonceStr, @Part("sign") RequestBody sign, @Part("openCityId ") RequestBody openCityId, @Part MultipartBody.Part file);

    /**
     * 年审记录
     */
    @POST(petAnnualSurvey + "record_paging")
    Single<HttpResult<AnnualSurveyRecordDto>> annualSurveyRecord(@Body RequestBody body);

    /**
     * 年审预约
     */
    @POST(petAnnualSurvey + "appoint_paging")
    Single<HttpResult<AnnualSurveyAppointDto>> annual_survey_appoint(@Body RequestBody body);

    /**
     * 预约
     */
    @POST(petAnnualSurvey + "appoint")
    Single<HttpResult<String>> annualAdd(@Body RequestBody body);

    /**
     * 取消预约
     */
    @POST(petAnnualSurvey + "appoint_cancel")
    Single<HttpResult<String>> annualSurveyAppointCancel(@Body RequestBody body);

    /**
     * 删除预约
     */
    @HTTP(method = "DELETE", path = petAnnualSurvey + "appoint_delete", hasBody = true)
    Single<HttpResult<String>> annualSurveyAppointDelete(@Body RequestBody body);

    /**
     * 删除记录
     */
    @HTTP(method = "DELETE", path = petAnnualSurvey + "record_delete", hasBody = true)
    Single<HttpResult<String>> annualSurveyRecordDelete(@Body RequestBody body);

    /**
     * 获取待学习信息
     */
    @POST(commonOldUrl + "client/owners/pet_owner_wait_study/wait_study_info")
    Single<HttpResult<WaitStudyInfoModel>> waitStudyInfo(@Body RequestBody body);

    /**
     * 获取订单信息
     */
    @POST(commonOldUrl + "client/owners/pet_owner_wait_study/info")
    Single<HttpResult<OrderInfoDto>> orderInfo(@Body RequestBody body);

    /**
     * 修改就读时间
     */
    @POST(commonOldUrl + "client/owners/pet_owner_wait_study/modify_order_class_no")
    Single<HttpResult<String>> modifyOrderTime(@Body RequestBody body);

    /**
     * 获取课程分类
     */
    @POST(commonOldUrl + "client/owners/pet_owner_class/list")
    Single<HttpResult<List<StudyClassListDto>>> studyClassList(@Body RequestBody body);

    /**
     * 获取就读记录
     */
    @POST(commonOldUrl + "client/owners/pet_owner_study_graduate/list")
    Single<HttpResult<StudyRecordDto>> studyRecord(@Body RequestBody body);

    /**
     * 报名学习
     */
    @POST(commonOldUrl + "client/owners/pet_owner_wait_study/order_study")
    Single<HttpResult<String>> orderStudy(@Body RequestBody body);

    /**
     * 罚款详情
     */
    @POST(commonOldUrl + "client/owners/fine/info")
    Single<HttpResult<FineDetailDto>> getFineInfo(@Body RequestBody body);

    /**
     * 罚款列表
     */
    @POST(commonOldUrl + "client/owners/fine/pet_owner_list")
    Single<HttpResult<FineListDto>> fine_list(@Body RequestBody body);

    /**
     * 更换记录
     */
    @POST(commonOldUrl + "client/owners/pet_owner_change/record_list")
    Single<HttpResult<PetChangeRecordDto>> petChangeRecord(@Body RequestBody body);

    /**
     * 查询转接信息
     */
    @POST(commonOldUrl + "client/owners/pet_owner_change/info")
    Single<HttpResult<TransferInfoDto>> transferInfo(@Body RequestBody body);

    /**
     * 取消转接
     */
    @POST(commonOldUrl + "client/owners/pet_owner_change/cancel")
    Single<HttpResult<String>> transferCancel(@Body RequestBody body);

    /**
     * 拒绝接受
     */
    @POST(commonOldUrl + "client/owners/pet_owner_change/reject_accept")
    Single<HttpResult<String>> transferRejectAccept(@Body RequestBody body);

    /**
     * 通过转接
     */
    @POST(commonOldUrl + "client/owners/pet_owner_change/accept")
    Single<HttpResult<String>> transferAccpet(@Body RequestBody body);

    /**
     * transferPass posts to pet_owner_change/pass and, like the other transfer-state calls around
     * it, returns only a String result.
     */
    @POST(commonOldUrl + "client/owners/pet_owner_change/pass")
    Single<HttpResult<String>> transferPass(@Body RequestBody body);

    /**
     * 驳回接受
     */
    @POST(commonOldUrl + "client/owners/pet_owner_change/reject")
    Single<HttpResult<String>> transferReject(@Body RequestBody body);

    /**
     * 重新审核
     */
    @POST(commonOldUrl + "client/owners/pet_owner_change/again_submit")
    Single<HttpResult<String>> againSubmit(@Body RequestBody body);

    /**
     * verification posts to pet_owner_change/verification with no url_name header and returns only
     * a String result.
     */
    @POST(commonOldUrl + "client/owners/pet_owner_change/verification")
    Single<HttpResult<String>> verification(@Body RequestBody body);

    /**
     * 切换卡片记录
     */
    @POST(commonOldUrl + "client/owners/pet_switch_card_his/list")
    Single<HttpResult<SwitchCardRecordDto>> switchCardRecord(@Body RequestBody body);

    /**
     * 接收卡片
     */
    @POST(commonOldUrl + "client/owners/pet_switch_card/receive_card")
    Single<HttpResult<String>> receiveCard(@Body RequestBody body);

    /**
     * 取消申请
     */
    @POST(commonOldUrl + "client/owners/pet_switch_card/cancel")
    Single<HttpResult<String>> cancelSwitchCard(@Body RequestBody body);

    /**
     * 申请卡片
     */
    @POST(commonOldUrl + "client/owners/pet_switch_card/apply_card")
    Single<HttpResult<String>> apply_card(@Body RequestBody body);

    /**
     * 提交快递
     */
    @POST(commonOldUrl + "client/owners/pet_switch_card/mail_card")
    Single<HttpResult<String>> mailCard(@Body RequestBody body);

    /**
     * 申请提交
     */
    @POST(commonOldUrl + "client/owners/pet_switch_card/submit")
    Single<HttpResult<String>> cardSubmit(@Body RequestBody body);

    /**
     * 申请列表
     */
    @POST(commonOldUrl + "client/owners/pet_switch_card/list")
    Single<HttpResult<List<ApplyListDto>>> applyList(@Body RequestBody body);

    /**
     * 获取宠物主人信息
     */
    @POST(commonOldUrl + "client/enforcement/pet_owner/info")
    Single<HttpResult<PetOwnDto>> getPetOwnerInfo(@Body RequestBody body);

    /**
     * 成为宠物主人
     */
    @POST(commonOldUrl + "client/owners/pet_owner/become")
    Single<HttpResult<String>> becomePetOwner(@Body RequestBody body);

    /**
     * 获取二级标签列表组合一级标签
     */
    @Headers("url_name:user")
    @POST(getTag)
    Single<HttpResult<List<TagBean>>> getTag(@Body RequestBody body);

    /**
     * 问诊首页
     */
    @Headers("url_name:user")
    @POST(ProfressToLinePhysician)
    Single<HttpResult<ProfressToLinePhysicianBean>> profressLinePhysician(@Body RequestBody body);

    /**
     * 医生详情
     */
    @Headers("url_name:user")
    @POST(physicianDetail)
    Single<HttpResult<PhysicianDetailBean>> physicianDetail(@Body RequestBody body);

    /**
     * 添加问诊
     */
    @Headers("url_name:user")
    @POST(addPhysician)
    Single<HttpResult<String>> addPhysician(@Body RequestBody body);

    /**
     * 我的问诊
     */
    @Headers("url_name:user")
    @POST(myPhysician)
    Single<HttpResult<List<MyPhysicianBean>>> myPhysician(@Body RequestBody body);

    /**
     * 删除我的问诊
     */
    @Headers("url_name:user")
    @POST(deletePhysician)
    Single<HttpResult<String>> deletePhysician(@Body RequestBody body);

    /**
     * 我收藏的问诊列表
     */
    @Headers("url_name:user")
    @POST(myCollectPhysician)
    Single<HttpResult<List<MyCollectPhysicianBean>>> myCollectPhysicianList(@Body RequestBody body);

    /**
     * 收藏问诊
     */
    @Headers("url_name:user")
    @POST(collectPhysician)
    Single<HttpResult<String>> collectPhysician(@Body RequestBody body);

    /**
     * 我收藏的评测列表
     */
    @Headers("url_name:user")
    @POST(myCollectReview)
    Single<HttpResult<List<MyCollectReviewBean>>> myCollectReviewList(@Body RequestBody body);

    /**
     * 问诊按标签筛选列表
     */
    @Headers("url_name:user")
    @POST(allLeaveMsgPhysician)
    Single<HttpResult<AllLeaveMsgPhysicianBean>> allLeaveMsgPhysician(@Body RequestBody body);

    /**
     * 首页测评列表
     */
    @Headers("url_name:user")
    @POST(indextestreview)
    Single<HttpResult<List<HotReViewBean>>> indexTestReview(@Body RequestBody body);

    /**
     * 科普分类标签列表
     */
    @Headers("url_name:user")
    @POST(Burl + knowledge_repo)
    Single<HttpResult<AllKnowledgeDataBean>> getKnowgleByTag(@Body RequestBody body);

    /**
     * 点赞
     */
    @Headers("url_name:user")
    @POST(appraisePhysician)
    Single<HttpResult<String>> appraisePhysician(@Body RequestBody body);

    /**
     * 科普筛选列表
     */
    @Headers("url_name:user")
    @POST(getSelectList)
    Single<HttpResult<List<KnowledgeClassBean>>> getSelectKnowgle(@Body RequestBody body);

    /**
     * 测评筛选列表
     */
    @Headers("url_name:user")
    @POST(Burl + alltestreview)
    Single<HttpResult<AllTestReviewBean>> getAllReview(@Body RequestBody body);

    /**
     * 科普文章详情
     */
    @Headers("url_name:user")
    @POST(articleDeatil)
    Single<HttpResult<AritcleDetailBean>> airtcleDetail(@Body RequestBody body);

    /**
     * 科普文章评论列表
     */
    @Headers("url_name:user")
    @POST(evaluationCommen)
    Single<HttpResult<EvalutionKnowledgeBean>> evalutaionKnowLedge(@Body RequestBody body);

    /**
     * 问诊回复
     */
    @Headers("url_name:user")
    @POST(physicianaddComment)
    Single<HttpResult<String>> physicianaddComment(@Body RequestBody body);

    /**
     * 文章评论
     */
    @Headers("url_name:user")
    @POST(reviewaddcomment)
    Single<HttpResult<String>> reviewAddComment(@Body RequestBody body);
}
