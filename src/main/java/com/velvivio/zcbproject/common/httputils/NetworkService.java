package com.velvivio.zcbproject.common.httputils;

import com.velvivio.zcbproject.bean.AllKnowledgeDataBean;
import com.velvivio.zcbproject.bean.AllLeaveMsgPhysicianBean;
import com.velvivio.zcbproject.bean.AllTestReviewBean;
import com.velvivio.zcbproject.bean.AritcleDetailBean;
import com.velvivio.zcbproject.bean.EvalutionKnowledgeBean;
import com.velvivio.zcbproject.bean.FirstPageBean;
import com.velvivio.zcbproject.bean.HotReViewBean;
import com.velvivio.zcbproject.bean.KnowledgeClassBean;
import com.velvivio.zcbproject.bean.MyCollectPhysicianBean;
import com.velvivio.zcbproject.bean.MyCollectReviewBean;
import com.velvivio.zcbproject.bean.MyPhysicianBean;
import com.velvivio.zcbproject.bean.PhysicianDetailBean;
import com.velvivio.zcbproject.bean.ProfressToLinePhysicianBean;
import com.velvivio.zcbproject.bean.SelectPetBean;
import com.velvivio.zcbproject.bean.TagBean;
import com.velvivio.zcbproject.common.dto.AddPetCountDto;
import com.velvivio.zcbproject.common.dto.AddressDto;
import com.velvivio.zcbproject.common.dto.AllTypeDto;
import com.velvivio.zcbproject.common.dto.AllTypeListDto;
import com.velvivio.zcbproject.common.dto.AnnualSurveyAppointDto;
import com.velvivio.zcbproject.common.dto.AnnualSurveyRecordDto;
import com.velvivio.zcbproject.common.dto.ApplyListDto;
import com.velvivio.zcbproject.common.dto.BannerListDto;
import com.velvivio.zcbproject.common.dto.ChatSetStatusDto;
import com.velvivio.zcbproject.common.dto.CheckCardDto;
import com.velvivio.zcbproject.common.dto.CommentPagePetShowDto;
import com.velvivio.zcbproject.common.dto.CommentPagingDto;
import com.velvivio.zcbproject.common.dto.DescriptionDto;
import com.velvivio.zcbproject.common.dto.FineDetailDto;
import com.velvivio.zcbproject.common.dto.FineListDto;
import com.velvivio.zcbproject.common.dto.GetAddressDto;
import com.velvivio.zcbproject.common.dto.HeadlineInfoDto;
import com.velvivio.zcbproject.common.dto.HeadlinePagingDto;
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
import com.velvivio.zcbproject.common.dto.NoticeListDto;
import com.velvivio.zcbproject.common.dto.NoticeStatusDto;
import com.velvivio.zcbproject.common.dto.OpenCityListDto;
import com.velvivio.zcbproject.common.dto.OrderInfoDto;
import com.velvivio.zcbproject.common.dto.PetAuthInfoDto;
import com.velvivio.zcbproject.common.dto.PetCardPageDto;
import com.velvivio.zcbproject.common.dto.PetChangeRecordDto;
import com.velvivio.zcbproject.common.dto.PetHistoryQuarantineDto;
import com.velvivio.zcbproject.common.dto.PetInformationDto;
import com.velvivio.zcbproject.common.dto.PetLostInfoDto;
import com.velvivio.zcbproject.common.dto.PetLostRecordDto;
import com.velvivio.zcbproject.common.dto.PetOwnDto;
import com.velvivio.zcbproject.common.dto.PetShowDetailDto;
import com.velvivio.zcbproject.common.dto.PetShowOwnDto;
import com.velvivio.zcbproject.common.dto.PoliceStationListDto;
import com.velvivio.zcbproject.common.dto.PutImageDto;
import com.velvivio.zcbproject.common.dto.QuarantineRecordDto;
import com.velvivio.zcbproject.common.dto.QueueNumDto;
import com.velvivio.zcbproject.common.dto.RadarStatusDto;
import com.velvivio.zcbproject.common.dto.SeeAuthInfoDto;
import com.velvivio.zcbproject.common.dto.ShowPetPageDto;
import com.velvivio.zcbproject.common.dto.StudyClassListDto;
import com.velvivio.zcbproject.common.dto.StudyRecordDto;
import com.velvivio.zcbproject.common.dto.SwitchCardRecordDto;
import com.velvivio.zcbproject.common.dto.TransferInfoDto;
import com.velvivio.zcbproject.common.dto.TransferListDto;
import com.velvivio.zcbproject.common.dto.UserAuthInfoDto;
import com.velvivio.zcbproject.common.dto.UserInfoDto;
import com.velvivio.zcbproject.common.dto.WarnDetailDto;
import com.velvivio.zcbproject.common.dto.WarningListDto;
import com.velvivio.zcbproject.common.model.WaitStudyInfoModel;
import com.velvivio.zcj_common_libs.http.response.HttpResult;

import e.ab;
import e.ad;
import e.w;

import f.b.a_2;
import f.b.f_2;
import f.b.h;
import f.b.i;
import f.b.k;
import f.b.o;
import f.b.p;
import f.b.q;
import f.b.x;
import f.b_2;

