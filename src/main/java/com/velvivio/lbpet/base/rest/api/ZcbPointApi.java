/*
 * Declares the app's HTTP endpoints as one annotated interface. Each method pairs an HTTP verb and
 * a path template with its request arguments, plus a RestCallback whose type argument states how
 * the response is to be read, and each returns a ZcbPointRest. Most methods pass one model through
 * @JsonEntity; a few bind path segments with @Path, a header with @Head, a single value with
 * @Field, or a file path with @FileField under @Multipart. Paths span several service prefixes:
 * zcb-business, zcb-ucenter, zcb-file, zcb-noseprint, zcb-business-app and pet-manage. Several
 * paths are declared by more than one method with different request or reply types, so the method
 * called decides how that endpoint's reply is typed. Nothing is stored here, and every value a
 * call needs is passed in as an argument.
 */
package com.velvivio.lbpet.base.rest.api;

import cn.zalritra.restlib.RestCallback;
import cn.zalritra.restlib.annotation.DELETE;
import cn.zalritra.restlib.annotation.Field;
import cn.zalritra.restlib.annotation.FileField;
import cn.zalritra.restlib.annotation.GET;
import cn.zalritra.restlib.annotation.Head;
import cn.zalritra.restlib.annotation.JsonEntity;
import cn.zalritra.restlib.annotation.Multipart;
import cn.zalritra.restlib.annotation.POST;
import cn.zalritra.restlib.annotation.PUT;
import cn.zalritra.restlib.annotation.Path;
import cn.zalritra.restlib.annotation.Sign;

import com.velvivio.lbpet.base.bean.AllKnowledgeDataBean;
import com.velvivio.lbpet.base.bean.AllLeaveMsgPhysicianBean;
import com.velvivio.lbpet.base.bean.AllTestReviewBean;
import com.velvivio.lbpet.base.bean.AritcleDetailBean;
import com.velvivio.lbpet.base.bean.BreedDetailListBean;
import com.velvivio.lbpet.base.bean.BreedDetailModel;
import com.velvivio.lbpet.base.bean.BreedMathCategoryListBean;
import com.velvivio.lbpet.base.bean.BuyOrderListBean;
import com.velvivio.lbpet.base.bean.CustomServiceProblemDetailBean;
import com.velvivio.lbpet.base.bean.CustomerServiceProblemBean;
import com.velvivio.lbpet.base.bean.DiscountListBean;
import com.velvivio.lbpet.base.bean.EvalutionKnowledgeBean;
import com.velvivio.lbpet.base.bean.FirstPageBean;
import com.velvivio.lbpet.base.bean.GoodListBean;
import com.velvivio.lbpet.base.bean.GuardianPersonListBean;
import com.velvivio.lbpet.base.bean.HotReViewBean;
import com.velvivio.lbpet.base.bean.IndexInqueryBean;
import com.velvivio.lbpet.base.bean.InquiryHelperQuestionOptionsBean;
import com.velvivio.lbpet.base.bean.InsurancePolicyRecordDto;
import com.velvivio.lbpet.base.bean.KnowledgeClassBean;
import com.velvivio.lbpet.base.bean.MotionTrackBean;
import com.velvivio.lbpet.base.bean.MsgGuardianBean;
import com.velvivio.lbpet.base.bean.MyCollectKnowLgeBean;
import com.velvivio.lbpet.base.bean.MyCollectPhysicianBean;
import com.velvivio.lbpet.base.bean.MyCollectReviewBean;
import com.velvivio.lbpet.base.bean.MyPhysicianBean;
import com.velvivio.lbpet.base.bean.OrderBean;
import com.velvivio.lbpet.base.bean.OreatActivityBean;
import com.velvivio.lbpet.base.bean.PetBehaviorBean;
import com.velvivio.lbpet.base.bean.PetFoodDeatilInfoBeanList;
import com.velvivio.lbpet.base.bean.PetFoodDetailInfoBean;
import com.velvivio.lbpet.base.bean.PetNoListBean;
import com.velvivio.lbpet.base.bean.PetStatusBean;
import com.velvivio.lbpet.base.bean.PhysicianDetailBean;
import com.velvivio.zcbproject.bean.PhysicianPayScuessBean;
import com.velvivio.lbpet.base.bean.ProfressToLinePhysicianBean;
import com.velvivio.lbpet.base.bean.RedeemcodePaySuccessBean;
import com.velvivio.lbpet.base.bean.SearchChosenBean;
import com.velvivio.lbpet.base.bean.SelectPetBean;
import com.velvivio.lbpet.base.bean.ShareAppBean;
import com.velvivio.lbpet.base.bean.TagBean;
import com.velvivio.lbpet.base.bean.getPaydataBean;
import com.velvivio.lbpet.base.dto.ActivityCouponDetailDto;
import com.velvivio.lbpet.base.dto.AddressDto;
import com.velvivio.lbpet.base.dto.AdvertisingDto;
import com.velvivio.lbpet.base.dto.AllCityListDto;
import com.velvivio.lbpet.base.dto.AllDoctorInfoVideoList;
import com.velvivio.lbpet.base.dto.AllTypeDto;
import com.velvivio.lbpet.base.dto.AppConfigDto;
import com.velvivio.lbpet.base.dto.AppGlobalConfigDto;
import com.velvivio.lbpet.base.dto.AppVersionDto;
import com.velvivio.lbpet.base.dto.AssetOceanCountDTO;
import com.velvivio.lbpet.base.dto.BannerListDto;
import com.velvivio.lbpet.base.dto.CardInfoListDto;
import com.velvivio.lbpet.base.dto.CheckCardDto;
import com.velvivio.lbpet.base.dto.CityConfigDto;
import com.velvivio.lbpet.base.dto.ClassDoctorListDto;
import com.velvivio.lbpet.base.dto.CommenlityHintDto;
import com.velvivio.lbpet.base.dto.ComprehensiveConfigDTO;
import com.velvivio.lbpet.base.dto.ConsultationDetailDto;
import com.velvivio.lbpet.base.dto.ConsultationDto;
import com.velvivio.lbpet.base.dto.ConsultationRecordDto;
import com.velvivio.lbpet.base.dto.ContactUsDto;
import com.velvivio.lbpet.base.dto.ContentDto;
import com.velvivio.lbpet.base.dto.CopyWritingInfoDto;
import com.velvivio.lbpet.base.dto.CopywritingDto;
import com.velvivio.lbpet.base.dto.CuteFunctionalpageInfoDto;
import com.velvivio.lbpet.base.dto.DetectOneToManyDto;
import com.velvivio.lbpet.base.dto.DetectOneToOneDto;
import com.velvivio.lbpet.base.dto.DiseaseCaseDTO;
import com.velvivio.lbpet.base.dto.DiseaseCategoryDTO;
import com.velvivio.lbpet.base.dto.DiseaseQuestionComprehensiveDTO;
import com.velvivio.lbpet.base.dto.DoctorCaseDto;
import com.velvivio.lbpet.base.dto.DoctorCourseVideoInfoDto;
import com.velvivio.lbpet.base.dto.DoctorHotWordSearchLabelDto;
import com.velvivio.lbpet.base.dto.DoctorInfoBriefDto;
import com.velvivio.lbpet.base.dto.DoctorInfoDto;
import com.velvivio.lbpet.base.dto.DogTrainingDto;
import com.velvivio.lbpet.base.dto.DogTrainningCategoryDto;
import com.velvivio.lbpet.base.dto.FenceDtoList;
import com.velvivio.lbpet.base.dto.FunDesktopLabelDto;
import com.velvivio.lbpet.base.dto.FunDesktopWallPaperDto;
import com.velvivio.lbpet.base.dto.GetPetInsuranceProductDto;
import com.velvivio.lbpet.base.dto.HeadlinePagingNewsDto;
import com.velvivio.lbpet.base.dto.HospitalPresentCouponInfoDto;
import com.velvivio.lbpet.base.dto.InformationDto;
import com.velvivio.lbpet.base.dto.InquiryEvaluateDto;
import com.velvivio.lbpet.base.dto.InsureGiftInsuranceDto;
import com.velvivio.lbpet.base.dto.IvyDiaryDetailDTO;
import com.velvivio.lbpet.base.dto.IvyGetUserDTO;
import com.velvivio.lbpet.base.dto.IvyMonthlyRecordDTO;
import com.velvivio.lbpet.base.dto.IvySkuDetailDTO;
import com.velvivio.lbpet.base.dto.JudgeGiftInsuranceDto;
import com.velvivio.lbpet.base.dto.LifeContentDto;
import com.velvivio.lbpet.base.dto.LifeTopicDto;
import com.velvivio.lbpet.base.dto.LifeTopicInfoDto;
import com.velvivio.lbpet.base.dto.LoginDto;
import com.velvivio.lbpet.base.dto.MainSearchHotDto;
import com.velvivio.lbpet.base.dto.MerChanCommentDto;
import com.velvivio.lbpet.base.dto.MerChanDetailDto;
import com.velvivio.lbpet.base.dto.MerchantConfigDto;
import com.velvivio.lbpet.base.dto.MerchantListDto;
import com.velvivio.lbpet.base.dto.MerchantSpiderDto;
import com.velvivio.lbpet.base.dto.MessageDetailDto;
import com.velvivio.lbpet.base.dto.MyCollectDto;
import com.velvivio.lbpet.base.dto.MyMessageDto;
import com.velvivio.lbpet.base.dto.NewArticeCollectDto;
import com.velvivio.lbpet.base.dto.NewClassVideoDto;
import com.velvivio.lbpet.base.dto.OpenCityListDto;
import com.velvivio.lbpet.base.dto.PageDto;
import com.velvivio.lbpet.base.dto.PetArchivesDto;
import com.velvivio.lbpet.base.dto.PetCardPageDto;
import com.velvivio.lbpet.base.dto.PetDto;
import com.velvivio.lbpet.base.dto.PetInformationDto;
import com.velvivio.lbpet.base.dto.PetSafeFenceDto;
import com.velvivio.lbpet.base.dto.PlatformInfoDto;
import com.velvivio.lbpet.base.dto.PolicePlatformListDto;
import com.velvivio.lbpet.base.dto.PopularPagingDTO;
import com.velvivio.lbpet.base.dto.PutImageDto;
import com.velvivio.lbpet.base.dto.RunToCardListDto;
import com.velvivio.lbpet.base.dto.SearchResultDto;
import com.velvivio.lbpet.base.dto.SportDotDataDto;
import com.velvivio.lbpet.base.dto.SurveyExistShopDto;
import com.velvivio.lbpet.base.dto.SystemMessageDetailDto;
import com.velvivio.lbpet.base.dto.UserAddressDto;
import com.velvivio.lbpet.base.dto.UserCouponDto;
import com.velvivio.lbpet.base.dto.UserInfoDto;
import com.velvivio.lbpet.base.dto.ValidRegisterOrderDto;
import com.velvivio.lbpet.base.dto.WalkPetDetailDto;
import com.velvivio.lbpet.base.dto.WalkPetLogDto;
import com.velvivio.lbpet.base.dto.WallPaperSliderDto;
import com.velvivio.lbpet.base.dto.WeatherAirDto;
import com.velvivio.lbpet.base.dto.WxSendSmsDto;
import com.velvivio.lbpet.base.model.AdModel;
import com.velvivio.lbpet.base.model.AddCommentModel;
import com.velvivio.lbpet.base.model.AddIvyDiaryModel;
import com.velvivio.lbpet.base.model.AddPetModel;
import com.velvivio.lbpet.base.model.AddressQModel;
import com.velvivio.lbpet.base.model.AllTypeModel;
import com.velvivio.lbpet.base.model.AppComprehensiveAddModel;
import com.velvivio.lbpet.base.model.ApprovalMsgContentModel;
import com.velvivio.lbpet.base.model.ArictleDetailModel;
import com.velvivio.lbpet.base.model.BannerModel;
import com.velvivio.lbpet.base.model.ByIdGetDetailModel;
import com.velvivio.lbpet.base.model.CheckCardModel;
import com.velvivio.lbpet.base.model.CheckVersionModel;
import com.velvivio.lbpet.base.model.ChosenSearchModel;
import com.velvivio.lbpet.base.model.CityConfigModel;
import com.velvivio.lbpet.base.model.CollectListModel;
import com.velvivio.lbpet.base.model.CommenlityHintContentModel;
import com.velvivio.lbpet.base.model.CommentReplyModel;
import com.velvivio.lbpet.base.model.CommonLikeModel;
import com.velvivio.lbpet.base.model.CommonOperateModel;
import com.velvivio.lbpet.base.model.CommonPagingModel;
import com.velvivio.lbpet.base.model.ConfigGlobalModel;
import com.velvivio.lbpet.base.model.ConsultationAddModel;
import com.velvivio.lbpet.base.model.ConsultationCommentAddModel;
import com.velvivio.lbpet.base.model.ConsultationDetailModel;
import com.velvivio.lbpet.base.model.ConsultationRecordsModel;
import com.velvivio.lbpet.base.model.ConsultationSupplementAddModel;
import com.velvivio.lbpet.base.model.CopyWritingInfoModel;
import com.velvivio.lbpet.base.model.CopywritingModel;
import com.velvivio.lbpet.base.model.CouponActivityModel;
import com.velvivio.lbpet.base.model.CouponConditionModel;
import com.velvivio.lbpet.base.model.CourseDoctorIdModel;
import com.velvivio.lbpet.base.model.CreateOrderModel;
import com.velvivio.lbpet.base.model.CreatePetArchivesModel;
import com.velvivio.lbpet.base.model.CustomProblemFeekBackModel;
import com.velvivio.lbpet.base.model.DeleteGuardianModel;
import com.velvivio.lbpet.base.model.DeletePetModel;
import com.velvivio.lbpet.base.model.DetectOneToManyModel;
import com.velvivio.lbpet.base.model.DetectOneToOneModel;
import com.velvivio.lbpet.base.model.DianZanModel;
import com.velvivio.lbpet.base.model.DiscountModel;
import com.velvivio.lbpet.base.model.DiseaseConditionModel;
import com.velvivio.lbpet.base.model.DoctorCaseModel;
import com.velvivio.lbpet.base.model.ExchangeGiftModel;
import com.velvivio.lbpet.base.model.FeedbackAddModel;
import com.velvivio.lbpet.base.model.FenceAddOrModifModel;
import com.velvivio.lbpet.base.model.GetKnowTestPhysicianModel;
import com.velvivio.lbpet.base.model.GetPaydataModel;
import com.velvivio.lbpet.base.model.GoodListModel;
import com.velvivio.lbpet.base.model.HandleGuardianMsgModel;
import com.velvivio.lbpet.base.model.IdCollectModel;
import com.velvivio.lbpet.base.model.IdModel;
import com.velvivio.lbpet.base.model.IndexBackGroundImgModel;
import com.velvivio.lbpet.base.model.IndexChosenSearchModel;
import com.velvivio.lbpet.base.model.IndexInqueryModel;
import com.velvivio.lbpet.base.model.InfoModel;
import com.velvivio.lbpet.base.model.InformationModel;
import com.velvivio.lbpet.base.model.InqueryCommentTagModel;
import com.velvivio.lbpet.base.model.InquiryHelperOptionsModel;
import com.velvivio.lbpet.base.model.InsertMotionTrackModel;
import com.velvivio.lbpet.base.model.InsureGiftInsuranceModel;
import com.velvivio.lbpet.base.model.InviteGuardianModel;
import com.velvivio.lbpet.base.model.IvyPetAddModel;
import com.velvivio.lbpet.base.model.JudgeDisplayModel;
import com.velvivio.lbpet.base.model.LifeContentConditionModel;
import com.velvivio.lbpet.base.model.LifeContentModel;
import com.velvivio.lbpet.base.model.LikeStatusModel;
import com.velvivio.lbpet.base.model.ListRefreshModel;
import com.velvivio.lbpet.base.model.MerchantCommentModel;
import com.velvivio.lbpet.base.model.MerchantConditionModel;
import com.velvivio.lbpet.base.model.MerchantConfigModel;
import com.velvivio.lbpet.base.model.MerchantSpiderPaggingModel;
import com.velvivio.lbpet.base.model.MessageDetailModel;
import com.velvivio.lbpet.base.model.MobileQuickLoginModel;
import com.velvivio.lbpet.base.model.ModifyCheckCodeModel;
import com.velvivio.lbpet.base.model.ModifyPetModel;
import com.velvivio.lbpet.base.model.ModifyPhoneModel;
import com.velvivio.lbpet.base.model.ModifyPwdModel;
import com.velvivio.lbpet.base.model.ModifyPwdNewModel;
import com.velvivio.lbpet.base.model.NBSchemaUpdateModel;
import com.velvivio.lbpet.base.model.NewsConditionModel;
import com.velvivio.lbpet.base.model.OperateModel;
import com.velvivio.lbpet.base.model.OrderDetailModel;
import com.velvivio.lbpet.base.model.OrderModel;
import com.velvivio.lbpet.base.model.PagingModel;
import com.velvivio.lbpet.base.model.PetCardPageModel;
import com.velvivio.lbpet.base.model.PetFoodAddModel;
import com.velvivio.lbpet.base.model.PetFoodCategoryIdModel;
import com.velvivio.lbpet.base.model.PetFooterPrintModel;
import com.velvivio.lbpet.base.model.PetGpsModel;
import com.velvivio.lbpet.base.model.PetIdModel;
import com.velvivio.lbpet.base.model.PetInformationModel;
import com.velvivio.lbpet.base.model.PetLostModel;
import com.velvivio.lbpet.base.model.PetNoAndCardNoModel;
import com.velvivio.lbpet.base.model.PetNoStatusListModel;
import com.velvivio.lbpet.base.model.PetNoStatusModel;
import com.velvivio.lbpet.base.model.PetRealTimeSwitchModel;
import com.velvivio.lbpet.base.model.PetbehaviorModel;
import com.velvivio.zcbproject.common.model.PhyContinueAskModel;
import com.velvivio.lbpet.base.model.PhysicianAskModel;
import com.velvivio.lbpet.base.model.PhysicianCommentModel;
import com.velvivio.lbpet.base.model.PlatformInfoModel;
import com.velvivio.lbpet.base.model.PutImageModel;
import com.velvivio.lbpet.base.model.PwdResetModel;
import com.velvivio.lbpet.base.model.QueryOwnerPetModel;
import com.velvivio.lbpet.base.model.ReFreshAndLoadMoreModel;
import com.velvivio.lbpet.base.model.ReadSystemMessageModel;
import com.velvivio.lbpet.base.model.RefundModel;
import com.velvivio.lbpet.base.model.RegisterCodeModel;
import com.velvivio.lbpet.base.model.RegisterModel;
import com.velvivio.lbpet.base.model.SearchCondition;
import com.velvivio.lbpet.base.model.ShareAppModel;
import com.velvivio.lbpet.base.model.SlideCourseVideoInSearchModel;
import com.velvivio.lbpet.base.model.SlideCourseVideoModel;
import com.velvivio.lbpet.base.model.SortingModel;
import com.velvivio.lbpet.base.model.SportDotDataModel;
import com.velvivio.lbpet.base.model.SyncRegisterModel;
import com.velvivio.lbpet.base.model.UpdateJpushIdModel;
import com.velvivio.lbpet.base.model.UpdateOwnInfoModel;
import com.velvivio.lbpet.base.model.UpdatePwdModel;
import com.velvivio.lbpet.base.model.UserAddressModel;
import com.velvivio.lbpet.base.model.WalkPetAddModel;
import com.velvivio.lbpet.base.model.WalkPetMotionCountModel;
import com.velvivio.lbpet.base.model.WalkPetMotionLogConditionModel;
import com.velvivio.lbpet.base.model.WeChatBindModel;
import com.velvivio.lbpet.base.model.WeChatLoginModel;
import com.velvivio.lbpet.base.model.WxChatRegisterModel;
import com.velvivio.lbpet.base.model.ZcbBindCardModel;
import com.velvivio.lbpet.base.model.funDesktopWallPaperListModel;
import com.velvivio.lbpet.base.rest.entity.BaseReq;
import com.velvivio.lbpet.base.rest.entity.CreateRegisterOrderModel;
import com.velvivio.lbpet.base.rest.entity.GetOrderInfoByPetNoModel;
import com.velvivio.lbpet.base.rest.entity.OrderDto;
import com.velvivio.lbpet.base.rest.entity.ProductDto;
import com.velvivio.lbpet.base.rest.route.ZcbPointRest;
import com.velvivio.zcbproject.bean.IndexNewBean;
import com.velvivio.zcbproject.bean.PetFoodCategoryListBean;
import com.velvivio.zcbproject.bean.PetFooterPrintBean;
import com.velvivio.zcbproject.bean.PetGpsBean;
import com.velvivio.zcbproject.common.dto.XkaArticleCommentDto;
import com.velvivio.zcbproject.common.dto.XkaArticleDetailDto;
import com.velvivio.zcj_common_libs.http.request.BaseHttpRequestModel;
import com.velvivio.zcj_common_libs.http.response.HttpResult;

