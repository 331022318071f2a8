/*
 * Runs the middle step of a pet-retrieval owner certification. It collects the community, the
 * review and jurisdiction units, the detailed address, proof images and a contact person and
 * phone. When isUnit is set it also collects a unit name, usage notes and three groups of unit
 * images. The form is prefilled from the server record or from the cached RetrieveAddModel, the
 * same object that the pickers and submit() write into and that submit() saves before routing on.
 * Picking a community fires two lookups: streetPoliceList sets the review station and hasPolice,
 * and infoStreetNew fills the jurisdiction list. Images are uploaded as Base64, and the screen
 * finishes when an InfoCommitSuccessEvent arrives.
 */
package com.velvivio.zcbproject.jinanregister.ui.findback

import android.content.Intent
import android.text.TextUtils
import android.util.Base64
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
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
import com.velvivio.lbpet.base.rest.entity.RetrieveAddModel
import com.velvivio.lbpet.base.router.jinan.JinanRouter
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.ChoiceStreetPopWindow
import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout
import com.velvivio.lbpet.base.widgets.LableImageUploadLayout
import com.velvivio.lbpet.base.widgets.LableValueLayout
import com.velvivio.lbpet.base.widgets.StepLayout3
import com.velvivio.zcbproject.jinanregister.R
import com.velvivio.zcbproject.jinanregister.databinding.JinanActivityCertStep2MiddleLayoutBinding
import com.velvivio.zcj_common_libs.common.helper.ChooseDialogHelper
import com.velvivio.zcj_common_libs.utils.AdjustUtil
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.LogUtil
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

/**
 * @description 找回宠物主人认证2
 */
class JinanFindbackPetOwner2Activity : JinanFindbackStepBaseActivity() {


    /**
     * Reports the middle point of step 1 as this screen's position in the step header.
     */
    override fun getCurrentPoint(): Int = StepLayout3.STEP_1_MIDDLE

    override fun getConteLayoutId(): Int = R.layout.jinan_activity_cert_step2_middle_layout

    /**
     * The next button only runs submit(); navigation happens only if every check in it passes.
     */
    override fun onNextClick() {
        submit()
    }

    /**
     * Filled by ARouter from the "petNo" extra and passed on unchanged when submit() routes to the
     * pet step; a null value becomes "".
     */
    @Autowired
    @JvmField
    var petNo: String? = null

    /**
     * 是否单位
     */
    @Autowired
    @JvmField
    var isUnit = false

    /**
     * Inflated in initView(); listeners and REST callbacks all read it, so none of them may run
     * before initView().
     */
    private lateinit var binding: JinanActivityCertStep2MiddleLayoutBinding

    /**
     * Undoes the register() in initView() so the bus no longer holds or calls this activity after
     * it is destroyed.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Called on the main thread whenever any InfoCommitSuccessEvent is posted, and closes this
     * screen.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: InfoCommitSuccessEvent) {
        finish()
    }

    /**
     * True only after streetPoliceList returns at least one station for the chosen community; an
     * empty list or an error resets it, and submit() stops while it is false.
     */
    var hasPolice = false;

