/*
 * Shows the logged-in owner's authentication details and the first pet from the pet list. initView
 * injects the intent extras, then shows the nickname and avatar. initData sends two independent
 * requests. The owner-info response fills the personal fields, stores authInfo, sets the status
 * text and then triggers a second request that fills in the convenience-point address. The
 * pet-list response stores its first entry in petInfo and fills the pet views.
 */
package com.velvivio.zcbproject.csregist.ui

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
import com.velvivio.zcbproject.csregist.R
import com.velvivio.zcbproject.csregist.databinding.CsActivityMyAuthenticationInfoBinding
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.GlideUtils

class CSMyAuthenticationInfoActivity : CommBaseActivity() {



    /**
     * Set from the intent extra during injection in initView, before it is read.
     */
    @JvmField
     var nickName : String = ""

    @JvmField
     var headId : String = ""


    override fun getLayoutId(): Int {
        return R.layout.cs_activity_my_authentication_info
    }

    override fun getBindingView(): View {
        binding = CsActivityMyAuthenticationInfoBinding.inflate(layoutInflater)
        return binding.root
    }
    /**
     * Null until the pet list returns a non-empty list, then holds element 0, which may itself be
     * null.
     */
    var petInfo : PetInformationDto ?= null
    private lateinit var binding : CsActivityMyAuthenticationInfoBinding

    override fun initView() {
        // Must run before nickName and headId are read below; otherwise both stay "".
        ARouter.getInstance().inject(this)

        binding.titleBar.setTitle("认证信息")

        // Shown until showAuthInfo replaces it with realname, or with "" if realname is null.
        binding.tvUserName.text = nickName
        showAuthAvatar()

        initListener()
    }

    private fun showAuthAvatar(){
        // An empty headId shows the bundled default head image instead of loading a remote one.
        if (TextUtils.isEmpty(headId)){
            binding.ivUserIcon.setImageResource(R.mipmap.icon_head_defaut)
        }else{
            GlideUtils.getInstances().loadRoundImg(this,binding.ivUserIcon,headId)
        }
    }

    /**
     * Both requests are independent, so their responses can arrive in either order; each writes
     * only its own views.
     */
    override fun initData() {
        getOwnerRegisterData()

        loadPetInfo()
    }

    private fun setPetInfoData(){
        if (petInfo==null){
            return
        }
        var pet = petInfo!!
        // Breeds that are not in breedList leave tvPetType with its layout text.
        if (PetStrUtils.getInstances().breedList.containsKey(pet.breed)){
            binding.tvPetType.text = PetStrUtils.getInstances().breedList[pet.breed]
        }

        PetStrUtils.getInstances().setInitSelectMap(binding.tvPetColor,pet.getColor(),PetStrUtils.getInstances().colorList)

        // A null result from the date formatter becomes an empty string.
        binding.tvPetBirthDay.text = DateUtil.getYearMonthDate(pet.birthday)?:""
        GlideUtils.getInstances().loadRoundCornerImg(this,binding.ivPetPic1,2.toFloat(),pet.photoLeft)
        GlideUtils.getInstances().loadRoundCornerImg(this,binding.ivPetPic2,2.toFloat(),pet.photoFront)
        GlideUtils.getInstances().loadRoundCornerImg(this,binding.ivPetPic3,2.toFloat(),pet.photoRight)

        // The quarantine block is hidden when there is no quarantine photo and shown otherwise.
        if (TextUtils.isEmpty(pet.photoQuarantine)){
            binding.llQuarantineContainer.visibility = View.GONE
        }else{
            binding.llQuarantineContainer.visibility = View.VISIBLE
            GlideUtils.getInstances().loadRoundCornerImg(this,binding.ivQuarantineFront,2.toFloat(),pet.photoQuarantine)
        }
    }

    private fun showAuthInfo(t : SeeAuthInfoDto){
        binding.tvUserName.text = t.realname?:""
        // Only sex == 1 gives the male icon; any other value, including 0, gives the female icon.
        binding.ivSex.setImageResource(if (t.sex==1) R.mipmap.ic_male else R.mipmap.ic_female)
        binding.tvPhoneNo.text = t.phone?:""
        //更新防疫点信息

       binding.tvQuarantineNo.text = t.conveniencePointName

       binding.tvBirthDay.text  = DateUtil.getYearMonthDate(t.birthday)?:""
        // cardType is 1-based, so 1 maps to authType[0]. A value outside 1..authType.size leaves
        // the label empty.
        binding.tvCardTypeLabel.text = PetStrUtils.getInstances().authType.getOrNull(t.cardType-1) ?: ""
        binding.tvCardNo.text = t.cardNo?:""
        // Joins the full address and the detail, with nulls as "". For example, "A" plus null
        // gives "A".
        binding.tvAddress.text  = (t?.addressFull?:"")+( t?.addressDetail?:"")
        binding.tvPoliceStationName.text = t.policeStationName?:""
        //  展示认证照片
        GlideUtils.getInstances().loadRoundCornerImg(this,binding.ivCardFront,2.toFloat(),t.cardFront)
        GlideUtils.getInstances().loadRoundCornerImg(this,binding.ivCardReverse,2.toFloat(),t.cardReverse)
        GlideUtils.getInstances().loadRoundCornerImg(this,binding.ivAddressPhoto,2.toFloat(),t.addressImage)
    }


