/*
 * Final registration step, where the user picks a convenience service point and submits the
 * application. A single submitModel is read from LocalData when the activity is built. Two sources
 * fill it: the point picker's DescriptionDto result, which arrives over EventBus, and queue-number
 * lookups. validateAndSubmit writes it back to LocalData before sending. optType picks the path: 0
 * posts the full register form, while 1 pre-fills the point from the owner's existing registration
 * and, on submit, re-fetches that detail and posts a clone request holding only the pet and
 * register parts. A successful submit clears the stored draft, opens the my-pet screen, posts
 * InfoCommitSuccessEvent and finishes.
 */
package com.velvivio.zcbproject.bjregister.ui

import com.velvivio.lbpet.base.router.bj.BJRouter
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
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.bean.QueueNumBean
import com.velvivio.lbpet.base.dto.DescriptionDto
import com.velvivio.lbpet.base.dto.PetRegisterDetailDto
import com.velvivio.lbpet.base.event.InfoCommitSuccessEvent
import com.velvivio.zcbproject.common.model.GetQueueNumModel
import com.velvivio.lbpet.base.rest.entity.BaseReq
import com.velvivio.lbpet.base.rest.entity.RegisterSubmitCloneModel
import com.velvivio.lbpet.base.rest.entity.RegisterSubmitModel
import com.velvivio.lbpet.base.utils.LocationUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.bjregister.R
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.bj_activity_cert_step5_layout.*

@Route(path = "/bj/cert/step5")
class BJCertStep5Activity : CommBaseActivity() {

    // Last point received from the picker, or null until an event arrives; its id drives the queue
    // lookup in showSelectedPoint.
    private var selectedPoint: DescriptionDto? = null

    // With 0 the activity submits a new registration and with 1 a clone submission. Any other
    // value saves the model on submit but sends nothing.
    @Autowired
    @JvmField
    var optType: Int = 0

    /**
     * 宠物编号（选填）
     */
    @Autowired(name = "petNo")
    @JvmField
    var petNo: String? = null

    /**
     * 是否单位申请
     */
    @Autowired(name = "KEY_IS_UNIT")
    @JvmField
    var isUnit = false

    // Read once when the activity is constructed; every step mutates this same instance. initData
    // null-checks it, but the other uses dereference it directly.
    private val submitModel = LocalData.getRegisterSubmitModel()

    // 打开定位设置页的请求码
    private val locationRequestCode = 1315

    override fun getLayoutId(): Int {
        return R.layout.bj_activity_cert_step5_layout
    }

    // Injection must run first so optType, petNo and isUnit hold the extras before the branch
    // below. The EventBus registration pairs with the unregister in onDestroy.
    override fun initView() {
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        titbar.setTitle("选择便民服务点")
        bindClickListeners()
        // In clone mode the point is fixed to the one on the existing registration, so the picker
        // arrow and click handler are removed and the point is fetched instead.
        if (optType == 1) {
            tvImmunityPoint.rightImageView.visibility = View.GONE
            tvImmunityPoint.setOnClickListener(null)
            RestUtil.getPolicePointApi(this)
                .petOwnerRegisterDetail(BaseReq(), object : RestCallback<PetRegisterDetailDto>() {
                    override fun success(dto: PetRegisterDetailDto?) {

                        dto?.let {
                            submitModel.petRegisterModel.addressId = it.communityId
                            submitModel.petRegisterModel.policeStationId = it.policeStationId
                            // A missing point id becomes 0, which validateAndSubmit rejects. The
                            // queue lookup below is then sent with "0".
                            submitModel.petRegisterModel.conveniencePointId = it.conveniencePointId ?: 0
                            submitModel.petRegisterModel.conveniencePointStr = it.conveniencePointName ?: ""
                            loadQueueNum("" + (it.conveniencePointId ?: 0))
                        }
                    }

                    // A failure is shown; the point fields stay empty.
                    override fun error(code: String, errorMsg: String) {
                        ToastUtils.showToast(errorMsg)
                    }
                })
        }
    }

    override fun initData() {
        // Restores a point chosen earlier in the flow. For example, a saved conveniencePointId of
        // 12 shows the stored name, address and count, then refreshes them from the server with
        // "12".
        if (submitModel != null && (submitModel.petRegisterModel.conveniencePointId ?: 0) > 0) {
            tvImmunityPoint.text = submitModel.petRegisterModel.conveniencePointStr
            tvImmunityAddress.text = submitModel.petRegisterModel.conveniencePointAddress
            tvCount.text = submitModel.petRegisterModel.conveniencePointPersons
            loadQueueNum(submitModel.petRegisterModel.conveniencePointId.toString() + "")
        }
    }