    override fun initView() {
        super.initView()
        // The binding's root is moved into the base layout's flContent frame; it is detached first
        // because a view can have only one parent and addView would throw otherwise.
        binding = JinanActivityCertStep2MiddleLayoutBinding.inflate(layoutInflater)
        val layoutContainer = findViewById<FrameLayout>(R.id.flContent)
        if (binding.getRoot().getParent() != null) {
            val parent = binding.getRoot().getParent() as ViewGroup
            parent.removeView(binding.getRoot())
        }
        layoutContainer.addView(binding.root)
        // Injection must run before the isUnit branch below, or the default false would pick the
        // personal layout.
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        setTitle("认证信息")
        nextButton.text = "下一步"
        // The jurisdiction list starts empty, so the picker does nothing until infoStreetNew has
        // answered.
        list.clear()
        initListener()
        // Runs on every layout pass to follow the soft keyboard. While the name or mobile field
        // has focus, the title bar gets its image background and the offset AdjustUtil returns is
        // kept in scrollHeight; otherwise AdjustUtil is called with a fixed value and scrollHeight
        // goes back to 0.
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener(ViewTreeObserver.OnGlobalLayoutListener {
            if (binding.etName.hasFocus() || binding.etMobile.hasFocus()) {
                titleBar?.setBackgroundResource(R.mipmap.common_cert_top_titler_bg)
                scrollHeight = AdjustUtil.keyBoardShowAdjust(this@JinanFindbackPetOwner2Activity, getllContainer(), binding.etMobile, scrollHeight)
            } else {
                // The title bar is made transparent only if an adjustment was active, that is if
                // scrollHeight is non-zero.
                if (scrollHeight != 0) {
                    titleBar?.setBackgroundColor(ContextCompat.getColor(this@JinanFindbackPetOwner2Activity, R.color.transparent))
                }
                AdjustUtil.keyBoardShowAdjust(this@JinanFindbackPetOwner2Activity, getllContainer(), binding.etMobile, 10000)
                scrollHeight = 0
            }
        })

        // In unit mode the address field and image uploader take unit labels, the unit blocks are
        // shown, and the ID card uploader and ID field are hidden.
        if (isUnit) {
            binding.etAddress.setLable("单位地址")
            binding.lvUnitName.visibility = View.VISIBLE
            binding.llUseContainer.visibility = View.VISIBLE

            binding.liuAddressImages.setLable(LocalData.getStandardCityConfigDto().unitCertExplanFromDto.label)
            binding.liuAddressImages.setDescText(LocalData.getStandardCityConfigDto().unitCertExplanFromDto.desc)

            binding.llUnit.visibility = View.VISIBLE

            binding.lfiuCard.visibility = View.GONE
            binding.lvlIdCard.visibility = View.GONE
        } else {
            binding.lvUnitName.visibility = View.GONE
            binding.llUnit.visibility = View.GONE
            binding.llUseContainer.visibility = View.GONE

            // If addressImgs is 0 the label reads "上传证明图片(选填)"; for any other value it has no
            // suffix, and submit() requires an image when the value is 1.
            binding.liuAddressImages.setLable("上传证明图片" + if (LocalData.getStandardCityConfigDto().cityFormParamConfigDto.addressImgs == 0) "(选填)" else "")
            binding.liuAddressImages.setDescText(LocalData.getStandardCityConfigDto().cityFormResidencePermitTxt)
        }
    }

    /**
     * The two requests run side by side, and each callback fills its own part of the form whenever
     * it returns.
     */
    override fun initData() {
        getDialogHintMsg()
        getPowerRegisterData()
    }

    /**
     * 获取弹框提示弹框信息
     */
    private fun getDialogHintMsg() {
        var model: CopywritingModel = CopywritingModel();
        model.setOpenCityId(LocalData.getLoginUser().cityId)
        model.setType(20)
        RestUtil.getZcbPointApi(this).copywritingInfo(model, object : RestCallback<CopywritingDto>() {
            override fun success(t: CopywritingDto?) {
                if (null != t) {
                    // An empty title from the server is replaced by a default title before the
                    // dialog text is set.
                    if (t.title.length == 0) {
                        t.title = "居住证明提示"
                    }
                    binding.liuAddressImages.setDialogMsg(t.title, t.content, 1)
                } else {
                    // A null response clears the dialog title and content.
                    binding.liuAddressImages.setDialogMsg("", "", 1)
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg)
            }
        })
    }