import java.util.List;
import java.util.Map;

import kotlin.Unit;

/**
 * Every method returns ZcbPointRest and takes a RestCallback as its last parameter. Adding an
 * endpoint therefore means choosing the verb annotation, the path, how the request is bound and
 * the callback's type argument. That type argument is the only place where the expected reply
 * shape is declared.
 */
public interface ZcbPointApi {


    //----------------资讯-----------------
    @POST("zcb-business/app/v9news/info")//生命资讯详情
    ZcbPointRest xkaArticleDetail(@JsonEntity ArictleDetailModel model, RestCallback<XkaArticleDetailDto> callback);

    /**
     * Unlike its v9news neighbours, this path starts with a slash and sits under user_favorite. It
     * takes an IdCollectModel, the same request type used by collectArticle, collectCourseVideo,
     * collectDiseaseCase and collectLifeContent, and reads the reply as a bare String.
     */
    @POST("/zcb-business/app/user_favorite/collect_v9news")//文章收藏
    ZcbPointRest xkaArticleCollect(@JsonEntity IdCollectModel model, RestCallback<String> callback);

    /**
     * Takes the same AddCommentModel as reviewAddComment. The two differ only in the path segment
     * (v9news versus article_new), so one model shape serves both comment paths.
     */
    @POST("zcb-business/app/v9news/addComment")//添加评论
    ZcbPointRest xkaArticleAddComment(@JsonEntity AddCommentModel model, RestCallback<String> callback);

    /**
     * ListRefreshModel is the request here and in evalutaionKnowLedge, which posts to
     * article_new/comment_paging instead. Each reads a different DTO, so swapping one method for
     * the other changes the reply type.
     */
    @POST("zcb-business/app/v9news/comment_paging")//文章评论列表
    ZcbPointRest xkaArticleCommentPaging(@JsonEntity ListRefreshModel model, RestCallback<XkaArticleCommentDto> callback);

    /**
     * DianZanModel is shared by this entry, dianZan, articleCollect, appraisePhysician,
     * collectPhysician and physicianDetail. A field change in that model therefore alters every
     * one of these request bodies.
     */
    @POST("zcb-business/app/v9news/like")//文章点赞
    ZcbPointRest xkaArticleLike(@JsonEntity DianZanModel model, RestCallback<String> callback);

    /**
     * Shares the commonality/content path with commonalityHint. This entry sends an
     * ApprovalMsgContentModel and leaves the reply as a generic Map<String, Object>, while
     * commonalityHint sends a CommenlityHintContentModel and reads a CommenlityHintDto.
     */
    @POST("zcb-business/app/commonality/content")
    ZcbPointRest approvalMessageContent(@JsonEntity ApprovalMsgContentModel model, RestCallback<Map<String, Object>> callback);

    /**
     * Posts a DianZanModel to article_new/collect. The user_favorite collect paths elsewhere in
     * this interface take IdCollectModel instead, so the request shape depends on which family of
     * path is used.
     */
    @POST("zcb-business/app/article_new/collect")//新文章收藏接口
    ZcbPointRest articleCollect(@JsonEntity DianZanModel model, RestCallback<String> callback);

    /**
     * ReFreshAndLoadMoreModel is also the request for myCollectConsult. Both entries take that
     * model rather than a PagingModel, and each reads its own reply type.
     */
    @POST("/zcb-business/app/article_new/get_user_favorites_new")//我的收藏资讯列表
    ZcbPointRest myCollectArticleAllList(@JsonEntity ReFreshAndLoadMoreModel model, RestCallback<NewArticeCollectDto> callback);

    /**
     * ByIdGetDetailModel is the request here, in getKnowgleByTag and in allLeaveMsgPhysician.
     * These are three list_by_tag paths under evaluation, knowledge_repo and inquiry, and each
     * reads its own bean type.
     */
    @POST("zcb-business/app/article_new/evaluation/list_by_tag")//推荐评测列表
    ZcbPointRest getAllReview(@JsonEntity ByIdGetDetailModel model, RestCallback<AllTestReviewBean> callback);


    /**
     * Like many entries, this one sends the shared BaseReq type and reads the reply straight into
     * a List, with no paging DTO around it.
     */
    @POST("zcb-business/app/article_new/index/knowledge_repo_list")//知识库标签列表
    ZcbPointRest getSelectKnowgle(@JsonEntity BaseReq model, RestCallback<List<KnowledgeClassBean>> callback);


    @POST("zcb-business/app/article_new/knowledge_repo/list_by_tag")//知识库列表刷新加载
    ZcbPointRest getKnowgleByTag(@JsonEntity ByIdGetDetailModel model, RestCallback<AllKnowledgeDataBean> callback);


    /**
     * This entry and collcetKnowlge are both get_user_favorites paths under article_new with a
     * leading slash. Both take BaseReq and read plain lists, unlike myCollectArticleAllList, which
     * takes a ReFreshAndLoadMoreModel and reads a NewArticeCollectDto.
     */
    @POST("/zcb-business/app/article_new/evaluation/get_user_favorites")//我的收藏评测列表
    ZcbPointRest myCollectReviewList(@JsonEntity BaseReq model, RestCallback<List<MyCollectReviewBean>> callback);

    @POST("/zcb-business/app/article_new/knowledge_repo/get_user_favorites")//我的收藏知识库列表
    ZcbPointRest collcetKnowlge(@JsonEntity BaseReq model, RestCallback<List<MyCollectKnowLgeBean>> callback);

    @POST("zcb-business/app/article_new/comment_paging")//评测评论列表
    ZcbPointRest evalutaionKnowLedge(@JsonEntity ListRefreshModel model, RestCallback<EvalutionKnowledgeBean> callback);

    @POST("zcb-business/app/article_new/addComment")//评测添加评论
    ZcbPointRest reviewAddComment(@JsonEntity AddCommentModel model, RestCallback<String> callback);

    //----------------课程讲座Api
    @POST("zcb-business/app/curriculum/collect")//收藏课程
    ZcbPointRest curriculumCollect(@JsonEntity OperateModel model, RestCallback<String> callback);

