/*
 * Second step of a certification form: it collects the address, review and jurisdiction units,
 * contact details and, for units, a unit name, an explanation and several image groups, all
 * written into the shared register model from LocalData. initView inflates the layout and switches
 * between unit and personal UI. initData loads a hint text and the previously registered info;
 * that info, or the cached model if the request fails, fills the views and starts the police
 * station lookups. Choosing a community reruns those lookups, which set hasPolice and the station
 * ids. submit validates in a fixed order, saves the model back to LocalData and routes to step
 * three, and an InfoCommitSuccessEvent closes the screen.
 */
package com.velvivio.zcbproject.jinanregister.ui

import android.content.Intent
import android.text.TextUtils
import android.util.Base64
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.launcher.ARouter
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
import com.velvivio.lbpet.base.router.jinan.JinanRouter
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.ChoiceStreetPopWindow
import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout
import com.velvivio.lbpet.base.widgets.LableImageUploadLayout
import com.velvivio.lbpet.base.widgets.LableValueLayout
import com.velvivio.zcbproject.jinanregister.R
import com.velvivio.zcbproject.jinanregister.databinding.JinanActivityCertStep2MiddleLayoutBinding
import com.velvivio.zcj_common_libs.common.helper.ChooseDialogHelper
import com.velvivio.zcj_common_libs.utils.AdjustUtil
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.LogUtil
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

class JinanCertStep2MiddleActivity : JinanCertStepBaseActivity() {

    /**
     * Created in initView; lateinit, so touching it before initView runs throws.
     */
    private lateinit var binding: JinanActivityCertStep2MiddleLayoutBinding

    /**
     * Read once when the activity is constructed; network callbacks and submit change it in place,
     * and only submit writes it back to LocalData.
     */
    private val model = LocalData.getRegisterSubmitModel()

    /**
     * Offset returned by the last keyboard adjust while a contact field has focus; 0 when no
     * adjust is recorded. A nonzero value also tells the layout listener to reset the title bar
     * background.
     */
    private var scrollHeight = 0

    @JvmField
    var petNo: String? = null

    /**
     * Filled from the "KEY_IS_UNIT" extra (default false); selects the unit or personal layout,
     * prefill and validation.
     */
    @JvmField
    var isUnit = false

    /**
     * Set only by the streetPoliceList callbacks: true when at least one review unit came back.
     * submit will not continue while it is false.
     */
    var hasPolice = false

    /**
     * Street id of the chosen address; submit requires it to be non-empty, and it comes from the
     * cached model or the street picker.
     */
    var addressId = ""
    /**
     * Community id; submit copies it into addressId and communityId of the model.
     */
    var communityId = ""

    /**
     * One jurisdiction option from infoStreetNew; the chooser lists these by name and maps the
     * picked index back to its id.
     */
    class PoliceStation(var id: Int = 0, var name: String = "")

    /**
     * Jurisdiction options; replaced on each infoStreetNew success and cleared on its error. While
     * empty, showPoliceStations does nothing.
     */
    private var list = ArrayList<PoliceStation>()

    override fun getCurrentPoint() = 2

    override fun getConteLayoutId(): Int {
        return R.layout.jinan_activity_cert_step2_middle_layout
    }

    /**
     * The base activity's next button runs submit's validation and navigation.
     */
    override fun onNextClick() {
        submit()
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy so the subscription made in initView does not outlive
        // the activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        // Closes this step when an InfoCommitSuccessEvent is posted; delivered on the main thread.
        finish()
    }

