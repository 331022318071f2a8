/*
 * Shows open cities for dog license handling in a three-column grid, syncs the chosen city to the
 * server and then moves on to the next screen. initData picks a starting city and moves it to the
 * front of the list. Tapping a city updates the shared id field, the selection flags and a
 * temporary local city id. Submit first checks the app version the city requires, then picks a
 * sync request by syncMode. A successful sync runs afterSync and then refreshCityConfig, in some
 * modes after appLogin. refreshCityConfig opens the H5 page or the service screen and finishes
 * this activity.
 */
package com.velvivio.zcbproject.operation.ui.petcert

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import cn.zalritra.restlib.RestCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.CommBaseApplication
import com.velvivio.lbpet.base.dto.CityConfigDto
import com.velvivio.lbpet.base.dto.OpenCityListDto
import com.velvivio.lbpet.base.dto.StandCertProcessSwitchDto
import com.velvivio.lbpet.base.model.CityConfigModel
import com.velvivio.lbpet.base.model.SyncRegisterModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.BaseReq
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.AppUtil
import com.velvivio.lbpet.base.utils.LocationCacheManager
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.ShareUtil
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivityPetCertSelectCityBinding
import com.velvivio.zcbproject.operation.ui.adapter.CertCitySelectAdapter
import com.velvivio.zcj_common_libs.utils.LogUtil
import com.velvivio.zcj_common_libs.utils.ScreenSizeUtil
import com.velvivio.zcj_common_libs.widgets.ConfirmDialog

class PetCertSelectCityActivity : CommBaseActivity() {
    private lateinit var binding: OperationActivityPetCertSelectCityBinding
    lateinit var mContext: Context
    private var adapter: CertCitySelectAdapter? = null
    private var list: MutableList<OpenCityListDto> = ArrayList()
    /**
     * Id of the chosen city, where 0 means none is chosen. It is set by getInitData and by item
     * clicks, and read by submit, both sync requests, afterSync and refreshCityConfig.
     */
    private var id = 0

    /**
     * Preference key for the last city that synced with the server. afterSync is the only writer,
     * so a city the user only tapped is not remembered.
     */
    val PET_CERT_SELECTED_CITY = "PET_CERT_SELECTED_CITY"

    override fun getBindingView(): View {
        binding = OperationActivityPetCertSelectCityBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun getLayoutId(): Int {
        return R.layout.operation_activity_pet_cert_select_city
    }

    override fun initView() {
        mContext = this@PetCertSelectCityActivity
        binding!!.titbar.setTitle("犬证办理·选择城市")
        binding!!.titbar.setTitleBold()
        binding!!.titbar.titleView?.setTextColor(ContextCompat.getColor(this, R.color.my_color_222222))
        binding!!.titbar.hideLine(View.INVISIBLE)

        // The adapter wraps this same list instance, so selectCityById can change the flags in
        // place and only needs notifyDataSetChanged.
        adapter = CertCitySelectAdapter(list)
        binding!!.recyclerView.setAdapter(adapter)
        binding!!.recyclerView.setLayoutManager(GridLayoutManager(this, 3))

        binding!!.recyclerView.addOnItemTouchListener(object : OnItemChildClickListener() {
            override fun onSimpleItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

            }

            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

                // The position indexes list directly, which holds only while the adapter shows
                // this same list.
                var dto = list.get(position)
                LogUtil.e(dto.name)
                // Only the temporary city id changes here, and the saved register form is cleared.
                // The persisted selection waits for a successful sync.
                LocalData.setTempCityId(dto.id)
                LocalData.setRegisterSubmitModel(null)
                id = dto.id
                selectCityById(id)
                setSubmitState()
            }
        })
        binding!!.btnSubmit.setOnClickListener {
            // A null lookup does nothing. An id of 0 cannot get here because setSubmitState
            // disables the button.
            val dto = AppUtil.getCityDto(id)
            if (dto != null) {
                // A required code of 0 or less means the city sets no minimum. With a required
                // code of 120 and a package code of 118, the dialog shows and confirming opens
                // settings.
                if (dto.appUpdateVersionCode > 0 && dto.appUpdateVersionCode > CommBaseApplication.getInstance().packageCode()) {
                    var dialog = ConfirmDialog(this@PetCertSelectCityActivity)
                    dialog.setTitle("温馨提示")
                    dialog.setMessage("当前app版本不支持办理，需要升级到最新版本。")
                    dialog.setYesOnclickListener(
                        "确定"
                    ) {
                        dialog.dismiss()
                        OperationRouter.toSettingActivity(this@PetCertSelectCityActivity)
                    }
                    dialog.setNoOnclickListener(
                        "取消"
                    ) { dialog.dismiss() }
                    dialog.show()
                } else {
                    // Mode 0 uses the older syncRegister endpoint, 1 uses syncCityId followed by
                    // appLogin, and 2 uses syncCityId alone. Any other value does nothing.
                    when (dto.syncMode) {
                        0 -> {
                            oldSync()
                        }
                        2 -> {
                            syncCity(false)
                        }
                        1 -> {
                            syncCity(true)
                        }
                    }
                }
            }
        }