    /**
     * OperateModel is the request for curriculum like and collect and also for lifeContentLike and
     * lifeContentCollect. The two sections differ only in path, so one model type drives all four.
     */
    @POST("zcb-business/app/curriculum/like")//课程点赞
    ZcbPointRest curriculumLike(@JsonEntity OperateModel model, RestCallback<String> callback);


    /**
     * The reply type is the nested MerchantDoctorCurriculumDTOSBean of DoctorInfoDto.
     * getdoctorInfo and ByIdDoctor read that same outer DTO whole, so changes to DoctorInfoDto
     * reach all three entries.
     */
    @POST("zcb-business//app/curriculum/info")//课程详情
    ZcbPointRest curriculumDetail(@JsonEntity IdModel model, RestCallback<DoctorInfoDto.MerchantDoctorCurriculumDTOSBean> callback);

    /**
     * Posts to user_favorite/collectVideo with the shared IdCollectModel. doctorCourseVideoById
     * takes that same model type, so one instance shape can drive both calls.
     */
    @POST("/zcb-business/app/user_favorite/collectVideo")//我的收藏课程视频
    ZcbPointRest collectCourseVideo(@JsonEntity IdCollectModel model, RestCallback<String> callback);

    //搜索显示列表

    @POST("/zcb-business/app/video/getSearchSlideVideoPageList")
    ZcbPointRest doctorCourseVideoInSearch(@JsonEntity PagingModel<SlideCourseVideoInSearchModel, Void> model, RestCallback<DoctorCourseVideoInfoDto> callback);

    /**
     * Shares getVideoPageListByCondition with getClassVideoList. This entry sends a PagingModel
     * whose first type argument is CourseDoctorIdModel and reads DoctorCourseVideoInfoDto; the
     * other sends PagingModel<Unit, Unit> and reads NewClassVideoDto. The method called therefore
     * decides both the request shape and how the same reply is typed.
     */
    @POST("zcb-business/app/video/getVideoPageListByCondition")//某个医生课程视频列表
    ZcbPointRest courseVideoList(@JsonEntity PagingModel<CourseDoctorIdModel, Void> model, RestCallback<DoctorCourseVideoInfoDto> callback);

    /**
     * Reads a plain list of DoctorHotWordSearchLabelDto from the keyword path; the request carries
     * only the shared BaseReq.
     */
    @POST("/zcb-business/app/keyword/getKeywordPageListByCondition")//医生公开课出售课程热词搜索标签
    ZcbPointRest doctorHotSearchLabel(@JsonEntity BaseReq model, RestCallback<List<DoctorHotWordSearchLabelDto>> callback);

    /**
     * Reads DoctorCourseVideoInfoDto.Bean, a nested type of the DTO that courseVideoList,
     * doctorCourseVideo and doctorCourseVideoInSearch read whole, so all four entries depend on
     * that one class.
     */
    @POST("/zcb-business/app/video/getVideoById")//课程详情
    ZcbPointRest doctorCourseVideoById(@JsonEntity IdCollectModel model, RestCallback<DoctorCourseVideoInfoDto.Bean> callback);


    /**
     * getNoSearchSlideVideoPageList here and getSearchSlideVideoPageList in
     * doctorCourseVideoInSearch read the same DoctorCourseVideoInfoDto. They take different first
     * type arguments for PagingModel (SlideCourseVideoModel versus SlideCourseVideoInSearchModel);
     * the second is Void in both.
     */
    @POST("/zcb-business/app/video/getNoSearchSlideVideoPageList")//获取混排的页面展示医生视频课程列表
    ZcbPointRest doctorCourseVideo(@JsonEntity PagingModel<SlideCourseVideoModel, Void> model, RestCallback<DoctorCourseVideoInfoDto> callback);

    //----------------医生讲座页面
    @POST("zcb-business/app/doctor/info")
    ZcbPointRest getdoctorInfo(@JsonEntity IdModel model, RestCallback<DoctorInfoDto> callback);


    /**
     * Posts to /zcb-business/app/petdoctor/getDoctorById with an IdCollectModel and reads
     * DoctorInfoBriefDto. ByIdDoctor posts to the same path without the leading slash, sends an
     * IdModel and reads DoctorInfoDto. The method chosen fixes both the request type and the reply
     * type.
     */
    @POST("/zcb-business/app/petdoctor/getDoctorById")
    ZcbPointRest doctorInfoBrief(@JsonEntity IdCollectModel model, RestCallback<DoctorInfoBriefDto> callback);


    /**
     * Reads the reply directly as a List of OreatActivityBean; no paging model is sent, only
     * BaseReq.
     */
    @POST("/zcb-business/app/operate_activity_location/list")//获取首页显示活动列表
    ZcbPointRest indexOperateActivity(@JsonEntity BaseReq model, RestCallback<List<OreatActivityBean>> callback);


    /**
     * Sends DianZanModel to article_new/like. xkaArticleLike sends the same model type to
     * v9news/like, so the two differ only in path.
     */
    @POST("zcb-business/app/article_new/like")//文章点赞
    ZcbPointRest dianZan(@JsonEntity DianZanModel model, RestCallback<String> callback);


    /**
     * Shares the get_chosen_List path with searchHotChosen. This entry sends
     * IndexChosenSearchModel and the other ChosenSearchModel, while both read SearchChosenBean.
     */
    @POST("/zcb-business/app/article_new/index/get_chosen_List")//热搜文选
    ZcbPointRest indexSearchHotChosen(@JsonEntity IndexChosenSearchModel model, RestCallback<SearchChosenBean> callback);

    /**
     * index/new here and pageIndex (path index/ with a trailing slash) both send BaseReq. They
     * read different beans: IndexNewBean here and FirstPageBean there.
     */
    @POST("/zcb-business/app/index/new")
    ZcbPointRest pageIndexNew(@JsonEntity BaseReq model, RestCallback<IndexNewBean> callback);

    /**
     * Sends the same ArictleDetailModel as xkaArticleDetail but to article_new/info_ext, and reads
     * AritcleDetailBean rather than XkaArticleDetailDto.
     */
    @POST("zcb-business/app/article_new/info_ext")
    ZcbPointRest articleDetail(@JsonEntity ArictleDetailModel model, RestCallback<AritcleDetailBean> callback);


    @POST("/zcb-business/app/index/backgroundImageChange")//更换首页背景
    ZcbPointRest backgroundimagechange(@JsonEntity IndexBackGroundImgModel model, RestCallback<String> callback);

    /**
     * OrderDetailModel is the request for finishOrder, both pay_success paths, order/info,
     * order/cancel and report_paid_status. One model shape serves all six entries; they differ in
     * path and reply type.
     */
    @POST("/zcb-business/app/order/finishOrder")
    ZcbPointRest FinishOrder(@JsonEntity OrderDetailModel model, RestCallback<String> callback);


    /**
     * The reply bean PhysicianPayScuessBean is imported from the zcbproject.bean package rather
     * than lbpet.base.bean, where most beans in this interface come from.
     */
    @POST("zcb-business/app/inquiry/pay_success")//支付成功
    ZcbPointRest PhysicianPayScuess(@JsonEntity OrderDetailModel model, RestCallback<PhysicianPayScuessBean> callback);

    /**
     * Unlike most entries, this path sits under zcb-business/common rather than zcb-business/app.
     * It sends OrderDetailModel and reads RedeemcodePaySuccessBean.
     */
    @POST("zcb-business/common/redeemCode/pay_success")//兑换码体验支付成功
    ZcbPointRest RedeemcodePaySucess(@JsonEntity OrderDetailModel model, RestCallback<RedeemcodePaySuccessBean> callback);


    /**
     * This entry and myCollectConsult both read IndexInqueryBean but send different models:
     * IndexInqueryModel here and ReFreshAndLoadMoreModel there. One bean type thus serves two
     * inquiry paging paths.
     */
    @POST("/zcb-business/app/inquiry/paging_chosen")//在线问诊
    ZcbPointRest indexInqueryChosen(@JsonEntity IndexInqueryModel model, RestCallback<IndexInqueryBean> callback);

    @POST("/zcb-business/app/inquiry/paging_user_inquiry")//我的在线问诊收藏
    ZcbPointRest myCollectConsult(@JsonEntity ReFreshAndLoadMoreModel model, RestCallback<IndexInqueryBean> callback);


    @POST("zcb-business/app/inquiry/list_by_tag")//留言医生列表
    ZcbPointRest allLeaveMsgPhysician(@JsonEntity ByIdGetDetailModel model, RestCallback<AllLeaveMsgPhysicianBean> callback);

    /**
     * Sends DianZanModel, the same type used by the inquiry like and collect calls, so this detail
     * lookup and those calls share one request shape.
     */
    @POST("zcb-business/app/inquiry/info")//留言医生详情接口
    ZcbPointRest physicianDetail(@JsonEntity DianZanModel model, RestCallback<PhysicianDetailBean> callback);


    /**
     * Uses PhysicianCommentModel rather than the AddCommentModel of the article comment entries,
     * so inquiry comments have their own body type.
     */
    @POST("zcb-business/app/inquiry/addComment")//留言评价
    ZcbPointRest physicianaddComment(@JsonEntity PhysicianCommentModel model, RestCallback<String> callback);


    /**
     * PhyContinueAskModel is imported from zcbproject.common.model, outside the lbpet.base.model
     * package that holds most request models. Compare addSupplement, which sends a
     * ConsultationSupplementAddModel to the consultation path.
     */
    @POST("zcb-business/app/inquiry/addSupplement")//留言追问
    ZcbPointRest phyContinueAsk(@JsonEntity PhyContinueAskModel model, RestCallback<String> callback);


    @POST("zcb-business/app/inquiry/like")//留言评分点赞
    ZcbPointRest appraisePhysician(@JsonEntity DianZanModel model, RestCallback<String> callback);

    /**
     * The path ends at inquiry/ with a trailing slash and no further segment; the request is the
     * plain BaseReq.
     */
    @POST("zcb-business/app/inquiry/")
    ZcbPointRest profresstoLinePhysician(@JsonEntity BaseReq model, RestCallback<ProfressToLinePhysicianBean> callback);

    /**
     * createOrder, createOfflineOrder and createOrderZcbCardUseRenew all send CreateOrderModel and
     * read OrderBean, differing only in path. createOrderShopping reads the same OrderBean from an
     * OrderModel request.
     */
    @POST("zcb-business/app/order/create")//创建订单
    ZcbPointRest createOrder(@JsonEntity CreateOrderModel model, RestCallback<OrderBean> callback);

    @POST("/zcb-business/app/order/createOfflineOrder")//创建离线订单
    ZcbPointRest createOfflineOrder(@JsonEntity CreateOrderModel model, RestCallback<OrderBean> callback);

    @POST("/zcb-business/app/order/create_order/zcb_card_use_renew")//发起续费订单
    ZcbPointRest createOrderZcbCardUseRenew(@JsonEntity CreateOrderModel model, RestCallback<OrderBean> callback);

    @POST("zcb-business/app/order/create_order/shopping")//创建互联网商品订单
    ZcbPointRest createOrderShopping(@JsonEntity OrderModel model, RestCallback<OrderBean> callback);

    /**
     * Reads OrderBean, the same bean the create entries return, so created and fetched orders are
     * parsed into one type.
     */
    @POST("zcb-business/app/order/info")//订单详情
    ZcbPointRest getOrderDetail(@JsonEntity OrderDetailModel model, RestCallback<OrderBean> callback);

    @POST("/zcb-business/app/order/cancel")//取消订单
    ZcbPointRest cancelOrder(@JsonEntity OrderDetailModel model, RestCallback<String> callback);


    @POST("/zcb-business/app/order/report_paid_status")//支付成功回调接口
    ZcbPointRest reportPaidStatus(@JsonEntity OrderDetailModel model, RestCallback<String> callback);

    @POST("zcb-business/app/order/getWxPayParam")//获取支付参数
    ZcbPointRest getPayData(@JsonEntity GetPaydataModel model, RestCallback<getPaydataBean> callback);


    /**
     * DiscountModel is also the request for getDiscountList, which posts to userCoupon/list and
     * reads DiscountListBean. Here the same model type goes to order/list and the reply is read as
     * BuyOrderListBean.
     */
    @POST("/zcb-business/app/order/list")//我的订单购买列表
    ZcbPointRest getBuyOrderList(@JsonEntity DiscountModel model, RestCallback<BuyOrderListBean> callback);

    /**
     * PagingModel takes two type arguments throughout this interface; here they are
     * SearchCondition and Void. Void has no instances, so the second slot can only ever hold null.
     */
    @POST("zcb-business/app/indexSearch/paging")
    ZcbPointRest indexSearch(@JsonEntity PagingModel<SearchCondition, Void> model, RestCallback<SearchResultDto> callback);

    /**
     * CommentReplyModel goes to comment/add. merchanComment, getMessageDetail and deleteComment
     * use other paths under the same comment prefix, each with its own model.
     */
    @POST("zcb-business/app/comment/add")//发表评论和回复
    ZcbPointRest addCommentAndReply(@JsonEntity CommentReplyModel model, RestCallback<String> callback);

    /**
     * Reads the reply as a Long, as do the life_content_new add_* entries and addUserAddress; most
     * other write entries read a String.
     */
    @POST("zcb-business/app/life_content/add")
    ZcbPointRest addLifeContent(@JsonEntity LifeContentModel model, RestCallback<Long> callback);

    /**
     * The five add_* paths under life_content_new (moment, lost, adopt, destiny, assign) all send
     * the same LifeContentModel and read a Long. Only the path tells them apart.
     */
    @POST("zcb-business/app/life_content_new/add_moment")//新的美好瞬间
    ZcbPointRest contentAddMoment(@JsonEntity LifeContentModel model, RestCallback<Long> callback);