    /**
     * 获取养犬人注册信息
     */
    private fun getPowerRegisterData() {
        var model = AuthInfoModel()
        model.openCityId = LocalData.getLoginUser().cityId.toString()
        RestUtil.getPolicePointApi(this).petOwnerRegisterInfo(model,
                object : RestCallback<SeeAuthInfoDto?>() {
                    override fun success(t: SeeAuthInfoDto?) {
                        if (null != t) {
                            putModelForOnline(t);
                        }
                    }

                    override fun error(code: String?, errorMsg: String?) {
                        // Only server code "3211" falls back to the cached model; any other error
                        // leaves the form unfilled and shows no message.
                        if (code.equals("3211")) {
                            putModelForCache();
                        }
                    }
                })

    }

    /**
     * 获取线上数据填充表单
     */
    private fun putModelForOnline(t: SeeAuthInfoDto) {
        // Replaces petOwnerRegisterModel with a new object, so any field not copied below
        // (departmentName, instructions, policeStationId) holds only what a fresh
        // PetOwnerRegisterModel holds. putModelForCache() then shows the result.
        model.petOwnerRegisterModel = PetOwnerRegisterModel()
        model.petOwnerRegisterModel.realname = t.realname
        // The server sends birthday as a timestamp; DateUtil.times2Date converts it to the date
        // form the model stores.
        model.petOwnerRegisterModel.birthday = DateUtil.times2Date(t.birthday)
        model.petOwnerRegisterModel.sex = t.sex
        model.petOwnerRegisterModel.cardType = t.cardType
        model.petOwnerRegisterModel.cardNo = t.cardNo
        model.petOwnerRegisterModel.streetId = t.streetId.toString()
        model.petOwnerRegisterModel.communityId = t.conveniencePointId
        model.petOwnerRegisterModel.communityStr = t.conveniencePointName ?: ""
        model.petOwnerRegisterModel.addressDetail = t.addressDetail
        model.petOwnerRegisterModel.emergencyUser = t.emergencyUser
        model.petOwnerRegisterModel.emergencyPhone = t.emergencyPhone
        model.petOwnerRegisterModel.addressImage = t.addressImage
        model.petOwnerRegisterModel.policeStationNewId = t.policeStationNewId
        model.petOwnerRegisterModel.policeStationNewName = t.policeStationNewName
        putModelForCache()
    }

    /**
     * 获取缓存数据填充表单
     */
    private fun putModelForCache() {
        if (model != null) {
            // Only when both the street and community ids are present is the community text
            // restored and the station lookup re-run. That lookup is what sets addressId,
            // communityId and hasPolice; without it submit() stops at "请选择社区".
            if ((model.petOwnerRegisterModel.streetId
                            ?: "").length > 0 && (model.petOwnerRegisterModel.communityId
                            ?: "").length > 0) {
                addressId = model.petOwnerRegisterModel.streetId ?: ""
                communityId = model.petOwnerRegisterModel.communityId ?: ""
                binding.tvShequ.setText(model.petOwnerRegisterModel.communityStr)
                getPoliceStationList(addressId, communityId)
            }
            binding.tvJurisdictionUnit.setText(model.petOwnerRegisterModel.policeStationNewName
                    ?: "")
            binding.etAddress.setText(model.petOwnerRegisterModel.addressDetail ?: "")
            // Images come back from the cached maps, not from the addressImage id string copied
            // from the server.
            binding.liuAddressImages.setImgsDatas(model.addressImageMap)
            binding.etName.setText(model.petOwnerRegisterModel.emergencyUser)
            binding.etMobile.setText(model.petOwnerRegisterModel.emergencyPhone)
            // The unit registration uploader stays hidden in both modes.
            binding.unitRegistImages.visibility = View.GONE
            if (isUnit) {
                binding.lvUnitName.setText(model.petOwnerRegisterModel.departmentName ?: "")
                binding.etUseXxplain.setText(model.petOwnerRegisterModel.instructions ?: "")
                binding.unitKennelPic.setImgsDatas(model.kennelPicMap)
                binding.unitAddressImages.setImgsDatas(model.companyPremisesProofMap)
                binding.unitManagerImages.setImgsDatas(model.companySystemMap)
            }
        }
    }

