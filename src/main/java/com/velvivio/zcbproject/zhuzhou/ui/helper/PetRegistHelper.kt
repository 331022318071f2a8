/*
 * Drives the pet registration flow: it builds step-indicator labels from the city config in
 * LocalData, picks a default immunity point, and submits the cached registration. The submit and
 * point functions all share LocalData.registerSubmitModel. defaultImmunityPoint writes the chosen
 * point into it. Both submit paths send a Gson copy of it and clear it to null after the server
 * accepts the request. With optType 1, the owner-detail request must return a non-null body before
 * submitPetRigster runs.
 */
package com.velvivio.zcbproject.zhuzhou.ui.helper

import android.app.Activity

import cn.zalritra.restlib.RestCallback

import com.google.gson.Gson
import com.velvivio.lbpet.base.dto.DescriptionDto
import com.velvivio.lbpet.base.dto.GetConvenienceListModel
import com.velvivio.lbpet.base.dto.PetRegisterDetailDto
import com.velvivio.lbpet.base.config.Constants
import com.velvivio.lbpet.base.event.InfoCommitSuccessEvent
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.BaseReq
import com.velvivio.lbpet.base.rest.entity.RegisterSubmitCloneModel
import com.velvivio.lbpet.base.rest.entity.RegisterSubmitModel
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.router.zhuzhou.ZhuZhouRouter
import com.velvivio.lbpet.base.utils.ShareUtil
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.StepLayout
import com.velvivio.lbpet.base.widgets.StepLayout2
import com.velvivio.zcbproject.zhuzhou.ui.helper.callback.GetDefaultImmuneCallback
import com.velvivio.zcbproject.zhuzhou.ui.helper.callback.LoadingCallback

import de.greenrobot.event.EventBus

object PetRegistHelper {

    /**
     * 显示穿顶部提示信息
     */
    fun showTopTips(step: StepLayout2, currtPoint: Int) {
        // The step count comes from two switches: onlinePayFlag adds tip 4 and pointChosenFlag
        // adds tip 5, which always goes last. For example, onlinePayFlag 1 with pointChosenFlag 0
        // gives "t1|t2|t3|t4" and 4 steps, and both flags 0 give three steps.
        val citySubmitTips1 = LocalData.standardCityConfigDto.citySubmitTips1
        val citySubmitTips2 = LocalData.standardCityConfigDto.citySubmitTips2
        val citySubmitTips3 = LocalData.standardCityConfigDto.citySubmitTips3
        val citySubmitTips4 = LocalData.standardCityConfigDto.citySubmitTips4
        val citySubmitTips5 = LocalData.standardCityConfigDto.citySubmitTips5
        if (LocalData.standCertProcessSwitchDto.onlinePayFlag == 1) {
            if (LocalData.standCertProcessSwitchDto.pointChosenFlag == 1) {
                step.setData(citySubmitTips1 + "|" + citySubmitTips2 + "|" + citySubmitTips3 + "|" + citySubmitTips4 + "|" + citySubmitTips5, 5, currtPoint)
            } else {
                step.setData(citySubmitTips1 + "|" + citySubmitTips2 + "|" + citySubmitTips3 + "|" + citySubmitTips4, 4, currtPoint)
            }
        } else {
            if (LocalData.standCertProcessSwitchDto.pointChosenFlag == 1) {
                step.setData(citySubmitTips1 + "|" + citySubmitTips2 + "|" + citySubmitTips3 + "|" + citySubmitTips5, 4, currtPoint)
            } else {
                step.setData(citySubmitTips1 + "|" + citySubmitTips2 + "|" + citySubmitTips3, 3, currtPoint)
            }
        }
    }

    /**
     * 显示穿顶部提示信息
     */
    fun showResultTopTips(step: StepLayout, currtPoint: Int) {
        // The result screen always shows three steps from the cityResultTips values and passes
        // false as the widget's fourth argument.
        val citySubmitTips1 = LocalData.standardCityConfigDto.cityResultTips1
        val citySubmitTips2 = LocalData.standardCityConfigDto.cityResultTips2
        val citySubmitTips3 = LocalData.standardCityConfigDto.cityResultTips3
        step.setData(citySubmitTips1 + "|" + citySubmitTips2 + "|" + citySubmitTips3, 3, currtPoint, false)
    }

