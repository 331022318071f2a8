/*
 * Renders one dog licence. newInstance packs the licence, its page index and the page count into
 * the fragment's arguments, and initView reads them back and fills the layout. Missing text fields
 * become empty strings. The breed comes from free text or a lookup table, and an "n/total" counter
 * appears only when there is more than one licence.
 */
package com.velvivio.zcbproject.hsregister.ui

import android.os.Bundle
import android.view.View
import com.velvivio.lbpet.base.CommBaseFragment
import com.velvivio.lbpet.base.dto.PetLicenceInfoDto
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.zcbproject.hsregister.R
import com.velvivio.zcbproject.hsregister.databinding.HsFragmentMyPetLicenceBinding
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.GlideUtils

class HSMyPetLicenceFragment : CommBaseFragment() {

    private lateinit var binding: HsFragmentMyPetLicenceBinding

    /**
     * Stays null when the fragment has no KEY_PET argument, and in that case initView fills
     * nothing.
     */
    var petInfo: PetLicenceInfoDto? = null
    private var position: Int = 0
    private var total: Int = 0

    override fun getBindingView(): View {
        binding = HsFragmentMyPetLicenceBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.hs_fragment_my_pet_licence
    }

    override fun initView() {
        // The nullable cast turns a missing argument into null instead of throwing.
        petInfo = arguments?.getSerializable(KEY_PET) as PetLicenceInfoDto?
        position = arguments?.getInt(KEY_POSITION)?:0
        total = arguments?.getInt(KEY_TOTAL)?:0

        petInfo?.let {
            updateUI(it)
        }
    }

    private fun updateUI(t: PetLicenceInfoDto) {
        binding.tvName.text = t.realname ?: ""
        binding.tvPhone.text = t.phone ?: ""
        binding.tvPetName.text = t.nickname ?: ""
        // A breed value of 0 or below leaves the breed view unchanged.
        if (t.breed > 0) {
            // Breed 121 means a free-text breed
            if (121 == t.breed) {
                binding.tvPetBreed.text = t.breedOther
            } else {
                // An id that is not in the lookup table also leaves the breed view unchanged.
                if (PetStrUtils.getInstances().breedList.containsKey(t.breed)) {
                    binding.tvPetBreed.text = PetStrUtils.getInstances().breedList[t.breed]
                }
            }
        }
        binding.tvMy.text = t.quarantineNo?:""
        binding.tvXp.text = t.chipNo?:""
        binding.tvQp.text = t.cardNo?:""
        binding.tvHospital.text = t.conveniencePointName?:""
        binding.tvOrder.text = t.licenceOperatorName?:""
        binding.tvMz.text = t.operatorFirstName?:""
        GlideUtils.getInstances().loadRoundCornerImg(activity, binding.ivPetPhoto, 2f, t.photoFront)
        // The position is zero-based, so index 1 of 3 shows "2/3".
        binding.tvPosition.text = (position+1).toString()+"/"+total
        binding.tvPosition.visibility = if (total > 1) View.VISIBLE else View.GONE
        binding.tvCreatTime.text = DateUtil.times2Date(t.licenceOperatorTime)
        binding.tvAnnualExpectedTime.text = DateUtil.times2Date(t.annualExpectedTime)
    }

    /**
     * Nothing is loaded here, because all data arrives through the arguments.
     */
    override fun initData() {

    }

    companion object {
        const val KEY_PET = "key_pet"
        const val KEY_POSITION = "key_position"
        const val KEY_TOTAL = "key_total"

        /**
         * The data goes into arguments rather than fields because Android keeps a fragment's
         * arguments when it recreates the fragment.
         */
        fun newInstance(petInfo: PetLicenceInfoDto, position: Int, total: Int): HSMyPetLicenceFragment {
            val fragment = HSMyPetLicenceFragment()
            val bundle = Bundle()
            bundle.putSerializable(KEY_PET, petInfo)
            bundle.putInt(KEY_POSITION, position)
            bundle.putInt(KEY_TOTAL, total)
            fragment.arguments = bundle

            return fragment
        }
    }

}
