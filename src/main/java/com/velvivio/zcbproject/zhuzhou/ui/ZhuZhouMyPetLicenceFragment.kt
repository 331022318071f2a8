/*
 * Shows one pet licence record as a card with an optional "n/total" counter. newInstance packs the
 * record, its zero-based index and the total count into the fragment arguments, and initView reads
 * them back and fills every view once through updateUI. updateUI writes to the binding created in
 * getBindingView, so the view must be inflated before initView runs.
 */
package com.velvivio.zcbproject.zhuzhou.ui

import android.os.Bundle
import android.view.View
import com.velvivio.lbpet.base.CommBaseFragment
import com.velvivio.lbpet.base.dto.PetLicenceInfoDto
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.zcbproject.zhuzhou.R
import com.velvivio.zcbproject.zhuzhou.databinding.ZhuzhouFragmentMyPetLicenceBinding
import com.velvivio.zcj_common_libs.utils.GlideUtils

class ZhuZhouMyPetLicenceFragment : CommBaseFragment() {

    companion object {
        const val KEY_PET = "key_pet"
        const val KEY_POSITION = "key_position"
        const val KEY_TOTAL = "key_total"

        /**
         * The values go into arguments rather than fields so they survive the system re-creating
         * the fragment. petInfo may be null, and then initView leaves all views as laid out.
         */
        fun newInstance(
            petInfo: PetLicenceInfoDto?,
            position: Int,
            total: Int
        ): ZhuZhouMyPetLicenceFragment {
            val fragment = ZhuZhouMyPetLicenceFragment()
            val args = Bundle()
            args.putSerializable(KEY_PET, petInfo)
            args.putInt(KEY_POSITION, position)
            args.putInt(KEY_TOTAL, total)
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: ZhuzhouFragmentMyPetLicenceBinding
    private var position: Int = 0
    private var total: Int = 0
    var petInfo: PetLicenceInfoDto? = null

    override fun getBindingView(): View {
        binding = ZhuzhouFragmentMyPetLicenceBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.zhuzhou_fragment_my_pet_licence
    }

    override fun initView() {
        // The nullable cast turns a missing key into null instead of a crash.
        petInfo = arguments?.getSerializable(KEY_PET) as PetLicenceInfoDto?
        position = arguments?.getInt(KEY_POSITION) ?: 0
        total = arguments?.getInt(KEY_TOTAL) ?: 0

        petInfo?.let { updateUI(it) }
    }

    override fun initData() {}

    private fun updateUI(t: PetLicenceInfoDto) {
        binding.tvName.text = t.realname ?: ""
        binding.tvPhone.text = t.phone ?: ""
        binding.tvPetName.text = t.nickname ?: ""

        // Breed codes of 0 or below leave the breed text untouched. Code 121 shows the free-text
        // breedOther, and any other code is looked up in the shared breedList map. An unknown code
        // also leaves the text unchanged.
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
        binding.tvDogAddress.text = t.addressDetailFull ?: ""

        GlideUtils.getInstances().loadRoundCornerImg(
            activity, binding.ivPetPhoto, 2f, t.photoFront
        )

        // position is zero-based, so index 2 of 5 reads "3/5". The counter is hidden when there is
        // at most one licence.
        binding.tvPosition.text = "${position + 1}/$total"
        binding.tvPosition.visibility = if (total > 1) View.VISIBLE else View.GONE
    }
}
