/*
 * Shows a list of pet-certificate service points and lets the user choose between a location-based
 * entry and a named district, then fetches and lists the points for that choice. initData loads
 * the district list first, and its success fills rangeNames and calls loadConveniencePoints; the
 * location-permission result can also set a new selectedAreaIndex and reload. selectedAreaIndex,
 * rangeNames and areaList are shared state: index 0 is the location entry, and index k of 1 or
 * more is the k-th area with a name. A status passed in the intent drives an apply-result badge,
 * which stays hidden once the user has opened the apply page for that same status.
 */
package com.velvivio.zcbproject.mainui.petcertservice

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.support.design.widget.AppBarLayout
import android.support.design.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import android.view.View
import android.widget.RelativeLayout

import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.tbruyelle.rxpermissions2.RxPermissions
import com.velvivio.lbpet.R
import com.velvivio.zcbproject.adapter.ConveniencePointAdapter
import com.velvivio.zcbproject.base.BaseActivity
import com.velvivio.zcbproject.bean.ShareBean
import com.velvivio.zcbproject.common.AppConfig
import com.velvivio.lbpet.base.dto.AreaDto
import com.velvivio.lbpet.base.dto.ConveniencePointDto
import com.velvivio.zcbproject.common.event.LoginSuccessEvent
import com.velvivio.lbpet.base.dto.GetAreaListModel
import com.velvivio.lbpet.base.dto.GetConvenienceListModel
import com.velvivio.zcbproject.common.utils.SpUtils
import com.velvivio.zcbproject.common.utils.ToastUtils
import com.velvivio.zcbproject.common.utils.DensityUtils
import com.velvivio.lbpet.base.utils.LocationUtils
import com.velvivio.zcbproject.common.utils.LogUtils2
import com.velvivio.zcj_common_libs.utils.PhoneUtils
import com.velvivio.zcbproject.common.utils.MapNavigator
import com.velvivio.zcbproject.common.utils.LoginUtils
import com.velvivio.zcbproject.common.widgets.ListPickerDialog
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.zcj_common_libs.common.helper.PickerHelper
import com.velvivio.zcj_common_libs.dialog.DialogCallbacks
import com.velvivio.zcj_common_libs.widgets.ConfirmDialog

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action

import kotlinx.android.synthetic.main.app_activity_pet_cert_service.*

@Route(path = "/cert/service")
class PetCertServiceActivity : BaseActivity(), OnRefreshListener {

    // Shows the service points; its phone and place callbacks are wired in setupClickListeners.
    lateinit var adapter: ConveniencePointAdapter
    private var locationDialog: ConfirmDialog? = null
    // Controls whether picker position 0 can be chosen. It is set true when the permission is
    // already held, when running below API 23, or when the user grants it.
    private var locationGranted = false
    private var selectedAreaIndex = 0 //默认选择哪个区域0是离我最近 1-n是各个区域
    var areaList: List<AreaDto>? = null
    // Holds the phone-number dialog that showCallDialog builds once and reuses; only its item list
    // changes on each call.
    private var rangePicker: ListPickerDialog<String>? = null
    var callPermissionDisposable: Disposable? = null
    private var locationPermissionDisposable: Disposable? = null
    private var screenWidth = 0
    // Raw status read from the "status" intent extra, 0 when absent; saved under the read-status
    // key when the apply page is opened.
    var status = 0
    // Read by the app bar drag callback on every drag; after each list load it is true only when
    // more than one point came back.
    private var dragEnabled = true
    // Picker labels: a fixed location entry at position 0, then the non-null area names in
    // areaList order.
    val rangeNames = ArrayList<String>()
    // Share payloads whose url is filled in just before the matching web page opens.
    var noticeShare = ShareBean()
    var civilisedShare = ShareBean()

    override fun getLayoutId(): Int = R.layout.app_activity_pet_cert_service

    override fun initView() {
        EventBus.getDefault().register(this)
        screenWidth = DensityUtils.getDisplayMetrics(this).widthPixels
        adapter = ConveniencePointAdapter()
        rvContent.setHasFixedSize(true)
        rvContent.layoutManager = LinearLayoutManager(this)
        adapter!!.bindToRecyclerView(rvContent)
        adapter!!.setEmptyView(R.layout.base_empty)
        val emptyView = adapter!!.getEmptyView()
        val rlEmpty = emptyView.findViewById<RelativeLayout>(R.id.rlEmpty)
        // Fixes the empty view's height at 300dp so it keeps a set size when the list is empty.
        rlEmpty.layoutParams.height = DensityUtils.dp2px(this, 300f).toInt()
        adapter!!.isUseEmpty(true)
        fillShareContent()
        val imgWidth = DensityUtils.getScreenWidth(this) - DensityUtils.dp2px(this, 30f)
        // Image height is 5/13 of the width: for example, a width of 1040px gives a height of
        // 400px.
        val imgHight = 5 * imgWidth / 13f
        adapter!!.setImageSize(imgWidth.toInt(), imgHight.toInt())
        initLoadingAndRetry(llContent)
        // The loading view stays up until the first points load or an error switches it to content
        // or retry.
        loadingAndRetryManager.showLoading()
        status = intent.getIntExtra("status",0)
        updateApplyResult(validateStatus(status))
        setupClickListeners()
    }


