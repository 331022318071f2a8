/*
 * Drives the fifth registration screen, where the user picks a convenience service point and then
 * submits. The draft RegisterSubmitModel is read once from LocalData, and the click handlers,
 * EventBus handlers and REST callbacks all write into that one instance. submitOrNext saves the
 * draft back before sending. With optType 0 the user picks a point after a location check, and the
 * chosen point arrives as a DescriptionDto event; with optType 1 the point comes from the owner's
 * record. Both submit paths send a Gson deep copy, and on success they clear the stored draft,
 * post InfoCommitSuccessEvent and close the screen.
 */
package com.velvivio.zcbproject.dzregister.ui

import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.Toast
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.tbruyelle.rxpermissions2.RxPermissions
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.bean.QueueNumBean
import com.velvivio.lbpet.base.dto.DescriptionDto
import com.velvivio.lbpet.base.dto.SeeAuthInfoDto
import com.velvivio.lbpet.base.event.InfoCommitSuccessEvent
import com.velvivio.lbpet.base.model.AuthInfoModel
import com.velvivio.zcbproject.common.model.GetQueueNumModel
import com.velvivio.lbpet.base.rest.entity.RegisterSubmitCloneModel
import com.velvivio.lbpet.base.rest.entity.RegisterSubmitModel
import com.velvivio.lbpet.base.utils.LocationUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.LableValueLayout
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar
import com.velvivio.zcbproject.dzregister.R
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * 选择便民服务点第五步
 */
@Route(path = "/dz/cert/step5")
class DZCertStep5Activity : CommBaseActivity() {

    @JvmField
    @Autowired(name = "petNo")
    var petNo: String? = null

    /**
     * Selects the flow in initView and submitOrNext: 0 lets the user choose a point and calls
     * registerSubmit, and 1 fixes the point from the owner's record and calls registerPetSubmit.
     * Any other value saves the draft in submitOrNext but sends nothing.
     */
    @JvmField
    @Autowired
    var optType: Int = 0

    /**
     * Views found by findViewCached, keyed by resource id; an id whose lookup returned null is not
     * stored, so it is looked up again on each call.
     */
    val viewCache = mutableMapOf<Int, View>()

    /**
     * Taken from LocalData when the activity is constructed and changed in place afterwards; the
     * stored copy only changes when submitOrNext or a successful submit writes it.
     */
    private val registerSubmitModel: RegisterSubmitModel = LocalData.getRegisterSubmitModel()

    /**
     * Passed with the location settings intent in checkLocationAndProceed.
     */
    private val requestCode = 1315

    /**
     * Restores the point name, address and queue count from the draft when a point id above zero
     * is already stored; an id of 0 or null leaves the rows as laid out.
     */
    override fun initData() {
        if (registerSubmitModel != null && (registerSubmitModel.petRegisterModel.conveniencePointId ?: 0) > 0) {
            findViewCached<LableValueLayout>(R.id.tvImmunityPoint)?.setText(registerSubmitModel.petRegisterModel.conveniencePointStr)
            findViewCached<LableValueLayout>(R.id.tvImmunityAddress)?.setText(registerSubmitModel.petRegisterModel.conveniencePointAddress)
            findViewCached<LableValueLayout>(R.id.tvCount)?.setText(registerSubmitModel.petRegisterModel.conveniencePointPersons)
        }
    }

    override fun getLayoutId(): Int = R.layout.dz_activity_cert_step5_layout

