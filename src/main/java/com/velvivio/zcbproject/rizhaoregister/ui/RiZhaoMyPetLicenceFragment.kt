/*
 * Shows one pet licence record as a page. newInstance packs the record, its zero-based index and
 * the total page count into the arguments Bundle, and initView reads them back. If a record is
 * present, updateUI fills the text views, the photo and a page counter. getBindingView must run
 * before initView, because updateUI writes through binding.
 */
package com.velvivio.zcbproject.rizhaoregister.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import com.velvivio.lbpet.base.CommBaseFragment
import com.velvivio.lbpet.base.dto.PetLicenceInfoDto
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.zcbproject.rizhaoregister.R
import com.velvivio.zcbproject.rizhaoregister.databinding.RizhaoFragmentMyPetLicenceBinding
import com.velvivio.zcj_common_libs.utils.GlideUtils

class RiZhaoMyPetLicenceFragment : CommBaseFragment() {

    private lateinit var binding: RizhaoFragmentMyPetLicenceBinding
    companion object {
        const val KEY_PET = "key_pet"
        const val KEY_POSITION = "key_position"
        const val KEY_TOTAL = "key_total"
        /**
         * position is zero-based and total is the page count; updateUI shows them together as a
         * counter.
         */
        fun newInstance(petInfo: PetLicenceInfoDto?, position: Int, total: Int): RiZhaoMyPetLicenceFragment {
            val fragment = RiZhaoMyPetLicenceFragment()
            val bundle = Bundle()
            bundle.putSerializable(KEY_PET, petInfo)
            bundle.putInt(KEY_POSITION, position)
            bundle.putInt(KEY_TOTAL, total)
            fragment.arguments = bundle
            return fragment
        }
    }

    var petInfo: PetLicenceInfoDto? = null
    private var position: Int = 0
    private var total: Int = 0

    override fun getBindingView(): View? {
        binding = RizhaoFragmentMyPetLicenceBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.rizhao_fragment_my_pet_licence
    }

    override fun initView() {
        // If the arguments or the record are missing, petInfo stays null and updateUI is skipped,
        // so the views keep their layout defaults.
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
        
        // A breed of zero or below leaves the breed text unset. Code 121 shows the free-text
        // breedOther. Any other code is looked up in the PetStrUtils breed map, and a code not in
        // the map leaves the text untouched.
        if (t.breed > 0) {
            if (121 == t.breed) {
                binding.tvPetBreed.text = t.breedOther
            } else {
                if (PetStrUtils.getInstances().getBreedList()
                        .containsKey(t.breed)
                ) {
                    binding.tvPetBreed.text = PetStrUtils.getInstances().getBreedList()
                        .get(t.breed)
                }
            }
        }
        
        binding.tvMy.text = t.quarantineNo ?: ""
        binding.tvXp.text = t.chipNo ?: ""
        binding.tvQp.text = t.cardNo ?: ""
        binding.tvHospital.text = t.conveniencePointName ?: ""
        binding.tvOrder.text = t.licenceOperatorName ?: ""
        binding.tvMz.text = t.operatorFirstName ?: ""

        // The photo is loaded from photoFront with a corner radius of 2f.
        GlideUtils.getInstances().loadRoundCornerImg(activity as Context?,binding.ivPetPhoto,2f,t.photoFront)
        // For example, position 0 with total 3 shows "1/3". The counter is hidden when total is 0
        // or 1.
        binding.tvPosition.text = "${position + 1}/$total"
        binding.tvPosition.visibility = if (total > 1) View.VISIBLE else View.GONE

    }
}
