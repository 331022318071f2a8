/*
 * Shows the owner's certification and pet details for editing, then submits only the fields that
 * differ from what the server returned. initData starts separate requests for the notice texts,
 * the owner's auth info and the pet list. Auth info and the chosen pet's details are written into
 * formModel and originalModel side by side. Pickers, upload layouts, activity results and a
 * DescriptionDto event then change formModel and the views while the user edits. submitChange
 * checks the views in a fixed order and copies them into formModel. It then compares a copy
 * against originalModel, nulls unchanged fields and sends the change request.
 */
package com.velvivio.zcbproject.taregister.ui

import com.velvivio.lbpet.base.router.jn.TARouter
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.util.Base64
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Toast
import com.google.gson.Gson
import cn.zalritra.restlib.RestCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.tbruyelle.rxpermissions2.RxPermissions
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.dto.CopywritingDto
import com.velvivio.lbpet.base.dto.DescriptionDto
import com.velvivio.lbpet.base.dto.PetDto
import com.velvivio.lbpet.base.dto.PetInformationDto
import com.velvivio.lbpet.base.dto.PoliceStationListDto
import com.velvivio.lbpet.base.dto.PutImageDto
import com.velvivio.lbpet.base.dto.SeeAuthInfoDto
import com.velvivio.lbpet.base.event.ChangeRecordSubmitSuccess
import com.velvivio.lbpet.base.model.AuthInfoModel
import com.velvivio.lbpet.base.model.CopywritingModel
import com.velvivio.lbpet.base.model.PetAuthModel
import com.velvivio.lbpet.base.model.PetInformationModel
import com.velvivio.lbpet.base.model.PoliceStationModel
import com.velvivio.lbpet.base.model.PutImageModel
import com.velvivio.lbpet.base.rest.entity.PetRegistChangeModel
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.LocationUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.ChoiceStreetPopWindow
import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout
import com.velvivio.lbpet.base.widgets.LableImageUploadLayout
import com.velvivio.lbpet.base.widgets.LableValueVerticalLayout
import com.velvivio.zcbproject.common.widgets.titlebar.CustomTitleBar
import com.velvivio.zcbproject.taregister.R
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
import com.velvivio.zcj_common_libs.common.helper.PickerHelper
import com.velvivio.zcj_common_libs.utils.DateUtils
import com.velvivio.zcj_common_libs.utils.KeyboardUtils
import com.velvivio.zcj_common_libs.utils.LogUtils
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode
import java.text.ParseException
import java.util.Date

/***
 * 认证变更页
 */
@Route(path = "/ta/cert/change")
class TACertChangeInfoActivity : CommBaseActivity() {

    /**
     * Request code for the system location settings screen opened by checkLocationAndPick; when
     * that screen returns, onActivityResult only forwards the code to the upload layouts.
     */
    private val locationRequestCode = 1315
    /**
     * Filled by ARouter.inject in initView; findPetInfo uses it to pick the pet from the list, and
     * null simply matches no pet.
     */
    @JvmField
    @Autowired(name = "petNo")
    var petNo: String? = null //宠物编号

    /**
     * Current street selection, set from the auth data in fillCardInfo or by the address picker,
     * and passed with communityId to loadPoliceStation.
     */
    var streetId: String = "" //街道Id
    /**
     * Empty means no community chosen, which submitChange rejects; otherwise it must parse as a
     * Long because it becomes formModel.addressId.
     */
    var communityId: String = "" //社区Id
    /**
     * Card type code: 0 before anything is loaded, or 1, 2 or 3 as picker position plus one; the
     * bare field is what submitChange writes into formModel.
     */
    private var cardType = 0 //证件类型
    /**
     * Picker-based sex code (position plus one), used only as the preselected index when the sex
     * picker is reopened.
     */
    private var sex = 0

    //私有属性
    private var breedId = 0
    /**
     * Last immunity point received through onDataSynEvent; only its name is read back, by
     * showConveniencePoint.
     */
    private var conveniencePoint: DescriptionDto? = null

    //创建待提交的model
    val formModel = PetRegistChangeModel()
    /**
     * Snapshot of the server values, written once by fillAuthInfo and fillPetInfo and never
     * edited; formModel starts as the same values and takes the user's edits, and submitChange
     * nulls every request field that still equals this snapshot.
     */
    private val originalModel = PetRegistChangeModel()

    /**
     * Sends one compressed image as Base64 and hands the server's PutImageDto back to the upload
     * layouts together with the request code that started the upload.
     */
    private fun uploadImage(bytes: ByteArray, requestCode: Int) {
        // NO_WRAP keeps the Base64 text on one line, with no line breaks inserted every 76
        // characters.
        val base64 = Base64.encodeToString(bytes, Base64.NO_WRAP)
        val putImageModel = PutImageModel()
        putImageModel.fileBase64 = base64
        putImageModel.suffix = "jpeg"
        RestUtil.getPolicePointApi(this)
            .uploadImg(putImageModel, object : RestCallback<PutImageDto>() {
                override fun error(errorCode: String?, msg: String?) {
                    ToastUtils.showToast(msg ?: "")
                    super.error(errorCode, msg)
                }

                // All four layouts receive the same result and request code; the activity does no
                // routing of its own, so any filtering by code happens inside the layouts.
                override fun success(t: PutImageDto) {
                    findViewById<LableImageUploadLayout>(R.id.liuMyz).onUploadSuccess(t, requestCode)
                    findViewById<LableFixedImageUploadLayout>(R.id.lfiuCard).onUploadSuccess(t, requestCode)
                    findViewById<LableFixedImageUploadLayout>(R.id.lfiuPetPhoto).onUploadSuccess(t, requestCode)
                    findViewById<LableImageUploadLayout>(R.id.liuAddressImages).onUploadSuccess(t, requestCode)
                }
            })
    }

