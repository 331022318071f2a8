/*
 * Runs the last registration step: the owner picks a convenience service point, sees its queue
 * count and submits the pet registration. It reads and writes the shared RegisterSubmitModel held
 * in LocalData. optType picks the path. With 0, the whole model goes out through registerSubmit
 * and may continue into the gift-insurance chain: an order check, then a pet lookup by nickname,
 * then an insurance URL. With 1, the address and police-station ids are refreshed from the server
 * and only the pet parts are sent with registerPetSubmit. The success paths that leave the screen
 * clear the stored model, post InfoCommitSuccessEvent and finish.
 */
package com.velvivio.zcbproject.yyregister.ui

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import android.view.View
import android.widget.Toast

import cn.zalritra.restlib.RestCallback

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.tbruyelle.rxpermissions2.RxPermissions
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.bean.QueueNumBean
import com.velvivio.lbpet.base.dto.DescriptionDto
import com.velvivio.lbpet.base.dto.InsureGiftInsuranceDto
import com.velvivio.lbpet.base.dto.PetRegisterDetailDto
import com.velvivio.lbpet.base.dto.ValidRegisterOrderDto
import com.velvivio.lbpet.base.event.InfoCommitSuccessEvent
import com.velvivio.zcbproject.common.model.GetQueueNumModel
import com.velvivio.lbpet.base.model.InsureGiftInsuranceModel
import com.velvivio.lbpet.base.config.Constants
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.BaseReq
import com.velvivio.lbpet.base.rest.entity.RegisterSubmitCloneModel
import com.velvivio.lbpet.base.rest.entity.RegisterSubmitModel
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.LocationUtils
import com.velvivio.lbpet.base.utils.ShareUtil
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.yyregister.R
import com.velvivio.zcbproject.yyregister.databinding.YyActivityCertStep5LayoutBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.LogUtil

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.net.URLEncoder

/**
 * Must be opened through ARouter so that inject fills optType, petNo and KEY_IS_UNIT. The EventBus
 * registration made in initView is undone in onDestroy.
 */
class YYCertStep5Activity : CommBaseActivity() {
    private lateinit var binding: YyActivityCertStep5LayoutBinding
    /**
     * 操作类型
     * 0: 宠物第一次注册
     * 1：宠物重新提交注册
     */
    @JvmField
    @Autowired(name = "optType")
    var optType = 0

    @JvmField
    @Autowired(name = "petNo")
    var petNo : String? = null

    /**
     * Sets ownerType in submit (2 when true, 1 otherwise). When true, it also skips the
     * gift-insurance check after a first submission.
     */
    @JvmField
    @Autowired(name = "KEY_IS_UNIT")
    var isUnit: Boolean = false

    /**
     * 宠物相关
     */
    private val model: RegisterSubmitModel = LocalData.registerSubmitModel
    /**
     * Request code for the location-settings screen launched from getImmunityPoint.
     */
    private val PRIVATE_CODE = 1315//开启GPS权限

    /**
     * Last point received through onDataSynEvent(DescriptionDto). It stays null until one arrives,
     * so setImmunityPointData then passes null fields through.
     */
    private var descriptionDto: DescriptionDto? = null

    override fun getBindingView(): View {
        binding = YyActivityCertStep5LayoutBinding.inflate(layoutInflater)
        return binding.root
    }
    override fun getLayoutId(): Int {
        return R.layout.yy_activity_cert_step5_layout
    }

    override fun initView() {
        // inject must run before optType and isUnit are read; otherwise their defaults (0 and
        // false) apply.
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)

        binding.titbar.setTitle("选择便民服务点")
        initListener()

