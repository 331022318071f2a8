/*
 * Collects a pet-transfer post (text, photos or one video, breed, age, sex, deworming and vaccine
 * state, city) and queues it for upload. initView builds the breed and age holders and pre-fills
 * the city from the cached location. The city list screen and breed picking report back through
 * onActivityResult. submit validates the form, packs a LifeContentModel inside a
 * LifeSubmitTaskModel of type 4, hands it to LifeSubmitTaskManager, closes the page and posts
 * EventBus events that switch the home screen to the transfer tab.
 */
package com.velvivio.zcbproject.operation.ui.content

import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.ypx.imagepicker.bean.ImageItem
import com.velvivio.lbpet.base.CityDataListActivity
import com.velvivio.lbpet.base.city.db.DBManager
import com.velvivio.lbpet.base.dto.AllCityListDto
import com.velvivio.lbpet.base.event.ChangeCityContentTabEvent
import com.velvivio.lbpet.base.event.ChangeHomeTabEvent
import com.velvivio.lbpet.base.model.LifeContentModel
import com.velvivio.lbpet.base.model.LifeSubmitTaskModel
import com.velvivio.lbpet.base.task.LifeSubmitTaskManager
import com.velvivio.lbpet.base.utils.LocationCacheManager
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.widgets.imagepicker.ImageSelectLayout
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivityContentTransferSubmitBinding
import com.velvivio.zcbproject.operation.widget.viewholder.SelectAgeViewHolder
import com.velvivio.zcbproject.operation.widget.viewholder.SelectPetBreedViewHolder
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.event.LifeContentSubmitEvent
import com.velvivio.zcj_common_libs.utils.LogUtil
import de.greenrobot.event.EventBus

/**
 * @Description: 发布转让的页面
 */
class ContentTransferSubmitActivity : ContentBaseSubmitActivity() {

    /**
     * Assigned only in getBindingView, so initView, showSelectCity and submit all rely on that
     * having run first, or the lateinit access throws.
     */
    private lateinit var binding: OperationActivityContentTransferSubmitBinding
    override fun getBindingView(): View {
        binding = OperationActivityContentTransferSubmitBinding.inflate(layoutInflater)
        return binding.root
    }


    override fun getLayoutId(): Int {
        return R.layout.operation_activity_content_transfer_submit
    }

    override fun initData() {

    }

    override fun initView() {
        super.initView()

        // Both holders must exist before submit or onActivityResult runs, since those read them
        // without checks.
        selectPetBreedViewHolder = SelectPetBreedViewHolder(this, binding.selectItemLayoutPetBreed,binding.rgPetCategory)

        selectAgetViewHolder = SelectAgeViewHolder(this, binding.selectItemLayoutAge)
        // If the cached location city id finds no row or the row has an empty name, the city label
        // is hidden and the hint asks for a city; otherwise the row's id and name become the
        // selected city.
        val cityBean = DBManager(this).getCityBeanByCityId(LocationCacheManager.getLocationCityId())
        if (cityBean == null || cityBean.name.isNullOrEmpty()) {
            binding.tvCity.visibility = View.GONE
            binding.tvCityItemHint.text = "请选择需要发布的城市"
        } else {
            businessCityDto.id = cityBean.id
            businessCityDto.name = cityBean.name
            showSelectCity()
        }
        // Passes the current city id to the list screen; the chosen city returns in
        // onActivityResult as the "cityDto" extra.
        binding.llSelectCity.clickWithTrigger {
            CityDataListActivity.startActivity(this, businessCityDto.id)
        }
    }

    /**
     * Replaced by the object returned from the city list; submit treats an id of zero or less as
     * no city chosen.
     */
    var businessCityDto: AllCityListDto = AllCityListDto()


    private fun showSelectCity() {
        binding.tvCity.text = businessCityDto.name
        binding.tvCity.visibility = View.VISIBLE
        binding.tvCityItemHint.text = "重新选择"
    }

    private lateinit var selectAgetViewHolder: SelectAgeViewHolder
    private lateinit var selectPetBreedViewHolder: SelectPetBreedViewHolder


    /**
     * Fills the base class's view fields by id lookup in this layout.
     */
    override fun initSubViews() {
        mImageSelectLayout = findViewById<View>(R.id.imageSelectLayout) as ImageSelectLayout
        mEtDesc = findViewById(R.id.etDesc)
        mTvDescCount = findViewById(R.id.tvDescCount)
        mIvBack = findViewById(R.id.iv_back)
        mTvRight = findViewById(R.id.tv_right)
    }

