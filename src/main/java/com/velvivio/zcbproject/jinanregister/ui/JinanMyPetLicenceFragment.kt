/*
 * Shows one pet licence record that arrives through the fragment arguments. newInstance packs the
 * record, its index and the total count into a Bundle, and initView reads them back and fills the
 * views through updateUI. The index label is shown 1-based as "n/total", and only when there is
 * more than one record. Tapping the pet photo opens ImagePreviewActivity with that single image.
 */
package com.velvivio.zcbproject.jinanregister.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.velvivio.lbpet.base.CommBaseFragment
import com.velvivio.lbpet.base.dto.PetLicenceInfoDto
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.widgets.imagepicker.ImagePreviewActivity
import com.velvivio.zcbproject.jinanregister.R
import com.velvivio.zcbproject.jinanregister.databinding.JinanFragmentMyPetLicenceBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.GlideUtils
import java.io.Serializable

class JinanMyPetLicenceFragment : CommBaseFragment() {

    private lateinit var binding: JinanFragmentMyPetLicenceBinding
    var petInfo: PetLicenceInfoDto? = null
    private var position: Int = 0
    private var total: Int = 0

    companion object {
        const val KEY_PET = "key_pet"
        const val KEY_POSITION = "key_position"
        const val KEY_TOTAL = "key_total"

        /**
         * Storing the values as arguments, not fields, lets initView read them back even when the
         * system recreates the fragment from its saved state.
         */
        fun newInstance(petInfo: PetLicenceInfoDto?, position: Int, total: Int): JinanMyPetLicenceFragment {
            val fragment = JinanMyPetLicenceFragment()
            val bundle = Bundle()
            bundle.putSerializable(KEY_PET, petInfo)
            bundle.putInt(KEY_POSITION, position)
            bundle.putInt(KEY_TOTAL, total)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getBindingView(): View {
        binding = JinanFragmentMyPetLicenceBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId() = R.layout.jinan_fragment_my_pet_licence

    override fun initView() {
        // With no arguments, petInfo stays null and no view is filled, and both position and total
        // fall back to 0.
        petInfo = arguments?.getSerializable(KEY_PET) as PetLicenceInfoDto?
        position = arguments?.getInt(KEY_POSITION) ?: 0
        total = arguments?.getInt(KEY_TOTAL) ?: 0
        petInfo?.let { updateUI(it) }
    }

    override fun initData() {
    }

    private fun updateUI(t: PetLicenceInfoDto) {
        binding.tvName.text = t.realname ?: ""
        binding.tvPhone.text = t.phone ?: ""
        binding.tvPetName.text = t.nickname ?: ""
        // A breed of zero or below leaves the breed text as the layout has it. Breed 121 shows the
        // free text in breedOther. Any other code is looked up in the shared breedList, and a code
        // missing from the map also leaves the text unchanged.
        if (t.breed > 0) {
            if (121 == t.breed) {
                binding.tvPetBreed.text = t.breedOther
            } else {
                if (PetStrUtils.getInstances().breedList.containsKey(t.breed)) {
                    binding.tvPetBreed.text = PetStrUtils.getInstances().breedList[t.breed]
                }
            }
        }
        binding.tvMy.text = t.quarantineNo ?: ""
        binding.tvXp.text = t.chipNo ?: ""
        binding.tvQp.text = t.cardNo ?: ""
        binding.tvHospital.text = t.conveniencePointName ?: ""
        binding.tvOrder.text = t.licenceOperatorName ?: ""
        binding.tvMz.text = t.operatorFirstName ?: ""
        GlideUtils.getInstances().loadRoundCornerImg(activity, binding.ivPetPhoto, 2F, t.photoFront)
        // For example, position 0 with total 3 shows "1/3", while a total of 1 hides the label.
        binding.tvPosition.text = "${position + 1}/$total"
        binding.tvPosition.visibility = if (total > 1) View.VISIBLE else View.GONE
        // The preview gets a one-element list holding only photoFront, so index 0 is always the
        // image that was tapped.
        binding.ivPetPhoto.clickWithTrigger {
            val list = arrayListOf<String>(t.photoFront)
            val intent = Intent(context, ImagePreviewActivity::class.java)
            intent.putExtra("key_image_list", list as Serializable)
            intent.putExtra("key_position", 0)
            context!!.startActivity(intent)
        }
    }

}
