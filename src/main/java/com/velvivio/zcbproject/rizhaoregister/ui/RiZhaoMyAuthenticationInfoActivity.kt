/*
 * This screen shows a pet owner's registration details, avatar, review status and first pet.
 * initView injects nickName and headId before showing them, and initData then starts the owner
 * request and the pet-list request. The owner response fills the personal fields and status label,
 * stores authInfo, and chains a request for the convenience point's address. The pet response
 * keeps the first list item in petInfo and draws it. Each handler writes views only for non-null
 * data, so null or empty responses leave the views as they were.
 */
package com.velvivio.zcbproject.rizhaoregister.ui

import android.text.TextUtils
import android.view.View
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.bean.QueueNumBean
import com.velvivio.lbpet.base.dto.PetInformationDto
import com.velvivio.lbpet.base.dto.SeeAuthInfoDto
import com.velvivio.lbpet.base.model.AuthInfoModel
import com.velvivio.zcbproject.common.model.GetQueueNumModel
import com.velvivio.lbpet.base.model.PetInformationModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.route.PolicePointRest
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.zcbproject.rizhaoregister.R
import com.velvivio.zcbproject.rizhaoregister.databinding.RizhaoActivityMyAuthenticationInfoBinding
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.GlideUtils
import java.util.TreeMap

class RiZhaoMyAuthenticationInfoActivity :CommBaseActivity() {
    /**
     * This is assigned only in getBindingView, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: RizhaoActivityMyAuthenticationInfoBinding
    override fun getBindingView(): View{
        binding=RizhaoActivityMyAuthenticationInfoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.rizhao_activity_my_authentication_info
    }

    override fun initView() {
        // This must run before nickName is read on the next lines, because injection is what fills
        // nickName and headId from the intent extras.
        ARouter.getInstance().inject(this)
        binding!!.titleBar.setTitle("认证信息")
        // This is a first value only: showAuthInfo later overwrites tvUserName with realname, or
        // with an empty string when realname is null.
        binding!!.tvUserName.setText(nickName)
        showAuthAvatar()
        initListener()
    }

    private fun showAuthAvatar() {
        // isEmpty is true for both null and "", so a missing headId shows the default icon instead
        // of a load.
        if (TextUtils.isEmpty(headId)) {
            binding!!.ivUserIcon.setImageResource(R.mipmap.icon_head_defaut)
        } else {
            GlideUtils.getInstances().loadRoundImg(this, binding!!.ivUserIcon, headId)
        }
    }

    override fun initData() {
        // Neither request needs the other's result; only the owner response chains a further
        // request.
        getOwnerRegisterData()
        loadPetInfo()
    }

    /**
     * This is set from the owner response, and changeAuthStatus reads it.
     */
    var authInfo: SeeAuthInfoDto? = null

    @JvmField
    var nickName: String? = ""

    @JvmField
    var headId: String? = ""
    /**
     * This holds the first pet from petList and stays null until that response arrives.
     */
    var petInfo: PetInformationDto? = null
    private fun setPetInfoData() {
        val nowPet: PetInformationDto = petInfo?:return
        val petTypeList: TreeMap<Int, String> = PetStrUtils.getInstances().breedList
        // A breed code missing from the map leaves tvPetType with its previous text.
        if (petTypeList.containsKey(nowPet.breed)) {
            binding!!.tvPetType.setText(PetStrUtils.getInstances().breedList[nowPet.breed])
        }
        PetStrUtils.getInstances().setInitSelectMap(
            binding!!.tvPetColor,
            nowPet.color,
            PetStrUtils.getInstances().colorList
        )
        //设置宠物生日
        val birthday: String = DateUtil.getYearMonthDate(nowPet.birthday)?:""
        // A null date from getYearMonthDate becomes an empty string here.
        binding!!.tvPetBirthDay.setText(birthday)


        //展示宠物照片
        GlideUtils.getInstances()
            .loadRoundCornerImg(this, binding!!.ivPetPic1, 2f, nowPet.photoLeft)
        GlideUtils.getInstances()
            .loadRoundCornerImg(this, binding!!.ivPetPic2, 2f, nowPet.photoFront)
        GlideUtils.getInstances()
            .loadRoundCornerImg(this, binding!!.ivPetPic3, 2f, nowPet.photoRight)
        // If the quarantine photo is null or empty, the whole section is hidden. Otherwise VISIBLE
        // is set explicitly, so a later call with a photo restores a section hidden earlier.
        if (TextUtils.isEmpty(nowPet.photoQuarantine)) {
            binding!!.llQuarantineContainer.setVisibility(View.GONE)
        } else {
            binding!!.llQuarantineContainer.setVisibility(View.VISIBLE)
            GlideUtils.getInstances()
                .loadRoundCornerImg(this, binding!!.ivQuarantineFront, 2f, nowPet.photoQuarantine)
        }
    }