    /**
     * 显示穿顶部提示信息
     */
    fun showResultTopTips(step: StepLayout2, currtPoint: Int) {
        // This builds the same three-label string as the StepLayout overload, for screens that use
        // StepLayout2.
        val citySubmitTips1 = LocalData.standardCityConfigDto.cityResultTips1
        val citySubmitTips2 = LocalData.standardCityConfigDto.cityResultTips2
        val citySubmitTips3 = LocalData.standardCityConfigDto.cityResultTips3
        step.setData(citySubmitTips1 + "|" + citySubmitTips2 + "|" + citySubmitTips3, 3, currtPoint, false)
    }

    /**
     * 显示防疫服务点
     */
    fun defaultImmunityPoint(context: Activity?, districtId: String?, streetId: String?,
                                     policeStationId: Int?, callback: GetDefaultImmuneCallback? = null) {

        val model = GetConvenienceListModel()

        try {
            // A null id becomes 0. A non-numeric string throws, and the exception is caught, but
            // the request is still sent. Fields assigned before the failure keep their values. For
            // example, districtId "12" with streetId "x" sets districtId to 12, but streetId and
            // policeStationId keep the model defaults.
            model.districtId = (districtId ?: "0").toInt()
            model.streetId = (streetId ?: "0").toLong()
            model.policeStationId = policeStationId ?: 0
        } catch (e: Exception) {
            e.printStackTrace()
        }

        RestUtil.getPolicePointApi(context).getConveniencePoints2(model, object : RestCallback<List<DescriptionDto>?>() {
            override fun success(t: List<DescriptionDto>?) {
                // A null or empty list changes nothing and never calls the callback. The first
                // entry is taken as the default point.
                if (t != null && t.isNotEmpty()) {
                    //默认选择第一个防疫点
                    val dto = t[0]
                    // The point's id, name and address go into petRegisterModel, and the id also
                    // goes into petOwnerRegisterModel. The model is assigned back so that
                    // LocalData stores the change. A null id becomes 0.
                    val registerSubmitModel = LocalData.registerSubmitModel
                    registerSubmitModel.petRegisterModel.conveniencePointId = (dto?.id
                            ?: "0").toInt()
                    registerSubmitModel.petRegisterModel.conveniencePointStr = dto?.name ?: ""
                    registerSubmitModel.petRegisterModel.conveniencePointAddress = dto?.address ?: ""
                    registerSubmitModel.petOwnerRegisterModel.conveniencePointId = (dto?.id
                            ?: "0").toInt()
                    LocalData.registerSubmitModel = registerSubmitModel
                    // The callback runs only after the cached model has been updated, so it can
                    // read the new point from LocalData.
                    callback?.onDescriptionDto(dto)
                }
            }

            // Failures are ignored, so the caller gets no signal and the model keeps its earlier
            // point.
            override fun error(code: String?, errorMsg: String?) {
            }
        })
    }

    /**
     * 宠物登记提交
     * @param petNo 宠物编号
     */
    fun submitPetRegist(context: Activity?, petNo: String?, isUnit: Boolean, optType: Int, callback: LoadingCallback) {
        // With 0 the model is submitted directly. With 1 the owner detail is fetched first and
        // then registerPetSubmit is called. Any other value does nothing, and the callback is
        // never called.
        when(optType){
            0 -> submitByFirst(context, petNo, isUnit, callback)
            1 -> getOwnerRegisterData(context, petNo, isUnit, callback)
        }
    }

