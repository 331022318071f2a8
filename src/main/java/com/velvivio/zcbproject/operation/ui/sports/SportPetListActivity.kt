/*
 * Shows the user's pets as a refreshable list in which each row reflects the tag cards bound to
 * that pet, and lets the user bind, unbind and open card features. getData fetches the pets,
 * selectPetBeanConvertPetDto copies them into petDtos, and showBindCardPets builds typed list
 * items. For cards of version 1 or 2 it first asks for their status, then hands the list to
 * setResultData. petDtos is shared state: the add-pet limit, the loading decision and
 * refreshLocationCardsStatus all read it, and refreshLocationCardsStatus runs on every resume to
 * re-query card status and redraw the adapter. Adapter callbacks lead to a scan, a confirm dialog,
 * or a chain of permission, location-service and Bluetooth checks before navigating, while
 * event-bus events and a successful bind or unbind reload the list.
 */
package com.velvivio.zcbproject.operation.ui.sports

import android.Manifest
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View

import androidx.core.app.ActivityCompat

import cn.zalritra.restlib.RestCallback

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.tbruyelle.rxpermissions2.RxPermissions
import com.ypx.imagepicker.utils.PPermissionUtils
import com.velvivio.lbpet.base.bean.CardBean
import com.velvivio.lbpet.base.bean.MultiItemBean
import com.velvivio.lbpet.base.bean.PetNoListBean
import com.velvivio.lbpet.base.bean.SelectPetBean
import com.velvivio.lbpet.base.dto.CardInfoListDto
import com.velvivio.lbpet.base.dto.PetDto
import com.velvivio.zcbproject.common.event.DeletePetSuccess
import com.velvivio.zcbproject.common.event.EditPetInfoSuccess
import com.velvivio.zcbproject.eventbusmodel.EvsDogRecordOnrefreshModel
import com.velvivio.lbpet.base.model.PetNoStatusListModel
import com.velvivio.lbpet.base.model.ZcbBindCardModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.BaseReq
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.utils.AppUtil
import com.velvivio.lbpet.base.utils.DialogUtils
import com.velvivio.lbpet.base.utils.LocationUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.widgets.HintTitleDialog
import com.velvivio.lbpet.component.bluetooth.scanner.ScannerManager
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.base.ZCBBaseListActivity
import com.velvivio.zcbproject.operation.databinding.OperationActivityBaseRefreshListLayoutBinding
import com.velvivio.zcbproject.operation.ui.adapter.SportPetListAdapter
import com.velvivio.zcbproject.operation.widget.dialog.HintDialog
import com.velvivio.zcj_common_libs.utils.LogUtil

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

/**
 * 狗狗运动宠物列表页面
 */

class SportPetListActivity : ZCBBaseListActivity() {
    /**
     * Set in getBindingView; initFirst uses titleBar, so it relies on the binding already being
     * inflated.
     */
    private lateinit var binding: OperationActivityBaseRefreshListLayoutBinding
    /**
     * Pet number stored when the user starts a scan in bindCard and read by bindPetCard once the
     * scan returns; it stays empty until the first bind attempt.
     */
    private  var bindPetNo: String = ""
    /**
     * Assigned in initFirst; getData, the card-status requests and checkBlueTooth read it, so they
     * rely on initFirst having run first.
     */
    lateinit var mContext: Context
    /**
     * Current pets, cleared and refilled on each successful non-empty fetch and cleared on an
     * empty one; the items built in showBindCardPets hold these same PetDto objects, which is what
     * lets refreshLocationCardsStatus update cards in place.
     */
    val petDtos: MutableList<PetDto> = java.util.ArrayList<PetDto>()

