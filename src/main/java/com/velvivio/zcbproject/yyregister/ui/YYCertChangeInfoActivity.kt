/*
 * Lets an owner edit an existing pet registration and submit only the fields that changed.
 * initData starts two loads, one for the owner record and one for the pet record. Each load writes
 * the same values into model and oldModel and then renders the form. Pickers, upload slots, the
 * address lookup and an EventBus DescriptionDto event all write into model. submit validates the
 * form into model, copies it, nulls every field still equal to oldModel, and posts the rest.
 * initView must run before initData, so that petNo is injected and the bus is registered before
 * any response arrives.
 */
package com.velvivio.zcbproject.yyregister.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import android.text.TextUtils
import android.util.Base64
import android.view.Gravity
import android.view.View
import android.widget.Toast
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.tbruyelle.rxpermissions2.RxPermissions
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.config.PetTypeYiyang
import com.velvivio.lbpet.base.dto.CopywritingDto
import com.velvivio.lbpet.base.dto.DescriptionDto
import com.velvivio.lbpet.base.dto.ListPoliceStationForCheckDto
import com.velvivio.lbpet.base.dto.PetDto
import com.velvivio.lbpet.base.dto.PetRegisterDetailDto
import com.velvivio.lbpet.base.dto.PutImageDto
import com.velvivio.lbpet.base.event.ChangeRecordSubmitSuccess
import com.velvivio.lbpet.base.model.CopywritingModel
import com.velvivio.lbpet.base.model.ListPoliceStationForCheckModel
import com.velvivio.lbpet.base.model.PetAuthModel
import com.velvivio.lbpet.base.model.PutImageModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.BaseReq
import com.velvivio.lbpet.base.rest.entity.PetChangeChangeModel
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.LocationUtils
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.ChoiceStreetPopWindow
import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout
import com.velvivio.lbpet.base.widgets.LableImageUploadLayout
import com.velvivio.zcbproject.yyregister.R
import com.velvivio.zcbproject.yyregister.databinding.YyCertChangeLayoutBinding
import com.velvivio.zcj_common_libs.common.helper.ChooseDialogHelper
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.InputTools
import com.velvivio.zcj_common_libs.utils.LogUtil
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.text.ParseException
import java.util.ArrayList
import java.util.Date

class YYCertChangeInfoActivity : CommBaseActivity() {

    @JvmField
    var petNo: String? = null

    /* 是否是营业执照类型*/
    @JvmField
    var isUnit = false


    /**
     * Working state shared by the loaders, the choosers, the address and station lookups, the bus
     * event and submit; submit sends a serialised copy of it.
     */
    val model = PetChangeChangeModel()    // 修改后的
    /**
     * The loaders fill it with exactly the values they put into model, so every field the user
     * leaves alone compares equal in submit and is dropped from the request.
     */
    val oldModel = PetChangeChangeModel() // 老的，用来做比较
    /**
     * Region ids from the loaded record or the address picker. They feed getPoliceStationList and
     * are copied into model only when a station is found; submit also copies communityId itself,
     * and districtId goes to the immunity point screen.
     */
    var streetId = ""
    var communityId = ""
    var districtId = ""

    /**
     * Selected certificate type, 1-based (chooser position + 1). The value 0 means nothing chosen
     * yet, and the current value is passed back to the chooser as its preselection.
     */
    private var authNum = 0
    /**
     * Breed id from the pet record or the breed picker; 0 makes submit stop with the breed prompt.
     */
    private var breed = 0
    /**
     * 1-based sex from the chooser (position + 1), written straight into model on each pick.
     */
    private var sex = 0


    /**
     * Result of getPetForbit for the current breed; it is recomputed on load and on every breed
     * pick.
     */
    private var isForbit = false
    /**
     * Last immunity point received on the bus; setImmunityPointData reads its name for the label.
     */
    private var descriptionDto: DescriptionDto? = null


    /**
     * lateinit, assigned only in getBindingView; any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: YyCertChangeLayoutBinding

    override fun getBindingView(): View {
        binding = YyCertChangeLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.yy_cert_change_layout
    }

    /**
     * Unregisters before the base teardown, so no DescriptionDto is delivered to an activity that
     * is being destroyed.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Injection runs first so petNo is set before initData reads it; the register here pairs with
     * the unregister in onDestroy.
     */
    override fun initView() {
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)

        binding.titbar.setTitle("信息变更")

