/*
 * Binds each PetInformationDto to a list row and routes taps on it to other screens. The row shows
 * an avatar, a name, a breed-and-age line and up to four action buttons: cert service, nose-print
 * photos, nose-print capture and insurance. The cert button starts a chain of REST calls. gotoCert
 * picks a sync call from the city's syncMode, and afterSync then stores the new city on the cached
 * login user. syncUser, afterSyncExt or refreshCityConfig then load the city config into LocalData
 * and open the city-select, H5 cert or cert-service screen. Every request that shows a dialog uses
 * the one loadingDialog field, and setInsuranDataForPetNo redraws rows once insurance data
 * arrives.
 */
package com.velvivio.zcbproject.operation.ui.pet.adapter

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import cn.zalritra.restlib.RestCallback

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvivio.lbpet.base.bean.PetInsuranceBean
import com.velvivio.lbpet.base.dto.CityConfigDto
import com.velvivio.lbpet.base.dto.InformationDto
import com.velvivio.lbpet.base.dto.InsureGiftInsuranceDto
import com.velvivio.lbpet.base.dto.OpenCityListDto
import com.velvivio.lbpet.base.dto.PetInformationDto
import com.velvivio.lbpet.base.dto.StandCertProcessSwitchDto
import com.velvivio.lbpet.base.model.CityConfigModel
import com.velvivio.lbpet.base.model.InsureGiftInsuranceModel
import com.velvivio.lbpet.base.model.SyncRegisterModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.BaseReq
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.AgeUtil
import com.velvivio.lbpet.base.utils.AppUtil
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.ui.flutter.CustomFlutterActivity
import com.velvivio.zcbproject.operation.widget.dialog.LoadingDialog
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.GlideUtils
import com.velvivio.zcj_common_libs.utils.LogUtil

import java.net.URLEncoder

/**
 * Each of the four action FrameLayouts holds a TextView with the same id tvFlow, so each label is
 * found through findViewById on its own container, not through helper.getView, which would not
 * tell them apart.
 */