    /**
     * Pushes the owner fields of formModel into the views, loads the two card photo slots and,
     * when a community is known, looks up the police station for it.
     */
    private fun fillCardInfo() {
        //信息填充
        findViewById<LableValueVerticalLayout>(R.id.etRealname).setText(formModel.realname)
        findViewById<LableValueVerticalLayout>(R.id.tvBirthday).setText(formModel.birthday)
        // Only sex code 1 gets the first label; every other value, including null and 0, shows the
        // second.
        findViewById<LableValueVerticalLayout>(R.id.tvSex).setText(
            if (formModel.sex == 1) "男" else "女"
        )

        // Syncs the cardType field with the loaded value so the card picker and submitChange start
        // from the server's type; a null type becomes 0 and shows an empty label.
        cardType = formModel.cardType ?: 0
        findViewById<LableValueVerticalLayout>(R.id.tvCardType)
            .setText(
                when (cardType) {
                    1 -> "身份证"
                    3 -> "护照"
                    2 -> "港澳通行证"
                    else -> ""
                }
            )

        findViewById<LableValueVerticalLayout>(R.id.etCardNum).setText(formModel.cardNo.toString())

        //填充卡证照
        findViewById<LableFixedImageUploadLayout>(R.id.lfiuCard).setCardType(cardType)
        // The slots always hold exactly two entries, front then reverse; an empty PutImageDto
        // stands in for a missing photo so the reverse image stays at index 1, which submitChange
        // relies on.
        val cardFixedDatas = mutableListOf<PutImageDto>()

        if (!formModel.cardFront.isNullOrEmpty()) {
            val frontImg = PutImageDto()
            frontImg.id = formModel.cardFront
            frontImg.fullPath = formModel.cardFront
            cardFixedDatas.add(frontImg)
        } else {
            cardFixedDatas.add(PutImageDto())
        }

        if (!formModel.cardReverse.isNullOrEmpty()) {
            val reverseImg = PutImageDto()
            reverseImg.id = formModel.cardReverse
            reverseImg.fullPath = formModel.cardReverse
            cardFixedDatas.add(reverseImg)
        } else {
            cardFixedDatas.add(PutImageDto())
        }

        findViewById<LableFixedImageUploadLayout>(R.id.lfiuCard).setImgsDatas(cardFixedDatas)

        // Street, community text and the police station lookup are all skipped when the loaded
        // auth data has no community.
        if (formModel.communityId != null) {
            streetId = formModel.streetId.toString()
            communityId = formModel.communityId ?: ""
            findViewById<LableValueVerticalLayout>(R.id.tvAddress).setText(formModel.communityStr)
            //查治安点信息
            loadPoliceStation(streetId,communityId)
        }
        findViewById<LableValueVerticalLayout>(R.id.etAddressDetail).setText(formModel.addressDetail ?: "")
        findViewById<LableValueVerticalLayout>(R.id.tvImmunityPoint).setText(formModel.conveniencePointStr)

    }

    /**
     * Copies the server auth record into both models, field by field, so that the diff in
     * submitChange starts with no changes, then fills the address photos and calls fillCardInfo.
     */
    private fun fillAuthInfo(model: SeeAuthInfoDto) {
        //认证信息
        formModel.realname = model.realname
        originalModel.realname = model.realname

        formModel.birthday = DateUtils.formatDate(model.birthday)
        originalModel.birthday = DateUtils.formatDate(model.birthday)

        formModel.sex = model.sex
        originalModel.sex = model.sex

        formModel.cardType = model.cardType
        originalModel.cardType = model.cardType

        formModel.cardNo = model.cardNo
        originalModel.cardNo = model.cardNo

        formModel.cardFront = model.cardFront
        originalModel.cardFront = model.cardFront

        formModel.cardReverse = model.cardReverse
        originalModel.cardReverse = model.cardReverse

        formModel.communityId = model.communityId
        originalModel.communityId = model.communityId

        // communityStr is kept only in formModel as display text; submitChange always nulls it in
        // the request.
        formModel.communityStr = model.addressFull
        formModel.addressDetail = model.addressDetail

        originalModel.addressDetail = model.addressDetail

        formModel.addressImage = model.addressImage
        originalModel.addressImage = model.addressImage

        // addressId holds the community id as a number, so unchanged community ids compare equal
        // in submitChange and the field is dropped from the request.
        formModel.addressId = model.communityId.toLong()
        originalModel.addressId = model.communityId.toLong()

        formModel.policeStationId = model.policeStationId
        originalModel.policeStationId = model.policeStationId
        formModel.streetId = model.streetId.toString()
        originalModel.streetId = model.streetId.toString()

        //免疫信息 conveniencePointId
        formModel.conveniencePointId = model.conveniencePointId.toInt()
        // The immunity point id, name and address go into both models, so an untouched point
        // counts as unchanged.
        originalModel.conveniencePointId= model.conveniencePointId.toInt()
        formModel.conveniencePointStr = model.conveniencePointName
        originalModel.conveniencePointStr = model.conveniencePointName
        formModel.conveniencePointAddress = model.conveniencePointAddress
        originalModel.conveniencePointAddress = model.conveniencePointAddress

        //居住图片
        val addressImages = model.addressImage
        // Address photos are stored as one string joined by ":::"; for example "a:::b" becomes two
        // entries whose id and fullPath are "a" and "b".
        val imageDatas = mutableListOf<PutImageDto>()
        if (addressImages != null) {
            val imgs = addressImages.split(":::")
            for (img in imgs) {
                val item = PutImageDto()
                item.id = img
                item.fullPath = img
                imageDatas.add(item)
            }
        }
        findViewById<LableImageUploadLayout>(R.id.liuAddressImages).setImgsDatas(imageDatas)

        // Called last so the card views read a fully populated formModel.
        fillCardInfo()
    }

