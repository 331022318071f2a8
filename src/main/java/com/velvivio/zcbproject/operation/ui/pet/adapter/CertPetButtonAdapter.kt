/*
 * Turns taps on a row of per-pet action buttons into screen navigation, confirmation dialogs or
 * server checks, choosing the action by each button's numeric id. Ids 0 to 16 cover certificate
 * services, and 17 to 19 open insurance pages from the global config. Many branches depend on the
 * logged-in user's cityId and on H5 URL strings in the city config: a non-empty URL opens a web
 * view, and otherwise a native route is used. Applying for certification (id 0) shows the shared
 * lazy `dialog` and starts a REST chain whose callbacks' stop() dismiss it; that chain can end in
 * processPlatformInfo. The change-record and annual-survey checks read the first page of 20 server
 * records and choose between a record-list screen and a new-application screen.
 */
package com.velvivio.zcbproject.operation.ui.pet.adapter

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.util.Log
import android.widget.TextView
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.valrelin.noseprint.bean.CaptureResultBean
import com.valrelin.noseprint.ui.NoseprintDetectHelper
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.bean.PickerError
import com.ypx.imagepicker.data.OnImagePickCompleteListener2
import com.velvivio.lbpet.base.CommBaseApplication
import com.velvivio.lbpet.base.dto.InsureGiftInsuranceDto
import com.velvivio.lbpet.base.dto.PetAnnualSurveyPagingDto
import com.velvivio.lbpet.base.dto.PetChangeRecordDto
import com.velvivio.lbpet.base.dto.PetChangeRecordPagingDto
import com.velvivio.lbpet.base.dto.PetInformationDto
import com.velvivio.lbpet.base.dto.PetRegisterDetailDto
import com.velvivio.lbpet.base.dto.PlatformInfoDto
import com.velvivio.lbpet.base.dto.SeeAuthInfoDto
import com.velvivio.lbpet.base.dto.UserConfigPetDto
import com.velvivio.lbpet.base.model.AuthInfoModel
import com.velvivio.lbpet.base.model.CommonPagingModel
import com.velvivio.lbpet.base.model.IdModel
import com.velvivio.lbpet.base.model.InsureGiftInsuranceModel
import com.velvivio.lbpet.base.model.PlatformInfoModel
import com.velvivio.lbpet.base.model.TransferApplyCheckModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.BaseReq
import com.velvivio.lbpet.base.router.bj.BJRouter
import com.velvivio.lbpet.base.router.cs.CSRouter
import com.velvivio.lbpet.base.router.hn.HNRouter
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.router.standard.StandardRouter
import com.velvivio.lbpet.base.router.subtransfer.SubTransferRouter
import com.velvivio.lbpet.base.router.yy.YYRouter
import com.velvivio.lbpet.base.router.zcb.CityFactory
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.router.zhuzhou.ZhuZhouRouter
import com.velvivio.lbpet.base.utils.AppUtil
import com.velvivio.lbpet.base.utils.DialogUtils
import com.velvivio.lbpet.base.utils.NoseprintGuideManager
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.imagepicker.ImagePickerRouter
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.ui.flutter.CustomFlutterActivity
import com.velvivio.zcbproject.operation.widget.dialog.LoadingDialog
import com.velvivio.zcj_common_libs.utils.LogUtil
import java.net.URLEncoder

/**
 * Each ButtonObj carries the button title, its action id, the pet it acts on (obj) and the owner's
 * pet list (petList), which the certification checks scan.
 */
class CertPetButtonAdapter(datas: List<MyCertPetListAdapter.ButtonObj>): BaseQuickAdapter<MyCertPetListAdapter.ButtonObj, BaseViewHolder>(R.layout.operation_recycle_item_button, datas) {