    override fun initView() {
        super.initView()
        binding = JinanActivityCertStep2MiddleLayoutBinding.inflate(layoutInflater)
        // The inflated layout is hosted inside the base activity's flContent frame rather than set
        // as the content view.
        val layout = findViewById<FrameLayout>(R.id.flContent)
        // addView throws for a view that already has a parent, so the root is detached first.
        if (binding.root.parent != null) {
            (binding.root.parent as ViewGroup).removeView(binding.root)
        }
        layout.addView(binding.root)

        // Must run before the isUnit branch below; otherwise isUnit is still false and the
        // personal layout would be shown.
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        setTitle("认证信息")
        nextButton.text = "下一步"
        initListener()
        list.clear()

        // Runs on every global layout pass. While the name or mobile field has focus, the
        // container is scrolled via keyBoardShowAdjust and the title bar gets an image background;
        // otherwise the layout is restored.
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener {
            var esayFocus = false
            if (binding.etName.hasFocus() || binding.etMobile.hasFocus()) {
                esayFocus = true
            }
            if (esayFocus) {
                titleBar.setBackgroundResource(R.mipmap.common_cert_top_titler_bg)
                // The previous scrollHeight is passed in and the returned value kept for the next
                // pass.
                scrollHeight = AdjustUtil.keyBoardShowAdjust(
                    this,
                    getllContainer(),
                    binding.etMobile,
                    scrollHeight
                )
            } else {
                // The title bar is made transparent again only when an adjust was recorded, i.e.
                // scrollHeight is nonzero.
                if (scrollHeight != 0) {
                    titleBar.setBackgroundColor(
                        ContextCompat.getColor(
                            this@JinanCertStep2MiddleActivity,
                            R.color.transparent
                        )
                    )
                }
                // The return value is dropped and scrollHeight reset to 0, so the next focused
                // pass starts from zero.
                AdjustUtil.keyBoardShowAdjust(this, getllContainer(), binding.etMobile, 10000)
                scrollHeight = 0
            }
        }

        // 根据单位 和 个人 切换UI
        if (isUnit) {
            binding.etAddress.setLable("单位地址")
            binding.lvUnitName.visibility = View.VISIBLE
            binding.llUseContainer.visibility = View.VISIBLE
            // Unit mode: the proof-image label and description come from unitCertExplanFromDto in
            // the city config; the ID-card images and ID-card field are hidden.
            binding.liuAddressImages.setLable(LocalData.getStandardCityConfigDto().unitCertExplanFromDto.label)

            binding.liuAddressImages.descText =
                LocalData.getStandardCityConfigDto().unitCertExplanFromDto.desc
            binding.llUnit.visibility = View.VISIBLE
            binding.lfiuCard.visibility = View.GONE
            binding.lvlIdCard.visibility = View.GONE
        } else {
            binding.lvUnitName.visibility = View.GONE
            binding.llUnit.visibility = View.GONE
            binding.llUseContainer.visibility = View.GONE
            // Personal mode: addressImgs == 0 marks proof images as optional in the label; submit
            // makes them mandatory only when addressImgs == 1.
            val addressLabel: String =
                if (LocalData.getStandardCityConfigDto().cityFormParamConfigDto.addressImgs == 0) {
                    "上传证明图片(选填)"
                } else {
                    "上传证明图片"
                }
            binding.liuAddressImages.setLable(addressLabel)
            binding.liuAddressImages.descText =
                LocalData.getStandardCityConfigDto().cityFormResidencePermitTxt
        }

    }

    override fun initData() {
        // Both requests start at once and their callbacks may arrive in either order.
        getDialogHintMsg()
        getPowerRegisterData()
    }

    /**
     * 获取提示信息
     */
    private fun getDialogHintMsg() {
        val copywritingModel = CopywritingModel()
        copywritingModel.openCityId = LocalData.getLoginUser().cityId
        copywritingModel.type = 20
        // On success, an empty title falls back to a fixed default and a null dto sets an empty
        // title and content; on error only a toast is shown.
        RestUtil.getZcbPointApi(this).copywritingInfo(
            copywritingModel,
            object : RestCallback<CopywritingDto?>() {
                override fun error(code: String, errorMsg: String?) {
                    ToastUtils.toast(errorMsg)
                }

                override fun success(dto: CopywritingDto?) {
                    if (dto != null) {
                        if (dto.title.isEmpty()) {
                            dto.title = "居住证明提示"
                        }
                        binding.liuAddressImages.setDialogMsg(dto.title, dto.content, 1)
                        return
                    }
                    binding.liuAddressImages.setDialogMsg("", "", 1)
                }
            })
    }

