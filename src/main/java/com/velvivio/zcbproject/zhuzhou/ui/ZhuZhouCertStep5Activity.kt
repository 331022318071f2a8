/*
 * Runs the registration step where the user picks a convenience point and submits the stored
 * register model. initView puts the layout into flContent, reads the intent extras and registers
 * for EventBus. A pick arrives as a DescriptionDto event and is written into model.
 * setImmunityPointData and fetchWaitNumber then redraw the name, address and queue count. Tapping
 * next checks that a point is set, fixes ownerType, saves model to LocalData and hands off to
 * PetRegistHelper. An InfoCommitSuccessEvent closes the screen.
 */
package com.velvivio.zcbproject.zhuzhou.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.FrameLayout
import android.view.ViewGroup
import android.widget.Toast
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.tbruyelle.rxpermissions2.RxPermissions
import com.velvivio.lbpet.base.bean.QueueNumBean
import com.velvivio.lbpet.base.dto.DescriptionDto
import com.velvivio.lbpet.base.dto.PetRegisterDetailDto
import com.velvivio.lbpet.base.event.InfoCommitSuccessEvent
import com.velvivio.zcbproject.common.model.GetQueueNumModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.BaseReq
import com.velvivio.lbpet.base.rest.entity.RegisterSubmitModel
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.LocationUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.zhuzhou.R
import com.velvivio.zcbproject.zhuzhou.databinding.ZhuzhouActivityCertStep5LayoutBinding
import com.velvivio.zcbproject.zhuzhou.ui.helper.PetRegistHelper
import com.velvivio.zcbproject.zhuzhou.ui.helper.callback.GetDefaultImmuneCallback
import com.velvivio.zcbproject.zhuzhou.ui.helper.callback.LoadingCallback
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * 宠物登记流程第五步
 */
class ZhuZhouCertStep5Activity : ZhuZhouCertStepBaseActivity() {

    /**
     * Set in initView; initData and every handler read it, so any access before initView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ZhuzhouActivityCertStep5LayoutBinding

    /**
     * When the value is 1, initView locks the point picker and loads the point from the owner's
     * register detail instead.
     */
    @Autowired(name = "optType")
    @JvmField
    var optType: Int = 0

    /**
     * Read once when the activity is built; later steps change this object in place, and submit
     * writes it back to LocalData.
     */
    private val model = LocalData.getRegisterSubmitModel()

    /**
     * Last point received by onDataSynEvent; setImmunityPointData reads its name, address and id.
     */
    private var descriptionDto: DescriptionDto?=null

    @Autowired(name = "petNo")
    @JvmField
    var petNo: String? = null//宠物编号

    @JvmField
    @Autowired(name = "KEY_IS_UNIT")
    var isUnit: Boolean = false

    /**
     * Request code passed to startActivityForResult when opening the location settings screen.
     */
    private val PRIVATE_CODE = 1315

    /**
     * Passed to PetRegistHelper so the submit request can show and hide this activity's loading
     * view.
     */
    private val loadingCallback = object : LoadingCallback {
        override fun loading() {
            showLoading()
        }

        override fun hidLoading() {
            stopLoading()
        }
    }
    private val step5Callback = object : GetDefaultImmuneCallback{
        override fun onDescriptionDto(dto: DescriptionDto) {
            onDataSynEvent(dto)
        }

    }

    override fun getConteLayoutId() = R.layout.zhuzhou_activity_cert_step5_layout

    override fun onNextClick() {
        submit()
    }

    override fun getCurrentPoint() = 5

