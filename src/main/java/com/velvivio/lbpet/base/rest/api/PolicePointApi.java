/*
 * Declares the app's HTTP endpoints on the police-ucenter, police-manage and police-file services
 * as bodiless interface methods that the restlib library turns into requests. Each method's verb
 * annotation and path fix the call. The parameter marked @JsonEntity becomes the JSON body, except
 * in the one multipart upload. The final RestCallback's type argument is the type the reply is
 * parsed into. The interface holds no state and chains no calls, so any order between endpoints is
 * left to callers, and several paths are declared more than once with different reply types.
 */
package com.velvivio.lbpet.base.rest.api;

import cn.zalritra.restlib.RestCallback;
import cn.zalritra.restlib.annotation.DELETE;
import cn.zalritra.restlib.annotation.Field;
import cn.zalritra.restlib.annotation.FileField;
import cn.zalritra.restlib.annotation.JsonEntity;
import cn.zalritra.restlib.annotation.Multipart;
import cn.zalritra.restlib.annotation.POST;
import cn.zalritra.restlib.annotation.PUT;

import com.velvivio.lbpet.base.bean.QueueNumBean;
import com.velvivio.lbpet.base.dto.AddressDto;
import com.velvivio.lbpet.base.dto.AllTypeDto;
import com.velvivio.lbpet.base.dto.AnnualOrderBean;
import com.velvivio.lbpet.base.dto.AreaDto;
import com.velvivio.lbpet.base.dto.CSFineRecordDto;
import com.velvivio.lbpet.base.dto.CSPagerFineRecordDto;
import com.velvivio.lbpet.base.dto.ComplainRecordDto;
import com.velvivio.lbpet.base.dto.ConveniencePointDto;
import com.velvivio.lbpet.base.dto.CreatePetManageFeesDto;
import com.velvivio.lbpet.base.dto.DescriptionDto;
import com.velvivio.lbpet.base.dto.ElectronicImmuneDTO;
import com.velvivio.lbpet.base.dto.FileNoseDetectDTO;
import com.velvivio.lbpet.base.dto.GetAreaListModel;
import com.velvivio.lbpet.base.dto.GetConvenienceListModel;
import com.velvivio.lbpet.base.dto.HeadlinePagingDto;
import com.velvivio.lbpet.base.dto.InformationDto;
import com.velvivio.lbpet.base.dto.InsureGiftInsuranceDto;
import com.velvivio.lbpet.base.dto.JNFineRecordDto;
import com.velvivio.lbpet.base.dto.JNPagerFineRecordDto;
import com.velvivio.zcbproject.common.dto.LicenceInfoDto;
import com.velvivio.lbpet.base.dto.ListPoliceStationForCheckDto;
import com.velvivio.lbpet.base.dto.PageDto;
import com.velvivio.lbpet.base.dto.PetAnnualSurveyPagingDto;
import com.velvivio.lbpet.base.dto.PetAunnualSurveyInfoDto;
import com.velvivio.zcbproject.common.dto.PetAuthInfoDto;
import com.velvivio.lbpet.base.dto.PetBizPaggingDto;
import com.velvivio.lbpet.base.dto.PetChangeInfoDto;
import com.velvivio.lbpet.base.dto.PetChangeRecordDto;
import com.velvivio.lbpet.base.dto.PetChangeRecordInfoDto;
import com.velvivio.lbpet.base.dto.PetChangeRecordPagingDto;
import com.velvivio.lbpet.base.dto.PetDto;
import com.velvivio.lbpet.base.dto.PetInformationDto;
import com.velvivio.lbpet.base.dto.PetLicenceInfoDto;
import com.velvivio.lbpet.base.dto.PetManageBuildInvoiceInfoDto;
import com.velvivio.lbpet.base.dto.PetManageOrderPaggingDto;
import com.velvivio.lbpet.base.dto.PetManagePayByDistrictidDto;
import com.velvivio.lbpet.base.dto.PetManagerOrderInfoDto;
import com.velvivio.lbpet.base.dto.PetQuarantinePagingDto;
import com.velvivio.lbpet.base.dto.PetRegisterDetailDto;
import com.velvivio.lbpet.base.dto.PoliceStationGoverningDto;
import com.velvivio.lbpet.base.dto.PoliceStationListDto;
import com.velvivio.lbpet.base.dto.ProductItemDto;
import com.velvivio.lbpet.base.dto.PutCertifyImageDto;
import com.velvivio.lbpet.base.dto.PutImageDto;
import com.velvivio.lbpet.base.dto.QueryAnnualSurveyDto;
import com.velvivio.lbpet.base.dto.ReissueRecodeListDto;
import com.velvivio.lbpet.base.dto.RetrieveCheck2DTO;
import com.velvivio.lbpet.base.dto.RetrieveCheckDto;
import com.velvivio.lbpet.base.dto.SeeAuthInfoDto;
import com.velvivio.lbpet.base.dto.StandCertProcessSwitchDto;
import com.velvivio.lbpet.base.dto.TransferPagingFromDto;
import com.velvivio.lbpet.base.dto.UploadRecognitionImgDto;
import com.velvivio.lbpet.base.dto.UserAuthInfoDto;
import com.velvivio.lbpet.base.dto.UserConfigPetDto;
import com.velvivio.lbpet.base.model.AddPetModel;
import com.velvivio.lbpet.base.model.AddressQModel;
import com.velvivio.lbpet.base.model.AllTypeModel;
import com.velvivio.lbpet.base.model.AnnualOrderModel;
import com.velvivio.lbpet.base.model.AnnualSurveyCancelModel;
import com.velvivio.lbpet.base.model.AuthInfoModel;
import com.velvivio.lbpet.base.model.CheckAnnualSurveyStatusModel;
import com.velvivio.lbpet.base.model.CommonPagingModel;
import com.velvivio.lbpet.base.model.ComplainCommentModel;
import com.velvivio.lbpet.base.model.ComplainReplyModel;
import com.velvivio.lbpet.base.model.ComplaintRecordModel;
import com.velvivio.lbpet.base.model.ConveniencePointListModel;
import com.velvivio.lbpet.base.model.DeletePetModel;
import com.velvivio.lbpet.base.model.DescriptionModel;
import com.velvivio.lbpet.base.model.EmptyModel;
import com.velvivio.lbpet.base.model.FileRecognitionBase64Model;
import com.velvivio.lbpet.base.model.FineRecordModel;
import com.velvivio.zcbproject.common.model.GetQueueNumModel;
import com.velvivio.lbpet.base.model.IdModel;
import com.velvivio.lbpet.base.model.InformationModel;
import com.velvivio.lbpet.base.model.InsureGiftInsuranceModel;
import com.velvivio.lbpet.base.model.LicenceModel;
import com.velvivio.lbpet.base.model.ListPoliceStationForCheckModel;
import com.velvivio.lbpet.base.model.ModifyCheckCodeModel;
import com.velvivio.lbpet.base.model.ModifyPhoneModel;
import com.velvivio.lbpet.base.model.ModifyPwdModel;
import com.velvivio.lbpet.base.model.ModifyPwdNewModel;
import com.velvivio.lbpet.base.model.PagingModel;
import com.velvivio.lbpet.base.model.PetAnnualSurveyAddModel;
import com.velvivio.lbpet.base.model.PetAuthModel;
import com.velvivio.lbpet.base.model.PetInformationModel;
import com.velvivio.lbpet.base.model.PetNoseArchiveModel;
import com.velvivio.lbpet.base.model.PetOwnerModifyModel;
import com.velvivio.lbpet.base.model.PetQuarantineConditionModel;
import com.velvivio.lbpet.base.model.PetQuarantinePagingModel;
import com.velvivio.lbpet.base.model.PoliceStationGoverningListModel;
import com.velvivio.lbpet.base.model.PoliceStationModel;
import com.velvivio.lbpet.base.model.PolicyPagingModel;
import com.velvivio.lbpet.base.model.PutCertifyImageModel;
import com.velvivio.lbpet.base.model.PutImageModel;
import com.velvivio.lbpet.base.model.RegisterCodeModel;
import com.velvivio.lbpet.base.model.RegisterModel;
import com.velvivio.lbpet.base.model.RegisterWithdrawModel;
import com.velvivio.lbpet.base.model.RemoteRetrieveCheckModel;
import com.velvivio.lbpet.base.model.TransferApplyCheckModel;
import com.velvivio.lbpet.base.model.TransferApplyModel;
import com.velvivio.lbpet.base.model.TransferConfirmModel;
import com.velvivio.lbpet.base.model.TransferWnerShipModel;
import com.velvivio.lbpet.base.model.UpdatePwdModel;
import com.velvivio.lbpet.base.rest.entity.BaseReq;
import com.velvivio.lbpet.base.rest.entity.ChangeConveniencePointModel;
import com.velvivio.lbpet.base.rest.entity.ChangeConveniencePointModel2;
import com.velvivio.lbpet.base.rest.entity.CheckCardDto;
import com.velvivio.lbpet.base.rest.entity.CheckCardModel;
import com.velvivio.lbpet.base.rest.entity.ElectronicImmuneModel;
import com.velvivio.lbpet.base.rest.entity.PetChangeChangeModel;
import com.velvivio.lbpet.base.rest.entity.PetLogoutListDto;
import com.velvivio.lbpet.base.rest.entity.PetModifyModel;
import com.velvivio.lbpet.base.rest.entity.PetRegistChangeModel;
import com.velvivio.lbpet.base.rest.entity.PetRegisterModel;
import com.velvivio.lbpet.base.rest.entity.RegisterSubmitCloneModel;
import com.velvivio.lbpet.base.rest.entity.RegisterSubmitModel;
import com.velvivio.lbpet.base.rest.entity.RemotePetLogoutModel;
import com.velvivio.lbpet.base.rest.entity.RetrieveAddModel;
import com.velvivio.lbpet.base.rest.route.PolicePointRest;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * Because restlib builds requests from the annotations, editing a path, verb or callback type here
 * changes the wire call and its parsing directly, with no other code to update. Every method
 * returns a PolicePointRest to its caller and takes its RestCallback last. Paths are written both
 * with and without a leading slash.
 */