    /**
     * The click listener captures this row's item, so every later callback acts on that button's
     * pet. The outer when splits ids 0..16 into an inner when; ids outside 0..19 do nothing.
     */
    override fun convert(helper: BaseViewHolder, item: MyCertPetListAdapter.ButtonObj) {
        helper.setText(R.id.tvFlow, item.title)
        helper.getView<TextView>(R.id.tvFlow).setOnClickListener {
            when(item.id) {
                in 0..16 -> {
                    when(item.id) {
                        // Apply for certification: `dialog` is shown before branching because each
                        // of the three paths ends in a REST callback whose stop() dismisses it.
                        0 -> {
                            //申请认证
                            dialog.show()
                            // Foshan-mode cities ask the server for the owner's register detail,
                            // city 340400 asks for owner register info, and every other city goes
                            // straight to the platform info check with needSelectType left false.
                            if (AppUtil.isFoshanModCity(LocalData.loginUser.cityId)) {
                                getPetOwnerDetail(item)
                            } else if (LocalData.loginUser.cityId == 340400) {
                                getPetOwnerRegister(item)
                            } else {
                                fetchPlatformInfo(item)
                            }
                        }
                        // View certification: a configured result URL wins; without it, city
                        // 430100 gets a restart prompt and other cities get the native result
                        // screen.
                        1 -> {
                            //查看认证
                            if (LocalData.standardCityConfigDto.getH5UrlConfigDto().certApplyResultUrl.isNotEmpty()) {
                                ZCBRouter.toCommonWebViewActivity(mContext, LocalData.standardCityConfigDto.getH5UrlConfigDto().certApplyResultUrl + item.obj?.petNo, false, false, false)
                            } else if (LocalData.loginUser.cityId == 430100) {
                                // The dialog cannot be cancelled, so the user's only choice is the
                                // button that ends the process.
                                AlertDialog.Builder(mContext)
                                    .setTitle("提示")
                                    .setMessage("业务配置获取失败，需要重启程序重试")
                                    .setPositiveButton("确定",
                                        DialogInterface.OnClickListener { dialog, id ->
                                            //直接停进程
                                            Handler(Looper.getMainLooper()).postDelayed(Runnable {
                                                // Runs 1000 ms after the button is pressed, posted
                                                // on the main looper; the process is killed by pid
                                                // and then System.exit(0) is called.
                                                Process.killProcess(Process.myPid())
                                                System.exit(0)
                                            }, 1000)
                                        })
                                    .setCancelable(false)
                                    .show()
                            } else {
                                // CityFactory picks the router for the current city; a missing
                                // petNo is passed as an empty string.
                                CityFactory.getCityRouter().toCertResult(mContext, item.obj?.petNo ?: "")
                            }
                        }
                        // Opens the my-pet screen by ARouter path, passing petNo as a string extra
                        // ("" when absent).
                        2 -> {
                            //我的宠物
                            ARouter.getInstance().build("/operation/pet/my_pet").withString("petNo", item.obj?.petNo?:"").navigation(mContext)
                        }
                        3 -> {
                            //我的狗证
                            ZCBRouter.toMyPetLicence(mContext, item.obj?.petNo?:"")
                        }
                        4 -> {
                            //免疫保卡
                            if (LocalData.standardCityConfigDto.electronicImmuneApplyFlag == 1) {
                                StandardRouter.toElectronicImmuneCardActivity(mContext, item.obj?.quarantineNo?:"")
                            } else {
                                ZCBRouter.toElecImmuneUI(mContext, item.obj?.petNo?:"")
                            }
                        }
                        5 -> {
                            //更改宠物信息
                            if (AppUtil.isFoshanModCity(LocalData.loginUser.cityId)) {
                                checkLogsNew(item.obj?.petNo?:"")
                            } else {
                                checkLogs(item.obj?.petNo?:"")
                            }
                        }
                        // The confirm action only navigates when petStatus is at least 3; a null
                        // pet or status counts as 0, so the confirm does nothing then.
                        6 -> {
                            //注销宠物
                            DialogUtils.deletePetDialog(mContext, "您真的要注销" + item.obj?.nickname + "吗？",
                                "误点", "确定"
                            ) {
                                // Elvis binds tighter than >=, so this reads (petStatus ?: 0) >=
                                // 3.
                                if (item.obj?.petStatus ?:0 >= 3)
                                    CityFactory.getCityRouter().toDeletePetReasonActivity(mContext, item.obj?.petNo?:"")
                            }
                        }
                        7 -> {
                            //我要找
                            item.obj?.let {
                                // Only a pet whose petLostStatus is 0 can start a find request;
                                // any other value shows the already-lost toast instead.
                                if (it.petLostStatus == 0) {
                                    val picker = ImagePickerRouter.initOnlyImagePickerBuild()
                                    picker.pick(
                                        mContext as Activity,
                                        object : OnImagePickCompleteListener2 {
                                            override fun onPickFailed(error: PickerError?) {
                                                // A picker failure is only logged; the user sees no
                                                // message.
                                                LogUtil.d("leon ${error?.message}")
                                            }

                                            override fun onImagePickComplete(items: ArrayList<ImageItem>?) {
                                                if (items != null) {
                                                    // The picked image list and the first image's
                                                    // cropMode go to the find-pet submit screen.
                                                    OperationRouter.toFindPetSubmitActivity(mContext, item.obj?.petNo, items, items[0].cropMode, null)
                                                }
                                            }

                                        })
                                } else ToastUtils.toast("当前该犬只已经挂失，不能使用此功能")
                            }
                        }
                        8 -> {
                            //年检服务
                            item.obj?.let {
                                // Nothing happens when the pet or its petNo is null.
                                it.petNo?.let { petNo ->
                                    if (LocalData.loginUser.cityId == 371100 || LocalData.loginUser.cityId == 371000 || LocalData.standardCityConfigDto.getH5UrlConfigDto().annualUrl.isNotEmpty()) {
                                        // For cities 371100 and 371000 this branch is taken even
                                        // when annualUrl is empty, in which case the URL is just
                                        // "petNo=" plus the number.
                                        ZCBRouter.toCommonWebViewActivity(mContext, LocalData.standardCityConfigDto.getH5UrlConfigDto().annualUrl + "petNo=${petNo}", false, false, false)
                                    } else {
                                        // Other cities ask the server for annual survey records
                                        // before choosing a screen.
                                        checkAnnualLogs(petNo)
                                    }
                                }
                            }
                        }
                        9 -> {
                            //鼻纹补充
                            CSRouter.toSupplyNosePrintsActivity(mContext, item.obj?.petNo)
                        }
                        10 -> {
                            //取消注销
                            DialogUtils.deletePetDialog(mContext, "您要取消注销，恢复宠物"+item.obj?.nickname + "为已登记状态吗？",
                                "取消", "确定"
                            ) {
                                // The repeal request is keyed by the pet's logoutId, not its
                                // petNo.
                                cancelLogout(item.obj)
                            }
                        }
                        11 -> {
                            //过户服务
                            if (LocalData.loginUser.cityId == 340300) {
                                ARouter.getInstance().build("/standard/cert/transferownership").withString("petNo", item.obj?.petNo).navigation(mContext)
                            }

                            if (LocalData.loginUser.cityId == 370100||LocalData.loginUser.cityId == 131100) {
                                // These cities must pass a server-side transfer check before any
                                // transfer screen opens.
                                transferCheck(item.obj?.petNo?:"")
                            }
                            if(LocalData.loginUser.cityId == 430200){
                                val url = LocalData.standardCityConfigDto.getH5UrlConfigDto().transferStartUrl
                                val extraUrl = "?nickname=${item.obj?.nickname}&petId=${item.obj?.id}"
                                // The whole query string is encoded, including ? and &, so it is
                                // appended as one encoded piece; for example
                                // "?nickname=Bo&petId=5" becomes "%3Fnickname%3DBo%26petId%3D5".
                                // The one-argument encode uses the platform default charset.
                                val urlEncode = URLEncoder.encode(extraUrl)
                                ZCBRouter.toCommonWebViewActivity(mContext,url+urlEncode,false,false,false)
                            }
                        }
                        12 -> {
                            //补办狗证
                            if (LocalData.standardCityConfigDto.getH5UrlConfigDto().reissueUrl.isNotEmpty()) {
                                // The configured reissue URL gets "petNo=" and the number
                                // appended; with no URL the native reissue screen opens.
                                ZCBRouter.toCommonWebViewActivity(mContext, LocalData.standardCityConfigDto.getH5UrlConfigDto().reissueUrl + "petNo=" + item.obj?.petNo, false, false, false)
                            } else {
                                ZCBRouter.toRessue(mContext, item.obj?.petNo?:"")
                            }
                        }
                        13 -> {
                            //领取赠险
                            item.obj?.let {
                                it.petNo?.let {
                                    // Agreeing claims the gift insurance. Refusing opens a second
                                    // dialog where the user can still claim it or give up, and
                                    // giving up does nothing. The trailing lambda opens a fixed
                                    // insurance detail page, choosing the test or production
                                    // address by whether the package name contains "test".
                                    DialogUtils.showInsureDialogNew(
                                        mContext,
                                        "领取宠物赠险",
                                        LocalData.standardCityConfigDto.cityInsureObj.insureDialogContentStr,
                                        LocalData.standardCityConfigDto.cityInsureObj.insureLinkForCertStr,
                                        "同意授权",
                                        "拒绝授权",
                                        object : DialogUtils.OnCommConfirmListener {
                                            override fun onSure() {
                                                insureGiftInsurance(item.obj?.petNo?:"")
                                            }

                                            override fun onCancle() {
                                                LocalData.loginUser.cityId
                                                DialogUtils.showCommConfirmDialogNew(
                                                    mContext,
                                                    "温馨提示",
                                                    LocalData.standardCityConfigDto.cityInsureObj.refuseDialogContentStr,
                                                    "领取保障",
                                                    "确认放弃",
                                                    object : DialogUtils.OnCommConfirmListener {
                                                        override fun onSure() {
                                                            insureGiftInsurance(item.obj?.petNo?:"")
                                                        }

                                                        override fun onCancle() {

                                                        }
                                                    })
                                            }
                                        })
                                    { dialog ->
                                        val url = if (CommBaseApplication.getInstance().packageName.contains("test"))
                                            "http://m-test.pet-app.example:7011/#/insure/detail-pazhx"
                                        else
                                            "http://m.pet-app.example/#/insure/detail-pazhx"

                                        // This call uses the four-argument overload with the
                                        // fourth flag true, unlike the other web view calls in
                                        // this adapter.
                                        ZCBRouter.toCommonWebViewActivity(mContext, url, false, true)
                                    }

                                }
                            }
                        }
                        14 -> {
                            //鼻纹档案
                            if (LocalData.standardCityConfigDto.getH5UrlConfigDto().noseArchiveUrl.isNotEmpty()) {
                                // With no archive URL configured, this button does nothing.
                                ZCBRouter.toCommonWebViewActivity(mContext, LocalData.standardCityConfigDto.getH5UrlConfigDto().noseArchiveUrl + item.obj?.petNo, false, false, false)
                            }
                        }
                        15 -> {
                            //转晶片
                            if (LocalData.standardCityConfigDto.getH5UrlConfigDto().certToChipUrl.isNotEmpty()) {
                                // As above, with no chip URL configured, this button does nothing.
                                ZCBRouter.toCommonWebViewActivity(mContext, LocalData.standardCityConfigDto.getH5UrlConfigDto().certToChipUrl + item.obj?.petNo, false, false, false)
                            }
                        }

                        16 -> {
                            //认证服务
                            if (LocalData.standardCityConfigDto.getH5UrlConfigDto().certGoodsUrl.isNotEmpty()) {
                                // Only the appended parameters are encoded; with cityId 100 the
                                // suffix is "%26type%3D1%26cityId%3D100", placed right after the
                                // petNo.
                                ZCBRouter.toCommonWebViewActivity(mContext, LocalData.standardCityConfigDto.getH5UrlConfigDto().certGoodsUrl + item.obj?.petNo + URLEncoder.encode("&type=1&cityId=${LocalData.loginUser.cityId}"), false, false, false)
                            }
                        }
                    }
                }

                // Ids 17 and 19 open the same insurance mall URL from the global config.
                17, 19 -> {
                    ZCBRouter.toCommonWebViewActivity(mContext, LocalData.appGlobalConfigDto.insureMallUrl, false, false, false)
                }

                18 -> {
                    // Id 18 opens the user's insurance list URL from the global config.
                    ZCBRouter.toCommonWebViewActivity(mContext, LocalData.appGlobalConfigDto.myInsureListUrl, false, false, false)
                }
            }
        }
    }