    @POST("zcb-business/app/life_content_new/add_lost")//新的寻宠启示
    ZcbPointRest contentAddFindPet(@JsonEntity LifeContentModel model, RestCallback<Long> callback);

    @POST("zcb-business/app/life_content_new/add_adopt")//新增爱心领养
    ZcbPointRest contentAddAdopt(@JsonEntity LifeContentModel model, RestCallback<Long> callback);

    @POST("zcb-business/app/life_content_new/add_destiny")//新增宣判爱情
    ZcbPointRest contentAddPetLove(@JsonEntity LifeContentModel model, RestCallback<Long> callback);

    @POST("zcb-business/app/life_content_new/add_assign")
    ZcbPointRest contentAddTransfer(@JsonEntity LifeContentModel model, RestCallback<Long> callback);

    /**
     * In PagingModel<Void, Void>, neither type slot can hold anything but null. The reply is a
     * PageDto of ContentDto, the same page type the life_content_new paging entries read.
     */
    @POST("zcb-business/app/life_content/getUserFavoritesContent")//我收藏的生活圈
    ZcbPointRest getMyCollectedlifeContent(@JsonEntity PagingModel<Void, Void> model, RestCallback<PageDto<ContentDto>> callBack);

    /**
     * getMyMomentContent and getMyOtherContent differ only in the _other path suffix. Both send
     * PagingModel<Void, Void> and read PageDto<ContentDto>.
     */
    @POST("zcb-business/app/life_content_new/get_my_life_content")//我的生活圈
    ZcbPointRest getMyMomentContent(@JsonEntity PagingModel<Void, Void> model, RestCallback<PageDto<ContentDto>> callBack);

    @POST("zcb-business/app/life_content_new/get_my_life_content_other")//我的生活圈
    ZcbPointRest getMyOtherContent(@JsonEntity PagingModel<Void, Void> model, RestCallback<PageDto<ContentDto>> callBack);

    /**
     * Each info entry under life_content_new (info, info_lost, info_adopt, info_destiny,
     * info_assign and info_assign_adopt) sends an IdModel and reads one ContentDto. The same DTO
     * type covers all six, and the path alone picks the variant.
     */
    @POST("zcb-business/app/life_content_new/info")//美好瞬间详情
    ZcbPointRest contentMomentInfo(@JsonEntity IdModel model, RestCallback<ContentDto> callback);


    @POST("zcb-business/app/life_content_new/info_lost")//寻宠启示详情
    ZcbPointRest contentFindPetInfo(@JsonEntity IdModel model, RestCallback<ContentDto> callback);

    @POST("zcb-business/app/life_content_new/info_adopt")//爱心领养详情
    ZcbPointRest contentAdoptInfo(@JsonEntity IdModel model, RestCallback<ContentDto> callback);

    @POST("zcb-business/app/life_content_new/info_destiny")//宣判爱情详情
    ZcbPointRest contentPetLoveInfo(@JsonEntity IdModel model, RestCallback<ContentDto> callback);

    @POST("zcb-business/app/life_content_new/info_assign")//宠你没商量详情
    ZcbPointRest contentTransferInfo(@JsonEntity IdModel model, RestCallback<ContentDto> callback);

    /**
     * Posts under the older life_content path, not life_content_new. It sends only an IdModel and
     * reads a String.
     */
    @POST("zcb-business/app/life_content/incContentShareCount")//分享次数加一
    ZcbPointRest lifeContentAddShareCount(@JsonEntity IdModel model, RestCallback<String> callback);

    @POST("zcb-business/app/life_content/collect")//收藏
    ZcbPointRest lifeContentCollect(@JsonEntity OperateModel model, RestCallback<String> callback);

    @POST("zcb-business/app/life_content/like")//点赞
    ZcbPointRest lifeContentLike(@JsonEntity OperateModel model, RestCallback<String> callback);

    /**
     * bannerList and newBannerList send the same BannerModel and read the same
     * List<BannerListDto>; only the list versus new_list path differs.
     */
    @POST("zcb-business/app/banner/list")//轮播图
    ZcbPointRest bannerList(@JsonEntity BannerModel model, RestCallback<List<BannerListDto>> callback);

    @POST("/zcb-business/app/index/")
    ZcbPointRest pageIndex(@JsonEntity BaseReq model, RestCallback<FirstPageBean> callback);


    /**
     * Reads PageDto<MerchantSpiderDto>, the same page type merchantSpiderPagging reads. The two
     * send different first type arguments for PagingModel: MerchantConditionModel here and
     * MerchantSpiderPaggingModel there.
     */
    @POST("zcb-business/app/merchant/nearlist")//附近商家列表刷新
    ZcbPointRest merchantNearList(@JsonEntity PagingModel<MerchantConditionModel, Void> model, RestCallback<PageDto<MerchantSpiderDto>> callback);

    /**
     * MerChanDetailDto is read here as a single object and in merchantListDefaultOrder as the
     * PageDto element, so both entries depend on the same class.
     */
    @POST("zcb-business/app/merchant/detail")//商家详情
    ZcbPointRest merchantDetail(@JsonEntity IdModel model, RestCallback<MerChanDetailDto> callback);

    /**
     * Sends a MerchantCommentModel directly rather than wrapping it in PagingModel, although it
     * posts to comment/paging.
     */
    @POST("zcb-business/app/comment/paging")//商家评价列表
    ZcbPointRest merchanComment(@JsonEntity MerchantCommentModel model, RestCallback<MerChanCommentDto> callback);

    /**
     * This entry reads one UserAddressDto, and setSelectAddress sends an IdModel to
     * setAddressStatus. userAddressPaging reads the same UserAddressDto inside a PageDto.
     */
    @POST("zcb-business/app/user_address/getSelectAddress")//默认地址
    ZcbPointRest getSelectAddress(@JsonEntity BaseReq model, RestCallback<UserAddressDto> callback);

    @POST("zcb-business/app/user_address/setAddressStatus")//设置默认地址
    ZcbPointRest setSelectAddress(@JsonEntity IdModel model, RestCallback<String> callback);

    @POST("zcb-business/app/pet/is_bind_led_card")
    ZcbPointRest isBindledcard(@JsonEntity BaseReq model, RestCallback<String> callback);

    /**
     * The older life_content entries (this one and lifeContent) read LifeContentDto, and
     * lifeContentInfo reads its nested ContentBean. The life_content_new entries read ContentDto
     * instead, so the two families parse into different types.
     */
    @POST("zcb-business/app/life_content/getMyLifeContent")
    ZcbPointRest getMyLifeContent(@JsonEntity PagingModel<Void, Void> model, RestCallback<LifeContentDto> callback);

    @POST("zcb-business/app/life_content/info")//获取单个生命资讯
    ZcbPointRest lifeContentInfo(@JsonEntity IdModel model, RestCallback<LifeContentDto.ContentBean> callback);

    @POST("zcb-business/app/life_content/paging")//美好生活发表内容刷新
    ZcbPointRest lifeContent(@JsonEntity PagingModel<LifeContentConditionModel, Void> model, RestCallback<LifeContentDto> callback);

    @POST("/zcb-business/app/userCoupon/getCoupon")//用户领取优惠券
    ZcbPointRest userGetdiscount(@JsonEntity BaseReq model, RestCallback<String> callback);

    @POST("zcb-business/app/nose/config/obtainMerchantConfig")
    ZcbPointRest obtainMerchantConfig(@JsonEntity MerchantConfigModel model, RestCallback<List<MerchantConfigDto>> callback);

    @POST("zcb-business/app/product/judge_display")
    ZcbPointRest judgeDisplay(@JsonEntity JudgeDisplayModel model, RestCallback<String> callback);

    /**
     * The second PagingModel type argument here is kotlin.Unit rather than Void. Unit has exactly
     * one instance, so unlike Void this slot can hold a non-null value. The page element is the
     * nested MyCollectDto.ContentBean.
     */
    @POST("zcb-business/app/user_favorite/paging")//我的收藏
    ZcbPointRest myCollect(@JsonEntity PagingModel<CollectListModel, Unit> model, RestCallback<PageDto<MyCollectDto.ContentBean>> callback);

    /**
     * One of the few entries under zcb-business/common; it sends CheckVersionModel and reads
     * AppVersionDto.
     */
    @POST("zcb-business/common/aver_config/info")//版本检测
    ZcbPointRest checkVersion(@JsonEntity CheckVersionModel model, RestCallback<AppVersionDto> callback);

    /**
     * This entry and getAdvertisingByCityIdUnToken send the same AdModel and read the same
     * AdvertisingDto. Only the UnToken path suffix differs, so the caller chooses a path, not a
     * type.
     */
    @POST("zcb-business/app/advertising/getAdvertisingByCityId")//首页广告
    ZcbPointRest getAdvertisingByCityId(@JsonEntity AdModel model, RestCallback<AdvertisingDto> callback);

    @POST("zcb-business/app/advertising/getAdvertisingByCityIdUnToken")//未登录首页广告
    ZcbPointRest getAdvertisingByCityIdUnToken(@JsonEntity AdModel model, RestCallback<AdvertisingDto> callback);

    @POST("zcb-business/app/survey/shop/existShop")//是否需要填商家调查表
    ZcbPointRest surveyExistShop(@JsonEntity BaseReq model, RestCallback<SurveyExistShopDto> callback);

    /**
     * The path ends with a trailing slash after config. The reply is AppConfigDto, which differs
     * from AppGlobalConfigDto and CityConfigDto, the types read by the config_custom/ entries.
     */
    @POST("/zcb-business/app/config/")
    ZcbPointRest appConfig(@JsonEntity BaseReq model, RestCallback<AppConfigDto> callback);

    @POST("zcb-business/app/merchant/defaultOrderPage")//附近商家默认排序
    ZcbPointRest merchantListDefaultOrder(@JsonEntity PagingModel<MerchantConditionModel, Void> model, RestCallback<PageDto<MerChanDetailDto>> callback);


    @POST("zcb-business/app/merchant/spider_pagging")//附近商家（爬虫）
    ZcbPointRest merchantSpiderPagging(@JsonEntity PagingModel<MerchantSpiderPaggingModel, Void> model, RestCallback<PageDto<MerchantSpiderDto>> callback);

    /**
     * Both the request and reply types come from the rest.entity package
     * (GetOrderInfoByPetNoModel, OrderDto), as for createRegisterOrder, rather than from the model
     * and dto packages most entries use.
     */
    @POST("zcb-business/app/order/get_info_by_pet_no")
    ZcbPointRest getInfoByPetNo(@JsonEntity GetOrderInfoByPetNoModel model, RestCallback<OrderDto> callback);

    //-----------------宠物信息
    @POST("zcb-business/app/pet/list")//宠物列表
    ZcbPointRest petList(@JsonEntity PetInformationModel model, RestCallback<List<PetInformationDto>> callback);


    /**
     * petList, petList2 and the BaseReq overload of petList all post to the pet/list path;
     * petList2 adds a leading slash. The first two send PetInformationModel and read
     * List<PetInformationDto>, while the overload sends BaseReq and reads List<SelectPetBean>.
     * Java picks between the petList overloads by the argument's compile-time type, so the
     * declared type of the model decides which reply type is parsed.
     */
    @POST("/zcb-business/app/pet/list")//用户所有宠物数据
    ZcbPointRest petList2(@JsonEntity PetInformationModel model, RestCallback<List<PetInformationDto>> callback);

    //宠物添加
    @POST("/zcb-business/app/pet/add")
    ZcbPointRest petAdd(@JsonEntity AddPetModel model, RestCallback<String> callback);

    //宠物修改
    @PUT("/zcb-business/app/pet/modify")
    ZcbPointRest petModify(@JsonEntity ModifyPetModel model, RestCallback<String> callback);

    //宠物删除
    @DELETE("/zcb-business/app/pet/delete")
    ZcbPointRest petDelete(@JsonEntity DeletePetModel model, RestCallback<String> callback);


    /**
     * Sends SportDotDataModel to walk_pet/index_detail. walkPetMotionCount, walkPetAdd and
     * walkPetMotionLog also post under walk_pet, each with its own model and DTO.
     */
    @POST("zcb-business/app/walk_pet/index_detail")//运动打点列表
    ZcbPointRest getSportDotData(@JsonEntity SportDotDataModel model, RestCallback<SportDotDataDto> callback);

    @POST("/zcb-ucenter/app/user/register")//用户注册
    @Sign //加签
    ZcbPointRest register(@JsonEntity RegisterModel model, RestCallback<String> callback);

    @PUT("/zcb-ucenter/app/user/password_reset")//忘记密码
    ZcbPointRest password_reset(@JsonEntity PwdResetModel model, RestCallback<String> callback);

    @POST("/zcb-ucenter/app/user/login")//账户密码登录
    ZcbPointRest loginByAccount(@Head("Authorization") String Authorization, @JsonEntity BaseReq model, RestCallback<LoginDto> callback);

    @POST("/zcb-ucenter/app/user/sms_code_login")//验证码密码登录
    ZcbPointRest loginBySms(@Head("Authorization") String Authorization, @JsonEntity BaseReq model, RestCallback<LoginDto> callback);

    /**
     * Reads OrderDto from rest.entity rather than the OrderBean that the other create entries
     * read.
     */
    @POST("zcb-business/app/order/create_register_order")//创建订单
    ZcbPointRest createRegisterOrder(@JsonEntity CreateRegisterOrderModel model, RestCallback<OrderDto> callback);

    //获取用户信息
    @POST("zcb-ucenter/app/user/info")
    ZcbPointRest userInfo(@JsonEntity InfoModel model, RestCallback<UserInfoDto> callback);

