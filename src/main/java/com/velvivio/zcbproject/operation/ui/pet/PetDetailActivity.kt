/*
 * Shows one pet's details. It reads the pet number from the launching intent, fetches that pet's
 * record from one of two backends, and fills the view binding with it. The loaded petStatus is
 * kept in petAuthStatus and decides the delete button's label and visibility, and whether a
 * confirmed delete opens a reason screen or calls the delete endpoint directly. The title bar's
 * edit action reloads the pet list, finds the matching record and opens ModifyPetInfoActivity with
 * it. The activity registers on the default EventBus in initView and unregisters in onDestroy;
 * while registered, an EditPetInfoSuccess event triggers a reload.
 */
package com.velvivio.zcbproject.operation.ui.pet

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import cn.zalritra.restlib.RestCallback

import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.InformationDto
import com.velvivio.lbpet.base.dto.PetInformationDto
import com.velvivio.zcbproject.common.event.DeletePetSuccess
import com.velvivio.zcbproject.common.event.EditPetInfoSuccess
import com.velvivio.lbpet.base.model.DeletePetModel
import com.velvivio.lbpet.base.model.InformationModel
import com.velvivio.lbpet.base.model.PetInformationModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.utils.AppUtil
import com.velvivio.lbpet.base.utils.DialogUtils
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.operation.R
import com.velvivio.zcbproject.operation.databinding.OpeartionUiPetdetailLayoutBinding
import com.velvivio.zcj_common_libs.utils.DateUtil

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

class PetDetailActivity : CommBaseActivity() {

    /**
     * Pet identifier taken from the "pet_id" extra. It is the lookup key for the detail request,
     * the edit search and the delete call, and it stays null if the extra is absent.
     */
    private var petNo: String? = null

    /**
     * Last petStatus applied by setInfo. It stays 0 until details load, so a delete confirmed
     * before then takes the direct deletePet path, not the reason screen.
     */
    private var petAuthStatus = 0

    /**
     * Assigned only in getBindingView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: OpeartionUiPetdetailLayoutBinding

    /**
     * Inflates the generated binding and keeps it in binding, so every view reference below
     * depends on this having run first.
     */
    override fun getBindingView(): View {
        binding = OpeartionUiPetdetailLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.opeartion_ui_petdetail_layout
    }

    override fun onDestroy() {
        // The isRegistered check lets onDestroy run without error even if register in initView was
        // never reached.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    override fun initView() {
        // Registration is what lets onDataSynEvent receive EditPetInfoSuccess, and it is paired
        // with the unregister in onDestroy.
        EventBus.getDefault().register(this)
        binding.titbar.setTitle("宠物详情")
        // The edit action does not open the editor directly; getPetInfo first loads the list to
        // find the full record for this pet.
        binding.titbar.setRightTextView("修改") {//修改
            getPetInfo()
        }

        if (LocalData.getLoginUser().cityId > 0) {
            binding.btnDelete.text = "删除"
        } else {
            binding.btnDelete.text = "删除"
        }
    }

    /**
     * petNo must be read before getInformation runs, because the request model copies it at call
     * time.
     */
    override fun initData() {
        //获取上一个页面petNo
        petNo = intent.getStringExtra("pet_id")

        initListener()
        getInformation()
    }

    /**
     * Fetches the whole pet list and scans it in order for the entry whose petNo equals this
     * screen's petNo. The match is passed to the editor under "pet_all_info", with "pet_auth_info"
     * set to null and "mFlag" set to 0. A null or empty list, or no match, opens nothing. The two
     * branches differ only in the endpoint, which is chosen by isPoliceUser.
     */
    private fun getPetInfo() {
        val model = PetInformationModel()
        if (AppUtil.isPoliceUser()) {
            RestUtil.getPolicePointApi(this).petList(
                model,
                object : RestCallback<List<PetInformationDto?>>() {

                    override fun success(petInformationDtos: List<PetInformationDto?>?) {
                        if (petInformationDtos != null && petInformationDtos.size > 0) {
                            val mBundle = Bundle()
                            for (i in petInformationDtos.indices) {
                                if (petNo == petInformationDtos[i]!!.petNo) {
                                    mBundle.putSerializable(
                                        "pet_all_info",
                                        petInformationDtos[i]
                                    )
                                    // The key is stored explicitly with a null value, so the
                                    // editor finds "pet_auth_info" present but empty.
                                    mBundle.putSerializable("pet_auth_info", null)
                                    mBundle.putInt("mFlag", 0)
                                    val mIntent = Intent(
                                        this@PetDetailActivity,
                                        ModifyPetInfoActivity::class.java
                                    )
                                    mIntent.putExtras(mBundle)
                                    startActivity(mIntent)
                                    // Stops at the first match, so at most one editor opens even
                                    // if the list holds duplicate petNo values.
                                    break
                                }
                            }
                        }
                    }

                    // A failed list request only shows the server message; the screen is unchanged
                    // and nothing is retried.
                    override fun error(code: String, error: String) {
                        ToastUtils.toast(error)
                    }
                },
            )
        } else {
            RestUtil.getZcbPointApi(this).petList2(
                model,
                object : RestCallback<List<PetInformationDto?>>() {

                    override fun success(petInformationDtos: List<PetInformationDto?>?) {
                        if (petInformationDtos != null && petInformationDtos.size > 0) {
                            for (i in petInformationDtos.indices) {
                                if (petNo == petInformationDtos[i]!!.petNo) {
                                    //获取修改宠物信息
                                    val mBundle = Bundle()
                                    mBundle.putSerializable(
                                        "pet_all_info",
                                        petInformationDtos[i]
                                    )
                                    mBundle.putSerializable("pet_auth_info", null)
                                    mBundle.putInt("mFlag", 0)
                                    val mIntent =
                                        Intent(this@PetDetailActivity, ModifyPetInfoActivity::class.java)
                                    mIntent.putExtras(mBundle)
                                    startActivity(mIntent)
                                    break
                                }
                            }
                        }
                    }

                    override fun error(code: String, error: String) {
                        ToastUtils.toast(error)
                    }
                },
            )
        }
    }