    /**
     * Loading dialog used only by insureGiftInsurance, separate from the lazy `dialog`; it is
     * created on first use by that request's start() or stop().
     */
    var loadingDialog: LoadingDialog? = null

    /**
     * 安卓录入
     * */
    private fun startCaptureActivity(petNo: String) {
        // The capture screen is started on the UI thread. The pet number, the fixed city string
        // "430100" and the guide setting are passed to the nose-print helper.
        CommBaseApplication.runOnUiThread {
            @Suppress("DEPRECATION")
            NoseprintDetectHelper.getInstance().startCaptureActivity(mContext, petNo, "430100",
                    NoseprintGuideManager.getShowCaptureGuide()) { success, data ->
                if (data != null) {
                    // The result is read from the "key_capture_result" serializable extra; only a
                    // null result is reported, and the success flag is not examined.
                    val result = data.getSerializableExtra("key_capture_result") as CaptureResultBean?
                    Log.d("example", "onActivityResult: ${result}")
                    if (result == null) {
                        ToastUtils.showToast("采集失败！")
                    }
                }
            }
        }
    }

    /**
     * Claims the gift insurance for a pet with giftChannel 1. On success with a non-empty URL, it
     * opens the Flutter result page, passing the encoded URL and the petNo.
     */
    fun insureGiftInsurance(petNo: String?) {
        val petNO = petNo

        val model = InsureGiftInsuranceModel().apply {
            this.petNo = petNo
            giftChannel = 1
        }
        // start() and stop() bracket the request with loadingDialog, creating it if it is still
        // null.
        RestUtil.getZcbPointApi(mContext).insureGiftInsurance(model, object : RestCallback<InsureGiftInsuranceDto>() {
            override fun start() {
                if (loadingDialog == null) {
                    loadingDialog = LoadingDialog(mContext)
                }
                loadingDialog?.show()
            }

            override fun stop() {
                if (loadingDialog == null) {
                    loadingDialog = LoadingDialog(mContext)
                }
                loadingDialog?.dismiss()
            }

            override fun success(t: InsureGiftInsuranceDto?) {
                if ((t?.url ?: "").isNotEmpty()) {
                    val routerargs =
                        "/insure_result_webview_page?urlString=${java.net.URLEncoder.encode(t?.url)}&petNo=$petNO"
                    CustomFlutterActivity.open(mContext, routerargs)
                }
            }


            override fun error(code: String?, errorMsg: String?) {
                // The base handler runs first, then the server message is toasted, or a fixed
                // fallback text when the message is null.
                super.error(code, errorMsg)
                ToastUtils.showToast(errorMsg?:"获取数据失败")
            }
        })
    }