    //注册验证码
    @POST("/zcb-ucenter/app/user/send_sms_code")
    @Sign //加签
    ZcbPointRest sendSmsCode(@JsonEntity RegisterCodeModel model, RestCallback<String> callback);

    //微信注册验证码
    @POST("/zcb-ucenter/app/user/send_sms_code_wx")
    ZcbPointRest sendWxSmsCode(@JsonEntity RegisterCodeModel model, RestCallback<WxSendSmsDto> callback);

    //修改密码
    @PUT("zcb-ucenter/app/user/password_update")
    ZcbPointRest updatePassword(@JsonEntity ModifyPwdNewModel model, RestCallback<String> callback);

    //验证用户当前绑定手机
    @PUT("zcb-ucenter/app/user/check_code")
    ZcbPointRest checkUpdateCode(@JsonEntity ModifyCheckCodeModel model, RestCallback<String> callback);

    //修改手机号
    @PUT("/zcb-ucenter/app/user/update_phone")
    ZcbPointRest modifyPhone(@JsonEntity ModifyPhoneModel model, RestCallback<String> callback);

    //修改密码
    @PUT("zcb-ucenter/app/user/password_modify")
    ZcbPointRest modifyPassword(@JsonEntity ModifyPwdModel model, RestCallback<String> callback);

    //   验证当前用户的密码
    @PUT("/zcb-ucenter/app/user/check_password")
    ZcbPointRest checkPassword(@JsonEntity UpdatePwdModel model, RestCallback<String> callback);

    /**
     * Reads a UserInfoDto back, the type userInfo reads, while the other PUT user entries read a
     * String.
     */
    @PUT("zcb-ucenter/app/user/modify")
    ZcbPointRest modifyUserName(@JsonEntity UpdateOwnInfoModel model, RestCallback<UserInfoDto> callback);

    /**
     * Reads a Long reply. modifyUserAddress sends the same UserAddressModel through POST but reads
     * a String, and deleteUserAddress uses DELETE with an IdModel body.
     */
    @POST("zcb-business/app/user_address/add")
    ZcbPointRest addUserAddress(@JsonEntity UserAddressModel model, RestCallback<Long> callback);

    @DELETE("zcb-business/app/user_address/delete")
    ZcbPointRest deleteUserAddress(@JsonEntity IdModel model, RestCallback<String> callback);

    @POST("zcb-business/app/user_address/modify")
    ZcbPointRest modifyUserAddress(@JsonEntity UserAddressModel model, RestCallback<String> callback);

    @PUT("zcb-ucenter/app/user/update_jpush_register")//修改极光推送Id
    ZcbPointRest updateJpushRegister(@JsonEntity UpdateJpushIdModel model, RestCallback<String> callback);

    /**
     * PagingModel<Unit, Unit> appears here and in the system message, question list, class video,
     * doctor list and address paging entries; both slots use kotlin.Unit.
     */
    @POST("zcb-business/app/message/paging")//我的留言列表
    ZcbPointRest getMyMessageList(@JsonEntity PagingModel<Unit, Unit> model, RestCallback<MyMessageDto> callback);

    @POST("zcb-business/app/comment/info")//留言详情
    ZcbPointRest getMessageDetail(@JsonEntity MessageDetailModel model, RestCallback<MessageDetailDto> callback);


    @POST("zcb-business/app/push_user_msg/paging")//系统留言列表
    ZcbPointRest getMySystemMessageList(@JsonEntity PagingModel<Unit, Unit> model, RestCallback<SystemMessageDetailDto> callback);

    /**
     * This count and the one from getNotReadSystemMessageCount are read as String, not as a number
     * type. consultationGetNewMessage, by contrast, reads an Integer.
     */
    @POST("zcb-business/app/message/not_read")//留言未读消息统计
    ZcbPointRest getNotReadMessageCount(@JsonEntity BaseReq model, RestCallback<String> callback);

    @POST("zcb-business/app/push_user_msg/user_msg_sum")//系统未读消息
    ZcbPointRest getNotReadSystemMessageCount(@JsonEntity BaseReq model, RestCallback<String> callback);


    /**
     * Uses POST with an IdCollectModel, while deleteLifeContent, deleteUserAddress and petDelete
     * use DELETE with a JSON body; the verb is fixed per entry.
     */
    @POST("zcb-business/app/comment/delete")//删除留言
    ZcbPointRest deleteComment(@JsonEntity IdCollectModel model, RestCallback<String> callback);

    @POST("zcb-business/app/article_new/recent_news_paging")//同城资讯刷新
    ZcbPointRest getCityNews(@JsonEntity PagingModel<NewsConditionModel, Unit> model, RestCallback<HeadlinePagingNewsDto> callback);

    @POST("zcb-business/app/common_question/paging")//客服问题列表
    ZcbPointRest customServiceProblemList(@JsonEntity PagingModel<Unit, Unit> model, RestCallback<CustomerServiceProblemBean> callback);


    @POST("zcb-business/app/common_question/info")//客服中心问题详情
    ZcbPointRest customServiceProblemDetail(@JsonEntity IdCollectModel model, RestCallback<CustomServiceProblemDetailBean> callback);

    @POST("zcb-business/app/video/getVideoPageListByCondition")//最新公开课视频列表
    ZcbPointRest getClassVideoList(@JsonEntity PagingModel<Unit, Unit> model, RestCallback<NewClassVideoDto> callback);


    @POST("zcb-business/app/common_question/feedBack")//客服问题反馈
    ZcbPointRest customServiceFeedBack(@JsonEntity CustomProblemFeekBackModel model, RestCallback<String> callback);

    @POST("zcb-business/app/push_settings/incrementPushCount")//极光推送计数
    ZcbPointRest pushOpenCount(@Field("msgId") String msgId, RestCallback<String> callback);

    /**
     * Reads UserCouponDto; getCouponDetail reads that DTO's nested ContentBean for a single
     * coupon.
     */
    @POST("zcb-business/app/user_coupon/list")//获取我的优惠券标签列表
    ZcbPointRest getMyCouponList(@JsonEntity PagingModel<CouponConditionModel, Unit> model, RestCallback<UserCouponDto> callback);

    @POST("zcb-business/app/contact_us/list")//联系我们列表
    ZcbPointRest contactUsList(@JsonEntity BaseReq model, RestCallback<List<ContactUsDto>> callback);

    /**
     * This entry and queryActivityCouponDetail read the same ActivityCouponDetailDto from
     * different requests, CouponActivityModel versus IdModel. receiveActivityCoupon leaves its
     * reply as a plain Object.
     */
    @POST("zcb-business/app/activity_coupon/query")
    ZcbPointRest queryActivityCoupon(@JsonEntity CouponActivityModel model, RestCallback<ActivityCouponDetailDto> callback);


    @POST("zcb-business/app/activity_coupon/query_detail")
    ZcbPointRest queryActivityCouponDetail(@JsonEntity IdModel model, RestCallback<ActivityCouponDetailDto> callback);

    @POST("zcb-business/app/activity_coupon/receive")
    ZcbPointRest receiveActivityCoupon(@JsonEntity IdModel model, RestCallback<Object> callback);

    /**
     * Sends InsertMotionTrackModel. getMotionTrack reads tracks as a List of MotionTrackBean from
     * the separate get_motion_track path.
     */
    @POST("zcb-business/app/walk_pet/insert_motion_track")//插入走宠记录
    ZcbPointRest insertMotionTrack(@JsonEntity InsertMotionTrackModel model, RestCallback<String> callback);

    @POST("zcb-business/app/pet_locate_device/nb/schema_update")//gps设备升级走改接口
    ZcbPointRest nbSchemaUpdate(@JsonEntity NBSchemaUpdateModel model, RestCallback<String> callback);

    /**
     * Posts to coupon/receive, which is separate from activity_coupon/receive; this entry reads a
     * String, the other an Object.
     */
    @POST("zcb-business/app/coupon/receive")//领取商家优惠券
    ZcbPointRest receiveMerchantCouPon(@JsonEntity IdModel model, RestCallback<String> callback);

    @POST("zcb-business/app/user_coupon/detail")//优惠券详情
    ZcbPointRest getCouponDetail(@JsonEntity IdModel model, RestCallback<UserCouponDto.ContentBean> callback);

    /**
     * realtime and petLocateRefresh both send PetGpsModel under pet_locate. realtime reads a
     * PetGpsBean and the refresh entry a String, while realtime_switch takes its own
     * PetRealTimeSwitchModel.
     */
    @POST("/zcb-business/app/pet_locate/realtime")
    ZcbPointRest realtime(@JsonEntity PetGpsModel model, RestCallback<PetGpsBean> callback);

    @POST("/zcb-business/app/pet_locate/realtime_switch")
    ZcbPointRest realtime_switch(@JsonEntity PetRealTimeSwitchModel model, RestCallback<String> callback);

    @POST("zcb-business/app/order/get_valid_register_order_list")
    ZcbPointRest getvalidRegisterOrderList(@JsonEntity BaseReq model, RestCallback<List<ValidRegisterOrderDto>> callback);

    /**
     * Reads ProductDto from the rest.entity package. goodList posts to list_card_for_user and
     * reads GoodListBean instead.
     */
    @POST("zcb-business/app/product/list_card_for_register")
    ZcbPointRest listCardForRegister(@JsonEntity IdModel model, RestCallback<List<ProductDto>> callback);

    /**
     * footprint and footprintV3 send the same PetFooterPrintModel and read the same
     * List<PetFooterPrintBean>. footprintV3 posts under the zcb-business-app/v3 prefix, so
     * switching between them changes only the path.
     */
    @POST("/zcb-business/app/pet_locate/footprint")
    ZcbPointRest footprint(@JsonEntity PetFooterPrintModel model, RestCallback<List<PetFooterPrintBean>> callback);

    /**
     * Posts to a base64 path of the zcb-file service with a JSON body (PutImageModel). uploadFile
     * instead sends a multipart form built from a file path.
     */
    @POST("/zcb-file/common/files/app/base64")
    ZcbPointRest uploadImg(@JsonEntity PutImageModel model, RestCallback<PutImageDto> callback);

    /**
     * This entry and zcbPetUnbindDevice send the same ZcbBindCardModel type, so one model shape
     * serves both paths.
     */
    @POST("zcb-business/app/pet/bind_card_info")
    ZcbPointRest zcbPettBindCard(@JsonEntity ZcbBindCardModel model, RestCallback<String> callback);

    @POST("zcb-business/app/inquiry/add")
    ZcbPointRest addPhysician(@JsonEntity PhysicianAskModel model, RestCallback<String> callback);

    @POST("zcb-business/app/pet/unbind_device")
    ZcbPointRest zcbPetUnbindDevice(@JsonEntity ZcbBindCardModel model, RestCallback<String> callback);

    @POST("zcb-business/app/pet_lost/add")
    ZcbPointRest petLostAdd(@JsonEntity PetLostModel model, RestCallback<String> callback);

    @POST("zcb-business/app/refund/add")
    ZcbPointRest cardRefund(@JsonEntity RefundModel model, RestCallback<String> callback);//退款

    /**
     * Reads one CheckCardDto from zcb_card_use/info. cardInfoList and cardOwnerPaginate read list
     * and page forms from sibling zcb_card_use paths with other models.
     */
    @POST("zcb-business/app/zcb_card_use/info")
    ZcbPointRest checkBindingCard(@JsonEntity CheckCardModel model, RestCallback<CheckCardDto> callback);

    @POST("zcb-business/app/inquiry/collect")
    ZcbPointRest collectPhysician(@JsonEntity DianZanModel model, RestCallback<String> callback);//留言功能收藏接口

    /**
     * Uses POST, and its only request argument is the shared BaseReq.
     */
    @POST("/zcb-ucenter/app/user/deleteAccount")
    ZcbPointRest deleteAccount(@JsonEntity BaseReq model, RestCallback<String> callback);

    /**
     * safeFenceAdd uses POST and safeFenceModify uses PUT, yet both send the same
     * FenceAddOrModifModel; the verb and the path are what set them apart.
     */
    @POST("zcb-business/app/safe-fence/add")
    ZcbPointRest safeFenceAdd(@JsonEntity FenceAddOrModifModel model, RestCallback<String> callback);

    @PUT("zcb-business/app/safe-fence/modify")
    ZcbPointRest safeFenceModify(@JsonEntity FenceAddOrModifModel model, RestCallback<String> callback);


    @GET("zcb-business/app/safe-fence/list/{petNo}/{cardNo}")
    ZcbPointRest safeFenceList(@Path("petNo") String petNo, @Path("cardNo") String cardNo, RestCallback<List<PetSafeFenceDto>> callback);

    /**
     * The same endpoint read as the account whitelist of the card (FenceDtoList).
     */
    @GET("zcb-business/app/safe-fence/list/{petNo}/{cardNo}")
    ZcbPointRest safeFenceWhitelist(@Path("petNo") String petNo, @Path("cardNo") String cardNo, RestCallback<FenceDtoList> callback);


    /**
     * The fence id goes into the path, not a body: a fenceId of "42" yields
     * zcb-business/app/safe-fence/delete/42.
     */
    @DELETE("zcb-business/app/safe-fence/delete/{fenceId}")
    ZcbPointRest safeFenceDelete(@Path("fenceId") String fenceId, RestCallback<String> callback);


    /**
     * isEnabled is a String path segment, so the caller supplies its text form. fenceId "42" with
     * isEnabled "1" yields safe-fence/switch/42/1 under zcb-business/app.
     */
    @PUT("zcb-business/app/safe-fence/switch/{fenceId}/{isEnabled}")
    ZcbPointRest safeFenceEnable(@Path("fenceId") String fenceId, @Path("isEnabled") String isEnabled, RestCallback<String> callback);


