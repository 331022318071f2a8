/*
 * Registration step in which the user picks a convenience service point and the shared
 * registration model is submitted. The model is read from LocalData when the activity is built. It
 * is filled in from a point received as a DescriptionDto event or, for optType 1, from the owner's
 * existing registration info, and it is written back to LocalData before submitting. optType 0
 * posts the full registration, while optType 1 first queries the owner's registration status and
 * then posts either the full payload or the pet-only payload. Each successful submit clears the
 * stored model, opens the my-pet screen and broadcasts InfoCommitSuccessEvent, which also closes
 * this activity.
 */
package com.velvivio.zcbproject.hsregister.ui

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
import com.velvivio.zcbproject.hsregister.R
import com.velvivio.zcbproject.hsregister.databinding.HsActivityCertStep5LayoutBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class HSCertStep5Activity : CommBaseActivity() {

    private lateinit var binding: HsActivityCertStep5LayoutBinding

    /**
     * Injected from the optType extra: 0 submits a full registration and 1 checks the owner's
     * registration status first; any other value makes submit do nothing after validation.
     */
    @JvmField
    var optType: Int = 0

    @JvmField
    var petNo: String? = null

    /**
     * Last point received through the DescriptionDto event; null until one arrives.
     */
    private var descriptionDto: DescriptionDto? = null

    /**
     * Captured once from LocalData when the activity is built; every edit below goes to this
     * instance, and submit stores it back.
     */
    private val model = LocalData.registerSubmitModel
    /**
     * Request code used when opening the system location settings screen.
     */
    private val PRIVATE_CODE: Int = 1315

    override fun getBindingView(): View {
        binding = HsActivityCertStep5LayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int =
        R.layout.hs_activity_cert_step5_layout

    override fun initView() {
        // Must run before optType is read below, otherwise the default 0 would be used.
        ARouter.getInstance().inject(this)
        // Pairs with the unregister in onDestroy and lets the two onDataSynEvent handlers receive
        // point selections and the commit-success broadcast.
        EventBus.getDefault().register(this)
        binding.titbar.setTitle("选择便民服务点")
        initListener()
        if (optType == 1) {
            val authInfoModel = AuthInfoModel()
            authInfoModel.setOpenCityId("" + LocalData.loginUser.cityId)
            RestUtil.getPolicePointApi(this).petOwnerRegisterInfo(authInfoModel, object :
                    RestCallback<SeeAuthInfoDto?>() {
                override fun success(seeAuthInfoDto: SeeAuthInfoDto?) {
                    if (seeAuthInfoDto != null) {
                        model.petRegisterModel.addressId = seeAuthInfoDto.getCommunityId()
                        model.petRegisterModel
                                .policeStationId = seeAuthInfoDto.getPoliceStationId()
                        // A missing or non-numeric id becomes 0, which submit treats as no point
                        // chosen.
                        model.petRegisterModel.conveniencePointId = seeAuthInfoDto.getConveniencePointId()?.toIntOrNull() ?: 0
                        model.petRegisterModel.conveniencePointStr = seeAuthInfoDto.getConveniencePointName() ?: ""
                        model.petRegisterModel.conveniencePointAddress = seeAuthInfoDto.getConveniencePointAddress() ?: ""
                        binding.tvImmunityPoint.setText(
                                if (seeAuthInfoDto.getConveniencePointName() == null) "" else seeAuthInfoDto.getConveniencePointName()!!
                        )
                        binding.tvImmunityAddress.setText(
                                if (seeAuthInfoDto.getConveniencePointAddress() == null) "" else seeAuthInfoDto.getConveniencePointAddress()
                        )
                        val conveniencePointId = seeAuthInfoDto.getConveniencePointId()
                        // The queue count is fetched only for a real point id; null or "0" leaves
                        // tvCount untouched.
                        if (conveniencePointId != null && conveniencePointId != "0") {
                            fetchWaitNumber(conveniencePointId)
                        }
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
     * Closes the activity whenever any InfoCommitSuccessEvent is posted, including the ones posted
     * by the submit callbacks here.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        finish()
    }

    override fun initData() {
        val conveniencePointId = model.petRegisterModel.conveniencePointId
        // 如果选择了便民服务点
        if (conveniencePointId ?: 0 > 0) {
            binding.tvImmunityPoint.setText(model.petRegisterModel.conveniencePointStr)
            binding.tvImmunityAddress.setText(model.petRegisterModel.conveniencePointAddress)
            binding.tvCount.setText(model.petRegisterModel.conveniencePointPersons)
        }
    }

    private fun initListener() {
        binding.tvImmunityPoint.clickWithTrigger { getImmunityPoint() }
        binding.btOne.clickWithTrigger(1000) { submit() }
    }

    /**
     * 提交到服务器
     */
    private fun submit() {
        val conveniencePointId = model.petRegisterModel.conveniencePointId
        // && groups before ||, so the check fails when the id is exactly 0 or the point label is
        // empty; a null id with a filled label still passes.
        if (conveniencePointId != null && conveniencePointId.toInt() == 0 || binding.tvImmunityPoint.text.isEmpty()) {
            ToastUtils.toast("请选择便民服务点")
            return
        }
        // Stores the edited model back into LocalData before either submit path runs.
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

    /**
     * 主人已登记时只提交宠物登记信息
     */
    private fun submitPetRigster() {
        // A JSON round trip makes a separate copy, so clearing the image maps and nulling fields
        // below leaves model untouched.
        val dto = Gson()
                .fromJson(Gson().toJson(model), RegisterSubmitModel::class.java)
        dto.addressImageMap.clear()
        dto.myzImageMap.clear()
        dto.petSaveModel.purpose = null
        dto.petSaveModel.aggressive = null
        dto.petSaveModel.addressId = null
        // Only the pet save and pet register parts go into the request, matching the pet-only
        // submit.
        val cloneModel = RegisterSubmitCloneModel()
        cloneModel.petSaveModel = dto.petSaveModel
        cloneModel.petRegisterModel = dto.petRegisterModel
        // This request is reached only from optType 1, when the owner's registration status is not
        // 1.
        RestUtil.getPolicePointApi(this).registerPetSubmit(cloneModel, object : RestCallback<String?>() {
            override fun start() {
                showLoading()
            }

            override fun stop() {
                stopLoading()
            }

            override fun success(t: String?) {
                // Clears the stored model; the posted event then also reaches onDataSynEvent
                // before finish is called directly.
                LocalData.setRegisterSubmitModel(null)
                ZCBRouter.toMyPetUI(this@HSCertStep5Activity, true, true)
                EventBus.getDefault().post(InfoCommitSuccessEvent())
                finish()
            }

            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg ?: "")
            }
        })
    }

    private fun getOwnerRegisterData() {
        val authInfoModel = AuthInfoModel()
        authInfoModel.setOpenCityId("" + LocalData.loginUser.cityId)
        RestUtil.getPolicePointApi(this).petOwnerRegisterInfo(authInfoModel, object :
                RestCallback<SeeAuthInfoDto?>() {
            override fun start() {
                showLoading()
            }

            override fun stop() {
                stopLoading()
            }

            override fun success(seeAuthInfoDto: SeeAuthInfoDto?) {
                if (seeAuthInfoDto != null) {
                    // Copies the community and police station ids from the owner's record into
                    // model before either submit path builds its payload from it.
                    model.petRegisterModel.addressId = seeAuthInfoDto.getCommunityId()
                    model.petRegisterModel
                            .policeStationId = seeAuthInfoDto.getPoliceStationId()
                    // A registerStatus of 1 sends the full first-time payload and any other value
                    // sends the pet-only payload; a null response submits nothing.
                    if (seeAuthInfoDto.getRegisterStatus() == 1) {
                        submitByFirst()
                    } else {
                        submitPetRigster()
                    }
                }
            }

            override fun error(code: String, errorMsg: String) {
                ToastUtils.toast(errorMsg)
            }
        })
    }

    /**
     * 首次申领
     */
    private fun submitByFirst() {
        val dto = Gson()
                .fromJson(Gson().toJson(model), RegisterSubmitModel::class.java)
        dto.addressImageMap.clear()
        dto.myzImageMap.clear()
        // A null quarantine photo is sent as an empty string instead.
        if (dto.petSaveModel.photoQuarantine == null) {
            dto.petSaveModel.photoQuarantine = ""
        }
        RestUtil.getPolicePointApi(this).registerSubmit(dto, object : RestCallback<String?>() {
            override fun start() {
                showLoading()
            }

            override fun stop() {
                stopLoading()
            }

            override fun success(t: String?) {
                LocalData.setRegisterSubmitModel(null)
                ZCBRouter.toMyPetUI(this@HSCertStep5Activity, true, true)
                EventBus.getDefault().post(InfoCommitSuccessEvent())
                finish()
            }

            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg ?: "")
            }
        })
    }

    /**
     * 便民服务点
     */
    private fun getImmunityPoint() {
        hideSoftKeyboard()
        // With location services off, the user is sent to system settings and no point screen
        // opens on this tap.
        val isOPen = LocationUtils.getInstances().isOPen(this)
        if (!isOPen) {
            Toast.makeText(this, "未开启定位服务权限,请开启", Toast.LENGTH_SHORT).show()
            val intent = Intent()
            intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
            startActivityForResult(intent, PRIVATE_CODE)
        } else {
            val coarsePermission: Int = applicationContext.checkSelfPermission(
                    Manifest.permission.ACCESS_COARSE_LOCATION)
            val finePermission: Int = applicationContext.checkSelfPermission(
                    Manifest.permission.ACCESS_FINE_LOCATION)
            if (coarsePermission == PackageManager.PERMISSION_GRANTED
                    && finePermission == PackageManager.PERMISSION_GRANTED) {
                val policeStationId = model.petRegisterModel.policeStationId
                // Uses the pet register's police station id when it is above 0 (null counts as 0);
                // otherwise it uses the owner's id from the model stored in LocalData.
                if (policeStationId ?: 0 > 0) {
                    ZCBRouter
                            .toImmunityPointUIByCity(this, 0, null
                                    , model.petRegisterModel.policeStationId.toString())
                } else {
                    ZCBRouter.toImmunityPointUIByCity(this, 0, null,
                            LocalData.registerSubmitModel
                                    .petOwnerRegisterModel
                                    .policeStationId.toString())
                }
            } else {
                // The permission request does not open the point screen; after a grant the user
                // must tap again.
                getPermissions()
            }
        }
    }

    private fun getPermissions() {
        // RxPermissions emits one Boolean, which is true only when both location permissions are
        // granted.
        RxPermissions(this)
                .request(
                        Manifest.permission.ACCESS_FINE_LOCATION,  //定位相关
                        Manifest.permission.ACCESS_COARSE_LOCATION
                )
                .subscribe(object : Observer<Boolean> {
                    override fun onSubscribe(d: Disposable) {}
                    override fun onNext(aBoolean: Boolean) {
                        if (aBoolean) {
                            LocationUtils.getInstances().initLocation(this@HSCertStep5Activity, null)
                            LocationUtils.getInstances().setAddressFormat(2)
                        } else {
                            Toast.makeText(this@HSCertStep5Activity,
                                    "请到设置-权限管理中开启", Toast.LENGTH_LONG).show()
                        }
                    }

                    override fun onError(e: Throwable) {}
                    override fun onComplete() {}
                })
    }

    /**
     * Copies the selected point to the labels and refreshes the queue count for its id.
     */
    private fun setImmunityPointData() {
        binding.tvImmunityPoint.setText(descriptionDto?.getName())
        binding.tvImmunityAddress.setText(descriptionDto?.getAddress())
        fetchWaitNumber(descriptionDto?.getId())
    }

    /**
     * Asks the server for the queue count at a point in the user's city; a non-null reply is shown
     * and saved into conveniencePointPersons, which initData restores.
     */
    private fun fetchWaitNumber(conveniencePointId: String?) {
        val getQueueNumModel = GetQueueNumModel()
        getQueueNumModel.setOpenCityId(LocalData.loginUser.cityId.toString())
        getQueueNumModel.setConveniencePointId(conveniencePointId)
        RestUtil.getPolicePointApi(this).get_queue_num(getQueueNumModel, object : RestCallback<QueueNumBean?>() {
            override fun success(t: QueueNumBean?) {
                if (t != null) {
                    binding.tvCount.setText(t.getNum().toString())
                    model.petRegisterModel.conveniencePointPersons = t.getNum().toString()
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg ?: "")
            }
        })
    }

    /**
     * Receives a selected point as a DescriptionDto event: a null id stores 0 and a null name or
     * address stores an empty string, then the labels and queue count refresh.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: DescriptionDto) {
        descriptionDto = event
        model.petRegisterModel.conveniencePointId = descriptionDto?.getId()?.toInt() ?: 0
        model.petRegisterModel.conveniencePointStr = descriptionDto?.getName() ?: ""
        model.petRegisterModel.conveniencePointAddress = descriptionDto?.getAddress() ?: ""
        setImmunityPointData()
    }
}
