/*
 * Lets the user look up an owner's pets by phone number and pick one of them to continue into
 * nose-print capture. initView reads the city id from the intent, attaches an adapter built on
 * datas to the list, and wires the search and submit buttons. A search sends the phone and city id
 * to petListByOwner and gives the result to the adapter through setNewData. Submit copies the
 * selected pet's number, breed fields and the city id into an InformationDto and routes to the
 * capture home screen with 0 as the last argument.
 */
package com.velvivio.zcbproject.operation.ui.noseprint

import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zalritra.restlib.RestCallback
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.city.decoration.ColorItemDecoration
import com.velvivio.lbpet.base.dto.InformationDto
import com.velvivio.lbpet.base.dto.PetDto
import com.velvivio.lbpet.base.model.QueryOwnerPetModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OperationActivityNoseprintSelectPetBinding
import com.velvivio.zcbproject.operation.ui.adapter.NoseprintSelectPetAdapter
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger

/**
 * 选择宠物
 *
 * @ClassName: NoseprintSelectPetActivity
 */
class NoseprintSelectPetActivity : CommBaseActivity() {
    /**
     * The adapter is the only place that holds the selection, and submit reads the chosen pet back
     * from it with getSelectedPet.
     */
    var mAdapter: NoseprintSelectPetAdapter? = null
    /**
     * The initial list given to the adapter stays empty until a search returns results.
     */
    private val datas: MutableList<PetDto> = mutableListOf()

    /**
     * This is 0 when the intent has no "city_id". It is sent as text in search and copied into the
     * InformationDto on submit.
     */
    var cityId: Int = 0
    private lateinit var binding: OperationActivityNoseprintSelectPetBinding
    override fun getBindingView(): View {
        binding = OperationActivityNoseprintSelectPetBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.operation_activity_noseprint_select_pet
    }

    override fun initView() {
        binding.titleBar.setTitle("鼻纹办理")
        cityId = intent.getIntExtra("city_id", 0)

        setPhoneHint()
        binding.recycieView.setLayoutManager(LinearLayoutManager(this))
        binding.recycieView.addItemDecoration(
            ColorItemDecoration(
                this,
                R.color.transparent,
                10f
            )
        )
        mAdapter = NoseprintSelectPetAdapter(datas)
        // Tapping a row only records its position. Nothing leaves this screen until submit is
        // pressed.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            mAdapter?.setSelectedPosition(position)
        }
        binding.recycieView.setAdapter(mAdapter)

        binding.btnSubmit.clickWithTrigger {
            // This is null when no row has been chosen yet, and a null value leads to the toast.
            val pet: PetDto? = mAdapter?.getSelectedPet()
            if (pet != null) {
                val data = InformationDto()
                data.petNo = pet.petNo
                data.setBreed(pet.breed)
                data.setBreedOther(pet.breedOther)
                data.setCityId(cityId) // 设置cityId
                OperationRouter.toNoseprintCaptureHomeActivity(this, data, 0)
            } else {
                ToastUtils.showToast("请选择宠物！")
            }

        }

        binding.btnSearch.clickWithTrigger {
            search()
        }

    }

    private fun search() {
        val phone = binding.etPhone.text.toString()
        val text = phone
        // TextUtils.isEmpty only rejects empty text, so a number made only of spaces is still sent
        // to the server.
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showToast("请输入手机号")
            return
        }

        hideSoftKeyboard()
        val model = QueryOwnerPetModel()
        // Joining with "" turns the Int into text, so a city id of 310100 becomes "310100" and a
        // missing id becomes "0".
        model.cityId = "" + cityId
        model.phone = text
        RestUtil.getZcbPointApi(this).petListByOwner(model, object : RestCallback<List<PetDto?>?>() {
            override fun success(t: List<PetDto?>?) {
                if(t != null && t.size > 0){
                    mAdapter?.setNewData(t)
                }else{
                    mAdapter?.setNewData(ArrayList<PetDto>())
                    ToastUtils.showToast("该号码名下暂无犬只！")
                }
            }
        })

    }

    private fun setPhoneHint() {
        val s = "* 请输入犬主电话号码查询犬只信息"
        val ss = SpannableString(s)
        // The span covers only index 0 to 1, which colours just the leading asterisk of the hint.
        ss.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.text_fd5167)), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.tvPhoneHint.text = ss
    }


    /**
     * Nothing loads up front. The list is filled only by search.
     */
    override fun initData() {

    }

}