import io.reactivex.l;

import java.util.List;

/**
 * Every path here is built from the string constants below, and annotation values must be
 * compile-time constants. Changing a prefix therefore changes every request path that starts with
 * it.
 */
public interface NetworkService {
    /**
     * Requests under this prefix carry no url_name annotation value, unlike the zcb-business and
     * zcb-ucenter calls. Keep that when adding a pet-manage endpoint.
     */
    static final String commonOldUrl = "pet-manage/";
    static final String zcbCardUse = "zcb-business/app/zcb_card_use/";
    static final String files = "zcb-file/common/files/app/";
    static final String article = "zcb-business/app/article/";
    static final String area = "zcb-ucenter/common/area/";
    static final String dictionary = "zcb-business/common/dictionary/";
    static final String petOwner = "zcb-business/app/pet_owner/";
    static final String pet = "zcb-business/app/pet/";
    /**
     * This is the same string as pet + "list", which the methods use instead. Editing only this
     * constant leaves those requests on the old path.
     */
    static final String petList = "zcb-business/app/pet/list";
    static final String petTransfer = "police-manage/app/pet_transfer/";
    static final String petLost = "zcb-business/app/pet_lost/";
    static final String policeStation = "police-manage/common/police_station/";
    static final String conveniencePoint = "police-manage/common/convenience_point/";
    static final String petNameplate = "zcb-business/app/pet_nameplate/";
    static final String petShow = "zcb-business/app/pet_show/";
    static final String userChatSetting = "zcb-business/app/user_chat_setting/";
    static final String deviceStatus = "zcb-business/app/device_status/";
    static final String banner = "zcb-business/app/banner/";
    static final String openArea = "zcb-ucenter/common/open_area/";
    /**
     * This is the base for the article_new endpoints. knowledge_repo and alltestreview are
     * appended to it rather than used alone.
     */
    static final String Burl = "zcb-business/app/article_new/";
    static final String getTag = "zcb-business/common/tag/list";
    /**
     * This is a full path used unchanged as an annotation value, so it must not end with "/".
     */
    static final String physicianDetail = "zcb-business/app/inquiry/info";
    static final String physicianaddComment = "zcb-business/app/inquiry/addComment";
    static final String indextestreview = "zcb-business/app/article_new/index/evaluation_list";
    /**
     * This is relative and only valid after Burl. For example, Burl + knowledge_repo gives
     * "zcb-business/app/article_new/knowledge_repo/list_by_tag".
     */
    static final String knowledge_repo = "knowledge_repo/list_by_tag";
    static final String articleDeatil = "zcb-business/app/article_new/info_ext";
    static final String evaluationCommen = "zcb-business/app/article_new/comment_paging";
    /**
     * The trailing "/" stays in the request path, because Index uses this constant with no suffix:
     * "zcb-business/app/index/".
     */
    static final String appIndex = "zcb-business/app/index/";
    static final String reviewaddcomment = "zcb-business/app/article_new/addComment";
    /**
     * This is relative to Burl. Burl + alltestreview gives
     * "zcb-business/app/article_new/evaluation/list_by_tag".
     */
    static final String alltestreview = "evaluation/list_by_tag";
    /**
     * This is already a full article_new path, so it is used on its own and not appended to Burl.
     */
    static final String getSelectList = "zcb-business/app/article_new/index/knowledge_repo_list";
    static final String petAnnualSurvey = "police-manage/app/pet_annual_survey/";
    static final String policy = "police-manage/remote/policy/";
    static final String policeFiles = "police-manage/remote/files/";
    static final String petQuarantine = "police-manage/app/pet_quarantine/";
    static final String petAuth = "police-manage/app/pet/";
    static final String user = "zcb-ucenter/app/user/";


    /**
     * This is used with no suffix by profressLinePhysician, so the request path ends in
     * "inquiry/". The other inquiry constants below are separate full paths, not suffixes of this
     * one.
     */
    static final String ProfressToLinePhysician = "zcb-business/app/inquiry/";
    static final String addPhysician = "zcb-business/app/inquiry/add";
    static final String myPhysician = "zcb-business/app/inquiry/list_by_user";
    static final String deletePhysician = "zcb-business/app/inquiry/delete";
    static final String myCollectPhysician = "zcb-business/app/inquiry/get_user_favorites";
    static final String collectPhysician = "zcb-business/app/inquiry/collect";
    /**
     * This sits under article_new, not inquiry, although it is listed among the inquiry paths.
     */
    static final String myCollectReview = "zcb-business/app/article_new/evaluation/get_user_favorites";
    static final String allLeaveMsgPhysician = "zcb-business/app/inquiry/list_by_tag";
    static final String appraisePhysician = "zcb-business/app/inquiry/like";

    /**
     * The url_name value here is "user", while most pet and card calls use "pet". Each method
     * carries its own value, so copying a method means checking this line too.
     */
    @k(a = "url_name:user")
    @o(a = appIndex)
    l<HttpResult<FirstPageBean>> Index(@a_2 ab body);