    override fun initView() {
        super.initView()
        // The binding is inflated with no parent and then added to flContent; the removeView guard
        // is needed because a view that already has a parent makes addView throw
        // IllegalStateException.
        binding = ZhuzhouActivityCertStep5LayoutBinding.inflate(layoutInflater)
        val layout=findViewById<FrameLayout>(R.id.flContent)
        val parent = binding.root.parent
        if (parent != null) {
            (parent as ViewGroup).removeView(binding.root)
        }
        layout.addView(binding.root)
        // Must run before the optType check below; without it optType, petNo and isUnit keep their
        // defaults.
        ARouter.getInstance().inject(this)
        // Enables both onDataSynEvent handlers; onDestroy unregisters it.
        EventBus.getDefault().register(this)
        title = "选择" + LocalData.getStandardCityConfigDto().cityConvenienceAlias
        nextButton?.text = "提交"

        binding.tvImmunityPoint.setLable(LocalData.getStandardCityConfigDto().cityConvenienceAlias)
        binding.tvLable.text = LocalData.getStandardCityConfigDto().cityConvenienceAlias

        initListener()
        if (optType == 1) {
            binding.tvImmunityPoint.rightImageView.visibility = View.GONE
            binding.tvImmunityPoint.setOnClickListener(null)
            // Copies the server's community, police station and point ids into both sub-models,
            // then loads the queue count for that point.
            RestUtil.getPolicePointApi(this).petOwnerRegisterDetail(BaseReq(), object : RestCallback<PetRegisterDetailDto?>() {
                override fun success(seeAuthInfoDto: PetRegisterDetailDto?) {
                    if ( seeAuthInfoDto!= null) {
                        model.petRegisterModel.addressId = seeAuthInfoDto.communityId
                        model.petRegisterModel.policeStationId = seeAuthInfoDto.policeStationId
                        model.petOwnerRegisterModel.conveniencePointId = seeAuthInfoDto.conveniencePointId
                        model.petRegisterModel.conveniencePointId = seeAuthInfoDto.conveniencePointId
                        // A null point id is sent as "0".
                        fetchWaitNumber((seeAuthInfoDto.conveniencePointId ?: 0).toString())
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
     * 已保存便民点时直接展示
     */
    override fun initData() {
        // Only runs when a point id above 0 was saved, with null counted as 0. The stored name,
        // address and people count are shown first, and fetchWaitNumber then replaces them with
        // server values.
        if (model != null && (model.petRegisterModel.conveniencePointId ?: 0) > 0) {
            binding.tvImmunityPoint.text = model.petRegisterModel.conveniencePointStr
            binding.tvImmunityAddress.text = model.petRegisterModel.conveniencePointAddress
            binding.tvCount.text = model.petRegisterModel.conveniencePointPersons
            fetchWaitNumber("" + model.petRegisterModel.conveniencePointId)
        }
    }

    private fun initListener() {
        binding.tvImmunityPoint.clickWithTrigger {
            getImmunityPoint()
        }
    }

    private fun submit() {
        // A null conveniencePointId is not equal to 0, so in that case only the empty-text check
        // blocks submission.
        if (model.petRegisterModel.conveniencePointId==0||binding.tvImmunityPoint.getText().isEmpty()) {
            ToastUtils.toast("请选择${LocalData.getStandardCityConfigDto().cityConvenienceAlias}")
            return
        }
        // ownerType is 2 for a unit owner and 1 otherwise.
        if (isUnit) {
            model.petOwnerRegisterModel.ownerType = 2
        } else {
            model.petOwnerRegisterModel.ownerType = 1
        }

        // Writes the changed model to LocalData before PetRegistHelper starts the submit request.
        LocalData.setRegisterSubmitModel(model)
        PetRegistHelper.submitPetRegist(
            this, petNo ?: "", isUnit, optType, loadingCallback
        )
    }

    /**
     * 检查定位服务和权限后进入便民点选择
     */
    private fun getImmunityPoint() {
        hideSoftKeyboard()
        // If location services are off, the system location settings screen opens instead of the
        // picker.
        if (!LocationUtils.getInstances().isOPen(this)) {
            Toast.makeText(this, "未开启定位服务权限,请开启", Toast.LENGTH_SHORT).show()
            val intent = Intent()
            intent.action = android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS
            startActivityForResult(intent, PRIVATE_CODE) // 设置完成后返回到原来的界面
        } else {
            // Both coarse and fine location must already be granted. The picker gets its police
            // station, district and street ids from the model freshly read from LocalData, not
            // from the model field.
            if (applicationContext.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED && applicationContext.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                ZCBRouter.toImmunityPointUIByCity(this,0,null,LocalData.getRegisterSubmitModel().petOwnerRegisterModel.policeStationId.toString(), LocalData.getRegisterSubmitModel().petOwnerRegisterModel.districtId, LocalData.getRegisterSubmitModel().petOwnerRegisterModel.streetId)
            } else {
                getPermissions()
            }
        }
    }

    private fun getPermissions() {
        // A grant only starts location with address format 2; it does not open the picker, so the
        // user must tap again.
        val rxPermissions = RxPermissions(this)
        rxPermissions
            .request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .subscribe(object : Observer<Boolean> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(aBoolean: Boolean) {
                    if (aBoolean) {
                        // 初始化定位
                        LocationUtils.getInstances().initLocation(this@ZhuZhouCertStep5Activity, null)
                        LocationUtils.getInstances().setAddressFormat(2)
                    } else {
                        Toast.makeText(this@ZhuZhouCertStep5Activity, "请到设置-权限管理中开启", Toast.LENGTH_LONG).show()
                    }
                }

                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    private fun setImmunityPointData() {
        // A null descriptionDto blanks both fields and passes a null id to fetchWaitNumber.
        binding.tvImmunityPoint.text = descriptionDto?.name ?: ""
        binding.tvImmunityAddress.text = descriptionDto?.address ?: ""
        fetchWaitNumber(descriptionDto?.id)
    }

    private fun fetchWaitNumber(conveniencePointId: String?) {
        val model = GetQueueNumModel()
        // The city id comes from the logged-in user, not from the register model.
        model.setOpenCityId(LocalData.getLoginUser().cityId.toString())
        model.setConveniencePointId(conveniencePointId)
        RestUtil.getPolicePointApi(this).get_queue_num(model, object : RestCallback<QueueNumBean?>() {
            override fun success(t: QueueNumBean?) {
                if (t != null) {
                    // tvCount first shows the stored conveniencePointPersons in initData and is
                    // replaced here by the queue count, which also goes into the model.
                    binding.tvCount.text = t.num.toString()
                    // The server's point name and address overwrite the picked ones; a null
                    // conveniencePointDTO blanks them.
                    binding.tvImmunityPoint.text = t?.conveniencePointDTO?.name?:""
                    binding.tvImmunityAddress.text = t?.conveniencePointDTO?.address?:""
                    this@ZhuZhouCertStep5Activity.model.petRegisterModel.conveniencePointPersons = t.num.toString()
                }
            }

            // A null message is shown as an empty toast.
            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg ?: "")
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: DescriptionDto) {
        //选中的点
        this.descriptionDto=event
        //直接赋值到model中
        model.petRegisterModel.conveniencePointId = (descriptionDto?.id ?: "0").toInt()
        model.petRegisterModel.conveniencePointStr = descriptionDto?.name ?: ""
        model.petRegisterModel.conveniencePointAddress = descriptionDto?.address ?: ""
        model.petOwnerRegisterModel.conveniencePointId = (descriptionDto?.id ?: "0").toInt()
        setImmunityPointData()
    }


    /**
     * 提交成功后关闭页面
     * @param event 事件
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        // Closes this step once PetRegistHelper's submit posts success.
        finish()
    }

}
