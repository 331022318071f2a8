/*
 * Step five of the registration flow: the user picks a convenience service point, sees its queue
 * count and submits. All edits go into the shared RegisterSubmitModel taken from LocalData. A
 * picked point arrives as a DescriptionDto event on EventBus, and the get_queue_num reply is
 * written back into the model. optType decides both setup and submission: with 1 the point comes
 * from auth info and is locked, and on submit 0 sends the full model while 1 refetches auth info
 * and sends a trimmed pet-only copy. Both successful submissions clear LocalData, open the pet
 * list and post InfoCommitSuccessEvent.
 */
package com.velvivio.zcbproject.taregister.ui

import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.view.View
import android.widget.Toast

import cn.zalritra.restlib.RestCallback

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.tbruyelle.rxpermissions2.RxPermissions
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.bean.QueueNumBean
import com.velvivio.lbpet.base.dto.DescriptionDto
import com.velvivio.lbpet.base.dto.SeeAuthInfoDto
import com.velvivio.lbpet.base.event.InfoCommitSuccessEvent
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.model.AuthInfoModel
import com.velvivio.zcbproject.common.model.GetQueueNumModel
import com.velvivio.lbpet.base.rest.entity.RegisterSubmitCloneModel
import com.velvivio.lbpet.base.rest.entity.RegisterSubmitModel
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.utils.LocationUtils
import com.velvivio.zcbproject.taregister.R
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import kotlinx.android.synthetic.main.ta_activity_cert_step5_layout.*

@Route(path = "/ta/cert/step5")
class TACertStep5Activity : CommBaseActivity() {

    // Selects the mode: 1 loads the point from auth info and makes it read-only, and on submit 0
    // and 1 pick the two submission paths; any other value submits nothing.
    @Autowired
    @JvmField
    var optType: Int = 0
    @Autowired(name = "petNo")
    @JvmField
    var petNo: String? = null

    // Read once when the activity is built; every edit in this screen goes through this reference,
    // and validateAndSubmit writes it back to LocalData.
    private val registerSubmitModel: RegisterSubmitModel? = LocalData.registerSubmitModel
    // Last point received by onDataSynEvent(DescriptionDto); null until a pick arrives.
    private var conveniencePoint: DescriptionDto? = null

    companion object {
        /**
         * Request code used when opening the system location settings page.
         */
        private val LOCATION_SETTINGS_REQUEST_CODE = 1315
    }

    /**
     * 获取排队人数
     */
    private fun loadQueueNum(pId: String?) {
        val getQueueNumModel = GetQueueNumModel()
        getQueueNumModel.openCityId = "${LocalData.getLoginUser().cityId}"
        // pId may be null, for example from refreshSelectedPoint when the event carried no id.
        getQueueNumModel.conveniencePointId = pId
        RestUtil.getPolicePointApi(this).get_queue_num(getQueueNumModel, object : RestCallback<QueueNumBean>() {
            override fun error(code: String?, message: String?) {
                ToastUtils.showToast(message ?: "")
            }

            override fun success(result: QueueNumBean?) {
                // A null result leaves the count as it was; otherwise the count is shown and also
                // stored as text so initData can show it again later.
                result?.let {
                    tvCount.setText("${result.num}")
                    registerSubmitModel!!.petRegisterModel.conveniencePointPersons = "${result.num}"
                }
            }
        })
    }

    override fun getLayoutId(): Int = R.layout.ta_activity_cert_step5_layout

    // Gates point selection: with location service off it opens settings and stops; on API 23+
    // both coarse and fine permission must already be granted, otherwise it only requests them and
    // the user has to tap again to open the picker.
    private fun requestLocationAndSelect() {
        hideSoftKeyboard()
        if (!LocationUtils.getInstances().isOPen(this)) {// 判断定位服务是否开启
            Toast.makeText(this, "未开启定位服务权限,请开启", Toast.LENGTH_SHORT).show()
            val intent = Intent()
            intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
            startActivityForResult(intent, LOCATION_SETTINGS_REQUEST_CODE)
            return
        }
        // 如果 SDK 版本大于等于 23 则需要动态申请定位权限
        if (Build.VERSION.SDK_INT >= 23) {
            if (applicationContext.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                    applicationContext.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                // Opens the point picker with the owner's police station id, read from LocalData
                // and passed as text.
                ZCBRouter.toImmunityPointUIByCity(this, 0, null, "${LocalData.registerSubmitModel!!.petOwnerRegisterModel.policeStationId}")
            } else {
                requestLocationPermission()
            }
        } else {
            ZCBRouter.toImmunityPointUIByCity(this, 0, null, "${LocalData.registerSubmitModel!!.petOwnerRegisterModel.policeStationId}")
        }
    }