    /**
     * Reads one PetStatusBean from zcb_card/status. petStatusList sends PetNoStatusListModel to
     * status_list and reads a list of the same bean.
     */
    @POST("/zcb-business/common/zcb_card/status")
    ZcbPointRest petStatus(@JsonEntity PetNoStatusModel model, RestCallback<PetStatusBean> callback);

    /**
     * Reads a DiseaseQuestionComprehensiveDTO back from this add path, rather than the String or
     * Long most add entries read.
     */
    @POST("zcb-business/app/disease/diagnose/comprehensive/add")
    ZcbPointRest diseaseDiagnoseComprehensiveAdd(@JsonEntity AppComprehensiveAddModel model, RestCallback<DiseaseQuestionComprehensiveDTO> callback);

    /**
     * The only parameterised PagingModel here whose second type argument is neither Void nor Unit:
     * it is SortingModel, with Void first.
     */
    @POST("zcb-business/app/life_topic/paging")
    ZcbPointRest lifeTopicList(@JsonEntity PagingModel<Void, SortingModel> model, RestCallback<LifeTopicDto> callback);


    //美好瞬间
    @POST("zcb-business/app/life_content_new/paging")
    ZcbPointRest contentMomentPaging(@JsonEntity PagingModel<LifeContentConditionModel, Void> model, RestCallback<PageDto<ContentDto>> callback);

    //宠你没商量
    @POST("zcb-business/app/life_content_new/paging_assign_adopt")
    ZcbPointRest contentTransferPaging(@JsonEntity PagingModel<LifeContentConditionModel, Void> model, RestCallback<PageDto<ContentDto>> callback);

    @POST("zcb-business/app/life_content_new/info_assign_adopt")
    ZcbPointRest contentTransferInfoAssignAdopt(@JsonEntity IdModel model, RestCallback<ContentDto> callback);

    @POST("zcb-business/app/banner/new_list") //广告页数据接口
    ZcbPointRest newBannerList(@JsonEntity BannerModel model, RestCallback<List<BannerListDto>> callback);

    /**
     * Sends PagingModel<MerchantConditionModel, Unit>. merchantNearList and
     * merchantListDefaultOrder use the same first type argument with Void in the second slot, and
     * each of the three reads a different reply type.
     */
    @POST("zcb-business/app/merchant/list")
    ZcbPointRest getMerchantList(@JsonEntity PagingModel<MerchantConditionModel, Unit> model, RestCallback<MerchantListDto> callback);

    @POST("/zcb-business/app/product/list_card_for_user")
    ZcbPointRest goodList(@JsonEntity GoodListModel model, RestCallback<List<GoodListBean>> callback);

    /**
     * Posts to the pet-manage prefix, the only entry outside the zcb services, and types its reply
     * as HttpResult<List<AllTypeDto>>. Most entries name the payload type directly; here the
     * callback receives the HttpResult wrapper itself.
     */
    @POST("/pet-manage/common/dictionaries/pet_violation_type")
    ZcbPointRest petViolationType(@JsonEntity BaseReq model, RestCallback<HttpResult<List<AllTypeDto>>> callback);

    /**
     * Guardian calls come in two path families: zcb-business-app/v3/pet/guardian (query, add,
     * handle, remove) and zcb-business/app/pet/card_plus/guardian (list, invite, handle_msg,
     * get_msg, delete). This v3 query takes the same InviteGuardianModel and reads the same
     * List<GuardianPersonListBean> as getGuardianList.
     */
    @POST("zcb-business-app/v3/pet/guardian/query")
    ZcbPointRest getGuardianListV3(@JsonEntity InviteGuardianModel model, RestCallback<List<GuardianPersonListBean>> callback);

    /**
     * Posts under the zcb-noseprint prefix. The reply is a plain List<String>, as in petNoses,
     * which instead binds the pet number into its path.
     */
    @POST("zcb-noseprint/app/pet/getFaceImages")
    ZcbPointRest petFaceImages(@JsonEntity IdModel model, RestCallback<List<String>> callback);

    @GET("zcb-business/app/case/list")
    ZcbPointRest getDoctorCaseList(@JsonEntity DoctorCaseModel model, RestCallback<List<DoctorCaseDto>> callback);

    /**
     * dogTrainingList takes an IdModel and dogTrainingCategory a BaseReq. dogTrainingVideoList
     * pages ContentDto under the same dogTraining prefix.
     */
    @POST("zcb-business/app/dogTraining/getList")
    ZcbPointRest dogTrainingList(@JsonEntity IdModel model, RestCallback<List<DogTrainingDto>> callback);

    @POST("zcb-business/app/dogTraining/getCategory")
    ZcbPointRest dogTrainingCategory(@JsonEntity BaseReq model, RestCallback<List<DogTrainningCategoryDto>> callback);

    /**
     * Sends BaseHttpRequestModel from the zcj_common_libs package instead of BaseReq;
     * getMsgGuardian is the other entry that uses this type.
     */
    @POST("zcb-business/app/disease/diagnose/category/all")
    ZcbPointRest diseaseDiagnoseCategories(@JsonEntity BaseHttpRequestModel model, RestCallback<List<DiseaseCategoryDTO>> callback);

    /**
     * This entry and diseaseDiagnosePopularPaging send PagingModel<DiseaseConditionModel, Void>
     * but read different page elements, DiseaseCaseDTO versus PopularPagingDTO.
     * diseaseDiagnoseCaseInfo reads one DiseaseCaseDTO from an IdModel.
     */
    @POST("zcb-business/app/disease/diagnose/case/paging")
    ZcbPointRest diseaseDiagnoseCasePaging(@JsonEntity PagingModel<DiseaseConditionModel, Void> model, RestCallback<PageDto<DiseaseCaseDTO>> callback);

    @POST("zcb-business/app/disease/diagnose/case/info")
    ZcbPointRest diseaseDiagnoseCaseInfo(@JsonEntity IdModel model, RestCallback<DiseaseCaseDTO> callback);

    @POST("zcb-business/app/disease/diagnose/comprehensive/listByCategoryId")
    ZcbPointRest diseaseDiagnoseComprehensive(@JsonEntity IdModel model, RestCallback<ComprehensiveConfigDTO> callback);

    @POST("zcb-business/app/user_address/paging")
    ZcbPointRest userAddressPaging(@JsonEntity PagingModel<Unit, Unit> model, RestCallback<PageDto<UserAddressDto>> callback);


    @POST("zcb-business/app/pet/hospitalPresentCouponInfo")
    ZcbPointRest hospitalPresentCouponInfo(@JsonEntity IdModel model, RestCallback<HospitalPresentCouponInfoDto> callback);

    /**
     * Shares getDoctorPageListByCondition with doctorInfoVideoList. This entry sends
     * PagingModel<Unit, Unit> and reads ClassDoctorListDto; the other sends a raw PagingModel and
     * reads AllDoctorInfoVideoList.
     */
    @POST("zcb-business/app/petdoctor/getDoctorPageListByCondition")
    ZcbPointRest getPetDoctorList(@JsonEntity PagingModel<Unit, Unit> model, RestCallback<ClassDoctorListDto> callback);

    /**
     * getPetBreed is overloaded: this form sends BaseReq to dictionary/cat_breed, the other sends
     * AllTypeModel to dictionary/pet_breed, and both read List<AllTypeDto>. The compile-time type
     * of the argument picks the path, so an argument declared as AllTypeModel reaches pet_breed
     * under the same method name.
     */
    @POST("zcb-business/common/dictionary/cat_breed")
    ZcbPointRest getPetBreed(@JsonEntity BaseReq model, RestCallback<List<AllTypeDto>> callback);

    /**
     * The pet number is bound into {petNo}, so petNo "A1" posts to
     * zcb-business/app/pet/petNoses/A1. The signature has no body argument.
     */
    @POST("zcb-business/app/pet/petNoses/{petNo}")
    ZcbPointRest petNoses(@Path("petNo")String petNo,RestCallback<List<String>> callback);

    @POST("zcb-file/common/files/app/form")
    @Multipart
    ZcbPointRest uploadFile(@FileField("file") String filePath, RestCallback<Object> callback);

    @POST("/zcb-business/common/share_content_config/info")
    ZcbPointRest shareApp(@JsonEntity ShareAppModel model, RestCallback<ShareAppBean> callback);

    /**
     * commonOperateLike sends CommonLikeModel and incCommonDownloadCount sends CommonOperateModel,
     * both under common_operate. Neither uses the OperateModel of the curriculum and life_content
     * calls.
     */
    @POST("/zcb-business/app/common_operate/like")
    ZcbPointRest commonOperateLike(@JsonEntity CommonLikeModel model, RestCallback<String> callback);

    @POST("zcb-business/app/common_operate/incCommonDownloadCount")
    ZcbPointRest incCommonDownloadCount(@JsonEntity CommonOperateModel model, RestCallback<String> callback);

    @POST("zcb-business/common/tag/list")
    ZcbPointRest getTag(@JsonEntity GetKnowTestPhysicianModel model, RestCallback<List<TagBean>> callback);

    @POST("zcb-business/app/commonality/content")
    ZcbPointRest commonalityHint(@JsonEntity CommenlityHintContentModel model, RestCallback<CommenlityHintDto> callback);

    /**
     * Reads the same PageDto<ContentDto> as the life_content_new paging entries,
     * homeRecommendPaging and topicRecommendPaging, all with
     * PagingModel<LifeContentConditionModel, Void>. One page type thus spans these sections.
     */
    @POST("zcb-business/app/dogTraining/videoList")
    ZcbPointRest dogTrainingVideoList(@JsonEntity PagingModel<LifeContentConditionModel, Void> model, RestCallback<PageDto<ContentDto>> callback);

    @POST("zcb-business/app/home_recommend/paging")
    ZcbPointRest homeRecommendPaging(@JsonEntity PagingModel<LifeContentConditionModel, Void> model, RestCallback<PageDto<ContentDto>> callback);

    /**
     * syncCityId and syncRegister send the same SyncRegisterModel to different zcb-ucenter user
     * paths, and both read a String.
     */
    @POST("/zcb-ucenter/app/user/syncCityId")
    ZcbPointRest syncCityId(@JsonEntity SyncRegisterModel model, RestCallback<String> callback);

    @POST("/zcb-ucenter/app/user/sync_register")
    ZcbPointRest syncRegister(@JsonEntity SyncRegisterModel model, RestCallback<String> callback);

    @POST("zcb-business/app/topic_recommend/paging")
    ZcbPointRest topicRecommendPaging(@JsonEntity PagingModel<LifeContentConditionModel, Void> model, RestCallback<PageDto<ContentDto>> callback);

    /**
     * One of two entries whose reply is a Boolean; the other is ivyMonthlyRecordFlag.
     */
    @POST("zcb-business/app/life_topic/isOperation")
    ZcbPointRest topicIsOperation(@JsonEntity IdModel model, RestCallback<Boolean> callback);

    /**
     * The ivy entries sit under zcb-business/ivy rather than zcb-business/app. They cover user,
     * pet, diary, sku, monthly_record and user_exchange paths, each with its own request type.
     */
    @POST("zcb-business/ivy/user/get")
    ZcbPointRest ivyUserGet(@JsonEntity BaseReq model, RestCallback<IvyGetUserDTO> callback);

    @POST("zcb-business/ivy/pet/add")
    ZcbPointRest ivyPedAdd(@JsonEntity IvyPetAddModel model, RestCallback<String> callback);

    /**
     * Sends PagingModel<Void, Void> but reads a bare List<IvyDiaryDetailDTO> rather than a
     * PageDto. ivyGoodsPaging and ivyMonthlyRecord, by contrast, wrap their items in PageDto.
     */
    @POST("zcb-business/ivy/diary/all")
    ZcbPointRest ivyDiaryAll(@JsonEntity PagingModel<Void, Void> model, RestCallback<List<IvyDiaryDetailDTO>> callback);

    @POST("zcb-business/ivy/diary/add")
    ZcbPointRest ivyDiaryAdd(@JsonEntity AddIvyDiaryModel model, RestCallback<String> callback);

    @POST("zcb-business/ivy/sku/paging_app")
    ZcbPointRest ivyGoodsPaging(@JsonEntity PagingModel<Void, Void> model, RestCallback<PageDto<IvySkuDetailDTO>> callback);

    @POST("zcb-business/ivy/monthly_record/monthly_record_flag")
    ZcbPointRest ivyMonthlyRecordFlag(@JsonEntity BaseReq model, RestCallback<Boolean> callback);

    @POST("zcb-business/ivy/monthly_record/paging")
    ZcbPointRest ivyMonthlyRecord(@JsonEntity PagingModel<Void, Void> model, RestCallback<PageDto<IvyMonthlyRecordDTO>> callback);

    @POST("zcb-business/ivy/monthly_record/batch_read")
    ZcbPointRest ivyMonthlyRecordBatchRead(@JsonEntity BaseReq model, RestCallback<String> callback);

    @POST("zcb-business/ivy/user_exchange/exchangeGift")
    ZcbPointRest ivyExchangeGift(@JsonEntity ExchangeGiftModel model, RestCallback<String> callback);

    @POST("/zcb-business/app/pet_locate/refresh")
    ZcbPointRest petLocateRefresh(@JsonEntity PetGpsModel model, RestCallback<String> callback);

    @POST("/zcb-business-app/v3/pet/locate/footprint")
    ZcbPointRest footprintV3(@JsonEntity PetFooterPrintModel model, RestCallback<List<PetFooterPrintBean>> callback);