public interface PolicePointApi {

    /**
     * Login sends only the shared BaseReq fields as its body and hands a plain String to the
     * callback, unlike register and sendSmsCode, which have dedicated model types.
     */
    @POST("/police-ucenter/app/user/appLogin")
    PolicePointRest appLogin(@JsonEntity BaseReq model, RestCallback<String> callback);

    /**
     * 发送验证码
     */
    @POST("/police-ucenter/app/user/send_sms_code")
    PolicePointRest sendSmsCode(@JsonEntity RegisterCodeModel model, RestCallback<String> callback);

    /**
     * 注册接口
     */
    @POST("/police-ucenter/app/user/register")
    PolicePointRest register(@JsonEntity RegisterModel model, RestCallback<String> callback);

    /**
     * 获取用户授权信息
     */
    @POST("/police-manage/app/pet_owner/info")
    PolicePointRest petOwnerInfo(@JsonEntity AuthInfoModel model, RestCallback<UserAuthInfoDto> callback);

    /**
     * 获取用户授权信息
     */
    @POST("/police-manage/app/pet_owner/info_pets")
    PolicePointRest petOwnerInfoPets(@JsonEntity AuthInfoModel model, RestCallback<UserAuthInfoDto> callback);


    /**
     * 获取用户待办业务查看信息
     */
    @POST("police-manage/app/pet_owner/register_info")
    PolicePointRest petOwnerRegisterInfo(@JsonEntity AuthInfoModel model, RestCallback<SeeAuthInfoDto> callback);