    /**
     * Checks run in order and stop at the first failure with a toast: text, length, media, breed,
     * age, and later the city; nothing is queued unless all pass.
     */
    override fun submit() {
        if (TextUtils.isEmpty(binding.etDesc.text.toString().trim { it <= ' ' })) {
            ToastUtils.showToast("请填写内容")
            return
        }
        // The untrimmed length is compared, while the trimmed text is what gets stored; the limit
        // depends on whether the selection is a video.
        if (binding.etDesc.text.toString().length > getMaxLengthOfText(binding.imageSelectLayout.isVideo())) {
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
        // A birthday stamp of 0 means no age was picked.
        if (selectAgetViewHolder.petbirthdaystamp==0L) {
            ToastUtils.showToast("请选择年龄")
            return
        }
        // 1 视频，2 图片
        val contentType = if (binding.imageSelectLayout.isVideo())
            1 else 2
        // Derived from contentType: video (1) gives 1 and images (2) give 0.
        val additionContentType = if (contentType == 1)
            1 else 0

        val submitModel = LifeSubmitTaskModel()
        submitModel.type = 4    // 转让
        submitModel.contentType = contentType
        val contentModel = LifeContentModel()
        contentModel.contentType = contentType
        contentModel.additionContentType = additionContentType
        if (contentType == 2) {
            submitModel.images = binding.imageSelectLayout.getImageUrls()
        } else if (contentType == 1) {
            // For video only the first picked item is used, and its cropped file is preferred over
            // the original path when present.
            val imageItem = binding.imageSelectLayout.imageList[0] as ImageItem
            if (!TextUtils.isEmpty(imageItem.cropUrl)) {
                submitModel.videoPath = imageItem.cropUrl
            } else {
                submitModel.videoPath = imageItem.path
            }
            submitModel.videoThumb = imageItem.videoImageUri
        }

        contentModel.content = binding.etDesc.text.toString().trim { it <= ' ' }

        // This check comes after the models are built, so a missing city just drops them with
        // nothing queued.
        if (businessCityDto == null || businessCityDto.id <= 0) {
            ToastUtils.showToast("请选择城市")
            return
        }
        contentModel.cityId = businessCityDto.id
        contentModel.cityName = businessCityDto.name

        contentModel.petType = selectPetBreedViewHolder.petType
        contentModel.petBreedId = selectPetBreedViewHolder.getBreedId()
        contentModel.petBreedName = selectPetBreedViewHolder.breedName
        contentModel.petBreedOther = selectPetBreedViewHolder.getBreedOther()
        // Any state other than the male button, including none checked, yields 2; the two flags
        // below likewise fall to 0 unless their "done" button is checked.
        contentModel.petSex = if (binding.rgPetSex.checkedRadioButtonId == R.id.rbMale) 1 else 2
        contentModel.petBirthday = selectAgetViewHolder.petbirthdaystamp
        contentModel.expelInsectFlag = if(binding.rgExpellingParasite.checkedRadioButtonId==R.id.rbDone) 1 else 0
        contentModel.vaccineFlag = if(binding.rgVaccine.checkedRadioButtonId==R.id.rbVaccineDone) 1 else 0
        // 再封装 submitModel
        submitModel.lifeContentModel = contentModel
        // 最后提交数据到 LifeSubmitTaskManager
        LifeSubmitTaskManager.getInstance().addSubmitTask(submitModel)

        // 回到首页
        finish()
        // After the page closes, listeners are told a post was made, then the home tab switches to
        // transfer and the city content tab to index 0.
        EventBus.getDefault().post(LifeContentSubmitEvent())
        // 选中 转让 的tab
        EventBus.getDefault().post(ChangeHomeTabEvent(ChangeHomeTabEvent.HOME_TAB_TRANSFER))
        EventBus.getDefault().post(ChangeCityContentTabEvent(0))
    }

    /**
     * Every result first goes to the breed holder; then any result carrying "cityDto" replaces the
     * city whatever the request code, and the label is refreshed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        selectPetBreedViewHolder.onActivityResult(requestCode, resultCode, data)
        if (data != null && data.getSerializableExtra("cityDto") != null) {
            businessCityDto = data.getSerializableExtra("cityDto") as AllCityListDto
            LogUtil.e("jd --   cityId:  ${businessCityDto.id}  cityName:  ${businessCityDto.name}")
            showSelectCity()
        }
    }
}