        //判断操作类型
        if(optType == 1){
             // initListener has already run above, so clearing the listener here leaves the point
             // fixed when a registration is resubmitted.
             binding.tvImmunityPoint.rightImageView.visibility = View.GONE
             binding.tvImmunityPoint.setOnClickListener(null)

            //获取宠物主注册填写的信息
            RestUtil.getPolicePointApi(this).petOwnerRegisterDetail(BaseReq(),object:RestCallback<PetRegisterDetailDto>(){
                // Copies the point saved on the server into the model and fetches its queue count.
                // A missing point id becomes 0, so the queue request is then sent with "0".
                override fun success(seeAuthInfoDto: PetRegisterDetailDto?) {
                    if(null != seeAuthInfoDto){
                        model.petRegisterModel.addressId = seeAuthInfoDto.communityId
                        model.petRegisterModel.policeStationId = seeAuthInfoDto.policeStationId
                        model.petRegisterModel.conveniencePointId = seeAuthInfoDto.conveniencePointId?:0
                        model.petRegisterModel.conveniencePointStr = seeAuthInfoDto.conveniencePointName?:""
                        fetchWaitNumber((seeAuthInfoDto.conveniencePointId?:0).toString())
                    }
                }

                override fun error(code: String, errorMsg: String) {
                    ToastUtils.toast(errorMsg)
                }
            })

        }
    }

    override fun onDestroy() {
        // Pairs with register in initView. Without it, the bus keeps a reference to this finished
        // activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Closes this screen whenever InfoCommitSuccessEvent is posted, including the posts from this
     * class's own success paths, which also call finish() directly.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        finish()
    }

    override fun initData() {
        // Restores a point chosen earlier (any id above 0) from the stored model so that returning
        // to this step shows it, then refreshes the queue count; for id 57 the queue request gets
        // "57".
        if(model != null && (model.petRegisterModel.conveniencePointId?:0) > 0) {
            binding.tvImmunityPoint.setText(model.petRegisterModel.conveniencePointStr)
            binding.tvImmunityAddress.setText(model.petRegisterModel.conveniencePointAddress)
            binding.tvCount.setText(model.petRegisterModel.conveniencePointPersons)
            fetchWaitNumber(model.petRegisterModel.conveniencePointId.toString() + "")
        }
    }
    private fun initListener() {
        // The point picker opens only after the location checks in getImmunityPoint pass.
        binding.tvImmunityPoint.clickWithTrigger(block = { getImmunityPoint() })
        binding.btOne.clickWithTrigger(1000L, block = {
            submit()
        })
    }

    private fun submit(){
        // Needs a point id other than 0 and a non-empty label; if either is missing, the submit
        // stops with a toast.
        if(model.petRegisterModel.conveniencePointId == 0 || binding.tvImmunityPoint.text.isEmpty()){

            ToastUtils.toast("请选择便民服务点")
            return
        }

        //是否是单位：是为 2，否为 1
        if(isUnit) {
            model.petOwnerRegisterModel.ownerType = 2
        }else {
            model.petOwnerRegisterModel.ownerType = 1
        }

        // Writes the model with its new ownerType back to LocalData before either request starts.
        LocalData.registerSubmitModel = model

        // Any optType other than 0 or 1 does nothing after validation.
        when(optType){
            0 -> submitByFirst()
            1 -> getOwnerRegisterData()
            else -> {

            }
        }



    }


    //复制一份提交数据，去除不需要提交的字段
    private fun submitPetRigster(){
        // The Gson round trip builds a separate copy, so clearing the image maps and nulling
        // aggressive and addressId below leaves the shared model intact for a retry after an
        // error.
        val clonePetRegisterModel: RegisterSubmitModel = Gson().fromJson(Gson().toJson(model), RegisterSubmitModel::class.java)

        clonePetRegisterModel.addressImageMap.clear()
        clonePetRegisterModel.myzImageMap.clear()
        clonePetRegisterModel.petSaveModel.aggressive = null
        clonePetRegisterModel.petSaveModel.addressId = null

        // Only petSaveModel and petRegisterModel go into this request; the owner part, including
        // the ownerType set in submit, is not sent on this path.
        val registerSubmitCloneModel = RegisterSubmitCloneModel()
        registerSubmitCloneModel.petSaveModel = clonePetRegisterModel.petSaveModel
        registerSubmitCloneModel.petRegisterModel = clonePetRegisterModel.petRegisterModel




        RestUtil.getPolicePointApi(this).registerPetSubmit(registerSubmitCloneModel,object:RestCallback<String>(){
            override fun start() {
                showLoading()
            }

            override fun stop() {
                stopLoading()
            }

            override fun success(t: String?) {
                // Clearing the stored model ends the registration draft before the pet list opens;
                // the posted event reaches every subscriber, this activity included.
                LocalData.setRegisterSubmitModel(null)
                ZCBRouter.toMyPetUI(this@YYCertStep5Activity, true, true)
                EventBus.getDefault().post(InfoCommitSuccessEvent())
                finish()
            }
            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg?:"")
            }
        })
    }

    private fun getOwnerRegisterData(){
        // Fetched again at submit time so that addressId and policeStationId match the server just
        // before the pet is resent. A null body stops the spinner and sends nothing.
        RestUtil.getPolicePointApi(this).petOwnerRegisterDetail(BaseReq(),object:RestCallback<PetRegisterDetailDto>(){
            override fun start() {
                showLoading()
            }

            override fun stop() {
                stopLoading()
            }
            override fun error(code: String, errorMsg: String) {
                ToastUtils.toast(errorMsg)
            }

            override fun success(seeAuthInfoDto: PetRegisterDetailDto?) {
                if(null != seeAuthInfoDto){
                   model.petRegisterModel.addressId = seeAuthInfoDto.communityId
                   model.petRegisterModel.policeStationId = seeAuthInfoDto.policeStationId
                    submitPetRigster()
                }
            }
        })
    }

    private fun submitByFirst(){
        // Same Gson copy as in submitPetRigster, but here the purpose images are also dropped, and
        // a null photoQuarantine becomes "" before the whole model, owner part included, is sent.
        val clonePetRegisterModel: RegisterSubmitModel = Gson().fromJson(Gson().toJson(model), RegisterSubmitModel::class.java)
        clonePetRegisterModel.addressImageMap.clear()
        clonePetRegisterModel.myzImageMap.clear()
        clonePetRegisterModel.purposeImgMap.clear()
        if(clonePetRegisterModel.petSaveModel.photoQuarantine == null){
            clonePetRegisterModel.petSaveModel.photoQuarantine = ""
        }
        RestUtil.getPolicePointApi(this).registerSubmit(clonePetRegisterModel,object:RestCallback<String>(){
            override fun start() {
                showLoading()
            }

            override fun stop() {
                stopLoading()
            }

            override fun success(t: String?) {
                // The gift-insurance chain is tried only when the city config has it enabled with
                // type 3 and the owner is not a unit; every other case goes straight to
                // noInsurance.
                if(LocalData.standardCityConfigDto.cityInsureObj.enable
                    && LocalData.standardCityConfigDto.cityInsureObj.type== 3 && !isUnit) {
                    //满足赠险条件 查看订单是否含赠险


                    checkInsure(this@YYCertStep5Activity,clonePetRegisterModel.petSaveModel.nickname)
                }else{

                    noInsurance(this@YYCertStep5Activity)
                }

            }
            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg?:"")
            }
        })
    }

    /**
     * 检查是否购买赠险
     */
    private fun checkInsure(context: Activity,nickname : String?) {
        RestUtil.getZcbPointApi(context)
            .getvalidRegisterOrderList(BaseReq(), object : RestCallback<List<ValidRegisterOrderDto>?>() {

                // Any failure of the order query still ends the registration through noInsurance.
                override fun error(code: String?, errorMsg: String?) {
                    noInsurance(context)
                }

                override fun success(t: List<ValidRegisterOrderDto>?) {
                    var isAds = false
                    // A null or empty list counts as having no gift order.
                    if(t != null) {
                        for (dto in t) {
                            if (dto.insuranceProductType == 3) {//赠险
                                isAds = true
                                break
                            }
                        }
                    }
                    if(isAds) {
                        //获取宠物编号，赠险所需
                        checkPet(context,nickname)
                        // The stored model is cleared as soon as checkPet starts. The pet lookup
                        // runs asynchronously and needs only the nickname passed in.
                        LocalData.setRegisterSubmitModel(null)
                    }else{
                        noInsurance(context)
                    }
                }
            })
    }

    /**
     * 判断是哪个宠物
     */
    private fun checkPet(context: Activity,nickname: String?) {
        RestUtil.getPolicePointApi(context)
            .petOwnerRegisterDetail(BaseReq(), object : RestCallback<PetRegisterDetailDto?>() {
                // A failed lookup logs the message and still ends the flow without insurance.
                override fun error(code: String?, errorMsg: String?) {
                    LogUtil.e(errorMsg)
                    noInsurance(context)
                }
                override fun success(t: PetRegisterDetailDto?) {
                    t?.let {detailDto ->
                        var petNo : String? = null

                        // Picks the first pet whose nickname equals the submitted one and that has
                        // a petNo; if two pets share a nickname, the earlier list entry wins. A
                        // null body goes to noInsurance.
                        detailDto.petList?.let { petList ->
                            for(bean in petList) {
                                if (bean.nickname == nickname && bean.petNo != null) {
                                    petNo = bean.petNo
                                    break
                                }
                            }
                        }
                        // The !! is needed because petNo is a local var changed inside the lambda
                        // above, so Kotlin can't smart-cast it.
                        petNo?.let { doInsurance(context,petNo!!) }
                    }?:run {
                        noInsurance(context)
                    }
                }
            })
    }

    /**
     * 获取赠险url
     */
    private fun doInsurance(context: Activity, petNo: String) {
        // This local model shadows the class field; only giftChannel and petNo are set on it.
        val model = InsureGiftInsuranceModel()
        model.giftChannel = 1
        model.petNo = petNo
        RestUtil.getZcbPointApi(context)
            .insureGiftInsurance(model, object : RestCallback<InsureGiftInsuranceDto>() {
                override fun success(t: InsureGiftInsuranceDto?) {
                    val url = t?.url ?: ""
                    // An empty or missing url counts as failure and falls to noInsurance.
                    if(url.isNotEmpty()) {
                        // The insurance url is URL-encoded into the urlString query parameter of a
                        // Flutter route, with petNo appended as its own parameter. For example,
                        // a?b=1 becomes a%3Fb%3D1.
                        var url =
                            "/insure_cert_result_webview_page?urlString=" +
                                    "${URLEncoder.encode(t?.url)}&petNo=${petNo}"
                        OperationRouter.toFlutterCustomerActivity(context, url)
                        LocalData.setRegisterSubmitModel(null)
                        // Stores the current time under KEY_CERT_URGE_TIME and false under
                        // KEY_CERT_URGE_BUTTON in ShareUtil.
                        ShareUtil.getInstance().saveLong(Constants.KEY_CERT_URGE_TIME, System.currentTimeMillis())
                        ShareUtil.getInstance().saveBoolean(Constants.KEY_CERT_URGE_BUTTON, false)
                        EventBus.getDefault().post(InfoCommitSuccessEvent())
                        context.finish()
                    }else{
                        noInsurance(context)
                    }
                }

                override fun error(code: String?, errorMsg: String?) {
                    // Logs and shows the server message, or a default text when it is null, and
                    // then ends the flow without insurance.
                    super.error(code, errorMsg)
                    LogUtil.e(errorMsg)
                    ToastUtils.showToast(errorMsg?:"赠险获取失败")
                    noInsurance(context)
                }
            })
    }

     /**
      * Ends the flow without insurance: it clears the draft, opens the pet list, posts the success
      * event and finishes. It acts on this activity rather than on the context argument.
      */
     internal fun noInsurance(context: Activity) {
         LocalData.setRegisterSubmitModel(null)
         ZCBRouter.toMyPetUI(this@YYCertStep5Activity,true,true)
         EventBus.getDefault().post(InfoCommitSuccessEvent())
         finish()
     }

    /**
     * 获取便民服务点
     */
    private fun getImmunityPoint() {
        hideSoftKeyboard()
        // If the location service is off, the settings screen opens and no picker is shown on this
        // tap.
        if (!LocationUtils.getInstances().isOPen(this)) {
            Toast.makeText(this, "未开启定位服务权限,请开启", Toast.LENGTH_SHORT).show()
            val intent = Intent()
            intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
            startActivityForResult(intent, PRIVATE_CODE)
        }else{
            // Both coarse and fine location must be granted. The picker gets the owner's
            // policeStationId as a string and the districtId from the stored model.
            if (applicationContext.checkSelfPermission(ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED && applicationContext.checkSelfPermission(ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                ZCBRouter.toImmunityPointUIByCity(this,0, null,LocalData.registerSubmitModel.petOwnerRegisterModel.policeStationId.toString(),LocalData.registerSubmitModel.petOwnerRegisterModel.districtId)
            }else{
                getPermissions()
            }
        }
    }

    private fun getPermissions() {
        // RxPermissions emits one Boolean, which is true only when both permissions are granted.
        // On grant, this only sets up location; the picker opens on a later tap, once the check in
        // getImmunityPoint passes.
        RxPermissions(this).request(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION).subscribe(object : Observer<Boolean> {
            override fun onSubscribe(d: Disposable) {}
            override fun onNext(aBoolean: Boolean) {
                if (aBoolean) {
                    LocationUtils.getInstances().initLocation(this@YYCertStep5Activity, null)
                    LocationUtils.getInstances().setAddressFormat(2)
                } else {
                    Toast.makeText(this@YYCertStep5Activity, "请到设置-权限管理中开启", Toast.LENGTH_LONG).show()
                }
            }

            override fun onError(e: Throwable) {}
            override fun onComplete() {}
        })
    }

    private fun setImmunityPointData() {
        // Shows the picked point right away. The queue reply from fetchWaitNumber later overwrites
        // these labels with the name and address it returns.
        binding.tvImmunityPoint.setText(descriptionDto?.name)
        binding.tvImmunityAddress.setText(descriptionDto?.address)
        fetchWaitNumber(descriptionDto?.id)
    }


    /**
     * 获取便民服务点排队人数
     */
    private fun fetchWaitNumber(conveniencePointId: String?) {
        val getQueueNumModel = GetQueueNumModel()
        // The queue request is scoped by the logged-in user's city id together with the point id.
        getQueueNumModel.openCityId = LocalData.loginUser.cityId.toString()
        getQueueNumModel.conveniencePointId = conveniencePointId
        RestUtil.getPolicePointApi(this).get_queue_num(getQueueNumModel, object : RestCallback<QueueNumBean>() {
            override fun success(t: QueueNumBean?) {
                if (t != null) {
                    // tvCount shows the queue count, which also goes into the model.
                    binding.tvCount.setText(t.num.toString())
                    // A reply without conveniencePointDTO blanks both labels, and the empty point
                    // label then makes submit refuse to continue.
                    binding.tvImmunityPoint.setText(t?.conveniencePointDTO?.name ?: "")
                    binding.tvImmunityAddress.setText(t?.conveniencePointDTO?.address ?: "")
                    model.petRegisterModel.conveniencePointPersons = t.num.toString()
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg?:"")
            }
        })
    }



    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: DescriptionDto) {
        descriptionDto = event
        // An id of "12" gives 12. A null id or a null descriptionDto gives 0, which submit
        // rejects. toInt throws on an id that is not numeric.
        model.petRegisterModel.conveniencePointId =   (descriptionDto?.id?:"0").toInt()
        model.petRegisterModel.conveniencePointStr = descriptionDto?.name?:""
        model.petRegisterModel.conveniencePointAddress = descriptionDto?.address?:""
        setImmunityPointData()
    }




}