    /**
     * Shares its path with petOwnerRegisterDetail2. Both post a BaseReq and differ only in the
     * callback type, so this one parses the same reply as PetRegisterDetailDto.
     */
    @POST("police-manage/app/pet_owner/detail")
    PolicePointRest petOwnerRegisterDetail(@JsonEntity BaseReq model, RestCallback<PetRegisterDetailDto> callback);

    /**
     * Same endpoint as petOwnerRegisterDetail, but parsed as UserAuthInfoDto, the type
     * petOwnerInfo and petOwnerInfoPets also return, so the same handling fits all three.
     */
    @POST("police-manage/app/pet_owner/detail")
    PolicePointRest petOwnerRegisterDetail2(@JsonEntity BaseReq model, RestCallback<UserAuthInfoDto> callback);

    /**
     * 宠物狗待办业务查看
     */
    @POST("/police-manage/app/pet/register_info")
    PolicePointRest petRegisterInfo(@JsonEntity PetAuthModel model, RestCallback<PetAuthInfoDto> callback);

    /**
     * Posts a PetRegisterModel and gets a String. The sibling register_info path, called through
     * petRegisterInfo, returns PetAuthInfoDto instead.
     */
    @POST("/police-manage/app/pet/register")
    PolicePointRest petRegister(@JsonEntity PetRegisterModel model, RestCallback<String> callback);

    /**
     * 页面查宠信息
     */
    @POST("police-manage/app/pet/info")
    PolicePointRest registerPetInfo(@JsonEntity PetAuthModel model, RestCallback<PetDto> callback);

    /**
     * 宠物信息提示接口
     */
    @POST("police-manage/app/register/register_pet_remind")
    PolicePointRest registerPetRemind(@JsonEntity PetAuthModel model, RestCallback<String> callback);


    /**
     * 查询产品列表（社区提醒页面）
     */
    @POST("police-manage/app/register/product_list")
    PolicePointRest getProductList(@JsonEntity BaseReq model, RestCallback<List<ProductItemDto>> callback);

    /**
     * 宠物预档案提交
     */
    @POST("police-manage/app/register/submit_pet_new")
    PolicePointRest registerPetSubmit(@JsonEntity RegisterSubmitCloneModel model, RestCallback<String> callback);

    /**
     * 用户档案提交
     */
    @POST("police-manage/app/register/submit_new")
    PolicePointRest registerSubmit(@JsonEntity RegisterSubmitModel model, RestCallback<String> callback);


    /**
     * 宠物档案变更提交申请
     */
    @POST("police-manage/app/pet_change_record/apply")
    PolicePointRest petChangeRecordApply(@JsonEntity PetRegistChangeModel model, RestCallback<String> callback);

    /**
     * 档案变更提交
     */
    @POST("police-manage/app/pet_change_record/change")
    PolicePointRest petChangeRecordChange(@JsonEntity PetRegistChangeModel model, RestCallback<String> callback);


    /**
     * Reads one change record by IdModel into PetChangeRecordInfoDto. The list of records comes
     * from petChangeRecordPaging, which pages with CommonPagingModel.
     */
    @POST("police-manage/app/pet_change_record/info")
    PolicePointRest petChangeRecordInfo(@JsonEntity IdModel model, RestCallback<PetChangeRecordInfoDto> callback);

    /**
     * 档案变更记录列表
     */
    @POST("/police-manage/app/pet_change_record/paging")
    PolicePointRest petChangeRecordPaging(@JsonEntity CommonPagingModel model, RestCallback<PetChangeRecordDto> callback);

    /**
     * 用户信息修改接口
     */
    @POST("police-manage/app/pet_owner/modify")
    PolicePointRest petOwnerModify(@JsonEntity PetOwnerModifyModel model, RestCallback<String> callback);

    /**
     * 修改用户密码接口
     */
    @PUT("police-ucenter/app/user/password_modify")
    PolicePointRest modifyPassword(@JsonEntity ModifyPwdModel model, RestCallback<String> callback);

    /**
     * 验证支付密码
     */
    @PUT("/police-ucenter/app/user/check_password")
    PolicePointRest checkPassword(@JsonEntity UpdatePwdModel model, RestCallback<String> callback);

    /**
     * 修改支付密码
     */
    @PUT("police-ucenter/app/user/password_update")
    PolicePointRest updatePassword(@JsonEntity ModifyPwdNewModel model, RestCallback<String> callback);

    /**
     * 修改手机号码
     */
    @PUT("/police-ucenter/app/user/update_phone")
    PolicePointRest modifyPhone(@JsonEntity ModifyPhoneModel model, RestCallback<String> callback);

    /**
     * 验证支付密码短信验证码
     */
    @PUT("/police-ucenter/app/user/check_code")
    PolicePointRest checkUpdateCode(@JsonEntity ModifyCheckCodeModel model, RestCallback<String> callback);

    /**
     * 查询变更注册信息
     */
    @POST("police-manage/app/pet_change/info")
    PolicePointRest petChangeInfo(@JsonEntity IdModel model, RestCallback<PetChangeInfoDto> callback);