    /**
     * The offset returned by AdjustUtil while the keyboard is up; 0 means no adjustment is active.
     */
    private var scrollHeight = 0

    /**
     * Read from LocalData once, when the activity is constructed. Every picker, callback and
     * submit() changes this one instance, and it is written back only by setRetrieveAddModel at
     * the end of a successful submit().
     */
    private val model: RetrieveAddModel = LocalData.getRetrieveAddModel()
    /**
     * Holds the street id (sId from the picker), while communityId holds the community id (sqId).
     */
    var addressId = ""
    var communityId = ""
    /**
     * Jurisdiction units from infoStreetNew, in server order; the picker's positions index into
     * it.
     */
    private var list = arrayListOf<PoliceStation>()

    /**
     * Each uploader gets its own file code (1001–1004, 1008; lfiuCard takes 1005 and 1006). The
     * code travels with the bytes into putImageMethod and back to the widgets in onUploadSuccess,
     * and compression start and end show and hide the loading view.
     */
    private fun initListener() {
        binding.tvJurisdictionUnit.setOnClickListener {
            showPoliceStations()
        }
        binding.tvShequ.setOnClickListener {
            showAddressLogText()
        }
        binding.liuAddressImages.setImageUploadListener(1001, object : LableImageUploadLayout.ImageUploadListener {
            override fun upload(buf: ByteArray?, filecode: Int) {
                if (null != buf) {
                    putImageMethod(buf, filecode)
                }
            }

            override fun startCompress() {
                showLoading()
            }

            override fun endCompress() {
                stopLoading()
            }
        })
        binding.unitRegistImages.setImageUploadListener(1002, object : LableImageUploadLayout.ImageUploadListener {
            override fun upload(buf: ByteArray?, filecode: Int) {
                if (null != buf) {
                    putImageMethod(buf, filecode)
                }
            }

            override fun startCompress() {
                showLoading()
            }

            override fun endCompress() {
                stopLoading()
            }
        })
        binding.unitManagerImages.setImageUploadListener(1003, object : LableImageUploadLayout.ImageUploadListener {
            override fun upload(buf: ByteArray?, filecode: Int) {
                if (null != buf) {
                    putImageMethod(buf, filecode)
                }
            }

            override fun startCompress() {
                showLoading()
            }

            override fun endCompress() {
                stopLoading()
            }
        })
        binding.unitAddressImages.setImageUploadListener(1004, object : LableImageUploadLayout.ImageUploadListener {
            override fun upload(buf: ByteArray?, filecode: Int) {
                if (null != buf) {
                    putImageMethod(buf, filecode)
                }
            }

            override fun startCompress() {
                showLoading()
            }

            override fun endCompress() {
                stopLoading()
            }
        })
        binding.lfiuCard.setImageUploadListener(1005, 1006, 0, object : LableFixedImageUploadLayout.ImageUploadListener {
            override fun upload(buf: ByteArray?, filecode: Int) {
                if (buf != null) {
                    putImageMethod(buf, filecode)
                }
            }

            override fun startCompress() {
                showLoading()
            }

            override fun endCompress() {
                stopLoading()
            }

        })
        binding.unitKennelPic.setImageUploadListener(1008, object : LableImageUploadLayout.ImageUploadListener {
            override fun upload(buf: ByteArray?, filecode: Int) {
                if (null != buf) {
                    putImageMethod(buf, filecode)
                }
            }

            override fun startCompress() {
                showLoading()
            }

            override fun endCompress() {
                stopLoading()
            }
        })
    }


