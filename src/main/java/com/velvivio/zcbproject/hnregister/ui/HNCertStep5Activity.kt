/*
 * Runs the last step of a pet registration flow, where the user picks a one-stop service point and
 * submits. The chosen point arrives as a DescriptionDto on EventBus. Its id, name and address are
 * written into the shared submit model, then shown on screen, and the waiting count is fetched and
 * stored as well. submit checks that a point is chosen, saves the model to LocalData, and by
 * optType either sends the full registration, or first loads owner data and then sends the pet
 * registration. Either success clears the saved model, routes to the my-pet screen, posts
 * InfoCommitSuccessEvent and finishes.
 */
package com.velvivio.zcbproject.hnregister.ui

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
import com.velvivio.zcbproject.hnregister.R
import com.velvivio.zcbproject.hnregister.databinding.HnActivityCertStep5LayoutBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * Registered on EventBus from initView until onDestroy, so it reacts to both a point selection and
 * a commit-success event.
 */
class HNCertStep5Activity : CommBaseActivity() {
    /**
     * Filled by router injection from the "optType" extra; 0 goes to submitByFirst, 1 loads owner
     * data before submitPetRigster, and any other value only saves the model in submit.
     */
    @JvmField
    var optType = 0

    @JvmField
    var petNo: String? = null

    private lateinit var binding: HnActivityCertStep5LayoutBinding

    private var descriptionDto: DescriptionDto? = null

    /**
     * Read once when the activity is created; point selection and queue count update this object,
     * which is written back to LocalData only in submit.
     */
    private val model = LocalData.getRegisterSubmitModel()
    override fun getBindingView(): View {
        binding = HnActivityCertStep5LayoutBinding.inflate(layoutInflater)
        return binding.getRoot()
    }

    override fun getLayoutId(): Int {
        return R.layout.hn_activity_cert_step5_layout
    }

    override fun initView() {
        // Injection must run before optType is read in submit, and registering here pairs with the
        // unregister in onDestroy.
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        binding.titbar.setTitle("选择一站式服务点")
        initListener()
    }

    override fun onDestroy() {
        // Unregistered before the base teardown so no bus event reaches this activity once it is
        // being destroyed.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Closes this screen whenever a commit success is posted, including the one posted by this
     * activity's own success callbacks.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        finish()
    }

    override fun initData() {
        // A null id counts as 0, so only a positive id restores the stored point; e.g. id 12
        // refills name, address and waiting count from the model.
        if ((model.petRegisterModel.conveniencePointId ?: 0) > 0) {
            binding.tvImmunityPoint.text = model.petRegisterModel.conveniencePointStr
            binding.tvImmunityAddress.text = model.petRegisterModel.conveniencePointAddress
            binding.tvCount.text = model.petRegisterModel.conveniencePointPersons
        }
    }

    private fun initListener() {
        binding.tvImmunityPoint.clickWithTrigger {
            getImmunityPoint()
        }

        binding.btOne.clickWithTrigger(1000) {
            submit()
        }
    }

    private fun submit() {
        // Passes when the id is null or nonzero and the point text is not empty; e.g. an id of 0
        // from a selection with no id shows the toast instead.
        if ((model.petRegisterModel.conveniencePointId == null
                || model.petRegisterModel.conveniencePointId !=0)
            && binding.tvImmunityPoint.text.isNotEmpty()) {
            // Saved before the request, so the chosen point stays in LocalData even if the call
            // fails.
            LocalData.setRegisterSubmitModel(model)
            when (optType) {
                0 -> {
                    submitByFirst()
                }

                1 -> {
                    getOwnerRegisterData()
                }
            }
        } else {
            ToastUtils.toast("请选择一站式服务点")
        }
    }

