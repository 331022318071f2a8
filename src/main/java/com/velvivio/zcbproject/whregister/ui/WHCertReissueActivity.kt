/*
 * Handles a reissue request for a pet number at a chosen convenience point, either a new
 * application or an existing request identified by id. ARouter injection supplies petNo and id. A
 * DescriptionDto posted on the EventBus supplies the selected point and sets conveniencePointId.
 * The submit button's label also acts as state: submit reads it to decide between closing the
 * screen and sending reissueApply or reissueUpdate. After a successful apply, a buy section routes
 * to order history or to the product list.
 */
package com.velvivio.zcbproject.whregister.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import android.view.View
import android.widget.Toast

import cn.zalritra.restlib.RestCallback

import com.alibaba.android.arouter.launcher.ARouter
import com.tbruyelle.rxpermissions2.RxPermissions
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.bean.BuyOrderListBean
import com.velvivio.lbpet.base.dto.DescriptionDto
import com.velvivio.lbpet.base.dto.ReissueRecodeListDto
import com.velvivio.lbpet.base.dto.SeeAuthInfoDto
import com.velvivio.lbpet.base.event.ChangeRecordSubmitSuccess
import com.velvivio.lbpet.base.event.InfoCommitSuccessEvent
import com.velvivio.lbpet.base.model.AuthInfoModel
import com.velvivio.lbpet.base.model.DiscountModel
import com.velvivio.lbpet.base.model.IdModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.LocationUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.whregister.R
import com.velvivio.zcbproject.whregister.databinding.WhActivityCertReissueLayoutBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class WHCertReissueActivity : CommBaseActivity() {

    /**
     * Request code passed with the location-settings intent in getImmunityPoint.
     */
    private val PRIVATE_CODE = 1315
    private lateinit var binding:WhActivityCertReissueLayoutBinding

    @JvmField
    var petNo:String?=null

    @JvmField
    var id:String?=null

    private var annualSurveyFee: Int? = null
    /**
     * Filled by getOwnerRegisterData and passed to the point picker, which receives an empty
     * string while this is still null.
     */
    private var policeStationId: String? = null //派出所id

    private var descriptionDto: DescriptionDto? = null
    /**
     * Stays null until a DescriptionDto event arrives, and submit refuses to send while it is
     * null.
     */
    private var conveniencePointId: String? = null


    override fun getBindingView(): View {
        binding=WhActivityCertReissueLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.wh_activity_cert_reissue_layout
    }

    /**
     * Runs on the main thread because it writes views. It relabels the button to "保存", which
     * switches submit from closing to sending. For example, with id "42" the label changes from
     * "我知道了" to "保存", so the next tap calls reissueUpdate with id 42.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: DescriptionDto) {
        descriptionDto = event
        binding.tvImmunityPoint
            .setText(descriptionDto?.name)
        binding.tvImmunityAddress
            .setText(descriptionDto?.address)
        binding.tvPhone
            .setText(descriptionDto?.tel?:"")

        binding.btOne.text ="保存"
        binding.txt1.visibility= View.VISIBLE

        conveniencePointId = descriptionDto?.id


    }

    /**
     * Unregisters before super.onDestroy, pairing the register call in initView.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
    /**
     * Any InfoCommitSuccessEvent posted while this screen is registered closes it.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        finish()
    }

    override fun initView() {
        // Injection must come first, because the id check below reads id, which stays null until
        // it is filled.
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        binding.titbar.setTitle("补办申请")
        initListener()
        // With an id, the button reads "我知道了", which submit treats as close. A new request hides
        // txt1 and llBuy; llBuy is shown again after reissueApply succeeds.
        if(id!=null){
            binding.txt1.visibility=View.VISIBLE
            binding.btOne.text="我知道了"
        }else{
            binding.txt1.visibility=View.GONE
            binding.llBuy.visibility= View.GONE
        }
    }

    private fun initListener() {
        binding.tvImmunityPoint.setOnClickListener {
            getImmunityPoint()
        }
        binding.btOne.clickWithTrigger { submit() }

        binding.btTwo.clickWithTrigger { checkBuy() }
    }

    /**
     * Both loads may run: petNo yields the police station id for the picker, and id loads the
     * stored request's point details.
     */
    override fun initData() {
        if(petNo!=null){
            getOwnerRegisterData()
        }
        if(id!=null){
            queryReissue(id!!)
        }
    }


    private fun getImmunityPoint() {
        hideSoftKeyboard()
        // The checks run in order: the location service must be on, then both location permissions
        // must be granted, and only then does the picker open. A disabled service sends the user
        // to system settings instead.
        if (!LocationUtils.getInstances().isOPen(this)) {
            Toast.makeText(this, "未开启定位服务权限,请开启", Toast.LENGTH_SHORT).show()
            val intent = Intent()
            intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
            startActivityForResult(intent, PRIVATE_CODE)
        } else if (applicationContext.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
            == PackageManager.PERMISSION_GRANTED && applicationContext.checkSelfPermission(
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            ZCBRouter.toImmunityPointUIByCity(
                this, 0, null, policeStationId ?: "", null, null, true
            )
        } else {
            getPermissions()
        }
    }

    /**
     * 获取权限
     */
    private fun getPermissions() {
        // RxPermissions emits one Boolean for the whole request, true only if both permissions are
        // granted. On grant, this only initializes LocationUtils; the picker opens on a later tap
        // once getImmunityPoint's permission check passes.
        RxPermissions(this).request(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        ).subscribe(object : Observer<Boolean> {
            override fun onNext(aBoolean: Boolean) {
                if (aBoolean) {
                    LocationUtils.getInstances().initLocation(this@WHCertReissueActivity, null)
                    LocationUtils.getInstances()
                        .setAddressFormat(2)
                } else {
                    Toast.makeText(this@WHCertReissueActivity, "请到设置-权限管理中开启", Toast.LENGTH_LONG)
                        .show()
                }
            }

            override fun onSubscribe(d: Disposable) {}
            override fun onError(e: Throwable) {}
            override fun onComplete() {}
        })
    }


    /**
     * Fetches the owner's registration for the logged-in user's city and keeps only
     * policeStationId; a null result leaves the previous value.
     */
    private fun getOwnerRegisterData() {
        val model = AuthInfoModel()
        model.openCityId = LocalData.getLoginUser().cityId.toString() + ""
        RestUtil.getPolicePointApi(this).petOwnerRegisterInfo(
            model,
            object : RestCallback<SeeAuthInfoDto?>() {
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
                    if (seeAuthInfoDto != null){
                        policeStationId = seeAuthInfoDto.policeStationId.toString()
                    }
                }

            })
    }

    private fun submit(){
        // The label decides the path: "我知道了" just closes the screen. initView sets that label when
        // an id is present, and it is replaced by "保存" once a point is picked.
        if(binding.btOne.text=="我知道了"){
            finish()
            return
        }
        // In id mode, queryReissue fills only the text fields, so conveniencePointId here always
        // comes from a picked point.
        if (conveniencePointId == null) {
            ToastUtils.toast("请选择待补办的服务点")
            return
        }
        // With an id, the stored request is updated. The id is parsed with toLong, so it must hold
        // a decimal number.
        if(id!=null){
            val model = IdModel()
            model.id = id?.toLong()
            model.petNo = petNo
            model.conveniencePointId = conveniencePointId
            RestUtil.getPolicePointApi(this).reissueUpdate(model, object : RestCallback<String>() {
                override fun start() {
                    showLoading()
                }

                override fun stop() {
                    stopLoading()
                }

                override fun success(s: String?) {
                    ToastUtils.toast("信息已修改")
                    EventBus.getDefault().post(ChangeRecordSubmitSuccess())
                    finish()
                }

                override fun error(code: String?, errorMsg: String?) {
                    ToastUtils.toast(errorMsg)
                }
            })
        }else{
            val model = IdModel()
            model.petNo = petNo
            model.conveniencePointId = conveniencePointId
            RestUtil.getPolicePointApi(this).reissueApply(model, object :RestCallback<String>(){
                override fun start() {
                    showLoading()
                }

                override fun stop() {
                    stopLoading()
                }

                // Apply keeps the screen open. It locks the point field with mode 2 and a null
                // listener, shows llBuy, and hides the submit button.
                override fun success(t: String?) {
                    ToastUtils.toast("信息已提交")
                    EventBus.getDefault().post(ChangeRecordSubmitSuccess())
                    binding.tvImmunityPoint.setMode(2)
                    binding.tvImmunityPoint.setOnClickListener(null)
                    binding.llBuy.visibility= View.VISIBLE
                    binding.btOne.visibility=View.GONE
                }

                override fun error(code: String?, errorMsg: String?) {
                   ToastUtils.toast(errorMsg)
                }
            })
        }
    }

    /**
     * Shows the stored request's point name, address and phone, with name and phone falling back
     * to empty text. A null result changes nothing, and no loading indicator is shown.
     */
    private fun queryReissue(id:String){
        val model = IdModel()
        model.id = id.toLong()
        RestUtil.getPolicePointApi(this).reissueDetail(model,object :RestCallback<ReissueRecodeListDto.ContentDTO>(){
            override fun success(t: ReissueRecodeListDto.ContentDTO?) {
                if(t!=null){
                    binding.tvImmunityPoint.setText(t.conveniencePointDTO?.name?:"")
                    binding.tvImmunityAddress.setText(t.conveniencePointDTO?.address)
                    binding.tvPhone.setText(t.conveniencePointDTO?.tel?:"")
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                if(errorMsg!=null){
                    ToastUtils.toast(errorMsg)
                }
            }
        })
    }


    /**
     * Requests the first page of up to 100 orders, filtered by the status and productType values
     * set here, to choose the next screen.
     */
    private fun checkBuy(){
        val model: DiscountModel = DiscountModel()
        model.page = 1
        model.pagesize = 100
        val sumbitMap = HashMap<String, Any>()
        sumbitMap["status"] = -1
        sumbitMap["productType"] = 1
        model.condition = sumbitMap
        RestUtil.getZcbPointApi(this).getBuyOrderList(model,object :RestCallback<BuyOrderListBean>(){
            override fun success(t: BuyOrderListBean?) {
                // Any order leads to the purchase record screen. A null body or list, or an empty
                // list, leads to the product list. For example, 3 orders go to the record screen,
                // while 0 go to the list.
                val list=t?.content?.size?:0
                if(list>0){
                    ZCBRouter.toPetCardBuyRecord(this@WHCertReissueActivity)
                }else{
                    ZCBRouter.toPetCardGoodList(this@WHCertReissueActivity)
                }
            }

            // A failed lookup also falls back to the product list.
            override fun error(code: String, errorMsg: String) {
                ZCBRouter.toPetCardGoodList(this@WHCertReissueActivity)
            }
        })
    }
}