    private fun showPoliceStations() {
        // Nothing to choose until infoStreetNew has returned at least one unit.
        if (list.isEmpty()) {
            return
        }
        var policeList = arrayListOf<String>()
        list.forEach {
            policeList.add(it.name)
        }
        ChooseDialogHelper.getInstances().singleChoose(0, this@JinanFindbackPetOwner2Activity, policeList)
        // The names were built from list in the same order, so the chosen position maps straight
        // back to list[position] for the id and name.
        ChooseDialogHelper.getInstances().getResult { unit, position ->
            model.petOwnerRegisterModel.policeStationNewId = list[position].id.toString()
            model.petOwnerRegisterModel.policeStationNewName = list[position].name
            binding.tvJurisdictionUnit.setText(list[position].name)
        }
    }

    /**
     * Checks run in order, and the first one that fails shows a toast and returns. Fields already
     * written into model stay changed in memory but are not saved to LocalData.
     */
    private fun submit() {
        if (addressId.isEmpty()) {
            ToastUtils.toast("请选择社区")
            return
        }
        // The addressId of both the owner and the pet model gets the community id, not the street
        // id.
        model.petOwnerRegisterModel.addressId = communityId
        model.petRegisterModel.addressId = communityId
        model.petOwnerRegisterModel.streetId = addressId
        model.petOwnerRegisterModel.communityId = communityId
        model.petOwnerRegisterModel.communityStr = binding.tvShequ.getText()


        // Checked after the community fields are written, so those values stay in the in-memory
        // model even when this check rejects.
        if (!hasPolice) {
            ToastUtils.toast("所选地区暂时不用提交犬证申请")
            return
        }

        if (binding.etAddress.getText() == null || binding.etAddress.getText().isEmpty()) {
            ToastUtils.toast("请填写详细地址")
            return;
        }
        model.petOwnerRegisterModel.addressDetail = binding.etAddress.getText().toString()
        // policeStationId 0 means no review station; it is set from the first streetPoliceList
        // entry in getPoliceStationList.
        if (model.petOwnerRegisterModel.policeStationId == 0) {
            ToastUtils.toast("审核单位不能空")
            return
        }

        // Reset first so ids from an earlier submit are not appended twice.
        model.petOwnerRegisterModel.addressImage = ""
        // With no images, unit mode always rejects, while personal mode rejects only when
        // addressImgs is 1.
        if (binding.liuAddressImages.getImgsDatas().size == 0) {
            if (isUnit) {
                ToastUtils.toast("请上传" + LocalData.getStandardCityConfigDto().unitCertExplanFromDto.label + "图片")
                return
            } else {
                if (LocalData.getStandardCityConfigDto().cityFormParamConfigDto.addressImgs == 1) {
                    ToastUtils.toast("请上传居住证明")
                    return
                }
            }
        } else {
            // Ids are joined with ":::", for example ids 12 and 15 give "12:::15"; the same
            // pattern builds kennelPic, companyPremisesProof and companySystem below.
            binding.liuAddressImages.getImgsDatas().forEachIndexed { index, imgsDatasDto ->
                if (index != 0) {
                    model.petOwnerRegisterModel.addressImage = model.petOwnerRegisterModel.addressImage + ":::" + imgsDatasDto.id
                } else {
                    model.petOwnerRegisterModel.addressImage = model.petOwnerRegisterModel.addressImage + imgsDatasDto.id
                }
            }
            model.addressImageMap = binding.liuAddressImages.getImgsDatas()
        }
        if (isUnit) {
            if (binding.lvUnitName.getText() == null || binding.lvUnitName.getText().isEmpty()) {
                ToastUtils.toast("请填写单位名称")
                return
            }
            model.petOwnerRegisterModel.departmentName = binding.lvUnitName.getText().toString()

            // Whitespace-only text is rejected, but the untrimmed text is what gets stored.
            val instructions = binding.etUseXxplain.getText().toString().trim();
            if (instructions.isEmpty()) {
                ToastUtils.toast("请输入养犬说明")
                return;
            }
            model.petOwnerRegisterModel.instructions = binding.etUseXxplain.getText().toString();
            // Each of the three unit image groups must hold at least one image.
            if (binding.unitKennelPic.getImgsDatas().size == 0) {
                ToastUtils.toast("请上传犬舍/犬笼照片")
                return
            }
            if (binding.unitAddressImages.getImgsDatas().size == 0) {
                ToastUtils.toast("请上传养犬地平面图")
                return
            }
            if (binding.unitManagerImages.getImgsDatas().size == 0) {
                ToastUtils.toast("请上传安全管理制度照片、训犬人名单")
                return
            }
            // companyCertificate and companyLegalPersonCarded are always sent as empty strings in
            // unit mode.
            model.petOwnerRegisterModel.companyCertificate = ""
            model.petOwnerRegisterModel.kennelPic = ""
            binding.unitKennelPic.getImgsDatas().forEachIndexed { index, imgsDatasDto ->
                if (index != 0) {
                    model.petOwnerRegisterModel.kennelPic = model.petOwnerRegisterModel.kennelPic + ":::" + imgsDatasDto.id

                } else {
                    model.petOwnerRegisterModel.kennelPic = model.petOwnerRegisterModel.kennelPic + imgsDatasDto.id

                }
            }
            model.petOwnerRegisterModel.companyPremisesProof = ""
            binding.unitAddressImages.getImgsDatas().forEachIndexed { index, imgsDatasDto ->
                if (index != 0) {
                    model.petOwnerRegisterModel.companyPremisesProof = model.petOwnerRegisterModel.companyPremisesProof + ":::" + imgsDatasDto.id
                } else {
                    model.petOwnerRegisterModel.companyPremisesProof = model.petOwnerRegisterModel.companyPremisesProof + imgsDatasDto.id
                }
            }
            model.petOwnerRegisterModel.companySystem = ""
            binding.unitManagerImages.getImgsDatas().forEachIndexed { index, imgsDatasDto ->
                if (index != 0) {
                    model.petOwnerRegisterModel.companySystem = model.petOwnerRegisterModel.companySystem + ":::" + imgsDatasDto.id
                } else {
                    model.petOwnerRegisterModel.companySystem = model.petOwnerRegisterModel.companySystem + imgsDatasDto.id
                }
            }


            model.petOwnerRegisterModel.companyLegalPersonCarded = ""
        }

        // The image lists are kept so putModelForCache() can show them again when the screen
        // reopens.
        if (isUnit) {
            model.kennelPicMap = binding.unitKennelPic.getImgsDatas()
            model.companyPremisesProofMap = binding.unitAddressImages.getImgsDatas()
            model.companySystemMap = binding.unitManagerImages.getImgsDatas()
        }

        model.addressImageMap = binding.liuAddressImages.getImgsDatas()

        if (binding.etName.getText() == null || binding.etName.getText().isEmpty()) {
            ToastUtils.toast("请填写联系人")
            return
        }
        model.petOwnerRegisterModel.emergencyUser = binding.etName.getText().toString();

        if (binding.etMobile.getText() == null || binding.etMobile.getText().isEmpty()) {
            ToastUtils.toast("请填写联系电话")
            return
        }
        // No digit check is made. Lengths 8 and 11 pass as they are, length 12 passes only with a
        // leading "0", and any other length is rejected; for example 12 characters starting with
        // "1" fail.
        if(binding.etMobile.getText().length!=8) {
            if (binding.etMobile.getText().length != 11) {
                if (binding.etMobile.getText().length != 12) {
                    ToastUtils.toast("电话格式有误");
                    return
                } else {
                    if (!binding.etMobile.getText().startsWith("0")) {
                        ToastUtils.toast("电话格式有误");
                        return
                    }
                }
            }
        }
        model.petOwnerRegisterModel.emergencyPhone = binding.etMobile.getText().toString()
        // Persists the whole model; nothing earlier in submit() saves it.
        LocalData.setRetrieveAddModel(model)
        JinanRouter.toFindbackPetActivity(this, 0, petNo ?: "", isUnit)
    }