    /**
     * Users with cityId > 0 get a confirmation that names the pet from tvPetname, which setInfo
     * fills. On confirm, petAuthStatus 3 or more opens DeletePetReasonListActivity with "petId"
     * instead of deleting. For example, status 4 opens the reason screen, while status 1 calls
     * deletePet. Other users get a simpler dialog that always deletes directly on confirm.
     */
    private fun initListener() {
        //删除宠物
        binding.btnDelete.setOnClickListener { v ->
            if (LocalData.getLoginUser().cityId > 0) {
                DialogUtils.deletePetDialog(
                    this@PetDetailActivity,
                    "您真的要注销" + binding.tvPetname.text + "吗？",
                    "误点", "确定"
                ) {
                    if (petAuthStatus >= 3) {
                        val bundle = Bundle()
                        bundle.putString("petId", petNo)
                        val intent = Intent(
                            this@PetDetailActivity,
                            DeletePetReasonListActivity::class.java,
                        )
                        intent.putExtras(bundle)
                        startActivity(intent)
                    } else {
                        deletePet(petNo)
                    }
                }
            } else {
                //删除弹窗，点击确定，删除宠物
                DialogUtils.deletePetShowDialog(
                    this@PetDetailActivity,
                    "确定要删除宠物吗？",
                    "确定"
                ) { deletePet(petNo) }
            }
        }
    }


    /**
     * Copies the DTO into the views and stores petStatus. The device row is made visible only for
     * a non-empty cardNo; otherwise its visibility is left as the layout set it.
     */
    private fun setInfo(informationDto: InformationDto) {
        if (!TextUtils.isEmpty(informationDto.cardNo)) {
            binding.rlDevicesContainer.visibility = View.VISIBLE
            binding.ivDevicesLine.visibility = View.VISIBLE
            binding.tvPetno.text = informationDto.cardNo
        }
        binding.tvPetname.text = informationDto.nickname
        //处理品种
        if (informationDto.breed == 121 && !TextUtils.isEmpty(informationDto.breedOther)) {
            binding.tvPetbreed.text = informationDto.breedOther
        } else {
            // This branch also covers breed 121 with an empty breedOther, so that case falls back
            // to the list lookup like any other code.
            PetStrUtils.getInstances().setInitSelectMap(
                binding.tvPetbreed,
                informationDto.breed, PetStrUtils.getInstances().getBreedList(),
            )
        }
        //处理毛色
        if (informationDto.color == 9 && !TextUtils.isEmpty(informationDto.colorOther)) {
            binding.tvPetcolor.text = informationDto.colorOther
        } else {
            // As with breed, color 9 shows colorOther only when that text is non-empty; otherwise
            // the code is looked up in getZcbColorList.
            PetStrUtils.getInstances().setInitSelectMap(
                binding.tvPetcolor,
                informationDto.color, PetStrUtils.getInstances().getZcbColorList(),
            )
        }

        PetStrUtils.getInstances().setInitSelect(
            binding.tvPetsex, informationDto.sex,
            PetStrUtils.getInstances().getPetSexList(),
        )
        binding.tvPetbirth.text = DateUtil.getYearMonthDate(
            informationDto.birthday
        )
        PetStrUtils.getInstances().setInitSelect(
            binding.tvPetaggressive,
            informationDto.aggressive, PetStrUtils.getInstances().getAggressiveList(),
        )
        PetStrUtils.getInstances().setInitSelect(
            binding.tvPetpurper, informationDto.purpose,
            PetStrUtils.getInstances().getPetUseList(),
        )
        // TextUtils.isEmpty treats null and "" alike, so either shows "无". The sterilization and
        // chip numbers below follow the same rule.
        if (TextUtils.isEmpty(informationDto.quarantineNo)) {
            binding.tvQuarantineRegisterNo.text = "无"
        } else {
            binding.tvQuarantineRegisterNo.text = informationDto.quarantineNo
        }
        if (TextUtils.isEmpty(informationDto.sterilizationNo)) {
            binding.tvSterilizationNo.text = "无"
        } else {
            binding.tvSterilizationNo.text = informationDto.sterilizationNo
        }
        if (TextUtils.isEmpty(informationDto.chipNo)) {
            binding.tvChipNo.text = "无"
        } else {
            binding.tvChipNo.text = informationDto.chipNo
        }
        // A zero timestamp is read as no record: it shows "无" in grey (#7d7d7d). Any other value
        // is formatted by DateUtil in dark text (#333333).
        if (0L == informationDto.lastQuarantineTime) {
            binding.tvLastQuarantineTime.text = "无"
            binding.tvLastQuarantineTime.setTextColor(Color.parseColor("#7d7d7d"))
        } else {
            binding.tvLastQuarantineTime.text =
                DateUtil.getYearMonthDate(
                    informationDto.lastQuarantineTime
                )
            binding.tvLastQuarantineTime.setTextColor(Color.parseColor("#333333"))
        }
        // Same zero check as above, but a present annual survey date is drawn in red (#ff0000)
        // rather than dark grey.
        if (0L == informationDto.lastAnnualSurveyTime) {
            binding.tvLastAnnualSurveyTime.text = "无"
            binding.tvLastAnnualSurveyTime.setTextColor(Color.parseColor("#7d7d7d"))
        } else {
            binding.tvLastAnnualSurveyTime.text = DateUtil.getYearMonthDate(
                informationDto.lastAnnualSurveyTime
            )
            binding.tvLastAnnualSurveyTime.setTextColor(Color.parseColor("#ff0000"))
        }
        //宠物认证状态
        petAuthStatus = informationDto.petStatus
        // For cityId > 0, status below 3 keeps the "删除" label but hides the button at exactly 2,
        // and 3 or more shows "注销". This matches the reason-screen threshold in initListener. For
        // example, 0 gives visible 删除, 2 gives GONE, and 5 gives visible 注销. Other users get a
        // visible 删除.
        if (LocalData.getLoginUser().cityId > 0) {
            if (petAuthStatus < 3) {
                binding.btnDelete.visibility = if (petAuthStatus == 2) View.GONE else View.VISIBLE
                binding.btnDelete.text = "删除"
            } else {
                binding.btnDelete.visibility = View.VISIBLE
                binding.btnDelete.text = "注销"
            }
        } else {
            binding.btnDelete.visibility = View.VISIBLE
            binding.btnDelete.text = "删除"
        }
    }

