/*
 * Collects a description and images for an adoption post and queues it for background submission
 * instead of sending it from this screen. submit checks three things in order: the trimmed text is
 * not empty, the text length is within getMaxLengthOfText, and at least one image is chosen. It
 * then wraps a LifeContentModel in a LifeSubmitTaskModel, hands it to LifeSubmitTaskManager,
 * finishes the activity and posts EventBus events. getBindingView fills binding, which submit
 * reads. initSubViews fills the base-class view fields separately through findViewById.
 */
package com.velvivio.zcbproject.operation.ui.content

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.velvivio.lbpet.base.event.ChangeCityContentTabEvent
import com.velvivio.lbpet.base.event.ChangeHomeTabEvent
import com.velvivio.lbpet.base.model.LifeContentModel
import com.velvivio.lbpet.base.model.LifeSubmitTaskModel
import com.velvivio.lbpet.base.task.LifeSubmitTaskManager
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.imagepicker.ImageSelectLayout
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivityLifeSubmmitBinding
import com.velvivio.zcj_common_libs.event.LifeContentSubmitEvent

import de.greenrobot.event.EventBus

// 发布领养
class ContentAdoptSubmitActivity : ContentBaseSubmitActivity() {
    /**
     * Assigned in getBindingView; submit reads the text field and image picker through it, so
     * getBindingView must have run first.
     */
    private lateinit var binding: OperationActivityLifeSubmmitBinding
    override fun getBindingView(): View {
        binding = OperationActivityLifeSubmmitBinding.inflate(layoutInflater)
        return binding.root;
    }

    override fun getLayoutId(): Int {
        return R.layout.operation_activity_content_transfer_submit
    }

    override fun initData() {
    }

    override fun initView() {
        super.initView()
    }

    override fun initSubViews() {
        // Base-class fields are looked up by id, independently of binding; the picker is limited
        // to images.
        mImageSelectLayout = findViewById<View>(R.id.imageSelectLayout) as ImageSelectLayout
        mImageSelectLayout?.isOnlyImage = true
        mEtDesc = findViewById<View>(R.id.etDesc) as EditText?
        mTvDescCount = findViewById<View>(R.id.tvDescCount) as TextView?
        mIvBack = findViewById(R.id.iv_back)
        mTvRight = findViewById(R.id.tv_right)
    }

    override fun submit() {
        // Whitespace-only text counts as empty and stops with a toast.
        if (TextUtils.isEmpty(binding.etDesc.text.toString().trim())) {
            ToastUtils.showToast("请填写内容")
            return
        }
        // Length is measured on the untrimmed text, while the empty check and the saved content
        // use trimmed text; the limit depends on whether the picker holds video.
        var length = binding.etDesc.text.toString().length
        if (length > getMaxLengthOfText(binding.imageSelectLayout.isVideo())) {
            ToastUtils.showToast("发布内容过长，请修改后再次发布")
            return
        }
        // At least one picked image is required before anything is queued.
        if (binding.imageSelectLayout.imageList.isEmpty()) {
            ToastUtils.showToast("请选择照片")
            return
        }
        //发布任务
        val lifeSubmitTaskModel = LifeSubmitTaskModel()
        // contentType 2 is set on both the task model and its inner content model.
        lifeSubmitTaskModel.type = 5
        lifeSubmitTaskModel.contentType = 2
        val lifeContentModel = LifeContentModel()
        lifeContentModel.contentType = 2
        lifeSubmitTaskModel.images = binding.imageSelectLayout.getImageUrls()
        lifeContentModel.content = binding.etDesc.text.toString().trim()
        // A business city id of 0 is stored as city 0 with the name "全国" rather than the city's
        // own name.
        if (LocalData.businessCityDto.getId() == 0) {
            lifeContentModel.cityId = 0
            lifeContentModel.cityName = "全国"
        } else {
            lifeContentModel.cityId = LocalData.businessCityDto.getId()
            lifeContentModel.cityName = LocalData.businessCityDto.getName()
        }
        lifeSubmitTaskModel.lifeContentModel = lifeContentModel
        // The task manager performs the upload; the screen closes at once without waiting for its
        // outcome.
        LifeSubmitTaskManager.getInstance().addSubmitTask(lifeSubmitTaskModel)
        finish()
        // Listeners are told a submission was queued, the home tab switches to HOME_TAB_FINDPET
        // and city content tab 0 is selected.
        EventBus.getDefault().post(LifeContentSubmitEvent())
        EventBus.getDefault().post(ChangeHomeTabEvent(ChangeHomeTabEvent.HOME_TAB_FINDPET))
        EventBus.getDefault().post(ChangeCityContentTabEvent(0))
    }
}
