/*
 * Lets the logged-in owner edit the registration of the pet given by petNo, then sends only the
 * fields that differ from what the server returned. initData starts several requests. The owner
 * response fills both model and oldModel and then the form (putModelForOnline, then
 * putModelForCache). The pet response does the same for the pet fields (putModelForOnlineForPet,
 * then putModelForPetCache). Picking an address updates communityId and streetId and reloads the
 * police unit and station lists. Images go up through putImageMethod, the immunity point arrives
 * as an EventBus DescriptionDto, and submit checks the form, strips unchanged fields from a copy
 * and posts the change request.
 */
package com.velvivio.zcbproject.rizhaoregister.ui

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
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.tbruyelle.rxpermissions2.RxPermissions
import com.velvivio.lbpet.base.CommBaseActivity
import com.velvivio.lbpet.base.dto.CopywritingDto
import com.velvivio.lbpet.base.dto.DescriptionDto
import com.velvivio.lbpet.base.dto.PetDto
import com.velvivio.lbpet.base.dto.PoliceStationGoverningDto
import com.velvivio.lbpet.base.dto.PoliceStationListDto
import com.velvivio.lbpet.base.dto.PutImageDto
import com.velvivio.lbpet.base.dto.SeeAuthInfoDto
import com.velvivio.lbpet.base.event.ChangeRecordSubmitSuccess
import com.velvivio.lbpet.base.model.AuthInfoModel
import com.velvivio.lbpet.base.model.CopywritingModel
import com.velvivio.lbpet.base.model.PetAuthModel
import com.velvivio.lbpet.base.model.PoliceStationGoverningListModel
import com.velvivio.lbpet.base.model.PoliceStationModel
import com.velvivio.lbpet.base.model.PutImageModel
import com.velvivio.lbpet.base.rest.RestUtil
import com.velvivio.lbpet.base.rest.entity.PetRegistChangeModel
import com.velvivio.lbpet.base.router.rizhao.RiZhaoRouter
import com.velvivio.lbpet.base.router.zcb.ZCBRouter
import com.velvivio.lbpet.base.utils.LocationUtils
import com.velvivio.lbpet.base.utils.PetStrUtils
import com.velvivio.lbpet.base.utils.ToastUtils
import com.velvivio.lbpet.base.utils.localstore.LocalData
import com.velvivio.lbpet.base.widgets.ChoiceStreetPopWindow
import com.velvivio.lbpet.base.widgets.LableFixedImageUploadLayout
import com.velvivio.lbpet.base.widgets.LableImageUploadLayout
import com.velvivio.lbpet.base.widgets.LableValueLayout
import com.velvivio.zcbproject.rizhaoregister.R
import com.velvivio.zcbproject.rizhaoregister.databinding.RizhaoCertChangeLayoutBinding
import com.velvivio.zcj_common_libs.common.extensions.clickWithTrigger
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
import java.util.Date

//认证信息变更
class RiZhaoCertChangeInfoActivity : CommBaseActivity() {


    /**
     * Assigned only in getBindingView; every other method reads it, so they all depend on the base
     * class calling getBindingView first.
     */
    private lateinit var binding: RizhaoCertChangeLayoutBinding

