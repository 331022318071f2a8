/*
 * Lets the user edit a dog's details and send a licence application again, as step 1 of 2 in the
 * base class's step layout. initView inflates the form into flContent, sets it up from
 * LocalData.standardCityConfigDto and registers with EventBus. initData loads the pet by petNo;
 * putModelForOnline copies the result into the shared model and putModelForCache shows it on the
 * form. Pickers and upload listeners write into model as the user acts, and uploaded images are
 * handed to every upload layout. submit checks the fields in a fixed order and packs image ids
 * into ":::"-joined strings, then doSubmit sends either the whole model or only the pet part.
 */
package com.velvivio.zcbproject.standardregister.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import android.text.TextUtils
import android.util.Base64
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import cn.zalritra.restlib.RestCallback

import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.tbruyelle.rxpermissions2.RxPermissions
import com.velvivio.lbpet.base.bean.PetAgeChoiceBean
import com.velvivio.lbpet.base.config.Constants
import com.velvivio.lbpet.base.config.StandardPetType
import com.velvivio.lbpet.base.dto.CopywritingDto
import com.velvivio.lbpet.base.dto.DescriptionDto
import com.velvivio.lbpet.base.dto.ElectronicImmuneDTO
import com.velvivio.lbpet.base.dto.PageDto
import com.velvivio.lbpet.base.dto.PetDto
import com.velvivio.lbpet.base.dto.PetRegisterDetailDto
import com.velvivio.lbpet.base.dto.PutImageDto
import com.velvivio.lbpet.base.event.ModifyPetInfoSuccessEvent
import com.velvivio.lbpet.base.model.CopywritingModel
import com.velvivio.lbpet.base.model.PagingModel
import com.velvivio.lbpet.base.model.PetAuthModel
import com.velvivio.lbpet.base.model.PetQuarantineConditionModel
import com.velvivio.lbpet.base.model.PutImageModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.BaseReq
import com.velvivio.lbpet.base.rest.entity.RegisterSubmitCloneModel
import com.velvivio.lbpet.base.rest.entity.RegisterSubmitModel
import com.velvivio.lbpet.base.router.standard.StandardRouter
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.AgeUtil
import com.velvivio.lbpet.base.utils.DialogUtils
import com.velvivio.lbpet.base.utils.LocationUtils
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.ShareUtil
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.ImmuneInfoViewHolder
import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout
import com.velvivio.lbpet.base.widgets.LableImageUploadLayout
import com.velvivio.lbpet.base.widgets.itemview.ChoicePetAgePopWindow
import com.velvivio.zcbproject.standardregister.R
import com.velvivio.zcbproject.standardregister.databinding.StaActivityCertModifPetLayoutBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.common.helper.ChooseDialogHelper
import com.velvivio.zcj_common_libs.utils.AdjustUtil
import com.velvivio.zcj_common_libs.utils.DateUtil
import com.velvivio.zcj_common_libs.utils.InputTools
import com.velvivio.zcj_common_libs.utils.LogUtil
import com.velvivio.zcj_common_libs.widgets.dialog.PetOtherColorDialog

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.text.ParseException
import java.util.Date

/**
 * - 宠物信息
 */
class STACertModifPetInfoActivity : STACertStepBaseActivity() {
    /**
     * Filled by ARouter.getInstance().inject(this) in initView. When it stays null, initData loads
     * nothing from the API, and the form shows only what the model stored in LocalData already
     * holds.
     */
    @JvmField
    var petNo: String? = null

    /**
     * Picks the submit route in doSubmit: the value 3 first fetches the owner's registration
     * detail and then sends only the pet part through submitPetRigster. Any other value, including
     * the default 0, sends the full model copy through submitByFirst.
     */
    @JvmField
    var ownerAuthStatus = 0

    @JvmField
    var isUnit = false
    /**
     * Created in initView, so every method and network callback that touches a view needs initView
     * to have run first. The callbacks started in initView and initData all rely on this.
     */
    lateinit var binding: StaActivityCertModifPetLayoutBinding
    /**
     * Both the base next button and the tvNext button added by initBottomLayout lead here, so
     * either one runs the same validation and submission.
     */
    override fun onNextClick() {
        submit()
    }

    /**
     * The base layout that contains flContent; initView adds binding.root inside it rather than
     * replacing it.
     */
    override fun getConteLayoutId(): Int {
        return R.layout.sta_activity_cert_modif_pet_layout
    }

    /**
     * The "|"-separated step titles go to the step layout in initView, together with getStepCount
     * (2) and getCurrentPoint (1).
     */
    override fun getTips(): String {
        return "犬主信息|犬只信息"
    }

    /**
     * Holds the value returned by AdjustUtil.keyBoardShowAdjust while etMyzNum has focus. It is
     * reset to 0 when focus leaves, and a nonzero value is the cue to make the title bar
     * transparent again.
     */
    private var scrollHeight = 0
    private var otherColorDialog: PetOtherColorDialog? = null
    /**
     * 0 means no breed is chosen, and submit refuses to continue while it is 0. It is set from the
     * loaded pet, from the cached model in putModelForCache, or from the breed picker result in
     * onActivityResult.
     */
    private var breed = 0
    private var mImmuneInfoViewHolder: ImmuneInfoViewHolder? = null
    private var isForbit = false
    /**
     * initView replaces this with the number of configured proof labels. submit then needs at
     * least that many lfiuMyz images unless the commitment letter is 1. Example: with three
     * labels, all three label setters run, setNum(3) is called and submit asks for three images.
     */
    private var immunityProofPhotoCount = 2
    /**
     * Order matters here. The binding must exist before its root is added, and inject must run
     * before initData reads petNo. The EventBus registration is paired with the unregister call in
     * onDestroy.
     */
    override fun initView() {
        super.initView()
        binding =
            StaActivityCertModifPetLayoutBinding.inflate(layoutInflater)
        val layout = findViewById<FrameLayout>(R.id.flContent)
        layout.addView(binding.root)
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        setTitle("犬证办理·重新提交申请")
        val nextButton = nextButton
        nextButton?.text = "提交"
        binding.lfiuMyz.setDescText(LocalData.standardCityConfigDto.cityFormImmuneProofTxt)
        val labels: List<String> =
            LocalData.standardCityConfigDto.cityFormImmuneProofImageLabelsArray
        // The slot count comes from the size of the label list. Labels are applied to at most the
        // first three slots, each one guarded by a size check so that short lists do not index
        // past the end.
        immunityProofPhotoCount = labels.size
        if (immunityProofPhotoCount > 0) {
            binding.lfiuMyz.setPhotoLable1(labels[0])
        }
        if (immunityProofPhotoCount > 1) {
            binding.lfiuMyz.setPhotoLable2(labels[1])
        }
        if (immunityProofPhotoCount > 2) {
            binding.lfiuMyz.setPhotoLable3(labels[2])
        }
        binding.lfiuMyz.setNum(immunityProofPhotoCount)
        binding.liuPurposeImages.setDescText(LocalData.standardCityConfigDto.cityFormPurposeTxt)
        initListener()
        val stepLayout = getStepLayout()
        stepLayout?.setData(getTips(), getStepCount(), getCurrentPoint())
        // With electronic immune certificates on, the single next button gives way to a two-button
        // bar and the immune selector is shown. submit then takes its quarantine number from
        // immuneSelectLayout rather than etMyzNum.
        if (LocalData.standardCityConfigDto.electronicImmuneApplyFlag == 1) {
            initBottomLayout()
            mImmuneInfoViewHolder =
                ImmuneInfoViewHolder(this@STACertModifPetInfoActivity, binding.ivHelp)
            binding.llImmuneSelect.visibility = View.VISIBLE
        } else {
            binding.llImmuneSelect.visibility = View.GONE
        }
        binding.tvImmunityPoint.setLable(LocalData.standardCityConfigDto.cityConvenienceAlias)
        // In point save mode 1 the point selector is shown and the owner's registration detail is
        // fetched. This supplies the police station, district and street ids that getImmunityPoint
        // passes to the point list.
        if (LocalData.standardCityConfigDto.pointSaveMode == 1) {
            binding.llSelectMyd.visibility = View.VISIBLE
            RestUtil.getPolicePointApi(this)
                .petOwnerRegisterDetail(BaseReq(), object : RestCallback<PetRegisterDetailDto?>() {
                    override fun error(code: String, errorMsg: String) {
                        ToastUtils.toast(errorMsg)
                    }

                    override fun success(petRegisterDetailDTO: PetRegisterDetailDto?) {
                        petRegisterDetailDTO?.let {
                            // When the shared model has rejectModifAddress set, the ids come from
                            // the model's own owner data rather than from the fetched detail.
                            // Either way, nothing is set when the response is null.
                            if (model!!.rejectModifAddress) {
                                policeStationId = model!!.petOwnerRegisterModel.policeStationId
                                districtId = model!!.petOwnerRegisterModel.districtId
                                streetId = model!!.petOwnerRegisterModel.streetId
                            } else {
                                policeStationId = it.policeStationId
                                districtId = it.districtId
                                streetId = it.streetId
                            }
                        }
                    }

                })
        }
        // These form configs drive the height and length fields; submit reads the same configs'
        // required and hint values when a visible field is empty.
        binding.tvPetHeight.setCertFormConfig(LocalData.standardCityConfigDto.getBodyHeightFromDto())
        binding.tvPetLength.setCertFormConfig(LocalData.standardCityConfigDto.bodyLengthFromDto)
    }