class MyZCBPetListAdapter(datas: List<PetInformationDto>) :
    BaseQuickAdapter<PetInformationDto, BaseViewHolder>(
        R.layout.operation_recycle_item_zcb_pet,
        datas
    ) {
    /**
     * A null item binds nothing, so the row keeps whatever its last pet left. For a real item,
     * every visibility and enabled flag is set on each branch, because rows are reused between
     * pets.
     */
    override fun convert(helper: BaseViewHolder, item: PetInformationDto?) {
        item?.let {
            // This is the row view's context, used only by the nose-print photos route; the other
            // routes use the adapter's mContext.
            val context = helper.itemView.context
            //头像
            val ivAvator = helper.getView<ImageView>(R.id.ivAvator)
            // headId is preferred and photoFront is the fallback when headId is null or empty. The
            // placeholder is the cat image when petType is 2 and the default head image for any
            // other type.
            if (!TextUtils.isEmpty(item.headId)) {
                GlideUtils.getInstances().loadRoundImg(
                    mContext,
                    ivAvator,
                    item.headId,
                    if (item.petType == 2) R.mipmap.petcatdefault else R.mipmap.img_pethead_default
                )
            } else {
                GlideUtils.getInstances().loadRoundImg(
                    mContext,
                    ivAvator,
                    item.photoFront,
                    if (item.petType == 2) R.mipmap.petcatdefault else R.mipmap.img_pethead_default
                )
            }
            //狗名
            helper.setText(R.id.tvPetName, item.nickname ?: "")
            //狗品种描述
            helper.setText(R.id.tvDesc, "")
            if (item.breed > 0) {
                // petType 2 uses the cat breed map. Other types use breedOther when breed is 121,
                // otherwise the zcb breed map. Breed 0 or below leaves tvDesc empty.
                if (item.petType == 2) {
                    // The cat map is read without a containsKey check, unlike the branch below,
                    // and the age string is appended after one space.
                    helper.setText(
                        R.id.tvDesc,
                        PetStrUtils.getInstances().getCatBreedListMap()[item.breed] +
                                " " +
                                AgeUtil.getNewAgeStr(item.birthday).strAge
                    )
                } else {
                    //品种
                    if (121 == item.breed) {
                        helper.setText(
                            R.id.tvDesc,
                            item.breedOther + " " + AgeUtil.getNewAgeStr(item.birthday).strAge
                        )
                    } else {
                        // A breed missing from the zcb map leaves tvDesc empty from the clear
                        // above. For example, a breed of 5 that is absent from the map shows no
                        // description at all.
                        if (PetStrUtils.getInstances().getZcbBreedList()
                                .containsKey(item.breed)
                        ) {
                            val breedStr =
                                PetStrUtils.getInstances().zcbBreedList[item.breed]
                            helper.setText(
                                R.id.tvDesc,
                                breedStr + " " + AgeUtil.getNewAgeStr(item.birthday).strAge
                            )
                        }
                    }
                }
            }
            //头像点击事件
            helper.getView<ImageView>(R.id.ivAvator).setOnClickListener {
                // Only cardVersion 2 together with a non-null petNo passes false as the third
                // argument; every other case passes true. The ?: "" here never applies because
                // petNo was already checked, while in the else branch a null petNo becomes "".
                if (item.cardVersion == 2 && item.petNo != null) {
                    OperationRouter.toPetInfoActivity(
                        mContext,
                        item.petNo ?: "",
                        false
                    )
                } else {
                    OperationRouter.toPetInfoActivity(
                        mContext,
                        item.petNo ?: "",
                        true
                    )
                }
            }
            //犬证按钮
            val btnFlow = helper.getView<FrameLayout>(R.id.itemButton)
            val tvFlow = btnFlow.findViewById<TextView>(R.id.tvFlow)
            // Both values must be positive. For example, cityId 0 or petStatus 0 hides the button.
            // A tap passes the pet's own cityId to gotoCert, not the logged-in user's city.
            if (item.cityId > 0 && item.petStatus > 0) {
                btnFlow.visibility = View.VISIBLE
                tvFlow.text = "犬证服务"
                tvFlow.clickWithTrigger {
                    gotoCert(item.cityId)
                }
            } else {
                //无城市或状态无效，隐藏
                btnFlow.visibility = View.GONE
            }
            //鼻纹图片按钮
            val noseImgBtn = helper.getView<FrameLayout>(R.id.itemButton2)
            // The photos container is always made visible here; only its label's visibility
            // depends on petType, at the end of convert.
            val noseImgText = noseImgBtn.findViewById<TextView>(R.id.tvFlow)
            noseImgText.text = "鼻纹图片"
            noseImgText.clickWithTrigger {
                Log.d("PetList","convert: 鼻纹图片")
                // item.petNo is passed as it stands, including null.
                OperationRouter.toNoseprintPhotosActivity(context,item.petNo)
            }
            noseImgBtn.visibility = View.VISIBLE
            //鼻纹采集按钮
            val noseAcBtn = helper.getView<FrameLayout>(R.id.itemButton3)
            val noseAcText = noseAcBtn.findViewById<TextView>(R.id.tvFlow)
            noseAcText.text = "鼻纹采集"
            // The capture label is restyled on every bind, so all reused rows carry the same
            // drawable and colour.
            noseAcText.setBackgroundResource(R.drawable.shape_17dp_rc_1_fd5167_wid)
            noseAcText.setTextColor(
                ContextCompat.getColor(
                    noseAcText.context,
                    R.color.text_fd5167
                )
            )
            //鼻纹采集点击事件
            noseAcText.clickWithTrigger {
                // Only petNo, breed, breedOther, cityId and paramDTO are copied into the new
                // InformationDto; the constant 2 goes to the router unchanged.
                val bean=InformationDto()
                bean.petNo=item.petNo
                bean.breed=item.breed
                bean.breedOther=item.breedOther
                bean.cityId=item.cityId
                bean.paramDTO=item.paramDTO
                OperationRouter.toNoseprintCaptureHomeActivity(
                    noseAcText.context,bean,2)
            }
            //保险按钮
            val insuranceBtn = helper.getView<FrameLayout>(R.id.itemButton4)
            val insuranceText = insuranceBtn.findViewById<TextView>(R.id.tvFlow)
            // The button stays hidden when petStatus is outside 1..9 or the pet's city differs
            // from the user's city. For example, petStatus 10 hides it, while petStatus 3 in the
            // user's own city falls through to the insurance type checks.
            if (item.petStatus !in 1 until 10 || item.cityId != LocalData.getLoginUser().cityId) {
                //状态不符或不在当前城市>隐藏
                insuranceBtn.visibility =View.GONE
                insuranceText.isEnabled=false
            } else {
                // Hidden first, so a recycled row keeps no button from the previous pet; the
                // branches below show it again.
                insuranceBtn.visibility = View.GONE
                insuranceText.isEnabled = false
                // Types map as follows: 0 opens the insurance mall, but only when the city insure
                // flag is off; 1 or 3 open the policy list; 2 opens the mall as a renewal. Any
                // other type, or a null bean, leaves the button hidden from the reset above.
                if (item.petInsuranceBean != null) {
                    if (item.petInsuranceBean.type == 0) {
                        // standardCityConfigDto is the value that refreshCityConfig and
                        // refreshCityConfigJust store after a sync.
                        if (!LocalData.standardCityConfigDto.cityInsureObj.enable) {
                            insuranceBtn.visibility = View.VISIBLE
                            insuranceText.isEnabled = true
                            insuranceText.text = "保险超市"
                            insuranceText.clickWithTrigger {
                                // The URLs are read from LocalData when the button is tapped, not
                                // when the row is bound.
                                ZCBRouter.toCommonWebViewActivity(
                                    mContext,
                                    LocalData.getAppGlobalConfigDto().insureMallUrl,false,
                                    false,false
                                )
                            }
                        }
                    } else if (item.petInsuranceBean.type == 1 || item.petInsuranceBean.type == 3) {
                        insuranceBtn.visibility = View.VISIBLE
                        insuranceText.isEnabled = true
                        insuranceText.text = "查看保单"
                        insuranceText.clickWithTrigger {
                            ZCBRouter.toCommonWebViewActivity(
                                mContext,
                                LocalData.getAppGlobalConfigDto().myInsureListUrl, false,
                                false,false
                            )
                        }
                    } else if (item.petInsuranceBean.type == 2) {
                        insuranceBtn.visibility = View.VISIBLE
                        insuranceText.isEnabled = true
                        insuranceText.text = "续保"
                        insuranceText.clickWithTrigger {
                            ZCBRouter.toCommonWebViewActivity(
                                mContext,
                                LocalData.getAppGlobalConfigDto().insureMallUrl, false,
                                false,false
                            )
                        }
                    }
                } else {
                    //没有保单数据
                    LocalData.standardCityConfigDto.cityInsureObj.enable
                }
            }

            //鼻纹服务不能用于猫
            if (item.petType == 2) {
                // INVISIBLE keeps the labels' layout space, and the containers stay VISIBLE.
                // Disabling the labels here, after their click handlers were set, turns off the
                // handlers for cats.
                noseImgText.visibility=View.INVISIBLE
                noseImgText.isEnabled=false
                noseAcText.visibility=View.INVISIBLE
                noseAcText.isEnabled=false
            } else {
                noseImgText.visibility=View.VISIBLE
                noseImgText.isEnabled=true
                noseAcText.visibility=View.VISIBLE
                noseAcText.isEnabled=true
            }
        }
    }

    /**
     * Every pet whose petNo matches gets the bean. notifyDataSetChanged then rebinds all rows, so
     * convert re-runs the insurance branch. The full refresh also happens when nothing matches.
     */
    fun setInsuranDataForPetNo(petNo:String,petInsuranceBean: PetInsuranceBean){
        data.forEach{
            if(it.petNo==petNo){
                it.petInsuranceBean=petInsuranceBean
            }
        }
        notifyDataSetChanged()
    }

    /**
     * The dialog is created on the first start callback and shared by every request below.
     * Requests that overlap dismiss the same instance, so the first stop to run closes it for all
     * of them.
     */
    var loadingDialog: LoadingDialog? = null

    private fun insureGiftInsurance(petNo: String) {
        val model = InsureGiftInsuranceModel()
        model.petNo = petNo
        model.giftChannel = 1
        RestUtil.getPolicePointApi(mContext)
            .insureGiftInsurance(model, object : RestCallback<InsureGiftInsuranceDto?>() {
                override fun start() {
                    if (loadingDialog == null) loadingDialog = LoadingDialog(mContext)
                    loadingDialog?.show()
                }

                override fun stop() {
                    if (loadingDialog == null) loadingDialog = LoadingDialog(mContext)
                    loadingDialog?.dismiss()
                }

                override fun success(response: InsureGiftInsuranceDto?) {
                    val url = response?.url ?: ""
                    // A null or empty url opens nothing, and the dialog is still dismissed by
                    // stop.
                    if (url.isNotEmpty()) {
                        // The url is encoded with the one-argument URLEncoder.encode, which uses
                        // the platform default charset, before it goes into the Flutter route's
                        // query. petNo is added as it stands.
                        val route = "/insure_result_webview_page?urlString=${URLEncoder.encode(response?.url)}&petNo=$petNo"
                        CustomFlutterActivity.open(mContext, route)
                    }
                }

                override fun error(code: String?, errorMsg: String?) {
                    super.error(code, errorMsg)
                    // When the server sends no message, the fixed fallback text is shown instead.
                    ToastUtils.showToast(errorMsg ?: "获取数据失败")
                }
            })
    }

    /**
     * standardId is the pet's cityId. A null city entry, or a syncMode other than 0, 1 or 2,
     * returns without a request, a dialog or a toast. Mode 0 calls syncRegister, mode 1 calls
     * syncCity then syncUser, and mode 2 calls syncCity then afterSyncExt.
     */
    private fun gotoCert(standardId: Int) {
        val openCityDto = AppUtil.getCityDto(standardId)
        openCityDto?.let {
            when (openCityDto.syncMode) {
                0 -> {
                    //region oldsync
                    oldSync(standardId)
                    //endregion
                }
                1 -> {
                    //region syncCity
                    syncCity(true,standardId)
                    //endregion
                }
                2 -> {
                    //region syncCity
                    syncCity(false,standardId)
                    //endregion
                }
                else -> {
                }
            }
        }
    }

    /**
     * appLogin runs only after syncCity has succeeded, so afterSync has already written id into
     * the login user's cityId.
     */
    private fun syncUser(id: Int) {
        RestUtil.getPolicePointApi(mContext).appLogin(BaseReq(), object : RestCallback<String>() {
            override fun start() {
                if (loadingDialog == null) loadingDialog = LoadingDialog(mContext)
                loadingDialog?.show()
            }

            override fun stop() {
                if (loadingDialog == null) loadingDialog = LoadingDialog(mContext)
                loadingDialog?.dismiss()
            }


            override fun success(t: String?) {
                // This tests the target city, because afterSync has just set the cityId. A
                // standard city navigates only after its config arrives. In the other branch,
                // refreshCityConfigJust is started without waiting, and navigation happens at
                // once.
                if (AppUtil.isStandardCity(LocalData.getLoginUser().cityId)) {
                    refreshCityConfig(id)
                } else {
                    refreshCityConfigJust(id)
                    val openCityDto = OpenCityListDto.getCityDto(id)
                    if (openCityDto == null) {
                        //没有配置城市详情信息，跳去选择城市
                        OperationRouter.toPetCertSelectCityActivity(mContext)
                    } else {
                        if (openCityDto.standard == 4 && !TextUtils.isEmpty(openCityDto.h5Url)) {
                            //有配置信息h5url，跳去h5页面
                            OperationRouter.toCertH5AppActivity(
                                mContext,
                                "${openCityDto.h5Url}&appToken=${LocalData.getLoginUser().token}"
                            )
                        } else {
                            //没有h5url，跳去宠证服务
                            ZCBRouter.toPetCertServiceActivity(mContext)
                        }
                    }
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                // On failure no navigation happens; only the server message is shown.
                ToastUtils.toast(errorMsg)
            }
        })
    }

    /**
     * SyncRegisterModel carries only openCityId. needSyncUser picks the next step: true adds the
     * appLogin round trip, false goes straight to afterSyncExt.
     */
    private fun syncCity(needSyncUser: Boolean, id: Int) {
        val model =
            SyncRegisterModel()
        model.openCityId = id
        RestUtil.getZcbPointApi(mContext).syncCityId(
            model,
            object : RestCallback<String?>() {
                override fun start() {
                    if (loadingDialog == null) loadingDialog = LoadingDialog(mContext)
                    loadingDialog?.show()
                }

                override fun stop() {
                    if (loadingDialog == null) loadingDialog = LoadingDialog(mContext)
                    loadingDialog?.dismiss()
                }

                override fun success(t: String?) {
                    // afterSync must come first, because both following paths read
                    // LocalData.getLoginUser().cityId to choose standard or non-standard handling.
                    afterSync(id)
                    if (needSyncUser) {
                        syncUser(id)
                    } else {
                        afterSyncExt(id)
                    }
                }

                override fun error(code: String?, errorMsg: String?) {
                    ToastUtils.toast(errorMsg)
                }
            })
    }

    /**
     * Uses syncRegister instead of syncCityId. On success the non-standard path goes through
     * afterSyncExt, which checks the city again and takes its own non-standard branch, so both
     * paths end as afterSyncExt would.
     */
    private fun oldSync(id: Int) {
        val model =
            SyncRegisterModel()
        model.openCityId = id

        RestUtil.getZcbPointApi(mContext).syncRegister(
            model,
            object : RestCallback<String?>() {
                override fun start() {
                    if (loadingDialog == null) loadingDialog = LoadingDialog(mContext)
                    loadingDialog?.show()
                }

                override fun stop() {
                    if (loadingDialog == null) loadingDialog = LoadingDialog(mContext)
                    loadingDialog?.dismiss()
                }

                override fun success(t: String?) {
                    afterSync(id)
                    if (AppUtil.isStandardCity(LocalData.getLoginUser().cityId)) {
                        refreshCityConfig(id)
                    } else {
                        afterSyncExt(id)
                    }
                }

                override fun error(code: String?, errorMsg: String?) {
                    ToastUtils.toast(errorMsg)
                }
            })
    }

    private fun afterSync(id: Int) {
        // id is written to both cityId and userInfo.newCityId and then saved with cacheLoginUser,
        // so later reads, even after a restart, see the synced city. getPetBreeds is called and
        // its result is not used here.
        LocalData.getLoginUser().cityId = id
        LocalData.getLoginUser().userInfo.newCityId = id
        LocalData.cacheLoginUser()
        PetStrUtils.getInstances().getPetBreeds()
    }

    private fun afterSyncExt(id: Int) {
        // This branching matches the success branch in syncUser. A null city entry opens city
        // selection. standard 4 with a non-empty h5Url opens the H5 page with appToken taken from
        // the login user's token. Anything else opens the cert service screen.
        if (AppUtil.isStandardCity(LocalData.getLoginUser().cityId)) {
            refreshCityConfig(id)
        } else {
            refreshCityConfigJust(id)
            val openCityDto = OpenCityListDto.getCityDto(id)
            if (openCityDto == null) {
                //没有配置城市详情信息，跳去选择城市
                OperationRouter.toPetCertSelectCityActivity(mContext)
            } else {
                if (openCityDto.standard == 4 && !TextUtils.isEmpty(openCityDto.h5Url)) {
                    //有配置信息h5url，跳去h5页面
                    OperationRouter.toCertH5AppActivity(
                        mContext,
                        "${openCityDto.h5Url}&appToken=${LocalData.getLoginUser().token}"
                    )
                } else {
                    //没有h5url，跳去宠证服务
                    ZCBRouter.toPetCertServiceActivity(mContext)
                }
            }
        }
    }


    private fun refreshCityConfigJust(id: Int) {
        val cityConfigModel = CityConfigModel()
        // The city id is the login user's cityId, which afterSync has already set, turned into a
        // string by concatenation.
        cityConfigModel.cityId = "" + LocalData.getLoginUser().cityId
        // There are no start, stop or error overrides, so no dialog is shown, and a failure leaves
        // the stored config unchanged.
        RestUtil.getZcbPointApi(
            mContext
        )
            .cityCustomConfig(
                cityConfigModel,
                object : RestCallback<CityConfigDto>() {
                    override fun success(cityConfigDto: CityConfigDto) {
                        LocalData.setStandardCityConfigDto(cityConfigDto)
                    }
                })
    }

    private fun refreshCityConfig(id: Int) {
        // This returns silently for a non-standard city, with no config fetch and no navigation;
        // both callers check isStandardCity first.
        if (!AppUtil.isStandardCity(LocalData.getLoginUser().cityId)) {
            return
        }
        val cityConfigModel = CityConfigModel()
        cityConfigModel.cityId = "" + LocalData.getLoginUser().cityId
        RestUtil.getZcbPointApi(mContext)
            .cityCustomConfig(
                cityConfigModel,
                object : RestCallback<CityConfigDto>() {
                    // Navigation happens only after the config loads, so a failed fetch leaves the
                    // user on the list.
                    override fun success(cityConfigDto: CityConfigDto) { //更新城市配置后获取通用配置集合信息
                        LocalData.setStandardCityConfigDto(cityConfigDto)
                        // Started without waiting for its result, so navigation below does not
                        // depend on it.
                        getCommonConfigList()
                        // Same three-way choice as afterSyncExt.
                        val openCityDto = OpenCityListDto.getCityDto(id)
                        if (openCityDto == null) {
                            //没有配置城市详情信息，跳去选择城市
                            OperationRouter.toPetCertSelectCityActivity(mContext)
                        } else {
                            if (openCityDto.standard == 4 && !TextUtils.isEmpty(openCityDto.h5Url)) {
                                //有配置信息h5url，跳去h5页面
                                OperationRouter.toCertH5AppActivity(
                                    mContext,
                                    "${openCityDto.h5Url}&appToken=${LocalData.getLoginUser().token}"
                                )
                            } else {
                                //没有h5url，跳去宠证服务
                                ZCBRouter.toPetCertServiceActivity(mContext)
                            }
                        }
                    }
                })
    }

    /**
     * 获取配置集合信息方法
     */
    private fun getCommonConfigList() {
        // An empty BaseReq is sent, and the empty stop override shows no dialog for this request.
        val postBody = BaseReq()
        RestUtil.getPolicePointApi(mContext)
            .get_common_config_list(
                postBody,
                object : RestCallback<StandCertProcessSwitchDto>() {
                    override fun error(code: String, errorMsg: String) {
                        super.error(code, errorMsg)
                    }

                    override fun success(standCertProcessSwitchDto: StandCertProcessSwitchDto) {
                        // The switch config is stored globally in LocalData and logged.
                        LocalData.standCertProcessSwitchDto = standCertProcessSwitchDto
                        LogUtil.e("获取的配置数据$standCertProcessSwitchDto")
                    }

                    override fun stop() {}
                })
    }

    /**
     * Lets the adapter's owner close any open loading dialog; if none was ever created, nothing
     * happens.
     */
    fun dismiss(){
       loadingDialog?.dismiss()
    }
}
