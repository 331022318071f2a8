/*
 * Collects a pet-matching post (text, photos or one video, breed, age, sex, size, character,
 * mating experience and an address) and queues it for upload. initView registers the activity on
 * EventBus and makes the address row check location services and runtime permissions before
 * opening the address picker. An AdressSearchSuccEvent later fills the address row and stores
 * coordinates and a city id in fields that submit reads. submit validates the inputs, builds a
 * LifeSubmitTaskModel of type 6 around a LifeContentModel, hands it to LifeSubmitTaskManager,
 * finishes and posts refresh events. onDestroy undoes the EventBus registration and the permission
 * subscription.
 */
package com.velvivio.zcbproject.operation.ui.content

import android.Manifest
import android.content.Intent
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import com.tbruyelle.rxpermissions2.RxPermissions
import com.ypx.imagepicker.bean.ImageItem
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
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivityContentPetLoveSubmitBinding
import com.velvivio.zcbproject.operation.widget.viewholder.SelectAgeViewHolder
import com.velvivio.zcbproject.operation.widget.viewholder.SelectPetBreedViewHolder
import com.velvivio.zcj_common_libs.event.LifeContentSubmitEvent
import com.velvivio.zcj_common_libs.utils.LogUtil

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

import io.reactivex.disposables.Disposable