    /**
     * Requests this pet's details by petNo, picking the endpoint by isPoliceUser. start and stop
     * wrap the call with the loading indicator, and success passes the DTO to setInfo. It runs
     * from initData and again on each edit event, and every call overwrites the same views.
     */
    private fun getInformation() {
        val model = InformationModel()
        model.petNo = petNo
        if (AppUtil.isPoliceUser()) {
            RestUtil.getPolicePointApi(this).petInfo(
                model,
                object : RestCallback<InformationDto>() {
                    override fun success(informationDto: InformationDto) {
                        setInfo(informationDto)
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
                },
            )
        } else {
            RestUtil.getZcbPointApi(this).petInfo(
                model,
                object : RestCallback<InformationDto>() {
                    override fun success(informationDto: InformationDto) {
                        setInfo(informationDto)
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
                },
            )
        }
    }

    /**
     * Delivered on the main thread whenever an EditPetInfoSuccess is posted, so the screen reloads
     * from the server instead of keeping stale values.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: EditPetInfoSuccess) {
        getInformation() //调用获取宠物信息
    }

    /**
     * 删除接口
     *
     * @param petNo
     */
    private fun deletePet(petNo: String?) {
        // The same petNo is sent as both petNo and id. The endpoint is chosen by cityId > 0, not
        // by the isPoliceUser check used for loading, so the two checks can select different
        // backends for the same user.
        val model = DeletePetModel()
        model.petNo = petNo
        model.id = petNo

        if (LocalData.getLoginUser().cityId > 0) {
            RestUtil.getPolicePointApi(this).petDelete(
                model,
                object : RestCallback<String>() {
                    override fun success(s: String) {
                        ToastUtils.showToast("删除宠物成功")
                        // The event is posted before finish so subscribers can refresh; finish
                        // then leads to onDestroy, which unregisters this activity.
                        EventBus.getDefault().post(DeletePetSuccess())
                        finish()
                    }

                    // On failure the activity stays open and shows the server message, so the user
                    // can try again.
                    override fun error(code: String, errorMsg: String) {
                        ToastUtils.toast(errorMsg)
                    }

                    override fun start() {
                        showLoading()
                    }

                    override fun stop() {
                        stopLoading()
                    }
                },
            )
        } else {
            RestUtil.getZcbPointApi(this).petDelete(
                model,
                object : RestCallback<String>() {
                    override fun success(s: String) {
                        ToastUtils.showToast("删除宠物成功")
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
                },
            )
        }
    }
}
