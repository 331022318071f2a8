/*
 * Collects the residence part of a registration: community, detailed address, residence-proof
 * images and an emergency contact. It writes them into the register submit model kept in
 * LocalData, then routes to step 3. initData fetches a hint text for the image dialog and the
 * user's saved registration info. That info is copied into the model, or the model already held is
 * used on error, and then shown in the form. When both street and community are known, a police
 * station lookup runs; it sets hasPolice and policeStationId, which submit checks. Picking a
 * community in the popup reruns that lookup. The screen finishes on InfoCommitSuccessEvent;
 * EventBus registration in initView is undone in onDestroy.
 */
package com.velvivio.zcbproject.hsregister.ui

import android.content.Intent
import android.text.TextUtils
import android.util.Base64
import android.view.Gravity
import android.view.View
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.CopywritingDto
import com.velvivio.lbpet.base.dto.PoliceStationListDto
import com.velvivio.lbpet.base.dto.PutImageDto
import com.velvivio.lbpet.base.dto.SeeAuthInfoDto
import com.velvivio.lbpet.base.event.InfoCommitSuccessEvent
import com.velvivio.lbpet.base.model.AuthInfoModel
import com.velvivio.lbpet.base.model.CopywritingModel
import com.velvivio.lbpet.base.model.PoliceStationModel
import com.velvivio.lbpet.base.model.PutImageModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.PetOwnerRegisterModel
import com.velvivio.lbpet.base.router.hs.HSRouter
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.ChoiceStreetPopWindow
import com.velvivio.lbpet.base.widgets.LableImageUploadLayout
import com.velvivio.zcbproject.hsregister.R
import com.velvivio.zcbproject.hsregister.databinding.HsActivityCertStep2MiddleLayoutBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.LogUtil
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

class HSCertStep2MiddleActivity : CommBaseActivity() {
    private lateinit var binding: HsActivityCertStep2MiddleLayoutBinding
    /**
     * Filled from the intent's "petNo" extra when ARouter injects in initView; handed on to step
     * 3, with null sent as an empty string.
     */
    @JvmField
    var petNo: String? =null

    /**
     * True only after the latest station lookup returned at least one station; submit refuses to
     * go on while it is false.
     */
    var  hasPolice:Boolean=false
    /**
     * The shared register submit model from LocalData; this screen edits it in place and submit
     * stores it back before leaving.
     */
    private val model = LocalData.registerSubmitModel
    /**
     * Holds the street id (submit writes it to streetId), while communityId holds the community
     * id; both start empty and are filled from the model or the popup. An empty addressId blocks
     * submit.
     */
    var addressId = ""
    var communityId = ""


    override fun getBindingView(): View {
        binding = HsActivityCertStep2MiddleLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int = R.layout.hs_activity_cert_step2_middle_layout


    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Closes this screen when an InfoCommitSuccessEvent is posted; delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        finish()
    }

    override fun initView() {
        // Injection must come before anything reads petNo; the EventBus registration here is
        // paired with the unregister in onDestroy.
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        binding.titbar.setTitle("认证信息")

        initListener()

    }

    override fun initData() {
        getDialogHintMsg()

        getPowerRegisterData()
    }

    /**
     * 获取 居住证明图片 的提示文案
     */
    private fun getDialogHintMsg() {
        val model = CopywritingModel()
        model.openCityId = LocalData.loginUser.cityId
        // The fixed type 20 and the user's city id are sent; the returned title and content become
        // the hint dialog of the address image layout.
        model.type = 20
        RestUtil.getZcbPointApi(this)
            .copywritingInfo(model, object : RestCallback<CopywritingDto?>() {
                override fun success(copywritingDto: CopywritingDto?) {
                    if (copywritingDto != null) {
                        // An empty server title is replaced by a fixed default, while a null
                        // response clears both dialog texts.
                        if (copywritingDto.title.isEmpty()) {
                            copywritingDto.title = "居住证明提示"
                        }
                        val title = copywritingDto.title
                        val content = copywritingDto.content

                        binding.liuAddressImages.setDialogMsg(title, content, 1)
                    } else {
                        binding.liuAddressImages.setDialogMsg("", "", 1)
                    }
                }

                override fun error(code: String, errorMsg: String) {
                    ToastUtils.toast(errorMsg)
                }
            })
    }


