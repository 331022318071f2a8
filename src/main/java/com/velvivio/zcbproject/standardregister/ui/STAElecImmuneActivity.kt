/*
 * Shows one pet's electronic immune record. initView reads the "petNo" extra, and without it the
 * screen toasts and closes. initData sends two separate requests keyed by that petNo, and either
 * callback may arrive first. The licence request fills the owner, pet, photo and date fields. The
 * quarantine paging request fills the list adapter and shows or hides the record section.
 */
package com.velvivio.zcbproject.standardregister.ui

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
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.standardregister.R
import com.velvivio.zcbproject.standardregister.databinding.StaActivityYcelecImmuneBinding
import com.velvivio.zcbproject.standardregister.ui.adapter.STAElecImmuneListAdapter
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.LogUtil

import java.util.ArrayList

/**
 * @method  电子化 免疫档案
 */
class STAElecImmuneActivity : CommBaseActivity() {
    /**
     * Set from the "petNo" intent extra. It is null only when the extra is missing, and then the
     * activity finishes before the list is set up.
     */
    private var petNo: String? = null
    private lateinit var binding: StaActivityYcelecImmuneBinding
    override fun getBindingView(): View {
        binding= StaActivityYcelecImmuneBinding.inflate(this.layoutInflater)
        return binding.root
    }
    override fun getLayoutId(): Int {
        return R.layout.sta_activity_ycelec_immune
    }

    /**
     * Created empty in initView and replaced by the quarantine response. It is nullable, so the
     * callback's safe call does nothing if the adapter was never created.
     */
    private var elecImmAdapter: STAElecImmuneListAdapter? = null
    override fun initView() {
        binding.titbar.setTitle("免疫档案")
        petNo = intent.getStringExtra("petNo")
        // Both requests are keyed by petNo, so without it the screen toasts and finishes, and the
        // return skips the list setup.
        if (petNo == null) {
            ToastUtils.toast("参数错误")
            finish()
            return
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        elecImmAdapter = STAElecImmuneListAdapter(ArrayList())
        binding.recyclerView.adapter = elecImmAdapter
    }

    override fun initData() {
        getPetLicenceInfo()
        getQuarantineListData();
    }

    private fun getImmuneData() {
        val rimModel = ImmuneInfoModel()
    }

    /**
     * Sends a LicenceModel that carries petNo. A null body is ignored; otherwise the
     * LicenceInfoDto overload of setImmuneData fills the header.
     */
    private fun getPetLicenceInfo() {
        LicenceModel().apply {
            petNo = this@STAElecImmuneActivity.petNo
            RestUtil.getPolicePointApi(this@STAElecImmuneActivity).getPetLicenceInfo(this, object : RestCallback<LicenceInfoDto>() {
                override fun success(t: LicenceInfoDto?) {
                    LogUtil.i("tom t:$t")
                    t?.let {
                        setImmuneData(it)
                    }
                }
            })
        }
    }

    /**
     * Photos are added in front, left, right order and empty URLs are skipped, so the image strip
     * gets between zero and three entries.
     */
    private fun setImmuneData(t: LicenceInfoDto) {
        val list: ArrayList<String> = ArrayList()
        if (t.photoFront.isNotEmpty() == true) {
            list.add(t.photoFront)
        }
        if (t.photoLeft.isNotEmpty() == true) {
            list.add(t.photoLeft)
        }
        if (t.photoRight.isNotEmpty() == true) {
            list.add(t.photoRight)
        }
        binding.isImgs.setData(list)
        binding.tvName.text = t.realname
        binding.tvPhone.text = t.phone
        binding.tvPetName.text = t.nickname
        // A breed code of 0 or below leaves the breed text as it was. A positive code is looked up
        // in the shared breed map.
        t.breed.let {
            if (it > 0) {
                binding.tvPetBreed.text = PetStrUtils.getInstances().breedList.get(it)
            }
        }
        binding.tvMyz.text = t.quarantineNo
        // A null expectedTime shows blank. Otherwise the string is parsed as a Long, which throws
        // on non-numeric text, and formatted as a date.
        binding.tvNextTime.text = if (t.expectedTime == null) "" else DateUtil.getYearMonthDate(t.expectedTime.toLong())
        binding.tvAddress.text = t.addressDetailFull;
        binding.tvAddress.text = t.addressDetailFull;
    }

    /**
     * Fills the same views from a PetLicenceInfoDto. Breed codes other than 121 are shown only
     * when the map has the key, and expectedTime is parsed without a null check.
     */
    private fun setImmuneData(t: PetLicenceInfoDto) {
        val list: ArrayList<String> = ArrayList()
        if (t.photoFront.isNotEmpty() == true) {
            list.add(t.photoFront)
        }
        if (t.photoLeft.isNotEmpty() == true) {
            list.add(t.photoLeft)
        }
        if (t.photoRight.isNotEmpty() == true) {
            list.add(t.photoRight)
        }
        binding.isImgs.setData(list)
        binding.tvName.text = t.realname
        binding.tvPhone.text = t.phone
        binding.tvPetName.text = t.nickname
        t.breed.let {
            if (it > 0) {
                // 121: breed "other", shown as free text
                if (121 == it) {
                    binding.tvPetBreed.text = t.breedOther;
                } else {
                    if (PetStrUtils.getInstances().breedList.containsKey(it)) {
                        binding.tvPetBreed.text = PetStrUtils.getInstances().breedList.get(it)
                    }
                }
            }
        }
        binding.tvMyz.text = t.quarantineNo
        binding.tvNextTime.text = DateUtil.getYearMonthDate(t.expectedTime.toLong())
        // When the locally stored pointChosenFlag is 0, the immune-number and next-time rows are
        // hidden.
        if (LocalData.standCertProcessSwitchDto.pointChosenFlag == 0) {
            binding.llMyz.visibility = View.GONE
            binding.llNext.visibility = View.GONE
        }
        binding.tvAddress.text = t.addressDetailFull;
    }

    /**
     * Asks for page 1 with a size of 100, filtered by petNo. No later page is fetched, so at most
     * 100 records appear.
     */
    private fun getQuarantineListData() {
        PetQuarantinePagingModel().apply {
            pageNo = 1
            pageSize = 100
            condition = PetQuarantinePagingModel.ConditionBean().apply {
                petNo = this@STAElecImmuneActivity.petNo
            }
            RestUtil.getPolicePointApi(this@STAElecImmuneActivity).petQuarantinePaging(this, object : RestCallback<PetQuarantinePagingDto>() {
                override fun success(t: PetQuarantinePagingDto?) {
                    t?.let {
                        elecImmAdapter?.setNewData(it.content)
                        // The section is visible only when content has at least one item. Null or
                        // empty content hides it.
                        if (it.content != null && it.content.size != 0)
                            binding.myda.visibility = View.VISIBLE
                        else
                            binding.myda.visibility = View.GONE
                    }
                }

                // On failure the server message is toasted and the record section is hidden.
                override fun error(code: String?, errorMsg: String?) {
                    ToastUtils.toast(errorMsg)
                    binding.myda.visibility = View.GONE
                }

            })
        }
    }
}