    /**
     * 获取已注册的信息
     */
    private fun getPowerRegisterData() {
        // This local model shadows the field and is only the request body.
        val model = AuthInfoModel()
        model.openCityId = LocalData.getLoginUser().cityId.toString()
        RestUtil.getPolicePointApi(this).petOwnerRegisterInfo(
            model, object : RestCallback<SeeAuthInfoDto?>() {
                override fun error(code: String, errorMsg: String?) {
                    // Error code "3211" fills the form from the locally cached model quietly. Any
                    // other error shows its message and also fills it from the cache.
                    if (code != "3211") {
                        ToastUtils.toast(errorMsg)
                    }
                    putModelForCache()
                }

                // A null dto leaves the form unfilled; the cache fallback runs only on error.
                override fun success(dto: SeeAuthInfoDto?) {
                    if (dto != null) {
                        putModelForOnline(dto)
                    }
                }
            })
    }

    /**
     * Replaces petOwnerRegisterModel with a fresh object, so any field not copied here (e.g.
     * addressId, districtId, policeStationId) starts from its default. It then fills the views
     * through putModelForCache.
     */
    private fun putModelForOnline(dto: SeeAuthInfoDto) {
        model.petOwnerRegisterModel = PetOwnerRegisterModel()
        model.petOwnerRegisterModel.realname = dto.realname
        model.petOwnerRegisterModel.birthday = DateUtil.times2Date(dto.birthday)
        model.petOwnerRegisterModel.sex = dto.sex
        model.petOwnerRegisterModel.cardType = dto.cardType
        model.petOwnerRegisterModel.cardNo = dto.cardNo
        // streetId is stored as a string; putModelForCache needs both it and communityId non-empty
        // to start the station lookups.
        model.petOwnerRegisterModel.streetId = dto.streetId.toString()
        model.petOwnerRegisterModel.communityId = dto.conveniencePointId
        model.petOwnerRegisterModel.communityStr = dto.conveniencePointName ?: ""
        model.petOwnerRegisterModel.addressDetail = dto.addressDetail
        model.petOwnerRegisterModel.emergencyUser = dto.emergencyUser
        model.petOwnerRegisterModel.emergencyPhone = dto.emergencyPhone
        model.petOwnerRegisterModel.addressImage = dto.addressImage
        if (isUnit) {
            model.petOwnerRegisterModel.companyCertificate = dto.companyCertificate
            model.petOwnerRegisterModel.departmentName = dto.departmentName
            model.petOwnerRegisterModel.companyLegalPersonCarded = dto.companyLegalPersonCarded
            model.petOwnerRegisterModel.companyPremisesProof = dto.companyPremisesProof
            model.petOwnerRegisterModel.companySystem = dto.companySystem
            model.petOwnerRegisterModel.instructions = dto.instructions
            model.petOwnerRegisterModel.kennelPic = dto.kennelPic
        } else {
            model.petOwnerRegisterModel.addressImage = dto.addressImage
        }
        model.petOwnerRegisterModel.policeStationNewId = dto.policeStationNewId
        model.petOwnerRegisterModel.policeStationNewName = dto.policeStationNewName
        putModelForCache()
    }