    /**
     * Copies the pet's breed, photos and quarantine data into both models and shows them;
     * formModel.petNo is also set here, after loadPetList has set it already.
     */
    private fun fillPetInfo(petModel: PetDto) {
        formModel.petNo = petModel.petNo
        originalModel.petNo = petModel.petNo

        // breedId mirrors the loaded breed, so the check in submitChange passes without a new
        // choice from the picker.
        breedId = petModel.breed
        formModel.breed = breedId
        formModel.breedOther = petModel.breedOther

        originalModel.breed = petModel.breed
        originalModel.breedOther = petModel.breedOther

        formModel.photoRight = petModel.photoRight
        originalModel.photoRight = petModel.photoRight

        formModel.photoLeft = petModel.photoLeft
        originalModel.photoLeft = petModel.photoLeft

        formModel.photoFront = petModel.photoFront
        originalModel.photoFront = petModel.photoFront


        formModel.photoQuarantine = petModel.photoQuarantine
        originalModel.photoQuarantine = petModel.photoQuarantine

        formModel.quarantineNo = petModel.quarantineNo
        originalModel.quarantineNo = petModel.quarantineNo

        //1.填充免疫证图片
        if (!TextUtils.isEmpty(petModel.photoQuarantine)) {
            // Splits the joined quarantine photo string the same way as the address photos;
            // fillPetPhotos then sets this layout again from formModel.
            val datas = mutableListOf<PutImageDto>()
            val immunityPhotos = petModel.photoQuarantine.split(":::")
            for (s in immunityPhotos) {
                val p = PutImageDto()
                p.fullPath = s
                p.id = s
                datas.add(p)
            }
            findViewById<LableImageUploadLayout>(R.id.liuMyz).setImgsDatas(datas)
        }

        // fillPetPhotos reads formModel, so it must run after the copies above.
        fillPetPhotos()

    }

    /**
     * Shows the breed label, the three fixed pet photo slots and the immunity photos, and makes
     * the immunity photo container visible.
     */
    private fun fillPetPhotos() {
        //2.填充宠物信息
        if ((formModel.breed ?: 0) > 0) {
            // Breed 121 shows the free text in breedOther; any other positive id is looked up in
            // the breed list, so breedId must be a valid index into that list.
            if (formModel.breed != 121) {
                val breedModel = PetStrUtils.getInstances().breedList
                findViewById<LableValueVerticalLayout>(R.id.tvPetBleed).setText(breedModel[breedId])
            } else {
                findViewById<LableValueVerticalLayout>(R.id.tvPetBleed).setText(formModel.breedOther)
            }
        }
        val datas = mutableListOf<PutImageDto>()
        if (!formModel.photoLeft.isNullOrEmpty()) {
            val leftPhoto = PutImageDto()
            leftPhoto.id = formModel.photoLeft
            leftPhoto.fullPath = formModel.photoLeft
            datas.add(leftPhoto)
        } else {
            datas.add(PutImageDto())
        }

        if (!formModel.photoFront.isNullOrEmpty()) {
            val frontPhoto = PutImageDto()
            frontPhoto.id = formModel.photoFront
            frontPhoto.fullPath = formModel.photoFront
            datas.add(frontPhoto)
        } else {
            datas.add(PutImageDto())
        }

        if (!formModel.photoRight.isNullOrEmpty()) {
            val rightPhoto = PutImageDto()
            rightPhoto.id = formModel.photoRight
            rightPhoto.fullPath = formModel.photoRight
            datas.add(rightPhoto)
        } else {
            datas.add(PutImageDto())
        }

        findViewById<LableFixedImageUploadLayout>(R.id.lfiuPetPhoto).setImgsDatas(datas)
        // Once pet details load, this container is visible, which makes submitChange require and
        // collect immunity photos.
        findViewById<LinearLayout>(R.id.llImmunityPhotoContainer).visibility = View.VISIBLE
        if (!formModel.photoQuarantine.isNullOrEmpty()) {
            val immunityDatas = mutableListOf<PutImageDto>()
            val immunityImages = formModel.photoQuarantine!!.split(":::")
            for (immgae in immunityImages) {
                val item = PutImageDto()
                item.fullPath = immgae
                item.id = immgae
                immunityDatas.add(item)
            }
            findViewById<LableImageUploadLayout>(R.id.liuMyz).setImgsDatas(immunityDatas)
        }

    }

    /**
     * Shows the last point's name; a null point passes null to setText.
     */
    private fun showConveniencePoint() {
        findViewById<LableValueVerticalLayout>(R.id.tvImmunityPoint).setText(conveniencePoint?.name)
    }

    /**
     * Opens the street picker at the bottom of the screen. On a choice, it updates the ids, clears
     * a stale immunity point and looks up the police station again.
     */
    private fun showAddressPicker() {
        val addressSelectPicker = ChoiceStreetPopWindow(this)
        addressSelectPicker.showAtLocation(
            findViewById<LableValueVerticalLayout>(R.id.tvAddress),
            Gravity.BOTTOM,
            0,
            0
        )
        // A blank sqId or sid keeps the earlier id, so a partial selection leaves the old
        // community or street in use.
        addressSelectPicker.setAddressListener { area, street, sq, dId, sid, sqId ->
            LogUtils.debug("area=$area street=$street sq=$sq dId=$dId sid=$sid sqId=$sqId")
            if (!TextUtils.isEmpty(sqId)) communityId = sqId
            if (!TextUtils.isEmpty(sid)) streetId = sid
            val tvAddress = findViewById<LableValueVerticalLayout>(R.id.tvAddress).text
            val nowAddress = "$area$street$sq"
            // The immunity point is tied to the location, so it is cleared only when the new
            // joined text differs from the old one; choosing the same area again keeps it.
            if (tvAddress != nowAddress) {
                findViewById<LableValueVerticalLayout>(R.id.tvImmunityPoint).setText("")
                formModel.conveniencePointId = 0
                formModel.conveniencePointStr = ""
                formModel.conveniencePointAddress = ""
            }
            // The police station lookup runs even when the text did not change, and the result
            // replaces formModel.policeStationId.
            findViewById<LableValueVerticalLayout>(R.id.tvAddress).setText(nowAddress)
            //查治安点信息
            loadPoliceStation(streetId,communityId)
        }
    }