        initListener()
    }

    /**
     * Starts four independent requests. The owner and pet loads write disjoint sets of fields into
     * model and oldModel, so their callbacks may arrive in either order.
     */
    override fun initData() {
        getDialogHintMsg()
        getDialogHintMsgMyz()

        getPowerRegisterData()

        // model.petNo is set before the response arrives, so submit carries the number even if the
        // pet request fails.
        petNo?.let {
            model.petNo = it
            getPetInfo(it)
        }
    }

    /**
     * Walks the icon-less breed list and returns true only when the entry with this id is both
     * forbidden and has status 1. A null breed, or an id that is not in the list, gives false.
     * Example: breed 7 matching an entry with isForbid true but status 0 returns false.
     */
    private fun getPetForbit(breed: Int?): Boolean {
        breed?.let { breednn->
            val breeds = PetStrUtils.getInstances().breedListNoIcon
            breeds.forEach {
                if (breednn == it.id) {
                    if (it.isForbid && it.status == 1) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Fetches copywriting of type 20 for the logged-in user's city and hands the title and content
     * to the address slot's hint dialog. An empty title is replaced by one of two defaults chosen
     * by isUnit, a null body sets empty texts, and errors are ignored.
     */
    private fun getDialogHintMsg() {
        // This local model shadows the activity's model field for the rest of the method.
        val model = CopywritingModel()
        model.openCityId = LocalData.getLoginUser().cityId
        model.type = 20
        RestUtil.getZcbPointApi(this).copywritingInfo(model, object : RestCallback<CopywritingDto>() {
            override fun success(t: CopywritingDto?) {
                if (t != null) {
                    if (t.title.isEmpty()) {
                        if (isUnit)
                            t.title = "营业执照提示"
                        else
                            t.title = "居住证明提示"
                    }
                    binding.liuAddressImages.setDialogMsg(t.title, t.content, 1)
                } else {
                    binding.liuAddressImages.setDialogMsg("", "", 1)
                }
            }

            override fun error(code: String?, errorMsg: String?) {

            }
        })

    }

    /**
     * Same flow as getDialogHintMsg, but with type 22, a single fallback title, and lfiuMyz as the
     * target slot.
     */
    fun getDialogHintMsgMyz() {
        val model = CopywritingModel()
        model.openCityId = LocalData.getLoginUser().cityId
        model.type = 22
        RestUtil.getZcbPointApi(this).copywritingInfo(model, object : RestCallback<CopywritingDto>() {
            override fun success(t: CopywritingDto?) {
                if (t != null) {
                    if (t.title.isEmpty()) {
                        t.title = "免疫证明提示"
                    }
                    binding.lfiuMyz.setDialogMsg(t.title, t.content, 1)
                } else {
                    binding.lfiuMyz.setDialogMsg("", "", 1)
                }
            }

            override fun error(code: String?, errorMsg: String?) {

            }
        })
    }


    /**
     * Wires every tappable field and upload slot. Each chooser click opens a dialog through
     * ChooseDialogHelper.getInstances() and registers its result callback with getResult right
     * after. Every upload slot sends its compressed bytes and slot code to putImageMethod, and
     * shows or hides loading around compression.
     */
    private fun initListener() {
        binding.tvImmunityPoint.setOnClickListener { getImmunityPoint() }
        binding.tvCardType.setOnClickListener {
            InputTools.HideKeyboard(binding.etRealname)
            ChooseDialogHelper.getInstances()
                    .singleChoose(authNum, this, PetStrUtils.getInstances().authType)
            ChooseDialogHelper.getInstances().getResult { content, position ->
                val num = position + 1
                if (num != authNum) {
                    binding.tvCardType.text = content

                    authNum = num
                    binding.lfiuCard.setCardType(authNum)

                    binding.etCardNum.setText("") //证件号码清空
                }
            }
        }
        //免疫时间
        binding.tvImmuneTime.setOnClickListener {
            InputTools.HideKeyboard(binding.tvImmuneTime)
            // Opens the picker on today when the field is empty, otherwise on the date already
            // shown.
            if (binding.tvImmuneTime.text.isBlank()) {
                ChooseDialogHelper.getInstances().showTimes(this, Date())
            } else {
                ChooseDialogHelper.getInstances().showTimes(this, DateUtil.strToData(binding.tvImmuneTime.text.trim()))
            }
            ChooseDialogHelper.getInstances().getResult { str, _ ->
                try {
                    // Rejects future dates: when the picked day's timestamp minus now is positive,
                    // the toast shows and the old text stays. A ParseException also leaves the
                    // field unchanged.
                    val d = DateUtil.dateToStamp2(str) - DateUtil.getCurrentdate()
                    if (d > 0) {
                        ToastUtils.showToast("请选择正确的免疫时间")
                        return@getResult
                    }
                    binding.tvImmuneTime.text = str
                } catch (e: ParseException) {
                }
            }
        }

        // Card slot with two fixed positions under codes 101 and 102; submit reads index 0 as the
        // front and index 1 as the reverse.
        binding.lfiuCard.setImageUploadListener(101, 102, null, object : LableFixedImageUploadLayout.ImageUploadListener {
            override fun upload(buf: ByteArray?, code: Int) {
                buf?.let {
                    putImageMethod(it, code)
                }
            }

            override fun startCompress() {
                showLoading()
            }

            override fun endCompress() {
                stopLoading()
            }
        })

        binding.tvSex.setOnClickListener {
            InputTools.HideKeyboard(binding.etRealname)

            ChooseDialogHelper.getInstances().singleChoose(sex, this, PetStrUtils.getInstances().userSex)
            ChooseDialogHelper.getInstances().getResult { s, i ->
                this.sex = i + 1
                model.setSex(this.sex)
                binding.tvSex.text = s
            }
        }

        binding.btOne.setOnClickListener { submit() }

        //出生日期
        binding.tvBirthday.setOnClickListener {
            InputTools.HideKeyboard(binding.etRealname)
            // Same flow as the immunisation date: the picker opens on today or on the shown date,
            // and any date after now is refused.
            if (binding.tvBirthday.text.isBlank()) {
                ChooseDialogHelper.getInstances().showTimes(this, Date())
            } else {
                ChooseDialogHelper.getInstances().showTimes(this, DateUtil.strToData(binding.tvBirthday.text.trim()))
            }
            ChooseDialogHelper.getInstances().getResult { str, _ ->
                try {
                    val d = DateUtil.dateToStamp2(str) - DateUtil.getCurrentdate()
                    if (d > 0) {
                        ToastUtils.showToast("请选择正确的出生日期")
                        return@getResult
                    }
                    binding.tvBirthday.text = str
                } catch (e: ParseException) {
                }
            }
        }

        //地址选择
        binding.tvAddress.setOnClickListener { showAddressLogText() }

        // 目的
        binding.liuPurposeImages.setImageUploadListener(108, object : LableImageUploadLayout.ImageUploadListener {
            // Purpose proof slot registered under the single code 108. Unlike the fixed-position
            // slots it keeps a free number of images, which submit joins by id.
            override fun upload(buf: ByteArray?, code: Int) {
                buf?.let {
                    putImageMethod(it, code)
                }
            }

            override fun startCompress() {
                showLoading()
            }

            override fun endCompress() {
                stopLoading()
            }
        })
        // 绝育
        binding.lfiuSterilization.setImageUploadListener(110, 111, null, object : LableFixedImageUploadLayout.ImageUploadListener {
            // Sterilization slot with two fixed positions under codes 110 and 111. These images
            // are only required and read when the yes button is checked.
            override fun upload(buf: ByteArray?, code: Int) {
                buf?.let {
                    putImageMethod(it, code)
                }
            }

            override fun startCompress() {
                showLoading()
            }

            override fun endCompress() {
                stopLoading()
            }
        })
        // 性质
        binding.tvPetNature.setOnClickListener {
            // Preselects the current purpose, or 0 when it is null. The picked label is mapped
            // back to a type through PetTypeYiyang.findType, and the proof section is refreshed.
            ChooseDialogHelper.getInstances().singleChoose(model?.getPurpose()
                    ?: 0, this, PetStrUtils.getInstances().petXzListForYiyang)
            ChooseDialogHelper.getInstances().getResult { content, position ->
                binding.tvPetNature.text = content
                model.setPurpose(PetTypeYiyang.findType(content))
                setPurposeUI()
            }
        }
        // 是否绝育
        binding.rgSterilization.setOnCheckedChangeListener { _, _ ->
            val resdioId = binding.rgSterilization.checkedRadioButtonId
            // Reads the checked id instead of the callback arguments. Anything other than the yes
            // button, including nothing checked, counts as 0 and hides the sterilization images.
            if (resdioId == binding.rbSterilizationYes.id) {
                model.sterilizationFlag = 1
                binding.llSterilization.visibility = View.VISIBLE
            } else {
                model.sterilizationFlag = 0
                binding.llSterilization.visibility = View.GONE
            }
        }
        //持有免疫证信息
        binding.lfiuMyz.setImageUploadListener(121, 122, null, object : LableFixedImageUploadLayout.ImageUploadListener {
            // lfiuMyz slot with two fixed positions under codes 121 and 122; submit needs at least
            // two entries here.
            override fun upload(buf: ByteArray?, code: Int) {
                buf?.let {
                    putImageMethod(it, code)
                }
            }

            override fun startCompress() {
                showLoading()
            }

            override fun endCompress() {
                stopLoading()
            }
        })
        // Address proof slot under code 104. Its images are joined by id in submit, and the owner
        // load restores them by splitting that string.
        binding.liuAddressImages.setImageUploadListener(104, object : LableImageUploadLayout.ImageUploadListener {
            override fun upload(buf: ByteArray?, code: Int) {
                buf?.let {
                    putImageMethod(it, code)
                }
            }

            override fun startCompress() {
                showLoading()
            }

            override fun endCompress() {
                stopLoading()
            }
        })

        // Pet photo slot with three fixed positions, codes 105 to 107; submit reads them as left,
        // front and right in that order.
        binding.lfiuPetPhoto.setImageUploadListener(105, 106, 107, object : LableFixedImageUploadLayout.ImageUploadListener {
            override fun upload(buf: ByteArray?, code: Int) {
                buf?.let {
                    putImageMethod(it, code)
                }
            }

            override fun startCompress() {
                showLoading()
            }

            override fun endCompress() {
                stopLoading()
            }
        })

        //宠物品种
        binding.tvPetBleed.setOnClickListener { ZCBRouter.toSelectBreedUIForResult(this) }

    }

    /**
     * Shows the label for the current purpose, treating null as 1. Purposes 2 and 3 show the proof
     * section, each with its own note, while 0 and 1 hide it; any other value leaves the section
     * as it was.
     */
    private fun setPurposeUI() {
        binding.tvPetNature.text = PetTypeYiyang.findValue(model?.getPurpose() ?: 1)
        // 性质
        when (model?.getPurpose() ?: 1) {
            0,
            1 -> {
                binding.llPurposeZm.visibility = View.GONE
            }
            2 -> {
                binding.llPurposeZm.visibility = View.VISIBLE
                binding.tvPurposeDesc.text = "注：需提供相关证明材料（如孤寡老人证）"
            }
            3 -> {
                binding.llPurposeZm.visibility = View.VISIBLE
                binding.tvPurposeDesc.text = "注：需提供相关证明材料（如残疾证）"
            }
        }
    }

    /**
     * Validates in form order and stops at the first failure with a toast, writing each checked
     * value into model on the way, so a stopped attempt can leave model partly updated. After that
     * it builds a change-only request against oldModel and sends it.
     */
    private fun submit() {


        val text = binding.etRealname.text
        if (text.isBlank()) {
            ToastUtils.toast("请输入姓名")
            return
        }
        model.setRealname(binding.etRealname.text)
        if (binding.tvBirthday.text.isBlank()) {
            ToastUtils.toast("请填写出生日期")
            return
        }
        model.setBirthday(binding.tvBirthday.text)

        if (binding.tvCardType.text.isBlank()) {
            ToastUtils.toast("请选择证件类型")
            return
        }
        // authNum is written even when unchanged; the diff further down decides whether cardType
        // is sent.
        model.setCardType(authNum)

        if (binding.etCardNum.text.isBlank()) {
            ToastUtils.toast("请输入证件号码")
            return
        }
        model.cardNo = binding.etCardNum.text.toString()

        // Index 0 becomes the front and index 1 the reverse, the order putModelForCache loads them
        // in. An empty placeholder passes its fullPath along, and a null or empty result fails the
        // check below.
        var i = 0
        //证件照
        binding.lfiuCard.imgsDatas?.forEachIndexed { _, data ->
            if (i == 0) {
                model.setCardFront(data.fullPath)
            }
            if (i == 1) {
                model.setCardReverse(data.fullPath)
            }
            i++
        }

        if (model?.getCardFront().isNullOrEmpty() || model?.getCardReverse().isNullOrEmpty()) {
            ToastUtils.toast("请上传证件照")
            return
        }
        // communityId comes from the address picker or from the loaded record through
        // putModelForCache.
        if (communityId.isNullOrEmpty()) {
            ToastUtils.toast("请选择社区")
            return
        }

        model.setCommunityId(communityId)

        if (binding.etAddressDetail.text.isNullOrEmpty()) {
            ToastUtils.toast("请填写详细地址")
            return
        }
        model.setAddressDetail(binding.etAddressDetail.text.toString())
        // policeStationId is set to 0 by getPoliceStationList when no station is found or the
        // lookup fails.
        if (model.getPoliceStationId() == 0) {
            ToastUtils.toast("养犬大队不能空")
            return
        }

        //免疫时间
        if (binding.tvImmuneTime.text.isEmpty()) {
            ToastUtils.toast("请填写最近免疫时间")
            return
        }
        // The shown date is turned back into a timestamp string, the same conversion
        // putModelForPetCache applies to oldModel, so an untouched date compares equal. A failed
        // parse leaves the previous value in model.
        try {
            model.setQuarantineTime(DateUtil.dateToStamp2(binding.tvImmuneTime.text.toString().trim()).toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }


        // The three unit-only fields are checked and written only when isUnit; for a personal
        // owner they keep their loaded values.
        if (isUnit) {    //法人信息 // 营业执照
            if (binding.etLegalPerson.text.isNullOrEmpty()) {
                ToastUtils.toast("请填写法人姓名")
                return
            } else
                model.setLegalPerson(binding.etLegalPerson.text)
        }

        if (isUnit) {
            if (binding.etLegalPhone.text.isNullOrEmpty()) {
                ToastUtils.toast("请填写法人联系电话")
                return
            } else
                model.setLegalPhone(binding.etLegalPhone.text)
        }

        if (isUnit) {//工作单位
            if (binding.etUnitName.text.isNullOrEmpty()) {
                ToastUtils.toast("请填写工作单位")
                return
            } else
                model.setDepartmentName(binding.etUnitName.text)
        }

        if (binding.liuAddressImages.imgsDatas.size == 0) {
            if (isUnit)
                ToastUtils.toast("请上传营业执照图片")
            else
                ToastUtils.toast("请上传居住证明")
            return
        }

        // Rebuilt from scratch as image ids joined by ':::'. For example, ids a and b give
        // 'a:::b', and a single id gives just 'a'.
        model.setAddressImage("")
        var addressIndex = 0
        binding.liuAddressImages.imgsDatas.forEach { data ->
            if (addressIndex != 0) {
                model.setAddressImage(model.getAddressImage() + ":::" + data.id)
            } else {

                model.setAddressImage(model.getAddressImage() + data.id)
            }
            addressIndex++
        }


        if (breed == 0) {
            ToastUtils.toast("请选择品种")
            return
        }

        model.setBreed(breed)
        // For breed 121 the text in tvPetBleed is sent as breedOther; putModelForPetCache shows
        // breedOther in the same label for that id.
        if (121 == breed) {
            model.setBreedOther(binding.tvPetBleed.text.toString().trim()) //犬的品种说明
        }

        // 免疫证图片
        if ((binding.lfiuMyz.imgsDatas?.size
                        ?: 0) < 2) {
            ToastUtils.toast("请上传完整免疫证信息图片")
            return
        }

        // Entries that have a fullPath contribute their id, with ':::' placed before every entry
        // except index 0.
        model.photoQuarantine = ""
        binding.lfiuMyz.imgsDatas?.forEachIndexed { index, any ->
            val data = any as PutImageDto?
            if (data?.fullPath != null) {
                if (index != 0)
                    model.photoQuarantine = model.getPhotoQuarantine() + ":::" + data?.id
                else
                    model.photoQuarantine = model.getPhotoQuarantine() + data?.id
            }
        }

        //犬只图片
        if ((binding.lfiuPetPhoto.imgsDatas?.size ?: 0) < 3) {
            ToastUtils.toast("请上传犬只照片")
            return
        }

        // Each of the three positions needs an id or a fullPath, and indexes 0, 1 and 2 become
        // left, front and right. The return inside forEachIndexed leaves submit itself, not just
        // the loop.
        binding.lfiuPetPhoto.imgsDatas.forEachIndexed { index, data ->
            if (index == 0) {
                if (data.id == null && data.fullPath == null) {
                    ToastUtils.toast("请上传犬只照片")
                    return
                }
                model.setPhotoLeft(data.fullPath)
            }
            if (index == 1) {
                if (data.id == null && data.fullPath == null) {
                    ToastUtils.toast("请上传犬只照片")
                    return
                }
                model.setPhotoFront(data.fullPath)
            }
            if (index == 2) {
                if (data.id == null && data.fullPath == null) {
                    ToastUtils.toast("请上传犬只照片")
                    return
                }
                model.setPhotoRight(data.fullPath)
            }
        }


        // Elvis binds tighter than ==, so a null purpose counts as 0 and is rejected.
        if (model?.getPurpose() ?: 0 == 0) {
            ToastUtils.toast("请选择犬只类型")
            return
        }

        // Purposes above 1 need proof images. Type 3 fills photoPurposeApproval and type 2 fills
        // photoPurposeProof, each as ids joined by ':::'. Both strings are cleared first, so only
        // the matching one has content. A null image list skips the empty check.
        if (model?.getPurpose() ?: 0 > 1) {
            if (binding.liuPurposeImages.imgsDatas != null && binding.liuPurposeImages.imgsDatas.size == 0) {
                ToastUtils.toast("请上传犬只类型证明材料")
                return
            }

            model.photoPurposeApproval = ""
            model.photoPurposeProof = ""

            binding.liuPurposeImages.imgsDatas?.forEachIndexed { index, any ->
                val data = any as PutImageDto?
                if (data?.fullPath != null) {
                    if (index != 0) {
                        if (model?.getPurpose() != null && model?.getPurpose() == 3)   // 残疾人驯养犬证明
                            model.photoPurposeApproval = model.getPhotoPurposeApproval() + ":::" + data?.id
                        else if (model?.getPurpose() != null && model?.getPurpose() == 2)   // 孤寡老人证
                            model.photoPurposeProof = model.getPhotoPurposeProof() + ":::" + data?.id
                    } else {
                        if (model?.getPurpose() != null && model?.getPurpose() == 3)   // 残疾人驯养犬证明
                            model.photoPurposeApproval = model.getPhotoPurposeApproval() + data?.id
                        else if (model?.getPurpose() != null && model?.getPurpose() == 2)
                            model.photoPurposeProof = model.getPhotoPurposeProof() + data?.id
                    }
                }
            }

        }

        // 绝育证明
        if (model?.getSterilizationFlag() != null && model?.getSterilizationFlag() == 1) {
            // When the flag is 1, both positions must hold a non-empty fullPath, joined as
            // 'first:::second'. Example: only index 0 filled gives a count of 1, so the picture is
            // cleared and submit stops.
            model.sterilizationPicture = ""

            var sterilizationpictureNum = 0
            binding.lfiuSterilization.imgsDatas?.forEachIndexed { index, any ->
                val data = any as? PutImageDto
                val path = data?.fullPath ?: ""
                if (path.length > 0) {
                    if (index == 0) {
                        model.sterilizationPicture = data!!.fullPath
                        sterilizationpictureNum += 1
                    }
                    if (index == 1) {
                        model.sterilizationPicture = model.sterilizationPicture + ":::" + data!!.fullPath
                        sterilizationpictureNum += 1
                    }
                }
            }
            if (sterilizationpictureNum < 2) {
                ToastUtils.toast("请上传完整绝育证明图片")
                model.sterilizationPicture = ""
                return
            }

        }

        // A picked point arrives through onDataSynEvent, and changing the address resets it to 0,
        // which stops submit here.
        if ((model.getConveniencePointId() ?: 0) == 0) {
            ToastUtils.toast("请选择免疫点")
            return
        }

        // Round-trips model through Gson to get a separate object, so nulling fields for the
        // request leaves model intact for another attempt.
        var returnData = Gson().fromJson(Gson().toJson(model), PetChangeChangeModel::class.java)
        // Records whether any field other than the immunity point differs from oldModel.
        var flag = false
        // Pattern for every block below: an equal value is nulled in returnData, and a different
        // one sets flag. Kotlin == compares contents and treats null as equal to null.
        if (returnData.getAddressDetail() == oldModel.addressDetail)
            returnData.setAddressDetail(null)
        else flag = true
        if (returnData.getAddressImage() == oldModel.addressImage)
            returnData.setAddressImage(null)
        else flag = true
        if (returnData.getPhotoFront() == oldModel.photoFront)
            returnData.setPhotoFront(null)
        else flag = true
        if (returnData.getPhotoLeft() == oldModel.photoLeft)
            returnData.setPhotoLeft(null)
        else flag = true
        if (returnData.getPhotoRight() == oldModel.photoRight)
            returnData.setPhotoRight(null)
        else flag = true
        if (returnData.getCardFront() == oldModel.cardFront)
            returnData.setCardFront(null)
        else flag = true
        if (returnData.getCardReverse() == oldModel.cardReverse)
            returnData.setCardReverse(null)
        else flag = true
        // Breed and breedOther travel together: both are dropped only when both match, otherwise
        // both are sent.
        if (returnData.getBreed() == oldModel.breed
                && returnData.getBreedOther() == oldModel.breedOther) {
            returnData.setBreed(null)
            returnData.setBreedOther(null)
        } else flag = true
        if (returnData.getPhotoQuarantine() == oldModel.photoQuarantine)
            returnData.setPhotoQuarantine(null)
        else flag = true
        if (returnData.getCardType() == oldModel.cardType)
            returnData.setCardType(null)
        else flag = true
        if (returnData.getQuarantineNo() == oldModel.quarantineNo)
            returnData.setQuarantineNo(null)
        else flag = true
        if (returnData.getQuarantineTime() == oldModel.quarantineTime)
            returnData.setQuarantineTime(null)
        else flag = true

        // Legal person and phone are compared only for units; for a personal owner they stay in
        // returnData as loaded.
        if (isUnit) {
            if (returnData.getLegalPerson() == oldModel.legalPerson)
                returnData.setLegalPerson(null)
            else flag = true
            if (returnData.getLegalPhone() == oldModel.legalPhone)
                returnData.setLegalPhone(null)
            else flag = true
        }


        // A changed number also puts cardType back to authNum, because the cardType block above
        // may already have nulled it.
        if (returnData.getCardNo() == oldModel.cardNo)
            returnData.setCardNo(null)
        else {
            returnData.setCardType(authNum)
            flag = true
        }
        if (returnData.getRealname() == oldModel.realname)
            returnData.setRealname(null)
        else flag = true
        if (returnData.getBirthday() == oldModel.birthday)
            returnData.setBirthday(null)
        else flag = true
        if (returnData.getSex() == oldModel.sex)
            returnData.setSex(null)
        else flag = true
        if (returnData.getDepartmentName() == oldModel.departmentName)
            returnData.setDepartmentName(null)
        else flag = true
        if (returnData.getPurpose() == oldModel.purpose)
            returnData.setPurpose(null)
        else flag = true
        if (returnData.getPhotoPurposeApproval() == oldModel.photoPurposeApproval)
            returnData.setPhotoPurposeApproval(null)
        else flag = true
        if (returnData.getPhotoPurposeProof() == oldModel.photoPurposeProof)
            returnData.setPhotoPurposeProof(null)
        else flag = true
        if (returnData.getDistrictId() == oldModel.districtId)
            returnData.setDistrictId(null)
        else flag = true
        if (returnData.getStreetId() == oldModel.streetId)
            returnData.setStreetId(null)
        else flag = true
        if (returnData.getCommunityId() == oldModel.communityId)
            returnData.setCommunityId(null)
        else flag = true
        if (returnData.getSterilizationFlag() == oldModel.sterilizationFlag)
            returnData.setSterilizationFlag(null)
        else flag = true
        if (returnData.getSterilizationPicture() == oldModel.sterilizationPicture)
            returnData.setSterilizationPicture(null)
        else flag = true
        // 免疫点有变更时，即使其他内容未变也可提交
        var canSubmit = true
        // Unchanged point: its three fields are dropped and submission depends on flag alone.
        // Changed point: the request is always allowed, and onlyConveniencePointChanged is 1 only
        // when flag is false. Example: only a new point picked gives flag false, canSubmit true
        // and a marker of 1.
        if (returnData.getConveniencePointId() == oldModel.conveniencePointId) {
            returnData.setConveniencePointId(null)
            returnData.setConveniencePointAddress(null)
            returnData.setConveniencePointStr(null)
            returnData.setOnlyConveniencePointChanged(0)
            canSubmit = flag
        } else {
            if (!flag) {
                returnData.setOnlyConveniencePointChanged(1)
            } else{
                returnData.setOnlyConveniencePointChanged(0)
            }
        }
        // communityStr only holds display text from the owner load and is always dropped.
        returnData.setCommunityStr(null)
        if(!canSubmit){
            ToastUtils.showToast("请输入需要变更的内容！")
            return
        }
            LogUtil.e(Gson().toJson(returnData))
        // On success a ChangeRecordSubmitSuccess event is posted on the bus before the screen
        // closes. On error the message is shown and the form stays open for another try.
        RestUtil.getPolicePointApi(this).petPetChangeChange(returnData, object : RestCallback<String>() {
            override fun success(result: String?) {
                ToastUtils.toast("认证信息变更提交成功")
                EventBus.getDefault().post(ChangeRecordSubmitSuccess())
                finish()
            }

            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg ?: "")
            }
        })
    }

    /**
     * Opens the street picker at the bottom of the screen. Only non-empty ids overwrite the stored
     * ones, so a partial pick keeps the earlier values.
     */
    private fun showAddressLogText() {
        val window = ChoiceStreetPopWindow(this)
        window.showAtLocation(binding.tvAddress, Gravity.BOTTOM, 0, 0)
        window.setAddressListener { addressProvince, addressCity, addressRegion, districtId, streetId, communityId ->
            LogUtil.e("area=$addressProvince street=$addressCity sq=$addressRegion dId=$districtId sid=$streetId sqId=$communityId")
            if (!TextUtils.isEmpty(communityId)) {
                this.communityId = communityId
            }

            if (!TextUtils.isEmpty(streetId)) {
                this.streetId = streetId
            }

            if (!TextUtils.isEmpty(districtId)) {
                this.districtId = districtId
            }

            // A different region text invalidates the chosen point: id 0 makes submit ask for a
            // new one. Because the joined text is compared, picking the same region again keeps
            // the point.
            if (binding.tvAddress.text != addressProvince + addressCity + addressRegion) {
                binding.tvImmunityPoint.text = ""
                model.setConveniencePointId(0)
                model.setConveniencePointStr("")
                model.setConveniencePointAddress("")
            }

            binding.tvAddress.text = addressProvince + addressCity + addressRegion

            // Looks up the station with the ids as they stand now, including any kept from before.
            getPoliceStationList(this.streetId, this.districtId)  //获取养犬大队
        }
    }

    /**
     * Loads the pet record for petNo; only a non-null body fills the form, and errors show the
     * server message.
     */
    private fun getPetInfo(petNo: String) {
        val model = PetAuthModel()
        model.petNo = petNo
        RestUtil.getPolicePointApi(this).registerPetInfo(model, object : RestCallback<PetDto>() {
            override fun success(t: PetDto?) {
                t?.let {
                    putModelForOnlineForPet(it)
                }
            }

            override fun start() {
                showLoading()
            }

            override fun stop() {
                stopLoading()
            }

            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg ?: "")
            }
        })
    }

    /**
     * Every result goes to all six image slots first. The breed picker's result is handled under
     * request 1002, and a missing extra gives breed 0, which submit rejects.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        binding.lfiuMyz.onActivityResult(requestCode, resultCode, data)
        binding.lfiuCard.onActivityResult(requestCode, resultCode, data)
        binding.lfiuPetPhoto.onActivityResult(requestCode, resultCode, data)
        binding.liuAddressImages.onActivityResult(requestCode, resultCode, data)
        binding.liuPurposeImages.onActivityResult(requestCode, resultCode, data)
        binding.lfiuSterilization.onActivityResult(requestCode, resultCode, data)

        // isForbit is recomputed for the new breed, and the picked name replaces the label.
        if (1002 == requestCode && data != null) {
            breed = data.getIntExtra("select_pet_breed", 0)
            isForbit = getPetForbit(breed)

            model.setBreed(breed)
            binding.tvPetBleed.text = data.getStringExtra("select_pet_breed_name")
        }
    }

    /**
     * Encodes the image as Base64 without line breaks, labelled jpeg, and uploads it. The result
     * goes to all six slots together with the code from the slot's upload call, which is one of
     * the codes registered in initListener.
     */
    private fun putImageMethod(bitmapByte: ByteArray, code: Int) {
        val imgStr = Base64.encodeToString(bitmapByte, Base64.NO_WRAP)

        val model = PutImageModel()
        model.fileBase64 = imgStr
        model.suffix = "jpeg"
        RestUtil.getPolicePointApi(this).uploadImg(model, object : RestCallback<PutImageDto>() {
            override fun success(t: PutImageDto?) {
                // 持有证
                binding.lfiuMyz.onUploadSuccess(t, code)
                //证件
                binding.lfiuCard.onUploadSuccess(t, code)
                //犬只照片
                binding.lfiuPetPhoto.onUploadSuccess(t, code)
                //住址
                binding.liuAddressImages.onUploadSuccess(t, code)
                // 类型
                binding.liuPurposeImages.onUploadSuccess(t, code)
                // 绝育证明
                binding.lfiuSterilization.onUploadSuccess(t, code)
            }

            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg ?: "")
                // The server message is shown before the base error handling runs.
                super.error(code, errorMsg)
            }
        })

    }

    /**
     * 获取登记信息
     */
    private fun getPowerRegisterData() {
        // Owner registration detail, requested with a BaseReq built with no arguments; loading is
        // shown for the whole request.
        RestUtil.getPolicePointApi(this).petOwnerRegisterDetail(BaseReq(), object : RestCallback<PetRegisterDetailDto>() {
            override fun start() {
                showLoading()
            }

            override fun stop() {
                stopLoading()
            }

            override fun success(result: PetRegisterDetailDto?) {
                result?.let {
                    putModelForOnline(it)
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg ?: "")
            }
        })
    }

    /**
     * 获取登记信息后，页面赋值
     */
    private fun putModelForOnline(t: PetRegisterDetailDto) {
        // isUnit is true only for ownerType 2. The labels, the required unit fields and the
        // legal-field diff in submit all follow it.
        isUnit = t.ownerType?.toInt() == 2

        // Every value is written to model and oldModel alike, so the diff in submit starts with no
        // changes.
        model.setRealname(t.realname)
        oldModel.setRealname(t.realname)

        // Birthday is kept as formatted date text, the same form tvBirthday shows and submit reads
        // back.
        model.setBirthday(if (t.birthday == null) "" else DateUtil.getYearMonthDate(t.birthday!!))
        oldModel.setBirthday(if (t.birthday == null) "" else DateUtil.getYearMonthDate(t.birthday!!))

        model.setSex(t.sex)
        oldModel.setSex(t.sex)

        model.setCardType(t.cardType)
        oldModel.setCardType(t.cardType)

        model.setCardNo(t.cardNo)
        oldModel.setCardNo(t.cardNo)

        model.setCardFront(t.cardFront)
        oldModel.setCardFront(t.cardFront)

        model.setCardReverse(t.cardReverse)
        oldModel.setCardReverse(t.cardReverse)

        model.setCommunityId(t.communityId)
        oldModel.setCommunityId(t.communityId)

        // Only model gets communityStr: it is display text for tvAddress, and submit always drops
        // it.
        model.communityStr = t.addressFull

        model.setAddressDetail(t.addressDetail)
        oldModel.setAddressDetail(t.addressDetail)

        model.setAddressImage(t.addressImage)
        oldModel.setAddressImage(t.addressImage)

        model.setCommunityId(t.communityId)
        oldModel.setCommunityId(t.communityId)
        model.setDistrictId(t.districtId)
        oldModel.setDistrictId(t.districtId)

        model.setPoliceStationId(t.policeStationId)
        oldModel.setPoliceStationId(t.policeStationId)
        model.setStreetId(t.streetId)
        oldModel.setStreetId(t.streetId)

        model.setDepartmentName(t.departmentName)
        oldModel.setDepartmentName(t.departmentName)

        model.setLegalPerson(t.legalPerson)
        oldModel.setLegalPerson(t.legalPerson)

        model.setLegalPhone(t.legalPhone)
        oldModel.setLegalPhone(t.legalPhone)

        // The loaded point is kept only when conveniencePointStatus is 1. Otherwise both copies
        // start at id 0 with empty texts, so submit demands a new point.
        if (t.conveniencePointStatus == null || t.conveniencePointStatus?.toInt() != 1) {
            model.setConveniencePointId(0)
            oldModel.setConveniencePointId(0)
            model.setConveniencePointStr("")
            oldModel.setConveniencePointStr("")
            model.setConveniencePointAddress("")
            oldModel.setConveniencePointAddress("")
        } else {
            model.setConveniencePointId(t.conveniencePointId)
            oldModel.setConveniencePointId(t.conveniencePointId)
            model.setConveniencePointStr(t.conveniencePointName)
            oldModel.setConveniencePointStr(t.conveniencePointName)
        }

        //住址图片
        val addressImage = t.addressImage?.split(":::")
        // Each non-empty piece of the ':::'-joined string becomes an image whose id and fullPath
        // are both that piece, matching how submit joins ids. For example, 'a:::b' gives two
        // images.
        val addressImgs = ArrayList<PutImageDto>()
        addressImage?.forEach {
            if (it.length > 0) {
                val imgDto = PutImageDto()
                imgDto.id = it
                imgDto.fullPath = it
                addressImgs.add(imgDto)
            }
        }
        binding.liuAddressImages.setImgsDatas(addressImgs)

        // Renders the owner fields only after both models are filled.
        putModelForCache()
    }

    /**
     * 获取犬只信息后，页面赋值
     */
    private fun putModelForOnlineForPet(t: PetDto) {
        // Copies the pet record into both models, then restores the image slots from their
        // ':::'-joined strings and renders the pet fields.
        model.setPetNo(t.petNo)
        oldModel.setPetNo(t.petNo)

        // A null breed becomes 0 in the breed field and in model, while getPetForbit gets the raw
        // value and returns false for null.
        breed = if (t.breed == null) 0 else t.breed!!
        isForbit = getPetForbit(t.breed)
        model.setBreed(breed)
        model.setBreedOther(t.breedOther)

        oldModel.setBreed(t.breed)
        oldModel.setBreedOther(t.breedOther)

        model.setPhotoRight(t.photoRight)
        oldModel.setPhotoRight(t.photoRight)

        model.setPhotoLeft(t.photoLeft)
        oldModel.setPhotoLeft(t.photoLeft)

        model.setPhotoFront(t.photoFront)
        oldModel.setPhotoFront(t.photoFront)

        model.setPhotoQuarantine(t.photoQuarantine)
        oldModel.setPhotoQuarantine(t.photoQuarantine)

        model.setQuarantineNo(t.quarantineNo)
        oldModel.setQuarantineNo(t.quarantineNo)

        model.setPurpose(t.purpose)
        oldModel.setPurpose(t.purpose)

        model.setPhotoPurposeApproval(t.photoPurposeApproval)
        oldModel.setPhotoPurposeApproval(t.photoPurposeApproval)

        model.setPhotoPurposeProof(t.photoPurposeProof)
        oldModel.setPhotoPurposeProof(t.photoPurposeProof)

        model.setSterilizationPicture(t.sterilizationPicture)
        oldModel.setSterilizationPicture(t.sterilizationPicture)

        model.setSterilizationFlag(t.sterilizationFlag)
        oldModel.setSterilizationFlag(t.sterilizationFlag)

        model.setQuarantineTime(t.lastQuarantineTime)
        oldModel.setQuarantineTime(t.lastQuarantineTime)

        var images = ArrayList<PutImageDto>()
        // Each piece becomes one image with id and fullPath both set to it.
        if (!TextUtils.isEmpty(t.photoQuarantine)) {
            t.photoQuarantine?.split(":::")?.forEach { item ->
                val imgDto = PutImageDto()
                imgDto.fullPath = item
                imgDto.id = item
                images.add(imgDto)
            }
            binding.lfiuMyz.setImgsDatas(images)
        }

        // Sterilization images are restored only when the flag is 1. Purpose images are restored
        // from photoPurposeProof for purpose 2 or from photoPurposeApproval for purpose 3, both
        // into liuPurposeImages.
        if (t.sterilizationFlag == 1 && t.sterilizationPicture != null) {
            images = ArrayList<PutImageDto>()
            t.sterilizationPicture?.split(":::")?.forEach { item ->
                val imgDto = PutImageDto()
                imgDto.fullPath = item
                imgDto.id = item
                images.add(imgDto)
            }
            binding.lfiuSterilization.setImgsDatas(images)
        }

        if (t.purpose == 2 && t.photoPurposeProof != null) {
            images = ArrayList<PutImageDto>()
            t.photoPurposeProof?.split(":::")?.forEach { item ->
                val imgDto = PutImageDto()
                imgDto.fullPath = item
                imgDto.id = item
                images.add(imgDto)
            }
            binding.liuPurposeImages.setImgsDatas(images)
        }

        if (t.purpose == 3 && t.photoPurposeApproval != null) {
            images = ArrayList<PutImageDto>()
            t.photoPurposeApproval?.split(":::")?.forEach { item ->
                val imgDto = PutImageDto()
                imgDto.fullPath = item
                imgDto.id = item
                images.add(imgDto)
            }
            binding.liuPurposeImages.setImgsDatas(images)
        }

        // Runs after both models hold the pet values, so the render reads the loaded state.
        putModelForPetCache()
    }

    /**
     * 页面渲染
     */
    private fun putModelForPetCache() {

        // Breed 121 shows breedOther; any other positive breed is looked up in breedList by its
        // id, falling back to empty text.
        if (model?.getBreed() ?: 0 > 0) {
            if (model?.getBreed() != null && 121 == model?.getBreed()?.toInt())  // 其他
                binding.tvPetBleed.text = model?.getBreedOther() ?: ""
            else
                binding.tvPetBleed.text = (PetStrUtils.getInstances().breedList)[breed] ?: ""
        }

        // Always three entries in left, front, right order. An empty PutImageDto holds the place
        // of a missing photo, so the indexes submit reads stay aligned. Example: only a front
        // photo gives [empty, front, empty].
        val pics = ArrayList<PutImageDto>()
        if ((model.getPhotoLeft()
                        ?: "").length > 0) { //左
            val image = PutImageDto()
            image.id = model.getPhotoLeft()
            image.fullPath = model.getPhotoLeft()
            pics.add(image)
        } else
            pics.add(PutImageDto())
        if ((model.getPhotoFront()
                        ?: "").length > 0) { //前
            val image = PutImageDto()
            image.id = model?.getPhotoFront()
            image.fullPath = model?.getPhotoFront()
            pics.add(image)
        } else
            pics.add(PutImageDto())
        if ((model.getPhotoRight()
                        ?: "").length > 0) { //右
            val image = PutImageDto()
            image.id = model?.getPhotoRight()
            image.fullPath = model?.getPhotoRight()
            pics.add(image)
        } else
            pics.add(PutImageDto())

        binding.lfiuPetPhoto.setImgsDatas(pics)

        // Shows the stored timestamp as a date, then sets oldModel's quarantine time to that date
        // converted back to a timestamp, the same conversion submit applies. This way an untouched
        // date compares equal instead of against the raw loaded value.
        if (!model?.getQuarantineTime().isNullOrEmpty()) {
            binding.tvImmuneTime.text = DateUtil.getYearMonthDate(model?.getQuarantineTime()?.toLong()!!) //免疫时间
            oldModel.quarantineTime = DateUtil.dateToStamp2(binding.tvImmuneTime.text.toString().trim()).toString()
        }

        if ((model?.getPhotoQuarantine() ?: "") != "") {
            var images = ArrayList<PutImageDto>()
            model?.getPhotoQuarantine()?.split(":::")?.forEach { item ->
                val imgDto = PutImageDto()
                imgDto.fullPath = item
                imgDto.id = item
                images.add(imgDto)
            }
            binding.lfiuMyz.setImgsDatas(images)
        }
        // Runs here because purpose only arrives with the pet record.
        setPurposeUI()

        // A null flag, or any value other than 1, shows the not-sterilised state.
        if (model?.getSterilizationFlag() == null || model?.getSterilizationFlag()?.toInt() != 1) {
            binding.llSterilization.visibility = View.GONE
            binding.rbSterilizationYes.isChecked = false
        } else {
            binding.llSterilization.visibility = View.VISIBLE
            binding.rbSterilizationYes.isChecked = true
        }

    }

    /**
     * 页面处理缓存过的model
     */
    private fun putModelForCache() {
        // Renders the owner fields from model. isUnit decides whether the unit name, legal person
        // and phone are shown, and which label the address slot gets.
        if (model == null)
            return
        if (isUnit) { //法人信息 // 营业执照
            binding.etUnitName.visibility = View.VISIBLE
            binding.liuAddressImages.setLable("营业执照照片")  //修改标题
            binding.liuAddressImages.setDescText("")
            binding.etUnitName.setText(model?.getDepartmentName())

            binding.etLegalPerson.visibility = View.VISIBLE
            binding.etLegalPhone.visibility = View.VISIBLE
        } else {  // 个人
            binding.etUnitName.visibility = View.GONE
            binding.etLegalPerson.visibility = View.GONE
            binding.etLegalPhone.visibility = View.GONE

            binding.liuAddressImages.setLable("居住证明照片")  //修改标题
        }

        binding.etRealname.setText(model?.getRealname())
        binding.tvBirthday.text = model?.getBirthday() ?: ""

        // Only sex 1 shows the first label; null or any other value shows the second.
        binding.tvSex.text = if (model?.getSex() != null && model?.getSex()?.toInt() == 1) "男" else "女"

        // Seeded from the record, so the chooser preselects the type and submit keeps it; types
        // outside 1 to 3 show no label.
        authNum = model?.getCardType() ?: 0
        binding.tvCardType.text = when (authNum) {
            1 -> "身份证"
            2 -> "港澳通行证"
            3 -> "护照"
            else -> ""
        }
        binding.etCardNum.setText(model?.getCardNo().toString())

        /*证件照*/
        binding.lfiuCard.setCardType(authNum)
        if (model?.getLegalPerson() != null && model?.getLegalPerson()?.length != 0)
            binding.etLegalPerson.setText(model?.getLegalPerson())
        if (model?.getLegalPhone() != null && model?.getLegalPhone()?.length != 0)
            binding.etLegalPhone.setText(model?.getLegalPhone())

        // Two entries, front then reverse, with empty placeholders for missing images, in the
        // order submit reads them.
        val pics = ArrayList<PutImageDto>()
        if (model?.getCardFront() == null || model?.getCardFront()?.length == 0) { //前面照
            pics.add(PutImageDto())
        } else {
            val image = PutImageDto()
            image.id = model?.getCardFront()
            image.fullPath = model?.getCardFront()
            pics.add(image)
        }

        if (model?.getCardReverse() == null || model?.getCardReverse()?.length == 0) {  //反面照
            pics.add(PutImageDto())
        } else {
            val image = PutImageDto()
            image.id = model?.getCardReverse()
            image.fullPath = model?.getCardReverse()
            pics.add(image)
        }
        binding.lfiuCard.setImgsDatas(pics)


        // With a community on record, the region ids are copied into the activity fields and the
        // station lookup runs, so policeStationId is refreshed from the lookup result.
        if (model?.getCommunityId() != null) {
            streetId = model?.getStreetId().toString()
            communityId = model?.getCommunityId() ?: ""
            districtId = model?.getDistrictId() ?: ""
            binding.tvAddress.text = model?.getCommunityStr() ?: ""

            getPoliceStationList(streetId, districtId)  //获取养犬大队
        }
        binding.etAddressDetail.setText(model?.getAddressDetail() ?: "")

        // Shows the point name loaded with the owner record, which is empty when the point was
        // reset to 0.
        binding.tvImmunityPoint.text = model?.getConveniencePointStr() ?: "" //免疫点
    }

    /**
     * 获取养犬大队
     */
    private fun getPoliceStationList(streetId: String, districtId: String) {
        // This local model shadows the field, so the callbacks reach the activity's model through
        // this@YYCertChangeInfoActivity.
        val model = ListPoliceStationForCheckModel()
        model.streetId = streetId
        model.districtId = districtId

        RestUtil.getPolicePointApi(this).listPoliceStationForCheck(model, object : RestCallback<List<ListPoliceStationForCheckDto>>() {
            override fun success(t: List<ListPoliceStationForCheckDto>?) {
                onStations(t)
            }

            fun onStations(streetPoliceListDtos: List<ListPoliceStationForCheckDto>?) {
                // Takes the first station returned and only then copies the region ids into model.
                // An empty list or an error sets the station to 0, which submit rejects.
                if (streetPoliceListDtos != null && streetPoliceListDtos.isNotEmpty()) {
                    binding.tvPolicePoint.text = streetPoliceListDtos[0].name ?: ""
                    this@YYCertChangeInfoActivity.model.setPoliceStationId(streetPoliceListDtos[0].id)
                    this@YYCertChangeInfoActivity.model.setCommunityId(communityId)
                    this@YYCertChangeInfoActivity.model.setDistrictId(districtId)
                    this@YYCertChangeInfoActivity.model.setStreetId(streetId)
                } else {
                    ToastUtils.toast("附近暂无养犬大队")
                    binding.tvPolicePoint.text = ""
                    this@YYCertChangeInfoActivity.model.setPoliceStationId(0)
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                super.error(code, errorMsg)
                ToastUtils.showToast(errorMsg)
                binding.tvPolicePoint.text = ""
                this@YYCertChangeInfoActivity.model.setPoliceStationId(0)
            }
        })

    }

    /**
     * Request code for the system location settings screen opened by getImmunityPoint.
     */
    private val PRIVATE_CODE: Int = 1315

    /**
     * Has three branches. If location services are off, the system location settings open. If both
     * location permissions are granted, the immunity point screen opens for the current station
     * and district. Otherwise the permissions are requested, and a granted request only starts
     * location, so the user must tap again to pick a point.
     */
    private fun getImmunityPoint() {
        hideSoftKeyboard()

        if (!LocationUtils.getInstances().isOPen(this)) {
            Toast.makeText(this, "未开启定位服务权限,请开启", Toast.LENGTH_SHORT).show()
            val intent = Intent()
            intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
            startActivityForResult(intent, PRIVATE_CODE)
        } else if (applicationContext.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && applicationContext.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            ZCBRouter.toImmunityPointUIByCity(this,
                    0,
                    null, model?.getPoliceStationId().toString(), districtId)
        } else {
            getPermissions()
        }
    }

    private fun getPermissions() {
        // RxPermissions emits one Boolean for the combined request, true only when both
        // permissions are granted.
        val rxPermissions = RxPermissions(this)
        rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(object : Observer<Boolean> {
            override fun onSubscribe(d: Disposable) {}

            override fun onNext(aBoolean: Boolean) {
                if (aBoolean) {
                    LocationUtils.getInstances().initLocation(this@YYCertChangeInfoActivity, null)
                    LocationUtils.getInstances().setAddressFormat(2)
                } else {
                    Toast.makeText(this@YYCertChangeInfoActivity, "请到设置-权限管理中开启", Toast.LENGTH_LONG).show()
                }
            }

            override fun onError(e: Throwable) {

            }

            override fun onComplete() {

            }
        })
    }

    /**
     * Receives the picked immunity point on the main thread. A missing id becomes 0 and a missing
     * name or address an empty string, so an incomplete event leaves submit asking for a point.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: DescriptionDto) {
        this.descriptionDto = event
        model.setConveniencePointId(descriptionDto?.id?.toInt() ?: 0)
        model.setConveniencePointStr(descriptionDto?.name ?: "")
        model.setConveniencePointAddress(descriptionDto?.address ?: "")
        setImmunityPointData()
    }

    /**
     * Shows the name of the last received point, or empty text when there is none.
     */
    private fun setImmunityPointData() {
        binding.tvImmunityPoint.text = descriptionDto?.name ?: ""
    }

}