    /**
     * Paths are prefix plus suffix. Here zcbCardUse + "info" gives
     * "zcb-business/app/zcb_card_use/info".
     */
    @k(a = "url_name:pet")
    @o(a = zcbCardUse + "info")
    l<HttpResult<CheckCardDto>> checkBindingCard(@a_2 ab body);

    /**
     * This has the same response type as checkBindingCard but a different path, "info_by_code".
     * The two lookups are distinct endpoints.
     */
    @k(a = "url_name:pet")
    @o(a = zcbCardUse + "info_by_code")
    l<HttpResult<CheckCardDto>> checkBindingCardByCode(@a_2 ab body);

    /**
     * The bind and unbind calls use a different request annotation from the info lookups above.
     * Keep it when adding another card-changing call.
     */
    @k(a = "url_name:pet")
    @p(a = zcbCardUse + "bind_pet")
    l<HttpResult<String>> bindingCard(@a_2 ab body);

    @k(a = "url_name:pet")
    @p(a = zcbCardUse + "bind_pet_code")
    l<HttpResult<String>> bindingCardVcode(@a_2 ab body);

    @k(a = "url_name:pet")
    @p(a = zcbCardUse + "unbind_pet")
    l<HttpResult<String>> unbindingCard(@a_2 ab body);

    @k(a = "url_name:user")
    @o(a = files + "base64")
    l<HttpResult<PutImageDto>> putImage(@a_2 ab body);

    /**
     * This sends to the same path as petList(), pet + "list", but with url_name "pet" instead of
     * "user" and a different element type. Changing one does not change the other.
     */
    @k(a = "url_name:pet")
    @o(a = pet + "list")
    l<HttpResult<List<PetInformationDto>>> multi_pet_information(@a_2 ab body);

    @k(a = "url_name:pet")
    @o(a = pet + "add")
    l<HttpResult<String>> add_pet(@a_2 ab body);

    @k(a = "url_name:pet")
    @o(a = pet + "info")
    l<HttpResult<InformationDto>> information(@a_2 ab body);

    @k(a = "url_name:pet")
    @o(a = zcbCardUse + "owner_paginate")
    l<HttpResult<PetCardPageDto>> petCardPage(@a_2 ab body);

    /**
     * Delete calls spell out "DELETE" with c = true and also send a body. New delete endpoints
     * here follow the same form.
     */
    @k(a = "url_name:pet")
    @h(a = "DELETE", b = pet + "delete", c = true)
    l<HttpResult<String>> deletePet(@a_2 ab body);

    @k(a = "url_name:pet")
    @p(a = pet + "modify")
    l<HttpResult<String>> modifyPetInfo(@a_2 ab body);

    @k(a = "url_name:user")
    @o(a = area + "get_next_level_list")
    l<HttpResult<List<AddressDto>>> getNextLevel(@a_2 ab body);

    /**
     * This has no url_name value, like every commonOldUrl call.
     */
    @o(a = commonOldUrl + "client/common/dictionaries/all_type")
    l<HttpResult<List<AllTypeDto>>> getAllType(@a_2 ab body);

    @o(a = commonOldUrl + "common/dictionaries/pet_violation_type")
    l<HttpResult<List<AllTypeDto>>> petViolationType(@a_2 ab body);

    @o(a = commonOldUrl + "client/common/dictionaries/type_list")
    l<HttpResult<List<AllTypeListDto>>> getTypeList(@a_2 ab body);

    @k(a = "url_name:pet")
    @o(a = dictionary + "pet_breed")
    l<HttpResult<List<AllTypeDto>>> getPetBreed(@a_2 ab body);

    @k(a = "url_name:pet")
    @o(a = dictionary + "pet_breed_icon")
    l<HttpResult<List<AllTypeDto>>> getPetBreedIcon(@a_2 ab body);

    @k(a = "url_name:pet")
    @o(a = dictionary + "pet_color")
    l<HttpResult<List<AllTypeDto>>> getPetColor(@a_2 ab body);

    @k(a = "url_name:user")
    @o(a = area + "get_all_city")
    l<HttpResult<List<AddressDto>>> getAllCity(@a_2 ab body);

    @k(a = "url_name:user")
    @o(a = area + "get_all_province")
    l<HttpResult<List<AddressDto>>> getAllProvince(@a_2 ab body);

    @o(a = commonOldUrl + "client/owners/notice/count")
    l<HttpResult<NoticeStatusDto>> noticeStatusNum(@a_2 ab body);

    @o(a = commonOldUrl + "client/owners/notice/list")
    l<HttpResult<NoticeListDto>> notice_list(@a_2 ab body);

    @o(a = commonOldUrl + "client/owners/pet/submit")
    l<HttpResult<String>> submit(@a_2 ab body);

    @o(a = commonOldUrl + "client/owners/pet_wait_quarantine/vaccine_info")
    l<HttpResult<String>> vaccine_info(@a_2 ab body);

    @o(a = commonOldUrl + "client/owners/pet_lost_clue/info")
    l<HttpResult<String>> pet_clue_info(@a_2 ab body);

