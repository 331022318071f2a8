/*
 * Runs the post-publishing screen: the user writes a description, picks images or one video, and
 * may attach a topic and a merchant. Both can arrive preset through the "key_data" intent extra.
 * Otherwise the topic is chosen from tags that initData loads, and the merchant comes back through
 * onActivityResult. The merchant and topic fields are the state that submit later reads. submit
 * checks the input, builds a LifeSubmitTaskModel, queues it with LifeSubmitTaskManager, then
 * closes the screen and posts events.
 */
package com.velvivio.zcbproject.operation.ui.content

import android.content.Intent
import android.text.TextUtils
import android.view.View
import cn.zalritra.restlib.RestCallback
import com.ypx.imagepicker.bean.ImageItem
import com.velvivio.lbpet.base.dto.LifeTopicDto
import com.velvivio.lbpet.base.dto.MerchantSpiderDto
import com.velvivio.lbpet.base.event.ChangeCityContentTabEvent
import com.velvivio.lbpet.base.event.ChangeHomeTabEvent
import com.velvivio.lbpet.base.model.LifeContentModel
import com.velvivio.lbpet.base.model.LifeSubmitTaskModel
import com.velvivio.lbpet.base.model.PagingModel
import com.velvivio.lbpet.base.model.SortingModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.task.LifeSubmitTaskManager
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.imagepicker.ImageSelectLayout
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivityLifeSubmmitBinding
import com.velvivio.zcbproject.operation.ui.adapter.TopicTagAdapter
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.common.extensions.click
import com.velvivio.zcj_common_libs.event.LifeContentSubmitEvent
import com.velvivio.zcj_common_libs.utils.DisplayUtil
import com.velvivio.zcj_common_libs.utils.InputTools
import com.velvivio.zcj_common_libs.utils.LogUtil
import de.greenrobot.event.EventBus

/**
 * des: 朋友圈发布
 */
class ContentMonentSubmitActivity : ContentBaseSubmitActivity() {
    /**
     * This is lateinit and only assigned in getBindingView, so any use before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: OperationActivityLifeSubmmitBinding

    private val SELECT_TOPIC_REQUEST_CODE = 1000
    /**
     * Passed to the merchant list route and matched in onActivityResult to tell its result apart.
     */
    private val SELECT_MERCHANT_REQUEST_CODE = 1001

    /**
     * Set from the launch extra or the merchant picker result and cleared by
     * deleteSelectedMerchant; submit copies its id, title, coordinates and city.
     */
    var merchant: MerchantSpiderDto? = null
    /**
     * Either preset from the launch extra or set by the tag selection listener; null means the
     * post has no topic.
     */
    var topic: LifeTopicDto.ContentBean? = null

    override fun getBindingView(): View {
        binding = OperationActivityLifeSubmmitBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.operation_activity_life_submmit
    }

    override fun getMaxCount(): Int {
        return 6
    }

    override fun initView() {
        super.initView()
        mImageSelectLayout?.isOnlyImage = false

        // The extra may hold either type; null or any other type leaves both merchant and topic
        // null.
        val serializableExtra = intent.getSerializableExtra("key_data")
        if (serializableExtra is MerchantSpiderDto) {
            merchant = serializableExtra
        } else if (serializableExtra is LifeTopicDto.ContentBean) {
            topic = serializableExtra
        }

        // A preset topic needs a positive id and a name. In that case the selectable tags are
        // hidden and a fixed, selected label is shown, so the listener in initTopics cannot
        // replace it.
        if (topic != null && topic!!.id > 0 && topic!!.topicName != null) {
            binding.myTagAdapterFlowLayout.visibility = View.GONE
            binding.tvTag.visibility = View.VISIBLE
            binding.tvTag.text = topic!!.topicName
            binding.tvTag.isSelected = true
        } else {
            binding.myTagAdapterFlowLayout.visibility = View.VISIBLE
            binding.tvTag.visibility = View.GONE
        }

        // The chip is shown only for a positive id and a non-empty title, but a merchant failing
        // this check stays in the field and is still submitted.
        if ((merchant?.id ?: 0L) > 0L && !TextUtils.isEmpty(merchant?.title)) {
            showSelectedMerchant(merchant?.title ?: "")
        }
        // Sets the starting height; later media changes resize the field through
        // onImageLayoutRefresh.
        updateDescUI(mImageSelectLayout?.isVideo() == true)
        binding.llMerchantContainer.clickWithTrigger {
            OperationRouter.toRelatedMerchantListActivity(this, SELECT_MERCHANT_REQUEST_CODE)
        }
        binding.ivMerchantSelected.click {
            deleteSelectedMerchant()
        }
    }

