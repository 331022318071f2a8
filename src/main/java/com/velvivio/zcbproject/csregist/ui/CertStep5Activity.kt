/*
 * Runs the last step of the pet certificate registration flow, where the user picks a convenience
 * immunity point and submits. Picking a point opens a picker screen, and its choice comes back as
 * an EventBus DescriptionDto. That choice is written into the shared draft, shown on screen and
 * followed by a queue-count request. The submit button checks that a point was chosen, saves the
 * draft and branches on optType. Type 1 first fetches owner info, fills the address and police
 * station ids, then sends the registration. An InfoCommitSuccessEvent closes this screen.
 */
package com.velvivio.zcbproject.csregist.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import android.widget.FrameLayout
import android.widget.Toast
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.tbruyelle.rxpermissions2.RxPermissions
import com.velvivio.lbpet.base.bean.QueueNumBean
import com.velvivio.lbpet.base.config.Constants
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
import com.velvivio.lbpet.base.utils.ShareUtil
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.csregist.R
import com.velvivio.zcbproject.csregist.databinding.ActivityCertStep5LayoutBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.LogUtil
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class CertStep5Activity : CertStepBaseActivity() {
    override fun onNextClick() {
        submit()
    }

    override fun getConteLayoutId(): Int {
        return R.layout.activity_cert_step5_layout
    }

    private var descriptionDto: DescriptionDto? = null
    override fun getCurrentPoint(): Int {
        return 5
    }

    /**
     * Draft read once when the activity is built; the picker handler and both submit paths edit
     * this same object, and submit writes it back to LocalData.
     */
    private val model = LocalData.getRegisterSubmitModel()
    private lateinit var binding: ActivityCertStep5LayoutBinding
    override fun initView() {
        super.initView()
        // The step layout goes into the base frame's flContent, so binding exists only from here
        // on; initData, the listener and the event handlers all read it.
        binding = ActivityCertStep5LayoutBinding.inflate(layoutInflater)
        val frameLayout = findViewById<FrameLayout>(R.id.flContent)
        frameLayout.addView(binding.root)
        // Fills optType and petNo from the intent extras; submit branches on optType, so this must
        // run before the button is used.
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        setTitle("选择便民免疫点")
        nextButton?.text = "提交"
        initListener()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Fires for any posted InfoCommitSuccessEvent, including the one submitPetRigster posts
     * itself, so this screen closes whichever screen posts it.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        finish()
    }

    override fun initData() {
        // A null point id counts as 0, so stored labels come back only after an earlier pick left
        // a positive id; id 7 restores name, address and count, id 0 leaves them empty.
        if (model != null && (model.petRegisterModel.conveniencePointId ?: 0) > 0) {
            binding.tvImmunityPoint.text = model.petRegisterModel.conveniencePointStr
            binding.tvImmunityAddress.text = model.petRegisterModel.conveniencePointAddress
            binding.tvCount.text = model.petRegisterModel.conveniencePointPersons
        }
    }

    private fun initListener() {
        binding.tvImmunityPoint.clickWithTrigger { getImmunityPoint() }
    }

    /**
     * 1 fetches owner info before sending, 0 goes to submitByFirst, and any other value stops
     * after the draft is saved.
     */
    @JvmField
    var optType = 0

    @JvmField
    var petNo: String? = null


    private fun submit() {
        // && binds tighter than ||, so this blocks when the id is exactly 0 or the label is empty;
        // a null id with a filled label passes.
        if (model.petRegisterModel.conveniencePointId != null
            && model.petRegisterModel.conveniencePointId == 0 || binding.tvImmunityPoint.text.isEmpty()
        ) {
            ToastUtils.toast("请选择便民免疫点")
            return
        }
        // The draft with the picked point is saved before either branch runs, so it is kept even
        // if a request later fails.
        LocalData.setRegisterSubmitModel(model)

        when (optType) {
            1 -> {
                getOwnerRegisterData()
            }
            0 -> {
                submitByFirst()
            }
        }
    }

    private fun submitPetRigster() {
        // Writing to JSON and reading it back gives a separate copy, so clearing maps and nulling
        // fields below leaves the stored draft unchanged.
        val submitBean =
            Gson().fromJson(Gson().toJson(model), RegisterSubmitModel::class.java)
        submitBean.addressImageMap.clear()
        submitBean.myzImageMap.clear()
        submitBean.petSaveModel.purpose = null
        submitBean.petSaveModel.aggressive = null
        submitBean.petSaveModel.addressId = null
        submitBean.petOwnerRegisterModel.sex = null
        // The request body carries only the copy's petSaveModel and petRegisterModel.
        val model = RegisterSubmitCloneModel()
        model.petSaveModel = submitBean.petSaveModel
        model.petRegisterModel = submitBean.petRegisterModel
        RestUtil.getPolicePointApi(this).registerPetSubmit(model, object : RestCallback<String>() {
            override fun start() {
                showLoading()
            }

            override fun stop() {
                stopLoading()
            }

            override fun success(t: String?) {
                // On success the draft is cleared, the urge time reset to now and its button flag
                // turned off, before the pet list opens and this step closes.
                LocalData.setRegisterSubmitModel(null)
                ShareUtil.getInstance().saveLong(Constants.KEY_CERT_URGE_TIME, System.currentTimeMillis())
                ShareUtil.getInstance().saveBoolean(Constants.KEY_CERT_URGE_BUTTON, false)
                ZCBRouter.toMyPetUI(this@CertStep5Activity, true, true)
                EventBus.getDefault().post(InfoCommitSuccessEvent())
                finish()
            }

            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg ?: "")
            }
        })
    }

    private fun getOwnerRegisterData() {
        val registerSubmitModel = AuthInfoModel()
        registerSubmitModel.openCityId = "" + LocalData.getLoginUser().cityId
        RestUtil.getPolicePointApi(this)
            .petOwnerRegisterInfo(registerSubmitModel, object : RestCallback<SeeAuthInfoDto?>() {
                override fun start() {
                    showLoading()
                }

                override fun stop() {
                    stopLoading()
                }

                override fun success(seeAuthInfoDto: SeeAuthInfoDto?) {
                    // A null response skips submitting; otherwise the owner's community id becomes
                    // addressId and its police station id is copied in, both before
                    // submitPetRigster builds its copy.
                    seeAuthInfoDto?.apply {
                        model.petRegisterModel.addressId = communityId
                        model.petRegisterModel.policeStationId = policeStationId
                        submitPetRigster()
                    }
                }

                override fun error(code: String, errorMsg: String) {
                    ToastUtils.toast(errorMsg)
                }
            })
    }

    private fun submitByFirst() {
        val submitBean =
            Gson().fromJson(Gson().toJson(model), RegisterSubmitModel::class.java)
        submitBean.addressImageMap.clear()
        submitBean.myzImageMap.clear()
        submitBean.petSaveModel.purpose = null
        submitBean.petSaveModel.aggressive = null
        submitBean.petSaveModel.addressId = null
        submitBean.petOwnerRegisterModel.sex = null
        LogUtil.e(Gson().toJson(submitBean))
    }

    /**
     * 获取便民免疫点
     */
    private fun getImmunityPoint() {
        hideSoftKeyboard()
        // With location services off the user is sent to the system settings and the picker does
        // not open on this tap.
        if (!LocationUtils.getInstances().isOPen(this)) { //定位服务没开启
            val toast = Toast.makeText(this, "未开启定位服务权限,请开启", Toast.LENGTH_SHORT)
            toast.show()
            val intent = Intent()
            intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
            startActivityForResult(intent, PRIVATE_CODE)
        } else {
            val permissionCheck = applicationContext.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
            val permissionCheckFINE = applicationContext.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
            // Both coarse and fine location must be granted; otherwise the user is asked, and
            // since a grant only starts location, the picker opens on the next tap.
            if (permissionCheck != PackageManager.PERMISSION_GRANTED || permissionCheckFINE != PackageManager.PERMISSION_GRANTED) {
                getPermissions()
            } else {
                // The picker is scoped by the owner's police station, district and street ids; its
                // choice arrives later as a DescriptionDto event.
                ZCBRouter.toImmunityPointUIByCity(
                    this,
                    0,
                    null,
                    model.petOwnerRegisterModel.policeStationId.toString(),
                    model.petOwnerRegisterModel.districtId,
                    model.petOwnerRegisterModel.streetId
                )
            }
        }
    }

    private val PRIVATE_CODE = 1315
    private fun getPermissions() {
        val rxPermissions = RxPermissions(this)
        rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .subscribe(object : Observer<Boolean> {
                override fun onSubscribe(d: Disposable) {}
                // RxPermissions emits one result for both permissions, true only when both were
                // granted.
                override fun onNext(aBoolean: Boolean) {
                    if (aBoolean) { //用户同意使用权限
                        //开始定位
                        LocationUtils.getInstances().initLocation(this@CertStep5Activity, null)
                        LocationUtils.getInstances()
                            .setAddressFormat(2)
                    } else {
                        Toast.makeText(this@CertStep5Activity, "请到设置-权限管理中开启", Toast.LENGTH_LONG)
                            .show()
                    }
                }

                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    /**
     * set便民免疫点数据
     */
    private fun setImmunityPointData() {
        binding.tvImmunityPoint.text = descriptionDto?.name ?: ""
        binding.tvImmunityAddress.text = descriptionDto?.address ?: ""
        val getQueueNumModel = GetQueueNumModel()
        getQueueNumModel.openCityId = LocalData.getLoginUser().cityId.toString()
        getQueueNumModel.conveniencePointId = descriptionDto?.id
        RestUtil.getPolicePointApi(this).get_queue_num(getQueueNumModel, object : RestCallback<QueueNumBean?>() {
            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg ?: "")
            }

            // The count is also stored as text in the draft, so the next submit saves it and
            // initData can show it again.
            override fun success(t: QueueNumBean?) {
                if (t != null) {
                    binding.tvCount.text = t.num.toString()
                    model.petRegisterModel.conveniencePointPersons = t.num.toString()
                }
            }
        })
    }

    /**
     * Receives the picked point; its id string becomes the draft's integer point id, with null
     * read as "0", so "12" gives 12, while a non-numeric id makes toInt throw.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(bean: DescriptionDto) {
        descriptionDto = bean
        model.petRegisterModel.conveniencePointId = (descriptionDto?.id ?: "0").toInt()
        model.petRegisterModel.conveniencePointStr = descriptionDto?.name ?: ""
        model.petRegisterModel.conveniencePointAddress = descriptionDto?.address ?: ""
        setImmunityPointData()
    }
}