    override fun initView() {
        // Must run before optType is read below, because the injection fills optType and petNo
        // from the intent extras.
        ARouter.getInstance().inject(this)
        // Paired with the unregister in onDestroy; both @Subscribe handlers depend on this
        // registration.
        EventBus.getDefault().register(this)
        findViewCached<CustomTitleBar>(R.id.titbar)?.setTitle("选择便民服务点")
        bindClickListeners()
        if (optType==1){
            // Hides the arrow and clears the row's click listener, so in this mode the point stays
            // the one from the owner's record.
            findViewCached<LableValueLayout>(R.id.tvImmunityPoint)?.rightImageView?.visibility=View.GONE
            findViewCached<LableValueLayout>(R.id.tvImmunityPoint)?.setOnClickListener(null)
            val authInfoModel = AuthInfoModel()
            authInfoModel.openCityId = LocalData.getLoginUser().cityId.toString() + ""
            RestUtil.getPolicePointApi(this).petOwnerRegisterInfo(authInfoModel, object : RestCallback<SeeAuthInfoDto>() {
                override fun success(dto: SeeAuthInfoDto?) {
                    if (dto!=null){
                        registerSubmitModel.petRegisterModel.addressId=dto.communityId
                        registerSubmitModel.petRegisterModel.policeStationId=dto.policeStationId
                        // The API gives the point id as a string; a missing or non-numeric id
                        // becomes 0, which submitOrNext rejects.
                        registerSubmitModel.petRegisterModel.conveniencePointId=dto.conveniencePointId?.toIntOrNull()?:0
                        registerSubmitModel.petRegisterModel.conveniencePointStr=dto.conveniencePointName ?: ""
                        registerSubmitModel.petRegisterModel.conveniencePointAddress=dto.conveniencePointAddress ?: ""
                        findViewCached<LableValueLayout>(R.id.tvImmunityPoint)?.setText(dto.conveniencePointName ?: "")
                        findViewCached<LableValueLayout>(R.id.tvImmunityAddress)?.setText(dto.conveniencePointAddress ?: "")
                        fetchQueueNum(dto.conveniencePointId)
                    }
                }

                override fun error(code: String, errorMsg: String) {
                    ToastUtils.showToast(errorMsg)
                }

            })
        }
    }

    /**
     * The point row starts the location check; the submit button passes time = 1000L to
     * clickWithTrigger, while the row uses the default.
     */
    private fun bindClickListeners() {
        findViewCached<LableValueLayout>(R.id.tvImmunityPoint)?.clickWithTrigger(block = {
            checkLocationAndProceed()
        })

        findViewCached<Button>(R.id.btOne)?.clickWithTrigger(time = 1000L, block = {
            submitOrNext()
        })
    }


    private fun submitOrNext() {
        // Rejects when no point id is set or the point row shows empty text, for example id 0
        // after an owner record without a point.
        if (registerSubmitModel.petRegisterModel.conveniencePointId == 0 || findViewCached<LableValueLayout>(R.id.tvImmunityPoint)?.getText()?.length == 0) {
            ToastUtils.showToast("请选择便民服务点")
            return
        }
        // Persists the draft, including the chosen point and queue count, before either network
        // path, so the stored copy keeps the selection even if the request fails.
        LocalData.setRegisterSubmitModel(registerSubmitModel);
        when (optType) {
            0 -> {
                submitRegister()
            }
            1 -> {
                fetchAuthInfo()
            }
        }
    }

