/*
 * Runs the last step of a registration flow. The user picks a service point, may accept a
 * gift-insurance offer, and then the RegisterSubmitModel held in LocalData is sent to the server.
 * A picked point arrives as an EventBus DescriptionDto, which fills the model and triggers a
 * queue-count request. optType chooses the path. Path 0 submits the whole model and, when
 * insurance is enabled and accepted, finds the new pet's petNo by nickname to request gift
 * insurance. Path 1 refreshes the owner's address and police station, then sends a reduced clone.
 * Each completed path clears the stored model, posts InfoCommitSuccessEvent and finishes.
 */
package com.velvivio.zcbproject.whregister.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import android.view.View
import android.widget.Toast
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.tbruyelle.rxpermissions2.RxPermissions
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.CommBaseApplication
import com.velvivio.lbpet.base.bean.QueueNumBean
import com.velvivio.lbpet.base.config.Constants
import com.velvivio.lbpet.base.dto.DescriptionDto
import com.velvivio.lbpet.base.dto.InsureGiftInsuranceDto
import com.velvivio.lbpet.base.dto.PetInformationDto
import com.velvivio.lbpet.base.dto.SeeAuthInfoDto
import com.velvivio.lbpet.base.event.InfoCommitSuccessEvent
import com.velvivio.lbpet.base.model.AuthInfoModel
import com.velvivio.zcbproject.common.model.GetQueueNumModel
import com.velvivio.lbpet.base.model.InsureGiftInsuranceModel
import com.velvivio.lbpet.base.model.PetInformationModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.RegisterSubmitCloneModel
import com.velvivio.lbpet.base.rest.entity.RegisterSubmitModel
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.DialogUtils
import com.velvivio.lbpet.base.utils.LocationUtils
import com.velvivio.lbpet.base.utils.ShareUtil
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.whregister.R
import com.velvivio.zcbproject.whregister.databinding.WhActivityCertStep5LayoutBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.LogUtil
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.net.URLEncoder

class WHCertStep5Activity : CommBaseActivity() {
    /**
     * Assigned in getBindingView; initView, initData and every listener read it, so touching it
     * before that assignment throws for an uninitialised lateinit.
     */
    lateinit var binding: WhActivityCertStep5LayoutBinding
    override fun getBindingView(): View {
        binding = WhActivityCertStep5LayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.wh_activity_cert_step5_layout
    }

    /**
     * Filled by the ARouter injector in initView. 0 routes submit to submitByFirst and 1 routes it
     * to getOwnerRegisterData. Any other value makes submit store the model and send nothing.
     */
    @JvmField
    var optType: Int = 0

    @JvmField
    var petNo: String? = null

    /**
     * Read from LocalData once, when the activity is constructed. Point selection, owner info and
     * queue counts are written into this instance, and submit stores it back into LocalData.
     */
    private val model: RegisterSubmitModel = LocalData.registerSubmitModel
    /**
     * The last point received through the DescriptionDto event; null until the user picks one in
     * this session.
     */
    private var descriptionDto: DescriptionDto? = null

    /**
     * Request code used when opening the system location settings from getImmunityPoint.
     */
    private val PRIVATE_CODE = 1315

    override fun initView() {
        // Must run before optType is read below. Otherwise optType stays 0 and the insurance block
        // and path 0 are used whatever the route passed.
        ARouter.getInstance().inject(this)
        // Lets both onDataSynEvent handlers receive events; onDestroy unregisters it so a finished
        // activity gets nothing.
        EventBus.getDefault().register(this)
        binding.titbar.setTitle("选择便民服务点")
        // The insurance offer is shown only when the city config enables it and optType is 0. The
        // checkbox starts checked, so the default is to accept.
        if (LocalData.standardCityConfigDto.cityInsureObj.enable && optType == 0) {
            binding.llInsure.visibility = View.VISIBLE
            binding.cbAccept.isChecked = true
            binding.tvInsureTxt.setText(LocalData.standardCityConfigDto.cityInsureObj.insureDialogContentStr)
        } else {
            binding.llInsure.visibility = View.GONE
        }
        initListener()

        // Prefills addressId and policeStationId early so that getImmunityPoint can pass the
        // station id to the picker. Errors are ignored here because getOwnerRegisterData fetches
        // the same data again before submitting.
        if (optType == 1) {
            val model = AuthInfoModel()
            model.setOpenCityId(LocalData.loginUser.cityId.toString() + "")
            RestUtil.getPolicePointApi(this).petOwnerRegisterInfo(model, object : RestCallback<SeeAuthInfoDto>() {
                override fun success(dto: SeeAuthInfoDto?) {
                    dto?.let {
                        this@WHCertStep5Activity.model.petRegisterModel.addressId = it.communityId
                        this@WHCertStep5Activity.model.petRegisterModel.policeStationId = it.policeStationId
                    }
                }

                override fun error(code: String, errorMsg: String) {
                }
            })
        }

    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * 信息提交成功事件返回
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        // Any InfoCommitSuccessEvent on the bus closes this screen, including the one this class
        // posts itself after a successful submission.
        finish()
    }