    /**
     * Every result goes to all six upload widgets, whatever its requestCode.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        binding.liuAddressImages.onActivityResult(requestCode, resultCode, data)
        binding.unitRegistImages.onActivityResult(requestCode, resultCode, data)
        binding.unitManagerImages.onActivityResult(requestCode, resultCode, data)
        binding.unitAddressImages.onActivityResult(requestCode, resultCode, data)
        binding.lfiuCard.onActivityResult(requestCode, resultCode, data)
        binding.unitKennelPic.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * NO_WRAP keeps the Base64 text on one line. The suffix is always "jpeg", whatever the source
     * format.
     */
    private fun putImageMethod(bitmapByte: ByteArray, code: Int) {
        //将图片进行Base64编码
        val encodeImg = Base64.encodeToString(bitmapByte, Base64.NO_WRAP)
        val model: PutImageModel = PutImageModel()
        model.fileBase64 = encodeImg
        model.suffix = "jpeg"
        RestUtil.getPolicePointApi(this).uploadImg(model, object : RestCallback<PutImageDto?>() {
            override fun success(t: PutImageDto?) {
                // The same response and file code go to all six widgets; t may be null and is
                // passed on as is.
                binding.liuAddressImages.onUploadSuccess(t, code)
                binding.unitRegistImages.onUploadSuccess(t, code)
                binding.unitManagerImages.onUploadSuccess(t, code)
                binding.unitAddressImages.onUploadSuccess(t, code)
                binding.lfiuCard.onUploadSuccess(t, code)
                binding.unitKennelPic.onUploadSuccess(t, code)
            }

            // Here code is the server's error string, which shadows the outer Int file code.
            override fun error(code: String?, errorMsg: String?) {
                LogUtil.e(errorMsg)
                ToastUtils.showToast(errorMsg)
                super.error(code, errorMsg)
            }
        })
    }

