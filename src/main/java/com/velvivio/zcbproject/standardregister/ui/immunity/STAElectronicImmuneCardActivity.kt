/*
 * Shows one electronic immune certificate, looked up by the quarantine number passed in the "id"
 * intent extra. initView stores that number and attaches the record adapter. initData then sends a
 * request built from the stored number, so initView has to have run first. A successful, non-null
 * response is passed to updateUI, which fills the owner, pet, age, quarantine-number and next-date
 * fields and the record list. An error only reveals the empty view and leaves every field
 * unfilled.
 */
package com.velvivio.zcbproject.standardregister.ui.immunity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager

import cn.zalritra.restlib.RestCallback

import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.city.decoration.ColorItemDecoration
import com.velvivio.lbpet.base.dto.ElectronicImmuneDTO
import com.velvivio.lbpet.base.model.PetQuarantineConditionModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.utils.AgeUtil
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.zcbproject.standardregister.R
import com.velvivio.zcbproject.standardregister.databinding.StaActivityElectronicImmuneCardBinding
import com.velvivio.zcbproject.standardregister.ui.adapter.ElectronicImmuneRecordAdapter
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.GlideUtils

class STAElectronicImmuneCardActivity : CommBaseActivity() {

    /**
     * Stays null when the extra is absent, and is then passed as is into the request model.
     */
    private var quarantineNo: String? = null

    /**
     * Starts with an empty list and is filled only by updateUI.
     */
    private val mAdapter: ElectronicImmuneRecordAdapter by lazy { ElectronicImmuneRecordAdapter(ArrayList()) }

    private lateinit var binding: StaActivityElectronicImmuneCardBinding

    override fun getBindingView(): View {
        binding = StaActivityElectronicImmuneCardBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.sta_activity_electronic_immune_card
    }

    override fun initView() {


        binding.titleBar.setTitle("电子免疫证")

        quarantineNo = intent.getStringExtra("id")

        binding.rvItems.layoutManager = LinearLayoutManager(this)
        binding.rvItems.addItemDecoration(ColorItemDecoration(this, R.color.my_color_f5f5f5, 10F))
        binding.rvItems.adapter = mAdapter

    }

    override fun initData() {

        val model = PetQuarantineConditionModel(quarantineNo)

        RestUtil.getPolicePointApi(this)
                .electronicImmuneByQuarantineNo(model, object : RestCallback<ElectronicImmuneDTO?>() {
                    override fun success(t: ElectronicImmuneDTO?) {
                        // A null body is ignored: nothing is filled and, unlike the error path,
                        // llEmpty is not made visible.
                        t?.let { updateUI(it) }
                    }

                    override fun error(code: String, errorMsg: String) {
                        binding.llEmpty.visibility = View.VISIBLE
                    }

                })
    }

    fun updateUI(dto: ElectronicImmuneDTO) {
        GlideUtils.getInstances().loadNormalImg(this, binding.rivPhoto, dto.photoFront)
        // Null or empty text values are replaced by an empty string before they reach the text
        // fields.
        binding.etName.setText(if (dto.realname.isNullOrEmpty()) "" else dto.realname)
        binding.etMobile.setText(if (dto.phone.isNullOrEmpty()) "" else dto.phone)
        binding.etAddress.setText(if (dto.addressDetailFull.isNullOrEmpty()) "" else dto.addressDetailFull)
        binding.etPetNickname.setText(if (dto.nickname.isNullOrEmpty()) "" else dto.nickname)
        // A petType of 2 is labelled as a cat, and every other value, null included, as a dog. The
        // breed lookup below uses the same split.
        binding.etPetType.setText(if (dto.petType == 2) "猫" else "狗")
        if (dto.petType == 2) {
            // For cats the breed text is looked up in a map keyed by dto.breed, so a breed missing
            // from the map gives null text.
            binding.etPetBreed.setText(PetStrUtils.getInstances().catBreedListPoliceMap[dto.breed])
        } else {
            // For dogs a missing breed is passed as 0, together with breedOther, to getBreedName.
            binding.etPetBreed.setText(PetStrUtils.getInstances().getBreedName(dto.breed
                    ?: 0, dto.breedOther))
        }
        // A missing birthday and a missing expectedTime are both passed as 0 to their formatters.
        binding.tvDogAge.text = AgeUtil.getNewAgeStr(dto.birthday ?: 0).strAge
        binding.tvQuarantineNo.text = if (dto.quarantineNo.isNullOrEmpty()) "" else dto.quarantineNo!!
        binding.tvNextTime.text = DateUtil.getYearMonthDate(dto.expectedTime ?: 0)
        // The adapter gets the records only when the list has at least one entry. Otherwise the
        // heading and list become INVISIBLE, so they still take up their layout space.
        if (dto.petQuarantineRecords != null && dto.petQuarantineRecords!!.size > 0) {
            mAdapter.setNewData(dto.petQuarantineRecords)
        } else {
            binding.tvQuarantineRecord.visibility = View.INVISIBLE
            binding.rvItems.visibility = View.INVISIBLE
        }


    }

}
