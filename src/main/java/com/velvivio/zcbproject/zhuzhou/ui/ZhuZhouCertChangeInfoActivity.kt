/*
 * Lets a logged-in pet owner edit an existing pet registration and submit only the fields that
 * differ from what the server returned. Owner details flow through getPowerRegisterData,
 * putModelForOnline and putModelForCache, and pet details through getPetInfo,
 * putModelForOnlineForPet and putModelForPetCache. Each loader writes the same values into two
 * PetChangeChangeModel objects: model, which the form edits, and oldModel, which keeps the loaded
 * baseline. Image pickers upload through putImageMethod, address picks rerun the police-station
 * lookup, and a convenience point arrives as an EventBus DescriptionDto. submit validates the
 * form, copies model through Gson, nulls each field equal to oldModel, and sends owner-contact
 * changes and pet changes as separate requests.
 */
package com.velvivio.zcbproject.zhuzhou.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.text.TextUtils
import android.util.Base64
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import cn.zalritra.restlib.RestCallback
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
import com.velvivio.lbpet.base.model.PetOwnerModifyModel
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
import com.velvivio.zcbproject.zhuzhou.R
import com.velvivio.zcbproject.zhuzhou.databinding.ZhuzhouCertChangeLayoutBinding
import com.velvivio.zcbproject.zhuzhou.ui.helper.PetRegistHelper
import com.velvivio.zcbproject.zhuzhou.ui.helper.callback.GetDefaultImmuneCallback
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
 * Form state lives in the fields below and in the two models. Network callbacks and UI listeners
 * change the fields in whatever order the responses and taps arrive, so no field can be assumed to
 * be filled before both loaders have finished.
 */