        // Title bar turns opaque once scrolled past 15dp and transparent again below 10dp
        binding!!.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { scrollView, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (ScreenSizeUtil.px2dp(scrollY, mContext) >= 15) {
                binding!!.titbar.setBackgroundColor(
                    ContextCompat.getColor(
                    mContext,
                    R.color.my_color_white
                ))
            } else if (ScreenSizeUtil.px2dp(scrollY, mContext) <= (15 - 5)) {
                // Scroll offsets between 10 and 15dp match neither branch, so the bar keeps its
                // current color.
                binding!!.titbar.setBackgroundColor(
                    ContextCompat.getColor(
                    mContext,
                    R.color.transparent
                ))
            }
        })

    }

    // 远程app登录
    private fun syncUser() {
        // Only runs after syncCity succeeds in mode 1. An error shows a toast and no navigation
        // happens, even though the city is already saved locally.
        RestUtil.getPolicePointApi(this).appLogin(BaseReq(), object : RestCallback<String>() {
            override fun start() {
                showLoading()
            }

            override fun success(t: String) {
                refreshCityConfig()
            }

            override fun stop() {
                stopLoading()
            }

            override fun error(code: String, errorMsg: String) {
                ToastUtils.toast(errorMsg)
            }
        }
        )
    }

    // 远程同步城市
    private fun syncCity(needSyncUser: Boolean) {
        // The request sends only the chosen open city id.
        val model = SyncRegisterModel()
        model.openCityId = id

        RestUtil.getZcbPointApi(this).syncCityId(model, object : RestCallback<String>() {
                override fun start() {
                    showLoading()
                }

                override fun success(t: String) {
                    // afterSync has to run before refreshCityConfig, because refreshCityConfig
                    // reads the city id from the cached login user that afterSync updates.
                    afterSync()
                    if (needSyncUser) {
                        syncUser()
                    } else {
                        refreshCityConfig()
                    }
                }

                override fun stop() {
                    stopLoading()
                }

                override fun error(code: String, errorMsg: String) {
                    ToastUtils.toast(errorMsg)
                }
            }
        )
    }

    // 远程同步城市（旧）
    private fun oldSync() {//原来的同步
        // Works like syncCity in mode 2 but posts to syncRegister.
        val model = SyncRegisterModel()
        model.openCityId = id

        RestUtil.getZcbPointApi(this).syncRegister(model, object : RestCallback<String>() {
                override fun start() {
                    showLoading()
                }

                override fun success(t: String) {
                    afterSync()
                    refreshCityConfig()
                }

                override fun stop() {
                    stopLoading()
                }

                override fun error(code: String, errorMsg: String) {
                    ToastUtils.toast(errorMsg)
                }
            }
        )
    }

    // 同步城市后保存本地数据
    private fun afterSync() {
        // Saving the id here, after the server accepted it, is what initData later restores as the
        // default.
        saveSelectedCityId(id)
        selectCityById(id)
        setSubmitState()
        // The same id goes into three fields of the cached login user before it is copied to the
        // web user and cached.
        LocalData.getLoginUser().cityId = id
        LocalData.getLoginUser().userInfo.newCityId = id
        LocalData.getLoginUser().userInfo.cityId = id
        LocalData.setWebUser(LocalData.getLoginUser())
        LocalData.cacheLoginUser()
        PetStrUtils.getInstances().getPetBreeds()
    }

    // 获取城市配置信息
    private fun refreshCityConfig() {
        val model = CityConfigModel()
        // Uses the login user's city id, which afterSync just set, as a string. For example, id
        // 110100 becomes "110100".
        model.cityId = "" + LocalData.getLoginUser().cityId

        // Only success is handled here, so no loading indicator shows and a failed request leaves
        // the activity open with no message.
        RestUtil.getZcbPointApi(this).cityCustomConfig(model, object : RestCallback<CityConfigDto>() {
            override fun success(cityConfigDto: CityConfigDto) {
                LocalData.setStandardCityConfigDto(cityConfigDto)
                // This request is not awaited. The activity finishes right after starting it, and
                // its callback only writes to LocalData.
                getCommonConfigList()
                var cityDto = OpenCityListDto.getCityDto(id)
                val pointUrl = cityDto.h5Url
                // Standard 4 with a non-empty h5Url opens the web page with "&appToken=" plus the
                // token appended, so a URL ending in "?a=1" becomes "?a=1&appToken=" plus the
                // token. Any other city opens the native service screen.
                if (cityDto.standard == 4 && !TextUtils.isEmpty(pointUrl)) {
                    OperationRouter.toCertH5AppActivity(this@PetCertSelectCityActivity, cityDto.h5Url + "&appToken=" + LocalData.getLoginUser().token)
                } else {
                    ZCBRouter.toPetCertServiceActivity(this@PetCertSelectCityActivity)
                }
                this@PetCertSelectCityActivity.finish()
            }
        })
    }

    override fun initData() {
        // The fallback order is the saved id, then the cached location if it is an open city, then
        // 110100. For example, with a saved 0 and a location outside the open list, the result is
        // 110100.
        var cityId: Int = getSelectedCityId()
        var locationCityId = LocationCacheManager.getLocationCityId()
        if (cityId <= 0) {
            if (locationCityId > 0 && OpenCityListDto.isOpenCity(locationCityId)) {
                cityId = locationCityId
            } else {
                cityId = 110100
            }
        }
        // If the chosen city is not in the open list, getInitData leaves id at 0 and submit stays
        // disabled.
        list.addAll(getInitData(cityId))
        if (adapter != null) {
            adapter!!.setNewData(list)
        }
    }

    /**
     * Clears every other flag, so at most one city in the list is marked. An id missing from the
     * list leaves all of them unmarked.
     */
    private fun selectCityById(id: Int) {
        for (dto in list) {
            if (dto.id == id) {
                dto.isSelect = true;
            } else {
                dto.isSelect = false;
            }
        }
        adapter?.notifyDataSetChanged()
    }

    /**
     * Dims the button to half opacity and disables it until a city id above 0 is chosen.
     */
    private fun setSubmitState() {
        if (id > 0) {
            binding!!.btnSubmit.alpha = 1.0f
            binding!!.btnSubmit.isEnabled = true
        } else {
            binding!!.btnSubmit.alpha = 0.5f
            binding!!.btnSubmit.isEnabled = false
        }
    }

    private fun getInitData(id: Int): List<OpenCityListDto> {
        // This edits the list returned by getOpenCityListDtoNew in place, both the select flags and
        // the order.
        var list: MutableList<OpenCityListDto> = OpenCityListDto.getOpenCityListDtoNew()

        // If several entries share the id, the last match wins the index, and only that one is
        // moved.
        var selectDto :OpenCityListDto? = null
        var index = -1
        for (i in list.indices) {
            val dto = list.get(i)
            if (id == dto.id) {
                dto.isSelect = true
                this.id = id
                selectDto = dto
                index = i
            }
        }

        if (index >= 0) {
            // For example, [A, B, C] with C matching becomes [A, B] here and then [C, A, B] after
            // the insert below.
            list.removeAt(index)
        }

        if (selectDto != null) {
            list.add(0, selectDto!!)
        }
        // Runs after this.id may have changed, so binding must already be inflated when initData
        // runs.
        setSubmitState()
        return list
    }

    private fun getSelectedCityId(): Int{
        // initData treats a result of 0 or less as no saved city.
        return ShareUtil.getInstance().getInt(PET_CERT_SELECTED_CITY)
    }

    private fun saveSelectedCityId(cityId: Int) {
        ShareUtil.getInstance().saveInt(PET_CERT_SELECTED_CITY, cityId)
    }

    private fun getCommonConfigList() {
        // Stores the process switch settings in LocalData for later screens. Errors go to the base
        // callback, and stop does nothing.
        RestUtil.getPolicePointApi(mContext)
            .get_common_config_list(BaseReq(), object : RestCallback<StandCertProcessSwitchDto>() {
                override fun error(code: String, errorMsg: String) {
                    super.error(code, errorMsg)
                }

                override fun success(s: StandCertProcessSwitchDto) {
                    LocalData.setStandCertProcessSwitchDto(s)
                    LogUtil.e("获取的配置数据" + s)

                }

                override fun stop() {

                }

            })
    }
}