    /**
     * This entry and remoteInsureGiftInsurance send the same InsureGiftInsuranceModel and read the
     * same InsureGiftInsuranceDto. The second posts under zcb-business/remote instead of
     * zcb-business/app.
     */
    @POST("zcb-business/app/insurance/insureGiftInsurance")
    ZcbPointRest insureGiftInsurance(@JsonEntity InsureGiftInsuranceModel model, RestCallback<InsureGiftInsuranceDto> callback);

    /**
     * InviteGuardianModel is the request for both invite entries and both guardian list entries,
     * across the v3 and card_plus families.
     */
    @POST("zcb-business-app/v3/pet/guardian/add")
    ZcbPointRest inviteGuardianMsgV3(@JsonEntity InviteGuardianModel model, RestCallback<String> callback);

    @POST("zcb-business/app/pet/card_plus/guardian/list")
    ZcbPointRest getGuardianList(@JsonEntity InviteGuardianModel model, RestCallback<List<GuardianPersonListBean>> callback);

    /**
     * HandleGuardianMsgModel is shared with handleGuardianMsg, and DeleteGuardianModel with
     * deleteGuardianV3, deleteGuardian and guardianPersonDeleteGuardian. Within each group only
     * the path differs.
     */
    @POST("zcb-business-app/v3/pet/guardian/handle")
    ZcbPointRest handleGuardianMsgV3(@JsonEntity HandleGuardianMsgModel model, RestCallback<String> callback);

    @POST("zcb-business-app/v3/pet/guardian/remove")
    ZcbPointRest deleteGuardianV3(@JsonEntity DeleteGuardianModel model, RestCallback<String> callback);

    @POST("zcb-business/app/pet/card_plus/guardian/delete")
    ZcbPointRest deleteGuardian(@JsonEntity DeleteGuardianModel model, RestCallback<String> callback);

    /**
     * Posts to card_plus/care/delete, a care path rather than a guardian one, with the same
     * DeleteGuardianModel as the guardian removal entries.
     */
    @POST("zcb-business/app/pet/card_plus/care/delete")
    ZcbPointRest guardianPersonDeleteGuardian(@JsonEntity DeleteGuardianModel model, RestCallback<String> callback);

    @POST("zcb-business/app/pet/card_plus/guardian/handle_msg")
    ZcbPointRest handleGuardianMsg(@JsonEntity HandleGuardianMsgModel model, RestCallback<String> callback);

    @POST("zcb-business/app/pet/card_plus/guardian/get_msg")
    ZcbPointRest getMsgGuardian(@JsonEntity BaseHttpRequestModel model, RestCallback<List<MsgGuardianBean>> callback);

    @POST("zcb-business/app/pet/card_plus/guardian/invite")
    ZcbPointRest inviteGuardianMsg(@JsonEntity InviteGuardianModel model, RestCallback<String> callback);

    /**
     * getGuardianPetList (pet/v2.1/list) and petListV2 (pet/v2.0/list) both send BaseReq and read
     * List<SelectPetBean>, the same reply as the BaseReq overload of petList. Only the version
     * segment of the path separates them.
     */
    @POST("zcb-business/app/pet/v2.1/list")
    ZcbPointRest getGuardianPetList(@JsonEntity BaseReq model, RestCallback<List<SelectPetBean>> callback);

    @POST("zcb-business/app/user/assetOceanCount")
    ZcbPointRest assetOceanCount(@JsonEntity BaseReq model, RestCallback<AssetOceanCountDTO> callback);

    /**
     * PetNoStatusListModel is also the request for petStatusList, so the card info list and the
     * status list share one request shape.
     */
    @POST("zcb-business/app/zcb_card_use/info_list")
    ZcbPointRest cardInfoList(@JsonEntity PetNoStatusListModel model, RestCallback<List<CardInfoListDto>> callback);

    /**
     * Uses its own PetCardPageModel and PetCardPageDto rather than the generic PagingModel and
     * PageDto pair used by most paged entries.
     */
    @POST("zcb-business/app/zcb_card_use/owner_paginate")
    ZcbPointRest cardOwnerPaginate(@JsonEntity PetCardPageModel model, RestCallback<PetCardPageDto> callback);

    @POST("zcb-business/app/pet/owner_card_info_list")
    ZcbPointRest zcbPetNoBindList(@JsonEntity BaseReq model, RestCallback<List<PetNoListBean>> callback);

    /**
     * Like petViolationType, the reply is typed as HttpResult<List<AllTypeDto>>. The pet_breed and
     * pet_color dictionary entries send the same AllTypeModel but read List<AllTypeDto> directly.
     */
    @POST("/zcb-business/common/dictionary/pet_breed_icon")
    ZcbPointRest getPetBreedIcon(@JsonEntity AllTypeModel model, RestCallback<HttpResult<List<AllTypeDto>>> callback);

    @POST("/zcb-business/app/pet/v2.0/list")
    ZcbPointRest petListV2(@JsonEntity BaseReq model, RestCallback<List<SelectPetBean>> callback);

    /**
     * The reply is a Map from String keys to lists of GetPetInsuranceProductDto, so one IdModel
     * request yields several product lists at once. getPetInsuranceProductList reads a single list
     * from the same model type.
     */
    @POST("zcb-business/app/insurance/v1/batchProductListByPetNos")
    ZcbPointRest batchProductListByPetNos(@JsonEntity IdModel model, RestCallback<Map<String, List<GetPetInsuranceProductDto>>> callback);

    @POST("zcb-business/app/insurance/scanRecommendQR")
    ZcbPointRest scanRecommendQR(@JsonEntity IdModel model, RestCallback<String> callback);

    @POST("zcb-business/app/article_new/index/evaluation_list")
    ZcbPointRest getHotReview(@JsonEntity BaseReq model, RestCallback<List<HotReViewBean>> callback);

    @POST("zcb-business/remote/pet/insureGiftInsurance")
    ZcbPointRest remoteInsureGiftInsurance(@JsonEntity InsureGiftInsuranceModel model, RestCallback<InsureGiftInsuranceDto> callback);

    @POST("zcb-business/app/hotWord/getHotWordList")
    ZcbPointRest mainSearchHot(@JsonEntity BaseReq model, RestCallback<List<MainSearchHotDto>> callback);

    @POST("zcb-business/app/userCoupon/list")
    ZcbPointRest getDiscountList(@JsonEntity DiscountModel model, RestCallback<DiscountListBean> callback);

    @POST("zcb-business/app/consultation_guide_question/get_question_by_pet_type")
    ZcbPointRest inquiryHelperOptions(@JsonEntity InquiryHelperOptionsModel model, RestCallback<List<InquiryHelperQuestionOptionsBean>> callback);

    /**
     * globalCustomConfig and cityCustomConfig post to the same config_custom/ path. The method
     * fixes both the request model (ConfigGlobalModel or CityConfigModel) and the type the reply
     * is parsed as (AppGlobalConfigDto or CityConfigDto).
     */
    @POST("zcb-business/app/config_custom/")
    ZcbPointRest globalCustomConfig(@JsonEntity ConfigGlobalModel model, RestCallback<AppGlobalConfigDto> callback);

    @POST("zcb-business/app/config_custom/")
    ZcbPointRest cityCustomConfig(@JsonEntity CityConfigModel model, RestCallback<CityConfigDto> callback);

    @POST("zcb-business/app/insurance/policyList")
    ZcbPointRest policyList(@JsonEntity BaseReq model, RestCallback<List<InsurancePolicyRecordDto>> callback);

    /**
     * breedListAll and breedDetailList sit under pet_guide; the first sends BaseReq, the second a
     * BreedDetailModel.
     */
    @POST("/zcb-business/app/pet_guide/listAll")
    ZcbPointRest breedListAll(@JsonEntity BaseReq model, RestCallback<List<BreedMathCategoryListBean>> callback);

    @POST("/zcb-business/app/article_new/index/get_chosen_List")
    ZcbPointRest searchHotChosen(@JsonEntity ChosenSearchModel model, RestCallback<SearchChosenBean> callback);

    /**
     * Sends CommonPagingModel directly, a paging request type distinct from the generic
     * PagingModel used elsewhere.
     */
    @POST("zcb-business/app/delivery_order/runToCardList")
    ZcbPointRest runToCardList(@JsonEntity CommonPagingModel model, RestCallback<RunToCardListDto> callback);

    @POST("/zcb-business/app/pet/info")
    ZcbPointRest petInfo(@JsonEntity InformationModel model, RestCallback<InformationDto> callback);

    /**
     * Reads a single GetPetInsuranceProductDto, the class the product list entries read inside a
     * List or a Map.
     */
    @POST("zcb-business/app/insurance/v1/insuranceExpirationReminder")
    ZcbPointRest insuranceExpirationReminder(@JsonEntity BaseReq model, RestCallback<GetPetInsuranceProductDto> callback);

    @POST("zcb-business/app/insurance/judgeGiftInsurance")
    ZcbPointRest judgeGiftInsurance(@JsonEntity BaseReq model, RestCallback<JudgeGiftInsuranceDto> callback);

    /**
     * This overload of petList posts to the same pet/list path with BaseReq. Its reply is
     * List<SelectPetBean>, not List<PetInformationDto>.
     */
    @POST("zcb-business/app/pet/list")
    ZcbPointRest petList(@JsonEntity BaseReq model, RestCallback<List<SelectPetBean>> callback);

    @POST("/zcb-business/common/dictionary/pet_breed")
    ZcbPointRest getPetBreed(@JsonEntity AllTypeModel model, RestCallback<List<AllTypeDto>> callback);

    @POST("/zcb-business/common/dictionary/pet_color")
    ZcbPointRest getPetColor(@JsonEntity AllTypeModel model, RestCallback<List<AllTypeDto>> callback);

    /**
     * The area and open_area lookups (openCityList, getAllCity, getNextLevelList, getProvinceList)
     * sit under zcb-ucenter/common. The last two send AddressQModel and read List<AddressDto>.
     */
    @POST("/zcb-ucenter/common/open_area/open_city_list")
    ZcbPointRest openCityList(@JsonEntity BaseReq model, RestCallback<List<OpenCityListDto>> callback);

    @POST("zcb-ucenter/common/area/get_all_city")
    ZcbPointRest getAllCity(@JsonEntity BaseReq model, RestCallback<List<AllCityListDto>> callback);

    /**
     * policePlatfromList reads a list and platformInfo reads one PlatformInfoDto from a
     * PlatformInfoModel, both under zcb-business/common/police_platform.
     */
    @POST("zcb-business/common/police_platform/list")
    ZcbPointRest policePlatfromList(@JsonEntity BaseReq model, RestCallback<List<PolicePlatformListDto>> callback);

    @POST("zcb-business/common/police_platform/info")
    ZcbPointRest platformInfo(@JsonEntity PlatformInfoModel model, RestCallback<PlatformInfoDto> callback);

    @POST("zcb-ucenter/common/area/get_next_level_list")
    ZcbPointRest getNextLevelList(@JsonEntity AddressQModel model, RestCallback<List<AddressDto>> callback);

    @POST("zcb-ucenter/common/area/get_all_province")
    ZcbPointRest getProvinceList(@JsonEntity AddressQModel model, RestCallback<List<AddressDto>> callback);

    /**
     * toBuyDetail reads one CuteFunctionalpageInfoDto from an IdModel. toBuyPaging reads a PageDto
     * of the same DTO from PagingModel<Void, Void>.
     */
    @POST("zcb-business/app/cute_functionalpage/info")
    ZcbPointRest toBuyDetail(@JsonEntity IdModel model, RestCallback<CuteFunctionalpageInfoDto> callback);

    @POST("zcb-business/app/cute_functionalpage/paging")
    ZcbPointRest toBuyPaging(@JsonEntity PagingModel<Void, Void> model, RestCallback<PageDto<CuteFunctionalpageInfoDto>> callback);