    private fun submitPetRigster() {
        // The Gson round trip makes a deep copy, so clearing maps and nulling fields changes only
        // the request, not the field model kept for a retry.
        val model = Gson().fromJson(Gson().toJson(model), RegisterSubmitModel::class.java)
        model.addressImageMap.clear()
        model.myzImageMap.clear()
        model.petSaveModel.purpose = null
        model.petSaveModel.aggressive = null
        model.petSaveModel.addressId = null
        model.petOwnerRegisterModel.sex = null
        // Only petSaveModel and petRegisterModel are sent; owner data and image maps stay out of
        // this request.
        val cloneModel = RegisterSubmitCloneModel()
        cloneModel.petSaveModel = model.petSaveModel
        cloneModel.petRegisterModel = model.petRegisterModel
        RestUtil.getPolicePointApi(this)
            .registerPetSubmit(cloneModel, object : RestCallback<String?>() {

                override fun start() {
                    showLoading()
                }

                override fun stop() {
                    stopLoading()
                }

                override fun success(t: String?) {
                    // Clearing the saved model means the next registration starts with no leftover
                    // data.
                    LocalData.setRegisterSubmitModel(null) //清除数据
                    ZCBRouter.toMyPetUI(this@HNCertStep5Activity,  true,true)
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
        // Appending "" keeps the city id a String; the request body carries only this city id.
        authInfoModel.openCityId = LocalData.getLoginUser().cityId.toString() + ""
        RestUtil.getPolicePointApi(this)
            .petOwnerRegisterInfo(authInfoModel, object : RestCallback<SeeAuthInfoDto>() {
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
                    // A null result submits nothing and shows no message; loading is still stopped
                    // by stop().
                    seeAuthInfoDto?.let {
                        // Both ids are set on the field model before submitPetRigster copies it,
                        // so the copy carries them.
                        model.petRegisterModel.addressId = seeAuthInfoDto.getCommunityId()
                        model.petRegisterModel.policeStationId = seeAuthInfoDto.getPoliceStationId()
                        submitPetRigster()
                    }
                }
            })
    }

    /**
     * 提交办证和首次登记
     */
    private fun submitByFirst() {
        // Shadows the field with a deep copy; a null photoQuarantine becomes "" in the request
        // only.
        val model = Gson().fromJson(Gson().toJson(model), RegisterSubmitModel::class.java)
        model.addressImageMap.clear()
        model.myzImageMap.clear()
        model.petOwnerRegisterModel.sex = null
        if (model.petSaveModel.photoQuarantine == null) {
            model.petSaveModel.photoQuarantine = ""
        }
        RestUtil.getPolicePointApi(this)
            .registerSubmit(model, object : RestCallback<String?>() {

                override fun start() {
                    showLoading()
                }

                override fun stop() {
                    stopLoading()
                }

                override fun success(t: String?) {
                    LocalData.setRegisterSubmitModel(null) //清除数据
                    ZCBRouter.toMyPetUI(this@HNCertStep5Activity, true, true)
                    EventBus.getDefault().post(InfoCommitSuccessEvent())
                    finish()
                }

                override fun error(code: String?, errorMsg: String?) {
                    ToastUtils.toast(errorMsg ?: "")
                }
            })

    }


/**
* >>>>>>>>>>>>>>>>获取当前定位>>>>>>>>>>>>>>
*/

    private fun getImmunityPoint() {
        // If location services are off, the user is sent to system location settings with request
        // code PRIVATE_CODE. With both location permissions granted, it opens the city point list
        // for the stored owner's police station, read fresh from LocalData rather than from the
        // field model.
        hideSoftKeyboard()
        if (!LocationUtils.getInstances().isOPen(this)) {
            Toast.makeText(this, "未开启定位服务权限,请开启", Toast.LENGTH_SHORT).show()
            startActivityForResult(
                Intent().setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PRIVATE_CODE
            )
        } else {
            if (applicationContext.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                applicationContext.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
            ) {
               ZCBRouter.toImmunityPointUIByCity(this,0,null,LocalData.getRegisterSubmitModel().petOwnerRegisterModel.policeStationId.toString())
            } else {
                getPermissions()
            }
        }
    }

    /**
     * On grant, this only starts location with address format 2; the point list opens on a later
     * tap on the point field. A denial shows a settings hint.
     */
    private fun getPermissions() {
       RxPermissions(this).request(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
            .subscribe(object : Observer<Boolean> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(aBoolean: Boolean) {
                    if (aBoolean) {
                        LocationUtils.getInstances().initLocation(this@HNCertStep5Activity, null)
                        LocationUtils.getInstances()
                            .setAddressFormat(2)
                    } else {
                        Toast.makeText(this@HNCertStep5Activity, "请到设置-权限管理中开启", Toast.LENGTH_LONG)
                            .show()
                    }
                }

                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    /**
     * Request code passed with the location-settings intent in getImmunityPoint.
     */
    private val PRIVATE_CODE = 1315

    /**
     * A null selection shows empty text and requests the count with a null point id.
     */
    private fun setImmunityPointData() {
        binding.tvImmunityPoint.text = descriptionDto?.name ?: ""
        binding.tvImmunityAddress.text = descriptionDto?.address ?: ""
        fetchWaitNumber(descriptionDto?.id)
    }

    /**
     * 获取等候人数
     *
     * @param conveniencePointId
     */
    private fun fetchWaitNumber(conveniencePointId: String?) {
        // Sends the login city and point id; on success the count is shown and kept in the model
        // so initData can restore it later.
        val getQueueNumModel = GetQueueNumModel()
        getQueueNumModel.openCityId = LocalData.getLoginUser().cityId.toString()
        getQueueNumModel.conveniencePointId = conveniencePointId

        RestUtil.getPolicePointApi(this)
            .get_queue_num(getQueueNumModel, object : RestCallback<QueueNumBean>() {
                override fun success(t: QueueNumBean?) {
                    t?.let {
                        binding.tvCount.text = t.num.toString()
                        model.petRegisterModel.conveniencePointPersons = t.num.toString()
                    }
                }

                override fun error(code: String?, errorMsg: String?) {
                    ToastUtils.toast(errorMsg ?: "")
                }
            })
    }


    /**
     * Stores the chosen point in the model before updating the screen. A missing id parses as "0",
     * which submit then rejects; a non-numeric id makes parseInt throw NumberFormatException. E.g.
     * id "37" is stored as 37.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: DescriptionDto) {
        descriptionDto = event
        model.petRegisterModel
            .conveniencePointId = Integer.parseInt(descriptionDto?.id ?: "0")//一站式服务点id
        model.petRegisterModel
            .conveniencePointStr = descriptionDto?.getName() ?: ""
        model.petRegisterModel
            .conveniencePointAddress = descriptionDto?.getAddress() ?: ""
        setImmunityPointData()

    }
    /**
    * <<<<<<<<<<<<<<<<<<<<<获取当前定位<<<<<<<<<<<
    */
}