    override fun initData() {
        // Restores a point chosen earlier from the stored model. A null or zero id leaves the
        // point views empty.
        if ((model.petRegisterModel.conveniencePointId ?: 0) > 0) {
            binding.tvImmunityPoint.setText(model.petRegisterModel.conveniencePointStr)
            binding.tvImmunityAddress.setText(model.petRegisterModel.conveniencePointAddress)
            binding.tvCount.setText(model.petRegisterModel.conveniencePointPersons)
        }
    }


    private fun initListener() {
        binding.tvImmunityPoint.clickWithTrigger {
            getImmunityPoint()
        }
        binding.tvInsureTxt.clickWithTrigger {
            val packageName: String = CommBaseApplication.getInstance().getPackageName()
            var url: String = ""
            // A package name containing "test" selects the test host for the insurance detail
            // page.
            if (packageName.contains("test")) {
                url = "http://m-test.petapp.example:7011/#/insure/detail-pazhx"
            } else {
                url = "http://m.petapp.example/#/insure/detail-pazhx"
            }
            ZCBRouter.toCommonWebViewActivity(this@WHCertStep5Activity, url, false, true)
        }

        binding.btOne.clickWithTrigger(1000L) {
            // When insurance is offered but unchecked, a dialog asks the user to confirm. "Sure"
            // re-checks the box and "cancel" leaves it unchecked, and both then submit.
            // submitByFirst's success handler reads the checkbox later to decide whether to
            // request insurance.
            if (LocalData.standardCityConfigDto.cityInsureObj.enable && optType == 0) {
                if (binding.cbAccept.isChecked) {
                    submit()
                } else {
                    DialogUtils.showCommConfirmDialogNew(this@WHCertStep5Activity, "温馨提示", LocalData.standardCityConfigDto.cityInsureObj.refuseDialogContentStr, "领取保障", "确认放弃", object : DialogUtils.OnCommConfirmListener {
                        override fun onSure() {
                            binding.cbAccept.setChecked(true)
                            submit()
                        }

                        override fun onCancle() {
                            submit()
                        }
                    })

                }
            } else {
                submit()
            }

        }
    }

    internal fun submit() {
        // Both the id and the displayed name must be present. A null id with non-empty text still
        // passes, because null is not equal to 0.
        if (model.petRegisterModel.conveniencePointId == 0 || binding.tvImmunityPoint.text.length == 0) {
            ToastUtils.toast("请选择便民服务点")
            return
        }
        // Writes the edited model back before any request, so LocalData holds the chosen point
        // even if the request fails.
        LocalData.registerSubmitModel = model
        when (optType) {
            0 -> {
                submitByFirst()
            }
            1 -> {
                getOwnerRegisterData()
            }
        }
    }