    /**
     * 申请
     */
    private fun submitByFirst(context: Activity?, petNo: String?, isUnit: Boolean, callback: LoadingCallback) {
        val registerSubmitModel = LocalData.registerSubmitModel
        // The Gson round trip builds separate objects, so clearing the image maps below does not
        // touch the cached LocalData model.
        val model = Gson().fromJson(Gson().toJson(registerSubmitModel), RegisterSubmitModel::class.java)
        //清空图片MAP
        model.addressImageMap.clear()
        model.myzImageMap.clear()
        model.purposeImgMap.clear()
        // A missing quarantine photo is sent as an empty string rather than null.
        if (model.petSaveModel.photoQuarantine == null) model.petSaveModel.photoQuarantine = ""
        RestUtil.getPolicePointApi(context).registerSubmit(model, object:RestCallback<String?>(){
            // start and stop bracket the request, so the caller's loading indicator shows only
            // while it runs.
            override fun start() {
                callback.loading()
            }

            override fun stop() {
                callback.hidLoading()
            }

            override fun success(t: String?) {
                // Clearing the cache means the next registration starts empty. If context is null,
                // only this step happens and no navigation follows.
                LocalData.setRegisterSubmitModel(null)
                context?.let {
                    // This records the submit time and resets the urge-button flag before going to
                    // the my-pet screen, posting the event and finishing the activity.
                    ShareUtil.getInstance().saveLong(Constants.KEY_CERT_URGE_TIME, System.currentTimeMillis())
                    ShareUtil.getInstance().saveBoolean(Constants.KEY_CERT_URGE_BUTTON, false)
                    ZCBRouter.toMyPetUI(it, true, true)
                    EventBus.getDefault().post(InfoCommitSuccessEvent())
                    it.finish()
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                // The cached model is kept, so the user can retry with the same data.
                ToastUtils.toast(errorMsg ?: "")
            }
        })
    }

    /**
     * 获取申请信息
     */
    private fun getOwnerRegisterData(context: Activity?, petNo: String?, isUnit: Boolean, callback: LoadingCallback) {
        val registerSubmitModel = LocalData.registerSubmitModel

        // The request sends an empty BaseReq. Only whether the body is non-null is checked, and
        // its fields are never read. In this path the loading callbacks are empty, so the caller's
        // loading indicator is not shown for either request.
        RestUtil.getPolicePointApi(context).petOwnerRegisterDetail(BaseReq(), object : RestCallback<PetRegisterDetailDto?>(){
            override fun start() {

            }

            override fun stop() {

            }

            override fun error(code: String, errorMsg: String) {
                ToastUtils.toast(errorMsg)
            }

            override fun success(seeAuthInfoDto: PetRegisterDetailDto?) {
                // A null body stops the flow silently.
                if (seeAuthInfoDto != null) {
                    PetRegistHelper.submitPetRigster(context, petNo, isUnit, callback)
                }
            }
        })
    }

    internal fun submitPetRigster(context: Activity?, petNo: String?, isUnit: Boolean, callback: LoadingCallback) {
        val registerSubmitModel = LocalData.registerSubmitModel
        // This copy differs from submitByFirst in three ways: purposeImgMap is kept, aggressive
        // and addressId are nulled, and photoQuarantine is not defaulted.
        val model = Gson().fromJson(Gson().toJson(registerSubmitModel), RegisterSubmitModel::class.java)
        //清空图片MAP
        model.addressImageMap.clear()
        model.myzImageMap.clear()
        model.petSaveModel.aggressive = null
        model.petSaveModel.addressId = null
        //提交至主人申请
        val model1 = RegisterSubmitCloneModel()
        model1.petSaveModel = model.petSaveModel
        model1.petRegisterModel = model.petRegisterModel

        RestUtil.getPolicePointApi(context).registerPetSubmit(model1, object: RestCallback<String?>(){
            override fun start() {

            }

            override fun stop() {

            }

            override fun success(t: String?) {
                LocalData.setRegisterSubmitModel(null)
                context?.let{
                    ShareUtil.getInstance().saveLong(Constants.KEY_CERT_URGE_TIME, System.currentTimeMillis())
                    ShareUtil.getInstance().saveBoolean(Constants.KEY_CERT_URGE_BUTTON, false)
                    // A null petNo is passed as an empty string. The result screen opens first,
                    // then the my-pet screen, and the event is posted before this activity
                    // finishes.
                    ZhuZhouRouter.toCertResultUI(it, petNo ?: "", isUnit = isUnit)
                    ZCBRouter.toMyPetUI(it, true, true)
                    EventBus.getDefault().post(InfoCommitSuccessEvent())
                    it.finish()
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                // On failure the cached model stays intact for another attempt, and a null message
                // shows an empty toast.
                ToastUtils.toast(errorMsg ?: "")
            }
        })
    }
}