    @o(a = commonOldUrl + "client/owners/user/head_upload")
    l<HttpResult<LoginDto>> head_upload(@a_2 ab body);

    @o(a = commonOldUrl + "client/owners/warning/info")
    l<HttpResult<WarnDetailDto>> getWarningInfo(@a_2 ab body);

    @o(a = commonOldUrl + "client/owners/warning/list")
    l<HttpResult<WarningListDto>> warning_list(@a_2 ab body);

    @o(a = commonOldUrl + "client/owners/radar/report_pet")
    l<HttpResult<String>> reportPet(@a_2 ab body);

    @o(a = commonOldUrl + "client/owners/pet_quarantine_log/pet_history_quarantine")
    l<HttpResult<PetHistoryQuarantineDto>> pet_history_quarantine(@a_2 ab body);

    @o(a = commonOldUrl + "client/owners/notice/notices")
    l<HttpResult<NoticeListDto>> noticeCenter(@a_2 ab body);

    @o(a = commonOldUrl + "client/owners/pet_lost_price/list")
    l<HttpResult<List<LosePriceDto>>> lostPrice(@a_2 ab body);

    //头条新闻
    @o(a = commonOldUrl + "client/owners/headline/info")
    l<HttpResult<HeadlineInfoDto>> headlineInfo(@a_2 ab body);

    @k(a = "url_name:pet")
    @o(a = article + "forward")
    l<HttpResult<String>> forward(@a_2 ab body);

    @o(a = commonOldUrl + "client/owners/headline/comment_paging")
    l<HttpResult<CommentPagingDto>> commentPaging(@a_2 ab body);

    @o(a = commonOldUrl + "client/owners/headline/comment")
    l<HttpResult<String>> commentList(@a_2 ab body);

    @k(a = "url_name:pet")
    @o(a = article + "paging")
    l<HttpResult<HeadlinePagingDto>> headlinePaging(@a_2 ab body);

    @o(a = commonOldUrl + "files")
    l<HttpResult<PutImageDto>> putFile(@a_2 ab body);

    //取头条分类

    @k(a = "url_name:pet")
    @o(a = article + "headline_type_list")
    l<HttpResult<List<HeadlineTypeDto>>> headlineTypeList(@a_2 ab body);

    //获取双向选择列表

    @k(a = "url_name:user")
    @o(a = pet + "list")
    l<HttpResult<List<SelectPetBean>>> petList(@a_2 ab body);
    //获取状态

    @k(a = "url_name:pet")
    @o(a = deviceStatus + "info")
    l<HttpResult<RadarStatusDto>> radarStatus(@a_2 ab body);
    //修改状态

    @k(a = "url_name:pet")
    @o(a = deviceStatus + "switch_radar")
    l<HttpResult<String>> radarSwitch(@a_2 ab body);

    //注册 密码 动态 密码

    @k(a = "url_name:user")
    @o(a = user + "register")
    l<HttpResult<String>> register(@a_2 ab body);

    /**
     * The Authorization value is supplied by the caller on each login. It is not set by an
     * annotation here.
     */
    @k(a = "url_name:user")
    @o(a = user + "login")
    l<HttpResult<LoginDto>> login(@i(a = "Authorization") String basicAuth, @a_2 ab body);

    /**
     * This takes the same Authorization argument as login; only the path differs.
     */
    @k(a = "url_name:user")
    @o(a = user + "sms_code_login")
    l<HttpResult<LoginDto>> loginSms(@i(a = "Authorization") String basicAuth, @a_2 ab body);


    @k(a = "url_name:user")
    @o(a = user + "send_sms_code")
    l<HttpResult<String>> register_verify_code(@a_2 ab body);

    //密码 重置

    @k(a = "url_name:user")
    @p(a = user + "password_reset")
    l<HttpResult<String>> password_reset(@a_2 ab body);

    // 修改
    @k(a = "url_name:user")
    @p(a = user + "modify")
    l<HttpResult<UserInfoDto>> update_info(@a_2 ab body);

    //获取个人信息
    @k(a = "url_name:user")
    @o(a = user + "info")
    l<HttpResult<UserInfoDto>> userInfo(@a_2 ab body);

    //修改密码
    @k(a = "url_name:user")
    @p(a = user + "password_modify")
    l<HttpResult<String>> password_modify(@a_2 ab body);

    //上传视频
    @k(a = "url_name:user")
    @f.b.l
    @o(a = files + "form")
    b_2<ad> uploadVideo(@q w.b_2 file);


    /**
     * There is no path constant here. The url argument is the whole target, and there is no
     * url_name value.
     */
    @f_2
    b_2<ad> downloadFileWithDynamicUrlSync(@x String url);

    @o(a = commonOldUrl + "client/owners/user/query_id_auth")
    l<HttpResult<IdAuthDto>> queryIdAuth(@a_2 ab body);

    @o(a = commonOldUrl + "client/owners/user/submit_id_auth")
    l<HttpResult<String>> savePetOwnerAuthInfo(@a_2 ab body);

    @k(a = "url_name:pet")
    @o(a = banner + "list")
    l<HttpResult<List<BannerListDto>>> bannerList(@a_2 ab body);