    private fun showAuthInfo(t: SeeAuthInfoDto) {
        binding!!.tvUserName.setText(t.realname?:"")
        // Any sex value other than 1, including 0, shows the female icon.
        binding!!.ivSex.setImageResource(if (t.sex == 1) R.mipmap.ic_male else R.mipmap.ic_female)
        binding!!.tvPhoneNo.setText(t.phone?:"")
        binding!!.tvQuarantineNo.setText(t.conveniencePointName)
        val birthday: String = DateUtil.getYearMonthDate(t.birthday)?:""
        binding!!.tvBirthDay.setText(birthday)
        // cardType counts from 1, so cardType 1 reads authType[0]. A value outside
        // 1..authType.size leaves the label empty.
        binding!!.tvCardTypeLabel.setText(PetStrUtils.getInstances().authType.getOrNull(t.cardType -1) ?: "")
        binding!!.tvCardNo.setText(t.cardNo?:"")
        // A null part is dropped, so addressFull "A" with a null addressDetail shows "A".
        binding!!.tvAddress.setText((t.addressFull?:"") + (t.addressDetail?:""))
        binding!!.tvPoliceStationName.setText(t.policeStationName?:"")
        //设置证件照片
        GlideUtils.getInstances()
            .loadRoundCornerImg(this, binding!!.ivCardFront, 2f, t.cardFront)
        GlideUtils.getInstances()
            .loadRoundCornerImg(this, binding!!.ivCardReverse, 2f, t.cardReverse)
        //设置地址照片
        GlideUtils.getInstances()
            .loadRoundCornerImg(this, binding!!.ivAddressPhoto, 2f, t.addressImage)
    }

    private fun changeAuthStatus() {
        val t: SeeAuthInfoDto = this.authInfo?:return
        // Any code not listed leaves tvUserStatus unchanged.
        when (t.registerStatus) {
            0 -> binding!!.tvUserStatus.setText("尚未认证")
            1 -> binding!!.tvUserStatus.setText("审核中")
            2 -> binding!!.tvUserStatus.setText("审核失败")
            3 -> binding!!.tvUserStatus.setText("已认证")
            10 -> binding!!.tvUserStatus.setText("已注销")
            else -> {}
        }
    }

    private fun changePetStatus() {
        val petInfo: PetInformationDto = this.petInfo?:return
        when (petInfo.petStatus) {
            0 -> binding!!.tvUserStatus.setText("尚未认证")
            1 -> binding!!.tvUserStatus.setText("待审核")
            2 -> binding!!.tvUserStatus.setText("未通过")
            3 -> binding!!.tvUserStatus.setText("已认证")
            10 -> binding!!.tvUserStatus.setText("已注销")
            // Statuses 4 through 9 show the same label as 3.
            4, 5, 6, 7, 8, 9 -> binding!!.tvUserStatus.setText("已认证")
            else -> {}
        }
    }

    private fun showConveniencePointInfo(t: QueueNumBean.ConveniencePointDTOBean) {
        binding!!.tvQuarantineAddress.setText((t.addressFull ?: "") + (t.address ?: ""))
    }

    private fun getOwnerRegisterData() {
        val model = AuthInfoModel()
        // Concatenating onto "" turns the city id into a string; cityId 5 becomes "5".
        model.openCityId = "" + LocalData.loginUser.cityId
        RestUtil.getPolicePointApi(this).petOwnerRegisterInfo(
            model,
            object : RestCallback<SeeAuthInfoDto?>() {
                override fun success(t: SeeAuthInfoDto?) {
                    // On a null response no field is filled and the convenience-point request is
                    // not made.
                    if (t != null) {
                        showAuthInfo(t)
                        // This must be assigned before changeAuthStatus, which returns early while
                        // authInfo is null.
                        authInfo = t
                        changeAuthStatus()
                        // A null id is sent as "" instead of skipping the request.
                        val conveniencePointId = t.conveniencePointId?:""
                        getConveniencePointInfo(conveniencePointId)
                    }
                }

                override fun error(code: String, errorMsg: String) {}
                override fun start() {
                    // start and stop bracket the request with the loading indicator.
                    showLoading()
                }

                override fun stop() {
                    stopLoading()
                }
            })
    }

    private fun getConveniencePointInfo(conveniencePointId: String): PolicePointRest {
        val getQueueNumModel = GetQueueNumModel()
        getQueueNumModel.conveniencePointId = conveniencePointId
        getQueueNumModel.openCityId = LocalData.loginUser.cityId.toString()
        return RestUtil.getPolicePointApi(this).get_queue_num(
            getQueueNumModel,
            object : RestCallback<QueueNumBean?>() {
                override fun success(t: QueueNumBean?) {
                    if (t != null) {
                        // Only the address of a present conveniencePointDTO is shown; any null
                        // leaves tvQuarantineAddress as it was.
                        val conveniencePointDTO = t.conveniencePointDTO
                        if (conveniencePointDTO != null) {
                            showConveniencePointInfo(conveniencePointDTO)
                        }
                    }
                }
            })
    }

    private fun loadPetInfo() {
        val model = PetInformationModel()
        RestUtil.getPolicePointApi(this).petList(
            model,
            object : RestCallback<List<PetInformationDto?>?>() {
                override fun success(list: List<PetInformationDto?>?) {
                    // Only the first pet is used. If that element is null, petInfo becomes null
                    // and setPetInfoData draws nothing.
                    if (list != null && list!!.size > 0) {
                        petInfo = list!![0]
                        setPetInfoData()
                    }
                }

                // Errors are ignored, so the pet section keeps its layout defaults.
                override fun error(code: String, errorMsg: String) {}
            })
    }

    private fun initListener() {

    }
}