    /**
     * Sends PetNoAndCardNoModel and reads WalkPetDetailDto. walkPetAdd reads a WalkPetLogDto, the
     * same element type walkPetMotionLog pages.
     */
    @POST("zcb-business/app/walk_pet/index_motion_count")
    ZcbPointRest walkPetMotionCount(@JsonEntity PetNoAndCardNoModel model, RestCallback<WalkPetDetailDto> callback);
    @POST("zcb-business/app/walk_pet/add")
    ZcbPointRest walkPetAdd(@JsonEntity WalkPetAddModel model, RestCallback<WalkPetLogDto> callback);
    @POST("zcb-business/app/walk_pet/motion_log")
    ZcbPointRest walkPetMotionLog(@JsonEntity PagingModel<WalkPetMotionLogConditionModel, Void> model, RestCallback<PageDto<WalkPetLogDto>> callback);
    /**
     * The nine consultation entries (add, getRecordByUser, info, addComment, addSupplement, list,
     * getNewMessage, listByUser, complete) share the consultation path. All use POST except
     * complete, which uses PUT with an IdCollectModel.
     */
    @POST("zcb-business/app/consultation/add")
    ZcbPointRest consultationAdd(@JsonEntity ConsultationAddModel model, RestCallback<String> callback);
    /**
     * The only consultation paging call: PagingModel carries ConsultationRecordsModel first and
     * Unit second, and the reply is PageDto<ConsultationRecordDto>.
     */
    @POST("zcb-business/app/consultation/getRecordByUser")
    ZcbPointRest consultationRecords(@JsonEntity PagingModel<ConsultationRecordsModel, Unit> model, RestCallback<PageDto<ConsultationRecordDto>> callback);
    @POST("zcb-business/app/consultation/info")
    ZcbPointRest consultationDetail(@JsonEntity ConsultationDetailModel model, RestCallback<ConsultationDetailDto> callback);
    //添加图文留言评价
    @POST("zcb-business/app/consultation/addComment")
    ZcbPointRest consultationAddComment(@JsonEntity ConsultationCommentAddModel model, RestCallback<String> callback);
    //追问
    @POST("zcb-business/app/consultation/addSupplement")
    ZcbPointRest addSupplement(@JsonEntity ConsultationSupplementAddModel model, RestCallback<String> callback);
    //图文问诊列表
    @POST("zcb-business/app/consultation/list")
    ZcbPointRest consultationEvaluateList(@JsonEntity BaseReq model, RestCallback<List<InquiryEvaluateDto>> callback);
    //图文问诊新消息数量
    @POST("zcb-business/app/consultation/getNewMessage")
    ZcbPointRest consultationGetNewMessage(@JsonEntity BaseReq model, RestCallback<Integer> callback);
    @POST("zcb-business/app/consultation/listByUser")
    ZcbPointRest consultationListByUser(@JsonEntity BaseReq model, RestCallback<List<ConsultationDto>> callback);
    //完结问诊
    @PUT("zcb-business/app/consultation/complete")
    ZcbPointRest consultationComplete(@JsonEntity IdCollectModel model, RestCallback<String> callback);
    /**
     * detectOneToMany reads a List of DetectOneToManyDto, while detectOneByCheckPet reads one
     * DetectOneToOneDto. Both post under app/nosePrint, as does petCreateArchives.
     */
    @POST("zcb-business/app/nosePrint/detectOneToMany")
    ZcbPointRest detectOneToMany(@JsonEntity DetectOneToManyModel model, RestCallback<List<DetectOneToManyDto>> callback);
    /**
     * The reply list is typed with InqueryCommentTagModel, a class from the model package rather
     * than a dto or bean class.
     */
    @POST("zcb-business/app/inquiry_comment_tag/list")
    ZcbPointRest inquiryCommentTag(@JsonEntity BaseReq model, RestCallback<List<InqueryCommentTagModel>> callback);
    @POST("zcb-business/app/nosePrint/detectOneByCheckPet")
    ZcbPointRest detectOneByCheckPet(@JsonEntity DetectOneToOneModel model, RestCallback<DetectOneToOneDto> callback);
    @POST("/zcb-business/app/pet_guide/listInfo")
    ZcbPointRest breedDetailList(@JsonEntity BreedDetailModel model, RestCallback<List<BreedDetailListBean>> callback);
    @POST("zcb-business/app/nosePrint/petArchives")
    ZcbPointRest petCreateArchives(@JsonEntity CreatePetArchivesModel model, RestCallback<PetArchivesDto> callback);

    /**
     * petFoodAdd and feedbackAdd post to the same /zcb-business/app/feedback/add path with
     * different models, PetFoodAddModel and FeedbackAddModel. Both read a String.
     */
    @POST("/zcb-business/app/feedback/add")
    ZcbPointRest petFoodAdd(@JsonEntity PetFoodAddModel model, RestCallback<String> callback);

    @POST("zcb-business/app/petdoctor/getDoctorById")
    ZcbPointRest ByIdDoctor(@JsonEntity IdModel model, RestCallback<DoctorInfoDto> callback);

    /**
     * The WeChat bind, login and register entries each send their own model and read LoginDto, the
     * same reply type as the password, SMS and quick-login entries.
     */
    @POST("zcb-ucenter/app/user/weChatBinding")
    ZcbPointRest WeChatBindding(@JsonEntity WeChatBindModel model, RestCallback<LoginDto> callback);

    @POST("zcb-ucenter/app/user/weChatLogin")
    ZcbPointRest WeChatLogin(@JsonEntity WeChatLoginModel model, RestCallback<LoginDto> callback);

    @POST("zcb-ucenter/app/user/wxRegister")
    ZcbPointRest WeChatRegister(@JsonEntity WxChatRegisterModel model, RestCallback<LoginDto> callback);

    /**
     * clearMessageHint (message/clean_all) and clearSystemMessageHint
     * (push_user_msg/empty_user_msg) share path prefixes with the two unread-count entries. Both
     * send only BaseReq.
     */
    @POST("zcb-business/app/message/clean_all")
    ZcbPointRest clearMessageHint(@JsonEntity BaseReq model, RestCallback<String> callback);

    @POST("zcb-business/app/push_user_msg/empty_user_msg")
    ZcbPointRest clearSystemMessageHint(@JsonEntity BaseReq model, RestCallback<String> callback);

    @POST("/zcb-business/app/user_favorite/collect_article")
    ZcbPointRest collectArticle(@JsonEntity IdCollectModel model, RestCallback<String> callback);

    /**
     * Posts to user_favorite/new_cancel with the same IdCollectModel that the user_favorite
     * collect entries use.
     */
    @POST("/zcb-business/app/user_favorite/new_cancel")
    ZcbPointRest collectCancel(@JsonEntity IdCollectModel model, RestCallback<String> callback);

    @POST("zcb-business/app/user_favorite/collectDiseaseCase")
    ZcbPointRest collectDiseaseCase(@JsonEntity IdCollectModel model, RestCallback<String> callback);

    @POST("zcb-business/app/user_favorite/collect_life_content")
    ZcbPointRest collectLifeContent(@JsonEntity IdCollectModel model, RestCallback<String> callback);

    /**
     * The paging entries under life_content_new (paging_adopt, paging_lost, paging_destiny,
     * paging_recommend, paging_video, paging_video_recommend, paging and paging_assign_adopt) all
     * send PagingModel<LifeContentConditionModel, Void> and read PageDto<ContentDto>. Only the
     * path differs.
     */
    @POST("zcb-business/app/life_content_new/paging_adopt")
    ZcbPointRest contentAdoptPaging(@JsonEntity PagingModel<LifeContentConditionModel, Void> model, RestCallback<PageDto<ContentDto>> callback);

    @POST("zcb-business/app/life_content_new/paging_lost")
    ZcbPointRest contentFindPetPaging(@JsonEntity PagingModel<LifeContentConditionModel, Void> model, RestCallback<PageDto<ContentDto>> callback);

    @POST("zcb-business/app/life_content_new/paging_destiny")
    ZcbPointRest contentPetLovePaging(@JsonEntity PagingModel<LifeContentConditionModel, Void> model, RestCallback<PageDto<ContentDto>> callback);

    @POST("zcb-business/app/life_content_new/paging_recommend")
    ZcbPointRest contentRecommendPaging(@JsonEntity PagingModel<LifeContentConditionModel, Void> model, RestCallback<PageDto<ContentDto>> callback);

    @POST("zcb-business/app/life_content_new/paging_video")
    ZcbPointRest contentVideoPaging(@JsonEntity PagingModel<LifeContentConditionModel, Void> model, RestCallback<PageDto<ContentDto>> callback);

    @POST("zcb-business/app/life_content_new/paging_video_recommend")
    ZcbPointRest contentVideoPagingRecommend(@JsonEntity PagingModel<LifeContentConditionModel, Void> model, RestCallback<PageDto<ContentDto>> callback);

    /**
     * copwritingInfo and copywritingInfo post to the same common/copywriting/info path, the first
     * with a leading slash, using different model and DTO pairs. At call sites, the spelling of
     * the method name is what separates them.
     */
    @POST("/zcb-business/common/copywriting/info")
    ZcbPointRest copwritingInfo(@JsonEntity CopyWritingInfoModel model, RestCallback<CopyWritingInfoDto> callback);

    @POST("zcb-business/common/copywriting/info")
    ZcbPointRest copywritingInfo(@JsonEntity CopywritingModel model, RestCallback<CopywritingDto> callback);

    @DELETE("zcb-business/app/life_content/delete")
    ZcbPointRest deleteLifeContent(@JsonEntity IdModel model, RestCallback<String> callback);

    /**
     * Sends LikeStatusModel, unlike deleteLifeContent and deleteComment, which send IdModel and
     * IdCollectModel.
     */
    @POST("zcb-business/app/inquiry/delete")
    ZcbPointRest deletePhysician(@JsonEntity LikeStatusModel model, RestCallback<String> callback);

    @POST("zcb-business/app/disease/diagnose/popular/paging")
    ZcbPointRest diseaseDiagnosePopularPaging(@JsonEntity PagingModel<DiseaseConditionModel, Void> model, RestCallback<PageDto<PopularPagingDTO>> callback);

    /**
     * PagingModel is used raw here, with no type arguments, so the compiler does not check what
     * its two slots hold for this call.
     */
    @POST("zcb-business/app/petdoctor/getDoctorPageListByCondition")
    ZcbPointRest doctorInfoVideoList(@JsonEntity PagingModel model, RestCallback<AllDoctorInfoVideoList> callback);

    @POST("/zcb-business/app/feedback/add")
    ZcbPointRest feedbackAdd(@JsonEntity FeedbackAddModel model, RestCallback<String> callback);

    /**
     * funDesktopLabelList and funDesktopWallPaperList sit under common/wallPaper, while
     * wallPaperDetail and wallPaperSlider sit under app/wallPaper. The slider and the images
     * paging send the same PagingModel<funDesktopWallPaperListModel, Void>.
     */
    @POST("zcb-business/common/wallPaper/tag/list")
    ZcbPointRest funDesktopLabelList(@JsonEntity IdCollectModel model, RestCallback<List<FunDesktopLabelDto>> callback);

    @POST("zcb-business/common/wallPaper/images/paging")
    ZcbPointRest funDesktopWallPaperList(@JsonEntity PagingModel<funDesktopWallPaperListModel, Void> model, RestCallback<PageDto<FunDesktopWallPaperDto>> callback);

    @POST("zcb-business/app/walk_pet/get_motion_track")
    ZcbPointRest getMotionTrack(@JsonEntity BaseReq model, RestCallback<List<MotionTrackBean>> callback);

    @POST("zcb-business/app/insurance/v1/getPetInsuranceProductList")
    ZcbPointRest getPetInsuranceProductList(@JsonEntity IdModel model, RestCallback<List<GetPetInsuranceProductDto>> callback);

    @POST("zcb-business/app/life_topic/info")
    ZcbPointRest lifeTopicInfo(@JsonEntity IdModel model, RestCallback<LifeTopicInfoDto> callback);

    @POST("zcb-ucenter/app/user/mobileQuickLogin")
    ZcbPointRest mobileQuickLogin(@JsonEntity MobileQuickLoginModel model, RestCallback<LoginDto> callback);

    @POST("zcb-business/app/inquiry/get_user_favorites")
    ZcbPointRest myCollectPhysicianList(@JsonEntity BaseReq model, RestCallback<List<MyCollectPhysicianBean>> callback);

    @POST("zcb-business/app/inquiry/list_by_user")
    ZcbPointRest myPhysician(@JsonEntity BaseReq model, RestCallback<List<MyPhysicianBean>> callback);

    @POST("/zcb-business/app/pet_food_category/list")
    ZcbPointRest petFoodCategoryList(@JsonEntity BaseReq model, RestCallback<List<PetFoodCategoryListBean>> callback);

    /**
     * The pet_food_detail entries take their own id models (PetIdModel, PetFoodCategoryIdModel)
     * instead of the shared IdModel. The paging entry reads PetFoodDeatilInfoBeanList rather than
     * a PageDto.
     */
    @POST("/zcb-business/app/pet_food_detail/info")
    ZcbPointRest petFoodDetailInfo(@JsonEntity PetIdModel model, RestCallback<PetFoodDetailInfoBean> callback);

    @POST("/zcb-business/app/pet_food_detail/paging")
    ZcbPointRest petFoodDetailInfoList(@JsonEntity PetFoodCategoryIdModel model, RestCallback<PetFoodDeatilInfoBeanList> callback);

    @POST("zcb-business/app/pet/listByOwner")
    ZcbPointRest petListByOwner(@JsonEntity QueryOwnerPetModel model, RestCallback<List<PetDto>> callback);

    @POST("/zcb-business/common/zcb_card/status_list")
    ZcbPointRest petStatusList(@JsonEntity PetNoStatusListModel model, RestCallback<List<PetStatusBean>> callback);

    /**
     * Posts to v9news/paging, under the same v9news prefix as the article detail, like and comment
     * entries, with its own PetbehaviorModel.
     */
    @POST("zcb-business/app/v9news/paging")
    ZcbPointRest petbehaviorList(@JsonEntity PetbehaviorModel model, RestCallback<PetBehaviorBean> callback);

    @POST("zcb-business/app/push_user_msg/user_msg_red")
    ZcbPointRest readSystemMessage(@JsonEntity ReadSystemMessageModel model, RestCallback<String> callback);

    @POST("zcb-business/app/walk_pet/insert_motion_count")
    ZcbPointRest walkPetInsertMotionCount(@JsonEntity List<WalkPetMotionCountModel> models, RestCallback<String> callback);

    /**
     * Reads one WallPaperSliderDto, the element type that wallPaperSlider returns inside a
     * PageDto.
     */
    @POST("zcb-business/app/wallPaper/info")
    ZcbPointRest wallPaperDetail(@JsonEntity IdCollectModel model, RestCallback<WallPaperSliderDto> callback);

    @POST("zcb-business/app/wallPaper/slider")
    ZcbPointRest wallPaperSlider(@JsonEntity PagingModel<funDesktopWallPaperListModel, Void> model, RestCallback<PageDto<WallPaperSliderDto>> callback);

    /**
     * Sends an IdModel and reads WeatherAirDto. Interface methods carry no order, so where a new
     * entry is placed in this list does not change how any call behaves.
     */
    @POST("zcb-business/app/weather_air_quality/query")
    ZcbPointRest weatherAirQuality(@JsonEntity IdModel model, RestCallback<WeatherAirDto> callback);
}
