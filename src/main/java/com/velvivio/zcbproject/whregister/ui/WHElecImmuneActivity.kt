/*
 * Shows a pet's immune record screen. initView reads the "petNo" extra and closes the screen when
 * it is missing; otherwise it sets up an empty list adapter. initData then starts two independent
 * requests keyed by that petNo. One fetches licence details and fills the owner, pet, breed,
 * quarantine number and next date fields plus an image strip; the other fetches quarantine records
 * and replaces the list contents. Both callbacks write through the binding created in
 * getBindingView, which is lateinit, so it must exist before any response arrives.
 */
package com.velvivio.zcbproject.whregister.ui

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
import com.velvivio.zcbproject.whregister.R
import com.velvivio.zcbproject.whregister.databinding.WhActivityYcelecImmuneBinding
import com.velvivio.zcbproject.ycregister.ui.adapter.WHElecImmuneListAdapter
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.LogUtil

class WHElecImmuneActivity : CommBaseActivity() {
    private lateinit var binding: WhActivityYcelecImmuneBinding
    /**
     * Stays null when initView finishes early on a missing petNo; the list callback uses a safe
     * call, so in that case it skips the update.
     */
    private var elecImmAdapter: WHElecImmuneListAdapter? = null
    /**
     * Set only from the intent extra, then copied into the model of each request.
     */
    private var petNo: String? = null
    override fun getBindingView(): View {
        binding = WhActivityYcelecImmuneBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int = R.layout.wh_activity_ycelec_immune

    override fun initView() {
        binding.titbar.setTitle("免疫档案")
        petNo = intent.getStringExtra("petNo")
        if (petNo == null) {
            ToastUtils.toast("参数错误")
            finish()
            return
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        elecImmAdapter = WHElecImmuneListAdapter(arrayListOf())
        binding.recyclerView.adapter = elecImmAdapter
    }

    override fun initData() {
        getPetLicenceInfo();
        getQuarantineListData();
    }

    private fun getImmuneData() {
        val immuneInfoModel = ImmuneInfoModel()
    }

    //个人登记证信息
    private fun getPetLicenceInfo() {
        val model = LicenceModel()
        model.petNo = petNo;
        RestUtil.getPolicePointApi(this)
                .getPetLicenceInfo(model, object : RestCallback<LicenceInfoDto?>() {
                    override fun success(t: LicenceInfoDto?) {
                        LogUtil.i("leon t:" + t)
                        // A null body is ignored and leaves the fields as laid out; a non-null one
                        // fills the screen through the LicenceInfoDto overload of setImmuneData.
                        t?.apply { setImmuneData(this) }

                    }
                })
    }

    /**
     * Collects the front, left and right photos in that order and skips empty strings, so a record
     * with only front and right photos gives a two-image list.
     */
    private fun setImmuneData(t: LicenceInfoDto) {
        val imgs = arrayListOf<String>()
        if (t.photoFront.isNotEmpty()) {
            imgs.add(t.photoFront)
        }
        if (t.photoLeft.isNotEmpty()) {
            imgs.add(t.photoLeft)
        }
        if (t.photoRight.isNotEmpty()) {
            imgs.add(t.photoRight)
        }
        binding.isImgs.setData(imgs)
        binding.tvName.text=t.realname
        binding.tvPhone.text=t.phone
        binding.tvPetName.text=t.nickname
        // A breed of 0 or below leaves the breed text unchanged; otherwise the name is looked up
        // in the shared breed list by that key.
        if(t.breed>0){
            binding.tvPetBreed.text= PetStrUtils.getInstances().breedList.get(t.breed)
        }
        binding.tvMyz.text=t.quarantineNo
        // A null expectedTime shows an empty string; otherwise the value is converted to a Long
        // and formatted as a year-month-date.
        binding.tvNextTime.text=if(t.expectedTime==null)"" else DateUtil.getYearMonthDate(t.expectedTime.toLong())
        binding.tvAddress.text=t.addressDetailFull
    }
    /**
     * Fills the same fields as the overload above, but checks breed keys before looking them up
     * and sets no address.
     */
    private fun setImmuneData(t: PetLicenceInfoDto) {
        val imgs = arrayListOf<String>()
        if (t.photoFront.isNotEmpty()) {
            imgs.add(t.photoFront)
        }
        if (t.photoLeft.isNotEmpty()) {
            imgs.add(t.photoLeft)
        }
        if (t.photoRight.isNotEmpty()) {
            imgs.add(t.photoRight)
        }
        binding.isImgs.setData(imgs)
        binding.tvName.text=t.realname
        binding.tvPhone.text=t.phone
        binding.tvPetName.text=t.nickname
        if(t.breed>0){
            // breed 121 takes its name from breedOther instead of the breed list
            if(121==t.breed){
                binding.tvPetBreed.text=t.breedOther
            }else if(PetStrUtils.getInstances().breedList.containsKey(t.breed)){
                binding.tvPetBreed.text= PetStrUtils.getInstances().breedList.get(t.breed)
            }
        }
        binding.tvMyz.text=t.quarantineNo
        binding.tvNextTime.text=DateUtil.getYearMonthDate(t.expectedTime)
    }
    //免疫记录查询
    private fun getQuarantineListData() {
        val model = PetQuarantinePagingModel()
        // Only the first page of at most 100 records is requested, and no further pages are
        // fetched here.
        model.pageNo = 1
        model.pageSize = 100
        val bean = PetQuarantinePagingModel.ConditionBean()
        bean.petNo = petNo
        model.condition = bean

        RestUtil.getPolicePointApi(this).petQuarantinePaging(model, object : RestCallback<PetQuarantinePagingDto?>() {
            override fun success(t: PetQuarantinePagingDto?) {
                t?.apply {
                    // Replaces the list with this page's content; a null body leaves the list
                    // empty as created.
                    elecImmAdapter?.setNewData(this.content)
                }
            }

            // Shows the server's error message as a toast and leaves the list as it was.
            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg)
            }
        })
    }
}
