/*
 * Renders one pet licence as a pager page. newInstance packs the DTO, its zero-based position and
 * the total count into the fragment's arguments. initView unpacks them and, when a DTO is present,
 * fills in the owner, pet, breed, number and operator fields. It also loads the front photo with
 * rounded corners and shows a "position/total" indicator.
 */
package com.velvivio.zcbproject.whregister.ui

import android.os.Bundle
import android.view.View
import com.velvivio.lbpet.base.CommBaseFragment
import com.velvivio.lbpet.base.dto.PetLicenceInfoDto
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.zcbproject.whregister.R
import com.velvivio.zcbproject.whregister.databinding.WhFragmentMyPetLicenceBinding
import com.velvivio.zcj_common_libs.utils.GlideUtils

class WHMyPetLicenceFragment : CommBaseFragment() {

    private lateinit var binding: WhFragmentMyPetLicenceBinding

    private var position: Int = 0
    private var total: Int = 0
    var petInfo: PetLicenceInfoDto? = null

    companion object {

        const val KEY_PET = "key_pet"
        const val KEY_POSITION = "key_position"
        const val KEY_TOTAL = "key_total"

        fun newInstance(
            petInfo: PetLicenceInfoDto?,
            position: Int,
            total: Int,
        ): WHMyPetLicenceFragment {
            val fragment = WHMyPetLicenceFragment()
            val bundle = Bundle()
            // A null petInfo is stored as a null entry, and initView then skips updateUI, so the
            // page keeps its layout defaults.
            bundle.putSerializable(KEY_PET, petInfo)
            bundle.putInt(KEY_POSITION, position)
            bundle.putInt(KEY_TOTAL, total)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getBindingView(): View {
        binding = WhFragmentMyPetLicenceBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.wh_fragment_my_pet_licence
    }

    override fun initView() {
        // Missing arguments give position 0 and total 0, which hides the indicator in updateUI.
        position = arguments?.getInt(KEY_POSITION) ?: 0
        total = arguments?.getInt(KEY_TOTAL) ?: 0
        petInfo = arguments?.getSerializable(KEY_PET) as PetLicenceInfoDto?

        petInfo?.let { updateUI(it) }
    }

    private fun updateUI(t: PetLicenceInfoDto) {
        binding.tvName.text = t.realname ?: ""
        binding.tvPhone.text = t.phone ?: ""
        binding.tvPetName.text = t.nickname ?: ""
        // A breed of zero or less leaves the breed text as laid out. Breed 121 shows the free-text
        // breedOther. Any other id is looked up in PetStrUtils' breedList, and the text stays
        // unchanged if the id is not found.
        if (t.breed > 0) {
            if (121 == t.breed) {
                binding.tvPetBreed.text = t.breedOther
            } else {
                if (PetStrUtils.getInstances().breedList.containsKey(t.breed)){
                    binding.tvPetBreed.text = PetStrUtils.getInstances().breedList[t.breed]
                }
            }
        }
        binding.tvMy.text = t.quarantineNo ?: ""
        binding.tvXp.text = t.chipNo ?: ""
        binding.tvQp.text = t.cardNo ?: ""
        binding.tvHospital.text = t.conveniencePointName ?:""
        binding.tvOrder.text = t.licenceOperatorName ?:""
        binding.tvMz.text = t.operatorFirstName ?:""
        GlideUtils.getInstances().loadRoundCornerImg(activity, binding.ivPetPhoto,2f,t.photoFront)
        // Position is zero-based, so the second of three licences reads "2/3".
        binding.tvPosition.text = "${position + 1}/${total}"
        // The counter is shown only when there is more than one licence; a single licence, or a
        // total of 0, hides it entirely.
        binding.tvPosition.visibility = if (total > 1) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun initData() {

    }
}