    override fun initView() {
        // Injection must run first, because optType is read a few lines below and would otherwise
        // stay 0.
        ARouter.getInstance().inject(this)
        // Registration lets the two subscribers below receive posts; onDestroy undoes it.
        EventBus.getDefault().register(this)
        titbar.setTitle("选择便民服务点")
        bindClickListeners()
        // In mode 1 the point comes from the server, so the arrow is hidden and the click listener
        // cleared before auth info is fetched.
        if (optType == 1) {
            tvImmunityPoint.rightImageView.visibility = View.GONE
            tvImmunityPoint.setOnClickListener(null)
            getAuth()
        }
    }

    /**
     * 获取授权信息
     */
    private fun getAuth() {
        val authInfoModel = AuthInfoModel()
        authInfoModel.openCityId = "" + LocalData.getLoginUser().cityId
        // Fetches the owner's registration info for the user's city and copies its community,
        // police station and point into the shared model and onto the screen.
        RestUtil.getPolicePointApi(this).petOwnerRegisterInfo(authInfoModel, object : RestCallback<SeeAuthInfoDto>() {
            // A failure is shown; the fields stay empty.
            override fun error(code: String, errorMsg: String) {
                ToastUtils.showToast(errorMsg)
            }
            override fun success(result: SeeAuthInfoDto?) {
                result?.let {
                    registerSubmitModel!!.petRegisterModel.addressId = it.communityId
                    registerSubmitModel!!.petRegisterModel.policeStationId = it.policeStationId
                    // The point id arrives as text: "12" gives 12, while null or "" gives 0, which
                    // later makes validateAndSubmit reject the form.
                    registerSubmitModel!!.petRegisterModel.conveniencePointId = it.conveniencePointId?.toIntOrNull() ?: 0
                    registerSubmitModel!!.petRegisterModel.conveniencePointStr = it.conveniencePointName.orEmpty()
                    registerSubmitModel!!.petRegisterModel.conveniencePointAddress = it.conveniencePointAddress.orEmpty()
                    tvImmunityPoint.setText(it.conveniencePointName.orEmpty())
                    tvImmunityAddress.setText(it.conveniencePointAddress.orEmpty())
                    // The queue query uses the raw text id, not the parsed int.
                    loadQueueNum(it.conveniencePointId)
                }
            }
        })
    }

    /**
     * 请求位置权限
     */
    private fun requestLocationPermission() {
        // RxPermissions emits one combined Boolean here, true only if both permissions were
        // granted.
        RxPermissions(this).request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(object : Observer<Boolean> {
                    override fun onError(e: Throwable) {}
                    override fun onSubscribe(d: Disposable) {}
                    override fun onNext(aBoolean: Boolean) {
                        // A grant only starts location with address format 2; it does not open the
                        // picker.
                        if (aBoolean!!) {
                            LocationUtils.getInstances().initLocation(this@TACertStep5Activity, null)
                            LocationUtils.getInstances().setAddressFormat(2)
                        } else {
                            Toast.makeText(this@TACertStep5Activity, "请到设置-权限管理中开启", Toast.LENGTH_LONG).show()
                        }
                    }

                    override fun onComplete() {}
                })
    }

    override fun initData() {
        // Shows a point chosen earlier when this step is reopened: a positive stored id restores
        // name, address and queue count, while 0 or null leaves the fields as laid out.
        registerSubmitModel?.let {
            val id = it.petRegisterModel.conveniencePointId
            if ((id ?: 0) > 0) {
                tvImmunityPoint.setText(registerSubmitModel.petRegisterModel.conveniencePointStr)
                tvImmunityAddress.setText(registerSubmitModel.petRegisterModel.conveniencePointAddress)
                tvCount.setText(registerSubmitModel.petRegisterModel.conveniencePointPersons)
            }
        }
    }

    private fun bindClickListeners() {
        tvImmunityPoint.clickWithTrigger { requestLocationAndSelect() }
        // The submit button gets 1000L as its trigger interval; the point row uses the extension's
        // default.
        btOne.clickWithTrigger(1000L) { validateAndSubmit() }
    }

    /**
     * 地址结果返回
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: DescriptionDto) {
        conveniencePoint = event
        // The id is converted with toInt(), so non-numeric text throws here, unlike the
        // toIntOrNull used in getAuth; a null id becomes 0.
        registerSubmitModel!!.petRegisterModel.conveniencePointId = conveniencePoint?.id?.toInt() ?: 0
        registerSubmitModel!!.petRegisterModel.conveniencePointStr = conveniencePoint?.name ?: ""
        registerSubmitModel!!.petRegisterModel.conveniencePointAddress = conveniencePoint?.address ?: ""
        refreshSelectedPoint()
    }

    /**
     * 提交成功结果回调
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        // Any InfoCommitSuccessEvent posted while this screen is registered closes it.
        finish()
    }

    /**
     * 刷新已选择的便民服务点信息
     */
    private fun refreshSelectedPoint() {
        // Name and address come straight from the event; the queue count keeps its old value until
        // the new reply arrives.
        tvImmunityPoint.setText(conveniencePoint?.name)
        tvImmunityAddress.setText(conveniencePoint?.address)
        loadQueueNum(conveniencePoint?.id)
    }

