/*
 * Second step of the electronic immune application, where the user picks a convenience point and
 * submits the shared model. A picked point arrives as a DescriptionDto event in onDataSynEvent,
 * which stores its id, name and address in the model and shows them. Tapping the point field
 * checks in turn that location services are on and that location permissions are granted, and only
 * then opens the point picker. Submitting caches the model, sends a copy of immuneModel to the
 * server, and on success clears the cache, posts a success event, opens step 3 with the point id
 * and finishes. EventBus registration in initView is paired with unregistration in onDestroy.
 */
package com.velvivio.zcbproject.standardregister.ui.immunity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast

import cn.zalritra.restlib.RestCallback

import com.google.gson.Gson
import com.tbruyelle.rxpermissions2.RxPermissions
import com.velvivio.lbpet.base.dto.DescriptionDto
import com.velvivio.lbpet.base.event.ElectronicImmuneCommitSuccessEvent
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.ElectronicImmuneModel
import com.velvivio.lbpet.base.router.standard.StandardRouter
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.LocationUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.standardregister.R
import com.velvivio.zcbproject.standardregister.databinding.StaActivityCertStep5LayoutBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class STAElectronicImmuneStep2Activity : STAElectronicImmuneStepBaseActivity() {
    private lateinit var binding: StaActivityCertStep5LayoutBinding

    private var descriptionDto: DescriptionDto? = null
    /**
     * Request code used when sending the user to the system location settings screen.
     */
    private val PRIVATE_CODE = 1315

    override fun initView() {
        super.initView()
        // Must be registered before a point is picked, or onDataSynEvent never receives the
        // selection.
        EventBus.getDefault().register(this)
        binding = StaActivityCertStep5LayoutBinding.inflate(layoutInflater)
        (findViewById<View>(R.id.flContent) as FrameLayout).addView(binding.root)
        initListener()
        binding.tvImmunityPoint.setLable(LocalData.getStandardCityConfigDto().cityConvenienceAlias)
        binding.tvLable.text = LocalData.getStandardCityConfigDto().cityConvenienceAlias
    }

    private fun initListener() {
        binding.tvImmunityPoint.clickWithTrigger {
            getImmunityPoint()
        }
    }

    override fun onNextClick() {
        submit()
    }

    private fun submit() {
        // Id 0 means no point was chosen; the message names the city's configured alias for a
        // point, so an alias "X" gives "请选择X".
        if (model.immuneModel.conveniencePointId == 0 || binding.tvImmunityPoint.text.isEmpty()) {
            ToastUtils.toast("请选择${LocalData.getStandardCityConfigDto().cityConvenienceAlias}")
            return
        }
        // The cache is written before the request and cleared only on success, so entered data
        // survives a failed submit.
        LocalData.electronicImmuneCacheModel = model
        // The Gson serialize-then-parse round trip builds a separate ElectronicImmuneModel, so the
        // request body is not tied to the live model object.
        val cacheModel = Gson().fromJson(Gson().toJson(model.immuneModel), ElectronicImmuneModel::class.java)


        RestUtil.getPolicePointApi(this).electronicImmuneApply(cacheModel, object : RestCallback<String>() {
            override fun success(t: String?) {
                LocalData.setElectronicImmuneCacheModel(null)
                ToastUtils.showToast("提交成功！")
                // Posted before navigating, so any subscriber learns of the commit while this
                // screen still exists.
                EventBus.getDefault().post(ElectronicImmuneCommitSuccessEvent())

                // The id is turned into a string by concatenation, e.g. 37 becomes "37", and step
                // 3 uses it to query the point's details.
                StandardRouter.toElectronicImmuneStep3Activity(this@STAElectronicImmuneStep2Activity.context,""+model.immuneModel.conveniencePointId)
                finish()
            }

            override fun error(code: String?, errorMsg: String?) {
                // A failure with an empty message shows nothing, and the cached model stays in
                // place.
                if (!TextUtils.isEmpty(errorMsg)) {
                    ToastUtils.toast(errorMsg ?: "")
                }
            }
        })
    }

    override fun getConteLayoutId(): Int = R.layout.sta_activity_electronic_immune_step2_layout

    override fun initData() {
        // Restores the labels when the model already holds a chosen point; a null id counts as 0,
        // so nothing is shown.
        if ((model.immuneModel.conveniencePointId ?: 0) > 0) {
            binding.tvImmunityPoint.text = model.conveniencePointStr
            binding.tvImmunityAddress.text = model.conveniencePointAddress
        }
    }

    private fun getImmunityPoint() {
        hideSoftKeyboard()
        // With location services off, the user is sent to settings and the picker is not opened on
        // this tap.
        if (!LocationUtils.getInstances().isOPen(this)) {
            Toast.makeText(this, "未开启定位服务权限,请开启", Toast.LENGTH_SHORT).show()
            //获取gps权限
            val intent = Intent()
            intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
            startActivityForResult(intent, PRIVATE_CODE)
        } else if (applicationContext.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED || applicationContext.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            getPermissions()
        } else {
            // The picker is limited by the model's district and street, and its result comes back
            // through onDataSynEvent.
            ZCBRouter.toImmunityPointUIByCity(this, 0, null, "", model.immuneModel.districtId, model.immuneModel.streetId)
        }
    }

    private fun getPermissions() {
        val activity = this
        RxPermissions(this)
                .request(Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(object : Observer<Boolean> {
                    override fun onSubscribe(d: Disposable) {}
                    override fun onComplete() {}

                    // After a grant, location is set up with address format 2, and the picker
                    // opens on the next tap once getImmunityPoint finds the permissions in place.
                    override fun onNext(aBoolean: Boolean) {
                        if (aBoolean) {
                            LocationUtils.getInstances().initLocation(activity, null)
                            LocationUtils.getInstances().setAddressFormat(2)
                        } else {
                            Toast.makeText(activity, "请到设置-权限管理中开启", Toast.LENGTH_LONG).show()
                        }
                    }

                    override fun onError(e: Throwable) {

                    }
                })
    }

    private fun setImmunityPointData() {
        binding.tvImmunityPoint.text = descriptionDto?.name ?: ""
        binding.tvImmunityAddress.text = descriptionDto?.address ?: ""
    }

    /**
     * Delivered on the main thread because the handler updates views.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: DescriptionDto) {
        descriptionDto = event
        // A null id becomes 0, which submit rejects; a non-numeric id makes parseInt throw
        // NumberFormatException.
        model.immuneModel.conveniencePointId = Integer.parseInt(descriptionDto?.id ?: "0")
        model.conveniencePointStr = descriptionDto?.name ?: ""
        model.conveniencePointAddress = descriptionDto?.address ?: ""
        setImmunityPointData()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Step index reported to the base class; step 3 returns 2.
     */
    override fun getCurrentPoint(): Int {
        return 1
    }
}