    /**
     * 宠物变更注册
     */
    @POST("police-manage/app/pet_change/change")
    PolicePointRest petPetChangeChange(@JsonEntity PetChangeChangeModel model, RestCallback<String> callback);

    /**
     * 查询变更注册记录列表
     */
    @POST("/police-manage/app/pet_change/paging")
    PolicePointRest petPetChangePaging(@JsonEntity CommonPagingModel model, RestCallback<PetChangeRecordPagingDto> callback);

    /**
     * 转户申请接口
     */
    @POST("police-manage/app/pet_transfer/apply")
    PolicePointRest transferApply(@JsonEntity TransferApplyModel model, RestCallback<String> callback);

    /**
     * 转户申请检查接口
     */
    @POST("police-manage/app/pet_transfer/apply_check")
    PolicePointRest transferApplyCheck(@JsonEntity TransferApplyCheckModel model, RestCallback<String> callback);

    /**
     * 转户登记转入提交接口
     */
    @POST("police-manage/app/pet_transfer/confirm")
    PolicePointRest transferConfirm(@JsonEntity TransferConfirmModel model, RestCallback<String> callback);

    /**
     * 转户登记提交
     */
    @POST("police-manage/app/pet_transfer_new")
    PolicePointRest submitTransferWnerShip(@JsonEntity TransferWnerShipModel model, RestCallback<String> callback);

    /**
     * 查询转出待确认信息
     */
    @POST("police-manage/app/pet_transfer/read")
    PolicePointRest transferRead(@JsonEntity BaseReq model, RestCallback<String> callback);

    /**
     * 查询转出待确认记录
     */
    @POST("police-manage/app/pet_transfer/paging_from")
    PolicePointRest transferPagingFrom(@JsonEntity CommonPagingModel model, RestCallback<TransferPagingFromDto> callback);

    /**
     * 取消转户
     */
    @POST("police-manage/app/pet_transfer/cancle")
    PolicePointRest transferCancle(@JsonEntity IdModel model, RestCallback<String> callback);

    /**
     * 撤回登记
     */
    @POST("police-manage/app/register/withdraw")
    PolicePointRest registerWithdraw(@JsonEntity RegisterWithdrawModel model, RestCallback<String> callback);

    /**
     * 提交注销申请接口
     */
    @POST("police-manage/app/pet_logout/apply")
    PolicePointRest petLogoutApply(@JsonEntity RemotePetLogoutModel model, RestCallback<String> callback);

    /**
     * 宠物注销列表
     */
    @POST("police-manage/app/pet_logout/paging")
    PolicePointRest petLogoutPaging(@JsonEntity CommonPagingModel model, RestCallback<PetLogoutListDto> callback);

    /**
     * 撤销注销接口
     */
    @POST("police-manage/app/pet_logout/repeal")
    PolicePointRest petLogoutRepeal(@JsonEntity IdModel model, RestCallback<String> callback);

    /**
     * 投诉记录提交
     */
    @POST("police-manage/app/complaint_record/submit")
    PolicePointRest complaintRecordSubmit(@JsonEntity ComplaintRecordModel model, RestCallback<String> callback);

    /**
     * 我的投诉列表
     */
    @POST("police-manage/app/complaint_record/list")
    PolicePointRest complaintRecordList(@JsonEntity PagingModel<Unit, Unit> model,
                                        RestCallback<PageDto<ComplainRecordDto>> callback);

    /**
     * 投诉详情
     */
    @POST("police-manage/app/complaint_record/info")
    PolicePointRest complainInfo(@JsonEntity IdModel model, RestCallback<ComplainRecordDto> callback);

    /**
     * 全部列表
     */
    @POST("police-manage/app/complaint_record/all_list")
    PolicePointRest complaintRecordAllList(@JsonEntity PagingModel<Unit, Unit> model,
                                           RestCallback<PageDto<ComplainRecordDto>> callback);

    /**
     * 投诉回复接口
     */
    @POST("police-manage/app/complaint_record/reply")
    PolicePointRest complainReply(@JsonEntity ComplainReplyModel model, RestCallback<String> callback);

    /**
     * 投诉评论接口
     */
    @POST("police-manage/app/complaint_record/add_comment")
    PolicePointRest complainAddComment(@JsonEntity ComplainCommentModel model, RestCallback<String> callback);


    /**
     * 删除评论接口
     */
    @POST("police-manage/app/complaint_record/delete_comment")
    PolicePointRest complainDeleteComment(@JsonEntity IdModel model, RestCallback<String> callback);

    /**
     * 根据多个街道id获取区域下的便民点
     */
    @POST("/police-manage/common/convenience_point/list_all")
    PolicePointRest conveniencePointListAll(@JsonEntity ConveniencePointListModel model, RestCallback<List<DescriptionDto>> callback);

    /**
     * Filters by a DescriptionModel rather than the ConveniencePointListModel that
     * conveniencePointListAll takes, yet yields the same List<DescriptionDto>.
     */
    @POST("/police-manage/common/convenience_point/list_for_district")
    PolicePointRest listForDistrict(@JsonEntity DescriptionModel model, RestCallback<List<DescriptionDto>> callback);

    /**
     * Card check under pet_owner. It is the only endpoint here that parses CheckCardDto, and its
     * CheckCardModel request comes from the same entity package.
     */
    @POST("/police-manage/app/pet_owner/check_card")
    PolicePointRest checkCard(@JsonEntity CheckCardModel model, RestCallback<CheckCardDto> callback);

