/*
 * Shows a pet's immune record. It reads petNo from the launching intent and closes with a toast if
 * it is missing; otherwise it makes two independent requests keyed by that number. The licence
 * request fills the owner, pet, photo and next-date views through setImmuneData. The quarantine
 * request replaces the list adapter's data with at most 100 records. Both callbacks write only to
 * views and elecImmAdapter, and each touches different views, so the order in which they return
 * does not change the result.
 */
package com.velvivio.zcbproject.yyregister.ui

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
import com.velvivio.zcbproject.yyregister.R
import com.velvivio.zcbproject.yyregister.databinding.YyActivityYcelecImmuneBinding
import com.velvivio.zcbproject.yyregister.ui.adapter.YYElecImmuneListAdapter
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.LogUtil

class YYElecImmuneActivity : CommBaseActivity() {

    /**
     * Assigned in getBindingView; because it is lateinit, reading it before that call throws.
     */
    private lateinit var binding: YyActivityYcelecImmuneBinding

    /**
     * Stays null if initView exits early, in which case the quarantine callback's safe call does
     * nothing.
     */
    private var elecImmAdapter:YYElecImmuneListAdapter?=null

    override fun getBindingView(): View {
        binding= YyActivityYcelecImmuneBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.yy_activity_ycelec_immune
    }

    /**
     * Taken from the "petNo" extra and sent as the key in both the licence and quarantine
     * requests.
     */
    private var petNo: String? = null

    override fun initView() {
        binding.titbar.setTitle("免疫档案")
        petNo=intent.getStringExtra("petNo")
        // Without a pet number neither request can be keyed, so the screen finishes; the return
        // also skips the RecyclerView setup.
        if(petNo==null){
            ToastUtils.toast("参数错误")
            finish()
            return
        }
        binding.recyclerView.layoutManager=LinearLayoutManager(this)
        elecImmAdapter= YYElecImmuneListAdapter(arrayListOf())
        binding.recyclerView.adapter=elecImmAdapter
    }

    override fun initData() {
        getPetLicenceInfo()
        getQuarantineListData()
    }

    private fun getImmuneData() {
        val model = ImmuneInfoModel()


    }

    /**
     * Only success is overridden, so a failed licence request shows no message here, and a null
     * body leaves the views untouched.
     */
    private fun getPetLicenceInfo(){
        val model= LicenceModel()
        model.petNo=petNo
        RestUtil.getPolicePointApi(this).getPetLicenceInfo(model,object :RestCallback<LicenceInfoDto>(){

            override fun success(t: LicenceInfoDto?) {
                LogUtil.i("dev t:$t")
                if(t!=null){
                    setImmuneData(t)
                }
            }
        })
    }

    /**
     * Photo URLs are collected in front, left, right order, skipping empty ones; for example, if
     * only the front and right photos are set, the gallery gets two items.
     */
    private fun setImmuneData(t: LicenceInfoDto) {
        val list= arrayListOf<String>()
        if(t.photoFront.isNotEmpty()){
            list.add(t.photoFront)
        }

        if(t.photoLeft.isNotEmpty()){
            list.add(t.photoLeft)
        }

        if(t.photoRight.isNotEmpty()){
            list.add(t.photoRight)
        }
        binding.isImgs.setData(list)
        binding.tvName.text=t.realname
        binding.tvPhone.text=t.phone
        binding.tvPetName.text=t.nickname
        // A breed code of 0 or below leaves the breed text as it was.
        if(t.breed>0){
            binding.tvPetBreed.text= PetStrUtils.getInstances().breedList[t.breed]
        }
        binding.tvMyz.text=t.quarantineNo

        // A null expectedTime shows empty text; otherwise the value is parsed to a Long and
        // formatted as a date.
        binding.tvNextTime.text=t.expectedTime?.let { DateUtil.getYearMonthDate(it.toLong()) } ?: ""
        binding.tvAddress.text=t.addressDetailFull
        binding.tvAddress.text=t.addressDetailFull
    }

    /**
     * Unlike the LicenceInfoDto overload, this version checks that the breed key exists before
     * looking it up, and it passes expectedTime to the formatter directly.
     */
    private fun setImmuneData(t: PetLicenceInfoDto) {
        val list= arrayListOf<String>()
        if(t.photoFront.isNotEmpty()){
            list.add(t.photoFront)
        }

        if(t.photoLeft.isNotEmpty()){
            list.add(t.photoLeft)
        }

        if(t.photoRight.isNotEmpty()){
            list.add(t.photoRight)
        }
        binding.isImgs.setData(list)
        binding.tvName.text=t.realname
        binding.tvPhone.text=t.phone
        binding.tvPetName.text=t.nickname
        if(t.breed>0){
            // breed 121 takes its name from breedOther instead of the breed list
            if(121==t.breed){
                binding.tvPetBreed.text=t.breedOther
            }else if(PetStrUtils.getInstances().breedList.containsKey(t.breed)){
                binding.tvPetBreed.text= PetStrUtils.getInstances().breedList[t.breed]
            }
        }
        binding.tvMyz.text=t.quarantineNo
        binding.tvNextTime.text=DateUtil.getYearMonthDate(t.expectedTime)
        binding.tvAddress.text=t.addressDetailFull
    }


    /**
     * Fetches only page 1 with a page size of 100, filtered by petNo, so records beyond the first
     * 100 are never loaded.
     */
    private fun getQuarantineListData() {

        val model = PetQuarantinePagingModel()
        model.pageNo=1
        model.pageSize=100
        val bean = PetQuarantinePagingModel.ConditionBean()
        bean.petNo=petNo
        model.condition=bean
        RestUtil.getPolicePointApi(this).petQuarantinePaging(model,object :RestCallback<PetQuarantinePagingDto>(){
            override fun success(t: PetQuarantinePagingDto?) {
               if(t!=null){
                   // setNewData replaces whatever the list held before rather than appending.
                   elecImmAdapter?.setNewData(t!!.content)
               }
            }

            // The server's error message is shown as a toast; the list keeps its current contents.
            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg)
            }
        })
    }


}
