package com.velvivio.zcbproject.operation.ui.noseprint

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import cn.zalritra.restlib.RestCallback
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.InformationDto
import com.velvivio.lbpet.base.event.NoseCollectResult
import com.velvivio.lbpet.base.model.InformationModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.imagepicker.ImagePickerRouter
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivityCapturePetOwnerInfoBinding
import com.velvivio.zcbproject.operation.ui.adapter.PetPhotoAdapter
import com.velvivio.zcbproject.operation.ui.flutter.CustomFlutterActivity
import com.velvivio.zcbproject.operation.ui.flutter.FlutterUtil
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.LogUtil
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

/**
 * 犬主信息确定页
 */
class PetOwnerInfoActivity : CommBaseActivity() {
    private lateinit var binding: OperationActivityCapturePetOwnerInfoBinding
    override fun getBindingView(): View {
        binding = OperationActivityCapturePetOwnerInfoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.operation_activity_capture_pet_owner_info
    }

    /**
     * updateUI replaces this with the fetched dto, so confirm then uses the petNo from the
     * server's copy.
     */
    private var pet: InformationDto? = null //宠物信息

    override fun initView() {
        // This registration is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this)
        pet = intent.getSerializableExtra("key_data") as InformationDto?
        binding.titleBar.setTitle("犬主信息")
        FlutterUtil.preWarmFlutterEngine(this)
        binding.btnConfirm.clickWithTrigger {
            // With petNo "A1" and city id 3, the route becomes
            // "/nose_print_collect_page?petNo=A1&mobile=<login phone>&cityCode=3". A missing petNo
            // becomes an empty value.
            CustomFlutterActivity.open(
                this,
                "/nose_print_collect_page" + "?petNo=" + (pet?.petNo ?: "") + "&mobile=" + LocalData.getLoginUser().userInfo
                    .getPhone() + "&cityCode=" + LocalData.getLoginUser().cityId + ""
            )
        }
    }

    private fun showErrorAndfinish(msg: String) {
        ToastUtils.showToast(msg)
        finish()
    }

    override fun initData() {
        // This is also true when pet itself is null, in which case a null petNo is sent to
        // petInfo.
        if (pet?.petOwnerName.isNullOrEmpty()) {
            val model = InformationModel()
            model.setPetNo(pet?.petNo)
            model.setNotCheckPetOwner(true)
            RestUtil.getZcbPointApi(this).petInfo(model, object : RestCallback<InformationDto?>() {


                override fun success(dto: InformationDto?) {
                    if (dto == null) {
                        // A null reply closes the screen after showing the message.
                        showErrorAndfinish("宠物不存在！")
                    } else {
                        updateUI(dto)
                    }

                }

                override fun error(code: String?, errorMsg: String?) {
                    super.error(code, errorMsg)
                    // The server's message is shown when present, and the fixed text otherwise,
                    // before the screen closes.
                    showErrorAndfinish(errorMsg ?: "宠物不存在！")
                }

            })
        } else {
            pet?.let { updateUI(it) }
        }


    }

    private fun updateUI(it: InformationDto) {
        pet = it
        binding.tvPetOwner.text = it.petOwnerName
        binding.tvBreed.text = PetStrUtils.getInstances().getZCBBreedName(it.breed, it.breedOther)
        val imgs: ArrayList<View> = ArrayList<View>()
        val imgUrls = ArrayList<String>()

        // Photos are added in left, front, right order and missing ones are skipped. With only
        // front and right present there are 2 pages, and front is page 1.
        addImageUrl(it.photoLeft, imgs, imgUrls)
        addImageUrl(it.photoFront, imgs, imgUrls)
        addImageUrl(it.photoRight, imgs, imgUrls)
        val adapter = PetPhotoAdapter(imgUrls, imgs)
        binding.viewpagerPhotos.setAdapter(adapter)
        binding.viewpagerPhotos.setCurrentItem(0)
        binding.viewpagerPhotos.setOffscreenPageLimit(1)
        adapter.notifyDataSetChanged()
        // position indexes imgUrls directly, which works because addImageUrl grows imgs and
        // imgUrls together.
        adapter.setOnItemClickListener { view, position ->
            ImagePickerRouter.preview(this, imgUrls, position)
        }

        binding.viewpagerPhotos.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // position is zero-based, so the second page shows "2/3" when there are three
                // photos.
                binding.tvIndicator.text = "${position + 1}/${imgUrls.size}"
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        // The indicator shows only with two or more photos. INVISIBLE hides it but keeps its space
        // in the layout.
        if (imgUrls.size > 1) {
            binding.tvIndicator.text = "1/" + imgUrls.size
            binding.tvIndicator.visibility = View.VISIBLE
        } else {
            binding.tvIndicator.text = ""
            binding.tvIndicator.visibility = View.INVISIBLE
        }
    }

    /**
     * A view and a URL are added as a pair so both lists keep the same length. Null or empty URLs
     * add nothing.
     */
    private fun addImageUrl(photoLeft: String?, imgs: ArrayList<View>, imgUrls: ArrayList<String>) {
        photoLeft?.let {
            if (!TextUtils.isEmpty(it)) {
                val view = ImageView(this)
                view.scaleType = ImageView.ScaleType.CENTER_CROP
                imgs.add(view)
                imgUrls.add(it)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onEvent(obj: Any) {
        LogUtil.e("FlutterMainActivity onEvent $obj")
        if (obj is NoseCollectResult) {
            finish()
        }
    }

    override fun onDestroy() {
        // Unregistering here stops events from reaching a destroyed activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