    /**
     * Checks fields in screen order and stops at the first problem with one toast, writing each
     * valid value into formModel as it goes. It then builds the reduced request and submits it.
     */
    private fun submitChange() {
        // Blank checks treat whitespace-only text as missing.
        if (findViewById<LableValueVerticalLayout>(R.id.etRealname).text.isBlank()) {
            ToastUtils.showToast("请输入姓名")
            return
        }
        formModel.realname = findViewById<LableValueVerticalLayout>(R.id.etRealname).text

        if (findViewById<LableValueVerticalLayout>(R.id.tvBirthday).text.isBlank()) {
            ToastUtils.showToast("请填写出生日期")
            return
        }

        formModel.birthday = findViewById<LableValueVerticalLayout>(R.id.tvBirthday).text

        if (findViewById<LableValueVerticalLayout>(R.id.tvCardType).text.isBlank()) {
            ToastUtils.showToast("请选择证件类型")
            return
        }

        // The type comes from the cardType field, not from the label, so it holds whatever the
        // picker or fillCardInfo last set.
        formModel.cardType = cardType

        if (findViewById<LableValueVerticalLayout>(R.id.etCardNum).text.isBlank()) {
            ToastUtils.showToast("请输入证件号码")
            return
        }

        formModel.cardNo = findViewById<LableValueVerticalLayout>(R.id.etCardNum).text.toString()

        // Index 0 is the front and index 1 the reverse; fullPath is stored, and it equals the id
        // for photos loaded from the server.
        val cardDatas = findViewById<LableFixedImageUploadLayout>(R.id.lfiuCard).imgsDatas
        if (cardDatas != null) {
            for ((index, cardD) in cardDatas.withIndex()) {
                if (index == 0) {
                    formModel.cardFront = cardD.fullPath
                }
                if (index == 1) {
                    formModel.cardReverse = cardD.fullPath
                }
            }
        }

        // This check runs after the copy, so a slot left empty by the user fails here even if the
        // server had a photo.
        if (formModel.cardFront.isNullOrEmpty() || formModel.cardReverse.isNullOrEmpty()) {
            ToastUtils.showToast("请上传证件照")
            return
        }

        // Unlike the auth data, the picker can only change communityId, so this is the only place
        // addressId follows a new selection.
        if (communityId.isEmpty()) {
            ToastUtils.showToast("请选择社区")
            return
        }

        formModel.addressId = communityId.toLong()

        val detail = findViewById<LableValueVerticalLayout>(R.id.etAddressDetail).text
        if (detail.isNullOrEmpty()) {
            ToastUtils.showToast("请填写详细地址")
            return
        }

        formModel.addressDetail = detail.toString()
        // policeStationId is 0 after a failed or empty station lookup, so a new address with no
        // station cannot be submitted.
        if (formModel.policeStationId == 0) {
            ToastUtils.showToast("治安大队不能空")
            return
        }
        // Rebuilt from scratch on every attempt so repeated submits don't append to the previous
        // string.
        formModel.addressImage = ""

        // Joins image ids with ":::", for example ids x, y, z give "x:::y:::z"; an empty list
        // leaves "" and the next check rejects it.
        for ((index, img) in findViewById<LableImageUploadLayout>(R.id.liuAddressImages).imgsDatas.withIndex()) {
            if (index != 0) {
                formModel.addressImage = formModel.addressImage + ":::" + img.id
            } else {
                formModel.addressImage = formModel.addressImage + img.id
            }
        }

        if (formModel.addressImage.isNullOrEmpty()) {
            ToastUtils.showToast("请上传有效居住证图片")
            return
        }

        // 0 means no breed was loaded or picked; a result under request code 1002 without the
        // breed extra also sets 0.
        if (breedId == 0) {
            ToastUtils.showToast("请选择品种")
            return
        }

        formModel.breed = breedId

        // breedOther is sent only for breed 121 and is read from the breed label; for other breeds
        // it is reset to "".
        if (121 == breedId) {
            formModel.breedOther =
                findViewById<LableValueVerticalLayout>(R.id.tvPetBleed).text.trim().toString()
        } else {
            formModel.breedOther = ""
        }

        // Visibility decides whether immunity photos are required; it turns on once fillPetPhotos
        // has run.
        val chengduType = findViewById<LinearLayout>(R.id.llImmunityPhotoContainer).visibility == View.VISIBLE
        if (chengduType) {
            if (findViewById<LableImageUploadLayout>(R.id.liuMyz).imgsDatas.isEmpty()) {
                ToastUtils.showToast("请按要求上传免疫证照片")
                return
            }
            // A null entry in the list stops the submit; the join below also skips nulls.
            for (img in findViewById<LableImageUploadLayout>(R.id.liuMyz).imgsDatas) {
                if (img == null) {
                    ToastUtils.showToast("请按要求上传免疫证照片")
                    return
                }
            }
            // Same ":::" join as the address photos, using ids.
            formModel.photoQuarantine = ""
            for ((index, img) in findViewById<LableImageUploadLayout>(R.id.liuMyz).imgsDatas.withIndex()) {
                if (img != null) {
                    if (index != 0) {
                        formModel.photoQuarantine = formModel.photoQuarantine + ":::" + img.id
                    } else {
                        formModel.photoQuarantine = formModel.photoQuarantine + img.id
                    }
                }
            }
        } else {
            formModel.photoQuarantine = ""
        }

        val petPhotos =  findViewById<LableFixedImageUploadLayout>(R.id.lfiuPetPhoto).imgsDatas
        if (petPhotos == null || petPhotos.size < 3) {
            ToastUtils.showToast("请上传宠物照片")
            return
        }
        // Index 0 goes to photoLeft, 1 to photoFront and 2 to photoRight, the same order
        // fillPetPhotos used.
        if (petPhotos != null) {
            for ((index, pd) in petPhotos.withIndex()) {
                if (index == 0) {
                    if (pd.id == null && pd.fullPath == null) {
                        ToastUtils.showToast("请上传宠物照片")
                        return
                    }
                    formModel.photoLeft = pd.fullPath
                }
                if (index == 1) {
                    if (pd.id == null && pd.fullPath == null) {
                        ToastUtils.showToast("请上传宠物照片")
                        return
                    }
                    formModel.photoFront = pd.fullPath
                }

                if (index == 2) {
                    if (pd.id == null && pd.fullPath == null) {
                        ToastUtils.showToast("请上传宠物照片")
                        return
                    }
                    formModel.photoRight = pd.fullPath
                }
            }
        }

        //免疫点
        if ((formModel.conveniencePointId ?: 0) == 0) {
            // An id of null or 0 counts as no immunity point; onDataSynEvent maps a missing id to
            // 0, so such a point also fails here.
            ToastUtils.showToast("请选择免疫点")
            return
        }

        // 复制一份表单，与原始信息一致的字段置空，只提交有变化的内容
        val reqModel =
            Gson().fromJson(Gson().toJson(formModel), PetRegistChangeModel::class.java)

        // reqModel comes from a Gson round trip of formModel, which is a separate copy, so nulling
        // its fields leaves formModel intact for another try. Each block below nulls a field equal
        // to originalModel and otherwise sets hasChange.
        var hasChange = false

        // For example, the loaded community id 5 and an unchanged picker give addressId 5 on both
        // sides, so it is dropped.
        if (reqModel.addressId == originalModel.addressId) {
            reqModel.addressId = null
        } else {
            hasChange = true
        }

        if (reqModel.addressDetail == originalModel.addressDetail) {
            reqModel.addressDetail = null
        } else {
            hasChange = true
        }

        if (reqModel.addressImage == originalModel.addressImage) {
            reqModel.addressImage = null
        } else {
            hasChange = true
        }

        if (reqModel.photoFront == originalModel.photoFront) {
            reqModel.photoFront = null
        } else {
            hasChange = true
        }

        if (reqModel.photoLeft == originalModel.photoLeft) {
            reqModel.photoLeft = null
        } else {
            hasChange = true
        }

        if (reqModel.photoRight == originalModel.photoRight) {
            reqModel.photoRight = null
        } else {
            hasChange = true
        }

        if (reqModel.cardFront == originalModel.cardFront) {
            reqModel.cardFront = null
        } else {
            hasChange = true
        }

        if (reqModel.cardReverse == originalModel.cardReverse) {
            reqModel.cardReverse = null
        } else {
            hasChange = true
        }

        //品种
        if (reqModel.breed == originalModel.breed && reqModel.breedOther == originalModel.breedOther) {
            // Breed counts as unchanged only when both the id and breedOther match; breedOther
            // itself is never nulled and is always sent as formModel holds it.
            reqModel.breed = null
        } else hasChange = true

        if (reqModel.photoQuarantine == originalModel.photoQuarantine) {
            reqModel.photoQuarantine = null
        } else {
            hasChange = true
        }

        if (reqModel.cardType == originalModel.cardType) {
            reqModel.cardType = null
        } else hasChange = true

        if (reqModel.quarantineNo == originalModel.quarantineNo) {
            reqModel.quarantineNo = null
        } else {
            hasChange = true
        }

        // When the number changes, cardType is put back even if it matched, so the request carries
        // the type along with the new number.
        if (reqModel.cardNo == originalModel.cardNo) {
            reqModel.cardNo = null
        } else {
            hasChange = true
            reqModel.cardType = cardType
        }

        if (reqModel.realname == originalModel.realname) {
            reqModel.realname = null
        } else {
            hasChange = true
        }

        if (reqModel.birthday == originalModel.birthday) {
            reqModel.birthday = null
        } else hasChange = true

        if (reqModel.sex == originalModel.sex) {
            reqModel.sex = null
        } else {
            hasChange = true
        }

        // An unchanged point clears all three point fields and the flag; a changed point keeps
        // them and sets onlyConveniencePointChanged to 1, whatever else changed.
        if (reqModel.conveniencePointId == originalModel.conveniencePointId) {
            reqModel.conveniencePointId = null
            reqModel.conveniencePointAddress = null
            reqModel.conveniencePointStr = null
            reqModel.onlyConveniencePointChanged = null
        } else {
            reqModel.onlyConveniencePointChanged=1
            hasChange = true
        }

        // Street, community and display text are never sent; the community reaches the server only
        // through addressId.
        reqModel.streetId = null
        reqModel.communityId = null
        reqModel.communityStr = null

        // Everything that reaches this point is valid but identical to the server data, so the
        // request is not sent.
        if (!hasChange) {
            ToastUtils.showToast("请输入需要变更的内容！")
            return
        }

        // On error only a toast is shown and the page stays open, so the user can submit again.
        RestUtil.getPolicePointApi(this).petChangeRecordApply(reqModel, object : RestCallback<String?>() {
            override fun error(errorCode: String?, msg: String?) {
                ToastUtils.showToast(msg ?: "")
            }

            // Posts ChangeRecordSubmitSuccess to EventBus for any subscribers, then closes the
            // page.
            override fun success(t: String?) {
                ToastUtils.showToast("认证信息变更提交成功")
                EventBus.getDefault().post(ChangeRecordSubmitSuccess())
                finish()
            }

        })
    }