    @k(a = "url_name:user")
    @o(a = openArea + "open_city_list")
    l<HttpResult<List<OpenCityListDto>>> openCityList(@a_2 ab body);

    @k(a = "url_name:user")
    @o(a = Burl + "collect")
    l<HttpResult<String>> articleCollect(@a_2 ab body);
    /**
     * This is the same prefix and url_name as articleCollect; only the suffix "like" differs.
     */
    @k(a = "url_name:user")
    @o(a = Burl + "like")
    l<HttpResult<String>> dianZan(@a_2 ab body);


    @k(a = "url_name:pet")
    @o(a = petShow + "paging")
    l<HttpResult<ShowPetPageDto>> showPetPage(@a_2 ab body);

    @k(a = "url_name:pet")
    @o(a = petShow + "login_paging")
    l<HttpResult<ShowPetPageDto>> showLoginPetPage(@a_2 ab body);

    @k(a = "url_name:pet")
    @o(a = petShow + "info")
    l<HttpResult<PetShowDetailDto>> petShowDetail(@a_2 ab body);

    @k(a = "url_name:pet")
    @o(a = petShow + "comment_me_paging")
    l<HttpResult<MyCommentDto>> commentMePaging(@a_2 ab body);

    @k(a = "url_name:pet")
    @o(a = petShow + "like_me_paging")
    l<HttpResult<LikeMeDto>> likeMePaging(@a_2 ab body);

    @k(a = "url_name:pet")
    @o(a = petShow + "like_status")
    l<HttpResult<LikeStatusDto>> likeStatus(@a_2 ab body);

    @k(a = "url_name:pet")
    @o(a = petShow + "like")
    l<HttpResult<String>> petShowLike(@a_2 ab body);

    @k(a = "url_name:pet")
    @o(a = petShow + "add")
    l<HttpResult<String>> petShowPublish(@a_2 ab body);

    @k(a = "url_name:pet")
    @o(a = userChatSetting + "status")
    l<HttpResult<ChatSetStatusDto>> chatSetStatus(@a_2 ab body);

    @k(a = "url_name:pet")
    @o(a = userChatSetting + "setting")
    l<HttpResult<String>> chatSetting(@a_2 ab body);

    @k(a = "url_name:pet")
    @o(a = petShow + "forward")
    l<HttpResult<String>> petShowForward(@a_2 ab body);

    @k(a = "url_name:pet")
    @o(a = petShow + "comment")
    l<HttpResult<String>> commentPetShow(@a_2 ab body);

    @k(a = "url_name:pet")
    @o(a = petShow + "comment_paging")
    l<HttpResult<CommentPagePetShowDto>> commentPagePetShow(@a_2 ab body);

    @k(a = "url_name:user")
    @o(a = petOwner + "info")
    l<HttpResult<UserAuthInfoDto>> userAuthInfo(@a_2 ab body);

    @k(a = "url_name:user")
    @o(a = petOwner + "list")
    l<HttpResult<List<UserAuthInfoDto>>> userAuthListInfo(@a_2 ab body);

    /**
     * This has no url_name value, unlike userAuthInfo, userAuthListInfo and changePoint, although
     * all use the petOwner prefix.
     */
    @o(a = petOwner + "register_info")
    l<HttpResult<SeeAuthInfoDto>> seeAuthInfo(@a_2 ab body);

    /**
     * This has no url_name value either. It is the write counterpart of seeAuthInfo on the same
     * prefix.
     */
    @o(a = petOwner + "register")
    l<HttpResult<String>> submitAuthInfo(@a_2 ab body);

    @k(a = "url_name:user")
    @o(a = petOwner + "change_convenience_point")
    l<HttpResult<String>> changePoint(@a_2 ab body);

    @k(a = "url_name:pet")
    @h(a = "DELETE", b = petShow + "delete", c = true)
    l<HttpResult<String>> petShowDelete(@a_2 ab body);

    @k(a = "url_name:pet")
    @o(a = petShow + "owner_paging")
    l<HttpResult<PetShowOwnDto>> petShowPage(@a_2 ab body);

    @k(a = "url_name:pet")
    @o(a = deviceStatus + "nearby_pet")
    l<HttpResult<List<NearbyPetDto>>> nearbyPet(@a_2 ab body);

    @k(a = "url_name:pet")
    @p(a = petLost + "find")
    l<HttpResult<String>> loseFind(@a_2 ab body);

    @k(a = "url_name:pet")
    @p(a = petLost + "cancel")
    l<HttpResult<String>> loseCancel(@a_2 ab body);

    @k(a = "url_name:pet")
    @h(a = "DELETE", b = petLost + "delete", c = true)
    l<HttpResult<String>> loseDelete(@a_2 ab body);

    @k(a = "url_name:pet")
    @o(a = petLost + "info")
    l<HttpResult<LostDetailDto>> petLostDetail(@a_2 ab body);

    @k(a = "url_name:pet")
    @o(a = petLost + "add")
    l<HttpResult<String>> pet_lost(@a_2 ab body);

