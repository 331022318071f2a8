/*
 * Runs the last step of a multi-step registration flow: it shows a service point, lets the user
 * pick another one, and submits the RegisterSubmitModel stored in LocalData. That model is read
 * once when the activity is created. It is then updated by the owner-info prefill, the
 * point-selection event and the queue lookup, and saved back before submission. optType, injected
 * by ARouter, picks a full registerSubmit (0) or a pet-only registerPetSubmit that first
 * re-fetches owner info (1). Both success paths clear the stored model, open the pet list, post
 * InfoCommitSuccessEvent and finish; EventBus registration in initView is paired with
 * unregistration in onDestroy.
 */
package com.velvivio.zcbproject.jinanregister.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.tbruyelle.rxpermissions2.RxPermissions
import com.velvivio.lbpet.base.bean.QueueNumBean
import com.velvivio.lbpet.base.dto.DescriptionDto
import com.velvivio.lbpet.base.dto.SeeAuthInfoDto
import com.velvivio.lbpet.base.event.InfoCommitSuccessEvent
import com.velvivio.lbpet.base.model.AuthInfoModel
import com.velvivio.zcbproject.common.model.GetQueueNumModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.RegisterSubmitCloneModel
import com.velvivio.lbpet.base.rest.entity.RegisterSubmitModel
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.LocationUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.jinanregister.R
import com.velvivio.zcbproject.jinanregister.databinding.JinanActivityCertStep5LayoutBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class JinanCertStep5Activity : JinanCertStepBaseActivity() {

    /**
     * Filled when the activity is constructed; every edit on this screen goes into this object,
     * which submit writes back to LocalData.
     */
    private val model: RegisterSubmitModel = LocalData.getRegisterSubmitModel()
    /**
     * Read only in submit: true sets ownerType 2, false sets ownerType 1.
     */
    @JvmField
    @Autowired(name = "KEY_IS_UNIT")
    var isUnit = false
    /**
     * 0 sends the full registration and 1 sends the pet-only registration; any other value makes
     * submit save the model but send nothing.
     */
    @JvmField
    @Autowired
    var optType=0
    @JvmField
    @Autowired
    var petNo: String?=null
    /**
     * Request code for the system location-settings screen that getImmunityPoint opens.
     */
    private val PRIVATE_CODE = 1315

    private lateinit var binding:JinanActivityCertStep5LayoutBinding

    override fun getConteLayoutId(): Int =R.layout.jinan_activity_cert_step5_layout

    override fun onNextClick() {
        submit()
    }

    override fun initView() {
        super.initView()
        binding= JinanActivityCertStep5LayoutBinding.inflate(layoutInflater)

        val layout=findViewById<FrameLayout>(com.velvivio.zcbproject.jinanregister.R.id.flContent)
        // addView throws if the view already has a parent, so any existing parent is detached
        // before the binding root goes into flContent.
        binding.root.parent?.let { (it as ViewGroup).removeView(binding.root) }
        layout.addView(binding.root)

       // Injection must run before optType is read below; otherwise the default 0 would skip the
       // prefill.
       ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)

        setTitle("选择便民服务点")
        getNextButton()?.text="提交"

        initListener()
        // For optType 1 the point is prefilled from the owner's registered info. An error is
        // shown as a toast.
        if(optType==1){//登记宠物
            val m = AuthInfoModel()
            m.openCityId = LocalData.getLoginUser().cityId.toString()+""
            RestUtil.getPolicePointApi(this).petOwnerRegisterInfo(m, object : RestCallback<SeeAuthInfoDto>() {
                override fun success(dto: SeeAuthInfoDto?) {
                    if (dto != null) {
                        model.petRegisterModel.addressId = dto.communityId
                        model.petRegisterModel.policeStationId = dto.policeStationId
                        // A null or non-numeric id is stored as 0, which submit treats as no point
                        // chosen.
                        model.petRegisterModel.conveniencePointId = dto.conveniencePointId?.toIntOrNull()?:0

                        // A null name or address becomes an empty string, so the view and the
                        // model always hold text.
                        var name=dto.conveniencePointName
                        if (name==null)name=""
                        binding.tvImmunityPoint.text=name
                        model.petRegisterModel.conveniencePointStr=name

                        var address=dto.conveniencePointAddress
                        if (address==null)address=""
                        binding.tvImmunityAddress.text=address
                        model.petRegisterModel.conveniencePointAddress=address

                        // Passes the raw string id; the lookup only fills in the point's phone
                        // number.
                        fetchWaitNumber(dto.conveniencePointId)
                    }

                }

                override fun error(code: String, errorMsg: String) {
                    ToastUtils.toast(errorMsg)
                }
            })
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Closes this step when any submission succeeds, including the event this activity posts
     * itself.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        finish()
    }

    override fun initData() {
        // Restores the views only for a positive id, with null counted as 0; an id of 12 restores
        // name, address, count and phone, while 0 leaves the views untouched.
        if ( (model.petRegisterModel.conveniencePointId?:0)  > 0) {
            binding.tvImmunityPoint.text=model.petRegisterModel.conveniencePointStr
            binding.tvImmunityAddress.text=model.petRegisterModel.conveniencePointAddress
            // conveniencePointPersons is never written in this class, so this shows whatever the
            // stored model already holds.
            binding.tvCount.text=model.petRegisterModel.conveniencePointPersons
            binding.tvImmunityPhone.text=model.petRegisterModel.conveniencePointTel?:""
        }
    }

    private fun initListener() {
        binding.tvImmunityPoint.clickWithTrigger { getImmunityPoint() }
    }

    /**
     *  提交申报
     */
    private fun submit() {

        //必须选服务点
        if(model.petRegisterModel.conveniencePointId != 0 ){
            // A non-zero id still fails if the visible point name is empty, so both conditions
            // lead to the same toast.
            if(binding.tvImmunityPoint.text.isEmpty()){
                ToastUtils.toast("请选择便民服务点")
                return
            }
        }else{
            ToastUtils.toast("请选择便民服务点")
            return
        }


        if(isUnit){
            // ownerType is set on every submit, so a changed isUnit always overrides any stored
            // value.
            model.petOwnerRegisterModel.ownerType = 2
        }else{
            model.petOwnerRegisterModel.ownerType = 1
        }
        // Saving before the request keeps the chosen point and owner type in LocalData even if the
        // request fails.
        LocalData.setRegisterSubmitModel(model)

        when(optType){
            0->{
                submitByFirst()
            }
            1->{
                getOwnerRegisterData()
            }
        }

    }

    private fun submitPetRigster() {
        // The Gson round trip makes a separate copy, so clearing image maps and nulling fields
        // here leaves the field model intact for a retry.
        val submitModel = Gson().fromJson(Gson().toJson(model), RegisterSubmitModel::class.java)
        submitModel.addressImageMap.clear()
        submitModel.myzImageMap.clear()

        submitModel.petSaveModel.aggressive=null
        submitModel.petSaveModel.addressId=null
        submitModel.petOwnerRegisterModel.sex=null

        // This local shadows the field model; only petSaveModel and petRegisterModel are sent, so
        // owner data is left out of this request.
        var model= RegisterSubmitCloneModel()
        model.petSaveModel=submitModel.petSaveModel
        model.petRegisterModel=submitModel.petRegisterModel
        RestUtil.getPolicePointApi(this).registerPetSubmit(model, object : RestCallback<String?>() {
            override fun start() {
                showLoading()
            }

            override fun stop() {
                stopLoading()
            }

            override fun success(s: String?) {
                // Clearing the stored model makes the next registration start empty.
                LocalData.setRegisterSubmitModel(null)
                ZCBRouter.toMyPetUI(this@JinanCertStep5Activity, true, true)
                EventBus.getDefault().post(InfoCommitSuccessEvent())
                finish()
            }

            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg?:"")
            }

        })
    }

    /**
     * Re-fetches owner info so addressId and policeStationId are current before the pet-only
     * submit; a null response submits nothing and shows no message.
     */
    private fun getOwnerRegisterData() {
        val dto = AuthInfoModel()
        dto.openCityId = LocalData.getLoginUser().cityId.toString()+""
        RestUtil.getPolicePointApi(this).petOwnerRegisterInfo(dto, object : RestCallback<SeeAuthInfoDto>() {
            override fun start() {
                showLoading()
            }

            override fun stop() {
                stopLoading()
            }

            override fun success(seeAuthInfoDto: SeeAuthInfoDto?) {
                if (seeAuthInfoDto != null) {
                    model.petRegisterModel.addressId = seeAuthInfoDto.communityId
                    model.petRegisterModel.policeStationId = seeAuthInfoDto.policeStationId
                    // The submission starts only after the owner fields above have been copied
                    // into model.
                    submitPetRigster()
                }

            }

            override fun error(code: String, errorMsg: String) {
                ToastUtils.toast(errorMsg)
            }
        })
    }

    private fun submitByFirst() {
        // Unlike the pet-only path, the whole copied model is sent, including owner data.
        val submitModel = Gson().fromJson(Gson().toJson(model), RegisterSubmitModel::class.java)

        submitModel.addressImageMap.clear()
        submitModel.myzImageMap.clear()

        submitModel.petOwnerRegisterModel.sex=null
        // A null quarantine photo is sent as an empty string rather than omitted.
        if(submitModel.petSaveModel.photoQuarantine==null){
            submitModel.petSaveModel.photoQuarantine=""
        }

        RestUtil.getPolicePointApi(this).registerSubmit(submitModel, object : RestCallback<String?>() {
            override fun start() {
                showLoading()
            }

            override fun stop() {
                stopLoading()
            }

            override fun success(s: String?) {
                LocalData.setRegisterSubmitModel(null)
                ZCBRouter.toMyPetUI(this@JinanCertStep5Activity, true, true)
                EventBus.getDefault().post(InfoCommitSuccessEvent())
                finish()
            }

            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg?:"")
            }

        })

    }

    /**
     * Checks run in order: the location switch, then both location permissions, and only then the
     * point picker.
     */
    private fun getImmunityPoint() {
        hideSoftKeyboard()
        //先判断是否开启定位
        if (!LocationUtils.getInstances().isOPen(this)) {
            Toast.makeText(this, "未开启定位服务权限,请开启", Toast.LENGTH_SHORT).show()
            //未打开位置开关，可能导致定位失败或定位不准，提示用户或做相应处理
            val intent = Intent()
            intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
            // Returns without opening the picker, so the user must tap again after coming back
            // from settings.
            startActivityForResult(intent, PRIVATE_CODE)
            return
        }
        //判断是否获取定位权限
        if (applicationContext.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                applicationContext.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // The police station id is read from LocalData rather than from the field model, so it
            // reflects the last saved state.
            ZCBRouter.toImmunityPointUIByCity(this,0,null,LocalData.getRegisterSubmitModel().petOwnerRegisterModel.policeStationId.toString())
        }else{
            getPermissions()
        }
    }

    /**
     * A grant starts location with address format 2 but does not open the picker; a second tap
     * reaches it through getImmunityPoint.
     */
    private fun getPermissions() {
        RxPermissions(this)
                .request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(object : Observer<Boolean> {
                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(aBoolean: Boolean) {
                        if (aBoolean) {
                            LocationUtils.getInstances().initLocation(this@JinanCertStep5Activity, null)
                            LocationUtils.getInstances().setAddressFormat(2)
                        } else {
                            // A denial only shows a toast; no retry is scheduled.
                            Toast.makeText(this@JinanCertStep5Activity, "请到设置-权限管理中开启", Toast.LENGTH_LONG).show()
                        }
                    }

                    override fun onError(e: Throwable) {

                    }

                    override fun onComplete() {

                    }
                })
    }

    /**
     * Uses the last DescriptionDto received; null fields show as empty text.
     */
    private fun setImmunityPointData() {
        binding.tvImmunityPoint.text = descriptionDto?.name ?: ""
        binding.tvImmunityAddress.text = descriptionDto?.address ?: ""
        fetchWaitNumber(descriptionDto?.id)
    }

    /**
     * Only the tel of the returned point is used; it is stored in the model and shown, with a
     * missing value becoming an empty string.
     */
    private fun fetchWaitNumber(conveniencePointId: String?) {
        val waitNumberModel = GetQueueNumModel()
        waitNumberModel.openCityId=LocalData.getLoginUser().cityId.toString()+""
        waitNumberModel.conveniencePointId=conveniencePointId

        RestUtil.getPolicePointApi(this).get_queue_num(waitNumberModel, object : RestCallback<QueueNumBean?>() {
            override fun success(waitNumberModel: QueueNumBean?) {
                waitNumberModel?.let {
                    model.petRegisterModel.conveniencePointTel = waitNumberModel.conveniencePointDTO?.tel?:""
                    // conveniencePointTel was just set to a non-null string on the line above, so
                    // this non-null assertion holds.
                    binding.tvImmunityPhone.text = model.petRegisterModel.conveniencePointTel!!
                }

            }

            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg?:"")
            }
        })
    }

    /**
     * Latest selection delivered by onDataSynEvent and read by setImmunityPointData.
     */
    private var descriptionDto: DescriptionDto?=null

    /**
     * Copies the selected point into the model before updating the views; an id of "37" is stored
     * as 37, and a null id becomes 0.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: DescriptionDto) {
        descriptionDto = event
        //获取防疫点成功
        model.petRegisterModel.conveniencePointId = descriptionDto?.id?.toInt()?:0
        model.petRegisterModel.conveniencePointStr= descriptionDto?.name?:""
        model.petRegisterModel.conveniencePointAddress = descriptionDto?.address?:""
        model.petRegisterModel.conveniencePointTel = descriptionDto?.tel?:""
        setImmunityPointData()

    }

    /**
     * Step index that the base activity uses for this screen.
     */
    override fun getCurrentPoint(): Int {
        return 5
    }
}
