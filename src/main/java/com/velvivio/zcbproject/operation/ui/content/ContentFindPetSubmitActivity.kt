/*
 * Screen for publishing a find-pet post: the user writes a description, picks images, may enter a
 * reward and chooses a lost address through a location-permission flow. The address screen reports
 * back through an EventBus event, and onAdressSearchSuccEvent stores the address text, coordinates
 * and a derived city id in fields. submit validates the form, copies those fields into a
 * LifeContentModel inside a LifeSubmitTaskModel, queues it, closes the screen and broadcasts
 * tab-change events. Registration in initView and unregistration in onDestroy bound the time in
 * which address events are received.
 */
package com.velvivio.zcbproject.operation.ui.content

import android.Manifest
import android.content.Intent
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions
import com.ypx.imagepicker.utils.PPermissionUtils
import com.velvivio.lbpet.base.city.db.DBManager
import com.velvivio.lbpet.base.dto.AllCityListDto
import com.velvivio.lbpet.base.event.AdressSearchSuccEvent
import com.velvivio.lbpet.base.event.ChangeCityContentTabEvent
import com.velvivio.lbpet.base.event.ChangeHomeTabEvent
import com.velvivio.lbpet.base.model.LifeContentModel
import com.velvivio.lbpet.base.model.LifeSubmitTaskModel
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.task.LifeSubmitTaskManager
import com.velvivio.lbpet.base.utils.LocationUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.widgets.imagepicker.ImageSelectLayout
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivityContentFindPetBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.event.LifeContentSubmitEvent
import com.velvivio.zcj_common_libs.utils.LogUtil

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

import io.reactivex.disposables.Disposable

class ContentFindPetSubmitActivity : ContentBaseSubmitActivity() {

    /**
     * Read from the launching intent in initSubViews; a missing extra becomes an empty string.
     */
    private var petNo: String? = null

    private lateinit var binding: OperationActivityContentFindPetBinding

    /**
     * Stay null until an address event arrives; submit then sends "0" (Int zero), otherwise the
     * Double text, e.g. "121.47".
     */
    private var latitude : Double? = null
    private var longitude: Double? = null
    /**
     * Reset to 0 on every address event and used by submit to look up the city row.
     */
    var cityId =0


    override fun getBindingView(): View {
        binding = OperationActivityContentFindPetBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.operation_activity_content_find_pet
    }

    override fun initView() {
        EventBus.getDefault().register(this)
        super.initView()
    }

    override fun initData() {
    }

    override fun initSubViews() {
        // The views assigned below are fields of the base submit activity, not of this class.
        petNo = intent.getStringExtra("petNo")?:""
        mImageSelectLayout = findViewById<View>(R.id.imageSelectLayout) as ImageSelectLayout
        // Limits the picker to images.
        mImageSelectLayout?.isOnlyImage = true
        mEtDesc = findViewById(R.id.etDesc)
        mTvDescCount = findViewById(R.id.tvDescCount)
        mIvBack = findViewById(R.id.iv_back)
        mTvRight = findViewById(R.id.tv_right)
      binding.llSelectAddress.clickWithTrigger {
          LogUtil.d("选择地址")
          // With location services off, the system location settings screen opens under request
          // code PRIVATE_CODE and no permission request is made.
          if (!LocationUtils.getInstances().isOPen(this)) {
              Toast.makeText(this, "未开启定位服务权限,请开启", Toast.LENGTH_SHORT).show()
              val intent = Intent()
              intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
              startActivityForResult(intent, PRIVATE_CODE)
          } else {
              // requestEach emits one Permission per requested name; only the coarse-location
              // result is acted on, so the address screen opens at most once per click.
              disposable = RxPermissions(this)
                  .requestEach(
                      Manifest.permission.ACCESS_FINE_LOCATION,
                      Manifest.permission.ACCESS_COARSE_LOCATION
                  )
                  .subscribe { permission: Permission ->
                      if (permission.name == Manifest.permission.ACCESS_COARSE_LOCATION) {
                          if (permission.granted) {
                              //有了权限,你可以去定位了
                              OperationRouter.toSelectAddressActivity(this@ContentFindPetSubmitActivity, 0)
                          } else {
                              // On denial the app's own settings page opens with request code 105.
                              Toast.makeText(this@ContentFindPetSubmitActivity, "请开启定位权限", Toast.LENGTH_SHORT).show()
                              // 跳转到 APP的权限管理页
                              PPermissionUtils.gotoSettingActivity(
                                  this@ContentFindPetSubmitActivity,
                                  105
                              )
                          }
                      }
                  }
          }

      }
    }

