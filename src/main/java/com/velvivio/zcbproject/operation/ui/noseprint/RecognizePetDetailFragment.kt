/*
 * Shows the details of one pet match result that arrives as a serialized argument: a swipeable
 * photo pager with a page indicator, the match score, a masked owner name, the phone number,
 * nickname, breed, sex and age. newInstance packs the DTO into the fragment arguments, and
 * initView reads it back, builds the photo list and fills the views. Tapping the phone icon opens
 * a single-choice dialog listing the number. Choosing it requests CALL_PHONE through
 * RxPermissions, then either places the call or shows a toast. onDestroy dismisses the dialog and
 * disposes the pending permission subscription.
 */
package com.velvivio.zcbproject.operation.ui.noseprint

import android.Manifest
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.tbruyelle.rxpermissions2.RxPermissions
import com.velvivio.lbpet.base.CommBaseFragment
import com.velvivio.lbpet.base.dto.DetectOneToManyDto
import com.velvivio.lbpet.base.utils.AgeUtil
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.widgets.imagepicker.ImagePickerRouter
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationFragmentRecognizePetDetailBinding
import com.velvivio.zcbproject.operation.ui.adapter.PetPhotoAdapter
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.MathConverUtil
import com.velvivio.zcj_common_libs.utils.PhoneUtils
import com.velvivio.zcj_common_libs.widgets.dialog.SingleChoiceDialog
import io.reactivex.disposables.Disposable

/**
 * Bundle key that newInstance writes and initView reads, so the two must stay in step.
 */
private const val ARG_PET = "param_pet"

class RecognizePetDetailFragment : CommBaseFragment() {