    /**
     * 获取权力注册界面 认证信息数据
     */
    private fun getPowerRegisterData() {
        val model = AuthInfoModel()
        model.openCityId = (LocalData.loginUser.cityId.toString() + "")
        RestUtil.getPolicePointApi(this)
            .petOwnerRegisterInfo(model, object : RestCallback<SeeAuthInfoDto?>() {
                override fun success(seeAuthInfoDto: SeeAuthInfoDto?) {
                    // A null body fills nothing, not even from the cache, unlike the error path.
                    if (seeAuthInfoDto != null) {
                        putModelForOnline(seeAuthInfoDto)
                    }
                }

                override fun error(code: String, errorMsg: String) {
                    // Error code "3211" fills the form from the cached model quietly. Any other
                    // error shows its message and also fills it from the cache.
                    if ("3211" != code) {
                        ToastUtils.toast(errorMsg)
                    }
                    putModelForCache()
                }
            })
    }

    /**
     * 在线更新实体类 seeAuthInfoDto=>model
     *
     * @param seeAuthInfoDto
     */
    private fun putModelForOnline(seeAuthInfoDto: SeeAuthInfoDto) {
        // A fresh owner model replaces the old one, so owner fields not copied here start from
        // that new object's defaults; birthday is converted from a timestamp to a date string
        // before the form is filled.
        model.petOwnerRegisterModel = PetOwnerRegisterModel()
        model.petOwnerRegisterModel.realname = (seeAuthInfoDto.realname)
        model.petOwnerRegisterModel.birthday = (DateUtil.times2Date(seeAuthInfoDto.birthday))
        model.petOwnerRegisterModel.sex = (seeAuthInfoDto.sex)
        model.petOwnerRegisterModel.cardType = (seeAuthInfoDto.cardType)
        model.petOwnerRegisterModel.cardNo = (seeAuthInfoDto.cardNo)
        model.petOwnerRegisterModel.streetId = seeAuthInfoDto.streetId.toString()
        model.petOwnerRegisterModel.communityId = seeAuthInfoDto.communityId
        model.petOwnerRegisterModel.communityStr = seeAuthInfoDto.addressFull ?: ""
        model.petOwnerRegisterModel.addressDetail = seeAuthInfoDto.addressDetail ?: ""
        model.petOwnerRegisterModel.emergencyUser = seeAuthInfoDto.emergencyUser ?: ""
        model.petOwnerRegisterModel.emergencyPhone = seeAuthInfoDto.emergencyPhone ?: ""
        model.petOwnerRegisterModel.addressImage = seeAuthInfoDto.addressImage ?: ""


        putModelForCache()
    }

    /**
     * model 赋值 给UI
     */
    private fun putModelForCache() {
        if (model != null) {
            // Street and community are adopted, and the station lookup started, only when both are
            // non-empty; for example streetId "12" with communityId "" leaves addressId and the
            // community label unchanged. The text fields below are filled either way.
            val streetId = model.petOwnerRegisterModel.streetId ?: ""
            if (streetId.isNotEmpty()) {
                val communityId = model.petOwnerRegisterModel.communityId ?: ""
                if (communityId.isNotEmpty()) {
                    addressId = model.petOwnerRegisterModel.streetId ?: ""
                    this.communityId = model.petOwnerRegisterModel.communityId ?: ""
                    binding.tvShequ.text = model.petOwnerRegisterModel.communityStr

                    getPoliceStationList(addressId, this.communityId)
                }
            }
            binding.etAddress.setText(model.petOwnerRegisterModel.addressDetail ?: "")
            // Images are restored from addressImageMap, which submit saves, not from the joined
            // addressImage string.
            binding.liuAddressImages.setImgsDatas(model.addressImageMap)
            binding.etName.setText(model.petOwnerRegisterModel.emergencyUser)
            binding.etMobile.setText(model.petOwnerRegisterModel.emergencyPhone)


        }
    }

