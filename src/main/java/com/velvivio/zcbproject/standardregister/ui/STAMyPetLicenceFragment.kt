/*
 * Shows one dog and its licence as one page of a set. newInstance packs the licence, a zero-based
 * page index and the page count into the arguments, and initView reads them back and calls
 * updateUI only when a licence is present. getBindingView must run before initView, because
 * updateUI writes through the binding it creates. Without a licence the views keep their layout
 * defaults.
 */
package com.velvivio.zcbproject.standardregister.ui

import android.os.Bundle
import android.view.View

import com.velvivio.lbpet.base.CommBaseFragment
import com.velvivio.lbpet.base.dto.PetLicenceInfoDto
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.standardregister.R
import com.velvivio.zcbproject.standardregister.databinding.StaFragmentMyPetLicenceBinding
import com.velvivio.zcj_common_libs.utils.GlideUtils

/**
 * 我的犬证信息Fragment
 * 一页展示一只犬及犬证信息的页面
 */
class STAMyPetLicenceFragment : CommBaseFragment() {

    /**
     * Set in getBindingView. Because it is lateinit, reading it before that call throws.
     */
    private lateinit var binding: StaFragmentMyPetLicenceBinding
    var petInfo: PetLicenceInfoDto? = null
    private var position: Int = 0
    private var total: Int = 0

    companion object {
        const val KEY_PET = "key_pet"
        const val KEY_POSITION = "key_position"
        const val KEY_TOTAL = "key_total"

        /**
         * petInfo may be null. position is zero-based, so the page indicator shows position + 1
         * out of total.
         */
        fun newInstance(petInfo: PetLicenceInfoDto?, position: Int, total: Int): STAMyPetLicenceFragment {
            val fragment = STAMyPetLicenceFragment()
            val bundle = Bundle()
            bundle.putSerializable(KEY_PET, petInfo)
            bundle.putInt(KEY_POSITION, position)
            bundle.putInt(KEY_TOTAL, total)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getBindingView(): View {
        binding = StaFragmentMyPetLicenceBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.sta_fragment_my_pet_licence
    }

    override fun initView() {
        // A missing or null licence leaves petInfo null, and updateUI is then skipped.
        petInfo = arguments?.getSerializable(KEY_PET) as PetLicenceInfoDto?
        position = arguments?.getInt(KEY_POSITION) ?: 0
        total = arguments?.getInt(KEY_TOTAL) ?: 0
        petInfo?.let {
            updateUI(it)
        }
    }

    override fun initData() {
    }

    /**
     * 用犬只及犬证信息更新UI
     */
    private fun updateUI(t: PetLicenceInfoDto) {
        // 有犬只，显示犬只信息
        binding.tvName.text = t.realname ?: ""
        binding.tvPhone.text = t.phone ?: ""
        binding.tvPetName.text = t.nickname ?: ""
        // A breed code of zero or less leaves the breed view unchanged. Code 121 shows the
        // free-text breedOther. Any other code is looked up in the shared breed map, and a code
        // not in the map also leaves the view unchanged.
        if (t.breed > 0) {
            if (121 == t.breed) {
                binding.tvPetBreed.text = t.breedOther
            } else {
                if (PetStrUtils.getInstances().breedList.containsKey(t.breed)) {
                    binding.tvPetBreed.text =
                        PetStrUtils.getInstances().breedList[t.breed]
                }
            }
        }
        binding.tvMy.text = t.quarantineNo ?: ""
        binding.tvXp.text = t.chipNo ?: ""
        binding.tvQp.text = t.cardNo ?: ""
        binding.tvHospital.text = t.conveniencePointName ?: ""
        binding.tvOrder.text = t.licenceOperatorName ?: ""
        binding.tvMz.text = t.operatorFirstName ?: ""
        // This row depends on a global switch in LocalData, not on the licence. A flag of 0 hides
        // it and any other value shows it.
        binding.rlYm.visibility = if (LocalData.standCertProcessSwitchDto.pointChosenFlag == 0) View.GONE else View.VISIBLE
        // 芯片号：有芯片号时显示，否则隐藏
        binding.rlChipNo.visibility = if (t.chipNo != null && t.chipNo.isNotEmpty()) View.VISIBLE else View.GONE
        GlideUtils.getInstances().loadRoundCornerImg(activity, binding.ivPetPhoto, 2f, t.photoFront)
        // 位置指示器：当前页/总页数，多于一页时显示
        binding.tvPosition.text = "${position + 1}/${total}"
        binding.tvPosition.visibility = if (total > 1) View.VISIBLE else View.GONE
    }

}
