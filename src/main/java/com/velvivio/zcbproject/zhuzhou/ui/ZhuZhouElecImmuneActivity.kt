/*
 * Shows a pet's immunization records screen. It reads a pet number from the launching intent, then
 * sends two separate requests for that pet: one for licence details (owner, photos, breed, next
 * vaccination date) and one for its quarantine records. The licence response fills the header
 * views. The records response replaces the adapter's list and shows or hides the records section.
 * Both requests depend on the petNo and adapter that initView sets up before initData runs.
 */
package com.velvivio.zcbproject.zhuzhou.ui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zalritra.restlib.RestCallback
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.zcbproject.common.dto.LicenceInfoDto
import com.velvivio.lbpet.base.dto.PetLicenceInfoDto
import com.velvivio.lbpet.base.dto.PetQuarantinePagingDto
import com.velvivio.lbpet.base.model.ImmuneInfoModel
import com.velvivio.lbpet.base.model.LicenceModel
import com.velvivio.lbpet.base.model.PetQuarantinePagingModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.utils.AgeUtil
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.zhuzhou.databinding.ZhuzhouActivityYcelecImmuneBinding
import com.velvivio.zcbproject.zhuzhou.ui.adapter.ZhuZhouElecImmuneListAdapter
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.LogUtil

class ZhuZhouElecImmuneActivity : CommBaseActivity() {

    /**
     * Assigned in getBindingView; any view access before that throws because the property is
     * lateinit.
     */
    private lateinit var binding: ZhuzhouActivityYcelecImmuneBinding

    /**
     * Created in initView; callbacks reach it through ?. so a missing adapter is skipped rather
     * than crashing.
     */
    private var elecImmAdapter: ZhuZhouElecImmuneListAdapter? = null

    /**
     * Taken only from the "petNo" intent extra and sent as the pet filter in both requests.
     */
    private var petNo: String? = null

    override fun getBindingView(): View {
        binding = ZhuzhouActivityYcelecImmuneBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return com.velvivio.zcbproject.zhuzhou.R.layout.zhuzhou_activity_ycelec_immune
    }

    override fun initView() {
        binding.titbar.setTitle("免疫档案")

        petNo = intent.getStringExtra("petNo")
        // A missing extra shows a toast and closes the screen; the early return also leaves the
        // adapter null.
        if (petNo == null) {
            ToastUtils.toast("参数错误")
            finish()
            return
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        elecImmAdapter = ZhuZhouElecImmuneListAdapter(ArrayList())
        binding.recyclerView.adapter = elecImmAdapter
    }

    override fun initData() {
        // The two requests are independent and write to different views, so their responses may
        // arrive in either order.
        getPetLicenceInfo()
        getQuarantineListData()
    }

    private fun getImmuneData() {
        val model = ImmuneInfoModel()
    }

    private fun getPetLicenceInfo() {
        val model = LicenceModel()
        model.petNo = petNo
        RestUtil.getPolicePointApi(this).getPetLicenceInfo(model, object : RestCallback<LicenceInfoDto>() {
            override fun success(t: LicenceInfoDto?) {
                LogUtil.i("pat t:"+t)
                // A null response leaves the views untouched; the LicenceInfoDto argument selects
                // the first setImmuneData overload.
                t?.let { setImmuneData(it) }
            }
        })
    }

    /**
     * Photos are added only when non-empty and in front, left, right order, so a licence with only
     * left and right photos yields a two-image list.
     */
    private fun setImmuneData(t: LicenceInfoDto) {
        val imgs = ArrayList<String>()
        if(t.photoFront.isNotEmpty()) imgs.add(t.photoFront)
        if(t.photoLeft.isNotEmpty()) imgs.add(t.photoLeft)
        if(t.photoRight.isNotEmpty()) imgs.add(t.photoRight)
        binding.isImgs.setData(imgs)
        binding.tvName.text = t.realname
        binding.tvPhone.text = t.phone
        binding.tvPetName.text = t.nickname
        // The birthday string is parsed to a Long and handed to AgeUtil, which produces the
        // displayed age text.
        if(!t.birthday.isNullOrEmpty()) binding.tvDogAge.text = AgeUtil.getNewAgeStr(t.birthday.toLong()).strAge
        // Breed codes of 0 or below leave the breed view's existing text unchanged.
        if(t.breed>0) binding.tvPetBreed.text = PetStrUtils.getInstances().breedList.get(t.breed)
        binding.tvMyz.text = t.quarantineNo
        // A null expectedTime clears the field instead of formatting a date.
        binding.tvNextTime.text = if(t.expectedTime == null) "" else DateUtil.getYearMonthDate(t.expectedTime.toLong())
        binding.tvAddress.text = t.addressDetailFull
        binding.tvAddress.text = t.addressDetailFull
    }

    /**
     * Differs from the other overload in three ways: breed code 121 shows the free-text
     * breedOther, other codes are shown only if present in breedList, and two rows are hidden when
     * pointChosenFlag is 0.
     */
    private fun setImmuneData(t: PetLicenceInfoDto) {
        val imgs = ArrayList<String>()
        if(t.photoFront.isNotEmpty()) imgs.add(t.photoFront)
        if(t.photoLeft.isNotEmpty()) imgs.add(t.photoLeft)
        if(t.photoRight.isNotEmpty()) imgs.add(t.photoRight)
        binding.isImgs.setData(imgs)
        binding.tvName.text = t.realname
        binding.tvPhone.text = t.phone
        binding.tvPetName.text = t.nickname
        if(t.breed>0){
            if (121 == t.breed) {
                binding.tvPetBreed.text = t.breedOther
            } else {
                if (PetStrUtils.getInstances().breedList.containsKey(t.breed)) {
                    binding.tvPetBreed.text = PetStrUtils.getInstances().breedList.get(t.breed)
                }
            }
        }
        binding.tvMyz.text = t.quarantineNo
        binding.tvNextTime.text = DateUtil.getYearMonthDate(t.expectedTime)
        // These rows are only ever hidden here, never made visible again.
        if(LocalData.getStandCertProcessSwitchDto().pointChosenFlag==0){
            binding.llMyz.visibility = View.GONE
            binding.llNext.visibility = View.GONE
        }
        binding.tvAddress.text = t.addressDetailFull
    }

    /**
     * Requests only the first page, at most 100 records, filtered by petNo, so records beyond 100
     * are not shown.
     */
    private fun getQuarantineListData() {
        val model = PetQuarantinePagingModel()
        model.pageNo = 1
        model.pageSize = 100
        val con = PetQuarantinePagingModel.ConditionBean()
        con.petNo = petNo
        model.condition = con
        RestUtil.getPolicePointApi(this).petQuarantinePaging(model,object : RestCallback<PetQuarantinePagingDto>(){
            override fun success(t: PetQuarantinePagingDto?) {
                t?.apply {
                    elecImmAdapter?.setNewData(content)
                    // The records section is visible only when the returned content is non-null
                    // and non-empty.
                    if(t.content==null||t.content.size==0) binding.myda.visibility = View.GONE else binding.myda.visibility = View.VISIBLE
                }
            }

            // On failure the server message is toasted and the section is hidden; the adapter
            // keeps whatever data it had.
            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg)
                binding.myda.visibility = View.GONE
            }

        })
    }

}