    /**
     * Copies the model into the views. The station lookups start only when both streetId and
     * communityId are non-empty; otherwise addressId stays "" and submit will ask for a community.
     */
    private fun putModelForCache() {
        if (model != null) {
            if ((model.petOwnerRegisterModel.streetId ?: "").length > 0 && (model.petOwnerRegisterModel.communityId ?: "").length > 0) {
                addressId = model.petOwnerRegisterModel.streetId ?: ""
                communityId = model.petOwnerRegisterModel.communityId ?: ""
                binding.tvShequ.text = model.petOwnerRegisterModel.communityStr
                getPoliceStationList(addressId, communityId)
                getPoliceStationList(addressId, communityId)
            }
            binding.tvJurisdictionUnit.text = model.petOwnerRegisterModel.policeStationNewName ?: ""
            binding.etAddress.text = model.petOwnerRegisterModel.addressDetail ?: ""
            // The image grids are filled from the model's image maps, not the id strings;
            // putModelForOnline leaves the maps untouched, so they show what the cached model
            // held.
            binding.liuAddressImages.setImgsDatas(model.addressImageMap)
            binding.etName.setText(model.petOwnerRegisterModel.emergencyUser)
            binding.etMobile.setText(model.petOwnerRegisterModel.emergencyPhone)
            // The unit registration image group is hidden in both modes.
            binding.unitRegistImages.visibility = View.GONE

            if (isUnit) {
                // Unit-only fields are restored only in unit mode, matching what submit writes.
                binding.lvUnitName.setText(model.petOwnerRegisterModel.departmentName ?: "")
                binding.etUseXxplain.setText(model.petOwnerRegisterModel.instructions ?: "")
                binding.unitKennelPic.setImgsDatas(model.kennelPicMap)
                binding.unitAddressImages.setImgsDatas(model.companyPremisesProofMap)
                binding.unitManagerImages.setImgsDatas(model.companySystemMap)
            }
        }
    }

    /**
     * Each image layout gets its own code (1001–1008). The code travels with the bytes through
     * putImageMethod and comes back to every layout through onUploadSuccess.
     */
    private fun initListener() {
        binding.tvJurisdictionUnit.setOnClickListener { view: View? -> showPoliceStations() }
        binding.tvShequ.setOnClickListener { view: View? -> showAddressLogText() }
        binding.liuAddressImages.setImageUploadListener(
            1001,
            object : LableImageUploadLayout.ImageUploadListener {
                // A null buffer ends the upload here; no request is made.
                override fun upload(buf: ByteArray?, code: Int) {
                    if (buf == null) {
                        return
                    }
                    putImageMethod(buf, code)
                }

                // Loading is shown while the layout compresses the picked image and hidden at
                // endCompress.
                override fun startCompress() {
                    showLoading()
                }

                override fun endCompress() {
                    stopLoading()
                }
            })
        //unit
        binding.unitRegistImages.setImageUploadListener(
            1002,
            object : LableImageUploadLayout.ImageUploadListener {
                override fun upload(buf: ByteArray?, code: Int) {
                    if (buf == null) {
                        return
                    }
                    putImageMethod(buf, code)
                }

                override fun startCompress() {
                    showLoading()
                }

                override fun endCompress() {
                    stopLoading()
                }
            })
        binding.unitManagerImages.setImageUploadListener(
            1003,
            object : LableImageUploadLayout.ImageUploadListener {
                override fun upload(buf: ByteArray?, code: Int) {
                    if (buf == null) {
                        return
                    }
                    putImageMethod(buf, code)
                }

                override fun startCompress() {
                    showLoading()
                }

                override fun endCompress() {
                    stopLoading()
                }
            })
        binding.unitAddressImages.setImageUploadListener(
            1004,
            object : LableImageUploadLayout.ImageUploadListener {
                override fun upload(buf: ByteArray?, code: Int) {
                    if (buf == null) {
                        return
                    }
                    putImageMethod(buf, code)
                }

                override fun startCompress() {
                    showLoading()
                }

                override fun endCompress() {
                    stopLoading()
                }
            })
        // The fixed layout takes two codes, 1005 and 1006, plus a 0 argument, and shares the same
        // upload path as the others.
        binding.lfiuCard.setImageUploadListener(1005,
            1006,
            0,
            object : LableFixedImageUploadLayout.ImageUploadListener {
                override fun upload(buf: ByteArray?, code: Int) {
                    if (buf == null) {
                        return
                    }
                    putImageMethod(buf, code)
                }

                override fun startCompress() {
                    showLoading()
                }

                override fun endCompress() {
                    stopLoading()
                }
            })
        binding.unitKennelPic.setImageUploadListener(
            1008,
            object : LableImageUploadLayout.ImageUploadListener {
                override fun upload(buf: ByteArray?, code: Int) {
                    if (buf == null) {
                        return
                    }
                    putImageMethod(buf, code)
                }

                override fun startCompress() {
                    showLoading()
                }

                override fun endCompress() {
                    stopLoading()
                }
            })
    }