    /**
     * Asks the server whether the pet may be transferred; any error message is toasted and nothing
     * opens.
     */
    private fun transferCheck(petNo: String) {
        val model = TransferApplyCheckModel()
        model.petNo = petNo
        RestUtil.getPolicePointApi(mContext).transferApplyCheck(
            model,
            object : RestCallback<String>() {
                override fun success(t: String?) {
                    // City 131100 continues in a web view with "petNo=" appended to
                    // transferStartUrl; city 370100 gets the native transfer start screen.
                    if(LocalData.loginUser.cityId == 131100){
                        ZCBRouter.toCommonWebViewActivity(mContext, LocalData.standardCityConfigDto.getH5UrlConfigDto().transferStartUrl + "petNo=" + petNo, false, false, false)
                    }else {
                        SubTransferRouter.toTransferStartActivity(
                            mContext,
                            petNo
                        )
                    }
                }

                override fun error(code: String?, errorMsg: String?) {
                    ToastUtils.showToast(errorMsg)
                }

            })
    }

    /**
     * Built on first access and then shared by the certification chain and the three paging
     * checks, so each of them shows and dismisses the same instance.
     */
    val dialog by lazy { LoadingDialog(mContext) }

    /**
     * Repeals a pending deregistration using the pet's logoutId; success only shows a toast.
     */
    private fun cancelLogout(pet: PetInformationDto?) {
        val model = IdModel()
        model.id = pet?.logoutId
        RestUtil.getPolicePointApi(mContext).petLogoutRepeal(model, object : RestCallback<String>() {
            override fun success(t: String?) {
                ToastUtils.showToast("提交成功")
            }

            override fun error(code: String?, errorMsg: String?) {
                super.error(code, errorMsg)
                ToastUtils.showToast(errorMsg)
            }
        })
    }