    /**
     * The path begins at /common instead of under /police-manage, and the body is an
     * AuthInfoModel. The result type matches conveniencePointListAll and listForDistrict.
     */
    @POST("/common/convenience_point/list_all")
    PolicePointRest onveniencepointListAll(@JsonEntity AuthInfoModel model, RestCallback<List<DescriptionDto>> callback);

    /**
     * A DELETE that still carries a JSON body built from DeletePetModel. It sits in the pet/biz
     * group with petModify, petList, petInfo and petAdd.
     */
    @DELETE("/police-manage/app/pet/biz/delete")
    PolicePointRest petDelete(@JsonEntity DeletePetModel model, RestCallback<String> callback);

    /**
     * Updates in the pet/biz group go through PUT, the verb the user-centre password and phone
     * calls also use, with a PetModifyModel body.
     */
    @PUT("/police-manage/app/pet/biz/modify")
    PolicePointRest petModify(@JsonEntity PetModifyModel model, RestCallback<String> callback);

    @POST("/police-manage/app/pet/biz/list")
    @Deprecated
    PolicePointRest petList(@JsonEntity PetInformationModel keyWordModel, RestCallback<List<PetInformationDto>> callback);

    /**
     * Single lookup in the pet/biz group. The body is an InformationModel and the reply is parsed
     * as InformationDto.
     */
    @POST("/police-manage/app/pet/biz/info")
    PolicePointRest petInfo(@JsonEntity InformationModel eartagModel, RestCallback<InformationDto> callback);

    /**
     * Adds a pet from an AddPetModel body and reports back only a String result.
     */
    @POST("/police-manage/app/pet/biz/add")
    PolicePointRest petAdd(@JsonEntity AddPetModel addPetModel, RestCallback<String> callback);

    /**
     * Sends just the BaseReq fields. The per-user pet settings come back parsed as
     * UserConfigPetDto.
     */
    @POST("police-manage/app/user_config/pet")
    PolicePointRest checkConfigPet(@JsonEntity BaseReq model, RestCallback<UserConfigPetDto> callback);

    /**
     * Shares DescriptionModel in and List<DescriptionDto> out with listForDistrict; only the path
     * differs.
     */
    @POST("police-manage/common/convenience_point/list_by_policeStationId")
    PolicePointRest convenienceListByPoliceStationId(@JsonEntity DescriptionModel model,
                                                     RestCallback<List<DescriptionDto>> callback);

    /**
     * The method name keeps the path's snake case. The config list is parsed as
     * StandCertProcessSwitchDto from a bare BaseReq.
     */
    @POST("police-manage/common/system_config/get_common_config_list")
    PolicePointRest get_common_config_list(@JsonEntity BaseReq baseModel, RestCallback<StandCertProcessSwitchDto> callback);

    /**
     * Both types come from outside the base dto and model packages: GetQueueNumModel from the
     * common module and QueueNumBean from the bean package.
     */
    @POST("/police-manage/common/convenience_point/get_queue_num")
    PolicePointRest get_queue_num(@JsonEntity GetQueueNumModel model,
                                  RestCallback<QueueNumBean> callback);

    /**
     * Changes the convenience point through pet_owner. changeConveniencePoint2 does the same under
     * pet with its own model type, so the two bodies cannot be swapped at compile time.
     */
    @POST("police-manage/app/pet_owner/change_convenience_point")
    PolicePointRest changeConveniencePoint(@JsonEntity ChangeConveniencePointModel changeConveniencePointModel, RestCallback<String> callback);

    /**
     * Pet-level counterpart of changeConveniencePoint, posting ChangeConveniencePointModel2 and
     * receiving a String.
     */
    @POST("police-manage/app/pet/change_convenience_point")
    PolicePointRest changeConveniencePoint2(@JsonEntity ChangeConveniencePointModel2 changeConveniencePointModel2, RestCallback<String> callback);

    /**
     * The color, dog breed and cat breed dictionaries all take AllTypeModel and return
     * List<AllTypeDto>, so the same handling code fits all three.
     */
    @POST("/police-manage/common/dictionary/pet_color")
    PolicePointRest getPetColor(@JsonEntity AllTypeModel model, RestCallback<List<AllTypeDto>> callback);

    /**
     * Only the path differs from getPetColor and getCatBreed.
     */
    @POST("police-manage/common/dictionary/pet_breed")
    PolicePointRest getPetBreed(@JsonEntity AllTypeModel model, RestCallback<List<AllTypeDto>> callback);

    /**
     * retrieveBreedList also yields List<AllTypeDto>, but it is sent from a bare BaseReq rather
     * than an AllTypeModel.
     */
    @POST("police-manage/common/dictionary/cat_breed")
    PolicePointRest getCatBreed(@JsonEntity AllTypeModel model, RestCallback<List<AllTypeDto>> callback);

    /**
     * Area list under convenience_point, keyed by GetAreaListModel and parsed into AreaDto items.
     */
    @POST("police-manage/common/convenience_point/get_area_list")
    PolicePointRest getAreaList(@JsonEntity GetAreaListModel model, RestCallback<List<AreaDto>> callback);

    /**
     * Served by the police-ucenter common area path rather than police-manage. The AddressQModel
     * body yields a list of AddressDto.
     */
    @POST("/police-ucenter/common/area/get_next_level_list")
    PolicePointRest getNextLevelList(@JsonEntity AddressQModel model, RestCallback<List<AddressDto>> callback);

    /**
     * Shares its path with getConveniencePoints2. The same reply is parsed here as
     * ConveniencePointDto items and there as DescriptionDto items.
     */
    @POST("police-manage/common/convenience_point/get_convenient_by_condition")
    PolicePointRest getConveniencePoints(@JsonEntity GetConvenienceListModel model, RestCallback<List<ConveniencePointDto>> callback);