    /**
     * Layout inflated by CommBaseActivity.
     */
    override fun getLayoutId(): Int {
        return R.layout.ta_cert_change_layout
    }

    /**
     * inject must run before initData so petNo is set when the pet list arrives; registering here
     * is matched by unregister in onDestroy.
     */
    override fun initView() {
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        findViewById<CustomTitleBar>(R.id.titbar).setTitle("信息变更")
        bindListeners()

    }

    /**
     * Returns the last item whose petNo matches the injected one; the caller must pass a non-empty
     * list, because the fallback reads index 0.
     */
    private fun findPetInfo(datas: MutableList<PetInformationDto>): PetInformationDto {
        var myPet: PetInformationDto? = null
        for (item in datas) {
            // A null injected petNo only matches items whose petNo is also null.
            if (item.petNo == this@TACertChangeInfoActivity.petNo) myPet = item
        }
        //没找到默认第一个
        if (myPet == null) {
            // Falls back to the first pet in the list.
            myPet = datas[0]
        }

        return myPet
    }

    /**
     * 加载居住证明提示
     */
    private fun loadCertNotice() {
        // Loads notice text of type 20 for the user's city and sets it as the dialog of the
        // address photo layout; an empty title gets a default, and a null body gives empty title
        // and content.
        val requestModel = CopywritingModel()
        requestModel.openCityId = LocalData.loginUser.cityId
        requestModel.type = 20
        RestUtil.getZcbPointApi(this).copywritingInfo(requestModel, object : RestCallback<CopywritingDto>() {
            override fun success(t: CopywritingDto?) {
                if (t != null) {
                    val title = t.title
                    // Only an empty title is replaced; the content is passed as received.
                    if (title.isEmpty()) {
                        t.title = "居住证明提示"
                    }
                    findViewById<LableImageUploadLayout>(R.id.liuAddressImages).setDialogMsg(
                        t.title, t.content, 1
                    )
                } else {
                    findViewById<LableImageUploadLayout>(R.id.liuAddressImages).setDialogMsg("", "", 1)
                }
            }

            // Errors are ignored, so the layout keeps whatever dialog text it had before.
            override fun error(errorCode: String?, msg: String?) {
            }
        })
    }