    // The picker can only open with location available. If the location service is off, the system
    // location settings open. On API 23+ without both coarse and fine permission, a permission
    // request runs instead. Otherwise the picker opens.
    private fun checkLocation() {
        hideSoftKeyboard()
        if (!LocationUtils
                        .getInstances()
                        .isOPen(this)
        ) {// 检测是否开启定位服务
            Toast.makeText(this, "未开启定位服务权限,请开启", Toast.LENGTH_SHORT).show()
            val intent = Intent()
            intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
            startActivityForResult(intent, locationRequestCode)
        } else if (Build
                .VERSION
                .SDK_INT >= Build.VERSION_CODES.M
        ) {
            if (applicationContext.checkSelfPermission(
                            Manifest.permission.ACCESS_COARSE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED || applicationContext.checkSelfPermission(
                            Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
        ) {
                requestLocationPermission()
            } else {
                // The police station id and district id come from a fresh LocalData read rather
                // than from submitModel, so they reflect whatever was last saved by earlier steps.
                BJRouter.toImmunityPointUI(
                        this,
                        0,
                        null,
                        "" + LocalData.getRegisterSubmitModel().petOwnerRegisterModel.policeStationId,
                        LocalData.getRegisterSubmitModel().petOwnerRegisterModel.districtId
                )
            }
        } else {
            BJRouter.toImmunityPointUI(
                    this,
                    0,
                    null,
                    "" + LocalData.getRegisterSubmitModel().petOwnerRegisterModel.policeStationId,
                    LocalData.getRegisterSubmitModel().petOwnerRegisterModel.districtId
            )
        }
    }

    /**
     * 请求定位权限
     */
    private fun requestLocationPermission() {
        // RxPermissions emits one combined Boolean, which is true only when both permissions are
        // granted.
        RxPermissions(this)
                .request(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                )
                .subscribe(object : Observer<Boolean> {
                    override fun onSubscribe(d: Disposable) {}
                    override fun onNext(aBoolean: Boolean) {
                        if (aBoolean) {// 有定位权限
                            // A grant starts location with address format 2 but does not open the
                            // picker; the user must tap the point field again.
                            LocationUtils.getInstances().initLocation(this@BJCertStep5Activity, null)
                            LocationUtils.getInstances().setAddressFormat(2)
                        } else {
                            Toast.makeText(
                                    this@BJCertStep5Activity,
                                    "请到设置-权限管理中开启",
                                    Toast.LENGTH_LONG
                            )
                                    .show()
                        }
                    }

                    override fun onError(e: Throwable) {}
                    override fun onComplete() {}
                })
    }

    private fun bindClickListeners() {
        // clickWithTrigger ignores repeat taps within 1000 ms, so a double tap cannot submit twice.
        tvImmunityPoint.clickWithTrigger { checkLocation() }
        btOne.clickWithTrigger(1000L) { validateAndSubmit() }
    }

    // Shows the picked point's name and address at once; a successful queue lookup later
    // overwrites both with the server's values. A null selection passes a null id to the lookup.
    private fun showSelectedPoint() {
        tvImmunityPoint.setText(selectedPoint?.name)
        tvImmunityAddress.setText(selectedPoint?.address)
        //刷新排队人数
        loadQueueNum(selectedPoint?.id)
    }

    /**
     * 加载排队人数
     */
    private fun loadQueueNum(conveniencePointId: String?) {
        // The lookup is keyed by the logged-in user's city id and the point id.
        val queueNumModel = GetQueueNumModel()
        queueNumModel.openCityId = "" + LocalData.getLoginUser().cityId
        queueNumModel.conveniencePointId = conveniencePointId
        RestUtil.getPolicePointApi(this)
                .get_queue_num(queueNumModel, object : RestCallback<QueueNumBean>() {
                    override fun error(code: String?, errorMsg: String?) {
                        ToastUtils.showToast(errorMsg ?: "")
                    }

                    override fun success(dto: QueueNumBean?) {
                        if (dto != null) {
                            // tvCount is filled from the point's tel field, while dto.num is kept
                            // only in the model below.
                            tvCount.setText(
                                dto.conveniencePointDTO?.tel
                                            ?: ""
                            )
                            tvImmunityPoint.setText(
                                    dto.conveniencePointDTO?.name ?: ""
                            )
                            tvImmunityAddress.setText(
                                    dto.conveniencePointDTO?.address
                                            ?: ""
                            )
                            // A queue of 5 is stored as "5"; initData shows this string in tvCount
                            // when the step is reopened.
                            submitModel.petRegisterModel.conveniencePointPersons =
                                    dto.num.toString() + ""
                        }
                    }
                })
    }

    // Submission stops with a toast when the point id is 0 or the point label is empty. This
    // covers both the no-selection case and a clone-mode point whose id defaulted to 0.
    private fun validateAndSubmit() {
        if (submitModel.petRegisterModel.conveniencePointId == 0 || tvImmunityPoint
                .getText()
                .length == 0
        ) {
            ToastUtils.showToast("请选择便民服务点")
            return
        }
        // Owner type follows the application kind: unit gives 2, personal gives 1.
        if (isUnit) { // 根据申请类型设置宠主类型
            submitModel.petOwnerRegisterModel.ownerType = 2
        } else {
            submitModel.petOwnerRegisterModel.ownerType = 1
        }
        // The model is saved before branching, so the stored draft keeps the owner type even if
        // the request then fails.
        LocalData.setRegisterSubmitModel(submitModel)
        when (optType) {
            0 -> submitRegisterForm()
            1 -> loadPetRegisterDetail()
            else -> {
            }
        }
    }


    // Re-fetches the owner's registration so the community and police station ids are current,
    // then chains into submitRegisterClone. A null body ends the flow with no submission and no
    // message.
    private fun loadPetRegisterDetail() {
        val req = BaseReq()
        RestUtil.getPolicePointApi(this)
                .petOwnerRegisterDetail(req, object : RestCallback<PetRegisterDetailDto>() {
                    override fun error(code: String, errorMsg: String) {
                        ToastUtils.showToast(errorMsg)
                    }

                    override fun start() {
                        showLoading()
                    }

                    override fun stop() {
                        stopLoading()
                    }

                    override fun success(dto: PetRegisterDetailDto?) {

                        dto?.let {
                            submitModel.petRegisterModel.addressId = it.communityId
                            submitModel.petRegisterModel.policeStationId = it.policeStationId
                            submitRegisterClone()
                        }
                    }
                })
    }

    /**
     * 提交申请表单数据
     */
    private fun submitRegisterForm() {
        // The Gson round trip makes a separate RegisterSubmitModel. Clearing its image maps
        // affects only the request, not submitModel or the saved draft.
        val json = Gson().toJson(submitModel)
        val req = Gson().fromJson(json, RegisterSubmitModel::class.java)
        req.addressImageMap.clear()
        req.myzImageMap.clear()
        req.purposeImgMap.clear()
        // A null quarantine photo is sent as an empty string.
        if (req.petSaveModel.photoQuarantine == null) {
            req.petSaveModel.photoQuarantine = ""
        }
        RestUtil.getPolicePointApi(this)
                .registerSubmit(req, object : RestCallback<String>() {
                    override fun error(code: String?, errorMsg: String?) {
                        ToastUtils.showToast(errorMsg ?: "")
                    }

                    override fun start() {
                        showLoading()
                    }

                    override fun stop() {
                        stopLoading()
                    }

                    // Clearing the saved draft makes the next registration start empty. Posting
                    // InfoCommitSuccessEvent also triggers this class's own handler, which
                    // finishes the activity as well.
                    override fun success(dto: String?) {
                        LocalData.setRegisterSubmitModel(null)
                        ZCBRouter.toMyPetUI(
                                this@BJCertStep5Activity,
                                true,
                                true
                        )
                        EventBus.getDefault().post(InfoCommitSuccessEvent())
                        finish()
                    }
                })
    }

    /**
     * 提交克隆申请表单数据
     */
    private fun submitRegisterClone() {
        // This is the same detached copy as in submitRegisterForm, with differences. purposeImgMap
        // is kept here, while the pet's aggressive and addressId are nulled. Only the pet and
        // register parts go into the clone request.
        val json = Gson().toJson(submitModel)
        val req = Gson().fromJson(json, RegisterSubmitModel::class.java)

        // 清空不需要提交的数据
        req.addressImageMap.clear()
        req.myzImageMap.clear()
        req.petSaveModel.aggressive = null
        req.petSaveModel.addressId = null
        val cloneSubmitModel = RegisterSubmitCloneModel()
        cloneSubmitModel.petSaveModel = req.petSaveModel
        cloneSubmitModel.petRegisterModel = req.petRegisterModel
        RestUtil.getPolicePointApi(this)
                .registerPetSubmit(
                        cloneSubmitModel,
                        object : RestCallback<String>() {
                            override fun error(code: String?, errorMsg: String?) {
                                ToastUtils.showToast(errorMsg ?: "")
                            }

                            override fun start() {
                                showLoading()
                            }

                            override fun stop() {
                                stopLoading()
                            }

                            // Success follows the same steps as the form submit: clear the draft,
                            // open my-pet, broadcast and finish.
                            override fun success(`object`: String?) {
                                LocalData.setRegisterSubmitModel(null)
                                ZCBRouter.toMyPetUI(
                                        this@BJCertStep5Activity,
                                        true,
                                        true
                                )
                                EventBus.getDefault().post(InfoCommitSuccessEvent())
                                finish()
                            }
                        }
                )
    }

    /**
     * 监听选择便民点result
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: DescriptionDto) {
        // The point's string id is parsed into the int point id, and a null id gives 0. For
        // example, id "37" becomes 37. A null name or address becomes "". A non-numeric id makes
        // Integer.parseInt throw NumberFormatException.
        selectedPoint = event
        submitModel.petRegisterModel.conveniencePointId = if (null == selectedPoint ||
                selectedPoint!!.id
                        == null) 0 else Integer.parseInt(selectedPoint!!.id)
        submitModel.petRegisterModel.conveniencePointStr =
                if (selectedPoint == null) "" else selectedPoint!!.name ?: ""
        submitModel
                .petRegisterModel
                .conveniencePointAddress = if (selectedPoint == null) "" else selectedPoint!!.address ?: ""
        showSelectedPoint()
    }

    /**
     * 监听提交成功后的事件
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        // Closes this step whenever an InfoCommitSuccessEvent is posted, including the one this
        // activity posts itself.
        finish()
    }

    override fun onDestroy() {
        // Unregistering before super.onDestroy stops point and success events from reaching a
        // destroyed activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