    /**
     * Looks up the owner's registration by city. For ownerType 2 it scans item.petList for another
     * pet that is under review or has a pending change. For other ownerTypes it moves on to the
     * platform info check.
     */
    private fun getPetOwnerRegister(item: MyCertPetListAdapter.ButtonObj) {
        val model = AuthInfoModel()
        model.openCityId = LocalData.loginUser.cityId.toString()
        RestUtil.getPolicePointApi(mContext).petOwnerRegisterInfo(model, object : RestCallback<SeeAuthInfoDto>() {
            override fun success(t: SeeAuthInfoDto?) {
                t?.let {
                    if (it.ownerType == 2) {
                        var hasAuditingPet = false
                        item.petList?.let { petList ->
                            for (pet in petList) {
                                // Pet ids are compared as strings against obj.id, so the pet this
                                // button belongs to is never counted against itself.
                                if (pet.petStatus in 1..2 && pet.id.toString() != item.obj?.id) {
                                    hasAuditingPet = true
                                    break
                                } else if (pet.petChangeStatus == 1 && pet.id.toString() != item.obj?.id) {
                                    hasAuditingPet = true
                                    break
                                }
                            }
                        }
                        if (hasAuditingPet) {
                            ToastUtils.toast("当前存在审核中的宠物，无法发起新的申请")
                        } else {
                            // Always true in this branch, because ownerType was already checked to
                            // be 2.
                            val status = it.ownerType == 2
                            ZCBRouter.toCertStep1UIByCItyId(mContext,item.obj?.petNo ?: "", status)
                        }
                    } else {
                        // needSelectType is true only for ownerType 0, which later routes to the
                        // certificate type selection screen.
                        fetchPlatformInfo(item, it.ownerType == 0)
                    }
                }
            }

            override fun error(code: String?, errorMsg: String) {
                LogUtil.e(errorMsg)
                // Error code 3211 sends the user to certificate type selection instead of showing
                // the error.
                if (code == "3211") {
                    toCertTypeSelectActivity(item.obj?.petNo?:"")
                } else {
                    ToastUtils.toast(errorMsg)
                }
            }

            override fun stop() {
                dialog.dismiss()
            }

        })
    }