    /**
     * 加载宠物免疫说明
     */
    private fun loadVaccineNotice() {
        // Same as loadCertNotice but with type 22, and the text goes to the immunity photo layout
        // with its own default title.
        val requestModel = CopywritingModel()
        requestModel.openCityId = LocalData.loginUser.cityId
        requestModel.type = 22
        RestUtil.getZcbPointApi(this).copywritingInfo(requestModel, object : RestCallback<CopywritingDto>() {
            override fun success(t: CopywritingDto?) {
                if (t != null) {
                    val title = t.title
                    if (title.isEmpty()) {
                        t.title = "免疫证明提示"
                    }
                    findViewById<LableImageUploadLayout>(R.id.liuMyz).setDialogMsg(
                        t.title, t.content, 1
                    )
                } else {
                    findViewById<LableImageUploadLayout>(R.id.liuMyz).setDialogMsg("", "", 1)
                }
            }

            override fun error(errorCode: String?, msg: String?) {
            }

        })
    }

    /**
     * Location services must be on and both location permissions granted before the immunity point
     * screen opens, with the current police station id.
     */
    private fun checkLocationAndPick() {
        hideSoftKeyboard()
        // With location off, a toast is shown and the system settings screen opens; the user has
        // to tap the field again after returning.
        if (!LocationUtils.getInstances().isOPen(this)) {
            Toast.makeText(this, "未开启定位服务权限,请开启", Toast.LENGTH_SHORT).show()
            val intent = Intent()
            intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
            startActivityForResult(intent, locationRequestCode)
            return
        }
        //动态权限申请
        if (Build.VERSION.SDK_INT >= 23) {
            // From API 23 both coarse and fine location must be granted; older versions grant them
            // at install.
            if (applicationContext.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && applicationContext.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
            ) {
                // The chosen point comes back as a DescriptionDto on EventBus, handled by
                // onDataSynEvent, not through onActivityResult.
                TARouter.toImmunityPointUI(this, 0, null, formModel.policeStationId.toString())
            } else {
                requestLocationPermission()
            }
        } else {
            TARouter.toImmunityPointUI(this, 0, null, formModel.policeStationId.toString())
        }
    }

