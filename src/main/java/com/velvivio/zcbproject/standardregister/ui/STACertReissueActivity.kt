/*
 * Screen for applying for a reissue at a convenience point, or for viewing, changing or cancelling
 * an existing reissue record. An "id" extra selects the existing-record mode: queryReissue fills
 * in the current point, and the main button reads "我知道了" and just closes the screen. Without an id
 * the screen is for a new application. The chosen point comes back as a DescriptionDto on
 * EventBus, which sets conveniencePointId and relabels the button "保存". submit then calls
 * reissueUpdate or reissueApply depending on id, and the second button uses checkBuy to route to
 * the tag goods list or the purchase records.
 */
package com.velvivio.zcbproject.standardregister.ui

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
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
import com.velvivio.zcbproject.standardregister.R
import com.velvivio.zcbproject.standardregister.databinding.StaActivityCertReissueLayoutBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.LogUtil
import com.velvivio.zcj_common_libs.widgets.ConfirmDialog

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class STACertReissueActivity : CommBaseActivity() {
    private lateinit var binding: StaActivityCertReissueLayoutBinding
    @JvmField
    var petNo: String? = null

    /**
     * A non-null id means an existing reissue record. submit and queryReissue convert it with
     * toLong, so it must parse as a Long or those calls throw NumberFormatException.
     */
    @JvmField
    var id: String? = null

    /**
     * This is filled by getOwnerRegisterData and passed to the point picker. Until that request
     * succeeds, the picker gets an empty string instead.
     */
    private var policeStationId: String? = null
    /**
     * Request code for the system location-settings screen that getImmunityPoint opens.
     */
    private val PRIVATE_CODE = 1315
    private var descriptionDto: DescriptionDto? = null
    /**
     * This is only set by a DescriptionDto event, and submit refuses to send while it is null. In
     * existing-record mode the user must therefore pick a point again before anything can be
     * saved, even though queryReissue has already displayed the old one.
     */
    private var conveniencePointId: String? = null
    private var annualSurveyFee: Int? = null

    override fun getBindingView(): View {
        binding = StaActivityCertReissueLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.sta_activity_cert_reissue_layout
    }

    /**
     * Receives the point chosen on the picker screen. Relabelling the button "保存" matters because
     * submit finishes early while the label is "我知道了", so after this event the button saves
     * instead of closing.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: DescriptionDto) {
        this.descriptionDto = event
        binding.tvImmunityPoint.setText(descriptionDto?.name)
        binding.tvImmunityAddress.setText(descriptionDto?.address)
        binding.tvPhone.setText(descriptionDto?.tel ?: "")
        binding.btOne.setText("保存")
        binding.txt1.visibility = View.VISIBLE

        this.conveniencePointId = descriptionDto?.id
    }


    override fun onDestroy() {
        // Unregisters before super.onDestroy, matching the register call in initView, so events
        // are not delivered to a destroyed activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        finish()
    }


    override fun initView() {
        // Injection has to run before the id checks below, because id and petNo only get their
        // values from the intent extras here.
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        binding.titbar.setTitle("补办申请")
        // The city's convenience-point alias from LocalData is inserted into both the field label
        // and the hint text.
        binding.tvImmunityPoint.setLable("便民" + LocalData.standardCityConfigDto.cityConvenienceAlias)
        binding.txt1.text = "如您需要变更便民" + LocalData.standardCityConfigDto.cityConvenienceAlias +"，请点击便民"+
                LocalData.standardCityConfigDto.cityConvenienceAlias+"重新选择，并保存.\n请先咨询"+ LocalData.standardCityConfigDto.cityConvenienceAlias +"是否备有充足犬牌。"
        initListener()
        // In existing-record mode the hint shows and the button becomes a close button. For a new
        // application the hint and the buy section stay hidden until reissueApply succeeds.
        if (id != null) {
            binding.txt1.visibility = View.VISIBLE
            binding.btOne.setText("我知道了")
        }else{
            binding.txt1.visibility = View.GONE
            binding.llBuy.visibility = View.GONE
        }

        if (id != null) {
            // The last two characters of txt2's layout text become red and clickable, and tapping
            // them opens the cancel dialog. This needs the text to have at least two characters;
            // otherwise the span start index is negative.
            val values=SpannableString(binding.txt2.text.toString())
            values.setSpan(ForegroundColorSpan(Color.RED),binding.txt2.text.length - 2,binding.txt2.text.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val clickableSpan= MyClickableSpan(this,id)
            values.setSpan(clickableSpan,binding.txt2.text.length - 2,binding.txt2.text.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
            binding.txt2.movementMethod = LinkMovementMethod.getInstance()
            binding.txt2.text=values
        }else{
            // For a new application, txt2 is replaced by plain text without the cancel span.
            binding.txt2.text = "如您未购买补办犬牌，请点击申领犬牌去购买"
        }
    }

    private fun initListener() {
        binding.tvImmunityPoint.setOnClickListener {
            getImmunityPoint()
        }

        binding.btOne.clickWithTrigger {
            submit()
        }

        binding.btTwo.clickWithTrigger {
            checkBuy()
        }

    }

    override fun initData() {
        // The police station id is only fetched when a petNo was passed; otherwise the picker
        // always receives an empty string.
        if (petNo != null) {
            getOwnerRegisterData()
        }

        // Loads the existing record so its current point is displayed.
        id?.let { queryReissue(it) }

    }


    /**
     * 跳转免疫点
     */
    private fun getImmunityPoint() {
        hideSoftKeyboard()
        // If location services are off, the user is sent to system settings and the picker is not
        // opened; they have to tap the field again after coming back.
        if (!LocationUtils.getInstances().isOPen(this)) {
            Toast.makeText(this, "未开启定位服务权限,请开启", Toast.LENGTH_SHORT).show()
            val intent = Intent()
            intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
            startActivityForResult(intent, PRIVATE_CODE)
        } else {

            // Both the coarse and the fine location permission must already be granted before the
            // picker opens.
            if (applicationContext.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                applicationContext.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
            ) {
                ZCBRouter.toImmunityPointUIByCity(this, 0, null, policeStationId?:"", null, null, true)
            } else {
                getPermissions()
            }

        }
    }

    //请求定位权限
    private fun getPermissions() {
        // When permission is granted, this only starts LocationUtils and does not open the picker,
        // so the user taps again. A denial only shows a toast pointing to the permission settings.
        RxPermissions(this).request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .subscribe(object : Observer<Boolean> {
                override fun onSubscribe(d: Disposable) {}

                override fun onNext(aBoolean: Boolean) {
                    if (aBoolean) {
                        LocationUtils.getInstances().initLocation(this@STACertReissueActivity, null)
                        LocationUtils.getInstances().setAddressFormat(2)
                    } else {
                        Toast.makeText(this@STACertReissueActivity, "请到设置-权限管理中开启", Toast.LENGTH_LONG).show()
                    }
                }

                override fun onError(e: Throwable) {

                }

                override fun onComplete() {

                }
            })
    }

    /**
     * Looks up the logged-in owner's registration for their city to get the police station id.
     * Failures only show a toast, which leaves policeStationId null.
     */
    private fun getOwnerRegisterData() {
        val model = AuthInfoModel()
        model.openCityId = "" + LocalData.getLoginUser().cityId
        RestUtil.getPolicePointApi(this).petOwnerRegisterInfo(model, object : RestCallback<SeeAuthInfoDto>() {

            override fun success(authInfoDto: SeeAuthInfoDto?) {
                authInfoDto?.let {
                    policeStationId = it.policeStationId.toString()
                }
            }

            override fun start() {
                showLoading()
            }

            override fun stop() {
                stopLoading()
            }

            override fun error(code: String, errorMsg: String) {
                ToastUtils.toast(errorMsg)
            }
        })
    }

    private fun submit() {
        // The button label doubles as the mode flag: "我知道了" means there is nothing to save, so the
        // screen just closes.
        if (binding.btOne.text == "我知道了"){
            finish()
            return
        }
        if(conveniencePointId == null) {
            ToastUtils.toast("请选择待补办的服务点")
            return
        }
        // With an id, the existing record is updated with the new point. Without one, a new
        // application is sent with only petNo and the point.
        if (id != null) {
            val model=IdModel()
            model.id= id?.toLong()
            model.petNo = petNo
            model.conveniencePointId = conveniencePointId
            RestUtil.getPolicePointApi(this).reissueUpdate(model,object : RestCallback<String>() {
                override fun success(t: String?) {
                    ToastUtils.toast("信息已修改")
                    // Posts ChangeRecordSubmitSuccess on EventBus for any registered subscribers,
                    // then closes the screen.
                    EventBus.getDefault().post(ChangeRecordSubmitSuccess())
                    finish()
                }

                override fun error(code: String?, errorMsg: String?) {
                    ToastUtils.toast(errorMsg)
                }

                override fun start() {
                    showLoading()
                }

                override fun stop() {
                    stopLoading()
                }
            })
        }else{
            val model = IdModel()
            model.petNo = petNo
            model.conveniencePointId=conveniencePointId

            RestUtil.getPolicePointApi(this).reissueApply(model,object : RestCallback<String>() {
                override fun success(t: String?) {
                    ToastUtils.toast("信息已提交")
                    EventBus.getDefault().post(ChangeRecordSubmitSuccess())
                    // After a successful application the screen stays open but is locked. The
                    // point field switches mode and stops responding to taps, the buy section
                    // appears, and the save button is hidden, so the same application cannot be
                    // sent again from here.
                    binding.tvImmunityPoint.setMode(2)
                    binding.tvImmunityPoint.setOnClickListener(null)
                    binding.llBuy.visibility = View.VISIBLE
                    binding.btOne.visibility = View.GONE
                }

                override fun error(code: String?, errorMsg: String?) {
                    ToastUtils.toast(errorMsg)
                }

                override fun start() {
                    showLoading()
                }

                override fun stop() {
                    stopLoading()
                }
            })
        }
    }


    private fun queryReissue(id: String) {
        val model = IdModel()
        // A non-numeric id throws here, before any request is made.
        model.id = id.toLong()
        RestUtil.getPolicePointApi(this).reissueDetail(model, object : RestCallback<ReissueRecodeListDto.ContentDTO?>() {
            override fun success(t: ReissueRecodeListDto.ContentDTO?) {
                t?.let {
                   // A record with no point, or no point name, shows an empty field instead of
                   // failing.
                   val name=it.conveniencePointDTO?.name?:""
                    binding.tvImmunityPoint.setText(name)
                    binding.tvImmunityAddress.setText(it.conveniencePointDTO?.address)
                    binding.tvPhone.setText(it.conveniencePointDTO?.tel?:"")
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                // An error with a null message shows nothing.
                errorMsg?.let {
                    ToastUtils.toast(it)
                }
            }
        })

    }


    /**
     * This is a nested class rather than an inner one, so it gets the activity through ctx. The
     * casts below require ctx to be an Activity.
     */
    class MyClickableSpan(
        val ctx: Context,
        private val id: String?
    ) : ClickableSpan() {
        // 重写updateDrawState方法，设置为是否显示下划线
        override fun updateDrawState(ds: TextPaint) {
            // Removes the default link underline, leaving only the red colour from the
            // ForegroundColorSpan.
            ds.isUnderlineText = false
        }
        override fun onClick(widget: View) {
            LogUtil.e("取消")
            (widget as TextView).highlightColor = ctx.resources.getColor(R.color.transparent)
            val dialog = ConfirmDialog(ctx as Activity)
            dialog.setTitle("提示")
            dialog.setMessage("请确认是否取消申请?")
            dialog.setYesOnclickListener("确定") {
                dialog.dismiss()
                val model = IdModel()
                // toLongOrNull means an id that cannot be parsed is sent as a null id instead of
                // throwing.
                model.id=id?.toLongOrNull()
                RestUtil.getPolicePointApi(ctx).reissueClose(model,object : RestCallback<String>() {
                    override fun success(t: String?) {
                        ToastUtils.toast("申请取消成功")
                        // After a successful cancel, subscribers are notified and the hosting
                        // activity is closed.
                        EventBus.getDefault().post(ChangeRecordSubmitSuccess())
                        (ctx as Activity).finish()
                    }

                    override fun error(code: String?, errorMsg: String?) {
                        ToastUtils.toast(errorMsg?:"")
                    }

                })
            }
            dialog.setNoOnclickListener("取消") {
                dialog.dismiss()
            }
            dialog.show()
        }
    }


    /**
     * Requests the first page of up to 100 orders matching the fixed status and productType
     * conditions. No orders, a null body or an empty list routes to the tag goods list, while any
     * order routes to the purchase records.
     */
    private fun checkBuy() {
        val model = DiscountModel()
        model.page = 1
        model.pagesize = 100
        val condition: MutableMap<String, Any> = HashMap()
        condition["status"] = -1
        condition["productType"] = 1
        model.condition = condition
        RestUtil.getZcbPointApi(this).getBuyOrderList(model, object : RestCallback<BuyOrderListBean?>() {
            override fun success(buyOrderListBean: BuyOrderListBean?) {
                if (buyOrderListBean == null || buyOrderListBean.content == null || buyOrderListBean.content.size <= 0) {
                    ZCBRouter.toPetCardGoodList(this@STACertReissueActivity)
                } else {
                    ZCBRouter.toPetCardBuyRecord(this@STACertReissueActivity)
                }
            }

            override fun error(code: String, errorMsg: String) {
                // A failed request is treated the same as having no orders, so the user still
                // reaches the goods list.
                ZCBRouter.toPetCardGoodList(this@STACertReissueActivity)
            }
        })
    }
}