    /**
     * conveniencePointId may be null when the owner record or the picked point has none; it is
     * sent unchanged.
     */
    private fun fetchQueueNum(conveniencePointId: String?) {
        val getQueueNumModel = GetQueueNumModel()
        getQueueNumModel.openCityId = LocalData.getLoginUser().cityId.toString() + ""
        getQueueNumModel.conveniencePointId = conveniencePointId
        RestUtil.getPolicePointApi(this).get_queue_num(getQueueNumModel, object : RestCallback<QueueNumBean>() {
            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.showToast(errorMsg ?: "")
            }

            override fun success(queueNumBean: QueueNumBean?) {
                if (queueNumBean != null) {
                    // The queue count is kept as a string in the model as well, so
                    // initData can show it again.
                    findViewCached<LableValueLayout>(R.id.tvCount)?.setText("${queueNumBean.num}")
                    registerSubmitModel.petRegisterModel.conveniencePointPersons = "${queueNumBean.num}"
                }
            }

        })
    }

    /**
     * Called only in the optType 1 flow, after fetchAuthInfo has refreshed addressId and
     * policeStationId in the draft.
     */
    private fun submitRegisterClone() {
        val jsonHelper = Gson()
        // The Gson round trip makes an independent copy, so clearing the image maps and nulling
        // fields below leaves the draft in registerSubmitModel and in LocalData unchanged.
        val registerSubmitModel = jsonHelper.fromJson(jsonHelper.toJson(this@DZCertStep5Activity.registerSubmitModel), RegisterSubmitModel::class.java)
        registerSubmitModel.addressImageMap.clear()
        registerSubmitModel.myzImageMap.clear()
        registerSubmitModel.petSaveModel.purpose=null
        registerSubmitModel.petSaveModel.aggressive=null
        registerSubmitModel.petSaveModel.addressId=null
        registerSubmitModel.petOwnerRegisterModel.sex=null
        // Only petSaveModel and petRegisterModel are sent; the owner part and the image maps of
        // the copy are left out.
        val registerSubmitCloneModel = RegisterSubmitCloneModel()
        registerSubmitCloneModel.petSaveModel=registerSubmitModel.petSaveModel
        registerSubmitCloneModel.petRegisterModel=registerSubmitModel.petRegisterModel
        RestUtil.getPolicePointApi(this).registerPetSubmit(registerSubmitCloneModel, object : RestCallback<String>() {
            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.showToast(errorMsg ?: "")
            }

            override fun stop() {
                stopLoading()
            }

            override fun start() {
                showLoading()
            }

            override fun success(result: String?) {
                // Clearing the stored draft ends this registration; the InfoCommitSuccessEvent
                // posted next also reaches this activity's own handler, which calls finish as
                // well.
                LocalData.setRegisterSubmitModel(null)
                ZCBRouter.toMyPetUI(this@DZCertStep5Activity, true, true)
                EventBus.getDefault().post(InfoCommitSuccessEvent())
                finish()
            }

        })
    }

    /**
     * Full registration for optType 0: sends the whole copied model, owner part included, with sex
     * cleared and the image maps emptied.
     */
    private fun submitRegister() {
        val jsonHelper = Gson()
        val registerSubmitModel = jsonHelper.fromJson(jsonHelper.toJson(this@DZCertStep5Activity.registerSubmitModel), RegisterSubmitModel::class.java)
        registerSubmitModel.addressImageMap.clear()
        registerSubmitModel.myzImageMap.clear()
        registerSubmitModel.petOwnerRegisterModel.sex=null
        // A null quarantine photo is sent as an empty string instead.
        if (registerSubmitModel.petSaveModel.photoQuarantine==null){
            registerSubmitModel.petSaveModel.photoQuarantine=""
        }
        RestUtil.getPolicePointApi(this).registerSubmit(registerSubmitModel, object : RestCallback<String>() {
            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.showToast(errorMsg ?: "")
            }

            override fun stop() {
                stopLoading()
            }

            override fun start() {
                showLoading()
            }

            override fun success(result: String?) {
                LocalData.setRegisterSubmitModel(null)
                ZCBRouter.toMyPetUI(this@DZCertStep5Activity, true, true)
                EventBus.getDefault().post(InfoCommitSuccessEvent())
                finish()
            }

        })
    }

    private fun requestLocationPermission() {
        // RxPermissions emits a single Boolean, which is true only if both location permissions
        // were granted.
        RxPermissions(this).request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(object : Observer<Boolean> {
            override fun onSubscribe(d: Disposable) {
            }

            override fun onNext(aBoolean: Boolean) {
                // On grant this only starts location updates and does not open the picker; the
                // next tap on the point row passes the permission check and navigates.
                if (aBoolean!!) {
                    LocationUtils.getInstances().initLocation(this@DZCertStep5Activity, null)
                    LocationUtils.getInstances().setAddressFormat(2)
                } else {
                    Toast.makeText(this@DZCertStep5Activity, "请到设置-权限管理中开启", Toast.LENGTH_LONG).show()
                }
            }

            override fun onError(e: Throwable) {}

            override fun onComplete() {}
        })
    }

    /**
     * Shows the point from the last DescriptionDto and fetches its queue count; onDataSynEvent has
     * already copied the same values into the draft.
     */
    private fun fillFromDescription() {

        findViewCached<LableValueLayout>(R.id.tvImmunityPoint)?.setText(description?.name)
        findViewCached<LableValueLayout>(R.id.tvImmunityAddress)?.setText(description?.address)
        fetchQueueNum(description?.id)
    }

    private var description: DescriptionDto? = null

    /**
     * Gate before opening the point picker: location services must be on, and on Android 6.0 and
     * later both location permissions must be granted.
     */
    private fun checkLocationAndProceed() {
        hideSoftKeyboard()
        // With location off, the settings screen opens and the method returns, so the user has to
        // tap the row again afterwards.
        if (!LocationUtils.getInstances().isOPen(this)) {
            Toast.makeText(this, "未开启定位服务权限,请开启", Toast.LENGTH_SHORT).show()
            val intent = Intent()
            intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
            startActivityForResult(intent, requestCode)
            return
        }
        // Below API 23, permissions are granted at install time, so the picker opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (applicationContext.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED && applicationContext.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                // The police station id comes from the draft stored in LocalData, not from the
                // in-memory registerSubmitModel, so it reflects the last save.
                ZCBRouter.toImmunityPointUIByCity(this, 0, null, LocalData.getRegisterSubmitModel().petOwnerRegisterModel.policeStationId.toString())
            } else {
                requestLocationPermission()
            }
        } else {
            ZCBRouter.toImmunityPointUIByCity(this, 0, null, LocalData.getRegisterSubmitModel().petOwnerRegisterModel.policeStationId.toString())
        }

    }

    /**
     * For optType 1, the owner's record is read again at submit time so that addressId and
     * policeStationId are current. These updates come after submitOrNext saved the draft, so they
     * reach the request copy but not LocalData.
     */
    private fun fetchAuthInfo() {
        val authInfoModel = AuthInfoModel()
        authInfoModel.openCityId = LocalData.getLoginUser().cityId.toString() + ""
        RestUtil.getPolicePointApi(this).petOwnerRegisterInfo(authInfoModel, object : RestCallback<SeeAuthInfoDto>() {

            override fun success(authInfoDto: SeeAuthInfoDto?) {
                if (authInfoDto != null) {
                    registerSubmitModel.petRegisterModel.addressId=authInfoDto.communityId
                    registerSubmitModel.petRegisterModel.policeStationId=authInfoDto.policeStationId
                    submitRegisterClone()
                }
            }

            override fun error(code: String, errorMsg: String) {
                ToastUtils.showToast(errorMsg)
            }

            override fun stop() {
                stopLoading()
            }

            override fun start() {
                showLoading()
            }
        })
    }

    /**
     * Finishes this screen whenever InfoCommitSuccessEvent is posted, including when this
     * activity's own submit callbacks post it.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(@Suppress("UNUSED_PARAMETER")
                       event: InfoCommitSuccessEvent) {
        finish()
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy so that no further events reach the destroyed
        // activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Receives the chosen point and writes it into the draft before updating the rows.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(
            event: DescriptionDto) {
        this@DZCertStep5Activity.description = event
        // The id string is parsed with toInt: id "27" gives 27, and a null id becomes "0" and then
        // 0.
        registerSubmitModel.petRegisterModel.conveniencePointId = (this@DZCertStep5Activity.description?.id ?: "0").toInt()
        registerSubmitModel.petRegisterModel.conveniencePointStr = this@DZCertStep5Activity.description?.name ?: ""
        registerSubmitModel.petRegisterModel.conveniencePointAddress = this@DZCertStep5Activity.description?.address ?: ""
        fillFromDescription()
    }
    /**
     * The cast is unchecked, so asking for the wrong view type fails where the caller uses the
     * result, not inside this method.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : View> findViewCached(id: Int): T? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view as T?
    }

}
