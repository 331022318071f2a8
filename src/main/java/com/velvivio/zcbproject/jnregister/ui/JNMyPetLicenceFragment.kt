/*
 * Renders one pet licence as a single page of the licence pager. newInstance packs the licence,
 * its zero-based index and the page count into the fragment arguments. initView unpacks them, and
 * when a licence is present updateUI copies its owner, pet, document and operator fields into the
 * bound views. It also loads the front photo and shows a page counter.
 */
package com.velvivio.zcbproject.jnregister.ui

import android.os.Bundle
import android.view.View
import com.velvivio.lbpet.base.CommBaseFragment
import com.velvivio.lbpet.base.dto.PetLicenceInfoDto
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.zcbproject.jnregister.R
import com.velvivio.zcbproject.jnregister.databinding.JnFragmentMyPetLicenceBinding
import com.velvivio.zcj_common_libs.utils.GlideUtils

class JNMyPetLicenceFragment : CommBaseFragment() {
    
    private lateinit var binding: JnFragmentMyPetLicenceBinding


    var petInfo: PetLicenceInfoDto? = null
    private var position = 0
    private var total = 0

    override fun getBindingView(): View {
        binding = JnFragmentMyPetLicenceBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.jn_fragment_my_pet_licence
    }

    override fun initView() {
        // Without arguments, petInfo stays null and position and total fall back to 0, so updateUI
        // is skipped and the views keep their layout contents.
        petInfo = arguments?.getSerializable(KEY_PET) as PetLicenceInfoDto?
        position = arguments?.getInt(KEY_POSITION, 0) ?: 0
        total = arguments?.getInt(KEY_TOTAL, 0) ?: 0

        if (petInfo != null) {
            updateUI(petInfo!!)
        }
    }

    private fun updateUI(t: PetLicenceInfoDto) {
        // Null text fields are shown as empty strings.
        binding.tvName.text = if (t.realname != null) t.realname else ""
        binding.tvPhone.text = if (t.phone != null) t.phone else ""
        binding.tvPetName.text = if (t.nickname != null) t.nickname else ""
        // A breed of 0 or below, or one missing from the PetStrUtils table, leaves the breed view
        // untouched.
        if (t.breed > 0) {
            // Breed 121 takes its text from the free-form breedOther field instead of the table.
            if (121 == t.breed) {
                binding.tvPetBreed.text = t.breedOther
            } else if (PetStrUtils.getInstances().breedList.containsKey(t.breed)) {
                binding.tvPetBreed.text = PetStrUtils.getInstances().breedList[t.breed]
            }
        }
        binding.tvMy.text = if (t.quarantineNo != null) t.quarantineNo else ""
        binding.tvXp.text = if (t.chipNo != null) t.chipNo else ""
        binding.tvQp.text = if (t.cardNo != null) t.cardNo else ""
        binding.tvHospital.text = if (t.conveniencePointName != null) t.conveniencePointName else ""
        binding.tvOrder.text = if (t.licenceOperatorName != null) t.licenceOperatorName else ""
        binding.tvMz.text = if (t.operatorFirstName != null) t.operatorFirstName else ""
        GlideUtils.getInstances()
            .loadRoundCornerImg(getActivity(), binding.ivPetPhoto, 2.0f, t.photoFront)
        // With position 0 and total 3 the counter reads "1/3"; it is hidden when there is only one
        // page or none.
        binding.tvPosition.text = (position + 1).toString() + "/" + total
        binding.tvPosition.visibility = if (total > 1) View.VISIBLE else View.GONE
    }

    override fun initData() {}

    companion object {
        const val KEY_PET: String = "key_pet"
        const val KEY_POSITION: String = "key_position"
        const val KEY_TOTAL: String = "key_total"

        fun newInstance(
            petInfo: PetLicenceInfoDto?,
            position: Int,
            total: Int
        ): JNMyPetLicenceFragment {
            val fragment = JNMyPetLicenceFragment()
            val bundle = Bundle()
            // Storing the values as arguments lets the fragment restore them when Android
            // recreates it.
            bundle.putSerializable(KEY_PET, petInfo)
            bundle.putInt(KEY_POSITION, position)
            bundle.putInt(KEY_TOTAL, total)
            fragment.setArguments(bundle)
            return fragment
        }
    }
}