    /**
     * Asks for both location permissions through RxPermissions. A grant only starts location
     * updates and does not open the point picker, so another tap is needed.
     */
    private fun requestLocationPermission() {
        val rxPermissions = RxPermissions(this)
        rxPermissions.request(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
            .subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {}
                // RxPermissions.request emits one Boolean that is true only when every requested
                // permission is granted.
                override fun onNext(o: Any) {
                    o as Boolean
                    if (o) {
                        //请求成功，开启获取位置
                        LocationUtils.getInstances().initLocation(this@TACertChangeInfoActivity, null)
                        LocationUtils.getInstances().setAddressFormat(2)
                    } else {
                        Toast.makeText(
                            this@TACertChangeInfoActivity,
                            "请到设置-权限管理中开启",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }

                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    /**
     * Loads details for one pet, with the loading indicator around the call, and fills both models
     * through fillPetInfo; a null body is ignored.
     */
    private fun loadPetDetail(petNo: String) {
        val reqModel = PetAuthModel()
        reqModel.petNo = petNo
        RestUtil.getPolicePointApi(this).registerPetInfo(reqModel, object : RestCallback<PetDto>() {
            override fun error(errorCode: String?, msg: String?) {
                ToastUtils.showToast(msg ?: "")
            }

            override fun start() {
                this@TACertChangeInfoActivity.showLoading()
            }

            override fun stop() {
                this@TACertChangeInfoActivity.stopLoading()
            }

            override fun success(model: PetDto?) {
                if (model != null) {
                    this@TACertChangeInfoActivity.fillPetInfo(model)
                }
            }
        })
    }

    /**
     * Loads the owner's pets and picks one with findPetInfo; an empty or null list, or a pet
     * without petNo, stops here, so no pet data is filled in.
     */
    private fun loadPetList() {
        RestUtil.getPolicePointApi(this)
            .petList(PetInformationModel(), object : RestCallback<MutableList<PetInformationDto>>() {
                override fun success(list: MutableList<PetInformationDto>?) {
                    if (list != null) {
                        if (!list.isEmpty()) {
                            // The list is known to be non-empty here, which findPetInfo's index 0
                            // fallback needs.
                            val myPet = findPetInfo(list)

                            val petNo = myPet.petNo

                            if (petNo != null) {
                                this@TACertChangeInfoActivity.formModel.petNo = petNo
                                loadPetDetail(petNo)
                            }
                        }
                    }
                }

            })
    }

    /**
     * 根据街道和社区
     */
    private fun loadPoliceStation(streetId: String, communityId: String) {
        // Looks up the police station for a street and community in the user's city; only the
        // first result is used.
        val requestModel = PoliceStationModel()
        requestModel.openCityId = LocalData.loginUser.cityId.toString()
        requestModel.streetId = streetId
        requestModel.communityId = communityId
        RestUtil.getPolicePointApi(this)
            .streetPoliceList(requestModel, object : RestCallback<MutableList<PoliceStationListDto>>() {
                // On failure the station label and id are cleared, so submitChange blocks until a
                // lookup succeeds.
                override fun error(errorCode: String?, msg: String?) {
                    super.error(errorCode, msg)
                    ToastUtils.showToast(msg)
                    findViewById<LableValueVerticalLayout>(R.id.tvPolicePoint).setText("")
                    formModel.policeStationId = 0
                }

                override fun success(list: MutableList<PoliceStationListDto>?) {
                    // An empty result is handled like an error: the id becomes 0 and the label is
                    // cleared.
                    if (list == null || list.isEmpty()) {
                        ToastUtils.showToast("附近暂无治安支队")
                        findViewById<LableValueVerticalLayout>(R.id.tvPolicePoint).setText("")
                        formModel.policeStationId = 0
                    } else {
                        // The first station's id replaces any value from the auth data, and
                        // formModel.communityId is updated only on success.
                        findViewById<LableValueVerticalLayout>(R.id.tvPolicePoint).setText(list.get(0).name ?: "")
                        formModel.policeStationId = list[0].id
                        formModel.communityId = communityId
                    }
                }
            })
    }

    /**
     * 加载用户认证信息
     */
    private fun loadAuthInfo() {
        // Loads the owner's auth record for the user's city with the loading indicator around it;
        // a null body leaves the form empty.
        val requestModel = AuthInfoModel()
        requestModel.openCityId = LocalData.loginUser.cityId.toString()
        RestUtil.getPolicePointApi(this)
            .petOwnerRegisterInfo(requestModel, object : RestCallback<SeeAuthInfoDto>() {
                override fun error(errorCode: String?, msg: String?) {
                    ToastUtils.showToast(msg ?: "")
                }

                override fun start() {
                    this@TACertChangeInfoActivity.showLoading()

                }

                override fun stop() {
                    this@TACertChangeInfoActivity.stopLoading()

                }

                override fun success(authInfo: SeeAuthInfoDto?) {
                    if (authInfo != null) {
                        this@TACertChangeInfoActivity.fillAuthInfo(authInfo)
                    }
                }

            })
    }

    /**
     * Wires all pickers, upload layouts and the submit button; called once from initView.
     */
    private fun bindListeners() {
        // Opening the immunity point picker goes through the location checks first.
        findViewById<LableValueVerticalLayout>(R.id.tvImmunityPoint).setOnClickListener {
            this@TACertChangeInfoActivity.checkLocationAndPick()
        }

        findViewById<LableValueVerticalLayout>(R.id.tvCardType).setOnClickListener {
            //点击选择
            KeyboardUtils.hideKeyboard(findViewById<LableValueVerticalLayout>(R.id.etRealname))
            // The current cardType is passed as the preselected index.
            PickerHelper.getInstance().showOptionPicker(
                cardType,
                this@TACertChangeInfoActivity,
                PetStrUtils.getInstances().authType
            )
            // Registered right after the picker is shown on each tap; position 0 maps to type 1,
            // so for example position 2 gives type 3.
            PickerHelper.getInstance().setOnSelectListener { option, pos ->

                //1-身份证 2-港澳通行证 3-护照
                val newPos = pos + 1
                // Choosing the same type again does nothing, which keeps the entered card number.
                if (newPos != cardType) {
                    findViewById<LableValueVerticalLayout>(R.id.tvCardType).setText(option)
                    cardType = newPos
                    findViewById<LableFixedImageUploadLayout>(R.id.lfiuCard).setCardType(
                        cardType
                    )
                    // A new card type clears the number, and the blank check in submitChange then
                    // asks for it again.
                    findViewById<LableValueVerticalLayout>(R.id.etCardNum).setText("")
                }

            }
        }

        //证件照片
        findViewById<LableFixedImageUploadLayout>(R.id.lfiuCard).setImageUploadListener(101, 102,
            null,
            object : LableFixedImageUploadLayout.ImageUploadListener {
                // Compression start and end show and hide the shared loading indicator.
                override fun endCompress() {
                    this@TACertChangeInfoActivity.stopLoading()
                }

                override fun startCompress() {
                    this@TACertChangeInfoActivity.showLoading()
                }

                // Codes 101 and 102 were given for the front and reverse slots; the code arrives
                // here and is passed on so the result can be matched later.
                override fun upload(bytes: ByteArray?, code: Int) {
                    if (bytes != null) {
                        uploadImage(bytes, code)
                    }
                }
            })

        findViewById<LableValueVerticalLayout>(R.id.tvSex).setOnClickListener {
            KeyboardUtils.hideKeyboard(findViewById<LableValueVerticalLayout>(R.id.etRealname))
            PickerHelper.getInstance().showOptionPicker(
                sex,
                this@TACertChangeInfoActivity,
                PetStrUtils.getInstances().userSex
            )
            // Sex is written into formModel at once, unlike most fields, which submitChange reads
            // from the views.
            PickerHelper.getInstance().setOnSelectListener { option, pos ->
                //选择动作
                sex = pos + 1
                formModel.sex = sex
                findViewById<LableValueVerticalLayout>(R.id.tvSex).setText(option)
            }
        }

        // clickWithTrigger wraps the click for the submit button.
        findViewById<Button>(R.id.btOne).clickWithTrigger {
            submitChange()
        }

        // 设置监听
        findViewById<LableValueVerticalLayout>(R.id.tvBirthday).setOnClickListener {
            KeyboardUtils.hideKeyboard(findViewById<LableValueVerticalLayout>(R.id.etRealname))
            // An earlier date preselects the picker; otherwise the picker opens on today.
            val dateOld = findViewById<LableValueVerticalLayout>(R.id.tvBirthday).text
            if (!dateOld.isBlank()) {
                //如果有历史时间，设置默认选择
                PickerHelper.getInstance().showDatePicker(
                    this@TACertChangeInfoActivity,
                    DateUtils.parseDate(dateOld.trim { it <= ' ' }.toString())
                )
            } else {
                PickerHelper.getInstance().showDatePicker(this@TACertChangeInfoActivity, Date())
            }
            //设置结果监听
            PickerHelper.getInstance().setOnSelectListener { option, pos ->
                try {
                    // A date later than now is rejected with a toast; a ParseException is
                    // swallowed and the field stays as it was.
                    if (DateUtils.dateToMillis(option) - DateUtils.getNowMillis() > 0) {
                        ToastUtils.showToast("请选择正确的出生日期")
                    } else {
                        findViewById<LableValueVerticalLayout>(R.id.tvBirthday).setText(option)
                    }
                } catch (e: ParseException) {
                }

            }
        }

        // Opens the street and community picker.
        findViewById<LableValueVerticalLayout>(R.id.tvAddress).setOnClickListener {
            this@TACertChangeInfoActivity.showAddressPicker()
        }

        // The immunity photo layout uploads with code 103.
        findViewById<LableImageUploadLayout>(R.id.liuMyz).setImageUploadListener(103,
            object : LableImageUploadLayout.ImageUploadListener {
                override fun endCompress() {
                    this@TACertChangeInfoActivity.stopLoading()
                }

                override fun startCompress() {
                    this@TACertChangeInfoActivity.showLoading()
                }

                override fun upload(bytes: ByteArray?, code: Int) {
                    if (bytes != null) {
                        uploadImage(bytes, code)
                    }
                }

            })

        // The address photo layout uploads with code 104, through the same uploadImage path.
        findViewById<LableImageUploadLayout>(R.id.liuAddressImages).setImageUploadListener(
            104,
            object : LableImageUploadLayout.ImageUploadListener {
                override fun endCompress() {
                    this@TACertChangeInfoActivity.stopLoading()
                }

                override fun startCompress() {
                    this@TACertChangeInfoActivity.showLoading()
                }

                override fun upload(bytes: ByteArray?, code: Int) {
                    if (bytes != null) {
                        uploadImage(bytes, code)
                    }
                }

            }
        )
        //宠物照片
        findViewById<LableFixedImageUploadLayout>(R.id.lfiuPetPhoto).setImageUploadListener(105, 106,
            107, object : LableFixedImageUploadLayout.ImageUploadListener {
                // The three pet photo slots use codes 105, 106 and 107, in the same left, front,
                // right order.
                override fun endCompress() {
                    this@TACertChangeInfoActivity.stopLoading()
                }

                override fun startCompress() {
                    this@TACertChangeInfoActivity.showLoading()
                }

                override fun upload(bytes: ByteArray?, code: Int) {
                    if (bytes != null) {
                        uploadImage(bytes, code)
                    }
                }
            })

        // The breed picker result returns through onActivityResult.
        findViewById<LableValueVerticalLayout>(R.id.tvPetBleed).setOnClickListener {
            ZCBRouter.toSelectBreedUIForResult(this@TACertChangeInfoActivity)
        }

    }

    /**
     * These requests run without waiting for each other; auth info and pet data fill different
     * fields, so they can finish in either order.
     */
    override fun initData() {
        //初始化页面信息
        loadCertNotice()
        loadVaccineNotice()
        //联网加载认证信息
        loadAuthInfo()
        // 默认选择的宠物
        loadPetList()
    }

    /**
     * Every result goes to all four upload layouts, then the breed result is handled here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each layout gets the raw request code, result code and intent.
        findViewById<LableImageUploadLayout>(R.id.liuMyz).onActivityResult(requestCode, resultCode, data)
        findViewById<LableFixedImageUploadLayout>(R.id.lfiuCard).onActivityResult(requestCode, resultCode, data)
        findViewById<LableFixedImageUploadLayout>(R.id.lfiuPetPhoto).onActivityResult(requestCode, resultCode, data)
        findViewById<LableImageUploadLayout>(R.id.liuAddressImages).onActivityResult(requestCode, resultCode, data)

        // Reads the breed id and name extras; a missing id becomes 0, and submitChange then asks
        // for a breed.
        if (1002 == requestCode && data != null) {
            breedId = data.getIntExtra("select_pet_breed", 0)
            formModel.breed = breedId
            findViewById<LableValueVerticalLayout>(R.id.tvPetBleed).setText(
                data.getStringExtra(
                    "select_pet_breed_name"
                )
            )
        }
    }

    /**
     * Receives the immunity point chosen on the point screen, on the main thread, and writes its
     * id, name and address into formModel.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(eventData: DescriptionDto) {
        conveniencePoint = eventData
        // A null id becomes 0, which the check in submitChange treats as no point chosen.
        formModel.conveniencePointId = if (conveniencePoint?.id == null) 0 else conveniencePoint?.id?.toInt()
        formModel.conveniencePointStr = conveniencePoint?.name ?: ""
        formModel.conveniencePointAddress = conveniencePoint?.address ?: ""
        showConveniencePoint()
    }

    /**
     * Unregisters from EventBus before the base class tears down, matching the register call in
     * initView.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