    /**
     * Same decision as getPetOwnerRegister, but it scans the petList returned by the server rather
     * than the item's list, and it treats a null ownerType as 0.
     */
    private fun getPetOwnerDetail(item: MyCertPetListAdapter.ButtonObj) {
        val model = BaseReq()
        RestUtil.getPolicePointApi(mContext).petOwnerRegisterDetail(model, object : RestCallback<PetRegisterDetailDto>() {
            override fun success(t: PetRegisterDetailDto?) {
                if (t != null) {
                    if (t.ownerType != 2) {
                        fetchPlatformInfo(item, (t.ownerType ?: 0) == 0)
                    } else {
                        var hasAuditingPet = false
                        t.petList?.let { petList ->
                            for (pet in petList) {
                                pet.petStatus?.let { petStatus ->
                                    if (petStatus in 1..2 && pet.id.toString() != item.obj?.id) {
                                        hasAuditingPet = true
                                        // return@let only leaves the let block and the loop keeps
                                        // going; the flag is already true, so the result is the
                                        // same.
                                        return@let
                                    }
                                }
                                pet.petChangeStatus?.let { petChangeStatus ->
                                    if (petChangeStatus == 1 && pet.id.toString() != item.obj?.id) {
                                        hasAuditingPet = true
                                        return@let
                                    }
                                }
                            }
                        }
                        if (hasAuditingPet) {
                            ToastUtils.toast("当前存在审核中的宠物，无法发起新的申请")
                        } else {
                            ZCBRouter.toCertStep1UIByCItyId(mContext, item.obj?.petNo ?: "", t.ownerType == 2)
                        }
                    }
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                // Code 3211 leads to type selection here as well; any other error is toasted.
                if (code == "3211") {
                    toCertTypeSelectActivity(item.obj?.petNo?:"")
                } else {
                    ToastUtils.toast(errorMsg)
                }
            }

            override fun stop() {
                dialog.dismiss()
            }
        })
    }

    /**
     * Finds how many pets the owner may register and hands that limit to processPlatformInfo.
     * Foshan-mode cities read petNumber from checkConfigPet, and other cities read petRegisterMax
     * from platformInfo keyed by cityId. A missing value becomes 1.
     */
    private fun fetchPlatformInfo(item: MyCertPetListAdapter.ButtonObj, needSelectType: Boolean = false) {
        val callback = object : RestCallback<PlatformInfoDto>() {
            override fun success(t: PlatformInfoDto?) {
                processPlatformInfo(item, needSelectType, t?.run { this.petRegisterMax } ?: 1)
            }

            override fun error(code: String?, errorMsg: String?) {
                // Code 3211 opens the city selection screen rather than type selection.
                if (code == "3211") {
                    OperationRouter.toPetCertSelectCityActivity(mContext)
                } else {
                    ToastUtils.toast(errorMsg)
                }
            }

            override fun stop() {
                dialog.dismiss()
            }
        }
        if (AppUtil.isFoshanModCity(LocalData.loginUser.cityId)) {
            RestUtil.getPolicePointApi(mContext).checkConfigPet(BaseReq(), object : RestCallback<UserConfigPetDto>() {
                override fun success(t: UserConfigPetDto?) {
                    processPlatformInfo(item, needSelectType, t?.run { this.petNumber } ?: 1)
                }

                override fun error(code: String?, errorMsg: String?) {
                    if (code == "3211") {
                        OperationRouter.toPetCertSelectCityActivity(mContext)
                    } else {
                        ToastUtils.toast(errorMsg)
                    }
                }

                override fun stop() {
                    dialog.dismiss()
                }
            })
        } else {
            val model = PlatformInfoModel()
            model.id = LocalData.loginUser.cityId.toString()
            // Only this path uses the shared callback object built above.
            RestUtil.getZcbPointApi(mContext).platformInfo(model, callback)
        }
    }

    /**
     * Counts the owner's pets with status 1..9 or -1 against the limit num, and checks whether
     * another pet is under review (1..2) or has status -1. For example, with num 1 and a list
     * holding only this pet at status 5, petNum is 1, the check 1 < 1 fails and the limit toast
     * names 1; at status 0 petNum stays 0 and the application goes ahead.
     */
    private fun processPlatformInfo(item: MyCertPetListAdapter.ButtonObj, needSelectType: Boolean = false, num: Int = 1) {
        var petNum = 0
        var hasAuditingPet = false
        var isLogouting = false
        item.petList?.let { petList ->
            for (pet in petList) {
                when (pet.petStatus) {
                    in 1..9, -1 -> petNum++
                }
                (pet.petStatus in 1..2 || pet.petStatus == -1).let { petStatus ->
                    if (petStatus && pet.id != item.obj?.id) hasAuditingPet = true
                }
                (pet.petStatus == -1).let {
                    // Any pet with status -1 sets this flag, the current pet included, and the
                    // flag only changes which toast is shown.
                    if (it) isLogouting = true
                }
            }
        }
        if (petNum < num && !hasAuditingPet) {
            // With needSelectType, navigation happens only in Foshan-mode cities and city 340400.
            // Other cities leave this branch without opening a screen.
            if (needSelectType) {
                if (AppUtil.isFoshanModCity(LocalData.loginUser.cityId) || LocalData.loginUser.cityId == 340400) {
                    toCertTypeSelectActivity(item.obj?.petNo?:"")
                }
            } else {
                // A configured certApplyUrl opens as-is, with no petNo added; otherwise the native
                // first certification step opens for this pet.
                if (LocalData.standardCityConfigDto.getH5UrlConfigDto().certApplyUrl.isNotEmpty()) {
                    ZCBRouter.toCommonWebViewActivity(mContext, LocalData.standardCityConfigDto.getH5UrlConfigDto().certApplyUrl, false, false, false)
                } else {
                    ZCBRouter.toCertStep1UIByCItyId(mContext, item.obj?.petNo?:"")
                }
            }
        } else if (hasAuditingPet) {
            // Reached only when hasAuditingPet is set; isLogouting picks the in-progress message
            // over the under-review message.
            if (isLogouting) {
                ToastUtils.toast("当前存在申请流程中的宠物，无法发起新的申请")
            } else ToastUtils.toast("当前存在审核中的宠物，无法发起新的申请")
        } else {
            // Reached when the limit is met and no other pet is in review.
            ToastUtils.toast("认证宠物数量达上限 ${num} 只")
        }
    }

    /**
     * Chooses the type selection screen by city. Cities matching none of these checks get no
     * screen, and some routers are given no petNo.
     */
    private fun toCertTypeSelectActivity(petNo: String) {
        if (AppUtil.isStandardCity1(LocalData.loginUser.cityId)) {
            StandardRouter.toCertTypeSelectActivity(mContext, petNo)
        } else if (AppUtil.isStandardCity2(LocalData.loginUser.cityId)) {
            ZhuZhouRouter.toCertTypeSelectActivity(mContext, petNo)
        } else if (LocalData.loginUser.cityId == 110100){
            BJRouter.toCertTypeSelectActivity(mContext)
        } else if (LocalData.loginUser.cityId == 340400) {
            HNRouter.toCertTypeSelectActivity(mContext)
        } else if (LocalData.loginUser.cityId == 430900) {
            YYRouter.toCertTypeSelectActivity(mContext, petNo)
        }
    }

    /**
     * Pages the first 20 annual survey records for this pet. The first record flagged 1 opens the
     * survey list. Otherwise, after the last record, the list opens if any record has this petNo,
     * or else a new survey opens. With total 0 a new survey opens directly.
     */
    private fun checkAnnualLogs(petNo: String) {
        val model = CommonPagingModel()
        model.pageNo = 1
        model.pageSize = 20
        val condition = CommonPagingModel.ConditionBean()
        condition.petNo = petNo
        model.condition = condition
        RestUtil.getPolicePointApi(mContext).petAnnualSurveyPaging(model, object : RestCallback<PetAnnualSurveyPagingDto>() {
            override fun success(dto: PetAnnualSurveyPagingDto?) {

                // Dismissed here as well as in stop(), so the dialog is closed before any screen
                // opens.
                dialog.dismiss()
                dto?.let {
                    if (it.total > 0) {
                        it.content.apply {
                            for (i in indices) {
                                val contentBean = get(i)
                                // These four cities mark an active survey with status; all other
                                // cities use checkStatus.
                                if (LocalData.loginUser.cityId == 371000 || LocalData.loginUser.cityId == 370800||LocalData.loginUser.cityId == 131100||LocalData.loginUser.cityId == 371100) {
                                    if (contentBean?.status == 1) {
                                        toCertPetAnnualSurveyListActivity(petNo)
                                        return
                                    }
                                } else {
                                    if (contentBean?.checkStatus == 1) {
                                        toCertPetAnnualSurveyListActivity(petNo)
                                        return
                                    }
                                }

                                // The fallback runs only on the last index, after every record has
                                // failed the flag check above.
                                if (i == lastIndex) {
                                    if (any { petNo == it.petNo }) {
                                        toCertPetAnnualSurveyListActivity(petNo)
                                    } else {
                                        toAnnualSurverActivity(petNo)
                                    }
                                    return
                                }
                            }
                        }
                    } else {
                        toAnnualSurverActivity(petNo)
                    }
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.showToast(errorMsg)
            }

            override fun start() {
                dialog.show()
            }

            override fun stop() {
                dialog.dismiss()
            }

        })
    }

    /**
     * The cast requires the adapter's context to be an Activity.
     */
    fun toCertPetAnnualSurveyListActivity(petNo: String) {
        CityFactory.getCityRouter().toCertPetAnnualSurveyListActivity(mContext as Activity, petNo)
    }

    /**
     * Same Activity requirement as above; opens the form for a new annual survey.
     */
    fun toAnnualSurverActivity(petNo: String) {
        CityFactory.getCityRouter().toCertPetAnnualSurverActivity(mContext as Activity, petNo)
    }

    /**
     * Pages the first 20 change records filtered by city, not by pet, so they can belong to any of
     * the user's pets. For example, with records [A with checkStatus 2, B with checkStatus 1] and
     * petNo A, index 0 passes and index 1 is pending for B, so the other-pet toast is shown and
     * nothing opens.
     */
    private fun checkLogsNew(petNo: String) {
        val model = CommonPagingModel()
        model.pageNo = 1
        model.pageSize = 20
        val condition = CommonPagingModel.ConditionBean()
        condition.openCityId = "" + LocalData.loginUser.cityId
        model.condition = condition
        RestUtil.getPolicePointApi(mContext).petPetChangePaging(model, object : RestCallback<PetChangeRecordPagingDto>() {
            override fun success(petChangeRecordDto: PetChangeRecordPagingDto?) {

                dialog.dismiss()
                petChangeRecordDto?.let {
                    if (it.total > 0) {
                        it.content.apply {
                            for (i in indices) {
                                val bean = get(i)
                                // Records here may be null, hence the safe call; a null record is
                                // not treated as pending.
                                if (bean?.checkStatus == 1) {
                                    if (petNo == (bean.petNo)) {
                                        ZCBRouter.toChangeRecordListUI(mContext, petNo)
                                    } else {
                                        ToastUtils.showToast("您的其他宠物变更正在审核中")
                                    }
                                    return

                                }
                                // Reached only if no record is pending: an existing record for
                                // this pet opens its history, otherwise a new change form opens.
                                if (i == lastIndex) {
                                    if (any { petNo == it.petNo }) {
                                        ZCBRouter.toChangeRecordListUI(mContext, petNo)
                                    } else {
                                        ZCBRouter.toCertChangeInfoUIByCityId(mContext as Activity, petNo)
                                    }
                                    return
                                }
                            }
                        }
                    } else {
                        // With no records at all, the new change form opens directly.
                        ZCBRouter.toCertChangeInfoUIByCityId(mContext as Activity, petNo)
                    }
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.showToast(errorMsg)
            }

            override fun start() {
                dialog.show()
            }

            override fun stop() {
                dialog.dismiss()
            }
        })
    }

    /**
     * Same decision as checkLogsNew but against petChangeRecordPaging, whose records are read as
     * non-null, with the city id passed as a string.
     */
    private fun checkLogs(petNo: String) {
        val model = CommonPagingModel()
        model.pageNo = 1
        model.pageSize = 20
        val condition = CommonPagingModel.ConditionBean()
        condition.openCityId = LocalData.loginUser.cityId.toString()
        model.condition = condition
        RestUtil.getPolicePointApi(mContext).petChangeRecordPaging(model, object : RestCallback<PetChangeRecordDto>() {
            override fun success(petChangeRecordDto: PetChangeRecordDto?) {
                dialog.dismiss()
                petChangeRecordDto?.let {
                    if (it.total > 0) {
                        it.content.apply {
                            for (i in indices) {
                                val bean = get(i)
                                // The first pending record decides the result: this pet's record
                                // opens the history list, and another pet's record blocks the
                                // change with a toast.
                                if (bean.checkStatus == 1) {
                                    if (petNo == bean.petNo) {
                                        ZCBRouter.toChangeRecordListUI(mContext, petNo)
                                    } else {
                                        ToastUtils.showToast("您的其他宠物变更正在审核中")
                                    }
                                    return

                                }
                                // After a full pass with nothing pending, the history list opens
                                // if any record matches this pet, and otherwise the new change
                                // form opens.
                                if (i == lastIndex) {
                                    if (any { petNo == it.petNo }) {
                                        ZCBRouter.toChangeRecordListUI(mContext, petNo)
                                    } else {
                                        ZCBRouter.toCertChangeInfoUIByCityId(mContext as Activity, petNo)
                                    }
                                    return
                                }
                            }
                        }
                    } else {
                        ZCBRouter.toCertChangeInfoUIByCityId(mContext as Activity, petNo)
                    }
                }

            }

            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.showToast(errorMsg)
            }

            override fun start() {
               dialog.show()
            }

            override fun stop() {
                dialog.dismiss()
            }

        })
    }
}