    @k(a = "url_name:pet")
    @o(a = petLost + "paging")
    l<HttpResult<PetLostInfoDto>> pet_lost_info(@a_2 ab body);

    /**
     * This sends to the same path as petLostRecord but reads the reply as PetLostInfoDto.
     */
    @k(a = "url_name:pet")
    @o(a = petLost + "owner_paging")
    l<HttpResult<PetLostInfoDto>> petLostOwnInfo(@a_2 ab body);

    /**
     * This is the same path and url_name as petLostOwnInfo, petLost + "owner_paging". Only the
     * response type differs, so a path change must be made in both.
     */
    @k(a = "url_name:pet")
    @o(a = petLost + "owner_paging")
    l<HttpResult<PetLostRecordDto>> petLostRecord(@a_2 ab body);

    /**
     * The petTransfer, policeStation and conveniencePoint calls carry no url_name value, even
     * though they use police-manage paths rather than commonOldUrl.
     */
    @o(a = petTransfer + "apply")
    l<HttpResult<String>> transferAdd(@a_2 ab body);

    @o(a = petTransfer + "paging_to")
    l<HttpResult<TransferListDto>> transferList(@a_2 ab body);

    @o(a = policeStation + "info")
    l<HttpResult<PoliceStationListDto>> streetPoliceInfo(@a_2 ab body);

    /**
     * This has the same prefix as streetPoliceInfo but returns a list, not a single entry.
     */
    @o(a = policeStation + "info_street")
    l<HttpResult<List<PoliceStationListDto>>> streetPoliceList(@a_2 ab body);

    // 查询便民点所属街道列表
    @o(a = conveniencePoint + "list_for_district")
    l<HttpResult<List<DescriptionDto>>> getDistrict(@a_2 ab body);

    // 查询便民点所属街道列表
    @o(a = conveniencePoint + "list_all")
    l<HttpResult<List<DescriptionDto>>> getAllDistrict(@a_2 ab body);

    /**
     * This has the same prefix as getDistrict and getAllDistrict and no url_name value.
     */
    @o(a = conveniencePoint + "get_queue_num")
    l<HttpResult<QueueNumDto>> getQueueNum(@a_2 ab body);

    // 获取用户地址信息
    @o(a = commonOldUrl + "client/owners/pet_owner/get_address")
    l<HttpResult<GetAddressDto>> get_address(@a_2 ab body);

    // 更改地址
    @o(a = commonOldUrl + "client/owners/pet_owner/update_address")
    l<HttpResult<GetAddressDto>> update_address(@a_2 ab body);

    /**
     * 获取证照信息
     */
    @o(a = petAuth + "licence_info")
    l<HttpResult<LicenceInfoDto>> licenceInfo(@a_2 ab body);

    /**
     * petAuth is "police-manage/app/pet/", not the zcb-business pet prefix. seePetAuthInfo and
     * submitPetAuthInfo hit police-manage paths even though the suffixes resemble the petOwner
     * ones.
     */
    @o(a = petAuth + "register_info")
    l<HttpResult<PetAuthInfoDto>> seePetAuthInfo(@a_2 ab body);

    @o(a = petAuth + "register")
    l<HttpResult<String>> submitPetAuthInfo(@a_2 ab body);

    @o(a = petQuarantine + "record_paging")
    l<HttpResult<QuarantineRecordDto>> quarantineRecord(@a_2 ab body);

    /**
     * 删除防疫记录
     */
    @h(a = "DELETE", b = petQuarantine + "record_delete", c = true)
    l<HttpResult<String>> petQuarantineRecordDelete(@a_2 ab body);

    /**
     * There is no body. The Authorization value is the only argument, and the request carries
     * url_name "pet".
     */
    @k(a = "url_name:pet")
    @f_2(a = petShow + "new_add_count")
    l<HttpResult<AddPetCountDto>> newPetAddCount(@i(a = "Authorization") String basicAuth);

    /**
     * The policy paths are remote police-manage paths, but they carry url_name "pet", unlike the
     * other police-manage calls.
     */
    @k(a = "url_name:pet")
    @o(a = policy + "paging")
    l<HttpResult<HeadlinePagingDto>> policyPaging(@a_2 ab body);

    @k(a = "url_name:pet")
    @o(a = policy + "forward")
    l<HttpResult<String>> policyForward(@a_2 ab body);

    /**
     * 文件上传
     */
    @k(a = "url_name:user")
    @f.b.l
    @o(a = policeFiles + "form")
    b_2<ad> putPoliceImage(@q(a = "nonceStr") ab nonceStr, @q(a = "sign") ab sign, @q(a = "openCityId ") ab openCityId, @q w.b_2 file);

    /**
     * 年审记录
     */
    @o(a = petAnnualSurvey + "record_paging")
    l<HttpResult<AnnualSurveyRecordDto>> annualSurveyRecord(@a_2 ab body);

    /**
     * 年审预约
     */
    @o(a = petAnnualSurvey + "appoint_paging")
    l<HttpResult<AnnualSurveyAppointDto>> annual_survey_appoint(@a_2 ab body);

    /**
     * 预约
     */
    @o(a = petAnnualSurvey + "appoint")
    l<HttpResult<String>> annualAdd(@a_2 ab body);

