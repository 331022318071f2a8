/*
 * Shows the immune record screen for one pet, keyed by the "petNo" intent extra. initView closes
 * the screen with a toast when that extra is missing; otherwise it sets up a vertical list with an
 * empty adapter. initData then sends two independent requests. The licence lookup fills the owner
 * and pet header and the photo strip. The quarantine paging lookup fills the list. Neither
 * callback reads anything the other one writes, so they can finish in either order.
 */
package com.velvivio.zcbproject.jinanregister.ui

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
import com.velvivio.zcbproject.jinanregister.R
import com.velvivio.zcbproject.jinanregister.databinding.JinanActivityYcelecImmuneBinding
import com.velvivio.zcbproject.ycregister.ui.adapter.JinanElecImmuneListAdapter
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.LogUtil

/**
 * 免疫档案
 */
class JinanElecImmuneActivity : CommBaseActivity() {
    private lateinit var binding: JinanActivityYcelecImmuneBinding
    /**
     * Null until initView reads the "petNo" extra; both requests send this value as their lookup
     * key.
     */
    private var petNo :String? = null
    override fun getBindingView(): View {
        binding =  JinanActivityYcelecImmuneBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int = R.layout.jinan_activity_ycelec_immune

    override fun initView() {

        binding.titbar.setTitle("免疫档案")
        petNo  = intent.getStringExtra("petNo")
        // Without a pet number neither request has a key, so the screen shows a toast and closes
        // instead of loading.
        if (petNo==null){
            ToastUtils.toast("参数错误")
            finish()
            return
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Starts with an empty list; getQuarantineListData replaces its contents when the paging
        // response arrives.
        elecImmAdapter = JinanElecImmuneListAdapter(ArrayList())
        binding.recyclerView.adapter = elecImmAdapter

    }
    /**
     * Nullable and read with ?. in the paging callback, so if the adapter has not been set yet the
     * response is skipped rather than throwing.
     */
    private var elecImmAdapter:JinanElecImmuneListAdapter? = null
    override fun initData() {
        getPetLicenceInfo()
        getQuarantineListData()
    }

    private fun getImmuneData() {
        ImmuneInfoModel()
    }


    private fun getPetLicenceInfo(){
        val model = LicenceModel()
        model.setPetNo(petNo)
        // A null body is ignored, which leaves the header views as they were.
        RestUtil.getPolicePointApi(this).getPetLicenceInfo(model, object : RestCallback<LicenceInfoDto>(){
            override fun success(t: LicenceInfoDto?) {
                LogUtil.i("mika t:$t")
                t?.also {
                    setImmuneData(it)
                }
            }
        })
    }


    private fun setImmuneData(it: LicenceInfoDto){
        binding.apply {

            // Keeps only the photos that are present, in front, left, right order; for example, an
            // empty left photo gives the two-item list [front, right].
            val list: MutableList<String> = ArrayList()
            if (it.photoFront!=null&& it.photoFront.isNotEmpty()){
                list.add(it.photoFront)
            }
            if (it.photoLeft!=null&& it.photoLeft.isNotEmpty()) {
                list.add(it.photoLeft)
            }
            if (it.photoRight!=null&& it.photoRight.isNotEmpty()){
                list.add(it.photoRight)
            }
            isImgs.setData(list)

            tvName.text = it.realname
            tvPhone.text = it.phone
            tvPetName.text = it.nickname
            // A breed of 0 or below leaves the breed text untouched; otherwise PetStrUtils
            // resolves the name from breed and breedOther.
            if (it.breed > 0) {
                tvPetBreed.text = PetStrUtils.getInstances().getBreedName(it.breed, it.breedOther)
            }
            tvMyz.text = it.quarantineNo
            // A null expectedTime blanks the field; any other value is converted with toLong() and
            // formatted as a year-month-date.
            tvNextTime.text = if (it.expectedTime==null) "" else DateUtil.getYearMonthDate(it.expectedTime.toLong())
            tvAddress.text = it.addressDetailFull
        }
    }

    /**
     * Overload for PetLicenceInfoDto: it checks its photo fields only for emptiness, not for null,
     * and it does not set tvAddress.
     */
    private fun setImmuneData(it: PetLicenceInfoDto){
        binding.apply {

            val list: MutableList<String> = ArrayList()
            if (it.photoFront.isNotEmpty()){
                list.add(it.photoFront)
            }
            if (it.photoLeft.isNotEmpty()) {
                list.add(it.photoLeft)
            }
            if (it.photoRight.isNotEmpty()){
                list.add(it.photoRight)
            }
            isImgs.setData(list)

            tvName.text = it.realname
            tvPhone.text = it.phone
            tvPetName.text = it.nickname
            // A breed code that is neither 121 nor a key in breedList leaves the breed text
            // unchanged.
            if (it.breed > 0) {
                // 121: breed code for "other", shown as free text
                if (121 == it.breed) {
                    tvPetBreed.text = it.breedOther
                } else if (PetStrUtils.getInstances().breedList.containsKey(it.breed)) {
                    // 犬种处理
                    tvPetBreed.text = PetStrUtils.getInstances().breedList[it.breed]
                }
            }
            tvMyz.text = it.quarantineNo
            // expectedTime is passed straight to the formatter, with no null check here.
            tvNextTime.text = DateUtil.getYearMonthDate(it.expectedTime)
        }
    }

    private fun getQuarantineListData(){
        val model = PetQuarantinePagingModel()
        // Asks only for page 1 with 100 rows, so records beyond the hundredth are never requested.
        model.pageNo = 1
        model.pageSize = 100
        val bean = PetQuarantinePagingModel.ConditionBean()
        bean.petNo = petNo
        model.condition = bean
        RestUtil.getPolicePointApi(this).petQuarantinePaging(model,object :RestCallback<PetQuarantinePagingDto>(){
            override fun success(t: PetQuarantinePagingDto?) {
                // A null body leaves the list as it is.
                if (t==null){
                    return
                }

                // Replaces the whole list with the returned content rather than appending to it.
                elecImmAdapter?.setNewData(t.content)
            }

            // On failure, only the server's message is shown and the list keeps its previous
            // contents.
            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg)
            }
        })
    }
}