    /**
     * Same endpoint and request as getConveniencePoints, parsed into DescriptionDto so the result
     * has the same shape as the other convenience-point lists.
     */
    @POST("police-manage/common/convenience_point/get_convenient_by_condition")
    PolicePointRest getConveniencePoints2(@JsonEntity GetConvenienceListModel model, RestCallback<List<DescriptionDto>> callback);

    /**
     * Uses a /new/ segment in front of the condition query and, like getConveniencePoints2, parses
     * DescriptionDto items from a GetConvenienceListModel.
     */
    @POST("police-manage/common/convenience_point/new/get_convenient_by_condition")
    PolicePointRest getConvenientByConditionWithCoupon(@JsonEntity GetConvenienceListModel model, RestCallback<List<DescriptionDto>> callback);

    /**
     * First of four endpoints that share the app/retrieve prefix. It sends a bare BaseReq and gets
     * breed entries in the dictionary shape.
     */
    @POST("police-manage/app/retrieve/breedList")
    PolicePointRest retrieveBreedList(@JsonEntity BaseReq model, RestCallback<List<AllTypeDto>> callback);

    /**
     * Sends nothing beyond BaseReq and parses RetrieveCheckDto, a different type from the
     * RetrieveCheck2DTO items that retrieveCheck returns.
     */
    @POST("police-manage/app/retrieve/preCheck")
    PolicePointRest retrievePreCheck(@JsonEntity BaseReq model, RestCallback<RetrieveCheckDto> callback);

    /**
     * The callback is typed to a concrete ArrayList of RetrieveCheck2DTO rather than the List used
     * by the other list endpoints.
     */
    @POST("police-manage/app/retrieve/retrieveCheck")
    PolicePointRest retrieveCheck(@JsonEntity RemoteRetrieveCheckModel model, RestCallback<ArrayList<RetrieveCheck2DTO>> callback);

    /**
     * Submits a RetrieveAddModel from the entity package and receives a String.
     */
    @POST("police-manage/app/retrieve/retrieveAdd")
    PolicePointRest retrieveAdd(@JsonEntity RetrieveAddModel model, RestCallback<String> callback);

    /**
     * Posts InsureGiftInsuranceModel under app/pet and parses the reply as InsureGiftInsuranceDto.
     */
    @POST("police-manage/app/pet/insureGiftInsurance")
    PolicePointRest insureGiftInsurance(@JsonEntity InsureGiftInsuranceModel model, RestCallback<InsureGiftInsuranceDto> callback);

    /**
     * Lives under pet_annual_survey and returns the tips as a plain String from a bare BaseReq.
     */
    @POST("police-manage/app/pet_annual_survey/district_pay_tips")
    PolicePointRest getdistrictPayTips(@JsonEntity BaseReq model, RestCallback<String> callback);

    /**
     * The single licence lookup parses LicenceInfoDto from the common module. getPetLicenceList
     * parses its items into the local PetLicenceInfoDto, so the two replies are not
     * interchangeable.
     */
    @POST("police-manage/app/pet/licence_info")
    PolicePointRest getPetLicenceInfo(@JsonEntity LicenceModel model, RestCallback<LicenceInfoDto> callback);

    /**
     * Sends an EmptyModel, not a BaseReq, as its body. The licences come back as a list.
     */
    @POST("police-manage/app/pet/licence_info/list")
    PolicePointRest getPetLicenceList(@JsonEntity EmptyModel model, RestCallback<List<PetLicenceInfoDto>> callback);

    /**
     * The parameter is named annualOrderBean but its type is AnnualOrderModel. The reply type is
     * the dto AnnualOrderBean.
     */
    @POST("police-manage/app/order/create_pet_annual_check_fees_order")
    PolicePointRest annualOrderDetail(@JsonEntity AnnualOrderModel annualOrderBean, RestCallback<AnnualOrderBean> callback);

    /**
     * This and createPetManageFeesOrder both take an IdModel and parse CreatePetManageFeesDto.
     * Only the path chooses annual fees over plain management fees.
     */
    @POST("police-manage/app/order/create_pet_manage_annual_fees_order")
    PolicePointRest createPetManageAnnualFeesOrder(@JsonEntity IdModel model, RestCallback<CreatePetManageFeesDto> callback);

    /**
     * Same request and reply shape as createPetManageAnnualFeesOrder, on the
     * create_pet_manage_fees_order path.
     */
    @POST("police-manage/app/order/create_pet_manage_fees_order")
    PolicePointRest createPetManageFeesOrder(@JsonEntity IdModel model, RestCallback<CreatePetManageFeesDto> callback);

    /**
     * Pages the pet/biz records with CommonPagingModel. The PetBizPaggingDto reply keeps the
     * path's pagging spelling.
     */
    @POST("police-manage/app/pet/biz/pagging")
    PolicePointRest jnPetBizPagging(@JsonEntity CommonPagingModel model, RestCallback<PetBizPaggingDto> callback);

    /**
     * Invoice data for the record named by the IdModel, parsed as PetManageBuildInvoiceInfoDto.
     */
    @POST("police-manage/app/order/build_invoice_info")
    PolicePointRest petManageBuildInvoiceInfo(@JsonEntity IdModel model, RestCallback<PetManageBuildInvoiceInfoDto> callback);

    /**
     * Posts a PetNoseArchiveModel under app/register. noseDetectUpload below is the file service's
     * multipart call for nose detection.
     */
    @POST("police-manage/app/register/nose_archive")
    PolicePointRest noseArchive(@JsonEntity PetNoseArchiveModel model, RestCallback<String> callback);