    /**
     * 显示选择所在地弹窗
     */
    private fun showAddressLogText() {
        val choiceStreetPopWindow = ChoiceStreetPopWindow(this)
        choiceStreetPopWindow.showAtLocation(binding.tvShequ, Gravity.BOTTOM, 0, 0)
        // An empty sqId or sId keeps the earlier id. The text shown is area, street and community
        // joined, and the lookup always re-runs with the current ids.
        choiceStreetPopWindow.setAddressListener { areaStr, streetStr, sqStr, districtId, sId, sqId ->
            LogUtil.e("area=$areaStr street=$streetStr sq=$sqStr dId=$districtId sid=$sId sqId=$sqId")
            if (!TextUtils.isEmpty(sqId)) {
                communityId = sqId!!
            }
            if (!TextUtils.isEmpty(sId)) {
                addressId = sId!!
            }
            model.petOwnerRegisterModel.districtId = districtId!!
            binding.tvShequ.setText(areaStr + streetStr + sqStr)
            getPoliceStationList(addressId, communityId)
        }
    }

    /**
     * 获取所在社区的审核单位和管辖单位
     */
    private fun getPoliceStationList(streetId: String, communityId: String) {
        // The same request object is used for both calls below, and their responses may arrive in
        // either order.
        val stationModel = PoliceStationModel()
        stationModel.openCityId = LocalData.getLoginUser().cityId.toString()
        stationModel.streetId = streetId
        stationModel.communityId = communityId
        RestUtil.getPolicePointApi(this).streetPoliceList(stationModel, object : RestCallback<MutableList<PoliceStationListDto>?>() {
            override fun success(t: MutableList<PoliceStationListDto>?) {
                // A null or empty list clears the review station in both the owner and pet models
                // and sets hasPolice to false, which blocks submit().
                if (t == null || t.isEmpty()) {
                    ToastUtils.toast("附近暂无审核单位")
                    binding.tvPoliceName.setText("")
                    model.petOwnerRegisterModel.policeStationId = 0
                    model.petRegisterModel.policeStationId = 0
                    model.petOwnerRegisterModel.policeStationStr = ""
                    hasPolice = false
                    return
                } else {
                    // The first entry is taken as the review station for both the owner and pet
                    // models.
                    binding.tvPoliceName.setText(t[0].name ?: "")
                    model.petOwnerRegisterModel.policeStationId = t[0].id
                    model.petRegisterModel.policeStationId = t[0].id
                    model.petOwnerRegisterModel.policeStationStr = t[0].name
                    // The ids used for the query are stored back, so the model matches the station
                    // that was found.
                    model.petOwnerRegisterModel.communityId = communityId
                    model.petOwnerRegisterModel.streetId = streetId
                    hasPolice = true
                }
            }


            override fun error(code: String?, errorMsg: String?) {
                super.error(code, errorMsg)
                ToastUtils.toast(errorMsg)
                binding.tvPoliceName.setText("")
                model.petOwnerRegisterModel.policeStationId = 0
                model.petRegisterModel.policeStationId = 0
                model.petOwnerRegisterModel.policeStationStr = ""
                hasPolice = false
            }
        })


        // Fills the jurisdiction picker, independent of the review-station call above.
        RestUtil.getPolicePointApi(this).infoStreetNew(stationModel, object : RestCallback<MutableList<PoliceStationListDto>?>() {
            override fun success(t: MutableList<PoliceStationListDto>?) {

                list.clear()
                t?.forEach {
                    list.add(PoliceStation(it.id, it.name ?: ""))
                }
                if (list.size > 0) {
                    binding.tvJurisdictionUnit.setMode(LableValueLayout.MODE_ACTION)
                    // A single unit is chosen at once. With several, an earlier policeStationNewId
                    // (for example one prefilled from the server) is kept if it is still listed,
                    // otherwise the first unit is chosen.
                    if (list.size == 1) {
                        binding.tvJurisdictionUnit.setText(list.get(0).name)
                        model.petOwnerRegisterModel.policeStationNewId = list.get(0).id.toString()
                        model.petOwnerRegisterModel.policeStationNewName = list.get(0).name
                    } else {
                        var isFind = false;
                        list.forEach {
                            if (it.id.toString() == model.petOwnerRegisterModel.policeStationNewId) {
                                isFind = true
                                model.petOwnerRegisterModel.policeStationNewId = it.id.toString()
                                model.petOwnerRegisterModel.policeStationNewName = it.name
                                binding.tvJurisdictionUnit.setText(it.name)
                            }
                        }
                        if (!isFind) {
                            binding.tvJurisdictionUnit.setText(list.get(0).name)
                            model.petOwnerRegisterModel.policeStationNewId = list.get(0).id.toString()
                            model.petOwnerRegisterModel.policeStationNewName = list.get(0).name
                        }
                    }
                } else {
                    ToastUtils.toast("附近暂无管辖单位")
                    binding.tvJurisdictionUnit.setText("")
                    // With no units, the chosen jurisdiction is cleared to a null id and an empty
                    // name.
                    model.petOwnerRegisterModel.policeStationNewId = null
                    model.petOwnerRegisterModel.policeStationNewName = ""
                }


            }


            // Clearing list makes showPoliceStations() do nothing until a later lookup succeeds.
            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg ?: "获取管辖单位失败")
                binding.tvJurisdictionUnit.setText("")
                list.clear()
                model.petOwnerRegisterModel.policeStationNewId = null
                model.petOwnerRegisterModel.policeStationNewName = ""
            }
        })
    }

    /**
     * The id and name of a jurisdiction unit; name is never null because it is mapped with "" as
     * the fallback.
     */
    class PoliceStation(var id: Int = 0, var name: String = "")
}