    /**
     * Hides the base next button and inflates the two-button bar into bottomLayout. tvChange opens
     * step 1 of the electronic immune flow, and tvNext is labelled "提交" and goes through
     * onNextClick, the same as the base button.
     */
    private fun initBottomLayout() {
        val nextButton = nextButton
        nextButton?.visibility = View.GONE
        val view = LayoutInflater.from(this)
            .inflate(R.layout.sta_layout_bottom_two_button, bottomLayout as ViewGroup?)
        view.findViewById<TextView>(R.id.tvChange).clickWithTrigger {
            StandardRouter.toElectronicImmuneStep1Activity(context)
        }
        val tvNext = view.findViewById<TextView>(R.id.tvNext)
        tvNext.text = "提交"
        view.findViewById<TextView>(R.id.tvNext).clickWithTrigger { onNextClick() }
    }

    /**
     * These three ids are filled by the owner-detail callback in initView and stay null until it
     * succeeds; getImmunityPoint then sends 0 or "0" in their place.
     */
    private var districtId: String? = null
    private var streetId: String? = null
    private var policeStationId: Int? = null
    /**
     * Loads the immune hint text, then the pet only when petNo is set, writing the number into
     * petSaveModel before the request goes out. The electronic immune list is always fetched to
     * fill the selector, whether or not petNo is set.
     */
    override fun initData() {
        getDialogHintMsg()
        if (petNo != null) {
            model!!.petSaveModel.petNo = petNo!!
            getPetInfo(petNo!!)
        }
        fetchImmuneData()
    }