    var authInfo : SeeAuthInfoDto ?= null


    /**
     * Does nothing until authInfo has been stored by the owner-info response.
     */
    private fun changeAuthStatus(){
        if (authInfo ==null){
            return
        }
        var  petAuthStatus = authInfo!!
        //认证状态 0:未提交 1:待审核 2:已拒绝 3:已通过 10:已注销
        when (petAuthStatus.registerStatus) {
            0 -> binding.tvUserStatus.text = "尚未认证"
            1 -> binding.tvUserStatus.text = "审核中"
            2 -> binding.tvUserStatus.text = "审核失败"
            3 -> binding.tvUserStatus.text = "已认证"
            10 -> binding.tvUserStatus.text = "已注销"
        }
    }

    private fun changePetStatus(){
        if (petInfo ==null){
            return
        }
        var petAuthStatus = petInfo!!
        // Statuses 3 through 9 all read as authenticated; values outside the listed ones leave the
        // text unchanged.
        when (petAuthStatus.petStatus) {
            0 -> binding.tvUserStatus.text = "尚未认证"
            1 -> binding.tvUserStatus.text = "待审核"
            2 -> binding.tvUserStatus.text = "未通过"
            3 -> binding.tvUserStatus.text = "已认证"
            4, 5, 6, 7, 8, 9 -> binding.tvUserStatus.text = "已认证"
            10 -> binding.tvUserStatus.text = "已注销"
        }
    }

    private fun showConveniencePointInfo(t: QueueNumBean.ConveniencePointDTOBean){
        // Same join as the owner address: addressFull then address, with nulls as "".
        binding.tvQuarantineAddress.text = (t?.addressFull?:"")+( t?.address?:"")
    }

    private fun getOwnerRegisterData() {
        val param = AuthInfoModel()
        // The city id is sent as a string built from the logged-in user.
        param.setOpenCityId("" + LocalData.getLoginUser().cityId)
        RestUtil.getPolicePointApi(this).petOwnerRegisterInfo(param, object : RestCallback<SeeAuthInfoDto?>() {
            override fun start() {
                showLoading()
            }

            override fun stop() {
                stopLoading()
            }


            // Failures are ignored, so the views keep their layout defaults.
            override fun error(code: String, errorMsg: String) {
            }

            override fun success(seeAuthInfoDto : SeeAuthInfoDto?) {
                // A null body does nothing, so no status update and no convenience-point request
                // happen.
                seeAuthInfoDto?.let {
                    showAuthInfo(it)
                    // Must be assigned before changeAuthStatus, which returns early while authInfo
                    // is null; the point request that follows uses the id or "" when it is null.
                    authInfo = it
                    changeAuthStatus()
                    //另请求地址

                    getConveniencePointInfo(it?.conveniencePointId?:"")
                }


            }
        })
    }
    /**
     * Returns whatever get_queue_num returns. Only success is handled, and the address updates
     * only when conveniencePointDTO is present.
     */
    private fun getConveniencePointInfo(conveniencePointId : String) : PolicePointRest {
        val model = GetQueueNumModel()
        model.setConveniencePointId(conveniencePointId)//防疫点ID
        model.setOpenCityId("" + LocalData.getLoginUser().cityId)
        return RestUtil.getPolicePointApi(this)
            .get_queue_num(model, object : RestCallback<QueueNumBean?>() {

                override fun success(t: QueueNumBean?) {
                   t?.let {
                       it.conveniencePointDTO?.let { it1 -> showConveniencePointInfo(it1) }
                   }
                }
            })
    }
    // 取宠物列表中的第一只宠物展示
    private fun loadPetInfo() {
        // Sent with an empty model; no fields are set before the call.
        var param = PetInformationModel()
        RestUtil.getPolicePointApi(this)
            .petList(param, object : RestCallback<List<PetInformationDto?>?>() {
                override fun error(code: String?, errorMsg: String?) {
                }

                override fun success(t: List<PetInformationDto?>?) {
                    // A null or empty list leaves petInfo null and the pet views untouched.
                    if (t!=null){
                        if (t!!.size>0){
                            // Only the first pet is shown; if that entry is null, setPetInfoData
                            // returns early.
                            petInfo = t!!.get(0)
                            setPetInfoData()
                        }
                    }
                }
            })
    }


    /**
     * Called from initView, and currently registers nothing.
     */
    private fun initListener() {

    }

}