    override fun initSubViews() {
        mImageSelectLayout = findViewById<View>(R.id.imageSelectLayout) as ImageSelectLayout
        mEtDesc = findViewById(R.id.etDesc)
        mTvDescCount = findViewById(R.id.tvDescCount)
        mIvBack = findViewById(R.id.iv_back)
        mTvRight = findViewById(R.id.tv_right)
    }

    override fun onImageLayoutRefresh(isVideo: Boolean) {
        LogUtil.d(" isVideo:$isVideo")
        updateDescUI(isVideo)
    }

    /**
     * The description box is 100dp tall when a video is picked and 150dp otherwise.
     */
    private fun updateDescUI(isVideo: Boolean) {
        if (isVideo) {
            binding.etDesc.layoutParams.height = DisplayUtil.dp2px(this, 100f).toInt()
        } else {
            binding.etDesc.layoutParams.height = DisplayUtil.dp2px(this, 150f).toInt()
        }
    }


    /**
     * At most one tag can be selected, so only the first index in the set is read. Picking tag 2
     * of 5 sets topic to topics[2], and clearing the selection gives -1 and sets topic to null.
     */
    private fun initTopics(topics: MutableList<LifeTopicDto.ContentBean>) {
        binding.myTagAdapterFlowLayout.setMaxSelectCount(1)
        binding.myTagAdapterFlowLayout.adapter = TopicTagAdapter(topics)
        binding.myTagAdapterFlowLayout.setOnSelectListener { selectedList ->
            LogUtil.d("onTopicSelected:$selectedList")
            val selectIndex = if (selectedList.iterator().hasNext()) {
                selectedList.iterator().next().toInt()
            } else {
                -1
            }
            topic = if (selectIndex >= 0 && selectIndex < topics.size) {
                topics[selectIndex]
            } else {
                null
            }
        }
    }