    /**
     * Inflates the generated binding for rizhao_cert_change_layout and hands its root view to the
     * base class.
     */
    override fun getBindingView(): View {
        binding = RizhaoCertChangeLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Resource id of the same layout the binding inflates.
     */
    override fun getLayoutId(): Int {
        return R.layout.rizhao_cert_change_layout
    }

    /**
     * Filled by ARouter.inject in initView from the route extras; a null value reaches getPetInfo
     * as "".
     */
    @Autowired
    @JvmField
    var petNo: String? = null

    /**
     * 1-based position in PetStrUtils authType, with 0 meaning nothing chosen; putModelForCache
     * labels 1, 2 and 3, and the value is passed to lfiuCard.setCardType and sent as cardType.
     */
    private var authNum = 0
    /**
     * 1-based position in the userSex list, also passed as the preselected index when the sex
     * chooser opens.
     */
    private var sex = 0
    /**
     * Breed id from the pet response or from the breed picker result; 0 blocks submit, and 121
     * makes submit also send the displayed text as breedOther.
     */
    private var breed = 0
    /**
     * Working copy edited by the form, the pickers and the async callbacks; submit finishes
     * filling it and serialises a copy of it.
     */
    val model = PetRegistChangeModel()
    /**
     * Snapshot of the server values written only by putModelForOnline and putModelForOnlineForPet;
     * submit compares against it to leave unchanged fields out of the request.
     */
    val oldModel = PetRegistChangeModel()
    /**
     * Street and community picked in the address popup, or restored from the owner record; submit
     * calls toLong() on communityId, so by then it must hold a numeric id.
     */
    var streetId: String = ""
    var communityId: String = ""
    /**
     * Last immunity point received through onDataSynEvent.
     */
    private var descriptionDto: DescriptionDto? = null
    /**
     * Request code for the system location settings screen; onActivityResult has no branch of its
     * own for it and only forwards it to the image widgets.
     */
    private val PRIVATE_CODE = 1315
    /**
     * Police station candidates for the current community; policeStationGoverningList replaces or
     * clears them, and showPliceStations offers them by index.
     */
    private var list = ArrayList<PoliceStationGoverningDto>()
    /**
     * Pairs with the register in initView so the finished activity stops receiving DescriptionDto
     * events.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Injection must come before initData reads petNo, and registration lets onDataSynEvent
     * receive the immunity point picked on another screen.
     */
    override fun initView() {
        ARouter.getInstance().inject(this)
        EventBus.getDefault().register(this)
        binding.titbar.setTitle("信息变更")
        initListener()
    }

    /**
     * The owner and pet responses write disjoint fields of model and oldModel, but
     * putModelForCache also sets tvImmunityPoint from conveniencePointStr, which only the pet
     * response fills, so that text depends on which callback runs last.
     */
    override fun initData() {
        getDialogHintMsg()
        getDialogHintMsgMyz()
        getPowerRegisterData()
        getPetInfo(petNo ?: "")
    }

    //居住证 明提示
    private fun getDialogHintMsg() {
        // Asks for the hint text of the residence proof uploader (type 20). An empty title is
        // replaced by a default, a null response sets empty texts, and an error leaves the dialog
        // text untouched.
        var model = CopywritingModel()
        model.openCityId = LocalData.getLoginUser().cityId
        model.type = 20
        RestUtil.getZcbPointApi(this)
            ?.copywritingInfo(model, object : RestCallback<CopywritingDto?>() {
                override fun success(t: CopywritingDto?) {
                    if (t != null) {
                        if (t.getTitle().length == 0) {
                            t?.setTitle("居住证明提示")
                        }
                        binding.liuAddressImages?.setDialogMsg(t?.getTitle() ?: "", t.getContent() ?: "", 1)
                    } else {
                        binding.liuAddressImages?.setDialogMsg("", "", 1)
                    }
                }

                override fun error(code: String?, errorMsg: String?) {}
            })
    }


    //免疫证 明提示
    private fun getDialogHintMsgMyz() {
        // Same flow as getDialogHintMsg with type 22, feeding the immunity certificate uploader
        // liuMyz.
        var model = CopywritingModel()
        model.openCityId = LocalData.getLoginUser().cityId
        model.type = 22
        RestUtil.getZcbPointApi(this)
            ?.copywritingInfo(model, object : RestCallback<CopywritingDto?>() {
                override fun success(t: CopywritingDto?) {
                    if (t != null) {
                        if (t.getTitle().length == 0) {
                            t?.setTitle("免疫证明提示")
                        }
                        binding.liuMyz?.setDialogMsg(t?.getTitle() ?: "", t.getContent() ?: "", 1)
                    } else {
                        binding.liuMyz?.setDialogMsg("", "", 1)
                    }
                }

                override fun error(code: String?, errorMsg: String?) {}
            })
    }

    /**
     * Wires every control. Each image widget registers distinct upload codes (101 to 107), which
     * putImageMethod passes back with the upload result.
     */
    private fun initListener() {
        //所属派出所
        binding.tvPoliceNew.setOnClickListener {
            // Opens the station chooser; it does nothing until policeStationGoverningList has
            // loaded at least one entry.
            showPliceStations()
        }
        //change 疫苗点
        binding.tvImmunityPoint.setOnClickListener {
            getImmunityPoint()
        }
        // The chooser opens on the current authNum. A different choice stores index + 1, switches
        // the card image layout and clears the entered number. Choosing the same type keeps the
        // number.
        binding.tvCardType.setOnClickListener {
            InputTools.HideKeyboard(binding.etRealname);
            ChooseDialogHelper.getInstances().singleChoose(
                authNum, this,
                PetStrUtils.getInstances().authType
            )
            // The result callback is set on the shared ChooseDialogHelper right after the dialog
            // opens; the sex, birthday and station pickers use the same helper, so each click sets
            // its own callback again.
            ChooseDialogHelper.getInstances().getResult { text, selectIndex ->
                val num = selectIndex + 1
                if (num != authNum) {
                    binding.tvCardType.text = text
                    authNum = num
                    binding.lfiuCard.setCardType(authNum)
                    binding.etCardNum.text = ""
                }
            }
        }
        // Card front and back use codes 101 and 102. The third code is null because this layout
        // has only those two slots.
        binding!!.lfiuCard.setImageUploadListener(
            101, 102, null, object : LableFixedImageUploadLayout.ImageUploadListener {
                override fun upload(buf: ByteArray?, code: Int) {
                    if (buf != null)
                        putImageMethod(buf, code)
                }

                override fun startCompress() {
                    showLoading()
                }

                override fun endCompress() {
                    stopLoading()
                }
            })
        binding.tvSex.setOnClickListener {
            InputTools.HideKeyboard(binding.etRealname);
            ChooseDialogHelper.getInstances().singleChoose(
                sex, this,
                PetStrUtils.getInstances().userSex
            )
            // Unlike the card type, the chosen sex is written to model at once, even when it is
            // unchanged.
            ChooseDialogHelper.getInstances().getResult { text, index ->
                sex = index + 1
                model.sex = sex
                binding.tvSex.text = text
            }
        }

        binding.btOne.clickWithTrigger {
            submit()
        }
        // Reopens the date picker on the shown birthday, or on today when the field is blank. A
        // picked date later than now is rejected with a toast. A ParseException is swallowed, so
        // the field keeps its old text.
        binding.tvBirthday.setOnClickListener {
            InputTools.HideKeyboard(binding.etRealname);
            if (binding.tvBirthday.text.isNotBlank()) {//回选日期
                ChooseDialogHelper.getInstances().showTimes(this, DateUtil.strToData(binding.tvBirthday.text.trim().toString()))
            } else {
                ChooseDialogHelper.getInstances().showTimes(this, Date())
            }
            ChooseDialogHelper.getInstances()
                .getResult { text, index ->
                    try {
                        // The picked date's timestamp minus the current time; a future day gives a
                        // positive value and is refused, while today or earlier gives zero or less
                        // and is accepted.
                        val compare: Long =
                            DateUtil.dateToStamp2(text) - DateUtil.getCurrentdate()
                        if (compare > 0) {
                            ToastUtils.showToast("请选择正确的出生日期")
                            return@getResult
                        } else {
                            binding.tvBirthday.text = text
                        }
                    } catch (e: ParseException) {
                    }
                }
        }

        //居住地址
        binding.tvAddress.setOnClickListener {
            // Opens the street and community popup; its callback also reloads both police lists.
            showAddressLogText()
        }

        //change 免疫证
        binding!!.liuMyz.setImageUploadListener(
            103, object : LableImageUploadLayout.ImageUploadListener {
                override fun upload(buf: ByteArray?, code: Int) {
                    if (buf != null)
                        putImageMethod(buf, code)
                }

                override fun startCompress() {
                    showLoading()
                }

                override fun endCompress() {
                    stopLoading()
                }
            })
        //租房证明
        binding!!.liuAddressImages.setImageUploadListener(
            104, object : LableImageUploadLayout.ImageUploadListener {
                override fun upload(buf: ByteArray?, code: Int) {
                    if (buf != null)
                        putImageMethod(buf, code)
                }

                override fun startCompress() {
                    showLoading()
                }

                override fun endCompress() {
                    stopLoading()
                }
            })

        //change 宠物照片
        binding!!.lfiuPetPhoto.setImageUploadListener(
            105, 106, 107,
            object : LableFixedImageUploadLayout.ImageUploadListener {
                override fun upload(buf: ByteArray?, code: Int) {
                    if (buf != null)
                        putImageMethod(buf, code)
                }

                override fun startCompress() {
                    showLoading()
                }

                override fun endCompress() {
                    stopLoading()
                }
            })


        // The breed comes back through onActivityResult under request code 1002.
        binding.tvPetBleed.setOnClickListener {//宠物品种
            ZCBRouter.toSelectBreedUIForResult(this)
        }
    }

    /**
     * Checks the form in order and stops at the first missing item with a toast. Values already
     * checked are written into model even when a later check fails. It then copies model, drops
     * fields equal to oldModel and sends the copy only if at least one field changed.
     */
    private fun submit() {
        if (binding.etRealname.text.isBlank()) {
            ToastUtils.toast("请输入姓名")
            return
        }
        model.realname = binding.etRealname.text
        if (binding.tvBirthday.text.isBlank()) {
            ToastUtils.toast("请填写出生日期")
            return
        }
        model.birthday = binding.tvBirthday.text
        if (binding.tvCardType.text.isBlank()) {
            ToastUtils.toast("请选择证件类型")
            return
        }
        model.cardType = authNum

        if (binding!!.etCardNum.text.isBlank()) {
            ToastUtils.toast("请输入证件号码")
            return
        }
        model.cardNo = binding.etCardNum.text.toString()

        // Index 0 is taken as the card front and index 1 as the back. Card images are stored by
        // fullPath, while address and immunity images below are stored by id.
        binding.lfiuCard.imgsDatas?.forEachIndexed { index, putImageDto ->
            if (index == 0) {
                model.cardFront = putImageDto.fullPath
            }
            if (index == 1) {
                model.cardReverse = putImageDto.fullPath
            }
        }

        if (model.cardFront.isNullOrEmpty()) {
            ToastUtils.toast("请上传证件照")
            return
        }
        if (model.cardReverse.isNullOrEmpty()) {
            ToastUtils.toast("请上传证件照")
            return
        }

        //如果这个为空说明选择地址的时候没有选择社区
        if (communityId.isNullOrEmpty()) {
            ToastUtils.toast("请选择社区")
            return
        }
        // addressId is sent from the community chosen in the address popup, not from the street.
        model.addressId = communityId.toLong()

        if (binding.etAddressDetail.text.isNullOrEmpty()) {
            ToastUtils.toast("请填写详细地址")
            return
        }
        model.addressDetail = binding.etAddressDetail.text.toString()

        // policeStationId is set by getPoliceStationList and is 0 when no unit was found or that
        // request failed. policeStationNewId comes from policeStationGoverningList or from the
        // station chooser.
        if (model.policeStationId == 0) {
            ToastUtils.toast("治安大队不能空")
            return
        }
        if (model.policeStationNewId.isNullOrEmpty()) {
            ToastUtils.toast("所属派出所未指定")
            return
        }

        //租赁图片处理
        model.addressImage = ""
        // Joins the image ids with ":::", so ids a and b become "a:::b", the same format
        // putModelForOnline splits. No images leaves "" and fails the check below.
        binding.liuAddressImages.imgsDatas.forEachIndexed { index, putImageDto ->
            if (index == 0) {
                model.addressImage = model.addressImage + putImageDto.id
            } else {
                model.addressImage = model.addressImage + ":::" + putImageDto.id
            }
        }
        if (model.addressImage != null && model.addressImage!!.isEmpty()) {
            ToastUtils.toast("请上传有效居住证图片")
            return
        }

        //宠物品种
        if (breed == 0) {
            ToastUtils.toast("请选择品种")
            return
        }
        model.breed = breed

        //品种为"其他"的时候要传这个
        if (121 == breed) {
            model.breedOther = binding.tvPetBleed.getText().trim().toString()
        }

        //免疫证
        if (binding.llImmunityPhotoContainer.visibility == View.VISIBLE) {
            binding.liuMyz.imgsDatas.forEach {
                if (it == null) {
                    ToastUtils.toast("请按要求上传免疫证照片")
                    return
                }
            }
            model.photoQuarantine = ""
            binding.liuMyz.imgsDatas.forEachIndexed { index, putImageDto ->
                if (putImageDto != null) {
                    if (index == 0) {
                        model.photoQuarantine = model.photoQuarantine + putImageDto.id
                    } else {
                        model.photoQuarantine = model.photoQuarantine + ":::" + putImageDto.id
                    }
                }
            }
        } else {
            model.photoQuarantine = ""
        }

        //change 宠物照片
        val imgsDatas = binding.lfiuPetPhoto.imgsDatas
        // Fewer than three entries fails at once. putModelForPetCache fills an empty slot with a
        // bare PutImageDto(), whose id and fullPath are both null, so the checks below still stop
        // submit for an unfilled slot.
        if ((imgsDatas?.size ?: 0) < 3) {
            ToastUtils.toast("请上传宠物照片")
            return
        }
        imgsDatas?.forEachIndexed { index, putImageDto ->
            if (index == 0) {
                if (putImageDto.id == null && putImageDto.fullPath == null) {
                    ToastUtils.toast("请上传宠物照片")
                    return
                }
                model.photoLeft = putImageDto.fullPath
            }
            if (index == 1) {
                if (putImageDto.id == null && putImageDto.fullPath == null) {
                    ToastUtils.toast("请上传宠物照片")
                    return
                }
                model.photoFront = putImageDto.fullPath
            }
            if (index == 2) {
                if (putImageDto.id == null && putImageDto.fullPath == null) {
                    ToastUtils.toast("请上传宠物照片")
                    return
                }
                model.photoRight = putImageDto.fullPath
            }
        }


        // A null or 0 point counts as none. It blocks submit only while the immunity point row is
        // visible, and putModelForOnlineForPet hides that row when petStatus is 4.
        if (model.conveniencePointId ?: 0 == 0) {
            if (binding.llMyd.visibility == View.VISIBLE) {
                ToastUtils.toast("请选择免疫点")
                return
            }
        }


        //处理数据
        var smodel: PetRegistChangeModel? = Gson().fromJson(Gson().toJson(model), PetRegistChangeModel::class.java)
        var changeFlag = false
        if (smodel!!.addressId == oldModel.addressId) {
            smodel.addressId = null
        } else {
            changeFlag = true
        }
        if (smodel!!.addressDetail == oldModel.addressDetail) {
            smodel.addressDetail = null
        } else {
            changeFlag = true
        }
        if (smodel!!.addressImage == oldModel.addressImage) {
            smodel.addressImage = null
        } else {
            changeFlag = true
        }

        if (smodel!!.photoFront == oldModel.photoFront) {
            smodel.photoFront = null
        } else {
            changeFlag = true
        }
        if (smodel!!.photoLeft == oldModel.photoLeft) {
            smodel.photoLeft = null
        } else {
            changeFlag = true
        }
        if (smodel!!.photoRight == oldModel.photoRight) {
            smodel.photoRight = null
        } else {
            changeFlag = true
        }

        if (smodel!!.cardFront == oldModel.cardFront) {
            smodel.cardFront = null
        } else {
            changeFlag = true
        }
        if (smodel!!.cardReverse == oldModel.cardReverse) {
            smodel.cardReverse = null
        } else {
            changeFlag = true
        }


        // Breed counts as unchanged only when breed and breedOther both match. breedOther itself
        // is never nulled here.
        if (smodel.breed == oldModel.breed && smodel.breedOther == oldModel.breedOther) {
            smodel.breed = null
        } else {
            changeFlag = true
        }
        if (smodel!!.photoQuarantine == oldModel.photoQuarantine) {
            smodel.photoQuarantine = null
        } else {
            changeFlag = true
        }
        if (smodel!!.cardType == oldModel.cardType) {
            smodel.cardType = null
        } else {
            changeFlag = true
        }
        if (smodel!!.quarantineNo == oldModel.quarantineNo) {
            smodel.quarantineNo = null
        } else {
            changeFlag = true
        }
        // A changed card number puts authNum back into cardType even when the type comparison
        // above had nulled it.
        if (smodel!!.cardNo == oldModel.cardNo) {
            smodel.cardNo = null
        } else {
            changeFlag = true
            smodel.cardType = authNum
        }

        if (smodel!!.realname == oldModel.realname) {
            smodel.realname = null
        } else {
            changeFlag = true
        }
        if (smodel!!.birthday == oldModel.birthday) {
            smodel.birthday = null
        } else {
            changeFlag = true
        }
        if (smodel!!.sex == oldModel.sex) {
            smodel.sex = null
        } else {
            changeFlag = true
        }
        // When the point is unchanged all four point fields are dropped. When it changed,
        // onlyConveniencePointChanged is set to 1 and the name and address stay in the request.
        if (smodel!!.conveniencePointId == oldModel.conveniencePointId) {
            smodel.conveniencePointStr = null
            smodel.conveniencePointAddress = null
            smodel.conveniencePointId = null
            smodel.onlyConveniencePointChanged = null
        } else {
            smodel.onlyConveniencePointChanged = 1
            changeFlag = true
        }
        // Street and community text are never sent; the address travels only as addressId. The
        // police station fields and petNo are sent as they stand and never set changeFlag, so
        // changing only the police station counts as no change.
        smodel.streetId = null
        smodel.communityId = null
        smodel.communityStr = null

        if (!changeFlag){
            ToastUtils.showToast("请输入需要变更的内容！")
            return
        }

        // On success it posts ChangeRecordSubmitSuccess for EventBus subscribers and closes the
        // screen. On error it shows the server message and the form stays as filled.
        RestUtil.getPolicePointApi(this).petChangeRecordApply(smodel, object : RestCallback<String?>() {
            override fun success(t: String?) {
                ToastUtils.toast(  "认证信息变更提交成功")
                EventBus.getDefault().post(ChangeRecordSubmitSuccess())
                finish()
            }

            override fun error(code: String?, errorMsg: String?) {
                ToastUtils.toast(  errorMsg ?: "")
            }
        })




    }

    /**
     * Empty ids from the popup keep the previous streetId and communityId. A new address text
     * clears the immunity point while its row is visible. Then both police lists are reloaded with
     * the current ids.
     */
    private fun showAddressLogText() {
        val choiceStreetPopWindow = ChoiceStreetPopWindow(this)
        choiceStreetPopWindow.showAtLocation(binding!!.tvAddress, Gravity.BOTTOM, 0, 0)
        choiceStreetPopWindow.setAddressListener { area, street, sq, id, sid, sqId ->
            LogUtil.e("area=$area street=$street sq=$sq dId=$id sid=$sid sqId=$sqId")
            if (!TextUtils.isEmpty(sqId)) {
                communityId = sqId
            }
            if (!TextUtils.isEmpty(sid)) {
                streetId = sid
            }
            // The check compares the displayed text, so choosing the same area, street and
            // community again keeps the immunity point.
            if (binding!!.tvAddress.getText() != area + street + sq) {
                //"居住地址"与免疫点的街道不一致就要清楚免疫点的内容
                if (binding.llMyd.visibility == View.VISIBLE) {
                    binding.tvImmunityPoint.text = ""
                    model.conveniencePointId = 0
                    model.conveniencePointStr = ""
                    model.conveniencePointAddress = ""
                }
            }
            binding!!.tvAddress.setText(area + street + sq)
            getPoliceStationList(streetId, communityId)
            policeStationGoverningList(communityId)
        }
    }


    /**
     * Shows the station names in list order; the dialog always opens with index 0 preselected,
     * whatever station is current.
     */
    private fun showPliceStations() {
        if (list.isEmpty())
            return
        var list_str = ArrayList<String>()

        list.forEach {
            list_str.add(it.policeStationNewName ?: "")
        }

        ChooseDialogHelper.getInstances().singleChoose(0, this, list_str)
        ChooseDialogHelper.getInstances().getResult { text, selectIndex ->
            model.policeStationNewId = list[selectIndex].policeStationNewId
            model.policeStationNewName = list[selectIndex].policeStationNewName
            binding.tvPoliceNew.text = list[selectIndex].policeStationNewName
        }
    }


    /**
     * The success callback works as follows. A null list leaves everything unchanged, and an empty
     * list clears the station. A single entry is selected automatically. With several entries the
     * current policeStationNewId is kept if it is still in the list, otherwise the first entry is
     * taken; for example, with current id B, a list [A, B] keeps B and a list [A, C] picks A. An
     * error clears both the list and the selection.
     */
    private fun policeStationGoverningList(communityId: String) {
        val model = PoliceStationGoverningListModel()
        model.communityId = communityId
        RestUtil.getPolicePointApi(this)
            .policeStationGoverningList(
                model,
                object : RestCallback<List<PoliceStationGoverningDto>?>() {
                    override fun success(t: List<PoliceStationGoverningDto>?) {
                        if (t != null) {
                            list.clear()
                            list.addAll(t)
                            if (list.isEmpty()) {
                                this@RiZhaoCertChangeInfoActivity.model.policeStationNewId = null
                                this@RiZhaoCertChangeInfoActivity.model.policeStationNewName = null
                                binding.tvPoliceNew.text = ""
                                return
                            }


                            if (list.size == 1) {
                                binding.tvPoliceNew.setMode(LableValueLayout.MODE_ACTION)
                                binding.tvPoliceNew.text = list[0].policeStationNewName
                                this@RiZhaoCertChangeInfoActivity.model.policeStationNewId =
                                    list[0].policeStationNewId
                                this@RiZhaoCertChangeInfoActivity.model.policeStationNewName =
                                    list[0].policeStationNewName
                            } else {
                                var isSame = false
                                list.forEach {
                                    if (it.policeStationNewId == this@RiZhaoCertChangeInfoActivity.model.policeStationNewId) {
                                        this@RiZhaoCertChangeInfoActivity.model.policeStationNewId =
                                            it.policeStationNewId
                                        this@RiZhaoCertChangeInfoActivity.model.policeStationNewName =
                                            it.policeStationNewName
                                        binding.tvPoliceNew.text = it.policeStationNewName
                                        isSame = true
                                    }
                                }

                                if (!isSame) {
                                    binding.tvPoliceNew.text = list[0].policeStationNewName
                                    this@RiZhaoCertChangeInfoActivity.model.policeStationNewId =
                                        list[0].policeStationNewId
                                    this@RiZhaoCertChangeInfoActivity.model.policeStationNewName =
                                        list[0].policeStationNewName
                                }
                            }
                        }
                    }

                    override fun error(code: String?, errorMsg: String?) {
                        list.clear()
                        this@RiZhaoCertChangeInfoActivity.model.policeStationNewId = null
                        this@RiZhaoCertChangeInfoActivity.model.policeStationNewName = null
                        binding.tvPoliceNew.text = ""
                    }

                })

    }

    /**
     * Loads the pet record; a null result is ignored, and an error only shows a toast.
     */
    private fun getPetInfo(petNo: String) {
        val model = PetAuthModel()
        model.petNo = petNo
        RestUtil.getPolicePointApi(this).registerPetInfo(
            model,
            object : RestCallback<PetDto?>() {
                override fun success(t: PetDto?) {
                    if (t != null) {
                        putModelForOnlineForPet(t)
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
     * Every result goes to all four image widgets whatever its code. Request code 1002 with
     * non-null data is read as the breed picker result, and the result code is not checked.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        binding.liuMyz.onActivityResult(requestCode, resultCode, data)
        binding.lfiuCard.onActivityResult(requestCode, resultCode, data)
        binding.lfiuPetPhoto.onActivityResult(requestCode, resultCode, data)
        binding.liuAddressImages.onActivityResult(requestCode, resultCode, data)
        if (1002 == requestCode) {
            if (data != null) {
                breed = data.getIntExtra("select_pet_breed", 0)
                model.breed = breed
                binding.tvPetBleed.text = data.getStringExtra("select_pet_breed_name")
            }
        }

    }

    /**
     * Sends the bytes Base64 encoded without line breaks and always labelled jpeg. On success
     * every image widget gets the result with the code that was registered for the slot. Inside
     * error, the parameter code hides that upload code.
     */
    private fun putImageMethod(bitmapByte: ByteArray, code: Int) {
        val fileBase64 = Base64.encodeToString(bitmapByte, Base64.NO_WRAP)
        val putImageModel = PutImageModel()
        putImageModel.fileBase64 = fileBase64
        putImageModel.suffix = "jpeg"
        RestUtil.getPolicePointApi(this).uploadImg(
            putImageModel,
            object : RestCallback<PutImageDto?>() {
                override fun success(t: PutImageDto?) {
                    binding!!.liuMyz.onUploadSuccess(t, code)
                    binding!!.lfiuCard.onUploadSuccess(t, code)
                    binding!!.lfiuPetPhoto.onUploadSuccess(t, code)
                    binding!!.liuAddressImages.onUploadSuccess(t, code)
                }

                override fun error(code: String?, errorMsg: String?) {
                    ToastUtils.toast(errorMsg ?: "")
                    super.error(code, errorMsg)
                }
            })
    }

    /**
     * Loads the owner's registration data for the login user's city.
     */
    private fun getPowerRegisterData() {
        val model = AuthInfoModel()
        model.openCityId = "${LocalData.getLoginUser().cityId}"

        RestUtil.getPolicePointApi(this).petOwnerRegisterInfo(
            model,
            object : RestCallback<SeeAuthInfoDto?>() {
                override fun success(t: SeeAuthInfoDto?) {
                    if (t != null) {
                        putModelForOnline(t)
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
     * Copies each owner field into both model and oldModel. communityStr is copied only into
     * model, and addressId is derived from communityId with toLong(). Because of the string
     * template, a null streetId is stored as the text "null".
     */
    private fun putModelForOnline(t: SeeAuthInfoDto) {
        model.realname = t.realname
        oldModel.realname = t.realname
        model.birthday = DateUtil.getYearMonthDate(t.birthday)
        oldModel.birthday = DateUtil.getYearMonthDate(t.birthday)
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
        model.communityId = t.communityId
        oldModel.communityId = t.communityId
        model.communityStr = t.addressFull
        model.addressDetail = t.addressDetail
        oldModel.addressDetail = t.addressDetail
        model.addressImage = t.addressImage
        oldModel.addressImage = t.addressImage
        model.addressId = t.communityId?.toLong()
        oldModel.addressId = t.communityId?.toLong()
        model.policeStationId = t.policeStationId
        oldModel.policeStationId = t.policeStationId
        model.policeStationNewId = t.policeStationNewId
        oldModel.policeStationNewId = t.policeStationNewId
        model.policeStationNewName = t.policeStationNewName
        oldModel.policeStationNewName = t.policeStationNewName
        model.streetId = "${t.streetId}"
        oldModel.streetId = "${t.streetId}"

        //租赁图片处理
        val split = t.addressImage?.split(":::")
        val li = ArrayList<PutImageDto>()
        split?.forEach {
            val putImageDto = PutImageDto()
            putImageDto.id = it
            putImageDto.fullPath = it
            li.add(putImageDto)
        }
        binding.liuAddressImages.setImgsDatas(li)

        putModelForCache()
    }

    //pet
    private fun putModelForOnlineForPet(t: PetDto) {
        model.petNo = t.petNo
        oldModel.petNo = t.petNo

        model.breed = t.breed
        breed = t.breed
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
        model.conveniencePointId = t.conveniencePointId
        oldModel.conveniencePointId = t.conveniencePointId
        model.conveniencePointStr = t.conveniencePointName
        oldModel.conveniencePointStr = t.conveniencePointName
        binding.tvImmunityPoint.setText(model.conveniencePointStr)

        // petStatus 4 hides the immunity point row. That removes the point requirement in submit
        // and keeps address changes from clearing the point.
        if (4 == t.petStatus) {//隐藏免疫点
            binding.llMyd.visibility = View.GONE
        } else {
            binding.llMyd.visibility = View.VISIBLE
        }
        if (!TextUtils.isEmpty(t.photoQuarantine)) {
            val split = t.photoQuarantine.split(":::")
            val li = ArrayList<PutImageDto>()
            for (i in split) {
                val putImageDto = PutImageDto()
                putImageDto.fullPath = i
                putImageDto.id = i
                li.add(putImageDto)
            }
            binding.liuMyz.setImgsDatas(li)
        }


        putModelForPetCache()
    }

    //品种 和"宠物照片"显示
    private fun putModelForPetCache() {
        if (model != null) {
            if ((model.breed ?: 0) > 0) {
                if (model.breed != null && 121 == model.breed) {//其他品种
                    binding.tvPetBleed.text =
                        model.breedOther ?: ""
                } else {
                    binding.tvPetBleed.text =
                        PetStrUtils.getInstances().breedList[breed] ?: ""
                }
            }


            //处理"宠物照片"
            val li = ArrayList<PutImageDto>()
            // A missing photo still gets a bare PutImageDto(), so left, front and right stay at
            // indexes 0, 1 and 2.
            if ((model.photoLeft ?: "").isNotEmpty()) {
                val putImageDto = PutImageDto()
                putImageDto.id = (model.photoLeft ?: "")
                putImageDto.fullPath = (model.photoLeft ?: "")
                li.add(putImageDto)
            } else {
                li.add(PutImageDto())
            }

            if ((model.photoFront ?: "").isNotEmpty()) {
                val putImageDto = PutImageDto()
                putImageDto.id = (model.photoFront ?: "")
                putImageDto.fullPath = (model.photoFront ?: "")
                li.add(putImageDto)
            } else {
                li.add(PutImageDto())
            }

            if ((model.photoRight ?: "").isNotEmpty()) {
                val putImageDto = PutImageDto()
                putImageDto.id = (model.photoRight ?: "")
                putImageDto.fullPath = (model.photoRight ?: "")
                li.add(putImageDto)
            } else {
                li.add(PutImageDto())
            }
            binding.lfiuPetPhoto.setImgsDatas(li)

            binding.llImmunityPhotoContainer.visibility = View.VISIBLE

            //恢复免疫证图片，多张
            if ((model.photoQuarantine ?: "") != "") {
                val split = model.photoQuarantine?.split(":::")
                val li = ArrayList<PutImageDto>()
                split?.forEach {
                    val putImageDto = PutImageDto()
                    putImageDto.fullPath = it
                    putImageDto.id = it
                    li.add(putImageDto)
                }
                binding.liuMyz.setImgsDatas(li)
            }

        }
    }


    /**
     * Fills the owner section of the form from model. Any sex value other than 1 is shown as the
     * second label, and card types outside 1 to 3 show an empty label.
     */
    private fun putModelForCache() {
        if (model != null) {
            binding.etRealname.setText(model.realname)
            binding.tvBirthday.setText(model.birthday)

            binding.tvSex.setText(if (model.sex == 1) "男" else "女")


            this@RiZhaoCertChangeInfoActivity.authNum = model.cardType ?: 0
            binding.tvCardType.setText(
                when {
                    this@RiZhaoCertChangeInfoActivity.authNum == 1 -> {
                        "身份证"
                    }
                    this@RiZhaoCertChangeInfoActivity.authNum == 2 -> {
                        "港澳通行证"
                    }
                    this@RiZhaoCertChangeInfoActivity.authNum == 3 -> {
                        "护照"
                    }
                    else -> {
                        ""
                    }
                }
            )
            // A null cardNo leaves the field empty.
            binding.etCardNum.setText(model.cardNo ?: "")
            binding.lfiuCard.setCardType(this@RiZhaoCertChangeInfoActivity.authNum)

            //证件照
            val li = ArrayList<PutImageDto>()
            if (model.cardFront.isNullOrEmpty()) {
                li.add(PutImageDto())
            } else {
                val putImageDto = PutImageDto()
                putImageDto.id = model.cardFront
                putImageDto.fullPath = model.cardFront
                li.add(putImageDto)
            }
            if (model.cardReverse.isNullOrEmpty()) {
                li.add(PutImageDto())
            } else {
                val putImageDto = PutImageDto()
                putImageDto.id = model.cardReverse
                putImageDto.fullPath = model.cardReverse
                li.add(putImageDto)
            }
            binding.lfiuCard.setImgsDatas(li)

            // With a saved community the address is restored and both police lists are reloaded.
            // Those callbacks overwrite policeStationId, and they can replace the loaded
            // policeStationNewId when the station list no longer contains it.
            if (model.communityId != null) {
                streetId = model.streetId.toString()
                communityId = model.communityId ?: ""

                binding.tvAddress.setText(model.communityStr)
                getPoliceStationList(streetId, communityId)
                //所属派出所
                policeStationGoverningList(communityId)

            }
            binding.etAddressDetail.setText(model.addressDetail ?: "")
            binding.tvImmunityPoint.setText(model.conveniencePointStr)

        }

    }

    /**
     * 根据小区查询治安支队列表
     */
    private fun getPoliceStationList(streetId: String?, communityId: String) {
        // Sends the city, street and community. On success the first returned unit is used and
        // communityId is stored on model. An empty list or an error sets policeStationId to 0,
        // which stops submit.
        val model = PoliceStationModel()
        model.openCityId = "${LocalData.getLoginUser().cityId}"
        model.streetId = streetId
        model.communityId = communityId
        RestUtil.getPolicePointApi(this).streetPoliceList(model, object : RestCallback<List<PoliceStationListDto>?>() {
            override fun success(streetPoliceListDtos: List<PoliceStationListDto>?) {
                if (streetPoliceListDtos == null || streetPoliceListDtos.isEmpty()) {
                    ToastUtils.toast("附近暂无治安支队")
                    binding.tvPolicePoint.setText("")
                    this@RiZhaoCertChangeInfoActivity.model.policeStationId = 0
                } else {
                    binding.tvPolicePoint.setText(streetPoliceListDtos[0].getName() ?: "")
                    this@RiZhaoCertChangeInfoActivity.model.policeStationId = streetPoliceListDtos[0].getId()
                    this@RiZhaoCertChangeInfoActivity.model.communityId = communityId
                }
            }

            override fun error(code: String?, errorMsg: String?) {
                super.error(code, errorMsg)
                ToastUtils.showToast(errorMsg)
                binding.tvPolicePoint.setText("")
                this@RiZhaoCertChangeInfoActivity.model.policeStationId = 0
            }
        })
    }


    /**
     * If location services are off, it opens the system settings screen. With both location
     * permissions granted, it routes to the immunity point picker with the current
     * policeStationId. Otherwise it asks for the permissions.
     */
    private fun getImmunityPoint() {
        hideSoftKeyboard()
        if (!LocationUtils.getInstances().isOPen(this)) {
            Toast.makeText(this@RiZhaoCertChangeInfoActivity, "未开启定位服务权限,请开启", Toast.LENGTH_SHORT).show()
            val intent = Intent()
            intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
            startActivityForResult(intent, PRIVATE_CODE)
        } else {
            //有权限
            if (applicationContext.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED && applicationContext.checkSelfPermission(
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {//页面跳转
                RiZhaoRouter.toImmunityPointUI(
                    this@RiZhaoCertChangeInfoActivity, 0, null,
                    "${model.policeStationId}"
                )
            } else {//请求权限
                getPermissions()
            }
        }
    }

    /**
     * RxPermissions emits true only if all requested permissions are granted. Then location is
     * initialised, but the picker is not opened, so the user has to tap the field again.
     */
    private fun getPermissions() {
        RxPermissions(this@RiZhaoCertChangeInfoActivity)
            .request(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
            )
            .subscribe(object : Observer<Boolean> {
                override fun onNext(aBoolean: Boolean) {
                    if (aBoolean) {
                        LocationUtils.getInstances().initLocation(this@RiZhaoCertChangeInfoActivity, null)
                        LocationUtils.getInstances().setAddressFormat(2)
                    } else {
                        Toast.makeText(this@RiZhaoCertChangeInfoActivity, "请到设置-权限管理中开启", Toast.LENGTH_LONG).show()
                    }
                }

                override fun onError(e: Throwable) {}
                override fun onComplete() {}
                override fun onSubscribe(d: Disposable) {}
            })
    }

    /**
     * 设置疫苗点信息
     */
    private fun setImmunityPointData() {
        // Shows the name of the last received point; with no event yet the text becomes null.
        binding.tvImmunityPoint.setText(descriptionDto?.getName() ?: null)
    }

    /**
     * Runs on the main thread. The point id string is parsed to Int, so a null id gives 0 and a
     * value like "37" gives 37. The name and address become "" when missing, and the view text is
     * updated afterwards.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onDataSynEvent(event: DescriptionDto) {
        descriptionDto = event
        model.conveniencePointId = (descriptionDto?.getId() ?: "0").toInt()
        model.conveniencePointStr = descriptionDto?.getName() ?: ""
        model.conveniencePointAddress = descriptionDto?.getAddress() ?: ""
        setImmunityPointData()
    }
}
