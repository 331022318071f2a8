/*
 * Drives pet registration submission on top of the submit model stored in LocalData. It fills
 * step-indicator headers from the city config, picks a default convenience point, and submits
 * either a first-time registration or a pet-only registration for an existing owner. A first-time
 * submit may continue through a chain of requests: valid register orders, then an owner-detail
 * lookup by nickname, then a gift-insurance request; a miss or error at most steps falls back to
 * noInsurance. The paths that complete a registration clear the stored model, save the urge
 * timestamp and flag, post InfoCommitSuccessEvent and finish the activity.
 */
package com.velvivio.zcbproject.standardregister.ui.helper

import android.app.Activity
import cn.zalritra.restlib.RestCallback
import com.google.gson.Gson
import com.velvivio.lbpet.base.config.Constants
import com.velvivio.lbpet.base.dto.DescriptionDto
import com.velvivio.lbpet.base.dto.GetConvenienceListModel
import com.velvivio.lbpet.base.dto.InsureGiftInsuranceDto
import com.velvivio.lbpet.base.dto.PetRegisterDetailDto
import com.velvivio.lbpet.base.dto.ValidRegisterOrderDto
import com.velvivio.lbpet.base.event.InfoCommitSuccessEvent
import com.velvivio.lbpet.base.model.InsureGiftInsuranceModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.BaseReq
import com.velvivio.lbpet.base.rest.entity.RegisterSubmitCloneModel
import com.velvivio.lbpet.base.rest.entity.RegisterSubmitModel
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.ShareUtil
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.StepLayout
import com.velvivio.lbpet.base.widgets.StepLayout2
import com.velvivio.zcbproject.standardregister.ui.helper.callback.GetDefaultImmuneCallback
import com.velvivio.zcbproject.standardregister.ui.helper.callback.LoadingCallback
import com.velvivio.zcj_common_libs.utils.LogUtil
import de.greenrobot.event.EventBus
import java.net.URLEncoder

object PetRegistHelper {
    /**
     * Builds the step labels from the city's five submit tips, using two switches: onlinePayFlag 1
     * includes tip 4 and pointChosenFlag 1 includes tip 5. For example, onlinePayFlag 0 with
     * pointChosenFlag 1 gives "t1|t2|t3|t5" with a count of 4. In every branch the count passed
     * equals the number of pipe-separated labels.
     */
    fun showTopTips(step: StepLayout2, currtPoint: Int) {
        val citySubmit1 = LocalData.standardCityConfigDto.citySubmitTips1
        val citySubmit2 = LocalData.standardCityConfigDto.citySubmitTips2
        val citySubmit3 = LocalData.standardCityConfigDto.citySubmitTips3
        val citySubmit4 = LocalData.standardCityConfigDto.citySubmitTips4
        val citySubmit5 = LocalData.standardCityConfigDto.citySubmitTips5
        if (LocalData.standCertProcessSwitchDto.onlinePayFlag == 1) {
            if (LocalData.standCertProcessSwitchDto.pointChosenFlag == 1) {
                step.setData("$citySubmit1|$citySubmit2|$citySubmit3|$citySubmit4|$citySubmit5", 5, currtPoint)
            } else {
                step.setData("$citySubmit1|$citySubmit2|$citySubmit3|$citySubmit4", 4, currtPoint)
            }
        } else {
            if (LocalData.standCertProcessSwitchDto.pointChosenFlag == 1) {
                step.setData("$citySubmit1|$citySubmit2|$citySubmit3|$citySubmit5", 4, currtPoint)
            } else {
                step.setData("$citySubmit1|$citySubmit2|$citySubmit3", 3, currtPoint)
            }
        }
    }

    /**
     * Shows the three city result tips as a three-step header, with the current step passed
     * through unchanged.
     */
    fun showResultTopTips(step: StepLayout, currtPoint: Int) {
        step.setData(
            "${LocalData.standardCityConfigDto.cityResultTips1}|${LocalData.standardCityConfigDto.cityResultTips2}|${LocalData.standardCityConfigDto.cityResultTips3}",
            3,
            currtPoint,
            false
        )
    }