    /**
     * The only multipart call here. The String passed as file goes into the part named file, and
     * each other argument becomes a plain form field, so nothing is JSON-encoded. Nothing here
     * computes nonceStr or sign, so the caller must supply both alongside businessType, imageType
     * and petNo. The reply is parsed as FileNoseDetectDTO.
     */
    @Multipart
    @POST("police-file/common/files_ocr/app/nose_detect/upload")
    PolicePointRest noseDetectUpload(@FileField("file") String file,
                                     @Field("businessType") String businessType,
                                     @Field("imageType") String imageType,
                                     @Field("petNo") String petNo,
                                     @Field("nonceStr") String nonceStr,
                                     @Field("sign") String sign,
                                     RestCallback<FileNoseDetectDTO> callback);

    /**
     * Shares its path, body type and reply type with uploadRecognitionImgForJN. The two differ
     * only by name, which keeps their call sites apart.
     */
    @POST("/police-file/common/files/console/recognition/base64")
    PolicePointRest uploadRecognitionImgForWH(@JsonEntity FileRecognitionBase64Model model, RestCallback<UploadRecognitionImgDto> callback);

    /**
     * Sends the same request to the same path as uploadRecognitionImgForWH.
     */
    @POST("/police-file/common/files/console/recognition/base64")
    PolicePointRest uploadRecognitionImgForJN(@JsonEntity FileRecognitionBase64Model model, RestCallback<UploadRecognitionImgDto> callback);

    /**
     * User fine records from a bare BaseReq, parsed as a plain list of JNPagerFineRecordDto rather
     * than as a page object like fineRecordList.
     */
    @POST("police-manage/app/fine_record/user_records")
    PolicePointRest fineRecordListJN(@JsonEntity BaseReq model, RestCallback<List<JNPagerFineRecordDto>> callback);

    /**
     * Shares fine_record/info with fineRecordInfo. This variant parses the reply as
     * JNFineRecordDto.
     */
    @POST("police-manage/app/fine_record/info")
    PolicePointRest fineRecordInfoJN(@JsonEntity IdModel model, RestCallback<JNFineRecordDto> callback);

    /**
     * Paged fine records requested with a FineRecordModel and parsed into the CSPagerFineRecordDto
     * page type.
     */
    @POST("police-manage/app/fine_record/paging")
    PolicePointRest fineRecordList(@JsonEntity FineRecordModel model, RestCallback<CSPagerFineRecordDto> callback);

    /**
     * Same endpoint and IdModel as fineRecordInfoJN, but the reply is parsed into CSFineRecordDto.
     */
    @POST("police-manage/app/fine_record/info")
    PolicePointRest fineRecordInfo(@JsonEntity IdModel model, RestCallback<CSFineRecordDto> callback);

    /**
     * Base64 image upload on the file service's app path. uploadCertifyImg uses the
     * recognition/base64 path beside it.
     */
    @POST("/police-file/common/files/app/base64")
    PolicePointRest uploadImg(@JsonEntity PutImageModel model, RestCallback<PutImageDto> callback);

    /**
     * Image upload through the app recognition path, with its own PutCertifyImageModel body and
     * PutCertifyImageDto reply.
     */
    @POST("/police-file/common/files/app/recognition/base64")
    PolicePointRest uploadCertifyImg(@JsonEntity PutCertifyImageModel model, RestCallback<PutCertifyImageDto> callback);

    /**
     * Quarantine records page with their own PetQuarantinePagingModel rather than
     * CommonPagingModel.
     */
    @POST("police-manage/app/pet_quarantine/record_paging")
    PolicePointRest petQuarantinePaging(@JsonEntity PetQuarantinePagingModel model,
                                        RestCallback<PetQuarantinePagingDto> callback);

    /**
     * Annual survey list. The detail for one entry comes from petAnnualSurveyInfo by IdModel.
     */
    @POST("police-manage/app/pet_annual_survey/paging")
    PolicePointRest petAnnualSurveyPaging(@JsonEntity CommonPagingModel model,
                                          RestCallback<PetAnnualSurveyPagingDto> callback);

    /**
     * The reply type keeps the Aunnual spelling of PetAunnualSurveyInfoDto.
     */
    @POST("police-manage/app/pet_annual_survey/info")
    PolicePointRest petAnnualSurveyInfo(@JsonEntity IdModel model,
                                        RestCallback<PetAunnualSurveyInfoDto> callback);

    /**
     * Posts CheckAnnualSurveyStatusModel to add_check and reports through a String. The add itself
     * goes through petAnnualSurveyAdd.
     */
    @POST("police-manage/app/pet_annual_survey/add_check")
    PolicePointRest checkPetAnnualSurvey(@JsonEntity CheckAnnualSurveyStatusModel model, RestCallback<String> callback);

    /**
     * Submits a new annual survey built from PetAnnualSurveyAddModel.
     */
    @POST("police-manage/app/pet_annual_survey/add")
    PolicePointRest petAnnualSurveyAdd(@JsonEntity PetAnnualSurveyAddModel model, RestCallback<String> callback);

    /**
     * Repeal by IdModel uses POST, whereas annualSurveyRecordDelete uses DELETE with a body.
     */
    @POST("police-manage/app/pet_annual_survey/repeal")
    PolicePointRest petAnnualSurveyRepeal(@JsonEntity IdModel model, RestCallback<String> callback);

    /**
     * A DELETE carrying a JSON AnnualSurveyCancelModel body, the second such call after petDelete.
     */
    @DELETE("police-manage/app/pet_annual_survey/record_delete")
    PolicePointRest annualSurveyRecordDelete(@JsonEntity AnnualSurveyCancelModel model, RestCallback<String> callback);

