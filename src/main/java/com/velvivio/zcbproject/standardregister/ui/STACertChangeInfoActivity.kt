/*
 * Lets a pet owner edit an existing registration (owner identity, address, police station, pet
 * photos, immunity, purpose and sterilization details) and submit only the fields that differ from
 * what the server holds. initData starts REST calls for owner and pet details, and each response
 * writes the same values into both `model` (the editable copy) and `oldModel` (the baseline)
 * before painting the form. Pickers, radio groups and image widgets write back into `model`; each
 * image upload goes through putImageMethod, and the result is handed to every image widget
 * together with the slot code it came from. submit validates the form, copies `model` through
 * Gson, nulls every field equal to `oldModel` and sends the rest. Address picks drive
 * getPoliceStationList, which refreshes the shared station `list` and `model.policeStationId`.
 */
package com.velvivio.zcbproject.standardregister.ui

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import android.text.TextUtils
import android.util.Base64
import android.view.Gravity
import android.view.View
import android.widget.RadioGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.tbruyelle.rxpermissions2.RxPermissions
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.bean.PetAgeChoiceBean
import com.velvivio.lbpet.base.config.StandardPetType
import com.velvivio.lbpet.base.dto.CopywritingDto
import com.velvivio.lbpet.base.dto.DescriptionDto
import com.velvivio.lbpet.base.dto.ListPoliceStationForCheckDto
import com.velvivio.lbpet.base.dto.PetDto
import com.velvivio.lbpet.base.dto.PetRegisterDetailDto
import com.velvivio.lbpet.base.dto.PoliceStationListDto
import com.velvivio.lbpet.base.dto.PutImageDto
import com.velvivio.lbpet.base.event.ChangeRecordSubmitSuccess
import com.velvivio.lbpet.base.model.CopywritingModel
import com.velvivio.lbpet.base.model.ListPoliceStationForCheckModel
import com.velvivio.lbpet.base.model.PetAuthModel
import com.velvivio.lbpet.base.model.PoliceStationModel
import com.velvivio.lbpet.base.model.PutImageModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.BaseReq
import com.velvivio.lbpet.base.rest.entity.PetChangeChangeModel
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.DialogUtils
import com.velvivio.lbpet.base.utils.LocationCacheManager
import com.velvivio.lbpet.base.utils.LocationUtils
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.ChoiceStreetPopWindow
import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout
import com.velvivio.lbpet.base.widgets.LableImageUploadLayout
import com.velvivio.lbpet.base.widgets.LableValueVerticalLayout
import com.velvivio.zcbproject.standardregister.R
import com.velvivio.zcbproject.standardregister.databinding.StaCertChangeLayoutBinding
import com.velvivio.zcbproject.standardregister.ui.helper.PetRegistHelper
import com.velvivio.zcbproject.standardregister.ui.helper.callback.GetDefaultImmuneCallback
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.common.helper.ChooseDialogHelper
import com.velvivio.zcj_common_libs.utils.AdjustUtil
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.DisplayUtil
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

/**
 * Screen state lives in plain fields (`model`, `oldModel`, the address id strings, `breed`,
 * `authNum`, `sex`, `list`) that the network callbacks and UI listeners all write on the main
 * thread; there is no separate state holder.
 */
class STACertChangeInfoActivity : CommBaseActivity() {
    private lateinit var binding: StaCertChangeLayoutBinding

    /**
     * `binding` is lateinit and only assigned here, so every `binding` access in this class
     * depends on this method having run first.
     */
    override fun getBindingView(): View {
        binding = StaCertChangeLayoutBinding.inflate(layoutInflater)
        return binding.root
    }
    /**
     * Forwards a default immunity point found by PetRegistHelper into onDataSynEvent, so it
     * updates `model` by the same path as a point posted on EventBus.
     */
    private val getDefaultImmuneCallback = object : GetDefaultImmuneCallback {
        override fun onDescriptionDto(dto: DescriptionDto) {
            onDataSynEvent(dto)
        }
    }
    /**
     * Filled by ARouter in initView, then overwritten by putModelForOnline from the owner type (2
     * means unit). It decides whether the unit name and legal person fields are shown and
     * required, and which hint and label the address images get.
     */
    @JvmField
    @Autowired
    var isUnit = false

    override fun getLayoutId(): Int {
        return R.layout.sta_cert_change_layout
    }

