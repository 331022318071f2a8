/*
 * Screen for picking a convenience service point and submitting the pet registration draft held in
 * LocalData's RegisterSubmitModel. initView injects router extras and registers on EventBus; when
 * optType is 1 it also loads the owner's registered point from the server and locks the selector.
 * Picking a point first checks location services and permissions, then routes to a picker whose
 * DescriptionDto comes back as an EventBus event, updates the draft and fetches the queue count.
 * submit checks that a point is chosen, saves the draft and sends one of two requests chosen by
 * optType. On success it clears the draft, opens the my-pet screen and posts
 * InfoCommitSuccessEvent.
 */
package com.velvivio.zcbproject.jnregister.ui

import android.Manifest
import android.annotation.SuppressLint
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
import com.velvivio.zcbproject.jnregister.R
import com.velvivio.zcbproject.jnregister.databinding.JnActivityCertStep5LayoutBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class JNCertStep5Activity : CommBaseActivity() {
    /**
     * Request code sent with the location-source settings intent in getImmunityPoint.
     */
    private val PRIVATE_CODE = 1315// 开启GPS权限

    @JvmField
    var optType = 0
    /**
     * Filled from the "petNo" string extra and stays null when there are no extras.
     */
    @JvmField
    var petNo: String? = null

    private lateinit var binding: JnActivityCertStep5LayoutBinding

    /**
     * Last point received through the DescriptionDto event, read by setImmunityPointData.
     */
    private var descriptionDto: DescriptionDto? = null
    /**
     * Draft read once at construction; every handler mutates this one instance, and submit writes
     * it back with setRegisterSubmitModel.
     */
    private val model = LocalData.getRegisterSubmitModel()

    override fun getLayoutId(): Int {
        return R.layout.jn_activity_cert_step5_layout
    }

    override fun getBindingView(): View? {
        binding = JnActivityCertStep5LayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        // Injection must come before the optType check below, otherwise optType is still 0 and the
        // preload branch is skipped.
        ARouter.getInstance().inject(this)
        // Lets this screen receive both DescriptionDto and InfoCommitSuccessEvent; it is paired
        // with unregister in onDestroy.
        EventBus.getDefault()
            .register(this)
        binding.titbar.setTitle("选择便民服务点")
        initListener()
        // With optType 1 the point is fixed to the owner's registered one: the arrow is hidden and
        // the click listener is set to null after initListener attached it.
        if (optType == 1) {
            binding.tvImmunityPoint.getRightImageView().setVisibility(View.GONE)
            binding.tvImmunityPoint.setOnClickListener(null)
            val model = AuthInfoModel()
            model.openCityId = "" + LocalData.getLoginUser().cityId
            RestUtil.getPolicePointApi(this).petOwnerRegisterInfo(model, object : RestCallback<SeeAuthInfoDto>() {
                override fun success(seeAuthInfoDto: SeeAuthInfoDto?) {
                    if (seeAuthInfoDto != null) {
                        this@JNCertStep5Activity.model.petRegisterModel.addressId = seeAuthInfoDto.communityId
                        this@JNCertStep5Activity.model.petRegisterModel.policeStationId = seeAuthInfoDto.policeStationId
                        // The id arrives as a string, and a missing or non-numeric value becomes
                        // 0. For example "12" becomes 12 and "abc" becomes 0, which submit then
                        // rejects.
                        this@JNCertStep5Activity.model.petRegisterModel.conveniencePointId = seeAuthInfoDto.conveniencePointId?.toIntOrNull() ?: 0
                        this@JNCertStep5Activity.model.petRegisterModel.conveniencePointStr = seeAuthInfoDto.conveniencePointName ?: ""
                        this@JNCertStep5Activity.model.petRegisterModel.conveniencePointAddress = seeAuthInfoDto.conveniencePointAddress ?: ""
                        binding.tvImmunityPoint.setText(seeAuthInfoDto.conveniencePointName ?: "")
                        binding.tvImmunityAddress.setText(seeAuthInfoDto.conveniencePointAddress ?: "")
                        // Passes the raw string id so the queue count matches the point just
                        // shown.
                        fetchWaitNumber(seeAuthInfoDto.conveniencePointId)
                    }
                }

                override fun error(code: String, errorMsg: String) {
                    ToastUtils.toast(errorMsg)
                }
            })
        }
    }

    override fun onDestroy() {
        EventBus.getDefault()
            .unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        finish()
    }

    override fun initData() {
        // Restores a point chosen earlier from the stored draft, with its name, address and saved
        // queue count. A non-positive id leaves the views unchanged.
        if (model != null) if ((model.petRegisterModel.conveniencePointId ?: 0) > 0) {
            binding.tvImmunityPoint.setText(model.petRegisterModel.conveniencePointStr)
            binding.tvImmunityAddress.setText(model.petRegisterModel.conveniencePointAddress)
            binding.tvCount.setText(model.petRegisterModel.conveniencePointPersons)
        }
    }

    private fun initListener() {
        binding.tvImmunityPoint.clickWithTrigger(block = {
            getImmunityPoint()
        })
        binding.btOne.clickWithTrigger(1000, {
            submit()
        })
    }

    private fun submit() {
        // Both a non-zero id and visible text are required; an id of 0 means no selection or an id
        // that failed to parse.
        if (model.petRegisterModel.conveniencePointId == 0 || binding.tvImmunityPoint.getText().length == 0) {
            ToastUtils.toast("请选择便民服务点")
            return
        }
        // Saves before any request so the draft survives a failed submit; only a success clears
        // it.
        LocalData.setRegisterSubmitModel(model)
        // Any optType other than 0 or 1 only saves the draft and sends nothing.
        when (optType) {
            0 -> submitByFirst()
            1 -> getOwnerRegisterData()
        }
    }

    /**
     * 提交宠物登记信息
     */
    private fun submitPetRigster() {
        val json = Gson()
        // A Gson round trip builds a separate object graph, so the clearing and nulling below
        // affect only the request and not this.model.
        val model = json.fromJson<RegisterSubmitModel>(json.toJson(this.model), RegisterSubmitModel::class.java)
        // Image maps and the following fields are removed from the request copy only.
        model.addressImageMap.clear()
        model.myzImageMap.clear()
        model.petSaveModel.purpose = null
        model.petSaveModel.aggressive = null
        model.petSaveModel.addressId = null
        model.petOwnerRegisterModel.sex = null
        // This request carries only petSaveModel and petRegisterModel; owner data is not included.
        val cloneModel = RegisterSubmitCloneModel()
        cloneModel.petSaveModel = model.petSaveModel
        cloneModel.petRegisterModel = model.petRegisterModel
        RestUtil.getPolicePointApi(this).registerPetSubmit(cloneModel, object : RestCallback<String?>() {
            override fun start() {
                showLoading()
            }

            override fun stop() {
                stopLoading()
            }

            override fun success(t: String?) {
                // On success the stored draft is cleared and the success event is posted before
                // this screen finishes.
                LocalData.setRegisterSubmitModel(null)
                ZCBRouter.toMyPetUI(this@JNCertStep5Activity, true, true)
                EventBus.getDefault()
                    .post(InfoCommitSuccessEvent())
                finish()
            }

            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg ?: "")
            }
        })
    }

    /**
     * 获取登记地址后提交宠物登记信息
     */
    private fun getOwnerRegisterData() {
        val model = AuthInfoModel()
        model.openCityId = "" + LocalData.getLoginUser().cityId
        RestUtil.getPolicePointApi(this).petOwnerRegisterInfo(model, object : RestCallback<SeeAuthInfoDto>() {
            override fun start() {
                showLoading()
            }

            override fun stop() {
                stopLoading()
            }

            override fun error(code: String, errorMsg: String) {
                ToastUtils.toast(errorMsg)
            }

            override fun success(seeAuthInfoDto: SeeAuthInfoDto?) {
                // A null body neither submits nor shows a message; only the loading indicator
                // stops.
                if (seeAuthInfoDto != null) {
                    this@JNCertStep5Activity.model.petRegisterModel.addressId = seeAuthInfoDto.communityId
                    this@JNCertStep5Activity.model.petRegisterModel.policeStationId = seeAuthInfoDto.policeStationId
                    // Runs after addressId and policeStationId are refreshed, so the copied
                    // request carries the new values.
                    submitPetRigster()
                }
            }
        })
    }

    /**
     * 第一步提交宠物登记信息
     */
    private fun submitByFirst() {
        val json = Gson()
        val model = json.fromJson<RegisterSubmitModel>(json.toJson(this.model), RegisterSubmitModel::class.java)
        model.addressImageMap.clear()
        model.myzImageMap.clear()
        model.petOwnerRegisterModel.sex = null
        // A null quarantine photo is sent as an empty string in the request copy.
        if (model.petSaveModel.photoQuarantine == null) model.petSaveModel.photoQuarantine = ""
        RestUtil.getPolicePointApi(this).registerSubmit(model, object : RestCallback<String?>() {
            override fun start() {
                showLoading()
            }

            override fun stop() {
                stopLoading()
            }

            override fun success(t: String?) {
                LocalData.setRegisterSubmitModel(null)
                ZCBRouter.toMyPetUI(this@JNCertStep5Activity, true, true)
                EventBus.getDefault()
                    .post(InfoCommitSuccessEvent())
                finish()
            }

            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg ?: "")
            }
        })
    }

    /***
     * 选择便民服务点-定位逻辑
     *
     */
    private fun getImmunityPoint() {
        hideSoftKeyboard()
        // If location services are off, this opens the system settings and returns; the picker
        // opens only on a later tap once the checks pass.
        if (!LocationUtils.getInstances().isOPen(this)) {
            Toast.makeText(this, "未开启定位服务权限,请开启", Toast.LENGTH_SHORT).show()
            val intent = Intent()
            intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
            startActivityForResult(intent, PRIVATE_CODE)
            return
        }
        // Both coarse and fine location must be granted to open the picker; if either is missing,
        // they are requested.
        if (applicationContext.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED || applicationContext.checkSelfPermission(
                Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED) {
            getPermissions()
        } else {
            // The police station id is read from the draft stored in LocalData, not from
            // this.model, and is passed as a string.
            ZCBRouter.toImmunityPointUIByCity(this, 0, null, LocalData.getRegisterSubmitModel().petOwnerRegisterModel.policeStationId.toString())
        }
    }

    /***
     * 权限申请
     */
    @SuppressLint("CheckResult")
    private fun getPermissions() {
        // A grant here only starts location setup with address format 2; the picker does not open
        // until the user taps again.
        val rxPermissions = RxPermissions(this)
        rxPermissions.request(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION)
            .subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(o: Any) {
                    // RxPermissions emits a single Boolean that is true only when every requested
                    // permission is granted. The cast sends it to the Boolean overload below.
                    onNext(o as Boolean)
                }

                fun onNext(aBoolean: Boolean) {
                    if (aBoolean) {
                        LocationUtils.getInstances().initLocation(this@JNCertStep5Activity, null)
                        LocationUtils.getInstances().setAddressFormat(2)
                    } else {
                        Toast.makeText(this@JNCertStep5Activity, "请到设置-权限管理中开启", Toast.LENGTH_LONG).show()
                    }
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {}
            })
    }

    /**
     * Shows the picked point and refreshes its queue count. With a null descriptionDto, the views
     * get null text and the fetch gets a null id.
     */
    private fun setImmunityPointData() {
        binding.tvImmunityPoint.setText(descriptionDto?.name)
        binding.tvImmunityAddress.setText(descriptionDto?.address)
        fetchWaitNumber(descriptionDto?.id)
    }

    /**
     * Requests the queue count for a point in the logged-in user's city. On success the number is
     * shown and also saved as a string in conveniencePointPersons, so initData can restore it.
     */
    private fun fetchWaitNumber(conveniencePointId: String?) {
        val model = GetQueueNumModel()
        model.openCityId = LocalData.getLoginUser().cityId.toString()
        model.conveniencePointId = conveniencePointId
        RestUtil.getPolicePointApi(this).get_queue_num(model, object : RestCallback<QueueNumBean?>() {
            override fun success(t: QueueNumBean?) {
                if (null != t) {
                    binding.tvCount.setText(t.getNum().toString())
                    this@JNCertStep5Activity.model.petRegisterModel.conveniencePointPersons = t.getNum().toString()
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg ?: "")
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: DescriptionDto) {
        // The picker's selection arrives here on the main thread and is copied into the draft
        // before the views update.
        descriptionDto = event
        // toInt turns a null id into 0, but a non-numeric id throws NumberFormatException, unlike
        // the toIntOrNull used in initView.
        model.petRegisterModel.conveniencePointId = descriptionDto?.id?.toInt()?:0
        model.petRegisterModel.conveniencePointStr = descriptionDto?.name?:""
        model.petRegisterModel.conveniencePointAddress = descriptionDto?.address?:""
        setImmunityPointData()
    }
}