class ZhuZhouCertChangeInfoActivity : CommBaseActivity() {
    /**
     * District of the chosen address, as text. It is filled from loaded data or from the address
     * popup, sent with each station lookup, and copied into model only when submit runs.
     */
    var districtId: String = "";
    /**
     * Holds the last value stored from the sex dialog (position plus one). The same number is
     * passed back as the preselected position when the dialog reopens.
     */
    private var sex: Int = 0
    private lateinit var binding : ZhuzhouCertChangeLayoutBinding
    /**
     * Working copy that the form reads and writes. Both loaders fill it, the pickers and event
     * handlers update parts of it, and submit writes the typed text into it before the diff.
     */
    val model = PetChangeChangeModel()
    /**
     * Baseline filled with the same server values as model. submit compares each field against it,
     * so a field set here to a different value than in model counts as changed even if the user
     * never touched it.
     */
    val oldModel = PetChangeChangeModel()
    /**
     * Card-type code: the 1-based position in the auth-type list. Codes 1 to 3 map to the labels
     * in putModelForCache, and 0 means nothing chosen yet.
     */
    private var authNum: Int = 0
    /**
     * Set from getPetForbit whenever breed changes. While it is true, submit stops with a toast
     * before any request is built.
     */
    private var isForbit: Boolean = false
    /**
     * Breed id from the server or from the breed picker. 0 means none and blocks submit. 121 also
     * makes submit send the shown breed text as breedOther.
     */
    private var breed: Int = 0
    /**
     * Exposed as a plain Java field. When non-null, initData stores it on model and loads that
     * pet's details.
     */
    @JvmField
    var petNo : String? = null
    /**
     * Street of the chosen address. An empty value makes submit stop with the address toast.
     */
    var streetId: String = ""
    /**
     * Community id copied from model by the loaders and written back to model after each
     * successful station lookup.
     */
    var communityId: String = ""
    private var petAgeChoiceBean = PetAgeChoiceBean()
    /**
     * True when the owner type from the server is 2 (set in putModelForOnline). It switches the
     * address labels, requires a unit name in submit, and adds legalPerson and phone to the diff.
     * initData reads it before the owner details arrive.
     */
    @JvmField
    var isUnit : Boolean = false
    /**
     * Request code used when opening the system location settings from getImmunityPoint.
     */
    private val PRIVATE_CODE = 1315
    /**
     * Number of immunity-proof image slots, replaced in initView by the count of configured
     * labels. Unless a commitment letter is chosen, submit requires at least this many images.
     */
    private var immunityProofPhotoCount = 2
    /**
     * Stations from the latest lookup. Each successful getPoliceStationList response clears and
     * refills it, and a picked position indexes straight into it.
     */
    private var list = ArrayList<PoliceStation>()
    /**
     * Minimal id/name pair kept for the station chooser.
     */
    class PoliceStation( var id: Int = 0, var name: String = "")
    /**
     * Offset returned by AdjustUtil while the keyboard covers a focused edit field. It resets to 0
     * when neither field has focus, and a non-zero value tells the layout listener to restore the
     * transparent title bar.
     */
    private var scrollHeight: Int = 0
    /**
     * Last convenience point received through onDataSynEvent or the default-point callback;
     * setImmunityPointData shows its name.
     */
    private var descriptionDto: DescriptionDto? = null
    /**
     * binding is lateinit, so every view access elsewhere depends on this inflation having run
     * first.
     */
    override fun getBindingView(): View{
        binding = ZhuzhouCertChangeLayoutBinding.inflate(layoutInflater)
        return binding.root
    }
    override fun getLayoutId(): Int {
        return R.layout.zhuzhou_cert_change_layout
    }
    /**
     * Pairs with the register call in initView, so a destroyed screen no longer receives
     * DescriptionDto events.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy()
    }
    /**
     * Applies city configuration to labels, visibility and the number of immunity slots, wires all
     * listeners, and switches the title bar background on scroll.
     */
    override fun initView() {
        // ARouter injection runs first so routed fields such as petNo are set before initData
        // reads them.
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this);
        binding.titbar.setTitle("变更提交")
        // With pointChosenFlag 0 the point picker stays hidden. showAddressLogText then fetches a
        // default point instead, and submit does not demand a manual choice.
        if (LocalData.getStandCertProcessSwitchDto().pointChosenFlag == 0) {
            binding.llSelectMyd.setVisibility(View.GONE)
        }
        // Labels are built from city aliases, so the same screen serves cities that name the
        // checking unit and the convenience point differently.
        binding.tvPolicePoint.setLable("辖区" + LocalData.getStandardCityConfigDto().cityCheckUnitAlias)
        binding.tvImmunityPoint.setLable(LocalData.getStandardCityConfigDto().cityConvenienceAlias)
        binding.tvMyd.setText("选择" + LocalData.getStandardCityConfigDto().cityConvenienceAlias)
        binding.lfiuMyz.setDescText(LocalData.getStandardCityConfigDto().cityFormImmuneProofTxt)
        binding.tvPetNature.setLable(LocalData.getStandardCityConfigDto().certDogTypeFromDto.label)
        val descs = LocalData.getStandardCityConfigDto()
            .cityFormImmuneProofImageLabelsArray
        // In these config objects, show == 0 means the section is visible.
        if (LocalData.getStandardCityConfigDto().certSterilizationFromDto.show == 0) {
            binding.llShowSterilization.setVisibility(View.VISIBLE)
        } else {
            binding.llShowSterilization.setVisibility(View.GONE)
        }
        // The slot count follows the label array. With two labels, two slots are shown and submit
        // needs two photos. Labels are set for at most the first three slots.
        immunityProofPhotoCount = descs.size
        if (immunityProofPhotoCount > 0) binding.lfiuMyz.setPhotoLable1(descs[0])
        if (immunityProofPhotoCount > 1) binding.lfiuMyz.setPhotoLable2(descs[1])
        if (immunityProofPhotoCount > 2) binding.lfiuMyz.setPhotoLable3(descs[2])
        binding.lfiuMyz.setNum(immunityProofPhotoCount)
        binding.liuPurposeImages.setDescText(LocalData.getStandardCityConfigDto().cityFormPurposeTxt)
        // This visibility rule is repeated in submit and putModelForPetCache, which read and fill
        // the immune date only under the same show == 0 condition.
        if (LocalData.getStandardCityConfigDto().certImmuneDateFromDto.show == 0) {
            binding.tvImmuneTime.setVisibility(View.VISIBLE)
        } else {
            binding.tvImmuneTime.setVisibility(View.GONE)
        }
        // Listeners are wired here, before any data arrives, so later programmatic changes (for
        // example the sterilization radio set in putModelForPetCache) also go through them.
        initListener()
        binding.scrollview.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(
                v: NestedScrollView?,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                // Once the content scrolls 16dp or more, the title bar gets its image background;
                // above that point it stays transparent.
                if (scrollY.toFloat() >= DisplayUtil.dp2px(this@ZhuZhouCertChangeInfoActivity, 16f)) {
                    binding.titbar.setBackgroundResource(R.mipmap.common_cert_top_titler_bg)
                } else {
                    binding.titbar.setBackgroundColor(
                        ContextCompat.getColor(this@ZhuZhouCertChangeInfoActivity,
                        R.color.transparent))
                }
            }
        })
    }

    /**
     * Starts up to four independent requests: two hint texts, owner details and, when petNo is
     * present, pet details. Their responses may land in any order, and both detail paths write to
     * model and oldModel.
     */
    override fun initData() {
        if (!isUnit) {
            // isUnit is still at its starting value here, because putModelForOnline sets it only
            // after owner details arrive.
            getDialogHintMsg()
        }
        getDialogHintMsgMyz()
        getPowerRegisterData()
        // Without a petNo no pet details load, so breed, photos and purpose start empty and
        // submit's pet checks fail until the user fills them.
        if (petNo != null) {
            model.setPetNo(petNo.toString());
            getPetInfo(petNo.toString())
        }
    }

    /**
     * -----------------------------------选择承诺函------------------------------------
     */
    fun checkNeedCommitLetter() {
        // Shows or hides the commitment-letter area, based on the city switch and on whether
        // model's letter flag is 1. It is called after pet data loads and after each letter
        // toggle.
        val cityImmuneCommit: Int = LocalData.getStandardCityConfigDto().cityImmuneCommit
        if (cityImmuneCommit == 1) {
            binding.llMyzCommit.setVisibility(View.VISIBLE)
            binding.llMyzContain.setVisibility(View.VISIBLE)
            // A letter flag of 1 means the owner chose the commitment letter instead of uploading
            // immunity-proof photos.
            if (model.quarantineCommitmentLetter != null && model.quarantineCommitmentLetter.toInt() == 1) {
                //选择了承诺函
                binding.tvChengnuo.setText("您已")
                binding.tvUploadMyzTxt.setVisibility(View.GONE)
                binding.ivSelect.setVisibility(View.VISIBLE)
                binding.llMyzContain.setVisibility(View.GONE)
                // Chosen images are cleared. submit then skips its photo-count check because the
                // flag is 1, and sends an empty photoQuarantine.
                binding.lfiuMyz.clear()
            } else {
                //没有选择承诺函
                binding.tvChengnuo.setText("您可以")
                binding.tvUploadMyzTxt.setVisibility(View.VISIBLE)
                binding.ivSelect.setVisibility(View.GONE)
                binding.llMyzContain.setVisibility(View.VISIBLE)
            }
        } else {
            //不显示承诺函
            binding.llMyzCommit.setVisibility(View.GONE)
            binding.llMyzContain.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Returns true only when a breed entry has the same id, is flagged forbidden and has status 1.
     * A null breed or an id with no match gives false.
     */
    private fun getPetForbit(breed: Int?): Boolean {
        breed?.let { b ->
            val breedListNoIcon =
                PetStrUtils.getInstances().breedListNoIcon
            for (breedBean in breedListNoIcon) {
                if (b == breedBean.id) {
                    if (breedBean.isForbid && 1 == breedBean.status) {
                        return true
                    }
                }
            }
        }
        return false
    }
    /**
     * Fetches hint text of type 20 for the address-proof upload dialog. Errors are ignored. An
     * empty title is replaced with a default that depends on isUnit, and a null response sets
     * empty text.
     */
    private fun getDialogHintMsg() {
        val copywritingModel = CopywritingModel()
        copywritingModel.setOpenCityId(LocalData.loginUser.cityId)
        copywritingModel.setType(20)
        RestUtil.getZcbPointApi(this@ZhuZhouCertChangeInfoActivity)
            .copywritingInfo(copywritingModel, object : RestCallback<CopywritingDto?>() {
                override fun error(code: String?, errorMsg: String?) {}
                override fun success(data: CopywritingDto?) {
                    if (data != null) {
                        // Compares lengths against an empty string, which is simply a check for an
                        // empty title.
                        if ("".length == data.title.length) {
                            if (isUnit) {
                                data.title = "营业执照提示"
                            } else {
                                data.title = "居住证明提示"
                            }
                        }
                        binding.liuAddressImages.setDialogMsg(
                            data.title, data.content, 1
                        )
                    } else {
                        binding.liuAddressImages.setDialogMsg("", "", 1)
                    }
                }
            })
    }
    /**
     * Same as getDialogHintMsg but for type 22, attached to the immunity-proof upload. An empty
     * title gets one fixed default.
     */
    fun getDialogHintMsgMyz() {
        val copywritingModel = CopywritingModel()
        copywritingModel.setOpenCityId(LocalData.loginUser.cityId)
        copywritingModel.setType(22)
        RestUtil.getZcbPointApi(this@ZhuZhouCertChangeInfoActivity)
            .copywritingInfo(copywritingModel, object : RestCallback<CopywritingDto?>() {
                override fun error(code: String?, errorMsg: String?) {}
                override fun success(data: CopywritingDto?) {
                    if (data != null) {
                        if ("".length == data.title.length) {
                            data.title = "免疫证明提示"
                        }
                        binding.lfiuMyz.setDialogMsg(
                            data.title, data.content, 1
                        )
                    } else {
                        binding.lfiuMyz.setDialogMsg("", "", 1)
                    }
                }
            })
    }

    /**
     * 各个区市对应的派出所
     */
    private fun showPliceStations() {
        // Builds the chooser from list names in list order, so the returned position i maps back
        // to the same PoliceStation. An empty list opens nothing.
        if (list.isEmpty()) {
            return
        }
        val datas  = ArrayList<String>()
        for (bean in list) {
            datas.add(bean.name)
        }
        ChooseDialogHelper.getInstances().singleChoose(0,this@ZhuZhouCertChangeInfoActivity,datas)
        ChooseDialogHelper.getInstances().getResult { s, i ->
            model.policeStationId = list[i].id
            // Picking a station writes its id to model, so submit's diff sees the change against
            // oldModel.
            binding.tvPolicePoint.setText(list[i].name)
        }
    }

    private fun initListener() {
        // Runs on every layout pass of the window, including keyboard show and hide. When neither
        // edit field has focus, the view is moved back and the offset reset. When one has focus,
        // the view is shifted to keep that field visible.
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener {
            if (!binding.etAddressDetail.hasFocus() && !binding.etMyzNum.hasFocus()) {
                if (scrollHeight != 0) {
                    binding.titbar.setBackgroundColor(ContextCompat.getColor(this@ZhuZhouCertChangeInfoActivity,
                        R.color.transparent))
                }
                AdjustUtil.keyBoardShowAdjust(this@ZhuZhouCertChangeInfoActivity,
                    binding.flRoot as View,
                    binding.etAddressDetail as View,
                    10000)
                scrollHeight = 0
            } else {
                binding.titbar.setBackgroundResource(R.mipmap.common_cert_top_titler_bg)
                // The previous offset is passed in and the new one stored, so repeated layout
                // passes adjust relative to the last shift.
                scrollHeight = AdjustUtil.keyBoardShowAdjust(this@ZhuZhouCertChangeInfoActivity,
                    binding.flRoot as View,
                    if (binding.etMyzNum.hasFocus()) binding.etMyzNum as View else binding.etAddressDetail as View,
                    scrollHeight)
            }
        }
        // The check icon is visible only while the letter is chosen, so tapping it clears the flag
        // and brings the upload area back.
        binding.ivSelect.setOnClickListener(View.OnClickListener { v ->
            //这里是选中的时候,是取消
            if (v.getVisibility() == View.VISIBLE) {
                model.setQuarantineCommitmentLetter(0)
                checkNeedCommitLetter()
            }
        })
        // Opens the letter text from city config. Agreeing sets the flag to 1 and refreshes the
        // section through checkNeedCommitLetter.
        binding.tvCommitLetter.setOnClickListener(View.OnClickListener {
            val commitLetterDialog = DialogUtils.createCommitLetterDialog(
                this@ZhuZhouCertChangeInfoActivity,
                "承诺函",
                LocalData.getStandardCityConfigDto().cityCommitLetter,
                object :
                    DialogUtils.CommitLetterListener {
                    override fun onAgree(isChecked: Boolean) {
                        model.setQuarantineCommitmentLetter(1)
                        checkNeedCommitLetter()
                    }
                })
            commitLetterDialog.show()
        })
        // 选择派出所
        binding.tvPolicePoint.setOnClickListener(View.OnClickListener {})
        //选择便民点
        binding.tvImmunityPoint.setOnClickListener { v: View? ->
            getImmunityPoint()
        }
        // 证件类型
        binding.tvCardType.setOnClickListener {
            // The dialog preselects by authNum and returns a 0-based position, so the code is
            // position plus one. Picking the third entry gives 3. Choosing a different type clears
            // the typed number and tells the card layout the new type.
            InputTools.HideKeyboard(binding.etRealname as View?)
            ChooseDialogHelper.getInstances().singleChoose(this@ZhuZhouCertChangeInfoActivity.authNum ,this@ZhuZhouCertChangeInfoActivity,PetStrUtils.getInstances().getAuthType())
            ChooseDialogHelper.getInstances().getResult { s, i ->
                val selectNum = i+1
                if(selectNum != this@ZhuZhouCertChangeInfoActivity.authNum){
                    binding.tvCardType.setText(s)
                    this@ZhuZhouCertChangeInfoActivity.authNum = selectNum
                    binding.lfiuCard.setCardType(this@ZhuZhouCertChangeInfoActivity.authNum)
                    binding.etCardNum.setText("")
                }
            }
        }
        binding.tvImmuneTime.setOnClickListener{v:View?->
            InputTools.HideKeyboard(v)
            if(binding.tvImmuneTime.text.isNotBlank()){
                ChooseDialogHelper.getInstances().showTimes(this@ZhuZhouCertChangeInfoActivity,DateUtil.strToData(binding.tvImmuneTime.text.trim().toString()))
            }else{
                ChooseDialogHelper.getInstances().showTimes(this@ZhuZhouCertChangeInfoActivity, Date())
            }
            ChooseDialogHelper.getInstances().getResult { s, o ->
                try {
                    // dateToStamp2 of the picked text minus the current time must not be positive.
                    // A date after today gives a positive difference, shows a toast and keeps the
                    // old text. A ParseException also leaves the field unchanged.
                    if(DateUtil.dateToStamp2(s)-DateUtil.getCurrentdate()>0)
                    {
                        ToastUtils.showToast("请选择正确的免疫时间")
                        return@getResult
                    }
                    binding.tvImmuneTime.setText(s)
                } catch (e: ParseException) {
                }
            }
        }
        //选择证件照上传
        binding.lfiuCard.setImageUploadListener(101,102,null,object : LableFixedImageUploadLayout.ImageUploadListener{
            // Front and back card photos use codes 101 and 102. Codes 101 to 123 differ across all
            // six layouts because putImageMethod hands every upload result, with its code, to
            // every layout.
            override fun upload(
                buf: ByteArray?,
                code: Int
            ) {
                if (null != buf) putImageMethod(buf,code)
            }

            override fun startCompress() {
                // Compression happens before upload and is bracketed by the loading indicator.
                showLoading()
            }

            override fun endCompress() {
                stopLoading()
            }

        })
        // 性别
        binding.tvSex.setOnClickListener(View.OnClickListener { v ->
            InputTools.HideKeyboard(binding.etRealname as View?)
            // Stores position plus one as the sex value. putModelForCache shows value 1 with one
            // label and every other value with the other.
            ChooseDialogHelper.getInstances().singleChoose(sex, this@ZhuZhouCertChangeInfoActivity,PetStrUtils.getInstances().getUserSex())
            ChooseDialogHelper.getInstances().getResult { s, i ->
                sex = i+1
                // Writes straight into model, so the diff in submit compares it with oldModel's
                // loaded sex.
                model.setSex(sex)
                binding.tvSex.setText(s)
            }

        })
        //提交
        binding.btOne.clickWithTrigger(1500) {
            // Submission goes through clickWithTrigger with 1500, not a plain click listener.
            submit()
        }
        binding.tvBirthday.setOnClickListener{v:View?->
            InputTools.HideKeyboard(binding.etRealname as View?)
            // Birthday uses the same picker and future-date check as the immune time.
            if(binding.tvBirthday.text.isNotBlank()){
                ChooseDialogHelper.getInstances().showTimes(this@ZhuZhouCertChangeInfoActivity,DateUtil.strToData(binding.tvBirthday.text.trim().toString()))
            }else{
                ChooseDialogHelper.getInstances().showTimes(this@ZhuZhouCertChangeInfoActivity, Date())
            }
            ChooseDialogHelper.getInstances().getResult { s, o ->
                try {
                    if(DateUtil.dateToStamp2(s)-DateUtil.getCurrentdate()>0)
                    {
                        ToastUtils.showToast("请选择正确的出生日期")
                        return@getResult
                    }
                    binding.tvBirthday.setText(s)
                } catch (e: ParseException) {
                }
            }

        }

        // 地址选择
        binding.tvAddress.setOnClickListener { v: View? ->
            showAddressLogText()
        }
        // 犬只类型证明材料上传
        binding.liuPurposeImages.setImageUploadListener(
            108,
            object : LableImageUploadLayout.ImageUploadListener {
                // Purpose-proof images use code 108. submit joins their ids into photoPurposeProof
                // or photoPurposeApproval depending on purpose.
                override fun upload(
                    buf: ByteArray?,
                    code: Int
                ) {
                    if (null != buf) putImageMethod(buf,code)
                }

                override fun startCompress() {
                    showLoading()
                }

                override fun endCompress() {
                    stopLoading()
                }

            })
        // Sterilization proof uses codes 110 and 111. submit reads at most the first two images.
        binding.lfiuSterilization.setImageUploadListener(
            110,
            111,
            null,
            object : LableFixedImageUploadLayout.ImageUploadListener {
                override fun upload(
                    buf: ByteArray?,
                    code: Int
                ) {
                    if (null != buf) putImageMethod(buf,code)
                }

                override fun startCompress() {
                    showLoading()
                }

                override fun endCompress() {
                    stopLoading()
                }

            })
        binding.tvPetNature.setOnClickListener { v: View? ->

            ChooseDialogHelper.getInstances().singleChoose(model.purpose?.toInt() ?:0, this@ZhuZhouCertChangeInfoActivity, StandardPetType.getTypeList())
            ChooseDialogHelper.getInstances().getResult { s, i ->
                binding.tvPetNature.setText(s)
                model.setPurpose(StandardPetType.findType(s))
                setPurposeUI()
            }
        }
        // Yes sets the flag to 1 and shows the proof upload only when the city requires
        // sterilization proof. Any other choice sets 0 and hides it.
        binding.rgSterilization.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == binding.rbSterilizationYes.id) {
                model.setSterilizationFlag(1)
                if (LocalData.getStandCertProcessSwitchDto().petSterilizationProofFlag == 1) {
                    binding.llSterilization.setVisibility(View.VISIBLE)
                } else {
                    binding.llSterilization.setVisibility(View.GONE)
                }
            } else {
                model.setSterilizationFlag(0)
                binding.llSterilization.setVisibility(View.GONE)
            }
        }
        // 免疫证明
        binding.lfiuMyz.setImageUploadListener(
            121,
            122,
            123,
            object : LableFixedImageUploadLayout.ImageUploadListener {
                // Immunity-proof slots use codes 121 to 123. How many are shown comes from
                // immunityProofPhotoCount.
                override fun upload(
                    buf: ByteArray?,
                    code: Int
                ) {
                    if (null != buf) putImageMethod(buf,code)
                }

                override fun startCompress() {
                    showLoading()
                }

                override fun endCompress() {
                    stopLoading()
                }
            })
        //居住证明上传
        binding.liuAddressImages.setImageUploadListener(104,object:LableImageUploadLayout.ImageUploadListener{
            override fun upload(
                buf: ByteArray?,
                code: Int
            ) {
                if (null != buf) putImageMethod(buf,code)
            }
            override fun startCompress() {
                showLoading()
            }
            override fun endCompress() {
                stopLoading()
            }

        })
        //宠物照片上传
        binding.lfiuPetPhoto.setImageUploadListener(105,106,107,object : LableFixedImageUploadLayout.ImageUploadListener{
            override fun upload(
                buf: ByteArray?,
                code: Int
            ) {
                if (null != buf) putImageMethod(buf,code)
            }

            override fun startCompress() {
                showLoading()
            }

            override fun endCompress() {
                stopLoading()
            }

        })
        //品种选择
        binding.tvPetBleed.setOnClickListener{v:View ->
            ZCBRouter.toSelectBreedUIForResult(this@ZhuZhouCertChangeInfoActivity)
        }
    }

    /**
     * The label comes from the stored purpose, with null treated as 1. When purpose proof is
     * required, codes 0 and 1 hide the proof upload, while 2 and 3 show it with different
     * description texts. Other codes leave visibility as it was.
     */
    private fun setPurposeUI() {
        binding.tvPetNature.setText(StandardPetType.findValue(model.purpose?.toInt() ?:1))
        if (LocalData.getStandCertProcessSwitchDto().petPurposeProofFlag == 1) {
            when (model.purpose ?: 1) {
                0, 1 -> {
                    binding.llPurposeZm.setVisibility(View.GONE)
                    binding.tvPurposeDesc.setText(LocalData.getStandardCityConfigDto().cityFormPurposeImsTxt1)
                }
                2 -> {
                    binding.llPurposeZm.setVisibility(View.VISIBLE)
                    binding.tvPurposeDesc.setText(LocalData.getStandardCityConfigDto().cityFormPurposeImsTxt3)
                }
                3 -> {
                    binding.llPurposeZm.setVisibility(View.VISIBLE)
                    binding.tvPurposeDesc.setText(LocalData.getStandardCityConfigDto().cityFormPurposeImsTxt2)
                }
            }
        } else {
            binding.llPurposeZm.setVisibility(View.GONE)
        }
    }



    /**
     * Validates in a fixed order and stops at the first failure with a toast. Fields that passed
     * before the failure stay written into model. After validation it builds a diff against
     * oldModel and sends up to two requests.
     */
    private fun submit() {
        if(binding.etRealname.text.isBlank()){
            ToastUtils.toast("请输入姓名")
            return
        }
        // Each value is written into model only after its check passes. Later checks such as
        // streetId read fields that earlier steps or the loaders filled.
        model.realname = binding.etRealname.getText()
        if (binding.tvBirthday.getText().toString().isBlank()) {
            ToastUtils.toast("请填写出生日期")
            return
        }
        model.birthday = binding.tvBirthday.getText()
        if (binding.tvCardType.getText().toString().isBlank()) {
            ToastUtils.toast("请选择证件类型")
            return
        }
        model.setCardType(authNum)
        if (binding.etCardNum.getText().toString().isBlank()) {
            ToastUtils.toast("请输入证件号码")
            return
        }
        model.setCardNo(binding.etCardNum.getText().toString())
        //证件照
        binding.lfiuCard.imgsDatas?.let{datas->
            for ((index,imageDto) in datas.withIndex()){
                // Position 0 of the card layout is the front and position 1 the back. A slot
                // without an upload keeps model's loaded value, because nothing overwrites it.
                if(index==0)
                    model.setCardFront(imageDto.fullPath)
                if(index==1)
                    model.setCardReverse(imageDto.fullPath)
            }
        }
        //证件照
        if (model.cardFront.isNullOrEmpty() || model.cardReverse.isNullOrEmpty()) {
            ToastUtils.toast("请上传证件照")
            return
        }
            // streetId is the only address check. districtId is copied as it is, even when empty.
            if (streetId.isNullOrEmpty()) {
                ToastUtils.toast("请选择地址")
                return
            }
            model.setDistrictId(districtId)
            model.setStreetId(streetId)
            if (binding.etAddressDetail.text.isNullOrEmpty()) {
                ToastUtils.toast("请填写详细地址")
                return
            }
            model.setAddressDetail(binding.etAddressDetail.text.toString())
            // A station id of 0 is what the lookups store when no station was found or a request
            // failed.
            if (model.policeStationId?.toInt() == 0) {
                ToastUtils.toast(LocalData.getStandardCityConfigDto().cityCheckUnitAlias + "不能空")
                return
            }
        if (LocalData.getStandardCityConfigDto().certImmuneDateFromDto.show == 0) {
            if (binding.tvImmuneTime.text.length == 0) {
                ToastUtils.toast("请填写最近免疫时间")
                return
            }
            // The shown date text becomes a timestamp string. If parsing throws, model keeps its
            // previous quarantineTime. The same conversion in putModelForPetCache keeps an
            // untouched date equal to oldModel.
            try {
                model.setQuarantineTime(
                    DateUtil.dateToStamp2(binding.tvImmuneTime.getText()
                        .toString().trim { it <= ' ' }).toString()
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
            if (binding.etLegalPhone.text.length == 0) {
                ToastUtils.toast("请填写联系电话")
                return
            }
            model.setPhone(binding.etLegalPhone.text)
            model.setEmergencyPhone(binding.etEmergencyPhone.text)
            model.setEmergencyUser(binding.etEmergencyName.text)
        // A unit name is required and sent only for unit owners.
        if (isUnit) {
            if (binding.etUnitName.text.isNullOrEmpty()) {
                ToastUtils.toast("请填写工作单位")
                return
            }
            model.setDepartmentName(binding.etUnitName.text)
        }
        // Starts from an empty string, so a missing required image stops submit, while an optional
        // one that is missing is sent as null.
        model.setAddressImage("")
        if (0 == binding.liuAddressImages.imgsDatas.size) {
            if (isUnit) {
                ToastUtils.toast("请上传" + LocalData.getStandardCityConfigDto().unitCertExplanFromDto.label + "图片")
                return
            } else {
                if (LocalData.getStandardCityConfigDto().cityFormParamConfigDto.addressImgs == 1) {
                    ToastUtils.toast("请上传居住证明")
                    return
                } else {
                    model.setAddressImage(null)
                }
            }
        } else {
            // Image ids are joined with ":::": ids a and b become "a:::b". The loaders split on
            // the same separator.
            var index = 0
            for (dto in binding.liuAddressImages.imgsDatas) {
                if (index != 0) {
                    model.setAddressImage(model.addressImage + ":::" + dto.id)
                } else {
                    model.setAddressImage(model.addressImage + dto.id)
                }
                index++
            }
        }
        //犬只品种
        if (isForbit) {
            ToastUtils.showToast("犬只品种为禁养犬只无法提交")
            return
        }
        breed.let { b ->
            if (b == 0) {
                // A breed of 0 means neither the server nor the picker supplied one.
                ToastUtils.toast("请选择品种")
                return
            }
            model.breed = b
        }
        // For breed 121 the free text shown in the breed field is sent as breedOther.
        if (121 == breed) {
            model.breedOther = binding.tvPetBleed.getText().toString().trim { it <= ' ' }
        }
        // With the commitment letter chosen (flag 1), immunity photos are optional; otherwise
        // every configured slot must be filled.
        if (model.quarantineCommitmentLetter == null || model.quarantineCommitmentLetter.toInt() !=1) {
            if ((binding.lfiuMyz.imgsDatas?.size ?: 0) < immunityProofPhotoCount) {
                ToastUtils.toast("请上传完整免疫证信息图片")
                return
            }
        }
        // photoQuarantine is rebuilt from ids of images that have a fullPath, replacing the loaded
        // value.
        model.photoQuarantine = ""
        binding.lfiuMyz.imgsDatas?.let{datas->
            for ((index,imageDto) in datas.withIndex()) {
                if (imageDto?.fullPath != null) {
                    if (index != 0) {
                        model.photoQuarantine += ":::" + imageDto?.id
                    } else {
                        model.photoQuarantine += imageDto?.id
                    }
                }
            }
        }
        // All three pet-photo slots must exist. A slot counts as empty only when both its id and
        // its fullPath are null, and stored photos are taken from fullPath.
        if ((binding.lfiuPetPhoto.imgsDatas?.size ?: 0)<3){
            ToastUtils.toast("请上传犬只照片")
            return
        }
        binding.lfiuPetPhoto.imgsDatas?.let { datas ->
            for ((index, imageDto) in datas.withIndex()) {
                if (index == 0) {
                    if (imageDto.id == null && imageDto.fullPath == null) {
                        ToastUtils.toast("请上传犬只照片")
                        return
                    } else {
                        model.photoLeft = imageDto.fullPath
                    }
                }
                if (index == 1) {
                    if (imageDto.id == null && imageDto.fullPath == null) {
                        ToastUtils.toast("请上传犬只照片")
                        return
                    } else {
                        model.photoFront = imageDto.fullPath
                    }
                }
                if (index == 2) {
                    if (imageDto.id == null && imageDto.fullPath == null) {
                        ToastUtils.toast("请上传犬只照片")
                        return
                    } else {
                        model.photoRight = imageDto.fullPath
                    }
                }
            }
        }
        // Purpose 0 or null is rejected. Codes above 1 need proof images when the city requires
        // purpose proof.
        if ((model.purpose?.toInt() ?: 0) == 0) {
            ToastUtils.toast("请选择" + LocalData.getStandardCityConfigDto().certDogTypeFromDto.label)
            return
        }
        if ((model.purpose?.toInt() ?: 0) > 1) {
            if (binding.liuPurposeImages.imgsDatas?.size == 0 && LocalData.getStandCertProcessSwitchDto().petPurposeProofFlag == 1) {
                ToastUtils.toast("请上传犬只类型证明材料")
                return
            }
            // Both proof strings are reset, then filled by purpose: code 2 collects ids into
            // photoPurposeProof, code 3 into photoPurposeApproval, and the other stays empty.
            model.photoPurposeApproval = ""
            model.photoPurposeProof = ""
            binding.liuPurposeImages.imgsDatas?.let{datas->
                for ((index,imageDto) in  datas.withIndex()) {
                    if (imageDto?.fullPath != null) {
                        if (index != 0) {
                            if (model.purpose == null || model.purpose.toInt() != 3) {
                                if (model.purpose != null && model.purpose.toInt() == 2) {
                                    model.photoPurposeProof += ":::" + imageDto?.id
                                }
                            } else {
                                model.photoPurposeApproval += ":::" + imageDto?.id
                            }
                        } else {
                            if (model.purpose == null || model.purpose.toInt() != 3) {
                                if (model.purpose != null && model.purpose.toInt() == 2) {
                                    model.photoPurposeProof += imageDto?.id
                                }
                            } else {
                                model.photoPurposeApproval += imageDto?.id
                            }
                        }
                    }
                }
            }
        }
        // With sterilization on, the first two images that have a path are joined with ":::". Both
        // are required only when the proof switch is 1 and the section is configured visible (show
        // == 0).
        if (model.sterilizationFlag != null && model.sterilizationFlag.toInt() == 1) {
            model.setSterilizationPicture("")
            var num = 0
            binding.lfiuSterilization.imgsDatas?.let{datas->
                for ((index,imageDto) in datas.withIndex()) {
                    val fullPath = imageDto?.fullPath ?: ""
                    if (fullPath.length > 0) {
                        if (index == 0) {
                            model.setSterilizationPicture(imageDto.fullPath)
                            num++
                        }
                        if (index == 1) {
                            model.setSterilizationPicture(model.sterilizationPicture + ":::" + imageDto.fullPath)
                            num++
                        }
                    }
                }
            }
            if (LocalData.getStandCertProcessSwitchDto().petSterilizationProofFlag == 1) {
                if (LocalData.getStandardCityConfigDto().certSterilizationFromDto.show == 0) {
                    if (num < 2) {
                        ToastUtils.toast("请上传完整绝育证明图片")
                        model.setSterilizationPicture("")
                        return
                    }
                }
            }
        }
        // A missing point (id 0 or null) blocks submit only for pointChosenFlag 1 or 2. Flag 0
        // relies on the default point fetched after an address pick.
        if ((model.conveniencePointId?.toInt() ?: 0) == 0) {
            if (LocalData.getStandCertProcessSwitchDto().pointChosenFlag == 1 || LocalData.getStandCertProcessSwitchDto().pointChosenFlag == 2) {
                ToastUtils.toast("请选择" + LocalData.getStandardCityConfigDto().cityConvenienceAlias)
                return
            }
        }
        var isPetChange = false
        // The Gson round-trip builds a separate object, so nulling fields below leaves model and
        // the form state intact for another attempt.
        val updatePetInfo :PetChangeChangeModel =  Gson().fromJson(Gson().toJson(model), PetChangeChangeModel::class.java)
        // policeStationId is compared but not nulled, so it is always part of the pet payload.
        if (updatePetInfo.policeStationId != oldModel.policeStationId) {
            isPetChange = true
        }
        // Pattern for each field below: an equal value is nulled so the request carries only
        // changed fields, and a different value marks the pet record as changed.
        if (updatePetInfo.addressDetail == oldModel.addressDetail){
            updatePetInfo.addressDetail =null
        }else{
            isPetChange = true
        }
        if (updatePetInfo.addressImage == oldModel.addressImage){
            updatePetInfo.addressImage =null
        }else{
            isPetChange = true
        }
        if (updatePetInfo.photoFront == oldModel.photoFront){
            updatePetInfo.photoFront =null
        }else{
            isPetChange = true
        }
        if (updatePetInfo.photoLeft == oldModel.photoLeft){
            updatePetInfo.photoLeft =null
        }else{
            isPetChange = true
        }
        if (updatePetInfo.photoRight == oldModel.photoRight){
            updatePetInfo.photoRight =null
        }else{
            isPetChange = true
        }
        if (updatePetInfo.cardFront == oldModel.cardFront){
            updatePetInfo.cardFront =null
        }else{
            isPetChange = true
        }
        if (updatePetInfo.cardReverse == oldModel.cardReverse){
            updatePetInfo.cardReverse =null
        }else{
            isPetChange = true
        }
        // Breed and its free-text name are compared as a pair and nulled together. Changing only
        // breedOther for breed 121 still sends both.
        if (updatePetInfo.breed == oldModel.breed&& updatePetInfo.breedOther == oldModel.breedOther){
            updatePetInfo.breed =null
            updatePetInfo.breedOther =null
        }else{
            isPetChange = true
        }
        if (updatePetInfo.quarantineCommitmentLetter == oldModel.quarantineCommitmentLetter){
            updatePetInfo.quarantineCommitmentLetter =null
        }else{
            isPetChange = true
        }
        if (updatePetInfo.photoQuarantine == oldModel.photoQuarantine){
            updatePetInfo.photoQuarantine =null
        }else{
            isPetChange = true
        }
        // The card type is nulled here when unchanged, but the card-number check below puts
        // authNum back whenever the number changes, so a new number always travels with its type.
        if (updatePetInfo.cardType == oldModel.cardType){
            updatePetInfo.cardType =null
        }else{
            isPetChange = true
        }
        if (updatePetInfo.quarantineNo == oldModel.quarantineNo){
            updatePetInfo.quarantineNo =null
        }else{
            isPetChange = true
        }
        if (updatePetInfo.quarantineTime == oldModel.quarantineTime){
            updatePetInfo.quarantineTime =null
        }else{
            isPetChange = true
        }
        // legalPerson and phone count as changes only for unit owners. For individual owners they
        // stay in the payload unchanged.
        if (isUnit){
            if (updatePetInfo.legalPerson == oldModel.legalPerson){
                updatePetInfo.legalPerson =null
            }else{
                isPetChange = true
            }
            if (updatePetInfo.phone == oldModel.phone){
                updatePetInfo.phone =null
            }else{
                isPetChange = true
            }
        }
        if (updatePetInfo.cardNo == oldModel.cardNo){
            updatePetInfo.cardNo =null
        }else{
            isPetChange = true
            updatePetInfo.cardType =authNum
        }
        if (updatePetInfo.realname == oldModel.realname){
            updatePetInfo.realname =null
        }else{
            isPetChange = true
        }
        if (updatePetInfo.birthday == oldModel.birthday){
            updatePetInfo.birthday =null
        }else{
            isPetChange = true
        }
        if (updatePetInfo.sex == oldModel.sex){
            updatePetInfo.sex =null
        }else{
            isPetChange = true
        }
        if (updatePetInfo.departmentName == oldModel.departmentName){
            updatePetInfo.departmentName =null
        }else{
            isPetChange = true
        }
        if (updatePetInfo.purpose == oldModel.purpose){
            updatePetInfo.purpose =null
        }else{
            isPetChange = true
        }
        if (updatePetInfo.photoPurposeApproval == oldModel.photoPurposeApproval){
            updatePetInfo.photoPurposeApproval =null
        }else{
            isPetChange = true
        }
        if (updatePetInfo.photoPurposeProof == oldModel.photoPurposeProof){
            updatePetInfo.photoPurposeProof =null
        }else{
            isPetChange = true
        }
        if (updatePetInfo.districtId == oldModel.districtId){
            updatePetInfo.districtId =null
        }else{
            isPetChange = true
        }
        if (updatePetInfo.streetId == oldModel.streetId){
            updatePetInfo.streetId =null
        }else{
            isPetChange = true
        }
        if (updatePetInfo.sterilizationFlag == oldModel.sterilizationFlag){
            updatePetInfo.sterilizationFlag =null
        }else{
            isPetChange = true
        }
        if (updatePetInfo.sterilizationPicture == oldModel.sterilizationPicture){
            updatePetInfo.sterilizationPicture =null
        }else{
            isPetChange = true
        }
        // The convenience point is compared last, so isPetChange already reflects every other pet
        // field. If only the point differs, onlyConveniencePointChanged is 1; otherwise 0. An
        // unchanged point also nulls its name and address.
        if (updatePetInfo.conveniencePointId == oldModel.conveniencePointId){
            updatePetInfo.conveniencePointId =null
            updatePetInfo.conveniencePointAddress =null
            updatePetInfo.conveniencePointStr =null
            updatePetInfo.onlyConveniencePointChanged = 0
        }else{
            if(!isPetChange){
                //只有便民点有修改
                updatePetInfo.onlyConveniencePointChanged = 1
            }else{
                updatePetInfo.onlyConveniencePointChanged = 0
            }
            isPetChange = true
        }
        // communityStr, the full address text set only on model, is never sent.
        updatePetInfo.communityStr = null;

        // Emergency contact changes go to a separate owner-update request keyed by the logged-in
        // user's id.
        val updatePetOwnerInfo = PetOwnerModifyModel()
        var isUserInfoChange = false
        updatePetOwnerInfo.setUserId(LocalData.loginUser.userId.toInt())
        // Each changed emergency field is copied into the owner request; the same field in the pet
        // payload is cleared before sending.
        if (updatePetInfo.emergencyUser == oldModel.emergencyUser){
            updatePetInfo.setEmergencyUser(null)
        }else{
            isUserInfoChange = true
            updatePetOwnerInfo.setEmergencyUser(updatePetInfo.emergencyUser)
        }
        if (updatePetInfo.emergencyPhone == oldModel.emergencyPhone){
            updatePetInfo.setEmergencyPhone(null)
        }else{
            isUserInfoChange = true
            updatePetOwnerInfo.setEmergencyPhone(updatePetInfo.emergencyPhone)
        }
        // With no difference in either group, nothing is sent.
        if (!isPetChange && !isUserInfoChange) {
            ToastUtils.showToast("请输入需要变更的内容！")
            return
        }
        // The logged payload still contains any changed emergency fields, because they are cleared
        // from it only afterwards.
        LogUtil.e(Gson().toJson(updatePetInfo))
        // The owner request finishes the screen only when there is no pet change. Otherwise the
        // pet request's success does that, and both requests run concurrently.
        if (isUserInfoChange) {
            //更新用户信息
            RestUtil.getPolicePointApi(this@ZhuZhouCertChangeInfoActivity)
                .petOwnerModify(updatePetOwnerInfo, object : RestCallback<String?>() {
                    override fun start() {
                        showLoading()
                    }

                    override fun stop() {
                        stopLoading()
                    }

                    override fun success(data: String?) {
                        if (!isPetChange) {
                            ToastUtils.toast("认证信息变更提交成功")
                            EventBus.getDefault().post(ChangeRecordSubmitSuccess())
                            finish()
                        }
                    }

                    override fun error(code: String?, errorMsg: String?) {
                        ToastUtils.toast(errorMsg ?: "")
                    }
                })
        }
        //更新犬只信息
        updatePetInfo.setEmergencyUser(null)
        // Emergency fields belong to the owner request, so they are removed from the pet payload
        // even when changed.
        updatePetInfo.setEmergencyPhone(null)
        // Success posts ChangeRecordSubmitSuccess for other screens and closes this one. A failure
        // only shows the server message and keeps the form.
        if (isPetChange) {
            RestUtil.getPolicePointApi(this@ZhuZhouCertChangeInfoActivity)
                .petPetChangeChange(updatePetInfo, object : RestCallback<String?>() {
                    override fun start() {
                        showLoading()
                    }

                    override fun stop() {
                        stopLoading()
                    }

                    override fun success(data: String?) {
                        ToastUtils.toast("认证信息变更提交成功")

                        EventBus.getDefault().post(ChangeRecordSubmitSuccess())
                        finish()
                    }

                    override fun error(code: String?, errorMsg: String?) {
                        ToastUtils.toast(errorMsg ?: "")
                    }
                })
        }

    }

    private fun showAddressLogText() {
        // The popup opens preset to the cached district. On a pick, ids are stored only when
        // non-empty, so a pick without a street keeps the previous streetId.
        val areaAddr = LocationCacheManager.getDistrict()
        val popWindow = ChoiceStreetPopWindow(this, 2)
        popWindow.showAtLocation(binding.tvAddress as View, Gravity.BOTTOM, 0, 0)
        popWindow.setInitArea(areaAddr)
        popWindow.setAddressListener(object : ChoiceStreetPopWindow.OnAddressCListener {
            override fun onClick(
                area: String?, street: String?, community: String?,
                districtId: String?, streetId: String?, communityId: String?
            ) {
                LogUtil.e("area=$area street=$street sq=$community dId=$districtId sid=$streetId sqId=$communityId")
                if (!TextUtils.isEmpty(communityId)) {
                }
                if (!TextUtils.isEmpty(streetId)) {
                    this@ZhuZhouCertChangeInfoActivity.streetId = streetId!!
                }
                if (!TextUtils.isEmpty(districtId)) {
                    this@ZhuZhouCertChangeInfoActivity.districtId = districtId!!
                }
                val text = binding.tvAddress.getText().toString()
                // The convenience point is cleared only when the shown text differs from area plus
                // street. Picking the same area and street again keeps the chosen point.
                if (text != area + street) {
                    binding.tvImmunityPoint.setText("")
                    model.setConveniencePointId(0)
                    model.setConveniencePointStr("")
                    model.setConveniencePointAddress("")
                }
                binding.tvAddress.setText(area + street)
                // Refreshes the station list for the new street, which may overwrite
                // model.policeStationId.
                // With pointChosenFlag 0 the point picker is hidden in initView, so a default
                // point is fetched for the station found and applied through
                // getDefaultImmuneCallback.
                getPoliceStationList(
                    this@ZhuZhouCertChangeInfoActivity.streetId,
                    this@ZhuZhouCertChangeInfoActivity.districtId
                ) {
                    // The callback runs after station lookup success, whether or not a station was
                    // found, and not on request error.
                    if (LocalData.getStandCertProcessSwitchDto().pointChosenFlag == 0) {
                        //无需手动选择便民点时获取默认便民点
                        PetRegistHelper.defaultImmunityPoint(
                            this@ZhuZhouCertChangeInfoActivity,
                            this@ZhuZhouCertChangeInfoActivity.districtId,
                            this@ZhuZhouCertChangeInfoActivity.streetId, model.policeStationId, getDefaultImmuneCallback
                        )
                    }
                }
            }
        })
    }
    //获取犬只信息
    private fun getPetInfo(petNo: String) {
        // Loads one pet by number. A null response leaves the form unchanged, and an error only
        // shows a toast.
        val petAuthModel = PetAuthModel()
        petAuthModel.setPetNo(petNo)
        RestUtil.getPolicePointApi(this@ZhuZhouCertChangeInfoActivity)
            .registerPetInfo(petAuthModel, object : RestCallback<PetDto?>() {
                override fun success(data: PetDto?) {
                    if (data != null) {
                        putModelForOnlineForPet(data)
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
     * Every result is forwarded to all six image layouts, so picker results reach the layout that
     * started them.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        binding.lfiuMyz.onActivityResult(requestCode, resultCode, data)
        binding.lfiuCard.onActivityResult(requestCode, resultCode, data)
        binding.lfiuPetPhoto.onActivityResult(requestCode, resultCode, data)
        binding.liuAddressImages.onActivityResult(requestCode, resultCode, data)
        binding.liuPurposeImages.onActivityResult(requestCode, resultCode, data)
        binding.lfiuSterilization.onActivityResult(requestCode, resultCode, data)
        //如果返回了品种
        if(1002 == requestCode){
            // Request 1002 carries the picked breed id and name. A missing id becomes 0, which
            // submit rejects. A forbidden breed is stored but flagged through isForbit and warned
            // about at once.
            if(data!=null){
                breed =data.getIntExtra("select_pet_breed",0);
                isForbit = getPetForbit(breed)
                model.breed = breed;
                if (isForbit) {
                    ToastUtils.showToast("犬只品种为禁养犬只无法提交登记")
                }
                binding.tvPetBleed.setText(data.getStringExtra("select_pet_breed_name"))
            }
        }
    }

    /**
     * 上传照片
     * @param bitmapByte
     */
    private fun putImageMethod(bitmapByte: ByteArray, code: Int) {
        // Sends the image as Base64 without line breaks, always with the jpeg suffix. The response
        // and the caller's code go to all six layouts.
        val base64 = Base64.encodeToString(
            bitmapByte,
            Base64.NO_WRAP
        )
        val putImageModel = PutImageModel()
        putImageModel.setFileBase64(base64)
        putImageModel.setSuffix("jpeg")
        RestUtil.getPolicePointApi(this@ZhuZhouCertChangeInfoActivity)
            .uploadImg(putImageModel, object : RestCallback<PutImageDto?>() {
                override fun success(data: PutImageDto?) {
                    binding.lfiuMyz.onUploadSuccess(data, code);
                    binding.lfiuCard.onUploadSuccess(data, code);
                    binding.lfiuPetPhoto.onUploadSuccess(data, code);
                    binding.liuAddressImages.onUploadSuccess(data, code);
                    binding.liuPurposeImages.onUploadSuccess(data, code);
                    binding.lfiuSterilization.onUploadSuccess(data, code);
                }

                override fun error(code: String?, errorMsg: String?) {
                    ToastUtils.toast(errorMsg ?: "")
                    // The toast runs before the base error handler.
                    super.error(code, errorMsg)
                }
            })
    }

    /**
     * 获取初始信息
     */
    private fun getPowerRegisterData() {
        // Requests owner details with an empty BaseReq. A null response leaves the form unfilled.
        RestUtil.getPolicePointApi(this@ZhuZhouCertChangeInfoActivity)
            .petOwnerRegisterDetail(BaseReq(), object : RestCallback<PetRegisterDetailDto?>() {
                override fun start() {
                    showLoading()
                }

                override fun stop() {
                    stopLoading()
                }

                override fun success(data: PetRegisterDetailDto?) {
                    data?.let { putModelForOnline(it) }
                }

                override fun error(code: String?, errorMsg: String?) {
                    ToastUtils.toast(errorMsg ?: "")
                }
            })
    }

    /**
     * 主人的基础信息
     * @param dto
     */
    private fun putModelForOnline(dto: PetRegisterDetailDto) {
        // Owner type 2 marks a unit owner. Every value below is written into both model and
        // oldModel, so unedited fields compare equal in submit.
        isUnit = if (null != dto.ownerType && dto.ownerType!!.toInt() == 2) true else false
        if (this.isUnit) {
            binding.tvAddress.setLable("单位地址")
        } else {
            binding.tvAddress.setLable("养犬地址")
        }
        model.setRealname(dto.realname)
        oldModel.setRealname(dto.realname)
        // The birthday timestamp is formatted as a date string for both models, matching the text
        // the birthday field will show and submit will read back.
        model.setBirthday(if (null == dto.birthday) "" else DateUtil.getYearMonthDate(dto.birthday ?:0))
        oldModel.setBirthday(if (null == dto.birthday) "" else DateUtil.getYearMonthDate(dto.birthday ?:0))
        model.setSex(dto.sex)
        oldModel.setSex(dto.sex)
        model.setCardType(dto.cardType)
        oldModel.setCardType(dto.cardType)
        model.setCardNo(dto.cardNo)
        oldModel.setCardNo(dto.cardNo)
        model.setCardFront(dto.cardFront)
        oldModel.setCardFront(dto.cardFront)
        model.setCardReverse(dto.cardReverse)
        oldModel.setCardReverse(dto.cardReverse)
        model.setCommunityId(dto.communityId)
        oldModel.setCommunityId(dto.communityId)
        model.setDistrictId(dto.districtId)
        oldModel.setDistrictId(dto.districtId)
        model.setPoliceStationId(dto.policeStationId)
        oldModel.setPoliceStationId(dto.policeStationId)
        model.setDepartmentName(dto.departmentName)
        oldModel.setDepartmentName(dto.departmentName)
        model.setLegalPerson(dto.legalPerson)
        oldModel.setLegalPerson(dto.legalPerson)
        model.setLegalPhone(dto.legalPhone)
        oldModel.setLegalPhone(dto.legalPhone)
        model.setEmergencyPhone(dto.emergencyPhone)
        oldModel.setEmergencyPhone(dto.emergencyPhone)
        model.setEmergencyUser(dto.emergencyUser)
        oldModel.setEmergencyUser(dto.emergencyUser)
        model.setPhone(dto.phone)
        oldModel.setPhone(dto.phone)
        // Rendering happens only after both models are filled, so the form shows exactly the
        // baseline.
        putModelForCache()
    }

    /**
     * 犬只的一些信息
     * @param dto
     */
    private fun putModelForOnlineForPet(dto: PetDto) {
        // Fills both models from the pet record and then renders it. breed and isForbit are set
        // here too, so a forbidden stored breed blocks submit until a new one is picked.
        model.setPetNo(dto.petNo)
        oldModel.setPetNo(dto.petNo)
        breed = dto.breed
        isForbit = getPetForbit(breed)
        model.setBreed(breed)
        model.setBreedOther(dto.breedOther)
        oldModel.setBreed(dto.breed)
        oldModel.setBreedOther(dto.breedOther)
        model.setPhotoRight(dto.photoRight)
        oldModel.setPhotoRight(dto.photoRight)
        model.setPhotoLeft(dto.photoLeft)
        oldModel.setPhotoLeft(dto.photoLeft)
        model.setPhotoFront(dto.photoFront)
        oldModel.setPhotoFront(dto.photoFront)
        model.setPhotoQuarantine(dto.photoQuarantine)
        oldModel.setPhotoQuarantine(dto.photoQuarantine)
        model.setQuarantineNo(dto.quarantineNo)
        oldModel.setQuarantineNo(dto.quarantineNo)
        model.setPurpose(dto.purpose)
        oldModel.setPurpose(dto.purpose)
        model.setPhotoPurposeApproval(dto.photoPurposeApproval)
        oldModel.setPhotoPurposeApproval(dto.photoPurposeApproval)
        model.setPhotoPurposeProof(dto.photoPurposeProof)
        oldModel.setPhotoPurposeProof(dto.photoPurposeProof)
        model.setSterilizationPicture(dto.sterilizationPicture)
        oldModel.setSterilizationPicture(dto.sterilizationPicture)
        model.setSterilizationFlag(dto.sterilizationFlag)
        oldModel.setSterilizationFlag(dto.sterilizationFlag)
        model.setQuarantineTime(dto.lastQuarantineTime)
        oldModel.setQuarantineTime(dto.lastQuarantineTime)
        model.setQuarantineCommitmentLetter(dto.quarantineCommitmentLetter)
        oldModel.setQuarantineCommitmentLetter(dto.quarantineCommitmentLetter)
        // The full address text goes only into model; submit always nulls communityStr.
        model.setCommunityStr(dto.addressFull) //全地址
        model.setAddressDetail(dto.addressDetail)
        oldModel.setAddressDetail(dto.addressDetail)
        model.setAddressImage(dto.addressImage)
        oldModel.setAddressImage(dto.addressImage)
        model.setDistrictId(dto.districtId.toString())
        oldModel.setDistrictId(dto.districtId.toString())
        model.setStreetId(dto.streetId.toString())
        oldModel.setStreetId(dto.streetId.toString())
        // The address ids are copied into the activity fields used by the station lookup, the
        // point picker and submit.
        streetId = model.streetId.toString()
        communityId = model.communityId ?: ""
        districtId = model.districtId ?: ""
        binding.tvAddress.setText(model.communityStr)
        binding.etAddressDetail.setText(model.addressDetail ?: "")
        // Looking up stations for the stored street may replace model.policeStationId. When the
        // result differs from oldModel's value, submit sees a station change.
        getPoliceStationList(streetId, districtId)
        // A point whose status is not 1 is cleared in both models to 0 and empty text, so it
        // neither shows nor counts as changed until the user picks one.
        if (null == dto.conveniencePointStatus || dto.conveniencePointStatus!!.toInt() != 1) {
            model.setConveniencePointId(0)
            oldModel.setConveniencePointId(0)
            model.setConveniencePointStr("")
            oldModel.setConveniencePointStr("")
            model.setConveniencePointAddress("")
            oldModel.setConveniencePointAddress("")
        } else {
            model.setConveniencePointId(dto.conveniencePointId)
            oldModel.setConveniencePointId(dto.conveniencePointId)
            model.setConveniencePointStr(dto.conveniencePointName)
            oldModel.setConveniencePointStr(dto.conveniencePointName)
        }
        binding.tvImmunityPoint.setText(model.conveniencePointStr)
        // Stored paths are split on ":::" into image entries whose id and fullPath both hold the
        // stored text, so resubmitting unchanged images rebuilds the same joined string.
        if (!TextUtils.isEmpty(dto.photoQuarantine)) {
            //防疫证照
            val dtoList: MutableList<PutImageDto> = java.util.ArrayList()
            val split = dto.photoQuarantine.split(":::")
            for (str: String in split) {
                val imageUpload = PutImageDto()
                imageUpload.fullPath = (str)
                imageUpload.id = (str)
                dtoList.add(imageUpload)
            }
            binding.lfiuMyz.setImgsDatas(dtoList)
        }
        // Runs after the letter flag is copied in, so the letter area matches the stored choice.
        checkNeedCommitLetter()
        // Sterilization images load only when the stored flag is 1 and a picture string exists.
        if (dto.sterilizationFlag == 1 && null != dto.sterilizationPicture) {
            val dtoList: MutableList<PutImageDto> = java.util.ArrayList()
            var split: List<String>? = null
            if (null != dto.sterilizationPicture) {
                split = dto.sterilizationPicture!!.split(":::")
            }
            if (null != split) {
                for (str in split) {
                    val imageUpload = PutImageDto()
                    imageUpload.fullPath = (str)
                    imageUpload.id = (str)
                    dtoList.add(imageUpload)
                }
            }
            binding.lfiuSterilization.setImgsDatas(dtoList)
        }
        // Purpose-proof images load from the field matching the stored purpose: code 2 uses
        // photoPurposeProof and code 3 photoPurposeApproval.
        if (dto.purpose == 2 && null != dto.photoPurposeProof) {
            //犬证
            val dtoList: MutableList<PutImageDto> = java.util.ArrayList()
            var split: List<String>? = null
            if (null != dto.photoPurposeProof) {
                split = dto.photoPurposeProof!!.split(":::")
            }
            if (null != split) {
                for (str in split) {
                    val imageUpload = PutImageDto()
                    imageUpload.fullPath = (str)
                    imageUpload.id = (str)
                    dtoList.add(imageUpload)
                }
            }
            binding.liuPurposeImages.setImgsDatas(dtoList)
        }
        if (dto.purpose == 3 && null != dto.photoPurposeApproval) {
            //犬证
            val dtoList: MutableList<PutImageDto> = java.util.ArrayList()
            var split: List<String>? = null
            if (null != dto.photoPurposeApproval) {
                split = dto.photoPurposeApproval!!.split(":::")
            }
            if (null != split) {
                for (str in split) {
                    val imageUpload = PutImageDto()
                    imageUpload.fullPath = (str)
                    imageUpload.id = (str)
                    dtoList.add(imageUpload)
                }
            }
            binding.liuPurposeImages.setImgsDatas(dtoList)
        }
        // Address images skip empty parts, so a stored empty string yields an empty list rather
        // than one blank image.
        var split: List<String>? = null
        if (null != dto.addressImage) {
            split = dto.addressImage!!.split(":::")
        }
        val dtoList: MutableList<PutImageDto> = java.util.ArrayList<PutImageDto>()
        if (null != split) {
            for (str in split) {
                if (str.length > 0) {
                    val imageUpload = PutImageDto()
                    imageUpload.id = (str)
                    imageUpload.fullPath = (str)
                    dtoList.add(imageUpload)
                }
            }
        }
        binding.liuAddressImages.setImgsDatas(dtoList)
        putModelForPetCache()
    }

    /**
     * 统一处理缓存的列表
     */
    private fun putModelForPetCache() {
        // Breed 121 shows the stored free text; any other positive breed is looked up in breedList
        // by the breed field.
        if ((model.breed?.toInt() ?: 0) > 0) {
            if (null == model.breed || 121 != model.breed.toInt()) {
                binding.tvPetBleed.setText(PetStrUtils.getInstances().breedList.get(breed))
            } else {
                binding.tvPetBleed.setText(model.breedOther)
            }
        }
        //宠物
        val lfiuPetPhoto = ArrayList<PutImageDto>()
        // Three entries are always added, with empty placeholders for missing photos, so positions
        // 0, 1 and 2 stay left, front and right as submit expects.
        if (!model.photoLeft.isNullOrEmpty()) {
            val imageUpload = PutImageDto()
            imageUpload.id = (model.photoLeft)
            imageUpload.fullPath = (model.photoLeft)
            lfiuPetPhoto.add(imageUpload)
        } else {
            lfiuPetPhoto.add(PutImageDto())
        }
        if (!model.photoFront.isNullOrEmpty()) {
            val imageUpload = PutImageDto()
            imageUpload.id = (model.photoFront)
            imageUpload.fullPath = (model.photoFront)
            lfiuPetPhoto.add(imageUpload)
        } else {
            lfiuPetPhoto.add(PutImageDto())
        }
        if (!model.photoRight.isNullOrEmpty()) {
            val imageUpload = PutImageDto()
            imageUpload.id = (model.photoRight)
            imageUpload.fullPath = (model.photoRight)
            lfiuPetPhoto.add(imageUpload)
        } else {
            lfiuPetPhoto.add(PutImageDto())
        }
        binding.lfiuPetPhoto.setImgsDatas(lfiuPetPhoto)

        //免疫
        if (LocalData.getStandardCityConfigDto().certImmuneDateFromDto.show == 0) {
            // The stored time is a millisecond string shown as a date. oldModel is then reset to
            // dateToStamp2 of that shown text, the same conversion submit applies, so an untouched
            // date compares equal.
            if (model.quarantineTime != null && model.quarantineTime.isNotEmpty()) {
                binding.tvImmuneTime.setText(DateUtil.getYearMonthDate(if (model.quarantineTime == null) 0 else model.quarantineTime.toLong()))
                oldModel.setQuarantineTime(
                    DateUtil.dateToStamp2(
                        binding.tvImmuneTime.getText().toString().trim { it <= ' ' }).toString())
            }
        }
        // Fills the immunity slots again from model, overriding what putModelForOnlineForPet set.
        if (model.photoQuarantine?:"" != "") {
            var split: List<String>? = null
            if (null != model.photoQuarantine) {
                split = model.photoQuarantine.split(":::")
            }
            val dtoMyz = ArrayList<PutImageDto>()
            if (null != split) {
                for (str in split) {
                    val imageUpload = PutImageDto()
                    imageUpload.fullPath = (str)
                    imageUpload.id = (str)
                    dtoMyz.add(imageUpload)
                }
            }
            binding.lfiuMyz.setImgsDatas(dtoMyz)
        }
        setPurposeUI()
        // Setting the radio here triggers the checked-change listener from initListener, which
        // writes the flag into model again.
        if (model.sterilizationFlag != null && 1 == model.sterilizationFlag.toInt()) {
            if (LocalData.getStandCertProcessSwitchDto().petSterilizationProofFlag == 1) {
                binding.llSterilization.setVisibility(View.VISIBLE)
            } else {
                binding.llSterilization.setVisibility(View.GONE)
            }
            binding.rbSterilizationYes.setChecked(true)
        } else {
            binding.llSterilization.setVisibility(View.GONE)
            binding.rbSterilizationYes.setChecked(false)
        }
    }

    /**
     * 地址，身份证，姓名，证件号，等信息
     */
    private fun putModelForCache() {
        //地址
        if (isUnit) {
            // Fills the owner part of the form. Unit owners get the unit name field and unit-proof
            // labels; individual owners get residence-proof labels, marked optional when
            // addressImgs is 0.
            binding.etUnitName.visibility = (View.VISIBLE)
            binding.liuAddressImages.setLable(LocalData.getStandardCityConfigDto().unitCertExplanFromDto.label)
            binding.liuAddressImages.setDescText(LocalData.getStandardCityConfigDto().unitCertExplanFromDto.desc)
            binding.etUnitName.setText(model.departmentName)
        } else {
            binding.etUnitName.visibility = (View.GONE)
            binding.liuAddressImages.setLable(
                ("有效居住证图片" + if (LocalData.getStandardCityConfigDto().cityFormParamConfigDto.addressImgs == 0) "(选填)" else ""))
            binding.liuAddressImages.setDescText(LocalData.getStandardCityConfigDto().cityFormResidencePermitTxt)
        }
        binding.etEmergencyName.setText(model.emergencyUser)
        binding.etEmergencyPhone.setText(model.emergencyPhone)
        binding.etRealname.setText(model.realname)
        binding.tvBirthday.setText(model.birthday)
        // Sex 1 shows one label; 0, null and 2 all show the other.
        binding.tvSex.setText(if (model.sex?:0 ==1) "男" else "女")
        //证件类型
        authNum = model.cardType?.toInt() ?:0
        // authNum is taken from the stored type so the card-type dialog preselects it, and submit
        // sends it back unless the user changes it.
        binding.tvCardType.setText(when (authNum) {
            1 -> {
                 "身份证"
            }
            2 -> {
                "港澳通行证"
            }
            3 -> {
                "护照"
            }
            else -> {
                ""
            }
        })
        // cardNo is converted with toString before display.
        binding.etCardNum.setText(model.cardNo.toString())
        binding.lfiuCard.setCardType(authNum)
        //电话
        if (null != model.phone && model.phone.isNotEmpty()) {
            binding.etLegalPhone.setText(model.phone)
        }
        //证件照片显示
        val lfiuCard = ArrayList<PutImageDto>()
        // Two entries are always added, front then back, with empty placeholders, so positions
        // match what submit reads.
        if (model.cardFront != null && model.cardFront.isNotEmpty()) {
            val imageUpload = PutImageDto()
            imageUpload.id = (model.cardFront)
            imageUpload.fullPath = (model.cardFront)
            lfiuCard.add(imageUpload)
        } else {
            lfiuCard.add(PutImageDto())
        }
        if (model.cardReverse != null && model.cardReverse.isNotEmpty()) {
            val imageUpload = PutImageDto()
            imageUpload.id = (model.cardReverse)
            imageUpload.fullPath = (model.cardReverse)
            lfiuCard.add(imageUpload)
        } else {
            lfiuCard.add(PutImageDto())
        }
        binding.lfiuCard.setImgsDatas(lfiuCard)

        //地址
        if (null != model.streetId) {
            // The owner loader never sets streetId, so this runs only when pet details arrived
            // first, repeating the address display and station lookup.
            streetId = model.streetId.toString()
            communityId = model.communityId ?: ""
            districtId = model.districtId ?: ""
            binding.tvAddress.setText(model.communityStr)
            getPoliceStationList(streetId, districtId)
        }
        binding.etAddressDetail.setText(model.addressDetail ?: "")
    }

    /**
     * 查询街道对应的辖区
     */
    private fun getPoliceStationList(streetId: String, districtId: String?, onStation: () -> Unit = {}) {
        // The local model holds only request fields; the activity's model is reached through the
        // qualified this.
        val model = ListPoliceStationForCheckModel()
        model.setStreetId(streetId)
        model.setDistrictId(districtId)
        RestUtil.getPolicePointApi(this@ZhuZhouCertChangeInfoActivity)
            .listPoliceStationForCheck(model, object : RestCallback<List<ListPoliceStationForCheckDto>?>() {
                override fun success(data: List<ListPoliceStationForCheckDto>?) {
                    // The list is refilled on every success, so the chooser never mixes stations
                    // from different streets.
                    list.clear()
                    var polices = ""
                    if (data != null) {
                        for (policeStation in data) {
                            list.add(
                                    PoliceStation(
                                        policeStation.id,
                                policeStation.name ?: "" )
                            )
                        }
                    }
                    // One station is taken as is. With several, the current id is kept if it is in
                    // the list, otherwise the first is used. If model holds 7 and the list has ids
                    // 3 and 7, id 7 stays.
                    if (list.size > 0) {
                        if (list.size == 1) {
                            polices = list[0].name
                            this@ZhuZhouCertChangeInfoActivity.model.policeStationId = list[0].id
                        } else {
                            var hasSFind = false
                            for (policeStationForCheck in list) {
                                if (this@ZhuZhouCertChangeInfoActivity.model.policeStationId?.toInt() == policeStationForCheck.id) {
                                    this@ZhuZhouCertChangeInfoActivity.model.policeStationId = policeStationForCheck.id
                                    polices = policeStationForCheck.name
                                    hasSFind = true
                                }
                            }
                            if (!hasSFind) {
                                polices = list[0].name
                                this@ZhuZhouCertChangeInfoActivity.model.policeStationId = list[0].id
                            }
                        }
                        // After a match, model also gets the activity's community and street ids,
                        // then a second lookup finds the name shown next to the station.
                        this@ZhuZhouCertChangeInfoActivity.model.setCommunityId(communityId)
                        this@ZhuZhouCertChangeInfoActivity.model.setStreetId(streetId)
                        getPoliceStreetList(streetId, communityId, polices)
                    } else {
                        // No station found sets the id to 0, which submit rejects with the
                        // checking-unit toast.
                        ToastUtils.toast("附近暂无" + LocalData.getStandardCityConfigDto().cityCheckUnitAlias)
                        binding.tvPolicePoint.setText("")
                        this@ZhuZhouCertChangeInfoActivity.model.policeStationId = 0
                    }
                    // The caller's follow-up runs after every successful response, including an
                    // empty list.
                    onStation()
                }

                // A failed lookup clears the station and sets its id to 0, so submit stays blocked
                // until a lookup succeeds.
                override fun error(code: String?, errorMsg: String?) {
                    super.error(code, errorMsg)
                    ToastUtils.showToast(errorMsg)
                    binding.tvPolicePoint.setText("")
                    this@ZhuZhouCertChangeInfoActivity.model.policeStationId = 0
                }
            })
    }

    /**
     * 通过调用后台接口
     * @param streetId
     */
    private fun getPoliceStreetList(
        streetId: String,
        communityId: String,
        areaPoliceAddress: String
    ) {
        // Looks up stations by city and street, with the community id sent as null. It shows the
        // first name appended to the station text from getPoliceStationList.
        val model = PoliceStationModel()
        model.setOpenCityId(LocalData.loginUser.cityId.toString())
        model.setStreetId(streetId)
        model.setCommunityId(null)
        RestUtil.getPolicePointApi(this@ZhuZhouCertChangeInfoActivity)
            .streetPoliceList(model, object : RestCallback<List<PoliceStationListDto>?>() {
                override fun success(data: List<PoliceStationListDto>?) {
                    // Only the first returned entry is used for the text. An empty list also sets
                    // the station id to 0.
                    if (data != null && !data.isEmpty()) {
                        val name = data[0].name
                        binding.tvPolicePoint.setText(areaPoliceAddress + name)
                    } else {
                        ToastUtils.toast("附近暂无派出所")
                        binding.tvPolicePoint.setText(areaPoliceAddress)
                        this@ZhuZhouCertChangeInfoActivity.model.policeStationId = 0
                    }
                }

                override fun error(code: String?, errorMsg: String?) {
                    super.error(code, errorMsg)
                    ToastUtils.showToast(errorMsg)
                    binding.tvPolicePoint.setText(areaPoliceAddress)
                    this@ZhuZhouCertChangeInfoActivity.model.policeStationId = 0
                }
            })
    }

    /**
     * 选择便民点
     */
    private fun getImmunityPoint() {
        // Checks in order: location service, then both location permissions. The point picker
        // opens only when the service is on and both permissions are granted.
        hideSoftKeyboard()
        // With location services off, the system location settings open under PRIVATE_CODE and no
        // picker is shown.
        if (!LocationUtils.getInstances().isOPen(this@ZhuZhouCertChangeInfoActivity)) {
            Toast.makeText(
                this@ZhuZhouCertChangeInfoActivity,
                "未开启定位服务权限,请开启",
                Toast.LENGTH_SHORT
            ).show()
            val intent = Intent()
            intent.action = android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS
            startActivityForResult(intent, PRIVATE_CODE)
        } else {
            // Both coarse and fine permission must be granted. Otherwise permissions are
            // requested, and the user has to tap again afterwards.
            val checkSelfPermission = applicationContext.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
            val checkSelfPermission2 = applicationContext.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
            // The picker gets the current station id, district and street, so it is scoped to the
            // address chosen last.
            if (checkSelfPermission == PackageManager.PERMISSION_GRANTED
                && checkSelfPermission2 == PackageManager.PERMISSION_GRANTED
            ) {
                //已经获取到了权限
                ZCBRouter.toImmunityPointUIByCity(
                    this@ZhuZhouCertChangeInfoActivity,
                    0,
                    null,
                    model.policeStationId.toString(),
                    districtId,
                    streetId
                )
            } else {
                getPermissions()
            }
        }
    }


    private fun getPermissions() {
        // A grant starts location with address format 2 but does not open the picker. A denial
        // tells the user to enable the permission in settings.
        val rxPermissions = RxPermissions(this@ZhuZhouCertChangeInfoActivity)
        rxPermissions.request(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
            .subscribe(object : Observer<Boolean> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(aBoolean: Boolean) {
                    if (aBoolean) {
                        LocationUtils.getInstances()
                            .initLocation(
                                this@ZhuZhouCertChangeInfoActivity,
                                null
                            )
                        LocationUtils.getInstances().setAddressFormat(2)
                    } else {
                        Toast.makeText(
                            this@ZhuZhouCertChangeInfoActivity,
                            "请到设置-权限管理中开启",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }

                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }


    private fun setImmunityPointData() {
        // Shows the name of the last received point; a null name sets empty text.
        binding.tvImmunityPoint.setText(descriptionDto?.name)
    }

    /**
     * 便民点数据同步
     * @param descriptionDto
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(descriptionDto: DescriptionDto) {
        // Runs on the main thread for each posted DescriptionDto and also for default points
        // through getDefaultImmuneCallback, so both routes update model the same way.
        this.descriptionDto = descriptionDto
        // A null id becomes 0. toInt throws on text that is not a whole number.
        model.conveniencePointId = (descriptionDto.id ?: "0").toInt()
        model.conveniencePointStr = descriptionDto.name?:""
        model.conveniencePointAddress = descriptionDto.address?:""
        setImmunityPointData()
    }

    /**
     * Reuses onDataSynEvent, so a default point from PetRegistHelper is stored and shown exactly
     * like a manually picked one.
     */
    private val getDefaultImmuneCallback: GetDefaultImmuneCallback = object : GetDefaultImmuneCallback {
        override fun onDescriptionDto(descriptionDto: DescriptionDto) {
            this@ZhuZhouCertChangeInfoActivity.onDataSynEvent(descriptionDto)
        }
    }
}
