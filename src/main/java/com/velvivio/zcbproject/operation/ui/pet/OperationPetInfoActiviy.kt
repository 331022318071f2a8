/*
 * Shows one pet's details and lets the user edit or delete it. initData reads petNo, showDelete,
 * isguardian, isPolice and petdto from the intent extras. In guardian mode the dto passed in is
 * shown directly and the edit button is hidden. Otherwise the pet is fetched by number from the
 * police API when isPolice is set, or from the zcb API. setInfo stores the dto and fills the
 * views; the edit button reads that stored dto, and delete uses petNo. An EditPetInfoSuccess event
 * fetches the data again. A successful delete posts DeletePetSuccess and then closes the screen.
 */
package com.velvivio.zcbproject.operation.ui.pet

import android.view.View
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.config.PetType
import com.velvivio.lbpet.base.dto.InformationDto
import com.velvivio.zcbproject.common.event.DeletePetSuccess
import com.velvivio.zcbproject.common.event.EditPetInfoSuccess
import com.velvivio.lbpet.base.model.DeletePetModel
import com.velvivio.lbpet.base.model.InformationModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.router.operation.OperationRouter
import com.velvivio.lbpet.base.utils.AgeUtil
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.zcbproject.operation.databinding.OperationUiEditepetLayoutBinding
import com.velvivio.zcj_common_libs.utils.GlideUtils
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

class OperationPetInfoActiviy : CommBaseActivity() {

    private lateinit var binding: com.velvivio.zcbproject.operation.databinding.OperationUiEditepetLayoutBinding
    private var isGuradian = false
    private var isPolice = false
    /**
     * Starts as the petdto extra and is replaced by each setInfo call; its petType chooses the
     * edit mode.
     */
    private var informationDto: InformationDto? = null

    var petNo: String = ""
    /**
     * The delete action becomes visible in setInfo only when this is true and petStatus is 0 or
     * below.
     */
    private var showDeleteView = false

    override fun getBindingView(): View {
        binding = com.velvivio.zcbproject.operation.databinding.OperationUiEditepetLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return com.velvivio.zcbproject.operation.R.layout.operation_ui_petinfo_layout
    }

    override fun initView() {
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        binding.titleBar.setTitleBold()
        binding.titleBar.setTitle("宠物信息")
        // The action is set up here, but setInfo decides whether it is visible.
        binding.titleBar.setRightTextView("删除") {
            deletePet()
        }
    }

    override fun initData() {
        // With no extras, petNo becomes "", the flags become false and informationDto becomes
        // null.
        petNo = intent.extras?.getString("petNo", "") ?: ""
        showDeleteView = intent.extras?.getBoolean("showDelete") ?: false
        isGuradian = intent.extras?.getBoolean("isguardian") ?: false
        isPolice = intent.extras?.getBoolean("isPolice") ?: false
        // A missing extra gives null; an extra of another type makes the cast throw
        // ClassCastException.
        informationDto = intent.extras?.getSerializable("petdto") as InformationDto?
        if (isGuradian) {
            binding.btnComplete.visibility = View.GONE
            binding.titleBar.setRightTextVility(View.GONE)
            informationDto?.let {
                setInfo(it)
            }
        } else {
            getInformation()
        }
        binding.btnComplete.setOnClickListener {
            // petType 1 opens mode 1. Any other petType, or a null dto, opens mode 3; for example
            // petType 2 gives 3. petNo and isPolice are passed through.
            if (informationDto != null && informationDto!!.petType == 1) {
                OperationRouter.toSetPetNicenameUI(this, 1, petNo, isPolice)
            } else {
                OperationRouter.toSetPetNicenameUI(this, 3, petNo, isPolice)
            }
        }
    }

    /**
     * Both branches use identical callbacks and differ only in the API. start and stop show and
     * hide loading, and an error only shows a toast.
     */
    private fun getInformation() {
        val model = InformationModel()
        model.petNo = petNo
        if (isPolice) {
            RestUtil.getPolicePointApi(this).petInfo(model, object : RestCallback<InformationDto>() {
                override fun success(t: InformationDto) {
                    setInfo(t)
                }

                override fun error(code: String, errorMsg: String) {
                    ToastUtils.toast(errorMsg)
                }

                override fun start() {
                    showLoading()
                }

                override fun stop() {
                    stopLoading()
                }
            })
        } else {
            RestUtil.getZcbPointApi(this).petInfo(model, object : RestCallback<InformationDto>() {
                override fun success(t: InformationDto) {
                    setInfo(t)
                }

                override fun error(code: String, errorMsg: String) {
                    ToastUtils.toast(errorMsg)
                }

                override fun start() {
                    showLoading()
                }

                override fun stop() {
                    stopLoading()
                }
            })
        }
    }

    private fun setInfo(dto: InformationDto) {
        informationDto = dto
        binding.etNickname.setText(dto.nickname)
        // For example, petStatus 0 with showDelete true shows the delete action, while petStatus 1
        // hides it.
        if (dto.petStatus <= 0 && showDeleteView) {
            binding.titleBar.setRightTextVility(View.VISIBLE)
        } else {
            binding.titleBar.setRightTextVility(View.GONE)
        }
        // The fallback image is the cat default when petType is 2, otherwise the general pet
        // default.
        GlideUtils.getInstances().loadRoundImg(this, binding.ivPetIcon, dto.headId, if (dto.petType == 2) com.velvivio.zcbproject.operation.R.mipmap.petcatdefault else com.velvivio.zcbproject.operation.R.mipmap.img_pethead_default)
        // For petType 2 the breed name comes from catBreedListMap. Otherwise breed 121 shows the
        // free text breedOther, and any other breed is looked up in zcbBreedList.
        binding.tvBreed.text = if (dto.petType == 2) PetStrUtils.getInstances().catBreedListMap[dto.breed] else if (dto.breed == 121) dto.breedOther else PetStrUtils.getInstances().zcbBreedList[dto.breed]
        // Color 9 shows the free text colorOther instead of a zcbColorList entry.
        if (dto.color == 9) {
            binding.tvSecond.text = dto.colorOther
        } else {
            binding.tvSecond.text = PetStrUtils.getInstances().zcbColorList[dto.color]
        }
        // sex is 1-based: sex 1 reads petSexList[0]. A value outside 1..petSexList.size gives an empty string.
        binding.tvThird.text = PetStrUtils.getInstances().petSexList.getOrNull(dto.sex - 1) ?: ""
        binding.tvBirthTime.text = AgeUtil.getNewAgeStr(dto.birthday).strAge
        binding.tvXz.text = PetType.findValue(dto.purpose)
    }

    /**
     * DeletePetSuccess makes MyZCBPetListActivity reload its list. The post happens before finish,
     * so the event goes out while this screen still exists.
     */
    fun deletePet() {
        val model = DeletePetModel()
        model.petNo = petNo
        RestUtil.getZcbPointApi(this).petDelete(model, object : RestCallback<String>() {
            override fun success(t: String) {
                EventBus.getDefault().post(DeletePetSuccess())
                finish()
            }

            override fun error(code: String, errorMsg: String) {
                ToastUtils.toast(errorMsg)
            }

            override fun start() {
                showLoading()
            }

            override fun stop() {
                stopLoading()
            }
        })
    }

    /**
     * Fetches the pet again so the views show the edited values.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: EditPetInfoSuccess) {
        getInformation()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters only when the register call in initView took effect.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
