/*
 * Runs the last step of a transfer certification: the user picks a convenience service point, then
 * submits the stored transfer confirmation model. Picking a point checks location services and
 * permissions before opening a picker. The chosen point comes back as a DescriptionDto event,
 * which is written into the shared model and onto the two text views. A successful submit clears
 * the stored model, broadcasts a TransferEvent and opens the result page. initData and the event
 * handlers rely on the binding that initView creates.
 */
package com.velvivio.zcbproject.subtransfer.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast

import cn.zalritra.restlib.RestCallback

import com.alibaba.android.arouter.launcher.ARouter
import com.tbruyelle.rxpermissions2.RxPermissions
import com.velvivio.lbpet.base.dto.DescriptionDto
import com.velvivio.lbpet.base.event.InfoCommitSuccessEvent
import com.velvivio.lbpet.base.event.TransferEvent
import com.velvivio.lbpet.base.model.TransferConfirmModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.subtransfer.SubTransferRouter
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.LocationUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.subtransfer.R
import com.velvivio.zcbproject.subtransfer.databinding.TransferActivityCertStep5LayoutBinding
import com.velvivio.zcbproject.subtransfer.ui.base.TransferCertStepBaseActivity
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class TransferCertStep5Activity : TransferCertStepBaseActivity() {
    private lateinit var binding: TransferActivityCertStep5LayoutBinding
    /**
     * Kept as a plain field so the generated ARouter injector can assign it; it is set from the
     * launching intent during initView.
     */
    @JvmField
    var transferId: String? = null

    /**
     * Read once when the activity is built; point selection and submit both change this same
     * object in place.
     */
    private val model = LocalData.getTransferConfirmModel()

    private var descriptionDto: DescriptionDto? = null

    private val PRIVATE_CODE = 1315

    override fun getConteLayoutId(): Int {
        return R.layout.transfer_activity_cert_step5_layout
    }

    override fun onNextClick() {
        submit()
    }

    override fun initView() {
        super.initView()
        binding = TransferActivityCertStep5LayoutBinding.inflate(layoutInflater)
        // The binding root is detached from any parent first, because a view that already has a
        // parent cannot be added to another one.
        findViewById<FrameLayout>(R.id.flContent).run {
            binding.root.parent?.run {
                (this as ViewGroup).removeView(binding.root)
            }
            addView(binding.root)
        }

        // Fills transferId from the intent extras through the generated injector.
        ARouter.getInstance().inject(this)


        EventBus.getDefault().register(this)
        setTitle("养犬资格认证")
        getNextButton().text = "提交"

        initListener()
    }

    override fun getCurrentPoint() = 2

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * EventBus picks this overload or the DescriptionDto one by the posted event's type; an
     * InfoCommitSuccessEvent closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        finish()
    }

    override fun initData() {
        // A null point id counts as 0, so the views are prefilled only when a point with a
        // positive id is already stored.
        if ((model.petOwnerRegisterModel.conveniencePointId ?: 0)>0) {
            binding.tvImmunityPoint.setText(model.petOwnerRegisterModel.conveniencePointStr)
            binding.tvImmunityAddress.setText(model.petOwnerRegisterModel.conveniencePointAddress)
        }
    }

    private fun initListener() {
        binding.tvImmunityPoint.clickWithTrigger {
            getImmunityPoint()
        }
    }

    private fun submit() {
        // A null id does not equal 0, so in that case only the empty-text check stops submission.
        if (model.petOwnerRegisterModel.conveniencePointId == 0
            || binding.tvImmunityPoint.text.isEmpty()
        ) {
            ToastUtils.toast("请选择便民服务点")
            return
        }

        submitTransfer()
    }

    private fun submitTransfer(){
        // Only the reference is copied, so these assignments change the model object read at
        // construction.
        val transferConfirmModel= model
        transferConfirmModel.addressImageMap.clear()
        transferConfirmModel.petOwnerRegisterModel.sex=null
        transferConfirmModel.pass=true
        transferConfirmModel.reason=""
        transferConfirmModel.id=transferId
        RestUtil.getPolicePointApi(this).transferConfirm(transferConfirmModel,object :
            RestCallback<String>() {
            override fun success(t: String?) {
                // Replaces the stored model with a new empty one; this activity's field still
                // refers to the old object.
                LocalData.setTransferConfirmModel(TransferConfirmModel())
                // TransferPetListActivity subscribes to TransferEvent and reloads its list when
                // this is posted.
                EventBus.getDefault()
                    .post(
                        TransferEvent(
                            0,
                            1,
                            null
                        )
                    )
                SubTransferRouter.toTransferResult(this@TransferCertStep5Activity,transferId?:"")
            }

            // On failure only a toast is shown; the model keeps the review fields set above.
            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.showToast(errorMsg)
            }
        })
    }

    private fun getImmunityPoint() {
        hideSoftKeyboard()

        // Location services must be on before permissions are checked; when they are off, the
        // system settings screen opens instead of the picker.
        val gpsStatus = LocationUtils.getInstances().isOPen(this)
        if (!gpsStatus) {
            Toast.makeText(this, "未开启定位服务权限,请开启", Toast.LENGTH_SHORT).show()
            val intent = Intent()
            intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
            startActivityForResult(intent, PRIVATE_CODE)
        } else {
            if (applicationContext.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && applicationContext.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                // Opens the picker only when both coarse and fine location are granted, scoped by
                // the stored police station id turned into text.
                ZCBRouter.toImmunityPointUIByCity(
                    this,
                    0,
                    null,
                    "${LocalData.getTransferConfirmModel().petOwnerRegisterModel.policeStationId}"
                )
            } else {
                getPermissions()
            }
        }

    }

    /**
     * RxPermissions emits one Boolean that is true only when every requested permission is
     * granted. On grant, location tracking starts but the picker is not opened, so the user must
     * tap the point field again.
     */
    private fun getPermissions() {
        val rxPermissions = RxPermissions(this)
        rxPermissions
            .request(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            .subscribe(object : Observer<Boolean> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(aBoolean: Boolean) {
                    if (aBoolean) {
                        LocationUtils.getInstances().initLocation(this@TransferCertStep5Activity, null)
                        LocationUtils.getInstances().setAddressFormat(2)
                    } else {
                        Toast.makeText(
                            this@TransferCertStep5Activity,
                            "请到设置-权限管理中开启",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }

                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    private fun setImmunityPointData() {
        binding.tvImmunityPoint.setText(descriptionDto?.name)
        binding.tvImmunityAddress.setText(descriptionDto?.address)
    }


    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: DescriptionDto) {
        descriptionDto = event
        // The id arrives as text: "17" becomes 17, a null id falls back to "0" and so 0, and
        // non-integer text throws NumberFormatException.
        model.petOwnerRegisterModel.conveniencePointId = (descriptionDto?.id ?: "0").toInt()
        model.petOwnerRegisterModel.conveniencePointStr = descriptionDto?.name ?: ""
        model.petOwnerRegisterModel.conveniencePointAddress = descriptionDto?.address ?: ""
        setImmunityPointData()
    }
}