    override fun submit() {
        // The checks run in order: trimmed text is not blank, then the length limit, then media is
        // present. Each one stops at its first failure with a toast.
        if (TextUtils.isEmpty(binding.etDesc.text.toString().trim())) {
            ToastUtils.showToast("请填写内容")
            return
        }

        // The length is taken before trimming, so " abc " counts as 5 against the limit even
        // though the trimmed text is stored.
        val descLength = binding.etDesc.text.toString().length

        if (descLength > getMaxLengthOfText(binding.imageSelectLayout.isVideo())) {
            ToastUtils.showToast("发布内容过长，请修改后再次发布")
            return
        }

        if (binding.imageSelectLayout.imageList.isEmpty()) {
            ToastUtils.showToast("请选择照片或视频")
            return
        }
        // The same code goes on both models: 1 for a video, 2 for images.
        val contentType = if (binding.imageSelectLayout.isVideo()) 1 else 2
        //保存请求内容
        val model = LifeSubmitTaskModel()
        model.type = 0
        model.contentType = contentType
        val lifeContentModel = LifeContentModel()
        lifeContentModel.contentType = contentType
        if (contentType == 1) {
            // Only the first picked item is used as the video, and its cropped file is preferred
            // over the original path when it exists.
            val imageItem = binding.imageSelectLayout.imageList[0] as ImageItem
            if (!TextUtils.isEmpty(imageItem.cropUrl)) {
                model.videoPath = imageItem.cropUrl
            } else {
                model.videoPath = imageItem.path
            }
            model.videoThumb = imageItem.videoImageUri
        } else if (contentType == 2) {
            model.images = binding.imageSelectLayout.getImageUrls()
        }

        // A merchant with cityId 0 or more fixes the city. Otherwise the stored business city is
        // used, and an id of 0 there maps to cityId 0 with a fixed nationwide name.
        if ((merchant?.cityId ?: -1) > -1) {
            lifeContentModel.cityId = merchant?.cityId ?: 0
            lifeContentModel.cityName = merchant?.cityName ?: ""
        } else {
            if (LocalData.businessCityDto.id == 0) {
                lifeContentModel.cityId = 0
                lifeContentModel.cityName = "全国"
            } else {
                lifeContentModel.cityId = LocalData.businessCityDto.id
                lifeContentModel.cityName = LocalData.businessCityDto.name
            }
        }
        lifeContentModel.title = binding.etTitle.text.toString().trim()
        lifeContentModel.content = binding.etDesc.text.toString().trim()
        lifeContentModel.topicName = topic?.topicName
        // No topic gives topicId 0 and a null topicName.
        lifeContentModel.topicId = (topic?.id ?: 0).toLong()

        // Coordinates are sent as their string form; without a merchant these fields are not set.
        if (merchant != null) {
            lifeContentModel.merchantId = merchant!!.id
            lifeContentModel.merchantName = merchant!!.title
            lifeContentModel.latitude = merchant!!.latitude.toString()
            lifeContentModel.longitude = merchant!!.longitude.toString()
        }
        model.lifeContentModel = lifeContentModel

        // The upload is handed off to the task manager, and this screen does not wait for its
        // outcome.
        LifeSubmitTaskManager.getInstance().addSubmitTask(model)

        // finish does not end this method, so the events and the keyboard hiding below still run
        // after it.
        finish()
        EventBus.getDefault().post(LifeContentSubmitEvent())
        EventBus.getDefault().post(ChangeHomeTabEvent(ChangeHomeTabEvent.HOME_TAB_MOMENT))
        EventBus.getDefault().post(ChangeCityContentTabEvent(4))
        InputTools.HideKeyboard(binding.etDesc)
    }


    private fun deleteSelectedMerchant() {
        merchant = null
        binding.llSelectedMerchant.visibility = View.GONE
        binding.tvMerchantSelected.text = ""
        // Restores the placeholder hint that showSelectedMerchant clears.
        binding.tvMerchantHint.text = "请选择"
    }

    private fun showSelectedMerchant(name: String) {
        binding.llSelectedMerchant.visibility = View.VISIBLE
        binding.tvMerchantSelected.text = name
        binding.tvMerchantHint.text = ""
    }

    /**
     * Requests page 1 with up to 500 topics, sorted "desc". Only success is handled, and a null
     * body or content leaves the tag layout without an adapter.
     */
    override fun initData() {
        val pagingModel = PagingModel<Void, SortingModel>()
        pagingModel.pageNo = 1
        pagingModel.pageSize = 500
        val sortingModel = SortingModel()
        sortingModel.sort = "desc"
        pagingModel.sorting = sortingModel
        RestUtil.getZcbPointApi(this).lifeTopicList(pagingModel, object : RestCallback<LifeTopicDto>() {
            override fun success(obj: LifeTopicDto?) {
                if (obj != null && obj.content != null) {
                    initTopics(obj.content)
                }
            }
        })
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked; a null data intent, such as from backing out, leaves the
        // current merchant unchanged.
        if (SELECT_MERCHANT_REQUEST_CODE == requestCode && data != null) {
            val serializableExtra = data.getSerializableExtra("merchant")
            // A missing extra clears the merchant and hides the chip. A MerchantSpiderDto replaces
            // it, and any other type is ignored.
            if (serializableExtra == null || serializableExtra is MerchantSpiderDto) {
                merchant = data.getSerializableExtra("merchant") as MerchantSpiderDto?
                if (merchant == null) deleteSelectedMerchant() else showSelectedMerchant(merchant?.title ?: "")
            }
        }
    }

}