    /**
     * Same three result tips as the StepLayout overload, for the StepLayout2 widget; the two
     * overloads need to be changed together.
     */
    fun showResultTopTips(step: StepLayout2, currtPoint: Int) {
        step.setData(
            "${LocalData.standardCityConfigDto.cityResultTips1}|${LocalData.standardCityConfigDto.cityResultTips2}|${LocalData.standardCityConfigDto.cityResultTips3}",
            3,
            currtPoint,
            false
        )
    }

    /**
     * Requests convenience points for the area and stores the first one as the default point in
     * the stored submit model, then notifies the callback. Null ids are sent as 0.
     */
    fun defaultImmunityPoint(
        context: Activity, districtId: String?, streetId: String?, policeStationId: Int?,
        callback: GetDefaultImmuneCallback? = null
    ) {
        val model = GetConvenienceListModel().apply {
            try {
                // A non-numeric districtId makes toInt throw; the exception is caught, so streetId
                // and policeStationId are never assigned and the request still goes out.
                this.districtId = (districtId ?: "0").toInt()
                this.streetId = (streetId ?: "0").toLong()
                this.policeStationId = policeStationId ?: 0
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        RestUtil.getPolicePointApi(context).getConveniencePoints2(model, object : RestCallback<List<DescriptionDto>>() {
            override fun success(t: List<DescriptionDto>?) {
                if (t == null) {
                    return
                }
                if (t.isEmpty()) {
                    return
                }
                // Only the first point is used. A null entry gives id 0 and empty name and
                // address, and the callback then receives null.
                val conveniencePoint = t[0]
                val registerSubmitModel = LocalData.getRegisterSubmitModel()
                registerSubmitModel.petRegisterModel.conveniencePointId = (conveniencePoint?.id ?: "0").toInt()
                registerSubmitModel.petRegisterModel.conveniencePointStr = conveniencePoint?.name ?: ""
                registerSubmitModel.petRegisterModel.conveniencePointAddress = conveniencePoint?.address ?: ""
                // The same point id is written to both the pet and owner sub-models so either
                // submit path sends it.
                registerSubmitModel.petOwnerRegisterModel.conveniencePointId =
                    (conveniencePoint?.id ?: "0").toInt()
                // Writing the model back lets later submits read the chosen point.
                LocalData.setRegisterSubmitModel(registerSubmitModel)
                callback?.onDescriptionDto(conveniencePoint)
            }

            // Failures are silent and the callback is not invoked, so callers cannot rely on it
            // always firing.
            override fun error(code: String?, errorMsg: String?) {

            }
        })
    }

    /**
     * 提交宠物登记
     */
    fun submitPetRegist(context: Activity, petNo: String?, isUnit: Boolean, optType: Int, callback: LoadingCallback) {
        // optType 0 submits the full first-time registration. optType 1 first refreshes owner
        // details from the server and then submits pet data only. Any other value does nothing.
        when (optType) {
            0 -> {
                submitByFirst(context, petNo, isUnit, callback)
            }
            1 -> {
                getOwnerRegisterData(context, petNo, isUnit, callback)
            }
        }
    }

    /**
     * 检查保险情况
     */
    internal fun checkInsure(context: Activity, nickname: String?, callback: LoadingCallback?) {
        // Looks for any valid register order whose insuranceProductType is 3. A match continues to
        // checkPet; a null list, no match or an error ends through noInsurance.
        RestUtil.getZcbPointApi(context).getvalidRegisterOrderList(BaseReq(), object : RestCallback<List<ValidRegisterOrderDto>>() {
            override fun start() {
                callback?.loading()
            }

            override fun stop() {
                callback?.hidLoading()
            }

            override fun success(t: List<ValidRegisterOrderDto>?) {
                t?.forEach {
                    val type = it.insuranceProductType
                    // Because forEach is inline, this return leaves success itself, so noInsurance
                    // below is skipped. checkPet starts its request before the stored model is
                    // cleared, and checkPet uses only the nickname captured here.
                    if (null != type && type == 3) {
                        checkPet(context, nickname, callback)
                        LocalData.setRegisterSubmitModel(null)
                        return
                    }
                }
                noInsurance(context)
            }

            override fun error(code: String?, errorMsg: String?) {
                noInsurance(context)
            }

        })
    }

    /**
     * 首次提交时用到
     */
    private fun submitByFirst(context: Activity, petNo: String?, isUnit: Boolean, callback: LoadingCallback) {
        // The Gson round-trip produces a separate copy, so clearing the image maps and patching
        // fields below does not change the stored model.
        val registerSubmitModel = LocalData.getRegisterSubmitModel()
        val model = Gson().fromJson(Gson().toJson(registerSubmitModel), RegisterSubmitModel::class.java)
        model.addressImageMap.clear()
        model.myzImageMap.clear()
        model.purposeImgMap.clear()
        // A null photoQuarantine is sent as an empty string.
        if (model.petSaveModel.photoQuarantine == null) {
            model.petSaveModel.photoQuarantine = ""
        }
        RestUtil.getPolicePointApi(context).registerSubmit(model, object : RestCallback<String>() {

            override fun start() {
                callback.loading()
            }

            override fun stop() {
                callback.hidLoading()
            }

            override fun success(it: String?) {
                context?.let { act ->
                    if (LocalData.standardCityConfigDto.cityInsureObj.enable && LocalData.standardCityConfigDto.cityInsureObj.type == 3 && !isUnit) {
                        checkInsure(act, model.petSaveModel.nickname, callback)
                    } else {
                        noInsurance(act)
                    }
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                // On failure the stored model and the activity stay as they are, so the user can
                // submit again.
                ToastUtils.toast(errorMsg ?: "")
            }
        })
    }

    /**
     * 没有命中保险
     */
    internal fun noInsurance(context: Activity) {
        // Ends a registration: clears the stored model, saves the current time as the urge time,
        // turns the urge-button flag off, opens the my-pet screen, posts the success event and
        // finishes this activity.
        LocalData.setRegisterSubmitModel(null)
        ShareUtil.getInstance().saveLong(Constants.KEY_CERT_URGE_TIME, System.currentTimeMillis())
        ShareUtil.getInstance().saveBoolean(Constants.KEY_CERT_URGE_BUTTON, false)
        ZCBRouter.toMyPetUI(context, true, true)
        EventBus.getDefault().post(InfoCommitSuccessEvent())
        context.finish()
    }

    /**
     * 开始赠险
     */
    internal fun doInsurance(context: Activity, petNo: String, callback: LoadingCallback?) {
        // Requests gift insurance for the pet. A non-empty url opens the insurance result page; an
        // empty or null url falls back to noInsurance.
        val model = InsureGiftInsuranceModel()
        model.giftChannel = 1
        model.petNo = petNo
        RestUtil.getZcbPointApi(context).insureGiftInsurance(model, object : RestCallback<InsureGiftInsuranceDto>() {
            override fun start() {
                callback?.loading()
            }

            override fun stop() {
                callback?.hidLoading()
            }

            override fun success(it: InsureGiftInsuranceDto?) {
                if ((it?.url ?: "").isNotEmpty()) {
                    // The url is encoded so its own query characters do not split the outer
                    // route's query; for example "a?b=1" becomes "a%3Fb%3D1".
                    val url = "/insure_cert_result_webview_page?urlString=${URLEncoder.encode(it?.url)}&petNo=${petNo}"
                    OperationRouter.toFlutterCustomerActivity(context, url)
                    // Does the same bookkeeping as noInsurance, but navigates to the insurance
                    // page instead of the my-pet screen.
                    LocalData.setRegisterSubmitModel(null)
                    ShareUtil.getInstance().saveLong(Constants.KEY_CERT_URGE_TIME, System.currentTimeMillis())
                    ShareUtil.getInstance().saveBoolean(Constants.KEY_CERT_URGE_BUTTON, false)
                    EventBus.getDefault().post(InfoCommitSuccessEvent())
                    context.finish()
                } else {
                    noInsurance(context)
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                super.error(code, errorMsg)
                LogUtil.e(errorMsg)
                // When errorMsg is null, a fixed fallback message is shown. The flow still ends
                // through noInsurance, so an insurance failure does not block finishing.
                ToastUtils.showToast(errorMsg ?: "赠险获取失败")
                noInsurance(context)
            }

        })
    }

    /**
     * 检查宠物登记信息
     */
    internal fun checkPet(context: Activity, nickname: String?, callback: LoadingCallback?) {
        // Fetches the owner's pets and gives gift insurance to the first pet whose nickname equals
        // the submitted one and has a petNo. With duplicate nicknames the first match wins, and a
        // null nickname matches only pets with a null nickname.
        RestUtil.getPolicePointApi(context).petOwnerRegisterDetail(BaseReq(), object : RestCallback<PetRegisterDetailDto>() {
            override fun start() {
                callback?.loading()
            }

            override fun stop() {
                callback?.hidLoading()
            }

            override fun success(t: PetRegisterDetailDto?) {
                t?.let {
                    it.petList.forEach {
                        if (nickname == it.nickname && null != it.petNo) {
                            doInsurance(context, it.petNo!!, callback)
                            // This return is non-local from success, so noInsurance is skipped
                            // once insurance has started.
                            return
                        }
                    }
                }
                noInsurance(context)
            }

            override fun error(code: String?, errorMsg: String?) {
                LogUtil.e(errorMsg)
                noInsurance(context)
            }

        })
    }


    /**
     * 联网获取宠主登记信息
     */
    private fun getOwnerRegisterData(
        context: Activity,
        petNo: String?,
        isUnit: Boolean,
        callback: LoadingCallback?
    ) {
        // Refreshes the owner's community, police station and, in pointSaveMode 0, the convenience
        // point from the server, then submits the pet. If the server returns null, nothing is
        // submitted and no message is shown.
        val model = LocalData.getRegisterSubmitModel()
        RestUtil.getPolicePointApi(context).petOwnerRegisterDetail(BaseReq(), object : RestCallback<PetRegisterDetailDto>() {
            override fun start() {
                callback?.loading()
            }

            override fun stop() {
                callback?.hidLoading()
            }

            override fun error(code: String, errorMsg: String) {
                ToastUtils.toast(errorMsg)
            }

            override fun success(seeAuthInfoDto: PetRegisterDetailDto?) {
                seeAuthInfoDto?.let {
                    model.petRegisterModel.addressId = it.communityId
                    model.petRegisterModel.policeStationId = it.policeStationId
                    // In other point save modes, the locally chosen convenience point is kept
                    // instead of the server's.
                    if (LocalData.standardCityConfigDto.pointSaveMode == 0) {
                        model.petOwnerRegisterModel.conveniencePointId = it.conveniencePointId
                        model.petRegisterModel.conveniencePointId = it.conveniencePointId
                    }
                    submitPetRigster(context, petNo, isUnit, callback)
                }
            }

        })
    }

    /**
     * 提交宠物登记
     */
    internal fun submitPetRigster(
        context: Activity,
        petNo: String?,
        isUnit: Boolean,
        callback: LoadingCallback?
    ) {
        // Submits a copy of the stored model with the image maps cleared and aggressive and
        // addressId removed from the pet save data. Only the pet save and pet register sub-models
        // are sent, wrapped in a RegisterSubmitCloneModel; the owner sub-model is not included.
        val registerSubmitModel = LocalData.getRegisterSubmitModel()
        val model = Gson().fromJson(Gson().toJson(registerSubmitModel), RegisterSubmitModel::class.java)
        model.addressImageMap.clear()
        model.myzImageMap.clear()
        model.petSaveModel.aggressive = null
        model.petSaveModel.addressId = null
        val model1 = RegisterSubmitCloneModel()
        model1.petSaveModel = model.petSaveModel
        model1.petRegisterModel = model.petRegisterModel
        RestUtil.getPolicePointApi(context).registerPetSubmit(model1, object : RestCallback<String>() {
            override fun start() {
                callback?.loading()
            }

            override fun stop() {
                callback?.hidLoading()
            }

            override fun success(it: String?) {
                //提交成功
                LocalData.setRegisterSubmitModel(null)
                //如果是已有宠物登记，清空已存储好的 Model
                context?.let {
                    // Same completion bookkeeping as noInsurance. This path never enters the
                    // insurance chain.
                    ShareUtil.getInstance().saveLong(Constants.KEY_CERT_URGE_TIME, System.currentTimeMillis())
                    ShareUtil.getInstance().saveBoolean(Constants.KEY_CERT_URGE_BUTTON, false)
                    ZCBRouter.toMyPetUI(it, true, true)
                    EventBus.getDefault().post(InfoCommitSuccessEvent())
                    it.finish()
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                // On error the stored model is kept, so the user can retry.
                ToastUtils.toast(errorMsg ?: "")
            }

        })
    }
}