    private fun submitPetRigster() {
        // The Gson round trip yields a separate deep copy. Clearing the image maps and nulling
        // fields below therefore changes only what is sent, not the model kept for a retry.
        var jstr = Gson().toJson(model)
        val registerModel = Gson().fromJson(jstr, RegisterSubmitModel::class.java)
        registerModel!!.addressImageMap.clear()
        registerModel!!.myzImageMap.clear()
        registerModel.petSaveModel.purpose = null
        registerModel.petSaveModel.aggressive = null
        registerModel.petSaveModel.addressId = null
        registerModel.petOwnerRegisterModel.sex = null
        // Only the pet and registration parts go out in the clone; owner data is dropped here.
        var cloneModel = RegisterSubmitCloneModel()
        cloneModel.petSaveModel = registerModel.petSaveModel
        cloneModel.petRegisterModel = (registerModel.petRegisterModel)


        RestUtil.getPolicePointApi(this).registerPetSubmit(cloneModel, object : RestCallback<String>() {
            override fun start() {
                showLoading()
            }

            override fun stop() {
                stopLoading()
            }

            override fun success(t: String?) {
                // The stored model is cleared only after the server accepts, so a failed request
                // leaves it in LocalData for another try.
                LocalData.setRegisterSubmitModel(null)
                ZCBRouter.toMyPetUI(this@WHCertStep5Activity, true, true)
                EventBus.getDefault().post(InfoCommitSuccessEvent())
                finish()
            }

            override fun error(errorCode: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg ?: "")
            }

        })
    }

    /**
     * 获取主人登记信息后提交宠物登记
     */
    private fun getOwnerRegisterData() {
        val model = AuthInfoModel()
        model.openCityId = LocalData.loginUser.cityId.toString() + ""
        RestUtil.getPolicePointApi(this).petOwnerRegisterInfo(model, object : RestCallback<SeeAuthInfoDto>() {
            override fun success(dto: SeeAuthInfoDto?) {
                // A null dto submits nothing and shows no message.
                dto?.let {
                    this@WHCertStep5Activity.model.petRegisterModel.addressId = it.communityId
                    this@WHCertStep5Activity.model.petRegisterModel.policeStationId = it.policeStationId
                    submitPetRigster()
                }
            }

            override fun error(code: String, errorMsg: String) {
                ToastUtils.toast(errorMsg)
            }

            override fun start() {
                showLoading()
            }

            override fun stop() {
                stopLoading()
            }
        })
    }

    private fun submitByFirst() {
        // Same deep copy as in submitPetRigster, but the whole model is sent. A null
        // photoQuarantine is replaced by an empty string.
        var jstr = Gson().toJson(model)
        val registerModel = Gson().fromJson(jstr, RegisterSubmitModel::class.java)
        registerModel!!.addressImageMap.clear()
        registerModel!!.myzImageMap.clear()
        registerModel.petOwnerRegisterModel.sex = null
        if (registerModel.petSaveModel.photoQuarantine == null) {
            registerModel.petSaveModel.photoQuarantine = ""
        }

        RestUtil.getPolicePointApi(this).registerSubmit(registerModel, object : RestCallback<String>() {
            override fun success(t: String?) {
                // The insurance request is made only when the city enables it and the box is still
                // checked; otherwise the flow goes straight to noInsurance. On the insurance
                // branch the stored model is cleared at once, while the pet lookup is still
                // running.
                if (LocalData.standardCityConfigDto.cityInsureObj.enable) {
                    if (binding.cbAccept.isChecked) {
                        val nickname = registerModel.petSaveModel.nickname
                        checkPet(nickname)
                        LocalData.setRegisterSubmitModel(null)
                    } else {
                        noInsurance()
                    }
                } else {

                    noInsurance()
                }

            }

            override fun start() {
                showLoading()
            }

            override fun stop() {
                stopLoading()
            }

            override fun error(errorCode: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg ?: "")
            }
        })
    }

    /**
     * 未参与投保
     */
    internal fun noInsurance() {
        // Shared exit for every path that ends without an insurance page: it clears the model,
        // saves the urge time and flag, opens the pet list, broadcasts success and closes.
        LocalData.setRegisterSubmitModel(null)
        ShareUtil.getInstance().saveLong(Constants.KEY_CERT_URGE_TIME, System.currentTimeMillis())
        ShareUtil.getInstance().saveBoolean(Constants.KEY_CERT_URGE_BUTTON, false)
        ZCBRouter.toMyPetUI(this, true, true)
        EventBus.getDefault().post(InfoCommitSuccessEvent())
        finish()
    }

    /**
     * 接口获取保险数据并跳转
     */
    private fun doInsurance(petNo: String) {
        // giftChannel is set to 1 and petNo identifies the pet that was just registered.
        val model = InsureGiftInsuranceModel()
        model.giftChannel = 1
        model.petNo = petNo
        RestUtil.getZcbPointApi(this).insureGiftInsurance(model, object : RestCallback<InsureGiftInsuranceDto>() {

            override fun success(dto: InsureGiftInsuranceDto?) {
                val url = dto?.url ?: ""
                if (url.isNotEmpty() && url.length > 0) {
                    val url1 = "/insure_cert_result_webview_page?urlString=${URLEncoder.encode(dto?.url)}&petNo=$petNo"
                    OperationRouter.toFlutterCustomerActivity(this@WHCertStep5Activity, url1)
                    LocalData.setRegisterSubmitModel(null)
                    ShareUtil.getInstance().saveLong(Constants.KEY_CERT_URGE_TIME, System.currentTimeMillis())
                    ShareUtil.getInstance().saveBoolean(Constants.KEY_CERT_URGE_BUTTON, false)
                    EventBus.getDefault().post(InfoCommitSuccessEvent())
                    finish()
                } else {
                    noInsurance()
                }
            }

            // A failure still finishes the registration flow through noInsurance, after showing
            // the server message or a default text.
            override fun error(code: String?, errorMsg: String?) {
                super.error(code, errorMsg)
                LogUtil.e(errorMsg)
                ToastUtils.showToast(errorMsg ?: "赠险获取失败")
                noInsurance()
            }
        })
    }


    /**
     * 参与投保 需要检查认证宠物返回petNo进行赠险投保
     */
    private fun checkPet(nickname: String?) {
        // Fetches the user's pets and takes the first one, in list order, whose nickname equals
        // the submitted one and which has a petNo. With duplicate nicknames the earliest match
        // wins. A null nickname matches pets whose nickname is also null.
        RestUtil.getPolicePointApi(this).petList(PetInformationModel(), object : RestCallback<List<PetInformationDto>>() {
            override fun success(t: List<PetInformationDto>?) {
                t?.run {
                    this.forEach {
                        if (it.nickname == nickname && it.petNo != null) {
                            doInsurance(it.petNo!!)
                            // This returns from success itself, since forEach is inline, so
                            // noInsurance below is skipped once insurance has been requested.
                            return
                        }
                    }
                }
                noInsurance()
            }

            // If the pet list cannot be loaded, the flow ends without insurance.
            override fun error(code: String?, errorMsg: String?) {
                super.error(code, errorMsg)
                noInsurance()
            }
        })

    }

    private fun getImmunityPoint() {
        hideSoftKeyboard()
        // There are three cases. If location services are off, the system settings screen opens.
        // If either location permission is missing, it is requested. Otherwise the point picker
        // opens for the city. If policeStationId is null, the string "null" is passed.
        if (!LocationUtils.getInstances().isOPen(this)) {
            Toast.makeText(this, "未开启定位服务权限,请开启", Toast.LENGTH_SHORT).show()
            val intent = Intent()
            intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
            startActivityForResult(intent, PRIVATE_CODE)
            return
        } else if (applicationContext.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED || applicationContext.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            getPermissions()
        } else {
            ZCBRouter.toImmunityPointUIByCity(this@WHCertStep5Activity, 0, null, model.petRegisterModel.policeStationId.toString() + "")

        }
    }

    private fun getPermissions() {
        RxPermissions(this)
                .request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).
                        subscribe(object : Observer<Boolean> {
                            // A grant only starts location updates; the user must tap the point
                            // field again to reach the picker.
                            override fun onNext(aBoolean: Boolean) {
                                if (aBoolean) {
                                    LocationUtils.getInstances().initLocation(this@WHCertStep5Activity, null)
                                    LocationUtils.getInstances().setAddressFormat(2)
                                } else {
                                    Toast.makeText(this@WHCertStep5Activity, "请到设置-权限管理中开启", Toast.LENGTH_LONG).show()
                                }
                            }

                            override fun onComplete() {

                            }

                            override fun onSubscribe(d: Disposable) {

                            }

                            override fun onError(e: Throwable) {
                            }

                        })
    }

    /**
     * Shows the picked point's name and address, then requests its current queue count.
     */
    private fun setImmunityPointData() {
        binding.tvImmunityPoint.setText(descriptionDto?.name)
        binding.tvImmunityAddress.setText(descriptionDto?.address)
        fetchWaitNumber(descriptionDto?.id)
    }

    /**
     * 获取等待人数
     */
    private fun fetchWaitNumber(id: String?) {
        val model = GetQueueNumModel()
        model.openCityId = LocalData.loginUser.cityId.toString()
        model.conveniencePointId = id
        RestUtil.getPolicePointApi(this)
                .get_queue_num(model, object : RestCallback<QueueNumBean>() {
                    override fun success(queueNumBean: QueueNumBean?) {
                        if (queueNumBean != null) {
                            // The count is stored as text in the model, so initData can show it
                            // again without a new request.
                            binding.tvCount.setText(queueNumBean.num.toString())
                            this@WHCertStep5Activity.model.petRegisterModel.conveniencePointPersons = queueNumBean.num.toString()
                        }
                    }

                    override fun error(errorCode: String?, errorMsg: String?) {
                        ToastUtils.toast(errorMsg ?: "")
                    }
                })
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: DescriptionDto) {
        // The DescriptionDto id is a string converted with toInt. A null id becomes 0, which
        // submit rejects, and a non-numeric id throws NumberFormatException.
        this.descriptionDto = event
        model.petRegisterModel.conveniencePointId = descriptionDto?.id?.toInt() ?: 0
        model.petRegisterModel.conveniencePointStr = descriptionDto?.name ?: ""
        model.petRegisterModel.conveniencePointAddress = descriptionDto?.address ?: ""
        setImmunityPointData()
    }

}