    /**
     * Kept so onDestroy can dispose the permission subscription.
     */
    private var disposable: Disposable? = null

    override fun submit() {
        // Checks run in order (blank text, length, images, address); the first failure shows a
        // toast and stops the submit.
        if (TextUtils.isEmpty(binding.etDesc.text.toString().trim())) {
            ToastUtils.showToast("请填写内容")
            return
        }
        // Length is measured on the untrimmed text, while the stored content is trimmed.
        val length = binding.etDesc.text.toString().length
        // The allowed length depends on whether the picker holds a video.
        if (length > getMaxLengthOfText(binding.imageSelectLayout.isVideo())) {
            ToastUtils.showToast("发布内容过长，请修改后再次发布")
            return
        }
        if (binding.imageSelectLayout.imageList.isEmpty()) {
            ToastUtils.showToast("请选择照片")
            return
        }
        if (binding.tvAddressSelected.text.toString().length == 0){
            ToastUtils.showToast("请选择丢失地址")
            return
        }
        val lifeSubmitTaskModel = LifeSubmitTaskModel()
        lifeSubmitTaskModel.setType(7)
        lifeSubmitTaskModel.setContentType(2)
        val lifeContentModel = LifeContentModel()
        lifeContentModel.setPetNo(petNo)
        lifeContentModel.setContentType(2)
        lifeSubmitTaskModel.setImages(binding.imageSelectLayout.getImageUrls())
        lifeContentModel.setContent(binding.etDesc.text.toString().trim())

        lifeContentModel.setLostAddress(binding.tvAddressSelected.text.toString())
        lifeContentModel.setLostLongitude((longitude?:0).toString())
        lifeContentModel.setLostLatitude((latitude?:0).toString())
        if (!TextUtils.isEmpty(binding.etReward.text.toString()))
            // toInt throws on text that is not a valid Int, such as a value above Int.MAX_VALUE.
            lifeContentModel.setReward(binding.etReward.text.toString().toInt())
        // If no row matches cityId, the city id and name are left unset on the model; a row with
        // id 0 is sent with the name "全国".
        val dbManager = DBManager(this).getCityBeanByCityId(cityId)
        if (dbManager != null) {
            val allCityListDto = AllCityListDto.dataConvert(dbManager)

            if (allCityListDto.id == 0) {
                lifeContentModel.setCityId(0)
                lifeContentModel.setCityName("全国")
            } else {
                lifeContentModel.setCityId(allCityListDto.id)
                lifeContentModel.setCityName(allCityListDto.name)
            }
        }
        lifeSubmitTaskModel.setLifeContentModel(lifeContentModel)
        LifeSubmitTaskManager.getInstance().addSubmitTask(lifeSubmitTaskModel)
        // The screen finishes before the events go out; the events ask listeners to refresh
        // content, switch the home tab to find-pet and select city content tab 2.
        this.finish()
        EventBus.getDefault().post(LifeContentSubmitEvent())
        EventBus.getDefault().post(
            ChangeHomeTabEvent(
                ChangeHomeTabEvent.HOME_TAB_FINDPET
            )
        )
        EventBus.getDefault().post(ChangeCityContentTabEvent(2))
    }

    /**
     * Request code for returning from the system location settings screen.
     */
    private val PRIVATE_CODE = 1316


    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onAdressSearchSuccEvent(event: AdressSearchSuccEvent?){
        event?.let {
            // The title is preferred; the raw address is used only when the title is empty.
            if (TextUtils.isEmpty(event.getTitle())) {
                binding. tvAddressSelected.text = event.address
            }else{
                binding.tvAddressSelected.text = event.getTitle()
            }
            latitude = event.latitude
            longitude = event.longitude
             cityId = 0
            // 由行政区划代码的前四位得到城市 id
            if (!TextUtils.isEmpty(event.getAdCode()) && event.getAdCode().length > 4) {
                try {
                    val adCode = event.getAdCode()
                    val substring = adCode.substring(0, 4)
                    cityId = (substring + "00").toInt()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            LogUtil.d("cityId:$cityId  event:$event")
            // Clears the hint once an address has been chosen.
            binding. tvMerchantHint.text = ""
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops further address events reaching this destroyed screen, and disposing
        // ends any pending permission request.
        EventBus.getDefault().unregister(this)
        disposable?.dispose()
    }

}
