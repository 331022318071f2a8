/*
 * Runs the fifth registration step, where the user picks a convenience point (named by the city's
 * configured alias) and submits the registration. initView attaches the layout, injects the
 * routing extras and registers for EventBus events. When optType is 1 it also loads the existing
 * owner detail into the shared submit model. Tapping the point field checks location access and
 * then opens the point picker. The chosen point comes back as a DescriptionDto, is written into
 * the model and triggers a queue-count request. The next button submits through PetRegistHelper,
 * guarded by canClick, which loadingCallback re-enables when loading ends.
 */
package com.velvivio.zcbproject.standardregister.ui

import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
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
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.DialogUtils
import com.velvivio.lbpet.base.utils.LocationUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.standardregister.R
import com.velvivio.zcbproject.standardregister.databinding.StaActivityCertStep5LayoutBinding
import com.velvivio.zcbproject.standardregister.ui.helper.PetRegistHelper
import com.velvivio.zcbproject.standardregister.ui.helper.callback.GetDefaultImmuneCallback
import com.velvivio.zcbproject.standardregister.ui.helper.callback.LoadingCallback
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class STACertStep5Activity : STACertStepBaseActivity() {
    private lateinit var binding: StaActivityCertStep5LayoutBinding
    /**
     * Last point received by onDataSynEvent(DescriptionDto); setImmunityPointData reads its name,
     * address and id.
     */
    private var descriptionDto: DescriptionDto? = null

    /**
     * Filled by ARouter.inject in initView. Value 1 loads the existing register detail; the value
     * is also passed on to submitPetRegist.
     */
    @Autowired
    @JvmField
    var optType: Int = 0

    /**
     * Chooses ownerType in submit (2 when true, 1 otherwise) and is forwarded to submitPetRegist.
     */
    @Autowired(name = "KEY_IS_UNIT")
    @JvmField
    var isUnit: Boolean = false

    /**
     * Forwarded to submitPetRegist, with null sent as an empty string.
     */
    @Autowired
    @JvmField
    var petNo: String? = null
    /**
     * Read from LocalData once, when the activity is constructed. Edits here go through this
     * reference, and submit stores it back into LocalData before submitting.
     */
    private val model = LocalData.registerSubmitModel
    /**
     * Request code used when opening the system location settings from getImmunityPoint.
     */
    private val PRIVATE_CODE = 1315
    override fun initView() {
        super.initView()
        binding = StaActivityCertStep5LayoutBinding.inflate(layoutInflater)
        val flContent = findViewById<View>(R.id.flContent) as FrameLayout
        // Detaches the inflated root from any parent before adding it to flContent, since a view
        // with a parent cannot be added again.
        binding.root.parent?.let { (it as ViewGroup).removeView(binding.root) }
        flContent.addView(binding.root)
        // Must run before optType is read below; otherwise optType keeps its default 0 and the
        // detail request is skipped.
        ARouter.getInstance().inject(this)
        // Registers both onDataSynEvent subscribers; onDestroy unregisters them.
        EventBus.getDefault().register(this)
        setTitle("选择${LocalData.standardCityConfigDto.cityConvenienceAlias}")
        getNextButton().text = "提交"
        binding.tvImmunityPoint.setLable(LocalData.standardCityConfigDto.cityConvenienceAlias)
        binding.tvLable.text = LocalData.standardCityConfigDto.cityConvenienceAlias
        initListener()
        if (optType == 1) {
            // initListener has already run, so setting a null listener here removes the picker
            // click that it installed.
            if (LocalData.standardCityConfigDto.pointSaveMode == 0) {
                binding.tvImmunityPoint.rightImageView.visibility = View.GONE
                binding.tvImmunityPoint.setOnClickListener(null)
            }
            // Fetches the saved owner detail with an empty BaseReq; the model changes only on
            // success with a non-null body.
            RestUtil.getPolicePointApi(this)
                .petOwnerRegisterDetail(BaseReq(), object : RestCallback<PetRegisterDetailDto>() {
                    override fun success(t: PetRegisterDetailDto?) {
                        t?.let { seeAuthInfoDto ->
                            if (LocalData.standardCityConfigDto.pointSaveMode == 0) {
                                model.petRegisterModel.addressId = seeAuthInfoDto.communityId
                                model.petRegisterModel.policeStationId =
                                    seeAuthInfoDto.policeStationId
                                model.petOwnerRegisterModel.conveniencePointId =
                                    seeAuthInfoDto.conveniencePointId
                                model.petRegisterModel.conveniencePointId =
                                    seeAuthInfoDto.conveniencePointId
                                fetchWaitNumber("${seeAuthInfoDto.conveniencePointId ?: 0}")
                            } else {
                                // Otherwise only the police station and district/street are
                                // copied, with null ids becoming "". addressSaveMode decides which
                                // sub-model holds district/street, the same rule getImmunityPoint
                                // uses to read them.
                                model.petOwnerRegisterModel.policeStationId =
                                    seeAuthInfoDto.policeStationId
                                if (LocalData.standardCityConfigDto.addressSaveMode == 0) {
                                    model.petOwnerRegisterModel.districtId =
                                        seeAuthInfoDto.districtId ?: ""
                                    model.petOwnerRegisterModel.streetId =
                                        seeAuthInfoDto.streetId ?: ""
                                } else {
                                    model.petRegisterModel.districtId = seeAuthInfoDto.districtId ?: ""
                                    model.petRegisterModel.streetId = seeAuthInfoDto.streetId ?: ""
                                }
                            }
                        }
                    }

                    // On failure the message is shown and the model is left unchanged.
                    override fun error(code: String, errorMsg: String) {
                        ToastUtils.toast(errorMsg)
                    }
                })
        }
    }

    override fun getCurrentPoint(): Int {
        return 5
    }


    override fun getConteLayoutId(): Int {
        return R.layout.sta_activity_cert_step5_layout
    }

    /**
     * Routes a DescriptionDto into the same handler that EventBus deliveries use.
     */
    private val step5Callback: GetDefaultImmuneCallback =
        object : GetDefaultImmuneCallback {
            override fun onDescriptionDto(dto: DescriptionDto) {
                this@STACertStep5Activity.onDataSynEvent(dto)
            }
        }
    /**
     * Passed to submitPetRegist. hidLoading sets canClick back to true, so after loading ends
     * another tap submits again instead of showing the duplicate dialog.
     */
    private val loadingCallback: LoadingCallback = object : LoadingCallback {
        override fun loading() {
            this@STACertStep5Activity.showLoading()
        }

        override fun hidLoading() {
            this@STACertStep5Activity.stopLoading()
            canClick = true
        }


    }

    override fun onNextClick() {
        submit()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Closes this step when an InfoCommitSuccessEvent is posted, including the one posted from the
     * duplicate-submit dialog below.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        finish()
    }


    override fun initData() {
        // Restores a point chosen earlier (null id counts as 0, so only ids above 0 qualify) and
        // refreshes its queue count.
        if ((model.petRegisterModel.conveniencePointId ?: 0) > 0) {
            binding.tvImmunityPoint.text = model.petRegisterModel.conveniencePointStr
            binding.tvImmunityAddress.text = model.petRegisterModel.conveniencePointAddress
            binding.tvCount.text = model.petRegisterModel.conveniencePointPersons
            fetchWaitNumber("${model.petRegisterModel.conveniencePointId}")
        }
    }

    private fun initListener() {
        binding.tvImmunityPoint.clickWithTrigger {
            getImmunityPoint()
        }
    }


    private fun submit() {
        // Requires a point id other than 0 and non-empty point text. A null id is not equal to 0,
        // so only the text check applies to it.
        if (model.petRegisterModel.conveniencePointId != 0 && binding.tvImmunityPoint.text.isNotEmpty()) {
            if (isUnit) {
                model.petOwnerRegisterModel.ownerType = 2
            } else {
                model.petOwnerRegisterModel.ownerType = 1
            }

            // The first tap clears canClick and submits. Later taps show the duplicate-submit
            // dialog until loading ends and canClick is set again.
            if (canClick) {
                canClick = false
                LocalData.registerSubmitModel = model
                PetRegistHelper.submitPetRegist(
                    this,
                    petNo ?: "",
                    isUnit,
                    optType, loadingCallback
                )
            } else {
                // The cancel action clears the stored submit model, opens the my-pet screen, posts
                // InfoCommitSuccessEvent and finishes. The confirm action does nothing, so the
                // user keeps waiting.
                DialogUtils.showCommConfirmDialogNew(this, "重复提交", "数据处理中,请勿重复提交数据"
                    , "再等一会", "退出页面", object : DialogUtils.OnCommConfirmListener {
                        override fun onCancle() {
                            LocalData.setRegisterSubmitModel(null)
                            ZCBRouter.toMyPetUI(context, true, true)
                            EventBus.getDefault().post(InfoCommitSuccessEvent())
                            finish()
                        }

                        override fun onSure() {
                        }

                    })
            }
        } else {
            ToastUtils.toast("请选择${LocalData.standardCityConfigDto.cityConvenienceAlias}")
        }
    }

    /**
     * Three cases: location service off opens system settings; both location permissions granted
     * opens the picker; otherwise permissions are requested, and the picker is not opened
     * afterwards until the next tap.
     */
    private fun getImmunityPoint() {
        hideSoftKeyboard()
        if (!LocationUtils.getInstances().isOPen(this)) {
            Toast.makeText(this, "未开启定位服务权限,请开启", Toast.LENGTH_SHORT).show()
            val intent = Intent()
            intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
            startActivityForResult(intent, PRIVATE_CODE)
        } else if (
            this@STACertStep5Activity.applicationContext
                .checkSelfPermission(
                    android.Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            && this@STACertStep5Activity.applicationContext
                .checkSelfPermission(
                    android.Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
        ) {
            // The police station id always comes from the owner model; addressSaveMode 0 takes
            // district/street from the owner model, otherwise from the pet model. These values are
            // read from LocalData, not from the model field.
            if (LocalData.standardCityConfigDto.addressSaveMode == 0) {
                ZCBRouter.toImmunityPointUIByCity(
                    this,
                    0,
                    null,
                    LocalData.registerSubmitModel.petOwnerRegisterModel.policeStationId.toString(),
                    LocalData.registerSubmitModel.petOwnerRegisterModel.districtId,
                    LocalData.registerSubmitModel.petOwnerRegisterModel.streetId
                )
            } else {
                ZCBRouter.toImmunityPointUIByCity(
                    this,
                    0,
                    null,
                    LocalData.registerSubmitModel.petOwnerRegisterModel.policeStationId.toString(),
                    LocalData.registerSubmitModel.petRegisterModel.districtId,
                    LocalData.registerSubmitModel.petRegisterModel.streetId
                )
            }
        } else {
            getPermissions()
        }
    }

    /**
     * True while no submit is in flight. Cleared in submit and set again in
     * loadingCallback.hidLoading.
     */
    private var canClick = true

    //动态权限
    private fun getPermissions() {
        val rxPermissions = RxPermissions(this)
        // RxPermissions emits a single Boolean for the combined request, true only when every
        // listed permission is granted.
        rxPermissions
            .request(
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            )
            .subscribe(object : Observer<Boolean> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(aBoolean: Boolean) {
                    if (aBoolean) {
                        // On grant this starts location and sets the address format; the picker is
                        // not opened here.
                        LocationUtils.getInstances()
                            .initLocation(this@STACertStep5Activity, null)
                        LocationUtils.getInstances().setAddressFormat(2)
                    } else {
                        Toast.makeText(
                            this@STACertStep5Activity,
                            "请到设置-权限管理中开启",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }

                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    /**
     * Shows the chosen point's name and address, with null as empty, then requests its queue count
     * using its id.
     */
    private fun setImmunityPointData() {
        binding.tvImmunityPoint.text = descriptionDto?.name ?: ""
        binding.tvImmunityAddress.text = descriptionDto?.address ?: ""
        fetchWaitNumber(descriptionDto?.id)
    }

    private fun fetchWaitNumber(conveniencePointId: String?) {
        // This local model shadows the activity's model field, so the callback reaches the field
        // through this@STACertStep5Activity.
        val model = GetQueueNumModel()
        model.openCityId = LocalData.loginUser.cityId.toString()
        model.conveniencePointId = conveniencePointId
        RestUtil.getPolicePointApi(this)
            .get_queue_num(model, object : RestCallback<QueueNumBean>() {
                override fun success(t: QueueNumBean?) {
                    t?.let {
                        // tvCount shows the queue count from this response. The count also goes
                        // into conveniencePointPersons, which initData shows in tvCount on a later
                        // entry.
                        binding.tvCount.text = it.num.toString()
                        // Replaces the displayed name and address with the point returned by the
                        // server; a null point DTO blanks both.
                        binding.tvImmunityPoint.text = it.conveniencePointDTO?.name ?: ""
                        binding.tvImmunityAddress.text = it.conveniencePointDTO?.address ?: ""
                        this@STACertStep5Activity.model.petRegisterModel.conveniencePointPersons =
                            it.num.toString()
                    }
                }

                // A null message is shown as an empty toast.
                override fun error(code: String?, errorMsg: String?) {
                    ToastUtils.toast(errorMsg ?: "")
                }

            })
    }

    /**
     * Receives the picked point. The id string is parsed to Int, with a null id becoming 0; for
     * example, id "37" stores 37 in both sub-models. An id that is not numeric throws
     * NumberFormatException from toInt.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: DescriptionDto) {
        descriptionDto = event
        model.petRegisterModel.also {
            it.conveniencePointId = (descriptionDto?.id ?: "0").toInt()
            it.conveniencePointStr = descriptionDto?.name ?: ""
            it.conveniencePointAddress = descriptionDto?.address ?: ""
        }
        model.petOwnerRegisterModel.also {
            it.conveniencePointId = (descriptionDto?.id ?: "0").toInt()
        }
        setImmunityPointData()
    }
}