    /**
     * 验证并提交注册信息
     */
    private fun validateAndSubmit() {
        // Both the stored id and the visible name are required: an id of 0 from a failed parse or
        // a blank name each stop here with a hint.
        if (registerSubmitModel!!.petRegisterModel.conveniencePointId == 0 || tvImmunityPoint.text.isEmpty()) {
            ToastUtils.showToast("请选择便民服务点")
            return
        }
        // 将公共信息实体传递下去
        LocalData.registerSubmitModel = registerSubmitModel
        // Only 0 and 1 submit; any other optType just saves the model to LocalData.
        when (optType) {
            0 -> submitRegistration()
            1 -> loadAuthInfo()
        }
    }

    /**
     * 提交注册信息
     */
    private fun submitRegistration() {
        val gson1 = Gson()
        val workStr = gson1.toJson(registerSubmitModel)
        // The JSON round trip gives a separate object tree, so clearing the image maps and sex
        // below leaves the shared model intact for another attempt.
        val copySaveModel = gson1.fromJson(workStr, RegisterSubmitModel::class.java)
        copySaveModel.addressImageMap.clear()
        copySaveModel.myzImageMap.clear()
        copySaveModel.petOwnerRegisterModel.sex = null
        // A missing quarantine photo is sent as an empty string instead of null.
        if (copySaveModel.petSaveModel.photoQuarantine == null) {
            copySaveModel.petSaveModel.photoQuarantine = ""
        }
        RestUtil.getPolicePointApi(this).registerSubmit(copySaveModel, object : RestCallback<String>() {
            override fun error(code: String?, message: String?) {
                ToastUtils.showToast(message ?: "")
            }

            override fun start() {
                showLoading()
            }

            override fun stop() {
                stopLoading()
            }

            // Success clears the stored model, opens the pet list, posts InfoCommitSuccessEvent
            // for any subscriber and then closes this screen.
            override fun success(result: String?) {
                LocalData.setRegisterSubmitModel(null)
                ZCBRouter.toMyPetUI(this@TACertStep5Activity, true, true)
                EventBus.getDefault().post(InfoCommitSuccessEvent())
                finish()
            }
        })
    }

    /**
     * 保存注册信息
     */
    private fun saveDraftRegistration() {
        val gson2 = Gson()
        val workStr = gson2.toJson(registerSubmitModel)
        // Built the same way as in submitRegistration, but purpose, aggressive and addressId of
        // the pet are also nulled.
        val copySaveModel = gson2.fromJson(workStr, RegisterSubmitModel::class.java)
        copySaveModel.addressImageMap.clear()
        copySaveModel.myzImageMap.clear()
        copySaveModel.petSaveModel.purpose = null
        copySaveModel.petSaveModel.aggressive = null
        copySaveModel.petSaveModel.addressId = null
        copySaveModel.petOwnerRegisterModel.sex = null
        // Only the pet and pet-register parts are sent; the owner part is left out of this
        // request.
        val registerSubmitCloneModel = RegisterSubmitCloneModel()
        registerSubmitCloneModel.petSaveModel = copySaveModel.petSaveModel
        registerSubmitCloneModel.petRegisterModel = copySaveModel.petRegisterModel
        RestUtil.getPolicePointApi(this).registerPetSubmit(registerSubmitCloneModel, object : RestCallback<String>() {
            override fun error(code: String?, message: String?) {
                ToastUtils.showToast(message ?: "")
            }

            override fun start() {
                showLoading()
            }

            override fun stop() {
                stopLoading()
            }

            override fun success(result: String?) {
                LocalData.setRegisterSubmitModel(null)
                ZCBRouter.toMyPetUI(this@TACertStep5Activity, true, true)
                EventBus.getDefault().post(InfoCommitSuccessEvent())
                finish()
            }
        })
    }

    /**
     * 获取授权信息。
     */
    private fun loadAuthInfo() {
        val authInfoModel = AuthInfoModel()
        authInfoModel.openCityId = "" + LocalData.getLoginUser().cityId
        // Same request as getAuth, but with loading shown, and only the community and police
        // station are copied, so the point already in the model is kept.
        RestUtil.getPolicePointApi(this).petOwnerRegisterInfo(authInfoModel, object : RestCallback<SeeAuthInfoDto>() {
            override fun error(code: String, errorMsg: String) {
                ToastUtils.showToast(errorMsg)
            }

            override fun start() {
                showLoading()
            }

            override fun stop() {
                stopLoading()
            }

            override fun success(result: SeeAuthInfoDto?) {
                result?.let {
                    registerSubmitModel!!.petRegisterModel.addressId = it.communityId
                    registerSubmitModel!!.petRegisterModel.policeStationId = it.policeStationId
                    // Submission starts only after a non-null reply, so a null result ends with
                    // nothing sent and no message.
                    saveDraftRegistration()
                }
            }
        })
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy so no further event reaches this activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