    /**
     * Checks run in this order: community, hasPolice, address, review unit, proof images, unit
     * fields, contact name, phone. The first failure toasts and returns; values already written
     * stay only in memory, since LocalData is saved at the end.
     */
    private fun submit() {
        if (addressId.isEmpty()) {
            ToastUtils.toast("请选择社区")
            return
        }
        // The community id is used as addressId on both the owner and pet models.
        model.petOwnerRegisterModel.addressId = communityId
        model.petRegisterModel.addressId = communityId
        model.petOwnerRegisterModel.streetId = addressId
        model.petOwnerRegisterModel.communityId = communityId
        model.petOwnerRegisterModel.communityStr = binding.tvShequ.text
        // hasPolice stays false until a streetPoliceList request succeeds with results, so
        // submitting before that reply is rejected here.
        if (!hasPolice) {
            ToastUtils.toast("所选地区暂时不用提交犬证申请")
            return
        }
        if (binding.etAddress.text == null || binding.etAddress.text.isEmpty()) {
            val unitHint: String = if (isUnit) {
                "单位地址"
            } else {
                "详细地址"
            }
            ToastUtils.toast("请填写" + unitHint)
            return
        }
        model.petOwnerRegisterModel.addressDetail = binding.etAddress.text.toString()

        //证明图片
        if (model.petOwnerRegisterModel.policeStationId != null && model.petOwnerRegisterModel.policeStationId == 0) {
            ToastUtils.toast("审核单位不能空")
            return
        }
        // addressImage is rebuilt from the current grid on each submit.
        model.petOwnerRegisterModel.addressImage = ""
        // With an empty grid, unit mode always stops; personal mode stops only if addressImgs ==
        // 1, and otherwise goes on with addressImage "" and addressImageMap unchanged.
        if (binding.liuAddressImages.imgsDatas.size == 0) {
            if (isUnit) {
                ToastUtils.toast("请上传" + LocalData.getStandardCityConfigDto().unitCertExplanFromDto.label + "图片")
                return
            }
            if (LocalData.getStandardCityConfigDto().cityFormParamConfigDto.addressImgs == 1) {
                ToastUtils.toast("请上传居住证明")
                return
            }
        } else {
            // Joins the image ids with ":::"; ids 5, 9 and 12 give "5:::9:::12".
            for ((i, dto) in binding.liuAddressImages.imgsDatas.withIndex()) {
                if (i != 0) {
                    model.petOwnerRegisterModel.addressImage =
                        model.petOwnerRegisterModel.addressImage + ":::" + dto.id
                } else {
                    model.petOwnerRegisterModel.addressImage =
                        model.petOwnerRegisterModel.addressImage + dto.id
                }
            }
            model.addressImageMap = binding.liuAddressImages.imgsDatas
        }


        //unit
        if (isUnit) {
            // Unit checks: name, explanation (trimmed), kennel photos, floor plan, then management
            // photos, each required.
            if (TextUtils.isEmpty(binding.lvUnitName.text)) {
                ToastUtils.toast("请填写单位名称")
                return
            }
            model.petOwnerRegisterModel.departmentName = binding.lvUnitName.text.toString()

            if (binding.etUseXxplain.text.toString().trim().isEmpty()) {
                ToastUtils.toast("请输入养犬说明")
                return
            }
            model.petOwnerRegisterModel.instructions = binding.etUseXxplain.text.toString()

            if (binding.unitKennelPic.imgsDatas.size == 0) {
                ToastUtils.toast("请上传犬舍/犬笼照片")
                return
            }

            if (binding.unitAddressImages.imgsDatas.size == 0) {
                ToastUtils.toast("请上传养犬地平面图")
                return
            }

            if (binding.unitManagerImages.imgsDatas.size == 0) {
                ToastUtils.toast("请上传安全管理制度照片、训犬人名单")
                return
            }

            // companyCertificate and companyLegalPersonCarded are cleared to "" on each unit
            // submit.
            model.petOwnerRegisterModel.companyCertificate = ""
            model.petOwnerRegisterModel.kennelPic = ""
            // The three unit id strings are built with the same ":::" join as addressImage.
            for ((i, dto) in binding.unitKennelPic.imgsDatas.withIndex()) {
                if (i != 0) {
                    model.petOwnerRegisterModel.kennelPic =
                        model.petOwnerRegisterModel.kennelPic + ":::" + dto.id
                } else {
                    model.petOwnerRegisterModel.kennelPic =
                        model.petOwnerRegisterModel.kennelPic + dto.id
                }
            }
            model.petOwnerRegisterModel.companyPremisesProof = ""
            for ((i, dto) in binding.unitAddressImages.imgsDatas.withIndex()) {
                if (i != 0) {
                    model.petOwnerRegisterModel.companyPremisesProof =
                        model.petOwnerRegisterModel.companyPremisesProof + ":::" + dto.id
                } else {
                    model.petOwnerRegisterModel.companyPremisesProof =
                        model.petOwnerRegisterModel.companyPremisesProof + dto.id
                }
            }
            model.petOwnerRegisterModel.companySystem = ""
            for ((i, dto) in binding.unitManagerImages.imgsDatas.withIndex()) {
                if (i != 0) {
                    model.petOwnerRegisterModel.companySystem =
                        model.petOwnerRegisterModel.companySystem + ":::" + dto.id
                } else {
                    model.petOwnerRegisterModel.companySystem =
                        model.petOwnerRegisterModel.companySystem + dto.id
                }
            }

            model.petOwnerRegisterModel.companyLegalPersonCarded = ""
        }
        if (isUnit) {
            // The maps are kept so putModelForCache can show the same images when the model is
            // loaded again.
            model.kennelPicMap = binding.unitKennelPic.imgsDatas
            model.companyPremisesProofMap = binding.unitAddressImages.imgsDatas
            model.companySystemMap = binding.unitManagerImages.imgsDatas
        }

        //contact
        if (binding.etName.text == null || binding.etName.text.isEmpty()) {
            ToastUtils.toast("请填写联系人")
            return
        }
        model.petOwnerRegisterModel.emergencyUser = binding.etName.text.toString()
        if (binding.etMobile.text == null || binding.etMobile.text.isEmpty()) {
            ToastUtils.toast("请填写联系电话")
            return
        }
        // Accepted lengths: 8 or 11 characters as typed, or 12 only when the text starts with "0".
        // For example "010123456789" (12, starts with 0) passes, "123456789012" fails, and
        // characters are not checked.
        if (binding.etMobile.text.length != 8 && binding.etMobile.text.length != 11) {
            if (binding.etMobile.text.length != 12) {
                ToastUtils.toast("电话格式有误")
                return
            } else if (!binding.etMobile.text.startsWith("0")) {
                ToastUtils.toast("电话格式有误")
                return
            }
        }
        model.petOwnerRegisterModel.emergencyPhone = binding.etMobile.text.toString()
        // The model is saved only once every check has passed; then step three opens with petNo
        // ("" if null) and isUnit.
        LocalData.setRegisterSubmitModel(model)
        JinanRouter.toCertStep3UI(this, petNo = petNo ?: "", isUnit = isUnit)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every image layout receives every result; none is filtered here by requestCode.
        binding.liuAddressImages.onActivityResult(requestCode, resultCode, data)
        binding.unitRegistImages.onActivityResult(requestCode, resultCode, data)
        binding.unitManagerImages.onActivityResult(requestCode, resultCode, data)
        binding.unitAddressImages.onActivityResult(requestCode, resultCode, data)
        binding.lfiuCard.onActivityResult(requestCode, resultCode, data)
        binding.unitKennelPic.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Sends the image as Base64 without line breaks, always with suffix "jpeg". The reply and code
     * go to all six layouts.
     */
    private fun putImageMethod(bitmapByte: ByteArray, code: Int) {
        val string = Base64.encodeToString(bitmapByte, Base64.NO_WRAP)
        val model = PutImageModel()
        model.fileBase64 = string
        model.suffix = "jpeg"
        RestUtil.getPolicePointApi(this).uploadImg(model, object : RestCallback<PutImageDto?>() {
            override fun success(dto: PutImageDto?) {
                binding.liuAddressImages.onUploadSuccess(dto, code)
                binding.unitRegistImages.onUploadSuccess(dto, code)
                binding.unitManagerImages.onUploadSuccess(dto, code)
                binding.unitAddressImages.onUploadSuccess(dto, code)
                binding.lfiuCard.onUploadSuccess(dto, code)
                binding.unitKennelPic.onUploadSuccess(dto, code)
            }

            override fun error(code: String, errorMsg: String?) {
                LogUtil.e(errorMsg)
                // Logs and shows the server message, then runs the base callback's error handling.
                ToastUtils.showToast(errorMsg)
                super.error(code, errorMsg)
            }
        })
    }

    /**
     * Opens the street picker at the bottom. An empty sqId or sId keeps the previous value, while
     * dId must be non-null because it is unwrapped with !!.
     */
    private fun showAddressLogText() {
        val popWindow =
            ChoiceStreetPopWindow(this)
        popWindow.showAtLocation(binding.tvShequ, Gravity.BOTTOM, 0, 0)
        popWindow.setAddressListener { area, street, sq, dId, sId, sqId ->
            LogUtil.e("area=$area street=$street sq=$sq dId=$dId sid=$sId sqId=$sqId")

            if (!TextUtils.isEmpty(sqId)) {
                communityId = sqId!!
            }

            if (!TextUtils.isEmpty(sId)) {
                addressId = sId!!
            }
            model.petOwnerRegisterModel.districtId = dId!!
            // The shown text joins area, street and community without separators.
            binding.tvShequ.text = area + street + sq
            // The station lookups are rerun for the new selection, which resets hasPolice and the
            // jurisdiction list.
            getPoliceStationList(addressId, communityId)
        }
    }

    private fun showPoliceStations() {
        // Nothing opens until infoStreetNew has filled the list.
        if (list.isEmpty()) {
            return
        }
        val listStrs = ArrayList<String?>()
        for (policeStation in list) {
            listStrs.add(policeStation.name)
        }
        ChooseDialogHelper.getInstances().singleChoose(0, this, listStrs)
        ChooseDialogHelper.getInstances()
            .getResult(ChooseDialogHelper.OnChooseResultListener { result: String?, chooseId: Int ->
                model.petOwnerRegisterModel.policeStationNewId = list[chooseId].id.toString()
                model.petOwnerRegisterModel.policeStationNewName = list[chooseId].name
                binding.tvJurisdictionUnit.text = list[chooseId].name
            })
    }

    /**
     * Sends two requests with the same body. streetPoliceList chooses the review unit and sets
     * hasPolice; infoStreetNew fills the jurisdiction list. Their replies may arrive in either
     * order.
     */
    private fun getPoliceStationList(streetId: String, communityId: String) {
        val policeStationModel = PoliceStationModel()
        policeStationModel.openCityId = LocalData.getLoginUser().cityId.toString()
        policeStationModel.streetId = streetId
        policeStationModel.communityId = communityId
        RestUtil.getPolicePointApi(this).streetPoliceList(
            policeStationModel,
            object : RestCallback<List<PoliceStationListDto>?>() {
                override fun success(dto: List<PoliceStationListDto>?) {
                    // Null or empty: the review unit is cleared to id 0 on both models and
                    // hasPolice becomes false.
                    if (dto == null || dto.isEmpty()) {
                        ToastUtils.toast("附近暂无审核单位")
                        binding.tvPoliceName.text = ""
                        model.petOwnerRegisterModel.policeStationId = 0
                        model.petRegisterModel.policeStationId = 0
                        model.petOwnerRegisterModel.policeStationStr = ""
                        hasPolice = false
                        return
                    }
                    // The first returned entry becomes the review unit; the street and community
                    // ids are copied into the model only on this success path.
                    binding.tvPoliceName.text = dto[0].name ?: ""
                    model.petOwnerRegisterModel.policeStationId = dto[0].id
                    model.petRegisterModel.policeStationId = dto[0].id
                    model.petOwnerRegisterModel.policeStationStr = dto[0].name
                    model.petOwnerRegisterModel.communityId = communityId
                    model.petOwnerRegisterModel.streetId = streetId
                    hasPolice = true
                }

                override fun error(code: String, errorMsg: String?) {
                    // An error clears the same fields as an empty result, after the base error
                    // handling and a toast.
                    super.error(code, errorMsg)
                    ToastUtils.toast(errorMsg)
                    binding.tvPoliceName.text = ""
                    model.petOwnerRegisterModel.policeStationId = 0
                    model.petRegisterModel.policeStationId = 0
                    model.petOwnerRegisterModel.policeStationStr = ""
                    hasPolice = false
                }
            })


        RestUtil.getPolicePointApi(this).infoStreetNew(
            policeStationModel,
            object : RestCallback<List<PoliceStationListDto>?>() {
                override fun success(t: List<PoliceStationListDto>?) {
                    // The old options are dropped before the new ones are added, so a null reply
                    // leaves the list empty.
                    list.clear()
                    if (t != null) {
                        for (policeStationDto in t) {
                            list.add(
                                PoliceStation(
                                    policeStationDto.id,
                                    policeStationDto.name ?: ""
                                )
                            )
                        }
                    }
                    if (list.size > 0) {
                        // Action mode is set whenever options exist; the empty branch below does
                        // not reset it.
                        binding.tvJurisdictionUnit.setMode(LableValueLayout.MODE_ACTION)
                        // With one option it is chosen automatically.
                        if (list.size == 1) {
                            binding.tvJurisdictionUnit.text = list[0].name
                            model.petOwnerRegisterModel.policeStationNewId =
                                list[0].id.toString()
                            model.petOwnerRegisterModel.policeStationNewName = list[0].name
                        } else {
                            // With several options, a stored policeStationNewId still in the list
                            // is kept, otherwise the first is chosen. Stored "7" with ids 3 and 7
                            // keeps 7; stored "4" picks 3.
                            var isSave = false
                            for (policeStation in list) {
                                if (policeStation.id.toString() == model.petOwnerRegisterModel.policeStationNewId) {
                                    isSave = true
                                    model.petOwnerRegisterModel.policeStationNewId =
                                        policeStation.id.toString()
                                    model.petOwnerRegisterModel.policeStationNewName =
                                        policeStation.name
                                    binding.tvJurisdictionUnit.text = policeStation.name
                                }
                            }
                            if (!isSave) {
                                binding.tvJurisdictionUnit.text = list[0].name
                                model.petOwnerRegisterModel.policeStationNewId =
                                    list[0].id.toString()
                                model.petOwnerRegisterModel.policeStationNewName = list[0].name
                            }
                        }
                    } else {
                        // No options: the jurisdiction is cleared to a null id and an empty name.
                        ToastUtils.toast("附近暂无管辖单位")
                        binding.tvJurisdictionUnit.text = ""
                        model.petOwnerRegisterModel.policeStationNewId = null
                        model.petOwnerRegisterModel.policeStationNewName = ""
                    }
                }

                override fun error(code: String, errorMsg: String?) {
                    ToastUtils.toast(errorMsg ?: "获取管辖单位失败")
                    binding.tvJurisdictionUnit.text = ""
                    // Clearing the list also stops showPoliceStations from opening a chooser.
                    list.clear()
                    model.petOwnerRegisterModel.policeStationNewId = null
                    model.petOwnerRegisterModel.policeStationNewName = ""
                }
            })
    }
}