    private fun fillShareContent() {
        noticeShare.title = "最全的犬证办理注意事项"
        noticeShare.desc = "作为犬主人，你需要知道的注意事项"
        noticeShare.imgurl = "http://file.pets.example/img/M00/00/5D/rBLlbF1fyu2AHjLHAAEIu2xFsBQ642.jpg"

        civilisedShare.title = "文明养犬 从我做起"
        civilisedShare.desc = "做文明的养犬人，团结一致关爱伴侣宠物"
        civilisedShare.imgurl = "http://file.pets.example/img/M00/00/5D/rBLlbF1fyniABbViAADld_UX-Po819.jpg"
    }

    // Returns the status to show. Only 2 or 3 are shown, and only when they differ from the status
    // cached for this user. Status 3 with cached 3 gives 0 (badge hidden), status 3 with cached 2
    // gives 3, and status 1 always gives 0.
    private fun validateStatus(status: Int): Int {
        val cacheStatus = SpUtils.getInstance().getInt(buildReadStatusKey())
        return when {
            status == 2 || status == 3 -> when {
                status == cacheStatus -> 0
                else -> status
            }
            else -> 0
        }
    }

    // Builds the key from the username, so each logged-in user keeps a separate record of the
    // status they have read.
    private fun buildReadStatusKey(): String {
        val user = LocalData.getLoginUser()
        return "PetCertServiceHasReadStatus" + user.username
    }

    // 2 and 3 show their result text. Any other value hides the badge with INVISIBLE, so it keeps
    // its layout space.
    private fun updateApplyResult(status: Int) {
        when (status) {
            2 -> {
                tvApplyResult.visibility = View.VISIBLE
                tvApplyResult.text = "申请驳回"
            }
            3 -> {
                tvApplyResult.visibility = View.VISIBLE
                tvApplyResult.text = "申请通过"
            }
            else -> tvApplyResult.visibility = View.INVISIBLE

        }
    }

    private fun hideApplyResultView() {
        tvApplyResult.visibility = View.INVISIBLE
    }