    /**
     * Inflates the layout once and keeps the binding for later title-bar access.
     */
    override fun getBindingView(): View {
        binding=OperationActivityBaseRefreshListLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Starts the unbound-card count request, then sets up the title bar, registers on the event
     * bus (guarded so a repeat call does not register twice), and finally loads the pet list.
     */
    override fun initFirst() {
        getNoBindPetNoList()
        binding.titleBar.setTitleBold()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        binding.titleBar.setTitle("狗狗运动")
        mContext = this
        // Adding a pet is refused once petDtos holds 10 or more entries; before the first load
        // succeeds the count is 0, so the button always proceeds.
        binding.titleBar.setRightTextView("添加宠物") {
            if (petDtos.size >= 10) {
                ToastUtils.showToast("您当前宠物数量已达上线")
                return@setRightTextView
            }
            OperationRouter.toSetPetNicenameUI(this@SportPetListActivity, 2)
        }
        getData()
    }

    /**
     * Refresh reloads the whole pet list; setResultData is told whether this is the first page
     * through page == 1.
     */
    override fun onChildOnRefresh() {
        getData()
    }

    /**
     * Load-more also refetches the full list rather than a next page, since the request takes no
     * paging argument.
     */
    override fun onChildOnLoadMore() {
        getData()
    }

    /**
     * Request code used when the location-service dialog opens system settings; the
     * location-permission dialog uses 105 instead, and onActivityResult handles neither.
     */
    val SYSTEM_REQUESTION = 106
    /**
     * 获取宠物列表
     */
    private fun getData() {

        // The loading view appears only when no pets are held yet, so refreshing a filled list
        // keeps the current content on screen.
        if (petDtos.size == 0) {
            getLoadingAndRetryManager()?.showLoading()
        }

        RestUtil.getZcbPointApi(mContext)
            .petListV2(
                BaseReq(),
                object : RestCallback<List<SelectPetBean>?>() {
                    // A non-empty result shows the content and goes on to conversion, which ends
                    // in setResultData. A null or empty result clears petDtos and shows the empty
                    // layout from getEmptyLayoutId.
                    override fun success(selectPetBeans: List<SelectPetBean>?) {
                        if (selectPetBeans != null && selectPetBeans.size > 0) {
                            getLoadingAndRetryManager()?.showContent()
                            selectPetBeanConvertPetDto(selectPetBeans)
                        } else {
                            petDtos.clear()
                            getLoadingAndRetryManager()?.showEmpty()
                        }
                    }

                    // On failure the retry view is shown and petDtos keeps whatever it held
                    // before.
                    override fun error(code: String, errorMsg: String) {
                        super.error(code, errorMsg)
                        getLoadingAndRetryManager()?.showRetry()
                    }
                })
    }

    /**
     * 显示已绑定的狗牌
     */
    private fun showBindCardPets() {
        // Builds one MultiItemBean per pet. A pet with cards gets type 4 and one without gets type
        // 2, and each card is typed by its version: 1 or 2 gives 6, 3 gives 7, 4 gives 8, and
        // anything else or null gives 5. For example, cards of versions [2, 4] give types 6 and 8,
        // and only the first card's number goes into cardNos.
        val list: MutableList<MultiItemEntity> = java.util.ArrayList<MultiItemEntity>()
        val cardNos: MutableList<String> = java.util.ArrayList<String>()
        for (dto in petDtos) {
            val bean: MultiItemBean<PetDto> = MultiItemBean<PetDto>()
            bean.dto = dto
            // The elvis operator binds tighter than the comparison, so this reads as (size ?: 0) >
            // 0, and a null card list counts as no cards.
            if (dto.petCardList?.size ?: 0 > 0) { //绑定狗牌
                bean.setItemType(4)
                // Only the first card of each pet is flagged, so the adapter can treat it
                // differently from the rest.
                bean.dto?.petCardList?.get(0)?.isFirst = true
                dto.petCardList?.forEachIndexed { index, bean3 ->
                    when (bean3.cardVersion) {
                        1, 2 -> {
                            // zcb接口
                            bean.dto?.petCardList?.get(index)?.setItemType(6)
                            // A null card number is sent as an empty string rather than skipped.
                            cardNos.add(bean3.cardNo ?: "")
                        }
                        3 ->{
                            bean.dto?.petCardList?.get(index)?.setItemType(7)
                        }
                        4 -> {
                            bean.dto?.petCardList?.get(index)?.setItemType(8)
                        }
                        else -> {
                            bean.dto?.petCardList?.get(index)?.setItemType(5)
                        }
                    }
                }

            } else { //没有绑定狗牌
                bean.setItemType(2)
            }
            list.add(bean)
        }
        //请求zcb接口
        if (cardNos.size > 0) {
            var model=PetNoStatusListModel()
            model.cardNoList=cardNos
            model.queryLocatorStatus=true
            RestUtil.getZcbPointApi(mContext)
                .cardInfoList(model,object : RestCallback<List<CardInfoListDto>?>() {
                    // For each returned status, every card of every pet is checked and each card
                    // whose number matches gets the status, or -1 when the response has none.
                    // Cards missing from the response keep their previous values. The cast holds
                    // because list contains only MultiItemBean<PetDto> items.
                    override fun success(t: List<CardInfoListDto>?) {
                        t?.let { it ->
                            it.forEach {
                                val pos = it
                                // 遍历数据
                                list.forEach {
                                    val model = (it as MultiItemBean<PetDto>).dto
                                    model?.petCardList?.forEachIndexed { petIndex, cardBean->
                                        if (pos.cardNo.equals(cardBean.cardNo)){
                                            model.petCardList?.get(petIndex)?.cardStatus = pos.zcbCardStatusInfo?.cardStatus?:-1
                                            model.petCardList?.get(petIndex)?.cardInfoListDto = pos
                                        }
                                    }
                                }
                            }
                        }
                        // The list is published on both success and error, so a failed status call
                        // still shows the pets, just without fresh card status.
                        setResultData(list, list.size, page == 1)
                    }
                    override fun error(code: String?, errorMsg: String?) {
                        super.error(code, errorMsg)
                        setResultData(list, list.size, page == 1)
                    }
                })
        } else {
            setResultData(list, list.size, page == 1)
        }
    }

    /**
     * selectpetbean对象转petdto对象
     */
    fun selectPetBeanConvertPetDto(selectPetBeans: List<SelectPetBean>) {
        // Copies the listed fields of each SelectPetBean into a new PetDto in order, and then
        // builds and publishes the list items.
        petDtos.clear()
        for (i in selectPetBeans.indices) {
            val petDto = PetDto()
            petDto.birthday =
                selectPetBeans[i].birthday
            petDto.headId = selectPetBeans[i].headId
            petDto.petNo =
                selectPetBeans[i].petNo
            petDto.nickname =
                selectPetBeans[i].nickname
            petDto.petStatus =
                selectPetBeans[i].petStatus
            petDto.id = selectPetBeans[i].id
            petDto.userId = selectPetBeans[i].userId
            petDto.breed = selectPetBeans[i].breed
            petDto.petCardList = selectPetBeans[i].petCardList
            petDtos.add(petDto)
        }
        showBindCardPets()

    }

    /**
     * Created lazily by showHintDialog and dismissed in onDestroy.
     */
    var hintDialog: HintDialog? = null
    /**
     * The adapter and its two listeners are created only on the first call; later calls return the
     * same instance.
     */
    override fun getAdapter(): BaseQuickAdapter<MultiItemEntity, BaseViewHolder> {
        if (mAdapter == null) {
            mAdapter = SportPetListAdapter(java.util.ArrayList<MultiItemEntity>())
            (mAdapter as SportPetListAdapter).listener = (object : SportPetListAdapter.Listener {
                override fun bindCard(petNo: String) {
                    // 扫码绑定狗牌
                    bindPetNo=petNo
                    AppUtil.toScan3(this@SportPetListActivity) { barcodeResult->
                        var bindBageletCode: String = barcodeResult.content
                        LogUtil.e("-------->$bindBageletCode")
                        // 链接形式的二维码取最后一个"/"之后的部分
                        if (bindBageletCode.startsWith("http")) {
                            var index=bindBageletCode.lastIndexOf("/")
                            bindBageletCode=bindBageletCode.substring(index+1,bindBageletCode.length)
                        }
                        bindPetCard(bindBageletCode)
                    }
                }

                override fun unBindCard(petNo: String, cardNo: String) {
                    // Unbinding happens only after the user confirms; choosing to give up does
                    // nothing.
                    DialogUtils.showCommConfirmDialog(this@SportPetListActivity,"解绑犬牌将不保留历史数据，是否确认解除?","解绑","放弃",object : DialogUtils.OnCommConfirmListener{
                        override fun onSure() {
                            unBindPetCard(petNo,cardNo)
                        }

                        override fun onCancle() {

                        }
                    })
                }
            })

            (mAdapter as SportPetListAdapter).flshCardListener = (object : SportPetListAdapter.FlshCardListener{
                override fun toPetWalkCount(item: PetDto, cardbean: CardBean) {
                    // Type 1 leads to the sport-data screen and type 2 to the setup screen, both
                    // gated by checkBlueTooth.
                    checkBlueTooth(1,item.petNo,cardbean.cardNo,cardbean.cardVersion)
                }

                override fun toTvFlashSetup(item: PetDto, cardbean: CardBean) {
                    checkBlueTooth(2,item.petNo,cardbean.cardNo,cardbean.cardVersion)
                }
                override fun toTvPetFootprint(petNo: PetDto, cardbean: CardBean) {
                    // Both location permissions are requested, but only the coarse-location result
                    // is acted on. If granted, the heatmap opens when location services are on,
                    // otherwise the service dialog is shown; if denied, the permission dialog is
                    // shown.
                    RxPermissions(this@SportPetListActivity).requestEach(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ).subscribe { permission ->
                        if (permission.name == Manifest.permission.ACCESS_COARSE_LOCATION) {
                            if (permission.granted) {
                                if (!LocationUtils.getInstances().isOpenGPS(this@SportPetListActivity)) {
                                    showgpsServiceRxpermissDialog()
                                } else {
                                    OperationRouter.toLightHeatmapActivity(this@SportPetListActivity)
                                }
                            } else {
                                showLocationRxpermissDialog()
                            }
                        }
                    }
                }
            })
        }
        return mAdapter as BaseQuickAdapter<MultiItemEntity, BaseViewHolder>
    }
    /**
     * One instance is kept and reused; onDestroy dismisses it.
     */
    var locationRxpermissDialog: HintTitleDialog? = null
    /**
     * 显示定位权限提示
     */
    fun showLocationRxpermissDialog() {
        // The dialog is created once, and its title, button text and listeners are set again on
        // each call, with the listeners attached after show. Yes opens app settings with request
        // code 105, and No just closes the dialog.
        if (locationRxpermissDialog == null) locationRxpermissDialog = HintTitleDialog(this)
        locationRxpermissDialog?.setTitle("需要开启定位权限才能使用此功能")
        locationRxpermissDialog?.setOnYes("设置")
        locationRxpermissDialog?.show()
        locationRxpermissDialog?.setYesOnclickListener {
            PPermissionUtils.gotoSettingActivity(this, 105)
            locationRxpermissDialog?.dismiss()
        }
        locationRxpermissDialog?.setNoOnclickListener { locationRxpermissDialog?.dismiss() }
    }

    /**
     * 显示蓝牙打开提示
     *
     */
    var blueToothRxpermissDialog: HintTitleDialog? = null
    fun showBlueToothRxpermissDialog() {
        // Same reuse pattern as the location dialog, but Yes asks the Bluetooth adapter to turn on
        // directly instead of opening settings.
        if (blueToothRxpermissDialog == null) blueToothRxpermissDialog = HintTitleDialog(this)
        blueToothRxpermissDialog?.setTitle("使用犬牌相关功能请先打开手机蓝牙设置")
        blueToothRxpermissDialog?.setOnYes("设置")
        blueToothRxpermissDialog?.show()
        blueToothRxpermissDialog?.setYesOnclickListener {
            val systemService=mContext.getSystemService(Context.BLUETOOTH_SERVICE)
            val bluetoothManager = systemService as BluetoothManager
            bluetoothManager.adapter.enable()

            blueToothRxpermissDialog?.dismiss()
        }
        blueToothRxpermissDialog?.setNoOnclickListener { blueToothRxpermissDialog?.dismiss() }
    }
    var gpsServiceRxpermissDialog: HintTitleDialog? = null
    /**
     * 显示定位服务没打开的提示
     */
    fun showgpsServiceRxpermissDialog() {
        // Same reuse pattern; Yes opens settings with SYSTEM_REQUESTION.
        if (gpsServiceRxpermissDialog == null) gpsServiceRxpermissDialog = HintTitleDialog(this)
        gpsServiceRxpermissDialog?.setTitle("使用犬牌相关功能请先打开定位服务功能")
        gpsServiceRxpermissDialog?.setOnYes("设置")
        gpsServiceRxpermissDialog?.show()
        gpsServiceRxpermissDialog?.setYesOnclickListener {
            PPermissionUtils.gotoSettingActivity(this, SYSTEM_REQUESTION)
            gpsServiceRxpermissDialog?.dismiss()
        }
        gpsServiceRxpermissDialog?.setNoOnclickListener { gpsServiceRxpermissDialog?.dismiss() }
    }

    /**
     * 跳转对应页面
     */
    fun checkBlueTooth(type:Int, petNo:String?, cardNo:String?, cardVersion:Int?){
        // The gates run in this order: scanner permission, then location services, then Bluetooth
        // enabled, then navigation by type. Each failing gate shows its own dialog and stops. When
        // permission is missing, the dialog appears only if the system says no rationale is
        // needed; otherwise the method returns without showing anything.
        val scannerManager = ScannerManager.getInstance()
        if (!scannerManager.checkPermission(this@SportPetListActivity)) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(
                    this@SportPetListActivity,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )) {
                showLocationRxpermissDialog()
            }
        } else {
            //检查定位
            if (!LocationUtils.getInstances().isOpenGPS(this@SportPetListActivity)) {
                showgpsServiceRxpermissDialog()
            } else {
                //检查蓝牙
                val manager = mContext.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
                val adapter = manager.adapter
                if (!adapter.isEnabled) {
                    showBlueToothRxpermissDialog()
                } else {
                    // Types other than 1 or 2 pass every check but navigate nowhere.
                    if (type == 1) {
                        OperationRouter.toFlashCardSportDataActivity(mContext,cardNo, petNo,cardVersion)
                    }else if (type == 2) {
                        OperationRouter.toFlashCardSetupActivity(
                            mContext, cardNo, petNo,cardVersion)
                    }
                }
            }
        }
    }

    /**
     * 获取未绑定的犬牌数量
     */
    fun getNoBindPetNoList() {
        // Passes the number of unbound cards to the adapter's bindCardSize; a null or empty result
        // leaves the adapter value unchanged.
        RestUtil.getZcbPointApi(this)
            .zcbPetNoBindList(BaseReq(),
                object : RestCallback<List<PetNoListBean?>?>() {
                    override fun success(t: List<PetNoListBean?>?) {
                        if (t != null && t.isNotEmpty()) {
                            (mAdapter as SportPetListAdapter).bindCardSize = t.size
                        }
                    }

                    // A failed count request is only logged and does not change the UI.
                    override fun error(code: String?, errorMsg: String?) {
                        super.error(code, errorMsg)
                        LogUtil.e("获取未绑定得犬牌数量异常  $errorMsg")
                    }
                })
    }

    override fun getEmptyLayoutId(): Int {
        return R.layout.layout_empty_card
    }
    /**
     * Each of these three events triggers a full reload of the pet list on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: EditPetInfoSuccess) {
        getData()
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: DeletePetSuccess) {
        getData()
    }
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: EvsDogRecordOnrefreshModel) {
        getData()
    }

    /**
     * Unregisters from the event bus and dismisses any dialog that was created, so none stays
     * attached to the finished activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)

        locationRxpermissDialog?.dismiss()
        blueToothRxpermissDialog?.dismiss()
        gpsServiceRxpermissDialog?.dismiss()
        hintDialog?.dismiss()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

    }
    /**
     * 绑定狗牌卡片
     */
    private fun bindPetCard(bindBageletCode: String) {
        // Sends the pet number saved by bindCard together with the scanned code. Error code
        // "11017" shows the already-bound dialog, any other error is shown as a toast, and success
        // shows a toast and reloads the list.
        val model=ZcbBindCardModel()
        model.petNo=bindPetNo
        model.cardNo=bindBageletCode
        RestUtil.getZcbPointApi(this@SportPetListActivity)
            .zcbPettBindCard(model,
                object : RestCallback<String?>() {
                    override fun error(code: String?, errorMsg: String?) {
                        if ("11017" == code) {
                            showHintDialog()
                        } else {
                            ToastUtils.showToast(errorMsg)
                        }
                    }

                    override fun success(t: String?) {
                        ToastUtils.showToast("绑定成功")
                        getData()
                    }
                })
    }

    internal fun unBindPetCard(petNo : String,cardNo : String){
        var model=ZcbBindCardModel()
        model.petNo=petNo
        model.cardNo=cardNo
        // Sends the pet and card numbers from the confirmed dialog; an error shows the server
        // message, and success shows a toast and reloads the list.
        RestUtil.getZcbPointApi(this@SportPetListActivity)
            .zcbPetUnbindDevice(model,
                object : RestCallback<String?>() {
                    override fun error(code: String?, errorMsg: String?) {
                        ToastUtils.showToast(errorMsg)
                    }

                    override fun success(t: String?) {
                        ToastUtils.showToast("解绑成功")
                        getData()
                    }
                })
    }

    /**
     * 显示绑定狗牌已被绑定的提示
     */
    private fun showHintDialog() {
        // The dialog and its title are set up once; the cancel button is hidden again after every
        // show.
        if (hintDialog == null) {
            hintDialog = HintDialog(this).also { it.setTitle("该犬牌已被绑定") }
        }
        hintDialog?.show()
        hintDialog?.hideCancelButton()
    }

    /**
     * 刷新定位卡状态
     */
    private fun refreshLocationCardsStatus() {
        // Collects the version 1 or 2 cards with non-empty numbers from petDtos. Unlike
        // showBindCardPets, it skips empty numbers and does not rebuild the list.
        val locationCards = ArrayList<CardBean>()
        val cardNos = ArrayList<String>()

        for (dto in petDtos) {
            if (dto.petCardList?.size ?: 0 > 0) {
                dto.petCardList?.forEach { cardBean ->
                    if (cardBean.cardVersion == 1 || cardBean.cardVersion == 2) {
                        if (!TextUtils.isEmpty(cardBean.cardNo)) {
                            locationCards.add(cardBean)
                            cardNos.add(cardBean.cardNo ?: "")
                        }
                    }
                }
            }
        }

        // With no such cards, including when no pets are loaded yet, no request is made.
        if (locationCards.size > 0) {
            val model = PetNoStatusListModel()
            model.cardNoList = cardNos
            model.queryLocatorStatus = true

            RestUtil.getZcbPointApi(mContext)
                .cardInfoList(model, object : RestCallback<List<CardInfoListDto>?>() {
                    // Each card takes the first result with a matching number, and the loop stops
                    // there. Status falls back to -1, and cards with no match keep their old
                    // values. Because these CardBeans are the objects already shown,
                    // notifyDataSetChanged is enough to redraw them.
                    override fun success(results: List<CardInfoListDto>?) {
                        if (results != null) {
                            locationCards.forEach { cardBean ->
                                for (result in results) {
                                    if (result.cardNo.equals(cardBean.cardNo)) {
                                        cardBean.cardStatus = result.zcbCardStatusInfo?.cardStatus ?: -1
                                        cardBean.cardInfoListDto = result
                                        break
                                    }
                                }
                            }
                            // 刷新适配器
                            mAdapter?.notifyDataSetChanged()
                        }
                    }
                })
        }
    }

    /**
     * Runs on every resume, including after returning from the card screens or settings, so card
     * status is re-queried without reloading pets.
     */
    override fun onResume() {
        super.onResume()

        // 刷新定位卡状态
        refreshLocationCardsStatus()
    }
}