    /**
     * Assigned in getBindingView, which must run before initView touches any view.
     */
    private lateinit var binding: OperationFragmentRecognizePetDetailBinding
    /**
     * Stays null when the arguments lack the pet. Then the detail block is skipped, but the phone
     * click listener is still attached and does nothing.
     */
    private var pet: DetectOneToManyDto? = null
    /**
     * Created on the first phone tap and reused afterwards, with its data replaced on each show.
     */
    var dialog: SingleChoiceDialog<String>? = null
    /**
     * Holds the latest permission request so that callPhone can cancel a pending one and onDestroy
     * can dispose it.
     */
    var disposable: Disposable? = null
    companion object {
        @JvmStatic
        fun newInstance(pet: DetectOneToManyDto) =
            RecognizePetDetailFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_PET, pet)
                }
            }
    }


    override fun getBindingView(): View {
        binding = OperationFragmentRecognizePetDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int = R.layout.operation_fragment_recognize_pet_detail

    override fun initView() {
        // The nullable cast leaves pet null, rather than throwing, when the key is absent.
        arguments?.let { bundle ->
            pet = bundle.getSerializable(ARG_PET) as DetectOneToManyDto?
        }
        pet?.let { pet ->
            var photoUrls = arrayListOf<String>()

            // Photos are ordered front, left, right, and null or empty URLs are skipped.
            if (!pet.photoFront.isNullOrEmpty())
                photoUrls.add(pet.photoFront)
            if (!pet.photoLeft.isNullOrEmpty())
                photoUrls.add(pet.photoLeft)
            if (!pet.photoRight.isNullOrEmpty())
                photoUrls.add(pet.photoRight)

            // headId is used only as a fallback. With all three photos empty and headId set, the
            // list becomes just [headId].
            if (!pet.headId.isNullOrEmpty()) {
                if (photoUrls.isEmpty()) {
                    if (!pet.headId.isNullOrEmpty())
                        photoUrls.add(pet.headId)
                }
            }

            // An empty-string placeholder guarantees at least one page, so the size check below
            // always passes.
            if (photoUrls.isEmpty())
                photoUrls.add("")

            var imageViews = arrayListOf<View>()
            if (photoUrls.size > 0){

                // Builds one ImageView per URL, index-aligned with photoUrls for PetPhotoAdapter.
                photoUrls.forEach { photoUrl ->
                    val imageView = ImageView(context)
                    imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                    imageViews.add(imageView)
                }
                var adapter = PetPhotoAdapter(photoUrls, imageViews)

                binding.viewpagerPhotos.adapter = adapter
                binding.viewpagerPhotos.currentItem = 0
                binding.viewpagerPhotos.offscreenPageLimit = 1
                adapter.notifyDataSetChanged()
                // Opens the preview over the full URL list, starting at the tapped page.
                adapter.setOnItemClickListener { _, position ->
                    ImagePickerRouter.preview(context, photoUrls, position)
                }

                binding.viewpagerPhotos.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
                    override fun onPageScrollStateChanged(state: Int) {
                    }

                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {

                    }

                    // Positions are 0-based and the indicator is 1-based: selecting position 2 of
                    // 3 shows "3/3".
                    override fun onPageSelected(position: Int) {
                        binding.tvIndicator.text = "${position+1}/${photoUrls.size}"
                    }

                })

                // A single page, including the lone placeholder, hides the indicator.
                if (photoUrls.size <= 1){
                    binding.tvIndicator.visibility = View.GONE
                }else{
                    binding.tvIndicator.text = "1/${photoUrls.size}"
                    binding.tvIndicator.visibility = View.VISIBLE
                }
            }
            // MathConverUtil formats the score, and the percent sign is appended here.
            binding.tvScore.text = "${MathConverUtil.formatPercent(pet.score)}%"
            if (pet.petOwnerName.isNotEmpty()) {
                // Show only the first character of the owner's name, mask the rest
                val chars = pet.petOwnerName.mapIndexed { index, char ->
                    if (index != 0) '*' else char
                }
                binding.tvPetOwnerName.text = chars.joinToString("")
            }
            binding.tvPetOwnerPhone.text = pet.petOwnerPhone
            binding.tvName.text = pet.nickname
            binding.tvBreed.text = PetStrUtils.getInstances().getZCBBreedName(pet.breed, pet.breedOther)
            // sex is a 1-based code: 1 maps to petSexList[0]. A sex of 0, or one past the list
            // size, shows an empty text.
            binding.tvSex.text = PetStrUtils.getInstances().petSexList.getOrNull(pet.sex - 1) ?: ""
            binding.tvAge.text = AgeUtil.getNewAgeStr(this.pet!!.birthday).strAge

        }

        // The dialog opens only when the pet and its phone number are non-null.
        binding.ivPhone.clickWithTrigger{
            pet?.petOwnerPhone?.let {
                showCallPhoneDialog(it)
            }
        }
    }

    /**
     * Returns early on a null or empty number, so the dialog never lists a blank entry.
     */
    private fun showCallPhoneDialog(phone: String?) {
        if (TextUtils.isEmpty(phone)) {
            return
        }
        if (dialog == null) {
            // If the fragment has no context, dialog stays null and nothing is shown. Creation is
            // retried on the next tap.
            this.dialog = context?.let { SingleChoiceDialog<String>(it) }
            // The listener is set only once, at creation. The data it receives is the phone number
            // passed to setData.
            dialog?.setOnSelectedListener(object : SingleChoiceDialog.OnSelectedListener<String>{
                override fun onSelected(position: Int, data: String) {

                    callPhone(data)
                }

            })
        }
        dialog?.setData(arrayListOf(phone ?: ""))
        dialog?.show()
    }

    fun callPhone(phone: String) {
        // Cancels any earlier request first, so only one permission callback can fire.
        disposable?.dispose()
        disposable = activity?.let {
            // The subscriber receives whether CALL_PHONE was granted.
            RxPermissions(it).request(Manifest.permission.CALL_PHONE).subscribe {
                if (it) {
                    PhoneUtils.callPhone(activity, phone)
                } else {
                    ToastUtils.showToast("请开启拨打权限")
                }
            }
        }
    }

    /**
     * Dismisses the dialog and disposes the subscription, so no callback runs after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        dialog?.dismiss()
        disposable?.dispose()
    }



    override fun initData() {
    }



}