class ContentPetLoveSubmitActivity
    : ContentBaseSubmitActivity() {

    //定位开关
    private val PRIVATE_CODE = 1316
    // Holds the latest permission subscription so onDestroy can dispose it; each tap on the
    // address row replaces it.
    private var disposable: Disposable? = null
    // Latitude and longitude are set only by onAdressSearchSuccEvent and stay null until an
    // address event arrives.
    private var latitude: Double? = null
    private var longitude: Double? = null
    // City code derived from the event's adCode; 0 means no usable code, and submit looks it up in
    // the city database.
    var cityId = 0

    private lateinit var binding: OperationActivityContentPetLoveSubmitBinding
    private lateinit var selectPetBreedViewHolder: SelectPetBreedViewHolder
    private lateinit var selectAgetViewHolder: SelectAgeViewHolder

    override fun initData() {
    }

    override fun getBindingView(): View {
        binding = OperationActivityContentPetLoveSubmitBinding.inflate(layoutInflater)
        return binding.root
    }
    override fun getLayoutId(): Int {
        return R.layout.operation_activity_content_pet_love_submit
    }

    // Registers for events before any address result can be posted; onDestroy unregisters.
    override fun initView() {
        EventBus.getDefault().register(this)
        super.initView()
        // The breed holder also gets the pet-type radio group, and it receives activity results
        // through onActivityResult below.
        selectPetBreedViewHolder = SelectPetBreedViewHolder(this,binding.selectItemLayoutPetBreed,binding.rgPetType)
        binding.selectItemLayoutAge.hideLine()
        selectAgetViewHolder = SelectAgeViewHolder(this,binding.selectItemLayoutAge)
        binding.selectItemLayoutAddress.setLabel("情缘地址")
        binding.selectItemLayoutAddress.setOnClickListener{
            val instances: LocationUtils = LocationUtils.getInstances()
            // With location services off, the tap only shows a toast and opens the system
            // settings; the permission request is not made.
            if (!instances.isOPen(this)) {
                val toast = Toast.makeText(this, "未开启定位服务权限,请开启", Toast.LENGTH_SHORT)
                toast.show()
                //跳转到手机原生设置界面
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                startActivityForResult(intent, PRIVATE_CODE)
            } else {
                val rxPermissions = RxPermissions(this)
                // requestEach emits one result per permission, so acting only on the
                // coarse-location result opens the picker or settings once per tap.
                disposable = rxPermissions
                    .requestEach(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                    .subscribe { permission ->
                        if (permission.name == Manifest.permission.ACCESS_COARSE_LOCATION) {
                            if (permission.granted) {
                                OperationRouter.toSelectAddressActivity(this,0,"发布情缘")
                            } else {
                                Toast.makeText(this, "请开启定位权限", Toast.LENGTH_SHORT).show()
                                // Sends the user to the app's settings screen with request code
                                // 105 when coarse location is denied.
                                PPermissionUtils.gotoSettingActivity(this, 105)
                            }
                        }
                    }
            }
        }
    }

    // Fills the base class's view fields by id from the same layout the binding inflated.
    override fun initSubViews() {
        mImageSelectLayout = findViewById(R.id.imageSelectLayout)
        mEtDesc = findViewById(R.id.etDesc)
        mTvDescCount = findViewById(R.id.tvDescCount)
        mIvBack = findViewById(R.id.iv_back)
        mTvRight = findViewById(R.id.tv_right)
    }

    // Checks run in order and the first failing one shows a toast and returns, so nothing is
    // queued until every field passes.
    override fun submit() {
        if (TextUtils.isEmpty(binding.etDesc.text.toString().trim())) {
            ToastUtils.showToast("请填写内容")
            return
        }
        // The limit depends on whether the media is a video, and the untrimmed length is measured
        // although emptiness is judged on trimmed text.
        if (binding.etDesc.text.toString().length > getMaxLengthOfText(binding.imageSelectLayout.isVideo()))  {
            ToastUtils.showToast("发布内容过长，请修改后再次发布")
            return
        }
        if (binding.imageSelectLayout.imageList.isEmpty()) {
            ToastUtils.showToast("请选择照片")
            return
        }
        if (selectPetBreedViewHolder.isEmpty()) {
            ToastUtils.showToast("请选择宠物品种")
            return
        }
        // A birthday stamp of 0 means no age has been chosen.
        if (selectAgetViewHolder.petbirthdaystamp == 0L) {
            ToastUtils.showToast("请选择年龄")
            return
        }
        if (TextUtils.isEmpty(binding.selectItemLayoutAddress.tvItem.text)) {
            ToastUtils.showToast("请选择情缘地址")
            return
        }



        // 1 = video, 2 = images
        val contentType = if (binding.imageSelectLayout.isVideo()) 1 else 2
        val submitModel = LifeSubmitTaskModel().apply {
            this.type = 6
            this.contentType = contentType
        }
        val lifeContentModel = LifeContentModel().apply {
            this.contentType = contentType
            // The addition type is 1 for a video post and 0 for an image post.
            this.additionContentType = if (contentType == 1) 1 else 0
        }
        when (contentType) {
            1 -> {
                // Only the first media item is used for video; its cropUrl wins over the raw path
                // when it is not empty.
                val media = binding.imageSelectLayout.imageList[0]
                val mediaItem = media as ImageItem
                if (TextUtils.isEmpty(mediaItem.cropUrl)) {
                    submitModel.videoPath = mediaItem.path

                } else {
                    submitModel.videoPath = mediaItem.cropUrl
                }
                submitModel.videoThumb = mediaItem.videoImageUri
            }
            2 -> {
                submitModel.images = binding.imageSelectLayout.getImageUrls()
            }
        }
        lifeContentModel.content = binding.etDesc.text.toString().trim()
        //处理地址
        val cityItem = DBManager(this).getCityBeanByCityId(cityId)
        if (cityItem != null) {
            val city = AllCityListDto.dataConvert(cityItem)
            if (city.id == 0) {
                lifeContentModel.cityId = 0
                lifeContentModel.cityName = "全国"
            } else {
                lifeContentModel.cityId = city.id
                lifeContentModel.cityName = city.name
            }
        }

        lifeContentModel.petType = selectPetBreedViewHolder.petType
        lifeContentModel.petBreedId = selectPetBreedViewHolder.getBreedId()
        lifeContentModel.petBreedName = selectPetBreedViewHolder.breedName
        lifeContentModel.petBreedOther = selectPetBreedViewHolder.getBreedOther()
        // Any state other than the male button, including none checked, is sent as 2.
        lifeContentModel.petSex = if (binding.rgPetSex.checkedRadioButtonId == R.id.rbMale) 1 else 2
        lifeContentModel.petBirthday = selectAgetViewHolder.petbirthdaystamp
        // Small, middle and big map to 0, 1 and 2; with nothing checked the flag falls back to 0,
        // the same as small.
        lifeContentModel.bodySizeFlag =  if (binding.rgPetSize.checkedRadioButtonId == R.id.rbSmall) {
            0
        } else if (binding.rgPetSize.checkedRadioButtonId == R.id.rbMiddle) {
            1
        }else if (binding.rgPetSize.checkedRadioButtonId == R.id.rbBig) {
            2
        } else {
            0
        }
        // The six character buttons map to 0 through 5; with nothing checked the flag is 0.
        lifeContentModel.characterFlag =  if (binding.rgPetCharacter.checkedRadioButtonId == R.id.rbCharacter0) {
            0
        } else if (binding.rgPetCharacter.checkedRadioButtonId == R.id.rbCharacter1) {
            1
        }else if (binding.rgPetCharacter.checkedRadioButtonId == R.id.rbCharacter2) {
            2
        }else if (binding.rgPetCharacter.checkedRadioButtonId == R.id.rbCharacter3) {
            3
        }else if (binding.rgPetCharacter.checkedRadioButtonId == R.id.rbCharacter4) {
            4
        }else if (binding.rgPetCharacter.checkedRadioButtonId == R.id.rbCharacter5) {
            5
        }else {
            0
        }
        // None, little and some map to 0, 1 and 2, with 0 as the fallback.
        lifeContentModel.matingFlag = if (binding.rgPetMating.checkedRadioButtonId == R.id.rbMatingNone) {
            0
        } else if (binding.rgPetMating.checkedRadioButtonId == R.id.rbMatingLittle) {
            1
        } else if (binding.rgPetMating.checkedRadioButtonId == R.id.rbMatingSome) {
                2
        } else {
            0
        }
        lifeContentModel.lostAddress = binding.selectItemLayoutAddress.tvItem.text.toString()
        // A missing coordinate is sent as "0", while a set one such as 30.5 is sent as "30.5".
        lifeContentModel.lostLongitude = (longitude?:0).toString()
        lifeContentModel.lostLatitude = (latitude?:0).toString()
        submitModel.lifeContentModel = lifeContentModel
        // The upload itself is left to the task manager; the activity finishes right away and then
        // posts events so other screens refresh and switch to the pet-love tab.
        LifeSubmitTaskManager.getInstance().addSubmitTask(submitModel)
        finish()
        //通知其他页面刷新
        EventBus.getDefault().post(LifeContentSubmitEvent())
        EventBus.getDefault().post(
            ChangeHomeTabEvent(
                ChangeHomeTabEvent.HOME_TAB_PETLOVE
            )
        )
        EventBus.getDefault().post(
            ChangeCityContentTabEvent(
                1
            )
        )
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every result to the breed holder, which picks out the one from its own breed
        // picker.
        selectPetBreedViewHolder.onActivityResult(requestCode,resultCode,data)
    }

    /**
     * 定位的回调
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onAdressSearchSuccEvent(aster: AdressSearchSuccEvent?) {
        // The row shows the place title when present and falls back to the address text.
        if (aster != null) {
            val isEmpty = TextUtils.isEmpty(aster.title)
            if (!isEmpty) {
                binding.selectItemLayoutAddress.showItem(aster.title)
            } else {
                binding.selectItemLayoutAddress.showItem(aster.address)
            }
            latitude = aster.latitude
            longitude = aster.longitude

            //处理地址
            cityId = 0
            // The adCode must be longer than 4 characters; e.g. "330106" becomes "3301" plus "00",
            // so cityId is 330100.
            if (!TextUtils.isEmpty(aster.adCode) && aster.adCode.length > 4) {
                try {

                    //获取区域前四位 + '00' 为城市编号
                    cityId = (aster.adCode.substring(0, 4) + "00").toInt()
                } catch (e: Exception) {
                    // A non-numeric prefix throws here and cityId stays 0.
                    e.printStackTrace()
                }
            }
            LogUtil.d("cityId:$cityId  event:$aster")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Guarded so that a second unregister call cannot occur.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        if (disposable != null) {
            // Ends the permission stream so its callback cannot touch this activity after it is
            // destroyed.
            disposable!!.dispose()
        }
    }

}