    /**
     * Reads annual survey data for an IdModel into QueryAnnualSurveyDto.
     */
    @POST("police-manage/app/pet_annual_survey/query_annual_survey")
    PolicePointRest queryAnnualSurvey(@JsonEntity IdModel model,
                                      RestCallback<QueryAnnualSurveyDto> callback);

    /**
     * Takes the same PoliceStationModel and returns the same List<PoliceStationListDto> as
     * streetPoliceList. Only the _new path suffix differs.
     */
    @POST("police-manage/common/police_station/info_street_new")
    PolicePointRest infoStreetNew(@JsonEntity PoliceStationModel model, RestCallback<List<PoliceStationListDto>> callback);


    /**
     * Police stations listed for a check, selected by ListPoliceStationForCheckModel.
     */
    @POST("police-manage/common/police_station/list_police_station_for_check")
    PolicePointRest listPoliceStationForCheck(@JsonEntity ListPoliceStationForCheckModel model,
                                              RestCallback<List<ListPoliceStationForCheckDto>> callback);

    /**
     * Looks up by IdModel on the info_by_districtid path and parses PetManagePayByDistrictidDto.
     */
    @POST("police-manage/app/pet/info_by_districtid")
    PolicePointRest petManagePayByDistrictid(@JsonEntity IdModel model, RestCallback<PetManagePayByDistrictidDto> callback);

    /**
     * Finished orders, paged with CommonPagingModel into PetManageOrderPaggingDto.
     */
    @POST("police-manage/app/order/finish_pagging")
    PolicePointRest petManageOrderFinishPagging(@JsonEntity CommonPagingModel model,
                                                RestCallback<PetManageOrderPaggingDto> callback);

    /**
     * Order pay status for an IdModel, parsed into PetManagerOrderInfoDto.
     */
    @POST("police-manage/app/order/query_order_real_pay_status")
    PolicePointRest queryOrderRealPayStatus(@JsonEntity IdModel model, RestCallback<PetManagerOrderInfoDto> callback);


    /**
     * Sibling of infoStreetNew without the _new suffix, with identical request and reply types.
     */
    @POST("police-manage/common/police_station/info_street")
    PolicePointRest streetPoliceList(@JsonEntity PoliceStationModel model, RestCallback<List<PoliceStationListDto>> callback);

    /**
     * Governing list under police_station_new. It is the only endpoint here that uses
     * PoliceStationGoverningListModel and PoliceStationGoverningDto.
     */
    @POST("police-manage/common/police_station_new/governing/list")
    PolicePointRest policeStationGoverningList(@JsonEntity PoliceStationGoverningListModel model, RestCallback<List<PoliceStationGoverningDto>> callback);

    /**
     * Reissue records paged by CommonPagingModel. reissueDetail parses a single record into the
     * nested ContentDTO of this reply type.
     */
    @POST("police-manage/app/reissue_pet_card/query_record")
    PolicePointRest reissueRecordList(@JsonEntity CommonPagingModel model, RestCallback<ReissueRecodeListDto> callback);

    /**
     * Apply, update and close for reissue all take only an IdModel and return a String, so the
     * path alone selects the action.
     */
    @POST("police-manage/app/reissue_pet_card/apply")
    PolicePointRest reissueApply(@JsonEntity IdModel model, RestCallback<String> callback);

    /**
     * Same IdModel-in, String-out shape as reissueApply.
     */
    @POST("police-manage/app/reissue_pet_card/update")
    PolicePointRest reissueUpdate(@JsonEntity IdModel model, RestCallback<String> callback);

    /**
     * Same shape again, on the close path.
     */
    @POST("police-manage/app/reissue_pet_card/close")
    PolicePointRest reissueClose(@JsonEntity IdModel model, RestCallback<String> callback);

    /**
     * Parses into ReissueRecodeListDto.ContentDTO, the nested type of reissueRecordList's reply,
     * so a detail and the list reply share that class.
     */
    @POST("police-manage/app/reissue_pet_card/detail")
    PolicePointRest reissueDetail(@JsonEntity IdModel model, RestCallback<ReissueRecodeListDto.ContentDTO> callback);

    /**
     * Applies with an ElectronicImmuneModel from the entity package and receives a String.
     */
    @POST("police-manage/app/electronic_immune/apply")
    PolicePointRest electronicImmuneApply(@JsonEntity ElectronicImmuneModel model, RestCallback<String> callback);

    /**
     * The paging model's first type argument is PetQuarantineConditionModel, the same condition
     * that electronicImmuneByQuarantineNo sends on its own. Kotlin Unit fills the second slot, as
     * it fills both slots in the complaint lists.
     */
    @POST("police-manage/app/electronic_immune/paging_query")
    PolicePointRest electronicImmunePageing(@JsonEntity PagingModel<PetQuarantineConditionModel, Unit> model,
                                            RestCallback<PageDto<ElectronicImmuneDTO>> callback);

    /**
     * Fetches a single record by the condition model, parsed as one ElectronicImmuneDTO rather
     * than a page.
     */
    @POST("police-manage/app/electronic_immune/query_by_quarantine_no")
    PolicePointRest electronicImmuneByQuarantineNo(@JsonEntity PetQuarantineConditionModel model,
                                                   RestCallback<ElectronicImmuneDTO> callback);

    /**
     * Served from the remote path rather than app or common. It sends a PolicyPagingModel and
     * parses a HeadlinePagingDto.
     */
    @POST("police-manage/remote/policy/paging")
    PolicePointRest getPolicyPaging(@JsonEntity PolicyPagingModel model, RestCallback<HeadlinePagingDto> callback);
}