    /**
     * When no pet number is routed in, initData skips getPetInfo, so the pet half of the form
     * stays empty and `oldModel` keeps no pet baseline.
     */
    @JvmField
    @Autowired
    var petNo: String? = null
    /**
     * Selected breed id; 0 means none chosen and submit refuses it. Set from the pet response and
     * from the breed picker result (request code 1002).
     */
    private var breed = 0
    /**
     * Certificate type, 1-based: the picker's 0-based position plus one. putModelForCache maps 1,
     * 2 and 3 to their labels and 0 to an empty label, and submit copies this value into
     * `model.cardType`.
     */
    private var authNum = 0
    /**
     * Sex, 1-based like authNum; the tvSex picker stores position + 1, and putModelForCache shows
     * 1 as male and anything else as female.
     */
    private var sex = 0
    /**
     * Offset returned by AdjustUtil.keyBoardShowAdjust while an input field has focus; it is
     * passed back on the next layout pass and reset to 0 when no watched field has focus.
     */
    private var scrollHeight: Int = 0
    /**
     * Balances the register in initView; without it the event bus would keep a reference to this
     * finished activity.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Recomputed with getPetForbit each time `breed` changes, whether from the server or from the
     * breed picker.
     */
    private var isForbit = false
    /**
     * Last immunity point received by onDataSynEvent; setImmunityPointData reads its name.
     */
    private var descriptionDto: DescriptionDto? = null
    /**
     * Number of immunity proof image slots. initView replaces the default with the length of the
     * city's label array, and submit requires at least this many images unless the commitment
     * letter has been accepted.
     */
    private var immunityProofPhotoCount = 2
    /**
     * Holds what the user is editing and what submit serialises. `oldModel` receives identical
     * values at load time and is never edited afterwards, so every field that submit finds equal
     * between the two is treated as unchanged.
     */
    val model: PetChangeChangeModel = PetChangeChangeModel()
    val oldModel: PetChangeChangeModel = PetChangeChangeModel()
    /**
     * Address ids from the street popup or from the loaded registration, kept as strings. submit
     * requires `communityId`, and getPoliceStationList copies all three into `model` once stations
     * load.
     */
    var streetId = ""
    var communityId = ""
    var districtId = ""
    private var petAgeChoiceBean: PetAgeChoiceBean = PetAgeChoiceBean()
    override fun initView() {
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        binding.titbar.setTitle("信息变更")
        // The immunity point row is hidden when point choosing is off, or when this city sets
        // certChangePointChosenFlag to 1. submit uses the same certChangePointChosenFlag value to
        // skip the point check and strip point fields.
        if (LocalData.getStandCertProcessSwitchDto().getPointChosenFlag() == 0
             ||   LocalData.getStandardCityConfigDto().certChangePointChosenFlag==1) {
            binding.tvImmunityPoint.visibility = View.GONE
            binding.llSelectMyd.visibility = View.GONE
        }
        binding.tvPolicePoint.setLable("辖区" + LocalData.getStandardCityConfigDto().cityCheckUnitAlias)
        binding.tvImmunityPoint.setLable(LocalData.getStandardCityConfigDto().cityConvenienceAlias)
        binding.tvMyd.text = "选择" + LocalData.getStandardCityConfigDto().cityConvenienceAlias
        binding.lfiuMyz.setDescText(LocalData.getStandardCityConfigDto().cityFormImmuneProofTxt)

        // The city supplies one label per immunity proof slot; up to three are applied. Example: a
        // two-element array gives a count of 2, sets labels 1 and 2, and setNum(2). An empty array
        // gives a count of 0, so submit's "fewer images than required" check can never fail.
        val cityFormImmuneProofImageLabelsArray = LocalData.getStandardCityConfigDto().cityFormImmuneProofImageLabelsArray
        immunityProofPhotoCount = cityFormImmuneProofImageLabelsArray.size
        if (immunityProofPhotoCount > 0) {
            binding.lfiuMyz.setPhotoLable1(cityFormImmuneProofImageLabelsArray[0])
        }
        if (immunityProofPhotoCount > 1) {
            binding.lfiuMyz.setPhotoLable2(cityFormImmuneProofImageLabelsArray[1])
        }
        if (immunityProofPhotoCount > 2) {
            binding.lfiuMyz.setPhotoLable3(cityFormImmuneProofImageLabelsArray[2])
        }
        binding.lfiuMyz.setNum(immunityProofPhotoCount)
        binding.liuPurposeImages.setDescText(LocalData.getStandardCityConfigDto().cityFormPurposeTxt)
        initListener()
        // Swaps the title bar from transparent to its image background once the page has scrolled
        // at least 16dp, and back again above that.
        binding.scrollview.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if ((scrollY >= DisplayUtil.dp2px(this, 16f).toFloat())) {
                binding.titbar.setBackgroundResource(R.mipmap.common_cert_top_titler_bg)
            } else {
                binding.titbar.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
            }

        }
        // Height and length fields take their city form config here; submit later reads their
        // visibility and each config's `required` flag and `hint`.
        binding.tvPetHeight.setCertFormConfig(LocalData.getStandardCityConfigDto().getBodyHeightFromDto())
        binding.tvPetLength.setCertFormConfig(LocalData.getStandardCityConfigDto().bodyLengthFromDto)
    }

    /**
     * These requests run independently and their responses can arrive in any order. Owner data
     * fills the identity and (when addressSaveMode is 0) the address, while pet data fills breed,
     * photos and immunity (and the address when addressSaveMode is not 0). The two handlers write
     * disjoint `model` fields, apart from each calling getPoliceStationList.
     */
    override fun initData() {
        getDialogHintMsg()
        getDialogHintMsgMyz()
        getPowerRegisterData()
        // Local copy so the null check smart-casts; `petNo` is a mutable property and could not be
        // smart-cast directly.
        val petNo = petNo
        if (petNo != null) {
            model.petNo = petNo
            getPetInfo(petNo)
        }
    }

    /**
     * 是否需要承诺函
     */
    fun checkNeedCommitLetter() {
        // With electronic immune application on, the whole immunity section is hidden and the
        // method stops. submit checks the same flag before validating immune time and proof
        // images, so hidden fields are never demanded.
        val electronicImmuneApplyFlag = LocalData.getStandardCityConfigDto().electronicImmuneApplyFlag
        if (electronicImmuneApplyFlag == 1) {
            binding.lfiuMyz.visibility = View.GONE
            binding.llMyzCommit.visibility = View.GONE
            binding.tvImmuneTime.visibility = View.GONE
            binding.llImmuneHeader.visibility = View.GONE
            binding.tvSpace.visibility = View.GONE
            binding.etMyzNum.visibility = View.GONE
            binding.llMyzContain.visibility = View.GONE
            binding.line1.visibility = View.GONE
            return
        }
        // Cities with cityImmuneCommit set to 1 offer a commitment letter instead of proof images.
        // When the letter is accepted (1), the upload area is hidden and the check mark is shown.
        // Otherwise the upload area is shown and the user is invited to sign.
        if (LocalData.getStandardCityConfigDto().cityImmuneCommit == 1) {
            binding.llMyzCommit.visibility = View.VISIBLE
            binding.llMyzContain.visibility = View.VISIBLE
            val quarantineCommitmentLetter = model.quarantineCommitmentLetter
            if (quarantineCommitmentLetter != null && quarantineCommitmentLetter == 1) {
                binding.tvChengnuo.text = "您已"
                binding.tvUploadMyzTxt.visibility = View.GONE
                binding.ivSelect.visibility = View.VISIBLE
                binding.llMyzContain.visibility = View.GONE
                // The proof widget is cleared when the letter is accepted, because submit builds
                // `photoQuarantine` from whatever images the widget still holds.
                binding.lfiuMyz.clear()
            } else {
                binding.tvChengnuo.text = "您可以"
                binding.tvUploadMyzTxt.visibility = View.VISIBLE
                binding.ivSelect.visibility = View.GONE
                binding.llMyzContain.visibility = View.VISIBLE
            }
        } else {
            binding.llMyzCommit.visibility = View.GONE
            binding.llMyzContain.visibility = View.VISIBLE
        }
    }

    /**
     * Returns true only when the breed appears in breedListNoIcon with isForbid set and status 1.
     * A null breed or an id with no matching entry gives false.
     */
    private fun getPetForbit(breed: Int?): Boolean {
        if (breed != null) {
            val breedListNoIcon = PetStrUtils.getInstances().breedListNoIcon
            for (breedIcon in breedListNoIcon) {
                if (breed == breedIcon.id && breedIcon.isForbid && 1 == breedIcon.status) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Loads the hint shown on the address images widget (copy type 20). A blank title falls back
     * to a business-licence or residence-proof title, depending on `isUnit` at the moment the
     * response arrives, which may still be the routed value if owner details are not yet loaded.
     * Errors are ignored and the hint is left unset.
     */
    private fun getDialogHintMsg() {
        val model = CopywritingModel()
        model.openCityId = LocalData.getLoginUser().cityId
        model.type = 20
        RestUtil.getZcbPointApi(this).copywritingInfo(model, object : RestCallback<CopywritingDto?>() {

            override fun success(t: CopywritingDto?) {
                if (t != null) {
                    if (t.title!!.isEmpty()) {
                        t.title = if (isUnit) "营业执照提示" else "居住证明提示"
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
     * Same pattern as getDialogHintMsg for the immunity proof widget (copy type 22), with its own
     * fallback title.
     */
    private fun getDialogHintMsgMyz() {
        val model = CopywritingModel()
        model.openCityId = LocalData.getLoginUser().cityId
        model.type = 22
        RestUtil.getZcbPointApi(this).copywritingInfo(model, object : RestCallback<CopywritingDto?>() {

            override fun success(t: CopywritingDto?) {
                if (t != null) {
                    if (t.title!!.isEmpty()) {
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
     * Offers the stations last loaded by getPoliceStationList. Names are added in `list` order, so
     * the picked position indexes `list` directly. Does nothing while `list` is empty, e.g. before
     * any address is chosen or after a failed load.
     */
    private fun showPliceStations() {
        if (list.isEmpty()) return
        val pliceStations = ArrayList<String>()
        for (pliceStation in list) {
            pliceStations.add(pliceStation.name)
        }
        ChooseDialogHelper.getInstances().singleChoose(0, this, pliceStations)
        // Every picker on this screen registers its result callback right after opening the dialog
        // on the same shared ChooseDialogHelper instance.
        ChooseDialogHelper.getInstances().getResult { title, position ->
            model.policeStationId = list[position].id
            binding.tvPolicePoint.text = list[position].name
        }
    }


    private fun initListener() {
        // Runs on every global layout pass. While the address detail or immunity number field has
        // focus, the keyboard adjuster shifts `flRoot` and its returned offset is kept in
        // `scrollHeight` for the next pass. Otherwise the offset is reset, the title bar is made
        // transparent if an offset had been applied, and the adjuster is called once more with a
        // fixed argument.
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener {
            if(binding.etAddressDetail.hasFocus()  || binding.etMyzNum.hasFocus()){
                binding.titbar.setBackgroundResource(R.mipmap.common_cert_top_titler_bg)
                scrollHeight = AdjustUtil.keyBoardShowAdjust(this,binding.flRoot,binding.etAddressDetail,scrollHeight)
            }else{
                if(scrollHeight!=0)
                    binding.titbar.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
                scrollHeight = 0
                AdjustUtil.keyBoardShowAdjust(this,binding.flRoot,binding.etAddressDetail,10000)
            }
        }
        // Tapping the visible check mark withdraws the commitment letter (0), and
        // checkNeedCommitLetter shows the proof upload again.
        binding.ivSelect.setOnClickListener { view: View? ->
            if (binding.ivSelect.visibility == View.VISIBLE) {
                model.quarantineCommitmentLetter = 0
                checkNeedCommitLetter()
            }
        }

        // Opens the city's commitment letter text; only the accept callback changes state.
        binding.tvCommitLetter.setOnClickListener { view: View? ->
            val showMessage = DialogUtils.createCommitLetterDialog(this, "承诺函", LocalData.getStandardCityConfigDto().cityCommitLetter, DialogUtils.CommitLetterListener {
                // the user accepted the commitment letter instead of uploading immunity proof
                model.quarantineCommitmentLetter = 1
                checkNeedCommitLetter()
            })
            showMessage.show()
        }

        binding.tvPolicePoint.setOnClickListener {
            showPliceStations()
        }

        binding.tvImmunityPoint.setOnClickListener {
            getImmunityPoint()
        }
        // Preselects the current type. Choosing a different type updates the card widget and
        // empties the number field, since a number entered for the previous type no longer fits
        // it. Choosing the same type keeps the number.
        binding.tvCardType.setOnClickListener {
            InputTools.HideKeyboard(binding.etRealname)
            ChooseDialogHelper.getInstances().singleChoose(authNum, this, PetStrUtils.getInstances().authType)
            ChooseDialogHelper.getInstances().getResult { title, position ->
                val index = position + 1
                if (index != authNum) {
                    binding.tvCardType.text = title
                    authNum = index
                    binding.lfiuCard.setCardType(authNum)
                    binding.etCardNum.setText("")
                }
            }
        }

        // Opens the date picker at the current text (or today, when the field is blank) and
        // accepts only dates not after now. For example, picking tomorrow gives a positive
        // difference, a toast is shown and the field keeps its old value. A ParseException leaves
        // the field unchanged.
        binding.tvImmuneTime.setOnClickListener {
            InputTools.HideKeyboard(binding.tvImmuneTime)
            if (!binding.tvImmuneTime.text.isBlank()) {
                ChooseDialogHelper.getInstances().showTimes(this, DateUtil.strToData(binding.tvImmuneTime.text.trim { it <= ' ' }))
            } else {
                ChooseDialogHelper.getInstances().showTimes(this, Date())
            }
            ChooseDialogHelper.getInstances().getResult { date, position ->
                try {
                    val timeDiff = DateUtil.dateToStamp2(date) - DateUtil.getCurrentdate()
                    if (timeDiff > 0) {
                        ToastUtils.showToast("请选择正确的免疫时间")

                    } else {
                        binding.tvImmuneTime.setText(date)
                    }
                } catch (e: ParseException) {
                }
            }
        }

        //证件照
        binding.lfiuCard.setImageUploadListener(101, 102, null, object : LableFixedImageUploadLayout.ImageUploadListener {
            // Each widget gets its slot codes at registration (101 and 102 for the card front and
            // back). Compressed bytes come back here with that code, which putImageMethod passes
            // on to every widget so the owner of the code can place the uploaded image.
            override fun upload(buf: ByteArray?, code: Int) {
                if (buf != null) {
                    putImageMethod(buf, code)
                }
            }

            // Compression start and end show and hide the loading indicator; the upload request
            // itself does not show one.
            override fun startCompress() {
                showLoading()
            }

            override fun endCompress() {
                stopLoading()
            }
        })

        // Writes the 1-based choice to both `sex` and `model.sex`, so submit needs no separate
        // step for sex.
        binding.tvSex.setOnClickListener {
            InputTools.HideKeyboard(binding.etRealname)
            ChooseDialogHelper.getInstances().singleChoose(sex, this, PetStrUtils.getInstances().userSex)
            ChooseDialogHelper.getInstances().getResult { title, position ->
                sex = position + 1
                model.sex = sex
                binding.tvSex.text = title
            }
        }

        binding.btOne.clickWithTrigger(1500) {
            submit()
        }


        // Same picker rule as immune time: a birthday later than now is rejected with a toast, and
        // parse failures are ignored.
        binding.tvBirthday.setOnClickListener {
            InputTools.HideKeyboard(binding.etRealname)
            if (!binding.tvBirthday.text.isBlank()) {
                ChooseDialogHelper.getInstances().showTimes(this, DateUtil.strToData(binding.tvBirthday.text.trim { it <= ' ' }))
            } else {
                ChooseDialogHelper.getInstances().showTimes(this, Date())
            }
            ChooseDialogHelper.getInstances().getResult { date, position ->
                try {
                    val timeDiff = DateUtil.dateToStamp2(date) - DateUtil.getCurrentdate()
                    if (timeDiff > 0) {
                        ToastUtils.showToast("请选择正确的出生日期")
                    } else {
                        binding.tvBirthday.setText(date)
                    }
                } catch (e: ParseException) {
                }
            }
        }

        binding.tvAddress.setOnClickListener {
            showAddressLogText()
        }

        // A single free-length image list using code 108; submit sorts its ids into proof or
        // approval strings by purpose.
        binding.liuPurposeImages.setImageUploadListener(108, object : LableImageUploadLayout.ImageUploadListener {
            override fun upload(buf: ByteArray?, code: Int) {
                if (buf != null) {
                    putImageMethod(buf, code)
                }
            }

            override fun startCompress() {
                showLoading()
            }

            override fun endCompress() {
                stopLoading()
            }
        })

        // Two sterilization proof slots (110, 111); submit joins their paths in slot order.
        binding.lfiuSterilization.setImageUploadListener(110, 111, null, object : LableFixedImageUploadLayout.ImageUploadListener {
            override fun upload(buf: ByteArray?, code: Int) {
                if (buf != null) {
                    putImageMethod(buf, code)
                }
            }

            override fun startCompress() {
                showLoading()
            }

            override fun endCompress() {
                stopLoading()
            }
        })

        // Preselects `model.purpose`, or 0 when null. The type is resolved back from the chosen
        // title with StandardPetType.findType, and setPurposeUI then shows or hides the proof
        // section for that purpose.
        binding.tvPetNature.setOnClickListener { v: View? ->
            val resultInt = if (model.purpose == null) 0 else model.purpose!!
            ChooseDialogHelper.getInstances().singleChoose(resultInt, this, StandardPetType.getTypeList())
            ChooseDialogHelper.getInstances().getResult { title, position ->
                binding.tvPetNature.text = title
                model.purpose = StandardPetType.findType(title)
                setPurposeUI()
            }
        }

        // "Yes" sets flag 1 and shows the proof slots only when the city switch asks for
        // sterilization proof; any other choice sets 0 and hides them. putModelForPetCache sets
        // the radio button programmatically, which also changes the group's checked state, so
        // loading data can run this listener as well.
        binding.rgSterilization.setOnCheckedChangeListener { group: RadioGroup?, checkedId: Int ->
            if (binding.rgSterilization.checkedRadioButtonId == binding.rbSterilizationYes.id) {
                model.sterilizationFlag = 1
                if (LocalData.getStandCertProcessSwitchDto().getPetSterilizationProofFlag() == 1) {
                    binding.llSterilization.visibility = View.VISIBLE
                } else {
                    binding.llSterilization.visibility = View.GONE
                }
            } else {
                model.sterilizationFlag = 0
                binding.llSterilization.visibility = View.GONE
            }
        }
        // Three immunity proof slots (121 to 123), of which initView enables
        // `immunityProofPhotoCount`.
        binding.lfiuMyz.setImageUploadListener(121, 122, 123, object : LableFixedImageUploadLayout.ImageUploadListener {
            override fun upload(buf: ByteArray?, code: Int) {
                if (buf != null) {
                    putImageMethod(buf, code)
                }
            }

            override fun startCompress() {
                showLoading()
            }

            override fun endCompress() {
                stopLoading()
            }
        })

        // Address proof images (code 104): a residence proof for individuals and a business
        // licence for units.
        binding.liuAddressImages.setImageUploadListener(104, object : LableImageUploadLayout.ImageUploadListener {
            override fun upload(buf: ByteArray?, code: Int) {
                if (buf != null) {
                    putImageMethod(buf, code)
                }
            }

            override fun startCompress() {
                showLoading()
            }

            override fun endCompress() {
                stopLoading()
            }
        })
        // Pet photo slots 105, 106 and 107 are in left, front, right order; submit reads indexes
        // 0, 1 and 2 in that same order into photoLeft, photoFront and photoRight.
        binding.lfiuPetPhoto.setImageUploadListener(105, 106, 107, object : LableFixedImageUploadLayout.ImageUploadListener {
            override fun upload(buf: ByteArray?, code: Int) {
                if (buf != null) {
                    putImageMethod(buf, code)
                }
            }

            override fun startCompress() {
                showLoading()
            }

            override fun endCompress() {
                stopLoading()
            }
        })
        // The breed page returns its choice to onActivityResult under request code 1002, with the
        // id in "select_pet_breed" and the display name in "select_pet_breed_name".
        binding.tvPetBleed.setOnClickListener {
            ZCBRouter.toSelectBreedUIForResult(this)
        }
    }

    /**
     * A null purpose is treated as 1. With the purpose proof switch on, purposes 0 and 1 hide the
     * proof images, 2 shows them with text 3 and 3 shows them with text 2. Any other value leaves
     * visibility as it was. With the switch off, proof images are always hidden.
     */
    private fun setPurposeUI() {
        binding.tvPetNature.text = StandardPetType.findValue((if (model.purpose == null) 1 else model.purpose)!!)
        if (LocalData.getStandCertProcessSwitchDto().getPetPurposeProofFlag() == 1) {
            val purpose = if (model.purpose == null) 1 else model.purpose
            when (purpose) {
                0, 1 -> {
                    binding.llPurposeZm.visibility = View.GONE
                    binding.tvPurposeDesc.text = LocalData.getStandardCityConfigDto().cityFormPurposeImsTxt1
                }

                2 -> {
                    binding.llPurposeZm.visibility = View.VISIBLE
                    binding.tvPurposeDesc.text = LocalData.getStandardCityConfigDto().cityFormPurposeImsTxt3
                }

                3 -> {
                    binding.llPurposeZm.visibility = View.VISIBLE
                    binding.tvPurposeDesc.text = LocalData.getStandardCityConfigDto().cityFormPurposeImsTxt2
                }
            }
        } else {
            binding.llPurposeZm.visibility = View.GONE
        }
    }


    /**
     * Checks run top to bottom and the first failure shows a toast and returns. Fields that passed
     * earlier checks have already been written into `model`, and stay there until the next attempt
     * rewrites them.
     */
    private fun submit() {

        if (binding.etRealname.text.isBlank()) {
            ToastUtils.toast("请输入姓名")
            return
        } else {
            model.realname = binding.etRealname.text
        }

        if (binding.tvBirthday.text.isBlank()) {
            ToastUtils.toast("请填写出生日期")
            return
        } else {
            model.birthday = binding.tvBirthday.text
        }

        if (binding.tvCardType.text.isBlank()) {
            ToastUtils.toast("请选择证件类型")
            return
        } else {
            // `authNum` is already 1-based, matching the values loaded from the server in
            // putModelForCache.
            model.cardType = authNum
        }

        if (binding.etCardNum.text.isBlank()) {
            ToastUtils.toast("请输入证件号码")
            return
        } else {
            model.cardNo = binding.etCardNum.text.toString()
        }


        // Card image index 0 becomes the front and index 1 the back, using the full path. A null
        // list keeps the paths loaded from the server, and both must be non-empty to continue.
        val imgsDatas = binding.lfiuCard.imgsDatas
        if (imgsDatas != null) {
            for ((index, putImageDto) in imgsDatas.withIndex()) {
                if (index == 0) {
                    model.cardFront = putImageDto.fullPath

                }
                if (index == 1) {
                    model.cardReverse = putImageDto.fullPath

                }
            }
        }
        if (model.cardFront.isNullOrEmpty()|| model.cardReverse.isNullOrEmpty()) {
            ToastUtils.toast("请上传证件照")
            return
        }

        // Taken from the `communityId` field rather than from `model`, because the street popup
        // updates that field immediately while `model.communityId` is only updated once stations
        // load.
        if (communityId.isNullOrEmpty()) {
            ToastUtils.toast("请选择社区")
            return
        } else {
            model.communityId = communityId
        }

        if (binding.etAddressDetail.text.isNullOrEmpty()) {
            ToastUtils.toast("请填写详细地址")
            return
        } else {
            model.addressDetail = binding.etAddressDetail.text.toString()
        }

        // 0 means no station; getPoliceStationList sets 0 when an area has no station or the
        // request fails.
        if (model.policeStationId == 0) {
            ToastUtils.toast(LocalData.getStandardCityConfigDto().cityCheckUnitAlias + "不能空")
            return
        }
        // The immune date is only required when electronic immune application is off. It is stored
        // as the string form of dateToStamp2's result, the same conversion putModelForPetCache
        // uses for `oldModel`. If conversion throws, the previously loaded value stays in `model`.
        if (LocalData.getStandardCityConfigDto().electronicImmuneApplyFlag == 0) {
            if (binding.tvImmuneTime.getText().isEmpty()) {
                ToastUtils.toast("请填写最近免疫时间")
                return
            } else {
                try {
                    model.quarantineTime = java.lang.String.valueOf(DateUtil.dateToStamp2(binding.tvImmuneTime.getText().toString().trim { it <= ' ' }))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // Legal person, legal phone and unit name are demanded only from unit owners, matching the
        // fields putModelForCache shows.
        if (isUnit) {
            if (binding.etLegalPerson.getText().isEmpty()) {
                ToastUtils.toast("请填写法人姓名")
                return
            } else {
                model.legalPerson = binding.etLegalPerson.getText()
            }
        }
        if (isUnit) {
            if (binding.etLegalPhone.getText().isEmpty()) {
                ToastUtils.toast("请填写法人联系电话")
                return
            } else {
                model.legalPhone = binding.etLegalPhone.getText()
            }
        }
        if (isUnit) {
            if (binding.etUnitName.text.isNullOrEmpty()) {
                ToastUtils.toast("请填写工作单位")
                return
            } else {
                model.departmentName = binding.etUnitName.text
            }

        }
        // Rebuilds the address image string as ids joined by ":::". Starting from "" lets the
        // first id be appended without a separator; for example, ids a and b give "a:::b". With no
        // images a unit is rejected, and an individual is rejected only when the city requires
        // address images. Otherwise the value becomes null.
        model.addressImage = ""
        if (binding.liuAddressImages.imgsDatas.size == 0) {
            if (isUnit) {
                ToastUtils.toast("请上传" + LocalData.getStandardCityConfigDto().unitCertExplanFromDto.label + "图片")
                return
            } else {
                if (LocalData.getStandardCityConfigDto().cityFormParamConfigDto.addressImgs == 1) {
                    ToastUtils.toast("请上传居住证明")
                    return
                } else {
                    model.addressImage = null
                }
            }
        } else for ((index, dto) in binding.liuAddressImages.imgsDatas.withIndex()) {
            if (index != 0) {
                model.addressImage = model.addressImage?.plus(":::" + dto.id)
            } else {
                model.addressImage = model.addressImage?.plus(dto.id)
            }
        }
        // `breed` comes from the loaded pet or from the picker; 0 means neither has set it.
        if (breed == 0) {
            ToastUtils.toast("请选择品种")
            return
        } else model.breed = breed

        // For breed 121 the free-text name shown in the breed field is stored in breedOther.
        if (121 == breed) {
            model.breedOther = binding.tvPetBleed.getText().toString().trim { it <= ' ' }
        }
        // Height is read only when its field is visible. An empty field is rejected only if the
        // config marks it required; otherwise the loaded value in `model` is kept. Non-empty text
        // is converted with toInt.
        if(binding.tvPetHeight.visibility == View.VISIBLE) {
            if( binding.tvPetHeight.text.isEmpty()) {
                if (LocalData.getStandardCityConfigDto().getBodyHeightFromDto().required) {
                    ToastUtils.toast(LocalData.getStandardCityConfigDto().getBodyHeightFromDto().hint)
                    return
                }
            }else{
                model.bodyHeight = binding.tvPetHeight.text.toInt()
            }
        }
        // Same rule as height, using the body length config.
        if(binding.tvPetLength.visibility == View.VISIBLE) {
            if (binding.tvPetLength.text.isEmpty() ) {
                if (LocalData.getStandardCityConfigDto().bodyLengthFromDto.required) {
                    ToastUtils.toast(LocalData.getStandardCityConfigDto().bodyLengthFromDto.hint)
                    return
                }
            }else{
                model.bodyLength = binding.tvPetLength.text.toInt()
            }
        }
        // Unless the commitment letter is accepted (1), at least `immunityProofPhotoCount` proof
        // images are needed. `photoQuarantine` is then rebuilt from the ids of entries that have a
        // full path; for example, ids x, y and z give "x:::y:::z".
        if (LocalData.getStandardCityConfigDto().electronicImmuneApplyFlag == 0) {
            val quarantineCommitmentLetter = model.quarantineCommitmentLetter
            if (quarantineCommitmentLetter == null || quarantineCommitmentLetter != 1) {
                if ((binding.lfiuMyz.getImgsDatas()?.size ?: 0) < immunityProofPhotoCount) {
                    ToastUtils.toast("请上传完整免疫证信息图片")
                    return
                }
            }
            model.photoQuarantine = ""
            binding.lfiuMyz.getImgsDatas()?.let {
                for ((index, dto) in it.withIndex()) {
                    if (dto?.fullPath != null) {
                        if (index != 0) {
                            model.photoQuarantine += ":::" + dto.id
                        } else {
                            model.photoQuarantine += dto.id
                        }
                    }
                }
            }
        }

        // putModelForPetCache always fills three entries, using empty DTOs for missing photos, so
        // the size check passes after loading and the per-slot checks below catch empty slots.
        // Each slot is stored by full path.
        if ((binding.lfiuPetPhoto.getImgsDatas()?.size ?: 0) < 3) {
              ToastUtils.toast("请上传犬只照片")
              return
        }else{
            binding.lfiuPetPhoto.getImgsDatas()?.let {
                for ((index, dto) in it.withIndex()) {
                    if (index == 0) {
                        if (dto.id!=null || dto.fullPath!=null) {
                            model.photoLeft=dto.fullPath
                        }else{
                            ToastUtils.toast("请上传犬只照片")
                            return
                        }
                    }
                    if (index == 1) {
                        if (dto.id!=null || dto.fullPath!=null) {
                            model.photoFront=dto.fullPath
                        }else{
                            ToastUtils.toast("请上传犬只照片")
                            return
                        }
                    }
                    if (index == 2) {
                        if (dto.id!=null || dto.fullPath!=null) {
                            model.photoRight=dto.fullPath
                        }else{
                            ToastUtils.toast("请上传犬只照片")
                            return
                        }
                    }
                }
            }
        }

        // A null purpose counts as 0, i.e. nothing chosen.
        val purpose = if (model.purpose == null) 0 else model.purpose
        if (purpose == 0) {
            ToastUtils.toast("请选择犬只类型")
            return
        }
        // Only purposes above 1 carry images. Proof is required only when the city switch asks for
        // it. Both strings are reset to "", then ids with a full path are joined into
        // photoPurposeProof for purpose 2 or photoPurposeApproval for purpose 3. For example,
        // purpose 3 with ids p and q gives approval "p:::q" and proof "". For purpose 1 both keep
        // their loaded values.
        if ((if (model.purpose == null) 0 else model.purpose)!! > 1) {
            val imgsDatas = binding.liuPurposeImages.getImgsDatas()
            if (imgsDatas != null && imgsDatas.size == 0) {
                if (LocalData.getStandCertProcessSwitchDto().getPetPurposeProofFlag() == 1) {
                    ToastUtils.toast("请上传犬只类型证明材料")
                    return
                }
            }
            model.photoPurposeApproval = ""
            model.photoPurposeProof = ""
            if (imgsDatas != null) {
                for ((index, dto) in imgsDatas.withIndex()) {
                    if (dto?.fullPath != null) {
                        if (index != 0) {
                            if (model.purpose == null || model.purpose != 3) {
                                if (model.purpose != null && model.purpose == 2) {
                                    model.photoPurposeProof += ":::" + dto.id
                                }
                            } else {
                                model.photoPurposeApproval += ":::" + dto.id
                            }
                        } else {
                            if (model.purpose == null || model.purpose != 3) {
                                if (model.purpose != null && model.purpose == 2) {
                                    model.photoPurposeProof += dto.id
                                }
                            } else {
                                model.photoPurposeApproval += dto.id
                            }
                        }
                    }
                }
            }
        }

        // With sterilization marked, the full paths of slots 0 and 1 are joined as
        // "first:::second" and counted. When the city requires proof and fewer than two are
        // present, the picture string is reset and the submit stops.
        if (model.sterilizationFlag != null && model.sterilizationFlag == 1) {
            model.sterilizationPicture = ""
            var uploadCount = 0
            binding.lfiuSterilization.getImgsDatas()?.forEachIndexed { index, putImageDto ->
                if (!(putImageDto?.fullPath ?: "").isNullOrEmpty()) {
                    if (index == 0) {
                        model.sterilizationPicture = putImageDto.fullPath
                        uploadCount++
                    }
                    if (index == 1) {
                        model.sterilizationPicture += ":::" + putImageDto.fullPath
                        uploadCount++
                    }

                }
            }
            if (LocalData.getStandCertProcessSwitchDto().getPetSterilizationProofFlag() == 1) {
                if (uploadCount < 2) {
                    ToastUtils.toast("请上传完整绝育证明图片")
                    model.sterilizationPicture = ""
                    return
                }
            }

        }
        // A convenience point is demanded only when this city lets the change form choose one
        // (certChangePointChosenFlag 0) and point choosing is switched on; 0 or null means none
        // picked.
        if (LocalData.getStandardCityConfigDto().certChangePointChosenFlag == 0) {
            if ((if (model.conveniencePointId == null) 0 else model.conveniencePointId) == 0 && LocalData.getStandCertProcessSwitchDto().getPointChosenFlag() == 1) {
                ToastUtils.toast("请选择" + LocalData.getStandardCityConfigDto().cityConvenienceAlias)
                return
            }
        }
        //处理 model 将不必要提交置为null
        val s = Gson().toJson(model)
        val modelTemp = Gson().fromJson(s, PetChangeChangeModel::class.java) as PetChangeChangeModel
        // a changed convenience point alone also counts as a change
        var changed = true
        // Starts true when the station differs and is set true by every later field that differs,
        // so it ends up true whenever anything other than the convenience point changed.
        // `policeStationId` itself is never nulled and is always sent.
        var onlyConveniencePointChanged = !(modelTemp.policeStationId == oldModel.policeStationId)
        if (modelTemp.addressDetail == oldModel.addressDetail) {
            modelTemp.addressDetail = null
        } else onlyConveniencePointChanged = true
        if (modelTemp.addressImage == oldModel.addressImage) {
            modelTemp.addressImage = null
        } else onlyConveniencePointChanged = true
        if (modelTemp.bodyHeight == oldModel.bodyHeight) {
            modelTemp.bodyHeight = null
        } else onlyConveniencePointChanged = true
        if (modelTemp.bodyLength == oldModel.bodyLength) {
            modelTemp.bodyLength = null
        } else onlyConveniencePointChanged = true

        if (modelTemp.photoFront == oldModel.photoFront) {
            modelTemp.photoFront = null
        } else onlyConveniencePointChanged = true

        if (modelTemp.photoLeft == oldModel.photoLeft) {
            modelTemp.photoLeft = null
        } else onlyConveniencePointChanged = true

        if (modelTemp.photoRight == oldModel.photoRight) {
            modelTemp.photoRight = null
        } else onlyConveniencePointChanged = true

        if (modelTemp.cardFront == oldModel.cardFront) {
            modelTemp.cardFront = null
        } else onlyConveniencePointChanged = true

        if (modelTemp.cardReverse == oldModel.cardReverse) {
            modelTemp.cardReverse = null
        } else onlyConveniencePointChanged = true

        // Breed and its free-text name are compared as a pair; if either differs, both are sent.
        if (modelTemp.breed == oldModel.breed && modelTemp.breedOther == oldModel.breedOther) {
            modelTemp.breed = null
            modelTemp.breedOther = null
        } else onlyConveniencePointChanged = true

        if (modelTemp.quarantineCommitmentLetter == oldModel.quarantineCommitmentLetter) {
            modelTemp.quarantineCommitmentLetter = null
        } else onlyConveniencePointChanged = true
        if (modelTemp.photoQuarantine == oldModel.photoQuarantine) {
            modelTemp.photoQuarantine = null
        } else onlyConveniencePointChanged = true
        // An unchanged type is nulled here, but the card number block below puts `authNum` back
        // whenever the number changes, so a new number is always sent with its type.
        if (modelTemp.cardType == oldModel.cardType) {
            modelTemp.cardType = null
        } else onlyConveniencePointChanged = true
        if (modelTemp.quarantineNo == oldModel.quarantineNo) {
            modelTemp.quarantineNo = null
        } else onlyConveniencePointChanged = true
        if (modelTemp.quarantineTime == oldModel.quarantineTime) {
            modelTemp.quarantineTime = null
        } else onlyConveniencePointChanged = true
        // For individual owners the legal fields are neither compared nor nulled, so they are sent
        // as loaded.
        if (isUnit) {
            if (modelTemp.legalPerson == oldModel.legalPerson) {
                modelTemp.legalPerson = null
            } else onlyConveniencePointChanged = true
            if (modelTemp.legalPhone == oldModel.legalPhone) {
                modelTemp.legalPhone = null
            } else onlyConveniencePointChanged = true
        }
        if (modelTemp.cardNo == oldModel.cardNo) {
            modelTemp.cardNo = null
        } else {
            modelTemp.cardType = authNum
            onlyConveniencePointChanged = true
        }

        if (modelTemp.realname == oldModel.realname) {
            modelTemp.realname = null
        } else onlyConveniencePointChanged = true
        if (modelTemp.birthday == oldModel.birthday) {
            modelTemp.birthday = null
        } else onlyConveniencePointChanged = true
        if (modelTemp.sex == oldModel.sex) {
            modelTemp.sex = null
        } else onlyConveniencePointChanged = true
        if (modelTemp.departmentName == oldModel.departmentName) {
            modelTemp.departmentName = null
        } else onlyConveniencePointChanged = true
        if (modelTemp.purpose == oldModel.purpose) {
            modelTemp.purpose = null
        } else onlyConveniencePointChanged = true
        if (modelTemp.photoPurposeApproval == oldModel.photoPurposeApproval) {
            modelTemp.photoPurposeApproval = null
        } else onlyConveniencePointChanged = true
        if (modelTemp.photoPurposeProof == oldModel.photoPurposeProof) {
            modelTemp.photoPurposeProof = null
        } else onlyConveniencePointChanged = true
        // The address ids are compared as strings. putModelForOnlineForPet converts the pet's ids
        // with toString, and getPoliceStationList copies the picked ids into `model`, so a
        // re-picked but identical area compares equal.
        if (modelTemp.districtId == oldModel.districtId) {
            modelTemp.districtId = null
        } else onlyConveniencePointChanged = true
        if (modelTemp.streetId == oldModel.streetId) {
            modelTemp.streetId = null
        } else onlyConveniencePointChanged = true
        if (modelTemp.communityId == oldModel.communityId) {
            modelTemp.communityId = null
        } else onlyConveniencePointChanged = true
        if (modelTemp.sterilizationFlag == oldModel.sterilizationFlag) {
            modelTemp.sterilizationFlag = null
        } else onlyConveniencePointChanged = true
        if (modelTemp.sterilizationPicture == oldModel.sterilizationPicture) {
            modelTemp.sterilizationPicture = null
        } else onlyConveniencePointChanged = true

        // When the point can be chosen and is unchanged, the point fields are stripped and the
        // change decision rests on the other fields. When the point is new, the submit always goes
        // ahead and onlyConveniencePointChanged is sent as 1 only if nothing else differs. For
        // example, a user who only picks a new point sends 1 with the point fields. When the point
        // cannot be chosen here, the point fields are always stripped.
        if (LocalData.getStandardCityConfigDto().certChangePointChosenFlag == 0) {
            if (modelTemp.conveniencePointId == oldModel.conveniencePointId) {
                modelTemp.conveniencePointId = null
                modelTemp.conveniencePointAddress = null
                modelTemp.conveniencePointStr = null
                modelTemp.onlyConveniencePointChanged = 0
                changed = onlyConveniencePointChanged
            } else {
                if (!onlyConveniencePointChanged) {
                    modelTemp.onlyConveniencePointChanged = 1
                } else {
                    modelTemp.onlyConveniencePointChanged = 0
                }
            }
        } else {
            modelTemp.conveniencePointId = null
            modelTemp.conveniencePointAddress = null
            modelTemp.conveniencePointStr = null
            modelTemp.onlyConveniencePointChanged = 0
            changed = onlyConveniencePointChanged
        }
        // `communityStr` is display text from the server's full address and is never sent.
        modelTemp.communityStr=null;
        if (!changed) {
            ToastUtils.showToast("请输入需要变更的内容！")
            return
        }
        LogUtil.e(Gson().toJson(modelTemp))
        // On success the change record event tells other screens that a new record exists, and
        // this screen closes. On error the server message is shown and the form stays filled for
        // another try.
        RestUtil.getPolicePointApi(this).petPetChangeChange(modelTemp, object : RestCallback<String?>() {
            override fun start() {
                showLoading()
            }

            override fun stop() {
                stopLoading()
            }

            override fun success(t: String?) {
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
     * Id and name pair filled by getPoliceStationList and read by showPliceStations.
     */
    class PoliceStation(var id: Int = 0, var name: String = "")

    /**
     * The popup opens at the cached district. Ids are overwritten only when the popup returns a
     * non-empty value, so a partial pick keeps the earlier ids. If the composed area text differs
     * from what is shown, the chosen convenience point is cleared (id 0), because a point belongs
     * to its area.
     */
    private fun showAddressLogText() {
        val initAddress = LocationCacheManager.getDistrict()
        val addressPopWindow = ChoiceStreetPopWindow(this)
        addressPopWindow.showAtLocation(binding.tvAddress, Gravity.BOTTOM, 0, 0)
        addressPopWindow.setInitArea(initAddress)
        addressPopWindow.setAddressListener { area: String?, street: String?, sq: String?, dId: String?, sId: String?, sqId: String? ->
            LogUtil.e(
                    "area=" + area
                            + " street=" + street
                            + " sq=" + sq
                            + " dId=" + dId
                            + " sid=" + sId
                            + " sqId=" + sqId)
            if (!TextUtils.isEmpty(sqId)) {
                this@STACertChangeInfoActivity.communityId = sqId!!
            }
            if (!TextUtils.isEmpty(sId)) {
                this@STACertChangeInfoActivity.streetId = sId!!
            }
            if (!TextUtils.isEmpty(dId)) {
                this@STACertChangeInfoActivity.districtId = dId!!
            }
            if (binding.tvAddress.text != (area + street + sq)
            ) {
                binding.tvImmunityPoint.text = ""
                model.conveniencePointId = 0
                model.conveniencePointStr = ""
                model.conveniencePointAddress = ""
            }
            binding.tvAddress.text = area + street + sq
            // When point choosing is off, a default point is looked up for the new area and the
            // station found for it. It arrives through getDefaultImmuneCallback.
            getPoliceStationList(streetId, districtId) {
                if (LocalData.getStandCertProcessSwitchDto().getPointChosenFlag() == 0) {
                    PetRegistHelper.defaultImmunityPoint(this, districtId, streetId, model.policeStationId, getDefaultImmuneCallback)
                }
            }

        }
    }

    /**
     * Pet details by number; a null body is ignored and leaves the pet fields empty.
     */
    private fun getPetInfo(petNo: String) {
        val model = PetAuthModel()
        model.petNo = petNo
        RestUtil.getPolicePointApi(this).registerPetInfo(model, object : RestCallback<PetDto?>() {
            override fun success(t: PetDto?) {
                if (t != null) {
                    putModelForOnlineForPet(t)
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg ?: "")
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
     * Every result is forwarded to all six image widgets, each of which received its own request
     * codes at registration. The breed picker's result is handled here directly, and `breed`,
     * `isForbit` and `model.breed` are updated together.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        binding.lfiuMyz.onActivityResult(requestCode, resultCode, data)
        binding.lfiuCard.onActivityResult(requestCode, resultCode, data)
        binding.lfiuPetPhoto.onActivityResult(requestCode, resultCode, data)
        binding.liuAddressImages.onActivityResult(requestCode, resultCode, data)
        binding.liuPurposeImages.onActivityResult(requestCode, resultCode, data)
        binding.lfiuSterilization.onActivityResult(requestCode, resultCode, data)
        if (1002 == requestCode && null != data) {
            breed = data.getIntExtra("select_pet_breed", 0)
            isForbit = getPetForbit(breed)
            model.breed = breed
            binding.tvPetBleed.text = data.getStringExtra("select_pet_breed_name")
        }
    }


    /**
     * The bytes are sent as unwrapped Base64 with a fixed "jpeg" suffix. On success the returned
     * DTO and the originating slot code go to all six widgets. On failure the error is shown and
     * passed on to the base callback.
     */
    private fun putImageMethod(bitmapByte: ByteArray, code: Int) {
        val base64: String = Base64.encodeToString(bitmapByte, Base64.NO_WRAP)
        val putImageModel = PutImageModel()
        putImageModel.fileBase64 = base64
        putImageModel.suffix = "jpeg"
        RestUtil.getPolicePointApi(this).uploadImg(putImageModel, object : RestCallback<PutImageDto?>() {

            override fun success(t: PutImageDto?) {
                binding.lfiuMyz.onUploadSuccess(t, code)
                binding.lfiuCard.onUploadSuccess(t, code)
                binding.lfiuPetPhoto.onUploadSuccess(t, code)
                binding.liuAddressImages.onUploadSuccess(t, code)
                binding.liuPurposeImages.onUploadSuccess(t, code)
                binding.lfiuSterilization.onUploadSuccess(t, code)
            }

            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg ?: "")
                super.error(code, errorMsg)
            }
        })
    }

    /**
     * An empty BaseReq is enough here, because the request names no owner and the response carries
     * the owner details.
     */
    private fun getPowerRegisterData() {
        val model = BaseReq()
        RestUtil.getPolicePointApi(this).petOwnerRegisterDetail(model, object : RestCallback<PetRegisterDetailDto?>() {
            override fun start() {
                showLoading()
            }

            override fun stop() {
                stopLoading()
            }

            override fun success(t: PetRegisterDetailDto?) {
                if (t != null) {
                    putModelForOnline(t)
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(errorMsg ?: "")
            }
        })
    }

    /**
     * Writes each owner field to both `model` and `oldModel`, so submit sees no change until the
     * user edits. Birthday is formatted as a date string to match the text submit reads back from
     * tvBirthday. Unit status comes from ownerType 2.
     */
    private fun putModelForOnline(t: PetRegisterDetailDto) {
        isUnit = t.ownerType != null && t.ownerType == 2
        model.realname = t.realname
        oldModel.realname = t.realname
        model.birthday = if (t.birthday == null) "" else DateUtil.getYearMonthDate(t.birthday!!)
        oldModel.birthday = if (t.birthday == null) "" else DateUtil.getYearMonthDate(t.birthday!!)
        model.sex = t.sex
        oldModel.sex = t.sex
        model.cardType = t.cardType
        oldModel.cardType = t.cardType
        model.cardNo = t.cardNo
        oldModel.cardNo = t.cardNo
        model.cardFront = t.cardFront
        oldModel.cardFront = t.cardFront
        model.cardReverse = t.cardReverse
        oldModel.cardReverse = t.cardReverse
        // The address is taken from owner details only in addressSaveMode 0; other modes take it
        // from the pet in putModelForOnlineForPet. Stored image ids are split on ":::", empty
        // tokens are skipped, and each token becomes a DTO whose id and full path are both the
        // token.
        if (LocalData.getStandardCityConfigDto().addressSaveMode == 0) {
            model.communityId = t.communityId
            oldModel.communityId = t.communityId
            model.communityStr = t.addressFull
            model.addressDetail = t.addressDetail
            oldModel.addressDetail = t.addressDetail
            model.addressImage = t.addressImage
            oldModel.addressImage = t.addressImage
            model.communityId = t.communityId
            oldModel.communityId = t.communityId
            model.districtId = t.districtId
            oldModel.districtId = t.districtId
            model.streetId = t.streetId
            oldModel.streetId = t.streetId
            val addressImage = t.addressImage
            val split = addressImage?.split(":::")
            val putImageDtos = java.util.ArrayList<PutImageDto>()
            if (split != null) {
                for (s in split) {
                    if (s.isNotEmpty()) {
                        val dto = PutImageDto()
                        dto.id = s
                        dto.fullPath = s
                        putImageDtos.add(dto)
                    }
                }
            }

            binding.liuAddressImages.setImgsDatas(putImageDtos)

        }
        model.policeStationId = t.policeStationId
        oldModel.policeStationId = t.policeStationId
        model.departmentName = t.departmentName
        oldModel.departmentName = t.departmentName
        model.legalPerson = t.legalPerson
        oldModel.legalPerson = t.legalPerson
        model.legalPhone = t.legalPhone
        oldModel.legalPhone = t.legalPhone
        // A point whose status is not 1 is cleared in both models (id 0, empty texts), so the user
        // must choose again where the point is required, and keeping it cleared does not count as
        // a change.
        if (t.conveniencePointStatus == null || (t.conveniencePointStatus != 1)) {
            model.conveniencePointId= 0
            oldModel.conveniencePointId= 0
            model.conveniencePointStr= ""
            oldModel.conveniencePointStr= ""
            model.conveniencePointAddress = ""
            oldModel.conveniencePointAddress = ""
        } else {
            model.conveniencePointId = t.conveniencePointId
            oldModel.conveniencePointId = t.conveniencePointId
            model.conveniencePointStr = t.conveniencePointName
            oldModel.conveniencePointStr = t.conveniencePointName
        }
        // Paints the owner half of the form from `model` once it is filled.
        putModelForCache()
    }

    /**
     * Pet counterpart of putModelForOnline: the same values go to both models so untouched pet
     * fields compare equal in submit.
     */
    private fun putModelForOnlineForPet(t: PetDto) {
        model.petNo = t.petNo
        oldModel.petNo = t.petNo
        breed = t.breed
        isForbit = getPetForbit(breed)
        model.breed = breed
        model.breedOther = t.breedOther
        oldModel.breed = t.breed
        oldModel.breedOther = t.breedOther
        model.photoRight = t.photoRight
        oldModel.photoRight = t.photoRight
        model.photoLeft = t.photoLeft
        oldModel.photoLeft = t.photoLeft
        model.photoFront = t.photoFront
        oldModel.photoFront = t.photoFront
        model.photoQuarantine = t.photoQuarantine
        oldModel.photoQuarantine = t.photoQuarantine
        model.quarantineNo = t.quarantineNo
        oldModel.quarantineNo = t.quarantineNo
        model.purpose = t.purpose
        oldModel.purpose = t.purpose
        model.photoPurposeApproval = t.photoPurposeApproval
        oldModel.photoPurposeApproval = t.photoPurposeApproval
        model.photoPurposeProof = t.photoPurposeProof
        oldModel.photoPurposeProof = t.photoPurposeProof

        model.sterilizationPicture = t.sterilizationPicture
        oldModel.sterilizationPicture = t.sterilizationPicture

        model.sterilizationFlag = t.sterilizationFlag
        oldModel.sterilizationFlag = t.sterilizationFlag

        model.quarantineTime = t.lastQuarantineTime
        oldModel.quarantineTime = t.lastQuarantineTime

        model.quarantineCommitmentLetter = t.quarantineCommitmentLetter
        oldModel.quarantineCommitmentLetter = t.quarantineCommitmentLetter

        model.bodyHeight = t.bodyHeight
        oldModel.bodyHeight = t.bodyHeight

        model.bodyLength = t.bodyLength
        oldModel.bodyLength = t.bodyLength

        // Any addressSaveMode other than 0 keeps the address on the pet record. Numeric ids become
        // strings here to match the String ids the address popup produces.
        val addressSaveMode = LocalData.getStandardCityConfigDto().addressSaveMode
        if (addressSaveMode != 0) {
            model.communityStr = t.addressFull
            model.addressDetail = t.addressDetail
            oldModel.addressDetail = t.addressDetail
            model.addressImage = t.addressImage
            oldModel.addressImage = t.addressImage
            model.districtId = t.districtId.toString()
            oldModel.districtId = t.districtId.toString()
            model.streetId=t.streetId.toString()
            oldModel.streetId= t.streetId.toString()
            model.communityId= t.communityId.toString()
            oldModel.communityId= t.communityId.toString()
            val addressImage = t.addressImage ?: ""
            val split = addressImage.split(":::")
            val putImageDtos = java.util.ArrayList<PutImageDto>()
            for (s in split) {
                if (s.isNotEmpty()) {
                    val dto = PutImageDto()
                    dto.id = s
                    dto.fullPath = s
                    putImageDtos.add(dto)
                }
            }

            binding.liuAddressImages.setImgsDatas(putImageDtos)

        }
        // Splits stored proof ids on ":::" into widget entries whose id and path are both the
        // stored token.
        if (!TextUtils.isEmpty(t.photoQuarantine)) {
            val photoQuarantine = t.photoQuarantine.split(":::")
            val putImageDtos = java.util.ArrayList<PutImageDto>()
            for (s in photoQuarantine) {
                val dto = PutImageDto()
                dto.fullPath = s
                dto.id = s
                putImageDtos.add(dto)
            }
            binding.lfiuMyz.setImgsDatas(putImageDtos)
        }

        // Runs after quarantineCommitmentLetter is loaded, so the upload area and check mark
        // reflect the stored letter state.
        checkNeedCommitLetter()

        // Stored sterilization and purpose images are loaded into their widgets only for the
        // matching flag or purpose: sterilization pictures when the flag is 1, proof images for
        // purpose 2 and approval images for purpose 3.
        if (t.sterilizationFlag == 1) {
            if (t.sterilizationPicture != null) {
                val dtos = java.util.ArrayList<PutImageDto>()
                for (s in t.sterilizationPicture!!.split(":::")) {
                    val putImageDto = PutImageDto()
                    putImageDto.fullPath = s
                    putImageDto.id = s
                    dtos.add(putImageDto)
                }
                binding.lfiuSterilization.setImgsDatas(dtos)
            }
        }
        if (t.purpose == 2) {
            if (t.photoPurposeProof != null) {
                val dtos = java.util.ArrayList<PutImageDto>()
                val split = t.photoPurposeProof!!.split(":::")
                for (s in split) {
                    val putImageDto = PutImageDto()
                    putImageDto.fullPath = s
                    putImageDto.id = s
                    dtos.add(putImageDto)
                }
                binding.liuPurposeImages.setImgsDatas(dtos)
            }
        }
        if (t.purpose == 3) {
            if (t.photoPurposeApproval != null) {
                val dtos = java.util.ArrayList<PutImageDto>()
                val split = t.photoPurposeApproval!!.split(":::")
                for (s in split) {
                    val putImageDto = PutImageDto()
                    putImageDto.fullPath = s
                    putImageDto.id = s
                    dtos.add(putImageDto)
                }
                binding.liuPurposeImages.setImgsDatas(dtos)
            }
        }

        putModelForPetCache()
    }

    /**
     * Shows the breed name: the id's entry in breedList, or for breed 121 the stored free text.
     * Nothing is shown when no breed is set.
     */
    private fun putModelForPetCache() {
        if ((if (model.breed == null) 0 else model.breed)!! > 0) {
            if (model.breed == null || 121 != model.breed) {
                binding.tvPetBleed.text = PetStrUtils.getInstances().breedList[breed] ?: ""
            } else {
                binding.tvPetBleed.text = model.breedOther
            }
        }

        // Always supplies three entries in left, front, right order, with empty DTOs for missing
        // photos, so each photo stays in its own slot.
        val dtos = java.util.ArrayList<PutImageDto>()

        if ((if (model.photoLeft == null) "" else model.photoLeft!!).isNotEmpty()) {
            val right = PutImageDto()
            right.id = model.photoLeft
            right.fullPath = model.photoLeft
            dtos.add(right)
        } else {
            dtos.add(PutImageDto())
        }

        if ((if (model.photoFront == null) "" else model.photoFront!!).isNotEmpty()) {
            val right = PutImageDto()
            right.id = model.photoFront
            right.fullPath = model.photoFront
            dtos.add(right)
        } else {
            dtos.add(PutImageDto())
        }

        if ((if (model.photoRight == null) "" else model.photoRight!!).isNotEmpty()) {
            val front = PutImageDto()
            front.id = model.photoRight
            front.fullPath = model.photoRight
            dtos.add(front)
        } else {
            dtos.add(PutImageDto())
        }

        binding.lfiuPetPhoto.setImgsDatas(dtos)


        // The stored immune time is a millisecond timestamp string shown as a date. oldModel's
        // value is then recomputed from the displayed text with the same dateToStamp2 call submit
        // uses, so an untouched date gives the same string in both models and is not sent as a
        // change.
        if (model.quarantineTime != null && !model.quarantineTime.isNullOrEmpty()) {
            binding.tvImmuneTime.setText(DateUtil.getYearMonthDate(model.quarantineTime!!.toLong()))
            oldModel.quarantineTime = java.lang.String.valueOf(DateUtil.dateToStamp2(binding.tvImmuneTime.getText().toString().trim { it <= ' ' }))
        }

        // Fills the proof widget from `model`, this time keeping every split token.
        if ((if (model.photoQuarantine == null) "" else model.photoQuarantine) != "") {
            val quarantine = model.photoQuarantine?.split(":::")
            val putImageDtos = java.util.ArrayList<PutImageDto>()
            if (quarantine != null) {
                for (pro in quarantine) {
                    val dto = PutImageDto()
                    dto.fullPath = pro
                    dto.id = pro
                    putImageDtos.add(dto)
                }
            }
            binding.lfiuMyz.setImgsDatas(putImageDtos)
        }

        setPurposeUI()

        // Syncs the radio button and the proof slots' visibility with the loaded flag, using the
        // same switch rule as the rbSterilization listener.
        if (model.sterilizationFlag == null || model.sterilizationFlag != 1) {
            binding.llSterilization.visibility = View.GONE
            binding.rbSterilizationYes.isChecked = false
        } else {
            if (LocalData.getStandCertProcessSwitchDto().getPetSterilizationProofFlag() == 1) {
                binding.llSterilization.visibility = View.VISIBLE
            } else {
                binding.llSterilization.visibility = View.GONE
            }
            binding.rbSterilizationYes.isChecked = true
        }

        // Address fields are painted here only for the modes where the pet record holds them;
        // putModelForCache handles mode 0.
        if (LocalData.getStandardCityConfigDto().addressSaveMode != 0) {
            if (model.communityId != null) {
                streetId = model.streetId.toString()
                communityId = if (model.communityId == null) "" else model.communityId!!
                districtId = if (model.districtId == null) "" else model.districtId!!
                binding.tvAddress.text = model.communityStr
                getPoliceStationList(streetId, districtId)
            }
            binding.etAddressDetail.setText(if (model.addressDetail == null) "" else model.addressDetail)
        }
    }

    /**
     * Paints the owner half of the form. Unit owners see the unit name and legal fields, and the
     * address images are labelled as a business licence. Individuals see a residence proof label,
     * marked optional when the city does not require address images.
     */
    private fun putModelForCache() {

        if (isUnit) {
            binding.etUnitName.visibility = View.VISIBLE
            binding.liuAddressImages.setLable("营业执照照片")
            binding.liuAddressImages.setDescText(LocalData.getStandardCityConfigDto().cityFormBusinessLicenseTxt)
            binding.etUnitName.setText(this.model.departmentName)
            binding.etLegalPerson.visibility = View.VISIBLE
            binding.etLegalPhone.visibility = View.VISIBLE

        } else {
            binding.etUnitName.visibility = View.GONE
            binding.etLegalPerson.visibility = View.GONE
            binding.etLegalPhone.visibility = View.GONE
            binding.liuAddressImages.setLable("上传证明图片" + (if (LocalData.getStandardCityConfigDto().cityFormParamConfigDto.addressImgs == 0) "(选填)" else ""))
            binding.liuAddressImages.setDescText(LocalData.getStandardCityConfigDto().cityFormResidencePermitTxt)
        }
        binding.etRealname.setText(this.model.realname)
        binding.tvBirthday.text = this.model.birthday
        binding.tvSex.text = if (model.sex == null || model.sex != 1) "女" else "男"
        // Card type 0, or any value outside 1 to 3, shows an empty label; submit only checks that
        // the label is not blank.
        authNum = if (model.cardType == null) 0 else model.cardType!!
        binding.tvCardType.text = when (authNum) {
            0 -> ""
            1 -> "身份证"
            2 -> "港澳通行证"
            3 -> "护照"
            else -> ""
        }
        binding.etCardNum.setText(model.cardNo.toString())
        binding.lfiuCard.setCardType(this@STACertChangeInfoActivity.authNum)
        if (!model.legalPerson.isNullOrEmpty()) {
            binding.etLegalPerson.setText(model.legalPerson)
        }
        if (!model.legalPhone.isNullOrEmpty()) {
            binding.etLegalPhone.setText(model.legalPhone)
        }
        // Always two entries, front then back, with empty DTOs for missing images, matching the
        // indexes submit reads.
        val dtos = java.util.ArrayList<PutImageDto>()

        if (!model.cardFront.isNullOrEmpty()) {
            val right = PutImageDto()
            right.id = model.cardFront
            right.fullPath = model.cardFront
            dtos.add(right)
        } else {
            dtos.add(PutImageDto())
        }

        if (!model.cardReverse.isNullOrEmpty()) {
            val front = PutImageDto()
            front.id = model.cardReverse
            front.fullPath = model.cardReverse
            dtos.add(front)
        } else {
            dtos.add(PutImageDto())
        }

        binding.lfiuCard.setImgsDatas(dtos)
        // Restores the address ids only when a community is stored, then reloads stations for that
        // area. The station already in `model` is kept if the new list contains it.
        if (LocalData.getStandardCityConfigDto().addressSaveMode == 0) {
            if (model.communityId != null) {
                streetId = model.streetId.toString()
                communityId = if (model.communityId == null) "" else model.communityId!!
                districtId = if (model.districtId == null) "" else model.districtId!!
                binding.tvAddress.text = model.communityStr
                getPoliceStationList(streetId, districtId)
            }
            binding.etAddressDetail.setText(if (model.addressDetail == null) "" else model.addressDetail)
        }

        binding.tvImmunityPoint.text = model.conveniencePointStr
        if (this.model.bodyHeight != null) {
            val intValue = this.model.bodyHeight
            binding.tvPetHeight.setText("" + intValue)
        }
        if (this.model.bodyLength != null) {
            val intValue = this.model.bodyLength
            binding.tvPetLength.setText("" + intValue)
        }
    }

    /**
     * Stations for the current area; every successful load replaces it and errors empty it.
     * showPliceStations indexes it by dialog position.
     */
    private var list = java.util.ArrayList<PoliceStation>()
    /**
     * The city's checkUnitMode chooses the request: 1 asks by street and city, anything else by
     * street and district. Selection rule: a single station is taken; with several, the current
     * `policeStationId` is kept if listed, otherwise the first is taken. For example, current 7
     * with [3, 7, 9] stays 7, and with [3, 9] becomes 3. An empty result sets 0. `onStation` runs
     * after any successful response, but not on error.
     */
    private fun getPoliceStationList(streetId: String, districtId: String, onStation: () -> Unit = {}) {
        if (LocalData.getStandardCityConfigDto().checkUnitMode == 1) {
            val model = PoliceStationModel()
            model.streetId = streetId
            model.openCityId = "" + LocalData.getLoginUser().cityId
            RestUtil.getPolicePointApi(this).streetPoliceList(model, object : RestCallback<List<PoliceStationListDto>?>() {
                override fun success(t: List<PoliceStationListDto>?) {
                    list.clear()
                    if (t != null) {
                        for (policeStationListDto in t) {
                            list.add(PoliceStation(policeStationListDto.id
                                    , policeStationListDto.name ?: ""))
                        }
                    }
                    if (list.size > 0) {
                        binding.tvPolicePoint.setMode(LableValueVerticalLayout.MODE_ACTION)
                        if (list.size == 1) {
                            binding.tvPolicePoint.text = list[0].name
                            this@STACertChangeInfoActivity.model.policeStationId = list[0].id
                        } else {
                            var isContain = false
                            for (policeStationListDto in list) {
                                if (policeStationListDto.id == this@STACertChangeInfoActivity.model.policeStationId) {
                                    this@STACertChangeInfoActivity.model.policeStationId = policeStationListDto.id
                                    binding.tvPolicePoint.text = policeStationListDto.name
                                    isContain = true
                                }
                            }
                            if (!isContain) {
                                binding.tvPolicePoint.text = list[0].name
                                this@STACertChangeInfoActivity.model.policeStationId = list[0].id
                            }
                        }
                        // The area ids reach `model` only after stations load, so submit compares
                        // them against `oldModel` only once a station request has succeeded.
                        this@STACertChangeInfoActivity.model.communityId = communityId
                        this@STACertChangeInfoActivity.model.streetId = streetId
                        this@STACertChangeInfoActivity.model.districtId = districtId
                    } else {
                        ToastUtils.toast("附近暂无" + LocalData.getStandardCityConfigDto().cityCheckUnitAlias)
                        binding.tvPolicePoint.text = ""
                        this@STACertChangeInfoActivity.model.policeStationId = 0
                    }
                    onStation()
                }

                override fun error(code: String?, errorMsg: String?) {
                    super.error(code, errorMsg)
                    ToastUtils.showToast(errorMsg)
                    binding.tvPolicePoint.text = ""
                    list.clear()
                    this@STACertChangeInfoActivity.model.policeStationId = 0
                }
            })
        } else {
            val model = ListPoliceStationForCheckModel()
            model.streetId = streetId
            model.districtId = districtId
            RestUtil.getPolicePointApi(this).listPoliceStationForCheck(model, object : RestCallback<List<ListPoliceStationForCheckDto?>?>() {
                override fun success(t: List<ListPoliceStationForCheckDto?>?) {
                    list.clear()
                    if (t != null) {
                        for (policeStationListDto in t) {
                            list.add(PoliceStation(policeStationListDto!!.id!!
                                    , policeStationListDto.name
                                    ?: ""))
                        }
                    }
                    if (list.size > 0) {
                        binding.tvPolicePoint.setMode(LableValueVerticalLayout.MODE_ACTION)
                        if (list.size == 1) {
                            binding.tvPolicePoint.text = list[0].name
                            this@STACertChangeInfoActivity.model.policeStationId = list[0].id

                        } else {
                            var isContain = false
                            for (policeStationListDto in list) {
                                if (policeStationListDto.id == this@STACertChangeInfoActivity.model.policeStationId) {
                                    this@STACertChangeInfoActivity.model.policeStationId = policeStationListDto.id
                                    binding.tvPolicePoint.text = policeStationListDto.name
                                    isContain = true
                                }
                            }
                            if (!isContain) {
                                binding.tvPolicePoint.text = list[0].name
                                this@STACertChangeInfoActivity.model.policeStationId = list[0].id
                            }
                        }
                        this@STACertChangeInfoActivity.model.communityId = communityId
                        this@STACertChangeInfoActivity.model.streetId = streetId
                        this@STACertChangeInfoActivity.model.districtId = districtId
                    } else {
                        ToastUtils.toast("附近暂无" + LocalData.getStandardCityConfigDto().cityCheckUnitAlias)
                        binding.tvPolicePoint.text = ""
                        this@STACertChangeInfoActivity.model.policeStationId = 0
                    }
                    onStation()
                }

                override fun error(code: String?, errorMsg: String?) {
                    super.error(code, errorMsg)
                    ToastUtils.showToast(errorMsg)
                    binding.tvPolicePoint.text = ""
                    list.clear()
                    this@STACertChangeInfoActivity.model.policeStationId = 0
                }
            })

        }
    }

    /**
     * Request code for the system location settings screen; this class does nothing with its
     * result beyond forwarding it to the image widgets.
     */
    private val PRIVATE_CODE = 1315
    /**
     * Location services must be on and both location permissions granted before the point page
     * opens. It receives the current station, district and street so it can list matching points.
     * A chosen point comes back as a DescriptionDto to onDataSynEvent.
     */
    private fun getImmunityPoint() {
        hideSoftKeyboard()
        if (!LocationUtils.getInstances().isOPen(this)) {
            Toast.makeText(this, "未开启定位服务权限,请开启", Toast.LENGTH_SHORT)
                    .show()
            val intent = Intent()
            intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
            startActivityForResult(intent, PRIVATE_CODE)
        } else if (applicationContext.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && applicationContext.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            ZCBRouter.toImmunityPointUIByCity(this, 0, null, model.policeStationId.toString(), districtId, streetId)
        } else {
            getPermissions()
        }
    }

    /**
     * A grant starts location with address format 2 but does not reopen the point page; the user
     * taps the field again, and getImmunityPoint then finds the permissions granted.
     */
    private fun getPermissions() {
        val rxPermissions = RxPermissions(this)
        rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(object : Observer<Boolean> {
            override fun onSubscribe(d: Disposable) {}
            override fun onNext(aBoolean: Boolean) {
                if (aBoolean) {
                    LocationUtils.getInstances().initLocation(this@STACertChangeInfoActivity, null)
                    LocationUtils.getInstances().setAddressFormat(2)
                } else {
                    Toast.makeText(this@STACertChangeInfoActivity, "请到设置-权限管理中开启", Toast.LENGTH_LONG).show()
                }
            }

            override fun onError(e: Throwable) {}
            override fun onComplete() {}
        })
    }

    private fun setImmunityPointData() {
        binding.tvImmunityPoint.text = descriptionDto?.name ?: ""
    }

    /**
     * Delivered on the main thread, either from the EventBus or from getDefaultImmuneCallback. A
     * missing id becomes 0, which submit treats as no point chosen.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: DescriptionDto) {
        descriptionDto = event
        model.conveniencePointId = Integer.parseInt(descriptionDto?.id?:"0")
        model.conveniencePointStr = descriptionDto?.name?:""
        model.conveniencePointAddress = descriptionDto?.address?:""
        setImmunityPointData()
    }
}