    /**
     * 取消预约
     */
    @o(a = petAnnualSurvey + "appoint_cancel")
    l<HttpResult<String>> annualSurveyAppointCancel(@a_2 ab body);

    /**
     * 删除预约
     */
    @h(a = "DELETE", b = petAnnualSurvey + "appoint_delete", c = true)
    l<HttpResult<String>> annualSurveyAppointDelete(@a_2 ab body);

    /**
     * 删除记录
     */
    @h(a = "DELETE", b = petAnnualSurvey + "record_delete", c = true)
    l<HttpResult<String>> annualSurveyRecordDelete(@a_2 ab body);

    /**
     * 获取待学习信息
     */
    @o(a = commonOldUrl + "client/owners/pet_owner_wait_study/wait_study_info")
    l<HttpResult<WaitStudyInfoModel>> waitStudyInfo(@a_2 ab body);

    /**
     * 获取订单信息
     */
    @o(a = commonOldUrl + "client/owners/pet_owner_wait_study/info")
    l<HttpResult<OrderInfoDto>> orderInfo(@a_2 ab body);

    /**
     * 修改就读时间
     */
    @o(a = commonOldUrl + "client/owners/pet_owner_wait_study/modify_order_class_no")
    l<HttpResult<String>> modifyOrderTime(@a_2 ab body);

    /**
     * 获取课程分类
     */
    @o(a = commonOldUrl + "client/owners/pet_owner_class/list")
    l<HttpResult<List<StudyClassListDto>>> studyClassList(@a_2 ab body);

    /**
     * 获取就读记录
     */
    @o(a = commonOldUrl + "client/owners/pet_owner_study_graduate/list")
    l<HttpResult<StudyRecordDto>> studyRecord(@a_2 ab body);

    /**
     * 报名学习
     */
    @o(a = commonOldUrl + "client/owners/pet_owner_wait_study/order_study")
    l<HttpResult<String>> orderStudy(@a_2 ab body);

    /**
     * 罚款详情
     */
    @o(a = commonOldUrl + "client/owners/fine/info")
    l<HttpResult<FineDetailDto>> getFineInfo(@a_2 ab body);

    /**
     * 罚款列表
     */
    @o(a = commonOldUrl + "client/owners/fine/pet_owner_list")
    l<HttpResult<FineListDto>> fine_list(@a_2 ab body);

    /**
     * 更换记录
     */
    @o(a = commonOldUrl + "client/owners/pet_owner_change/record_list")
    l<HttpResult<PetChangeRecordDto>> petChangeRecord(@a_2 ab body);

    /**
     * 查询转接信息
     */
    @o(a = commonOldUrl + "client/owners/pet_owner_change/info")
    l<HttpResult<TransferInfoDto>> transferInfo(@a_2 ab body);

    /**
     * 取消转接
     */
    @o(a = commonOldUrl + "client/owners/pet_owner_change/cancel")
    l<HttpResult<String>> transferCancel(@a_2 ab body);

    /**
     * 拒绝接受
     */
    @o(a = commonOldUrl + "client/owners/pet_owner_change/reject_accept")
    l<HttpResult<String>> transferRejectAccept(@a_2 ab body);

    /**
     * 通过转接
     */
    @o(a = commonOldUrl + "client/owners/pet_owner_change/accept")
    l<HttpResult<String>> transferAccpet(@a_2 ab body);

    /**
     * This is on the same prefix as the other pet_owner_change calls; only the suffix "pass"
     * distinguishes it from transferAccpet's "accept".
     */
    @o(a = commonOldUrl + "client/owners/pet_owner_change/pass")
    l<HttpResult<String>> transferPass(@a_2 ab body);

    /**
     * 驳回接受
     */
    @o(a = commonOldUrl + "client/owners/pet_owner_change/reject")
    l<HttpResult<String>> transferReject(@a_2 ab body);

    /**
     * 重新审核
     */
    @o(a = commonOldUrl + "client/owners/pet_owner_change/again_submit")
    l<HttpResult<String>> againSubmit(@a_2 ab body);

    /**
     * This shares the pet_owner_change prefix and returns a plain String result, like the other
     * change calls.
     */
    @o(a = commonOldUrl + "client/owners/pet_owner_change/verification")
    l<HttpResult<String>> verification(@a_2 ab body);

    /**
     * 切换卡片记录
     */
    @o(a = commonOldUrl + "client/owners/pet_switch_card_his/list")
    l<HttpResult<SwitchCardRecordDto>> switchCardRecord(@a_2 ab body);

    /**
     * 接收卡片
     */
    @o(a = commonOldUrl + "client/owners/pet_switch_card/receive_card")
    l<HttpResult<String>> receiveCard(@a_2 ab body);

    /**
     * 取消申请
     */
    @o(a = commonOldUrl + "client/owners/pet_switch_card/cancel")
    l<HttpResult<String>> cancelSwitchCard(@a_2 ab body);

    /**
     * 申请卡片
     */
    @o(a = commonOldUrl + "client/owners/pet_switch_card/apply_card")
    l<HttpResult<String>> apply_card(@a_2 ab body);