    private fun setupClickListeners() {
        iv_back.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }

        })

        // Runs only when logged in and the user state check passes. It opens the apply page and
        // saves the current status as read, so validateStatus returns 0 for it next time, then
        // hides the badge. When not logged in it routes to login, and the result arrives later as
        // a LoginSuccessEvent.
        clickThrottle(llPetCertApply, Action {
            if (LoginUtils.isLogin()) {
                if (LoginUtils.checkUserState()) {
                    ARouter.getInstance().build("/cert/web").withString("url", AppConfig.CERT_APPLY_URL).navigation()
                    SpUtils.getInstance().putInt(buildReadStatusKey(), status)
                    hideApplyResultView()
                }
            } else {
                ARouter.getInstance().build("/app/login").navigation()
            }
        })

        clickThrottle(llApplyInfo, Action {
            // The page URL carries the user's cityId and type 3; the civilised-keeping entry below
            // builds the same URL with type 4.
            var url = AppConfig.H5_BASE_URL + "offical?cityId=" + LocalData.getLoginUser().cityId + "&type=3"
            noticeShare.url = url
            ARouter.getInstance().build("/cert/web").withString("url", url).withString("title_name", "办证须知").withSerializable("shareBean",noticeShare).navigation()
        })

        clickThrottle(llCivilisedDogKeeping, Action {
            var url = AppConfig.H5_BASE_URL + "offical?cityId=" + LocalData.getLoginUser().cityId + "&type=4"
            civilisedShare.url = url
            ARouter.getInstance().build("/cert/web").withString("url", url).withString("title_name", "文明养犬").withSerializable("shareBean",civilisedShare).navigation()
        })

        clickThrottle(tvRangeType, Action {
            PickerHelper.getInstance().showPicker(selectedAreaIndex + 1, this, rangeNames)
            // Picking position 0 without location permission leaves the selection as it is and
            // opens the settings prompt. Any other pick is applied and triggers a reload.
            PickerHelper.getInstance().setOnPickListener { str, position ->
                if (locationGranted || position != 0) {
                    selectedAreaIndex = position
                    updateRangeText()
                    loadConveniencePoints()
                    LogUtils2.i("str:" + str + " position:" + position)
                } else {
                    showLocationDialog()
                }
            }
        })

        adapter!!.onSelectedListener = (object : ConveniencePointAdapter.OnPlaceSelectedListener {
            override fun onPhoneClick(phone: String) {
                // Disposes any earlier permission request first, so only one subscription is
                // active at a time.
                callPermissionDisposable?.dispose()
                callPermissionDisposable =
                        RxPermissions(this@PetCertServiceActivity).request(Manifest.permission.CALL_PHONE).subscribe { granted ->
                            if (granted) {
                                showCallDialog(phone)
                            } else {
                                ToastUtils.showShort("请开启拨打权限")
                            }
                        }
            }

            override fun onPlaceClick(dto: ConveniencePointDto) {
                LogUtils2.i("跳转到详情")
                // A null name or address is passed to the navigator as an empty string.
                MapNavigator.navigate(this@PetCertServiceActivity, dto.getName() ?: "",
                        dto.getAddress() ?: "", dto.getLatitude(), dto.getLongitude())
            }
        })

        // The drag callback is installed only when the app bar sits in a CoordinatorLayout with an
        // AppBarLayout.Behavior.
        if (appbarlayout.getLayoutParams() is CoordinatorLayout.LayoutParams) {
            val layoutParams = appbarlayout.getLayoutParams() as (CoordinatorLayout.LayoutParams)
            val behavior = layoutParams.getBehavior()
            if (behavior is AppBarLayout.Behavior) {
                behavior
                        .setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                                return dragEnabled
                            }
                        })
            }
        }

        // Pull-to-refresh reloads only the points, not the area list.
        refreshLayout.setOnRefreshListener(this)
    }

    // Builds the dialog once and reuses it. Its confirm button opens system settings with request
    // code 1000, which onActivityResult handles.
    private fun showLocationDialog() {
        if(locationDialog == null){
            locationDialog = ConfirmDialog(this).apply {
                setTitle("温馨提示")
                setMessage("为了更好的提供相关服务，请开启始终允许爱犬管家访问您的位置信息.请到设置中开启始终允许【爱犬管家】访问您的位置信息")
                setYesOnclickListener("去设置",object :ConfirmDialog.onYesOnclickListener{
                    override fun onYesOnclick() {
                        val intent = Intent(Settings.ACTION_SETTINGS)
                        startActivityForResult(intent, 1000)
                        locationDialog?.dismiss()
                    }

                })
                setNoOnclickListener("取消",object :ConfirmDialog.onNoOnclickListener{
                    override fun onNoClick() {
                        locationDialog?.dismiss()
                    }
                })
            }
        }
       locationDialog?.show()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadConveniencePoints()
    }


    // An empty rangeNames means the area list never loaded, so retry starts again from it;
    // otherwise only the points reload.
    override fun onRetry() {
        if(rangeNames.isEmpty()){
            loadAreaList()
        }else{
            loadConveniencePoints()
        }
    }

    // Shows a one-item list holding the number, and picking it dials through PhoneUtils. The
    // listener is set once, when the dialog is first created.
    private fun showCallDialog(phone: String) {
        if (rangePicker == null) {
            rangePicker = ListPickerDialog<String>(this)
            rangePicker?.setOnSelectedListener(object : ListPickerDialog.OnSelectedListener<String> {
                override fun onSelected(position: Int, data: String) {
                    PhoneUtils.callPhone(this@PetCertServiceActivity, data)
                }
            })
        }
        rangePicker?.setItems(listOf(phone))
        rangePicker?.show()
    }

    override fun initData() {
        // The area request and the permission check run independently, and either can call
        // loadConveniencePoints, so the points may load more than once at startup.
        loadAreaList()
        checkLocationPermission()
        LocationUtils.getInstances().initLocation(this, null)
    }

    private fun checkLocationPermission() {
        // Below API 23, permissions are granted at install time, so location is treated as
        // granted.
        if (Build.VERSION.SDK_INT >= 23) {
            if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // If the user grants permission, index 0 (the location entry) is selected; if they
                // deny it, index 1 (the first named area) is selected. Both cases reload the
                // points.
                locationPermissionDisposable = RxPermissions(this).request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                                .subscribe { granted ->
                                    if (granted) {
                                        locationGranted = granted
                                        selectedAreaIndex = 0
                                        updateRangeText()
                                        loadConveniencePoints()
                                    } else {
                                        locationGranted = false
                                        selectedAreaIndex = 1
                                        updateRangeText()
                                        loadConveniencePoints()
                                    }
                                }
            } else {
                // Permission is already held, so nothing is reloaded here; the success of
                // loadAreaList loads the points.
                locationGranted = true
            }
        } else {
            locationGranted = true
        }
        LogUtils2.d(" checkLocationPermission :${locationGranted}")
    }

    private fun updateRangeText() {
        // Resets an out-of-range index to 0. For example, when permission is denied before the
        // areas arrive, index 1 meets an empty rangeNames and becomes 0.
        if (selectedAreaIndex < 0 || selectedAreaIndex >= rangeNames.size) {
            selectedAreaIndex = 0
        }
        if (!rangeNames.isEmpty()) {
            tvRangeType.text = rangeNames[selectedAreaIndex]
        }
    }

    // Delivered on the main thread while registered, from initView until onDestroy. If the user
    // state check fails, the screen closes.
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: LoginSuccessEvent) {
        LogUtils2.d("leon getPetInfo LoginSuccessEvent:${event}")
        if (LoginUtils.checkUserState()) {
            refreshUserData()
        } else {
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Back from settings, coarse location is checked again. If it is now granted, the screen
        // switches to index 0 and reloads. The location service is started again either way.
        if (requestCode == 1000) {
            LogUtils2.d("leon onActivityResult CODE_REQUEST_PERMISSION")
            if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                locationGranted = true
                selectedAreaIndex = 0
                updateRangeText()
                loadConveniencePoints()
            }
            LocationUtils.getInstances().initLocation(this, null)
        }
    }

    // Dismisses the dialogs, disposes the permission subscriptions, unregisters from the bus and
    // stops location updates.
    override fun onDestroy() {
        super.onDestroy()
        rangePicker?.dismiss()
        locationDialog?.dismiss()
        callPermissionDisposable?.dispose()
        locationPermissionDisposable?.dispose()
        EventBus.getDefault().unregister(this)
        LocationUtils.getInstances().stopLocation()
    }

    private fun loadAreaList() {
        var model = GetAreaListModel(430100)
        RestUtil.getPolicePointApi(this).getAreaList(model, object : RestCallback<List<AreaDto>>() {
            override fun success(entry: List<AreaDto>?) {
                areaList = entry
                // Labels are rebuilt from scratch on each success, and areas with null names are
                // skipped. For example, areas [A, unnamed, C] give labels [location entry, A, C].
                rangeNames.clear()
                rangeNames.add("离我最近")
                for (dto in areaList ?: emptyList()) {
                    if (dto.getName() != null) {
                        rangeNames.add(dto.getName())
                    }
                }
                updateRangeText()
                loadConveniencePoints()
            }

            override fun error(code: String?, msg: String?) {
                super.error(code, msg)
                loadingAndRetryManager.showRetry()
            }
        })
    }

    private fun loadConveniencePoints() {
        var model = GetConvenienceListModel()
        run {
            // Location mode is used only at index 0 with both coordinates above 0. Otherwise index
            // 0 falls back to the first area's id, or 0 when there are no areas. For example,
            // index 0 with latitude 0 (no fix yet) and a first area with id 5 sends districtId 5.
            if (selectedAreaIndex == 0 && LocationUtils.getInstances().getLatitude() > 0 && LocationUtils.getInstances().getLongitude() > 0) {
                model.setLatitude(LocationUtils.getInstances().getLatitude())
                model.setLongitude(LocationUtils.getInstances().getLongitude())
            } else {
                if (selectedAreaIndex == 0) {
                    model.setDistrictId(areaList?.getOrNull(0)?.getId() ?: 0)
                } else if (selectedAreaIndex >= 1 && selectedAreaIndex <= (areaList?.count { it.getName() != null } ?: 0)) {
                    // Index k maps to the k-th area with a name, as rangeNames lists them. An index
                    // past the named areas sets no district.
                    model.setDistrictId(areaList?.filter { it.getName() != null }?.get(selectedAreaIndex - 1)?.getId() ?: 0)
                }
            }
        }

        RestUtil.getPolicePointApi(this).getConveniencePoints(model, object : RestCallback<List<ConveniencePointDto>>() {
            override fun success(entry: List<ConveniencePointDto>?) {
                refreshLayout.finishRefresh(true)
                // Both branches show the content view; a null result is given to the adapter as an
                // empty list.
                if (entry == null || entry!!.isEmpty()) {
                    loadingAndRetryManager.showContent()
                    adapter.updateData(entry ?: emptyList())
                } else {
                    loadingAndRetryManager.showContent()
                    adapter.updateData(entry)
                }
                // A single point gives false, which locks app bar dragging; two or more give true.
                dragEnabled = entry != null && entry.size > 1
            }

            override fun error(code: String?, msg: String?) {
                super.error(code, msg)
                // Stops the refresh spinner and shows retry; onRetry then chooses which request to
                // repeat.
                refreshLayout.finishRefresh(true)
                loadingAndRetryManager.showRetry()
            }
        })
    }

    private fun refreshUserData() {
        LoginUtils.isLogin()
    }
}