    /**
     * Chooses how the immune proof area looks. With electronic immune on, all manual immune fields
     * are hidden. Otherwise the commitment row is shown only when cityImmuneCommit is 1, and a
     * letter value of 1 hides the upload area and empties both myzImageMap and lfiuMyz. It is
     * called from putModelForCache, from the ivSelect tap and from the letter dialog.
     */
    fun checkNeedCommitLetter() {
        if (LocalData.standardCityConfigDto.electronicImmuneApplyFlag == 1) {
            binding.lfiuMyz.visibility = View.GONE
            binding.llMyzCommit.visibility = View.GONE
            binding.tvImmuneTime.visibility = View.GONE
            binding.llImmuneHeader.visibility = View.GONE
            binding.tvSpace.visibility = View.GONE
            binding.etMyzNum.visibility = View.GONE
            binding.llMyzContain.visibility = View.GONE
            binding.line1.visibility = View.GONE
        } else {
            if (LocalData.standardCityConfigDto.cityImmuneCommit == 1) {
                binding.llMyzCommit.visibility = View.VISIBLE
                binding.llMyzContain.visibility = View.VISIBLE
                // Letter value 1 means the user has signed, so "您已" replaces "您可以", the tick icon
                // shows and any proof images are discarded.
                if (model?.petRegisterModel != null && model?.petRegisterModel?.quarantineCommitmentLetter == 1) {
                    binding.tvChengnuo.text = "您已"
                    binding.tvUploadMyzTxt.visibility = View.GONE
                    binding.ivSelect.visibility = View.VISIBLE
                    binding.llMyzContain.visibility = View.GONE
                    model?.myzImageMap?.clear()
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
            // Refills lfiuMyz from myzImageMap through a new list. After the letter branch above
            // has cleared the map, this leaves the layout empty.
            val itemlist: MutableList<PutImageDto> = ArrayList()
            for (o in model!!.myzImageMap) {
                itemlist.add(o)
            }
            binding.lfiuMyz.setImgsDatas(itemlist)
        }
    }

    /**
     * Asks the copywriting API for type 22 in the user's city and uses the reply as the lfiuMyz
     * hint dialog. A blank title becomes "免疫证提示", a null reply sets an empty title and content,
     * and errors are ignored.
     */
    private fun getDialogHintMsg() {
        val model = CopywritingModel()
        model.openCityId = LocalData.loginUser.cityId
        model.type = 22
        RestUtil.getZcbPointApi(this)
            .copywritingInfo(model, object : RestCallback<CopywritingDto?>() {
                override fun success(copywritingDto: CopywritingDto?) {
                    if (copywritingDto != null) {
                        if (copywritingDto.title.isEmpty()) {
                            copywritingDto.title = "免疫证提示"
                        }
                        binding.lfiuMyz.setDialogMsg(
                            copywritingDto.title,
                            copywritingDto.content,
                            1
                        )
                    } else {
                        binding.lfiuMyz.setDialogMsg("", "", 1)
                    }
                }

                override fun error(code: String, errorMsg: String) {}
            })
    }

    /**
     * The loading indicator spans the request through start and stop. Only a non-null PetDto
     * reaches putModelForOnline; errors just show a toast and leave the form as it was.
     */
    private fun getPetInfo(petNo: String?) {
        val model = PetAuthModel()
        model.petNo = petNo
        RestUtil.getPolicePointApi(this)
            .registerPetInfo(model, object : RestCallback<PetDto?>() {
                override fun success(petDto: PetDto?) {
                    petDto?.let {
                        putModelForOnline(it)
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
     * Scans breedListNoIcon for an entry with the same id that has isForbid set and status 1; a
     * null breed or no such entry gives false.
     */
    private fun getPetForbit(breed: Int?): Boolean {
        return if (breed != null) {
            for (dto in PetStrUtils.getInstances().breedListNoIcon) {
                if (breed == dto.id && dto.isForbid && 1 == dto.status) {
                    return true
                }
            }
            false
        } else {
            false
        }
    }

    /**
     * Copies the loaded pet into petSaveModel and petRegisterModel, splits each ":::"-joined image
     * string into PutImageDto entries whose id and fullPath are the same part, and then calls
     * putModelForCache to fill the views. Example: a photoQuarantine of "a:::b" gives two entries,
     * a and b.
     */
    private fun putModelForOnline(petDto: PetDto?) {
        model!!.petSaveModel.petNo = petDto!!.petNo
        model!!.petRegisterModel.petNo = petDto.petNo
        breed = petDto.breed
        isForbit = getPetForbit(breed)
        // The breed name is looked up by breed key, and a missing entry becomes an empty breedStr.
        val breedName = PetStrUtils.getInstances().breedList[breed]
        model!!.petSaveModel.breedStr = if (breedName == null) "" else breedName
        model!!.petSaveModel.breed = breed
        model!!.petSaveModel.breedOther = petDto!!.breedOther
        // The Full path fields default to "" because putModelForCache tests their length to decide
        // between a real image and an empty slot.
        model!!.petSaveModel.photoRightFull =
            if (petDto!!.photoRight == null) "" else petDto!!.photoRight
        model!!.petSaveModel.photoRight = petDto!!.photoRight
        model!!.petSaveModel.photoLeftFull =
            if (petDto!!.photoLeft == null) "" else petDto!!.photoLeft
        model!!.petSaveModel.photoLeft = petDto!!.photoLeft
        model!!.petSaveModel.photoFrontFull =
            if (petDto!!.photoFront == null) "" else petDto!!.photoFront
        model!!.petSaveModel.photoFront = petDto!!.photoFront
        model!!.petSaveModel.photoQuarantineFull = petDto!!.photoQuarantine
        model!!.petSaveModel.photoQuarantine = petDto!!.photoQuarantine
        model!!.petSaveModel.quarantineNo = petDto!!.quarantineNo
        model!!.petSaveModel.nickname = petDto!!.nickname
        model!!.petSaveModel.color = petDto!!.color
        model!!.petSaveModel.bodyHeight = petDto!!.bodyHeight
        model!!.petSaveModel.bodyLength = petDto!!.bodyLength
        model!!.petSaveModel.colorOther = petDto!!.colorOther
        model!!.petSaveModel.birthday = petDto!!.birthday
        model!!.petRegisterModel.sterilizationFlag = petDto!!.sterilizationFlag
        model!!.petRegisterModel.sterilizationPicture = petDto!!.sterilizationPicture
        model!!.petRegisterModel.quarantineCommitmentLetter = petDto!!.quarantineCommitmentLetter
        model!!.petSaveModel.quarantineTime = petDto!!.lastQuarantineTime
        model!!.petSaveModel.purpose = petDto.purpose
        model!!.petSaveModel.sex = petDto.sex
        // myzImageMap is cleared even when photoQuarantine is null, so a pet with no stored immune
        // images shows empty proof slots.
        val filesList = petDto.photoQuarantine?.split(":::")?.toTypedArray()
        model!!.myzImageMap.clear()
        if (filesList != null) {
            for (fileStr in filesList) {
                val putImageDto = PutImageDto()
                putImageDto.fullPath = fileStr
                putImageDto.id = fileStr
                model!!.myzImageMap.add(putImageDto)
            }
        }
        // Sterilization images go straight into lfiuSterilization instead of into the model, and
        // only when the flag is 1 and the picture string is present.
        if (petDto.sterilizationFlag == 1 && petDto.sterilizationPicture != null) {
            val itemlist: MutableList<PutImageDto> = java.util.ArrayList()
            val files = petDto.sterilizationPicture!!.split(":::").toTypedArray()
            for (file in files) {
                val putImageDto = PutImageDto()
                putImageDto.fullPath = file
                putImageDto.id = file
                itemlist.add(putImageDto)
            }
            binding.lfiuSterilization.setImgsDatas(itemlist)
        }
        // Purpose 2 reads its images from photoPurposeProof and purpose 3 from
        // photoPurposeApproval, and both fill purposeImgMap. For any other purpose, purposeImgMap
        // keeps what it held before.
        if (petDto.purpose == 2 && petDto.photoPurposeProof != null) {
            val filesList = petDto.photoPurposeProof!!.split(":::").toTypedArray()
            model!!.purposeImgMap.clear()
            for (fileStr in filesList) {
                val putImageDto = PutImageDto()
                putImageDto.fullPath = fileStr
                putImageDto.id = fileStr
                model!!.purposeImgMap.add(putImageDto)
            }
        }
        if (petDto.purpose == 3 && petDto.photoPurposeApproval != null) {
            val filesList =
                if (petDto.photoPurposeApproval == null) null else petDto.photoPurposeApproval!!.split(":::")
                    .toTypedArray()
            model!!.purposeImgMap.clear()
            for (fileStr in filesList!!) {
                val putImageDto = PutImageDto()
                putImageDto.fullPath = fileStr
                putImageDto.id = fileStr
                model!!.purposeImgMap.add(putImageDto)
            }
        }
        putModelForCache()
    }

    /**
     * Paints the form from model, whether the model came from the API or from LocalData. The breed
     * text is set only when breed is above 0 and breedStr is not empty. Breed 121 shows
     * breedOther; every other breed shows breedStr.
     */
    private fun putModelForCache() {
        if (model != null) {
            binding.etNickname.setText(model!!.petSaveModel.nickname)
            if (model!!.petSaveModel.breed != null && model!!.petSaveModel.breed!! > 0 && model!!.petSaveModel.breedStr.length > 0) {
                breed = model!!.petSaveModel.breed ?: 0
                isForbit = getPetForbit(breed)
                if (121 == model!!.petSaveModel.breed) {
                    binding.tvPetBleed.text = model!!.petSaveModel.breedOther ?: ""
                } else {
                    binding.tvPetBleed.text = model!!.petSaveModel.breedStr
                }
            }
            binding.etMyzNum.setText(model!!.petSaveModel.quarantineNo)
            checkNeedCommitLetter()
            //犬只类型证明图片
            var itemlist: MutableList<PutImageDto> = ArrayList()
            for (o in model!!.purposeImgMap) {
                itemlist!!.add(o)
            }
            binding.liuPurposeImages.setImgsDatas(itemlist)
            itemlist = ArrayList()
            // The pet photo list always gets exactly three entries, in the order left, front,
            // right. An empty PutImageDto keeps the slot's position, so submit's index 0, 1 and 2
            // still line up with the same sides.
            if (model!!.petSaveModel.photoLeftFull.length > 0) {
                val dto = PutImageDto()
                dto.id = model!!.petSaveModel.photoLeftFull
                dto.fullPath = model!!.petSaveModel.photoLeftFull
                itemlist.add(dto)
            } else {
                itemlist.add(PutImageDto())
            }
            if (model!!.petSaveModel.photoFrontFull.length > 0) {
                val dto = PutImageDto()
                dto.id = model!!.petSaveModel.photoFrontFull
                dto.fullPath = model!!.petSaveModel.photoFrontFull
                itemlist.add(dto)
            } else {
                itemlist.add(PutImageDto())
            }
            if (model!!.petSaveModel.photoRightFull.length > 0) {
                val dto = PutImageDto()
                dto.id = model!!.petSaveModel.photoRightFull
                dto.fullPath = model!!.petSaveModel.photoRightFull
                itemlist.add(dto)
            } else {
                itemlist.add(PutImageDto())
            }
            binding.lfiuPetPhoto.setImgsDatas(itemlist)
            // Color 9 with a non-empty colorOther shows the custom text; in every other case the
            // text is looked up in colorList by the color key.
            if (model!!.petSaveModel.color != null && model!!.petSaveModel.color == 9 && !TextUtils.isEmpty(
                    model!!.petSaveModel.colorOther
                )
            ) {
                binding.tvPetColor.text = model!!.petSaveModel.colorOther
            } else {
                binding.tvPetColor.text =
                    PetStrUtils.getInstances().colorList[model!!.petSaveModel.color]
            }
            // A null birthday counts as "0". That shows "未知", sets petbirthdaystamp to 0 and makes
            // submit ask for an age until one is picked. Any other value is parsed as a long both
            // for the picker bean and for the stamp.
            petAgeChoiceBean =
                AgeUtil.getNewAgeStr((if (model!!.petSaveModel.birthday == null) "0" else model!!.petSaveModel.birthday!!).toLong())
            val petAge: String
            if ((if (model!!.petSaveModel.birthday == null) "0" else model!!.petSaveModel.birthday) == "0") {
                petAge = "未知"
                petbirthdaystamp = 0
            } else {
                petAge = petAgeChoiceBean.strAge
                petbirthdaystamp =
                    (if (model!!.petSaveModel.birthday == null) "0" else model!!.petSaveModel.birthday!!).toLong()
            }
            binding.tvPetBirth.text = petAge
            // sex is 1-based, so sex 2 shows petSexList[1]; a null or 0 sex leaves the text unset.
            if ((if (model!!.petSaveModel.sex == null) 0 else model!!.petSaveModel.sex!!) > 0) {
                val sex =
                    if (model!!.petSaveModel.sex == null) 1 else model!!.petSaveModel.sex!!
                binding.tvPetSex.text = PetStrUtils.getInstances().petSexList[sex - 1]
            }
            // An empty quarantine time leaves tvImmuneTime blank. On the manual immune path,
            // submit treats a blank tvImmuneTime as missing.
            val lastQuarantineTime = model!!.petSaveModel.quarantineTime
            if (!lastQuarantineTime.isNullOrEmpty()) {
                binding.tvImmuneTime.text =
                    DateUtil.getYearMonthDate(
                        lastQuarantineTime.toLong()
                    )
            }
            setPurposeUI()
            // Setting rbSterilizationYes fires the rgSterilization listener set in initListener.
            // That listener can hide llSterilization again when petSterilizationProofFlag is not
            // 1.
            if (model!!.petRegisterModel.sterilizationFlag == 1) {
                binding.llSterilization.visibility = View.VISIBLE
                binding.rbSterilizationYes.isChecked = true
            } else {
                binding.llSterilization.visibility = View.GONE
                binding.rbSterilizationYes.isChecked = false
            }
            if (!TextUtils.isEmpty(model!!.petRegisterModel.conveniencePointStr)) {
                binding.tvImmunityPoint.text = model!!.petRegisterModel.conveniencePointStr
            }
            if (model!!.petSaveModel.bodyHeight != null) {
                // The "" + toInt() conversion drops any fraction, so a height of 45.7 shows as 45.
                binding.tvPetHeight.text = "" + model!!.petSaveModel.bodyHeight!!.toInt()
            }
            if (model!!.petSaveModel.bodyLength != null) {
                binding.tvPetLength.text = "" + model!!.petSaveModel.bodyLength!!.toInt()
            }
        }
    }

    /**
     * The checks run in a fixed order and stop at the first failure with a toast. Fields already
     * checked have been written into model by then, so a failed submit still leaves earlier edits
     * in the model.
     */
    private fun submit() {
        if (binding.etNickname.text == null || binding.etNickname.text.length == 0) {
            ToastUtils.toast("请填写昵称")
            return
        }
        model!!.petSaveModel.nickname = binding.etNickname.text.toString()
        if (breed == 0) {
            ToastUtils.toast("请选择品种")
            return
        }
        model!!.petSaveModel.breed = breed
        // For breed 121 the breedOther text is taken from the breed label; every other breed
        // clears breedOther.
        if (121 == breed) {
            model!!.petSaveModel.breedOther = binding.tvPetBleed.text.trim { it <= ' ' }.toString()
        } else {
            model!!.petSaveModel.breedOther = ""
        }
        // Only color 0 is rejected here; a null color passes this check.
        if (model!!.petSaveModel.color == 0) {
            ToastUtils.toast("请选择毛色")
            return
        }
        if (model!!.petSaveModel.color != null) {
            if (model!!.petSaveModel.color == 9) {
                model!!.petSaveModel.colorOther = binding.tvPetColor.text.toString()
            }
        }
        if (model!!.petSaveModel.sex == 0) {
            ToastUtils.toast("请选择犬只性别")
            return
        }
        // A petbirthdaystamp of 0 means no age is set, whether because it was never picked or
        // because the loaded birthday was null or "0".
        if (this.petbirthdaystamp == 0.toLong()) {
            ToastUtils.toast("请选择年龄")
            return
        }
        model!!.petSaveModel.birthday = "" + this.petbirthdaystamp
        // Flag 0 is the manual immune certificate path: a date, proof images and the typed number
        // are taken from the form.
        if (LocalData.standardCityConfigDto.electronicImmuneApplyFlag == 0) {
            if (binding.tvImmuneTime.text.length == 0) {
                ToastUtils.showToast("请选择最近免疫日期")
                return
            }
            // The shown date is converted back to a stamp with dateToStamp2 and stored as a
            // string.
            model!!.petSaveModel.quarantineTime =
                DateUtil.dateToStamp2(binding.tvImmuneTime.text.trim { it <= ' ' }.toString())
                    .toString()
            if (model!!.petRegisterModel.quarantineCommitmentLetter != 1) {
                // Example: with immunityProofPhotoCount 2 and one image, submit stops here. A
                // signed commitment letter skips this count check entirely.
                if ((if (binding.lfiuMyz.imgsDatas == null) 0 else binding.lfiuMyz.imgsDatas.size) < immunityProofPhotoCount) {
                    ToastUtils.toast("请上传完整免疫证信息图片")
                    return
                }
            }
            // Builds the ids as a ":::"-joined string: index 0 is added without a separator and
            // later indices with one, and entries with a null fullPath are skipped. Example: ids
            // x, y, z give "x:::y:::z".
            model!!.petSaveModel.photoQuarantine = ""
            if (binding.lfiuMyz.imgsDatas != null) {
                for (i in binding.lfiuMyz.imgsDatas.indices) {
                    val putImageDto = binding.lfiuMyz.imgsDatas[i]
                    if (putImageDto != null && putImageDto.fullPath != null) {
                        if (i != 0) {
                            model!!.petSaveModel.photoQuarantine =
                                model!!.petSaveModel.photoQuarantine + ":::" + putImageDto.id
                        } else {
                            model!!.petSaveModel.photoQuarantine =
                                model!!.petSaveModel.photoQuarantine + putImageDto.id
                        }
                    }
                }
            }
            // myzImageMap is rebuilt from the layout so that the model stored in LocalData matches
            // what is on screen.
            model!!.myzImageMap.clear()
            if (binding.lfiuMyz.imgsDatas != null) {
                for (file in binding.lfiuMyz.imgsDatas) {
                    if (file != null) {
                        model!!.myzImageMap.add(file)
                    }
                }
            }
            // On this path the quarantine number is sent as shown in etMyzNum; with electronic
            // immune certificates on, saveQuarantineNoAndNext sets it instead.
            model!!.petSaveModel.quarantineNo = binding.etMyzNum.text
        }

        // Height and length are checked only when their field is visible. An empty field that is
        // not required keeps whatever value the model already held.
        if (binding.tvPetHeight.visibility == View.VISIBLE) {
            if (binding.tvPetHeight.text.length == 0) {
                if (LocalData.standardCityConfigDto.getBodyHeightFromDto().required) {
                    ToastUtils.toast(LocalData.standardCityConfigDto.getBodyHeightFromDto().hint)
                    return
                }
            } else {
                model!!.petSaveModel.bodyHeight =
                    Integer.valueOf(binding.tvPetHeight.text.toString()!!)
            }
        }
        if (binding.tvPetLength.visibility == View.VISIBLE) {
            if (binding.tvPetLength.text.length == 0) {
                if (LocalData.standardCityConfigDto.bodyLengthFromDto.required) {
                    ToastUtils.toast(LocalData.standardCityConfigDto.bodyLengthFromDto.hint)
                    return
                }
            } else {
                model!!.petSaveModel.bodyLength =
                    Integer.valueOf(binding.tvPetLength.text.toString()!!)
            }
        }
        //犬只照片
        if ((if (binding.lfiuPetPhoto.imgsDatas == null) 0 else binding.lfiuPetPhoto.imgsDatas.size) < 3) {
            ToastUtils.toast("请上传犬只照片")
            return
        }
        // Index 0 becomes the left photo, 1 the front and 2 the right. A slot whose id and
        // fullPath are both null stops the submit, which is why putModelForCache keeps an empty
        // PutImageDto in each slot.
        if (binding.lfiuPetPhoto.imgsDatas != null) {
            for (i in binding.lfiuPetPhoto.imgsDatas.indices) {
                val putImageDto = binding.lfiuPetPhoto.imgsDatas[i]
                if (i == 0) {
                    if (putImageDto.id == null && putImageDto.fullPath == null) {
                        ToastUtils.toast("请上传犬只照片")
                        return
                    }
                    //左侧照片
                    model!!.petSaveModel.photoLeft = putImageDto.id
                    model!!.petSaveModel.photoLeftFull = putImageDto.fullPath
                }
                if (i == 1) {
                    if (putImageDto.id == null && putImageDto.fullPath == null) {
                        ToastUtils.toast("请上传犬只照片")
                        return
                    }
                    //正面照
                    model!!.petSaveModel.photoFront = putImageDto.id
                    model!!.petSaveModel.photoFrontFull = putImageDto.fullPath
                }
                if (i == 2) {
                    if (putImageDto.id == null && putImageDto.fullPath == null) {
                        ToastUtils.toast("请上传犬只照片")
                        return
                    }
                    //右侧照片
                    model!!.petSaveModel.photoRight = putImageDto.id
                    model!!.petSaveModel.photoRightFull = putImageDto.fullPath
                }
            }
        }

        // A null purpose counts as 0 and is rejected in the same way.
        if (0 == (model!!.petSaveModel.purpose ?: 0)) {
            ToastUtils.toast("请选择犬只类型")
            return
        }
        // Proof images are collected only when purpose is above 1 and the proof switch is on. Both
        // strings are reset, then the ids are joined into photoPurposeProof for purpose 2 or
        // photoPurposeApproval for purpose 3. Example: purpose 3 with ids p and q gives "p:::q".
        // For a purpose above 3, images go into purposeImgMap but into neither string.
        if ((model!!.petSaveModel.purpose ?: 0) > 1 && LocalData.standCertProcessSwitchDto.petPurposeProofFlag == 1) {
            if (binding.liuPurposeImages.imgsDatas != null && binding.liuPurposeImages.imgsDatas.size == 0) {
                ToastUtils.toast("请上传犬只类型证明材料")
                return
            }
            model!!.petRegisterModel.photoPurposeApproval = ""
            model!!.petRegisterModel.photoPurposeProof = ""
            model!!.purposeImgMap.clear()
            if (binding.liuPurposeImages.imgsDatas != null) {
                for (i in binding.liuPurposeImages.imgsDatas.indices) {
                    val putImageDto = binding.liuPurposeImages.imgsDatas[i]
                    if (putImageDto != null && putImageDto.fullPath != null) {
                        model!!.purposeImgMap.add(putImageDto)
                        if (i != 0) {
                            if (null == model!!.petSaveModel.purpose || model!!.petSaveModel.purpose != 3) {
                                if (null == model!!.petSaveModel.purpose || model!!.petSaveModel.purpose != 2) {
                                } else {
                                    model!!.petRegisterModel.photoPurposeProof =
                                        model!!.petRegisterModel.photoPurposeProof + ":::" + putImageDto.id
                                }
                            } else {
                                model!!.petRegisterModel.photoPurposeApproval =
                                    model!!.petRegisterModel.photoPurposeApproval + ":::" + putImageDto.id
                            }
                        } else {
                            if (null == model!!.petSaveModel.purpose || model!!.petSaveModel.purpose != 3) {
                                if (null == model!!.petSaveModel.purpose || model!!.petSaveModel.purpose != 2) {
                                } else {
                                    model!!.petRegisterModel.photoPurposeProof =
                                        model!!.petRegisterModel.photoPurposeProof + putImageDto.id
                                }
                            } else {
                                model!!.petRegisterModel.photoPurposeApproval =
                                    model!!.petRegisterModel.photoPurposeApproval + putImageDto.id
                            }
                        }
                    }
                }
            }
        }
        // Only indices 0 and 1 are counted, and this list uses fullPath rather than id. Example: a
        // single image gives "path0" and a count of 1, which is rejected when
        // petSterilizationProofFlag is 1, and the picture string is then cleared again.
        if (model!!.petRegisterModel.sterilizationFlag == 1) {
            model!!.petRegisterModel.sterilizationPicture = ""
            var count = 0
            if (binding.lfiuSterilization.imgsDatas != null) {
                for (i in binding.lfiuSterilization.imgsDatas.indices) {
                    val putImageDto = binding.lfiuSterilization.imgsDatas[i]
                    if ((if (putImageDto == null || putImageDto.fullPath == null) "" else putImageDto.fullPath).length > 0) {
                        if (i == 0) {
                            model!!.petRegisterModel.sterilizationPicture = putImageDto.fullPath
                            count += 1
                        }
                        if (i == 1) {
                            model!!.petRegisterModel.sterilizationPicture =
                                model!!.petRegisterModel.sterilizationPicture + ":::" + putImageDto.fullPath
                            count += 1
                        }
                    }
                }
            }
            if (count < 2 && LocalData.standCertProcessSwitchDto.petSterilizationProofFlag == 1) {
                ToastUtils.toast("请上传完整绝育证明图片")
                model!!.petRegisterModel.sterilizationPicture = ""
                return
            }
        } else {
            model!!.petRegisterModel.sterilizationPicture = ""
        }

        // A point id that is null or 0 means no point was chosen. This blocks the submit only when
        // pointChosenFlag is 1 and pointSaveMode is 1.
        if (null == model!!.petRegisterModel.conveniencePointId || model!!.petRegisterModel.conveniencePointId == 0) {
            if (LocalData.standCertProcessSwitchDto.pointChosenFlag == 1 && LocalData.standardCityConfigDto.pointSaveMode == 1) {
                ToastUtils.toast("请选择" + LocalData.standardCityConfigDto.cityConvenienceAlias)
                return
            }
        }

        //电子免疫证号
        if (LocalData.standardCityConfigDto.electronicImmuneApplyFlag == 1) {
            // A typed number is checked with electronicImmuneByQuarantineNo. It counts as valid
            // only when the reply has a non-empty quarantineNo and status 1. Failure paths stop
            // the loading shown here; on success, saveQuarantineNoAndNext continues the
            // submission.
            if (binding.immuneSelectLayout.isInput()) {
                val quarantineNo = binding.immuneSelectLayout.getInputNo()
                if (TextUtils.isEmpty(quarantineNo)) {
                    ToastUtils.showToast("请输入免疫证号")
                    return
                }
                showLoading()
                val model = PetQuarantineConditionModel(quarantineNo, 1)
                RestUtil.getPolicePointApi(context)
                    .electronicImmuneByQuarantineNo(
                        model,
                        object : RestCallback<ElectronicImmuneDTO?>() {
                            override fun success(t: ElectronicImmuneDTO?) {
                                if (t != null && !TextUtils.isEmpty(t.quarantineNo) && t.status == 1) {
                                    saveQuarantineNoAndNext(quarantineNo)
                                } else {
                                    stopLoading()
                                    ToastUtils.showToast("免疫证号无效")
                                }
                            }

                            override fun error(code: String?, errorMsg: String?) {
                                stopLoading()
                                if (!TextUtils.isEmpty(errorMsg)) {
                                    ToastUtils.showToast(errorMsg)
                                }
                            }
                        })
            } else {
                // In selection mode the number comes from the list that fetchImmuneData loaded
                // into immuneSelectLayout.
                val quarantineNo = binding.immuneSelectLayout.getSelectedNo()
                if (TextUtils.isEmpty(quarantineNo)) {
                    ToastUtils.showToast("请选择免疫证号")
                    return
                }
                saveQuarantineNoAndNext(quarantineNo)
            }
            // Returning here means doSubmit is reached on the electronic path only through
            // saveQuarantineNoAndNext, which may be in a later network callback.
            return
        }
        doSubmit()
    }

    /**
     * The live model is saved to LocalData first, so a failed request leaves the edits cached. The
     * Gson round trip builds a separate RegisterSubmitModel, so clearing its image maps leaves
     * this.model's lists alone. The local val model shadows the field of the same name.
     */
    private fun doSubmit() {
        LocalData.setRegisterSubmitModel(model)
        val model =
            Gson().fromJson<RegisterSubmitModel?>(Gson().toJson(this.model), RegisterSubmitModel::class.java)
        model?.addressImageMap!!.clear()
        model.myzImageMap.clear()
        // The copy made above is used only by submitByFirst. The owner-detail route writes into
        // the live model and makes its own copy in submitPetRigster.
        if (ownerAuthStatus == 3) {
            getOwnerRegisterData()
        } else {
            submitByFirst(model)
        }
    }

    /**
     * Writes the checked electronic number into the live model before doSubmit saves and copies
     * it.
     */
    private fun saveQuarantineNoAndNext(quarantineNo: String) {
        model!!.petSaveModel.quarantineNo = quarantineNo
        doSubmit()
    }

    /**
     * Makes a fresh Gson copy, clears the image maps, nulls aggressive and addressId, and sends
     * only the pet and pet-register parts. On success it does the same cleanup as modifySuccess
     * without the toast, and it also resets rejectModifAddress on the live model.
     */
    private fun submitPetRigster() {
        showLoading()
        val model =
            Gson().fromJson<RegisterSubmitModel>(Gson().toJson(this.model), RegisterSubmitModel::class.java)
        model?.addressImageMap!!.clear()
        model.myzImageMap.clear()
        model.petSaveModel.aggressive = null
        model.petSaveModel.addressId = null
        val registerSubmitCloneModel = RegisterSubmitCloneModel()
        registerSubmitCloneModel.petSaveModel = model.petSaveModel
        registerSubmitCloneModel.petRegisterModel = model.petRegisterModel
        RestUtil.getPolicePointApi(this)
            .registerPetSubmit(registerSubmitCloneModel, object : RestCallback<String?>() {
                override fun success(s: String?) {
                    LocalData.setRegisterSubmitModel(null)
                    ShareUtil.getInstance().saveLong(Constants.KEY_CERT_URGE_TIME, System.currentTimeMillis())
                    ShareUtil.getInstance().saveBoolean(Constants.KEY_CERT_URGE_BUTTON, false)
                    EventBus.getDefault().post(ModifyPetInfoSuccessEvent())
                    this@STACertModifPetInfoActivity.model!!.rejectModifAddress = false
                    finish()
                }

                override fun error(code: String?, errorMsg: String?) {
                    ToastUtils.toast(errorMsg ?: "")
                }

                override fun stop() {
                    stopLoading()
                }
            })
    }

    /**
     * Request code used when getImmunityPoint opens the system location settings.
     */
    private val PRIVATE_CODE = 1315
    /**
     * Wires every picker and upload listener. Most of them write into model at once, so submit and
     * the model cached in LocalData see each choice without another read from the views.
     */
    private fun initListener() {
        val activity = this
        // Runs on every layout pass. While etMyzNum has focus, the title bar gets its image
        // background and the container is adjusted by scrollHeight. Otherwise the adjust call gets
        // 10000 and scrollHeight is reset to 0.
        window.decorView.viewTreeObserver
            .addOnGlobalLayoutListener {
                scrollHeight = if (binding.etMyzNum.hasFocus()) {
                    titleBar?.setBackgroundResource(R.mipmap.common_cert_top_titler_bg)
                    AdjustUtil.keyBoardShowAdjust(
                        activity, getllContainer(), binding.etMyzNum, scrollHeight
                    )
                } else {
                    if (scrollHeight != 0) {
                        titleBar?.setBackgroundColor(ContextCompat.getColor(activity, R.color.transparent))
                    }
                    AdjustUtil.keyBoardShowAdjust(
                        activity, getllContainer(), binding.etMyzNum, 10000
                    )
                    0
                }
            }

        // Tapping the visible tick withdraws the commitment letter, setting it to 0, so the upload
        // area returns.
        binding.ivSelect.setOnClickListener { v ->
            if (v.visibility == View.VISIBLE) {
                model?.petRegisterModel?.quarantineCommitmentLetter = 0
                checkNeedCommitLetter()
            }
        }
        //承诺函连接
        binding.tvCommitLetter.setOnClickListener {
            // Agreeing sets the letter to 1, and declining sets it to 0. The proof area is then
            // redrawn and llImmunityCertContent is toggled to match.
            val dialog = DialogUtils.createCommitLetterDialog(
                activity,
                "承诺函",
                LocalData.standardCityConfigDto.cityCommitLetter,
                object : DialogUtils.CommitLetterListener {
                    override fun onAgree(isChecked: Boolean) {
                        model?.petRegisterModel?.quarantineCommitmentLetter = if (isChecked) 1 else 0
                        checkNeedCommitLetter()
                        changeImmunityShow(isChecked)
                    }
                })
            dialog.show()
        }
        //毛色
        binding.tvPetColor.setOnClickListener {
            // The colorList map is split into parallel lists for the dialog. The picked position i
            // is saved as color i + 1, so the third entry is stored as 3.
            val map = PetStrUtils.getInstances().colorList
            val colors: MutableList<String?> = ArrayList()
            val index: MutableList<Int> = java.util.ArrayList()
            for ((key, value) in map) {
                index.add(key)
                colors.add(value)
            }
            if (colors.size <= 0) {
                ToastUtils.toast("暂无犬只毛色")
                return@setOnClickListener
            }
            // The current color is passed as the preselection. getResult registers the callback on
            // the shared helper instance after the dialog is requested.
            ChooseDialogHelper.getInstances()
                .singleChoose(model!!.petSaveModel.color ?: 0, activity, colors)
            ChooseDialogHelper.getInstances().getResult { s: String?, i: Int ->
                if ("其他" == s) {
                    // "其他" opens a custom color dialog that is created once and reused. Its
                    // callback sets the label, the color and colorOther, while any other choice
                    // clears colorOther.
                    if (otherColorDialog == null) {
                        otherColorDialog = PetOtherColorDialog(activity)
                        otherColorDialog!!.setOnSelectListener { colorOther -> //自定义毛色
                            binding.tvPetColor.text = colorOther
                            model!!.petSaveModel.color = i + 1
                            model!!.petSaveModel.colorOther = colorOther
                        }
                    }
                    otherColorDialog?.show()
                } else {
                    binding.tvPetColor.text = s
                    model!!.petSaveModel.color = i + 1
                    model!!.petSaveModel.colorOther = ""
                }
            }
        }
        //品种
        binding.tvPetBleed.setOnClickListener {
            // The breed picker's result comes back in onActivityResult with request and result
            // code 1002.
            ZCBRouter.toSelectBreedUIForResult(activity)
        }
        //免疫日期选择
        binding.tvImmuneTime.setOnClickListener {
            // Hides the keyboard and starts the picker at the shown date, or at today when the
            // field is blank. A date later than the current time is refused, and a ParseException
            // leaves the text unchanged.
            InputTools.HideKeyboard(binding.tvImmuneTime)
            if (!binding.tvImmuneTime.text.isBlank()) {
                ChooseDialogHelper.getInstances()
                    .showTimes(activity, DateUtil.strToData(binding.tvImmuneTime.text.trim { it <= ' ' }.toString()))
            } else {
                ChooseDialogHelper.getInstances().showTimes(activity, Date())
            }
            ChooseDialogHelper.getInstances().getResult { optionValue, index ->
                try {
                    val timeDiff =
                        DateUtil.dateToStamp2(optionValue) - DateUtil.getCurrentdate()
                    if (timeDiff > 0) {
                        ToastUtils.showToast("请选择正确的免疫时间")
                        return@getResult
                    }
                    binding.tvImmuneTime.text = optionValue
                } catch (e: ParseException) {
                }
            }
        }
        //年龄选择
        binding.tvPetBirth.setOnClickListener {
            // The picker is seeded with the previous year and month strings. Its result replaces
            // petAgeChoiceBean, shows strAge, and turns year and month into the birthday stamp
            // that submit writes into the model.
            val yearstr = petAgeChoiceBean.strYear ?: ""
            val strMouth = petAgeChoiceBean.strMouth ?: ""
            val choicePetAgePopWindow = ChoicePetAgePopWindow(activity, yearstr, strMouth)
            choicePetAgePopWindow.showAtLocation(binding.tvPetBirth, Gravity.BOTTOM, 0, 0)
            choicePetAgePopWindow.setOnPetAgeCListener { petAgeChoiceBean, optionValue, index ->
                this.petAgeChoiceBean = petAgeChoiceBean
                binding.tvPetBirth.text =
                    petAgeChoiceBean.strAge
                LogUtil.e(
                    "year + " + petAgeChoiceBean.year + "   mouth + " + petAgeChoiceBean.mouth +
                        "  + yearStr  " + petAgeChoiceBean.strYear + "  strMouth  " + petAgeChoiceBean.strMouth
                )
                val newbirthDay = AgeUtil.getNewBirthDay(petAgeChoiceBean.year, petAgeChoiceBean.mouth)
                petbirthdaystamp = newbirthDay.toLong()
            }
        }
        //犬只性别
        binding.tvPetSex.setOnClickListener {
            // The preselection defaults to 1. The result is stored as index + 1, which matches the
            // sex - 1 lookup in putModelForCache.
            ChooseDialogHelper.getInstances()
                .singleChoose(model!!.petSaveModel.sex ?: 1, activity, PetStrUtils.getInstances().petSexList)
            ChooseDialogHelper.getInstances().getResult { optionValue, index ->
                binding.tvPetSex.text = optionValue
                model!!.petSaveModel.sex = index + 1
            }
        }
        //相关证明材料
        binding.liuPurposeImages.setImageUploadListener(108, object : LableImageUploadLayout.ImageUploadListener {
            // Purpose proof uploads use code 108. A null buffer is dropped, and the compress start
            // and end callbacks show and hide the loading indicator.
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
        //绝育证明
        binding.lfiuSterilization.setImageUploadListener(105,
            106,
            null,
            object : LableFixedImageUploadLayout.ImageUploadListener {
                // Sterilization uses codes 105 and 106 with null for the third slot, giving two
                // slots; submit counts only indices 0 and 1.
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
        //犬只性质
        binding.tvPetNature.setOnClickListener {
            // The picked label is mapped back to a purpose value with StandardPetType.findType,
            // and setPurposeUI then updates the proof area.
            ChooseDialogHelper.getInstances().singleChoose(
                model?.petSaveModel?.purpose ?: 0,
                activity,
                StandardPetType.getTypeList()
            )
            ChooseDialogHelper.getInstances().getResult { optionValue, index ->
                binding.tvPetNature.text = optionValue
                model?.petSaveModel?.purpose = StandardPetType.findType(optionValue)
                setPurposeUI()
            }
        }
        //绝育
        binding.rgSterilization.setOnCheckedChangeListener { group, checkedId ->
            val id = binding.rgSterilization.checkedRadioButtonId
            // Choosing yes sets the flag to 1, but the proof area appears only when
            // petSterilizationProofFlag is 1, the same case in which submit requires two images.
            if (id == binding.rbSterilizationYes.id) {
                model!!.petRegisterModel.sterilizationFlag = 1
                if(LocalData.standCertProcessSwitchDto.petSterilizationProofFlag == 1){
                    binding.llSterilization.visibility = View.VISIBLE
                }else {
                    binding.llSterilization.visibility = View.GONE
                }
            } else {
                model!!.petRegisterModel.sterilizationFlag = 0
                binding.llSterilization.visibility = View.GONE
            }
        }

        //免疫证明
        binding.lfiuMyz.setImageUploadListener(101,
            107, 109, object : LableFixedImageUploadLayout.ImageUploadListener {
                // Immune proof uses codes 101, 107 and 109, one for each of up to three labelled
                // slots.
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
        //宠物照片
        binding.lfiuPetPhoto.setImageUploadListener(102, 103,
            104, object : LableFixedImageUploadLayout.ImageUploadListener {
                // Pet photos use codes 102, 103 and 104 for the three slots that submit maps to
                // left, front and right.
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

        // Opens the point list, or first asks for location services and permissions when they are
        // missing.
        binding.tvImmunityPoint.setOnClickListener { getImmunityPoint() }
    }

    /**
     * 点击所选地点/便民点
     */
    private fun getImmunityPoint() {
        // With location services off, it shows a toast and opens the system settings under
        // PRIVATE_CODE. With both location permissions granted, it opens the point list filtered
        // by police station, district and street, each defaulting to 0 or "0". Otherwise it asks
        // for the permissions, and the user has to tap again afterwards to open the list.
        hideSoftKeyboard()
        val isLocation = LocationUtils.getInstances().isOPen(this@STACertModifPetInfoActivity)
        if (!isLocation) {
            Toast.makeText(this@STACertModifPetInfoActivity, "未开启定位服务权限,请开启", Toast.LENGTH_SHORT)
                .show()
            val intent = Intent()
            intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
            startActivityForResult(intent, PRIVATE_CODE)
        } else {
            if (applicationContext.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED
                && applicationContext.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED
            ) {
                ZCBRouter.toImmunityPointUIByCity(
                    this@STACertModifPetInfoActivity,
                    0,
                    null,
                    (policeStationId ?: 0).toString() + "",
                    districtId ?: "0",
                    streetId ?: "0"
                )
            } else {
                getPermissions()
            }
        }
    }

    /**
     * Asks for fine and coarse location through RxPermissions. A grant sets up LocationUtils with
     * address format 2, and a refusal shows a toast pointing to the permission settings; errors
     * are ignored.
     */
    private fun getPermissions() {
        val activity: Activity = this@STACertModifPetInfoActivity
        val permissionList =
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val rxPermissions = RxPermissions(this)
        rxPermissions.request(*permissionList)
            .subscribe(object : Observer<Boolean> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(aBoolean: Boolean) {
                    if (aBoolean) {
                        LocationUtils.getInstances().initLocation(activity, null)
                        LocationUtils.getInstances().setAddressFormat(2)
                    } else {
                        Toast.makeText(activity, "请到设置-权限管理中开启", Toast.LENGTH_LONG)
                            .show()
                    }
                }

                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    /**
     * The most recent point received on EventBus; setImmunityPointData shows its name.
     */
    private var descriptionDto: DescriptionDto? = null

    /**
     * Runs on the main thread for each DescriptionDto posted on EventBus. A null id becomes 0 and
     * a null name or address becomes "". The id goes into both the pet and owner register models,
     * so the point check in submit passes once a point arrives.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: DescriptionDto) {
        this.descriptionDto = event
        model!!.petRegisterModel.conveniencePointId = (this.descriptionDto?.id ?: "0").toInt()
        model!!.petOwnerRegisterModel.conveniencePointId = (this.descriptionDto?.id ?: "0").toInt()
        model!!.petRegisterModel.conveniencePointStr = this.descriptionDto?.name ?: ""
        model!!.petRegisterModel.conveniencePointAddress = this.descriptionDto?.address ?: ""
        setImmunityPointData()
    }

    private fun setImmunityPointData() {
        binding.tvImmunityPoint.text = descriptionDto?.name ?: ""
    }

    /**
     * Seeds the age picker's year and month. putModelForCache rebuilds it from the stored
     * birthday, and the picker callback replaces it.
     */
    var petAgeChoiceBean: PetAgeChoiceBean = PetAgeChoiceBean()
    /**
     * With getStepCount returning 2, this marks the pet step as the second of the two titles in
     * getTips.
     */
    override fun getCurrentPoint(): Int {
        return 1
    }

    override fun getStepCount(): Int {
        return 2
    }

    /**
     * 0 means no age is set. submit rejects 0 and otherwise stores the value as the birthday
     * string.
     */
    var petbirthdaystamp: Long = 0
    /**
     * Read once from LocalData when the activity is built, and shared by every method. The many !!
     * uses require that a model was stored before this screen opened.
     */
    val model: RegisterSubmitModel? = LocalData.getRegisterSubmitModel()
    /**
     * A null purpose shows as 1. When the proof switch is on, purposes 0 and 1 hide the proof
     * area, purpose 2 shows it with cityFormPurposeImsTxt3 and purpose 3 with
     * cityFormPurposeImsTxt2. Any other value leaves the visibility as it was, and with the switch
     * off the area is always hidden.
     */
    private fun setPurposeUI() {
        binding.tvPetNature.text =
            StandardPetType.findValue(
                model?.petSaveModel?.purpose ?: 1
            )
        if (LocalData.standCertProcessSwitchDto.petPurposeProofFlag == 1) {
            when (model?.petSaveModel?.purpose ?: 1) {
                0, 1 -> {
                    binding.llPurposeZm.visibility = View.GONE
                    binding.tvPurposeDesc.text = LocalData.standardCityConfigDto.cityFormPurposeImsTxt1
                }
                2 -> {
                    binding.llPurposeZm.visibility = View.VISIBLE
                    binding.tvPurposeDesc.text = LocalData.standardCityConfigDto.cityFormPurposeImsTxt3
                }
                3 -> {
                    binding.llPurposeZm.visibility = View.VISIBLE
                    binding.tvPurposeDesc.text = LocalData.standardCityConfigDto.cityFormPurposeImsTxt2
                }
            }
        } else {
            binding.llPurposeZm.visibility = View.GONE
        }

    }

    /**
     * An agreed commitment letter hides llImmunityCertContent; declining shows it again.
     */
    private fun changeImmunityShow(isChecked: Boolean) {
        binding.llImmunityCertContent.visibility = if (isChecked) View.GONE else View.VISIBLE
    }


    /**
     * Every result is passed to all four upload layouts, each of which is given the request code,
     * the result code and the data.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        binding.lfiuMyz.onActivityResult(requestCode, resultCode, data)
        binding.lfiuPetPhoto.onActivityResult(requestCode, resultCode, data)
        binding.liuPurposeImages.onActivityResult(requestCode, resultCode, data)
        binding.lfiuSterilization.onActivityResult(requestCode, resultCode, data)
        // A result with request and result code 1002 overwrites breed, using 0 when no data comes
        // back, and recomputes the forbidden flag.
        if (1002 == requestCode && 1002 == resultCode) {
            breed = data?.getIntExtra(
                "select_pet_breed",
                0
            ) ?: 0
            isForbit = getPetForbit(breed)
            model!!.petSaveModel.breed = breed
            binding.tvPetBleed.text = data?.getStringExtra("select_pet_breed_name") ?: ""
        }
    }

    /**
     * Encodes the bytes as Base64 without line wraps and uploads them as jpeg. A successful result
     * is passed with its code to all four layouts; each layout was given its own codes when its
     * upload listener was set.
     */
    private fun putImageMethod(bitmapByte: ByteArray?, code: Int) {
        val file64 = Base64.encodeToString(bitmapByte, Base64.NO_WRAP)
        val putImageModel = PutImageModel()
        putImageModel.fileBase64 = file64
        putImageModel.suffix = "jpeg"
        RestUtil.getPolicePointApi(this)
            .uploadImg(putImageModel, object : RestCallback<PutImageDto?>() {
                override fun success(putImageDto: PutImageDto?) {
                    binding.lfiuMyz.onUploadSuccess(putImageDto, code)
                    binding.lfiuPetPhoto.onUploadSuccess(putImageDto, code)
                    binding.liuPurposeImages.onUploadSuccess(putImageDto, code)
                    binding.lfiuSterilization.onUploadSuccess(putImageDto, code)
                }

                override fun error(code: String?, errorMsg: String?) {
                    ToastUtils.toast(errorMsg ?: "")
                    super.error(code, errorMsg)
                }
            })
    }

    /**
     * Clears the owner's sex and the pet's aggressive value on the copy, then sends it with
     * registerSubmit; loading spans the call and success goes to modifySuccess.
     */
    private fun submitByFirst(m: RegisterSubmitModel?) {
        m?.petOwnerRegisterModel?.sex = null
        m?.petSaveModel?.aggressive = null
        RestUtil.getPolicePointApi(this).registerSubmit(m, object : RestCallback<String?>() {
            override fun success(s: String?) {
                modifySuccess()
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
     * Clears the cached model, records the urge time, resets the urge button flag, posts
     * ModifyPetInfoSuccessEvent and closes the screen.
     */
    private fun modifySuccess() {
        ToastUtils.toast("提交成功")
        LocalData.setRegisterSubmitModel(null)
        ShareUtil.getInstance().saveLong(Constants.KEY_CERT_URGE_TIME, System.currentTimeMillis())
        ShareUtil.getInstance().saveBoolean(Constants.KEY_CERT_URGE_BUTTON, false)
        EventBus.getDefault().post(ModifyPetInfoSuccessEvent())
        finish()
    }


    /**
     * Copies the owner's community id as addressId and the police station into the live model. It
     * takes the point from the reply only in point save mode 0, and mode 1 keeps the user's pick.
     * It then submits the pet part; a null reply does nothing.
     */
    private fun getOwnerRegisterData() {
        RestUtil.getPolicePointApi(this)
            .petOwnerRegisterDetail(BaseReq(), object : RestCallback<PetRegisterDetailDto?>() {
                override fun success(petRegisterDetailDTO: PetRegisterDetailDto?) {
                    petRegisterDetailDTO?.let {
                        model!!.petRegisterModel.addressId = it.communityId
                        model!!.petRegisterModel.policeStationId = it.policeStationId
                        if (LocalData.standardCityConfigDto.pointSaveMode == 0) {
                            model!!.petRegisterModel.conveniencePointId = it.conveniencePointId
                        }
                        submitPetRigster()
                    }
                }

                override fun error(code: String, errorMsg: String) {
                    ToastUtils.toast(errorMsg)
                }
            })
    }

    /**
     * Asks for page 1 with up to 500 electronic immune records and passes the content to
     * immuneSelectLayout. A null page or an error leaves the selector as it is.
     */
    private fun fetchImmuneData() {
        val model = PagingModel<PetQuarantineConditionModel, Unit>()
        model.pageNo = 1
        model.pageSize = 500
        model.condition =
            PetQuarantineConditionModel(null, 1, 1, null)
        RestUtil.getPolicePointApi(context).electronicImmunePageing(
            model,
            object : RestCallback<PageDto<ElectronicImmuneDTO>?>() {
                override fun success(t: PageDto<ElectronicImmuneDTO>?) {
                    if (t != null) {
                        binding.immuneSelectLayout.setData(t.content)
                    }
                }
            })
    }

    /**
     * Dismisses the color dialog and releases the immune info holder if they exist, and
     * unregisters from EventBus to match the register call in initView.
     */
    override fun onDestroy() {
        if (otherColorDialog != null) {
            otherColorDialog!!.dismiss()
        }
        if (mImmuneInfoViewHolder != null) {
            mImmuneInfoViewHolder!!.onDestroy()
        }

        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