    /**
     * 提交快递
     */
    @o(a = commonOldUrl + "client/owners/pet_switch_card/mail_card")
    l<HttpResult<String>> mailCard(@a_2 ab body);

    /**
     * 申请提交
     */
    @o(a = commonOldUrl + "client/owners/pet_switch_card/submit")
    l<HttpResult<String>> cardSubmit(@a_2 ab body);

    /**
     * 申请列表
     */
    @o(a = commonOldUrl + "client/owners/pet_switch_card/list")
    l<HttpResult<List<ApplyListDto>>> applyList(@a_2 ab body);

    /**
     * 获取宠物主人信息
     */
    @o(a = commonOldUrl + "client/enforcement/pet_owner/info")
    l<HttpResult<PetOwnDto>> getPetOwnerInfo(@a_2 ab body);

    /**
     * 成为宠物主人
     */
    @o(a = commonOldUrl + "client/owners/pet_owner/become")
    l<HttpResult<String>> becomePetOwner(@a_2 ab body);

    /**
     * 获取二级标签列表组合一级标签
     */
    @k(a = "url_name:user")
    @o(a = getTag)
    l<HttpResult<List<TagBean>>> getTag(@a_2 ab body);

    /**
     * 问诊首页
     */
    @k(a = "url_name:user")
    @o(a = ProfressToLinePhysician)
    l<HttpResult<ProfressToLinePhysicianBean>> profressLinePhysician(@a_2 ab body);

    /**
     * 医生详情
     */
    @k(a = "url_name:user")
    @o(a = physicianDetail)
    l<HttpResult<PhysicianDetailBean>> physicianDetail(@a_2 ab body);

    /**
     * 添加问诊
     */
    @k(a = "url_name:user")
    @o(a = addPhysician)
    l<HttpResult<String>> addPhysician(@a_2 ab body);

    /**
     * 我的问诊
     */
    @k(a = "url_name:user")
    @o(a = myPhysician)
    l<HttpResult<List<MyPhysicianBean>>> myPhysician(@a_2 ab body);

    /**
     * 删除我的问诊
     */
    @k(a = "url_name:user")
    @o(a = deletePhysician)
    l<HttpResult<String>> deletePhysician(@a_2 ab body);

    /**
     * 我收藏的问诊列表
     */
    @k(a = "url_name:user")
    @o(a = myCollectPhysician)
    l<HttpResult<List<MyCollectPhysicianBean>>> myCollectPhysicianList(@a_2 ab body);

    /**
     * 收藏问诊
     */
    @k(a = "url_name:user")
    @o(a = collectPhysician)
    l<HttpResult<String>> collectPhysician(@a_2 ab body);

    /**
     * 我收藏的评测列表
     */
    @k(a = "url_name:user")
    @o(a = myCollectReview)
    l<HttpResult<List<MyCollectReviewBean>>> myCollectReviewList(@a_2 ab body);

    /**
     * 问诊按标签筛选列表
     */
    @k(a = "url_name:user")
    @o(a = allLeaveMsgPhysician)
    l<HttpResult<AllLeaveMsgPhysicianBean>> allLeaveMsgPhysician(@a_2 ab body);

    /**
     * 首页测评列表
     */
    @k(a = "url_name:user")
    @o(a = indextestreview)
    l<HttpResult<List<HotReViewBean>>> indexTestReview(@a_2 ab body);

    /**
     * 科普分类标签列表
     */
    @k(a = "url_name:user")
    @o(a = Burl + knowledge_repo)
    l<HttpResult<AllKnowledgeDataBean>> getKnowgleByTag(@a_2 ab body);

    /**
     * 点赞
     */
    @k(a = "url_name:user")
    @o(a = appraisePhysician)
    l<HttpResult<String>> appraisePhysician(@a_2 ab body);

    /**
     * 科普筛选列表
     */
    @k(a = "url_name:user")
    @o(a = getSelectList)
    l<HttpResult<List<KnowledgeClassBean>>> getSelectKnowgle(@a_2 ab body);

    /**
     * 测评筛选列表
     */
    @k(a = "url_name:user")
    @o(a = Burl + alltestreview)
    l<HttpResult<AllTestReviewBean>> getAllReview(@a_2 ab body);

    /**
     * 科普文章详情
     */
    @k(a = "url_name:user")
    @o(a = articleDeatil)
    l<HttpResult<AritcleDetailBean>> airtcleDetail(@a_2 ab body);

    /**
     * 科普文章评论列表
     */
    @k(a = "url_name:user")
    @o(a = evaluationCommen)
    l<HttpResult<EvalutionKnowledgeBean>> evalutaionKnowLedge(@a_2 ab body);

    /**
     * 问诊回复
     */
    @k(a = "url_name:user")
    @o(a = physicianaddComment)
    l<HttpResult<String>> physicianaddComment(@a_2 ab body);

    /**
     * 文章评论
     */
    @k(a = "url_name:user")
    @o(a = reviewaddcomment)
    l<HttpResult<String>> reviewAddComment(@a_2 ab body);
}