    private fun initListener() {

        binding.tvShequ.setOnClickListener { showAddressLogText() }
        // Compressed bytes arrive with their tag and are uploaded; a null buffer is dropped. The
        // loading indicator covers compression only, not the upload.
        binding.liuAddressImages.setImageUploadListener(
            1001,
            object : LableImageUploadLayout.ImageUploadListener {
                override fun upload(buf: ByteArray?, tag: Int) {
                    if (buf != null) {
                        putImageMethod(buf, tag)
                    }
                }

                override fun startCompress() {
                    showLoading()
                }

                override fun endCompress() {
                    stopLoading()
                }

            })

        binding.btOne.clickWithTrigger  {
            submit()

        }



    }


    /*
    * 校验并提交下一页
    * */
    private fun submit(){
        // Checks run in order and stop at the first failure with a toast. The street and community
        // ids are written into both owner and pet models before hasPolice is checked, so they stay
        // in the shared model even when a later check fails.
        if(addressId.isEmpty()){
            ToastUtils.toast("请选择社区");
            return;
        }
        model.petOwnerRegisterModel.addressId = communityId
        model.petRegisterModel.addressId = communityId
        model.petOwnerRegisterModel.streetId = addressId
        model.petOwnerRegisterModel.communityId = communityId
        model.petOwnerRegisterModel.communityStr = binding.tvShequ.text;
        if(!hasPolice){
            ToastUtils.toast("所选地区暂时不用提交犬证申请");
            return;
        }
        if (binding.etAddress.text.isNullOrEmpty()) {
            ToastUtils.toast("请填写详细地址");
            return;
        }
        model.petOwnerRegisterModel.addressDetail = binding.etAddress.text.toString()

        // A station id of 0 is what getPoliceStationList sets when it finds no station or fails.
        if (model.petOwnerRegisterModel.policeStationId==0) {
            ToastUtils.toast("治安大队不能空");
            return;
        }
        val imgsDatas=binding.liuAddressImages.imgsDatas
        if(imgsDatas.isEmpty()){
            ToastUtils.toast("请上传有效居住证图片");
            return
        }
        model.petOwnerRegisterModel.addressImage = ""
        // Joins the uploaded ids with ":::" and no leading separator; ids 5, 7 and 9 give
        // "5:::7:::9".
        imgsDatas.forEachIndexed { i,putImageDto->
            if(i!=0){
                model.petOwnerRegisterModel.addressImage =model.petOwnerRegisterModel.addressImage + ":::" + putImageDto.id
            }
            if(i==0){
                model.petOwnerRegisterModel.addressImage = model.petOwnerRegisterModel.addressImage + putImageDto.id
            }
        }
        model.addressImageMap=imgsDatas
        if (binding.etName.text.isNullOrEmpty()) {
            ToastUtils.toast("请填写联系人");
            return;
        }
        model.petOwnerRegisterModel.emergencyUser =binding.etName.text.toString()

        if (binding.etMobile.text.isNullOrEmpty()) {
            ToastUtils.toast("请填写联系电话");
            return;
        }
        // Only the length is checked and it must be exactly 8, 11 or 12; "123-4567" (8 characters)
        // passes.
        if (!(binding.etMobile.text.length==8 || binding.etMobile.text.length==11|| binding.etMobile.text.length==12)){
            ToastUtils.toast("电话格式有误");
            return;
        }
        model.petOwnerRegisterModel.emergencyPhone =binding.etMobile.text.toString()
        // The model is stored back only after every check passes.
        LocalData.registerSubmitModel = model
        HSRouter.toCertStep3UI(this, petNo = petNo?:"");
    }






    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Picker results are forwarded so the image layout can handle the chosen images.
        binding.liuAddressImages.onActivityResult(requestCode, resultCode, data)
    }

    private fun putImageMethod(bitmapByte: ByteArray, tag: Int) {

        // NO_WRAP gives one base64 line without newlines; the suffix is always "jpeg" whatever the
        // bytes hold.
        val bitmapStr = Base64.encodeToString(bitmapByte, Base64.NO_WRAP)
        val model = PutImageModel()
        model.fileBase64 = bitmapStr
        model.suffix = "jpeg"

        RestUtil.getPolicePointApi(this).uploadImg(model, object : RestCallback<PutImageDto>() {
            override fun success(t: PutImageDto?) {
                // The result goes back to the layout with the same tag the bytes came with, which
                // submit later reads as imgsDatas.
                binding.liuAddressImages.onUploadSuccess(t, tag)

            }

            // Logs and toasts the message, then leaves the rest to the default callback handling.
            override fun error(code: String?, errorMsg: String?) {
                LogUtil.e(errorMsg)
                ToastUtils.showToast(errorMsg)
                super.error(code, errorMsg)
            }

        })


    }


    /**
     * 展示地址选择列表
     */
    private fun showAddressLogText() {
        val choiceWindow = ChoiceStreetPopWindow(this)
        choiceWindow.showAtLocation(binding.tvShequ, Gravity.BOTTOM, 0, 0)
        // Blank ids from the popup keep the previous values, so a pick without a community keeps
        // the old community id. The district id is written straight into the owner model.
        choiceWindow.setAddressListener { area, street, sq, dId, addressId, communityId ->
            LogUtil.e(("area=" + area + " street=" + street + " sq=" + sq + " dId=" + dId + " sid=" + addressId + " sqId=" + communityId))

            //更新实体类
            if (!TextUtils.isEmpty(communityId)) {
                this@HSCertStep2MiddleActivity.communityId = communityId!!
            }
            if (!TextUtils.isEmpty(addressId)) {
                this@HSCertStep2MiddleActivity.addressId = addressId!!
            }
            model.petOwnerRegisterModel.districtId = dId!!
            // The label is area, street and community names joined with no separator.
            binding.tvShequ.text = area + street + sq

            //更新UI 治安大队
            getPoliceStationList(this@HSCertStep2MiddleActivity.addressId, this@HSCertStep2MiddleActivity.communityId)
        }
    }

    /**
     * 获取并更新治安大队
     */
    private fun getPoliceStationList(streetId: String, communityId: String) {
        val model = PoliceStationModel()
        model.openCityId = (LocalData.loginUser.cityId.toString() + "")
        model.streetId = streetId
        model.communityId = communityId
        RestUtil.getPolicePointApi(this)
            .streetPoliceList(
                model,
                object : RestCallback<List<PoliceStationListDto>?>() {
                    override fun success(policeStationListDtos: List<PoliceStationListDto>?) {
                        // Only the first station is used; its id goes into both owner and pet
                        // models, and the street and community ids are written to the owner model
                        // again. A null or empty list clears the station and sets hasPolice false.
                        if (policeStationListDtos != null && !policeStationListDtos.isEmpty()) {
                            binding.tvPoliceName.setText((policeStationListDtos[0].name ?: ""))
                            this@HSCertStep2MiddleActivity.model.petOwnerRegisterModel.policeStationId = policeStationListDtos[0].id
                            this@HSCertStep2MiddleActivity.model.petRegisterModel.policeStationId = policeStationListDtos[0].id
                            this@HSCertStep2MiddleActivity.model.petOwnerRegisterModel.policeStationStr = policeStationListDtos[0].name
                            this@HSCertStep2MiddleActivity.model.petOwnerRegisterModel.communityId = communityId
                            this@HSCertStep2MiddleActivity.model.petOwnerRegisterModel.streetId = streetId
                            hasPolice = true
                        } else {
                            ToastUtils.toast("附近暂无治安支队")
                            binding.tvPoliceName.setText("")
                            this@HSCertStep2MiddleActivity.model.petOwnerRegisterModel.policeStationId = 0
                            this@HSCertStep2MiddleActivity.model.petRegisterModel.policeStationId = 0
                            this@HSCertStep2MiddleActivity.model.petOwnerRegisterModel.policeStationStr = ""
                            hasPolice = false
                        }
                    }

                    // Mirrors the empty-list branch, except that the toast shows the server's
                    // message.
                    override fun error(code: String?, errorMsg: String?) {
                        super.error(code, errorMsg)
                        ToastUtils.toast(errorMsg)

                        binding.tvPoliceName.setText("")
                        this@HSCertStep2MiddleActivity.model.petOwnerRegisterModel.policeStationId = 0
                        this@HSCertStep2MiddleActivity.model.petRegisterModel.policeStationId = 0
                        this@HSCertStep2MiddleActivity.model.petOwnerRegisterModel.policeStationStr = ""
                        hasPolice = false

                    }
                })
    }
}
